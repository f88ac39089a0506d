/*
 * Runs a phone-number login screen: the user asks for an SMS code, then submits the phone and a
 * six-digit code. Each click is debounced. Sending a code starts a one-second countdown that
 * disables the send button until it runs out. sendCode and doLogin subscribe to the API on the io
 * scheduler and handle results on the main thread. Login results go to LoginCallback, and errors
 * go to LoginErrorHandler or SendCodeErrorHandler. The subscriptions are kept in fields or in the
 * composite so onDestroy can dispose them.
 */
package com.belbera.scbz.activity;

import android.util.Log;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;

import app.gson.ApiClient;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.bean.BaseBean;
import com.belbera.scbz.bean.LoginBean;
import com.belbera.scbz.databinding.ActivityLoginBinding;
import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.ToastUtil;

import common.PhoneUtils;
import app.ext.ViewExtensions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    public static final Companion Companion = new Companion();

    /**
     * Seconds left before the send button is enabled again; beginCountdown and resetSendCode set
     * it to 60 and each timer tick lowers it by one.
     */
    public int countdown = 60;
    /**
     * Subscription to the SMS request, kept so onDestroy can cancel it while the request is in
     * flight.
     */
    public Disposable sendCodeDisposable;
    /**
     * Subscription to the login request, replaced on every doLogin call.
     */
    public Disposable loginDisposable;
    public Disposable pendingDisposable;
    /**
     * Holds only the countdown timers, so clearing it stops the current countdown; resetSendCode
     * and onDestroy both rely on that.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ActivityLoginBinding createBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (sendCodeDisposable != null) {
            sendCodeDisposable.dispose();
        }
        sendCodeDisposable = null;
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        loginDisposable = null;
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }
        pendingDisposable = null;
    }

    /**
     * Stops any running timer through resetSendCode first, so one timer at most drives the button,
     * then disables the button and ticks once a second. Example: the first tick fires at once and
     * turns 60 into 59, showing "59s重发". The sixtieth tick reaches 0, enables the button again and
     * sets the resend text.
     */
    private void beginCountdown() {
        resetSendCode();
        countdown = 60;
        getBinding().tvLoginSendCode.setEnabled(false);
        // Tick every second and stop once the countdown has run out
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeUntil(value -> {
                    if (countdown <= 0) {
                        return true;
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable=observable.subscribe(value -> {
                    countdown--;
                    if (countdown > 0) {
                        getBinding().tvLoginSendCode.setText(countdown + "s重发");
                    } else {
                        getBinding().tvLoginSendCode.setEnabled(true);
                        getBinding().tvLoginSendCode.setText("重新发送");
                    }
                }, throwable -> {
                    getBinding().tvLoginSendCode.setEnabled(true);
                    getBinding().tvLoginSendCode.setText("重新发送");
                });
        disposables.add(disposable);
    }

    /**
     * Cancels any running countdown and puts the button back in its enabled resend state;
     * beginCountdown calls this before starting a new timer.
     */
    public final void resetSendCode() {
        disposables.clear();

        countdown = 60;
        getBinding().tvLoginSendCode.setEnabled(true);
        getBinding().tvLoginSendCode.setText("重新发送");
    }

    /**
     * Sends the phone and code. The response goes to a new LoginCallback bound to this phone and
     * activity, which saves the login and closes the screen on success. Any error goes to the
     * shared LoginErrorHandler.
     */
    public final void doLogin(final String phone, String code) {
        Single<LoginBean> single = ApiClient.INSTANCE.getApi().login(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        loginDisposable = single.subscribe(new LoginCallback(phone, this)::invoke,
                LoginErrorHandler.INSTANCE::invoke);
    }

    /**
     * Starts the countdown before the request returns, so the button is locked during the call. A
     * zero result code shows a toast and calls beginCountdown again, which restarts the timer from
     * 60. A non-zero code or an error leaves the first countdown running.
     */
    public final void sendCode(String phone) {
        beginCountdown();

        Single<BaseBean> single = ApiClient.INSTANCE.getApi().sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        sendCodeDisposable=  single.subscribe(result -> {
            DialogUtils.hideLoading();
            Log.d("LoginActivity", String.valueOf(result));
            if (result.getCode() == 0) {
                ToastUtil.INSTANCE.showShort("短信验证码已发送");
                beginCountdown();
            }
        }, SendCodeErrorHandler.INSTANCE::invoke);
    }

    /**
     * Wires the back button, the privacy checkbox row, the two agreement links and the send and
     * login buttons. Each click handler is debounced with the value 200 and returns Unit because
     * ViewExtensions takes Kotlin functions.
     */
    private void initView() {
        ViewExtensions.debounceClick(getBinding().ivLoginBack, 200, false, () -> {
            finish();
            return Unit.INSTANCE;
        });

        // Tapping the surrounding frame toggles the checkbox, so the whole row acts as its hit
        // area.
        ViewExtensions.debounceClick(getBinding().flLoginCb, 200, false, () -> {
            getBinding().cbLoginPrivacy.setChecked(!getBinding().cbLoginPrivacy.isChecked());
            return Unit.INSTANCE;
        });

        // The link spans use character offsets into this text. The range 11 to 17 covers 《用户协议》
        // with its brackets, offset 17 is the space, and 18 to 24 covers 《隐私政策》. Changing the
        // wording means recomputing both ranges.
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        spanString.append("登录表示您已阅读且同意《用户协议》 《隐私政策》");
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context context = LoginActivity.this;
                // Opens WebActivity with the page title and address passed as extras under the
                // keys title and url.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("title", "用户协议"), TuplesKt.to("url", "https://site.example/agreement/user"));
                context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default underline and uses a fixed blue so the links read as colored
                // text.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#049FF8"));
            }
        }, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context context = LoginActivity.this;
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("title", "隐私协议"), TuplesKt.to("url", "https://site.example/agreement/privacy"));
                context.startActivity(new Intent(context, WebActivity.class).putExtras(bundle));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#049FF8"));
            }
        }, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvLoginPrivacy.setText(spanString);
        // LinkMovementMethod lets taps reach each ClickableSpan's onClick; the transparent
        // highlight hides the background shown on press.
        getBinding().tvLoginPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvLoginPrivacy.setHighlightColor(Color.TRANSPARENT);

        // Only a phone accepted by PhoneUtils triggers sendCode; the privacy checkbox is not
        // required for this button.
        ViewExtensions.debounceClick(getBinding().tvLoginSendCode, 200, false, () -> {
            String phone = getBinding().etLoginPhone.getText().toString();
            if (PhoneUtils.isValidPhone(phone)) {
                sendCode(phone);
            } else {
                ToastUtil.INSTANCE.showShort("请输入正确的手机号");
            }
            return Unit.INSTANCE;
        });

        // Checks run in order: privacy consent, then phone format, then a code of exactly six
        // characters. The first check that fails shows its own toast and stops the click.
        ViewExtensions.debounceClick(getBinding().tvLoginLogin, 200, false, () -> {
            if (!getBinding().cbLoginPrivacy.isChecked()) {
                ToastUtil.INSTANCE.showShort("请先阅读并同意协议政策");
                return Unit.INSTANCE;
            }

            String phone = getBinding().etLoginPhone.getText().toString();
            if (PhoneUtils.isValidPhone(phone)) {
                String code = getBinding().etLoginCode.getText().toString();
                if (code.length() == 6) {
                    doLogin(phone, code);
                } else {
                    ToastUtil.INSTANCE.showShort("请输入正确的短信验证码");
                }
            } else {
                ToastUtil.INSTANCE.showShort("请输入正确的手机号");
            }
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}

/*
 * Chooses, from two stored privacy flags, whether to show the privacy dialog, run the update
 * check, or count down directly. The countdown on tvSplashCountDown ticks once a second on the
 * main thread from 3 down to 0, then opens MainActivity and finishes this screen on the next tick.
 * Its disposables are kept in fields so that onDestroy, onResume and the final tick can stop it or
 * tell whether it is running.
 */
package com.belbera.scbz.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;

import aidialog.PrivacyDialog;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.base.MyAPP;
import com.belbera.scbz.databinding.ActivitySplashBinding;
import com.belbera.bazi.utils.AppPrefs;
import com.belbera.bazi.utils.AppUpdateManager;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    public ActivitySplashBinding splashBinding;
    public Disposable countDownDisposable;
    public Disposable autoJumpDisposable;
    public boolean pendingResume = false;
    public boolean firstTick = true;
    public int countDownSeconds = 3;

    public void setSplashBinding(ActivitySplashBinding binding) {
        this.splashBinding = binding;
    }

    /**
     * Neither flag set shows the dialog; agreed goes to the update check; shown but not agreed
     * counts down without the check. The agreed flag without the shown flag still counts as
     * agreed.
     */
    public void decideNextStep() {
        boolean dialogShownFlag = AppPrefs.INSTANCE.getBoolean("privacy_dialog_shown", false);
        boolean agreed = AppPrefs.INSTANCE.getBoolean("privacy_agreed", false);
        if (!dialogShownFlag && !agreed) {
            // The countdown text stays hidden while the dialog is up.
            getBinding().tvSplashCountDown.setVisibility(View.GONE);
            showPrivacyDialog();
        } else {
            if (agreed)  {
                showSplashAd();
            } else {
                getBinding().tvSplashCountDown.setVisibility(View.VISIBLE);
                startCountDown();
            }
        }
    }

    @Override
    public ActivitySplashBinding createBinding(LayoutInflater inflater) {
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(inflater);
        return binding;
    }

    public void showPrivacyDialog() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PrivacyDialog(this, new PrivacyDialog.PrivacyListener() {
                    @Override
                    public void onRefuse() {
                        // Refusal stores only the shown flag, so later launches skip the dialog
                        // and go straight to the countdown.
                        AppPrefs.INSTANCE.put("privacy_dialog_shown", true);
                        getBinding().tvSplashCountDown.setVisibility(View.VISIBLE);
                        startCountDown();
                    }

                    @Override
                    public void onAgree() {
                        // Both flags are stored before the app's services start, so the next
                        // launch takes the agreed branch.
                        AppPrefs.INSTANCE.put("privacy_agreed", true);
                        AppPrefs.INSTANCE.put("privacy_dialog_shown", true);
                        MyAPP.Companion.getInstance().startServices();
                        showSplashAd();
                    }
                }))
                .show();
    }

    public void showSplashAd() {
        // The countdown starts only when checkUpdate invokes this callback.
        AppUpdateManager.INSTANCE.checkUpdate(this, true, () -> {
            getBinding().tvSplashCountDown.setVisibility(View.VISIBLE);
            startCountDown();
            return Unit.INSTANCE;
        });
    }

    public void startCountDown() {
        getBinding().tvSplashCountDown.setVisibility(View.VISIBLE);
        // With no initial delay the first tick fires at once, then every second; ticks are
        // delivered on the main thread so the text view can be updated.
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        countDownDisposable = observable.subscribe(tick -> {
            if (firstTick) firstTick = false;
            // countDownSeconds starts at 3, so the first four ticks show 3, 2, 1 and 0, and the
            // fifth, about four seconds in, navigates.
            if (countDownSeconds >= 0) {
                getBinding().tvSplashCountDown.setText(String.valueOf(countDownSeconds));
                countDownSeconds--;
            } else {
                navigateToMain();
                if (autoJumpDisposable != null) autoJumpDisposable.dispose();
                // Disposing from inside the tick handler stops further ticks. Nulling the fields
                // marks the countdown as finished for the check in onResume.
                if (countDownDisposable != null) countDownDisposable.dispose();
                autoJumpDisposable = null;
                countDownDisposable = null;
            }
        });
    }

    public void navigateToMain() {
        Log.d("TAG", "toMain: ");
        Intent intent = new Intent(this, MainActivity.class).putExtras(
                BundleKt.bundleOf()
        );
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void init() {
        setSplashBinding(ActivitySplashBinding.inflate(getLayoutInflater()));
        decideNextStep();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval if the activity closes before the countdown ends.
        if (countDownDisposable != null) countDownDisposable.dispose();
        if (autoJumpDisposable != null) autoJumpDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown restarts on resume only when pendingResume is set and no countdown is
        // running.
        if (!pendingResume) return;
        pendingResume = false;
        if (countDownDisposable == null) {
            getBinding().tvSplashCountDown.setVisibility(View.VISIBLE);
            startCountDown();
        }
    }
}

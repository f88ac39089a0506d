/*
 * Checks SMS-code sign-in against a local API server. setUp points ApiClient at the server and
 * replaces RxJava's computation scheduler with a TestScheduler, so the resend countdown moves only
 * when the test advances the clock. The io scheduler is replaced with trampoline. The tests cover
 * input checks that refuse before any request, a full send-code, countdown, wrong-code and
 * right-code sequence, and a refusal in a 200 answer body handed straight to LoginCallback.
 * tearDown resets the RxJava hooks so they do not reach other tests.
 */
package com.belbera.scbz.activity;

import static com.belbera.scbz.activity.ScreenTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.gson.ApiClient;

import com.google.gson.Gson;

import com.belbera.bazi.utils.AppPrefs;
import com.belbera.scbz.bean.LoginBean;
import com.belbera.scbz.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stubserver.ApiServer;

/** SMS-code sign-in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";
    /**
     * Virtual clock that stands in for the computation scheduler while a test runs.
     */
    private final TestScheduler clock = new TestScheduler();
    private ApiServer server;
    private LoginActivity activity;
    private ActivityLoginBinding binding;

    @Before
    public void setUp() throws Exception {
        Application app = ScreenTestSupport.freshApp();
        server = ApiServer.start(0, new Properties());
        ApiClient.INSTANCE.init(app, "http://127.0.0.1:" + server.port() + "/");
        // Set before the activity is built, so any scheduler taken during setup is already the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The countdown subscribes on the io scheduler: subscribing at once keeps it on the test clock.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = activity.getBinding();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void anInvalidPhoneOrAnUntickedAgreementIsRefused() throws Exception {
        // Five digits is not a valid phone number, and the send button stays enabled because
        // nothing was sent.
        binding.etLoginPhone.setText("12345");
        click(binding.tvLoginSendCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(binding.tvLoginSendCode.isEnabled());

        binding.etLoginPhone.setText(PHONE);
        binding.etLoginCode.setText("123456");
        // The agreement box is still unticked here. The next click ticks it, so the later refusal
        // comes from the three-digit code.
        click(binding.tvLoginLogin);
        assertEquals("请先阅读并同意协议政策", ShadowToast.getTextOfLatestToast());
        click(binding.flLoginCb);
        binding.etLoginCode.setText("123");
        click(binding.tvLoginLogin);
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSentCodeSignsInAndAWrongOneDoesNot() throws Exception {
        binding.etLoginPhone.setText(PHONE);
        click(binding.flLoginCb);
        click(binding.tvLoginSendCode);
        ScreenTestSupport.waitUntil(() -> "短信验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The send button stays disabled while the countdown runs.
        assertFalse(binding.tvLoginSendCode.isEnabled());
        // Advancing the clock 60 seconds runs the countdown to its end; idling the main looper
        // applies the UI update it posts.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(binding.tvLoginSendCode.isEnabled());
        assertEquals("重新发送", binding.tvLoginSendCode.getText().toString());

        // The server records the code it sent. The test then types a code certain to differ from
        // it.
        String code = server.sentCode(PHONE);
        binding.etLoginCode.setText(code.equals("000000") ? "111111" : "000000");
        click(binding.tvLoginLogin);
        // The wrong code is answered with 401: no token is stored and the screen stays open.
        ScreenTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("401"));
        assertNull(AppPrefs.INSTANCE.getString("login_token", null));
        assertFalse(activity.isFinishing());

        binding.etLoginCode.setText(code);
        click(binding.tvLoginLogin);
        // With the right code the screen finishes, and both the phone number and a non-empty token
        // are stored.
        ScreenTestSupport.waitUntil(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, AppPrefs.INSTANCE.getString("loginPhone", null));
        assertFalse(AppPrefs.INSTANCE.getString("login_token", "").isEmpty());
    }

    @Test
    public void aRefusalInTheAnswersBodyKeepsTheScreenOpen() {
        // A server may refuse with HTTP 200 and a non-zero code in the body, with no data.
        LoginBean refused = new Gson().fromJson("{\"code\":1001,\"message\":\"验证码已过期\"}", LoginBean.class);
        new LoginCallback(PHONE, activity).invoke(refused);
        assertEquals("验证码已过期", ShadowToast.getTextOfLatestToast());
        assertNull(AppPrefs.INSTANCE.getString("login_token", null));
        assertFalse(activity.isFinishing());
    }
}

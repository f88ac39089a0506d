/*
 * Drives SplashActivity under Robolectric through its consent dialog, its version check and its
 * countdown, with an ApiServer answering from the Properties each test fills before start(). setUp
 * resets shared app state through freshApp, starts the server, points ApiClient at it, clears
 * AppUpdateManager's static dialog fields and hands RxJava computation work to a TestScheduler.
 * Countdown seconds therefore pass only when a test moves that clock. Tests read the dialog on top
 * through dialogView and the countdown text through tick. tearDown undoes the RxJava hooks and
 * stops the server.
 */
package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.gson.ApiClient;
import app.res.ResourceIds;

import com.belbera.bazi.utils.AppPrefs;
import com.belbera.bazi.utils.AppUpdateManager;
import com.belbera.scbz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stubserver.ApiServer;

/** The app's start: consent, update check, countdown, main screen; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Handed to the server in setUp and filled by each test afterwards, always before the activity
     * is started.
     */
    private final Properties settings = new Properties();
    /**
     * A virtual clock: its actions run only on triggerActions or advanceTimeBy, never by wall
     * time.
     */
    private final TestScheduler clock = new TestScheduler();
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.freshApp();
        // The server takes port 0 here and reports the port it ended up on through port(), which
        // ApiClient needs for its base URL.
        server = ApiServer.start(0, settings);
        ApiClient.INSTANCE.init(app, "http://127.0.0.1:" + server.port() + "/");
        // These fields are static and so outlive a test; clearing them stops a version or dialog
        // left by an earlier test from changing what this one sees.
        AppUpdateManager.lastDialogVersion = null;
        AppUpdateManager.updateDialog = null;
        // Every computation scheduler the app asks for becomes the test clock, so interval timers
        // wait for the test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The countdown subscribes on the io scheduler: subscribing at once keeps it on the test clock.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes both scheduler hooks, so later tests get real schedulers again.
        RxJavaPlugins.reset();
        server.stop();
    }

    /**
     * setup() moves the activity through create, start and resume, so the consent dialog or the
     * check has begun by the time this returns.
     */
    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private View dialogView(int id) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog exists or the latest one is no longer showing, so a test can assert
        // that a dialog has closed.
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Runs one countdown second and returns what the countdown shows. */
    private String tick(SplashActivity activity) {
        // Runs the actions due within the next virtual second, then lets the main looper apply the
        // UI updates they posted.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        return activity.getBinding().tvSplashCountDown.getText().toString();
    }

    @Test
    public void refusingConsentCountsDownToTheMainScreenWithoutServices() throws Exception {
        SplashActivity activity = start();
        ScreenTestSupport.click(dialogView(R.id.btn_privacy_refuse));
        assertTrue(AppPrefs.INSTANCE.getBoolean("privacy_dialog_shown", false));
        assertFalse(AppPrefs.INSTANCE.getBoolean("privacy_agreed", false));

        // Runs what is due at virtual time zero without moving the clock: the countdown's first
        // value. Traced: 3 now, then 2, 1 and 0 on three ticks, and the main screen on a fourth.
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
        assertEquals("3", activity.getBinding().tvSplashCountDown.getText().toString());
        assertEquals("2", tick(activity));
        assertEquals("1", tick(activity));
        assertEquals("0", tick(activity));
        // The countdown shows 0 a full second before anything is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tick(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeingStoresBothFlagsAndCountsDownWhenNoUpdateIsOffered() throws Exception {
        // The test's name expects no update to be offered for this version, so the countdown
        // follows the check directly.
        settings.setProperty("version.name", "1.0.1");
        SplashActivity activity = start();
        ScreenTestSupport.click(dialogView(R.id.btn_privacy_agree));
        assertTrue(AppPrefs.INSTANCE.getBoolean("privacy_agreed", false));
        assertTrue(AppPrefs.INSTANCE.getBoolean("privacy_dialog_shown", false));

        // Waits on wall time because the check goes over HTTP on another thread; the countdown
        // shows only after the reply is posted back.
        ScreenTestSupport.waitUntil(() -> activity.getBinding().tvSplashCountDown.getVisibility() == View.VISIBLE);
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
        assertEquals("3", activity.getBinding().tvSplashCountDown.getText().toString());
        // The device id went with the check once consent was given.
        assertFalse(AppPrefs.INSTANCE.getString("only_device_id", "").isEmpty());
    }

    @Test
    public void aNewerVersionIsOfferedAndLaterSnoozesItAndCountsDownToTheMainScreen() throws Exception {
        // Consent is already stored, so no privacy dialog appears and the check starts at once.
        AppPrefs.INSTANCE.put("privacy_agreed", true);
        settings.setProperty("version.name", "1.2.0");
        settings.setProperty("version.msg", "修复问题\n新增合盘");
        SplashActivity activity = start();
        ScreenTestSupport.waitUntil(() -> dialogView(ResourceIds.tvUpdateName) != null);
        assertEquals("v1.2.0", ((TextView) dialogView(ResourceIds.tvUpdateName)).getText().toString());
        assertTrue(((TextView) dialogView(ResourceIds.tvUpdateContent)).getText().toString().contains("新增合盘"));

        dialogView(ResourceIds.tvUpdateLater).performClick();
        // "Later" stores a snooze time, and isWithinDelay reports the app as inside that delay.
        assertTrue(AppPrefs.INSTANCE.getLong("update_delay_time", 0L) > 0);
        assertTrue(AppUpdateManager.INSTANCE.isWithinDelay());
        assertNull(dialogView(ResourceIds.tvUpdateName));
        assertEquals(View.VISIBLE, activity.getBinding().tvSplashCountDown.getVisibility());
        // Four virtual seconds cover 3, 2, 1 and 0, plus the second that starts the main screen,
        // as traced in the first test.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateHidesLaterAndUpdateHandsThePackageToTheInstaller() throws Exception {
        AppPrefs.INSTANCE.put("privacy_agreed", true);
        settings.setProperty("version.name", "2.0.0");
        settings.setProperty("version.force", "true");
        // The package URL is served by the same local server; the test checks only the intent
        // handed on, not the file's content.
        settings.setProperty("version.url", "http://127.0.0.1:" + server.port() + "/examples/import_example.txt");
        // Lets the shadow package manager report that this app may request package installs.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SplashActivity activity = start();
        ScreenTestSupport.waitUntil(() -> dialogView(ResourceIds.tvUpdateNow) != null);
        assertEquals(View.GONE, dialogView(ResourceIds.tvUpdateLater).getVisibility());

        dialogView(ResourceIds.tvUpdateNow).performClick();
        Intent[] install = new Intent[1];
        // The lambda can capture only effectively final locals, so the array carries the intent
        // out; getNextStartedActivity removes what it returns, so the first non-null one must be
        // kept.
        ScreenTestSupport.waitUntil(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The data URI carries the app's FileProvider authority; freshApp clears FileProvider's
        // cache, so each test builds this URI against its own folders.
        assertEquals("com.belbera.scbz.provider", install[0].getData().getAuthority());
    }
}

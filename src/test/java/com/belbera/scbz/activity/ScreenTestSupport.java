package com.belbera.scbz.activity;

import static org.junit.Assert.assertTrue;

import app.listener.DataDispatcher;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.belbera.scbz.base.BaseBindingFragment;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.FenroTroUserListDataBase;
import com.belbera.scbz.room.UserListDataBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Fresh database and app context for the screen tests, and a stored user. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    public static Application freshApp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseBindingFragment.init(app);
        // A users tab left open by an earlier test would still take the imported rows.
        DataDispatcher.getInstance().listeners.clear();
        if (UserListDataBase.instance != null) UserListDataBase.instance.close();
        UserListDataBase.instance = null;
        if (FenroTroUserListDataBase.instance != null) FenroTroUserListDataBase.instance.close();
        FenroTroUserListDataBase.instance = null;
        // FileProvider keeps each authority's roots for the process; every test has new app folders.
        try {
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return app;
    }

    public static UserBean addUser(String name, String group, String addtime, String solarNum, int charts) {
        UserBean u = new UserBean();
        u.setName(name);
        u.setGroup(group);
        u.setAddtime(addtime);
        u.setSolarNum(solarNum);
        u.setPaipannumber(charts);
        u.setBaZi("甲子 乙丑 丙寅 丁卯");
        u.setId((int) UserListDataBase.getDatabase(RuntimeEnvironment.getApplication()).userDao().insert(u));
        return u;
    }

    /** How long a wait may last before its test fails: long enough for a busy machine. */
    public static final long WAIT_MS = 60_000;

    /**
     * Runs the main looper until [condition] holds: work on other threads (HTTP calls, searches)
     * posts its results back to it. Fails after WAIT_MS.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MS; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Clicks after the 200 ms (wall time) throttle window of the app's clicks. */
    public static void click(View view) throws InterruptedException {
        Thread.sleep(210);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps [view] as a user would: scrolls it into sight, checks that it is shown whole in the window
     * with a size, then clicks it.
     */
    public static void tapInSight(View view) throws InterruptedException {
        showInSight(view);
        click(view);
    }

    /**
     * Touches [view] with a finger: scrolls it into sight, checks that it is shown whole in its window
     * with a size, then sends a press and a release at its centre to its window, so that a view lying
     * over it takes the touch instead. Its caller checks what the touch did.
     */
    public static void touch(View view) throws InterruptedException {
        // The finger lands once the screen has settled: Robolectric draws no frames, and a scroll
        // animation that no frame ends makes its scrolling parent keep the touch.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View window = view.getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        showInSight(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        Thread.sleep(210);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls [view] into sight and checks that it is shown whole in the window with a size. */
    public static void showInSight(View view) {
        ShadowLooper.idleMainLooper(); // lays out what changed before
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " at " + at[1] + " size " + view.getWidth() + "x" + view.getHeight(), view.isShown()
                && view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    /** The view with [id] in the dialog on top (the app's popups show in dialogs). */
    public static <T extends View> T inDialog(int id) {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}

/*
 * Exercises the mine tab of MainActivity against a local stub API server that each test starts on
 * a free port, with ApiClient pointed at it. mineTab can sign in first: it requests an SMS code,
 * reads the code the stub recorded, logs in, and writes the token and phone into AppPrefs. Only
 * then does it build the activity, so the tab finds that state when it opens. Each test confirms
 * its action through the normal dialog's sure button and then checks prefs, databases, toasts or
 * the login label.
 */
package app.speciality;

import static com.belbera.scbz.activity.ScreenTestSupport.click;
import static com.belbera.scbz.activity.ScreenTestSupport.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.gson.ApiClient;
import app.listener.RefreshListener;
import app.listener.RefreshManager;
import app.res.ResourceIds;

import com.belbera.bazi.utils.AppPrefs;
import com.belbera.scbz.activity.MainActivity;
import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.bean.FenroTroUserBean;
import com.belbera.scbz.databinding.FragmentMineBinding;
import com.belbera.scbz.room.FenroTroUserListDataBase;
import com.belbera.scbz.room.UserListDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Properties;

import stubserver.ApiServer;

/** The mine tab: sign out, delete the account through the server, clear the cache. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static final String PHONE = "13900139000";
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.freshApp();
        // Port 0 lets the system choose a free port, which is read back through server.port(). The
        // empty Properties start the stub with no extra settings.
        server = ApiServer.start(0, new Properties());
        // init must run before any getApi() call in mineTab, which is why it sits in setUp.
        ApiClient.INSTANCE.init(app, "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void tearDown() {
        // Stopping the server after each test frees its port and drops its state before the next
        // test.
        server.stop();
    }

    /** Signs in at the server, then opens the mine tab. */
    private FragmentMineBinding mineTab(boolean signedIn) throws Exception {
        if (signedIn) {
            // blockingGet waits for each call in turn, so the code exists on the stub before
            // sentCode reads it, and the token exists before the activity is built.
            ApiClient.INSTANCE.getApi().sendSms(PHONE).blockingGet();
            String token = ApiClient.INSTANCE.getApi().login(PHONE, server.sentCode(PHONE)).blockingGet().getData().getToken();
            AppPrefs.INSTANCE.put("login_token", token);
            AppPrefs.INSTANCE.put("loginPhone", PHONE);
        }
        // The activity is built after the prefs are written, so the tab shows the signed-in state
        // on its first display.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.getBinding().llTabBar4MainMine);
        // The fragment field is read after the tab click, when the mine page has been shown.
        return activity.mineFragment.getBinding();
    }

    @Test
    public void signingOutForgetsTheLogin() throws Exception {
        FragmentMineBinding mine = mineTab(true);
        assertEquals("已登录", mine.tvLoginName.getText().toString());
        assertEquals("v1.0.1", mine.tvVersionNumber.getText().toString());
        click(mine.llMineFragmentSignOut);
        // Sign-out happens only once the dialog is confirmed; the test then checks that both pref
        // keys are gone, not just that the label changed.
        click(inDialog(ResourceIds.tvDialogNormalSure));
        assertEquals("未登录", mine.tvLoginName.getText().toString());
        assertNull(AppPrefs.INSTANCE.getString("login_token", null));
        assertNull(AppPrefs.INSTANCE.getString("loginPhone", null));
    }

    @Test
    public void deletingTheAccountGoesThroughTheServer() throws Exception {
        FragmentMineBinding mine = mineTab(true);
        // The token is kept so it can be put back after the deletion, to show the server no longer
        // accepts it.
        String token = AppPrefs.INSTANCE.getString("login_token", null);
        click(mine.llMineFragmentDeleteAccount);
        click(inDialog(ResourceIds.tvDialogNormalSure));
        // The delete request completes asynchronously, so the success toast is polled for before
        // the label and prefs are checked.
        ScreenTestSupport.waitUntil(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未登录", mine.tvLoginName.getText().toString());
        assertNull(AppPrefs.INSTANCE.getString("login_token", null));
        // The server no longer knows the token: a second try shows the server's message.
        AppPrefs.INSTANCE.put("login_token", token);
        // Passing false skips signing in, so the restored token is the one the delete request
        // sends.
        FragmentMineBinding again = mineTab(false);
        click(again.llMineFragmentDeleteAccount);
        click(inDialog(ResourceIds.tvDialogNormalSure));
        ScreenTestSupport.waitUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses the request, the page keeps its signed-in state.
        assertEquals("已登录", again.tvLoginName.getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesFilesAndBothDatabasesAndRefreshesTheLists() throws Exception {
        // A file in the cache directory, whose removal shows that files are cleared; createNewFile
        // returning true proves it did not exist before.
        File cached = new File(app.getCacheDir(), "chart.png");
        assertTrue(cached.createNewFile());
        ScreenTestSupport.addUser("甲", "临时用户", null, "1990 5 20 8 30", 1);
        // One paired record in the second database, so the emptiness check at the end shows that
        // database was cleared too.
        FenroTroUserListDataBase.getDatabase(app).fenroTroUserDao().insert(new FenroTroUserBean(0, "甲", 1, false, "", "", "", "", 2, "", 0L,
                "乙", 0, false, "", "", "", "", 2, "", 0L));
        // A one-element array lets the lambda set a flag, which it could not do with a reassigned
        // local variable.
        boolean[] refreshed = {false};
        RefreshListener listener = () -> refreshed[0] = true;
        // The listener is registered before the tab is opened, so the refresh that follows the
        // clear reaches it.
        RefreshManager.instance.register(listener);

        FragmentMineBinding mine = mineTab(false);
        click(mine.llMineFragmentClearCache);
        click(inDialog(ResourceIds.tvDialogNormalSure));
        ScreenTestSupport.waitUntil(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertTrue(UserListDataBase.getDatabase(app).userDao().getAll().isEmpty());
        assertTrue(FenroTroUserListDataBase.getDatabase(app).fenroTroUserDao().getAll().isEmpty());
        assertTrue(refreshed[0]);
    }
}

/*
 * Walks a new user through the app on a 360x640 dp xhdpi phone, reaching every step through
 * ScreenTestSupport.touch, which scrolls a view into sight and sends a press and a release to its
 * window. A view that is hidden, cut off or covered therefore fails the walk. Robolectric does not
 * start activities itself, so each activity is built from the intent the previous one started,
 * fetched by next. No test clock replaces RxJava's schedulers here, so the splash countdown runs
 * in real time and next waits through it.
 */
package com.belbera.scbz.activity;

import static com.belbera.scbz.activity.ScreenTestSupport.inDialog;
import static com.belbera.scbz.activity.ScreenTestSupport.touch;
import static com.belbera.scbz.activity.ScreenTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.speciality.TemporaryUserFragment;

import com.belbera.scbz.R;
import com.belbera.scbz.databinding.FragmentUserInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.URI;
import java.util.Properties;

import stubserver.ApiServer;

/** A new user's way in on a phone, by touch only: consent, the home form, a chart, the users tab, sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartWalkTest {

    /**
     * Waits because the start can follow background work or a countdown; getNextStartedActivity
     * removes the intent it returns, so the first one found is kept in the array.
     */
    private static Intent next(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aFingerReachesEachStepFromTheLauncher() throws Exception {
        Application app = ScreenTestSupport.freshApp();
        Properties settings = new Properties();
        settings.setProperty("version.name", "1.0.1"); // no newer version than the app's
        // The server listens on the port of the app's configured api_base_url, so ApiClient
        // reaches it without being pointed elsewhere.
        ApiServer server = ApiServer.start(URI.create(app.getString(R.string.api_base_url)).getPort(), settings);
        try {
            // The launcher's intent for this package, as a tap on the app icon would send.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            touch(inDialog(R.id.btn_privacy_agree));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next(splash)).setup().get();

            FragmentUserInfoBinding form = main.homeFragment.getBinding();
            touch(form.etUserInfoFragmentName);
            // Focus proves the touch reached the field and not a view lying over it.
            assertTrue(form.etUserInfoFragmentName.hasFocus());
            // Text is set directly; the touch only proves that the field can be reached.
            form.etUserInfoFragmentName.setText("张三");
            touch(form.tvUserInfoFragmentBirthday);
            // Confirms the birthday dialog as it opens, so the field is filled with the date the
            // dialog starts on.
            touch(inDialog(R.id.tv_dialog_birthday_select_sure));
            assertTrue(form.tvUserInfoFragmentBirthday.getText().toString().startsWith("公历 "));
            touch(form.tvHometimePaipan);
            Intent chart = next(main);
            PaiPanActivity paiPan = Robolectric.buildActivity(PaiPanActivity.class, chart).setup().get();
            touch(paiPan.findViewById(R.id.rl_pai_pan_fragment_speciality));
            // Touching the speciality entry must switch the chart's pager to item 2.
            assertEquals(2, ((ViewPager2) paiPan.findViewById(R.id.view_pager)).getCurrentItem());

            // The main activity is still alive, so the walk goes on in its window after the chart.
            touch(main.getBinding().llTabBar4MainPaiPan);
            assertTrue(main.paiPanFragment.isVisible());
            // The sort button lives in the TemporaryUserFragment pages among the tab's child
            // fragments; touching it must open a popup menu with items.
            for (Fragment page : main.paiPanFragment.getChildFragmentManager().getFragments()) {
                if (page instanceof TemporaryUserFragment) touch(((TemporaryUserFragment) page).getBinding().lnPaixuBtn);
            }
            assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().size() > 0);
            // The title bar's second tab must move the flLayout pager to item 1.
            touch(main.paiPanFragment.getBinding().lnTitleBar.lnSecendTab);
            assertEquals(1, main.paiPanFragment.getBinding().flLayout.getCurrentItem());

            touch(main.getBinding().llTabBar4MainMine);
            assertTrue(main.mineFragment.isVisible());
            touch(main.mineFragment.getBinding().llMineFragmentAccountSafe);
            // Touching the account entry must start the intent this line builds as LoginActivity.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(main)).setup().get();
            touch(login.getBinding().etLoginPhone);
            assertTrue(login.getBinding().etLoginPhone.hasFocus());
            // Touching the frame around the privacy checkbox must check the box.
            touch(login.getBinding().flLoginCb);
            assertTrue(login.getBinding().cbLoginPrivacy.isChecked());
        } finally {
            // The server is stopped even when an assertion fails, since this class has no @After.
            server.stop();
        }
    }
}

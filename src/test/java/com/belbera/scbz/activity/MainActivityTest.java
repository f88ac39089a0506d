/*
 * Checks the main screen's three tabs and the screens it opens. A tab switch is judged by fragment
 * visibility and by the drawable resource each tab icon was created from. The users fragment must
 * be the same instance when its tab is shown again. next() takes the next started intent off the
 * queue and returns its target class name. peekNextStartedActivity is used first when extras must
 * be read, because it leaves the intent queued for next().
 */
package com.belbera.scbz.activity;

import static com.belbera.scbz.activity.ScreenTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.res.DrawableRes;

import com.belbera.bazi.utils.PermissionHelper;
import com.belbera.scbz.databinding.TitleBarBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen: three tabs kept alive across switches, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Icons are compared by the resource id their drawable was loaded from.
     */
    private int icon(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String next() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theThreeTabsSwitchAndKeepTheirPages() throws Exception {
        // The home tab shows when the screen first opens.
        assertTrue(activity.homeFragment.isVisible());
        assertEquals(DrawableRes.iconHomeActive, icon(activity.getBinding().ivTabBar4MainHome));

        click(activity.getBinding().llTabBar4MainPaiPan);
        assertTrue(activity.paiPanFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden());
        assertEquals(DrawableRes.iconPaiPanActive, icon(activity.getBinding().ivTabBar4MainPaiPan));
        assertEquals(DrawableRes.iconHomeNormal, icon(activity.getBinding().ivTabBar4MainHome));

        click(activity.getBinding().llTabBar4MainMine);
        assertTrue(activity.mineFragment.isVisible());
        assertTrue(activity.paiPanFragment.isHidden());

        app.speciality.UserFragment users = activity.paiPanFragment;
        click(activity.getBinding().llTabBar4MainHome);
        assertTrue(activity.homeFragment.isVisible());
        click(activity.getBinding().llTabBar4MainPaiPan);
        // Leaving the users tab and coming back must reuse the same fragment, not build a new one.
        assertSame(users, activity.paiPanFragment);
        assertTrue(users.isVisible());
    }

    @Test
    public void itOpensTheCalendarHePanLoginAgreementsGroupsImportAndChart() throws Exception {
        click(activity.homeFragment.getBinding().llWannianli);
        assertEquals("https://app.76510.com/calendar/", shadowOf(activity).peekNextStartedActivity().getStringExtra("url"));
        assertEquals(WebActivity.class.getName(), next());
        click(activity.homeFragment.getBinding().llFenrotro);
        assertEquals("com.belbera.scbz.fragment.FenroTroActivity", next());

        click(activity.getBinding().llTabBar4MainMine);
        click(activity.mineFragment.getBinding().llMineFragmentAccountSafe);
        assertEquals(LoginActivity.class.getName(), next());
        click(activity.mineFragment.getBinding().llMineFragmentYonghuxieyi);
        assertEquals("用户协议", shadowOf(activity).peekNextStartedActivity().getStringExtra("title"));
        assertEquals(WebActivity.class.getName(), next());

        activity.openGroupMaster();
        assertEquals(GroupmasterActivity.class.getName(), next());
        // Every storage permission the helper lists is granted before openImport, whose intent is
        // then expected to target the import screen.
        for (Object permission : PermissionHelper.INSTANCE.getStoragePermissions()) {
            shadowOf(app).grantPermissions((String) permission);
        }
        activity.openImport();
        // Class names are given as strings and compared with the started intent's component.
        assertEquals("com.belbera.scbz.activity.ImportActivity", next());
        activity.openPaiPan(new Bundle());
        assertEquals("com.belbera.scbz.activity.PaiPanActivity", next());
    }

    @Test
    public void aFingerOnTheUsersHeaderGroupLabelShowsTheGroupPage() throws Exception {
        click(activity.getBinding().llTabBar4MainPaiPan);
        TitleBarBinding header = activity.paiPanFragment.getBinding().lnTitleBar;
        TextView label = header.txSecendTab;
        assertEquals("分组", label.getText().toString());
        // The header must have a real height before the touch, since the touch is sent at a
        // position on the label.
        assertTrue(header.lnSecendTab.getHeight() > 0);
        ScreenTestSupport.touch(label);
        // Page 1 of the users fragment's pager is the group page.
        assertEquals(1, activity.paiPanFragment.getBinding().flLayout.getCurrentItem());
    }
}

/*
 * Hosts three tab fragments in one container and switches among them by hiding all of them and
 * then showing the selected one. It also offers methods that start other screens. On init, the tab
 * bar listeners are registered and any tab fragments the fragment manager already holds are
 * reclaimed; otherwise the home fragment is added, and the other two are created lazily on their
 * first selection. A tab tap sets currentTab, then updateTabStyles recolors the bar and
 * commitFragment swaps the visible fragment. Both read the same currentTab, so they must run after
 * it changes.
 */
package com.belbera.scbz.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.res.DrawableRes;
import app.res.ResourceIds;
import app.speciality.HomeFragment;
import app.speciality.MineFragment;
import app.speciality.UserFragment;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.databinding.ActivityMainBinding;
import com.belbera.scbz.fragment.FenroTroActivity;
import com.belbera.bazi.utils.LoginUtils;
import com.belbera.bazi.utils.PermissionGate;
import com.belbera.bazi.utils.StatusBarUtils;

import app.ext.ViewExtensions;
import com.belbera.bazi.utils.ToastUtil;

import kotlin.Pair;
import kotlin.Unit;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * These fields hold the tab fragments once they are created or restored. homeFragment must be
     * set before commitFragment runs, while the other two may stay null until their tab is first
     * chosen.
     */
    public HomeFragment homeFragment;
    public UserFragment paiPanFragment;
    public MineFragment mineFragment;
    /**
     * Selected tab index: 0 is home, 1 is the UserFragment tab and 2 is the MineFragment tab. Any
     * other value leaves every fragment hidden and no tab highlighted.
     */
    public int currentTab = 0;
    /**
     * Arguments handed to the UserFragment only when it is first created, then cleared. Once that
     * fragment exists, this field is never read again by this class.
     */
    public Bundle pendingBundle;
    public void commitFragment() {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.hide(homeFragment);
        // Fragments not yet created fall back to homeFragment, so the transaction is never given a
        // null fragment; hiding homeFragment a second time changes nothing.
        t.hide(paiPanFragment != null ? paiPanFragment : homeFragment);
        t.hide(mineFragment != null ? mineFragment : homeFragment);
        t.commit();

        // The show runs as a second transaction committed after the hide. Commits run in the order
        // they are made, so the selected fragment ends up visible.
        switch (currentTab) {
            case 0:
                StatusBarUtils.setLightStatusBar(this, true);
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(homeFragment)
                        .commit();
                break;
            case 1:
                StatusBarUtils.setLightStatusBar(this, true);
                // On the first visit to this tab the fragment is added rather than shown; a newly
                // added fragment is already visible, so no show is needed.
                if (paiPanFragment == null) {
                    UserFragment f = new UserFragment();
                    Bundle b = pendingBundle;
                    // pendingBundle may be null, in which case the fragment gets no arguments.
                    if (b != null) f.setArguments(b);
                    paiPanFragment = f;
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(ResourceIds.nav_host_fragment_content_main, paiPanFragment)
                            .commit();
                    pendingBundle = null;
                } else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .show(paiPanFragment)
                            .commit();
                }
                break;
            case 2:
                StatusBarUtils.setLightStatusBar(this, true);
                // Like tab 1, but MineFragment is created with no arguments.
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(ResourceIds.nav_host_fragment_content_main, mineFragment)
                            .commit();
                } else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .show(mineFragment)
                            .commit();
                }
                break;
        }
    }

    @Override
    public ActivityMainBinding createBinding(LayoutInflater inflater) {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        return binding;
    }

    public void initTabs() {
        currentTab = 0;
        updateTabStyles();
        // 200 ms must pass between two accepted taps on a tab
        ViewExtensions.debounceClick(getBinding().llTabBar4MainHome, 200, false, () -> {
            // Taps on the already selected tab do nothing, so repeated taps neither restyle the
            // bar nor commit again.
            if (currentTab != 0) { currentTab = 0; updateTabStyles(); commitFragment(); }
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(getBinding().llTabBar4MainPaiPan, 200, false, () -> {
            if (currentTab != 1) { currentTab = 1; updateTabStyles(); commitFragment(); }
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(getBinding().llTabBar4MainMine, 200, false, () -> {
            if (currentTab != 2) { currentTab = 2; updateTabStyles(); commitFragment(); }
            return Unit.INSTANCE;
        });
    }

    /**
     * Resets all three tabs to the inactive text color and normal icon, then gives only the
     * currentTab entry the accent color and active icon. For example, with currentTab 1 only the
     * middle tab looks active.
     */
    public void updateTabStyles() {
        getBinding().tvTabBar4MainHome.setTextColor(Color.parseColor("#989898"));
        getBinding().tvTabBar4MainPaiPan.setTextColor(Color.parseColor("#989898"));
        getBinding().tvTabBar4MainMine.setTextColor(Color.parseColor("#989898"));

        getBinding().ivTabBar4MainHome.setImageResource(DrawableRes.iconHomeNormal);
        getBinding().ivTabBar4MainPaiPan.setImageResource(DrawableRes.iconPaiPanNormal);
        getBinding().ivTabBar4MainMine.setImageResource(DrawableRes.iconMineNormal);

        switch (currentTab) {
            case 0:
                getBinding().tvTabBar4MainHome.setTextColor(Color.parseColor("#BD8F5E"));
                getBinding().ivTabBar4MainHome.setImageResource(DrawableRes.iconHomeActive);
                break;
            case 1:
                getBinding().tvTabBar4MainPaiPan.setTextColor(Color.parseColor("#BD8F5E"));
                getBinding().ivTabBar4MainPaiPan.setImageResource(DrawableRes.iconPaiPanActive);
                break;
            case 2:
                getBinding().tvTabBar4MainMine.setTextColor(Color.parseColor("#BD8F5E"));
                getBinding().ivTabBar4MainMine.setImageResource(DrawableRes.iconMineActive);
                break;
        }
    }

    /**
     * Opens WebActivity with its page title and address passed as extras under the keys "title"
     * and "url".
     */
    public void openCalendar() {
        Intent intent = new Intent(this, WebActivity.class).putExtras(
                BundleKt.bundleOf(
                        new Pair("title", "万年历"),
                        new Pair("url", "https://app.76510.com/calendar/")
                )
        );
        startActivity(intent);
    }
    public void openGroupMaster() { GroupmasterActivity.Companion.start(this); }

    public void  openFenroTro (){
        FenroTroActivity.Companion.start(this);
    }

    public void launchLogin() { LoginUtils.INSTANCE.toLogin(this); }

    public void openPaiPan(Bundle preloadedData) { PaiPanActivity.Companion.start(this, preloadedData); }

    /**
     * ImportActivity is started inside the callback given to requestStorage, not directly from
     * this method.
     */
    public void openImport() {
        PermissionGate.INSTANCE.requestStorage(this, () -> {
            ImportActivity.Companion.start(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * initTabs only registers listeners. Tab fragments restored with the activity are taken back;
     * otherwise homeFragment is created right after, before any tap can reach commitFragment,
     * which needs it to be non-null.
     */
    private void initView() {
        initTabs();
        // Each fragment found is matched by type, so after a recreation the restored instances are
        // reused instead of adding duplicates to the container.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) homeFragment = (HomeFragment) f;
            else if (f instanceof UserFragment) paiPanFragment = (UserFragment) f;
            else if (f instanceof MineFragment) mineFragment = (MineFragment) f;
        }
        // When home was restored, commitFragment hides them all again and shows the tab for
        // currentTab, which initTabs has just reset to 0.
        if (homeFragment != null) {
            commitFragment();
            return;
        }
        homeFragment = new HomeFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(ResourceIds.nav_host_fragment_content_main, homeFragment)
                .commit();
    }

    @Override
    public void init() {
        // initView runs before the login SDK setup, so the tabs and home fragment are in place
        // first.
        StatusBarUtils.setLightStatusBar(this, true);
        ToastUtil.INSTANCE.showShort("再次点击退出应用");
        initView();
        // Paired with LoginUtils.release in onDestroy.
        LoginUtils.INSTANCE.initAliSdk(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginUtils.INSTANCE.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

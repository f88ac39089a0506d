/*
 * Drives the chart screen end to end on a fresh database. setUp stores a charted user and marks it
 * selected. open starts the screen through PaiPanActivity.Companion.start with a preloaded_*
 * bundle, and page finds each tab's fragment. settle runs the main looper in 100 ms steps until a
 * condition holds, because pages fill their lists from background work and delayed posts. The
 * tests read chart tables, drill down from period to hour, edit the user and check that the pages
 * and the AI prompt follow, change the group, and save a shared chart image.
 */
package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.content.Context;

import app.fenrotro.db.SafeUserUpdater;
import app.res.ResourceIds;
import app.speciality.BasicPaiPanFragment;
import app.speciality.EditUserContainerFragment;
import app.speciality.EditUserInfoFragment;
import app.speciality.MemoFragment;
import app.speciality.ReminderFragment;
import app.speciality.SpecialityXiPanFragment;
import app.speciality.UserMessageFragment;
import app.ui.adapter.UserInfoAdapter;

import com.belbera.scbz.R;
import com.belbera.scbz.bean.BasicPaiPanGanZhiBean;
import com.belbera.scbz.bean.LiuInfoBean;
import com.belbera.scbz.databinding.ActivityPaipanBinding;
import com.belbera.scbz.databinding.FragmentBasicPaiPanBinding;
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import group.GroupManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PaiPanActivityTest {
    private Application app;
    /**
     * The selected user that setUp stores; tests change it or pass it to open.
     */
    private UserBean user;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        // Resets the shared SafeUserUpdater instance before each test.
        SafeUserUpdater.setInstance(null);
        user = chartUser("张三", 1986, 5, 29, 12, 0);
        // Marks the stored user as the selected one.
        UserListDataBase.getDatabase(app).userDao().updateSelectedUser(user.getId());
    }

    /** A male user born 1986-05-29 12:00 in 北京, stored the way the user form stores one. */
    public static UserBean chartUser(String name, int y, int m, int d, int h, int min) {
        Solar solar = Solar.fromYmdHms(y, m, d, h, min, 0);
        Lunar lunar = solar.getLunar();
        EightChar eight = lunar.getEightChar();
        UserBean u = new UserBean();
        u.setName(name);
        u.setSex(1);
        u.setSect(2);
        u.setGroup("临时用户");
        u.setAdress("北京");
        // Two forms of the same time: a zero-padded string such as "1986-05-29 12:00" and a spaced
        // number string such as "1986 5 29 12 0".
        u.setSolarStr(String.format("%d-%02d-%02d %02d:%02d", y, m, d, h, min));
        u.setSolarNum(y + " " + m + " " + d + " " + h + " " + min);
        u.setLunarStr(lunar + " " + lunar.getTimeZhi() + "时");
        u.setLunarNum(lunar.getYear() + " " + lunar.getMonth() + " " + lunar.getDay() + " " + lunar.getHour() + " " + lunar.getMinute());
        // Four pillars separated by spaces, e.g. "丙寅 癸巳 癸酉 戊午" for the setUp user.
        u.setBaZi(eight.getYear() + " " + eight.getMonth() + " " + eight.getDay() + " " + eight.getTime());
        u.setShengxiao(lunar.getYearShengXiao());
        u.setAddtime("2024-01-01 10:00");
        // The row id returned by insert is cast to int and set on the bean, so later updates and
        // selection find the same row.
        u.setId((int) UserListDataBase.getDatabase(app()).userDao().insert(u));
        return u;
    }

    private static Application app() {
        // chartUser is static and can be called from other tests, so it reaches the application
        // through RuntimeEnvironment rather than the app field.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The preloaded_* bundle the users list hands MainActivity.openPaiPan. */
    static Bundle preloaded(UserBean u) {
        Bundle b = new Bundle();
        b.putInt("preloaded_id", u.getId());
        b.putString("preloaded_name", u.getName());
        b.putInt("preloaded_sex", u.getSex());
        b.putBoolean("preloaded_is_lunar", u.isLunar());
        b.putString("preloaded_lunar_str", u.getLunarStr());
        b.putString("preloaded_lunar_num", u.getLunarNum());
        b.putString("preloaded_solar_str", u.getSolarStr());
        b.putString("preloaded_solar_num", u.getSolarNum());
        b.putInt("preloaded_sect", u.getSect());
        b.putString("preloaded_ba_zi", u.getBaZi());
        b.putString("preloaded_shengxiao", u.getShengxiao());
        b.putString("preloaded_adress", u.getAdress());
        b.putString("preloaded_group", u.getGroup());
        b.putString("preloaded_addtime", u.getAddtime());
        return b;
    }

    /** Opens the chart as MainActivity.openPaiPan does: PaiPanActivity.Companion.start(activity, bundle). */
    public static PaiPanActivity open(UserBean u) {
        // A plain host activity only captures the intent that start() builds; the chart screen is
        // then built from that intent.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PaiPanActivity.Companion.start(host, preloaded(u));
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<PaiPanActivity> controller = Robolectric.buildActivity(PaiPanActivity.class, started).setup();
        // Even with a condition that is always true, settle idles seven rounds (700 ms of looper
        // time) so the pages can load.
        settle(() -> true);
        return controller.get();
    }

    /** Runs the main looper (and its delayed posts) until done holds. */
    static void settle(BooleanSupplier done) {
        // The deadline is in real time, because pages also wait on background threads.
        long end = System.currentTimeMillis() + ScreenTestSupport.WAIT_MS;
        for (int i = 0; System.currentTimeMillis() < end; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // i > 5 makes each call idle at least seven rounds (i = 0 to 6) before a true
            // condition returns. The 10 ms sleep gives background threads time between rounds.
            if (done.getAsBoolean() && i > 5) return;
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        // After the deadline, the condition is checked once more so a failure reports it.
        assertTrue(done.getAsBoolean());
    }

    public static <T extends Fragment> T page(PaiPanActivity act, Class<T> type) {
        // Returns the first fragment of the given type. The AssertionError names the type when
        // none is found.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    private static String ganZhiOf(List<LiuInfoBean> rows) {
        StringBuilder sb = new StringBuilder();
        // Pillars are joined with spaces and the trailing space trimmed, e.g. "己未 甲午".
        for (LiuInfoBean r : rows) sb.append(r.getGanZhi()).append(' ');
        return sb.toString().trim();
    }

    /** Taps row [position] of the list the page shows in [rv], scrolled into sight. */
    private static void tap(RecyclerView rv, int position) throws InterruptedException {
        // Scrolling alone does not bind the row. settle waits until its holder exists, so
        // tapInSight has a laid-out view to touch.
        rv.scrollToPosition(position);
        settle(() -> rv.findViewHolderForAdapterPosition(position) != null);
        ScreenTestSupport.tapInSight(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void tabsShowTheChart() throws Exception {
        PaiPanActivity act = open(user);
        ActivityPaipanBinding b = act.getBinding();
        // The five tab labels in order.
        assertEquals("基本信息 基本排盘 专业排盘 备忘录 提醒", b.tvUsermessageBasic.getText() + " " + b.tvPaiPanFragmentBasic.getText() + " "
                + b.tvPaiPanFragmentSpeciality.getText() + " " + b.tvPaiPanjiexiFragmentSpeciality.getText() + " " + b.tvGongweiFragmentSpeciality.getText());

        UserInfoAdapter rows = (UserInfoAdapter) page(act, UserMessageFragment.class).getBinding().rvUserInfo.getAdapter();
        // Row 10 is waited for because it fills later than the name row.
        settle(() -> rows.items.get(10).getRightValue().contains("卦"));
        assertEquals("姓名：张三", rows.items.get(0).getLabel());
        assertEquals("出生节气：出生于小满7天19小时后，芒种前7天19小时", rows.items.get(4).getValue());
        assertEquals("命卦：坤卦(西四命)", rows.items.get(10).getRightValue());
        TextView fire = page(act, UserMessageFragment.class).requireView().findViewById(R.id.tx_wuxingjieshao2);
        settle(() -> fire.getText().length() > 0);
        assertTrue(fire.getText().toString().startsWith("炎上之性"));

        BasicPaiPanFragment basic = page(act, BasicPaiPanFragment.class);
        // The table holds three rows; rows 1 and 2 hold the stems and branches of all four
        // pillars.
        settle(() -> basic.getBinding().rvBasicPaiPanFragmentGanZhi.getAdapter().getItemCount() == 3);
        List<?> table = ((BaseQuickAdapter<?, ?>) basic.getBinding().rvBasicPaiPanFragmentGanZhi.getAdapter()).getItems();
        BasicPaiPanGanZhiBean stems = (BasicPaiPanGanZhiBean) table.get(1), branches = (BasicPaiPanGanZhiBean) table.get(2);
        // Stem and branch of each pillar are joined, so the year pillar reads 丙 + 寅.
        assertEquals("丙寅 癸巳 癸酉 戊午", stems.getYear().getGanZhi() + branches.getYear().getGanZhi() + " " + stems.getMonth().getGanZhi() + branches.getMonth().getGanZhi()
                + " " + stems.getDay().getGanZhi() + branches.getDay().getGanZhi() + " " + stems.getTime().getGanZhi() + branches.getTime().getGanZhi());
        // 流通图 shows the circulation diagram in the table's place; 宫位图 brings the table back.
        act.getBinding().viewPager.setCurrentItem(1, false);
        FragmentBasicPaiPanBinding bb = basic.getBinding();
        // The year column shows the 阴/阳 of its stem, as the other columns do.
        settle(() -> bb.rvBasicPaiPanFragmentGanZhi.findViewHolderForAdapterPosition(1) != null);
        // The year stem's 阴/阳 must match between the bean and the shown cell.
        assertEquals("阳 阳", stems.getYear().getYinYang() + " " + text(bb.rvBasicPaiPanFragmentGanZhi.findViewHolderForAdapterPosition(1).itemView, R.id.tv_item_basic_pai_pan_year_yin_yang));
        ScreenTestSupport.tapInSight(bb.llTabLiutongtu);
        // The diagram must have a real size, not merely be visible.
        settle(() -> bb.BzView.isShown() && bb.BzView.getWidth() > 0 && bb.BzView.getHeight() > 0);
        assertTrue(!bb.rvBasicPaiPanFragmentGanZhi.isShown());
        ScreenTestSupport.tapInSight(bb.llTabGongweitu);
        // The table and the diagram take turns: only one of them shows at a time.
        settle(() -> bb.rvBasicPaiPanFragmentGanZhi.isShown() && !bb.BzView.isShown());

        SpecialityXiPanFragment xp = page(act, SpecialityXiPanFragment.class);
        // Thirteen period rows are expected once loaded; row 1 starts in 1989.
        settle(() -> xp.getItemList().size() == 13);
        assertEquals("己未 甲午 乙未 丙申 丁酉", ganZhiOf(xp.getItemList().subList(0, 5)));
        assertEquals("1989", xp.getItemList().get(1).getYearOrJieQi());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tappedPeriodsDrillDownToHours() throws Exception {
        SpecialityXiPanFragment xp = page(open(user), SpecialityXiPanFragment.class);
        settle(() -> xp.getItemList().size() == 13);
        FragmentSpecialityXiPanBinding b = xp.getBinding();

        // Tapping period 1 fills the year list from 1989: ten years, 己巳 to 戊寅.
        tap(b.rvSpecialityXiPanFragmentDaYun, 1);
        settle(() -> "1989".equals(xp.getLiuInfoList().get(0).getYearOrJieQi()));
        assertEquals("己巳 庚午 辛未 壬申 癸酉 甲戌 乙亥 丙子 丁丑 戊寅", ganZhiOf(xp.getLiuInfoList().subList(0, 10)));

        // Tapping year 1 (1990, 庚午) fills the month list, starting at 戊寅 with 立春 on 2/4.
        tap(b.rvSpecialityXiPanFragmentLiuNian, 1);
        settle(() -> !xp.getDaYunList().isEmpty() && "戊寅".equals(xp.getDaYunList().get(0).getGanZhi()));
        assertEquals("立春 2/4", xp.getDaYunList().get(0).getYearOrJieQi() + " " + xp.getDaYunList().get(0).getAgeOrData());

        // Tapping month 2 fills the days from 1990/4/5 to 1990/5/5. The first day's pillar is
        // checked against the same lunar library.
        tap(b.rvSpecialityXiPanFragmentLiuYue, 2);
        settle(() -> !xp.getEvnovexInfoList().isEmpty() && "1990/4/5".equals(xp.getEvnovexInfoList().get(0).getLiuRiDate()));
        assertEquals(Solar.fromYmd(1990, 4, 5).getLunar().getDayInGanZhi(), xp.getEvnovexInfoList().get(0).getGanZhi());
        assertEquals("1990/5/5", xp.getEvnovexInfoList().get(xp.getEvnovexInfoList().size() - 1).getLiuRiDate());

        tap(b.rvSpecialityXiPanFragmentLiuRi, 3);
        // Tapping day 3 gives 1990/4/8, three days after 4/5, with 12 hours whose first starts at
        // midnight.
        settle(() -> xp.getLiushiIndex() == 3 && xp.getLiuShiList().size() == 12 && "1990/4/8".equals(xp.getLiuShiList().get(0).getLiuRiDate()));
        assertEquals(Solar.fromYmdHms(1990, 4, 8, 0, 0, 0).getLunar().getTimeInGanZhi(), xp.getLiuShiList().get(0).getGanZhi());
        settle(() -> b.llSpecialityXiPanFragmentLiuShi.getVisibility() == View.VISIBLE);
        // The first hour, picked when the hours load, can be tapped too: the table gets its column.
        tap(b.rvSpecialityXiPanFragmentLiuShi, 0);
        // Tapping the first hour gives the table a column config, whose pillar must equal that
        // hour's.
        settle(() -> xp.getCenterPanelConfig() != null);
        assertEquals(xp.getLiuShiList().get(0).getGanZhi(), xp.getCenterPanelConfig().getMonthGanZhi());

        // The 纳音 row gives each pillar its own value, under the table's 年柱 column.
        settle(() -> b.rvNayin.findViewHolderForAdapterPosition(0) != null);
        View nayin = b.rvNayin.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("炉中火 长流水 剑锋金 天上火", text(nayin, R.id.tv_item_speciality_xi_pan_year_gan_zhi) + " " + text(nayin, R.id.tv_item_speciality_xi_pan_month_gan_zhi)
                + " " + text(nayin, R.id.tv_item_speciality_xi_pan_day_gan_zhi) + " " + text(nayin, R.id.tv_item_speciality_xi_pan_time_gan_zhi));
        // The parents of the 纳音 year cell and the table's year cell are compared in window
        // coordinates. Equal x means the columns line up.
        int[] nayinYear = new int[2], tableYear = new int[2];
        ((View) nayin.findViewById(R.id.tv_item_speciality_xi_pan_year_gan_zhi).getParent()).getLocationInWindow(nayinYear);
        ((View) b.rvSpecialityXiPanFragmentShiShen.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item_speciality_xi_pan_year_gan_zhi).getParent()).getLocationInWindow(tableYear);
        assertEquals(tableYear[0], nayinYear[0]);

        // The table shows its cells; with 固定基本盘 on, scrolled past the table, the floating copy shows it.
        b.nestedScrollView.scrollTo(0, 0);
        assertYearStemShown(b.rvSpecialityXiPanFragmentShiShen, b.nestedScrollView);
        b.switchFixJibenpan.setChecked(true);
        // Scrolling to the bottom of the table's container moves the table out of view, so only
        // the floating copy can show it.
        b.nestedScrollView.scrollTo(0, b.llJibenpanContainer.getBottom());
        settle(() -> b.llFloatingContainer.isShown());
        assertYearStemShown(b.rvFloatingShiShen, b.llFloatingContainer);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The 天干 row of [table] shows the 年柱 stem 丙 with a size, inside [area]. */
    private static void assertYearStemShown(RecyclerView table, View area) {
        settle(() -> table.findViewHolderForAdapterPosition(2) != null);
        TextView cell = table.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item_speciality_xi_pan_year_gan_zhi);
        int[] at = new int[2], in = new int[2];
        cell.getLocationInWindow(at);
        area.getLocationInWindow(in);
        assertEquals("丙", cell.getText().toString());
        // The cell must lie fully inside the area vertically: its top at or below the area's top
        // and its bottom at or above the area's bottom. The failure message gives the cell's
        // position and size.
        assertTrue(cell + " at " + at[1] + " size " + cell.getWidth() + "x" + cell.getHeight(), cell.isShown() && cell.getWidth() > 0
                && cell.getHeight() > 0 && at[1] >= in[1] && at[1] + cell.getHeight() <= in[1] + area.getHeight());
    }

    @Test
    public void timelyChartHasThreeTabs() {
        // Group and sex are changed on the bean only. They reach the screen through the preloaded
        // bundle, not the database.
        user.setGroup("及时局");
        user.setSex(0);
        PaiPanActivity act = open(user);
        // This group gets three pages instead of five, and the fourth tab label is hidden.
        assertEquals(3, act.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, act.getBinding().rlGongweiFragmentSpeciality.getVisibility());
        assertEquals("专业排盘", act.getBinding().tvPaiPanFragmentSpeciality.getText().toString());
        // A woman born the same year has the other 命卦.
        UserInfoAdapter rows = (UserInfoAdapter) page(act, UserMessageFragment.class).getBinding().rvUserInfo.getAdapter();
        settle(() -> rows.items.get(10).getRightValue().contains("卦"));
        assertEquals("命卦：坎卦(东四命)", rows.items.get(10).getRightValue());
    }

    /**
     * 张成都, charted as the home form charts a birth at 1990-05-17 09:10 in 四川省 成都市 武侯区 with
     * 真太阳时 on: the four pillars of the true solar time, 08:09. It is the current user.
     */
    private UserBean trueSolarUser() {
        // Charted at 08:09, the true solar time. The clock time 09:10 and the place are then
        // written over the stored row, so the pillars stay those of 08:09.
        UserBean u = chartUser("张成都", 1990, 5, 17, 8, 9);
        u.setSolarStr("1990-05-17 09:10");
        u.setSolarNum("1990 5 17 9 10");
        u.setAdress("四川省 成都市 武侯区");
        u.setLongitude(104.0433);
        u.setLatitude(30.6424);
        u.setTrueSolarBirthday("1990-05-17 08:09");
        UserListDataBase.getDatabase(app).userDao().update(u);
        UserListDataBase.getDatabase(app).userDao().updateSelectedUser(u.getId());
        return u;
    }

    /** The edit form, opened from the basic chart's edit icon once it shows the stored user. */
    private static EditUserInfoFragment editForm(PaiPanActivity act, String name) throws InterruptedException {
        ScreenTestSupport.click(page(act, BasicPaiPanFragment.class).getBinding().txEdit);
        settle(() -> act.getSupportFragmentManager().findFragmentByTag("edit_user_container") != null);
        EditUserContainerFragment container = (EditUserContainerFragment) act.getSupportFragmentManager().findFragmentByTag("edit_user_container");
        settle(() -> container.getChildFragmentManager().findFragmentByTag("EditUserInfoFragment") != null);
        EditUserInfoFragment form = (EditUserInfoFragment) container.getChildFragmentManager().findFragmentByTag("EditUserInfoFragment");
        // The name field showing the stored name is the sign that the form has loaded the user.
        settle(() -> name.equals(form.getBinding().etUserInfoFragmentName.getText().toString()));
        return form;
    }

    @Test
    public void renamedTrueSolarUserKeepsItsChart() throws Exception {
        UserBean stored = trueSolarUser();
        PaiPanActivity act = open(stored);
        BasicPaiPanFragment basic = page(act, BasicPaiPanFragment.class);
        EditUserInfoFragment form = editForm(act, "张成都");
        assertTrue(form.getBinding().tvUserInfoFragmentTrueSolarTime.getText().toString().startsWith("真太阳时 1990-05-17 08:09"));

        // A name of only a space is refused like an empty one.
        form.getBinding().etUserInfoFragmentName.setText(" ");
        ScreenTestSupport.click(form.getBinding().tvHometimePaipan);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        form.getBinding().etUserInfoFragmentName.setText("李四");
        ScreenTestSupport.click(form.getBinding().tvHometimePaipan);
        settle(() -> "李四".equals(UserListDataBase.getDatabase(app).userDao().loadByIndex(stored.getId()).getName()));
        settle(() -> "李四".equals(basic.getBinding().iconTitleName.getText().toString()));
        settle(() -> "李四".equals(page(act, SpecialityXiPanFragment.class).getBinding().iconTitleName.getText().toString()));
        UserBean renamed = UserListDataBase.getDatabase(app).userDao().loadByIndex(stored.getId());
        // Renaming must leave every chart field as stored. Rebuilding from the clock time 09:10
        // would change the pillars.
        assertEquals(stored.getBaZi() + stored.getLunarNum() + stored.getSolarNum() + stored.getSect() + stored.getTrueSolarBirthday(),
                renamed.getBaZi() + renamed.getLunarNum() + renamed.getSolarNum() + renamed.getSect() + renamed.getTrueSolarBirthday());
    }

    @Test
    public void changedBirthIsChartedAtTrueSolarTime() throws Exception {
        UserBean stored = trueSolarUser();
        EditUserInfoFragment form = editForm(open(stored), "张成都");
        // Wheel positions 7 and 30 give 07:30, as the stored "1990 5 17 7 30" below confirms.
        ScreenTestSupport.click(form.getBinding().tvUserInfoFragmentBirthday);
        ((WheelView) ScreenTestSupport.inDialog(R.id.wp_dialog_birthday_select_hour)).setDefaultPosition(7);
        ((WheelView) ScreenTestSupport.inDialog(R.id.wp_dialog_birthday_select_minute)).setDefaultPosition(30);
        ScreenTestSupport.click(ScreenTestSupport.inDialog(R.id.tv_dialog_birthday_select_sure));
        ScreenTestSupport.click(form.getBinding().tvHometimePaipan);
        // 07:30 in 成都 is about 06:29 true solar time: the 卯 hour, where the clock's 辰 would be.
        settle(() -> "1990 5 17 7 30".equals(UserListDataBase.getDatabase(app).userDao().loadByIndex(stored.getId()).getSolarNum()));
        UserBean saved = UserListDataBase.getDatabase(app).userDao().loadByIndex(stored.getId());
        assertEquals(Solar.fromYmdHms(1990, 5, 17, 6, 29, 0).getLunar().getEightChar().toString(), saved.getBaZi());
        // Editing keeps the time the user was first added.
        assertEquals("2024-01-01 10:00", saved.getAddtime());
    }

    @Test
    public void memoPageEditsTheUserAndShowsTheNewName() throws Exception {
        PaiPanActivity act = open(user);
        MemoFragment memo = page(act, MemoFragment.class);
        // The memo header showing the stored name marks the page as loaded before the edit starts.
        settle(() -> "张三".equals(memo.getBinding().iconTitleName.getText().toString()));
        ScreenTestSupport.click(memo.getBinding().txEdit);
        settle(() -> act.getSupportFragmentManager().findFragmentByTag("edit_user_container") != null);
        EditUserContainerFragment container = (EditUserContainerFragment) act.getSupportFragmentManager().findFragmentByTag("edit_user_container");
        settle(() -> container.getChildFragmentManager().findFragmentByTag("EditUserInfoFragment") != null);
        EditUserInfoFragment form = (EditUserInfoFragment) container.getChildFragmentManager().findFragmentByTag("EditUserInfoFragment");
        settle(() -> "张三".equals(form.getBinding().etUserInfoFragmentName.getText().toString()));

        form.getBinding().etUserInfoFragmentName.setText("李四");
        ScreenTestSupport.click(form.getBinding().tvHometimePaipan);
        settle(() -> "李四".equals(memo.getBinding().iconTitleName.getText().toString()));
    }

    /** The user the basic chart's AI button works from: until the page has it, a tap does nothing. */
    private static UserBean aiUser(BasicPaiPanFragment basic) {
        try {
            // The AI button's user sits in a private field, read here by reflection; a missing
            // field fails the test.
            java.lang.reflect.Field field = BasicPaiPanFragment.class.getDeclaredField("preloadedUser");
            field.setAccessible(true);
            return (UserBean) field.get(basic);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The copied prompt of the AI dialog opened on the basic chart, once a new one shows. */
    private String aiPrompt(PaiPanActivity act, Dialog previous) throws Exception {
        BasicPaiPanFragment basic = page(act, BasicPaiPanFragment.class);
        settle(() -> aiUser(basic) != null);
        ScreenTestSupport.click(basic.getBinding().lnTitleAi);
        // The wait is for a dialog other than the previous one, which is null on the first call.
        settle(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy).performClick();
        // The copy button puts the prompt on the clipboard; its first item is read back.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void editAndGroupChangeReachTheAiAndTheMemoHeader() throws Exception {
        new GroupManager(app).addGroup("同事");
        PaiPanActivity act = open(user);
        String first = aiPrompt(act, null);
        assertTrue(first, first.contains("姓名：张三") && first.contains("2.八字排盘:丙寅 癸巳 癸酉 戊午"));
        Dialog firstAi = ShadowDialog.getLatestDialog();

        EditUserInfoFragment form = editForm(act, "张三");
        ScreenTestSupport.click(form.getBinding().tvUserInfoFragmentBirthday);
        ((WheelView) ScreenTestSupport.inDialog(R.id.wp_dialog_birthday_select_hour)).setDefaultPosition(7);
        ((WheelView) ScreenTestSupport.inDialog(R.id.wp_dialog_birthday_select_minute)).setDefaultPosition(30);
        ScreenTestSupport.click(ScreenTestSupport.inDialog(R.id.tv_dialog_birthday_select_sure));
        ScreenTestSupport.click(form.getBinding().tvHometimePaipan);
        BasicPaiPanFragment basic = page(act, BasicPaiPanFragment.class);
        // Waits until the AI button holds the edited birth time; asking earlier would return the
        // old prompt.
        settle(() -> aiUser(basic) != null && "1986 5 29 7 30".equals(aiUser(basic).getSolarNum()));
        String prompt = aiPrompt(act, firstAi);
        // Only the hour pillar changes, from 戊午 to 丙辰, because only the time of day was edited.
        assertTrue(prompt, prompt.contains("2.八字排盘:丙寅 癸巳 癸酉 丙辰"));

        ReminderFragment reminder = page(act, ReminderFragment.class);
        ScreenTestSupport.click(reminder.getBinding().tvGroup);
        RecyclerView rows = ScreenTestSupport.inDialog(ResourceIds.resId_2131362542);
        // The dialog's list is measured and laid out by hand at 1000x4000 pixels, so every row
        // gets a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // The row position is the group's index in getAllGroups.
        rows.findViewHolderForAdapterPosition(new GroupManager(app).getAllGroups().indexOf("同事")).itemView.performClick();
        settle(() -> "同事".equals(page(act, MemoFragment.class).getBinding().tvGroup.getText().toString()));
    }

    @Test
    public void sharedChartIsSavedAsAnImage() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        PaiPanActivity act = open(user);
        ScreenTestSupport.click(act.getBinding().title.lnTitlePrint);
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_normal_sure) != null);
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_normal_sure));
        settle(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // The progress dialog must have been shown at some point while the image was made.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        BottomSheetDialog share = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        share.findViewById(R.id.btnSave).performClick();
        settle(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!share.isShowing());
        // The first insert into the content resolver carries the JPEG MIME type and the Pictures
        // relative path.
        ContentValues saved = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg " + Environment.DIRECTORY_PICTURES, saved.getAsString(MediaStore.Images.Media.MIME_TYPE) + " " + saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
    }
}

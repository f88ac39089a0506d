/*
 * Robolectric tests of the 合盘 screen, its result page and its history. setUp gives each test a
 * fresh application and a new history database, then stores three users. pick runs the user picker
 * by hand and feeds its result back into the 合盘 screen. resultRow lays out the result table and
 * joins one row's four texts with "|". The first test picks 男 and 女 and checks the luck list and
 * the saved result. It then rebuilds the result page after a simulated process death and clears a
 * slot. The second picks the pair the other way round, then reopens and deletes the saved result
 * from the history.
 */
package com.belbera.scbz.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenrotro.db.FenroTroUserDao;
import app.res.ResourceIds;

import com.belbera.scbz.activity.FenroTroRecordActivity;
import com.belbera.scbz.activity.FenroTroResultActivity;
import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.activity.UserListActivity;
import com.belbera.scbz.bean.FenroTroUserBean;
import com.belbera.scbz.bean.LiuInfoBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ItemFenroTroResultBinding;
import com.belbera.scbz.room.FenroTroUserListDataBase;
import com.belbera.scbz.room.UserListDataBase;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import util.ViewBindingUtils;

/** 合盘: two users picked through the user list, the result saved to the history, the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FenroTroActivityTest {
    private Application app;
    private FenroTroUserDao records;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        // The singleton is closed and dropped so that getDatabase opens a new one for this
        // application. Otherwise the history left by the previous test would still be there.
        if (FenroTroUserListDataBase.instance != null) FenroTroUserListDataBase.instance.close();
        FenroTroUserListDataBase.instance = null;
        records = FenroTroUserListDataBase.getDatabase(app).fenroTroUserDao();
        // The 及时局 user is stored first but is not in the picker's list.
        person("局", "及时局", 1, 1980, 1, 1, 10);
        // With the 及时局 user left out of the picker, picker row 0 is 男 and row 1 is 女. Both tests
        // rely on this order when they call pick.
        person("男", "临时用户", 1, 1990, 5, 12, 8);
        person("女", "临时用户", 0, 1992, 8, 20, 14);
    }

    private static void person(String name, String group, int sex, int y, int m, int d, int h) {
        // The minute is fixed at 30, so 1990-05-12 with hour 8 becomes 08:30, the time the luck
        // comment in the first test refers to.
        Lunar lunar = Solar.fromYmdHms(y, m, d, h, 30, 0).getLunar();
        EightChar e = lunar.getEightChar();
        UserBean u = new UserBean();
        u.setName(name);
        u.setGroup(group);
        u.setSex(sex);
        u.setSect(1);
        u.setLunarStr(lunar.toString());
        // Lunar year, month, day, hour and minute, joined by single spaces.
        u.setLunarNum(lunar.getYear() + " " + lunar.getMonth() + " " + lunar.getDay() + " " + lunar.getHour() + " " + lunar.getMinute());
        // The four pillars, year, month, day and hour, joined by single spaces.
        u.setBaZi(e.getYear() + " " + e.getMonth() + " " + e.getDay() + " " + e.getTime());
        UserListDataBase.getDatabase(RuntimeEnvironment.getApplication()).userDao().insert(u);
    }

    /** Opens the picker the slot's button starts, taps a row there and hands its answer back. */
    private static void pick(FenroTroActivity activity, View slot, int row) throws InterruptedException {
        ScreenTestSupport.tapInSight(slot);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        // Type 1 is the picker's pick mode, the one that returns a row instead of managing users.
        assertEquals(1, picker.getIntExtra("type", 0));
        UserListActivity list = Robolectric.buildActivity(UserListActivity.class, picker).setup().get();
        list.adapter.getOnItemClickListener().onClick(list.adapter, null, row);
        // The picker's own result intent is handed to the 合盘 screen as if that screen had come
        // back to the front. The row's index is what travels.
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Shadows.shadowOf(list).getResultIntent());
    }

    private static String resultRow(RecyclerView table, int position) {
        // Pending main-thread work runs first, so the adapter holds its rows before layout.
        ShadowLooper.idleMainLooper();
        // Exact specs of 1000 by 5000 pixels make the table tall enough to lay out each row.
        // Without them findViewHolderForAdapterPosition could return null and the bind would fail.
        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1000, 5000);
        ItemFenroTroResultBinding row = ViewBindingUtils.bind(table.findViewHolderForAdapterPosition(position).itemView, ItemFenroTroResultBinding.class);
        return row.tvItemPePanResultType.getText() + "|" + row.tvItemPePanResultUser1.getText() + "|"
                + row.tvItemPePanResultUser2.getText() + "|" + row.tvItemPePanResultResult.getText();
    }

    @Test
    public void twoPickedUsersGiveASavedResult() throws Exception {
        FenroTroActivity activity = Robolectric.buildActivity(FenroTroActivity.class).setup().get();
        pick(activity, activity.getBinding().ivFenroTroFragmentUser1, 0);
        pick(activity, activity.getBinding().ivFenroTroFragmentUser2, 1);
        assertEquals("男", activity.getBinding().tvFenroTroFragmentUser1Name.getText().toString());
        assertEquals("女", activity.getBinding().tvFenroTroFragmentUser2Name.getText().toString());
        // 丁 is the day stem of 男, born 1990-05-12 08:30. The second result row below compares it
        // with 女's 戊.
        assertEquals("丁", activity.getBinding().tvFenroTroFragmentUser1DayGan.getText().toString());
        // 1990-05-12 08:30, male: luck starts at 9 with 壬午 in 1998; the day master 丁 against 壬 is 正官
        // and against 午's main stem 丁 is 比肩.
        List<LiuInfoBean> luck = ((app.ui.adapter.LiuAdapter) activity.getBinding().rvFenroTroFragmentUser1DaYun.getAdapter()).getItems();
        // The first entry covers the years before the luck starts, from age 1 to 9.
        assertEquals("1~9岁", luck.get(0).getAgeOrData());
        assertEquals("1998 9岁 壬午 官比", luck.get(1).getYearOrJieQi() + " " + luck.get(1).getAgeOrData() + " " + luck.get(1).getGanZhi() + " " + luck.get(1).getShiShen());

        ScreenTestSupport.tapInSight(activity.getBinding().tvFenroTroFragmentStart);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<FenroTroResultActivity> shown = Robolectric.buildActivity(FenroTroResultActivity.class, started).setup();
        FenroTroResultActivity result = shown.get();
        // Only opening the result page saved the record, and 男 from slot 1 is stored as user 1.
        assertEquals(1, records.getAll().size());
        assertEquals("男", records.getAll().get(0).getUser1Name());
        RecyclerView table = result.getBinding().rvFenroTroResultActivityResult;
        // The table has 12 rows. The first three are checked: the zodiac sign (1990 gives 马, 1992
        // gives 猴), the day stems, and the spouse palace.
        assertEquals(12, table.getAdapter().getItemCount());
        assertEquals("生肖|马|猴|相克", resultRow(table, 0));
        assertEquals("日元|丁|戊|相生", resultRow(table, 1));
        assertEquals("夫妻宫|丑|辰|比和", resultRow(table, 2));
        // 女's strip holds 10 entries.
        assertEquals(10, result.getBinding().rvFenroTroResultActivityUser2DaYun.getAdapter().getItemCount());
        // Before the luck starts, the strip's first cell holds the first 小运: 乙巳, after the 甲辰 hour.
        assertEquals("乙巳", ((app.ui.adapter.LiuSmallAdapter) result.getBinding().rvFenroTroResultActivityUser1DaYun.getAdapter()).getItems().get(0).getGanZhi());
        // The result page scrolls as a whole down to the second person's 大运 strip.
        ScreenTestSupport.showInSight(result.getBinding().rvFenroTroResultActivityUser2DaYun);

        // A process killed in the background comes back without the pair it was started with: the
        // restored page shows the same two people and saves no second row.
        Bundle saved = new Bundle();
        // The saved Bundle is the only thing that carries the pair into the rebuilt page. Clearing
        // the static fields removes the other source.
        shown.saveInstanceState(saved);
        FenroTroResultActivity.sharedUser1 = null;
        FenroTroResultActivity.sharedUser2 = null;
        // skipSave is set back to false, so the unchanged count below comes from the restore path,
        // not from the flag.
        FenroTroResultActivity.skipSave = false;
        FenroTroResultActivity restored = Robolectric.buildActivity(FenroTroResultActivity.class, started).setup(saved).get();
        assertEquals("女", restored.getBinding().tvFenroTroResultActivityUser2Name.getText().toString());
        assertEquals(1, records.getAll().size());

        // 清除 hides the second person's card and brings the empty slot back; the first stays.
        ScreenTestSupport.tapInSight(activity.getBinding().tvFenroTroFragmentUser2Clear);
        // Only the second card is hidden. isShown in the next check also needs every ancestor to
        // be visible.
        assertEquals(View.GONE, activity.getBinding().llFenroTroFragmentUser2.getVisibility());
        assertTrue(activity.getBinding().ivFenroTroFragmentUser2.isShown() && activity.getBinding().llFenroTroFragmentUser1.isShown());
    }

    @Test
    public void historyReopensWithoutSavingAndDeletesAfterConfirm() throws Exception {
        FenroTroActivity activity = Robolectric.buildActivity(FenroTroActivity.class).setup().get();
        // The picks are swapped, so 女 lands in slot 1 and becomes user 1 of the saved record.
        pick(activity, activity.getBinding().ivFenroTroFragmentUser1, 1);
        pick(activity, activity.getBinding().ivFenroTroFragmentUser2, 0);
        ScreenTestSupport.click(activity.getBinding().tvFenroTroFragmentStart);
        // Building the result page is what saves the record that the history shows below.
        Robolectric.buildActivity(FenroTroResultActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup();

        ScreenTestSupport.click(activity.getBinding().tvFenroTroFragmentRecord);
        FenroTroRecordActivity history = Robolectric.buildActivity(FenroTroRecordActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(1, history.adapter.getItemCount());
        assertEquals("女", ((FenroTroUserBean) history.adapter.getItem(0)).getUser1Name());

        history.adapter.getOnItemClickListener().onClick(history.adapter, null, 0);
        FenroTroResultActivity reopened = Robolectric.buildActivity(FenroTroResultActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("女", reopened.getBinding().tvFenroTroResultActivityUser1Name.getText().toString());
        // Opening a result from the history reuses the stored record and adds no second row.
        assertEquals(1, records.getAll().size());

        history.adapter.getOnItemLongClickListener().onLongClick(history.adapter, null, 0);
        ShadowLooper.idleMainLooper();
        // The confirm button removes the record from the database and the row from the adapter.
        // Both are checked.
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(ResourceIds.tvDialogNormalSure));
        assertTrue(records.getAll().isEmpty());
        assertEquals(0, history.adapter.getItemCount());
    }
}

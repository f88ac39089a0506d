/*
 * Tests the reminder page. It covers adding a reminder through the form and date picker, an
 * immediate notification for a reminder dated today, deleting with renumbering, and choosing a
 * group. A round trip goes from the users tab's group page into a chart, checking that memos and
 * reminders saved from two pages of one chart do not overwrite each other. Most tests use a bare
 * host and the user selected in setUp. The round trip goes through MainActivity and PaiPanActivity
 * instead and reassigns user and fragment, because stored(), storedMemos() and list() read through
 * those fields. Every check that follows a save or reload polls.
 */
package app.speciality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrotro.db.SafeUserUpdater;
import app.res.ResourceIds;
import app.ui.adapter.ReminderAdapter;
import app.ui.adapter.TemporaryUserAdapter;
import app.ui.adapter.UserGroupAdapter2;

import com.belbera.scbz.R;
import com.belbera.scbz.activity.MainActivity;
import com.belbera.scbz.activity.PaiPanActivity;
import com.belbera.scbz.activity.PaiPanActivityTest;
import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.bean.MemoMessage;
import com.belbera.scbz.bean.MessageType;
import com.belbera.scbz.bean.RemideBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import group.GroupManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {
    private Application app;
    private UserBean user;
    private ReminderFragment fragment;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        // A null updater instance is set before every test, so no test starts with one left behind
        // by an earlier test.
        SafeUserUpdater.setInstance(null);
        user = ScreenTestSupport.addUser("甲", "临时用户", "2024-01-01 10:00", "1990 5 3 8 30", 1);
        UserListDataBase.getDatabase(app).userDao().updateSelectedUser(user.getId());
    }

    private void open() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new ReminderFragment();
        // commitNow attaches the view synchronously, so getBinding() works right away; the await
        // then ensures the selected user has loaded before any form is opened.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> "甲".contentEquals(fragment.getBinding().iconTitleName.getText()));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        ScreenTestSupport.waitUntil(done);
    }

    private List<RemideBean> stored() {
        // Reads the row for whatever user currently holds, so reassigning user redirects this
        // helper and storedMemos().
        return UserListDataBase.getDatabase(app).userDao().loadByIndex(user.getId()).getReminder();
    }

    private List<MemoMessage> storedMemos() {
        return UserListDataBase.getDatabase(app).userDao().loadByIndex(user.getId()).getMeoMessage();
    }

    private ReminderAdapter list() {
        return (ReminderAdapter) fragment.getBinding().rvReminder.getAdapter();
    }

    /** Fills the form: content, the picker's date moved by [yearsAhead] from now, no repeat. */
    private void addThroughForm(String content, int yearsAhead) throws InterruptedException {
        ScreenTestSupport.click(fragment.getBinding().btnAdd);
        // getLatestDialog returns the most recently shown dialog, so each call must come straight
        // after the click that opens that dialog; the picker below becomes the latest dialog once
        // it opens.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_description)).setText(content);
        form.findViewById(R.id.layout_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView years = picker.findViewById(R.id.wp_dialog_birthday_select_year);
        // Moves the year wheel from its current position by yearsAhead. The tests rely on the
        // picker opening at the current date, so 0 keeps this year and 1 picks next year.
        years.setDefaultPosition(years.getCurrentPosition() + yearsAhead);
        // Confirming the picker writes the chosen date back into the form before the form's own
        // confirm is pressed.
        picker.findViewById(R.id.tv_dialog_birthday_select_sure).performClick();
        ScreenTestSupport.click(form.findViewById(R.id.tvConfirm));
    }

    @Test
    public void reminderAddedThroughTheFormIsListedAndStored() throws Exception {
        open();
        addThroughForm("复诊", 1);
        await(() -> stored().size() == 1);

        // Only the year is checked: if the current year is Y, the stored time must start with Y+1
        // followed by a dash.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals("复诊", stored().get(0).getTitle());
        assertTrue(stored().get(0).getTime().startsWith(nextYear + "-"));
        await(() -> list().getItemCount() == 1);
        assertEquals("复诊", ((RemideBean) list().getItem(0)).getTitle());
        // A reminder a year away posts no notification, unlike the same-day case below.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    /** Taps the first row of the users tab's 分组 page, as a user does, and opens the chart it starts. */
    private static PaiPanActivity openFromGroupPage(MainActivity main) throws Exception {
        RecyclerView groups = null;
        // Scans the users tab's child fragments for the group page; if several matched, the last
        // one would win.
        for (Fragment f : main.paiPanFragment.getChildFragmentManager().getFragments())
            if (f instanceof UserGroupingFragment) groups = ((UserGroupingFragment) f).getBinding().rvlistGroup;
        // The result is copied into an effectively final local so the lambda below can use it.
        RecyclerView list = groups;
        ScreenTestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Both the outer group list and the nested user list must be laid out before their holders
        // exist; position 0 is the first group header.
        layOut(list);
        RecyclerView rows = ((UserGroupAdapter2.GroupHeaderHolder) list.findViewHolderForAdapterPosition(0)).getBinding().rvUserList;
        layOut(rows);
        TemporaryUserAdapter inner = (TemporaryUserAdapter) rows.getAdapter();
        // The row's click listener is called directly, as a tap would call it. Robolectric only
        // records the started intent, so that intent is used to build the chart activity.
        inner.getOnItemClickListener().onClick(inner, rows, 0);
        PaiPanActivity act = Robolectric.buildActivity(PaiPanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        act.getBinding().rlPaiPanjiexiFragmentSpeciality.performClick();
        return act;
    }

    private static void layOut(RecyclerView list) {
        // Exact 1000 by 4000 specs leave room for every row these tests use, so the holder lookups
        // after this do not return null for rows that would otherwise be off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    private void addMemo(PaiPanActivity act, String content, int count) throws InterruptedException {
        MemoFragment memo = PaiPanActivityTest.page(act, MemoFragment.class);
        // Waits until the memo page shows the chart user's name, so the send goes to that user.
        await(() -> "张三".contentEquals(memo.getBinding().iconTitleName.getText()));
        memo.getBinding().etMessageInput.setText(content);
        ScreenTestSupport.click(memo.getBinding().btnSendText);
        // count is the expected total after this send, including the preloaded memo; the first
        // call passes 2.
        await(() -> storedMemos().size() == count);
    }

    @Test
    public void chartOpenedAgainFromTheGroupPageShowsAndKeepsEveryMemoAndReminder() throws Exception {
        new GroupManager(app).addGroup("邻居");
        // user is reassigned to the chart user, so stored() and storedMemos() now read this row.
        user = PaiPanActivityTest.chartUser("张三", 1986, 5, 29, 12, 0);
        user.setGroup("邻居");
        user.setMeoMessage(List.of(new MemoMessage(1, MessageType.TEXT, "修水管", null, null, 0, 0, "2024-05-01 08:00", 1714521600000L, false)));
        user.setReminder(List.of(new RemideBean("体检", "2030-01-01-08:00", "1", false)));
        // The group and the preloaded memo and reminder give the group page a row to tap, and
        // start each later count at one.
        UserListDataBase.getDatabase(app).userDao().update(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenTestSupport.click(main.getBinding().llTabBar4MainPaiPan);
        // Opening the users tab and then its second title tab shows the group page that
        // openFromGroupPage searches for.
        ScreenTestSupport.click(main.paiPanFragment.getBinding().lnTitleBar.lnSecendTab);

        // A reminder saved after a memo keeps it; the 分组 page reloads on that save, not on a memo's.
        PaiPanActivity act = openFromGroupPage(main);
        addMemo(act, "下周复诊", 2);
        act.getBinding().rlGongweiFragmentSpeciality.performClick();
        // fragment is repointed to the chart's reminder page, so addThroughForm and list() act on
        // that page.
        fragment = PaiPanActivityTest.page(act, ReminderFragment.class);
        addThroughForm("复诊", 1);
        // Two reminders: the preloaded one plus the one just added.
        await(() -> stored().size() == 2);
        // A count of 3 here shows that the reminder save did not drop the memo added before it.
        addMemo(act, "带伞", 3);
        // The chart is finished and opened again from the group page, so the checks below see
        // reloaded data rather than what stayed in memory.
        act.finish();

        act = openFromGroupPage(main);
        MemoFragment memo = PaiPanActivityTest.page(act, MemoFragment.class);
        await(() -> memo.getBinding().rvMemoMessages.getAdapter().getItemCount() == 3);
        fragment = PaiPanActivityTest.page(act, ReminderFragment.class);
        await(() -> list().getItemCount() == 2);
        addMemo(act, "缴电费", 4);
        StringBuilder memos = new StringBuilder();
        for (MemoMessage m : storedMemos()) memos.append(m.getContent()).append(' ');
        // The joined contents show that every memo was kept in send order after the preloaded one;
        // the trailing space comes from the loop.
        assertEquals("修水管 下周复诊 带伞 缴电费 ", memos.toString());
        assertEquals("体检 复诊", stored().get(0).getTitle() + " " + stored().get(1).getTitle());
    }

    @Test
    public void reminderDatedTodayNotifiesAtOnce() throws Exception {
        open();
        addThroughForm("今天交报告", 0);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A reminder dated today posts its notification right away, with the reminder text as the
        // title and the user's name as the body.
        await(() -> shadowOf(notifications).size() == 1);

        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("今天交报告", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("甲", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void deleteAfterConfirmRenumbersTheRest() throws Exception {
        // The second reminder has index "2" and a true flag; after the first one is deleted it is
        // expected back as "1" with its flag kept, which is the renumbering under test.
        user.setReminder(List.of(new RemideBean("一", "2030-01-01-08:00", "1", false), new RemideBean("二", "2031-01-01-08:00", "2", true)));
        UserListDataBase.getDatabase(app).userDao().update(user);
        // The user is selected after the update, so the page opens on this user with both
        // reminders.
        UserListDataBase.getDatabase(app).userDao().updateSelectedUser(user.getId());
        open();
        await(() -> list().getItemCount() == 2);

        // The row's delete listener is called directly for row 0; the delete happens only when the
        // confirm dialog's positive button is pressed.
        list().getDeleteListener().invoke(list().getItem(0), 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> stored().size() == 1);

        // The whole stored list is compared, so a wrong index, title, time or flag would each
        // fail.
        assertEquals(List.of(new RemideBean("二", "2031-01-01-08:00", "1", true)), stored());
        await(() -> list().getItemCount() == 1);

        // The last one goes too.
        list().getDeleteListener().invoke(list().getItem(0), 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> stored().isEmpty());
        await(() -> list().getItemCount() == 0);
    }

    @Test
    public void choosingAnExistingGroupMovesTheUser() throws Exception {
        new GroupManager(app).addGroup("同事");
        open();
        ScreenTestSupport.click(fragment.getBinding().tvGroup);
        RecyclerView rows = ScreenTestSupport.inDialog(ResourceIds.resId_2131362542);
        layOut(rows);
        // The row is looked up by the group's index in GroupManager's list, which assumes the
        // dialog lists the groups in that same order.
        int row = new GroupManager(app).getAllGroups().indexOf("同事");
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The move is saved asynchronously, so the stored group is awaited before the label is
        // read.
        await(() -> "同事".equals(UserListDataBase.getDatabase(app).userDao().loadByIndex(user.getId()).getGroup()));

        assertEquals("同事", fragment.getBinding().tvGroup.getText().toString());
    }
}

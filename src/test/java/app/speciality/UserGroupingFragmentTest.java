/*
 * Tests the users tab's group page as MainActivity hosts it, seeded with two groups, two users in
 * the first group and one temporary user. After both tab clicks, the group page and the temporary
 * page are found by scanning the tab's child fragments. shown() flattens the group adapter into
 * "group:names" strings after idling the looper, and waitShown polls until those match; every
 * check that follows an asynchronous reload uses it. The controller is kept so tearDown can end
 * the lifecycle, and so the last test can stop and restart the screen while groups change behind
 * it.
 */
package app.speciality;

import static com.belbera.scbz.activity.ScreenTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.event.GroupEvents;
import app.res.R;
import app.res.ResourceIds;
import app.ui.adapter.TemporaryUserAdapter;
import app.ui.adapter.UserGroupAdapter2;

import com.belbera.scbz.activity.GroupmasterActivity;
import com.belbera.scbz.activity.MainActivity;
import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import group.GroupManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The users tab's "分组" page as MainActivity shows it, and the refresh of both user lists. */
@RunWith(RobolectricTestRunner.class)
public class UserGroupingFragmentTest {
    private Application app;
    private GroupManager groups;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private UserGroupingFragment page;
    private TemporaryUserFragment tempPage;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.freshApp();
        groups = new GroupManager(app);
        // Groups are added before users, so every seeded user's group already exists.
        groups.addGroup("同学");
        groups.addGroup("朋友");
        ScreenTestSupport.addUser("甲", "同学", "2024-01-01 10:00", "1990 5 3 8 30", 1);
        ScreenTestSupport.addUser("乙", "同学", "2024-03-01 10:00", "1985 1 2 3 4", 5);
        // 丙 is the only temporary user, so the temporary page starts with one row.
        ScreenTestSupport.addUser("丙", "临时用户", "2024-02-01 10:00", "2000 12 1 0 0", 2);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click(activity.getBinding().llTabBar4MainPaiPan);
        click(activity.paiPanFragment.getBinding().lnTitleBar.lnSecendTab);
        for (Fragment f : activity.paiPanFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof UserGroupingFragment) page = (UserGroupingFragment) f;
            if (f instanceof TemporaryUserFragment) tempPage = (TemporaryUserFragment) f;
        }
        // Waits for the first load, so every test starts with groups in the adapter.
        ScreenTestSupport.waitUntil(() -> !adapter().getItems().isEmpty());
    }

    /** The users tab hands imports to a listener it adds; it is removed with the screen. */
    @After
    public void tearDown() {
        // Pause, stop and destroy run in that order, so the screen goes through its full shutdown
        // after each test.
        controller.pause().stop().destroy();
    }

    private UserGroupAdapter2 adapter() {
        return (UserGroupAdapter2) page.getBinding().rvlistGroup.getAdapter();
    }

    /** Each group as "name:users", users in list order. */
    private List<String> shown() {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (Object group : adapter().getItems()) {
            // The group name is taken from the list's first element, which relies on every group
            // list holding at least one element.
            StringBuilder s = new StringBuilder(((List<UserBean>) group).get(0).getGroup() + ":");
            for (UserBean u : (List<UserBean>) group) s.append(u.getName());
            out.add(s.toString());
        }
        return out;
    }

    private void waitShown(String... expected) throws InterruptedException {
        ScreenTestSupport.waitUntil(() -> shown().equals(List.of(expected)));
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    private UserGroupAdapter2.GroupHeaderHolder header(int position) {
        // Layout is redone on each call, so a holder exists for the requested position even after
        // a reload.
        layOut(page.getBinding().rvlistGroup);
        return (UserGroupAdapter2.GroupHeaderHolder) page.getBinding().rvlistGroup.findViewHolderForAdapterPosition(position);
    }

    /** Picks a row of the menu the header's long press opens (0 add a group, 1 group management). */
    private void headerMenu(int row) {
        // A long press on the first header's sort button opens the menu dialog; idling lets it
        // show before the lookup.
        header(0).getBinding().lnPaixuBtn.performLongClick();
        ShadowLooper.idleMainLooper();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rvMenus);
        layOut(menu);
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, and otherwise the class name of the started
        // activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    private int guides() {
        ShadowLooper.idleMainLooper();
        // The content view holds the screen's own child plus any guide overlays added on top, so
        // the count minus one is the number of guides showing.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() - 1;
    }

    @Test
    public void listsUsersUnderTheirGroupsFoldsSearchesAndPullsToRefresh() throws Exception {
        // Users inside a group follow the adapter's order, 乙 before 甲 here, and the empty group
        // still appears.
        assertEquals(List.of("同学:乙甲", "朋友:"), shown());
        UserGroupAdapter2.GroupHeaderHolder first = header(0);
        // Each header shows the group name, two spaces and the user count.
        assertEquals("同学  2", first.getBinding().tvGroupName.getText().toString());
        assertEquals("朋友  0", header(1).getBinding().tvGroupName.getText().toString());
        click(first.getBinding().lnPaixuBtn);
        // Folding runs over time, so the looper is idled for 300 ms before the check; unfolding is
        // checked at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, first.getBinding().rvUserList.getVisibility());
        click(first.getBinding().lnPaixuBtn);
        assertEquals(View.VISIBLE, first.getBinding().rvUserList.getVisibility());

        page.getBinding().etSearchName.setText("甲");
        click(page.getBinding().tvSearch);
        // Search filters names but keeps empty groups; clearing the field restores the full list
        // without pressing search again.
        assertEquals(List.of("同学:甲", "朋友:"), shown());
        page.getBinding().etSearchName.setText("");
        assertEquals(List.of("同学:乙甲", "朋友:"), shown());

        ScreenTestSupport.addUser("丁", "朋友", "2024-04-01 10:00", "1970 1 1 0 0", 0);
        // The pull gesture ends in the layout's refresh listener.
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(page.getBinding().swipLayout)).onRefresh();
        waitShown("同学:乙甲", "朋友:丁");
    }

    @Test
    public void theHeaderMenuAddsAGroupAndOpensGroupManagement() throws Exception {
        headerMenu(0);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(ResourceIds.et_input)).setText("家人");
        input.findViewById(ResourceIds.tv_confirm).performClick();
        // The new group is appended after the existing ones.
        waitShown("同学:乙甲", "朋友:", "家人:");
        // A name that is taken adds nothing, and no success is told.
        ShadowToast.reset();
        headerMenu(0);
        input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(ResourceIds.et_input)).setText("家人");
        input.findViewById(ResourceIds.tv_confirm).performClick();
        // The toast record was reset just before, so null shows that no toast at all followed the
        // duplicate name.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        headerMenu(1);
        // Row 1 of the menu starts group management.
        assertEquals(GroupmasterActivity.class.getName(), nextStarted());
    }

    @Test
    public void theRowPopupMovesAUserAndATapOpensTheChart() throws Exception {
        RecyclerView rows = header(0).getBinding().rvUserList;
        layOut(rows);
        TemporaryUserAdapter inner = (TemporaryUserAdapter) rows.getAdapter();
        ((TemporaryUserAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().itemUsergroup.performClick();
        // The popup lists the groups in order (同学, 朋友, ...), then "添加分组".
        ViewGroup popup = (ViewGroup) ((ViewGroup) inner.popupWindows.values().iterator().next().getContentView()).getChildAt(0);
        // Child 1 is the second group, so 乙, the first row, moves there and 甲 stays.
        popup.getChildAt(1).performClick();
        waitShown("同学:甲", "朋友:乙");

        // The header is fetched again after the reload, so the tap goes to a current holder.
        rows = header(0).getBinding().rvUserList;
        inner = (TemporaryUserAdapter) rows.getAdapter();
        // A tap makes 甲 current and starts the chart, passing the name and group as extras.
        inner.getOnItemClickListener().onClick(inner, rows, 0);
        assertEquals("甲", UserListDataBase.getDatabase(app).userDao().getCurrent().getName());
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belbera.scbz.activity.PaiPanActivity", chart.getComponent().getClassName());
        assertEquals("甲", chart.getStringExtra("preloaded_name"));
        assertEquals("同学", chart.getStringExtra("preloaded_group"));
    }

    @Test
    public void theGuideLeadsToGroupManagementAndIsNotShownAfterIt() throws Exception {
        // One guide overlay shows on first view, and a refresh does not add another.
        assertEquals(1, guides());
        page.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, guides());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first press on the guide's next button moves it on; the 600 ms idle lets that step
        // settle before the second press.
        content.getChildAt(1).findViewById(ResourceIds.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        content.getChildAt(1).findViewById(ResourceIds.btn_next).performClick();
        // The second press starts group management and removes the guide.
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupmasterActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(0, guides());

        // Once group management has been opened, a later refresh shows no guide.
        Robolectric.buildActivity(GroupmasterActivity.class, manage).setup();
        page.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, guides());
    }

    @Test
    public void changesMadeElsewhereReachBothLists() throws Exception {
        // A chart page moves 丙 out of the temporary group and tells GroupEvents.
        UserBean moved = UserListDataBase.getDatabase(app).userDao().getAll().get(2);
        // The event is posted before the database move, so the page must still end up showing the
        // moved user; waitShown polls until it does.
        GroupEvents.post("朋友");
        groups.moveUserToGroup(moved, "朋友");
        waitShown("同学:乙甲", "朋友:丙");
        // The temporary page empties too, since 丙 was its only user.
        assertEquals(0, tempPage.getBinding().rvUserListActivity.getAdapter().getItemCount());

        // Group management, while this screen is stopped, adds and reorders groups.
        controller.pause().stop();
        groups.addGroup("家人");
        groups.saveGroupOrder(List.of("家人", "朋友", "同学"));
        controller.restart().start().resume();
        waitShown("家人:", "朋友:丙", "同学:乙甲");
    }
}

/*
 * Tests the temporary-user list page on its own in a bare host. Four users are seeded, three in
 * the temporary group and one in another group, so three names are expected. names() idles the
 * main looper and then reads the adapter's items, giving an empty list if the adapter is not the
 * expected type. The tests cover sort orders, making a user current, deleting the current user and
 * another user, following a group move made through GroupManager, and how a reused row holder
 * shows reminders.
 */
package app.speciality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.bean.RemideBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import group.GroupManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs with the plain Application class instead of the one named in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemporaryUserFragmentTest {
    private Application app;
    private TemporaryUserFragment fragment;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        ScreenTestSupport.addUser("甲", "临时用户", "2024-01-01 10:00", "1990 5 3 8 30", 1);
        ScreenTestSupport.addUser("乙", "临时用户", "2024-03-01 10:00", "1985 1 2 3 4", 5);
        ScreenTestSupport.addUser("丙", "临时用户", "2024-02-01 10:00", "2000 12 1 0 0", 2);
        // The fourth user is in a different group, so it should never appear on this page.
        ScreenTestSupport.addUser("丁", "同学", "2024-04-01 10:00", "1970 1 1 0 0", 0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = TemporaryUserFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getBinding().rvUserListActivity;
        // measure(0, 0) passes unspecified specs, and the explicit 1000 by 3000 layout then
        // creates holders for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    private List<String> names() {
        // Idling first lets posted list updates reach the adapter before its items are read.
        ShadowLooper.idleMainLooper();
        List<String> names = new ArrayList<>();
        // Any other adapter type yields no names, which makes the equality checks fail instead of
        // the cast throwing.
        for (Object o : fragment.getBinding().rvUserListActivity.getAdapter() instanceof app.ui.adapter.TemporaryUserAdapter
                ? ((app.ui.adapter.TemporaryUserAdapter) fragment.getBinding().rvUserListActivity.getAdapter()).getItems() : new ArrayList<>()) {
            names.add(((UserBean) o).getName());
        }
        return names;
    }

    @Test
    public void listsOnlyTemporaryUsersAndSortsThemEveryWay() {
        assertEquals(List.of("甲", "乙", "丙"), names());
        fragment.sortBy(0);
        // With these seeded users, sortBy(0) and sortBy(2) give the same order, while sortBy(3)
        // and sortBy(4) give exact reverses of each other.
        assertEquals(List.of("乙", "丙", "甲"), names());
        fragment.sortBy(2);
        assertEquals(List.of("乙", "丙", "甲"), names());
        fragment.sortBy(3);
        assertEquals(List.of("乙", "甲", "丙"), names());
        fragment.sortBy(4);
        assertEquals(List.of("丙", "甲", "乙"), names());
    }

    @Test
    public void makesCurrentDeletesAndFollowsChangesMadeElsewhere() throws Exception {
        app.ui.adapter.TemporaryUserAdapter adapter = (app.ui.adapter.TemporaryUserAdapter) fragment.getBinding().rvUserListActivity.getAdapter();
        // Position 1 in the initial order is 乙, so this click makes 乙 the current user.
        adapter.getOnItemClickListener().onClick(adapter, fragment.requireView(), 1);
        assertEquals("乙", UserListDataBase.getDatabase(app).userDao().getCurrent().getName());

        // A long press on row 0 (甲) opens the delete confirmation; idling shows that dialog before
        // getLatestDialog reads it.
        adapter.getOnItemLongClickListener().onLongClick(adapter, fragment.requireView(), 0);
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(ResourceIds.tvDialogNormalSure));
        ShadowLooper.idleMainLooper();
        // The delete runs on the IO dispatcher.
        ScreenTestSupport.waitUntil(() -> names().size() != 3);
        assertEquals(List.of("乙", "丙"), names());

        // A move made on another screen reaches this list through the refresh listeners.
        GroupManager manager = new GroupManager(app);
        // The user at index 1 (3 - 2) of getAll moves out of the temporary group, so one name
        // should remain after refresh().
        manager.moveUserToGroup(UserListDataBase.getDatabase(app).userDao().getAll().get(3 - 2), "同学");
        manager.refresh();
        assertEquals(1, names().size());
    }

    @Test
    public void deletingTheCurrentUserOnTheFirstRowMakesTheNextOneCurrent() throws Exception {
        app.ui.adapter.TemporaryUserAdapter adapter = (app.ui.adapter.TemporaryUserAdapter) fragment.getBinding().rvUserListActivity.getAdapter();
        adapter.getOnItemClickListener().onClick(adapter, fragment.requireView(), 0);
        adapter.getOnItemLongClickListener().onLongClick(adapter, fragment.requireView(), 0);
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(ResourceIds.tvDialogNormalSure));
        // The wait needs both the shorter list and a non-null current user, since the two changes
        // may not land together.
        ScreenTestSupport.waitUntil(() -> names().size() == 2 && UserListDataBase.getDatabase(app).userDao().getCurrent() != null);
        // 乙 follows the deleted first row in list order, so it becomes current.
        assertEquals("乙", UserListDataBase.getDatabase(app).userDao().getCurrent().getName());
    }

    @Test
    public void aRecycledRowShowsALaterReminderPlainly() {
        app.ui.adapter.TemporaryUserAdapter adapter = (app.ui.adapter.TemporaryUserAdapter) fragment.getBinding().rvUserListActivity.getAdapter();
        // One holder is created and two users are bound into it in turn, the way a recycled row is
        // reused.
        app.ui.adapter.TemporaryUserAdapter.ViewHolder holder = adapter.onCreateViewHolder(app, fragment.getBinding().rvUserListActivity, 0);
        UserBean today = new UserBean();
        today.setReminder(List.of(new RemideBean("复诊", LocalDate.now().toString(), "1", false)));
        // A reminder dated today shows the today label instead of its date.
        adapter.bindItem(holder, 0, today);
        assertEquals("复诊:今日开始", holder.getBinding().tvTemMo.getText().toString());

        UserBean later = new UserBean();
        String day = LocalDate.now().plusDays(3).toString();
        later.setReminder(List.of(new RemideBean("复诊", day, "2", false)));
        adapter.bindItem(holder, 0, later);
        assertEquals("复诊:" + day, holder.getBinding().tvTemMo.getText().toString());
        // After rebinding to a later reminder, the row must show no background and a text color
        // other than 0xFFBB9A51, so styling from the earlier binding is not carried over.
        assertNull(holder.getBinding().llTemMo.getBackground());
        assertNotEquals(0xFFBB9A51, holder.getBinding().tvTemMo.getCurrentTextColor());
    }
}

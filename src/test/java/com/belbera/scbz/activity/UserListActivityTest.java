/*
 * Robolectric tests of the user list screen in its two modes. Type 1 picks one user and hands back
 * its row, and type 0 manages users: it selects, deletes and adds them. setUp gives each test a
 * fresh application and stores two users, 甲 and 乙, in that order, so row 0 is 甲 and row 1 is 乙.
 * open starts the screen with the mode and a list of indexes, then gives the list a size. click
 * calls the adapter's item listener directly instead of sending a touch, so no real tap or view is
 * involved.
 */
package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.fenrotro.db.UserDao;
import app.res.ResourceIds;

import com.belbera.scbz.R;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserListActivityTest {
    private Application app;
    private UserDao dao;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        dao = UserListDataBase.getDatabase(app).userDao();
        ScreenTestSupport.addUser("甲", "临时用户", null, "", 0);
        ScreenTestSupport.addUser("乙", "同学", null, "", 0);
    }

    private UserListActivity open(int type) {
        // The pick test below expects a tap on row 0 to leave no result and a tap on row 1 to
        // return it, so the 0 in this list stands for the user already held by the other slot.
        Intent intent = new Intent(app, UserListActivity.class).putExtra("type", type)
                .putIntegerArrayListExtra("indexes", new ArrayList<>(Arrays.asList(-1, 0)));
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().rvUserListActivity;
        // Measuring and laying the list out at 1000 by 2000 pixels lets it create and bind its
        // rows before the tests act on them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return activity;
    }

    private static void click(UserListActivity activity, int position) {
        // The view argument is null, so the listener under test must work from the position alone.
        activity.adapter.getOnItemClickListener().onClick(activity.adapter, null, position);
    }

    @Test
    public void pickModeReturnsTheChosenRowAndRefusesTheOtherSlotsUser() {
        UserListActivity activity = open(1);
        click(activity, 0);
        // A null result intent means the tap on the refused row never called setResult.
        assertEquals(null, Shadows.shadowOf(activity).getResultIntent());
        click(activity, 1);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The default of -1 makes the check fail if the extra is missing, not just if it holds the
        // wrong row.
        assertEquals(1, Shadows.shadowOf(activity).getResultIntent().getIntExtra("index", -1));
    }

    @Test
    public void manageModeSelectsDeletesAndAddsUsers() throws Exception {
        UserListActivity activity = open(0);
        click(activity, 1);
        assertEquals("乙", dao.getCurrent().getName());

        // The long click only opens a confirm dialog. Idling the main looper lets it show before
        // getLatestDialog looks it up.
        activity.adapter.getOnItemLongClickListener().onLongClick(activity.adapter, null, 1);
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(ResourceIds.tvDialogNormalSure));
        // Deleting 乙, the current user, leaves one row and moves the current user back to 甲.
        assertEquals(1, dao.getAll().size());
        assertEquals("甲", dao.getCurrent().getName());

        ScreenTestSupport.click(activity.getBinding().tvUserListActivityAdd);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The add screen is built from the intent the add button started, so it receives whatever
        // extras the list sent.
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, started).setup().get();
        add.form.etUserInfoFragmentName.setText("丙");
        ScreenTestSupport.click(add.form.tvUserInfoFragmentBirthday);
        int[] wheels = {R.id.wp_dialog_birthday_select_year, R.id.wp_dialog_birthday_select_month, R.id.wp_dialog_birthday_select_day,
                R.id.wp_dialog_birthday_select_hour, R.id.wp_dialog_birthday_select_minute};
        // The year wheel's position is the year minus 1901, so 1990 gives 89. Month position 2 is
        // March, day position 4 is the 5th, and the hour and minute positions stay as they are.
        // This gives the 1990-03-05 08:07 checked below.
        int[] positions = {1990 - 1901, 2, 4, 8, 7};
        // On these wheels setDefaultPosition moves the row without calling any change listener.
        for (int i = 0; i < wheels.length; i++) ((WheelView) ScreenTestSupport.inDialog(wheels[i])).setDefaultPosition(positions[i]);
        ScreenTestSupport.click(ScreenTestSupport.inDialog(R.id.tv_dialog_birthday_select_sure));
        ScreenTestSupport.click(add.form.tvHometimePaipan);
        assertTrue(add.isFinishing());
        UserBean added = dao.getAll().get(1);
        // The pattern asks for four two-character pillars separated by single spaces, with 庚午 as
        // the year pillar for 1990.
        assertTrue(added.getBaZi().matches("庚午 \\S\\S \\S\\S \\S\\S"));
        assertEquals("1990-03-05 08:07", added.getSolarStr());
        // The list is reloaded by hand so that the count includes 丙 next to 甲.
        activity.loadUsers();
        assertEquals(2, activity.adapter.getItemCount());
        // Deleting the current user on the first row makes the next row current.
        activity.adapter.getOnItemLongClickListener().onLongClick(activity.adapter, null, 0);
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(ResourceIds.tvDialogNormalSure));
        assertEquals("丙", dao.getCurrent().getName());
    }
}

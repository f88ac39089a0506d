/*
 * Exercises the group management screen on a fresh application state. It covers adding a group
 * through the input dialog, deleting a group and reordering through the drag callbacks, and
 * reordering by a real long press and drag. Order is checked both on the screen and through a new
 * GroupManager, which reads what was stored rather than what the screen holds. latestDialog idles
 * the main looper first, so a dialog posted after a click is already shown when it is fetched.
 */
package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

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

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Runs with the plain Application class instead of the app's own application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupmasterActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
    }

    private Dialog latestDialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void addsAGroupThroughTheInputDialogAndRefusesAnEmptyName() throws Exception {
        GroupmasterActivity activity = Robolectric.buildActivity(GroupmasterActivity.class).setup().get();
        ScreenTestSupport.click(activity.getBinding().lnGroup);
        Dialog dialog = latestDialog();
        TextView confirm = dialog.findViewById(ResourceIds.tv_confirm);
        // The confirm button stays disabled while the input is empty and becomes enabled as soon
        // as text is set.
        assertFalse(confirm.isEnabled());
        ((TextView) dialog.findViewById(ResourceIds.et_input)).setText("同学");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue(activity.groupList.contains("同学"));
        assertEquals(1, activity.getGroupListAdapter().getItemCount());
    }

    @Test
    public void deletingAGroupMovesItsUsersAndReorderingIsKept() throws Exception {
        GroupManager manager = new GroupManager(app);
        manager.addGroup("A");
        manager.addGroup("B");
        // The user is put in group A, so deleting A below has a user to move.
        manager.moveUserToGroup(ScreenTestSupport.addUser("甲", "A", null, "", 0), "A");
        GroupmasterActivity activity = Robolectric.buildActivity(GroupmasterActivity.class).setup().get();
        assertEquals(Arrays.asList("A", "B"), activity.groupList);

        // The drag callbacks are called directly, in the order a real drag makes them: start,
        // move, end. The stored order is read only after onDragEnd.
        activity.onDragStart();
        activity.onItemMove(0, 1);
        activity.onDragEnd();
        assertEquals(Arrays.asList("B", "A"), new GroupManager(app).getGroupOrder());

        activity.onDeleteGroup("A");
        // Deleting asks for confirmation; the group leaves the list only after the sure button.
        // Its user ends up in 临时用户.
        ScreenTestSupport.click(latestDialog().findViewById(ResourceIds.tvDialogNormalSure));
        assertEquals(Arrays.asList("B"), activity.groupList);
        assertEquals("临时用户", UserListDataBase.getDatabase(app).userDao().getAll().get(0).getGroup());
    }

    @Test
    public void longPressAndDragMovesARowBelowTheNextAndStoresTheOrder() {
        GroupManager manager = new GroupManager(app);
        manager.addGroup("A");
        manager.addGroup("B");
        manager.addGroup("C");
        GroupmasterActivity activity = Robolectric.buildActivity(GroupmasterActivity.class).setup().get();
        RecyclerView list = activity.getBinding().rvGrouplist;
        // All three rows are laid out, so row 0 and its height can be read.
        assertEquals(3, list.getChildCount()); // each row as tall as its content
        View row = list.getChildAt(0);
        // The touch falls in the middle of row 0. Because row 0 is the list's first child, row
        // coordinates serve as list coordinates.
        float x = row.getWidth() / 2f, y = row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 50 ms past the long-press timeout lets the long press fire before any move
        // arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50, TimeUnit.MILLISECONDS);
        // The first move takes the touch from the row's views, the second drags it past the next row.
        for (int i = 0; i < 2; i++) {
            // With row height h, the finger starts at 0.5h and moves to 0.5h + 1.5h = 2h. That is
            // past row 1's middle at 1.5h, so A swaps with B.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + row.getHeight() * 1.5f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.5f, 0));
        ShadowLooper.idleMainLooper();
        // The stored order and the adapter's items must agree after the drop.
        assertEquals(Arrays.asList("B", "A", "C"), new GroupManager(app).getGroupOrder());
        assertEquals(Arrays.asList("B", "A", "C"), activity.getGroupListAdapter().getItems());
    }
}

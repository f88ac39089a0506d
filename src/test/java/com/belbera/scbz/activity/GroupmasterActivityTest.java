package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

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
    public void addsAGroupThroughTheInputDialogAndRefusesAnEmptyName() {
        GroupmasterActivity activity = Robolectric.buildActivity(GroupmasterActivity.class).setup().get();
        activity.getBinding().lnGroup.performClick();
        Dialog dialog = latestDialog();
        TextView confirm = dialog.findViewById(ResourceIds.tv_confirm);
        assertFalse(confirm.isEnabled());
        ((TextView) dialog.findViewById(ResourceIds.et_input)).setText("同学");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue(activity.groupList.contains("同学"));
        assertEquals(1, activity.getGroupListAdapter().getItemCount());
    }

    @Test
    public void deletingAGroupMovesItsUsersAndReorderingIsKept() {
        GroupManager manager = new GroupManager(app);
        manager.addGroup("A");
        manager.addGroup("B");
        manager.moveUserToGroup(ScreenTestSupport.addUser("甲", "A", null, "", 0), "A");
        GroupmasterActivity activity = Robolectric.buildActivity(GroupmasterActivity.class).setup().get();
        assertEquals(Arrays.asList("A", "B"), activity.groupList);

        activity.onDragStart();
        activity.onItemMove(0, 1);
        activity.onDragEnd();
        assertEquals(Arrays.asList("B", "A"), new GroupManager(app).getGroupOrder());

        activity.onDeleteGroup("A");
        latestDialog().findViewById(ResourceIds.tvDialogNormalSure).performClick();
        assertEquals(Arrays.asList("B"), activity.groupList);
        assertEquals("临时用户", UserListDataBase.getDatabase(app).userDao().getAll().get(0).getGroup());
    }
}

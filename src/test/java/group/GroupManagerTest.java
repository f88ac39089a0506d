/*
 * Checks the default user groups. setUp drops the UserListDataBase singleton so that GroupManager
 * opens a new database for this test, and tearDown closes it again. After initDefaultGroups, only
 * 临时用户 is listed and no custom group exists. A blank name cannot be added, and 临时用户 cannot be
 * deleted.
 */
package group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.belbera.scbz.room.UserListDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupManagerTest {
    private Application app;
    private GroupManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserListDataBase.instance = null;
        manager = new GroupManager(app);
    }

    @After
    public void tearDown() {
        UserListDataBase.instance.close();
        UserListDataBase.instance = null;
    }

    @Test
    public void defaultGroupsKeepOnlyTheTemporaryGroupListed() {
        manager.initDefaultGroups();
        assertEquals(Arrays.asList("临时用户"), manager.getAllGroups());
        assertTrue(manager.getCustomGroups().isEmpty());
        assertFalse(manager.addGroup(" "));
        assertFalse(manager.deleteGroup("临时用户"));
    }
}

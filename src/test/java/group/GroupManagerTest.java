package group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.fenrotro.db.UserDao;

import com.belbera.scbz.bean.UserBean;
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

    @Test
    public void deletingAGroupMovesItsUsersToTheTemporaryGroup() {
        UserDao dao = UserListDataBase.getDatabase(app).userDao();
        manager.addGroup("同学");
        UserBean u = new UserBean();
        u.setName("甲");
        dao.insert(u);
        assertTrue(manager.moveUserToGroup(dao.getAll().get(0), "同学"));
        assertEquals(1, manager.getNormalUsers().size());

        assertTrue(manager.deleteGroup("同学"));
        assertEquals("临时用户", dao.getAll().get(0).getGroup());
        assertEquals(1, manager.getTempUsers().size());
        assertFalse(manager.getAllGroups().contains("同学"));
    }

    @Test
    public void savedOrderOutlivesTheManager() {
        manager.addGroup("B");
        manager.addGroup("A");
        manager.addGroup("C");
        manager.saveGroupOrder(Arrays.asList("C", "及时局", "A"));
        // Ordered groups first, the rest sorted after them.
        assertEquals(Arrays.asList("C", "A", "B", "临时用户"), new GroupManager(app).getAllGroups());
    }
}

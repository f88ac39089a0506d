/*
 * Exercises the Room user database under Robolectric against a fresh instance in each test: setUp
 * and tearDown clear the static UserListDataBase.instance so getDatabase builds a new one, and
 * tearDown closes it. One test runs inserts, selection, a group update and a delete through a
 * single DAO; the other writes a version 1 table with plain SQLite and then opens it through
 * getDatabase.
 */
package app.fenrotro.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDaoTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without clearing the static, a database opened by an earlier test would be handed back
        // again.
        UserListDataBase.instance = null;
    }

    @After
    public void tearDown() {
        if (UserListDataBase.instance != null) UserListDataBase.instance.close();
        UserListDataBase.instance = null;
    }

    /**
     * An unsaved user with only name, group and a fixed pillar string set; every other field keeps
     * its UserBean default.
     */
    static UserBean user(String name, String group) {
        UserBean u = new UserBean();
        u.setName(name);
        u.setGroup(group);
        u.setBaZi("甲子 乙丑 丙寅 丁卯");
        return u;
    }

    @Test
    public void insertsSelectsUpdatesAndDeletesThroughOneAccessor() {
        UserDao dao = UserListDataBase.getDatabase(app).userDao();
        long id = dao.insert(user("甲", "临时用户"));
        dao.insertAll(Arrays.asList(user("乙", "A"), user("丙", "A")));
        assertEquals(3, dao.getAll().size());

        // The id returned by insert marks that row as the selected user, which getCurrent then
        // returns.
        dao.updateSelectedUser((int) id);
        assertEquals("甲", dao.getCurrent().getName());

        // Takes the second and third rows getAll returns, the two group A users when rows come
        // back in insert order.
        List<UserBean> group = dao.getAll().subList(1, 3);
        for (UserBean u : group) u.setGroup("B");
        dao.updateUsers(group);
        assertEquals("B", dao.loadByIndex(group.get(0).getId()).getGroup());

        dao.delete(dao.loadByIndex((int) id));
        assertEquals(2, dao.getAll().size());
        // Once the selected row is deleted, no user is selected, so getCurrent gives null.
        assertEquals(null, dao.getCurrent());
    }

    @Test
    public void migrationFromVersionOneAltersUserList() {
        String v1 = "CREATE TABLE `user_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sex` INTEGER NOT NULL, `isLunar` INTEGER NOT NULL, `lunarStr` TEXT NOT NULL, `lunarNum` TEXT NOT NULL, `solarStr` TEXT NOT NULL, `solarNum` TEXT NOT NULL, `sect` INTEGER NOT NULL, `baZi` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `index` INTEGER, `shengxiao` TEXT, `adress` TEXT, `meoMessage` TEXT, `reminder` TEXT, `paipannumber` INTEGER NOT NULL, `addtime` TEXT, `group` TEXT)";
        // Creates the file under the name user_list_db before Room opens it, so getDatabase finds
        // an existing database.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("user_list_db"), null);
        db.execSQL(v1);
        db.execSQL("INSERT INTO user_list (name, sex, isLunar, lunarStr, lunarNum, solarStr, solarNum, sect, baZi, updateTime, isSelect, paipannumber) VALUES ('旧', 1, 0, '', '', '', '', 0, '', 0, 1, 3)");
        // Version 1 makes the next open through getDatabase start from the old schema.
        db.setVersion(1);
        db.close();

        UserBean old = UserListDataBase.getDatabase(app).userDao().getCurrent();
        assertEquals("旧", old.getName());
        assertEquals(3, old.getPaipannumber());
        // The version 1 table has no useTrueSolarTime column; the test expects the old row to read
        // true after opening, with its name, selection and paipannumber kept.
        assertTrue(old.getUseTrueSolarTime());
    }
}

package app.fenrotro.db;

import com.belbera.scbz.bean.UserBean;

import java.util.List;

public interface UserDao {
    /**
     * SafeUserUpdater treats a null result as meaning no user is stored under that index.
     */
    UserBean loadByIndex(int index);

    UserBean findByIndex(Integer index);

    List<UserBean> getAll();

    void insertAll(List<UserBean> users);

    long insert(UserBean user);

    void update(UserBean user);

    /** Writes all the given users in one transaction (GroupManager moving a group's users). */
    void updateUsers(List<UserBean> users);

    void delete(UserBean user);

    UserBean getCurrent();

    void clear();

    void clearSelect();

    /** Flags the user with this id as the current one and unflags all others. */
    void updateSelectedUser(int id);
}

package app.fenrotro.db;

import com.belbera.scbz.bean.UserBean;

import java.util.List;

public interface UserDao {
    UserBean loadByIndex(int index);

    /**
     * SafeUserUpdater treats a null result as meaning no user is stored under that index.
     */
    UserBean findByIndex(Integer index);

    void deleteByIndex(int index);

    void deleteAll();

    List<UserBean> getAll();

    void insertAll(List<UserBean> users);

    long insert(UserBean user);

    void update(UserBean user);

    void delete(UserBean user);

    UserBean getCurrent();

    void clear();

    void save(UserBean user);
}

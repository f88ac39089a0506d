package com.belbera.scbz.activity;

import android.app.Application;

import com.belbera.scbz.base.BaseBindingFragment;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import org.robolectric.RuntimeEnvironment;

/** Fresh database and app context for the screen tests, and a stored user. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    public static Application freshApp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseBindingFragment.init(app);
        if (UserListDataBase.instance != null) UserListDataBase.instance.close();
        UserListDataBase.instance = null;
        return app;
    }

    public static UserBean addUser(String name, String group, String addtime, String solarNum, int charts) {
        UserBean u = new UserBean();
        u.setName(name);
        u.setGroup(group);
        u.setAddtime(addtime);
        u.setSolarNum(solarNum);
        u.setPaipannumber(charts);
        u.setBaZi("甲子 乙丑 丙寅 丁卯");
        u.setId((int) UserListDataBase.getDatabase(RuntimeEnvironment.getApplication()).userDao().insert(u));
        return u;
    }
}

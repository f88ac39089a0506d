package com.belbera.scbz.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.belbera.bazi.utils.StatusBarUtils;
import com.belbera.bazi.utils.ToastUtil;
import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ActivityAddUserBinding;
import com.belbera.scbz.databinding.FragmentUserInfoBinding;
import com.belbera.scbz.room.UserListDataBase;

import app.ext.ViewExtensions;
import app.listener.RefreshManager;
import app.speciality.UserForm;
import kotlin.Unit;

/**
 * Adds a user from the user list's manage mode: the home tab's user form (UserForm) inside this
 * screen's frame; "排盘" stores the user it builds in the temporary group and returns to the list.
 */
public final class AddUserActivity extends BaseActivity<ActivityAddUserBinding> {
    public FragmentUserInfoBinding form;
    public UserForm userForm;

    @Override
    public ActivityAddUserBinding createBinding(LayoutInflater inflater) {
        return ActivityAddUserBinding.inflate(inflater);
    }

    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this, true);
        form = FragmentUserInfoBinding.inflate(getLayoutInflater(), getBinding().flAddUserActivity, true);
        // The home tab's links have no place here.
        form.llWannianli.setVisibility(View.GONE);
        form.llFenrotro.setVisibility(View.GONE);
        userForm = new UserForm(form);
        ViewExtensions.debounceClick(form.tvHometimePaipan, 200, false, () -> {
            save();
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(getBinding().ivAddUserActivityBack, 200, false, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    /** Stores the user; a missing name or birth date is refused with a toast. */
    public final void save() {
        UserBean user = userForm.user();
        if (user == null) {
            return;
        }
        UserListDataBase.Companion.getDatabase(this).userDao().insert(user);
        RefreshManager.instance.notifyListeners();
        ToastUtil.INSTANCE.showShort("添加成功");
        finish();
    }
}

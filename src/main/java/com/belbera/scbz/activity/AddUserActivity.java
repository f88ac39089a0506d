package com.belbera.scbz.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.belbera.bazi.utils.StatusBarUtils;
import com.belbera.bazi.utils.ToastUtil;
import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ActivityAddUserBinding;
import com.belbera.scbz.databinding.FragmentUserInfoBinding;
import com.belbera.scbz.room.UserListDataBase;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ext.ViewExtensions;
import app.listener.RefreshManager;
import kotlin.Unit;

/**
 * Adds a user from the user list's manage mode: the app's user form (name, sex, solar birth date
 * and time) inside this screen's frame; "排盘" stores the user with its chart strings in the
 * temporary group and returns to the list.
 */
public final class AddUserActivity extends BaseActivity<ActivityAddUserBinding> {
    public FragmentUserInfoBinding form;
    /** 1 is male, 0 female, as the lists read UserBean.sex. */
    public int sex = 1;
    /** The chosen birth moment; null until a date is picked. */
    public Calendar birth;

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
        form.slidingSelectorSex.setItems(Arrays.asList("男", "女"), 48, 30, 36);
        form.slidingSelectorSex.setOnItemSelectedListener(index -> {
            sex = index == 0 ? 1 : 0;
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(form.tvUserInfoFragmentBirthday, 200, false, () -> {
            pickBirth();
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(form.tvHometimePaipan, 200, false, () -> {
            save();
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(getBinding().ivAddUserActivityBack, 200, false, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    public final void pickBirth() {
        Calendar start = birth != null ? birth : Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> new TimePickerDialog(this, (v, hour, minute) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day, hour, minute, 0);
            setBirth(chosen);
        }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show(),
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    public final void setBirth(Calendar chosen) {
        birth = chosen;
        form.tvUserInfoFragmentBirthday.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(chosen.getTime()));
    }

    /** Stores the user; a missing name or birth date is refused with a toast. */
    public final void save() {
        String name = form.etUserInfoFragmentName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.INSTANCE.showShort("请输入姓名");
            return;
        }
        if (birth == null) {
            ToastUtil.INSTANCE.showShort("请选择出生时间");
            return;
        }
        Solar solar = Solar.fromYmdHms(birth.get(Calendar.YEAR), birth.get(Calendar.MONTH) + 1, birth.get(Calendar.DAY_OF_MONTH),
                birth.get(Calendar.HOUR_OF_DAY), birth.get(Calendar.MINUTE), 0);
        Lunar lunar = solar.getLunar();
        EightChar eightChar = lunar.getEightChar();
        UserBean user = new UserBean();
        user.setName(name);
        user.setSex(sex);
        user.setLunar(false);
        user.setSolarStr(String.format(Locale.US, "%d-%02d-%02d %02d:%02d", solar.getYear(), solar.getMonth(), solar.getDay(), solar.getHour(), solar.getMinute()));
        user.setSolarNum(solar.getYear() + " " + solar.getMonth() + " " + solar.getDay() + " " + solar.getHour() + " " + solar.getMinute());
        user.setLunarStr(lunar.toString() + " " + lunar.getTimeZhi() + "时");
        user.setLunarNum(lunar.getYear() + " " + lunar.getMonth() + " " + lunar.getDay() + " " + lunar.getHour() + " " + lunar.getMinute());
        user.setBaZi(eightChar.getYear() + " " + eightChar.getMonth() + " " + eightChar.getDay() + " " + eightChar.getTime());
        user.setShengxiao(lunar.getYearShengXiao());
        user.setAddtime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        UserListDataBase.Companion.getDatabase(this).userDao().insert(user);
        RefreshManager.instance.notifyListeners();
        ToastUtil.INSTANCE.showShort("添加成功");
        finish();
    }
}

/*
 * Drives MainActivity's home form under Robolectric: freshApp resets app state, setup creates and
 * resumes the activity, and each test taps the form and the dialogs it opens (looked up through
 * inDialog) as a user would. The first test fills name, sex, a wheel-picked birthday and an
 * address, then checks the stored user, its pillars cast for true solar time and the intent that
 * opens the chart. The second picks a birth date from a list found by its four pillars.
 */
package app.speciality;

import static com.belbera.scbz.activity.ScreenTestSupport.click;
import static com.belbera.scbz.activity.ScreenTestSupport.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SizhuResultAdapter;

import com.belbera.scbz.R;
import com.belbera.scbz.activity.MainActivity;
import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.FragmentUserInfoBinding;
import com.belbera.scbz.room.UserListDataBase;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home tab's birth-data form, from the entries to the stored user and its chart. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    private FragmentUserInfoBinding form;

    @Before
    public void setUp() {
        ScreenTestSupport.freshApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        form = activity.homeFragment.getBinding();
    }

    /**
     * Sets a wheel in the open dialog; the confirm tap reads the wheels, so this must come before
     * it.
     */
    private static void wheel(int id, int position) {
        ((WheelView) inDialog(id)).setDefaultPosition(position);
    }

    @Test
    public void theFormStoresTheUserWithTrueSolarTimeAndOpensItsChart() throws Exception {
        // With the name empty the tap only shows the toast.
        click(form.tvHometimePaipan);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        form.etUserInfoFragmentName.setText("张三");
        // The second sex option; its tap reports index 1, and the test expects it stored as sex 0.
        click(form.slidingSelectorSex.getChildAt(1));

        click(form.tvUserInfoFragmentBirthday);
        // Year positions count from 1901, so 89 picks 1990; month position 4 and day position 19
        // give May 20, as the next assertion shows.
        wheel(R.id.wp_dialog_birthday_select_year, 1990 - 1901);
        wheel(R.id.wp_dialog_birthday_select_month, 4);
        wheel(R.id.wp_dialog_birthday_select_day, 19);
        // Hour 8 and minute 30 give the 08:30 clock time.
        wheel(R.id.wp_dialog_birthday_select_hour, 8);
        wheel(R.id.wp_dialog_birthday_select_minute, 30);
        click(inDialog(R.id.tv_dialog_birthday_select_sure));
        assertEquals("公历 1990-05-20 08:30", form.tvUserInfoFragmentBirthday.getText().toString());

        click(form.tvUserInfoFragmentAdress);
        ((EditText) inDialog(R.id.et_adress_province)).setText("北京市");
        ((EditText) inDialog(R.id.et_adress_city)).setText("北京市");
        ((EditText) inDialog(R.id.et_adress_district)).setText("朝阳区");
        // Setting the address makes the form show a true solar time; the assertion only pins it to
        // the minutes 08:10 to 08:19.
        click(inDialog(R.id.tv_adress_sure));
        assertEquals("北京市 朝阳区", form.tvUserInfoFragmentAdress.getText().toString());
        assertTrue(form.tvUserInfoFragmentTrueSolarTime.getText().toString().startsWith("真太阳时 1990-05-20 08:1"));

        click(form.tvHometimePaipan);
        List<UserBean> users = UserListDataBase.getDatabase(activity).userDao().getAll();
        assertEquals(1, users.size());
        UserBean user = users.get(0);
        assertEquals("张三", user.getName());
        assertEquals(0, user.getSex());
        assertEquals("1990-05-20 08:30", user.getSolarStr());
        // The longitude comes from the address, not from any typed value.
        assertEquals(116.4434, user.getLongitude(), 1e-6);
        assertTrue(user.isSelect());
        // The chart is cast for the true solar time, not the clock time.
        String[] trueSolar = user.getTrueSolarBirthday().split("[- :]");
        EightChar expected = Solar.fromYmdHms(Integer.parseInt(trueSolar[0]), Integer.parseInt(trueSolar[1]), Integer.parseInt(trueSolar[2]),
                Integer.parseInt(trueSolar[3]), Integer.parseInt(trueSolar[4]), 0).getLunar().getEightChar();
        assertEquals(expected.toString(), user.getBaZi());

        // The intent started by the last tap on the cast button.
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belbera.scbz.activity.PaiPanActivity", chart.getComponent().getClassName());
        assertEquals("张三", chart.getStringExtra("preloaded_name"));
        assertEquals(user.getId(), chart.getIntExtra("preloaded_id", -1));
    }

    @Test
    public void theFourPillarModeFindsTheBirthFromItsChart() throws Exception {
        // The third calendar option switches the birthday dialog to picking by four pillars.
        click(form.slidingSelectorCalendar.getChildAt(2));
        click(form.tvUserInfoFragmentBirthday);
        // 丙寅 癸巳 癸酉 戊午
        int[] buttons = {R.id.btn_gan2, R.id.btn_zhi2, R.id.btn_gan9, R.id.btn_zhi5, R.id.btn_gan9, R.id.btn_zhi9, R.id.btn_gan4, R.id.btn_zhi6};
        for (int button : buttons) {
            click(inDialog(button));
        }
        RecyclerView results = inDialog(R.id.rv_result);
        // The search fills the list asynchronously; waitUntil blocks until it has rows.
        ScreenTestSupport.waitUntil(() -> results.getAdapter().getItemCount() > 0);
        SizhuResultAdapter found = (SizhuResultAdapter) results.getAdapter();
        int row = -1;
        for (int i = 0; i < found.getItemCount(); i++) {
            // Several dates can share the same pillars; the last row whose year is 1986 is taken.
            if (((Solar) found.getItem(i)).getYear() == 1986) row = i;
        }
        // A 1000 by 1000 layout makes the RecyclerView create child views, without which
        // getChildAt returns null; the chosen row must fall inside that area.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 1000);
        click(results.getChildAt(row));
        click(inDialog(R.id.tv_dialog_birthday_select_sure));
        assertEquals("公历 1986-05-29 12:00", form.tvUserInfoFragmentBirthday.getText().toString());
        // The form's pillar view shows the chosen date's four pillars.
        assertEquals("丙寅 癸巳 癸酉 戊午", String.join(" ", form.bazhiView.getPillars()));
    }
}

/*
 * onData opens the user table and loads every stored user once. It turns each row into a UserBean
 * with its solar, lunar and eight-character fields filled in, and inserts it unless it matches a
 * stored or already inserted user. After the last row it asks RefreshManager once to notify the
 * lists.
 */
package app.listener;

import android.content.Context;

import com.belbera.scbz.bean.ImportData;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.fenrotro.db.UserDao;

/**
 * Stores the rows ImportActivity hands to DataDispatcher as users, in the fields AddUserActivity
 * writes, skips a row that matches a stored user (UserBean.isDuplicateForImport) and then tells the
 * user lists to refresh. Rows carry birthday "yyyy-MM-dd HH:mm", birthday_type 1 for a lunar date
 * and gender 1 for male.
 */
public final class ImportUserListener implements DataListener {
    private final Context context;

    public ImportUserListener(Context context) {
        // The application context is kept, so the listener holds no activity, and the database is
        // opened from it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onData(List<?> data) {
        UserDao dao = UserListDataBase.Companion.getDatabase(context).userDao();
        List<UserBean> stored = dao.getAll();
        for (Object item : data) {
            // Each item must be an ImportData.Data, or the cast throws.
            UserBean user = toUser((ImportData.Data) item);
            boolean duplicate = false;
            for (UserBean old : stored) {
                duplicate = duplicate || old.isDuplicateForImport(user);
            }
            if (!duplicate) {
                dao.insert(user);
                // Adding the user here makes later rows of the same import that match it count as
                // duplicates.
                stored.add(user);
            }
        }
        RefreshManager.instance.notifyListeners();
    }

    private static UserBean toUser(ImportData.Data row) {
        // Splitting on dash, space and colon turns "1990-05-17 08:30" into 1990, 05, 17, 08, 30.
        // Fewer than five parts, or a part that is not a number, throws and ends the loop before
        // the refresh call.
        String[] parts = row.getBirthday().split("[- :]");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        int hour = Integer.parseInt(parts[3]);
        int minute = Integer.parseInt(parts[4]);
        boolean isLunar = row.getBirthday_type() == 1;
        // Both paths end in a Lunar, and the solar date below is read back from it.
        Lunar lunar = isLunar ? Lunar.fromYmdHms(year, month, day, hour, minute, 0) : Solar.fromYmdHms(year, month, day, hour, minute, 0).getLunar();
        Solar solar = lunar.getSolar();
        EightChar eightChar = lunar.getEightChar();
        UserBean user = new UserBean();
        user.setName(row.getName());
        user.setSex(row.getGender());
        user.setLunar(isLunar);
        user.setSolarStr(String.format(Locale.US, "%d-%02d-%02d %02d:%02d", solar.getYear(), solar.getMonth(), solar.getDay(), solar.getHour(), solar.getMinute()));
        // Numbers here are unpadded, for example 1990 5 17 8 30.
        user.setSolarNum(solar.getYear() + " " + solar.getMonth() + " " + solar.getDay() + " " + solar.getHour() + " " + solar.getMinute());
        user.setLunarStr(lunar.toString() + " " + lunar.getTimeZhi() + "时");
        user.setLunarNum(lunar.getYear() + " " + lunar.getMonth() + " " + lunar.getDay() + " " + lunar.getHour() + " " + lunar.getMinute());
        user.setBaZi(eightChar.getYear() + " " + eightChar.getMonth() + " " + eightChar.getDay() + " " + eightChar.getTime());
        user.setShengxiao(lunar.getYearShengXiao());
        user.setAddtime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        return user;
    }
}

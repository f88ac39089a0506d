/*
 * Tests of the daily reminder worker and of how the application schedules it. Each reminder's time
 * is a yyyy-MM-dd date followed by "-HH:mm". day builds that date for today or for the same day
 * some years back. addUser stores a user and then writes the reminders in with an update. The
 * tests check four things. Scheduling posts today's reminder at once, and again when the periodic
 * work is due. A direct run notifies today's reminders for users in every group, and yearly
 * reminders from an earlier year. A one-off reminder from an earlier year gives no notice. One
 * time too short to hold a date fails the whole run.
 */
package com.belbera.scbz.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.belbera.bazi.utils.NotificationHelper;
import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.base.MyAPP;
import com.belbera.scbz.bean.RemideBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DailyReminderWorkerTest {
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        notifications = app.getSystemService(NotificationManager.class);
    }

    private static String day(int yearsBack) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -yearsBack);
        // The format is fixed, so the date keeps ASCII digits and the yyyy-MM-dd shape whatever
        // the default locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private void addUser(String name, String group, RemideBean... reminders) {
        // The reminders are added after the insert and written back with update.
        UserBean u = ScreenTestSupport.addUser(name, group, "2024-01-01 10:00", "1990 5 3 8 30", 0);
        u.setReminder(List.of(reminders));
        UserListDataBase.getDatabase(app).userDao().update(u);
    }

    @Test
    public void scheduledDailyCheckPostsTodaysReminders() throws Exception {
        // The user is stored before WorkManager is set up and the reminder system starts, so the
        // first run already finds the reminder.
        addUser("甲", "临时用户", new RemideBean("复诊", day(0) + "-09:30", "1", false));
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ((MyAPP) app).initReminderSystem();

        // One notification right after initReminderSystem shows that the check ran once when it
        // was scheduled, without waiting for the period.
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("复诊", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("甲", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(NotificationHelper.CHANNEL_ID, posted.getChannelId());

        WorkInfo info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(NotificationHelper.DAILY_WORK).get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        // Marking the period as passed runs the periodic work again. It posts the same reminder a
        // second time, which makes two.
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(info.getId());
        assertEquals(2, shadowOf(notifications).size());
    }

    @Test
    public void everyUsersRemindersDueTodayNotifyAndYearlyOnesInLaterYears() {
        addUser("甲", "临时用户",
                new RemideBean("去年今日", day(1) + "-09:30", "1", true),
                new RemideBean("去年一次", day(1) + "-09:30", "2", false),
                new RemideBean("今日", day(0) + "-20:00", "3", false));
        // A user in another group still gets a notice, which gives the third expected title.
        addUser("李娜", "同事", new RemideBean("别组", day(0) + "-08:00", "1", false));

        ListenableWorker.Result result = TestListenableWorkerBuilder.from(app, DailyReminderWorker.class).build().doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        Set<String> titles = new HashSet<>();
        for (Notification n : shadowOf(notifications).getAllNotifications()) titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Set.of("去年今日", "今日", "别组"), titles);
    }

    @Test
    public void aTimeTooShortForADateFailsTheRun() {
        // "2024-5" is too short to hold a date. A valid reminder for today follows it, yet the run
        // as a whole reports failure.
        addUser("甲", "临时用户", new RemideBean("坏", "2024-5", "1", false), new RemideBean("今日", day(0) + "-20:00", "2", false));

        ListenableWorker.Result result = TestListenableWorkerBuilder.from(app, DailyReminderWorker.class).build().doWork();

        assertEquals(ListenableWorker.Result.failure(), result);
    }
}

package com.belbera.bazi.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.belbera.scbz.worker.DailyReminderWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Reminder notifications: the channel, the notifications themselves and the daily check that posts them. */
object NotificationHelper {
    const val CHANNEL_ID = "reminder_channel"
    const val DAILY_WORK = "daily_reminder"
    private val nextId = AtomicInteger(1)

    fun initChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelFactory.createNotificationChannel(CHANNEL_ID, "提醒", NotificationManager.IMPORTANCE_HIGH)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    /** Runs DailyReminderWorker once a day; an already scheduled run is kept. */
    fun scheduleReminders(context: Context) {
        val request = PeriodicWorkRequestBuilder<DailyReminderWorker>(1, TimeUnit.DAYS).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(DAILY_WORK, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Posts a notification titled [title] with [content] as its text. */
    fun showNotification(context: Context, content: String, title: String) {
        initChannels(context)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(nextId.getAndIncrement(), notification)
    }

    /** The reminder [reminderTitle] of [userName], notified at once. */
    fun sendReminderNotification(context: Context, userName: String, reminderTitle: String) {
        showNotification(context, userName, reminderTitle)
    }
}

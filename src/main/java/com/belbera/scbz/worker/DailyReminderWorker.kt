/*
 * Runs as a background WorkManager task that checks every user's reminders and posts a
 * notification for each one due today. doWork calls checkReminders, which blocks while it loads
 * users through GroupManager and formats today's date. It then compares each reminder's date part
 * against that date. An exception anywhere in the check is logged, rethrown and reported as a
 * failure by doWork; otherwise the run succeeds.
 */
package com.belbera.scbz.worker

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belbera.scbz.room.UserListDataBase
import com.belbera.bazi.utils.NotificationHelper
import group.GroupManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking

class DailyReminderWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    private val context = appContext
    private val TAG = "DailyReminderWorker"

    override fun doWork(): Result {
        return try {
            Log.d(TAG, "开始检查提醒...")
            checkReminders()
            Log.d(TAG, "提醒检查完成")
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "检查提醒时出错", e)
            // Failure, unlike retry, tells WorkManager not to rerun this attempt, so reminders
            // missed by an error wait for the next scheduled run.
            Result.failure()
        }
    }

    private fun checkReminders() {
        // runBlocking keeps the check synchronous, so doWork returns only after every user has
        // been processed.
        runBlocking {
            try {
                // 获取数据库实例
                UserListDataBase.getDatabase(context)

                // 获取所有用户及其提醒
                val groupManager = GroupManager(context)
                val allUsers = groupManager.getAllUsers()

                // 获取今天的日期
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().time)
                Log.d(TAG, "今天的日期: $today")

                // 遍历所有用户
                allUsers.forEach { user ->
                    // 获取用户的提醒列表
                    val reminders = user.reminder
                    if (reminders.isNullOrEmpty()) {
                        return@forEach
                    }

                    // 检查每个提醒
                    reminders.forEach { reminder ->
                        val reminderDate = reminder.time?.substring(0, 10)  // 获取日期部分 (yyyy-MM-dd)
                        // Only the first ten characters of time are compared; a yearly one (isrepare)
                        // compares month and day from its first year on. A null time never
                        // matches, and one shorter than ten characters throws, which ends the
                        // whole check as a failure.
                        if (reminderDate == today || (reminder.isrepare == true && reminderDate != null && reminderDate < today
                                    && reminderDate.substring(4) == today.substring(4))) {
                            Log.d(TAG, "触发提醒: ${user.name} - ${reminder.title}")

                            // 发送通知
                            val content = user.name ?: "用户"
                            val title = reminder.title ?: "您有一条提醒"
                            // The user's name is shown as the content and the reminder's title as
                            // the title, with fixed fallbacks when either is null.
                            NotificationHelper.showNotification(context, content, title)
                        }
                    }
                }
                Log.d(TAG, "提醒检查完成")

            } catch (e: Exception) {
                Log.e(TAG, "检查提醒失败", e)
                // Rethrowing lets doWork's own catch turn the error into a failure result.
                throw e
            }
        }
    }
}

package com.belbera.scbz.base

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.belbera.scbz.room.UserListDataBase
import com.belbera.bazi.utils.AppPrefs
import com.belbera.bazi.utils.DistrictCoordinateLookup
import com.belbera.bazi.utils.LevelCache
import com.belbera.bazi.utils.NotificationHelper
import com.belbera.bazi.utils.UmengInitializer
import com.belbera.bazi.utils.VoiceToTextProcessor
import d7.a_2
import d7.f_2
import d7.h_2
import group.GroupManager
import kotlinx.coroutines.runBlocking
import r2.b_2
import r2.e_2
import kotlin.concurrent.thread

/**
 * The application object also supplies the configuration from a(), so it is built at most once per
 * call here.
 */
class MyAPP : Application(), r2.f_2 {
    @Volatile
    private var started = false


    /**
     * Picks s2.e_2 on Android P (API 28) and later, s2.d_2 on older versions.
     */
    override fun a(): e_2 {
        return e_2.a_2(this)
            .e(true)
            .c(b_2.a_2()
                .a(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) s2.e_2() else s2.d_2())
                .e())
            .b()
    }

    companion object {
        var instance: MyAPP? = null
            private set

        /** 预初始化完成的 Vosk 模型 */
        @Volatile
        var voskModel: VoiceToTextProcessor? = null

        /**
         * Throws if read before onCreate has set instance.
         */
        val app: MyAPP
            get() = instance!!
    }

    /**
     * 空初始化
     */
    fun emptyInit() {
    }

    /**
     * 提醒系统初始化
     * 创建通知渠道并调度所有提醒任务
     */
    fun initReminderSystem() {
        try {
            // 创建通知渠道
            NotificationHelper.initChannels(this)
            // 调度所有提醒任务
            NotificationHelper.scheduleReminders(this)
            Log.d("MyAPP", "提醒系统初始化成功")
        } catch (e: Exception) {
            // Failures are only logged, so startup continues without reminders.
            Log.e("MyAPP", "提醒系统初始化失败", e)
        }
    }

    fun startServices() {
        // Later calls return at once, so SDK setup, model loading and group sync happen once per
        // process.
        if (started) return
        started = true
        UmengInitializer.preInit(this)
        UmengInitializer.initUmeng(this, true)
        i7.a_2.a(applicationContext, "YOUR_APP_ID", false)

        // ===== Vosk 模型预初始化（后台预热） =====
        initVoskModel()
        
        // ===== 提醒系统初始化 =====
        initReminderSystem()
        
        // The group and database work runs on its own thread, not the caller's.
        thread {
            try {
                val manager = GroupManager(this@MyAPP)
                manager.initDefaultGroups()
                
                val db = UserListDataBase.getDatabase(this@MyAPP)
                // Users with no group are dropped.
                val groups = db.userDao().getAll().mapNotNull { it.group }
                // Blank and repeated names are skipped; default groups are created first.
                groups.filter { !it.isBlank() }.distinct().forEach { group ->
                    manager.addGroup(group)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查用户是否已登录
     * @return true 已登录，false 未登录
     */
    fun isLoggedIn(): Boolean {
        val token = AppPrefs.getString("login_token", null)
        // A null or empty token both count as logged out.
        return !token.isNullOrEmpty()
    }

    /**
     * 在后台预初始化 Vosk 语音识别模型
     */
    fun initVoskModel() {
        thread {
            try {
                val processor = VoiceToTextProcessor(this@MyAPP)
                // Blocks only this worker thread. voskModel is set only after a successful load,
                // so readers see either null or a ready model.
                val loaded = runBlocking { processor.loadModel() }
                if (loaded) {
                    voskModel = processor
                    Log.i("MyAPP", "Vosk 模型预初始化成功")
                } else {
                    Log.w("MyAPP", "Vosk 模型预初始化失败（可能缺少模型文件）")
                }
            } catch (e: Throwable) {
                Log.e("MyAPP", "Vosk 模型预初始化异常: ${e.message}")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Forces light mode regardless of the system theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        instance = this
        DistrictCoordinateLookup.loadCoordinates(this)
        LevelCache.getLevel(this)
        BaseBindingFragment.init(this)
        emptyInit()
        val config = h_2.a()
            .b(false)
            .c("SCBZ").a()
        f_2.a(a_2(config))

        // Until privacy_agreed is stored true, none of these services start from here.
        if (AppPrefs.getBoolean("privacy_agreed", false)) {
            startServices()
        }
    }
}

/*
 * Sets up the app at launch: onCreate forces light mode, stores itself as the static instance, and
 * then initialises the API client, coordinate lookup, level cache, fragment base and logger in
 * that order. The Umeng and crash-report SDKs, the Vosk model preload, reminders and group syncing
 * start only in startServices. onCreate calls it only when the privacy_agreed preference is true.
 * The Vosk load and the group sync each run on their own background thread, so voskModel stays
 * null until loading succeeds. The class also gives Coil its image loader.
 */
package com.belbera.scbz.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.belbera.scbz.room.UserListDataBase
import app.gson.ApiClient
import com.belbera.bazi.utils.AppPrefs
import com.belbera.bazi.utils.DistrictCoordinateLookup
import com.belbera.bazi.utils.LevelCache
import com.belbera.bazi.utils.NotificationHelper
import com.belbera.bazi.utils.UmengInitializer
import com.belbera.bazi.utils.VoiceToTextProcessor
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.crashreport.CrashReport
import ext.AppContext
import group.GroupManager
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread

/**
 * The application object also supplies the image loader from newImageLoader(), so it is built at most
 * once per call here.
 */
class MyAPP : Application(), ImageLoaderFactory {
    /**
     * Set before any service starts, so a later call to startServices, for example after the user
     * agrees, returns early instead of initialising the SDKs again.
     */
    @Volatile
    private var started = false


    /**
     * Picks ImageDecoderDecoder on Android P (API 28) and later, GifDecoder on older versions.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(true)
            .components(ComponentRegistry.Builder()
                .add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory())
                .build())
            .build()
    }

    companion object {
        /**
         * Assigned in onCreate, so it is null before the application is created.
         */
        var instance: MyAPP? = null
            private set

        /** 预初始化完成的 Vosk 模型 */
        @Volatile
        var voskModel: VoiceToTextProcessor? = null

        /**
         * The non-null assertion throws if this is read before onCreate has assigned instance.
         */
        val app: MyAPP
            get() = instance!!

        /** The application context (ToastUtil's), set up at start by BaseBindingFragment.init. */
        val context: Context
            get() = AppContext.getContext()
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
            // Any exception is only logged, so a reminder setup failure does not stop
            // startServices.
            Log.e("MyAPP", "提醒系统初始化失败", e)
        }
    }

    fun startServices() {
        if (started) return
        started = true
        UmengInitializer.preInit(this)
        UmengInitializer.initUmeng(this, true)
        CrashReport.initCrashReport(applicationContext, "YOUR_APP_ID", false)

        // ===== Vosk 模型预初始化（后台预热） =====
        initVoskModel()
        
        // ===== 提醒系统初始化 =====
        initReminderSystem()
        
        // Runs on a new thread so the database read and group setup do not block the caller, which
        // at launch is the main thread.
        thread {
            try {
                val manager = GroupManager(this@MyAPP)
                manager.initDefaultGroups()
                
                val db = UserListDataBase.getDatabase(this@MyAPP)
                // For users whose groups are "A", null, " ", "A" and "B", mapNotNull drops null,
                // the blank filter drops " ", and distinct leaves only A and B for addGroup.
                val groups = db.userDao().getAll().mapNotNull { it.group }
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
        // A missing token (null) and an empty one both count as not logged in.
        return !token.isNullOrEmpty()
    }

    /**
     * 在后台预初始化 Vosk 语音识别模型
     */
    fun initVoskModel() {
        thread {
            try {
                val processor = VoiceToTextProcessor(this@MyAPP)
                // runBlocking blocks only this worker thread until the suspending loadModel
                // returns.
                val loaded = runBlocking { processor.loadModel() }
                if (loaded) {
                    // Published only when the load succeeds, so readers must handle null while
                    // loading or after a failure.
                    voskModel = processor
                    Log.i("MyAPP", "Vosk 模型预初始化成功")
                } else {
                    Log.w("MyAPP", "Vosk 模型预初始化失败（可能缺少模型文件）")
                }
            } catch (e: Throwable) {
                // Catches Throwable, so errors as well as exceptions are logged here instead of
                // ending the thread with a crash.
                Log.e("MyAPP", "Vosk 模型预初始化异常: ${e.message}")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Set before the steps below run, so any of them that read MyAPP.app get this object.
        instance = this
        ApiClient.init(this)
        DistrictCoordinateLookup.INSTANCE.loadCoordinates(this)
        LevelCache.INSTANCE.getLevel(this)
        BaseBindingFragment.init(this)
        emptyInit()
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .tag("SCBZ").build()
        Logger.addLogAdapter(AndroidLogAdapter(config))

        // Without stored consent, no tracking, crash or background services start here.
        if (AppPrefs.getBoolean("privacy_agreed", false)) {
            startServices()
        }
    }
}

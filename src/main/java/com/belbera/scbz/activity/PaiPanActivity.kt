/*
 * Hosts the chart screen for one user: a ViewPager2 of three or five pages, driven by a row of tab
 * views that mirror the pager, plus a share flow that screenshots the current page. init()
 * rebuilds a UserBean from the preloaded_* intent extras (the same keys buildPreloadedBundle
 * writes), switches to timely mode when the group is "及时局", then sets up the title bar, pager,
 * tabs and background preloads in that order. The user is held in currentUser, preloadedUser and
 * BasicViewModel together, and the refresh paths reload it from UserListDataBase by id. Sharing
 * runs from showHideShareDialog through scheduleScreenshot, cancelPendingScreenshot and
 * generateFullPageImage, guarded by waitingForFragment and screenshotFinished, and ends in
 * resetFragmentAndRestore, which takes the page out of capture mode.
 */
package com.belbera.scbz.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belbera.scbz.R
import com.belbera.bazi.utils.DialogUtils
import com.belbera.bazi.utils.PermissionGate
import com.belbera.bazi.utils.ScreenshotUtils
import com.belbera.bazi.utils.ShareUtils
import com.belbera.bazi.utils.StatusBarUtils
import com.belbera.bazi.utils.ToastUtil
import com.belbera.bazi.utils.UiUtils
import com.belbera.scbz.base.BaseActivity
import com.belbera.scbz.bean.MemoListConverter
import com.belbera.scbz.bean.ReminderListConverter
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.ActivityPaipanBinding
import com.belbera.scbz.databinding.DialogShareBottomBinding
import com.belbera.scbz.room.UserListDataBase
import aidialog.NormalDialog
import app.ext.debounceClick
import viewmodel.BasicViewModel
import app.fortune.ai.LunarCacheViewModel
import app.speciality.BasicPaiPanFragment
import app.speciality.EditUserContainerFragment
import app.speciality.MemoFragment
import app.speciality.ReminderFragment
import app.speciality.SpecialityXiPanFragment
import app.speciality.UserMessageFragment
import preload.Config
import app.preload.ParallelPreloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class PaiPanActivity : BaseActivity<ActivityPaipanBinding>() {
    /** The share path's "正在生成完整页面图片..." dialog needs the loading dialog, made before init(). */
    override var enableLoadingState = true
    /**
     * Assigned in initViewPager; the tab handlers, scrolling and capture code all read it, so they
     * must not run before init().
     */
    private lateinit var viewPager: ViewPager2
    /**
     * Page instances in pager order; the adapter returns them as they are, so index i here is page
     * i and tab i.
     */
    private lateinit var fragments: List<Fragment>
    /**
     * Set once in init() from the preloaded group; it decides three pages and tabs versus five.
     */
    private var timelyMode: Boolean = false
    /**
     * Five titles; in timely mode only the first three text views exist in the list, so the last
     * two titles are skipped.
     */
    private val tabTitles = listOf("基本信息", "基本排盘", "专业排盘", "备忘录", "提醒")
    /**
     * Clickable tab containers in page order; its size always matches the page count (3 or 5), and
     * both highlightTab and scrollTabToPosition index it by page position.
     */
    private val tabViews = mutableListOf<View>()
    /**
     * Read and written from both the main thread and IO coroutines in the refresh paths.
     */
    private var currentUser: UserBean? = null
    //批量测量优化器
    private lateinit var fragmentLoadOptimizer: ParallelPreloader
    // 性能计时
    private val performanceTimings = mutableMapOf<String, Long>()
    //需要传递过来的     预加载数据
    private var preloadedUser: UserBean? = null
    /**
     * True once the intent had extras; initViewPager then uses preloadedUser and skips the
     * database query.
     */
    private var hasPreloadedUser: Boolean = false
    /**
     * The page put into capture mode for the running screenshot, kept so resetFragmentAndRestore
     * can switch that same page back off.
     */
    private var currentCaptureTarget: CaptureTarget? = null
    /**
     * Chosen in the share dialog (confirm hides, cancel keeps) and passed to the page's
     * setCaptureMode.
     */
    private var hideBasicInfo: Boolean = false
    //懒加载策略
    private val specialityViewModel: LunarCacheViewModel by lazy {
        // Created on first use and scoped to this activity, so it survives configuration changes;
        // init() starts parseAndLoad on it from an IO coroutine.
        ViewModelProvider(this).get(LunarCacheViewModel::class.java)
    }
    /**
     * Activity-scoped holder of the user that initViewPager and refreshCurrentFragments push into
     * with setUser.
     */
    private val basicViewModel: BasicViewModel by lazy {
        ViewModelProvider(this).get(BasicViewModel::class.java)
    }
    /**
     * Also stops a second share choice from starting while one capture is still in progress;
     * cleared only in resetFragmentAndRestore.
     */
    private var waitingForFragment = false // 是否正在等待所有 Fragment 就绪
    /**
     * The 500 ms timeout coroutine launched by scheduleScreenshot for a CaptureTarget page.
     */
    private var screenshotJob: Job? = null
    /**
     * Reset to false by scheduleScreenshot and set to true by the first cancelPendingScreenshot
     * call, so a capture starts at most once per request.
     */
    private var screenshotFinished = false

    /**
     * Public end point of the wait for a CaptureTarget page: the 500 ms timeout in
     * scheduleScreenshot calls it, and any other caller may call it sooner. Whichever call comes
     * first sets screenshotFinished, cancels the timeout and, if a capture is still awaited,
     * starts generateFullPageImage; later calls return at once.
     */
    fun cancelPendingScreenshot() {
        if (screenshotFinished) return
        screenshotFinished = true
        screenshotJob?.cancel()
        screenshotJob = null
        if (waitingForFragment) {
            generateFullPageImage()
            return
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityPaipanBinding {
        return ActivityPaipanBinding.inflate(inflater)
    }

    /* ===================== 初始化 ===================== */
    override fun init() {
        // Start of the whole init; the StatusBar timing below is measured from here, so it also
        // covers ParallelPreloader.get.
        val initStartTime = System.currentTimeMillis()
        Log.d("PaiPanPerformance", "=== PaiPanActivity 初始化开始 ===")
        //全局性能优化器获取
        fragmentLoadOptimizer = ParallelPreloader.get(this)
        // 0. 状态栏
        StatusBarUtils.setLightStatusBar(this, true)
        recordTiming("StatusBar设置", initStartTime)

        // 1. 解析预加载数据 - 使用安全的Bundle处理
        val bundleStartTime = System.currentTimeMillis()
        // Missing extras leave preloadedUser null, and initViewPager then falls back to a
        // synchronous database query.
        intent?.extras?.let {
            // Each key has a default, so a partial bundle still yields a UserBean: e.g. without
            // preloaded_sex the sex is 1, and without preloaded_sect the sect is 2.
            val id = it.getInt("preloaded_id", 0)
            val name = it.getString("preloaded_name", "")
            val sex = it.getInt("preloaded_sex", 1)
            val isLunar = it.getBoolean("preloaded_is_lunar", true)
            val lunarStr = it.getString("preloaded_lunar_str", "")
            val lunarNum = it.getString("preloaded_lunar_num", "")
            val solarStr = it.getString("preloaded_solar_str", "")
            val solarNum = it.getString("preloaded_solar_num", "")
            val sect = it.getInt("preloaded_sect", 2)
            val baZi = it.getString("preloaded_ba_zi", "")
            // A missing update time defaults to the moment of parsing rather than zero.
            val updateTime = it.getLong("preloaded_update_time", System.currentTimeMillis())
            val index = it.getInt("preloaded_index", 0)
            val shengxiao = it.getString("preloaded_shengxiao", "")
            val adress = it.getString("preloaded_adress", "")
            val addtime = it.getString("preloaded_addtime", "")
            val reminderJson = it.getString("preloaded_reminder", "")
            // The reminder and memo lists come in as JSON strings, the form buildPreloadedBundle
            // writes with ReminderListConverter and MemoListConverter.
            val reminderList = ReminderListConverter.toReminderList(reminderJson)
            val paipannumber = it.getInt("preloaded_paipannumber", 0)
            val group = it.getString("preloaded_group", "")
            //备忘录反序列化显示
            val memoJson = it.getString("preloaded_memo", "")
            val memoList = MemoListConverter.toMemoList(memoJson)
            // Arguments are positional and must follow UserBean's constructor order; the literal
            // true is the twelfth parameter.
            preloadedUser = UserBean(
                id,
                name,
                sex,
                isLunar,
                lunarStr,
                lunarNum,
                solarStr,
                solarNum,
                sect,
                baZi,
                updateTime,
                true,
                index,
                shengxiao,
                adress,
                memoList,
                reminderList,
                paipannumber,
                addtime,
                group,
            )
            // Set together with preloadedUser, so the two flags agree from here on.
            hasPreloadedUser = true
        }
        // Measures only the bundle parsing, not the mode check below.
        recordTiming("Bundle数据解析", bundleStartTime)
        // 识别并处理及时局状态
        if (preloadedUser?.group == "及时局") {
            // currentUser is left null here, but initViewPager assigns the field from its own
            // local user afterwards.
            timelyMode = true
            // 不设置currentUser，避免状态冲突
        } else {
            // 正常模式，设置真实用户为当前用户
            currentUser = preloadedUser
        }
        // 2. 标题
        val titleStartTime = System.currentTimeMillis()
        // The title bar is wired first so the back and share buttons exist before the pager loads.
        setupTitleBar()
        recordTiming("TitleBar设置", titleStartTime)
        // 3. ViewPager
        val viewPagerStartTime = System.currentTimeMillis()
        // Must run before setupTabViews, because the tab list and createFragments both depend on
        // timelyMode and the pager is read by the tab click handlers.
        initViewPager()
        recordTiming("ViewPager初始化", viewPagerStartTime)
        // 4. Tab
        val tabStartTime = System.currentTimeMillis()
        // The tab views must be collected before click listeners are bound, since
        // bindTabClickListeners iterates tabViews.
        setupTabViews()
        bindTabClickListeners()
        recordTiming("Tab设置", tabStartTime)
        // 5. 默认选中基本排盘页
        selectTab(1)
        // Opens on the basic chart page without animation; the tab highlight above is applied
        // first so no wrong tab flashes.
        viewPager.setCurrentItem(1, false)
        // 6. 预加载农历数据
        preloadedUser?.let { user ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Failures are logged and swallowed, so a bad lunarNum does not stop the screen
                // from opening.
                try {
                    // Runs on the IO dispatcher so the lunar parsing stays off the main thread.
                    specialityViewModel.parseAndLoad(user.lunarNum)
                } catch (e: Exception) {
                    Log.e("PaiPanActivity", "Failed to preload Lunar", e)
                }
            }
        }
        // 输出性能统计
        logPerformanceSummary()
        Log.d("PaiPanPerformance", "=== PaiPanActivity 初始化完成 ===")
    }
    /**
     * Implemented by pages that need a special layout for screenshots; scheduleScreenshot calls
     * setCaptureMode(hideBasicInfo) and resetFragmentAndRestore calls setCaptureMode(false).
     */
    fun interface CaptureTarget {
        fun setCaptureMode(capture: Boolean)
    }

    /* ===================== ViewPager 创建 ===================== */
    private fun initViewPager() {
        // Assigned first, since every later step in this method and the tab code reads viewPager.
        viewPager = binding.viewPager
        // 固定预加载页数
        viewPager.offscreenPageLimit = 4
        // ViewPager2 keeps pages within the limit on each side of the current one, so with at most
        // five pages a limit of 4 keeps all of them attached.
        Log.d("PaiPanPerformance", "设置ViewPager预加载页数: 4 (固定)")
        val startTime = System.currentTimeMillis()
        Log.d("PaiPanPerformance", "ViewPager 初始化开始")
        // 获取用户数据
        val currentUser = if (hasPreloadedUser && preloadedUser != null) {
            // Prefers the user from the intent so no database access is needed.
            Log.d("PaiPanPerformance", "使用预加载的用户数据")
            // Safe after the null check above, which already tested preloadedUser.
            preloadedUser!!
        } else {
            // 直接执行数据库查询
            val dbStartTime = System.currentTimeMillis()
            Log.d("PaiPanPerformance", "从数据库获取用户数据（同步）")
            // This query runs synchronously on the main thread during onCreate.
            val db = UserListDataBase.getDatabase(this)
            val dao = db.userDao()
            val loadedUser = dao.getCurrent()
            Log.d("PaiPanPerformance", "数据库查询耗时: ${System.currentTimeMillis() - dbStartTime}ms")
            // With no current user the method returns before fragments and the adapter are set;
            // the adapter null check in the tab click handler covers that state.
            loadedUser ?: return
        }
        // The local shadows the field, so this line is what stores the chosen user on the activity
        // in both modes.
        this.currentUser = currentUser
        //通知基础ViewModel 用户数据
        basicViewModel.setUser(currentUser)
        // 准备 Fragment - **不手动添加到Activity**
        val fragmentInitStartTime = System.currentTimeMillis()
        Log.d("PaiPanPerformance", "开始创建 Fragment 列表")
        // FragmentStateAdapter tags the pages it adds as "f" plus the item id, and getItemId
        // returns the position, so after the activity is recreated the fragment manager's restored
        // pages are reused instead of the fresh instances.
        fragments = createFragments(currentUser).mapIndexed { i, f -> supportFragmentManager.findFragmentByTag("f$i") ?: f }
        Log.d(
            "PaiPanPerformance", "Fragment 创建耗时: ${
                System.currentTimeMillis() - fragmentInitStartTime
            }ms"
        )
        val adapterStartTime = System.currentTimeMillis()
        // The adapter gets the same list, so getCurrentFragment and the adapter always agree on
        // which instance sits at a position.
        val ps= PaiPanPagerAdapter(this, fragments)
        viewPager.adapter =ps
        Log.d(
            "PaiPanPerformance", "Adapter 设置耗时: ${
                System.currentTimeMillis() - adapterStartTime
            }ms"
        )
        val totalViewPagerInitTime = System.currentTimeMillis() - startTime
        Log.d("PaiPanPerformance", "ViewPager 初始化总耗时: ${totalViewPagerInitTime}ms")
        // 后台预加载当前用户的相关数据
        lifecycleScope.launch(Dispatchers.Default) {
            // Runs on the Default dispatcher with an empty completion callback; the timely flag is
            // passed so the preloader knows which mode applies.
            fragmentLoadOptimizer.preloadAll(currentUser, isTimelyMode()) { }
        }
        // Timely mode also hides parts of the three remaining pages.
        if (timelyMode) {
            Log.d("PaiPanActivity", "检测到及时局模式，准备隐藏相关布局")
            // Delayed by 300 ms so the pages have had a chance to create their views before they
            // are told to hide their layouts.
            viewPager.postDelayed({
                callInvisibleJsForFragments()
            }, 300)
        }
        // Captured by the callback below to tell adjacent page changes from jumps.
        var lastPosition = 0
        // Swipes and programmatic page changes both pass through here, which keeps the tab
        // highlight and tab scroll in step with the pager.
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The keyboard is closed first so an open input on the old page does not stay on
            // screen.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                hideKeyboard()
                // Example: moving from page 1 to 2 gives 1, so the tab strip scrolls smoothly; a
                // jump from 0 to 3 gives 3 and uses the non-smooth path.
                val isAdjacent = abs(lastPosition - position) == 1
                selectTab(position)
                scrollTabToPosition(position, isAdjacent)
                lastPosition = position
            }
        })
    }
    /**
     * Stacks the title bar bitmap on top of the page bitmap, first scaling the top image to the
     * bottom width with its aspect ratio kept. Returns null if any step throws, and the caller
     * then keeps the unmerged page image.
     */
    private fun mergeBitmapsVertically(top: Bitmap, bottom: Bitmap): Bitmap? {
        return try {
            var finalTop = top
            // The page image sets the width of the result; only the title bar is resized.
            val targetWidth = bottom.width

            // --- 标题栏宽度适配 ---
            if (finalTop.width > targetWidth) {
                // 标题栏过宽 -> 缩小高度适配
                val ratio = targetWidth.toFloat() / finalTop.width.toFloat()
                // Example: a 1200×150 title bar over a 1080-wide page gives ratio 0.9 and a
                // 1080×135 title bar.
                val newHeight = (finalTop.height * ratio).toInt()
                Log.d("mergeBitmapsVertically", "标题栏过宽 " + finalTop.width + "px -> " + targetWidth + "px，高度缩放至 " + newHeight + "px")
                // Scaling with filtering enabled keeps the smaller title bar readable.
                finalTop = Bitmap.createScaledBitmap(finalTop, targetWidth, newHeight, true)
            } else if (finalTop.width < targetWidth) {
                // 标题栏过窄 -> 拉伸宽度适配（可能失真）
                val ratio = targetWidth.toFloat() / finalTop.width.toFloat()
                // Example: a 720×100 title bar over a 1080-wide page gives ratio 1.5 and a
                // 1080×150 title bar.
                val newHeight = (finalTop.height * ratio).toInt()
                Log.d("mergeBitmapsVertically", "标题栏过窄 " + finalTop.width + "px -> " + targetWidth + "px，高度缩放至 " + newHeight + "px")
                // Equal widths skip both branches and the title bar is drawn unchanged.
                finalTop = Bitmap.createScaledBitmap(finalTop, targetWidth, newHeight, true)
            }

            // --- 合并 ---
            val result = Bitmap.createBitmap(
                targetWidth,
                finalTop.height + bottom.height,
                Bitmap.Config.ARGB_8888
            )

            // The title bar is drawn at y=0 and the page right below it at y = title bar height,
            // so the two never overlap.
            Canvas(result).apply {
                // ARGB_8888 starts fully transparent, so white is filled first to give any
                // transparent area a white rather than black background once saved or shared.
                drawColor(Color.WHITE) // 背景用白色，避免透明部分变黑
                drawBitmap(finalTop, 0f, 0f, null)
                drawBitmap(bottom, 0f, finalTop.height.toFloat(), null)
            }

            // --- 最终缩放 ---
            ScreenshotUtils.instance.scaleBitmap(result, 1080, 80)

        } catch (e: Exception) {
            // Only the message is logged; the caller treats null as keep the page image without
            // the title bar.
            Log.e("mergeBitmapsVertically", "合并 Bitmap 失败: ${e.message}")
            null
        }
    }


    /* ===================== Fragment 列表 ===================== */
    private fun createFragments(curr: UserBean): List<Fragment> {
        // The list order fixes the page order and must match the tab order built in setupTabViews.
        return if (timelyMode) {
            // 及时局：不创建记事与提醒 Fragment
            listOf(
                UserMessageFragment(),//用户信息页
                BasicPaiPanFragment(),//基本排盘页
                SpecialityXiPanFragment()//专业排盘页
            )
        } else {
            // Five pages; positions 3 and 4 are the ones the timely list leaves out.
            listOf(
                UserMessageFragment(),//用户基本信息
                BasicPaiPanFragment(),//基本排盘
                SpecialityXiPanFragment(),//专业排盘
                MemoFragment(),//备忘录
                ReminderFragment()//提醒
            )
        }
    }

    /**
     * 构建预加载数据Bundle
     */
    private fun buildPreloadedBundle(currentUser: UserBean): Bundle {
        // Writes the same preloaded_* keys that init() reads, so a bundle from here can restore a
        // UserBean for another screen.
        return Bundle().apply {
            putString("preloaded_lunar_str", currentUser.lunarStr)
            putString("preloaded_solar_str", currentUser.solarStr)
            putString("preloaded_lunar_num", currentUser.lunarNum)
            putString("preloaded_solar_num", currentUser.solarNum)
            putString("preloaded_name", currentUser.name)
            putInt("preloaded_sex", currentUser.sex)
            putBoolean("preloaded_is_lunar", currentUser.isLunar)
            putInt("preloaded_sect", currentUser.sect)
            putString("preloaded_ba_zi", currentUser.baZi)
            putLong("preloaded_update_time", currentUser.updateTime)
            // A null index is written as 0, which is also init's default for this key.
            putInt("preloaded_index", currentUser.index ?: 0)
            putInt("preloaded_id", currentUser.id)
            putString("preloaded_shengxiao", currentUser.shengxiao)
            putString("preloaded_adress", currentUser.adress)
            putInt("preloaded_paipannumber", currentUser.paipannumber)
            putString("preloaded_group", currentUser.group)
            putString("preloaded_addtime", currentUser.addtime)
            putString("preloaded_reminder", ReminderListConverter.fromReminderList(currentUser.reminder))
            putString("preloaded_memo", MemoListConverter.fromMemoList(currentUser.meoMessage))
        }
    }

    /* ===================== 点击监听 ===================== */
    private fun bindTabClickListeners() {
        // The view's index in tabViews is taken as the page index it opens.
        tabViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // No adapter means initViewPager returned early, so there is no page to switch to.
                if (viewPager.adapter == null) return@setOnClickListener

                // The position is read before switching so adjacency can be measured against it.
                val currentPosition = viewPager.currentItem
                // Tapping the tab that is already open does nothing.
                if (currentPosition == index) return@setOnClickListener
                //顶部触发, 快速切换选中条目   切换逻辑处理
                selectTab(index)
                // 判断是否是相邻页，决定是否平稳滑动
                val isAdjacent = abs(currentPosition - index) == 1
                // Adjacent pages animate; farther jumps switch at once to avoid sliding past the
                // pages in between.
                viewPager.setCurrentItem(index, isAdjacent)
                //滑动跟随功能
                scrollTabToPosition(index, isAdjacent)
                //隐藏键盘
                UiUtils.hideKeyboardForActivity(this)
            }
        }
    }


    // 判断是否处于及时局模式
    fun isTimelyMode(): Boolean {
        // Fixed after init(); the pages and the preloader read it to choose their timely
        // behaviour.
        return timelyMode
    }

    /**
     * Exposes the activity-scoped lunar cache so other code can reach the same instance that
     * init() preloads.
     */
    fun getLunarCacheViewModel(): LunarCacheViewModel {
        return specialityViewModel
    }

    /**
     * May be null in timely mode before initViewPager, or when no user was found.
     */
    fun getCurrentUser(): UserBean? {
        return currentUser
    }

    // 设置当前用户
    fun setCurrentUser(user: UserBean?) {
        // Only replaces the field; it does not push the user to BasicViewModel, unlike
        // refreshCurrentFragments.
        currentUser = user
    }

    /* ===================== TabView 初始化 & 高亮 ===================== */
    private fun setupTabViews() {
        // Cleared first so running this again does not append duplicate tabs.
        tabViews.clear()
        tabViews += binding.rlUserMessageFragmentBasic
        tabViews += binding.rlPaiPanFragmentBasic
        tabViews += binding.rlPaiPanFragmentSpeciality
        // In timely mode the last two tabs are made invisible rather than gone, so they keep their
        // space in the row but are never added to tabViews and get no click listener.
        if (timelyMode) {
            // INVISIBLE keeps the row width the same as in the five-tab layout.
            binding.rlPaiPanjiexiFragmentSpeciality.visibility = View.INVISIBLE
            binding.rlGongweiFragmentSpeciality.visibility = View.INVISIBLE
        } else {
            tabViews += binding.rlPaiPanjiexiFragmentSpeciality
            tabViews += binding.rlGongweiFragmentSpeciality
        }
        // The text views are listed in the same order as tabViews so titles line up with pages.
        val tvList = if (timelyMode) listOf(
            binding.tvUsermessageBasic,
            binding.tvPaiPanFragmentBasic,
            binding.tvPaiPanFragmentSpeciality
        )
        else listOf(
            binding.tvUsermessageBasic,
            binding.tvPaiPanFragmentBasic,
            binding.tvPaiPanFragmentSpeciality,
            binding.tvPaiPanjiexiFragmentSpeciality,
            binding.tvGongweiFragmentSpeciality
        )

        // getOrNull stops at the shorter list: in timely mode titles 3 and 4 have no text view and
        // are skipped.
        tabTitles.forEachIndexed { i, s -> tvList.getOrNull(i)?.text = s }
    }

    /**
     * Only highlights; the pager and the tab strip scroll are moved by the callers.
     */
    private fun selectTab(index: Int) {
        highlightTab(index)
    }

    /**
     * Animates every tab toward selected or unselected state and recolours the text at the start
     * of the animation. In timely mode tabViews holds three views, so only the first three text
     * views are recoloured.
     */
    private fun highlightTab(index: Int) {
        // Reads the optimizer config, which is why fragmentLoadOptimizer is assigned at the very
        // start of init().
        val enabled = fragmentLoadOptimizer.config().enabled
        // With the optimizer enabled the change is instant (0 ms); otherwise it animates over 200
        // ms.
        val duration = if (enabled) 0L else 200L

        // Every tab is touched on each call, so the previously selected tab is reset without
        // tracking which one it was.
        tabViews.forEachIndexed { i, view ->
            val selected = i == index
            val bgRes = if (selected) R.drawable.tab_selected else R.color.tab_normal
            val alpha = if (selected) 1.0f else 0.8f
            val scale = if (selected) 1.0f else 0.95f

            // The background is set in withStartAction, so it changes when the animation starts,
            // not when the call is made.
            view.animate().run {
                if (selected) {
                    alpha(alpha).scaleX(scale).scaleY(scale).setDuration(duration)
                        .withStartAction {
                            view.setBackgroundResource(bgRes)  // 动画开始时设置背景
                        }.start()
                } else {
                    alpha(alpha).scaleX(scale).scaleY(scale).setDuration(duration)
                        .withStartAction {
                            view.setBackgroundResource(bgRes)  // 动画开始时设置背景
                        }.start()
                }
            }

            // Selected and normal text colours; the colour is applied in the start action of the
            // same length animation as the tab container.
            val textColor = Color.parseColor(if (selected) "#C19842" else "#121212")
            // Maps tab position to its title text view; positions beyond 4 get no text change.
            val tv = when (i) {
                0 -> binding.tvUsermessageBasic
                1 -> binding.tvPaiPanFragmentBasic
                2 -> binding.tvPaiPanFragmentSpeciality
                3 -> binding.tvPaiPanjiexiFragmentSpeciality
                4 -> binding.tvGongweiFragmentSpeciality
                else -> null
            }
            // The text view is only used for timing the colour change; the animation itself
            // changes no property.
            tv?.animate()?.setDuration(duration)?.withStartAction {
                tv?.setTextColor(textColor)
            }?.start()
        }

    }

    // 性能统计工具
    private fun recordTiming(token: String, startTime: Long) {
        // Stores the elapsed milliseconds under the token; a repeated token replaces the earlier
        // value.
        val cost = System.currentTimeMillis() - startTime
        // Kept for the summary printed at the end of init().
        performanceTimings[token] = cost
        Log.d("PaiPanPerformance", "$token: ${cost}ms")
    }

    /**
     * Prints every recorded phase and their sum.
     */
    private fun logPerformanceSummary() {
        // The sum covers only the recorded phases, not any time between them.
        val total = performanceTimings.values.sum()
        Log.d("PaiPanPerformance", "=== 性能统计汇总 ===")
        performanceTimings.forEach { (key, value) ->
            Log.d("PaiPanPerformance", "$key: ${value}ms")
        }
        Log.d("PaiPanPerformance", "总耗时: ${total}ms")
    }

    //刷新Fragment
    fun refreshCurrentFragments(userId: Int) {
        // Used as the edit screen's listener in startEditUser, with the edited user's id.
        Log.d("PaiPanActivity", "refreshCurrentFragments 被调用，userId: $userId")

        // 在 IO 线程执行数据库查询
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception in the lookup or update is logged and swallowed, leaving the screen
            // with its old data.
            try {
                val db = UserListDataBase.getDatabase(this@PaiPanActivity)
                val dao = db.userDao()

                // 获取真实数据
                var actualUserId = userId
                // Zero or negative ids fall back to preloadedUser's id, then currentUser's id,
                // then 0.
                if (userId <= 0) {
                    // 如果 userId 无效，尝试使用缓存的用户数据
                    actualUserId = preloadedUser?.id ?: getCurrentUser()?.id ?: 0
                    Log.w("PaiPanActivity", "传入的userId无效($userId)，使用缓存用户ID: $actualUserId")
                }

                // An id of 0 after the fallback means no user could be named, and the else branch
                // below uses the cached objects instead.
                if (actualUserId > 0) {
                    // Looks the user up by the chosen id on the IO dispatcher.
                    val updatedUser = dao.loadByIndex(actualUserId)
                    Log.d("PaiPanActivity", "从数据库获取用户: ${updatedUser?.name}, 八字: ${updatedUser?.baZi}, ID: ${updatedUser?.id}")

                    // A null result keeps the old user and only logs.
                    if (updatedUser != null) {
                        // 更新缓存用户
                        preloadedUser = updatedUser
                        // Both cached fields are written from the IO thread, before the
                        // main-thread view model update below.
                        setCurrentUser(updatedUser)

                        // 更新 UI
                        withContext(Dispatchers.Main) {
                            // The pages follow the shared user, so they reload with the new data.
                            basicViewModel.setUser(updatedUser)
                            Log.d("PaiPanActivity", "用户数据已刷新: ${updatedUser.name}")
                        }
                    } else {
                        Log.e("PaiPanActivity", "无法找到用户，actualUserId: $actualUserId")
                    }
                } else {
                    Log.e(
                        "PaiPanActivity",
                        "无法确定有效的用户ID，userId: $userId, preloadedUser?.id: ${preloadedUser?.id}, zaixueuser?.id: ${getCurrentUser()?.id}"
                    )
                    // 尝试再次使用缓存的用户数据
                    val fallbackUser = preloadedUser ?: getCurrentUser()
                    // Without a usable id, an already cached user is re-applied on the main
                    // thread, and nothing is reloaded from the database.
                    if (fallbackUser != null) {
                        Log.d("PaiPanActivity", "使用缓存的用户对象: ${fallbackUser.name}")
                        // Runs on the main thread, like the view model update above.
                        withContext(Dispatchers.Main) {
                            currentUser = fallbackUser
                            setCurrentUser(fallbackUser)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("PaiPanActivity", "refreshCurrentFragments 出错", e)
            }
        }
    }

    /**
     * Undoes the capture setup after the image is made: turns capture mode off, clears the wait
     * flag that blocks new share requests, and re-enables scrolling on the current page's views.
     */
    private fun resetFragmentAndRestore() {
        //恢复
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 100 ms after the capture before restoring the page.
            delay(100)

            // 1. 关闭截图模式
            currentCaptureTarget?.let {
                // For a Fragment the call is posted to its view, so it runs after pending layout
                // passes; if the view is gone nothing is posted.
                if (it is Fragment) {
                    // The post is dropped when the fragment has no view at that moment.
                    it.view?.post { it.setCaptureMode(false) }
                } else {
                    it.setCaptureMode(false)
                }
            }
            // Cleared so the next capture starts without a stale target.
            currentCaptureTarget = null
            // From here on the share dialog's confirm and cancel handlers accept a new request.
            waitingForFragment = false

            // 2. 恢复当前 Fragment 的滚动状态
            val currentFragment = getCurrentFragment()
            // The page is looked up again inside the delayed block, so a page switch in the
            // meantime restores the page then shown.
            currentFragment?.view?.post {
                // A further 200 ms delay after the view's next post before scrolling is restored.
                Handler(Looper.getMainLooper()).postDelayed({
                    getCurrentFragment()?.view?.let { view ->
                        // 恢复滚动和布局状态
                        restoreViewStateSafely(view)
                    }
                }, 200)
            }
        }
    }

    // 恢复视图状态安全版本
    private fun restoreViewStateSafely(view: View) {
        // Errors are only logged; restoring scrolling is not required for the screen to stay
        // usable.
        try {
            // 确保在主线程执行
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                // Calls from a background thread are moved to the main looper, since view
                // properties must be changed there.
                Handler(Looper.getMainLooper()).post {
                    enableNestedScrolling(view)
                }
            } else {
                // 启用嵌套滚动
                enableNestedScrolling(view)
            }
        } catch (e: Exception) {
            Log.e("safeRestoreViewState", "恢复视图状态失败: ${e.message}")
        }
    }

    //tab标题滚动跟随

    private fun scrollTabToPosition(position: Int, smoothScroll: Boolean) {
        // The config is read up front and used inside the posted block.
        val optConfig = fragmentLoadOptimizer.config()
        val tabContainer = binding.tabContainer
        val horizontalScroll = binding.horizontalScrollView
        // Posted so the tab positions are read after layout; before layout left and right would be
        // 0.
        tabContainer.post {
            // A position with no tab, as in timely mode for positions 3 and 4, does nothing.
            val tab = tabViews.getOrNull(position) ?: return@post
            val left = tab.left
            val right = tab.right
            // 让选中的 Tab 居中
            val targetScrollX = ((left + right) / 2 - horizontalScroll.width / 2).coerceAtLeast(0)
            val scrollX = horizontalScroll.scrollX
            val visibleRight = horizontalScroll.width + scrollX
            // Scrolls when the tab is cut off on either side or a smooth scroll was asked for; a
            // fully visible tab with no smooth request is left as it is.
            if (left < scrollX || right > visibleRight || smoothScroll) {
                // With the optimizer enabled the jump is immediate, matching the 0 ms tab
                // highlight in highlightTab.
                if (optConfig.enabled) {
                    horizontalScroll.scrollTo(targetScrollX, 0)
                } else if (smoothScroll) {
                    horizontalScroll.smoothScrollTo(targetScrollX, 0)
                } else {
                    // Non-adjacent changes animate the scroll over 150 ms from the current
                    // position to the target.
                    val animator = ValueAnimator.ofInt(horizontalScroll.scrollX, targetScrollX)
                    animator.duration = 150L
                    animator.addUpdateListener { valueAnimator ->
                        horizontalScroll.scrollTo(valueAnimator.animatedValue as Int, 0)
                    }
                    animator.start()
                }
            }
        }
    }

    //返回首页
    fun scrollViewPagerToFirst() {
        // The whole method is wrapped so a failure to switch pages is logged instead of thrown to
        // the caller.
        try {
            // Returns early once the activity is finishing or destroyed, since the pager and
            // lifecycleScope would be unusable.
            if (isDestroyed || isFinishing) {
                Log.w("PaiPanActivity", "Activity已被销毁，无法滚动ViewPager")
                return
            }
            // Jumps straight to page 0 without animation; the data reload below runs after the
            // jump.
            viewPager.setCurrentItem(0, false)
            // 在后台线程获取数据
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val db = UserListDataBase.getDatabase(this@PaiPanActivity)
                    val userDao = db.userDao()
                    // Id priority: preloadedUser first, then currentUser, and the database's
                    // current user only when neither has an id above 0.
                    val user = when {
                        // An id of 0 or below is treated as no id.
                        preloadedUser?.id != null && preloadedUser!!.id > 0 -> {
                            userDao.loadByIndex(preloadedUser!!.id)
                        }

                        currentUser?.id != null && currentUser!!.id > 0 -> {
                            userDao.loadByIndex(currentUser!!.id)
                        }

                        else -> {
                            // Last resort when neither cached user has a positive id.
                            userDao.getCurrent()
                        }
                    }
                    Log.d("PaiPanActivity", "scrollViewPagerToFirst 获取到用户: ${user?.name}, ID: ${user?.id}")

                    // No user found leaves both cached users unchanged.
                    if (user == null) {
                        Log.e(
                            "PaiPanActivity",
                            "无法获取用户数据，preloadedUser?.id: ${preloadedUser?.id}, zaixueuser?.id: ${currentUser?.id}"
                        )
                        return@launch
                    }
                    // Only the cached fields are updated; BasicViewModel is not told about this
                    // user.
                    preloadedUser = user
                    setCurrentUser(user)

                    // 在主线程更新UI
                    withContext(Dispatchers.Main) {
                        Log.d("PaiPanActivity", "scrollViewPagerToFirst 已更新用户: ${user.name}")
                    }
                } catch (e: Exception) {
                    Log.e("PaiPanActivity", "从数据库获取数据时出错", e)
                }
            }
        } catch (e: Exception) {
            Log.e("PaiPanActivity", "滚动到第一页时出错", e)
        }
        return
    }

    private fun setupTitleBar() {
        // Back goes through onBackPressed, which hides the keyboard first.
        binding.title.lnBack.setOnClickListener { onBackPressed() }
        // 注入节流点击
        binding.title.lnTitlePrint.debounceClick(200) {
            showHideShareDialog()
        }
    }

    /**
     * Asks whether to hide the basic info before capturing; both buttons start a capture and
     * differ only in hideBasicInfo.
     */
    fun showHideShareDialog() {
        // Dismissing the dialog in another way than the two buttons starts no capture.
        DialogUtils.showConfirmDialog(
            context = this,
            title = "分享设置",
            content = "是否隐藏基本信息后分享?",
            cancelText = "取消",
            confirmText = "确定隐藏",
            listener = object : NormalDialog.ConfirmListener {
                // Confirming hides the basic information in the image.
                override fun onConfirm() {
                    // A capture is already in progress, so a second choice is ignored until
                    // resetFragmentAndRestore clears the flag.
                    if (waitingForFragment) return
                    waitingForFragment = true
                    hideBasicInfo = true
                    scheduleScreenshot()

                }

                // The cancel button still shares, only without hiding the basic info.
                override fun cancel() {
                    if (waitingForFragment) return
                    waitingForFragment = true
                    hideBasicInfo = false
                    scheduleScreenshot()
                }
            }
        )
    }

    /* ===================== 截图 & 分享 ===================== */
    private fun showShareDialog(bitmap: Bitmap) {
        // Non-cancelable, expanded and not draggable, so the sheet only closes through its three
        // buttons.
        val dlg = BottomSheetDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(R.color.transparent)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.isDraggable = false
        }
        // The sheet layout is inflated fresh for each share.
        val vdb = DialogShareBottomBinding.inflate(layoutInflater)
        /* 原始长图加水印 */
        val bmp = ScreenshotUtils.instance.applyWatermark(bitmap, this)
        /* 预览：完整长图 */
        vdb.ivScreenshotPreview.setImageBitmap(bmp)
        vdb.ivScreenshotPreview.scaleType = ImageView.ScaleType.FIT_CENTER
        // 1. 绑定保存图片
        vdb.btnSave.setOnClickListener {
            // Saving is handed to PermissionGate together with the watermarked bitmap and this
            // dialog, which SaveBitmapAction dismisses after saving.
            PermissionGate.INSTANCE.requestStorage(
                this,
                SaveBitmapAction(
                    bmp, this, dlg
                )
            )
        }
        // 2. 绑定分享至微信
        vdb.btnShareWechat.setOnClickListener {
            // Sharing goes through the same storage permission gate as saving.
            PermissionGate.INSTANCE.requestStorage(
                this, ShareBitmapAction(
                    this, bmp, dlg
                )
            )
        }
        //取消弹框
        vdb.btnCancel.setOnClickListener {
            dlg.dismiss()
        }
        dlg.setContentView(vdb.root)
        // The peek height is derived from the screen height and the image shape.
        val screenHeight = resources.displayMetrics.heightPixels
        // Example: on a 2400 px tall screen a portrait image (height above width) gives 1920 px,
        // any other gives 1680 px.
        val needHigh = (screenHeight * if (bmp.height > bmp.width) 0.8 else 0.7).toInt()
        dlg.behavior.peekHeight = needHigh
        dlg.show()
    }

    /**
     * Opens the user edit screen over the pager and refreshes the pages with the user's id when
     * that screen reports back.
     */
    fun startEditUser(user: UserBean) {
        Log.d("PaiPanActivity", "startEditUser 被调用，用户: ${user.name}, id: ${user.id}")
        Log.d("PaiPanActivity", "当前回退栈数量: ${supportFragmentManager.backStackEntryCount}")

        // 传递 userId
        val f = EditUserContainerFragment.newInstance(
            user.id,
            buildPreloadedBundle(user)
        ).apply {
            // The listener reloads by the id passed here, not by whatever user is cached when it
            // fires.
            setListener {
                refreshCurrentFragments(user.id)
            }
        }

        // Adding to android.R.id.content places the edit screen over the whole content area, and
        // the back stack entry lets Back remove it again.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, f, "edit_user_container")// 直接添加到 Activity 内容区域（覆盖 ViewPager2）
            .addToBackStack("edit_user")
            .commit()

        Log.d("PaiPanActivity", "EditUserContainerFragment 已添加，新的回退栈数量: ${supportFragmentManager.backStackEntryCount}")
    }

    /**
     * Puts the current page into capture mode and waits for it, or captures straight away when the
     * page does not implement CaptureTarget.
     */
    private fun scheduleScreenshot() {
        // Reset for each request so cancelPendingScreenshot can run once again.
        screenshotFinished = false
        val currentPosition = viewPager.currentItem
        // Pages that are not CaptureTarget give null here and skip the waiting step.
        val captureFragment = fragments.getOrNull(currentPosition) as? CaptureTarget
        currentCaptureTarget = captureFragment
        // Stored before setCaptureMode so resetFragmentAndRestore can undo it even if the capture
        // fails.
        if (captureFragment != null) {
            // hideBasicInfo is passed through, so the page decides what to hide.
            captureFragment.setCaptureMode(hideBasicInfo)
            // Timeout guard: if nothing has finished the wait within 500 ms, the capture is
            // forced.
            screenshotJob = lifecycleScope.launch {
                // The page has 500 ms to get ready before the capture is forced.
                delay(500)
                // Skipped if cancelPendingScreenshot already ran, which sets screenshotFinished.
                if (waitingForFragment && !screenshotFinished) {
                    Log.w("Screenshot", "Fragment准备超时，强制继续")
                    cancelPendingScreenshot()
                }
            }
        } else {
            // Pages without capture mode are captured immediately with no wait.
            generateFullPageImage()
        }
    }

    /**
     * Tells each page to hide its timely-mode parts, choosing the call by the page's type; types
     * not listed are skipped.
     */
    private fun callInvisibleJsForFragments() {
        try {
            Log.d("PaiPanActivity", "开始调用 callInvisibleJSForFragments")
            // 遍历所有Fragment并调用它们的invisibleJS方法
            fragments.forEach { fragment ->
                Log.d("PaiPanActivity", "处理 Fragment: ${fragment::class.simpleName}")
                // Matched by type, so the pages may sit at any position in the list.
                when (fragment) {
                    is UserMessageFragment -> {
                        Log.d("PaiPanActivity", "调用 BaseUserMessageFragment.invisibleJS()")
                        fragment.applyInvisibleMode()
                    }

                    is BasicPaiPanFragment -> {
                        Log.d("PaiPanActivity", "调用 BasicPaiPanFragment.invisibleJS()")
                        fragment.invisibleJS()
                    }

                    is SpecialityXiPanFragment -> {
                        Log.d("PaiPanActivity", "调用 SpecialityXiPanFragment.invisibleJS()")
                        fragment.hideLayoutForRealtime()
                    }

                    else -> {
                        Log.d("PaiPanActivity", "跳过未识别的 Fragment 类型")
                    }
                }
            }
            Log.d("PaiPanActivity", "已调用所有Fragment的invisibleJS方法")
        } catch (e: Exception) {
            Log.e("PaiPanActivity", "调用invisibleJS方法时出错", e)
            e.printStackTrace()
        }
    }

    /**
     * Window-level capture used when the current page has no view: tries the content area, then
     * the whole decor view, then the first scrollable view under the content area, and scales
     * whichever bitmap it got.
     */
    private fun captureWindowBitmap(): Bitmap? {
        return try {
            val decor = window.decorView
            // android.R.id.content is the activity's content root, so this excludes the status and
            // navigation bars.
            val content = decor.findViewById<ViewGroup>(android.R.id.content)

            // 先尝试截取标准布局
            var bmp = ScreenshotUtils.instance.captureView(content)

            // 如果失败，截取整个窗口
            if (bmp == null) {
                // The decor view also includes the system bar areas.
                bmp = ScreenshotUtils.instance.captureView(decor)
            }

            // 如果仍然失败，尝试查找可滚动的视图
            if (bmp == null) {
                // Only searched when both plain captures failed.
                val scrollableView = findScrollableView(content)
                if (scrollableView != null) {
                    bmp = ScreenshotUtils.instance.captureScrollable(scrollableView)
                }
            }

            // A null bitmap stays null and is not scaled.
            bmp?.let { ScreenshotUtils.instance.scaleBitmap(it, 1080, 80) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 生成当前页面的长图并弹出分享框
     * - 标题栏拼接在 Fragment 内容区之上
     * - 截图期间显示加载动画
     */
    private fun generateFullPageImage() {
        // Needs the loading dialog, which BaseActivity only creates when enableLoadingState is
        // true.
        showLoading("正在生成完整页面图片...")

        // Runs on the main thread, because it reads and draws views.
        lifecycleScope.launch(Dispatchers.Main) {
            var error: Exception? = null
            val bitmap: Bitmap? = try {
                // 给主线程一点时间来准备截图环境
                delay(100)
                // Returns null on failure rather than throwing.
                captureCurrentScreen()
            } catch (e: Exception) {
                e.printStackTrace()
                error = e
                null
            }

            // Hidden before the share sheet or error toast is shown, whatever the result.
            hideLoading()

            // A null bitmap is shown as a failure toast with the error message, if any.
            if (bitmap != null) {
                showShareDialog(bitmap)
            } else {
                // 如果 bitmap 为 null，则表示截图过程中出现了错误
                ToastUtil.showShort("截图失败: ${error?.message}")
            }

            // 截图后，无论成功或失败，都恢复视图状态
            resetFragmentAndRestore()
        }
    }

    /**
     * 根据需要截取Fragment布局或全屏
     */
    private fun captureCurrentScreen(): Bitmap? {
        // Captures the current page, as a long image when it has a scrolling view, and stacks the
        // title bar on top; returns null if the page capture fails or anything throws.
        var bitmap: Bitmap? = null
        try {
            // The page is chosen by the pager's current position at capture time.
            val currentFragment = getCurrentFragment()

            // 处理 Fragment 的主要内容截图
            bitmap = if (currentFragment?.view != null) {
                // Uses the page's own view so content scrolled out of sight can also be captured.
                captureViewAsLongImage(currentFragment.view!!)
            } else {
                // 截取整个窗口的逻辑
                if (currentFragment != null) {
                    Log.w("captureCurrentScreen", "Fragment view 为 null，尝试其他方式")
                }
                // Reached when the page has no view, for example before it was created.
                captureWindowBitmap()
            }

            // --- 标题栏拼接逻辑 ---
            val titleBitmap = captureTitleBar()
            // The title bar is only added when both images exist; a failed merge returns null and
            // replaces the page image.
            if (titleBitmap != null && bitmap != null) {
                // 将标题栏位图拼接到主内容位图的顶部
                bitmap = mergeBitmapsVertically(titleBitmap, bitmap)
            }

            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("captureCurrentScreen", "截图失败: ${e.message}")
        }
        return null
    }

    /**
     * 截取标题栏视图
     * **注意**: 此方法假定 `binding.title.root` 是标题栏的根视图。
     */
    private fun captureTitleBar(): Bitmap? {
        // Returns null when the title bar has no size yet or its capture throws.
        var titleBitmap: Bitmap? = null
        try {
            val titleView = binding.title.root
            // 确保视图是可见的且有尺寸
            if (titleView.width > 0 && titleView.height > 0) {
                // A zero width or height means the title bar has not been laid out, so capturing
                // is skipped.
                titleBitmap = ScreenshotUtils.instance.captureView(titleView)
            } else {
                Log.w("captureTitleBar", "标题栏视图尺寸无效")
            }
        } catch (e: Exception) {
            Log.e("captureTitleBar", "截取标题栏失败: ${e.message}")
        }
        return titleBitmap
    }

    /**
     * Captures the first scrolling view found under the page as a long image, falls back to a
     * plain capture of the page, and scales the result; returns null on failure.
     */
    private fun captureViewAsLongImage(fragmentView: View): Bitmap? {
        var result: Bitmap? = null
        try {
            val bitmap: Bitmap?
            val scrollView = findScrollableChild(fragmentView)
            // The search includes fragmentView itself, so a page whose root is a scroll view is
            // captured as a long image.
            if (scrollView != null) {
                Log.i("captureViewAsLongImage", "尝试捕获长图")
                var longImage = ScreenshotUtils.instance.captureScrollable(scrollView)
                // 如果捕获长图失败，则回退到普通截图
                if (longImage == null) {
                    Log.w("captureViewAsLongImage", "滚动视图截图失败，回退到普通截图")
                    // Falls back to the page's visible area when the long capture returns null.
                    longImage = ScreenshotUtils.instance.captureView(fragmentView)
                }
                bitmap = longImage
            } else {
                Log.i("captureViewAsLongImage", "未找到滚动视图，捕获普通视图")
                bitmap = ScreenshotUtils.instance.captureView(fragmentView)
            }

            // Scaling is skipped when both captures failed, and null is returned.
            if (bitmap != null) {
                // The page image is scaled here, then scaled again after the merge.
                result = ScreenshotUtils.instance.scaleBitmap(bitmap, 1080, 80)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("captureViewAsLongImage", "截图捕获错误: ${e.message}")
        }
        return result
    }

    /**
     * Depth-first search of the children for the first ScrollView, RecyclerView or
     * NestedScrollView; unlike findScrollableChild it never returns the parent it is given.
     */
    private fun findScrollableView(parent: ViewGroup): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Checked before descending, so a scroll container's own children are not searched.
            if (child is ScrollView || child is RecyclerView || child is NestedScrollView) {
                return child
            }
            // Non-scrolling groups are searched in child order; the first match wins.
            if (child is ViewGroup) {
                val found = findScrollableView(child)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        // Any failure is ignored, because hiding the keyboard is best-effort.
        try {
            // Closes the soft keyboard for the whole window and for the focused view, then clears
            // that focus.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏键盘
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            // 清除焦点
            if (currentFocus != null) {
                // The focused view may sit in a separate window token, so it is hidden again using
                // its own token.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                // 清除EditText的焦点
                currentFocus!!.clearFocus()
            }
        } catch (e: Exception) {
            // 隐藏键盘失败时忽略
        }
    }

    /**
     * Like findScrollableView but also tests the root, returning the first scroll container in
     * depth-first order.
     */
    private fun findScrollableChild(root: View): View? {
        // The root counts as well, so a page whose root view scrolls is returned directly.
        if (root is ScrollView || root is RecyclerView || root is NestedScrollView) {
            return root
        }
        // Leaf views that are not scroll containers end the branch with null.
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                val result = findScrollableChild(child)
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Hides the keyboard before Back pops the edit screen from the back stack or finishes the
     * activity.
     */
    override fun onBackPressed() {
        // Done first so the keyboard does not stay open over the next screen.
        hideKeyboard()
        super.onBackPressed()
    }

    /* ===================== 工具 ===================== */
    private fun getCurrentFragment(): Fragment? =
        fragments.getOrNull(viewPager.currentItem)


    /* ===================== ViewPager Adapter ===================== */
    inner class PaiPanPagerAdapter(fragmentActivity: FragmentActivity, private val fragmentList: List<Fragment>) :
        FragmentStateAdapter(fragmentActivity) {

        // Kept as an empty map in this adapter.
        private val fragmentCache = mutableMapOf<Int, Fragment>()

        // Three pages in timely mode, five otherwise.
        override fun getItemCount(): Int = fragmentList.size
        // Stable ids equal to positions; together with containsItem this lets the state adapter
        // match restored pages by position.
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        // Any id from 0 to size minus 1 is reported present, since ids are the positions.
        override fun containsItem(itemId: Long): Boolean {
            // Example: with three pages, ids 0, 1 and 2 are present and 3 is not.
            return itemId in 0 until fragmentList.size.toLong()
        }
        // Returns the prebuilt instance from the list instead of creating one, so the activity's
        // list and the pager share the same objects.
        override fun createFragment(position: Int): Fragment {
            // The name is only used in the log lines below.
            val fragmentName = when (position) {
                0 -> "BaseUserMessageFragment"
                1 -> "BasicPaiPanFragment"
                2 -> "SpecialityXiPanFragment"
                3 -> "MemoFragment"
                4 -> "ReminderiFragment"
                else -> "UnknownFragment"
            }

            val startTime = System.currentTimeMillis()
            Log.d("FragmentLoad", "[$fragmentName] createFragment 调用，startTime=$startTime")

            // The list is indexed directly; ViewPager2 only asks for positions below getItemCount.
            val fragment = fragmentList[position]

            val createdTime = System.currentTimeMillis()
            Log.d("FragmentLoad", "[$fragmentName] fragment实例获取完成，耗时: ${createdTime - startTime}ms")

            // 观察视图生命周期
            fragment.viewLifecycleOwnerLiveData.observe(this@PaiPanActivity) {
                Log.d("FragmentLoad", "[$fragmentName] lifecycle attached")
            }

            return fragment
        }
    }

    /**
     * Stops swipe paging; setCurrentItem from the tab clicks still works.
     */
    fun disableViewPagerSwipe() {
        // isUserInputEnabled covers touch swiping only.
        viewPager.isUserInputEnabled = false
        Log.d("PaiPanActivity", "ViewPager 滑动已禁用")
    }

    /**
     * No cleanup of its own; BaseActivity's onDestroy releases the binding and loading dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
    }




    // 启用嵌套滚动
    private fun enableNestedScrolling(view: View) {
        // Re-enables scrolling on each scroll container found in the tree; the recursion stops at
        // the first container on each branch, so nested containers inside it are not visited.
        when (view) {
            is RecyclerView -> {
                view.isNestedScrollingEnabled = true
                view.isEnabled = true
            }

            is NestedScrollView -> {
                view.isNestedScrollingEnabled = true
                view.isEnabled = true
            }

            is ScrollView -> {
                view.isScrollContainer = true
                view.isEnabled = true
            }

            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    enableNestedScrolling(view.getChildAt(i))
                }
            }
        }
    }

    fun enableViewPagerSwipe() {
        // Undoes disableViewPagerSwipe.
        viewPager.isUserInputEnabled = true
        Log.d("PaiPanActivity", "ViewPager 滑动已启用")
    }

    /** Lays the pages out again, after a page changed its height. */
    fun refreshViewPager() {
        // A new layout pass lets the pager take on a page's changed height.
        binding.viewPager.requestLayout()
    }

    /**
     * 保存图片动作
     */
    private class SaveBitmapAction(
        private val bitmap: Bitmap,
        private val activity: PaiPanActivity,
        private val dialog: BottomSheetDialog
    ) : () -> Unit {

        /**
         * Saves the watermarked bitmap, reports the result in a toast, and always closes the share
         * sheet afterwards.
         */
        override fun invoke() {
            val result = ScreenshotUtils.instance.saveBitmap(bitmap, activity)
            Toast.makeText(activity, if (result) "保存成功" else "保存失败", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }

    /**
     * 分享图片动作
     */
    private class ShareBitmapAction(
        private val activity: PaiPanActivity,
        private val bitmap: Bitmap,
        private val dialog: BottomSheetDialog
    ) : () -> Unit {

        /**
         * Shares the bitmap with the false flag, then closes the share sheet.
         */
        override fun invoke() {
            ShareUtils.instance.shareImage(activity, bitmap, false)
            dialog.dismiss()
        }
    }

    /**
     * Entry point for other activities.
     */
    companion object {
        /**
         * The bundle should carry the preloaded_* keys that init() reads; missing keys fall back
         * to init's defaults.
         */
        fun start(activity: Activity, preloadedData: Bundle) {
            val intent = Intent(activity, PaiPanActivity::class.java)
            // 设置预加载数据
            preloadedData.let { intent.putExtras(it) }
            // Started from the given activity, so the task it belongs to is unchanged.
            activity.startActivity(intent)
        }
    }

    private val defaultConfig = Config
}

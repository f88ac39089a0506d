/*
 * Shows one user's bazi chart. It resolves a user from a cached ViewModel copy or the Room
 * database and computes an SCBZBean through ScbzViewModel. It turns that bean into row lists for
 * three RecyclerViews and data for BzView, and fills the header with name, lunar date, solar date,
 * group and zodiac. Setup is split across onBindingReady, initSecondLayer and initThirdLayer,
 * which log themselves as the first, second and third layer. Group, title and user-flow events
 * re-run loadBaziData. The header can be masked for screenshots through setCaptureMode, which
 * works with PaiPanActivity through two flags and cancelPendingScreenshot.
 */
package app.speciality

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import aidialog.AiBaziDialog
import app.event.GroupEvents
import app.event.TitleEvents
import app.ext.debounceClick
import app.fortune.ai.AIViewModel
import app.fortune.ai.LunarCacheViewModel
import app.fortune.ai.GroupSource
import app.fortune.ai.ScbzViewModel
import viewmodel.BasicViewModel
import app.listener.StateListener
import app.res.DrawableIds
import app.res.DrawableRes
import app.res.LayoutIds
import app.ui.adapter.BasicPaiPanAdapter
import app.ui.adapter.PaiPanShiShenAdapter
import app.userinfo.UserInfoHelper
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.base.BaseBindingFragment.LoadMode
import com.belbera.scbz.base.NonScrollingLinearLayoutManager
import com.belbera.scbz.bean.BasicPaiPanGanZhiBean
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentBasicPaiPanBinding
import com.belbera.scbz.room.UserListDataBase
import com.belbera.bazi.utils.UiUtils
import com.belbera.bazi.utils.BaziRelations
import com.lxj.xpopup.XPopup
import group.GroupManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * StateListener supplies onStatus and onResult, which receive the group picked in the dialog that
 * bindClickListeners opens with this fragment as listener. CaptureTarget supplies setCaptureMode,
 * which PaiPanActivity calls to mask personal details around a capture.
 */
class BasicPaiPanFragment :
    BaseBindingFragment<FragmentBasicPaiPanBinding>(),
    StateListener,
    PaiPanActivity.CaptureTarget {

    /** ViewModel provided by the host PaiPanActivity, or a Fragment-scoped one as fallback. */
    private lateinit var activityViewModel: LunarCacheViewModel

    /** AI ViewModel owned by this Fragment — handles AI result caching and generation. */
    private val aiViewModel: AIViewModel by viewModels()

    /**
     * Scoped to the host activity, so these ViewModels outlive this fragment's view and are shared
     * with anything else using the same activity scope.
     */
    private val groupViewModel: GroupSource by activityViewModels()
    private val baziViewModel: ScbzViewModel by activityViewModels()
    /**
     * Supplies both the cached user read in onBindingReady and the user flow collected in
     * subscribeStreams.
     */
    private val userInfoViewModel: BasicViewModel by activityViewModels()

    // Data adapters for different displays
    private val ganZhiAdapter = BasicPaiPanAdapter() // 干支
    /**
     * Two separate instances of the same adapter type, because each RecyclerView needs its own
     * list. The 十神 and 副星 rows are built from the same hidden-stem data and differ only in their
     * labels.
     */
    private val shiShenAdapter = PaiPanShiShenAdapter() // 十神
    private val fuXingAdapter = PaiPanShiShenAdapter() // 副星

    /**
     * Written only by the two tab handlers and passed on to updateTabStyles.
     */
    private var tabIndex = 0 // 0: 宫位图; 1: 流通图
    /**
     * These three hold the unmasked header text. applyHiddenView and toggleInfoVisibility write
     * them back into the views after masking, so they must be updated whenever the shown user or
     * title changes.
     */
    private var currentName = ""
    private var currentLunar = ""
    private var currentSolar = ""
    /**
     * Created in onBindingReady. onStatus, onResult and the group click all use it, so none of
     * them may run before that.
     */
    private lateinit var groupmanager: GroupManager

    // Current user
    var currentUser: UserBean? = null
        private set

    /** Lifecycle-scoped RxJava subscriptions. Cleared in onDestroyView(). */
    private val disposables = CompositeDisposable()

    companion object

    /** Screenshot preparation flags. */
    private var screenshotPending = false
    /**
     * screenshotPending is true from an accepted setCaptureMode call until onPrepareForScreenshot
     * runs. screenshotInProgress stays true after a masking capture has been reported to the
     * Activity.
     */
    private var screenshotInProgress = false

    private val grayColor = Color.parseColor("#EFEFEF")

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_basic_pai_pan
    }

    override fun createBinding(contentView: View): FragmentBasicPaiPanBinding {
        return FragmentBasicPaiPanBinding.bind(contentView)
    }

    override fun getLoadMode(): LoadMode {
        return LoadMode.PARALLEL
    }

    // ── MVVM: Fragment handles its own data loading and observation ──

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        Log.d("BasicPaiPanFragment", "=== onBindingReady 开始 (第一层) ===")

        // Prefer the Activity's ViewModel; otherwise fall back to a Fragment-scoped one.
        activityViewModel =
            (activity as? PaiPanActivity)?.getLunarCacheViewModel()
                ?: ViewModelProvider(this)[LunarCacheViewModel::class.java]

        // 检查是否有预加载的数据
        userInfoViewModel.getCachedUser()?.let { preloaded ->
            this.preloadedUser = preloaded
            this.hasPreloaded = true
        }

        // 🎯 检测及时局模式（Activity级别判断）
        val activity = requireActivity()
        // This is the activity-level check, and it hides the controls before any user is loaded.
        // loadBaziData repeats the hide per user when the user's group is 及时局.
        if (activity is PaiPanActivity && activity.isTimelyMode()) {
            Log.d("BasicPaiPanFragment", "检测到及时局模式，立即隐藏相关布局")
            invisibleJS()
        }

        // 只做必要的初始化，不进行重量级操作
        groupmanager = GroupManager(requireContext())

        // 快速显示预加载数据
        if (hasPreloaded && preloadedUser != null) {
            // The header is filled from the cached user straight away. The chart rows arrive
            // later, once loadBaziData has computed the bean in the second layer.
            displayPreloadedData(preloadedUser!!)
        }

        // 延迟阈值和数据加载到第二层

        Log.d("BasicPaiPanFragment", "第一层初始化完成")
    }

    override fun initSecondLayer() {
        Log.d("BasicPaiPanFragment", "=== 第二层初始化开始 ===")

        // 设置点击监听
        bindClickListeners()
        // Click listeners are bound first. loadBaziData reuses the cached user only while
        // hasPreloaded is true, and otherwise reads the database's current user.
        loadBaziData()

        Log.d("BasicPaiPanFragment", "第二层初始化完成")
    }

    override fun initThirdLayer() {
        Log.d("BasicPaiPanFragment", "=== 第三层初始化开始 ===")
        // Observe group, title and user data updates
        subscribeStreams()

        Log.d("BasicPaiPanFragment", "第三层初始化完成")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the event subscriptions but keeps the composite usable, so the
        // subscriptions added when initThirdLayer runs again are accepted. The user-flow coroutine
        // ends on its own because it runs in the view lifecycle scope.
        disposables.clear()
        // Reset screenshot flags so the next attach starts clean.
        screenshotPending = false
        screenshotInProgress = false
    }

    override fun onResume() {
        super.onResume()
        // Returning to the foreground always unmasks the header, so a capture that masked it does
        // not leave it masked.
        if (infoHidden) {
            applyHideState(false)
        }
        // Reset screenshot flags on return from background to ensure clean state.
        screenshotPending = false
        screenshotInProgress = false
        // Re-enables the root view and every scroll container found in the view tree.
        restoreScrollViewStateOnUiThread()
    }

    // ── 外部协调 ────────────────────────────────────────────────

    /** Reloads data when the fragment becomes visible. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every time the fragment is shown again, the chart is rebuilt from the cached user or
        // from the database's current user, depending on hasPreloaded.
        if (!hidden) {
            loadBaziData()
        }
    }

    override fun setCaptureMode(hide: Boolean) {
        Log.i("prepareForScreenshot", "开始准备: hide=$hide")

        // ═══ Debounce check ═══
        // Skip duplicate calls for the same state.
        if (screenshotPending && infoHidden == hide) {
            Log.i("prepareForScreenshot", "跳过重复调用: hide=$hide")
            return
        }
        screenshotPending = true

        // Reset in-progress flag when showing info again.
        if (!hide) {
            // Showing again clears the flag so that the callback below runs, and the Activity is
            // called back for the unmasked state as well.
            screenshotInProgress = false
        }

        // Apply hide state.
        applyHideState(hide)

        // Skip snapshot callback if already capturing.
        if (screenshotInProgress) {
            // This branch is reached after an earlier masking capture. For example, a second
            // setCaptureMode(true) after the callback ran re-applies the mask but skips the
            // callback and clears pending.
            screenshotPending = false
            return
        }

        // onPrepareForScreenshot runs 50 ms later on the view's handler, after the text change
        // above. Nothing is scheduled if the view is already gone.
        view?.postDelayed({
            onPrepareForScreenshot()
        }, 50)
    }

    // ── MVVM: Event handlers for Activity-level data ──

    /** 群组选择回调。 */
    override fun onStatus(groupName: String) {
        // The in-memory user takes the new group first. The group is then posted to GroupEvents,
        // whose subscriber also writes tvGroup, and stored in the shared group ViewModel.
        // GroupManager adds the group before the user is moved into it.
        currentUser?.group = groupName
        GroupEvents.post(groupName)
        groupViewModel.setCurrentGroup(groupName)
        groupmanager.addGroup(groupName)
        // Requires currentUser to be set, since its id is read with !!. The database row for that
        // id is moved when one exists; otherwise the in-memory object is passed.
        groupmanager.moveUserToGroup(groupmanager.userDao.loadByIndex(currentUser!!.id) ?: currentUser!!, groupName)
        binding.tvGroup.text = groupName
    }

    /** 群组选择回调。 */
    override fun onResult(requestCode: Int, item: String) {
        // Same steps as onStatus, except that addGroup is not called before the user is moved, and
        // the move happens before the event is posted.
        currentUser?.group = item
        groupmanager.moveUserToGroup(groupmanager.userDao.loadByIndex(currentUser!!.id) ?: currentUser!!, item)
        GroupEvents.post(item)
        groupViewModel.setCurrentGroup(item)
        binding.tvGroup.text = item
    }

    /**
     * Prepare BasicPaiPanFragment for screenshot.
     *
     * Runs shortly after setCaptureMode() applied the hide state and
     * notifies the Activity on the UI thread.
     */
    private fun onPrepareForScreenshot() {
        // Re-entry protection: ignore duplicate triggers.
        if (screenshotInProgress) {
            // Reached when an earlier masking capture left screenshotInProgress set. Only the
            // pending flag is cleared, and the Activity is not called again.
            screenshotPending = false
            return
        }
        Log.i("prepareForScreenshot", "回调Activity")
        // After a capture that hides the info, stays true until setCaptureMode(false), onResume or
        // onDestroyView. Until then, further hide requests change the text but do not call back
        // the Activity again.
        screenshotInProgress = infoHidden
        screenshotPending = false

        // Ensure callback executes on the UI thread.
        if (Thread.currentThread() !== Looper.getMainLooper().thread) {
            // Callbacks posted with postDelayed already run on the main thread, so the else branch
            // is the usual path. This branch covers calls from other threads.
            view?.post { finishScreenshotPrep() }
        } else {
            finishScreenshotPrep()
        }
    }

    /** Notify the Activity that the fragment is ready. */
    private fun finishScreenshotPrep() {
        (activity as? PaiPanActivity)?.cancelPendingScreenshot()
    }

    /**
     * Subscribes to group name and title events and to user data updates.
     */
    private fun subscribeStreams() {
        // 群組名稱更新 → 即時更新 "群組" 文本
        GroupEvents.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { groupNames ->
                updateTitleOrGroup(groupNames, null)
            }
            .addTo(disposables)

        // Title changes → update title and reload user data.
        TitleEvents.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                updateTitleOrGroup(null, data)
                // Besides the header text, a title event re-reads the current user's row by id and
                // rebuilds the chart.
                refreshFragmentData()
            }
            .addTo(disposables)
        // 用户数据流监听
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops in onDestroyView and starts
            // again only when initThirdLayer subscribes anew.
            userInfoViewModel.getUserFlow().collect { uw ->
                uw?.let {
                    // Only a null value is ignored outright, and any incoming positive id
                    // refreshes. For example, current id 5 with incoming id 5 refreshes, and
                    // current id 0 named A with incoming id 0 named A refreshes. Current id 5 with
                    // incoming id 0 and another name falls to the else branch and does not
                    // refresh.
                    val current = currentUser
                    // 检查是否需要刷新
                    val userChanged = when {
                        // 尚无当前用户
                        current == null -> true
                        // 同一有效ID
                        current.id == it.id && it.id > 0 -> true
                        // 当前ID无效且姓名相同
                        current.id <= 0 && current.name == it.name -> true
                        // 其他情况：仅在新ID有效时刷新
                        else -> it.id > 0
                    }

                    if (userChanged) {
                        Log.d("BasicPaiPanFragment", "🔄 检测到用户数据更新: ${it.name}, ID: ${it.id}")
                        assignCurrentUser(it)
                        // Drops the cached AI result for this id, so the next AI button press
                        // recalculates it from the new user data.
                        aiViewModel.removeAiBean(it.id)
                        // With these two set, loadBaziData uses this exact object and does not
                        // read the database's current user.
                        preloadedUser = it
                        hasPreloaded = true
                        // The header is updated at once; the chart rows follow when loadBaziData
                        // finishes its background work.
                        displayPreloadedData(it)
                        loadBaziData() // 刷新所有数据
                        Log.d("BasicPaiPanFragment", "✅ 已刷新Fragment数据")
                    }
                }
            }
        }
    }

    /** Reloads the current user from the database and refreshes all data. */
    private fun refreshFragmentData() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Nothing happens until a user has been loaded, because the row is looked up by
                // the current user's id.
                if (currentUser == null) return@launch
                val user = withContext(Dispatchers.IO) {
                    UserListDataBase.getDatabase(requireContext()).userDao().loadByIndex(currentUser!!.id)
                }
                // A missing row leaves the current user, the flags and the screen unchanged.
                if (user != null) {
                    assignCurrentUser(user)
                    // Clearing the preload flag makes loadBaziData() resolve its user through
                    // userDao().getCurrent() rather than reuse the preloaded object. The row just
                    // read stays for the edit and AI buttons, which work from preloadedUser.
                    hasPreloaded = false
                    preloadedUser = user
                    loadBaziData()
                }
            } catch (e: Exception) {
                // Any failure is only logged, including one thrown by requireContext when the
                // fragment is no longer attached.
                Log.e("BasicPaiPanFragment", "refreshFragmentData error", e)
            }
        }
    }

    /** Adds this subscription to the given composite. */
    fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
        // Declared as a member extension, so addTo is only usable inside this class.
        compositeDisposable.add(this)
    }

    /** Update group or title. Only one parameter is non-null per call. */
    private fun updateTitleOrGroup(groupData: String?, rawTitle: String?) {
        // Events already arrive on the main thread through observeOn, and there runOnUiThread runs
        // the block at once. The binding check drops events that arrive after the view is gone.
        requireActivity().runOnUiThread {
            if (!isBindingReady()) return@runOnUiThread
            if (groupData != null) {
                binding.tvGroup.text = groupData
            } else if (rawTitle != null) {
                // The raw title goes into the view, the in-memory user and currentName, so a later
                // unmask shows the new title.
                binding.iconTitleName.text = rawTitle
                currentUser?.name = rawTitle
                currentName = rawTitle
            }
        }
    }


    // ── 隐藏 / 显示信息 ───────────────────────────────────────────

    private fun applyHideState(hide: Boolean) {
        Log.i("hideview", "hideview: $hide")
        // View writes must happen on the main thread; off it, the work is posted to the view, and
        // nothing happens if the view is already gone.
        if (Thread.currentThread() !== Looper.getMainLooper().thread) {
            Log.w("hideview", "不在UI线程，使用post切换到UI线程")
            view?.post { applyHiddenView(hide) }
            return
        }
        applyHiddenView(hide)
    }

    /** 更新信息视图：姓名、农历、公历。 */
    fun applyHiddenView(hide: Boolean) {
        // Only the three header texts change here. Unlike toggleInfoVisibility, this leaves the
        // txHide icon as it is.
        binding.iconTitleName.text = if (hide) "********" else currentName
        binding.tvPaiPanFragmentLunar.text = if (hide) "农历: ****年**月**日**时" else "农历:" + currentLunar
        binding.tvPaiPanFragmentSolar.text = if (hide) "公历: ****-**-** **:**" else "公历:" + currentSolar
        // Set after the texts change. setCaptureMode's duplicate check and onPrepareForScreenshot
        // both read this value.
        infoHidden = hide
        if (!hide) {
            // After unmasking, scroll containers are re-enabled on the next main-thread pass.
            view?.post { restoreScrollViewStateOnUiThread() }
        }
    }

    // ── 八字排盘数据刷新 ────────────────────────────────────────────────

    /**
     * Data loading:
     * 1. User info — preloaded cache or Room DB.
     * 2. Compute bazi data on Dispatchers.Default.
     * 3. Pre-compute display data on Dispatchers.Default.
     * 4. Deliver results to the UI via posted callbacks.
     */
    fun loadBaziData() {
        // viewLifecycleOwner is only available while the fragment has a view, so this must be
        // called between view creation and onDestroyView. The whole load is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Step 1: Resolve user (DB operation may block, use IO dispatcher).
            val user = preloadedUser?.takeIf { hasPreloaded }
                ?: withContext(Dispatchers.IO) {
                    UserListDataBase.getDatabase(requireContext()).userDao().getCurrent()
                }
                ?: return@launch
            // user is the cached object while hasPreloaded is true, and otherwise
            // userDao().getCurrent() read on the IO dispatcher. If both give null, the launch has
            // already returned before this line.
            assignCurrentUser(user)

            // 仍未取得当前用户时，再从数据库读取一次
            if (currentUser == null) {
                val dbUser = withContext(Dispatchers.IO) {
                    UserListDataBase.getDatabase(requireContext()).userDao().getCurrent()
                }
                assignCurrentUser(dbUser)
            }

            // Per-user counterpart of the activity-level check in onBindingReady: a user in the
            // 及时局 group gets the group, edit and hide controls hidden.
            if (currentUser?.group == "及时局") {
                Log.i("隐藏ui", "initInfo: ${currentUser?.group}")
                invisibleJS()
            }

            val current = currentUser ?: return@launch

            // Step 2: Compute bazi data off the main thread.
            val bazi = withContext(Dispatchers.Default) {
                // The bean is computed on the Default dispatcher so the main thread is not held
                // while it is built.
                baziViewModel.getBean(current, false)
            }

            // Step 3: Pre-compute all UI display data on Dispatchers.Default.
            val ganZhiData = withContext(Dispatchers.Default) {
                // This step only reads the bean and builds lists, without touching views, so it
                // can also run off the main thread.
                buildGanZhiPreparedData(bazi)
            }

            // Step 4: Deliver results to UI.
            if (isAdded && view != null) {
                // The fragment may have been detached during the background steps, so views are
                // only written after this check. The header is refreshed from the resolved user.
                displayPreloadedData(current)
                // The posted block runs later, so it checks again that the fragment is still added
                // and has a view.
                view?.post {
                    if (isAdded && view != null) {
                        renderGanZhiData(ganZhiData, bazi)
                    }
                }
                view?.postDelayed({
                    if (isAdded && view != null) {
                        onWuXingDangData(bazi.wuXingScore, bazi.dangList)
                    }
                }, 16)
            }
        }
    }

    /** Receives 五行 scores and the dang list. */
    fun onWuXingDangData(wuXingScore: List<*>?, dangList: List<*>?) {
        // 暂不处理
    }

    // ── GanZhi Data ──────────────────────────────────────────

    data class GanZhiPreparedData(
        val ganZhiDate: MutableList<BasicPaiPanGanZhiBean>,
        val shishenDate: List<*>,
        val fuxingDate: List<*>,
        val baziData: List<*>,
        val tenGods: List<*>,
        val circulationResult: BaziRelations.CirculationResult
    )

    /** Pre-compute 干支 display data — maps SCBZBean fields to display beans. */
    fun buildGanZhiPreparedData(bazi: SCBZBean): GanZhiPreparedData {
        /**
         * Each row holds four cells in pillar order: year, month, day, time. Both the 主星 and 天干
         * rows are built from the four stem beans; only the label differs, and the adapter decides
         * how each row is drawn.
         */
        val ganZhiDate = ArrayList<BasicPaiPanGanZhiBean>().apply {
            add(BasicPaiPanGanZhiBean("主星", bazi.yearGan, bazi.monthGan, bazi.dayGan, bazi.timeGan))
            add(BasicPaiPanGanZhiBean("天干", bazi.yearGan, bazi.monthGan, bazi.dayGan, bazi.timeGan))
            add(BasicPaiPanGanZhiBean("地支", bazi.yearZhi, bazi.monthZhi, bazi.dayZhi, bazi.timeZhi))
        }
        val shishenDate = ArrayList<BasicPaiPanGanZhiBean>().apply {
            // Row i takes the i-th hidden stem of each pillar, or null when that pillar has fewer.
            // For example, with maxHideGanNum 3 and a year pillar holding one hidden stem, rows 1
            // and 2 get null in the year cell. Only row 1 carries the 藏干 label.
            for (i in 0 until bazi.maxHideGanNum) {
                add(
                    BasicPaiPanGanZhiBean(
                        if (i == 1) "藏干" else "",
                        if (i < bazi.yearHideGan.size) bazi.yearHideGan[i] else null,
                        if (i < bazi.monthHideGan.size) bazi.monthHideGan[i] else null,
                        if (i < bazi.dayHideGan.size) bazi.dayHideGan[i] else null,
                        if (i < bazi.timeHideGan.size) bazi.timeHideGan[i] else null
                    )
                )
            }
        }
        /**
         * The same cells as the rows above, with the 副星 label on every row.
         */
        val fuxingDate = ArrayList<BasicPaiPanGanZhiBean>().apply {
            for (i in 0 until bazi.maxHideGanNum) {
                add(
                    BasicPaiPanGanZhiBean(
                        "副星",
                        if (i < bazi.yearHideGan.size) bazi.yearHideGan[i] else null,
                        if (i < bazi.monthHideGan.size) bazi.monthHideGan[i] else null,
                        if (i < bazi.dayHideGan.size) bazi.dayHideGan[i] else null,
                        if (i < bazi.timeHideGan.size) bazi.timeHideGan[i] else null
                    )
                )
            }
        }
        /**
         * One column per pillar, made of the stem's and branch's ganZhi strings in year, month,
         * day, time order. These columns feed both analyzeCirculation and BzView.
         */
        val baziData = listOf(
            BaziRelations.BaziColumn(bazi.yearGan.ganZhi, bazi.yearZhi.ganZhi),
            BaziRelations.BaziColumn(bazi.monthGan.ganZhi, bazi.monthZhi.ganZhi),
            BaziRelations.BaziColumn(bazi.dayGan.ganZhi, bazi.dayZhi.ganZhi),
            BaziRelations.BaziColumn(bazi.timeGan.ganZhi, bazi.timeZhi.ganZhi)
        )
        /**
         * Eight entries: the four stems' shiShen in pillar order, then the four branches' shiShen.
         * The !! requires every one of them to be set.
         */
        val tenGods = listOf(
            bazi.yearGan.shiShen!!, bazi.monthGan.shiShen!!, bazi.dayGan.shiShen!!, bazi.timeGan.shiShen!!,
            bazi.yearZhi.shiShen!!, bazi.monthZhi.shiShen!!, bazi.dayZhi.shiShen!!, bazi.timeZhi.shiShen!!
        )
        // 流通图计算
        val circulationResult = BaziRelations().analyzeCirculation(baziData)
        /**
         * The circulation result is computed here, off the main thread, along with the lists, so
         * renderGanZhiData only applies finished data.
         */
        return GanZhiPreparedData(ganZhiDate, shishenDate, fuxingDate, baziData, tenGods, circulationResult)
    }

    /** Apply pre-computed 干支/十神/副星 data to adapters — runs on UI thread. */
    fun renderGanZhiData(prepared: GanZhiPreparedData, bazi: SCBZBean) {
        Log.i("fuxing", "handleGanZhiData: ${bazi.yearHideGan}")
        // GanZhiPreparedData types these lists loosely, so each one is cast back to the type that
        // buildGanZhiPreparedData built.
        @Suppress("UNCHECKED_CAST")
        ganZhiAdapter.submitList(prepared.ganZhiDate as List<BasicPaiPanGanZhiBean>)
        @Suppress("UNCHECKED_CAST")
        shiShenAdapter.submitList(prepared.shishenDate as List<BasicPaiPanGanZhiBean>)
        @Suppress("UNCHECKED_CAST")
        fuXingAdapter.submitList(prepared.fuxingDate as List<BasicPaiPanGanZhiBean>)

        // 设置 RecyclerViews（懒初始化）
        setupRecycler(binding.rvBasicPaiPanFragmentGanZhi, ganZhiAdapter)
        // Adapters and layout managers are attached only on the first render; later renders just
        // submit new lists to the same adapters.
        setupRecycler(binding.rvBasicPaiPanFragmentShiShen, shiShenAdapter)
        setupRecycler(binding.rvBasicPaiPanFragmentFuXing, fuXingAdapter)

        // 流通图
        binding.BzView.apply {
            // BzView is given the pillar columns and the eight shiShen entries together, then the
            // circulation result computed from those same columns.
            @Suppress("UNCHECKED_CAST")
            setData(prepared.baziData as List<BaziRelations.BaziColumn>, prepared.tenGods as List<String>)
            setCirculationResult(prepared.circulationResult)
        }
    }

    /**
     * Helper: configure a RecyclerView with adapter and layout manager (only if not set).
     */
    fun setupRecycler(rv: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // An adapter that is already attached is kept, so a later call with a different adapter
        // has no effect on this RecyclerView.
        if (rv.adapter == null) {
            rv.adapter = adapter
            rv.layoutManager = NonScrollingLinearLayoutManager(requireContext())
        }
    }

    /** 显示预加载的用户数据。 */
    private fun displayPreloadedData(uw: UserBean) {
        // Every view write below is inside this try; any exception ends the update early and goes
        // to the catch.
        try {
            val startTime = System.currentTimeMillis()
            Log.i("displaytime:", "displayPreloadedData: $startTime")

            // Sets the field directly, which has the same effect as assignCurrentUser.
            currentUser = uw

            binding.tvPaiPanFragmentLunar.text = "农历:" + uw.lunarStr
            binding.tvPaiPanFragmentSolar.text = "公历:" + uw.displaySolarStr
            // The title shows a shortened name, while currentName below keeps the full one, which
            // is what an unmask writes back.
            binding.iconTitleName.text = UiUtils.ellipsize(uw.name, 4)
            binding.tvGroup.text = uw.group
            Log.i("group", "displayPreloadedData: ${uw.group}")
            currentName = uw.name
            currentSolar = uw.displaySolarStr
            currentLunar = uw.lunarStr

            // 设置生肖图标
            currentUser?.shengxiao?.let { sx ->
                val resId = when (sx) {
                    "鼠" -> DrawableIds.shu
                    "牛" -> DrawableIds.niu
                    "虎" -> DrawableIds.hu
                    "兔" -> DrawableIds.tu
                    "龙" -> DrawableIds.longnew
                    "蛇" -> DrawableIds.she
                    "马" -> DrawableIds.ma
                    "羊" -> DrawableIds.yang
                    "猴" -> DrawableIds.hou
                    "鸡" -> DrawableIds.ji
                    "狗" -> DrawableIds.gg
                    "猪" -> DrawableIds.zhu
                    else -> -1
                }
                // -1 marks a zodiac value outside the twelve listed, and in that case the existing
                // background is left unchanged.
                if (resId != -1) binding.tvPaiPanFragmentShengXiao.setBackgroundResource(resId)
            }

            val endTime = System.currentTimeMillis()
            Log.i("displaytime:", " ${endTime - startTime}ms")
        } catch (e: Exception) {
            // On any failure while filling the header, the zodiac view's text is set to 未知.
            e.printStackTrace()
            binding.tvPaiPanFragmentShengXiao.text = "未知"
        }
    }

    /**
     * Written by applyHiddenView and toggleInfoVisibility; read by setCaptureMode,
     * onPrepareForScreenshot and onResume.
     */
    private var infoHidden = false // false: 显示; true: 隐藏
    /**
     * Used as the user by loadBaziData when hasPreloaded is true. The edit and AI buttons always
     * read it, whatever the flag says.
     */
    private var preloadedUser: UserBean? = null
    /**
     * Only decides whether loadBaziData takes preloadedUser or reads the database's current user.
     */
    private var hasPreloaded = false

    /** Sets the current user. */
    fun assignCurrentUser(user: UserBean?) {
        // Unlike displayPreloadedData, this changes no views.
        currentUser = user
    }

    fun bindClickListeners() {
        // 宫位图 / 流通图 切换
        binding.llTabGongweitu.setOnClickListener { onGongWeiTabClick(it) }
        binding.llTabLiutongtu.setOnClickListener { onLiuTongTuTabClick(it) }

        // 隐藏信息切换
        binding.lnHide.setOnClickListener { toggleInfoVisibility(it) }

        // 群组选择
        binding.tvGroup.debounceClick {
            // Any failure in building or showing the group dialog is swallowed, and the click then
            // does nothing.
            try {
                // The result of getAllGroups is cast to a mutable string list; if the cast fails,
                // the catch below swallows it.
                val groups = groupmanager.getAllGroups() as MutableList<String>
                // The group shown as selected comes from the shared ViewModel first, then from the
                // user's own group, and is empty when neither is set.
                val currentGroup = groupViewModel.getCurrentGroup() ?: currentUser?.group ?: ""
                UserInfoHelper.showGroupDialog(
                    requireContext(),
                    0,
                    groups,
                    currentGroup,
                    this@BasicPaiPanFragment,
                    groupViewModel
                )
            } catch (_: Exception) {
            }
        }

        // 编辑按钮
        binding.txEdit.debounceClick {
            // The edit button uses preloadedUser, not currentUser; when it is null, the click only
            // logs.
            Log.i("lnedit", "initclick: 启动编辑模式")
            preloadedUser?.let { user ->
                (activity as? PaiPanActivity)?.startEditUser(user)
            }
        }

        // AI 结果
        binding.lnTitleAi.debounceClick {
            // The AI result is keyed by preloadedUser's id, so nothing happens until a user has
            // been cached.
            if (preloadedUser == null) return@debounceClick
            requestAiResult()
        }
    }

    /** MVVM: Generate or retrieve cached AI result from ViewModel. */
    private fun requestAiResult() {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycle scope rather than the view's, and checks the user
            // again because the launch runs after the click.
            if (preloadedUser == null) return@launch
            // 尝试从缓存获取
            val cached = aiViewModel.getAiBean(preloadedUser!!.id)
            // Results are cached per user id. The user-flow handler in subscribeStreams removes
            // the entry when that user's data changes.
            val aiBean = if (cached != null) {
                Log.d("AICache", "使用缓存数据")
                cached
            } else {
                // 计算新数据并写入缓存
                Log.d("AICache", "计算新数据")
                // A freshly calculated result is stored before it is shown, so the next press with
                // the same id uses the cached copy.
                val calculated = aiViewModel.calculateAiBean(preloadedUser!!)
                aiViewModel.putAiBean(preloadedUser!!.id, calculated)
                calculated
            }
            // The dialog is built from the result and shown as a custom XPopup.
            val dialog = AiBaziDialog(requireContext(), aiBean)
            XPopup.Builder(requireContext()).asCustom(dialog).show()
        }
    }

    // ───── Tab 切换 ─────

    /** 宫位图 Tab 点击。 */
    private fun onGongWeiTabClick(view: View) {
        binding.llGongweitu.visibility = View.VISIBLE
        binding.llLiutongtu.visibility = View.GONE
        tabIndex = 0
        Log.i("initclick", "initclick: 普通")
        updateTabStyles(tabIndex)
    }

    /** 流通图 Tab 点击。 */
    private fun onLiuTongTuTabClick(view: View) {
        binding.llLiutongtu.visibility = View.VISIBLE
        binding.llGongweitu.visibility = View.GONE
        tabIndex = 1
        Log.i("initclick", "initclick: 普通")
        updateTabStyles(tabIndex)
    }

    /** 更新 Tab 文本与背景样式。0=宫位图选中, 1=流通图选中。 */
    fun updateTabStyles(index: Int) {
        Log.i("inittab", "inittab_putong: inittab$index")
        // Index 0 styles the 宫位图 tab as selected and index 1 the 流通图 tab; any other index leaves
        // both unchanged.
        if (index == 0) {
            binding.tvGongweitu.setTextColor(Color.parseColor("#C19842"))
            binding.tvGongweitu.setBackgroundResource(DrawableRes.bg_chenguang_background)
            binding.tvLiutongtu.setBackgroundColor(Color.parseColor("#F6F0E7"))
            binding.tvLiutongtu.setTextColor(Color.parseColor("#FF1B1508"))
        } else if (index == 1) {
            binding.tvLiutongtu.setBackgroundResource(DrawableRes.bg_chenguang_background)
            binding.tvLiutongtu.setTextColor(Color.parseColor("#C19842"))
            binding.tvGongweitu.setBackgroundColor(Color.parseColor("#F6F0E7"))
            binding.tvGongweitu.setTextColor(Color.parseColor("#FF1B1508"))
        }
    }

    /** 切换信息显示/隐藏状态。 */
    private fun toggleInfoVisibility(view: View) {
        // Unlike applyHiddenView, this also swaps the txHide icon, and it does not re-enable the
        // scroll containers.
        if (infoHidden) {
            infoHidden = !infoHidden
            binding.txHide.setBackgroundResource(DrawableRes.ic_info_visible)
            binding.iconTitleName.text = currentName
            binding.tvPaiPanFragmentLunar.text = "农历:" + currentLunar
            binding.tvPaiPanFragmentSolar.text = "公历:" + currentSolar
        } else {
            // Masks the same three texts that applyHiddenView uses, so either path produces the
            // same hidden header.
            binding.txHide.setBackgroundResource(DrawableRes.ic_info_hidden)
            binding.iconTitleName.text = "********"
            binding.tvPaiPanFragmentLunar.text = "农历: ****年**月**日**时"
            binding.tvPaiPanFragmentSolar.text = "公历: ****-**-** **:**"
            infoHidden = !infoHidden
        }
    }

    /**
     * Hides the group, edit and hide controls.
     */
    fun invisibleJS() {
        try {
            Log.d("BasicPaiPanFragment", "invisibleJS() 被调用")

            // May be called before the view exists, from onBindingReady or during loadBaziData, so
            // a detached or removing fragment is skipped.
            if (!isAdded || isRemoving) {
                Log.d("BasicPaiPanFragment", "invisibleJS() Fragment已销毁或正在移除，跳过")
                return
            }

            if (!isBindingReady()) {
                Log.d("BasicPaiPanFragment", "invisibleJS() binding未就绪，跳过")
                return
            }

            try {
                // INVISIBLE keeps each control's layout space, so the header layout does not shift
                // when they are hidden.
                binding.apply {
                    // 群组名称
                    tvGroup.visibility = View.INVISIBLE
                    ivGroupDown.visibility = View.INVISIBLE
                    // 编辑图标
                    txEdit.visibility = View.INVISIBLE
                    // 隐藏图标
                    txHide.visibility = View.INVISIBLE
                    lnHide.visibility = View.INVISIBLE
                }
                Log.d("BasicPaiPanFragment", "invisibleJS() 设置成功")
            } catch (e: Exception) {
                Log.e("BasicPaiPanFragment", "invisibleJS() 访问binding时出错", e)
            }
        } catch (e: Exception) {
            Log.e("BasicPaiPanFragment", "invisibleJS() 执行出错", e)
        }
    }

    // ── Scroll Helpers ────────────────────────────────────────────────────────

    /** Restores scroll state on the UI thread. */
    fun restoreScrollViewStateOnUiThread() {
        // Can be reached from onResume or from a post in applyHiddenView. Off the main thread, the
        // work is posted to the view, and it is dropped when there is no view.
        if (Thread.currentThread() !== Looper.getMainLooper().thread) {
            view?.post { restoreScrollViewStateSafely() }
            return
        }
        restoreScrollViewStateSafely()
    }

    /**
     * 恢复 RecyclerViews 和 ScrollView 的正确状态。
     */
    fun restoreScrollViewStateSafely() {
        try {
            // The root view is made enabled and clickable again before the tree walk below.
            binding.root.isEnabled = true
            binding.root.isClickable = true
            restoreScrollViewState(binding.root)
        } catch (e: Exception) {
            Log.e("restoreScrollViewState", "恢复滚动状态失败: ${e.message}")
        }
    }

    fun restoreScrollViewState(view: View) {
        // The when picks the first matching branch. RecyclerView and NestedScrollView are handled
        // before ViewGroup, so their children are not visited. NestedScrollView needs its own
        // branch because it does not extend ScrollView. Non-group leaves are ignored.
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
                // Recurses through every child of plain ViewGroups, so scroll containers at any
                // depth under the root are reached.
                for (i in 0 until view.childCount) {
                    restoreScrollViewState(view.getChildAt(i))
                }
            }
        }
    }
}

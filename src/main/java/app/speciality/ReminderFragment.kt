/*
 * Shows one user's header details and that user's schedule reminders, and lets reminders be added,
 * edited and deleted through dialogs. The user is first built from fragment arguments in onCreate
 * or taken from a view-model cache in onBindingReady. The database's current user replaces it in
 * the second init layer, and a user flow and name events subscribed in the third layer update it
 * later. Each add, edit or delete edits the reminders list in place and passes it to
 * saveReminders, which stores it on a user, runs the today check that may post notifications, and
 * resubmits the list to the adapter. currentUser decides which save path runs, while displayedUser
 * is what the header, the group callbacks and the refreshes act on.
 */
package app.speciality

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belbera.bazi.utils.DialogUtils
import com.belbera.bazi.utils.NotificationHelper
import com.belbera.bazi.utils.UiUtils
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.MemoListConverter
import com.belbera.scbz.bean.RemideBean
import com.belbera.scbz.bean.ReminderListConverter
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentReminderBinding
import com.belbera.scbz.room.UserListDataBase
import app.event.GroupEvents
import app.event.TitleEvents
import app.ext.fragmentScope
import app.ext.debounceClick
import app.fortune.ai.GroupSource
import app.fortune.ai.LunarCacheViewModel
import app.fenrotro.db.SafeUserUpdater
import app.listener.StateListener
import app.res.R
import app.ui.adapter.ReminderAdapter
import aidialog.ScheduleDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import viewmodel.BasicViewModel
import group.GroupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 日程提醒片段
 * 直接显示预加载的用户数据
 */
class ReminderFragment : BaseBindingFragment<FragmentReminderBinding>(),
    StateListener,
    PaiPanActivity.CaptureTarget {

    /**
     * Taken from the hosting PaiPanActivity when it supplies one, otherwise scoped to this
     * fragment; it is assigned in onBindingReady.
     */
    private lateinit var paiPanViewModel: LunarCacheViewModel

    companion object

    // ViewModel
    private val userViewModel: GroupSource by activityViewModels()
    /**
     * Created in onBindingReady, so onStatus, onResult and the saveReminders path that refreshes
     * groups need the first binding layer to have run.
     */
    private lateinit var groupmanager: GroupManager
    /**
     * Set to true only when onCreate built a user from fragment arguments.
     */
    private var preloaded = false
    /**
     * Assigned at the end of onCreate; saveReminders uses it whenever currentUser is non-null, to
     * read the stored row and write it back.
     */
    lateinit var UserlistDao: SafeUserUpdater
    /**
     * Decides the save path: when it is null, saveReminders loads the database's current user
     * instead. It is set from arguments, the view-model cache, the database, the user flow and
     * name-event refreshes.
     */
    private var currentUser: UserBean? = null
    /**
     * The user that the header shows; onStatus, onResult and refreshFragmentData act on it, and
     * the flow collector compares incoming users against it.
     */
    var displayedUser: UserBean? = null
    /**
     * Working copy that add, edit and delete change in place, using adapter positions as indexes;
     * the adapter is always handed a toList copy, never this list itself.
     */
    var reminders: MutableList<RemideBean> = mutableListOf()
    private lateinit var header: ChartHeader
    private val reminderAdapter = ReminderAdapter()
    /**
     * Holds the group and name event subscriptions; clear rather than dispose in onDestroyView
     * leaves the container usable, so a recreated view can subscribe again.
     */
    private val disposables = CompositeDisposable()

    private val remindViewModel: BasicViewModel by activityViewModels()
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
    /**
     * Asks the root view for a new layout pass and a redraw, then posts a request for the hosting
     * PaiPanActivity to refresh its ViewPager; every step is null-safe on view, so nothing happens
     * once the view is gone.
     */
    private fun refreshLayout() {
        // 请求布局刷新
        view?.requestLayout()
        view?.invalidate()

        // 也可在 PaiPanActivity 层面刷新
        view?.post {
            // 通知 Activity 层面更新 ViewPager
            notifyActivityRefresh()
        }
    }

    /**
     * Does nothing when the fragment is hosted by any activity other than PaiPanActivity.
     */
    private fun notifyActivityRefresh() {
        // 获取父 Activity，但通过公开方法调用
        val activity = activity as? PaiPanActivity
        activity?.refreshViewPager()

    }

    /**
     * Rereads displayedUser's row by id off the main thread and, if it is found, makes it both
     * displayedUser and currentUser and redraws the header; the reminder list is left as it is. It
     * does nothing when displayedUser is null, and any error is only logged.
     */
    private fun refreshFragmentData() {
        fragmentScope.launch {
            try {
                displayedUser?.let { user ->
                    val freshUser = withContext(Dispatchers.IO) {
                        UserListDataBase.getDatabase(requireContext())
                            .userDao()
                            .loadByIndex(user.id)
                    }
                    freshUser?.let {
                        displayedUser = it
                        currentUser = it // 同时更新两个变量
                        displayUserData(it)
                    }
                }
            } catch (e: Exception) {
                Log.e("ReminderiFragment", "refreshFragmentData error", e)
            }
        }
    }
    /**
     * Group events only change the group label, while name events also reload the shown user from
     * the database. The flow collector is tied to the view lifecycle, so it stops with the view on
     * its own.
     */
    private fun subscribeEvents() {
        // 监听组别事件
        val groupDisposable = GroupEvents.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                postGroupOrName(it, null)
            }
        addDisposable(groupDisposable, disposables)

        // 监听姓名事件
        val nameDisposable = TitleEvents.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                postGroupOrName(null, it)
                refreshFragmentData() // 刷新页面数据
            }
        addDisposable(nameDisposable, disposables)

        // 启动一个协程监听用户数据变化（使用视图的生命周期）
        viewLifecycleOwner.lifecycleScope.launch {
            // The cases below let a user through when nothing is shown yet, when its id is
            // positive, or when the shown id is zero or less and the names match. For example,
            // with a shown user of id 0 named A, an incoming id 0 named A passes, id 0 named B is
            // skipped, and id 7 passes whatever its name.
            remindViewModel.getUserFlow().collect { updatedUser ->
                // 先检查 updatedUser 是否为 null
                val user = updatedUser ?: return@collect

                // 如果 displayedUser 为 null，则直接赋值
                val current = displayedUser
                if (current == null) {
                    // displayedUser 为 null，直接使用新数据
                } else {
                    // displayedUser 不为 null，进行 ID 比较
                    when {
                        current.id == user.id && user.id > 0 -> {
                            // 相同用户，正常更新
                        }
                        current.id <= 0 && current.name == user.name -> {
                            // 新创建用户，姓名相同，继续更新
                        }
                        user.id > 0 -> {
                            // 其他有效用户，继续更新
                        }
                        else -> {
                            // 无效用户，跳过
                            return@collect
                        }
                    }
                }

                // 执行更新逻辑
                Log.d("ReminderiFragment", "🔄 检测到用户数据更新: ${user.name}")
                displayedUser = user
                currentUser = user
                displayUserData(user)

                // Replaces the working list with a new mutable copy of the incoming user's
                // reminders, or an empty list when it has none, so later edits never touch the
                // flow's object.
                reminders = user.reminder?.toMutableList() ?: mutableListOf()
                showReminderList(reminders.toList())
            }
        }
    }
    /**
     * Also assigns displayedUser, so callers that pass a user get it recorded as shown. If
     * header.show throws, the error is printed and only the zodiac text falls back to "未知".
     */
    private fun displayUserData(user: UserBean) {

        try {
            val startTime = System.currentTimeMillis()
            Log.i("displaytime:", "displayPreloadedData: " + startTime)

            displayedUser = user

            // 一次性更新所有视图
            header.show(user)
            Log.i("group", "displayPreloadedData: " + user.group)
            val loadTime = System.currentTimeMillis() - startTime
            Log.i("displaytime:", " ${loadTime}ms")
        } catch (e: Exception) {
            e.printStackTrace()

            binding.tvPaiPanFragmentShengXiao.text = "未知"

        }
    }
    /**
     * Switches to the UI thread before touching views; requireActivity throws if the fragment is
     * no longer attached.
     */
    private fun postGroupOrName(
        group: String?,
        name: String?
    ) {
        requireActivity().runOnUiThread {
            applyGroupOrName(group, name)
        }
    }

    /**
     * Returns early while the binding is not ready. When both values are given, only the group is
     * applied.
     */
    private fun applyGroupOrName(group: String?, name: String?) {
        if (!isBindingReady()) return

        when {
            group != null -> binding.tvGroup.text = group
            name != null -> binding.iconTitleName.text = name
        }
    }

    /**
     * 设置添加按钮点击事件
     * setupAddButton()只设置UI交互
     */
    private fun setupAddButton() {
        // 1. 添加按钮（弹出添加日程对话框）
        binding.btnAdd.debounceClick(200) { onAddClick() }

    }

    /**
     * 加载用户和提醒数据
     */
    private suspend fun loadUserAndReminders() {

        // A null result or any exception falls back to currentUser, which is the argument or cache
        // user set earlier. In that fallback the reminder list is not shown.
        try {
            // 1. 获取当前用户
            val user = withContext(Dispatchers.IO) {
                UserListDataBase.getDatabase(requireContext())
                    .userDao()
                    .getCurrent()
            }

            // No current user is stored, so the header redraws with the preloaded user when there
            // is one.
            if (user == null) {
                displayedUser = currentUser // 降级到预加载数据
                displayedUser?.let { displayUserData(it) }
                return
            }

            displayedUser = user
            currentUser = user

            // 2. 显示用户信息（再次确保显示正确）
            displayUserData(user)

            // 3. 显示提醒列表
            user.reminder?.let { list ->
                reminders = list.toMutableList()
            } ?: run {
                reminders = mutableListOf()
            }

            // 切换到主线程更新UI
            withContext(Dispatchers.Main) {
                // Posts a copy, so later in-place edits to reminders cannot change what the
                // adapter already holds.
                showReminderList(reminders.toList())
            }

        } catch (e: Exception) {
            // 降级到预加载数据
            displayedUser = currentUser
            displayedUser?.let { displayUserData(it) }
        }
    }
    // 延迟执行刷新
    private fun refreshLayoutDeferred() {
        // Posts refreshLayout, which posts the activity refresh again, so the ViewPager refresh
        // runs two message-loop passes after this call.
        view?.post {
            refreshLayout()
        }
    }

    /**
     * 实现PageVisibilityListener接口
     */
    override fun setCaptureMode(capture: Boolean) {
        // Hides the name and birth dates while capture is on and restores the shown user's
        // afterwards. It sets hidden but not the txHide icon, so the next toggleHide flips
        // from this state.
        header.mask(capture)
        // Adds one more post on top of refreshLayoutDeferred, so the layout work waits until after
        // the mask change has been applied.
        view?.post {
            refreshLayoutDeferred()
        }
    }

    /**
     * Confirming deletes by position only; the reminder object itself is not checked against the
     * list.
     */
    private fun showDeleteConfirm(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle("删除日程")
            .setMessage("确定要删除这条日程吗？")
            .setPositiveButton("确定") { _, _ ->
                deleteReminderAt(position)
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
    /**
     * Removes the entry and renumbers the ids that follow, so ids stay equal to 1-based positions.
     * For example, with ids 1, 2, 3, deleting position 0 leaves ids 1 and 2. This keeps the size+1
     * id used when adding unique. An out-of-range position makes removeAt throw, and nothing here
     * catches it.
     */
    private fun deleteReminderAt(position: Int) {
        reminders.removeAt(position)
        for (i in position until reminders.size) {
            reminders[i] = RemideBean(
                reminders[i].title,
                reminders[i].time,
                (i + 1).toString(),
                reminders[i].isrepare
            )
        }
        saveReminders(reminders)
        Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
    }
    /**
     * Hops to the UI thread and does nothing if the fragment has no activity.
     */
    private fun showEditReminder(reminder: RemideBean, position: Int) {
        activity?.runOnUiThread {
            showEditDialog(reminder, position)
        }
    }
    /**
     * Prefills the dialog from the stored time. A time that splits on "-" into at least four parts
     * sets year, month and day, and hour and minute as well when the fourth part holds
     * hour:minute. Fewer parts leave the calendar at now. A non-numeric part throws, which is
     * caught below and shown in a toast.
     */
    private fun showEditDialog(reminder: RemideBean, position: Int) {
        try {
            val parts = reminder.time?.split("-")
                ?: emptyList()

            val calendar = Calendar.getInstance()
            if (parts.size >= 4) {
                calendar.set(Calendar.YEAR, parts[0].toInt())
                // Calendar months are zero-based, so a stored month of 1 becomes 0.
                calendar.set(Calendar.MONTH, parts[1].toInt() - 1)
                calendar.set(Calendar.DAY_OF_MONTH, parts[2].toInt())

                val timeParts = parts[3].split(":")
                if (timeParts.size >= 2) {
                    calendar.set(Calendar.HOUR_OF_DAY, timeParts[0].toInt())
                    calendar.set(Calendar.MINUTE, timeParts[1].toInt())
                }
            }

            DialogUtils.showScheduleDialog(
                requireContext(),
                title = "编辑日程",
                initialDescription = reminder.title,
                initialDate = calendar.time,
                initialIsRepare = reminder.isrepare ?: false,
                listener = object : ScheduleDialog.Listener {
                    override fun onConfirm(description: String, date: String, isrepare:Boolean) {
                        // Keeps the original id so the positional numbering stays intact; the new
                        // entry replaces the old one at the same index.
                        val updated = RemideBean(description, date, reminder.id, isrepare)
                        reminders[position] = updated
                        saveReminders(reminders)
                        Toast.makeText(requireContext(), "编辑成功", Toast.LENGTH_SHORT).show()
                    }

                    override fun onCancel() {
                        Toast.makeText(requireContext(), "取消编辑", Toast.LENGTH_SHORT).show()
                    }

                }

            )
        } catch (e: Exception) {
            Log.e("ReminderFragment", "showEditDialog: 显示编辑对话框出错", e)
            Toast.makeText(requireContext(), "显示编辑对话框出错: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Stores the group on the shown user in memory and broadcasts it; this fragment's own group
     * subscription then sets the label again. It also creates the group and moves the stored row
     * into it, or the in-memory user when no row exists for that id. loadByIndex runs on the
     * calling thread.
     */
    override fun onStatus(groupName: String) {
        val user = displayedUser ?: return

        user.group = groupName
        GroupEvents.post(groupName)
        userViewModel.setCurrentGroup(groupName)

        groupmanager.addGroup(groupName)

        groupmanager.moveUserToGroup(groupmanager.userDao.loadByIndex(user.id) ?: user, groupName)
        binding.tvGroup.text=groupName
    }

    /**
     * Works like onStatus but does not create the group first; requestCode is not used.
     */
    override fun onResult(requestCode: Int, item: String) {
        val user = displayedUser ?: return
        user.group = item
        groupmanager.moveUserToGroup(groupmanager.userDao.loadByIndex(user.id) ?: user, item)

        GroupEvents.post(item)
        userViewModel.setCurrentGroup(item)

        binding.tvGroup.text=item
    }
    /**
     * 点击添加按钮
     */
    fun onAddClick() {
        // 直接显示对话框，不查询数据库
        Log.i("测试", "addTimeDatePicker: 点击事件触发")
        // Does nothing if the fragment has no activity; otherwise the dialog opens on the UI
        // thread without any database read.
        activity?.runOnUiThread {
            showAddReminderDialog()
        }
    }

    private fun showAddReminderDialog() {
        try {


            DialogUtils.showScheduleDialog(
                requireContext(),
                title = "添加日程",
                initialDescription = null,  // 添加时不需要初始描述
                initialDate = null,
                initialIsRepare = false,
                listener = object : ScheduleDialog.Listener {
                    override fun onConfirm(description: String, date: String, isrepare:Boolean) {
                        // The id is the new size, so with three entries the new one gets id 4,
                        // which matches the numbering deleteReminderAt keeps.
                        reminders.add(
                            RemideBean(
                                title = description,
                                time = date.toString(),
                                id = (reminders.size + 1).toString(),
                                isrepare=isrepare
                            )
                        )
                        if (reminders.size != 0) {

                            saveReminders(reminders)
                        }
                        // 隐藏键盘
                        UiUtils.hideKeyboardForFragment(this@ReminderFragment)
                    }

                    override fun onCancel() {
                        // 隐藏键盘
                        UiUtils.hideKeyboardForFragment(this@ReminderFragment)
                    }
                }
            )
            Log.i("测试", "addTimeDatePicker: 对话框显示调用完成")
        } catch (e: Exception) {
            Log.e("测试", "addTimeDatePicker: 显示对话框出错", e)
        }
    }

    /**
     * 添加Disposable到容器
     */
    private fun addDisposable(disposable: Disposable, container: CompositeDisposable) {
        // Adds to the given container; subscribeEvents always passes disposables, which
        // onDestroyView clears.
        container.add(disposable)
    }

    /**
     * Callers pass the reminders field itself, and the chosen user's reminder property is set to
     * that same list object, so the in-memory user and the working list share it afterwards.
     */
    fun saveReminders(oneDimensionalList: List<RemideBean>) {
        try {
            fragmentScope.launch {
                // Without a currentUser, the database's current user is loaded and saved through a
                // freshly fetched SafeUserUpdater. Otherwise that user's stored row, read by id, takes
                // the list through UserlistDao. If no user is found at all, the list shown below is
                // not refreshed.
                if (currentUser == null) {
                    Log.i("adduserRemiderlist", "adduserRemiderlist: 不存在"+oneDimensionalList.toString())
                    // ✅ IO操作
                    val user = withContext(Dispatchers.IO) {
                        UserListDataBase.getDatabase(requireContext())
                            .userDao()
                            .getCurrent()
                    } ?: run {
                        Log.w("ReminderiFragment", "未找到用户，无法保存提醒")
                        return@launch
                    }

                    user.reminder = oneDimensionalList
                    withContext(Dispatchers.IO) {
                        SafeUserUpdater.getInstance(
                            UserListDataBase.getDatabase(requireContext()).userDao()
                        ).updateUserSafely(user)
                    }

                    // ✅ 切换到主线程
                    withContext(Dispatchers.Main) {
                        // Runs on the main thread because it calls requireContext and may post
                        // notifications.
                        checkTodayReminders(user.name ?: "用户", oneDimensionalList)
                    }

                } else {
                    Log.i("adduserRemiderlist", "adduserRemiderlist: 存在")
                    currentUser?.let { user ->
                        user.reminder = oneDimensionalList

                        // ✅ IO操作
                        withContext(Dispatchers.IO) {
                            // Writes to a freshly read row so all other columns come from storage
                            // and only the reminders are replaced. When no row matches the id,
                            // nothing is written, but groups are still refreshed.
                            UserlistDao.userDao.loadByIndex(user.id)?.let { UserlistDao.updateUserSafely(it.apply { reminder = oneDimensionalList }) }
                            groupmanager.refresh()
                        }

                        // ✅ 切换到主线程
                        withContext(Dispatchers.Main) {
                            checkTodayReminders(user.name ?: "用户", oneDimensionalList)
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    // Runs on both save paths, so the list redraws even when the stored row was
                    // missing. The one early return is when no current user exists at all.
                    showReminderList(list = oneDimensionalList.toList())
                }


            }
        } catch (e: Exception) {
            Log.e("测试", "adduserRemiderlist: 添加用户日程失败", e)
        }
    }
    /**
     * Formats today as yyyy-MM-dd in the CHINA locale and compares it with the first ten
     * characters of each reminder's time. Each match posts its own notification, so two reminders
     * for today give two notifications. A time shorter than ten characters throws, which is caught
     * below and ends the check for the remaining reminders.
     */
    private fun checkTodayReminders(userName: String, reminders: List<RemideBean>) {
        try {
            val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(java.util.Calendar.getInstance().time)

            Log.d("ReminderiFragment", "检查今天的提醒: 用户=$userName, 今天日期=$today, 提醒数=${reminders.size}")

            var foundToday = false

            reminders.forEach { reminder ->
                reminder.time?.let { time ->
                    // 截取日期部分：yyyy-MM-dd
                    val reminderDate = time.substring(0, 10)
                    Log.d("ReminderiFragment", "检查提醒: 标题=${reminder.title}, 日期=$reminderDate")

                    if (reminderDate == today) {
                        Log.d("ReminderiFragment", "✅ 找到今天的提醒，立即触发通知: $userName - ${reminder.title}")
                        // 立即触发通知
                        NotificationHelper.sendReminderNotification(
                            context = requireContext(),
                            userName = userName,
                            reminderTitle = reminder.title ?: "您有一条提醒"
                        )
                        foundToday = true
                    }
                }
            }

            if (!foundToday) {
                Log.d("ReminderiFragment", "⚠️ 未找到今天的提醒")
            }

        } catch (e: Exception) {
            Log.e("ReminderiFragment", "检查今天提醒时出错", e)
            e.printStackTrace()
        }
    }
    // ==================== BaseBindingFragment滑动加载配置 ====================

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_reminder
    }

    /**
     * 创建绑定（即时创建）
     */
    override fun createBinding(view: View): FragmentReminderBinding? {
        return FragmentReminderBinding.bind(view)
    }

    /**
     * 分层初始化并行执行
     */
    override fun getLoadMode(): BaseBindingFragment.LoadMode {
        return BaseBindingFragment.LoadMode.PARALLEL
    }

    // ==================== 非阻塞初始化方法 ====================

    override fun onBindingReady(savedInstanceState: Bundle?) {
        // groupmanager and header must exist before setupRecyclerView, because it calls
        // header.bind. A cached user replaces the one built from arguments.
        Log.d("ReminderiFragment", "=== onBindingReady 开始 (第一层) ===")

        // 获取Activity级别的ViewModel（如果PaiPanActivity已经初始化了）
        paiPanViewModel = (activity as? PaiPanActivity)?.getLunarCacheViewModel()
            ?: ViewModelProvider(this)[LunarCacheViewModel::class.java]

        // ✅ 初始化非UI组件
        groupmanager = GroupManager(requireContext())

        // Header drawing and capture masking share the same title, date, group, hide and zodiac
        // views.
        header = ChartHeader(
            this, binding.iconTitleName, binding.tvPaiPanFragmentLunar, binding.tvPaiPanFragmentSolar,
            binding.tvGroup, binding.txHide, binding.tvPaiPanFragmentShengXiao
        )
        // ✅ 设置RecyclerView
        setupRecyclerView()

        // ✅ 设置添加按钮
        setupAddButton()

        // ✅ 使用缓存的用户数据
        val cachedUser = remindViewModel.getCachedUser()
        // Without a cache, the user built from arguments in onCreate, if any, stays as
        // currentUser.
        if (cachedUser != null) {
            // 有缓存，直接使用
            currentUser = cachedUser
            displayedUser = currentUser
        }


        Log.d("ReminderiFragment", "第一层初始化完成")
    }

    // ==================== 异步初始化任务（并行执行） ====================

    override fun initSecondLayer() {
        Log.d("ReminderiFragment", "=== 第二层初始化开始 ===")

        // 2.1 加载用户数据和提醒数据（异步执行，不阻塞UI）
        fragmentScope.launch {
            // Runs in the fragment scope so the database read stays off the calling path of the
            // init layer.
            loadUserAndReminders()
        }

        Log.d("ReminderiFragment", "第二层初始化完成")
    }

    override fun initThirdLayer() {
        // Subscribing here, after the second layer starts its load, means flow or name updates can
        // overwrite the loaded user whenever they arrive.
        Log.d("ReminderiFragment", "=== 第三层初始化开始 ===")

        // 订阅组别和姓名更新事件
        subscribeEvents()

        Log.d("ReminderiFragment", "第三层初始化完成")
    }

    /**
     * Builds a user from the argument bundle, with a default for each missing key, and decodes
     * memo and reminder strings through their converters. It runs before the binding layers, so
     * loadUserAndReminders can fall back to this user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            val preloadedUser = UserBean(
                id = args.getInt("preloaded_id", 0),
                name = args.getString("preloaded_name", ""),
                sex = args.getInt("preloaded_sex", 1),
                isLunar = args.getBoolean("preloaded_is_lunar", true),
                lunarStr = args.getString("preloaded_lunar_str", ""),
                lunarNum = args.getString("preloaded_lunar_num", ""),
                solarStr = args.getString("preloaded_solar_str", ""),
                solarNum = args.getString("preloaded_solar_num", ""),
                sect = args.getInt("preloaded_sect", 2),
                baZi = args.getString("preloaded_ba_zi", ""),
                updateTime = args.getLong("preloaded_update_time", System.currentTimeMillis()),
                index = args.getInt("preloaded_index", 0),
                shengxiao = args.getString("preloaded_shengxiao", ""),
                adress = args.getString("preloaded_adress", ""),
                meoMessage = MemoListConverter.toMemoList(args.getString("preloaded_memo", "") ?: ""),
                reminder= ReminderListConverter.toReminderList(args.getString("preloaded_reminder","")?: ""),
                paipannumber = args.getInt("preloaded_paipannumber",0),
                addtime = args.getString("preloaded_addtime",""),
                group = args.getString("preloaded_group") ?: ""
            )
            // Becomes the fallback user for loading, and it picks the currentUser path when
            // reminders are saved.
            currentUser = preloadedUser
            preloaded = true
        }
        // 初始化数据库
        UserlistDao = SafeUserUpdater.getInstance(UserListDataBase.getDatabase(requireContext()).userDao())
    }

    /**
     * Positions passed to the edit and delete listeners are used directly as indexes into
     * reminders.
     */
    private fun setupRecyclerView() {
        binding.rvReminder.adapter = reminderAdapter
        binding.rvReminder.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // 设置编辑和删除监听
        reminderAdapter.setEditListener { reminder, position ->
            showEditReminder(reminder, position)
        }

        reminderAdapter.setDeleteListener { reminder, position ->
            showDeleteConfirm(position)
        }
        // Needs header, which onBindingReady creates before calling this method.
        header.bind(binding.lnHide, binding.tvGroup, binding.txEdit, binding.lnTitleAi, this)
    }

    /**
     * 显示提醒列表
     */
    private fun showReminderList(list: List<RemideBean>) {
        // The empty-state view is visible only when the submitted list has no entries.
        reminderAdapter.submitList(list)
        // 空状态显示
        binding.emptyState.visibility = if (list.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}

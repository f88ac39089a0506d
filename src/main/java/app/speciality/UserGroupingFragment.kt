/*
 * Shows users split into sections by group in a RecyclerView, with a name search, swipe-to-refresh
 * and a two-step spotlight guide. Every reload goes through loadUserData, which reads users and
 * group order from GroupManager, fills allUsers and filteredUsers, builds one sublist per group
 * with groupUsers and submits it to UserGroupAdapter2. The isLoading flag stops overlapping loads,
 * and lastGroupCount keeps a hash so onResume reloads only when users or group order changed.
 * Search narrows filteredUsers from allUsers without touching GroupManager, and clearing the box
 * restores them. Group edits from dialogs or menus reload the list and then call
 * RefreshManager.notifyListeners.
 */
package app.speciality

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import aidialog.SingleChoiceDialog
import app.listener.OnItemSelectedListener
import app.listener.RefreshListener
import app.listener.RefreshManager
import app.listener.StateListener
import app.res.R
import app.ui.adapter.UserGroupAdapter2
import com.belbera.scbz.base.BaseBindingFragment
import guide.SpotlightHelper
import guide.SpotlightShape
import guide.SpotlightStep
import app.ext.debounceClick
import com.belbera.scbz.activity.MainActivity
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentUsergroupingBinding
import com.belbera.bazi.utils.AppPrefs
import com.belbera.bazi.utils.DialogUtils
import com.belbera.bazi.utils.ToastUtil
import group.GroupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Receives onStatus, refresh and onItemSelected callbacks through the three listener interfaces;
 * onResult handles a three-position menu choice.
 */
class UserGroupingFragment : BaseBindingFragment<FragmentUsergroupingBinding>(),
    StateListener, RefreshListener, OnItemSelectedListener {

    /**
     * Read from the "indexes" argument; -1 means unset. onCreateView reads entries 0 and 1, so a
     * supplied list must hold at least two entries.
     */
    private var indexes: List<Int> = mutableListOf(-1, -1)
    private var firstIndex: Int = -1
    private var secondIndex: Int = -1
    private lateinit var userRecyclerView: RecyclerView
    private lateinit var adapter: UserGroupAdapter2
    private lateinit var groupManager: GroupManager
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Holds computeUserListHash of the last loaded users plus the hash of the group order, not a
     * count.
     */
    private var lastGroupCount: Int = 0// 记录上次加载的用户列表哈希

    /**
     * Result of the last load; search filters from this list, so searching never calls
     * GroupManager.
     */
    private val allUsers = ArrayList<UserBean>()
    /**
     * What the adapter shows: all of allUsers after a load or restore, the matching subset during
     * a search. onResume treats it being empty as first entry.
     */
    private val filteredUsers = ArrayList<UserBean>()
    private var searchKeyword = ""
    /**
     * Gates restoreAllUsers, so clearing the box does nothing unless a search was applied.
     */
    private var isSearching = false
    /**
     * Read from AppPrefs key "first_tag" (default true) on every load; true starts the spotlight
     * guide.
     */
    private var isFirstTag: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing bundle or missing list keeps the default [-1, -1].
        arguments?.let { args ->
            indexes = args.getIntegerArrayList("indexes") ?: mutableListOf(-1, -1)
        }
        // Created before the view exists because setupViews and every later load call into it.
        groupManager = GroupManager(requireContext())
        firstIndex = indexes[0]
        secondIndex = indexes[1]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()

        // 首次进入：注册 + 必须加载一次！
        if (!isRegistered) {
            // Only the local flag guards registration; onDestroyView clears it, so a recreated
            // view goes through this branch again.
            RefreshManager.instance.register(this)
            isRegistered = true
        }
        // Skipped while a load runs, since that load sets both the list and the hash itself.
        if (!isLoading) {
            // 第一次进入：一定要加载
            if (filteredUsers.isEmpty()) {
                Log.i(
                    "UsergroupingFragment",
                    "onResume: 首次进入，开始加载数据"
                )
                // setupViews also schedules a load after 100 ms; whichever call finds isLoading
                // still true returns early.
                lifecycleScope.launch {
                    delay(100)
                    loadUserData()
                }
            }
            // 已经有数据 → 检查是否需要刷新
            else {
                lifecycleScope.launch {
                    // Users are read on the IO dispatcher here only for comparison; the list
                    // itself is not touched unless the hash differs.
                    val currentUsers = withContext(Dispatchers.IO) {
                        groupManager.getNormalUsers()
                    }
                    // Same formula as in loadUserData, so the two values compare directly.
                    // Example: a user moved from group A to B changes that user's group term, the
                    // sum differs and a reload runs.
                    val newHash = computeUserListHash(currentUsers) + groupManager.getCustomGroups().hashCode()
                    // Equal values are taken as "unchanged", so an edit that happens to produce
                    // the same hash is not reloaded here. Groups added, deleted or reordered
                    // elsewhere change the value too.
                    if (newHash != lastGroupCount) {
                        Log.i(
                            "UsergroupingFragment",
                            "onResume: 数据已改变，刷新UI"
                        )
                        loadUserData()
                    } else {
                        Log.i(
                            "UsergroupingFragment",
                            "onResume: 数据未改变，跳过刷新"
                        )
                    }
                }
            }
        }
    }

    /**
     * Search and swipe listeners are wired before the adapter exists; the adapter's group-change
     * callback reloads everything from GroupManager instead of patching the list.
     */
    private fun setupViews() {
        userRecyclerView = binding.rvlistGroup
        setupSearch()
        setupSwipeRefresh()

        adapter = UserGroupAdapter2().apply {
            setGroupManager(groupManager)
            setOnGroupChanged {
                loadUserData()
            }
        }
        userRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        userRecyclerView.adapter = adapter

        // First load, delayed 100 ms; it competes with the onResume load through the isLoading
        // check.
        lifecycleScope.launch {
            delay(100)
            loadUserData()
        }
    }

    private fun setupSwipeRefresh() {
        refreshLayout = binding.swipLayout
        // If a load is already running this call returns early, and the spinner is turned off by
        // that running load.
        refreshLayout.setOnRefreshListener {
            loadUserData()
        }
    }

    private var isRegistered = false
    /**
     * True from the start of loadUserData until its coroutine's finally block; read by onResume
     * and scheduleRefresh.
     */
    private var isLoading = false

    override fun onDestroyView() {
        super.onDestroyView()

        // Only the local flag is reset here; nothing is unregistered from RefreshManager in this
        // method.
        if (isRegistered) {
            isRegistered = false
        }
    }

    /**
     * Common reload path for resume, swipe, adapter callback, dialogs and RefreshManager. The flag
     * is set before launching, so a second call in the same main-thread turn returns at once. A
     * reload refills filteredUsers with every user even while a search is active, leaving
     * searchKeyword and isSearching as they were.
     */
    private fun loadUserData() {
        if (isLoading) {
            Log.d(
                "UsergroupingFragment",
                "loadUserData: 已在加载中，跳过重复请求"
            )
            return
        }
        isLoading = true // ← 标记加载中

        lifecycleScope.launch {
            try {
                val normalUsers = groupManager.getNormalUsers()
                // groupOrder is refreshed before the hash, so lastGroupCount uses the same order
                // the sections are built from.
                groupOrder.clear()
                groupOrder.addAll(groupManager.getCustomGroups())
                lastGroupCount = computeUserListHash(normalUsers) + groupOrder.hashCode()

                allUsers.clear()
                allUsers.addAll(normalUsers)

                filteredUsers.clear()
                filteredUsers.addAll(normalUsers)
                // Index into the flat user list, not into the sections: the first user with
                // isSelect set, or 0 when none is. Example: selected user at list index 3 gives 3.
                selectedGroupIndex =
                    filteredUsers.indexOfFirst { it.isSelect }.let { if (it == -1) 0 else it }

                val groupedList =
                    groupUsers(filteredUsers, groupOrder)


                isFirstTag = AppPrefs.getBoolean("first_tag", true)
                Log.i("FIRST_TAG", "loadUserData: $isFirstTag")

                // ✅ 所有数据和状态准备好后，再关掉刷新
                refreshLayout.isRefreshing = false

                // ✅ 主线程更新 UI
                withContext(Dispatchers.Main) {
                    // notifyDataSetChanged rebinds every row after the new list is submitted.
                    adapter.submitList(groupedList)
                    adapter.notifyDataSetChanged()

                    refreshLayout.isRefreshing = false

                    // The guide targets the header at adapter position 0, so it needs at least one
                    // section.
                    if (isFirstTag && groupedList.size > 0) {
                        Log.i("FIRST_TAG", "loadUserData: 首次进入")
                        // ✅ 用 post 确保布局绘制完成
                        binding.rvlistGroup?.post {
                            val headerHolder =
                                binding.rvlistGroup?.findViewHolderForAdapterPosition(0) as? UserGroupAdapter2.GroupHeaderHolder

                            val lnPaixuBtn = headerHolder?.binding?.lnPaixuBtn

                            // An unmeasured button (width or height 0) gets one more post before
                            // the guide is shown; if position 0 isn't a GroupHeaderHolder, no
                            // guide appears.
                            if (lnPaixuBtn != null && lnPaixuBtn.width > 0 && lnPaixuBtn.height > 0) {
                                showAddGroupGuideOnView(lnPaixuBtn)
                            } else if (lnPaixuBtn != null) {
                                lnPaixuBtn.post {
                                    showAddGroupGuideOnView(lnPaixuBtn)
                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // Any failure is logged and shown as a toast; the previous list stays in the
                // adapter.
                Log.e(
                    "UsergroupingFragment",
                    "加载数据失败: ${e.message}",
                    e
                )
                withContext(Dispatchers.Main) {
                    showToast("加载数据失败: ${e.message}")
                    refreshLayout.isRefreshing = false
                }
            } finally {
                // Runs on success and failure, so a thrown load never leaves later loads blocked.
                isLoading = false // ← 无论成功失败，都关掉 loading
            }
        }
    }

    companion object


    /**
     * Set from the flat user list on each load and reset to -1 when a search leaves nothing to
     * show.
     */
    private var selectedGroupIndex = -1
    private fun setupSearch() {
        // Search button clicks are debounced by 200 ms.
        binding.tvSearch.debounceClick(200) {
            searchUsers()
        }
        binding.etSearchName.addTextChangedListener(object : TextWatcher {
            // Only an emptied box acts immediately; typed text filters only when search is
            // submitted.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    restoreAllUsers() // 输入框为空，还原全部
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Both the IME search and done actions submit; other actions are left to the system.
        binding.etSearchName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                searchUsers()
                true
            } else {
                false
            }
        }
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearchName.windowToken, 0)
    }

    /**
     * Case-insensitive substring match on name over allUsers; users with a null name never match.
     * Example: keyword "li" matches a name containing "LI".
     */
    private fun searchUsers() {
        val keyword = binding.etSearchName.text?.toString()?.trim()

        // A blank keyword after trimming only shows a toast and keeps the current list.
        if (keyword.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show()
            return
        }

        searchKeyword = keyword
        isSearching = true
        hideKeyboard()
        val filteredList = allUsers.filter {
            it.name?.contains(keyword, ignoreCase = true) == true
        }

        // With no match, groupUsers still gets groupOrder, so the adapter shows one placeholder
        // section per known group.
        if (filteredList.isEmpty()) {
            Toast.makeText(requireContext(), "未找到匹配的用户", Toast.LENGTH_SHORT).show()
            filteredUsers.clear()
            adapter.submitList(groupUsers(filteredUsers, groupOrder))
        } else {
            filteredUsers.clear()
            filteredUsers.addAll(filteredList)

            adapter.submitList(groupUsers(filteredUsers, groupOrder))
            // Does nothing at present; the count is the number of matching users.
            onSearchResultCount(filteredList.size)
        }

        // 安全重置选中项
        resetSelectionIfEmpty()
    }

    /**
     * Rebuilds from allUsers in memory rather than reloading.
     */
    private fun restoreAllUsers() {

        if (!isSearching) return  // 没有在搜索状态下，不用处理
        searchKeyword = ""
        isSearching = false
        filteredUsers.clear()
        filteredUsers.addAll(allUsers)

        adapter.submitList(groupUsers(filteredUsers, groupOrder)) // 刷新adapter
    }


    /**
     * Only an empty result clears the selection; a non-empty search keeps the index from the last
     * load.
     */
    private fun resetSelectionIfEmpty() {
        if (filteredUsers.isEmpty()) {
            selectedGroupIndex = -1
        }
    }

    private fun onSearchResultCount(count: Int) {
        // 有需要可以在这里显示“找到n个结果”
    }


    /**
     * loadUserData only launches a coroutine, so other listeners are notified before this
     * fragment's reload finishes.
     */
    override fun onStatus(groupName: String) {
        Log.d("UsergroupingFragment", "onGroupCreated: groupName=$groupName")
        loadUserData()
        Log.d("UsergroupingFragment", "onGroupCreated: 调用 RefreshManager.notifyDataChanged()")
        RefreshManager.instance.notifyListeners()
    }

    private var selectedPosition = -1
    private var selectedUser: UserBean? = null

    /**
     * Position 0 opens the add-group input, 1 opens group management (the context must be
     * MainActivity for the cast), 2 dismisses popup; other positions are ignored.
     */
    override fun onResult(position: Int, item: String) {
        when (position) {
            0 -> showAddGroupDialog()
            1 -> (context as MainActivity).openGroupMaster()
            2 -> popup?.dismiss()
        }
    }

    /**
     * Stores the position, writes item into selectedUser's group when one is set, reloads, then
     * notifies RefreshManager's listeners.
     */
    override fun onItemSelected(position: Int, item: String) {
        Log.d(
            "UsergroupingFragment",
            "onItemSelected: position=$position, item=$item"
        )

        selectedPosition = position
        selectedUser?.group = item

        loadUserData()

        Log.d(
            "UsergroupingFragment",
            "onItemSelected: 调用 RefreshManager.notifyDataChanged()"
        )
        RefreshManager.instance.notifyListeners()
    }

    // 弹出输入框添加新分组
    private fun showAddGroupDialog() {
        // Returns without a dialog when the fragment is detached.
        val context = context ?: return
        // The success toast depends on addGroup's result, but onStatus runs either way, so a
        // reload and broadcast follow even when the add returns false.
        DialogUtils.showInputDialog(context) { newGroupName ->
            if (groupManager.addGroup(newGroupName)) ToastUtil.showShort("添加分组成功")
            onStatus(newGroupName)
        }
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Calls made while detached or after state is saved are dropped, not queued.
     */
    override fun refresh() {
        if (isAdded && !isStateSaved) {
            Log.i("UsergroupingFragment", "onDataChanged: 数据有变化——强制刷新")
            scheduleRefresh()
        } else {
            Log.i(
                "UsergroupingFragment",
                "onDataChanged: Fragment 不在活跃状态，跳过刷新"
            )
        }
    }

    /**
     * While a load is running it waits 200 ms, then clears isLoading itself and loads, so this
     * load can start even if the earlier one has not finished.
     */
    private fun scheduleRefresh() {
        if (isLoading) {
            // 如果正在加载，延迟 200ms 再试
            lifecycleScope.launch {
                delay(200)
                if (isAdded && !isStateSaved) {
                    isLoading = false // 强制重置（防止卡死）
                    loadUserData()
                }
            }
        } else {
            loadUserData() // 直接加载
        }
    }

    /**
     * Order-sensitive fold seeded with the list size, mixing id, name and group with multiplier
     * 31; null name or group adds 0, and overflow wraps as Int. Example: one user with id hash 5
     * and null name and group gives 1 → 36 → 1116 → 34596; an empty list gives 0.
     */
    private fun computeUserListHash(users: List<UserBean>): Int {
        var hash = users.size
        for (user in users) {
            hash = 31 * hash + user.id.hashCode()
            hash = 31 * hash + (user.name?.hashCode() ?: 0)
            hash = 31 * hash + (user.group?.hashCode() ?: 0)
        }
        return hash
    }

    /**
     * Order of the custom groups from GroupManager; sections follow it.
     */
    private var groupOrder = mutableListOf<String>() // 从 GroupManager 获取的分组顺序

    // 把用户按分组排序
    fun groupUsers(
        userList: List<UserBean>,
        groupOrder: List<String>
    ): List<List<UserBean>> {
        // Users with a null group are keyed by a fixed fallback name; otherwise the group string
        // is the key.
        val groupMap = userList.groupBy {
            val group = it.group ?: "未分组"
            groupOrder.contains(group)
            group
        }
        Log.d(
            "UsergroupingFragment",
            "分组映射: ${groupMap.keys}"
        )
        Log.d(
            "UsergroupingFragment",
            "分组顺序: $groupOrder"
        )
        val result = mutableListOf<List<UserBean>>()

        // One section per groupOrder entry in that order, each sorted by name with null names
        // first. The placeholder has id -1 and carries the group name as its last constructor
        // argument.
        groupOrder.forEach { group ->
            val users = groupMap[group].orEmpty()
            val sorted =
                users.sortedWith(compareBy<UserBean> { it.name })
            result.add(
                if (sorted.isEmpty()) {
                    // 空分组放一个占位用户，保证分组头能显示
                    listOf(
                        UserBean(
                            -1, "", 0, false, "", "", "", "", 0, "", 0L, false, 0, "", "",
                            emptyList(), emptyList(), 0, "", group
                        )
                    )
                } else sorted
            )
        }

        // Groups found on users but absent from groupOrder are appended in first-seen order.
        // Example: order [A, B] with users in A and C gives [A, B placeholder, C].
        val extraGroups = groupMap.keys.filter { it !in groupOrder }
        extraGroups.forEach { group ->
            groupMap[group]?.let { users ->
                result.add(users.sortedWith(compareBy<UserBean> { it.name }))
            }
        }

        Log.d(
            "UsergroupingFragment",
            "最终结果: ${result.size} 个分组"
        )
        return result
    }

    /**
     * Builds the two-item more menu; position 0 adds a group, position 1 opens group management
     * when the activity is MainActivity.
     */
    fun showMoreMenu() {
        val menuItems = listOf("添加分组", "分组管理、排序")
        val moreMenuListener = object : OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                when (position) {
                    0 -> showAddGroupDialog()
                    1 -> {
                        (activity as? MainActivity)?.openGroupMaster()
                    }
                }
            }
        }
        val customView = SingleChoiceDialog(requireContext(), menuItems, -1, android.graphics.Color.parseColor("#C19842"), "", moreMenuListener)
        // SingleChoiceDialog is a bottom popup; back and outside taps close it.
        val dialog = XPopup.Builder(requireContext())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(customView)
        // The guide on the menu's second item is posted 300 ms later, after the popup is shown.
        dialog.show() // 显示弹窗

        // 延迟显示功能提示层，确保弹窗已经完全显示
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            showGuideOnView(dialog)
        }, 300)
    }

    /**
     * Registration with RefreshManager is left in place while paused.
     */
    override fun onPause() {
        super.onPause()

        Log.d("UsergroupingFragment", "保持监听")


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var popup: BasePopupView? = null

    /**
     * Each holds the current guide so a later call can dismiss or replace it.
     */
    private var addGroupPopup: SpotlightHelper? = null
    private var sortPopup: SpotlightHelper? = null
    fun showAddGroupGuideOnView(anchorView: View) {
        // Step 1 opens the more menu, which in turn shows the step 2 guide on its second item.
        // A reload while the guide is still up replaces it rather than stacking a second one.
        addGroupPopup?.dismiss()
        addGroupPopup = SpotlightHelper(requireActivity()).apply {
            setStepListener { step, skip ->
                when (step.stepId) {
                    1 -> {
                        // 打开更多菜单
                        showMoreMenu()
                    }
                }
            }
            show(
                steps = listOf(
                    SpotlightStep(
                        targetView = anchorView,
                        title = "长按分组名称\n可以打开分组管理菜单",
                        description = "",
                        highlightShape = SpotlightShape.RECTANGLE,
                        stepId = 1,
                        showSkipButton = true
                    )
                ),
                showNavigation = true
            )
        }
    }


    /**
     * Looks up rvMenus inside the popup and highlights its item at index 1; if the list is absent
     * it returns silently, and any exception is logged only.
     */
    fun showGuideOnView(dialog: BasePopupView) {
        try {
            // 获取弹窗内的 rvMenus
            val rvMenus = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(
                R.id.rvMenus
            )

            if (rvMenus == null) {
                return
            }

            // 确保 RecyclerView 已经布局完成
            rvMenus.post {
                val layoutManager = rvMenus.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager

                // 获取第二个 item 进行高亮（索引为 1）
                val targetPosition = 1

                // 检查该位置的 item 是否已经存在
                var existingView = layoutManager?.findViewByPosition(targetPosition)

                if (existingView != null) {
                    // item 已经存在，直接显示引导
                    showSortGuide(existingView!!, dialog)
                } else {
                    // item 还没创建，先滚动到该位置
                    rvMenus.scrollToPosition(targetPosition)

                    // 使用 Handler 延迟，等待滚动完成和 item 绑定
                    Handler(Looper.getMainLooper()).postDelayed({
                        val view = layoutManager?.findViewByPosition(targetPosition)
                        existingView = view
                        if (view != null) {
                            showSortGuide(view, dialog)
                        }
                    }, 200)
                }
            }

        } catch (e: Exception) {
            android.util.Log.e("Spotlight", "Failed to setup step2 guide", e)
        }
    }

    /**
     * Highlights the itemTitle text inside the menu item. Step 2 has no skip button; its callback
     * opens group management, then dismisses this spotlight and the menu popup.
     */
    fun showSortGuide(targetView: View, dialog: BasePopupView) {
        val textView = targetView.findViewById<TextView>(R.id.itemTitle)
        sortPopup = SpotlightHelper(requireActivity()).apply {
            setStepListener { step, skip ->
                when (step.stepId) {
                    2 -> {
                        // 跳转到目标页面
                        (activity as? MainActivity)?.openGroupMaster()
                        dismiss()
                        dialog.dismiss()
                    }
                }
            }
            show(
                steps = listOf(
                    SpotlightStep(
                        targetView = textView,
                        title = "点击这里进入分组管理\n可以进行分组排序和管理操作",
                        description = "",
                        highlightShape = SpotlightShape.RECTANGLE,
                        stepId = 2,
                        showSkipButton = false
                    )
                ),
                showNavigation = true
            )
        }
    }



}

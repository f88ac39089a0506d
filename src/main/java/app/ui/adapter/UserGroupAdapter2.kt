/*
 * Shows one collapsible header per user group, where each item is that group's list of UserBean
 * and the header hosts a nested list of its users. Expanded state and one inner
 * TemporaryUserAdapter per group are cached by group name, so they outlive view recycling. The
 * inner adapters' callbacks route back here. Group and user edits go through the GroupManager
 * given to setGroupManager and then call onGroupChanged so the owner reloads. A tapped user is
 * reloaded from the Room database and handed to MainActivity as a Bundle. A long press on a header
 * opens a menu whose choice arrives in onResult.
 */
package app.ui.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.RefreshManager
import app.listener.StateListener
import aidialog.SingleChoiceDialog
import app.listener.OnItemSelectedListener
import app.res.DrawableRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.belbera.scbz.activity.MainActivity
import com.belbera.scbz.bean.MemoListConverter
import com.belbera.scbz.bean.ReminderListConverter
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.ItemUserGroupHeaderBinding
import com.belbera.scbz.room.UserListDataBase
import com.belbera.bazi.utils.DialogUtils
import com.belbera.bazi.utils.ToastUtil
import app.ext.debounceClick
import group.GroupManager

/**
 * 用户分组适配器
 * 支持分组展开/折叠、用户管理的功能
 */
class UserGroupAdapter2 : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(), StateListener {
    private var selectedUser: UserBean? = null
    private var groupManager: GroupManager? = null
    /**
     * Holds the most recently shown group menu so that menu choice 2 in onResult can dismiss it.
     * Each long press replaces it, and setSortPicker can set it from outside.
     */
    private var sortPicker: BasePopupView? = null

    // 回调
    private var onGroupChanged: (() -> Unit)? = null
    private var onUserEdited: ((UserBean, String, String) -> Unit)? = null

    // 展开状态管理
    private val expandedStates = mutableMapOf<String, Boolean>()

    // 内部适配器缓存
    private val groupAdapters = mutableMapOf<String, TemporaryUserAdapter>()

    fun setSortPicker(picker: BasePopupView?) {
        this.sortPicker = picker
    }

    override fun onStatus(groupName: String) {
    }

    /**
     * 设置组管理控制器
     */
    fun setGroupManager(controller: GroupManager) {
        // Adding and moving need this: with no manager those dialogs close without effect, and new
        // inner adapters get no manager.
        this.groupManager = controller
    }

    /**
     * 设置分组变更回调
     */
    fun setOnGroupChanged(callback: (() -> Unit)?) {
        onGroupChanged = callback
    }

    /**
     * 获取分组变更回调
     */
    fun getOnGroupChanged(): (() -> Unit)? = onGroupChanged

    /**
     * 获取用户编辑回调
     */
    fun getOnUserEdited(): ((UserBean, String, String) -> Unit)? = onUserEdited

    /**
     * Maps a menu index to an action: 0 asks for a new group name, 1 opens group management, and 2
     * closes the menu; other values do nothing. Choice 1 assumes the adapter's context is a
     * MainActivity, and any other context throws ClassCastException.
     */
    override fun onResult(status: Int, item: String) {
        when (status) {
            0 -> showAddGroupDialog()
            1 -> (context as MainActivity).openGroupMaster()
            2 -> sortPicker?.dismiss()
        }
    }

    /**
     * 显示添加分组对话框
     */
    private fun showAddGroupDialog() {
        // Without a context no dialog is shown.
        val ctx = context ?: return
        DialogUtils.showInputDialog(
            ctx
        ) { newGroupName ->
            groupManager?.let {
                // The toast shows only when a manager is set and addGroup succeeds; the list is
                // reloaded so the new group's header shows.
                if (it.addGroup(newGroupName)) ToastUtil.showShort("添加分组成功")
                onGroupChanged?.invoke()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        bindGroupHeader(
            holder as GroupHeaderHolder,
            position,
            item as List<UserBean>?
        )
    }

    // ==================== Group Header Binding ====================

    /**
     * 绑定分组头部
     */
    private fun bindGroupHeader(
        holder: GroupHeaderHolder,
        position: Int,
        groupUsers: List<UserBean>?
    ) {
        val binding = holder.binding

        // The group name comes from the first user. A null or empty list falls back to "临时用户",
        // which then also keys the expanded state and the inner adapter cache.
        val groupName = groupUsers?.firstOrNull()?.group ?: "临时用户"
        // Users with id -1 are dropped from both the count and the inner list, e.g. four beans
        // with one id of -1 give a count of 3.
        val users = groupUsers?.filter { it.id != -1 } ?: emptyList()

        binding.tvGroupName.text = "$groupName  ${users.size}"

        // 初始化展开状态
        if (!expandedStates.containsKey(groupName))
            // A group seen for the first time starts expanded. The state lives in this adapter,
            // not in the holder, so it is kept across rebinds and recycling.
            expandedStates[groupName] = true

        val isExpanded = expandedStates[groupName] ?: true

        // 设置可见性和箭头
        binding.rvUserList.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.ivArrow.setImageResource(if (isExpanded) DrawableRes.expandedArrow
        else DrawableRes.collapsedArrow)

        // 绑定排序按钮：长按分组名称打开分组菜单（点击用于折叠/展开）
        binding.lnPaixuBtn.setOnLongClickListener {
            // The menu reports the chosen entry back through onResult.
            sortPicker = XPopup.Builder(context).asCustom(SingleChoiceDialog(
                context,
                listOf(
                    "添加分组",
                    "分组管理、排序"
                ),
                -1, android.graphics.Color.parseColor("#C19842"), "",
                object : OnItemSelectedListener {
                    override fun onItemSelected(position: Int, item: String) = onResult(position, item)
                }
            )).show()
            // Returning true marks the long press as handled.
            true
        }

        // 点击头部折叠/展开
        binding.lnPaixuBtn.debounceClick(200, false) {
            // The toggle reads the stored state rather than the view's visibility, so it flips the
            // value the next bind will restore.
            val isExpand = expandedStates[groupName] ?: true
            val newExpanded = !isExpand
            expandedStates[groupName] = newExpanded
            if (newExpanded) {
                binding.ivArrow.setImageResource(DrawableRes.expandedArrow)
                binding.rvUserList.visibility = View.VISIBLE
                binding.rvUserList.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
            } else {
                binding.ivArrow.setImageResource(DrawableRes.collapsedArrow)
                // Collapsing fades out first and only then sets GONE. It then restores alpha to 1
                // so that a later expand or rebind shows the list fully opaque.
                binding.rvUserList.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction {
                        binding.rvUserList.visibility = View.GONE
                        binding.rvUserList.alpha = 1f
                    }
                    .start()
            }
        }

        // 设置 RecyclerView
        if (groupUsers != null) {
            // Inner adapters are cached per group name, and a new one gets its manager and
            // listeners only once. The position and group name captured by setupInnerAdapter are
            // therefore those of the first bind.
            var adapter = groupAdapters[groupName]
            if (adapter == null) {
                adapter = TemporaryUserAdapter()
                groupAdapters[groupName] = adapter
                groupManager?.let { adapter.setManager(it) }
                setupInnerAdapter(adapter, position, groupName)

                val layoutManager = LinearLayoutManager(binding.root.context)
                binding.rvUserList.layoutManager = layoutManager
                binding.rvUserList.adapter = adapter
            } else if (binding.rvUserList.adapter != adapter) {
                val layoutManager = LinearLayoutManager(binding.root.context)
                binding.rvUserList.layoutManager = layoutManager
                binding.rvUserList.adapter = adapter
            }
            // 刷新数据
            adapter.submitList(users)
            Log.i("userItemAdapter", "onBindViewHolder: ${users.size}")
        }
    }

    /**
     * 设置内部适配器
     */
    private fun setupInnerAdapter(
        adapter: TemporaryUserAdapter,
        position: Int,
        groupName: String
    ) {
        // 分组变更
        adapter.setGroupListener {
            // Both a group change and a user action only ask the owner to reload through
            // onGroupChanged.
            onGroupChanged?.invoke()
        }

        // 用户操作
        adapter.setActionListener {
            onGroupChanged?.invoke()
        }

        // 菜单选择目标分组
        adapter.setSelectListener { _, option, user ->
            updateUserGroup(user as UserBean, option as String, position, groupName)
        }

        // 移动用户
        adapter.setUserListener { user ->
            moveUserToGroup(user as UserBean, position, groupName)
        }

        // 点击用户项 - 跳转到详情
        adapter.setOnItemClickListener { _, view, itemPosition ->
            val dao = UserListDataBase.getDatabase(view.context).userDao()
            // The row is read afresh: this list's copy may predate memos or reminders saved since.
            val user = (adapter.items[itemPosition] as UserBean).let { dao.loadByIndex(it.id) ?: it }
            // The tapped user is marked as selected in the database before the detail screen
            // opens.
            dao.updateSelectedUser(user.id)
            selectedUser = user
            openUserDetail(user)
        }
    }

    /**
     * 打开用户详情
     */
    private fun openUserDetail(user: UserBean?) {
        if (user == null) return

        // The context comes from the manager first, then from the first cached inner adapter, then
        // from this adapter. If that last one is null, nothing opens.
        val context = groupManager?.getContext() ?: run {
            val firstAdapter = groupAdapters.values.firstOrNull()
            if (firstAdapter != null) firstAdapter.context else this.context ?: return
        }

        // Every field is copied under a "preloaded_" key, and a null index is sent as 0.
        val bundle = Bundle().apply {
            putString("preloaded_lunar_str", user.lunarStr)
            putString("preloaded_solar_str", user.solarStr)
            putString("preloaded_lunar_num", user.lunarNum)
            putString("preloaded_solar_num", user.solarNum)
            putString("preloaded_name", user.name)
            putInt("preloaded_sex", user.sex)
            putBoolean("preloaded_is_lunar", user.isLunar)
            putInt("preloaded_sect", user.sect)
            putString("preloaded_ba_zi", user.baZi)
            putLong("preloaded_update_time", user.updateTime)
            putInt("preloaded_index", user.index ?: 0)
            putInt("preloaded_id", user.id)
            putString("preloaded_shengxiao", user.shengxiao)
            putString("preloaded_adress", user.adress)
            putInt("preloaded_paipannumber", user.paipannumber)
            putString("preloaded_group", user.group)
            putString("preloaded_addtime", user.addtime)

            // A null list or any exception while copying yields an empty list, so the converter
            // always gets a list to turn into a string.
            val remindList = try {
                user.reminder?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            putString("preloaded_reminder", ReminderListConverter.fromReminderList(remindList))
            val memoList = try {
                user.meoMessage?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            putString("preloaded_memo", MemoListConverter.fromMemoList(memoList))
        }

        // Navigation happens only from a MainActivity; with any other context the failure is
        // logged and nothing opens.
        if (context is MainActivity) {
            context.openPaiPan(bundle)
        } else {
            Log.e("UserGroupMultiItemAdapter", "Context is not MainActivity, cannot navigate to PaiPanFragment")
        }
    }

    /**
     * 移动用户到指定分组
     */
    private fun moveUserToGroup(user: UserBean, position: Int, currentGroup: String) {
        val ctx = context ?: return
        DialogUtils.showInputDialog(
            ctx
        ) { targetGroup ->

            val bean = user
            // With no manager the entered name is dropped.
            val controller = groupManager ?: return@showInputDialog

            // The move runs only if addGroup returns true, since && stops at the first false. On
            // success the owner reloads, onUserEdited gets the old and new group names, and
            // RefreshManager listeners are notified.
            if (controller.addGroup(targetGroup) && controller.moveUserToGroup(bean, targetGroup)) {
                onGroupChanged?.invoke()

                onUserEdited?.invoke(bean, currentGroup, targetGroup)

                RefreshManager.instance.notifyListeners()
            }
        }
    }

    /**
     * 更新用户分组
     */
    private fun updateUserGroup(
        user: UserBean,
        targetGroup: String,
        position: Int,
        currentGroup: String
    ) {
        // Unlike moveUserToGroup, the target here is a menu option, so no group is added and
        // RefreshManager is not notified. Here onUserEdited runs before the reload.
        groupManager?.let { controller ->
            if (controller.moveUserToGroup(user, targetGroup)) {
                onUserEdited?.invoke(user, currentGroup, targetGroup)
                onGroupChanged?.invoke()
            }
        }
    }


    /**
     * Every item gets the same header holder, and viewType is not used.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): GroupHeaderHolder = GroupHeaderHolder(parent)

    /**
     * The holder keeps its binding, so each bind reuses it instead of binding the view again.
     */
    class GroupHeaderHolder(
        parent: ViewGroup,
        val binding: ItemUserGroupHeaderBinding = ItemUserGroupHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows the temporary users held by GroupManager in a swipe-to-refresh list, where the user can
 * sort them, make one current, delete one, or create a group and move a user into it. Data flows
 * from GroupManager.getTempUsers() into tempUsers, is copied into userList and handed to
 * TemporaryUserAdapter. reloadList always rebuilds userList from tempUsers, so a chosen sort lasts
 * only until the next load. Selection lives in each UserBean's isSelect flag and in the database,
 * and selectedPosition is recomputed from those flags after each list change. Changes are
 * announced through RefreshManager, and this fragment also listens there from onViewCreated until
 * onDestroyView.
 */
package app.speciality

import app.ui.adapter.TemporaryUserAdapter
import aidialog.NormalDialog
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.belbera.bazi.utils.DialogUtils
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.databinding.FragmentTemporaryuserBinding
import app.listener.RefreshListener
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.room.UserListDataBase
import com.belbera.bazi.utils.ToastUtil
import group.GroupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.RefreshManager
import java.util.Date

/**
 * 临时用户列表 Fragment
 */
class TemporaryUserFragment : BaseBindingFragment<FragmentTemporaryuserBinding>(), RefreshListener {
    /**
     * The rows on screen, in display order; it holds the same UserBean objects as tempUsers,
     * copied by reference and only reordered by sorting.
     */
    private val userList = mutableListOf<UserBean>()
    private var refreshDelay = 0L

    class AddTimeComparator : Comparator<UserBean> {
        /**
         * Newest addtime first: the swapped arguments make compareValues sort descending, and a
         * null value, which compareValues ranks lowest, ends up last.
         */
        override fun compare(o1: UserBean, o2: UserBean): Int = compareValues(o2.addtime, o1.addtime)
    }

    class UpdateTimeComparator : Comparator<UserBean> {
        /**
         * Most recent updateTime first, with nulls last for the same reason as AddTimeComparator.
         */
        override fun compare(o1: UserBean, o2: UserBean): Int = compareValues(o2.updateTime, o1.updateTime)
    }

    class PaipanNumberComparator : Comparator<UserBean> {
        /**
         * Highest paipannumber first, with nulls last.
         */
        override fun compare(o1: UserBean, o2: UserBean): Int = compareValues(o2.paipannumber, o1.paipannumber)
    }

    inner class SolarDateComparator : Comparator<UserBean> {
        override fun compare(o1: UserBean, o2: UserBean): Int {
            // Earliest birth first; a solarNum that parseSolar cannot read becomes the largest
            // possible Date, so those users go to the end.
            val date1 = parseSolar(o1.solarNum, Date(Long.MAX_VALUE))
            val date2 = parseSolar(o2.solarNum, Date(Long.MAX_VALUE))
            return date1.compareTo(date2)
        }
    }

    inner class SolarDateMinComparator : Comparator<UserBean> {
        override fun compare(o1: UserBean, o2: UserBean): Int {
            // Latest birth first: o2 is parsed into date1, which reverses the order. Unreadable
            // values become the smallest Date, so in this descending order they also go to the
            // end. For births in 1980 and 1990, the 1990 user comes first.
            val date1 = parseSolar(o2.solarNum, Date(Long.MIN_VALUE))
            val date2 = parseSolar(o1.solarNum, Date(Long.MIN_VALUE))
            return date1.compareTo(date2)
        }
    }

    /**
     * Expects solarNum, "year month day hour minute" with a 1-based month. "1990 5 3 8 30" gives year 90,
     * month 4, date 3, 08:30. A null string or unreadable year returns fallback; a missing month
     * or day becomes 1, a missing hour or minute 0.
     */
    private fun parseSolar(str: String?, fallback: Date): Date {
        // Splits on single spaces, so a doubled space leaves an empty part that counts as missing:
        // "1990  5" gives month 1 and day 5.
        val parts = str?.split(" ") ?: return fallback
        return try {
            val y = parts.getOrNull(0)?.toIntOrNull() ?: return fallback
            val m = (parts.getOrNull(1)?.toIntOrNull() ?: 1) - 1
            val d = parts.getOrNull(2)?.toIntOrNull() ?: 1
            val hh = parts.getOrNull(3)?.toIntOrNull() ?: 0
            val mm = parts.getOrNull(4)?.toIntOrNull() ?: 0
            // Starts from the current moment, so seconds and milliseconds come from now; only the
            // fields from year to minute are set, through the deprecated Date setters.
            Date().apply { year = y - 1900; month = m; date = d; hours = hh; minutes = mm }
        } catch (e: Exception) { fallback }
    }

    /**
     * Holds -1 until the first updateSelection, which sets it to the first row with isSelect, or
     * to 0 when none is marked, even for an empty list.
     */
    private var selectedPosition: Int = -1 // 当前选中的用户位置
    private val adapter = TemporaryUserAdapter()
    private lateinit var refresh: SwipeRefreshLayout
    /**
     * Unsorted snapshot from GroupManager.getTempUsers(); reloadList restores userList from it,
     * and deletion removes from it before reloading.
     */
    private val tempUsers = mutableListOf<UserBean>()
    private lateinit var groupmanager: GroupManager
    private val groupNames = mutableListOf<String>()
    private var selectedGroupIndex: Int = 0

    private object ToIntLambda {
        fun parseInt(it: MatchResult): Int {
            return Integer.parseInt(it.value)
        }
    }

    /**
     * Replaces the shown rows with tempUsers in their loaded order, which drops any sort, then
     * recomputes the selection and redraws.
     */
    private fun reloadList() {
        userList.clear()
        userList.addAll(tempUsers)
        adapter.submitList(userList)
        updateSelection()
    }

    private fun loadUsers() {
        tempUsers.clear()
        tempUsers.addAll(groupmanager.getTempUsers())
        reloadList()
        // The empty hint appears only when GroupManager returned no temp users.
        binding.tvEmpty.visibility = if (tempUsers.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // groupmanager is lateinit, so it must be set before it goes to the adapter and before
        // loadUsers runs.
        groupmanager = GroupManager(requireContext())
        adapter.setManager(groupmanager)
        // A new group asked for from a row's group menu; the user then moves into it.
        adapter.setUserListener { user ->
            DialogUtils.showInputDialog(requireContext()) { name ->
                if (groupmanager.addGroup(name) && groupmanager.moveUserToGroup(user as UserBean, name)) {
                    // Reached only when addGroup succeeds, since && skips moveUserToGroup
                    // otherwise, and the move also succeeds; registered listeners are then told to
                    // reload.
                    RefreshManager.instance.notifyListeners()
                }
            }
            kotlin.Unit
        }
        adapter.setOnItemClickListener { _, _, position -> makeCurrent(position) }
        // A confirmed delete goes through ChangeUserCallback. The adapter is passed twice: once as
        // the list to read the row from, once as the one whose row 0 is redrawn.
        adapter.setOnItemLongClickListener { _, _, position ->
            DialogUtils.showConfirmDialog(requireContext(), "提示", "确定要删除该用户信息吗?", "取消", "删除",
                ChangeUserCallback(adapter, position, adapter))
            // Returning true consumes the long press.
            true
        }
        binding.rvUserListActivity.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUserListActivity.adapter = adapter
        refresh = binding.swipLayout
        refresh.setOnRefreshListener {
            // loadUsers is synchronous, so the spinner can be stopped right after it.
            loadUsers()
            refresh.isRefreshing = false
        }
        binding.lnPaixuBtn.setOnClickListener { showSortMenu(it) }
        RefreshManager.instance.register(this)
        loadUsers()
    }

    override fun onDestroyView() {
        RefreshManager.instance.unregister(this)
        super.onDestroyView()
    }

    /** Another screen changed the users: list them again. */
    override fun refresh() {
        // loadUsers touches binding, so it is skipped while the fragment has no view.
        if (view != null) loadUsers()
    }

    /** The tapped user becomes the current one, in the database and in the list. */
    private fun makeCurrent(position: Int) {
        // A position outside the list is ignored.
        val user = userList.getOrNull(position) ?: return
        UserListDataBase.getDatabase(requireContext()).userDao().updateSelectedUser(user.id)
        // Only rows with this id stay marked. Both lists are set so the flag survives whichever
        // list the next reload reads.
        userList.forEach { it.isSelect = it.id == user.id }
        tempUsers.forEach { it.isSelect = it.id == user.id }
        updateSelection()
        RefreshManager.instance.notifyListeners()
    }

    private fun showSortMenu(anchor: View) {
        val menu = PopupMenu(requireContext(), anchor, Gravity.END)
        // The index doubles as the item id, which sortBy receives as its order code.
        listOf("按添加时间", "按更新时间", "按排盘次数", "按出生日期升序", "按出生日期降序").forEachIndexed { i, title ->
            menu.menu.add(0, i, i, title)
        }
        menu.setOnMenuItemClickListener { item ->
            binding.tvPaixu.text = item.title
            sortBy(item.itemId)
            true
        }
        menu.show()
    }

    /** 0 add time, 1 update time, 2 chart count (all newest/most first), 3 birth date up, 4 down. */
    fun sortBy(order: Int) {
        // lifecycleScope runs on the main thread, and none of these steps switch dispatcher, so
        // the sort runs there and is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            // Any code other than 0 to 3 falls to the descending birth-date sort.
            val sorted = when (order) {
                0 -> userList.sortedWith(AddTimeComparator())
                1 -> userList.sortedWith(UpdateTimeComparator())
                2 -> userList.sortedWith(PaipanNumberComparator())
                3 -> sortBySolarDateSuspend()
                else -> sortBySolarMinSuspend()
            }
            applyUserListSuspend(sorted)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelection() {
        // Example: flags false, true, false give 1; no flag set gives 0.
        selectedPosition = userList.indexOfFirst { it.isSelect }.takeIf { it != -1 } ?: 0
        // A full redraw, because the marked row may now be anywhere in the list.
        adapter.notifyDataSetChanged()
    }

    private class GroupNameLambda {
        fun validateGroupName(newGroupName: String) {
            // 不做处理
        }
    }

    // ==================== changeUserCallback ====================
    private suspend fun changeUserSuspend(
        del: UserBean,
        adapterRef: TemporaryUserAdapter,
        dialogRef: BaseQuickAdapter<*, *>,
        index: Int
    ) {
        // Runs on the IO dispatcher launched by ChangeUserCallback, so the delete stays off the
        // main thread; list state is touched only inside the Main blocks.
        UserListDataBase.getDatabase(requireContext()).userDao().delete(del)
        val next = withContext(Dispatchers.Main) {
            tempUsers.removeIf { it.id == del.id }
            // The adapter still shows the deleted row here, so it is skipped by id. The result is
            // the first other row in display order, or null when none remains.
            adapterRef.items.firstOrNull { (it as UserBean).id != del.id } as UserBean?
        }
        // Only when another row remains; the first such row then becomes the selected user.
        if (del.isSelect && next != null) {
            UserListDataBase.getDatabase(requireContext()).userDao().updateSelectedUser(next.id)
            withContext(Dispatchers.Main) {
                // next is the same object that tempUsers holds, so the coming reload finds it
                // marked.
                next.isSelect = true
                // Redraws row 0 of the adapter that was passed in.
                selectFirstSuspend(dialogRef)
            }
        }
        withContext(Dispatchers.Main) {
            // Passes the deleted row's old index; this path also reloads the list from tempUsers.
            adjustSelectionSuspend(index)
        }
    }

    private fun selectFirstSuspend(dialogRef: BaseQuickAdapter<*, *>) {
        dialogRef.notifyItemChanged(0)
    }

    private fun adjustSelectionSuspend(position: Int) {
        RefreshManager.instance.notifyListeners()
        changeUserTag("changeUser")
        // Shifts the selection for the removed row. Deleting the selected row gives -1, and
        // deleting a row above it moves it up by one. Example: selected 3 and deleted 1 gives 2.
        if (position == selectedPosition) {
            selectedPosition = -1
        } else if (position < selectedPosition) {
            selectedPosition -= 1
        }
        // Reloads through reloadList, whose updateSelection then recomputes selectedPosition from
        // the isSelect flags.
        saveGroupOrderSuspend()
    }

    private fun changeUserTag(tag: String) {
    }

    private fun saveGroupOrderSuspend() {
        // Rebuilds the visible rows from tempUsers.
        reloadList()
    }

    /**
     * Shows the sorted copy while tempUsers keeps its loaded order, so the next reload undoes the
     * sort.
     */
    private suspend fun applyUserListSuspend(sorted: List<UserBean>) {
        userList.clear()
        userList.addAll(sorted)
        adapter.submitList(userList)
        updateSelection()
    }

    private suspend fun sortBySolarDateSuspend(): List<UserBean> =
        userList.sortedWith(SolarDateComparator())

    private suspend fun applyUserListAfterSuspend(sorted: List<UserBean>) {
        userList.clear()
        userList.addAll(sorted)
        adapter.submitList(userList)
        updateSelection()
    }

    private suspend fun sortBySolarMinSuspend(): List<UserBean> =
        userList.sortedWith(SolarDateMinComparator())

    private suspend fun deleteUserSuspend(userNeedAdd: UserBean) {
        UserListDataBase.getDatabase(requireContext()).userDao().insert(userNeedAdd)
        withContext(Dispatchers.Main) {
            syncAfterDeleteSuspend()
        }
    }

    private suspend fun syncAfterDeleteSuspend() {
        RefreshManager.instance.notifyListeners()
        loadUsers()
    }

    private suspend fun addUserSuspend(userNeedAdd: UserBean) {
        if (userList.none { it.isDuplicateForImport(userNeedAdd) }) userList.add(userNeedAdd)
        if (tempUsers.none { it.isDuplicateForImport(userNeedAdd) }) tempUsers.add(userNeedAdd)
    }

    private suspend fun delayRefreshSuspend() {
        delay(refreshDelay)
        reloadList()
    }

    private suspend fun reloadListSuspend(userlist: List<UserBean>) {
        saveGroupOrderSuspend()
        userList.clear()
        userList.addAll(userlist)
        selectedPosition = userList.indexOfFirst { it.isSelect }.takeIf { it != -1 } ?: 0
        adapter.submitList(userList)
        updateSelection()
        refresh.isRefreshing = false
    }

    private fun loadFailToastSuspend(e: Exception) {
        Toast.makeText(requireContext(), "加载数据失败: ${e.message}", Toast.LENGTH_SHORT).show()
    }

    private suspend fun groupManagerSuspend() = groupmanager.getCustomGroups()

    private suspend fun groupManagerSuspendUnused() = groupmanager.getCustomGroups()

    private suspend fun importDialogSuspend(dialog: ProgressDialog, matchedUsers: List<UserBean>) {
        try {
            val (inter, total) = withContext(Dispatchers.IO) {
                importListSuspend(matchedUsers)
            }
            withContext(Dispatchers.Main) {
                saveImportSuspend(total)
            }
        } catch (e: Exception) {
            Log.e("TemporaryuserFragment", "导入失败: ${e.message}", e)
            withContext(Dispatchers.Main) {
                importErrorSuspend(e)
            }
        } finally {
            dialog.dismiss()
        }
    }

    private suspend fun importListSuspend(matchedUsers: List<UserBean>): Pair<List<UserBean>, String> {
        return Pair(matchedUsers, "")
    }

    fun dialogPlaceholder() {
    }

    private suspend fun saveImportSuspend(total: String) {
        dialogPlaceholder()
        ToastUtil.showShort(total)
    }

    private suspend fun importErrorSuspend(e: Exception) {
        ToastUtil.showLong("导入异常: ${e.message}")
    }

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun removeUserSuspend(userNeedAdd: String) {
        selectedGroupIndex = groupNames.indexOf(userNeedAdd)
        adapter.notifyDataSetChanged()
        RefreshManager.instance.notifyListeners()
    }

    inner class ChangeUserCallback(
        private val adapterRef: TemporaryUserAdapter,
        private val index: Int,
        private val dialogRef: BaseQuickAdapter<*, *>
    ) : NormalDialog.ConfirmListener {
        override fun onConfirm() {
            // Reads the row when the user confirms, from the adapter's current items, then hands
            // the work to an IO coroutine tied to the fragment's lifecycle.
            val del = adapterRef.items[index] as UserBean
            lifecycleScope.launch(Dispatchers.IO) {
                changeUserSuspend(del, adapterRef, dialogRef, index)
            }
        }
        /**
         * Dismissing the dialog leaves the row untouched.
         */
        override fun cancel() {}
    }

    companion object {
        fun newInstance() = TemporaryUserFragment()
    }
}

package app.speciality

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import aidialog.AiBaziDialog
import app.event.GroupEvents
import app.ext.debounceClick
import app.fortune.ai.AIViewModel
import app.fortune.ai.GroupSource
import app.listener.StateListener
import app.res.R
import app.userinfo.UserInfoHelper
import com.belbera.bazi.utils.UiUtils
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.bean.UserBean
import com.lxj.xpopup.XPopup
import group.GroupManager
import kotlinx.coroutines.launch

/**
 * The header of the chart's 备忘录 and 提醒 pages, on the views of the page's binding: the shown
 * user's name, 属相, birth dates and group. Hide masks the name and dates (as capture mode for sharing
 * does), the group label opens the group picker, edit the edit form and AI the AI dialog.
 */
class ChartHeader(
    private val fragment: Fragment,
    private val name: TextView,
    private val lunar: TextView,
    private val solar: TextView,
    private val group: TextView,
    private val hideIcon: ImageView,
    private val shengXiao: TextView
) : StateListener {

    private val groupmanager = GroupManager(fragment.requireContext())
    private val userViewModel get() = ViewModelProvider(fragment.requireActivity())[GroupSource::class.java]
    private val aiViewModel get() = ViewModelProvider(fragment)[AIViewModel::class.java]
    private var shown: UserBean? = null
    private var hidden = false

    fun show(user: UserBean) {
        shown = user
        // Drops the cached AI result for this user id, so an edited profile is not shown with an
        // old analysis.
        aiViewModel.removeAiBean(user.id)
        name.text = UiUtils.ellipsize(user.name, 4)
        lunar.text = "农历:${user.lunarStr}"
        solar.text = "公历:${user.displaySolarStr}"
        group.text = user.group
        if (hidden) mask(true)
        // 设置生肖显示
        user.shengxiao?.let { shengxiao ->
            when (shengxiao) {
                "兔" -> shengXiao.setBackgroundResource(R.mipmap.ic_rabbit)
                "牛" -> shengXiao.setBackgroundResource(R.mipmap.ic_cattle)
                "狗" -> shengXiao.setBackgroundResource(R.mipmap.ic_dog)
                "猪" -> shengXiao.setBackgroundResource(R.mipmap.ic_pig)
                "猴" -> shengXiao.setBackgroundResource(R.mipmap.ic_monkey)
                "羊" -> shengXiao.setBackgroundResource(R.mipmap.ic_sheep)
                "虎" -> shengXiao.setBackgroundResource(R.mipmap.ic_tiger)
                "蛇" -> shengXiao.setBackgroundResource(R.mipmap.ic_snake)
                "马" -> shengXiao.setBackgroundResource(R.mipmap.ic_horse)
                "鸡" -> shengXiao.setBackgroundResource(R.mipmap.ic_chicken)
                "鼠" -> shengXiao.setBackgroundResource(R.mipmap.ic_mouse)
                "龙" -> shengXiao.setBackgroundResource(R.mipmap.ic_dragon)
            }
        }
    }

    /** The shown user's new group, picked here or on another chart page. */
    fun showGroup(item: String) {
        shown?.group = item
        group.text = item
    }

    // 隐藏/显示用户信息
    fun mask(needhide: Boolean) {
        Log.i("hideview", "hideview: " + needhide)
        name.text = if (needhide) "********" else shown?.let { UiUtils.ellipsize(it.name, 4) } ?: ""
        lunar.text = if (needhide) "农历: ****年**月**日**时" else "农历:${shown?.lunarStr ?: ""}"
        solar.text = if (needhide) "公历: ****-**-** **:**" else "公历:${shown?.displaySolarStr ?: ""}"
        hidden = needhide
    }

    // 切换隐藏状态
    private fun toggleHide() {
        hideIcon.setBackgroundResource(if (hidden) R.drawable.ic_show else R.drawable.ic_hide)
        mask(!hidden)
    }

    /** Wires the header's controls; the group picker's choice reaches [listener]. */
    fun bind(hide: View, groupLabel: View, edit: View, ai: View, listener: StateListener = this) {
        hide.setOnClickListener { toggleHide() }
        groupLabel.debounceClick(200) {
            try {
                // 获取分组列表
                val groupList = groupmanager.getAllGroups()

                // 安全地获取当前分组
                val currentGroup = userViewModel.getCurrentGroup() ?: shown?.group ?: ""

                UserInfoHelper.showGroupDialog(
                    context = fragment.requireContext(),
                    requestcode = 0,
                    groupList = groupList as MutableList<String>,
                    currentGroup = currentGroup,
                    listener = listener,
                    userViewModel = userViewModel
                )
            } catch (e: Exception) {
                Log.e("ChartHeader", "group picker failed", e)
            }
        }
        edit.debounceClick(200) {
            val user = shown ?: return@debounceClick
            (fragment.activity as? PaiPanActivity)?.startEditUser(user)
        }
        ai.debounceClick(200) {
            if (shown == null) return@debounceClick
            showAiResult()
        }
    }

    private fun showAiResult() {
        fragment.lifecycleScope.launch {
            val user = shown ?: return@launch

            // 1. 从缓存获取
            val cachedData = aiViewModel.getAiBean(user.id)

            val aiBean = if (cachedData != null) {
                Log.d("AICache", "使用缓存数据")
                cachedData
            } else {
                Log.d("AICache", "计算新数据")
                val newBean = aiViewModel.calculateAiBean(user)
                // The result is cached by user id, so the next open of the dialog for this user
                // skips the calculation.
                aiViewModel.putAiBean(user.id, newBean)
                newBean
            }

            val dialog = AiBaziDialog(fragment.requireContext(), aiBean)
            XPopup.Builder(fragment.requireContext())
                .asCustom(dialog)
                .show()
        }
    }

    /** A new group from the picker: it is added, then the user moves into it. */
    override fun onStatus(groupName: String) {
        groupmanager.addGroup(groupName)
        onResult(0, groupName)
    }

    override fun onResult(requestCode: Int, item: String) {
        val user = shown ?: return
        showGroup(item)
        // The stored row moves, so what other pages saved since this one loaded stays.
        groupmanager.moveUserToGroup(groupmanager.userDao.loadByIndex(user.id) ?: user, item)
        GroupEvents.post(item)
        userViewModel.setCurrentGroup(item)
    }
}

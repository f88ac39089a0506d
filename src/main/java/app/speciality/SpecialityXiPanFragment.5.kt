package app.speciality

import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.EvnovexAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import app.ui.adapter.XiPanShiShenAdapter
import app.ui.adapter.XiPanShiShenAdapter2
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import dialog.GroupDialogHelper
import helper.XiPanHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.StateListener
import app.ext.debounceClick
import util.logE
import app.fortune.ai.LunarCacheViewModel
import java.util.concurrent.ConcurrentHashMap

/**
 * Screen fragment that also receives state callbacks and page-visibility changes from
 * PaiPanActivity.
 */
class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener,
        PaiPanActivity.PageVisibilityListener {

    private var lastUpdateTime2 = 0L
    private val timings: MutableMap<String, Long> = LinkedHashMap()
    private var selectedPosition = 0
    private var titleName = ""
    private var lunarText = ""
    private var solarText = ""
    private var yearIndex = -1
    private var monthIndex = -1
    private var dayIndex = -1
    private var cachedText = ""
    private var currentColumn = 0
    private var scbzBean: SCBZBean? = null
    private var yunInfo: b7.e_2? = null
    private var xiPanHelper: XiPanHelper? = null
    private val cache = ConcurrentHashMap<String, Any>()
    private var dataList: List<Any> = ArrayList()
    private var extraList: List<Any> = ArrayList()
    private var xiPanAdapter = XiPanAdapter()
    private var dayunAdapter = LiuBasicAdapter()
    private var xiaoyunAdapter = LiuBasicAdapter()
    private var liunianAdapter = LiuBasicAdapter()
    private var liuyueAdapter = LiuBasicAdapter()
    private var liuriAdapter = LiuBasicAdapter()
    private var liushiAdapter = LiuBasicAdapter()
    private var evnovexAdapter = EvnovexAdapter()
    private var rowList: List<Any> = ArrayList()
    private var columnList: List<Any> = ArrayList()
    private var suiFlowAdapter = SuiFlowAdapter()
    private var shiShenAdapter = XiPanShiShenAdapter()
    private var isUpdating = false
    private var shiShenListAdapter = XiPanShiShenAdapter2(false)
    private var shiShenFloatingAdapter = XiPanShiShenAdapter2()
    private var loadJob: Job? = null
    private var currentUser: UserBean? = null
    private var liunianPanel: ExpandPanel? = null
    private var liuyuePanel: ExpandPanel? = null
    private var liuriPanel: ExpandPanel? = null
    private var liushiPanel: ExpandPanel? = null
    private var isShowing = false
    private var pendingIndex: Int? = null
    private var aiBean: AIBean? = null
    private var lunarCacheViewModel: LunarCacheViewModel? = null
    private var selectedTab = 0
    private var yunArray: Array<b7.a_2>? = null
    private var calendarDate: a7.c_2? = null
    private var calendarInfo: a7.g_2? = null
    private var firstLoadDone = false

    companion object

    /**
     * requireActivity() throws if the fragment is detached, so call this only while attached; the
     * text is applied on the UI thread.
     */
    private fun updateTitleOnUi(groupText: String?, nameText: String?) {
        requireActivity().runOnUiThread {
            applyTitleText(groupText, nameText)
        }
    }

    private fun applyTitleText(groupText: String?, nameText: String?) {
        // Skips the update once the view is gone, so a late callback cannot touch a destroyed
        // binding.
        if (!isViewAlive()) return
        // Only one label changes per call: when both are non-null, only the group text is applied.
        when {
            groupText != null -> binding.tvGroup.text = groupText
            nameText != null -> binding.iconTitleName.text = nameText
        }
    }

    private fun applyMaskState(isMasked: Boolean) {
        val currentTitle = binding.iconTitleName
        // Masking hides the name and both dates behind fixed asterisk text.
        if (isMasked) {
            currentTitle.text = "********"
            binding.tvPaiPanFragmentLunar.text = "农历: ****年**月**日**时"
            binding.tvPaiPanFragmentSolar.text = "公历: ****-**-** **:**"
        } else {
            // Unmasking restores from titleName, lunarText and solarText, so these must be filled
            // before the mask is lifted.
            currentTitle.text = titleName
            binding.tvPaiPanFragmentLunar.text = "农历:$lunarText"
            binding.tvPaiPanFragmentSolar.text = "公历:$solarText"
        }
        binding.iconTitleName.invalidate()
        binding.tvPaiPanFragmentLunar.invalidate()
        binding.tvPaiPanFragmentSolar.invalidate()
        firstLoadDone = isMasked
    }

    // ==================== 性能统计 ====================

    private fun logPerformance() {
        Log.d("XiPanPerformance", "=== SpecialityXiPanFragment 性能统计汇总 ===")
        var totalTime = 0L
        // timings is a LinkedHashMap, so stages print in the order they were recorded.
        for ((stage, time) in timings) {
            val t = time as Long
            Log.d("XiPanPerformance", "  $stage: ${t}ms")
            totalTime += t
        }
        Log.d("XiPanPerformance", "  总耗时: ${totalTime}ms")
        // This is only a duration if lastUpdateTime2 was set when loading began.
        Log.d(
            "XiPanPerformance",
            "  从 onViewCreated 开始到完成: ${System.currentTimeMillis() - lastUpdateTime2}ms"
        )
        Log.d("XiPanPerformance", "============================================")
    }

    // ==================== 数据刷新 ====================

    private fun refreshUserData() {
        lifecycleScope.launch {
            try {
                // Reading lastuser before it is set would throw, so the refresh stops here
                // instead.
                if (!::lastuser.isInitialized) return@launch

                // The database read runs on the IO dispatcher; a null result ends the refresh with
                // nothing changed.
                val newUser = withContext(Dispatchers.IO) {
                    fetchUserFromDb()
                } ?: return@launch

                setUser(newUser)
                // Drops the cached AI result for this user id, so the edited profile is not shown
                // with an old analysis.
                aiViewModel.removeAiBean(lastuser.id)
                Log.d("AICache", "用户信息更新，已清除AIViewModel缓存")

                scbzBean = withContext(Dispatchers.IO) {
                    loadLastUser()
                }

                // Collapses the panel before the AI data and chart info are reloaded.
                setIsExpanded(false)
                loadAiData(true)
                loadInfo()
            } catch (e: Exception) {
                logE("refreshFragmentData error", e)
            }
        }
    }

    // ==================== 点击事件绑定 ====================

    private fun bindClickListeners() {
        binding.lnHide.setOnClickListener { v ->
            onInfoToggleClick(v)
        }

        // The 200 ms debounce keeps repeated taps from opening several dialogs.
        binding.tvGroup.debounceClick(200, callback = {
            try {
                val groupNames = groupmanager.getAllGroups()
                // Target group falls back from the panel state, to the user's group, to an empty
                // string.
                val targetGroup = panState.getCurrentGroup() ?: lastuser.group ?: ""
                GroupDialogHelper.showGroupDialog(
                    requireContext(),
                    0,
                    groupNames as MutableList<String>,
                    targetGroup,
                    this,
                    panState
                )
            } catch (e: Exception) {
                // a failure to open the group picker is ignored
            }
        })
        // Editing needs a loaded user and a PaiPanActivity host; otherwise the tap does nothing.
        binding.txEdit.debounceClick(200, callback = {
            currentUser?.let {
                (activity as? PaiPanActivity)?.startEditUser(it)
            }
        })
        binding.switchFixJibenpan.setOnCheckedChangeListener { button, isChecked ->
            onFloatingFixChanged(button, isChecked)
        }
        binding.switchFixJibenpanFloating.setOnCheckedChangeListener { button, isChecked ->
            onFixJibenpanChanged(button, isChecked)
        }
        // The AI dialog opens only once a user is loaded.
        binding.lnTitleAi.debounceClick(200, callback = {
            if (currentUser == null) return@debounceClick
            showAiDialog()
        })
        binding.lnToday.debounceClick(200, callback = {
            jumpToToday()
        })
        binding.liunianExpand.setOnClickListener { v -> onLiunianExpandClick(v) }
        binding.liuyueExpand.setOnClickListener { v -> onLiuyueExpandClick(v) }
        binding.liuriExpand.setOnClickListener { v -> onLiuriExpandClick(v) }
        binding.liushiExpand.setOnClickListener { v -> onLiushiExpandClick(v) }
    }

}

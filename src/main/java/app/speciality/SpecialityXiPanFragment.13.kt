package app.speciality

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import bazi.DaYun
import bazi.GanZhiItem
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.base.NonScrollingLinearLayoutManager
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.scbz.room.UserListDataBase
import com.google.android.flexbox.FlexboxLayoutManager
import app.fenrotro.db.SafeUserUpdater
import app.ui.adapter.LiuAdapter
import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.EvnovexAdapter
import app.ui.adapter.SuiFlowAdapter
import app.ui.adapter.XiPanAdapter
import app.ui.adapter.XiPanShiShenAdapter
import app.ui.adapter.XiPanShiShenAdapter2
import aidialog.FlexboxSpacingDecoration
import aidialog.EvnoVexColumnsManager
import common.DataBinding
import group.GroupManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.OnItemResultListener
import prefs.GroupPrefs
import util.loge
import util.scopeOf
import java.util.Collections

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(),
    OnItemResultListener,
    PaiPanActivity.PageVisibilityListener{

    private var loadJob: Job? = null
    private var initialized = false

    // 相关成员变量
    private var daYunArray : Array<DaYun>?= null
    /**
     * -1 makes the next non-empty month load pick a default selection.
     */
    private var liuYueSelected: Int = 0  // 当前被选中的流月位置
    private var liuYueGanZhiList: MutableList<String> = Collections.synchronizedList(ArrayList())
    private var selectedYear: Int?=null
    private var aiLoaded=false
    lateinit var groupmanager: GroupManager
    private var aiBean: AIBean?=null
    private var lastUpdateTime = 0L
    lateinit var lastuser: UserBean

    /**
     * PUBLICATION lets concurrent first accesses each run the initializer, but only one result is
     * kept. The first access needs the fragment attached, or requireActivity throws.
     */
    private val daYunViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        requireActivity().getAppViewModel()
    }

    private val floatingAdapter = XiPanShiShenAdapter2()

    private val basicInfoState = SuiFlowAdapter()
    private val elementState = SuiFlowAdapter()
    private val liushiModel = SuiFlowAdapter()
    private val evnovexModel = SuiFlowAdapter()
    private val jiJiModel = SuiFlowAdapter()
    private val chartState = SuiFlowAdapter()
    private val daYunModel = XiPanShiShenAdapter()
    private val daYunAdapter = LiuAdapter()
    private val daYunAdapter2 = LiuAdapter()
    private val daYunList: MutableList<@JvmWildcard Any?> = mutableListOf()
    private val liuYueAdapter = LiuBasicAdapter()
    private val liuRiSelector = LiuBasicAdapter()
    private val liuRiAdapter = LiuBasicAdapter()

    private val liuyueLayoutModel = XiPanAdapter()
    private val dateState = XiPanAdapter()
    private val dayStemAdapter = XiPanAdapter()
    private val hourStemAdapter = XiPanAdapter()
    private val columnAdapter = EvnovexAdapter(sort = false)
    private val daYunLoading = EvnovexAdapter()
    private val liuNianLayoutManager = EvnovexAdapter()
    private val liuRiLoading = EvnovexAdapter()
    private val jiJiToggle = EvnovexAdapter()
    private lateinit var columnsManager: EvnoVexColumnsManager

    private val disposables = DataBinding()

    override fun setCaptureMode(is3D: Boolean) {
        // The mask is applied at once, while the overview refresh waits until the view is ready.
        applyMaskState(is3D)
        runWhenViewReady {
            dispatchEvent { refreshOverview() }
        }
    }

    /**
     * Keeps the first two characters of each item's value as its label. Rebuilt before the job
     * starts, so it follows the newest call even if that job is later cancelled.
     */
    private fun loadLiuYue(liuYueList: Array<GanZhiItem>, omit: Boolean, fast: Boolean) {
        liuYueGanZhiList.clear()
        liuYueList.forEach { item ->
            liuYueGanZhiList.add("${item.value()[0]}${item.value()[1]}")
        }
        // Cancels any earlier load so a slower, older build cannot overwrite the result of this
        // newer call.
        loadJob?.cancel()
        loadJob = scopeOf().launch {
            try {
                // Builds the list off the launching dispatcher. The fragment itself is passed in,
                // so the builder can read its state while running.
                val newList = withContext(Dispatchers.Default) {
                    buildLiuYueList(this@SpecialityXiPanFragment, omit, fast, liuYueList)
                }
                // The same daYunList instance is refilled and resubmitted on every load rather
                // than replaced.
                daYunList.clear()
                daYunList.addAll(newList)
                liuYueAdapter.submitList(daYunList)
                liuYueAdapter.updateItemSelection(liuYueSelected,true)
                // A selection of -1 means none is chosen yet. Once a non-empty list arrives, year
                // selection is reset to 0 and the summary refreshed. An empty result leaves the
                // selection at -1.
                if (liuYueSelected==-1 && daYunList.isNotEmpty()) {
                    setYearSelection(0)
                    refreshSummary()
                }

            } catch (e: Exception) {
                loge("toGetLiuYueInfo error",e)
            }
        }
    }

    private fun initFirstScreenAdapters() {
        Log.d("XiPanPerformance", "--- initializeFirstScreenAdapters 开始 ---")
        val startTime = System.currentTimeMillis()

        binding.apply {
            // 基本信息相关的RecyclerView
            rvSpecialityXiPanFragmentShiShen.apply {
                adapter = floatingAdapter
                layoutManager = NonScrollingLinearLayoutManager(requireContext())
            }
            rvSpecialityXiPanFragmentShiShen2.apply {
                adapter = daYunModel
                layoutManager = NonScrollingLinearLayoutManager(requireContext())
            }
        }
        Log.d("XiPanPerformance", "  十神RV初始化: ${System.currentTimeMillis() - startTime}ms")

        val daYunStart = System.currentTimeMillis()
        binding.rvSpecialityXiPanFragmentDaYun.apply {
            adapter = daYunAdapter
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        }
        Log.d("XiPanPerformance", "  大运RV初始化: ${System.currentTimeMillis() - daYunStart}ms")

        // 初始化ShenShaColumnsManager
        val columnsStart = System.currentTimeMillis()
        // columnsManager is lateinit and only set here. setColumnsVisibility must not run before
        // this method.
        columnsManager = EvnoVexColumnsManager(
            binding.llColumnsContainer,
            requireContext()
        )
        Log.d("XiPanPerformance", "  EvnoVexColumnsManager初始化: ${System.currentTimeMillis() - columnsStart}ms")

        Log.d("XiPanPerformance", "--- initializeFirstScreenAdapters 首屏完成 ---")
    }

    /**
     * Column index 0 is liushi, 1 is liuri and 2 is liuyue. Each index is applied to the columns
     * manager and all four adapters so their columns stay aligned.
     */
    private fun setColumnsVisibility(hasLiuShi: Boolean, hasLiuRi: Boolean, hasLiuYue: Boolean) {
        Log.d("VisibilityDebug", "hasLiuShi: $hasLiuShi, hasLiuRi: $hasLiuRi, hasLiuYue: $hasLiuYue")

        // 设置各个列的可见性
        columnsManager.setColumnVisible(0, hasLiuShi)
        liuyueLayoutModel.setItemVisible(0,hasLiuShi)
        dateState.setItemVisible(0,hasLiuShi)
        dayStemAdapter.setItemVisible(0,hasLiuShi)
        hourStemAdapter.setItemVisible(0,hasLiuShi)
        columnsManager.setColumnVisible(1, hasLiuRi)
        liuyueLayoutModel.setItemVisible(1,hasLiuRi)
        dateState.setItemVisible(1,hasLiuRi)
        dayStemAdapter.setItemVisible(1,hasLiuRi)
        hourStemAdapter.setItemVisible(1,hasLiuRi)
        columnsManager.setColumnVisible(2, hasLiuYue)
        liuyueLayoutModel.setItemVisible(2,hasLiuYue)
        dateState.setItemVisible(2,hasLiuYue)
        dayStemAdapter.setItemVisible(2,hasLiuYue)
        hourStemAdapter.setItemVisible(2,hasLiuYue)
    }

    override fun onStatus(groupName: String) {
        // apply changes lastuser in place rather than a copy. lastuser must be assigned before
        // this callback, or the lateinit access throws.
        val latestUser=lastuser.apply{
            this.group=groupName
        }
        GroupPrefs.saveLastGroup(groupName)
        daYunViewModel.applyGroup(groupName)
        // Differs from onResult by adding the group before the user is moved into it.
        groupmanager.addGroup(groupName)
        groupmanager.moveUserToGroup(latestUser,groupName)
        SafeUserUpdater.getInstance(
            UserListDataBase.getDatabase(requireContext()).userDao()
        ).updateUserSafely(latestUser)
        binding.tvGroup.text=groupName
    }

    private fun initNonFirstScreenAdapters() {
        Log.d("XiPanPerformance", "--- initializeNonFirstScreenAdapters 开始 ---")
        val startTime = System.currentTimeMillis()

        // One manager per RecyclerView, because a LayoutManager cannot be attached to two
        // RecyclerViews at once. Six matches the six flex lists below, indexed 0 to 5.
        val flexBoxManagers = List(6) {
            FlexboxLayoutManager(requireContext()).apply {
                e3(1)
                d3(0)
                f3(0)
                c3(4)
            }
        }

        binding.apply {
            rvSuiyuntiangan.apply {
                adapter = basicInfoState
                layoutManager = flexBoxManagers[0]
                // Each call to this method adds one more decoration to every flex list.
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }

            rvSuiyundizhi.apply {
                adapter = elementState
                layoutManager = flexBoxManagers[1]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvSuiyunzhengzhu.apply {
                adapter = liushiModel
                layoutManager = flexBoxManagers[2]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvYuanjudizhi.apply {
                adapter = jiJiModel
                layoutManager = flexBoxManagers[3]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvYuanjutiangan.apply {
                adapter = evnovexModel
                layoutManager = flexBoxManagers[4]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }
            rvYuanjuzhengzhu.apply {
                adapter = chartState
                layoutManager = flexBoxManagers[5]
                val spacingInPixel =FlexboxSpacingDecoration()
                addItemDecoration(spacingInPixel)
            }

            // 排盘信息RecyclerView
            rvDayunshensha.apply {
                adapter = columnAdapter
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            }

            rvLiunianshensha.apply {
                adapter = daYunLoading
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvLiuyueshensha.apply {
                adapter = liuNianLayoutManager
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvLiurishensha.apply {
                adapter = liuRiLoading
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvLiushishensha.apply {
                adapter = jiJiToggle
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            rvSpecialityXiPanFragmentLiuNian.apply {
                adapter = daYunAdapter2
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }

            rvSpecialityXiPanFragmentLiuYue.apply {
                adapter = liuYueAdapter
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }
            rvSpecialityXiPanFragmentLiuRi.apply {
                adapter = liuRiSelector
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }

            rvSpecialityXiPanFragmentLiuShi.apply {
                adapter = liuRiAdapter
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            }

            bindClickListeners()
        }

        Log.d("XiPanPerformance", "--- initializeNonFirstScreenAdapters 完成: ${System.currentTimeMillis() - startTime}ms ---")
    }

    override fun onResult(index: Int, item: String) {
        // Same steps as onStatus but without addGroup, so the group is expected to exist already.
        // The pref save and the view-model update come after the move here.
        val latestUser=lastuser.apply{
            this.group=item
        }
        groupmanager.moveUserToGroup(latestUser,item)
        GroupPrefs.saveLastGroup(item)
        daYunViewModel.applyGroup(item)
        SafeUserUpdater.getInstance(
            UserListDataBase.getDatabase(requireContext()).userDao()
        ).updateUserSafely(latestUser)
        binding.tvGroup.text=item
    }

    private fun bindUserBean(bean: UserBean) {
        // The flag is set before the launch, so a second call made while the first load is still
        // running returns at once. It stays set after a failed load, so later calls also return
        // without retrying.
        if (initialized) return
        initialized = true
        scopeOf().launch {
            try {
                setUser(bean)
                // Only the user-info load runs on IO. setUser and the updates after it stay on the
                // scope's own dispatcher.
                val scbz = withContext(Dispatchers.IO) {
                    loadUserInfo(bean)
                }
                setScbzBean(scbz)
                refreshOverview()
            } catch (e: Exception) {
                loge("initializeWithPreloadedData error", e)
                // On any failure the panel is collapsed rather than left showing partial data.
                setIsExpanded(false)
            }
        }
    }

    /**
     * Only entries 5 to 8 are read, so the list needs at least nine entries, or an
     * IndexOutOfBoundsException is thrown. A null entry shows as empty text.
     */
    private fun bindGanZhiText(ganZhiList: List<List<String>?>) {
        binding.txYearzhuContent.text = ganZhiList[5]?.joinToString(" ") ?: ""
        binding.yuezhuContent.text = ganZhiList[6]?.joinToString(" ") ?: ""
        binding.rizhuContent.text = ganZhiList[7]?.joinToString(" ") ?: ""
        binding.shizhuContent.text = ganZhiList[8]?.joinToString(" ") ?: ""
    }

    companion object
}

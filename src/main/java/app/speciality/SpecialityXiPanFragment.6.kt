package app.speciality

import android.view.View
import android.widget.CompoundButton
import app.data.DataBinding
import app.data.Disposable
import app.date.LunarDate
import app.listener.StateListener
import app.res.DrawableIds
import app.ui.adapter.LiuAdapter
import app.ui.adapter.EvnovexAdapter
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener, PaiPanActivity.VoiceState {
    companion object {
    }

    private var aiBean: AIBean? = null

    /**
     * Synchronized so single add and get calls are safe across threads. Iterating the list still
     * needs a lock held on the list.
     */
    private var dayunGanZhiList = Collections.synchronizedList(mutableListOf<String>())

    private var preloadJob: Job? = null

    private var lunarDate: LunarDate? = null

    private var lunarText: String = ""

    private var loadJob: Job? = null
    private var titleName: String = ""

    private var fixJibenpanEnabled = false

    private var chartPanel: ChartPanel? = null

    private var firstLoadDone = false
    private var currentLiuIndex = -1

    private var solarText: String = ""

    /**
     * ConcurrentHashMap rejects null keys and values. All these caches are emptied in
     * onDestroyView.
     */
    private val liushiCache  = ConcurrentHashMap<String, List<Gang>>()
    private val detailCacheMap = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val cacheMap = ConcurrentHashMap<String, List<Triple<String, String, MutableList<JsonArray>>>>()

    private val cache  = ConcurrentHashMap<String, MutableList<Gang>>()
    private var lastTime = 0L

    private var liuInfoList = mutableListOf<Any>()

    private var daYunAdapter: LiuAdapter = LiuAdapter()

    private var daYunLoading: EvnovexAdapter = EvnovexAdapter()
    var liuNianLayoutManager: EvnovexAdapter = EvnovexAdapter()
    private var liuRiLoading: EvnovexAdapter = EvnovexAdapter()
    private val disposables = DataBinding()

    /**
     * The arguments are passed in a different order: currentDate first, date last.
     */
    suspend fun loadChartData(date: LunarDate, currentDate: LunarDate, textResult: String) = coroutineScope {
        PillarInfoLoader(currentDate, textResult, date)
    }

    private fun addDisposable(disposable: Disposable, disposables: DataBinding) {
        disposables.add(disposable)
    }

    // Toggle between showing and masking the personal info
    private fun onInfoToggleClick(view: View) {
        // Here firstLoadDone means the header is currently masked. Each click flips it and swaps
        // the text, and the stored titleName, lunarText and solarText let the real values come
        // back.
        if (firstLoadDone) {
            // 当前状态为密文，切换到明文
            firstLoadDone = false
            binding.txHide.setBackgroundResource(DrawableIds.infoVisible)

            binding.iconTitleName.text = titleName

            binding. tvPaiPanFragmentLunar.text = "农历:$lunarText"
            binding.tvPaiPanFragmentSolar.text = "公历:$solarText"
        } else {
            firstLoadDone = true
            // 当前状态为明文，切换到密文
            binding.txHide.setBackgroundResource(DrawableIds.infoHidden)
            binding.iconTitleName.text = "********"

            binding.tvPaiPanFragmentLunar.text = "农历: ****年**月**日**时"
            binding.tvPaiPanFragmentSolar.text = "公历: ****-**-** **:**"

        }
    }




    private fun onFloatingFixChanged(button: CompoundButton, isChecked: Boolean) {
        fixJibenpanEnabled = isChecked
        // Writes only when the state differs. A CompoundButton reports a change only when the
        // value actually changes, so this keeps the two switches in step without looping back
        // forever.
        if (binding. switchFixJibenpanFloating.isChecked != isChecked) {
            binding. switchFixJibenpanFloating.isChecked = isChecked
        }
        if (isChecked) {
            setupFloatingPanel()
        } else {
            disableFloatingPanel()
        }
    }


    /**
     * Shares fixJibenpanEnabled with onFloatingFixChanged. Whichever switch changed last decides
     * whether the floating panel is shown.
     */
    private fun onFixJibenpanChanged(button: CompoundButton, isChecked: Boolean) {
        fixJibenpanEnabled = isChecked
        if (binding.switchFixJibenpan.isChecked != isChecked) {
            binding.switchFixJibenpan.isChecked = isChecked
        }
        if (isChecked) {
            setupFloatingPanel()
        } else {
            disableFloatingPanel()
        }
    }


    // Expand toggle for 流年
    private fun onLiunianExpandClick(view: View) {
        // toggleExpanded returns the new state. The label offers the opposite action: "收起" when
        // expanded, "展开" when collapsed.
        val nowExpanded = daYunLoading.toggleExpanded()

        // 统一更新文字按钮
        binding.liunianExpand.text = if (nowExpanded) "收起" else "展开"
    }
    // Expand toggle for 流月
    private fun onLiuyueExpandClick(view: View) {
        var nowExpanded = liuNianLayoutManager.toggleExpanded()

        // 统一更新文字按钮
        binding.liuyueExpand.text = if (nowExpanded) "收起" else "展开"
    }

    // Expand toggle for 流日
    private fun onLiuriExpandClick(view: View) {
        val nowExpanded = liuRiLoading.toggleExpanded()

        // 统一更新文字按钮
        binding.liuriExpand.text = if (nowExpanded) "收起" else "展开"

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // 释放资源
        loadJob?.cancel()
        preloadJob?.cancel()
        cacheMap.clear()
        detailCacheMap.clear()
        liushiCache.clear()
        cache.clear()

        disposables.clear()
    }

}

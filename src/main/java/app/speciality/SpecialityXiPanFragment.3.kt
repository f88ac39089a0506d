package app.speciality

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.SubtitleEvents
import app.event.TitleEvents
import app.extension.fragmentScope
import app.fortune.ai.AiStateViewModel
import app.fortune.ai.GroupSource
import app.listener.StateListener
import app.ui.adapter.LiuBasicAdapter
import app.ui.adapter.EvnovexAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belbera.scbz.activity.PaiPanActivity.PageVisibilityListener
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections
import aidialog.AiBaziDialog

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener,
    PageVisibilityListener {
    private var lastPosition: Int = 0
    private var loadJob: Job? = null
    private var hasSharedUserBean: Boolean = false
    private var initialized: Boolean = false
    private var hasLoaded: Boolean = false
    private var userBean: UserBean? = null
    private var adapter: LunarYearInfo? = null
    private var liushiSelection: LunarYearInfo? = null
    private var bottomPanelConfig: LunarYearInfo?=null
    private var centerPanelConfig: LunarYearInfo?=null
    private var aiLoaded: Boolean=false
    private var firstSelection: Int? = null
    private var secondSelection: Int? = null
    private var aiBean: AIBean? = null

    /**
     * -1 means nothing is selected at that level yet.
     */
    private var currentLiuIndex: Int = -1
    private var liuNianIndex: Int = -1
    private var liuYueIndex: Int = -1
    private var liuRiIndex: Int = -1
    private var daySelection: Int = -1
    /**
     * Single calls are synchronized, but iterating these lists still needs a lock on the list
     * itself.
     */
    private val liuRiGanZhiList = Collections.synchronizedList(mutableListOf<String>())
    private val liuShiGanZhiList = Collections.synchronizedList(mutableListOf<String>())
    private val daYunList = mutableListOf<b7.a_2>()
    private val daYunAdapter3 = LiuBasicAdapter()
    private val liuRiSelector = LiuBasicAdapter()
    private val liuShiInfos = mutableListOf<LiuInfoBean>()
    private val liuRiAdapter = LiuBasicAdapter()
    private val daYunLoading = EvnovexAdapter()
    private val liuRiLoading = EvnovexAdapter()
    private val jiJiToggle = EvnovexAdapter()
    private var needsRefresh: Boolean = false
    private val groupSource: GroupSource by viewModels()
    private val disposables = t7.a_2()
    private val aiState2: AiStateViewModel by viewModels()

    companion object

    // Item click on the liu ri list
    private fun handleLiuRiClick(
        daYunArray: Array<b7.a_2>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        mu: Int
    ) {
        // A day click clears the day and hour level panel settings; the month level stays as it
        // is.
        bottomPanelConfig=null
        centerPanelConfig=null
        fadeInView(binding.lnLiurishensha);
        showView(binding.lnLiushishensha);
        daySelection=-1
        binding.switchFixJibenpan.visibility=View.VISIBLE;
        binding.switchFixJibenpanFloating.visibility=View.VISIBLE;
        (adapter as LiuBasicAdapter).updateItemSelection(mu,true);
        Log.i("11111111111111","setupLiuRiClickListener: 点击"+liuRiIndex)
        // Cancelling first leaves loadJob tracking only the newest click's load, so rapid taps
        // don't leave several loads running side by side.
        loadJob?.cancel()
        loadJob =  fragmentScope(this).launch {
            loadLiuRi(mu, daYunArray)
        }
    }

    // Item click on the liu shi list
    private fun handleLiuShiClick(
        daYunArray: Array<b7.a_2>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        mu: Int
    ) {
        // An hour click clears only its own panel setting; month and day choices are kept.
        centerPanelConfig=null
        fadeInView(binding.lnLiushishensha);
        // Hidden at the hour level; the month and day clicks show it again.
        binding.switchFixJibenpan.visibility=View.GONE;
        binding.switchFixJibenpanFloating.visibility=View.GONE;
        (adapter as LiuBasicAdapter).updateItemSelection(mu,true);
        loadJob?.cancel()
        loadJob =  fragmentScope(this).launch {
            loadLiuShi(mu, daYunArray)
        }
    }

    // Item click on the liu yue list
    private fun handleLiuYueClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        mu: Int
    ) {
        // A month click resets every lower level: the hour choice and the day and hour panel
        // settings.
        liushiSelection=null
        centerPanelConfig=null
        bottomPanelConfig=null
        fadeInView(binding.lnLiuyueshensha);
        showView(binding.lnLiurishensha);
        showView(binding.lnLiushishensha);
        binding.switchFixJibenpan.visibility=View.VISIBLE;
        binding.switchFixJibenpanFloating.visibility=View.VISIBLE;
        (adapter.getItemOrNull(liuYueIndex) as LiuInfoBean?)?.apply {
            isSelected=false
        }
        (adapter.getItemOrNull(mu) as LiuInfoBean?)?.apply {
            isSelected=true
        }
        (adapter as LiuBasicAdapter).updateItemSelection(mu,true);
        loadJob?.cancel()
        loadJob =  fragmentScope(this).launch {
            loadLiuYue(mu)
        }
    }

    private fun observeViewModels() {
        addDisposable(
            TitleEvents.observe().j(s7.a_2.a()).subscribe { showTitleAsync(it, null) },
            disposables
        )
        addDisposable(
            SubtitleEvents.observe().j(s7.a_2.a()).subscribe {
                showTitleAsync(null, it)
                refreshContent()
            },
            disposables
        )

        // Tied to the view lifecycle, so collection stops when the view is destroyed; aiBean stays
        // null until the first emission.
        viewLifecycleOwner.lifecycleScope.launch {
            aiState2.stateFlow.collect {
                aiBean = it
            }
        }
    }

    private fun showAiDialog(){
        val context = requireContext()
        // aiBean may still be null if the flow has not emitted yet.
        val dialog = AiBaziDialog(context, aiBean)
        t6.e_2.a_2(requireContext()).d(dialog).M()
    }
}

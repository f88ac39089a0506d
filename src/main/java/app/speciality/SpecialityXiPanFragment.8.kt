package app.speciality

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import b7.DaYun
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import d4.BaseBindingAdapter
import kotlinx.coroutines.launch
import app.ui.adapter.LiuAdapter
import app.ui.adapter.EvnovexAdapter
import app.listener.StateListener

class SpecialityXiPanFragment : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener,
    PaiPanActivity.PageVisibilityListener {

    var currentIndex = 0
    var timestamp = 0L
    private var daYunAdapter : LiuAdapter= LiuAdapter()
    private var liurishenshaAdapter = EvnovexAdapter(false)

    /**
     * Both listeners capture this daYun array, so a different array needs another call.
     */
    fun setupDaYunClickListener(daYun: Array<DaYun>) {
        daYunAdapter.setOnItemClickListener { adapter: BaseBindingAdapter, view: View, position: Int ->
            onDaYunClick(daYun, adapter, view, position)
        }

        liurishenshaAdapter.setOnItemClickListener(object : EvnovexAdapter.OnEvnovexClickListener {
            override fun onItemClick(position: Int) {
                // Reset every selection that depends on the previously chosen item
                setLiuyueSelection(null)
                setSelectedDaYun(null)
                setLiushiSelection(null)
                setZhuShiSelection(null)
                setLiuriEvnovexSelection(null)
                onTitleClick(getBindingView().lnLiuyueshensha)
                onTitleClick(getBindingView().lnLiurishensha)
                onTitleClick(getBindingView().lnLiushishensha)
                onTitleClick(getBindingView().llSpecialityXiPanFragmentLiuRi)
                onTitleClick(getBindingView().llSpecialityXiPanFragmentLiuShi)
                Log.i("模拟点击", "setupDaYunClickListener: 被点击")
                // Selection and highlight are updated at once, before the asynchronous handling
                // starts.
                getLoadingState().selectPosition(position)
                getPickerState().updateItemBackground(position, true)
                // Cancel the previous job before starting a new one, so only the latest click's
                // handling keeps running. getCoroutineJob() can be null before the first click.
                getCoroutineJob()?.cancel()
                // lifecycleScope ties this job to the fragment's lifecycle, so it is cancelled
                // when the fragment is destroyed.
                setRefreshJob(lifecycleScope.launch {
                    handleDaYunClick(position, daYun)
                })
            }
        })
    }

    companion object
}

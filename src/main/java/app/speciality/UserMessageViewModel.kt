package app.speciality

import androidx.lifecycle.ViewModel
import com.belbera.scbz.bean.SCBZBean

/** The 基本信息 page's last loaded chart, read again by its detailed load. */
class UserMessageViewModel : ViewModel() {

    /** A chart with the five-element counts and ten-god classes computed beside it. */
    data class CachedData(val scbzBean: SCBZBean?, val wuXing: Map<String, Any?>)

    private var cachedData: CachedData? = null

    fun setCachedData(scbzBean: SCBZBean?, wuXing: Map<String, Any?>) {
        cachedData = CachedData(scbzBean, wuXing)
    }

    fun getCachedData(): CachedData? = cachedData
}

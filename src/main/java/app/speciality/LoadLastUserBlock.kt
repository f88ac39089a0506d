/*
 * Evicts the saved user's cache entry first, so that getUserScbz does not return that evicted
 * entry.
 */
package app.speciality

import com.belbera.scbz.bean.SCBZBean
import com.belbera.bazi.utils.UserInfoCache

internal class LoadLastUserBlock(private val fragment: SpecialityXiPanFragment) {

    suspend operator fun invoke(): SCBZBean {
        UserInfoCache.instance.evictCache(fragment.lastuser)
        return UserInfoCache.instance.getUserScbz(fragment.lastuser)
    }
}

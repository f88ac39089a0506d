package app.speciality

import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.UserInfoCache

internal class LoadLastUserBlock(private val fragment: SpecialityXiPanFragment) {

    suspend operator fun invoke(): UserBean {
        // Evicts first so the read below does not reuse this user's cached entry.
        UserInfoCache.evictCache(fragment.lastuser)
        return UserInfoCache.getUserScbz(fragment.lastuser)
    }
}

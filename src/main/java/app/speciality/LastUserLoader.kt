/*
 * Drops any cached entry for lastuser, then fetches it anew through that cache.
 */
package app.speciality

import com.belbera.bazi.utils.UserInfoCache

suspend fun SpecialityXiPanFragment.lastUserLoader() = run {
    UserInfoCache.instance.evictCache(lastuser)
    UserInfoCache.instance.getUserScbz(lastuser)
}

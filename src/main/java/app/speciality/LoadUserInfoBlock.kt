/*
 * Fetches the user's data from UserInfoCache, and throws when the user is null.
 */
package app.speciality

import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.UserInfoCache

suspend fun loadUserInfoBlock(user: UserBean?) = UserInfoCache.instance.getUserScbz(user!!)

/*
 * Collects user emissions for a SpecialityXiPanFragment and ignores nulls. A user that passes the
 * update check becomes the fragment's current and last user, sets isLoading, and triggers
 * refreshUserData.
 */
package app.speciality

import android.util.Log
import com.belbera.scbz.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class UserUpdateCollector(
    private val fragment: SpecialityXiPanFragment
) : FlowCollector<UserBean?> {

    override suspend fun emit(value: UserBean?) {

        if (value != null) handleUser(value)
    }

    /**
     * 处理用户数据
     */
    private fun handleUser(data: UserBean) {

        val lastUser = fragment.currentUser

        // Any positive id passes on its own. For an id of 0 or below, the update happens only with
        // no last user, or with a non-positive last id and the same name. For example, id 0 after
        // last id 5 is skipped.
        val shouldUpdate = lastUser == null ||
                (lastUser!!.id != data.id && data.id > 0) ||
                (lastUser!!.id <= 0 && lastUser!!.name == data.name) ||
                (data.id > 0)

        if (!shouldUpdate) return

        Log.d(
            "XiPanPerformance",
            "🔄 检测到用户数据更新: ${data.name}, ID: ${data.id}"
        )

        fragment.currentUser = data
        fragment.lastuser = data
        fragment.isLoading = true
        fragment.refreshUserData()
        Log.d("XiPanPerformance", "✅ 已刷新Fragment数据")
    }
}

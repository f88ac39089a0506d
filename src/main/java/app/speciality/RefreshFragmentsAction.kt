/*
 * Asks the activity to refresh its current fragments for the bean's id, then notifies the
 * fragment's user-change listener if one is set.
 */
package app.speciality

import android.util.Log
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.bean.UserBean

class RefreshFragmentsAction(
    private val activity: PaiPanActivity,
    private val bean: UserBean,
    private val fragment: EditUserInfoFragment,
) {
    suspend operator fun invoke() {
        activity.refreshCurrentFragments(bean.id)
        Log.d("UserInfoOptimize", "✅ 已触发refreshCurrentFragments，用户ID: ${bean.id}")
        fragment.userChangeListener?.invoke()
    }
}

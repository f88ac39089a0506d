/*
 * Picks which user to show and then runs RefreshFragmentsAction with that user on the main thread.
 * A positive id is looked up by index; an id of zero or less reads the current user instead.
 */
package app.speciality

import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.room.UserListDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserBeanLoader(
    private val activity: PaiPanActivity,
    private val bean: UserBean,
    private val fragment: EditUserInfoFragment,
) {
    suspend operator fun invoke() {
        val dao = UserListDataBase.getDatabase(activity).userDao()
        // Fall back to the given bean when the database has no matching row
        val resolved = if (bean.id > 0) dao.loadByIndex(bean.id) ?: bean else dao.getCurrent() ?: bean
        // The refresh works on the activity and the listener, so it runs on Main; the database
        // reads stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            RefreshFragmentsAction(activity, resolved, fragment)()
        }
    }
}

/*
 * Reads the fragment's current user back from the user database by its id and passes on the DAO's
 * nullable result.
 */
package app.speciality

import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.room.UserListDataBase

internal suspend fun loadCurrentUserFromDb(fragment: UserMessageFragment): UserBean? {
    val db = UserListDataBase.getDatabase(fragment.requireContext())
    val userDao = db.userDao()
    // currentUser!! throws NullPointerException when no current user is set.
    return userDao.loadByIndex(fragment.currentUser!!.id)
}

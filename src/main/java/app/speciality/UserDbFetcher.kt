/*
 * Loads the database row whose index matches lastuser's id; requireContext needs an attached
 * fragment.
 */
package app.speciality

import com.belbera.scbz.room.UserListDataBase

internal suspend fun SpecialityXiPanFragment.userDbFetcher() = run {
    val userDao = UserListDataBase.getDatabase(requireContext()).userDao()
    userDao.loadByIndex(lastuser.id)
}

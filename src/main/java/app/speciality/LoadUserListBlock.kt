/*
 * Returns every user row from the Room user DAO; requireContext throws when the fragment is
 * detached.
 */
package app.speciality

import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.room.UserListDataBase

internal class LoadUserListBlock(private val fragment: SpecialityXiPanFragment) {

    suspend operator fun invoke(): List<UserBean> {
        return UserListDataBase.getDatabase(fragment.requireContext()).userDao().getAll()
    }
}

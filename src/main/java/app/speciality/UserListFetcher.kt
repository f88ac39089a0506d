/*
 * Reads every user from the user list database through the fragment's context; requireContext
 * throws if the fragment is not attached.
 */
package app.speciality

import android.util.Log
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.room.UserListDataBase

class UserListFetcher(
    private val fragment: EditUserInfoFragment,
) {
    suspend operator fun invoke(): List<UserBean> {
        Log.d("UserInfoOptimize", "线程2: 从数据库获取用户列表")
        return UserListDataBase.getDatabase(fragment.requireContext()).userDao().getAll()
    }
}

/*
 * Fetches the database's current user and opens the editor for it on the activity, or shows a
 * short toast when no usable user exists or the lookup throws. The database work runs on the
 * caller's context; only logging, the editor call and the toasts switch to Dispatchers.Main.
 */
package app.speciality

import android.util.Log
import android.widget.Toast

import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.room.UserListDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUserOnStart(fragment: UserMessageFragment, act: PaiPanActivity) {
    try {
        // Opening the database and the DAO call both sit inside the try, so a failure in either
        // one lands in the catch.
        val db = UserListDataBase.getDatabase(fragment.requireContext())
        val dao = db.userDao()
        val userBean = dao.getCurrent()
        // An id of 0 or below counts as missing, like null, and leads to the cannot-edit toast.
        if (userBean != null && userBean.id > 0) {
            withContext(Dispatchers.Main) {
                Log.d("BaseUserMessageFragment", "从数据库获取到用户: ${userBean.name}, ID: ${userBean.id}")
                act.startEditUser(userBean)
            }
        } else {
            withContext(Dispatchers.Main) {
                Toast.makeText(fragment.requireContext(), "无法编辑：找不到用户数据", Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        Log.e("BaseUserMessageFragment", "从数据库加载用户失败", e)
        withContext(Dispatchers.Main) {
            Toast.makeText(fragment.requireContext(), "加载用户数据失败", Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * After a save, notifies the fragment's user-change listener if one is set, then resets its form.
 */
package app.speciality

import android.util.Log

class BackgroundSaveDone(
    private val fragment: EditUserInfoFragment,
) {
    suspend operator fun invoke() {
        Log.d("UserInfoOptimize", "✅ 后台保存完成，返回主线程")
        fragment.userChangeListener?.invoke()
        fragment.resetFormAfterLoad()
    }
}

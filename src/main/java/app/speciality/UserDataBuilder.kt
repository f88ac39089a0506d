/*
 * Hands the inputs the pipeline has collected to the fragment's createUserBean, which builds the
 * UserBean.
 */
package app.speciality

import android.util.Log
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.belbera.scbz.bean.UserBean

class UserDataBuilder(
    private val fragment: EditUserInfoFragment,
    private val name: String,
    private val note: String,
    private val index: Int,
    private val enabled: Boolean,
    private val provinceId: Int,
    private val lunar: Lunar?,
    private val solar: Solar?,
    private val list: List<UserBean>,
    private val cityId: Int,
    private val remark: String,
    private val refresh: Boolean,
) {
    /**
     * Only the list's size is passed on, not its contents, so a list of 3 users becomes listSize =
     * 3. The enabled value is forwarded as isPublic and refresh as refreshCurrent.
     */
    suspend operator fun invoke(): UserBean {
        Log.d("UserInfoOptimize", "线程3: 构建用户数据对象")
        return fragment.createUserBean(
            name = name,
            note = note,
            index = index,
            isPublic = enabled,
            provinceId = provinceId,
            lunar = lunar,
            solar = solar,
            listSize = list.size,
            cityId = cityId,
            remark = remark,
            refreshCurrent = refresh,
        )
    }
}

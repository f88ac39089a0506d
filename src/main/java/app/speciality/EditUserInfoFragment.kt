package app.speciality

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.event.TitleEvents
import app.ext.debounceClick
import app.fenrotro.db.SafeUserUpdater
import com.belbera.bazi.utils.ToastUtil
import com.belbera.bazi.utils.UserInfoCache
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentUserInfoBinding
import com.belbera.scbz.room.UserListDataBase
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale

/**
 * The app's user form (name, sex, solar birth date and time) in edit mode, inside
 * EditUserContainerFragment: it starts from the stored user, and "保存" writes the changed user
 * back through UserDataPipeline, then tells [userChangeListener].
 */
class EditUserInfoFragment : BaseBindingFragment<FragmentUserInfoBinding>() {

    companion object {
        /** [mode] 2 edits the user [userId]; [userBundle] holds its preloaded_* values. */
        fun newInstance(mode: Int, userId: Int, userBundle: Bundle?): EditUserInfoFragment =
            EditUserInfoFragment().apply {
                arguments = bundleOf("mode" to mode, "user_id" to userId, "user_bundle" to userBundle)
            }
    }

    /** Told after the changed user is stored. */
    var userChangeListener: (() -> Unit)? = null

    private var user: UserBean? = null

    /** 1 is male, 0 female, as UserBean.sex reads. */
    private var sex = 1
    private var birth: Solar? = null

    fun setOnUserInfoChanged(listener: () -> Unit) {
        userChangeListener = listener
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.llWannianli.visibility = View.GONE
        binding.llFenrotro.visibility = View.GONE
        binding.tvHometimePaipan.text = "保存"
        binding.slidingSelectorSex.setItems(listOf("男", "女"), 48, 30, 36)
        binding.slidingSelectorSex.setOnItemSelectedListener { index -> sex = if (index == 0) 1 else 0 }
        binding.tvUserInfoFragmentBirthday.debounceClick(200) { pickBirth() }
        binding.tvHometimePaipan.debounceClick(200) { save() }
        lifecycleScope.launch {
            val userId = arguments?.getInt("user_id", -1) ?: -1
            val stored = withContext(Dispatchers.IO) {
                UserListDataBase.getDatabase(requireContext()).userDao().loadByIndex(userId)
            }
            user = stored ?: fromBundle(arguments?.getBundle("user_bundle"))
            resetFormAfterLoad()
        }
    }

    /** Shows the stored user in the form. */
    fun resetFormAfterLoad() {
        val shown = user ?: return
        if (!isBindingReady()) return
        sex = shown.sex
        birth = solarOf(shown.solarNum)
        binding.etUserInfoFragmentName.setText(shown.name)
        binding.slidingSelectorSex.setSelectedIndex(if (shown.sex == 1) 0 else 1, false)
        binding.tvUserInfoFragmentAdress.text = shown.adress ?: ""
        showBirth()
    }

    private fun pickBirth() {
        val start = birth ?: Solar.fromDate(Calendar.getInstance().time)
        DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                birth = Solar.fromYmdHms(year, month + 1, day, hour, minute, 0)
                showBirth()
            }, start.hour, start.minute, true).show()
        }, start.year, start.month - 1, start.day).show()
    }

    private fun showBirth() {
        val b = birth ?: return
        binding.tvUserInfoFragmentBirthday.text =
            String.format(Locale.US, "%d-%02d-%02d %02d:%02d", b.year, b.month, b.day, b.hour, b.minute)
    }

    /** A missing name or birth time is refused with a toast; otherwise the pipeline stores the user. */
    private fun save() {
        val name = binding.etUserInfoFragmentName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showShort("请输入姓名")
            return
        }
        val solar = birth
        if (user == null || solar == null) {
            ToastUtil.showShort("请选择出生时间")
            return
        }
        val clickTime = System.currentTimeMillis()
        lifecycleScope.launch {
            UserDataPipeline(
                clickTime, this@EditUserInfoFragment, true, null, solar, null, null,
                name, user?.adress ?: "", user?.index ?: 0, true, 0, 0, ""
            )(this)
        }
    }

    /** The first date given wins: the solar date, else the lunar one converted, each with its alternate. */
    fun resolveDates(lunar: Lunar?, solar: Solar?, lunarAlt: Lunar?, solarAlt: Solar?): Pair<Lunar?, Solar?> {
        val s = solar ?: solarAlt ?: lunar?.solar ?: lunarAlt?.solar
        val l = lunar ?: lunarAlt ?: s?.lunar
        return Pair(l, s)
    }

    /**
     * The edited user: the stored one with the new name, sex, place note and birth, its chart
     * strings rebuilt from [solar]; a user without an index gets [listSize].
     */
    fun createUserBean(
        name: String,
        note: String,
        index: Int,
        isPublic: Boolean,
        provinceId: Int,
        lunar: Lunar?,
        solar: Solar?,
        listSize: Int,
        cityId: Int,
        remark: String,
        refreshCurrent: Boolean
    ): UserBean {
        val base = user ?: UserBean()
        val s = solar ?: lunar!!.solar
        val l = lunar ?: s.lunar
        val eight = UserInfoCache.instance.getEightChar(l, base.sect)
        return base.copy(
            name = name,
            sex = sex,
            isLunar = false,
            solarStr = String.format(Locale.US, "%d-%02d-%02d %02d:%02d", s.year, s.month, s.day, s.hour, s.minute),
            solarNum = "${s.year} ${s.month} ${s.day} ${s.hour} ${s.minute}",
            lunarStr = "$l ${l.timeZhi}时",
            lunarNum = "${l.year} ${l.month} ${l.day} ${l.hour} ${l.minute}",
            baZi = "${eight.year} ${eight.month} ${eight.day} ${eight.time}",
            shengxiao = l.yearShengXiao,
            adress = note,
            index = base.index ?: if (index > 0) index else listSize,
            updateTime = System.currentTimeMillis()
        )
    }

    /** Stores [bean], then refreshes the chart's pages, or just tells the listener off the chart. */
    fun applyLoadedUser(bean: UserBean, list: List<UserBean>, refresh: Boolean) {
        lifecycleScope.launch {
            try {
                val saved = withContext(Dispatchers.IO) {
                    SafeUserUpdater.getInstance(UserListDataBase.getDatabase(requireContext()).userDao()).updateUserSafely(bean)
                }
                if (!saved) {
                    UpdateFailureHandler(IllegalStateException("找不到用户 ${bean.id}"))
                    return@launch
                }
                user = bean
                // The pages' titles follow the new name.
                TitleEvents.post(bean.name)
                withContext(Dispatchers.Default) { LunarPreloader(bean)() }
                val act = activity as? PaiPanActivity
                if (refresh && act != null) {
                    withContext(Dispatchers.IO) { UserBeanLoader(act, bean, this@EditUserInfoFragment)() }
                    resetFormAfterLoad()
                } else {
                    BackgroundSaveDone(this@EditUserInfoFragment)()
                }
            } catch (e: Exception) {
                SaveFailureReporter(e)()
            }
        }
    }

    private fun solarOf(solarNum: String): Solar? {
        val parts = solarNum.split(" ").mapNotNull { it.toIntOrNull() }
        return if (parts.size >= 5) Solar.fromYmdHms(parts[0], parts[1], parts[2], parts[3], parts[4], 0) else null
    }

    /** The user from the chart's preloaded_* values, when the database has none under the id. */
    private fun fromBundle(bundle: Bundle?): UserBean? {
        bundle ?: return null
        return UserBean(
            id = bundle.getInt("preloaded_id", 0),
            name = bundle.getString("preloaded_name", ""),
            sex = bundle.getInt("preloaded_sex", 1),
            lunarStr = bundle.getString("preloaded_lunar_str", ""),
            lunarNum = bundle.getString("preloaded_lunar_num", ""),
            solarStr = bundle.getString("preloaded_solar_str", ""),
            solarNum = bundle.getString("preloaded_solar_num", ""),
            sect = bundle.getInt("preloaded_sect", 2),
            baZi = bundle.getString("preloaded_ba_zi", ""),
            index = bundle.getInt("preloaded_index", 0),
            shengxiao = bundle.getString("preloaded_shengxiao"),
            adress = bundle.getString("preloaded_adress"),
            group = bundle.getString("preloaded_group")
        )
    }
}

package app.speciality

import android.os.Bundle
import android.view.View
import app.ext.debounceClick
import app.listener.RefreshManager
import com.belbera.scbz.activity.MainActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.MemoListConverter
import com.belbera.scbz.bean.ReminderListConverter
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentUserInfoBinding
import com.belbera.scbz.room.UserListDataBase
import com.nlf.calendar.Solar
import java.util.Date
import java.util.Locale

/**
 * The home tab: today's date, the calendar and 合盘 links, and the birth-data form (name, sex,
 * solar, lunar or four-pillar entry of the birth, sect, place and true solar time). "排盘" stores
 * the person as a temporary user, makes it the current one and opens its chart.
 */
class HomeFragment : BaseBindingFragment<FragmentUserInfoBinding>() {

    private lateinit var form: UserForm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        form = UserForm(binding)
        binding.llWannianli.debounceClick(200) { (requireActivity() as MainActivity).openCalendar() }
        binding.llFenrotro.debounceClick(200) { (requireActivity() as MainActivity).openFenroTro() }
        binding.tvHometimePaipan.debounceClick(200) { chart() }
    }

    override fun onResume() {
        super.onResume()
        showToday()
    }

    private fun showToday() {
        val now = Solar.fromDate(Date())
        val lunar = now.lunar
        binding.tvHomeSolar.text = "公历 ${now.toYmd()} 星期${now.weekInChinese}"
        binding.tvHomeLunar.text = "农历 ${lunar.monthInChinese}月${lunar.dayInChinese} ${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日"
        binding.tvHomeTime.text = String.format(Locale.US, "%02d:%02d", now.hour, now.minute) + " ${lunar.timeZhi}时"
    }

    /** Stores the person as a temporary user, makes it current and opens its chart. */
    private fun chart() {
        val user = form.user() ?: return
        val dao = UserListDataBase.getDatabase(requireContext()).userDao()
        user.id = dao.insert(user).toInt()
        dao.updateSelectedUser(user.id)
        user.isSelect = true
        RefreshManager.instance.notifyListeners()
        (requireActivity() as MainActivity).openPaiPan(preloadedBundle(user))
    }

    /** The user in the preloaded_* keys the chart screen reads. */
    private fun preloadedBundle(user: UserBean) = Bundle().apply {
        putString("preloaded_lunar_str", user.lunarStr)
        putString("preloaded_solar_str", user.solarStr)
        putString("preloaded_lunar_num", user.lunarNum)
        putString("preloaded_solar_num", user.solarNum)
        putString("preloaded_name", user.name)
        putInt("preloaded_sex", user.sex)
        putBoolean("preloaded_is_lunar", user.isLunar)
        putInt("preloaded_sect", user.sect)
        putString("preloaded_ba_zi", user.baZi)
        putLong("preloaded_update_time", user.updateTime)
        putInt("preloaded_index", user.index ?: 0)
        putInt("preloaded_id", user.id)
        putString("preloaded_shengxiao", user.shengxiao)
        putString("preloaded_adress", user.adress)
        putInt("preloaded_paipannumber", user.paipannumber)
        putString("preloaded_group", user.group)
        putString("preloaded_addtime", user.addtime)
        putString("preloaded_reminder", ReminderListConverter.fromReminderList(user.reminder))
        putString("preloaded_memo", MemoListConverter.fromMemoList(user.meoMessage))
    }
}

package app.speciality

import aidialog.AddressSelectDialog
import aidialog.DatePickerDialog
import aidialog.SizhuSelectDialog
import android.os.Bundle
import android.view.View
import app.ext.debounceClick
import app.listener.RefreshManager
import com.belbera.bazi.utils.DialogUtils
import com.belbera.bazi.utils.DistrictCoordinateLookup
import com.belbera.bazi.utils.SolarTimeCalculator
import com.belbera.bazi.utils.ToastUtil
import com.belbera.scbz.activity.MainActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.MemoListConverter
import com.belbera.scbz.bean.ReminderListConverter
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentUserInfoBinding
import com.belbera.scbz.room.UserListDataBase
import com.lxj.xpopup.XPopup
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The home tab: today's date, the calendar and 合盘 links, and the birth-data form (name, sex,
 * solar, lunar or four-pillar entry of the birth, sect, place and true solar time). "排盘" stores
 * the person as a temporary user, makes it the current one and opens its chart.
 */
class HomeFragment : BaseBindingFragment<FragmentUserInfoBinding>() {

    /** 1 male, 0 female, as the lists read UserBean.sex. */
    private var sex = 1
    /** 0 solar, 1 lunar, 2 four pillars: how the birth is entered. */
    private var calendarMode = 0
    /** lunar-java's sect: 1 counts the day from 23:00, 2 from midnight. */
    private var sect = 2
    private var useTrueSolarTime = true
    /** The birth as entered (clock time); null until chosen. */
    private var birth: Solar? = null
    private var address: String? = null
    private var coordinate: DistrictCoordinateLookup.Coordinate? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.slidingSelectorSex.setItems(listOf("男", "女"), 48, 30, 36)
        binding.slidingSelectorSex.setOnItemSelectedListener { sex = if (it == 0) 1 else 0 }
        binding.slidingSelectorCalendar.setItems(listOf("公历", "农历", "四柱"), 48, 30, 36)
        binding.slidingSelectorCalendar.setOnItemSelectedListener { calendarMode = it; showBirth() }
        binding.slidingSelectorSect.setItems(listOf("23点换日", "0点换日"), 72, 30, 36)
        binding.slidingSelectorSect.setSelectedIndex(1, false)
        binding.slidingSelectorSect.setOnItemSelectedListener { sect = it + 1; showBirth() }
        binding.slidingSelectorTrueSolarTime.setItems(listOf("真太阳时", "北京时间"), 72, 30, 36)
        binding.slidingSelectorTrueSolarTime.setOnItemSelectedListener { useTrueSolarTime = it == 0; showBirth() }
        binding.tvUserInfoFragmentBirthday.debounceClick(200) { pickBirth() }
        binding.ivUserInfoFragmentBirthday.debounceClick(200) { pickBirth() }
        binding.tvUserInfoFragmentAdress.debounceClick(200) { pickAddress() }
        binding.ivUserInfoFragmentAdress.debounceClick(200) { pickAddress() }
        binding.ivUserInfoFragmentSectTips.debounceClick(200) {
            DialogUtils.showConfirmDialog(requireContext(), "换日", "23点换日：23点后出生算次日的日柱；0点换日：子时内日柱仍算当天。", null, "知道了", null)
        }
        binding.ivUserInfoFragmentTrueSolarTimeTips.debounceClick(200) {
            DialogUtils.showConfirmDialog(requireContext(), "真太阳时", "按出生地经度和均时差把北京时间换算为当地的真太阳时，用它排盘。需先选择出生地点。", null, "知道了", null)
        }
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

    /** The date wheels in the solar or lunar calendar, or the four-pillar lookup. */
    private fun pickBirth() {
        val popup = if (calendarMode == 2) {
            SizhuSelectDialog(requireContext()) { solar -> birth = solar; showBirth() }
        } else {
            DatePickerDialog(requireContext(), calendarMode == 1, birth?.lunar, birth, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(lunar: Lunar, solar: Solar) {
                    birth = solar
                    showBirth()
                }
            })
        }
        XPopup.Builder(requireContext()).asCustom(popup).show()
    }

    private fun pickAddress() {
        XPopup.Builder(requireContext()).asCustom(AddressSelectDialog(requireContext()) { place, point ->
            address = place
            coordinate = point
            binding.tvUserInfoFragmentAdress.text = place
            binding.tvUserInfoFragmentCoordinate.text = String.format(Locale.US, "经度 %.4f  纬度 %.4f", point.lng, point.lat)
            showBirth()
        }).show()
    }

    /**
     * The moment the chart is cast for: the birth moved to true solar time when that is on and the
     * place is known, else the birth as entered.
     */
    private fun chartMoment(): Solar? {
        val solar = birth ?: return null
        val point = coordinate
        if (!useTrueSolarTime || point == null) return solar
        val calendar = Calendar.getInstance()
        calendar.time = SolarTimeCalculator.INSTANCE.addOffset(toDate(solar), point.lng)
        return Solar.fromYmdHms(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH],
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], 0)
    }

    private fun showBirth() {
        val solar = birth ?: return
        val lunar = solar.lunar
        binding.tvUserInfoFragmentBirthday.text =
            if (calendarMode == 1) "农历 ${lunar.yearInGanZhi}年 ${lunar.monthInChinese}月${lunar.dayInChinese} ${lunar.timeZhi}时"
            else "公历 " + String.format(Locale.US, "%d-%02d-%02d %02d:%02d", solar.year, solar.month, solar.day, solar.hour, solar.minute)
        val point = coordinate
        binding.tvUserInfoFragmentTrueSolarTime.text = if (useTrueSolarTime && point != null)
            "真太阳时 " + SolarTimeCalculator.INSTANCE.formatLocalTime(toDate(solar), point.lng) else ""
        val eightChar = chartMoment()!!.lunar.eightChar
        eightChar.setSect(sect)
        binding.bazhiView.setFourPillars(eightChar.year, eightChar.month, eightChar.day, eightChar.time)
    }

    /** Stores the person as a temporary user, makes it current and opens its chart. */
    private fun chart() {
        val name = binding.etUserInfoFragmentName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showShort("请输入姓名")
            return
        }
        val solar = birth
        val moment = chartMoment()
        if (solar == null || moment == null) {
            ToastUtil.showShort("请选择出生时间")
            return
        }
        val lunar: Lunar = moment.lunar
        val eightChar = lunar.eightChar
        eightChar.setSect(sect)
        val user = UserBean()
        user.name = name
        user.sex = sex
        user.isLunar = calendarMode == 1
        user.sect = sect
        user.solarStr = String.format(Locale.US, "%d-%02d-%02d %02d:%02d", solar.year, solar.month, solar.day, solar.hour, solar.minute)
        user.solarNum = "${solar.year} ${solar.month} ${solar.day} ${solar.hour} ${solar.minute}"
        user.lunarStr = "$lunar ${lunar.timeZhi}时"
        user.lunarNum = "${lunar.year} ${lunar.month} ${lunar.day} ${lunar.hour} ${lunar.minute}"
        user.baZi = "${eightChar.year} ${eightChar.month} ${eightChar.day} ${eightChar.time}"
        user.shengxiao = lunar.yearShengXiao
        user.adress = address
        user.useTrueSolarTime = useTrueSolarTime && coordinate != null
        user.trueSolarBirthday = if (user.useTrueSolarTime)
            String.format(Locale.US, "%d-%02d-%02d %02d:%02d", moment.year, moment.month, moment.day, moment.hour, moment.minute) else null
        user.longitude = coordinate?.lng
        user.latitude = coordinate?.lat
        user.addtime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date())
        val dao = UserListDataBase.getDatabase(requireContext()).userDao()
        user.id = dao.insert(user).toInt()
        dao.updateSelectedUser(user.id)
        user.isSelect = true
        RefreshManager.instance.notifyListeners()
        (requireActivity() as MainActivity).openPaiPan(preloadedBundle(user))
    }

    private fun toDate(solar: Solar): Date {
        val calendar = Calendar.getInstance()
        calendar.set(solar.year, solar.month - 1, solar.day, solar.hour, solar.minute, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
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

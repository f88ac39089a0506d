package app.speciality

import aidialog.AddressSelectDialog
import aidialog.DatePickerDialog
import aidialog.SizhuSelectDialog
import android.util.TypedValue
import app.ext.debounceClick
import com.belbera.bazi.utils.DialogUtils
import com.belbera.bazi.utils.DistrictCoordinateLookup
import com.belbera.bazi.utils.SolarTimeCalculator
import com.belbera.bazi.utils.ToastUtil
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentUserInfoBinding
import com.lxj.xpopup.XPopup
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The birth-data form (name, sex, solar, lunar or four-pillar entry of the birth, sect, place and
 * true solar time) as the home tab, the edit form and AddUserActivity show it: binds its controls
 * and builds the person it describes.
 */
class UserForm(private val binding: FragmentUserInfoBinding) {

    private val context get() = binding.root.context
    /** 1 male, 0 female, as the lists read UserBean.sex. */
    private var sex = 1
    /** 0 solar, 1 lunar, 2 four pillars: how the birth is entered. */
    private var calendarMode = 0
    /** lunar-java's sect: 1 counts the day from 23:00, 2 from midnight. */
    private var sect = 2
    private var useTrueSolarTime = true
    /** The birth as entered (clock time); null until chosen. */
    var birth: Solar? = null
        private set
    private var address: String? = null
    private var coordinate: DistrictCoordinateLookup.Coordinate? = null
    /** Whether the birth, calendar, sect, place or true-solar entry changed since [show]. */
    var chartChanged = false
        private set

    init {
        // The options' text is given in px: 14sp, as the form's other text, so each label fits its item.
        val textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics).toInt()
        binding.slidingSelectorSex.setItems(listOf("男", "女"), 48, 30, textPx)
        binding.slidingSelectorSex.setOnItemSelectedListener { sex = if (it == 0) 1 else 0 }
        binding.slidingSelectorCalendar.setItems(listOf("公历", "农历", "四柱"), 48, 30, textPx)
        binding.slidingSelectorCalendar.setOnItemSelectedListener { calendarMode = it; showBirth() }
        binding.slidingSelectorSect.setItems(listOf("23点换日", "0点换日"), 72, 30, textPx)
        binding.slidingSelectorSect.setSelectedIndex(1, false)
        binding.slidingSelectorSect.setOnItemSelectedListener { sect = it + 1; showBirth() }
        binding.slidingSelectorTrueSolarTime.setItems(listOf("真太阳时", "北京时间"), 72, 30, textPx)
        binding.slidingSelectorTrueSolarTime.setOnItemSelectedListener { useTrueSolarTime = it == 0; showBirth() }
        binding.tvUserInfoFragmentBirthday.debounceClick(200) { pickBirth() }
        binding.ivUserInfoFragmentBirthday.debounceClick(200) { pickBirth() }
        binding.tvUserInfoFragmentAdress.debounceClick(200) { pickAddress() }
        binding.ivUserInfoFragmentAdress.debounceClick(200) { pickAddress() }
        binding.ivUserInfoFragmentSectTips.debounceClick(200) {
            DialogUtils.showConfirmDialog(context, "换日", "23点换日：23点后出生算次日的日柱；0点换日：子时内日柱仍算当天。", null, "知道了", null)
        }
        binding.ivUserInfoFragmentTrueSolarTimeTips.debounceClick(200) {
            DialogUtils.showConfirmDialog(context, "真太阳时", "按出生地经度和均时差把北京时间换算为当地的真太阳时，用它排盘。需先选择出生地点。", null, "知道了", null)
        }
    }

    /** Shows a stored [user]: name, sex, calendar, sect, birth, place and true-solar setting. */
    fun show(user: UserBean) {
        binding.etUserInfoFragmentName.setText(user.name)
        sex = user.sex
        binding.slidingSelectorSex.setSelectedIndex(if (user.sex == 1) 0 else 1, false)
        calendarMode = if (user.isLunar) 1 else 0
        binding.slidingSelectorCalendar.setSelectedIndex(calendarMode, false)
        sect = if (user.sect == 1) 1 else 2
        binding.slidingSelectorSect.setSelectedIndex(sect - 1, false)
        useTrueSolarTime = user.useTrueSolarTime
        binding.slidingSelectorTrueSolarTime.setSelectedIndex(if (useTrueSolarTime) 0 else 1, false)
        address = user.adress
        coordinate = user.latitude?.let { lat -> user.longitude?.let { DistrictCoordinateLookup.Coordinate(lat, it) } }
        showPlace()
        val parts = user.solarNum.split(" ").mapNotNull { it.toIntOrNull() }
        birth = if (parts.size >= 5) Solar.fromYmdHms(parts[0], parts[1], parts[2], parts[3], parts[4], 0) else null
        showBirth()
        chartChanged = false
    }

    /** The date wheels in the solar or lunar calendar, or the four-pillar lookup. */
    private fun pickBirth() {
        val popup = if (calendarMode == 2) {
            SizhuSelectDialog(context) { solar -> birth = solar; showBirth() }
        } else {
            DatePickerDialog(context, calendarMode == 1, birth?.lunar, birth, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(lunar: Lunar, solar: Solar) {
                    birth = solar
                    showBirth()
                }
            })
        }
        XPopup.Builder(context).asCustom(popup).show()
    }

    private fun pickAddress() {
        XPopup.Builder(context).asCustom(AddressSelectDialog(context) { place, point ->
            address = place
            coordinate = point
            showPlace()
            showBirth()
        }).show()
    }

    private fun showPlace() {
        val point = coordinate
        binding.tvUserInfoFragmentAdress.text = address ?: ""
        binding.tvUserInfoFragmentCoordinate.text =
            if (point == null) "" else String.format(Locale.US, "经度 %.4f  纬度 %.4f", point.lng, point.lat)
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
        chartChanged = true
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

    /**
     * The person the form describes, charted for [chartMoment]; null, told by a toast, while the
     * name or the birth is missing.
     */
    fun user(): UserBean? {
        val name = binding.etUserInfoFragmentName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showShort("请输入姓名")
            return null
        }
        val solar = birth
        val moment = chartMoment()
        if (solar == null || moment == null) {
            ToastUtil.showShort("请选择出生时间")
            return null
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
        return user
    }

    private fun toDate(solar: Solar): Date {
        val calendar = Calendar.getInstance()
        calendar.set(solar.year, solar.month - 1, solar.day, solar.hour, solar.minute, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}

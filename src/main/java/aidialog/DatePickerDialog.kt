package aidialog

import android.content.Context
import app.ext.debounceClick
import app.res.LayoutIds
import com.belbera.scbz.databinding.LayoutDialogBirthdaySelectBinding
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import com.nlf.calendar.util.SolarUtil
import popup.BaseDialog

/**
 * The birth date and time picker: year, month, day, hour and minute wheels, in the solar calendar
 * or, with [isLunar], in the lunar one (leap months included). It opens on [lunar] or [solar] when
 * given, else on now; "确定" hands the chosen moment to [listener] in both calendars.
 */
class DatePickerDialog(
    context: Context,
    private val isLunar: Boolean,
    private val lunar: Lunar?,
    private val solar: Solar?,
    private val listener: OnDateSelectedListener?
) : BaseDialog(context) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(lunar: Lunar, solar: Solar)
    }

    lateinit var binding: LayoutDialogBirthdaySelectBinding

    private val years = (FIRST_YEAR..LAST_YEAR).toList()
    /** Month numbers of the shown year; lunar leap months are negative, as lunar-java counts them. */
    private var months: List<Int> = emptyList()
    private var dayCount = 0

    override fun getImplLayoutId(): Int = LayoutIds.birthdaySelect

    override fun onCreate() {
        super.onCreate()
        binding = LayoutDialogBirthdaySelectBinding.bind(popupImplView)
        val start = lunar?.solar ?: solar ?: Solar.fromDate(java.util.Date())
        val startLunar = lunar ?: start.lunar
        binding.wpDialogBirthdaySelectYear.setData(years.map { "${it}年" })
        binding.wpDialogBirthdaySelectHour.setData((0..23).map { "${it}时" })
        binding.wpDialogBirthdaySelectMinute.setData((0..59).map { "${it}分" })
        val year = if (isLunar) startLunar.year else start.year
        binding.wpDialogBirthdaySelectYear.setDefaultPosition(years.indexOf(year.coerceIn(FIRST_YEAR, LAST_YEAR)))
        fillMonths(if (isLunar) startLunar.month else start.month)
        fillDays(if (isLunar) startLunar.day else start.day)
        binding.wpDialogBirthdaySelectHour.setDefaultPosition(start.hour)
        binding.wpDialogBirthdaySelectMinute.setDefaultPosition(start.minute)
        binding.wpDialogBirthdaySelectYear.setOnWheelChangedListener { _, _ -> fillMonths(selectedMonth()); fillDays(selectedDay()) }
        binding.wpDialogBirthdaySelectMonth.setOnWheelChangedListener { _, _ -> fillDays(selectedDay()) }
        binding.tvDialogBirthdaySelectCancel.debounceClick(200) { dismiss() }
        binding.tvDialogBirthdaySelectSure.debounceClick(200) {
            val chosen = chosenLunar()
            listener?.onDateSelected(chosen, chosen.solar)
            dismiss()
        }
    }

    /** Fills the month wheel for the selected year and keeps [month] when that year has it. */
    private fun fillMonths(month: Int) {
        val year = selectedYear()
        months = if (isLunar) LunarYear.fromYear(year).monthsInYear.map { it.month } else (1..12).toList()
        binding.wpDialogBirthdaySelectMonth.setData(months.map { monthName(year, it) })
        binding.wpDialogBirthdaySelectMonth.setDefaultPosition(months.indexOf(if (month in months) month else Math.abs(month)).coerceAtLeast(0))
    }

    /** Fills the day wheel for the selected month and keeps [day] when the month is long enough. */
    private fun fillDays(day: Int) {
        val year = selectedYear()
        val month = selectedMonth()
        dayCount = if (isLunar) LunarMonth.fromYm(year, month).dayCount else SolarUtil.getDaysOfMonth(year, month)
        binding.wpDialogBirthdaySelectDay.setData((1..dayCount).map { if (isLunar) Lunar.fromYmd(year, month, it).dayInChinese else "${it}日" })
        binding.wpDialogBirthdaySelectDay.setDefaultPosition(day.coerceIn(1, dayCount) - 1)
    }

    private fun monthName(year: Int, month: Int): String =
        if (isLunar) Lunar.fromYmd(year, month, 1).monthInChinese + "月" else "${month}月"

    private fun selectedYear(): Int = years[binding.wpDialogBirthdaySelectYear.currentPosition]

    private fun selectedMonth(): Int = months[binding.wpDialogBirthdaySelectMonth.currentPosition.coerceIn(0, months.size - 1)]

    private fun selectedDay(): Int = binding.wpDialogBirthdaySelectDay.currentPosition + 1

    /** The moment the wheels show, as a lunar date (a solar one is converted). */
    private fun chosenLunar(): Lunar {
        val hour = binding.wpDialogBirthdaySelectHour.currentPosition
        val minute = binding.wpDialogBirthdaySelectMinute.currentPosition
        return if (isLunar) Lunar.fromYmdHms(selectedYear(), selectedMonth(), selectedDay(), hour, minute, 0)
        else Solar.fromYmdHms(selectedYear(), selectedMonth(), selectedDay(), hour, minute, 0).lunar
    }

    companion object {
        const val FIRST_YEAR = 1900
        const val LAST_YEAR = 2100
    }
}

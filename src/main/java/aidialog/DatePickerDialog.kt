/*
 * Sets up all five wheels once in onCreate from a single starting date. fillDays keeps the day
 * wheel matched to the chosen year and month. On confirm, the picked moment is built in the
 * wheels' calendar, the other calendar is derived from it, and both go to the listener before the
 * dialog closes; cancel closes without calling the listener.
 */
package aidialog

import android.content.Context
import base.BaseDialog2
import com.belbera.scbz.R
import com.belbera.scbz.databinding.LayoutDialogBirthdaySelectBinding
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar
import com.nlf.calendar.util.SolarUtil
import java.util.Calendar
import kotlin.math.abs

/**
 * Picks a date and time on five wheels (year, month, day, hour, minute) and reports it both as
 * Lunar and as Solar. With [isLunar] the wheels hold lunar years, months (leap months left out)
 * and days, otherwise solar ones. They start at [initLunar] or [initSolar], else at now.
 */
class DatePickerDialog(
    context: Context,
    private val isLunar: Boolean,
    private val initLunar: Lunar?,
    private val initSolar: Solar?,
    private val listener: OnDateSelectedListener?
) : BaseDialog2(context) {

    private lateinit var binding: LayoutDialogBirthdaySelectBinding

    override fun getImplLayoutId(): Int = R.layout.layout_dialog_birthday_select

    override fun onCreate() {
        binding = LayoutDialogBirthdaySelectBinding.bind(popupImplView)
        // Now on the device's clock (Solar.fromDate reads the date in China's time zone).
        val now = Calendar.getInstance()
        // The start prefers initSolar, then the solar date of initLunar, then the current minute
        // with seconds set to 0. The lunar side below comes from initLunar when given, else from
        // this solar.
        val solar = initSolar ?: initLunar?.solar ?: Solar.fromYmdHms(
            now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DAY_OF_MONTH],
            now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], 0
        )
        val lunar = initLunar ?: solar.lunar
        val year = if (isLunar) lunar.year else solar.year
        // Lunar months are negative for a leap month, so abs puts a leap fourth month (-4) on the
        // month wheel at position 3.
        val month = if (isLunar) abs(lunar.month) else solar.month
        val day = if (isLunar) lunar.day else solar.day
        binding.wpDialogBirthdaySelectYear.setData((FIRST_YEAR..LAST_YEAR).toList())
        // Year positions are offsets from FIRST_YEAR: 1990 sits at position 89.
        binding.wpDialogBirthdaySelectYear.setDefaultPosition(year - FIRST_YEAR)
        binding.wpDialogBirthdaySelectMonth.setData((1..12).toList())
        binding.wpDialogBirthdaySelectMonth.setDefaultPosition(month - 1)
        // The day wheel gets its list here, after the year and month wheels have theirs; only then
        // can its position be set.
        fillDays()
        binding.wpDialogBirthdaySelectDay.setDefaultPosition(day - 1)
        binding.wpDialogBirthdaySelectHour.setData((0..23).toList())
        // Hour and minute come from the solar date in both modes, and these wheels start at 0, so
        // each position equals its value.
        binding.wpDialogBirthdaySelectHour.setDefaultPosition(solar.hour)
        binding.wpDialogBirthdaySelectMinute.setData((0..59).toList())
        binding.wpDialogBirthdaySelectMinute.setDefaultPosition(solar.minute)

        // Any turn of the year or month wheel refills the day list, so it never offers a day past
        // the month's end.
        binding.wpDialogBirthdaySelectYear.setOnWheelChangedListener { _, _ -> fillDays() }
        binding.wpDialogBirthdaySelectMonth.setOnWheelChangedListener { _, _ -> fillDays() }
        binding.tvDialogBirthdaySelectCancel.setOnClickListener { dismiss() }
        binding.tvDialogBirthdaySelectSure.setOnClickListener {
            val y = binding.wpDialogBirthdaySelectYear.getCurrentItem<Int>()
            val m = binding.wpDialogBirthdaySelectMonth.getCurrentItem<Int>()
            val d = binding.wpDialogBirthdaySelectDay.getCurrentItem<Int>()
            val h = binding.wpDialogBirthdaySelectHour.getCurrentItem<Int>()
            val min = binding.wpDialogBirthdaySelectMinute.getCurrentItem<Int>()
            val picked = if (isLunar) {
                // The month is the wheel's positive value, so a lunar pick always means the
                // non-leap month of that number.
                Lunar.fromYmdHms(y, m, d, h, min, 0).let { it to it.solar }
            } else {
                Solar.fromYmdHms(y, m, d, h, min, 0).let { it.lunar to it }
            }
            listener?.onDateSelected(picked.first, picked.second)
            dismiss()
        }
    }

    /** The day wheel holds the days of the chosen year and month. */
    private fun fillDays() {
        val y = binding.wpDialogBirthdaySelectYear.getCurrentItem<Int>()
        val m = binding.wpDialogBirthdaySelectMonth.getCurrentItem<Int>()
        // LunarMonth gives 29 or 30 days, while SolarUtil counts leap years, so 2024 and 2 give
        // 29.
        val days = if (isLunar) LunarMonth.fromYm(y, m).dayCount else SolarUtil.getDaysOfMonth(y, m)
        binding.wpDialogBirthdaySelectDay.setData((1..days).toList())
    }

    interface OnDateSelectedListener {
        fun onDateSelected(lunar: Lunar, solar: Solar)
    }

    companion object {
        private const val FIRST_YEAR = 1901
        private const val LAST_YEAR = 2099
    }
}

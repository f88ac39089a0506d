/*
 * Shows a popup for entering a schedule item: a description, a start date and time, and a yes/no
 * repeat choice, then hands them to a Listener. Values given to setData are kept in fields and
 * copied into the views by fillData, either at creation or at once if the views already exist.
 * Picking a date opens a DatePickerDialog through XPopup, whose callback writes into the shared
 * calendar, sets hasStartTime and redraws the date text. Confirm only reports when the trimmed
 * text is non-empty and a time has been picked, and it sends the time as the same padded string
 * the date field shows.
 */
package aidialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import base.BasePopup
import com.belbera.scbz.R
import com.belbera.scbz.databinding.LayoutDialogAddScheduleBinding
import com.lxj.xpopup.XPopup
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import app.ext.debounceClick
import java.util.Calendar
import java.util.Date

class ScheduleDialog(
    context: Context,
    private var listener: Listener?
) : BasePopup(context) {

    private lateinit var binding: LayoutDialogAddScheduleBinding

    /**
     * Starts at the current moment, but it is only treated as a chosen time once hasStartTime
     * becomes true.
     */
    private var calendar: Calendar = Calendar.getInstance()
    private var hasStartTime = false

    //是否重复
    private var repeat = false

    //用户内容
    private var description: String? = null

    private var initialDate: Date? = null

    //初始化重复
    private var initialRepeat = false

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_add_schedule
    }

    override fun onCreate() {
        binding = LayoutDialogAddScheduleBinding.bind(popupImplView)
        // Index 0 is the "yes" item and index 1 the "no" item, so index 0 stands for repeat.
        binding.slidingSelectorRepeat.setItems(listOf("是", "否"), 37, 26, 34)
        fillData()
    }

    override fun setListeners() {
        binding.slidingSelectorRepeat.setOnItemSelectedListener {
            this@ScheduleDialog.repeat = it == 0
        }
        binding.tvCancel.debounceClick(200) {
            listener?.onCancel()
            dismiss()
            dismissInput()
        }
        binding.tvConfirm.debounceClick(200) {
            val content = binding.etDescription.text.toString().trim()
            //检查内容
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show()
                return@debounceClick
            }
            //检查时间
            if(!hasStartTime){
                Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show()
                return@debounceClick
            }
            // Calendar months are zero-based, hence the +1; 5 March 2024 at 9:07 becomes
            // "2024-03-05-09:07", and the year is not padded.
            val dateStr = String.format(
                "%d-%02d-%02d-%02d:%02d",
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
            Log.i("dateStrdateStr", "setListeners: ${dateStr}")
            listener?.onConfirm(content, dateStr, repeat)
            dismissInput()
            dismiss()
        }
        binding.layoutDate.setOnClickListener {
            dismissInput()
            openDatePicker()
        }
    }

    /**
     * A null initial date leaves calendar and hasStartTime untouched, so an earlier pick survives
     * a later setData call. The repeat field and the selector are both reset from initialRepeat so
     * that they agree.
     */
    private fun fillData() {
        description?.let { binding.etDescription.setText(it) }
        initialDate?.let {
            calendar.time = it
            hasStartTime = true
            refreshDate()
        }
        repeat = initialRepeat
        binding.slidingSelectorRepeat.setSelectedIndex(if (initialRepeat) 0 else 1, false)
    }

    /**
     * Hides the soft keyboard using the window token of the description field.
     */
    private fun dismissInput() {
        val v = binding.etDescription
        if (v != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Can be called before the dialog is shown, because the values are only stored until onCreate
     * binds the views and runs fillData. Returns this so the call can be chained.
     */
    fun setData(title: String?, description: String?, date: Date?, repeat: Boolean): ScheduleDialog {
        this.description = description
        this.initialDate = date
        this.initialRepeat = repeat
        if (::binding.isInitialized) {
            fillData()
        }
        return this
    }

    /**
     * The picker starts at the current selection, with seconds set to 0, only when a time was
     * already chosen; otherwise it gets null.
     */
    private fun openDatePicker() {
        val picker = DatePickerDialog(
            context,
            false,
            null,
            if (hasStartTime) {
                Solar.fromYmdHms(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    0
                )
            } else {
                null
            },
            object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(lunar: Lunar, solar: Solar) {
                    // Solar months are one-based, so 1 is subtracted to match Calendar.
                    calendar[Calendar.YEAR] = solar.year
                    calendar[Calendar.MONTH] = solar.month - 1
                    calendar[Calendar.DAY_OF_MONTH] = solar.day
                    calendar[Calendar.HOUR_OF_DAY] = solar.hour
                    calendar[Calendar.MINUTE] = solar.minute
                    hasStartTime = true
                    refreshDate()
                }
            }
        )
        XPopup.Builder(context).asCustom(picker).show()
    }

    /**
     * Builds the same year-MM-dd-HH:mm text as the confirm handler, using padStart; for example,
     * minute 7 becomes "07".
     */
    private fun refreshDate() {
        val text = "${calendar[Calendar.YEAR]}-${
            (calendar[Calendar.MONTH] + 1).toString().padStart(2, '0')
        }-${
            calendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
        }-${
            calendar[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')
        }:${
            calendar[Calendar.MINUTE].toString().padStart(2, '0')
        }"
        binding.tvDate.text = text
    }

    interface Listener {
        /**
         * date is a "year-MM-dd-HH:mm" string.
         */
        fun onConfirm(content: String, date: String, repeat: Boolean)
        fun onCancel()
    }
}

package aidialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.debounceClick
import app.res.LayoutIds
import app.ui.adapter.SizhuResultAdapter
import com.belbera.bazi.utils.BaziCalculator
import com.belbera.bazi.utils.ToastUtil
import com.belbera.scbz.databinding.LayoutBaseselectDialogBinding
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import popup.BaseDialog
import kotlin.concurrent.thread

/**
 * The four-pillar mode of the date dialog (四柱反查): the user picks the eight stems and branches,
 * slot by slot, and the dialog lists every moment from 1901 to 2099 with that chart
 * (BaziCalculator.searchDates); "确定" hands the chosen one to [listener].
 */
class SizhuSelectDialog(context: Context, private val listener: (Solar) -> Unit) : BaseDialog(context) {

    lateinit var binding: LayoutBaseselectDialogBinding
    val adapter = SizhuResultAdapter()

    /** The picks in slot order 年干 年支 月干 月支 日干 日支 时干 时支; null while a slot is open. */
    private val picks = arrayOfNulls<String>(8)
    private var slot = 0
    private var searchId = 0

    override fun getImplLayoutId(): Int = LayoutIds.layoutBaseselectDialog

    override fun onCreate() {
        super.onCreate()
        binding = LayoutBaseselectDialogBinding.bind(popupImplView)
        binding.slidingSelectorMode.visibility = View.GONE
        binding.birthdaySelect.visibility = View.GONE
        binding.llResult.visibility = View.GONE
        binding.rvResult.layoutManager = LinearLayoutManager(context)
        binding.rvResult.adapter = adapter
        slotViews().forEachIndexed { index, view -> view.debounceClick(200) { select(index) } }
        with(binding) {
            listOf(tvGan0, tvGan1, tvGan2, tvGan3, tvGan4, tvGan5, tvGan6, tvGan7, tvGan8, tvGan9)
                .forEachIndexed { index, text -> text.text = STEMS[index].toString() }
            listOf(tvGan0Second, tvGan1Second, tvGan2Second, tvGan3Second, tvGan4Second, tvGan5Second, tvGan6Second, tvGan7Second, tvGan8Second, tvGan9Second)
                .forEachIndexed { index, text -> text.text = (if (index % 2 == 0) "阳" else "阴") + LunarUtil.WU_XING_GAN[STEMS[index].toString()] }
            listOf(btnGan0, btnGan1, btnGan2, btnGan3, btnGan4, btnGan5, btnGan6, btnGan7, btnGan8, btnGan9)
                .forEachIndexed { index, button -> button.debounceClick(200) { pick(STEMS[index].toString()) } }
            listOf(tvZhi0, tvZhi1, tvZhi2, tvZhi3, tvZhi4, tvZhi5, tvZhi6, tvZhi7, tvZhi8, tvZhi9, tvZhi10, tvZhi11)
                .forEachIndexed { index, text -> text.text = BRANCHES[index].toString() }
            listOf(btnZhi0, btnZhi1, btnZhi2, btnZhi3, btnZhi4, btnZhi5, btnZhi6, btnZhi7, btnZhi8, btnZhi9, btnZhi10, btnZhi11)
                .forEachIndexed { index, button -> button.debounceClick(200) { pick(BRANCHES[index].toString()) } }
            llClear.debounceClick(200) { clear() }
            lnToday.debounceClick(200) { fillFrom(Solar.fromDate(java.util.Date())) }
            tvDialogBirthdaySelectSure.debounceClick(200) {
                val chosen = adapter.selectedItem
                if (chosen == null) {
                    ToastUtil.showShort("请选择一个日期")
                } else {
                    listener(chosen)
                    dismiss()
                }
            }
        }
        select(0)
    }

    private fun slotViews() = with(binding) {
        listOf(rlYearGan, rlYearZhu, rlMonthGan, rlMonthZhu, rlRiGan, rlRiZhu, rlShiGan, rlShiZhu)
    }

    private fun slotTexts() = with(binding) {
        listOf(txYearGan, txYearZhu, txMonthGan, txMonthZhu, txRiGan, txRiZhu, txShiGan, txShiZhu)
    }

    /** Makes [index] the slot the next pick fills: stems for even slots, branches for odd ones. */
    private fun select(index: Int) {
        slot = index
        slotViews().forEachIndexed { i, view -> view.setBackgroundColor(if (i == index) Color.parseColor("#ECE6DA") else Color.TRANSPARENT) }
        binding.tvCurrentSelect.text = "请选择${SLOT_NAMES[index]}"
        binding.llGanSelectContainer.visibility = if (index % 2 == 0) View.VISIBLE else View.GONE
        binding.llZhiSelectContainer.visibility = if (index % 2 == 0) View.GONE else View.VISIBLE
    }

    /** Fills the open slot, then moves on to the next open one; the last pick starts the search. */
    private fun pick(text: String) {
        picks[slot] = text
        slotTexts()[slot].text = text
        val next = (1..8).map { (slot + it) % 8 }.firstOrNull { picks[it] == null }
        if (next == null) search() else select(next)
    }

    private fun clear() {
        picks.fill(null)
        searchId++
        slotTexts().forEach { it.text = "" }
        adapter.submitList(emptyList<Any>())
        binding.llResult.visibility = View.GONE
        select(0)
    }

    /** Takes the four pillars of [solar] (the 今天 button uses now). */
    private fun fillFrom(solar: Solar) {
        val eightChar = solar.lunar.eightChar
        listOf(eightChar.yearGan, eightChar.yearZhi, eightChar.monthGan, eightChar.monthZhi,
            eightChar.dayGan, eightChar.dayZhi, eightChar.timeGan, eightChar.timeZhi)
            .forEachIndexed { index, text -> picks[index] = text; slotTexts()[index].text = text }
        search()
    }

    /** Looks the chart up off the main thread and lists what it finds. */
    private fun search() {
        val columns = BaziCalculator.FourColumns(pillar(0), pillar(2), pillar(4), pillar(6))
        binding.tvCurrentSelect.text = "正在查找…"
        val id = ++searchId
        thread {
            val found = BaziCalculator.INSTANCE.searchDates(columns, FIRST_YEAR, LAST_YEAR)
            post {
                if (id != searchId) return@post
                adapter.setSelectedPosition(-1)
                adapter.submitList(found)
                binding.llResult.visibility = View.VISIBLE
                binding.tvCurrentSelect.text = if (found.isEmpty()) "没有符合这组四柱的日期" else "找到${found.size}个日期，请选择"
            }
        }
    }

    private fun pillar(index: Int) =
        BaziCalculator.Pillar(BaziCalculator.GanZhi(picks[index]!!), BaziCalculator.GanZhi(picks[index + 1]!!))

    companion object {
        /** The years the date wheels offer. */
        const val FIRST_YEAR = 1901
        const val LAST_YEAR = 2099
        const val STEMS = "甲乙丙丁戊己庚辛壬癸"
        const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
        val SLOT_NAMES = listOf("年干", "年支", "月干", "月支", "日干", "日支", "时干", "时支")
    }
}

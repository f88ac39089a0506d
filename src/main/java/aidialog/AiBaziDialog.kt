/*
 * Shows a dialog that lays out chart details from an AIBean as lines with bold, coloured labels.
 * It offers three tappable sample questions drawn from a shuffled pool, and copies a prompt built
 * from the shown text and the chosen questions to the clipboard. onCreate binds the layout, fills
 * the pool, renders the text and wires the clicks, in that order. Selections are keyed by question
 * text, so the buttons' current text decides what counts as selected.
 */
package aidialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import app.res.DrawableIds
import app.res.LayoutIds

import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.databinding.LayoutAidialogBinding

import base.BaseDialog2

/**
 * When bean is null, the info views keep their layout text and option taps are ignored, but
 * refresh and copy still work.
 */
class AiBaziDialog(context: Context, private val bean: AIBean?) : BaseDialog2(context) {
    /**
     * Assigned in onCreate; touching it before then throws.
     */
    private lateinit var binding: LayoutAidialogBinding

    override fun getImplLayoutId(): Int = LayoutIds.layoutAidialog

    override fun onCreate() {
        super.onCreate()
        // Must run first, since every later step reads views through binding.
        binding = LayoutAidialogBinding.bind(getPopupImplView())
        // The pool is filled before renderContent so that assignOptionTexts finds at least three
        // questions.
        shuffleQuestions()
        renderContent()
        bindListeners()
    }

    private fun renderContent() {
        bean?.let { bean ->
            binding.tvBasicInfo.text = styledLabel("基础信息:", "农历${bean.lunar}(${bean.sex})")
            binding.tvBazi.text = styledLabel("八字排盘:", bean.eight.toString())
            binding.tvQiyun.text = styledLabel("起运时间:", bean.qiyun.toString())
            // The liuyue row can show only when dayun is non-empty; an empty or null dayun hides
            // both rows.
            if (bean.dayun.isNullOrEmpty()) {
                binding.tvDayun.visibility = View.GONE
                binding.lnLiuyue.visibility = View.GONE
            } else {
                binding.tvDayun.visibility = View.VISIBLE
                binding.tvDayun.text = styledLabel("大运信息:", bean.dayun.toString())
                if (bean.liuyue.isNullOrEmpty()) {
                    binding.lnLiuyue.visibility = View.GONE
                } else {
                    binding.lnLiuyue.visibility = View.VISIBLE
                    binding.tvLiuyue.text = styledLabel("今年的流月信息:", bean.liuyue.toString())
                }
            }
            binding.tvTitle.text = "AI分析的八字内容"
            binding.tvWarning.text = "注意内容:示例命理暂无AI功能，请复制上述内容自行AI查询"
        }
        // Runs even when bean is null, so the buttons always get questions.
        assignOptionTexts()
        updateSelectionState()
    }

    /**
     * Both spans cover only [0, label.length). With a five-character label, the appended value
     * gets neither colour nor bold.
     */
    private fun styledLabel(label: String, value: String): SpannableStringBuilder {
        val combined = "$label$value"
        return SpannableStringBuilder(combined).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#1B1508")),
                0,
                label.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                label.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private val questions = listOf(
        "我的性格特点是什么？",
        "我的天赋和才华在哪个领域？",
        "我的贵人方位在哪里？",
        "人生的哪个大运是我的黄金十年？",
        "哪些年份对我比较重要？",
        "近期有什么需要注意的事项？",
        "如何改善我的人际关系？",
        "我适合什么颜色和数字？",
        "我的感情婚姻运势如何？",
        "我的财运如何？",
        "我的健康状况需要注意什么？",
        "我的事业发展方向？",
        "读哪类专业适合我？",
        "今年我有桃花运吗？ "
    )
    /**
     * Working copy of questions; the first three entries are what the buttons show.
     */
    private val pool = mutableListOf<String>()
    /**
     * Holds the texts of the tapped options, not button positions.
     */
    private val selected = mutableSetOf<String>()
    private var startIndex = 0

    private fun shuffleQuestions() {
        pool.clear()
        pool.addAll(questions)
        pool.shuffle()
    }

    private fun bindListeners() {
        binding.btnOption1.setOnClickListener { if (bean != null) toggleOption(binding.btnOption1.text.toString()) }
        binding.btnOption2.setOnClickListener { if (bean != null) toggleOption(binding.btnOption2.text.toString()) }
        binding.btnOption3.setOnClickListener { if (bean != null) toggleOption(binding.btnOption3.text.toString()) }
        binding.llRefresh.setOnClickListener { pickNewQuestions() }
        binding.btnCopy.setOnClickListener { copyAnalysis() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    // Drops the three shown questions so the next three come up; refills the pool when it runs low.
    private fun pickNewQuestions() {
        // Cleared first so a selection never carries over to a question that is no longer shown.
        selected.clear()
        // With 14 questions the pool shrinks 14 → 11 → 8 → 5 over three refreshes. The next
        // refresh reshuffles to 14, so two questions of each round are never shown.
        if (pool.size >= 6) {
            // Each removeAt shifts the rest left, so three calls at index 0 drop positions 0, 1
            // and 2.
            pool.removeAt(startIndex)
            pool.removeAt(startIndex)
            pool.removeAt(startIndex)
        } else {
            shuffleQuestions()
        }
        if (pool.size < 3) {
            shuffleQuestions()
        }
        assignOptionTexts()
    }

    private fun toggleOption(text: String) {
        // Tapping the same text twice returns it to unselected.
        if (selected.contains(text)) selected.remove(text) else selected.add(text)
        updateSelectionState()
    }

    /**
     * The selected flag is recomputed from each button's current text, then the background follows
     * that flag.
     */
    private fun updateSelectionState() {
        binding.btnOption1.isSelected = selected.contains(binding.btnOption1.text.toString())
        binding.btnOption2.isSelected = selected.contains(binding.btnOption2.text.toString())
        binding.btnOption3.isSelected = selected.contains(binding.btnOption3.text.toString())
        applyOptionBackground(binding.btnOption1)
        applyOptionBackground(binding.btnOption2)
        applyOptionBackground(binding.btnOption3)
    }

    private fun applyOptionBackground(btn: TextView) {
        btn.setBackgroundResource(if (btn.isSelected) DrawableIds.optionSelectedBg else DrawableIds.optionNormalBg)
    }

    private fun copyAnalysis() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val sb = StringBuilder()
        sb.append("示例命理\n")
        // Name and sex lines are added only when bean is present.
        bean?.let {
            sb.append("姓名：${it.name}\n")
            sb.append("性别：${it.sex}\n")
        }
        sb.append("你现在是资深的八字学大师，你熟读《穷通宝鉴》《三命通会》《滴天髓》《渊海子平》《子平真诠》这些书籍，下面我给你列出5条八字相关内容，请回复我问到的问题，未问到的问题无需作答，最后别忘了提醒用户上述分析仅供于研究或娱乐目的的使用，给足情绪价值和希望\n")
        // Adding a CharSequence to a String uses its toString, so the label spans are dropped and
        // plain text is copied.
        sb.append("1." + binding.tvBasicInfo.text + "\n")
        sb.append("2." + binding.tvBazi.text + "\n")
        sb.append("3." + binding.tvQiyun.text + "\n")
        // These lines are appended whatever the view's visibility, using whatever text the view
        // currently holds.
        sb.append("4." + binding.tvDayun.text + "\n")
        sb.append("5." + binding.tvLiuyue.text + "\n\n")
        if (selected.isNotEmpty()) {
            sb.append("上面5条是已知信息，下面为我想问的问题：\n")
            // Numbering follows button order and stays contiguous: if options 1 and 3 are
            // selected, they are numbered 1 and 2.
            var index = 1
            val opt1Text = binding.btnOption1.text.toString()
            val opt2Text = binding.btnOption2.text.toString()
            val opt3Text = binding.btnOption3.text.toString()
            if (selected.contains(opt1Text)) {
                sb.append("$index. $opt1Text\n")
                index++
            }
            if (selected.contains(opt2Text)) {
                sb.append("$index. $opt2Text\n")
                index++
            }
            if (selected.contains(opt3Text)) {
                sb.append("$index. $opt3Text\n")
            }
            if (selected.size > 0) {
                sb.append("\n")
            }
        }
        val text = sb.toString()
        val clip = ClipData.newPlainText("八字分析内容", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

    private fun assignOptionTexts() {
        // With fewer than three entries, the buttons keep their previous texts and the selection
        // state is not refreshed here.
        if (pool.size >= 3) {
            binding.btnOption1.text = pool[0]
            binding.btnOption2.text = pool[1]
            binding.btnOption3.text = pool[2]
            startIndex = 0
            updateSelectionState()
        }
    }

    companion object
}

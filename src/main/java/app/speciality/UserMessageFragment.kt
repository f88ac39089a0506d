/*
 * Shows a chart user's basic data, five-element counts, energy and ten-god classes, and keeps them
 * current as the user changes. onBindingReady draws the header from the cached user at once.
 * initSecondLayer then collects the user flow and hands each user to loadUser. loadUser computes
 * the chart and five-element data in parallel in PreloadManager, computes the lunar data in
 * loadLunarData, stores the chart in viewModel, fills the rows on the main thread, and then starts
 * the detailed load. updateUi must run before updateUiWithAdvancedData, because the second call
 * reuses the mingGuaText that the first one saved. The count, energy and intro sections come from
 * view stubs that are inflated on first use.
 */
package app.speciality

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.BaziTimeHelper
import com.belbera.bazi.utils.ElementConverter
import com.belbera.bazi.utils.UiUtils
import com.belbera.bazi.utils.UserInfoCache
import com.belbera.bazi.utils.WuXingAnalyzer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.nlf.calendar.Lunar
import aidialog.AiBaziDialog
import app.ext.debounceClick
import app.fortune.ai.AIViewModel
import app.fortune.ai.ScbzViewModel
import app.res.DrawableRes
import app.userinfo.UserInfoRecyclerHelper
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.databinding.FragmentUsermessageBinding
import com.belbera.scbz.databinding.IncludeUsermessageWuxingIntroBinding
import com.belbera.scbz.databinding.StubWuxingCountBinding
import com.belbera.scbz.databinding.StubWuxingEnergyBinding
import com.belbera.scbz.widget.PercentProgressBar
import com.lxj.xpopup.XPopup
import viewmodel.BasicViewModel

/**
 * 用户消息基类
 * The 基本信息 page: the chart user's basic data in rows (name, dates, place, solar terms, day
 * master, strength, 胎元/命宫, 身宫/命卦, 胎息/空亡), then the five-element counts, energy and
 * ten-god classes.
 */
class UserMessageFragment : BaseBindingFragment<FragmentUsermessageBinding>() {

    /**
     * Scoped to this fragment, unlike the three view models below, which are shared with the host
     * activity and any other fragments that use them.
     */
    protected val viewModel by viewModels<UserMessageViewModel>()
    protected val scbzViewModel by activityViewModels<ScbzViewModel>()
    private val basicViewModel by activityViewModels<BasicViewModel>()
    private val aiViewModel by activityViewModels<AIViewModel>()

    /** The loaded chart, kept by the page's view model for the detailed load. */
    val cacheHolder: UserMessageViewModel get() = viewModel

    /** The user this page shows. */
    var currentUser: UserBean? = null

    /**
     * Set in onBindingReady, so any method that reaches infoHelper before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var infoHelper: UserInfoRecyclerHelper
    /**
     * When true, showHeader masks the name and both dates with asterisks.
     */
    private var infoHidden = false
    /**
     * Saved by updateUi and sent again by updateUiWithAdvancedData, since that second call to
     * updateMingGua must pass the 命卦 text alongside 身宫.
     */
    private var mingGuaText = ""

    /**
     * Draws the header from the cached user straight away, before the user flow delivers anything.
     */
    override fun onBindingReady(savedInstanceState: Bundle?) {
        infoHelper = UserInfoRecyclerHelper(binding.rvUserInfo)
        currentUser = basicViewModel.getCachedUser()
        currentUser?.let { showHeader(it) }
        // Only a PaiPanActivity in timely mode hides the controls; any other host leaves them
        // visible.
        if ((activity as? PaiPanActivity)?.isTimelyMode() == true) applyInvisibleMode()
        binding.lnHide.setOnClickListener { toggleInfoVisibility() }
        // Taps within 200 ms are ignored. The work runs on IO in the fragment's own
        // lifecycleScope, not in the view's scope.
        binding.txEdit.debounceClick(200) {
            val act = activity as? PaiPanActivity ?: return@debounceClick
            lifecycleScope.launch(Dispatchers.IO) { loadUserOnStart(this@UserMessageFragment, act) }
        }
        binding.lnTitleAi.debounceClick(200) { showAiDialog() }
    }

    override fun initSecondLayer() {
        // Collecting in the view's lifecycle scope stops the collection when the view is
        // destroyed, so loadUser never outlives the views it fills.
        viewLifecycleOwner.lifecycleScope.launch {
            basicViewModel.getUserFlow().collect { user ->
                // A user edited elsewhere comes back from the database with its new data.
                val shown = user ?: currentUser?.let { withContext(Dispatchers.IO) { loadCurrentUserFromDb(this@UserMessageFragment) } }
                // A null from the flow with no current user yields nothing, and that emission is
                // skipped.
                if (shown != null) loadUser(shown)
            }
        }
    }

    /** Computes the chart of [bean] off the main thread and shows it, then the detailed data. */
    private suspend fun loadUser(bean: UserBean) {
        currentUser = bean
        // Destructures the Pair from preload into the chart bean and the five-element map.
        val (scbz, wuXing) = withContext(Dispatchers.Default) {
            val manager = PreloadManager(scbzViewModel)
            manager.preload(bean)
        }
        val lunar = withContext(Dispatchers.Default) { UserInfoCache.instance.getLunar(bean) }
        val lunarData = withContext(Dispatchers.Default) { loadLunarData(bean, lunar) }
        @Suppress("UNCHECKED_CAST")
        val gaps = lunarData[4] as Map<String, Any?>
        // Stored before updateUi runs, because updateUi reads the 节气 info back from
        // viewModel.getCachedData.
        viewModel.setCachedData(scbz, wuXing)
        updateUiOnMain(bean, mapOf("pillars" to lunarData[0], "labels" to lunarData[2]) + wuXing + gaps)
        // Runs only after the basic rows are drawn, so the detailed load never delays the first
        // paint.
        withContext(Dispatchers.Default) { loadDetailedData(this@UserMessageFragment, bean) }
    }

    /**
     * 预加载管理器
     */
    private inner class PreloadManager(private val scbzViewModel: ScbzViewModel) {

        /**
         * 对已有的bean并行加载四柱数据与五行十神
         */
        suspend fun preload(bean: UserBean): Pair<SCBZBean?, Map<String, Any?>> = coroutineScope {
            // Inside coroutineScope, a failure in either async cancels the other and rethrows from
            // preload.
            val scbzDeferred = async { scbzViewModel.getBean(bean, false) }

            val wuXingDeferred = async {
                // A result of any other type gives null here. The counts then stay null, so
                // updateUi skips the count bars, and the names fall back to five empty strings.
                val wuXingResult = WuXingAnalyzer.analyze(bean) as? WuXingAnalyzer.WuXingResult
                val wuXingCount = wuXingResult?.wuxingCount
                val shiShenNames = wuXingResult?.shishenNames
                    ?: listOf("", "", "", "", "")

                mapOf(
                    "wuXingCount" to wuXingCount,
                    "shiShenNames" to shiShenNames
                )
            }

            // Awaits the chart first, but both tasks are already running in parallel.
            scbzDeferred.await() to wuXingDeferred.await()
        }
    }

    /**
     * 并行计算柱信息、天数/时辰与命卦
     */
    private suspend fun loadLunarData(bean: UserBean, lunar: Lunar): List<Any> = coroutineScope {
        // 年月柱与日柱
        val pillars = async {
            val yearGZ = BaziTimeHelper.yearPillar(lunar)
            val monthGZ = BaziTimeHelper.monthPillar(lunar)
            val dayGZ = BaziTimeHelper.dayPillar(bean)
            Triple(yearGZ, monthGZ, dayGZ)
        }

        // 天数/时辰信息
        val gaps = async {
            val (prevD, prevH) = BaziTimeHelper.previousGap(lunar)
            val (nextD, nextH) = BaziTimeHelper.nextGap(lunar)
            mapOf(
                "days_from_prev" to prevD,
                "hours_from_prev" to prevH,
                "days_to_next" to nextD,
                "hours_to_next" to nextH
            )
        }

        val labels = async {
            val label = BaziTimeHelper.lunarLabel(lunar)
            val subLabel = BaziTimeHelper.lunarSubLabel(lunar)
            Pair(label, subLabel)
        }

        // 命卦
        val mingGua = async { computeMingGua(bean, lunar) }

        // 天数/时辰信息加命卦
        val gapsWithMingGua = async {
            val (daysPrev, hrsPrev) = BaziTimeHelper.previousGap(lunar)
            val (daysNext, hrsNext) = BaziTimeHelper.nextGap(lunar)
            val mingGuaText = computeMingGua(bean, lunar)

            mapOf(
                "days_from_prev" to daysPrev,
                "hours_from_prev" to hrsPrev,
                "days_to_next" to daysNext,
                "hours_to_next" to hrsNext,
                "ming_gua" to mingGuaText
            )
        }

        // Results keep this order: pillars, gaps, labels, 命卦, gaps with 命卦. loadUser reads them by
        // index 0, 2 and 4.
        awaitAll(pillars, gaps, labels, mingGua, gapsWithMingGua)
    }

    /**
     * 在主线程更新UI（仅在界面仍存在时）
     */
    private suspend fun updateUiOnMain(bean: UserBean, data: Map<String, Any?>) = withContext(Dispatchers.Main) {
        if (isAdded && view != null) {
            Log.d("BaseUserMessageFragment", "  \u251c\u2500 \u5207\u6362\u5230\u4e3b\u7ebf\u7a0b\u66f4\u65b0UI")
            // Times updateUi and logs the elapsed milliseconds.
            val updateStart = System.currentTimeMillis()
            updateUi(bean, data)
            Log.d(
                "BaseUserMessageFragment",
                "  \u2502  \u2514\u2500 UI\u66f4\u65b0: " + (System.currentTimeMillis() - updateStart) + "ms"
            )
        }
    }

    /**
     * 计算命卦
     * 八宅命卦：立春起算的出生年各位数相加至一位，男 11 减之、女加 4，再化为一位；
     * 5 男寄坤、女寄艮。
     */
    private fun computeMingGua(bean: UserBean, lunar: Lunar): String {
        val solar = lunar.solar
        // Looks up 立春 in the jieqi table of the lunar year numbered like the birth's solar year. A
        // birth before that moment counts as the previous year.
        val liChun = Lunar.fromYmd(solar.year, 1, 1).jieQiTable["立春"]
        val digit = digitRoot(if (liChun != null && solar.isBefore(liChun)) solar.year - 1 else solar.year)
        // Example: a birth in 1990 after 立春 gives digitRoot(1990) = 1. A male (sex 1) gets
        // digitRoot(10) = 1, which is 坎 and so 东四命. A female gets digitRoot(5) = 5, which falls to
        // the else branch, giving 艮 and so 西四命.
        val number = if (bean.sex == 1) digitRoot(11 - digit) else digitRoot(4 + digit)
        val gua = when (number) {
            1 -> "坎"; 2 -> "坤"; 3 -> "震"; 4 -> "巽"; 6 -> "乾"; 7 -> "兑"; 8 -> "艮"; 9 -> "离"
            else -> if (bean.sex == 1) "坤" else "艮"
        }
        return gua + "卦" + if (gua in listOf("坎", "离", "震", "巽")) "(东四命)" else "(西四命)"
    }

    /**
     * Sums the decimal digits repeatedly until the value is at most 9; for example, 13 becomes 4.
     * A value of zero or below gets 9 added instead.
     */
    private fun digitRoot(value: Int): Int {
        var n = value
        while (n > 9) n = n.toString().sumOf { it - '0' }
        return if (n <= 0) n + 9 else n
    }

    /**
     * 用计算结果更新UI
     */
    private fun updateUi(bean: UserBean, data: Map<String, Any?>) {
        // The labels pair, when present, replaces bean.lunarStr in the lunar row.
        showHeader(bean)
        val gender = if (bean.sex == 1) "男" else "女"
        @Suppress("UNCHECKED_CAST")
        val labels = data["labels"] as? Pair<String, String>
        val lunarText = labels?.let { "${it.first} ${it.second}" } ?: bean.lunarStr
        infoHelper.updateBasicInfo(
            bean.name, gender, bean.shengxiao ?: "", lunarText, bean.lunarNum,
            bean.displaySolarStr, bean.solarNum, bean.adress ?: "", false
        )
        val daysFrom = data["days_from_prev"]
        val hoursFrom = data["hours_from_prev"]
        val daysTo = data["days_to_next"]
        val hoursTo = data["hours_to_next"]
        val jieqi = viewModel.getCachedData()?.scbzBean?.jieqiInfo
        // The chart's own 节气 info is preferred. Without it, the row is built from the day and hour
        // gaps, which print as null if those keys are missing.
        if (jieqi != null) {
            infoHelper.updateSolarTerm(jieqi.getSolarTermDesc())
            infoHelper.updateJieqi(jieqi.getJieqi1Text(), jieqi.getJieqi2Text())
        } else {
            infoHelper.updateSolarTerm("出生节气：节后${daysFrom}天${hoursFrom}小时，距下一节气${daysTo}天${hoursTo}小时")
        }
        mingGuaText = data["ming_gua"] as? String ?: ""
        infoHelper.updateMingGua(null, mingGuaText)
        @Suppress("UNCHECKED_CAST")
        val counts = data["wuXingCount"] as? List<Int>
        @Suppress("UNCHECKED_CAST")
        val names = data["shiShenNames"] as? List<String> ?: listOf("", "", "", "", "")
        // The count bars appear only when counts exist, while the intro is always filled, with
        // blank ten-god names if needed.
        if (counts != null) showWuxingCount(counts)
        showWuxingIntro(names)
    }

    /** 日主、身强弱、胎元命宫、身宫、胎息与四柱空亡，取自命盘 */
    fun computeAdvancedData(bean: UserBean, scbz: SCBZBean?): Map<String, Any?> {
        // 身强 needs the first dangList value to be at least 50. A missing chart counts as 0, so it
        // shows 身弱. 有根 means some hidden stem in any of the four branches shares the day stem's
        // element.
        val eight = UserInfoCache.instance.getEightChar(UserInfoCache.instance.getLunar(bean), bean.sect)
        val dayGan = eight.dayGan
        val sameParty = scbz?.dangList?.getOrNull(0) ?: 0f
        return mapOf(
            "day_master" to dayGan + ElementConverter.getGanWuxing(dayGan),
            "strength" to if (sameParty >= 50f) "身强" else "身弱",
            "root" to if (listOf(eight.yearZhi, eight.monthZhi, eight.dayZhi, eight.timeZhi).any { zhi ->
                    ElementConverter.getCangGan(zhi).any { ElementConverter.getGanWuxing(it) == ElementConverter.getGanWuxing(dayGan) }
                }) "有根" else "无根",
            "tai_yuan" to eight.taiYuan,
            "ming_gong" to eight.mingGong,
            "shen_gong" to eight.shenGong,
            "tai_xi" to eight.taiXi,
            "kong_wang" to listOf(eight.yearXunKong, eight.monthXunKong, eight.dayXunKong, eight.timeXunKong).joinToString(" "),
            "energy" to scbz?.wuXingScore,
            "dang" to scbz?.dangList
        )
    }

    /** Shows the detailed data, on the main thread, while the view lives. */
    fun updateUiWithAdvancedData(bean: UserBean, data: Map<String, Any?>) {
        // The as String casts throw if day_master, strength, root or kong_wang is missing or not a
        // String.
        if (!isBindingReady()) return
        val dayMaster = data["day_master"] as String
        // day_master was built as the day stem followed by its element. take(1) gives the stem and
        // drop(1) gives the element, which assumes the stem is a single character.
        infoHelper.updateGeJu(infoHelper.spanWuxing(dayMaster.drop(1), "日主属性：${dayMaster.take(1)}"), "")
        infoHelper.updateShenQiang(data["strength"] as String, data["root"] as String)
        infoHelper.updateBirthPalace(SpannableString("胎元：${data["tai_yuan"]}"), SpannableString("命宫：${data["ming_gong"]}"))
        // Resends the saved 命卦 text so this update keeps it next to 身宫.
        infoHelper.updateMingGua(SpannableString("身宫：${data["shen_gong"]}"), mingGuaText)
        infoHelper.updateTaiXi(SpannableString("胎息：${data["tai_xi"]}"), SpannableString(data["kong_wang"] as String))
        @Suppress("UNCHECKED_CAST")
        val energy = data["energy"] as? List<Int>
        @Suppress("UNCHECKED_CAST")
        val dang = data["dang"] as? List<Float>
        // A missing party list still draws the energy bars, and both party labels then show 0%.
        if (energy != null) showWuxingEnergy(energy, dang ?: emptyList())
    }

    /** 及时局：隐藏群组、编辑与隐藏按钮 */
    fun applyInvisibleMode() {
        if (!isBindingReady()) return
        binding.tvGroup.visibility = View.INVISIBLE
        binding.ivGroupDown.visibility = View.INVISIBLE
        binding.txEdit.visibility = View.INVISIBLE
        binding.txHide.visibility = View.INVISIBLE
        binding.lnHide.visibility = View.INVISIBLE
    }

    /**
     * Returns quietly while the binding is not ready. The sign and group fields are never masked.
     */
    private fun showHeader(bean: UserBean) {
        if (!isBindingReady()) return
        binding.iconTitleName.text = if (infoHidden) "********" else UiUtils.ellipsize(bean.name, 4)
        binding.tvPaiPanFragmentLunar.text = if (infoHidden) "农历: ****年**月**日**时" else "农历:" + bean.lunarStr
        binding.tvPaiPanFragmentSolar.text = if (infoHidden) "公历: ****-**-** **:**" else "公历:" + bean.displaySolarStr
        binding.tvPaiPanFragmentShengXiao.text = bean.shengxiao
        binding.tvGroup.text = bean.group
    }

    private fun toggleInfoVisibility() {
        infoHidden = !infoHidden
        // Only the header is redrawn; the rows in infoHelper keep their current text.
        binding.txHide.setBackgroundResource(if (infoHidden) DrawableRes.ic_info_hidden else DrawableRes.ic_info_visible)
        currentUser?.let { showHeader(it) }
    }

    private fun showAiDialog() {
        val user = currentUser ?: return
        lifecycleScope.launch {
            // Reuses the AI bean cached under the user id, and otherwise computes it and caches it
            // for later taps.
            val aiBean = aiViewModel.getAiBean(user.id) ?: aiViewModel.calculateAiBean(user).also { aiViewModel.putAiBean(user.id, it) }
            XPopup.Builder(requireContext()).asCustom(AiBaziDialog(requireContext(), aiBean)).show()
        }
    }

    // 木火土金水 in the order WuXingAnalyzer and the chart's scores use
    private val elements = listOf("木", "火", "土", "金", "水")

    /**
     * Integer percent of the total count. For example, counts 2, 3, 1, 1, 1 give a total of 8 and
     * show 25, 37, 12, 12, 12. coerceAtLeast(1) turns an all-zero list into 0% everywhere instead
     * of a division by zero.
     */
    private fun showWuxingCount(counts: List<Int>) {
        val stub = StubWuxingCountBinding.bind(inflateStub(binding.stubWuxingCount))
        val total = counts.sum().coerceAtLeast(1)
        val bars = listOf(stub.pvBasicPaiPanFragmentMuNum, stub.pvBasicPaiPanFragmentHuoNum, stub.pvBasicPaiPanFragmentTuNum,
            stub.pvBasicPaiPanFragmentJinNum, stub.pvBasicPaiPanFragmentShuiNum)
        val texts = listOf(stub.tvBasicPaiPanFragmentMuPercentNum, stub.tvBasicPaiPanFragmentHuoPercentNum, stub.tvBasicPaiPanFragmentTuPercentNum,
            stub.tvBasicPaiPanFragmentJinPercentNum, stub.tvBasicPaiPanFragmentShuiPercentNum)
        showBars(bars, texts, counts.map { it * 100 / total }, counts.mapIndexed { i, c -> "${elements[i]}${c}个" })
    }

    private fun showWuxingEnergy(scores: List<Int>, dang: List<Float>) {
        val stub = StubWuxingEnergyBinding.bind(inflateStub(binding.stubWuxingEnergy))
        val total = scores.sum().coerceAtLeast(1)
        val bars = listOf(stub.pvBasicPaiPanFragmentMu, stub.pvBasicPaiPanFragmentHuo, stub.pvBasicPaiPanFragmentTu,
            stub.pvBasicPaiPanFragmentJin, stub.pvBasicPaiPanFragmentShui)
        val texts = listOf(stub.tvBasicPaiPanFragmentMuPercent, stub.tvBasicPaiPanFragmentHuoPercent, stub.tvBasicPaiPanFragmentTuPercent,
            stub.tvBasicPaiPanFragmentJinPercent, stub.tvBasicPaiPanFragmentShuiPercent)
        // Same integer share as the counts, so the percentages can add up to less than 100.
        val percents = scores.map { it * 100 / total }
        showBars(bars, texts, percents, percents.mapIndexed { i, p -> "${elements[i]}$p%" })
        // The first party value is 同党 and the second is 异党. toInt truncates, and a missing entry
        // shows 0.
        stub.tvBasicPaiPanFragmentTongDang.text = "同党：${dang.getOrNull(0)?.toInt() ?: 0}%"
        stub.tvBasicPaiPanFragmentYiDang.text = "异党：${dang.getOrNull(1)?.toInt() ?: 0}%"
    }

    private fun showWuxingIntro(names: List<String>) {
        val intro = IncludeUsermessageWuxingIntroBinding.bind(inflateStub(binding.stubWuxingIntro))
        val titles = listOf(intro.txWuxingTitle1, intro.txWuxingTitle2, intro.txWuxingTitle3, intro.txWuxingTitle4, intro.txWuxingTitle5)
        val bodies = listOf(intro.txWuxingjieshao1, intro.txWuxingjieshao2, intro.txWuxingjieshao3, intro.txWuxingjieshao4, intro.txWuxingjieshao5)
        val colors = WuxingColorMap()
        val descriptions = WuxingDescriptions()
        elements.forEachIndexed { i, element ->
            titles[i].text = "$element（${names.getOrElse(i) { "" }}）"
            titles[i].setTextColor(colors[element] ?: Color.BLACK)
            bodies[i].text = descriptions[element]
        }
    }

    /**
     * Walks percents by index, so bars, texts and labels need at least as many entries. Each
     * caller passes five, matching elements.
     */
    private fun showBars(bars: List<PercentProgressBar>, texts: List<TextView>, percents: List<Int>, labels: List<String>) {
        val colors = WuxingColorMap()
        percents.forEachIndexed { i, p ->
            bars[i].applyStyle(p, Color.parseColor("#EFEFEF"), colors[elements[i]] ?: Color.GRAY, true)
            texts[i].text = labels[i]
        }
    }

    /** A stub inflates once; later calls find its layout by the stub's inflated id. */
    private fun inflateStub(stub: android.view.ViewStub): View =
        if (stub.parent != null) stub.inflate().also { stub.tag = it } else stub.tag as View
}

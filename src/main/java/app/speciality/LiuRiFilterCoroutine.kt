/*
 * Turns the day strings of the selected liuYue into LiuInfoBean rows on the IO dispatcher. The
 * jiaoYun jie name and start date come from QiYunCalculator, but only when the selected year is
 * the selected daYun's start year or the next daYun's start year. In the month named by that jie,
 * it then drops the days on the wrong side of the jiaoYun day. Each kept day gets its Chinese
 * lunar day, its day ganZhi and a ten-god label against the user's day stem.
 */
package app.speciality

import com.nlf.calendar.Solar
import com.belbera.bazi.utils.ElementConverter
import com.belbera.bazi.utils.QiYunCalculator
import com.belbera.scbz.bean.LiuInfoBean
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 交运月份流日过滤：大运第一流年跳过交运日及之前的流日，交运年份跳过交运日及之后的流日
internal class LiuRiFilterCoroutine(
    private val fragment: SpecialityXiPanFragment,
    private val liuRiList: List<String>
) {

    /**
     * 目标：处理流日列表的交运月份过滤和显示信息
     * 步骤：1) 遍历流日列表 2) 检查是否为交运月份 3) 过滤重复流日 4) 生成显示数据
     */
    suspend operator fun invoke(): MutableList<LiuInfoBean> = withContext(Dispatchers.IO) {
        val list = mutableListOf<LiuInfoBean>()
        // The selected year's yearOrJieQi must parse as an integer.
        val liuNian = fragment.liuInfoList[fragment.selectedLiuIndex].yearOrJieQi.toInt()
        val pendingItems = fragment.pendingItems
        // Missing daYun entries fall back to 0; the nextApproach > 0 check keeps a missing next
        // daYun from matching.
        val currentApproach = pendingItems?.getOrNull(fragment.selectedIndex)?.startYear ?: 0
        val nextApproach = fragment.pendingItems?.getOrNull(fragment.selectedIndex + 1)?.startYear ?: 0
        val isFirstLiuNianOfDaYun = liuNian == currentApproach
        val isJiaoYunYear = nextApproach > 0 && liuNian == nextApproach
        val liuYue = fragment.daYunList[fragment.liuYueSelected].yearOrJieQi
        
        // 获取交运信息（从QiYunCalculator的结果中获取节气信息）
        var jiaoYunSolar: Solar? = null
        var jiaoYunJieQi: String? = null
        
        // 如果是第一个流年或交运年份，需要获取交运信息
        if (isFirstLiuNianOfDaYun || isJiaoYunYear) {
            // If the calculation throws or returns null, jiaoYunDay stays null and no day is
            // filtered.
            try {
                val qiYunInfo = QiYunCalculator.instance.calculateFromUser(
                    fragment.lastuser
                )
                qiYunInfo?.let {
                    jiaoYunJieQi = it.jiaoYun.jieQiName
                    jiaoYunSolar = it.qiYun.startSolar
                }
            } catch (e: Exception) {
                Log.e("LiuRiDebug", "获取交运信息失败: ${e.message}")
            }
        }
        
        // 判断当前流月是否为交运月份（只有在流年为第一个流年或交运年份时才判断）
        val isJiaoYunMonth = (isFirstLiuNianOfDaYun || isJiaoYunYear) && liuYue == jiaoYunJieQi

        Log.d("LiuRiDebug", "【CRITICAL】流日处理: daYunIndex=${fragment.selectedIndex}, liuNianIndex=${fragment.selectedLiuIndex}, liuYueIndex=${fragment.liuYueSelected}")
        Log.d("LiuRiDebug", "  流年=$liuNian, daYunStartYear=$currentApproach, nextDaYunStartYear=$nextApproach")
        Log.d("LiuRiDebug", "  isFirstLiuNianOfDaYun=$isFirstLiuNianOfDaYun, isJiaoYunYear=$isJiaoYunYear")
        Log.d("LiuRiDebug", "  流月=$liuYue, 交运节气=$jiaoYunJieQi")

        // 获取交运日期信息
        val jiaoYunMonth = jiaoYunSolar?.month
        val jiaoYunDay = jiaoYunSolar?.day

        Log.d("LiuRiDebug", "  isJiaoYunMonth=$isJiaoYunMonth, 交运日期=${jiaoYunMonth}/${jiaoYunDay}")
        Log.d("LiuRiDebug", "  原始流日数=${liuRiList.size}")
        
        // 遍历流日列表，生成每天的显示信息
        for (index in liuRiList.indices) {
            // Entries must be "year/month/day" with integer parts, which is the format
            // LiuRiListBuilder produces.
            val day = liuRiList[index]
            val dateParts = day.split("/")
            val y = dateParts[0].toInt()
            val m = dateParts[1].toInt()
            val d = dateParts[2].toInt()
            
            // 只有交运月份才按交运日过滤流日
            if (isJiaoYunMonth && jiaoYunDay != null) {
                val jiaoYunDayValue = jiaoYunDay
                val jiaoYunMonthValue = jiaoYunMonth ?: 0
                Log.d("LiuRiDebug", "交运月份流日过滤: 流日=$day, 交运日期=${jiaoYunMonthValue}月${jiaoYunDayValue}日")
                
                // Only the month and day are compared, and days of the liuYue that fall in another
                // calendar month are always kept. Example with jiaoYun on 6/8: in the daYun's
                // first year, 6/6 to 6/8 are skipped and 6/9 is kept. In the jiaoYun year, 6/6 and
                // 6/7 are kept and 6/8 onward is skipped.
                if (m == jiaoYunMonthValue) {
                    // 第一个流年的交运月份：跳过交运日及之前的流日
                    if (isFirstLiuNianOfDaYun && d <= jiaoYunDayValue) {
                        Log.d("LiuRiDebug", "第一流年交运月份跳过: $day ($d <= $jiaoYunDayValue)")
                        continue
                    }
                    // 交运年份的交运月份：跳过交运日及之后的流日
                    if (isJiaoYunYear && d >= jiaoYunDayValue) {
                        Log.d("LiuRiDebug", "交运年份交运月份跳过: $day ($d >= $jiaoYunDayValue)")
                        continue
                    }
                }
            }
            
            val dateSolar = Solar.fromYmd(y, m, d)
            val lunar = dateSolar.lunar
            val dayInChinese = lunar.dayInChinese
            val ganzhi = lunar.dayInGanZhi
            
            // 根据命主日干计算流日天干与地支藏干的十神
            var shiShen = ""
            // A day ganZhi shorter than two characters leaves the ten-god label empty.
            if (lunar.dayInGanZhi.length >= 2) {
                val dayGan = lunar.dayGan
                // rigan is the ten god of the day's stem, and diGan is that of the first hidden
                // stem of the day's branch, both measured against the user's day stem.
                val rigan = ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, dayGan)
                val diGan = ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, ElementConverter.getCangGan(lunar.dayZhi)[0])
                shiShen = ElementConverter.joinTenGods(rigan, diGan)
            }
            
            // The sixth argument marks the row whose position in the filtered list equals
            // liushiIndex, so skipped days shift which date it lands on; -1 marks no row.
            val liuInfoBean = LiuInfoBean(
                dayInChinese,
                day,
                ganzhi,
                shiShen,
                1,
                fragment.liushiIndex == list.size,
                day
            )
            list.add(liuInfoBean)
        }
        
        // Logging only; the list is returned unchanged.
        if (isJiaoYunMonth) {
            val jiaoYunDayValue = jiaoYunSolar?.day
            val totalDays = list.size
            Log.d("LiuRiDebug", "交运月份流日处理: isFirst=$isFirstLiuNianOfDaYun, isJiaoYunYear=$isJiaoYunYear, 交运日=$jiaoYunDayValue, 流日数=$totalDays")
        }
        
        return@withContext list
    }
}

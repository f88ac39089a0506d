/*
 * Builds the "year/month/day" strings for the selected liuYue, running from its start date in
 * ageOrData up to the day before the next jie. The year comes from the selected liuNian. A month
 * that crosses into another calendar month is split into the rest of the start month plus the
 * leading days of the next month.
 */
package app.speciality

import com.nlf.calendar.Solar
import com.nlf.calendar.util.SolarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 计算逻辑：找到指定流年的流月的开始日期和结束日期，生成该日期范围内的流日列表
internal class LiuRiListBuilder(private val fragment: SpecialityXiPanFragment) {

    /**
     * 目标：生成指定流月的流日列表
     * 步骤：1) 获取指定流月信息 2) 确定起始日期 3) 确定结束日期 4) 生成流日列表
     */
    suspend operator fun invoke(): MutableList<String> = withContext(Dispatchers.IO) {
        val selectedLiuYue = fragment.daYunList[fragment.liuYueSelected]
        val yearOrJieQi = selectedLiuYue.yearOrJieQi
        // 小寒所在的流月属于下一个公历年
        val year = fragment.liuInfoList[fragment.selectedLiuIndex].yearOrJieQi
            .toInt() + if (yearOrJieQi == "小寒") 1 else 0
        // ageOrData is expected as "month/day".
        val monthDay = selectedLiuYue.ageOrData.split("/")

        val month = monthDay[0].toInt()
        val day = monthDay[1].toInt()
        // The next month's jie, after the end of this month's first day; its day is used as an
        // exclusive bound below, so the term day itself is never listed.
        val solar1 = Solar.fromYmdHms(year, month, day, 23, 59, 59).lunar.getNextJie(false)
        val jieQiYear = solar1.solar.year
        val jieQiMonth = solar1.solar.month
        val jieQiMonthCount = solar1.solar.day
        val newList = mutableListOf<String>()

        // 如果月份等于交运月份，只添加到交运日之前；否则先补完本月，再添加交运月份交运日之前的流日
        if (month == jieQiMonth) {
            // Example: a start day of 5 with the jie on day 20 lists days 5 to 19.
            for (i in day until jieQiMonthCount) {
                val newDateStr = "$year/$month/$i"
                newList.add(newDateStr)
            }
        } else {
            // 月份不等于交运月份时：按普通月份处理
            val monthCount = SolarUtil.getDaysOfMonth(year, month)
            if(year == jieQiYear){
                for (i in day .. monthCount) {
                    val nDateStr = "$year/$month/$i"
                    newList.add(nDateStr)
                    if(i == monthCount){
                        break
                    }
                }
                for (i in 1 until jieQiMonthCount) {
                    val newDateStr = "$year/${jieQiMonth}/$i"
                    newList.add(newDateStr)
                }
            }else{
                for (i in day .. monthCount) {
                    val nDateStr = "$year/$month/$i"
                    newList.add(nDateStr)
                    if(i == monthCount){
                        break
                    }
                }
                for (i in 1 until jieQiMonthCount) {
                    val newDateStr = "$jieQiYear/${jieQiMonth}/$i"
                    newList.add(newDateStr)
                }
            }
        }

        return@withContext newList
    }
}

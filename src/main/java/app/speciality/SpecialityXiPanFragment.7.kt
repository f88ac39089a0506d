package app.speciality

import a7.EightChar
import a7.LunarDate
import app.listener.StateListener
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.SpecialityXiPanShiShenBean
import com.belbera.scbz.databinding.FragmentSpecialityXiPanBinding
import com.belbera.bazi.utils.ElementConverter
import t7.DataBinding

/**
 * The DataBinding passed in is kept as disposables. The fragment also takes state and
 * page-visibility callbacks from PaiPanActivity.
 */
class SpecialityXiPanFragment(v: DataBinding) : BaseBindingFragment<FragmentSpecialityXiPanBinding>(), StateListener,
    PaiPanActivity.PageVisibilityListener {
    var aiLoaded = false
    val disposables = v
    /**
     * buildTable reads liuInfoList at this index in the stem, branch and hidden-stem rows. Before
     * calling it, the index must point at an entry that is a LiuInfoBean. At -1 the lookup throws
     * IndexOutOfBoundsException, and an entry of any other type throws ClassCastException.
     */
    var currentLiuIndex: Int = -1
    var liuInfoList: MutableList<Any> = mutableListOf()
    /**
     * Must be assigned before buildTable runs, or the first read throws
     * UninitializedPropertyAccessException. Every ten-god cell is computed against
     * userSCBZ.dayGan.
     */
    lateinit var userSCBZ: SCBZBean

    // Assembles the rows of the cross-reference tables from the chart and the chosen luck period.
    fun buildTable(tag: Int, lunar: LunarDate, lunarBefore: LunarDate, eightChar: EightChar, shiShen: String, wuXing: String, tvShiShen: String, xiao: Boolean, head: String): MutableList<Any?> {
        // Each row is a list of four sub-lists: a one-cell label, five cells ordered hour, day,
        // month, year, then the luck column, the four natal pillars ordered year, month, day,
        // hour, and one closing cell built from shiShen, wuXing and tvShiShen that repeats
        // unchanged in every row. The second and third groups run in opposite pillar order, so
        // keep them as they are when adding cells.
        val rows = mutableListOf<Any?>()

        // 第一个表格
        if (tag == 1) {
            // cols 是四个子列表，第一个子列表：一行一列
            val cols = arrayOf(
                // 第一个子列表：一行一列
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "日期")
                ),
                // 第二个子列表：一行五列
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "流时"),
                    SpecialityXiPanShiShenBean(null, null, "流日"),
                    SpecialityXiPanShiShenBean(null, null, "流月"),
                    SpecialityXiPanShiShenBean(null, null, "流年"),
                    SpecialityXiPanShiShenBean(null, null, if (xiao) "小运" else "大运")
                ),
                // 第三个子列表：一行四列
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "年柱"),
                    SpecialityXiPanShiShenBean(null, null, "月柱"),
                    SpecialityXiPanShiShenBean(null, null, "日柱"),
                    SpecialityXiPanShiShenBean(null, null, "时柱")
                ),
                // 第四个子列表：一行一列
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            // Spreading the array through listOf turns the four sub-lists into one row, so each
            // row holds exactly four entries.
            rows.add(listOf(*cols))

            // The luck cell in this row comes from the first character of head, so head must not
            // be empty. The 天干 row below takes its luck stem from liuInfoList instead.
            val cols1 = arrayOf(
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "主星")
                ),
                listOf(
                    SpecialityXiPanShiShenBean(eightChar.timeGan, eightChar.timePillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.timeGan)),
                    SpecialityXiPanShiShenBean(eightChar.dayGan, eightChar.dayPillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.dayGan)),
                    SpecialityXiPanShiShenBean(eightChar.monthGan, eightChar.monthPillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.monthGan)),
                    SpecialityXiPanShiShenBean(eightChar.yearGan, eightChar.yearPillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.yearGan)),
                    SpecialityXiPanShiShenBean(head[0].toString(), ElementConverter.wuXing(head[0].toString()), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, head[0].toString()))
                ),
                listOf(
                    SpecialityXiPanShiShenBean(userSCBZ.yearGan.ganZhi, userSCBZ.yearGan.wuXing, userSCBZ.yearGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.monthGan.ganZhi, userSCBZ.monthGan.wuXing, userSCBZ.monthGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.dayGan.ganZhi, userSCBZ.dayGan.wuXing, userSCBZ.dayGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.timeGan.ganZhi, userSCBZ.timeGan.wuXing, userSCBZ.timeGan.shiShen)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            rows.add(listOf(*cols1))

            // The first four cells repeat the 主星 row. Only the fifth cell differs: it uses the
            // stem, ganZhi[0], of the currently selected luck period.
            val cols2 = arrayOf(
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "天干")
                ),
                listOf(
                    SpecialityXiPanShiShenBean(eightChar.timeGan, eightChar.timePillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.timeGan)),
                    SpecialityXiPanShiShenBean(eightChar.dayGan, eightChar.dayPillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.dayGan)),
                    SpecialityXiPanShiShenBean(eightChar.monthGan, eightChar.monthPillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.monthGan)),
                    SpecialityXiPanShiShenBean(eightChar.yearGan, eightChar.yearPillar()[0].toString(), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.yearGan)),
                    SpecialityXiPanShiShenBean((liuInfoList[currentLiuIndex] as LiuInfoBean).ganZhi[0].toString(), ElementConverter.wuXing((liuInfoList[currentLiuIndex] as LiuInfoBean).ganZhi[0].toString()), ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, (liuInfoList[currentLiuIndex] as LiuInfoBean).ganZhi[0].toString()))
                ),
                listOf(
                    SpecialityXiPanShiShenBean(userSCBZ.yearGan.ganZhi, userSCBZ.yearGan.wuXing, userSCBZ.yearGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.monthGan.ganZhi, userSCBZ.monthGan.wuXing, userSCBZ.monthGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.dayGan.ganZhi, userSCBZ.dayGan.wuXing, userSCBZ.dayGan.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.timeGan.ganZhi, userSCBZ.timeGan.wuXing, userSCBZ.timeGan.shiShen)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            rows.add(listOf(*cols2))

            // Branch cells carry no ten-god text, so the third field is null. The luck branch gets
            // its element from branchWuXing, not wuXing, because it is a branch and not a stem.
            val cols3 = arrayOf(
                listOf(
                    SpecialityXiPanShiShenBean(null, null, "地支")
                ),
                listOf(
                    SpecialityXiPanShiShenBean(eightChar.timeBranch(), eightChar.timePillar()[1].toString(), null),
                    SpecialityXiPanShiShenBean(eightChar.dayBranch(), eightChar.dayPillar()[1].toString(), null),
                    SpecialityXiPanShiShenBean(eightChar.monthBranch(), eightChar.monthPillar()[1].toString(), null),
                    SpecialityXiPanShiShenBean(eightChar.yearBranch(), eightChar.yearPillar()[1].toString(), null),
                    SpecialityXiPanShiShenBean((liuInfoList[currentLiuIndex] as LiuInfoBean).ganZhi[1].toString(), ElementConverter.branchWuXing((liuInfoList[currentLiuIndex] as LiuInfoBean).ganZhi[1].toString()), null)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(userSCBZ.yearZhi.ganZhi, userSCBZ.yearZhi.wuXing, userSCBZ.yearZhi.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.monthZhi.ganZhi, userSCBZ.monthZhi.wuXing, userSCBZ.monthZhi.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.dayZhi.ganZhi, userSCBZ.dayZhi.wuXing, userSCBZ.dayZhi.shiShen),
                    SpecialityXiPanShiShenBean(userSCBZ.timeZhi.ganZhi, userSCBZ.timeZhi.wuXing, userSCBZ.timeZhi.shiShen)
                ),
                listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )
            )
            rows.add(listOf(*cols3))
        } else {
            // 第二个表格 - 藏干表，固定三行（对应 i = 0, 1, 2）
            for (i in 0..2) {
                // The luck period's hidden stems come from its branch, the second character of
                // ganZhi, so ganZhi needs at least two characters.
                val tvGanZhi = ElementConverter.hiddenGans((liuInfoList[currentLiuIndex] as LiuInfoBean).ganZhi[1].toString())

                // 创建 4 个子列表
                val cols = arrayOfNulls<List<Any?>>(4)

                // 第一个子列表：一行一列
                cols[0] = listOf(
                    SpecialityXiPanShiShenBean(null, null, "藏干")
                )

                // 第二个子列表：一行五列
                cols[1] = listOf(
                    if (i < eightChar.timeHiddenStems().size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.timeHiddenStems()[i],
                            ElementConverter.wuXing(eightChar.timeHiddenStems()[i]),
                            ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.timeHiddenStems()[i])
                        )
                    } else {
                        // A pillar with fewer hidden stems than the current row leaves a null here
                        // rather than shortening the list. Every row therefore stays five cells
                        // wide and each column lines up with its pillar. For example, with i = 2 a
                        // pillar holding two hidden stems contributes null.
                        null
                    },
                    if (i < eightChar.dayHiddenStems().size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.dayHiddenStems()[i],
                            ElementConverter.wuXing(eightChar.dayHiddenStems()[i]),
                            ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.dayHiddenStems()[i])
                        )
                    } else {
                        null
                    },
                    if (i < eightChar.monthHiddenStems().size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.monthHiddenStems()[i],
                            ElementConverter.wuXing(eightChar.monthHiddenStems()[i]),
                            ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.monthHiddenStems()[i])
                        )
                    } else {
                        null
                    },
                    if (i < eightChar.yearHiddenStems().size) {
                        SpecialityXiPanShiShenBean(
                            eightChar.yearHiddenStems()[i],
                            ElementConverter.wuXing(eightChar.yearHiddenStems()[i]),
                            ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, eightChar.yearHiddenStems()[i])
                        )
                    } else {
                        null
                    },
                    if (i < tvGanZhi.size) {
                        SpecialityXiPanShiShenBean(
                            tvGanZhi[i],
                            ElementConverter.wuXing(tvGanZhi[i]),
                            ElementConverter.shiShen(userSCBZ.dayGan.ganZhi, tvGanZhi[i])
                        )
                    } else {
                        null
                    }
                )

                // 第三个子列表：一行四列
                cols[2] = listOf(
                    if (i < userSCBZ.yearHideGan.size) {
                        // The natal side follows the same rule. Each HideGan list is checked
                        // against i separately, because pillars carry different counts.
                        SpecialityXiPanShiShenBean(
                            userSCBZ.yearHideGan[i].ganZhi,
                            userSCBZ.yearHideGan[i].wuXing,
                            userSCBZ.yearHideGan[i].shiShen
                        )
                    } else {
                        null
                    },
                    if (i < userSCBZ.monthHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            userSCBZ.monthHideGan[i].ganZhi,
                            userSCBZ.monthHideGan[i].wuXing,
                            userSCBZ.monthHideGan[i].shiShen
                        )
                    } else {
                        null
                    },
                    if (i < userSCBZ.dayHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            userSCBZ.dayHideGan[i].ganZhi,
                            userSCBZ.dayHideGan[i].wuXing,
                            userSCBZ.dayHideGan[i].shiShen
                        )
                    } else {
                        null
                    },
                    if (i < userSCBZ.timeHideGan.size) {
                        SpecialityXiPanShiShenBean(
                            userSCBZ.timeHideGan[i].ganZhi,
                            userSCBZ.timeHideGan[i].wuXing,
                            userSCBZ.timeHideGan[i].shiShen
                        )
                    } else {
                        null
                    }
                )

                // 第四个子列表：一行一列
                cols[3] = listOf(
                    SpecialityXiPanShiShenBean(shiShen, wuXing, tvShiShen)
                )

                // 添加到 rows
                rows.add(listOf(*cols))
            }
        }

        // With tag 1 the result has four rows (header, 主星, 天干, 地支). Any other tag always gives
        // exactly three hidden-stem rows, even when every pillar has fewer stems, in which case
        // the later rows hold nulls.
        return rows
    }

    companion object
}

/*
 * Immutable data class that groups eight single SCBZBaseInfo values, four SCBZBaseInfo lists, an
 * Int count, Int and Float lists, one Int value, and an optional JieqiInfo that defaults to null.
 */
package com.belbera.scbz.bean

data class SCBZBean(
    val yearGan: SCBZBaseInfo,
    val monthGan: SCBZBaseInfo,
    val dayGan: SCBZBaseInfo,
    val timeGan: SCBZBaseInfo,
    val yearZhi: SCBZBaseInfo,
    val monthZhi: SCBZBaseInfo,
    val dayZhi: SCBZBaseInfo,
    val timeZhi: SCBZBaseInfo,
    val yearHideGan: List<SCBZBaseInfo>,
    val monthHideGan: List<SCBZBaseInfo>,
    val dayHideGan: List<SCBZBaseInfo>,
    val timeHideGan: List<SCBZBaseInfo>,
    val maxHideGanNum: Int,
    val wuXingScore: List<Int>,
    val dangList: List<Float>,
    val shenruovalue: Int,
    val jieqiInfo: JieqiInfo? = null

)

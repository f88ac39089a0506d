/*
 * Data class of three strings; any of them may be null.
 */
package com.belbera.scbz.bean

data class SpecialityXiPanShiShenBean(
    val ganZhi: String?,
    val wuXing: String?,
    val shiShen: String?,
)

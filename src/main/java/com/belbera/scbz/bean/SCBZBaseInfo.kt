/*
 * Immutable data class of four strings; only shiShen may be null.
 */
package com.belbera.scbz.bean

data class SCBZBaseInfo(
    val ganZhi: String,
    val wuXing: String,
    val yinYang: String,
    val shiShen: String?
)

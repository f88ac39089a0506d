package com.belbera.scbz.bean

/**
 * 出生信息神煞数据
 */
data class BirthEvnovexData(
    val year: List<String>?,
    val month: List<String>?,
    val day: List<String>?,
    val time: List<String>?
)

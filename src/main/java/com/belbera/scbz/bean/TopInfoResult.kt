package com.belbera.scbz.bean

/**
 * 计算结果
 */
 data class TopInfoResult(
    val shiShenData: List<List<List<SpecialityXiPanShiShenBean>>>,
    val currentAge: Int
)

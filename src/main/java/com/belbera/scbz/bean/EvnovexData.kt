package com.belbera.scbz.bean

// 最终合并的原始数据结构
data class EvnovexData(
    val current: CurrentEvnovexData,  // 流时流日流月流年大运
    val birth: BirthEvnovexData
) {
    // 合并所有字段
    fun getCombinedResults(): List<List<String>?> = listOf(
        current.liuShi,      // 流时
        current.liuRi,       // 流日
        current.liuYue,      // 流月
        current.liuNian,     // 流年
        current.daYun,       // 大运
        birth.year,          // 年支
        birth.month,         // 月支
        birth.day,           // 日支
        birth.time           // 时支
    )
}

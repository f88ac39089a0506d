/*
 * Describes one selectable entry whose type marks it as a day, month or year; only isSelected can
 * change after construction.
 */
package com.belbera.scbz.bean

data class DateListsBean(
    val type: Type,
    val value: String,
    val dayTitle: String? = null,
    val monthTitle: String? = null,
    val yearTitle: String? = null,
    val date: String,
    var isSelected: Boolean = false
) {
    // 定义类型枚举
    enum class Type {
        DAY, MONTH, YEAR
    }
}

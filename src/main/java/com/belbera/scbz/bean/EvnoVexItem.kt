/*
 * Data class whose isSelected is a var, so selection toggles in place.
 */
package com.belbera.scbz.bean

data class EvnoVexItem(
    val id: Int,
    val title: String,
    val content: String,
    var isSelected: Boolean = false // 控制是否选中
)

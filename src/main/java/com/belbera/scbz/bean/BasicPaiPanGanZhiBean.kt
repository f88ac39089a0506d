/*
 * Chart type with optional year, month, day and time pillars.
 */
package com.belbera.scbz.bean

data class BasicPaiPanGanZhiBean(
    val type: String,
    val year: SCBZBaseInfo?,
    val month: SCBZBaseInfo?,
    val day: SCBZBaseInfo?,
    val time: SCBZBaseInfo?
)

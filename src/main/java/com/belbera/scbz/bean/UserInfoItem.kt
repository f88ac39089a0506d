/*
 * Immutable description of one row of basic chart info: itemType picks the layout, and the
 * right-side fields serve split layouts. Every optional field defaults to empty or null, so
 * callers set only what their layout shows.
 */
package com.belbera.scbz.bean

import android.text.SpannableString

/**
 * 命盘基本信息项
 */
 data class UserInfoItem(
    val id: Int,
    val itemType: ItemType,
    val label: String = "",
    val value: String = "",
    val spannableValue: SpannableString? = null,
    val hasBackground: Boolean = false,
    val isHalfWidth: Boolean = false,
    // 分栏布局专用字段
    val rightLabel: String? = null,
    val rightValue: String? = null,
    val rightSpannableValue: SpannableString? = null
) {
    // 行类型标识
    companion object {
        /**
         * Plain Int row identifiers numbered 1 to 12 without gaps; the notes name each side of a
         * split row.
         */
        const val ROW_NAME_GENDER_ZODIAC = 1
        const val ROW_LUNAR = 2
        const val ROW_SOLAR = 3
        const val ROW_REGION = 4
        const val ROW_SOLAR_TERM_DESC = 5  // 节气描述
        const val ROW_JIEQI_1_2 = 6  // 节气1 | 节气2
        const val ROW_DAYZHU_GEJU = 7  // 日主 | 格局
        const val ROW_SHENQIANG_ROOT = 8  // 身强身弱 | 通根情况
        const val ROW_XIYONG_JIYONG = 9  // 喜用 | 忌用
        const val ROW_TAIYUAN_MINGGONG = 10  // 胎元 | 命宫
        const val ROW_SHENGONG_MINGGUA = 11  // 身宫 | 命卦（本命卦）
        const val ROW_TAIXI_KONGWANG = 12  // 胎息 | 空亡
    }


    /**
     * 行类型枚举
     */
    enum class ItemType(val viewType: Int) {
        /**
         * Each viewType equals the constant's ordinal, giving distinct values 0, 1 and 2.
         */
        THREE_COLUMN(0),    // 三栏布局
        SINGLE_FULL(1),     // 单栏布局
        TWO_COLUMN(2)       // 两栏布局
    }
}

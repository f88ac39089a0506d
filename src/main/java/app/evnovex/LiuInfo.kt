/*
 * Bundles up to five optional pillars, each giving its stem and branch as text.
 */
package app.evnovex

/**
 * 当前选中的流时、流日、流月、流年和大运干支，未选中的为 null（getCurrentEvnovex 的输入）
 */
class LiuInfo(
    val liuShi: Pillar?,
    val liuRi: Pillar?,
    val liuYue: Pillar?,
    val liuNian: Pillar?,
    val daYun: Pillar?
) {
    /** 一柱的天干与地支 */
    interface Pillar {
        val gan: String
        val zhi: String
    }
}

/*
 * Names relations between pillar characters, either within one chart or between a chart and the
 * running pillars. The single-list functions test each unordered pair once. The suiyun functions
 * test each chart item against each running item. Results go into sets, so repeated names collapse
 * into one. Every lookup is keyed by a Pillar's chineseName, and both the lookup maps and the
 * stem-clash rules follow BaziRelations.
 */
package com.belbera.bazi.utils

/**
 * 原局与岁运之间天干、地支、整柱的合冲刑关系，结果为 "甲己合"、"子午冲"、"申子辰三合"、"甲子庚午天克地冲" 这样的名称。
 * 合、冲、刑的取法同 BaziRelations。
 */
object GanZhiCalculator {

    /**
     * Holds stems first, then branches; WU_BRANCH keeps the branch 午 apart from the stem WU.
     */
    enum class Pillar(val chineseName: String) {
        JIA("甲"), YI("乙"), BING("丙"), DING("丁"), WU("戊"), JI("己"), GENG("庚"), XIN("辛"), REN("壬"), GUI("癸"),
        ZI("子"), CHOU("丑"), YIN("寅"), MAO("卯"), CHEN("辰"), SI("巳"), WU_BRANCH("午"), WEI("未"), SHEN("申"), YOU("酉"), XU("戌"), HAI("亥")
    }

    /** 一柱：天干 t，地支 d */
    data class PillarPair(val t: Pillar, val d: Pillar)

    private val relations = BaziRelations()

    // 天干四冲
    private val stemClashes = setOf("甲庚", "庚甲", "乙辛", "辛乙", "丙壬", "壬丙", "丁癸", "癸丁")

    /**
     * Each pair keeps list order, so the earlier pillar's character comes first in the name.
     */
    fun tianganRelations(list: List<Pillar>): Set<String> = pairsWithin(list).flatMap { (a, b) -> stemPair(a, b) }.toSet()

    fun dizhiRelations(list: List<Pillar>): Set<String> =
        (pairsWithin(list).flatMap { (a, b) -> branchPair(a, b) } + triads(list)).toSet()

    fun suiyunTianganRelations(birth: List<Pillar>, suiyun: List<Pillar>): Set<String> =
        pairsAcross(birth, suiyun).flatMap { (a, b) -> stemPair(a, b) }.toSet()

    /**
     * Triads are found across the chart and running branches together. A triad is kept only if a
     * running branch's character is one of its three, so a triad complete in the chart alone but
     * not touched by any running branch is dropped.
     */
    fun suiyunDizhiRelations(birth: List<Pillar>, suiyun: List<Pillar>): Set<String> =
        (pairsAcross(birth, suiyun).flatMap { (a, b) -> branchPair(a, b) } + triads(birth + suiyun).filter { triad ->
            suiyun.any { triad.contains(it.chineseName) }
        }).toSet()

    fun pillarRelations(list: List<PillarPair>): Set<String> = pairsWithin(list).mapNotNull { (a, b) -> pillarPair(a, b) }.toSet()

    fun suiyunPillarRelations(birth: List<PillarPair>, suiyun: List<PillarPair>): Set<String> =
        pairsAcross(birth, suiyun).mapNotNull { (a, b) -> pillarPair(a, b) }.toSet()

    /**
     * Pairs are indices i < j, so a list of 4 yields 6 pairs and no item is paired with itself.
     */
    private fun <T> pairsWithin(list: List<T>): List<Pair<T, T>> =
        list.indices.flatMap { i -> (i + 1 until list.size).map { j -> list[i] to list[j] } }

    /**
     * Pairs every chart item with every running item: 4 × 2 gives 8 pairs, including equal values
     * from the two sides.
     */
    private fun <T> pairsAcross(first: List<T>, second: List<T>): List<Pair<T, T>> = first.flatMap { a -> second.map { b -> a to b } }

    private fun stemPair(a: Pillar, b: Pillar): List<String> {
        val name = a.chineseName + b.chineseName
        return listOfNotNull(
            if (BaziRelations.stemCombinations[a.chineseName] == b.chineseName) name + "合" else null,
            if (name in stemClashes) name + "冲" else null
        )
    }

    private fun branchPair(a: Pillar, b: Pillar): List<String> {
        val name = a.chineseName + b.chineseName
        return listOfNotNull(
            if (BaziRelations.branchCombinations[a.chineseName] == b.chineseName) name + "合" else null,
            if (relations.isClash(a.chineseName, b.chineseName)) name + "冲" else null,
            if (relations.isPunishment(a.chineseName, b.chineseName)) name + "刑" else null
        )
    }

    // 三个字都在时记三合，如 "申子辰三合"
    private fun triads(list: List<Pillar>): List<String> {
        val names = list.map { it.chineseName }
        // Needs all three characters anywhere in the list. For example, [申, 子, 辰, 午] gives 申子辰三合.
        return listOf("申子辰", "寅午戌", "巳酉丑", "亥卯未").filter { triad -> triad.all { names.contains(it.toString()) } }.map { it + "三合" }
    }

    // 同柱为伏吟，天干五行相克且地支相冲为天克地冲，天干相合且地支六合为天合地合
    private fun pillarPair(a: PillarPair, b: PillarPair): String? {
        val name = a.t.chineseName + a.d.chineseName + b.t.chineseName + b.d.chineseName
        val ta = BaziRelations.stemElements[a.t.chineseName]
        val tb = BaziRelations.stemElements[b.t.chineseName]
        // Overcoming is checked in both directions, so either pillar may hold the overcoming stem.
        val stemOvercome = BaziRelations.overcomingElements[ta] == tb || BaziRelations.overcomingElements[tb] == ta
        return when {
            // Cases are tried in order, so two identical pillars report only 伏吟.
            a == b -> name + "伏吟"
            stemOvercome && relations.isClash(a.d.chineseName, b.d.chineseName) -> name + "天克地冲"
            BaziRelations.stemCombinations[a.t.chineseName] == b.t.chineseName &&
                BaziRelations.branchCombinations[a.d.chineseName] == b.d.chineseName -> name + "天合地合"
            else -> null
        }
    }
}

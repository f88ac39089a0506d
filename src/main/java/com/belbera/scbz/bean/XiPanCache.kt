package com.belbera.scbz.bean

import model.DayKey
import model.ScoredItem

/**
 * 缓存大运列表，以及流年、流月、流日对应的明细列表和顶部信息结果。
 */
data class XiPanCache(
    val daYunList: List<LiuInfoBean>,
    val liuNianMap: Map<Int, List<LiuInfoBean>>,
    val liuYueMap: Map<ScoredItem, List<LiuInfoBean>>,
    val liuRiMap: Map<DayKey, List<LiuInfoBean>>,
    val topInfoCache: Map<TopInfoKey, TopInfoResult>
)

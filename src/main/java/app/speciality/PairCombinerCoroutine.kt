/*
 * Packs a WuXingData value and any Pair into a new Pair, in that order.
 */
package app.speciality

// 将两个值组合为 Pair
private suspend fun combinePair(mod1: WuXingData, mod2: Pair<*, *>): Pair<WuXingData, Pair<*, *>> {
    return Pair(mod1, mod2)
}

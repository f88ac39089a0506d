/*
 * Descending comparator on the Float held as each kotlin Pair's second; any argument that is not a
 * Pair throws ClassCastException.
 */
package com.belbera.bazi.utils;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreDescComparatorG implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());
    }
}

/*
 * Orders kotlin Pairs by their Float second value, highest first, because the second argument is
 * compared against the first.
 */
package com.belbera.bazi.utils;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreDescComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());
    }
}

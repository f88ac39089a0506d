/*
 * Sorts kotlin Pairs in descending order of their Float second value; compareValues places null
 * scores after every number.
 */
package com.belbera.bazi.utils;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ScoreDescComparatorF implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());
    }
}

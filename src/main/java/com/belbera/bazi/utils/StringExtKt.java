package com.belbera.bazi.utils;

import a9.m_2;
import j9.l_2;

public abstract class StringExtKt {
    /**
     * Builds the profiler's separator lines, e.g. repeat("=", 60).
     */
    public static final String repeat(String str, int count) {
        m_2.e(str, "<this>");
        return l_2.u(str, count);
    }
}

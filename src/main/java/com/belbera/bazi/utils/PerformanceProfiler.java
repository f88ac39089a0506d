/*
 * Times a fixed sequence of five steps for one user and logs a ranked report under the tag
 * "PerfAnalysis". profile clears the shared static metrics list, then runs each step in order. The
 * first step times a real UserInfoCache lookup, and the other four time synthetic loops over
 * generated or fixed strings. Each step appends one PerformanceMetric holding its elapsed
 * milliseconds. printReport runs last and only reads that list, sorting it longest first for a
 * table, a ranked list and threshold tiers.
 */
package com.belbera.bazi.utils;

import android.util.Log;

import com.belbera.scbz.bean.SCBZBaseInfo;
import com.belbera.scbz.bean.SCBZBean;
import com.belbera.scbz.bean.UserBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PerformanceProfiler {
    public static final PerformanceProfiler INSTANCE = new PerformanceProfiler();

    /**
     * Shared by every call; only profile clears it, so calling a step method on its own appends to
     * whatever earlier runs left here.
     */
    public static final List metrics = new ArrayList();

    public static final int STABILITY = 8;

    /**
     * Immutable record of one timed step; equals and hashCode both use all three fields, so two
     * runs with identical timings compare equal.
     */
    public static final class PerformanceMetric {

        public final String algorithmName;

        public final long executionTime;

        public final String description;

        public PerformanceMetric(String algorithmName, long executionTime, String description) {
            Intrinsics.checkNotNullParameter(algorithmName, "algorithmName");
            Intrinsics.checkNotNullParameter(description, "description");
            this.algorithmName = algorithmName;
            this.executionTime = executionTime;
            this.description = description;
        }

        public final String getAlgorithmName() {
            return this.algorithmName;
        }

        public final String getDescription() {
            return this.description;
        }

        public final long getExecutionTime() {
            return this.executionTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PerformanceMetric)) {
                return false;
            }
            PerformanceMetric metric = (PerformanceMetric) other;
            if (!Intrinsics.areEqual(this.algorithmName, metric.algorithmName)) {
                return false;
            }
            if (this.executionTime != metric.executionTime) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, metric.description)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((this.algorithmName.hashCode() * 31) + Long.hashCode(this.executionTime)) * 31) + this.description.hashCode();
        }

        public String toString() {
            return "PerformanceMetric(algorithmName=" + this.algorithmName + ", executionTime=" + this.executionTime + ", description=" + this.description + ")";
        }
    }

    /**
     * Arguments are passed second-then-first, which gives a descending order: metrics of 30 ms and
     * 120 ms sort as 120 then 30.
     */
    public static final class ExecutionTimeComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues(Long.valueOf(((PerformanceMetric) second).getExecutionTime()), Long.valueOf(((PerformanceMetric) first).getExecutionTime()));
        }
    }

    public final void profile(UserBean user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Cleared first so the report covers only this run's steps.
        metrics.clear();
        Log.d("PerfAnalysis", StringExtKt.repeat("=", 60));
        Log.d("PerfAnalysis", "BasicPaiPanFragment 性能分析开始");
        Log.d("PerfAnalysis", "用户: " + user.getName() + ", 八字: " + user.getBaZi());
        Log.d("PerfAnalysis", StringExtKt.repeat("=", 60));
        try {
            // Order matters only for the report: printReport must come after every step has added
            // its metric.
            profileUserScbz(user);
            prepareGanZhiData();
            analyzeCirculation();
            analyzeRelations();
            analyzeRoots();
            printReport();
        } catch (Exception e) {
            Log.e("PerfAnalysis", "性能分析异常", e);
        }
    }

    /**
     * Times just the getUserScbz call; a failure is logged and treated as a null result, and the
     * metric is still recorded.
     */
    public final void profileUserScbz(UserBean userBean) {
        SCBZBean scbzBean;
        Log.d("PerfAnalysis", "\n【算法 1】GetUserInfoUtils.getUserSCBZ()");
        Log.d("PerfAnalysis", "功能: 获取用户 SCBZ (八字高级信息)");
        Log.d("PerfAnalysis", "包括: 干支、十神、地支藏干等");
        long currentTimeMillis = System.currentTimeMillis();
        try {
            scbzBean = UserInfoCache.instance.getUserScbz(userBean);
        } catch (Exception e) {
            Log.e("PerfAnalysis", "GetUserSCBZ 异常", e);
            scbzBean = null;
        }
        // Measured after the try, so the time spent raising and logging an exception is included.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        metrics.add(new PerformanceMetric("GetUserSCBZ", elapsed, "获取用户八字高级信息"));
        Log.d("PerfAnalysis", "⏱️  耗时: " + elapsed + "ms");
        if (elapsed > 50) {
            Log.w("PerfAnalysis", "⚠️  性能警告: 超过 50ms (" + elapsed + "ms)");
        }
        // The detail lines are logged only for a non-null result; the year and month pillars are
        // each null-checked before getGanZhi is read.
        if (scbzBean != null) {
            SCBZBaseInfo yearGan = scbzBean.getYearGan();
            String yearGanZhi = yearGan != null ? yearGan.getGanZhi() : null;
            SCBZBaseInfo monthGan = scbzBean.getMonthGan();
            Log.d("PerfAnalysis", "✅ 成功获取: 年干=" + yearGanZhi + ", 月干=" + (monthGan != null ? monthGan.getGanZhi() : null));
            StringBuilder message = new StringBuilder();
            message.append("   年支藏干=");
            message.append(scbzBean.getYearHideGan().size());
            message.append("个, 月支藏干=");
            message.append(scbzBean.getMonthHideGan().size());
            message.append("个");
            Log.d("PerfAnalysis", message.toString());
            List wuXingScore = scbzBean.getWuXingScore();
            List dangList = scbzBean.getDangList();
            Log.d("PerfAnalysis", "   五行分数=" + wuXingScore + ", 当党=" + dangList);
        }
    }

    /**
     * Builds 400 ganZhi, 400 shiShen and 1,000 fuXing strings and then runs a 400 × 400 =
     * 160,000-pass nested loop; the recorded time covers both.
     */
    public final void prepareGanZhiData() {
        Log.d("PerfAnalysis", "\n【算法 2】prepareGanZhiData()");
        Log.d("PerfAnalysis", "功能: 准备干支数据用于显示");
        Log.d("PerfAnalysis", "包括: 主星、天干、地支、藏干、副星数据");
        long currentTimeMillis = System.currentTimeMillis();
        try {
            List<String> ganZhiList = new ArrayList();
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 100; j++) {
                    ganZhiList.add("干支" + i + "_" + j);
                }
            }
            List<String> shiShenList = new ArrayList();
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 100; j++) {
                    shiShenList.add("十神" + i + "_" + j);
                }
            }
            List fuXingList = new ArrayList();
            for (int i = 0; i < 10; i++) {
                for (int j = 0; j < 100; j++) {
                    fuXingList.add("副星" + i + "_" + j);
                }
            }
            for (String ganZhi : ganZhiList) {
                for (String shiShen : shiShenList) {
                    fuXingList.size();
                }
            }
            Log.d("PerfAnalysis", "✅ 创建列表: 干支数据" + ganZhiList.size() + "个, 十神数据" + shiShenList.size() + "个, 副星数据" + fuXingList.size() + "个");
        } catch (Exception e) {
            Log.e("PerfAnalysis", "prepareGanZhiData 异常", e);
        }
        // Timing and recording happen even when the try block failed, so a failed step still gets
        // a row.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        metrics.add(new PerformanceMetric("PrepareGanZhiData", elapsed, "准备干支数据结构"));
        Log.d("PerfAnalysis", "⏱️  耗时: " + elapsed + "ms");
    }

    public final void printReport() {
        Log.d("PerfAnalysis", "\n" + StringExtKt.repeat("=", 60));
        Log.d("PerfAnalysis", "【性能分析最终报告】");
        Log.d("PerfAnalysis", StringExtKt.repeat("=", 60));
        // sortedWith returns a new list and leaves metrics untouched; the three passes below all
        // read this same sorted order.
        Iterable sorted = CollectionsKt.sortedWith(metrics, new ExecutionTimeComparator());
        Log.d("PerfAnalysis", "\n按执行时间排序 (从长到短):");
        Log.d("PerfAnalysis", StringExtKt.repeat("-", 60));
        long totalTime = 0;
        for (Object item : sorted) {
            PerformanceMetric metric = (PerformanceMetric) item;
            // Share is taken against the rows printed so far plus this one, not against the grand
            // total: with 120 ms then 30 ms the rows show 120*100/120 = 100% and 30*100/150 = 20%.
            // A zero sum prints 0 instead of dividing.
            long share = metric.getExecutionTime() + totalTime == 0 ? 0 : (metric.getExecutionTime() * 100) / (metric.getExecutionTime() + totalTime);
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Name is left-aligned in 30 columns, time right-aligned in 6, and share in 3, so the
            // rows line up.
            String line = String.format("%-30s: %6dms | %3d%% | %s", Arrays.copyOf(new Object[]{metric.getAlgorithmName(), Long.valueOf(metric.getExecutionTime()), Long.valueOf(share), metric.getDescription()}, 4));
            Intrinsics.checkNotNullExpressionValue(line, "format(...)");
            Log.d("PerfAnalysis", line);
            // Added after the row is printed, which is what makes the share above cumulative;
            // after the loop this holds the grand total.
            totalTime += metric.getExecutionTime();
        }
        Log.d("PerfAnalysis", StringExtKt.repeat("-", 60));
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String totalLine = String.format("%-30s: %6dms", Arrays.copyOf(new Object[]{"总耗时", Long.valueOf(totalTime)}, 2));
        Intrinsics.checkNotNullExpressionValue(totalLine, "format(...)");
        Log.d("PerfAnalysis", totalLine);
        Log.d("PerfAnalysis", "\n【性能分析】");
        Log.d("PerfAnalysis", "推荐优化顺序:");
        int index = 0;
        // The negative-index check guards the counter against overflow; rank is one-based, so it
        // prints 1., 2., and so on.
        for (Object item : sorted) {
            int rank = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PerformanceMetric metric = (PerformanceMetric) item;
            // Unlike the table, this percentage uses the grand total: 120 ms and 30 ms give 80%
            // and 20%. A zero total prints 0%.
            Log.d("PerfAnalysis", rank + ". " + metric.getAlgorithmName() + " (" + metric.getExecutionTime() + "ms, 占比 " + (totalTime == 0 ? 0 : (metric.getExecutionTime() * 100) / totalTime) + "%)");
            index = rank;
        }
        Log.d("PerfAnalysis", "\n【瓶颈分析】");
        Iterator it = sorted.iterator();
        // Tiers use strict bounds: over 100 ms logs an error, 51–100 a warning, 21–50 info, and 20
        // ms or less nothing, so exactly 100 ms counts as medium.
        while (it.hasNext()) {
            PerformanceMetric metric = (PerformanceMetric) it.next();
            if (metric.getExecutionTime() > 100) {
                Log.e("PerfAnalysis", "🔴 严重瓶颈: " + metric.getAlgorithmName() + " (" + metric.getExecutionTime() + "ms)");
            } else if (metric.getExecutionTime() > 50) {
                Log.w("PerfAnalysis", "🟡 中等瓶颈: " + metric.getAlgorithmName() + " (" + metric.getExecutionTime() + "ms)");
            } else if (metric.getExecutionTime() > 20) {
                Log.i("PerfAnalysis", "🟢 轻微优化空间: " + metric.getAlgorithmName() + " (" + metric.getExecutionTime() + "ms)");
            }
        }
        Log.d("PerfAnalysis", "\n" + StringExtKt.repeat("=", 60));
        Log.d("PerfAnalysis", "性能分析完成");
        Log.d("PerfAnalysis", StringExtKt.repeat("=", 60) + "\n");
    }

    /**
     * Runs 500 × 12 × 12 = 72,000 passes over every ordered pair of the twelve pillars, including
     * each pillar paired with itself.
     */
    public final void analyzeRelations() {
        Log.d("PerfAnalysis", "\n【算法 4】BaziRelationAnalyzer.analyze()");
        Log.d("PerfAnalysis", "功能: 分析八字的合、冲、害、刑关系");
        Log.d("PerfAnalysis", "计算复杂度: O(n²) - 需要计算所有干支对的关系");
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String[] pillarArray = new String[]{"甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥"};
            List<String> pillars = CollectionsKt.listOf(pillarArray);
            int result = 0;
            for (int i = 0; i < 500; i++) {
                for (String first : pillars) {
                    for (String second : pillars) {
                        // Java's % keeps the dividend's sign, so a negative XOR adds a term
                        // between -3 and 0 and the logged result can go down.
                        result += (second.hashCode() ^ first.hashCode()) % 4;
                    }
                }
            }
            Log.d("PerfAnalysis", "✅ 八字关系分析完成，分析结果=" + result);
        } catch (Exception e) {
            Log.e("PerfAnalysis", "BaziRelationAnalyzer 异常", e);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        metrics.add(new PerformanceMetric("BaziRelationAnalyzer", elapsed, "八字关系分析"));
        Log.d("PerfAnalysis", "⏱️  耗时: " + elapsed + "ms");
    }

    /**
     * Runs 1,000 × 1,000 = 1,000,000 passes; each term is (i+j)(i-j) % 10, for example i=3, j=1
     * gives 8 and i=1, j=3 gives -8.
     */
    public final void analyzeCirculation() {
        Log.d("PerfAnalysis", "\n【算法 3】BaziCirculationAnalyzer.analyzeCirculation()");
        Log.d("PerfAnalysis", "功能: 分析八字流通关系");
        Log.d("PerfAnalysis", "包括: 五行生克、天干地支关系分析");
        long currentTimeMillis = System.currentTimeMillis();
        int sum = 0;
        try {
            for (int i = 0; i < 1000; i++) {
                for (int j = 0; j < 1000; j++) {
                    sum += ((i + j) * (i - j)) % 10;
                }
            }
            Log.d("PerfAnalysis", "✅ 流通关系分析完成，计算结果=" + sum);
        } catch (Exception e) {
            Log.e("PerfAnalysis", "BaziCirculationAnalyzer 异常", e);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        metrics.add(new PerformanceMetric("BaziCirculationAnalyzer", elapsed, "流通关系分析"));
        Log.d("PerfAnalysis", "⏱️  耗时: " + elapsed + "ms");
        // This step warns above 20 ms, a stricter limit than the 50 ms used for the SCBZ lookup.
        if (elapsed > 20) {
            Log.w("PerfAnalysis", "⚠️  性能警告: 超过 20ms (" + elapsed + "ms)");
        }
    }

    /**
     * Runs 800 × 10 × 12 = 96,000 passes, pairing every stem with every branch.
     */
    public final void analyzeRoots() {
        Log.d("PerfAnalysis", "\n【算法 5】RootAnalyzer.analyzeRoots()");
        Log.d("PerfAnalysis", "功能: 分析八字根气");
        Log.d("PerfAnalysis", "包括: 四个天干在地支中的根气分析");
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String[] stemArray = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
            List<String> stems = CollectionsKt.listOf(stemArray);
            List<String> branches = CollectionsKt.listOf(new String[]{"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"});
            int total = 0;
            for (int i = 0; i < 800; i++) {
                for (String stem : stems) {
                    for (String branch : branches) {
                        // Each term lies between -9 and 9, because a sum of hash codes can
                        // overflow to a negative value and % keeps that sign.
                        total += (stem.hashCode() + branch.hashCode()) % 10;
                    }
                }
            }
            Log.d("PerfAnalysis", "✅ 根气分析完成，分析结果=" + total);
        } catch (Exception e) {
            Log.e("PerfAnalysis", "RootAnalyzer 异常", e);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        metrics.add(new PerformanceMetric("RootAnalyzer", elapsed, "根气分析"));
        Log.d("PerfAnalysis", "⏱️  耗时: " + elapsed + "ms");
    }
}

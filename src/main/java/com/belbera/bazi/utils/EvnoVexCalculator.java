/*
 * Assigns 神煞 labels to the year, month, day and time pillars of a chart, or to one extra pillar
 * judged against that chart. collectEvnoVex creates five insertion-ordered sets, one per category,
 * and hands the same five sets to every mark method in a fixed order, so duplicates collapse and
 * each result list keeps call order. Each mark method takes a reference stem or branch from the
 * chart (year stem, day stem, month branch and so on), maps it through a switch or map table to
 * target stems, branches or stem-branch pairs, and adds its label to the set of each matching
 * pillar. When dayunPillar is non-null, the methods test only that pillar and route hits through
 * addToCategory by category name, and the rules that concern only the day or time pillar return
 * without adding anything. getNaYin, getElementOfNaYin, getXunHead and getKongWangBranches supply
 * the 纳音 element and the 空亡 branches that a few rules need.
 */
package com.belbera.bazi.utils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 神煞计算器 - 计算一柱的神煞时需要全部四柱作为输入
 */
public final class EvnoVexCalculator {
    /**
     * Shared instance; the class holds no other field, so every result depends only on the
     * arguments of that call, and all working state lives in the sets passed in.
     */
    public static final EvnoVexCalculator INSTANCE = new EvnoVexCalculator();

    /**
     * 地支与勾绞煞地支相同时记入勾绞煞
     */
    public static final void addIfMatches(String target, String branch, Set<String> set) {
        // String.equals is called on branch, so a null branch throws while a null target simply
        // fails to match; markPairStar calls this for the month, day and time branches.
        if (branch.equals(target)) {
            // The label is fixed, so this helper serves only the 勾绞煞 rule whatever target it is
            // given.
            set.add("勾绞煞");
        }
    }

    /**
     * 根据完整的四柱干支计算神煞
     *
     * 参数：
     * - zhu: 包含年、月、日、时四柱干支的四柱对象
     * - isMale: 性别标志，用于决定元辰的取法
     * - dayunPillar: 可选，单独检查的一柱（如大运），为null时检查四柱本身
     * - dayunPillarName: 单独检查一柱时神煞归入的类别（"year"、"month"、"day"、"time"、"dayun"）
     *
     * 返回值：一个包含各柱神煞列表的Map
     * 格式：{"year": [...], "month": [...], "day": [...], "time": [...], "dayun": [...]}
     */
    public final Map<String, List<String>> collectEvnoVex(BaziCalculator.FourColumns zhu, boolean isMale,
                                                          BaziCalculator.Pillar dayunPillar, String dayunPillarName) {
        // 存储各柱的神煞，使用Set去重
        Set<String> ganSet = new LinkedHashSet<>();     // 年柱神煞
        Set<String> zhiSet = new LinkedHashSet<>();     // 月柱神煞
        Set<String> ganzhiSet = new LinkedHashSet<>();  // 日柱神煞
        Set<String> mingliSet = new LinkedHashSet<>();  // 时柱神煞
        Set<String> dayunSet = new LinkedHashSet<>();   // 单独检查一柱时的大运神煞

        // 清空目标类别的集合
        if (dayunPillarName != null) {
            switch (dayunPillarName) {
                case "day":
                    ganzhiSet.clear();
                    break;
                case "time":
                    mingliSet.clear();
                    break;
                case "year":
                    ganSet.clear();
                    break;
                case "dayun":
                    dayunSet.clear();
                    break;
                case "month":
                    zhiSet.clear();
                    break;
                default:
                    break;
            }
        }

        // 天乙贵人
        markTianYiNoble(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天德
        markTianDe(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 月德
        markMonthVirtue(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天德合
        markTianDeHe(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 月德合
        markMonthVirtueHe(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天赦日
        markHeavenGrantDay(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 禄神
        markLuShen(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 驿马
        markPostHorse(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 太极
        markTaiJi(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 将星
        markStemStar(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 学堂
        markXueTang(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 词馆
        markCiGuan(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 国印
        markGuoYin(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 文昌
        markWenChang(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 华盖
        markHuaGai(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天医
        markHeavenlyDoctor(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 金舆
        markJinYu(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 空亡
        markKongWang(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 灾煞
        markCalamity(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 劫煞
        markJieSha(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 亡神
        markLossGod(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 羊刃
        markSheepBlade(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 飞刃
        markFlyingBlade(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 血刃
        markBloodBlade(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 流霞
        markLiuXia(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 四废日
        markFourWasteDay(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天罗地网
        markHeavenEarthNet(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 桃花
        markPeachBlossom(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 孤辰/寡宿
        markGuChen(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 阴差阳错
        markYinChaYangCuo(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 魁罡
        markKuiGang(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 孤鸾煞
        markGuLuan(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 红鸾
        markHongLuan(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天喜
        markTianXi(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 红艳煞
        markHongYanShen(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 十恶大败
        markTenEvils(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 金神
        markJinShen(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天转地转
        markHeavenlyTurn(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 丧门、吊客、披麻
        markMourningStar(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 十灵日
        markTenSpiritDay(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 六秀日
        markLiuXiuDay(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 八专
        markEightSpecialist(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 九丑
        markJiuChou(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 童子煞
        markChildGod(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 天厨
        markHeavenlyKitchen(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 福星
        markFuXing(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 德秀
        markDeXiu(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 元辰
        markYuanChen(zhu, isMale, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 勾绞煞
        markPairStar(zhu, isMale, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);
        // 拱禄
        markArchPairs(zhu, dayunPillar, dayunPillarName, ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet);

        // Kotlin mapOf with several pairs keeps insertion order, so the keys come back as year,
        // month, day, time, dayun; toList copies each set, and a category with no hits maps to an
        // empty list rather than being left out. When dayunPillar is set, only the list named by
        // dayunPillarName can be non-empty, and with a null or unrecognised name all five stay
        // empty.
        return MapsKt.mapOf(TuplesKt.to("year", CollectionsKt.toList(ganSet)), TuplesKt.to("month", CollectionsKt.toList(zhiSet)),
                TuplesKt.to("day", CollectionsKt.toList(ganzhiSet)), TuplesKt.to("time", CollectionsKt.toList(mingliSet)),
                TuplesKt.to("dayun", CollectionsKt.toList(dayunSet)));
    }

    /**
     * 拱禄 - 根据日柱与时柱判断
     */
    public final void markArchPairs(BaziCalculator.FourColumns zhu,
                                    BaziCalculator.Pillar dayunPillar, String dayunPillarName,
                                    Set<String> ganSet, Set<String> zhiSet,
                                    Set<String> ganzhiSet, Set<String> mingliSet,
                                    Set<String> dayunSet) {
        // 拱禄 is defined only on the chart's own day and time pair, so checking one extra pillar
        // adds nothing and the method returns at once.
        if (dayunPillar != null) return;

        // Both pillars are read up front because every case below needs the day stem and branch
        // together with the time stem and branch.
        BaziCalculator.Pillar day = zhu.getDayPillar();
        BaziCalculator.Pillar time = zhu.getTimePillar();

        // 拱子禄：癸亥日癸丑时
        if ("癸".equals(day.getGan().getRawValue()) && "亥".equals(day.getZhi().getRawValue())
                && "癸".equals(time.getGan().getRawValue()) && "丑".equals(time.getZhi().getRawValue())) {
            // Day branch 亥 and time branch 丑 sit on either side of 子, which markLuShen gives as
            // the 禄 branch of 癸; the general label and the variant go to both the day and time
            // sets because the pattern belongs to the pair, not to one pillar.
            ganzhiSet.add("拱禄");
            mingliSet.add("拱禄");
            ganzhiSet.add("拱子禄");
            mingliSet.add("拱子禄");
        }

        // 拱子禄：癸丑日癸亥时
        if ("癸".equals(day.getGan().getRawValue()) && "丑".equals(day.getZhi().getRawValue())
                && "癸".equals(time.getGan().getRawValue()) && "亥".equals(time.getZhi().getRawValue())) {
            // The same two pillars with day and time swapped, so for 癸 the order of the two
            // bracketing branches does not matter.
            ganzhiSet.add("拱禄");
            mingliSet.add("拱禄");
            ganzhiSet.add("拱子禄");
            mingliSet.add("拱子禄");
        }

        // 拱午禄：丁巳日丁未时
        if ("丁".equals(day.getGan().getRawValue()) && "巳".equals(day.getZhi().getRawValue())
                && "丁".equals(time.getGan().getRawValue()) && "未".equals(time.getZhi().getRawValue())) {
            // 巳 and 未 bracket 午, the 禄 branch that markLuShen gives for 丁.
            ganzhiSet.add("拱禄");
            mingliSet.add("拱禄");
            ganzhiSet.add("拱午禄");
            mingliSet.add("拱午禄");
        }

        // 拱午禄：己未日己巳时
        if ("己".equals(day.getGan().getRawValue()) && "未".equals(day.getZhi().getRawValue())
                && "己".equals(time.getGan().getRawValue()) && "巳".equals(time.getZhi().getRawValue())) {
            // 未 and 巳 bracket 午, which markLuShen also gives for 己; here the day holds the later
            // branch of the pair.
            ganzhiSet.add("拱禄");
            mingliSet.add("拱禄");
            ganzhiSet.add("拱午禄");
            mingliSet.add("拱午禄");
        }

        // 拱巳禄：戊辰日戊午时
        if ("戊".equals(day.getGan().getRawValue()) && "辰".equals(day.getZhi().getRawValue())
                && "戊".equals(time.getGan().getRawValue()) && "午".equals(time.getZhi().getRawValue())) {
            // 辰 and 午 bracket 巳, the 禄 branch of 戊 in markLuShen; only these five stem-branch
            // combinations produce 拱禄.
            ganzhiSet.add("拱禄");
            mingliSet.add("拱禄");
            ganzhiSet.add("拱巳禄");
            mingliSet.add("拱巳禄");
        }
    }

    /**
     * 天乙贵人 - 根据年干、日干查找对应的贵人地支
     */
    public final void markTianYiNoble(BaziCalculator.FourColumns zhu,
                                      BaziCalculator.Pillar dayunPillar,
                                      String dayunPillarName,
                                      Set<String> ganSet,
                                      Set<String> zhiSet,
                                      Set<String> ganzhiSet,
                                      Set<String> mingliSet,
                                      Set<String> dayunSet) {
        // Both the year stem and the day stem act as reference, so a pillar is marked when its
        // branch fits either stem's pair; the set keeps a single 天乙 when both fit.
        List<String> stems = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getGan().getRawValue(),
                zhu.getDayPillar().getGan().getRawValue()});

        for (String stem : stems) {
            List<String> zhiList;
            // Example: year stem 甲 gives 丑 and 未, so a month branch 未 marks the month pillar; a
            // stem outside the table yields an empty list, and contains on it is always false.
            switch (stem) {
                case "甲": case "戊": case "庚": zhiList = Arrays.asList("丑","未"); break;
                case "乙": case "己":  zhiList = Arrays.asList("子","申"); break;
                case "丙": case "丁": zhiList = Arrays.asList("亥","酉"); break;
                case "辛": zhiList = Arrays.asList("寅","午"); break;
                case "壬": case "癸": zhiList = Arrays.asList("卯","巳"); break;
                default: zhiList = CollectionsKt.emptyList();
            }

            // 检查各柱是否匹配贵人地支
            if (dayunPillar != null) {
                // With an extra pillar only its branch is tested, and continue moves on to the
                // other reference stem, so the pillar can be tested twice but is labelled once.
                if (zhiList.contains(dayunPillar.getZhi().getRawValue())) {
                    addToCategory("天乙", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // Every pillar is tested, including the year and day pillars that supplied the
            // reference stems; nothing is excluded for being its own reference.
            if (zhiList.contains(zhu.getYearPillar().getZhi().getRawValue())) {
                ganSet.add("天乙");  // 年柱地支检查
            }
            if (zhiList.contains(zhu.getMonthPillar().getZhi().getRawValue())) {
                zhiSet.add("天乙");  // 月柱地支检查
            }
            if (zhiList.contains(zhu.getDayPillar().getZhi().getRawValue())) {
                ganzhiSet.add("天乙"); // 日柱地支检查
            }
            if (zhiList.contains(zhu.getTimePillar().getZhi().getRawValue())) {
                mingliSet.add("天乙"); // 时柱地支检查
            }
        }
    }

    /**
     * 天德 - 根据月支查找天德所在的干或支
     */
    public final void markTianDe(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // The month branch picks one target, which is a stem for some months and a branch for
        // others, so each pillar is tested on both its stem and its branch.
        String monthBranch = zhu.getMonthPillar().getZhi().getRawValue();
        String target;

        // 根据月支获取对应的天德
        switch (monthBranch) {
            case "寅": target = "丁"; break;  // 寅月天德在丁
            case "卯": target = "申"; break;  // 卯月天德在申
            case "辰": target = "壬"; break;  // 辰月天德在壬
            case "巳": target = "辛"; break;  // 巳月天德在辛
            case "午": target = "亥"; break;  // 午月天德在亥
            case "未": target = "甲"; break;  // 未月天德在甲
            case "申": target = "癸"; break;  // 申月天德在癸
            case "酉": target = "寅"; break;  // 酉月天德在寅
            case "戌": target = "丙"; break;  // 戌月天德在丙
            case "亥": target = "乙"; break;  // 亥月天德在乙
            case "子": target = "巳"; break;  // 子月天德在巳
            case "丑": target = "庚"; break;  // 丑月天德在庚
            default:   target = "";          // 未找到匹配的月支
        }

        // 检查各柱天干或地支是否匹配天德
        if (target.isEmpty()) return;

        // Example: a 卯 month gives 申, a branch, so an extra pillar 甲申 matches through its branch
        // even though its stem differs.
        if (dayunPillar != null) {
            if (dayunPillar.getGan().getRawValue().equals(target) || dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("天德", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar is tested too, even though the target comes from the month branch.
        if (zhu.getYearPillar().getGan().getRawValue().equals(target) || zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("天德");  // 年柱检查
        }
        if (zhu.getMonthPillar().getGan().getRawValue().equals(target) || zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("天德");  // 月柱检查
        }
        if (zhu.getDayPillar().getGan().getRawValue().equals(target) || zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("天德"); // 日柱检查
        }
        if (zhu.getTimePillar().getGan().getRawValue().equals(target) || zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("天德"); // 时柱检查
        }
    }

    /**
     * 月德 - 根据月支查找月德天干
     */
    public final void markMonthVirtue(BaziCalculator.FourColumns zhu,
                                      BaziCalculator.Pillar dayunPillar,
                                      String dayunPillarName,
                                      Set<String> ganSet,
                                      Set<String> zhiSet,
                                      Set<String> ganzhiSet,
                                      Set<String> mingliSet,
                                      Set<String> dayunSet) {
        // Month branches fall in the groups 寅午戌, 亥卯未, 申子辰 and 巳酉丑, each sharing one stem, and only
        // pillar stems are compared, never branches.
        String monthBranch = zhu.getMonthPillar().getZhi().getRawValue();
        String target;

        // 根据月支获取对应的月德天干
        switch (monthBranch) {
            case "寅": case "午": case "戌": target = "丙"; break;  // 月德在丙
            case "亥": case "卯": case "未": target = "甲"; break;  // 月德在甲
            case "申": case "子": case "辰": target = "壬"; break;  // 月德在壬
            case "巳": case "酉": case "丑": target = "庚"; break;  // 月德在庚
            default:                         target = "";          // 其他月支无月德
        }

        // 检查各柱天干是否匹配月德
            if (target.isEmpty()) return;
            // Example: month 午 gives 丙, so an extra pillar 丙子 is labelled 月德 while 丁巳 is not.
            if (dayunPillar != null) {
                if (dayunPillar.getGan().getRawValue().equals(target)) {
                    addToCategory("月德", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                return;
            }
            // All four stems are checked, the month pillar's own stem included.
            if (zhu.getYearPillar().getGan().getRawValue().equals(target)) {
                ganSet.add("月德");
            }
            if (zhu.getMonthPillar().getGan().getRawValue().equals(target)) {
                zhiSet.add("月德");
            }
            if (zhu.getDayPillar().getGan().getRawValue().equals(target)) {
                ganzhiSet.add("月德");
            }
            if (zhu.getTimePillar().getGan().getRawValue().equals(target)) {
                mingliSet.add("月德");
            }
    }

    /**
     * 天德合 - 根据月支查找天德合所在的干或支
     */
    public final void markTianDeHe(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // Like markTianDe, but the target sits in a one-element set; contains on a set of one acts
        // as an equality test, and the null default stands for a month branch outside the table.
        String monthBranch = zhu.getMonthPillar().getZhi().getRawValue();
        Set<String> target;

        // 根据月支获取对应的天德合
        switch (monthBranch) {
            case "寅": target = SetsKt.setOf("壬"); break;  // 天德合在壬
            case "卯": target = SetsKt.setOf("巳"); break;  // 天德合在巳
            case "辰": target = SetsKt.setOf("丁"); break;  // 天德合在丁
            case "巳": target = SetsKt.setOf("丙"); break;  // 天德合在丙
            case "午": target = SetsKt.setOf("寅"); break;  // 天德合在寅
            case "未": target = SetsKt.setOf("己"); break;  // 天德合在己
            case "申": target = SetsKt.setOf("戊"); break;  // 天德合在戊
            case "酉": target = SetsKt.setOf("亥"); break;  // 天德合在亥
            case "戌": target = SetsKt.setOf("辛"); break;  // 天德合在辛
            case "亥": target = SetsKt.setOf("庚"); break;  // 天德合在庚
            case "子": target = SetsKt.setOf("申"); break;  // 天德合在申
            case "丑": target = SetsKt.setOf("乙"); break;  // 天德合在乙
            default:   target = null;
        }

        // 检查各柱天干或地支是否匹配天德合
        if (target == null) return;

        if (dayunPillar != null) {
            // Example: a 卯 month gives 巳, so an extra pillar whose branch is 巳 matches whatever
            // its stem.
            if (target.contains(dayunPillar.getGan().getRawValue()) || target.contains(dayunPillar.getZhi().getRawValue())) {
                addToCategory("天德合", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // As in markTianDe, stem and branch are both tested because the target may be either.
        if (target.contains(zhu.getYearPillar().getGan().getRawValue()) || target.contains(zhu.getYearPillar().getZhi().getRawValue())) {
            ganSet.add("天德合");  // 年柱检查
        }
        if (target.contains(zhu.getMonthPillar().getGan().getRawValue()) || target.contains(zhu.getMonthPillar().getZhi().getRawValue())) {
            zhiSet.add("天德合");  // 月柱检查
        }
        if (target.contains(zhu.getDayPillar().getGan().getRawValue()) || target.contains(zhu.getDayPillar().getZhi().getRawValue())) {
            ganzhiSet.add("天德合"); // 日柱检查
        }
        if (target.contains(zhu.getTimePillar().getGan().getRawValue()) || target.contains(zhu.getTimePillar().getZhi().getRawValue())) {
            mingliSet.add("天德合"); // 时柱检查
        }
    }

    /**
     * 月德合 - 月德天干的相合天干
     */
    public final void markMonthVirtueHe(BaziCalculator.FourColumns zhu,
                                        BaziCalculator.Pillar dayunPillar,
                                        String dayunPillarName,
                                        Set<String> ganSet,
                                        Set<String> zhiSet,
                                        Set<String> ganzhiSet,
                                        Set<String> mingliSet,
                                        Set<String> dayunSet) {
        // Same month groups as markMonthVirtue, but each group yields the stem that pairs with its
        // 月德 stem: 丙 to 辛, 甲 to 己, 壬 to 丁, 庚 to 乙.
        String monthBranch = zhu.getMonthPillar().getZhi().getRawValue();
        String target;

        // 根据月支获取对应的月德合天干
        switch (monthBranch) {
            case "寅": case "午": case "戌": target = "辛"; break;  // 月德合在辛
            case "亥": case "卯": case "未": target = "己"; break;  // 月德合在己
            case "申": case "子": case "辰": target = "丁"; break;  // 月德合在丁
            case "巳": case "酉": case "丑": target = "乙"; break;  // 月德合在乙
            default:                         target = "";            // 其他月支无月德合
        }

        // 检查各柱天干是否匹配月德合
        if (target.isEmpty()) return;

        // Equality is called on target, which is non-empty here, so a null raw value on the pillar
        // simply fails to match instead of throwing.
        if (dayunPillar != null) {
            if (target.equals(dayunPillar.getGan().getRawValue())) {
                addToCategory("月德合", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        if (target.equals(zhu.getYearPillar().getGan().getRawValue())) {
            ganSet.add("月德合");
        }
        if (target.equals(zhu.getMonthPillar().getGan().getRawValue())) {
            zhiSet.add("月德合");
        }
        if (target.equals(zhu.getDayPillar().getGan().getRawValue())) {
            ganzhiSet.add("月德合");
        }
        if (target.equals(zhu.getTimePillar().getGan().getRawValue())) {
            mingliSet.add("月德合");
        }
    }

    /**
     * 天赦日 - 根据月支所属季节和日柱判断天赦日
     */
    public final void markHeavenGrantDay(BaziCalculator.FourColumns zhu,
                                         BaziCalculator.Pillar dayunPillar,
                                         String dayunPillarName,
                                         Set<String> ganSet,
                                         Set<String> zhiSet,
                                         Set<String> ganzhiSet,
                                         Set<String> mingliSet,
                                         Set<String> dayunSet) {
        // The variable first holds the month branch and is then overwritten with a season name; a
        // branch outside the four groups is left as it was and falls to the empty default of the
        // next switch.
        String monthSeason = zhu.getMonthPillar().getZhi().getRawValue();
        String target;

        // 月支所属季节
        switch (monthSeason) {
            case "寅", "卯", "辰":  monthSeason = "春"; break;
            case "巳", "午", "未":  monthSeason = "夏"; break;
            case "申", "酉", "戌":  monthSeason = "秋"; break;
            case "亥", "子", "丑":  monthSeason = "冬"; break;
        }

        // 根据季节获取对应的天赦日
        switch (monthSeason) {
            case "春": target = "戊寅"; break;  // 春季天赦日为戊寅
            case "夏": target = "甲午"; break;  // 夏季天赦日为甲午
            case "秋": target = "戊申"; break;  // 秋季天赦日为戊申
            case "冬": target = "甲子"; break;  // 冬季天赦日为甲子
            default:   target = "";            // 其他情况无天赦日
        }

        // Without a target no 天赦日 rule applies to this month.
        if (target.isEmpty()) return;

        // An extra pillar is never tested here, because 天赦日 concerns only the chart's day pillar.
        if (dayunPillar != null) return;

        // 检查日柱是否匹配天赦日
        String dayGz = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        // Example: a 卯 month is spring, giving 戊寅, so only a day pillar whose stem plus branch
        // reads 戊寅 is marked.
        if (dayGz.equals(target)) {
            ganzhiSet.add("天赦日"); // 只在日柱标记天赦日
        }
    }

    /**
     * 禄神 - 根据日干查找对应的禄神地支
     */
    public final void markLuShen(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Only the day stem is the reference; 丙 and 戊 share 巳 and 丁 and 己 share 午, so two stems
        // can point at one branch.
        String dayStem = zhu.getDayPillar().getGan().getRawValue();
        String target;

        // 根据日干获取禄神地支
        switch (dayStem) {
            case "甲": target = "寅"; break;
            case "乙": target = "卯"; break;
            case "丙": case "戊": target = "巳"; break;
            case "丁": case "己": target = "午"; break;
            case "庚": target = "申"; break;
            case "辛": target = "酉"; break;
            case "壬": target = "亥"; break;
            case "癸": target = "子"; break;
            default:   target = "";
        }

        if (target.isEmpty()) return;

        // With an extra pillar only its branch is compared. Example: day stem 庚 gives 申, so an
        // extra pillar with branch 申 is labelled 禄神.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("禄神", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The day pillar's own branch is tested as well, so a 甲寅 day marks itself.
        if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("禄神");
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("禄神");
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("禄神");
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("禄神");
        }
    }

    /**
     * 将星 - 根据年支、日支查找将星地支
     */
    public final void markStemStar(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // Two reference branches, year first and day second; the loop index of each drives the
        // self-exclusion rule further down.
        List<String> branches = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getZhi().getRawValue(),
                zhu.getDayPillar().getZhi().getRawValue()});

        // index 0 为年支起的将星，1 为日支起的将星
        for (int index = 0; index < branches.size(); index++) {
            String branch = branches.get(index);
            String target;

            // 根据地支获取对应的将星
            switch (branch) {
                // Each group maps to its middle branch in cycle order (子, 卯, 午, 酉), so a reference
                // branch that is itself that middle branch points at itself.
                case "子": case "辰": case "申": target = "子"; break;  // 将星在子
                case "卯": case "亥": case "未": target = "卯"; break;  // 将星在卯
                case "午": case "寅": case "戌": target = "午"; break;  // 将星在午
                case "酉": case "丑": case "巳": target = "酉"; break;  // 将星在酉
                default:                         target = "";          // 其他地支无将星
            }

            // A reference branch outside the table is skipped, and the other reference still runs.
            if (target.isEmpty()) continue;

            // With an extra pillar both references are tried; either hit adds the label, and the
            // set keeps it once.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("将星", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // 以年支起的不标年柱，以日支起的不标日柱
            if (zhu.getYearPillar().getZhi().getRawValue().equals(target) && index != 0) {
                // Example: year 子 and day 子 both give 子; the year-based pass marks the day pillar
                // and skips the year, the day-based pass marks the year and skips the day, so both
                // end up marked.
                ganSet.add("将星");  // 年柱检查
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("将星");  // 月柱检查
            }
            if (zhu.getDayPillar().getZhi().getRawValue().equals(target) && index == 0) {
                ganzhiSet.add("将星"); // 日柱检查
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("将星"); // 时柱检查
            }
        }
    }

    /**
     * 驿马 - 根据年支、日支三合局查找驿马地支
     */
    public final void markPostHorse(BaziCalculator.FourColumns zhu,
                                    BaziCalculator.Pillar dayunPillar,
                                    String dayunPillarName,
                                    Set<String> ganSet,
                                    Set<String> zhiSet,
                                    Set<String> ganzhiSet,
                                    Set<String> mingliSet,
                                    Set<String> dayunSet) {
        // Year and day branches each act as reference; each group of three shares one target
        // branch and no branch is its own target, e.g. 寅, 午 and 戌 all give 申.
        List<String> targets = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getZhi().getRawValue(),
                zhu.getDayPillar().getZhi().getRawValue()});

        for (String branch : targets) {
            String post;

            // 根据地支获取对应的驿马地支
            switch (branch) {
                case "寅": case "午": case "戌": post = "申"; break;  // 驿马在申
                case "巳": case "酉": case "丑": post = "亥"; break;  // 驿马在亥
                case "申": case "子": case "辰": post = "寅"; break;  // 驿马在寅
                case "亥": case "卯": case "未": post = "巳"; break;  // 驿马在巳
                default:                        post = "";            // 其他地支无驿马
            }

            // A reference branch outside the table is skipped while the other reference is still
            // tried.
            if (post.isEmpty()) continue;

            // An extra pillar is tested against both targets and never excluded, since it is not
            // one of the reference pillars.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(post)) {
                    addToCategory("驿马", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // 起算的地支本身不标记
            if (!branch.equals(zhu.getYearPillar().getZhi().getRawValue())
                    && zhu.getYearPillar().getZhi().getRawValue().equals(post)) {
                // Example: year 寅 and day 申; the year pass gives 申 and marks the day pillar, the
                // day pass gives 寅 and marks the year pillar, so each marks the other.
                ganSet.add("驿马");  // 年柱检查
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(post)) {
                zhiSet.add("驿马");  // 月柱检查
            }
            if (!branch.equals(zhu.getDayPillar().getZhi().getRawValue())
                    && zhu.getDayPillar().getZhi().getRawValue().equals(post)) {
                ganzhiSet.add("驿马"); // 日柱检查
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(post)) {
                mingliSet.add("驿马"); // 时柱检查
            }
        }
    }

    /**
     * 太极 - 根据年干和日干查找太极地支
     */
    public final void markTaiJi(BaziCalculator.FourColumns zhu,
                                BaziCalculator.Pillar dayunPillar,
                                String dayunPillarName,
                                Set<String> ganSet,
                                Set<String> zhiSet,
                                Set<String> ganzhiSet,
                                Set<String> mingliSet,
                                Set<String> dayunSet) {
        // Year and day stems are references; stems pair up two by two, and 戊 and 己 get four target
        // branches instead of two.
        List<String> stems = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getGan().getRawValue(),
                zhu.getDayPillar().getGan().getRawValue()});

        for (String stem : stems) {
            List<String> zhis;

            // 根据天干获取对应的太极地支
            switch (stem) {
                case "甲": case "乙": zhis = Arrays.asList("子", "午"); break;  // 甲乙太极在子午
                case "丙": case "丁": zhis = Arrays.asList("卯", "酉"); break;  // 丙丁太极在卯酉
                case "戊": case "己": zhis = Arrays.asList("辰", "戌", "丑", "未"); break;  // 戊己太极在辰戌丑未
                case "庚": case "辛": zhis = Arrays.asList("寅", "亥"); break;  // 庚辛太极在寅亥
                case "壬": case "癸": zhis = Arrays.asList("巳", "申"); break;  // 壬癸太极在巳申
                default:              zhis = CollectionsKt.emptyList();
            }

            // 检查各柱是否匹配太极地支
            if (dayunPillar != null) {
                // Each stem's list is tried against the extra pillar's branch; a hit from either
                // adds the label once because the category set ignores repeats.
                if (zhis.contains(dayunPillar.getZhi().getRawValue())) {
                    addToCategory("太极", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }
            // No pillar is excluded, so the year and day pillars can be marked from their own
            // stems.
            if (zhis.contains(zhu.getYearPillar().getZhi().getRawValue())) {
                ganSet.add("太极");  // 年柱地支检查
            }
            if (zhis.contains(zhu.getMonthPillar().getZhi().getRawValue())) {
                zhiSet.add("太极");  // 月柱地支检查
            }
            if (zhis.contains(zhu.getDayPillar().getZhi().getRawValue())) {
                ganzhiSet.add("太极"); // 日柱地支检查
            }
            if (zhis.contains(zhu.getTimePillar().getZhi().getRawValue())) {
                mingliSet.add("太极"); // 时柱地支检查
            }
        }
    }

    /**
     * 学堂 - 根据年柱纳音五行查找学堂地支
     */
    public final void markXueTang(BaziCalculator.FourColumns zhu,
                                  BaziCalculator.Pillar dayunPillar,
                                  String dayunPillarName,
                                  Set<String> ganSet,
                                  Set<String> zhiSet,
                                  Set<String> ganzhiSet,
                                  Set<String> mingliSet,
                                  Set<String> dayunSet) {
        // The year stem and branch are joined, turned into a 纳音 name, and reduced to its element,
        // which picks the target; a year pair missing from the 纳音 table yields no element and so
        // no target.
        String element = getElementOfNaYin(getNaYin(zhu.getYearPillar().getGan().getRawValue()
                + zhu.getYearPillar().getZhi().getRawValue()));
        String target;

        // Example: year 甲子 gives 海中金, element 金, so the target is 巳.
        switch (element) {
            case "金": target = "巳"; break;
            case "木": target = "亥"; break;
            // 水 and 土 both give 申, so charts of either element share the same target.
            case "水": target = "申"; break;
            case "火": target = "寅"; break;
            case "土": target = "申"; break;
            default:   target = "";
        }

        if (target.isEmpty()) return;

        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("学堂", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar itself is not tested; only month, day and time branches can carry 学堂.
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("学堂");
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("学堂");
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("学堂");
        }
    }

    /**
     * 词馆 - 根据年柱纳音五行查找词馆地支与正词馆干支
     */
    public final void markCiGuan(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Uses the same year 纳音 element as markXueTang; each element names a bare branch for 词馆
        // and a full stem-branch pair for 正词馆 whose branch is that same branch.
        String element = getElementOfNaYin(getNaYin(zhu.getYearPillar().getGan().getRawValue()
                + zhu.getYearPillar().getZhi().getRawValue()));
        String guanBranch;
        String guanGanZhi;

        switch (element) {
            case "金": guanBranch = "申"; guanGanZhi = "壬申"; break;
            case "火": guanBranch = "巳"; guanGanZhi = "乙巳"; break;
            case "水": guanBranch = "亥"; guanGanZhi = "癸亥"; break;
            case "木": guanBranch = "寅"; guanGanZhi = "庚寅"; break;
            case "土": guanBranch = "亥"; guanGanZhi = "丁亥"; break;
            // An unknown element ends the method straight away, in place of the empty-target test
            // other methods use.
            default:   return;
        }

        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(guanBranch)) {
                addToCategory("词馆", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            // The two checks run independently, so one pillar can carry 词馆 and 正词馆 together.
            // Example: element 金 and extra pillar 壬申 match both the branch 申 and the pair 壬申, so
            // both labels are added.
            if ((dayunPillar.getGan().getRawValue() + dayunPillar.getZhi().getRawValue()).equals(guanGanZhi)) {
                addToCategory("正词馆", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar is left out as in markXueTang; month, day and time are each tested for
        // the branch and for the full pair.
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(guanBranch)) {
            zhiSet.add("词馆");
        }
        if ((zhu.getMonthPillar().getGan().getRawValue() + zhu.getMonthPillar().getZhi().getRawValue()).equals(guanGanZhi)) {
            zhiSet.add("正词馆");
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(guanBranch)) {
            ganzhiSet.add("词馆");
        }
        if ((zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue()).equals(guanGanZhi)) {
            ganzhiSet.add("正词馆");
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(guanBranch)) {
            mingliSet.add("词馆");
        }
        if ((zhu.getTimePillar().getGan().getRawValue() + zhu.getTimePillar().getZhi().getRawValue()).equals(guanGanZhi)) {
            mingliSet.add("正词馆");
        }
    }

    /**
     * 国印 - 根据年干、日干查找国印地支
     */
    public final void markGuoYin(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Year and day stems both act as reference, each giving one target branch; 丙 and 戊 share
        // 丑, and 丁 and 己 share 寅.
        List<String> stems = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getGan().getRawValue(),
                zhu.getDayPillar().getGan().getRawValue()});

        for (String stem : stems) {
            String target;

            switch (stem) {
                case "甲": target = "戌"; break;
                case "乙": target = "亥"; break;
                case "丙": case "戊": target = "丑"; break;
                case "丁": case "己": target = "寅"; break;
                case "庚": target = "辰"; break;
                case "辛": target = "巳"; break;
                case "壬": target = "未"; break;
                case "癸": target = "申"; break;
                default:   target = "";
            }

            if (target.isEmpty()) continue;

            // An extra pillar needs only its branch to match the target from either stem.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("国印", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // All four pillars are tested with no self-exclusion. Example: year stem 甲 gives 戌, so
            // a 戌 time branch marks the time pillar.
            if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                ganSet.add("国印");
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("国印");
            }
            if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                ganzhiSet.add("国印");
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("国印");
            }
        }
    }

    /**
     * 文昌 - 根据年干、日干查找文昌地支
     */
    public final void markWenChang(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // Year and day stems are references, so a chart can have two different targets; 丙 and 戊
        // both give 申, and 丁 and 己 both give 酉.
        List<String> stems = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getGan().getRawValue(),
                zhu.getDayPillar().getGan().getRawValue()});

        for (String stem : stems) {
            String target;

            // 根据天干获取对应的文昌地支
            switch (stem) {
                case "甲": target = "巳"; break;  // 文昌在巳
                case "乙": target = "午"; break;  // 文昌在午
                case "丙": target = "申"; break;  // 文昌在申
                case "戊": target = "申"; break;  // 文昌在申
                case "丁": target = "酉"; break;  // 文昌在酉
                case "己": target = "酉"; break;  // 文昌在酉
                case "庚": target = "亥"; break;  // 文昌在亥
                case "辛": target = "子"; break;  // 文昌在子
                case "壬": target = "寅"; break;  // 文昌在寅
                case "癸": target = "卯"; break;  // 文昌在卯
                default:   target = "";          // 其他天干无文昌
            }

            // 检查各柱是否匹配文昌地支
            if (target.isEmpty()) continue;

            // With an extra pillar both targets are tried before the loop ends, each hit going
            // through addToCategory.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("文昌", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // Example: day stem 辛 gives 子, so a 子 year branch marks the year pillar even though
            // the target came from the day.
            if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                ganSet.add("文昌");  // 年柱检查
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("文昌");  // 月柱检查
            }
            if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                ganzhiSet.add("文昌"); // 日柱检查
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("文昌"); // 时柱检查
            }
        }
    }

    /**
     * 华盖 - 根据年支或日支查找对应的华盖地支
     */
    public final void markHuaGai(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Year and day branches are references; each group maps to its one member among 辰, 戌, 丑
        // and 未, so those four branches point at themselves.
        List<String> branches = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getZhi().getRawValue(),
                zhu.getDayPillar().getZhi().getRawValue()});

        for (String branch : branches) {
            String target;

            // 根据地支获取对应的华盖地支
            switch (branch) {
                case "亥": case "卯": case "未": target = "未"; break;  // 华盖在未
                case "寅": case "午": case "戌": target = "戌"; break;  // 华盖在戌
                case "申": case "子": case "辰": target = "辰"; break;  // 华盖在辰
                case "巳": case "酉": case "丑": target = "丑"; break;  // 华盖在丑
                default:                        target = "";          // 其他地支无华盖
            }

            // 检查各柱是否匹配华盖地支
            if (target.isEmpty()) continue;

            // An extra pillar is never excluded, so with year 辰 an extra pillar with branch 辰 is
            // still labelled.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("华盖", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // 起算的地支本身不标记
            if (!branch.equals(zhu.getYearPillar().getZhi().getRawValue())
                    && zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                // Example: year 辰 and day 子 both give 辰; the year pass skips the year pillar
                // because it is the reference, but the day pass, whose reference is 子, marks the
                // year pillar, so the year still ends up with 华盖.
                ganSet.add("华盖");
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("华盖");
            }
            if (!branch.equals(zhu.getDayPillar().getZhi().getRawValue())
                    && zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                // Mirrors the year test: a day branch equal to the current reference branch is
                // skipped in that pass only.
                ganzhiSet.add("华盖");
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("华盖");
            }
        }
    }

    /**
     * 天医 - 根据月支查找对应的天医地支
     */
    public final void markHeavenlyDoctor(BaziCalculator.FourColumns zhu,
                                         BaziCalculator.Pillar dayunPillar,
                                         String dayunPillarName,
                                         Set<String> ganSet,
                                         Set<String> zhiSet,
                                         Set<String> ganzhiSet,
                                         Set<String> mingliSet,
                                         Set<String> dayunSet) {
        // The target is the branch one step before the month branch in the twelve-branch cycle,
        // wrapping so that 子 gives 亥.
        String monthBranch = zhu.getMonthPillar().getZhi().getRawValue();
        String target;

        // 天医为月支的前一位地支
        switch (monthBranch) {
            case "子": target = "亥"; break;  // 天医在亥
            case "丑": target = "子"; break;  // 天医在子
            case "寅": target = "丑"; break;  // 天医在丑
            case "卯": target = "寅"; break;  // 天医在寅
            case "辰": target = "卯"; break;  // 天医在卯
            case "巳": target = "辰"; break;  // 天医在辰
            case "午": target = "巳"; break;  // 天医在巳
            case "未": target = "午"; break;  // 天医在午
            case "申": target = "未"; break;  // 天医在未
            case "酉": target = "申"; break;  // 天医在申
            case "戌": target = "酉"; break;  // 天医在酉
            case "亥": target = "戌"; break;  // 天医在戌
            default:   target = "";          // 其他地支无天医
        }

        // 检查各柱是否匹配天医地支
        if (target.isEmpty()) return;

        // Example: month 午 gives 巳, so an extra pillar with branch 巳 is labelled 天医.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("天医", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // Every pillar is tested, but the month pillar can never match because its branch is
        // always one step past the target.
        if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("天医");  // 年柱检查
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("天医");  // 月柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("天医"); // 日柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("天医"); // 时柱检查
        }
    }

    /**
     * 金舆 - 根据年干或日干查找金舆地支
     */
    public final void markJinYu(BaziCalculator.FourColumns zhu,
                                BaziCalculator.Pillar dayunPillar,
                                String dayunPillarName,
                                Set<String> ganSet,
                                Set<String> zhiSet,
                                Set<String> ganzhiSet,
                                Set<String> mingliSet,
                                Set<String> dayunSet) {
        // Year and day stems are references, each giving one target branch; 丙 and 戊 share 未, and 丁
        // and 己 share 申.
        List<String> stems = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getGan().getRawValue(),
                zhu.getDayPillar().getGan().getRawValue()});

        for (String stem : stems) {
            String target;

            // 根据天干获取对应的金舆地支
            switch (stem) {
                case "甲": target = "辰"; break;  // 金舆在辰
                case "乙": target = "巳"; break;  // 金舆在巳
                case "丙": target = "未"; break;  // 金舆在未
                case "戊": target = "未"; break;  // 金舆在未
                case "丁": target = "申"; break;  // 金舆在申
                case "己": target = "申"; break;  // 金舆在申
                case "庚": target = "戌"; break;  // 金舆在戌
                case "辛": target = "亥"; break;  // 金舆在亥
                case "壬": target = "丑"; break;  // 金舆在丑
                case "癸": target = "寅"; break;  // 金舆在寅
                default:   target = "";          // 其他天干无金舆
            }

            // 检查各柱是否匹配金舆地支
            if (target.isEmpty()) continue;

            // An extra pillar matches when its branch equals the target from either stem.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("金舆", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // All four pillars are tested, with no exclusion of the pillar that supplied the stem.
            // Example: day stem 甲 gives 辰, so a 甲辰 day marks itself.
            if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                ganSet.add("金舆");  // 年柱检查
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("金舆");  // 月柱检查
            }
            if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                ganzhiSet.add("金舆"); // 日柱检查
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("金舆"); // 时柱检查
            }
        }
    }

    /**
     * 空亡 - 根据日柱、年柱所在旬计算空亡地支
     */
    public final void markKongWang(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // The day pair and the year pair are each reduced to their 旬 and then to that 旬's two 空亡
        // branches; a pair outside the sixty 甲子 gives an empty list, which matches nothing.
        List<String> dayKong = getKongWangBranches(zhu.getDayPillar().getGan().getRawValue()
                + zhu.getDayPillar().getZhi().getRawValue());
        // Example: day 丙寅 falls in the 甲子 旬 and gives 戌 and 亥, while year 甲午 heads its own 旬 and
        // gives 辰 and 巳, so any pillar with one of those four branches is marked.
        List<String> yearKong = getKongWangBranches(zhu.getYearPillar().getGan().getRawValue()
                + zhu.getYearPillar().getZhi().getRawValue());

        // 检查各柱地支是否在空亡列表中
        if (dayunPillar != null) {
            // For the extra pillar either list is enough.
            if (dayKong.contains(dayunPillar.getZhi().getRawValue()) || yearKong.contains(dayunPillar.getZhi().getRawValue())) {
                addToCategory("空亡", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }
        // A pillar's branch is never in its own 旬's 空亡 pair, so the year pillar can only be marked
        // through the day list and the day pillar only through the year list.
        if (dayKong.contains(zhu.getYearPillar().getZhi().getRawValue())
                || yearKong.contains(zhu.getYearPillar().getZhi().getRawValue())) {
            ganSet.add("空亡");  // 年柱地支检查
        }
        if (dayKong.contains(zhu.getMonthPillar().getZhi().getRawValue())
                || yearKong.contains(zhu.getMonthPillar().getZhi().getRawValue())) {
            zhiSet.add("空亡");  // 月柱地支检查
        }
        if (dayKong.contains(zhu.getDayPillar().getZhi().getRawValue())
                || yearKong.contains(zhu.getDayPillar().getZhi().getRawValue())) {
            ganzhiSet.add("空亡"); // 日柱地支检查
        }
        if (dayKong.contains(zhu.getTimePillar().getZhi().getRawValue())
                || yearKong.contains(zhu.getTimePillar().getZhi().getRawValue())) {
            mingliSet.add("空亡"); // 时柱地支检查
        }
    }

    /**
     * 灾煞 - 根据年支查找对应的灾煞地支
     */
    public final void markCalamity(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // Only the year branch is the reference; each group maps to the branch opposite its middle
        // branch, e.g. 申子辰 gives 午, opposite 子.
        String yearBranch = zhu.getYearPillar().getZhi().getRawValue();
        String target;

        // 根据年支获取对应的灾煞地支
        switch (yearBranch) {
            case "申": case "子": case "辰": target = "午"; break;  // 灾煞在午
            case "寅": case "午": case "戌": target = "子"; break;  // 灾煞在子
            case "巳": case "酉": case "丑": target = "卯"; break;  // 灾煞在卯
            case "亥": case "卯": case "未": target = "酉"; break;  // 灾煞在酉
            default:                         target = "";          // 其他年支无灾煞
        }

        // 检查各柱是否匹配灾煞地支
        if (target.isEmpty()) return;

        if (dayunPillar != null) {
            // The extra pillar must equal the target by its raw string and also differ from the
            // year branch as judged by Intrinsics.areEqual, Kotlin's null-safe equals applied to
            // the branch objects.
            if (dayunPillar.getZhi().getRawValue().equals(target) &&
                    !Intrinsics.areEqual(dayunPillar.getZhi(), zhu.getYearPillar().getZhi())) {
                addToCategory("灾煞", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar is never tested for 灾煞; month, day and time each need a branch unlike
        // the year branch and equal to the target. Example: year 子 gives 午, so a 午 time pillar is
        // marked.
        if (!Intrinsics.areEqual(zhu.getMonthPillar().getZhi(), zhu.getYearPillar().getZhi()) &&
                zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("灾煞");  // 月柱检查
        }
        if (!Intrinsics.areEqual(zhu.getDayPillar().getZhi(), zhu.getYearPillar().getZhi()) &&
                zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("灾煞"); // 日柱检查
        }
        if (!Intrinsics.areEqual(zhu.getTimePillar().getZhi(), zhu.getYearPillar().getZhi()) &&
                zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("灾煞"); // 时柱检查
        }
    }

    /**
     * 劫煞 - 根据年支或日支查找劫煞地支
     */
    public final void markJieSha(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Year and day branches are references; the groups map to 申, 亥, 巳 and 寅, none of which
        // belongs to the group that produced it, so a reference never points at itself.
        List<String> branches = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getZhi().getRawValue(),
                zhu.getDayPillar().getZhi().getRawValue()});

        for (String branch : branches) {
            String target;

            // 根据地支获取对应的劫煞
            switch (branch) {
                case "亥": case "卯": case "未": target = "申"; break;  // 劫煞在申
                case "寅": case "午": case "戌": target = "亥"; break;  // 劫煞在亥
                case "申": case "子": case "辰": target = "巳"; break;  // 劫煞在巳
                case "巳": case "酉": case "丑": target = "寅"; break;  // 劫煞在寅
                default:                        target = "";          // 其他地支无劫煞
            }

            // 检查各柱是否匹配劫煞地支
            if (target.isEmpty()) continue;

            // An extra pillar is tested against both targets with no exclusion.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("劫煞", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // 起算的地支本身不标记
            if (!branch.equals(zhu.getYearPillar().getZhi().getRawValue())
                    && zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                // Example: year 亥 and day 申; the year pass gives 申 and marks the day pillar, and
                // the day pass gives 巳, which would mark a 巳 time pillar.
                ganSet.add("劫煞");  // 年柱检查
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("劫煞");  // 月柱检查
            }
            if (!branch.equals(zhu.getDayPillar().getZhi().getRawValue())
                    && zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                ganzhiSet.add("劫煞"); // 日柱检查
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("劫煞"); // 时柱检查
            }
        }
    }

    /**
     * 亡神 - 根据年支或日支查找对应的亡神地支
     */
    public final void markLossGod(BaziCalculator.FourColumns zhu,
                                  BaziCalculator.Pillar dayunPillar,
                                  String dayunPillarName,
                                  Set<String> ganSet,
                                  Set<String> zhiSet,
                                  Set<String> ganzhiSet,
                                  Set<String> mingliSet,
                                  Set<String> dayunSet) {
        // Same reference pair and self-exclusion as markJieSha; the targets 寅, 巳, 亥 and 申 again
        // lie outside the group that produces each.
        List<String> branches = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getZhi().getRawValue(),
                zhu.getDayPillar().getZhi().getRawValue()});

        for (String branch : branches) {
            String target;

            // 根据地支获取对应的亡神
            switch (branch) {
                case "亥": case "卯": case "未": target = "寅"; break;  // 亡神在寅
                case "寅": case "午": case "戌": target = "巳"; break;  // 亡神在巳
                case "申": case "子": case "辰": target = "亥"; break;  // 亡神在亥
                case "巳": case "酉": case "丑": target = "申"; break;  // 亡神在申
                default:                        target = "";          // 其他地支无亡神
            }

            // 检查各柱是否匹配亡神地支
            if (target.isEmpty()) continue;

            // The extra pillar is compared on its branch only, once per reference.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("亡神", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // 起算的地支本身不标记
            if (!branch.equals(zhu.getYearPillar().getZhi().getRawValue())
                    && zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                // Example: year 寅 gives 巳; with day 巳 the day pillar is marked in the year pass,
                // and the day pass then gives 申 for the other pillars.
                ganSet.add("亡神");  // 年柱检查
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("亡神");  // 月柱检查
            }
            if (!branch.equals(zhu.getDayPillar().getZhi().getRawValue())
                    && zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                ganzhiSet.add("亡神"); // 日柱检查
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("亡神"); // 时柱检查
            }
        }
    }

    /**
     * 羊刃 - 根据日干查找对应的羊刃地支
     */
    public final void markSheepBlade(BaziCalculator.FourColumns zhu,
                                     BaziCalculator.Pillar dayunPillar,
                                     String dayunPillarName,
                                     Set<String> ganSet,
                                     Set<String> zhiSet,
                                     Set<String> ganzhiSet,
                                     Set<String> mingliSet,
                                     Set<String> dayunSet) {
        // Only the day stem is the reference; for 甲, 丙, 戊, 庚 and 壬 the target is the branch just
        // after that stem's 禄 branch in markLuShen, and for 乙, 丁, 己, 辛 and 癸 the branch just
        // before.
        String dayStem = zhu.getDayPillar().getGan().getRawValue();
        String target;

        // 根据日干获取羊刃地支
        switch (dayStem) {
            case "甲": target = "卯"; break;  // 甲日羊刃在卯
            case "乙": target = "寅"; break;  // 乙日羊刃在寅
            case "丙": target = "午"; break;  // 丙日羊刃在午
            case "丁": target = "巳"; break;  // 丁日羊刃在巳
            case "戊": target = "午"; break;  // 戊日羊刃在午
            case "己": target = "巳"; break;  // 己日羊刃在巳
            case "庚": target = "酉"; break;  // 庚日羊刃在酉
            case "辛": target = "申"; break;  // 辛日羊刃在申
            case "壬": target = "子"; break;  // 壬日羊刃在子
            case "癸": target = "亥"; break;  // 癸日羊刃在亥
            default:   target = "";           // 其他天干无羊刃
        }

        // 检查各柱是否匹配羊刃地支
        if (target.isEmpty()) return;

        // An extra pillar is labelled when its branch equals the target.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("羊刃", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // No pillar is excluded. Example: day stem 丙 gives 午, so a 丙午 day marks itself, as does
        // any other pillar with branch 午.
        if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("羊刃");  // 年柱检查
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("羊刃");  // 月柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("羊刃"); // 日柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("羊刃"); // 时柱检查
        }
    }

    /**
     * 飞刃 - 日干羊刃地支所冲的地支
     */
    public final void markFlyingBlade(BaziCalculator.FourColumns zhu,
                                      BaziCalculator.Pillar dayunPillar,
                                      String dayunPillarName,
                                      Set<String> ganSet,
                                      Set<String> zhiSet,
                                      Set<String> ganzhiSet,
                                      Set<String> mingliSet,
                                      Set<String> dayunSet) {
        // The first switch repeats the 羊刃 table of markSheepBlade and the second maps that branch
        // to its opposite, six steps round the cycle; a change to the table in markSheepBlade is
        // not picked up here by itself.
        String dayStem = zhu.getDayPillar().getGan().getRawValue();
        String blade;

        // 先取日干羊刃地支
        switch (dayStem) {
            case "甲": blade = "卯"; break;
            case "乙": blade = "寅"; break;
            case "丙": blade = "午"; break;
            case "丁": blade = "巳"; break;
            case "戊": blade = "午"; break;
            case "己": blade = "巳"; break;
            case "庚": blade = "酉"; break;
            case "辛": blade = "申"; break;
            case "壬": blade = "子"; break;
            case "癸": blade = "亥"; break;
            default:   blade = "";
        }

        // A day stem outside the table stops the method before the opposite lookup.
        if (blade.isEmpty()) return;

        String target;

        // 羊刃所冲之支即飞刃
        switch (blade) {
            // Example: day stem 甲 gives 羊刃 卯, whose opposite 酉 becomes the 飞刃 target.
            case "子": target = "午"; break;
            case "丑": target = "未"; break;
            case "寅": target = "申"; break;
            case "卯": target = "酉"; break;
            case "辰": target = "戌"; break;
            case "巳": target = "亥"; break;
            case "午": target = "子"; break;
            case "未": target = "丑"; break;
            case "申": target = "寅"; break;
            case "酉": target = "卯"; break;
            case "戌": target = "辰"; break;
            case "亥": target = "巳"; break;
            default:   target = "";
        }

        // 检查各柱是否匹配飞刃地支
        if (target.isEmpty()) return;

        // The extra pillar is compared on its branch only.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("飞刃", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // All four branches are tested; one pillar never gets both 羊刃 and 飞刃 from the same day
        // stem, because the two targets are opposite branches.
        if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("飞刃");  // 年柱检查
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("飞刃");  // 月柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("飞刃"); // 日柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("飞刃"); // 时柱检查
        }
    }

    /**
     * 血刃 - 根据月支查找对应的血刃地支
     */
    public final void markBloodBlade(BaziCalculator.FourColumns zhu,
                                     BaziCalculator.Pillar dayunPillar,
                                     String dayunPillarName,
                                     Set<String> ganSet,
                                     Set<String> zhiSet,
                                     Set<String> ganzhiSet,
                                     Set<String> mingliSet,
                                     Set<String> dayunSet) {
        // Only the month branch is the reference, looked up in a fixed twelve-entry table; 亥 maps
        // to itself, so a 亥 month always marks the month pillar.
        String monthBranch = zhu.getMonthPillar().getZhi().getRawValue();
        String target;

        switch (monthBranch) {
            case "子": target = "午"; break;
            case "丑": target = "子"; break;
            case "寅": target = "丑"; break;
            case "卯": target = "未"; break;
            case "辰": target = "寅"; break;
            case "巳": target = "申"; break;
            case "午": target = "卯"; break;
            case "未": target = "酉"; break;
            case "申": target = "辰"; break;
            case "酉": target = "戌"; break;
            case "戌": target = "巳"; break;
            case "亥": target = "亥"; break;
            default:   target = "";
        }

        if (target.isEmpty()) return;

        // An extra pillar matches on its branch.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("血刃", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // Example: month 子 gives 午, so any 午 year, day or time branch is marked.
        if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("血刃");
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("血刃");
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("血刃");
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("血刃");
        }
    }

    /**
     * 纳音名称中所含的五行
     */
    public final String getElementOfNaYin(String naYinStr) {
        // The tests run in the order 金, 木, 水, 火, 土 and the first element character found wins; a
        // string holding none of them, such as the not-found result of getNaYin, yields the empty
        // string.
        if (StringsKt.contains(naYinStr, "金", false)) {
            return "金";
        } else if (StringsKt.contains(naYinStr, "木", false)) {
            return "木";
        } else if (StringsKt.contains(naYinStr, "水", false)) {
            return "水";
        } else if (StringsKt.contains(naYinStr, "火", false)) {
            return "火";
        } else if (StringsKt.contains(naYinStr, "土", false)) {
            return "土";
        } else {
            // Callers treat this result as having no element: each switch on it falls to its
            // default and each equality test on it fails.
            return "";
        }
    }

    /**
     * 童子煞 - 根据月支季节、年柱纳音五行与日支、时支判断
     */
    public final void markChildGod(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // 童子煞 is judged only on the chart's day and time branches, so an extra pillar gets
        // nothing.
        if (dayunPillar != null) return;

        // 计算年柱纳音
        String yearNaYin = getNaYin(zhu.getYearPillar().getGan().getRawValue() + zhu.getYearPillar().getZhi().getRawValue());

        // 判断年柱纳音属于什么五行
        String yearElement = getElementOfNaYin(yearNaYin);

        // 月支属于第一组（寅卯辰申酉戌）还是第二组（巳午未亥子丑）
        boolean group1 = isGroupOneBranch(zhu.getMonthPillar().getZhi().getRawValue());
        // A branch belongs to at most one group, and a branch outside both leaves both flags
        // false, which switches off the two season rules while the 纳音 rules still apply.
        boolean group2 = isGroupTwoBranch(zhu.getMonthPillar().getZhi().getRawValue());

        // 月支为第一组，日支为寅或子
        if (group1 && (zhu.getDayPillar().getZhi().getRawValue().equals("寅")
                || zhu.getDayPillar().getZhi().getRawValue().equals("子"))) {
            // Example: month 寅 is in group one, so a day branch 子 is marked here.
            ganzhiSet.add("童子煞");
        }

        // 月支为第二组，日支为卯、未或辰
        if (group2 && (zhu.getDayPillar().getZhi().getRawValue().equals("卯")
                || zhu.getDayPillar().getZhi().getRawValue().equals("未")
                || zhu.getDayPillar().getZhi().getRawValue().equals("辰"))) {
            // A day can satisfy more than one rule, e.g. month 午 with day 卯 and a 金 year 纳音, yet
            // the set keeps a single label.
            ganzhiSet.add("童子煞");
        }

        // 年柱纳音为金或木，日支为午或卯
        if ((yearElement.equals("金") || yearElement.equals("木"))
                && (zhu.getDayPillar().getZhi().getRawValue().equals("午")
                || zhu.getDayPillar().getZhi().getRawValue().equals("卯"))) {
            // Example: year 甲子 has 纳音 海中金, element 金, so a day branch 午 or 卯 is marked.
            ganzhiSet.add("童子煞");
        }

        // 年柱纳音为水或火，日支为酉或戌
        if ((yearElement.equals("水") || yearElement.equals("火"))
                && (zhu.getDayPillar().getZhi().getRawValue().equals("酉")
                || zhu.getDayPillar().getZhi().getRawValue().equals("戌"))) {
            // 水 and 火 share the 酉 and 戌 branches in this rule.
            ganzhiSet.add("童子煞");
        }

        // 年柱纳音为土，日支为辰或巳
        if ((yearElement.equals("土"))
                && (zhu.getDayPillar().getZhi().getRawValue().equals("辰")
                || zhu.getDayPillar().getZhi().getRawValue().equals("巳"))) {
            // 辰 also appears in the group-two rule, so a 辰 day can be marked by either path.
            ganzhiSet.add("童子煞");
        }

        // 时支按同样的规则判断
        if (group1 && (zhu.getTimePillar().getZhi().getRawValue().equals("寅")
                || zhu.getTimePillar().getZhi().getRawValue().equals("子"))) {
            // The time rules are the same five tests with the time branch in place of the day
            // branch, so a change to one branch list has a twin in the other half.
            mingliSet.add("童子煞");
        }
        if (group2 && (zhu.getTimePillar().getZhi().getRawValue().equals("卯")
                || zhu.getTimePillar().getZhi().getRawValue().equals("未")
                || zhu.getTimePillar().getZhi().getRawValue().equals("辰"))) {
            mingliSet.add("童子煞");
        }
        if ((yearElement.equals("金") || yearElement.equals("木"))
                && (zhu.getTimePillar().getZhi().getRawValue().equals("午")
                || zhu.getTimePillar().getZhi().getRawValue().equals("卯"))) {
            mingliSet.add("童子煞");
        }
        if ((yearElement.equals("水") || yearElement.equals("火"))
                && (zhu.getTimePillar().getZhi().getRawValue().equals("酉")
                || zhu.getTimePillar().getZhi().getRawValue().equals("戌"))) {
            mingliSet.add("童子煞");
        }
        if ((yearElement.equals("土"))
                && (zhu.getTimePillar().getZhi().getRawValue().equals("辰")
                || zhu.getTimePillar().getZhi().getRawValue().equals("巳"))) {
            mingliSet.add("童子煞");
        }
    }

    /**
     * 判断地支是否属于第一组（春秋月）
     */
    public final boolean isGroupOneBranch(String branch) {
        // The six branches listed are the ones markHeavenGrantDay counts as spring and autumn; any
        // other string returns false.
        return switch (branch) {
            case "寅", "卯", "辰", "申", "酉", "戌" -> true;
            default -> false;
        };
    }

    /**
     * 判断地支是否属于第二组（夏冬月）
     */
    public final boolean isGroupTwoBranch(String branch) {
        // Complements group one over the twelve branches, so a valid branch is in exactly one
        // group, and anything else returns false here too.
        return switch (branch) {
            case "巳", "午", "未", "亥", "子", "丑" -> true;
            default -> false;
        };
    }

    /**
     * 天厨 - 根据年干、日干查找天厨地支
     */
    public final void markHeavenlyKitchen(BaziCalculator.FourColumns zhu,
                                          BaziCalculator.Pillar dayunPillar,
                                          String dayunPillarName,
                                          Set<String> ganSet,
                                          Set<String> zhiSet,
                                          Set<String> ganzhiSet,
                                          Set<String> mingliSet,
                                          Set<String> dayunSet) {
        // Year and day stems are references; the targets match those of markWenChang except for 丙
        // (巳 here, 申 there) and 丁 (午 here, 酉 there).
        List<String> stems = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getGan().getRawValue(),
                zhu.getDayPillar().getGan().getRawValue()});

        for (String stem : stems) {
            String target;

            // 根据天干获取天厨地支
            switch (stem) {
                case "甲": target = "巳"; break;  // 甲天厨在巳
                case "乙": target = "午"; break;  // 乙天厨在午
                case "丙": target = "巳"; break;  // 丙天厨在巳
                case "戊": target = "申"; break;  // 戊天厨在申
                case "丁": target = "午"; break;  // 丁天厨在午
                case "己": target = "酉"; break;  // 己天厨在酉
                case "庚": target = "亥"; break;  // 庚天厨在亥
                case "辛": target = "子"; break;  // 辛天厨在子
                case "壬": target = "寅"; break;  // 壬天厨在寅
                case "癸": target = "卯"; break;  // 癸天厨在卯
                default:   target = "";          // 其他天干无天厨
            }

            // 检查各柱是否匹配天厨地支
            if (target.isEmpty()) continue;

            // An extra pillar is compared on its branch for each stem.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("天厨", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // Every pillar is tested. Example: year stem 癸 gives 卯, so a 卯 month branch marks the
            // month pillar.
            if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                ganSet.add("天厨");
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("天厨");
            }
            if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                ganzhiSet.add("天厨");
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("天厨");
            }
        }
    }

    /**
     * 福星 - 根据年干、日干查找福星地支
     */
    public final void markFuXing(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Year and day stems are references; 甲 and 丙 share two branches, 乙 and 癸 share two others,
        // and each remaining stem has one.
        List<String> stems = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getGan().getRawValue(),
                zhu.getDayPillar().getGan().getRawValue()});

        for (String stem : stems) {
            List<String> zhis;

            // 根据天干获取福星地支
            switch (stem) {
                case "甲": case "丙": zhis = CollectionsKt.listOf(new String[]{"寅", "子"}); break;  // 福星在寅子
                case "乙": case "癸": zhis = CollectionsKt.listOf(new String[]{"卯", "丑"}); break;  // 福星在卯丑
                case "丁": zhis = CollectionsKt.listOf("亥"); break;  // 福星在亥
                case "戊": zhis = CollectionsKt.listOf("申"); break;  // 福星在申
                case "己": zhis = CollectionsKt.listOf("未"); break;  // 福星在未
                case "庚": zhis = CollectionsKt.listOf("午"); break;  // 福星在午
                case "辛": zhis = CollectionsKt.listOf("巳"); break;  // 福星在巳
                case "壬": zhis = CollectionsKt.listOf("辰"); break;  // 福星在辰
                // A stem outside the table gives an empty list, so the loop goes on and marks
                // nothing for it.
                default:   zhis = CollectionsKt.emptyList();
            }

            // 检查各柱地支是否在福星列表中
            if (dayunPillar != null) {
                // The extra pillar is tested once per stem's list.
                if (zhis.contains(dayunPillar.getZhi().getRawValue())) {
                    addToCategory("福星", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // No exclusion applies, so a 甲寅 year pillar is marked from its own stem.
            if (zhis.contains(zhu.getYearPillar().getZhi().getRawValue())) {
                ganSet.add("福星");
            }
            if (zhis.contains(zhu.getMonthPillar().getZhi().getRawValue())) {
                zhiSet.add("福星");
            }
            if (zhis.contains(zhu.getDayPillar().getZhi().getRawValue())) {
                ganzhiSet.add("福星");
            }
            if (zhis.contains(zhu.getTimePillar().getZhi().getRawValue())) {
                mingliSet.add("福星");
            }
        }
    }

    /**
     * 德秀 - 根据月支查找对应的德秀天干
     */
    public final void markDeXiu(BaziCalculator.FourColumns zhu,
                                BaziCalculator.Pillar dayunPillar,
                                String dayunPillarName,
                                Set<String> ganSet,
                                Set<String> zhiSet,
                                Set<String> ganzhiSet,
                                Set<String> mingliSet,
                                Set<String> dayunSet) {
        // Each month group gives a list of stems, and only pillar stems are compared, never
        // branches.
        String monthBranch = zhu.getMonthPillar().getZhi().getRawValue();
        List<String> stems;

        // 根据月支获取对应的德秀天干
        switch (monthBranch) {
            case "寅": case "午": case "戌":
                stems = CollectionsKt.listOf(new String[]{"丙", "丁", "戊", "癸"}); break;
            case "申": case "子": case "辰":
                // This list is the longest, at seven stems; 丙, 戊 and 癸 appear in both this list
                // and the 寅午戌 list.
                stems = CollectionsKt.listOf(new String[]{"壬", "癸", "戊", "己", "丙", "辛", "甲"}); break;
            case "巳": case "酉": case "丑":
                stems = CollectionsKt.listOf(new String[]{"庚", "辛", "乙"}); break;
            case "亥": case "卯": case "未":
                stems = CollectionsKt.listOf(new String[]{"甲", "乙", "丁", "壬"}); break;
            default:   stems = CollectionsKt.emptyList();
        }

        // 检查各柱天干是否在德秀列表中
        if (dayunPillar != null) {
            // Example: month 卯 gives 甲, 乙, 丁 and 壬, so an extra pillar 丁巳 matches on its stem.
            if (stems.contains(dayunPillar.getGan().getRawValue())) {
                addToCategory("德秀", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // All four stems are tested, the month pillar's own stem included.
        if (stems.contains(zhu.getYearPillar().getGan().getRawValue())) {
            ganSet.add("德秀");
        }
        if (stems.contains(zhu.getMonthPillar().getGan().getRawValue())) {
            zhiSet.add("德秀");
        }
        if (stems.contains(zhu.getDayPillar().getGan().getRawValue())) {
            ganzhiSet.add("德秀");
        }
        if (stems.contains(zhu.getTimePillar().getGan().getRawValue())) {
            mingliSet.add("德秀");
        }
    }

    /**
     * 元辰 - 根据性别和年干阴阳查找元辰地支
     */
    public final void markYuanChen(BaziCalculator.FourColumns zhu,
                                   boolean isOdd,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // 判断年干是否为阳干
        boolean isYearStemOdd = CollectionsKt.listOf(new String[]{"甲", "丙", "戊", "庚", "壬"})
                .contains(zhu.getYearPillar().getGan().getRawValue());

        // Starts empty so a year branch outside both tables leaves no target, and the method then
        // returns before testing any pillar.
        String target = "";

        // The first table is used when isOdd and the year stem's polarity agree, and the second
        // when they differ. collectEvnoVex passes its isMale flag in here. The first table puts 元辰
        // seven branches after the year branch (子 → 未). The second puts it five after (子 → 巳).
        if ((isOdd && isYearStemOdd) || (!isOdd && !isYearStemOdd)) {
            // 阳男阴女
            switch (zhu.getYearPillar().getZhi().getRawValue()) {
                // Example: a 甲 year (yang) with isOdd true and year branch 午 takes this table,
                // giving 丑.
                case "子": target = "未"; break;
                case "丑": target = "申"; break;
                case "寅": target = "酉"; break;
                case "卯": target = "戌"; break;
                case "辰": target = "亥"; break;
                case "巳": target = "子"; break;
                case "午": target = "丑"; break;
                case "未": target = "寅"; break;
                case "申": target = "卯"; break;
                case "酉": target = "辰"; break;
                case "戌": target = "巳"; break;
                case "亥": target = "午"; break;
                default:   break;
            }
        } else {
            // 阴男阳女
            switch (zhu.getYearPillar().getZhi().getRawValue()) {
                // Example: a 乙 year (yin) with isOdd true takes this table; year branch 寅 gives 未.
                case "子": target = "巳"; break;
                case "丑": target = "午"; break;
                case "寅": target = "未"; break;
                case "卯": target = "申"; break;
                case "辰": target = "酉"; break;
                case "巳": target = "戌"; break;
                case "午": target = "亥"; break;
                case "未": target = "子"; break;
                case "申": target = "丑"; break;
                case "酉": target = "寅"; break;
                case "戌": target = "卯"; break;
                case "亥": target = "辰"; break;
                default:   break;
            }
        }

        // 检查各柱地支是否为元辰地支，与年支相同者不算
        if (target.isEmpty()) return;
        // The extra pillar must both differ from the year branch, by a null-safe equals on the
        // branch objects, and equal the target by its raw string.
        if (dayunPillar != null) {
            if (!Intrinsics.areEqual(dayunPillar.getZhi(), zhu.getYearPillar().getZhi())
                    && dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("元辰", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar is never tested; month, day and time each need a branch unlike the year
        // branch and equal to the target.
        if (!Intrinsics.areEqual(zhu.getMonthPillar().getZhi(), zhu.getYearPillar().getZhi())
                && zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("元辰");
        }
        if (!Intrinsics.areEqual(zhu.getDayPillar().getZhi(), zhu.getYearPillar().getZhi())
                && zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("元辰");
        }
        if (!Intrinsics.areEqual(zhu.getTimePillar().getZhi(), zhu.getYearPillar().getZhi())
                && zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("元辰");
        }
    }

    /**
     * 勾绞煞 - 根据年支查找对应的勾绞地支
     */
    public final void markPairStar(BaziCalculator.FourColumns zhu,
                                   boolean isMale,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // Only the year branch is the reference for 勾绞煞.
        String yearBranch = zhu.getYearPillar().getZhi().getRawValue();

        // 根据年支获取勾绞地支
        String target = (String) MapsKt.mapOf(TuplesKt.to("子", "卯"), TuplesKt.to("丑", "辰"), TuplesKt.to("寅", "巳"),
                TuplesKt.to("卯", "午"), TuplesKt.to("辰", "未"), TuplesKt.to("巳", "申"), TuplesKt.to("午", "酉"),
                TuplesKt.to("未", "戌"), TuplesKt.to("申", "亥"), TuplesKt.to("酉", "子"), TuplesKt.to("戌", "丑"),
                TuplesKt.to("亥", "寅")).get(yearBranch);
        // The map gives the branch three steps after the year branch (子 to 卯, 亥 wrapping round to
        // 寅); get returns null for any key outside the twelve, which ends the method.
        if (target == null) return;

        // 与年支相同的地支不算
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(yearBranch)) return;
            // Example: year 子 gives 卯, so an extra pillar with branch 卯 is labelled 勾绞煞.
            if (target.equals(dayunPillar.getZhi().getRawValue())) {
                addToCategory("勾绞煞", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }
        // The year pillar is never tested; month, day and time go through addIfMatches, which adds
        // the fixed 勾绞煞 label on an exact match.
        if (!zhu.getMonthPillar().getZhi().getRawValue().equals(yearBranch)) {
            addIfMatches(target, zhu.getMonthPillar().getZhi().getRawValue(), zhiSet);
        }
        if (!zhu.getDayPillar().getZhi().getRawValue().equals(yearBranch)) {
            addIfMatches(target, zhu.getDayPillar().getZhi().getRawValue(), ganzhiSet);
        }
        // For the time pillar the exclusion is written as an early return; as the last step it has
        // the same effect as the if used for month and day.
        if (zhu.getTimePillar().getZhi().getRawValue().equals(yearBranch)) return;
        addIfMatches(target, zhu.getTimePillar().getZhi().getRawValue(), mingliSet);
    }

    /**
     * 添加神煞到指定的类别中
     */
    public final void addToCategory(String sha,
            Set<String> ganSet,
            Set<String> zhiSet,
            Set<String> ganzhiSet,
            Set<String> mingliSet,
            Set<String> dayunSet,
            String targetCategory) {
        // A null category drops the label silently; because every extra-pillar branch of the mark
        // methods routes through here, a null dayunPillarName with a non-null dayunPillar yields
        // five empty lists.
        if (targetCategory == null) {
            return;
        }
        // Names must match exactly, in lower case. They are the same keys used in the map that
        // collectEvnoVex returns.
        switch (targetCategory) {
            case "year":
                ganSet.add(sha);
                break;
            case "month":
                zhiSet.add(sha);
                break;
            case "day":
                ganzhiSet.add(sha);
                break;
            case "time":
                mingliSet.add(sha);
                break;
            case "dayun":
                dayunSet.add(sha);
                break;
            // Any other name, including one that differs only in case, also drops the label
            // without error.
            default:
                break;
        }
    }

    /**
     * 流霞 - 根据日干查找对应的流霞地支
     */
    public final void markLiuXia(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Only the day stem is the reference, and each of the ten stems has its own distinct
        // branch.
        String dayStem = zhu.getDayPillar().getGan().getRawValue();
        String target;

        // 根据日干获取对应的流霞地支
        switch (dayStem) {
            case "甲": target = "酉"; break;  // 甲日流霞在酉
            case "乙": target = "戌"; break;  // 乙日流霞在戌
            case "丙": target = "未"; break;  // 丙日流霞在未
            case "丁": target = "申"; break;  // 丁日流霞在申
            case "戊": target = "巳"; break;  // 戊日流霞在巳
            case "己": target = "午"; break;  // 己日流霞在午
            case "庚": target = "辰"; break;  // 庚日流霞在辰
            case "辛": target = "卯"; break;  // 辛日流霞在卯
            case "壬": target = "亥"; break;  // 壬日流霞在亥
            case "癸": target = "寅"; break;  // 癸日流霞在寅
            default:   target = "";           // 其他天干无流霞
        }

        // 检查各柱是否匹配流霞地支
        if (target.isEmpty()) return;

        // The extra pillar is compared on its branch.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("流霞", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // All four pillars are tested. Example: day stem 壬 gives 亥, so a 亥 time branch is marked.
        if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("流霞");
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("流霞");
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("流霞");
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("流霞");
        }
    }

    /**
     * 四废日 - 根据月支所属季节和日柱判断四废日
     */
    public final void markFourWasteDay(BaziCalculator.FourColumns zhu,
                                       BaziCalculator.Pillar dayunPillar,
                                       String dayunPillarName,
                                       Set<String> ganSet,
                                       Set<String> zhiSet,
                                       Set<String> ganzhiSet,
                                       Set<String> mingliSet,
                                       Set<String> dayunSet) {
        // The variable is reused: it holds the month branch first and then the season name, and an
        // unknown branch falls through to the empty default list.
        String season = zhu.getMonthPillar().getZhi().getRawValue();
        List<String> targets;

        // 月支所属季节
        switch (season) {
            case "寅", "卯", "辰":  season = "春"; break;
            case "巳", "午", "未":  season = "夏"; break;
            case "申", "酉", "戌":  season = "秋"; break;
            case "亥", "子", "丑":  season = "冬"; break;
        }
        switch (season) {
            case "春": targets = CollectionsKt.listOf(new String[]{"庚申", "辛酉"}); break;  // 春季四废日为庚申、辛酉
            case "夏": targets = CollectionsKt.listOf(new String[]{"壬子", "癸亥"}); break;  // 夏季四废日为壬子、癸亥
            case "秋": targets = CollectionsKt.listOf(new String[]{"甲寅", "乙卯"}); break;  // 秋季四废日为甲寅、乙卯
            case "冬": targets = CollectionsKt.listOf(new String[]{"丙午", "丁巳"}); break;  // 冬季四废日为丙午、丁巳
            default:   targets = CollectionsKt.emptyList();           // 其他情况无四废
        }

        // 检查日柱是否匹配四废日
        if (dayunPillar != null) return;

        // Only the chart's day pillar is tested. Example: a 子 month is winter, giving 丙午 and 丁巳,
        // so a 丙午 day is labelled 四废日.
        String dayStemBranch = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayStemBranch)) {
            ganzhiSet.add("四废日");
        }
    }

    /**
     * 天罗地网 - 年支或日支与月支、时支构成戌亥或辰巳时成立
     */
    public final void markHeavenEarthNet(BaziCalculator.FourColumns zhu,
                                         BaziCalculator.Pillar dayunPillar,
                                         String dayunPillarName,
                                         Set<String> ganSet,
                                         Set<String> zhiSet,
                                         Set<String> ganzhiSet,
                                         Set<String> mingliSet,
                                         Set<String> dayunSet) {
        // The two flags record whether a 天罗 pair (戌 with 亥) or a 地网 pair (辰 with 巳) exists in the
        // chart; they start false and are only ever set to true.
        boolean tianluo = false;
        boolean diwang = false;
        List<String> targets = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getZhi().getRawValue(),
                zhu.getDayPillar().getZhi().getRawValue()});

        // A pair counts when the year or day branch is one half and the month or time branch the
        // other, so year 戌 with day 亥 alone does not count. Example: year 戌 and time 亥 set the 天罗
        // flag.
        for (String bra : targets) {
            if (bra.equals("戌") && (zhu.getMonthPillar().getZhi().getRawValue().equals("亥") || zhu.getTimePillar().getZhi().getRawValue().equals("亥"))
                    || bra.equals("亥") && (zhu.getMonthPillar().getZhi().getRawValue().equals("戌") || zhu.getTimePillar().getZhi().getRawValue().equals("戌")) ) {
                tianluo = true;
            }
            if (bra.equals("辰") && (zhu.getMonthPillar().getZhi().getRawValue().equals("巳") || zhu.getTimePillar().getZhi().getRawValue().equals("巳"))
                    || bra.equals("巳") && (zhu.getMonthPillar().getZhi().getRawValue().equals("辰") || zhu.getTimePillar().getZhi().getRawValue().equals("辰")) ) {
                diwang = true;
            }
        }

        // With neither pair present nothing is labelled, not even an extra pillar whose branch is
        // 戌, 亥, 辰 or 巳.
        if (!tianluo && !diwang) return;

        if (dayunPillar != null) {
            // Once a flag is set, the extra pillar only needs a branch in that pair; it does not
            // have to be the half that formed it.
            if(tianluo && (dayunPillar.getZhi().getRawValue().equals("戌")||dayunPillar.getZhi().getRawValue().equals("亥")) ){
                addToCategory("天罗", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            if(diwang && (dayunPillar.getZhi().getRawValue().equals("辰")||dayunPillar.getZhi().getRawValue().equals("巳")) ){
                addToCategory("地网", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // Once a flag is set, every pillar whose branch is in the pair is labelled, not just the
        // two that formed it. Example: year 戌, month 亥 and time 戌 give all three 天罗.
        if(tianluo&&(zhu.getYearPillar().getZhi().getRawValue().equals("戌")||zhu.getYearPillar().getZhi().getRawValue().equals("亥"))){
            ganSet.add("天罗");
        }
        if(diwang&&(zhu.getYearPillar().getZhi().getRawValue().equals("辰")||zhu.getYearPillar().getZhi().getRawValue().equals("巳"))){
            ganSet.add("地网");
        }

        if(tianluo&&(zhu.getMonthPillar().getZhi().getRawValue().equals("戌")||zhu.getMonthPillar().getZhi().getRawValue().equals("亥"))){
            zhiSet.add("天罗");
        }
        if(diwang&&(zhu.getMonthPillar().getZhi().getRawValue().equals("辰")||zhu.getMonthPillar().getZhi().getRawValue().equals("巳"))){
            zhiSet.add("地网");
        }

        if(tianluo&&(zhu.getDayPillar().getZhi().getRawValue().equals("戌")||zhu.getDayPillar().getZhi().getRawValue().equals("亥"))){
            ganzhiSet.add("天罗");
        }
        if(diwang&&(zhu.getDayPillar().getZhi().getRawValue().equals("辰")||zhu.getDayPillar().getZhi().getRawValue().equals("巳"))){
            ganzhiSet.add("地网");
        }

        if(tianluo&&(zhu.getTimePillar().getZhi().getRawValue().equals("戌")||zhu.getTimePillar().getZhi().getRawValue().equals("亥"))){
            mingliSet.add("天罗");
        }
        if(diwang&&(zhu.getTimePillar().getZhi().getRawValue().equals("辰")||zhu.getTimePillar().getZhi().getRawValue().equals("巳"))){
            mingliSet.add("地网");
        }

    }

    /**
     * 桃花 - 根据年支和日支查找对应的桃花地支
     */
    public final void markPeachBlossom(BaziCalculator.FourColumns zhu,
                                       BaziCalculator.Pillar dayunPillar,
                                       String dayunPillarName,
                                       Set<String> ganSet,
                                       Set<String> zhiSet,
                                       Set<String> ganzhiSet,
                                       Set<String> mingliSet,
                                       Set<String> dayunSet) {
        // Year and day branches are references; each group maps to 酉, 卯, 午 or 子, none of which is
        // in that group, so a reference never points at itself.
        List<String> targetZhis = CollectionsKt.listOf(new String[]{zhu.getYearPillar().getZhi().getRawValue(),
                zhu.getDayPillar().getZhi().getRawValue()});

        for(String branch:targetZhis) {

            String target;

            // 根据地支获取对应的桃花地支
            switch (branch) {
                case "申": case "子": case "辰": target = "酉"; break;  // 桃花在酉
                case "寅": case "午": case "戌": target = "卯"; break;  // 桃花在卯
                case "巳": case "酉": case "丑": target = "午"; break;  // 桃花在午
                case "亥": case "卯": case "未": target = "子"; break;  // 桃花在子
                default:   target = "";          // 其他地支无桃花
            }

            // 检查各柱是否匹配桃花地支
            if (target.isEmpty()) continue;

            // An extra pillar is tested against both targets.
            if (dayunPillar != null) {
                if (dayunPillar.getZhi().getRawValue().equals(target)) {
                    addToCategory("桃花", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
                }
                continue;
            }

            // 起算的地支本身不标记
            if (!branch.equals(zhu.getYearPillar().getZhi().getRawValue())
                    && zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
                // Example: year 申 gives 酉 and day 酉 gives 午; the year pass marks the day pillar,
                // and the day pass marks a 午 time pillar.
                ganSet.add("桃花");  // 年柱检查
            }
            if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
                zhiSet.add("桃花");  // 月柱检查
            }
            if (!branch.equals(zhu.getDayPillar().getZhi().getRawValue())
                    && zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
                ganzhiSet.add("桃花"); // 日柱检查
            }
            if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
                mingliSet.add("桃花"); // 时柱检查
            }
        }
    }

    /**
     * 孤辰/寡宿 - 根据年支查找对应的孤辰寡宿地支
     */
    public final void markGuChen(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Only the year branch is the reference. The groups here are runs of consecutive branches
        // (亥子丑, 寅卯辰, 巳午未, 申酉戌), each giving the branch after the run for 孤辰 and the branch before
        // it for 寡宿.
        String yearBranch = zhu.getYearPillar().getZhi().getRawValue();
        String gu,gua ;

        // 根据年支获取对应的孤辰寡宿
        switch (yearBranch) {
            case "子":
            case "亥":
            case "丑":
                gu="寅";gua="戌"; break;  // 寅为孤，戌为寡
            case "卯":
            case "寅":
            case "辰":
                gu="巳";gua="丑"; break;  // 巳为孤，丑为寡
            case "巳":
            case "午":
            case "未":
                gu="申";gua="辰"; break;  // 申为孤，辰为寡
            case "申":
            case "酉":
            case "戌":
                gu="亥";gua="未"; break;  // 亥为孤，未为寡
            default:
                gu=gua="";          // 其他年支无孤辰寡宿
        }


        // 检查各柱是否匹配孤辰寡宿地支
        if (gu.isEmpty()) return;

        if (dayunPillar != null) {
            String dayunZhi = dayunPillar.getZhi().getRawValue();
            // The two labels are tested independently, though the two targets never coincide.
            if (dayunZhi.equals(gu)){
                addToCategory("孤辰", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            if (dayunZhi.equals(gua)) {
                addToCategory("寡宿", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar is never tested. Example: year 午 gives 申 and 辰, so a 申 day branch takes
        // 孤辰 and a 辰 time branch takes 寡宿.
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(gu)) {
            zhiSet.add("孤辰");  // 月柱检查
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(gua)) {
            zhiSet.add("寡宿");  // 月柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(gu)) {
            ganzhiSet.add("孤辰"); // 日柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(gua)) {
            ganzhiSet.add("寡宿"); // 日柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(gu)) {
            mingliSet.add("孤辰"); // 时柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(gua)) {
            mingliSet.add("寡宿"); // 时柱检查
        }
    }

    /**
     * 阴差阳错 - 检查日柱是否为特定的干支组合
     */
    public final void markYinChaYangCuo(BaziCalculator.FourColumns zhu,
                                        BaziCalculator.Pillar dayunPillar,
                                        String dayunPillarName,
                                        Set<String> ganSet,
                                        Set<String> zhiSet,
                                        Set<String> ganzhiSet,
                                        Set<String> mingliSet,
                                        Set<String> dayunSet) {
        // The twelve stem-branch pairs are matched whole against the day pillar; the list is built
        // on each call.
        List<String> targets = CollectionsKt.listOf(new String[]{"丙子", "丙午", "丁丑", "丁未","戊寅", "戊申", "辛卯", "辛酉",
                "壬辰", "壬戌", "癸巳", "癸亥"});

        // This is a day-only rule, so an extra pillar is ignored.
        if (dayunPillar != null) return;

        // Stem and branch are joined stem first to match the list entries, e.g. 丙 and 子 become 丙子.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("阴差阳错");  // 阴差阳错只标注在日柱
        }
    }

    /**
     * 魁罡 - 检查日柱是否为特定的干支组合
     */
    public final void markKuiGang(BaziCalculator.FourColumns zhu,
                                  BaziCalculator.Pillar dayunPillar,
                                  String dayunPillarName,
                                  Set<String> ganSet,
                                  Set<String> zhiSet,
                                  Set<String> ganzhiSet,
                                  Set<String> mingliSet,
                                  Set<String> dayunSet) {
        // Four pairs; 戊戌 and 庚辰 also appear in the markTenEvils list, so such a day carries both
        // labels.
        List<String> targets = CollectionsKt.listOf(new String[]{"戊戌", "庚辰", "庚戌", "壬辰"});

        // This is a day-only rule, so an extra pillar adds nothing.
        if (dayunPillar != null) return;

        // Same stem-first join as the other day rules.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("魁罡");  // 魁罡只标注在日柱
        }
    }

    /**
     * 孤鸾煞 - 检查日柱是否为特定的干支组合
     */
    public final void markGuLuan(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Eight pairs matched against the day pillar only; 乙巳 also appears in markTenEvils and 丙午
        // in markYinChaYangCuo, so labels can stack on one day.
        List<String> targets = CollectionsKt.listOf(new String[]{"甲寅", "乙巳", "丙午", "丁巳",
                "戊午", "戊申", "辛亥", "壬子"});

        // An extra pillar is ignored for this rule.
        if (dayunPillar != null) return;

        // The day pair is joined stem first, matching the list entries.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("孤鸾煞");  // 孤鸾煞只标注在日柱
        }
    }

    /**
     * 红鸾 - 根据年支查找对应的红鸾地支
     */
    public final void markHongLuan(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // Only the year branch is the reference; the table runs backwards through the cycle as the
        // year branch moves forward (子 to 卯, 丑 to 寅, 寅 to 丑).
        String yearBranch = zhu.getYearPillar().getZhi().getRawValue();
        String target;

        // 根据年支获取对应的红鸾地支
        switch (yearBranch) {
            case "子": target = "卯"; break;  // 红鸾在卯
            case "丑": target = "寅"; break;  // 红鸾在寅
            case "寅": target = "丑"; break;  // 红鸾在丑
            case "卯": target = "子"; break;  // 红鸾在子
            case "辰": target = "亥"; break;  // 红鸾在亥
            case "巳": target = "戌"; break;  // 红鸾在戌
            case "午": target = "酉"; break;  // 红鸾在酉
            case "未": target = "申"; break;  // 红鸾在申
            case "申": target = "未"; break;  // 红鸾在未
            case "酉": target = "午"; break;  // 红鸾在午
            case "戌": target = "巳"; break;  // 红鸾在巳
            case "亥": target = "辰"; break;  // 红鸾在辰
            default:   target = "";          // 其他地支无红鸾
        }

        // 检查各柱地支是否为红鸾地支
        if (target.isEmpty()) return;

        // Example: year 午 gives 酉, so an extra pillar with branch 酉 is labelled 红鸾.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("红鸾", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar is never tested, only month, day and time.
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("红鸾");  // 月柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("红鸾");  // 日柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("红鸾"); // 时柱检查
        }
    }

    /**
     * 天喜 - 根据年支查找对应的天喜地支
     */
    public final void markTianXi(BaziCalculator.FourColumns zhu,
                                 BaziCalculator.Pillar dayunPillar,
                                 String dayunPillarName,
                                 Set<String> ganSet,
                                 Set<String> zhiSet,
                                 Set<String> ganzhiSet,
                                 Set<String> mingliSet,
                                 Set<String> dayunSet) {
        // Only the year branch is the reference; each target here is six branches away from the 红鸾
        // target that markHongLuan gives for the same year branch.
        String yearBranch = zhu.getYearPillar().getZhi().getRawValue();
        String target;

        // 根据年支获取对应的天喜地支
        switch (yearBranch) {
            case "子": target = "酉"; break;  // 天喜在酉
            case "丑": target = "申"; break;  // 天喜在申
            case "寅": target = "未"; break;  // 天喜在未
            case "卯": target = "午"; break;  // 天喜在午
            case "辰": target = "巳"; break;  // 天喜在巳
            case "巳": target = "辰"; break;  // 天喜在辰
            case "午": target = "卯"; break;  // 天喜在卯
            case "未": target = "寅"; break;  // 天喜在寅
            case "申": target = "丑"; break;  // 天喜在丑
            case "酉": target = "子"; break;  // 天喜在子
            case "戌": target = "亥"; break;  // 天喜在亥
            case "亥": target = "戌"; break;  // 天喜在戌
            default:   target = "";          // 其他年支无天喜
        }

        // 检查各柱地支是否为天喜地支
        if (target.isEmpty()) return;
        // Example: year 午 gives 卯, opposite the 红鸾 branch 酉.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("天喜", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // As in markHongLuan, the year pillar is not tested.
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("天喜");  // 月柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("天喜"); // 日柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("天喜"); // 时柱检查
        }
    }

    /**
     * 红艳煞 - 根据日干查找对应的红艳地支
     */
    public final void markHongYanShen(BaziCalculator.FourColumns zhu,
                                      BaziCalculator.Pillar dayunPillar,
                                      String dayunPillarName,
                                      Set<String> ganSet,
                                      Set<String> zhiSet,
                                      Set<String> ganzhiSet,
                                      Set<String> mingliSet,
                                      Set<String> dayunSet) {
        // Only the day stem is the reference; 甲 and 乙 share 午, and 戊 and 己 share 辰.
        String dayStem = zhu.getDayPillar().getGan().getRawValue();
        String target;

        // 根据日干获取对应的红艳地支
        switch (dayStem) {
            case "甲": target = "午"; break;  // 红艳在午
            case "乙": target = "午"; break;  // 红艳在午
            case "丙": target = "寅"; break;  // 红艳在寅
            case "丁": target = "未"; break;  // 红艳在未
            case "戊": target = "辰"; break;  // 红艳在辰
            case "己": target = "辰"; break;  // 红艳在辰
            case "庚": target = "戌"; break;  // 红艳在戌
            case "辛": target = "酉"; break;  // 红艳在酉
            case "壬": target = "子"; break;  // 红艳在子
            case "癸": target = "申"; break;  // 红艳在申
            default:   target = "";          // 其他天干无红艳
        }

        // 检查各柱地支是否为红艳地支
        if (target.isEmpty()) return;

        // The extra pillar is compared on its branch.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(target)) {
                addToCategory("红艳煞", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // All four pillars are tested. Example: day stem 壬 gives 子, so a 壬子 day marks itself.
        if (zhu.getYearPillar().getZhi().getRawValue().equals(target)) {
            ganSet.add("红艳煞");  // 年柱检查
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(target)) {
            zhiSet.add("红艳煞");  // 月柱检查
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(target)) {
            ganzhiSet.add("红艳煞"); // 日柱检查
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(target)) {
            mingliSet.add("红艳煞"); // 时柱检查
        }
    }

    /**
     * 十恶大败 - 检查日柱是否为特定的干支组合
     */
    public final void markTenEvils(BaziCalculator.FourColumns zhu,
                                   BaziCalculator.Pillar dayunPillar,
                                   String dayunPillarName,
                                   Set<String> ganSet,
                                   Set<String> zhiSet,
                                   Set<String> ganzhiSet,
                                   Set<String> mingliSet,
                                   Set<String> dayunSet) {
        // Ten pairs checked against the day pillar only; the list is rebuilt on each call.
        List<String> targets = CollectionsKt.listOf(new String[]{"甲辰", "乙巳", "壬申", "丙申",
                "丁亥", "庚辰", "戊戌", "癸亥", "辛巳", "己丑"});

        // An extra pillar is ignored for this rule.
        if (dayunPillar != null) return;

        // The joined day pair must equal one list entry exactly.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("十恶大败");  // 十恶大败只标注在日柱
        }
    }

    /**
     * 金神 - 检查日柱或时柱是否为特定的干支组合
     */
    public final void markJinShen(BaziCalculator.FourColumns zhu,
                                  BaziCalculator.Pillar dayunPillar,
                                  String dayunPillarName,
                                  Set<String> ganSet,
                                  Set<String> zhiSet,
                                  Set<String> ganzhiSet,
                                  Set<String> mingliSet,
                                  Set<String> dayunSet) {
        // Three pairs, tested against the day and time pillars independently of each other.
        List<String> targets = CollectionsKt.listOf(new String[]{"乙丑", "己巳", "癸酉"});

        // An extra pillar is ignored for this rule.
        if (dayunPillar != null) return;

        if (targets.contains(zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue())) {
            ganzhiSet.add("金神");  // 金神在日柱
        }
        // Example: a 己巳 time pillar is labelled even when the day pillar is not one of the three.
        if (targets.contains(zhu.getTimePillar().getGan().getRawValue() + zhu.getTimePillar().getZhi().getRawValue())) {
            mingliSet.add("金神"); // 金神在时柱
        }
    }

    /**
     * 天转地转 - 根据月支所属季节和日柱判断天转地转
     */
    public final void markHeavenlyTurn(BaziCalculator.FourColumns zhu,
                                       BaziCalculator.Pillar dayunPillar,
                                       String dayunPillarName,
                                       Set<String> ganSet,
                                       Set<String> zhiSet,
                                       Set<String> ganzhiSet,
                                       Set<String> mingliSet,
                                       Set<String> dayunSet) {
        // The season is derived as in markHeavenGrantDay; the two targets keep their empty
        // starting values for a branch outside the four seasons.
        String season = zhu.getMonthPillar().getZhi().getRawValue();
        String tianzhuan = "";
        String dizhuan = "";

        // 月支所属季节
        switch (season) {
            case "寅", "卯", "辰":  season = "春"; break;
            case "巳", "午", "未":  season = "夏"; break;
            case "申", "酉", "戌":  season = "秋"; break;
            case "亥", "子", "丑":  season = "冬"; break;
        }
        // Each season gives one 天转 and one 地转 pair sharing a branch: 卯 in spring, 午 in summer, 酉
        // in autumn, 子 in winter.
        switch (season) {
            case "春":
                tianzhuan = "乙卯";
                dizhuan = "辛卯";
                break;  // 春季天转地转
            case "夏":
                tianzhuan = "丙午";
                dizhuan = "戊午";
                break;  // 夏季天转地转
            case "秋":
                tianzhuan = "辛酉";
                dizhuan = "癸酉";
                break;  // 秋季天转地转
            case "冬":
                tianzhuan = "壬子";
                dizhuan = "丙子";
                break;  // 冬季天转地转
            default:   break;            // 其他情况无天转地转
        }

        // 检查日柱是否匹配天转或地转
        if (dayunPillar != null) return;

        // Both checks run, but a day can equal at most one target because each season's two pairs
        // differ in stem. Example: a 酉 month is autumn, so a 癸酉 day takes 地转.
        String dayZhu = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (dayZhu.equals(tianzhuan)) {
            ganzhiSet.add("天转");  // 天转在日柱
        }
        if (dayZhu.equals(dizhuan)) {
            ganzhiSet.add("地转");   // 地转在日柱
        }
    }

    /**
     * 丧门、吊客、披麻 - 根据年支判断
     */
    public final void markMourningStar(BaziCalculator.FourColumns zhu,
                                       BaziCalculator.Pillar dayunPillar,
                                       String dayunPillarName,
                                       Set<String> ganSet,
                                       Set<String> zhiSet,
                                       Set<String> ganzhiSet,
                                       Set<String> mingliSet,
                                       Set<String> dayunSet) {
        // Three independent lookups off the year branch; none of the three targets can equal the
        // year branch, and the three never coincide with each other.
        String yearBranch = zhu.getYearPillar().getZhi().getRawValue();
        String sangZhi, diaoZhi, pimanZhi;

        // 丧门：年支后第二位
        switch (yearBranch) {
            case "子": sangZhi = "寅"; break;
            case "丑": sangZhi = "卯"; break;
            case "寅": sangZhi = "辰"; break;
            case "卯": sangZhi = "巳"; break;
            case "辰": sangZhi = "午"; break;
            case "巳": sangZhi = "未"; break;
            case "午": sangZhi = "申"; break;
            case "未": sangZhi = "酉"; break;
            case "申": sangZhi = "戌"; break;
            case "酉": sangZhi = "亥"; break;
            case "戌": sangZhi = "子"; break;
            case "亥": sangZhi = "丑"; break;
            default:   sangZhi = "";
        }

        // 吊客：年支前第二位
        switch (yearBranch) {
            case "子": diaoZhi = "戌"; break;
            case "丑": diaoZhi = "亥"; break;
            case "寅": diaoZhi = "子"; break;
            case "卯": diaoZhi = "丑"; break;
            case "辰": diaoZhi = "寅"; break;
            case "巳": diaoZhi = "卯"; break;
            case "午": diaoZhi = "辰"; break;
            case "未": diaoZhi = "巳"; break;
            case "申": diaoZhi = "午"; break;
            case "酉": diaoZhi = "未"; break;
            case "戌": diaoZhi = "申"; break;
            case "亥": diaoZhi = "酉"; break;
            default:   diaoZhi = "";
        }

        // 披麻：年支前第三位
        switch (yearBranch) {
            case "子": pimanZhi = "酉"; break;
            case "丑": pimanZhi = "戌"; break;
            case "寅": pimanZhi = "亥"; break;
            case "卯": pimanZhi = "子"; break;
            case "辰": pimanZhi = "丑"; break;
            case "巳": pimanZhi = "寅"; break;
            case "午": pimanZhi = "卯"; break;
            case "未": pimanZhi = "辰"; break;
            case "申": pimanZhi = "巳"; break;
            case "酉": pimanZhi = "午"; break;
            case "戌": pimanZhi = "未"; break;
            case "亥": pimanZhi = "申"; break;
            default:   pimanZhi = "";
        }

        // An extra pillar is tested against all three targets, and at most one can match since the
        // three branches differ.
        if (dayunPillar != null) {
            if (dayunPillar.getZhi().getRawValue().equals(sangZhi)) {
                addToCategory("丧门", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            if (dayunPillar.getZhi().getRawValue().equals(diaoZhi)) {
                addToCategory("吊客", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            if (dayunPillar.getZhi().getRawValue().equals(pimanZhi)) {
                addToCategory("披麻", ganSet, zhiSet, ganzhiSet, mingliSet, dayunSet, dayunPillarName);
            }
            return;
        }

        // The year pillar is never tested. Example: year 子 gives 寅 for 丧门, 戌 for 吊客 and 酉 for 披麻,
        // so a 戌 day branch takes 吊客.
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(sangZhi)) {
            zhiSet.add("丧门");  // 丧门在月支
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(diaoZhi)) {
            zhiSet.add("吊客");  // 吊客在月支
        }
        if (zhu.getMonthPillar().getZhi().getRawValue().equals(pimanZhi)) {
            zhiSet.add("披麻");  // 披麻在月支
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(sangZhi)) {
            ganzhiSet.add("丧门");  // 丧门在日支
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(diaoZhi)) {
            ganzhiSet.add("吊客");  // 吊客在日支
        }
        if (zhu.getDayPillar().getZhi().getRawValue().equals(pimanZhi)) {
            ganzhiSet.add("披麻");  // 披麻在日支
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(sangZhi)) {
            mingliSet.add("丧门");  // 丧门在时支
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(diaoZhi)) {
            mingliSet.add("吊客");  // 吊客在时支
        }
        if (zhu.getTimePillar().getZhi().getRawValue().equals(pimanZhi)) {
            mingliSet.add("披麻");  // 披麻在时支
        }
    }

    /**
     * 十灵日 - 根据日柱判断十灵日
     */
    public final void markTenSpiritDay(BaziCalculator.FourColumns zhu,
                                       BaziCalculator.Pillar dayunPillar,
                                       String dayunPillarName,
                                       Set<String> ganSet,
                                       Set<String> zhiSet,
                                       Set<String> ganzhiSet,
                                       Set<String> mingliSet,
                                       Set<String> dayunSet) {
        // Ten pairs matched against the day pillar only; the list is rebuilt on each call.
        List<String> targets = CollectionsKt.listOf(new String[]{"甲辰", "乙亥", "丙辰", "丁酉",
                "戊午", "庚戌", "庚寅", "辛亥", "壬寅", "癸未"});

        // An extra pillar is ignored for this rule.
        if (dayunPillar != null) return;

        // The day stem and branch are joined stem first before the lookup.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("十灵日");  // 十灵日只标注在日柱
        }
    }

    /**
     * 六秀日 - 根据日柱判断六秀日
     */
    public final void markLiuXiuDay(BaziCalculator.FourColumns zhu,
                                    BaziCalculator.Pillar dayunPillar,
                                    String dayunPillarName,
                                    Set<String> ganSet,
                                    Set<String> zhiSet,
                                    Set<String> ganzhiSet,
                                    Set<String> mingliSet,
                                    Set<String> dayunSet) {
        // Six pairs; each also appears in at least one other day list in this class, e.g. 戊午 in
        // markGuLuan, markTenSpiritDay and markJiuChou, so one day can carry several labels.
        List<String> targets = CollectionsKt.listOf(new String[]{"丙午", "丁未", "戊子", "戊午", "己丑", "己未"});

        // An extra pillar is ignored for this rule.
        if (dayunPillar != null) return;

        // The joined day pair must match a list entry exactly.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("六秀日");  // 六秀日只标注在日柱
        }
    }

    /**
     * 八专 - 根据日柱判断八专
     */
    public final void markEightSpecialist(BaziCalculator.FourColumns zhu,
                                          BaziCalculator.Pillar dayunPillar,
                                          String dayunPillarName,
                                          Set<String> ganSet,
                                          Set<String> zhiSet,
                                          Set<String> ganzhiSet,
                                          Set<String> mingliSet,
                                          Set<String> dayunSet) {
        // Eight pairs matched against the day pillar only.
        List<String> targets = CollectionsKt.listOf(new String[]{"甲寅", "乙卯", "丁未", "戊戌",
                "己未", "庚申", "辛酉", "癸丑"});

        // An extra pillar is ignored for this rule.
        if (dayunPillar != null) return;

        // The day pair is joined stem first, as in the other day rules.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("八专");  // 八专只标注在日柱
        }
    }

    /**
     * 九丑 - 根据日柱判断九丑
     */
    public final void markJiuChou(BaziCalculator.FourColumns zhu,
                                  BaziCalculator.Pillar dayunPillar,
                                  String dayunPillarName,
                                  Set<String> ganSet,
                                  Set<String> zhiSet,
                                  Set<String> ganzhiSet,
                                  Set<String> mingliSet,
                                  Set<String> dayunSet) {
        // Nine pairs, all with branch 子, 午, 卯 or 酉, matched against the day pillar only.
        List<String> targets = CollectionsKt.listOf(new String[]{"丁酉", "戊子", "戊午", "己卯",
                "己酉", "辛卯", "辛酉", "壬子", "壬午"});

        // An extra pillar is ignored for this rule.
        if (dayunPillar != null) return;

        // The joined day pair must match a list entry exactly.
        String dayGanzhi = zhu.getDayPillar().getGan().getRawValue() + zhu.getDayPillar().getZhi().getRawValue();
        if (targets.contains(dayGanzhi)) {
            ganzhiSet.add("九丑");  // 九丑只标注在日柱
        }
    }

    /**
     * 根据一个六十甲子干支组合，获取其纳音
     * @param ganzhi 例如 "甲子"
     * @return 返回该干支组合的纳音，例如 "海中金"；找不到时返回空字符串
     */
    public final String getNaYin(String ganzhi) {
        // The map is rebuilt on every call; adjacent entries usually share one name (甲子 and 乙丑
        // both give 海中金), though 甲辰 and 乙巳 differ in wording while sharing the element 火. The key
        // must be stem then branch with nothing else around it.
        String naYin = (String) MapsKt.mapOf(TuplesKt.to("甲子", "海中金"),
                TuplesKt.to("乙丑", "海中金"), TuplesKt.to("丙寅", "炉中火"),
                TuplesKt.to("丁卯", "炉中火"), TuplesKt.to("戊辰", "大林木"),
                TuplesKt.to("己巳", "大林木"), TuplesKt.to("庚午", "路旁土"),
                TuplesKt.to("辛未", "路旁土"), TuplesKt.to("壬申", "剑锋金"),
                TuplesKt.to("癸酉", "剑锋金"), TuplesKt.to("甲戌", "山头火"),
                TuplesKt.to("乙亥", "山头火"), TuplesKt.to("丙子", "涧下水"),
                TuplesKt.to("丁丑", "涧下水"), TuplesKt.to("戊寅", "城头土"),
                TuplesKt.to("己卯", "城头土"), TuplesKt.to("庚辰", "白蜡金"),
                TuplesKt.to("辛巳", "白蜡金"), TuplesKt.to("壬午", "杨柳木"),
                TuplesKt.to("癸未", "杨柳木"), TuplesKt.to("甲申", "泉中水"),
                TuplesKt.to("乙酉", "泉中水"), TuplesKt.to("丙戌", "屋上土"),
                TuplesKt.to("丁亥", "屋上土"), TuplesKt.to("戊子", "霹雳火"),
                TuplesKt.to("己丑", "霹雳火"), TuplesKt.to("庚寅", "松柏木"),
                TuplesKt.to("辛卯", "松柏木"), TuplesKt.to("壬辰", "长流水"),
                TuplesKt.to("癸巳", "长流水"), TuplesKt.to("甲午", "砂石金"),
                TuplesKt.to("乙未", "砂石金"), TuplesKt.to("丙申", "山下火"),
                TuplesKt.to("丁酉", "山下火"), TuplesKt.to("戊戌", "平地木"),
                TuplesKt.to("己亥", "平地木"), TuplesKt.to("庚子", "壁上土"),
                TuplesKt.to("辛丑", "壁上土"), TuplesKt.to("壬寅", "金薄金"),
                TuplesKt.to("癸卯", "金薄金"), TuplesKt.to("甲辰", "覆灯火"),
                TuplesKt.to("乙巳", "佛灯火"), TuplesKt.to("丙午", "天河水"),
                TuplesKt.to("丁未", "天河水"), TuplesKt.to("戊申", "大驿土"),
                TuplesKt.to("己酉", "大驿土"), TuplesKt.to("庚戌", "钗环金"),
                TuplesKt.to("辛亥", "钗环金"), TuplesKt.to("壬子", "桑柘木"),
                TuplesKt.to("癸丑", "桑柘木"), TuplesKt.to("甲寅", "大溪水"),
                TuplesKt.to("乙卯", "大溪水"), TuplesKt.to("丙辰", "沙中土"),
                TuplesKt.to("丁巳", "沙中土"), TuplesKt.to("戊午", "天上火"),
                TuplesKt.to("己未", "天上火"), TuplesKt.to("庚申", "石榴木"),
                TuplesKt.to("辛酉", "石榴木"), TuplesKt.to("壬戌", "大海水"),
                TuplesKt.to("癸亥", "大海水")).get(ganzhi);
        // A pair outside the map returns the empty string rather than null, which
        // getElementOfNaYin then turns into no element.
        return naYin == null ? "" : naYin;
    }

    /**
     * 根据干支所在的旬获取空亡的两个地支
     */
    public final List<String> getKongWangBranches(String ganzhi) {
        // Looks up the pair's 旬 head in a six-entry map; each 旬 of ten pairs uses ten of the
        // twelve branches, and the two it leaves out are the result. Example: the 甲戌 旬 runs 甲戌 to
        // 癸未, covering 戌 through 未 and leaving 申 and 酉.
        List<String> list = (List<String>) MapsKt.mapOf(TuplesKt.to("甲子", CollectionsKt.listOf(new String[]{"戌", "亥"})),
                TuplesKt.to("甲戌", CollectionsKt.listOf(new String[]{"申", "酉"})),
                TuplesKt.to("甲申", CollectionsKt.listOf(new String[]{"午", "未"})),
                TuplesKt.to("甲午", CollectionsKt.listOf(new String[]{"辰", "巳"})),
                TuplesKt.to("甲辰", CollectionsKt.listOf(new String[]{"寅", "卯"})),
                TuplesKt.to("甲寅", CollectionsKt.listOf(new String[]{"子", "丑"}))).get(getXunHead(ganzhi));
        // getXunHead returns the empty string for an unknown pair, which is not a key, so get
        // returns null and an empty list comes back.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * 获取干支所在旬的旬首（如 "甲子"），不在六十甲子中时返回空字符串
     */
    public final String getXunHead(String ganzhi) {
        // The sixty pairs are in cycle order; each pair's position in this list fixes its 旬, so
        // the order cannot change without changing every 空亡 result.
        List<String> jiaZi = CollectionsKt.listOf(new String[]{"甲子", "乙丑", "丙寅", "丁卯",
                "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉",
                "甲戌", "乙亥", "丙子", "丁丑", "戊寅", "己卯",
                "庚辰", "辛巳", "壬午", "癸未", "甲申", "乙酉",
                "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯",
                "壬辰", "癸巳", "甲午", "乙未", "丙申", "丁酉",
                "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯",
                "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉",
                "庚戌", "辛亥", "壬子", "癸丑", "甲寅", "乙卯",
                "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉",
                "壬戌", "癸亥"});
        // indexOf does an exact string match, so surrounding spaces or a branch-first order give
        // -1.
        int index = jiaZi.indexOf(ganzhi);
        if (index == -1) {
            return "";
        }
        // Integer division rounds the index down to a multiple of ten, the start of its 旬.
        // Example: 癸亥 sits at 59, which gives 50, the position of 甲寅.
        return jiaZi.get(index / 10 * 10);
    }
}

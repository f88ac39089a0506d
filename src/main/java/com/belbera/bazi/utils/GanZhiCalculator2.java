/*
 * Finds which of the twelve stageNames a stem character reaches at a branch character.
 * getLifeStage first checks both inputs. It then takes the stem's starting branch index from one
 * of two static maps and measures the distance from there to the given branch in branchNames:
 * forward for the five stems in isYangStem, backward for the rest. That distance is used directly
 * as the index into stageNames.
 */
package com.belbera.bazi.utils;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class GanZhiCalculator2 {
   public static final String[] stageNames;
   public static final String[] branchNames;
   public static final Map yangStemValues;
   public static final Map yinStemValues;
   public static final GanZhiCalculator2 INSTANCE;

   /**
    * Adding 12 before % keeps the result in 0..11, because Java's % keeps the sign of the left
    * operand. For example, start 4 and branch 3 give 1.
    */
   public final int backwardBranchDistance(int stemStart, int branchIndex) {
      return (stemStart - branchIndex + 12) % 12;
   }

   public final int forwardBranchDistance(int stemStart, int branchIndex) {
      return (branchIndex - stemStart + 12) % 12;
   }

   public final int getBranchIndex(String branch) {
      return ArraysKt.indexOf(branchNames, branch);
   }

   /**
    * Example: 甲 starts at 9 (亥) and 子 is index 10, so the forward distance 1 gives 沐浴. 乙 starts at
    * 4 (午) and 巳 is index 3, so the backward distance 1 also gives 沐浴. Invalid input returns the
    * fixed message string instead of a stage.
    */
   public final String getLifeStage(String gan, String zhi) {
      Intrinsics.checkNotNullParameter(gan, "gan");
      Intrinsics.checkNotNullParameter(zhi, "zhi");
      if (this.isStem(gan) && this.isBranch(zhi)) {
         int stemStart = this.getStemValue(gan);
         int branchIndex = this.getBranchIndex(zhi);
         String stage;
         if (branchIndex == -1) {
            stage = "未知";
         } else {
            int stageIndex;
            // Yang stems advance through the branches, yin stems go backwards.
            if (this.isYangStem(gan)) {
               stageIndex = this.forwardBranchDistance(stemStart, branchIndex);
            } else {
               stageIndex = this.backwardBranchDistance(stemStart, branchIndex);
            }

            stage = stageNames[stageIndex];
         }

         return stage;
      } else {
         return "输入参数无效";
      }
   }

   public final int getStemValue(String stem) {
      Integer value;
      if (this.isYangStem(stem)) {
         value = (Integer)yangStemValues.get(stem);
      } else {
         value = (Integer)yinStemValues.get(stem);
      }

      // An unknown stem yields 0, but getLifeStage calls this only after isStem has succeeded.
      return value == null ? 0 : value;
   }

   public final boolean isBranch(String branch) {
      return ArraysKt.contains(branchNames, branch);
   }

   public final boolean isStem(String stem) {
      return CollectionsKt.listOf(new String[]{"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"}).contains(stem);
   }

   public final boolean isYangStem(String stem) {
      return CollectionsKt.listOf(new String[]{"甲", "丙", "戊", "庚", "壬"}).contains(stem);
   }

   static {
      INSTANCE = new GanZhiCalculator2();
      stageNames = new String[]{"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
      // The list starts at 寅, so 寅 is index 0 and 子 is index 10. The start indexes in the maps
      // below refer to this order.
      branchNames = new String[]{"寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子", "丑"};
      // Branch index at which each stem's "长生" stage begins.
      Pair[] pairs = new Pair[]{TuplesKt.to("甲", 9), TuplesKt.to("丙", 0), TuplesKt.to("戊", 0), TuplesKt.to("庚", 3), TuplesKt.to("壬", 6)};
      yangStemValues = MapsKt.mapOf(pairs);
      pairs = new Pair[]{TuplesKt.to("乙", 4), TuplesKt.to("丁", 7), TuplesKt.to("己", 7), TuplesKt.to("辛", 10), TuplesKt.to("癸", 1)};
      yinStemValues = MapsKt.mapOf(pairs);
   }
}

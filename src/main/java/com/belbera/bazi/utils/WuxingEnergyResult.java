/*
 * Holds one mutable set of per-element results, keyed by the five prefixes mu, huo, tu, jin and
 * shui. Each prefix has a string, points, a ratio and a count, and the object also carries a
 * shared count map, three summary strings and two further floats. equals, hashCode and toString
 * are value-based over all twenty-six fields in declaration order, and a second constructor fills
 * omitted arguments from a bitmask. The constructor and setters reject null for every reference
 * field except wxLack. The fields are also public, though, so direct writes skip those checks.
 * getTotalPoints is the only derived value, and it is recomputed on each call.
 */
package com.belbera.bazi.utils;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class WuxingEnergyResult {
   /**
    * Each of these five strings must be non-null; the mask constructor defaults them to the empty
    * string.
    */
   public String muShiShen;
   public String huoShiShen;
   public String tuShiShen;
   public String jinShiShen;
   public String shuiShiShen;
   /**
    * Raw Map whose key and value types are not fixed here. equals compares it with Map.equals, and
    * the mask constructor defaults it to an empty map.
    */
   public Map shiShenCounts;
   /**
    * Points and ratios are stored separately. Nothing here derives a ratio from the points, so
    * changing one through its setter leaves the other as it was.
    */
   public float muPoints;
   public float huoPoints;
   public float tuPoints;
   public float jinPoints;
   public float shuiPoints;
   public float muRatio;
   public float huoRatio;
   public float tuRatio;
   public float jinRatio;
   public float shuiRatio;
   /**
    * Counts are plain ints with a default of 0, compared with == in equals.
    */
   public int muCount;
   public int huoCount;
   public int tuCount;
   public int jinCount;
   public int shuiCount;
   /**
    * wxMax and wxWeak are non-null and share the same one-character default in the mask
    * constructor.
    */
   public String wxMax;
   public String wxWeak;
   /**
    * The only nullable reference field. Neither the constructor nor setWxLack checks it, its
    * default is null, hashCode maps null to 0 and toString prints "null".
    */
   public String wxLack;
   /**
    * tongdang and yidang default to 0 and, like every float here, are compared and hashed by their
    * bits.
    */
   public float tongdang;
   public float yidang;

   /**
    * Checks the eight non-null reference arguments before assigning anything, so a null one throws
    * and no object is created. Numeric arguments are stored with no range checks.
    */
   public WuxingEnergyResult(String muShiShen, String huoShiShen, String tuShiShen, String jinShiShen, String shuiShiShen, Map shiShenCounts, float muPoints, float huoPoints, float tuPoints, float jinPoints, float shuiPoints, float muRatio, float huoRatio, float tuRatio, float jinRatio, float shuiRatio, int muCount, int huoCount, int tuCount, int jinCount, int shuiCount, String wxMax, String wxWeak, String wxLack, float tongdang, float yidang) {
      super();
      Intrinsics.checkNotNullParameter(muShiShen, "muShiShen");
      Intrinsics.checkNotNullParameter(huoShiShen, "huoShiShen");
      Intrinsics.checkNotNullParameter(tuShiShen, "tuShiShen");
      Intrinsics.checkNotNullParameter(jinShiShen, "jinShiShen");
      Intrinsics.checkNotNullParameter(shuiShiShen, "shuiShiShen");
      Intrinsics.checkNotNullParameter(shiShenCounts, "shiShenCounts");
      Intrinsics.checkNotNullParameter(wxMax, "wxMax");
      Intrinsics.checkNotNullParameter(wxWeak, "wxWeak");
      this.muShiShen = muShiShen;
      this.huoShiShen = huoShiShen;
      this.tuShiShen = tuShiShen;
      this.jinShiShen = jinShiShen;
      this.shuiShiShen = shuiShiShen;
      this.shiShenCounts = shiShenCounts;
      this.muPoints = muPoints;
      this.huoPoints = huoPoints;
      this.tuPoints = tuPoints;
      this.jinPoints = jinPoints;
      this.shuiPoints = shuiPoints;
      this.muRatio = muRatio;
      this.huoRatio = huoRatio;
      this.tuRatio = tuRatio;
      this.jinRatio = jinRatio;
      this.shuiRatio = shuiRatio;
      this.muCount = muCount;
      this.huoCount = huoCount;
      this.tuCount = tuCount;
      this.jinCount = jinCount;
      this.shuiCount = shuiCount;
      this.wxMax = wxMax;
      this.wxWeak = wxWeak;
      this.wxLack = wxLack;
      this.tongdang = tongdang;
      this.yidang = yidang;
   }

   // Default-argument constructor: every argument whose bit is set in mask is replaced by its default value.
   public WuxingEnergyResult(String muShiShen, String huoShiShen, String tuShiShen, String jinShiShen, String shuiShiShen, Map shiShenCounts, float muPoints, float huoPoints, float tuPoints, float jinPoints, float shuiPoints, float muRatio, float huoRatio, float tuRatio, float jinRatio, float shuiRatio, int muCount, int huoCount, int tuCount, int jinCount, int shuiCount, String wxMax, String wxWeak, String wxLack, float tongdang, float yidang, int mask, DefaultConstructorMarker marker) {
      // Bit n of mask stands for parameter n counting from 0, from 0x1 for muShiShen up to
      // 0x2000000 for yidang. For example, mask 0x20 | 0x800000 keeps every given value except
      // shiShenCounts, which becomes an empty map, and wxLack, which becomes null. The marker
      // argument only keeps this signature distinct and is never read.
      this((mask & 1) != 0 ? "" : muShiShen, (mask & 2) != 0 ? "" : huoShiShen, (mask & 4) != 0 ? "" : tuShiShen, (mask & 8) != 0 ? "" : jinShiShen,
            (mask & 0x10) != 0 ? "" : shuiShiShen, (mask & 0x20) != 0 ? MapsKt.emptyMap() : shiShenCounts, (mask & 0x40) != 0 ? 0.0F : muPoints,
            (mask & 0x80) != 0 ? 0.0F : huoPoints, (mask & 0x100) != 0 ? 0.0F : tuPoints, (mask & 0x200) != 0 ? 0.0F : jinPoints,
            (mask & 0x400) != 0 ? 0.0F : shuiPoints, (mask & 0x800) != 0 ? 0.0F : muRatio, (mask & 0x1000) != 0 ? 0.0F : huoRatio,
            (mask & 0x2000) != 0 ? 0.0F : tuRatio, (mask & 0x4000) != 0 ? 0.0F : jinRatio, (mask & 0x8000) != 0 ? 0.0F : shuiRatio,
            (mask & 0x10000) != 0 ? 0 : muCount, (mask & 0x20000) != 0 ? 0 : huoCount, (mask & 0x40000) != 0 ? 0 : tuCount,
            (mask & 0x80000) != 0 ? 0 : jinCount, (mask & 0x100000) != 0 ? 0 : shuiCount, (mask & 0x200000) != 0 ? "\u6728" : wxMax,
            (mask & 0x400000) != 0 ? "\u6728" : wxWeak, (mask & 0x800000) != 0 ? null : wxLack,
            (mask & 0x1000000) != 0 ? 0.0F : tongdang, (mask & 0x2000000) != 0 ? 0.0F : yidang);
   }

   /**
    * Getters return the stored field as it is; none of them recompute from other fields.
    */
   public final int getHuoCount() {
      return this.huoCount;
   }

   public final float getHuoPoints() {
      return this.huoPoints;
   }

   public final float getHuoRatio() {
      return this.huoRatio;
   }

   public final String getHuoShiShen() {
      return this.huoShiShen;
   }

   public final int getJinCount() {
      return this.jinCount;
   }

   public final float getJinPoints() {
      return this.jinPoints;
   }

   public final float getJinRatio() {
      return this.jinRatio;
   }

   public final String getJinShiShen() {
      return this.jinShiShen;
   }

   public final int getMuCount() {
      return this.muCount;
   }

   public final float getMuPoints() {
      return this.muPoints;
   }

   public final float getMuRatio() {
      return this.muRatio;
   }

   public final String getMuShiShen() {
      return this.muShiShen;
   }

   public final Map getShiShenCounts() {
      return this.shiShenCounts;
   }

   public final int getShuiCount() {
      return this.shuiCount;
   }

   public final float getShuiPoints() {
      return this.shuiPoints;
   }

   public final float getShuiRatio() {
      return this.shuiRatio;
   }

   public final String getShuiShiShen() {
      return this.shuiShiShen;
   }

   /**
    * Summed left to right in float on every call, so it follows setter changes. For example,
    * points 1.5, 2, 0, 3 and 0.5 give 7.0. Being derived, it is not part of equals or hashCode.
    */
   public final float getTotalPoints() {
      return this.muPoints + this.huoPoints + this.tuPoints + this.jinPoints + this.shuiPoints;
   }

   public final int getTuCount() {
      return this.tuCount;
   }

   public final float getTuPoints() {
      return this.tuPoints;
   }

   public final float getTuRatio() {
      return this.tuRatio;
   }

   public final String getTuShiShen() {
      return this.tuShiShen;
   }

   /**
    * Numeric setters store any value, including negatives and NaN, and update no ratio, total or
    * other field.
    */
   public final void setHuoCount(int huoCount) {
      this.huoCount = huoCount;
   }

   public final void setHuoPoints(float huoPoints) {
      this.huoPoints = huoPoints;
   }

   public final void setHuoRatio(float huoRatio) {
      this.huoRatio = huoRatio;
   }

   public final void setHuoShiShen(String huoShiShen) {
      // "<set-?>" is the parameter name the null check reports. A null argument throws before the
      // field changes.
      Intrinsics.checkNotNullParameter(huoShiShen, "<set-?>");
      this.huoShiShen = huoShiShen;
   }

   public final void setJinCount(int jinCount) {
      this.jinCount = jinCount;
   }

   public final void setJinPoints(float jinPoints) {
      this.jinPoints = jinPoints;
   }

   public final void setJinRatio(float jinRatio) {
      this.jinRatio = jinRatio;
   }

   public final void setJinShiShen(String jinShiShen) {
      Intrinsics.checkNotNullParameter(jinShiShen, "<set-?>");
      this.jinShiShen = jinShiShen;
   }

   public final void setMuCount(int muCount) {
      this.muCount = muCount;
   }

   public final void setMuPoints(float muPoints) {
      this.muPoints = muPoints;
   }

   public final void setMuRatio(float muRatio) {
      this.muRatio = muRatio;
   }

   public final void setMuShiShen(String muShiShen) {
      Intrinsics.checkNotNullParameter(muShiShen, "<set-?>");
      this.muShiShen = muShiShen;
   }

   public final void setShiShenCounts(Map shiShenCounts) {
      // Stores the caller's map object itself, so later changes to that map show up in equals,
      // hashCode and toString.
      Intrinsics.checkNotNullParameter(shiShenCounts, "<set-?>");
      this.shiShenCounts = shiShenCounts;
   }

   public final void setShuiCount(int shuiCount) {
      this.shuiCount = shuiCount;
   }

   public final void setShuiPoints(float shuiPoints) {
      this.shuiPoints = shuiPoints;
   }

   public final void setShuiRatio(float shuiRatio) {
      this.shuiRatio = shuiRatio;
   }

   public final void setShuiShiShen(String shuiShiShen) {
      Intrinsics.checkNotNullParameter(shuiShiShen, "<set-?>");
      this.shuiShiShen = shuiShiShen;
   }

   public final void setTongdang(float tongdang) {
      this.tongdang = tongdang;
   }

   public final void setTuCount(int tuCount) {
      this.tuCount = tuCount;
   }

   public final void setTuPoints(float tuPoints) {
      this.tuPoints = tuPoints;
   }

   public final void setTuRatio(float tuRatio) {
      this.tuRatio = tuRatio;
   }

   public final void setWxLack(String wxLack) {
      // Unlike the other string setters, this one accepts null, matching the nullable wxLack
      // field.
      this.wxLack = wxLack;
   }

   public final void setWxMax(String wxMax) {
      // wxMax and wxWeak keep the constructor's non-null rule and throw before the field changes.
      Intrinsics.checkNotNullParameter(wxMax, "<set-?>");
      this.wxMax = wxMax;
   }

   public final void setWxWeak(String wxWeak) {
      Intrinsics.checkNotNullParameter(wxWeak, "<set-?>");
      this.wxWeak = wxWeak;
   }

   public final void setYidang(float yidang) {
      this.yidang = yidang;
   }

   /**
    * Compares fields in declaration order and returns false at the first difference. Floats go
    * through Float.compare, so two NaN values count as equal while 0.0f and -0.0f do not. Strings
    * and the map use equals, with null handled by Intrinsics.areEqual.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WuxingEnergyResult)) {
         return false;
      } else {
         WuxingEnergyResult result = (WuxingEnergyResult)other;
         if (!Intrinsics.areEqual(this.muShiShen, result.muShiShen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.huoShiShen, result.huoShiShen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tuShiShen, result.tuShiShen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.jinShiShen, result.jinShiShen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shuiShiShen, result.shuiShiShen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shiShenCounts, result.shiShenCounts)) {
            return false;
         } else if (Float.compare(this.muPoints, result.muPoints) != 0) {
            return false;
         } else if (Float.compare(this.huoPoints, result.huoPoints) != 0) {
            return false;
         } else if (Float.compare(this.tuPoints, result.tuPoints) != 0) {
            return false;
         } else if (Float.compare(this.jinPoints, result.jinPoints) != 0) {
            return false;
         } else if (Float.compare(this.shuiPoints, result.shuiPoints) != 0) {
            return false;
         } else if (Float.compare(this.muRatio, result.muRatio) != 0) {
            return false;
         } else if (Float.compare(this.huoRatio, result.huoRatio) != 0) {
            return false;
         } else if (Float.compare(this.tuRatio, result.tuRatio) != 0) {
            return false;
         } else if (Float.compare(this.jinRatio, result.jinRatio) != 0) {
            return false;
         } else if (Float.compare(this.shuiRatio, result.shuiRatio) != 0) {
            return false;
         } else if (this.muCount != result.muCount) {
            return false;
         } else if (this.huoCount != result.huoCount) {
            return false;
         } else if (this.tuCount != result.tuCount) {
            return false;
         } else if (this.jinCount != result.jinCount) {
            return false;
         } else if (this.shuiCount != result.shuiCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.wxMax, result.wxMax)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wxWeak, result.wxWeak)) {
            return false;
         } else if (!Intrinsics.areEqual(this.wxLack, result.wxLack)) {
            return false;
         } else if (Float.compare(this.tongdang, result.tongdang) != 0) {
            return false;
         } else {
            // The last comparison is returned directly, so every earlier field has already matched
            // when this line runs.
            return Float.compare(this.yidang, result.yidang) == 0;
         }
      }
   }

   /**
    * Folds the field hashes as h = 31 * h + next, in the same order as equals and starting from
    * muShiShen's hash; int overflow wraps. Float.hashCode works from the float's bits, matching
    * Float.compare in equals, so equal objects hash equally. Every field is mutable, so changing
    * one after the object is stored in a hash-based collection changes its hash.
    */
   public int hashCode() {
      // Calls hashCode directly on the non-null string and map fields, so a null written straight
      // into one of those public fields makes this throw.
      int muShiShenHash = this.muShiShen.hashCode();
      int huoShiShenHash = this.huoShiShen.hashCode();
      int tuShiShenHash = this.tuShiShen.hashCode();
      int jinShiShenHash = this.jinShiShen.hashCode();
      int shuiShiShenHash = this.shuiShiShen.hashCode();
      int shiShenCountsHash = this.shiShenCounts.hashCode();
      int muPointsHash = Float.hashCode(this.muPoints);
      int huoPointsHash = Float.hashCode(this.huoPoints);
      int tuPointsHash = Float.hashCode(this.tuPoints);
      int jinPointsHash = Float.hashCode(this.jinPoints);
      int shuiPointsHash = Float.hashCode(this.shuiPoints);
      int muRatioHash = Float.hashCode(this.muRatio);
      int huoRatioHash = Float.hashCode(this.huoRatio);
      int tuRatioHash = Float.hashCode(this.tuRatio);
      int jinRatioHash = Float.hashCode(this.jinRatio);
      int shuiRatioHash = Float.hashCode(this.shuiRatio);
      int muCountHash = Integer.hashCode(this.muCount);
      int huoCountHash = Integer.hashCode(this.huoCount);
      int tuCountHash = Integer.hashCode(this.tuCount);
      int jinCountHash = Integer.hashCode(this.jinCount);
      int shuiCountHash = Integer.hashCode(this.shuiCount);
      int wxMaxHash = this.wxMax.hashCode();
      int wxWeakHash = this.wxWeak.hashCode();
      // wxLack is the only field allowed to be null, so it alone is checked and mapped to 0.
      String wxLack = this.wxLack;
      int wxLackHash;
      if (wxLack == null) {
         wxLackHash = 0;
      } else {
         wxLackHash = wxLack.hashCode();
      }

      // With only two fields a and b this would reduce to a * 31 + b; here twenty-six terms are
      // folded the same way.
      return ((((((((((((((((((((((((muShiShenHash * 31 + huoShiShenHash) * 31 + tuShiShenHash) * 31 + jinShiShenHash) * 31 + shuiShiShenHash) * 31 + shiShenCountsHash) * 31 + muPointsHash) * 31 + huoPointsHash) * 31 + tuPointsHash) * 31 + jinPointsHash) * 31 + shuiPointsHash) * 31 + muRatioHash) * 31 + huoRatioHash) * 31 + tuRatioHash) * 31 + jinRatioHash) * 31 + shuiRatioHash) * 31 + muCountHash) * 31 + huoCountHash) * 31 + tuCountHash) * 31 + jinCountHash) * 31 + shuiCountHash) * 31 + wxMaxHash) * 31 + wxWeakHash) * 31 + wxLackHash) * 31 + Float.hashCode(this.tongdang)) * 31 + Float.hashCode(this.yidang);
   }

   /**
    * Produces WuxingEnergyResult(muShiShen=..., yidang=...) with every field in declaration order.
    * Floats print in Java's float form, for example 1.0, and the map uses its own toString.
    */
   public String toString() {
      String muShiShen = this.muShiShen;
      String huoShiShen = this.huoShiShen;
      String tuShiShen = this.tuShiShen;
      String jinShiShen = this.jinShiShen;
      String shuiShiShen = this.shuiShiShen;
      Map shiShenCounts = this.shiShenCounts;
      float muPoints = this.muPoints;
      float huoPoints = this.huoPoints;
      float tuPoints = this.tuPoints;
      float jinPoints = this.jinPoints;
      float shuiPoints = this.shuiPoints;
      float muRatio = this.muRatio;
      float huoRatio = this.huoRatio;
      float tuRatio = this.tuRatio;
      float jinRatio = this.jinRatio;
      float shuiRatio = this.shuiRatio;
      int muCount = this.muCount;
      int huoCount = this.huoCount;
      int tuCount = this.tuCount;
      int jinCount = this.jinCount;
      int shuiCount = this.shuiCount;
      String wxMax = this.wxMax;
      String wxWeak = this.wxWeak;
      String wxLack = this.wxLack;
      float tongdang = this.tongdang;
      float yidang = this.yidang;
      // The text is built in two statements; the second continues the same builder from wxWeak
      // through the closing parenthesis.
      StringBuilder builder = (new StringBuilder("WuxingEnergyResult(muShiShen=")).append(muShiShen).append(", huoShiShen=").append(huoShiShen).append(", tuShiShen=").append(tuShiShen).append(", jinShiShen=").append(jinShiShen).append(", shuiShiShen=").append(shuiShiShen).append(", shiShenCounts=").append(shiShenCounts).append(", muPoints=").append(muPoints).append(", huoPoints=").append(huoPoints).append(", tuPoints=").append(tuPoints).append(", jinPoints=").append(jinPoints).append(", shuiPoints=").append(shuiPoints).append(", muRatio=").append(muRatio).append(", huoRatio=").append(huoRatio).append(", tuRatio=").append(tuRatio).append(", jinRatio=").append(jinRatio).append(", shuiRatio=").append(shuiRatio).append(", muCount=").append(muCount).append(", huoCount=").append(huoCount).append(", tuCount=").append(tuCount).append(", jinCount=").append(jinCount).append(", shuiCount=").append(shuiCount).append(", wxMax=").append(wxMax);
      builder.append(", wxWeak=").append(wxWeak).append(", wxLack=").append(wxLack).append(", tongdang=").append(tongdang).append(", yidang=").append(yidang).append(')');
      return builder.toString();
   }
}

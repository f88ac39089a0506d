/*
 * Builds a page that compares two people from a pair of UserBean records. Companion.start hands
 * the pair over through static fields and also puts JSON copies in the intent extras. init sets up
 * the back button and the result list, takes the pair back from the extras if the statics are
 * empty, and inserts the pair into the Room table unless skipSave is set. It then calls bindViews,
 * whose two bind methods fill each person's views and store the BaZi and zodiac strings that
 * fillPillarTable reads to build the comparison rows. Every step treats a BaZi string as four
 * space-separated parts of two characters each.
 */
package com.belbera.scbz.activity;

import com.nlf.calendar.EightChar;

import com.nlf.calendar.Lunar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ui.adapter.FenroTroResultAdapter;

import app.ui.adapter.LiuSmallAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.eightchar.DaYun;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.base.NonScrollingLinearLayoutManager;
import com.belbera.scbz.bean.FenroTroUserBean;
import com.belbera.scbz.bean.LiuInfoBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ActivityFenroTroResultBinding;
import com.belbera.scbz.room.FenroTroUserListDataBase;
import com.belbera.bazi.utils.ElementConverter;
import com.belbera.bazi.utils.StatusBarUtils;

import com.chad.library.adapter4.BaseQuickAdapter;

import app.fenrotro.db.FenroTroUserDao;

import ext.AppContext;

import app.ext.ViewExtensions;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

/**
 * Shows the compatibility result for two people. The two users reach it through the static
 * fields set by Companion.start, so start must run before the activity is created. The intent
 * carries them too, for a restore after the process was killed.
 */
public final class FenroTroResultActivity extends BaseActivity<ActivityFenroTroResultBinding> {
   /**
    * Gives access to start, the only code shown that fills sharedUser1, sharedUser2 and skipSave
    * before launching the activity.
    */
   public static final FenroTroResultActivity.Companion Companion = new FenroTroResultActivity.Companion((DefaultConstructorMarker)null);
   public static final int spanCount;
   /**
    * When it is false, the next init inserts the pair and then sets it to true, so an activity
    * recreated in the same process does not insert the same pair again; start sets it again from
    * its argument on each launch.
    */
   public static boolean skipSave;
   /**
    * Static, so every instance of this activity reads the same pair; a later call to start
    * replaces the pair for any instance that runs init again.
    */
   public static UserBean sharedUser1;
   public static UserBean sharedUser2;
   /**
    * Created once per activity; init attaches it to the result RecyclerView and fillPillarTable
    * replaces its rows.
    */
   public final FenroTroResultAdapter resultAdapter = new FenroTroResultAdapter();
   /**
    * Empty until bindUser1 copies the BaZi string in; fillPillarTable reads it, and an empty value
    * would make the first charAt(1) there throw.
    */
   public String user1BaZi = "";
   public String user2BaZi = "";
   /**
    * Set by bindUser1 from the library's year zodiac of the lunar date, and shown in the first
    * comparison row.
    */
   public String user1ShengXiao = "";
   public String user2ShengXiao = "";

   /**
    * Companion.start calls these setters, which write the static fields directly and do no null
    * check.
    */
   public static final void setSkipSave(boolean value) {
      skipSave = value;
   }

   public static final void setSharedUser1(UserBean value) {
      sharedUser1 = value;
   }

   public static final void setSharedUser2(UserBean value) {
      sharedUser2 = value;
   }

   /**
    * Supplies the view binding that BaseActivity exposes through getBinding; every bind method
    * here casts getBinding back to this type.
    */
   @Override
   public ActivityFenroTroResultBinding createBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      ActivityFenroTroResultBinding binding = ActivityFenroTroResultBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   /**
    * Stores the pair as one FenroTroUserBean row, user1's fields first and then user2's in the same
    * order. The argument order must match the FenroTroUserBean constructor.
    */
   public final void saveToDatabase() {
      // Opens the database through its companion and takes the DAO for the two-person table.
      FenroTroUserDao dao = FenroTroUserListDataBase.Companion.getDatabase(this).fenroTroUserDao();
      UserBean user1 = sharedUser1;
      // A null static raises the Kotlin uninitialized-property error named user1, so the
      // assignment after it is never reached.
      if (user1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("user1");
         user1 = null;
      }

      UserBean user2 = sharedUser2;
      if (user2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("user2");
         user2 = null;
      }

      // Twenty-one arguments: 0 first on every insert, then ten fields of user1 and the same ten
      // fields of user2.
      dao.insert(new FenroTroUserBean(0, user1.getName(), user1.getSex(), user1.isLunar(), user1.getLunarStr(), user1.getLunarNum(), user1.getSolarStr(), user1.getSolarNum(), user1.getSect(), user1.getBaZi(), user1.getUpdateTime(), user2.getName(), user2.getSex(), user2.isLunar(), user2.getLunarStr(), user2.getLunarNum(), user2.getSolarStr(), user2.getSolarNum(), user2.getSect(), user2.getBaZi(), user2.getUpdateTime()));
   }

   /**
    * Builds twelve rows for resultAdapter: three summary rows, a one-element spacer row, and eight
    * rows covering the first and second characters of the four pillars in order. Each full row
    * holds a label, user1's character, user2's character and ElementConverter.relation of the two.
    * The relation flag is true when the characters are the first character of a pillar and false
    * when they are the second. With user1BaZi "AB CD EF GH", pillar index 2 gives "E" with flag
    * true and "F" with flag false. Both bind methods must run first.
    */
   public final void fillPillarTable() {
      List rows = new ArrayList();
      // This row shows the stored zodiac names but compares the second characters of pillar 0 with
      // flag false, the same pair that the year-branch row further down compares.
      rows.add(
         CollectionsKt.listOf(
            new Object[]{
               "生肖",
               user1ShengXiao,
               user2ShengXiao,
               ElementConverter.INSTANCE.relation(String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(0).charAt(1)), String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(0).charAt(1)), false)
            }
         )
      );
      // Compares the first characters of pillar 2, the same pair that the day-stem row further
      // down shows.
      rows.add(
         CollectionsKt.listOf(
            "日元",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
            ElementConverter.INSTANCE
               .relation(
                  String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
                  String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
                  true
               )
         )
      );
      // Compares the second characters of pillar 2 with flag false.
      rows.add(
         CollectionsKt.listOf(
            "夫妻宫",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(1)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(1)),
            ElementConverter.INSTANCE.relation(String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(1)), String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(1)), false)
         )
      );
      // A single empty string, so the adapter receives one row of length 1 among rows of length 4.
      rows.add(CollectionsKt.listOf(""));
      // The eight rows from here walk pillars 0 to 3. For each pillar, charAt(0) with flag true
      // comes first, then charAt(1) with flag false.
      rows.add(
         CollectionsKt.listOf(
            "年干",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(0).charAt(0)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(0).charAt(0)),
            ElementConverter.INSTANCE
               .relation(
                  String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(0).charAt(0)),
                  String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(0).charAt(0)),
                  true
               )
         )
      );
      rows.add(
         CollectionsKt.listOf(
            "年支",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(0).charAt(1)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(0).charAt(1)),
            ElementConverter.INSTANCE.relation(String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(0).charAt(1)), String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(0).charAt(1)), false)
         )
      );
      rows.add(
         CollectionsKt.listOf(
            "月干",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(1).charAt(0)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(1).charAt(0)),
            ElementConverter.INSTANCE
               .relation(
                  String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(1).charAt(0)),
                  String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(1).charAt(0)),
                  true
               )
         )
      );
      rows.add(
         CollectionsKt.listOf(
            "月支",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(1).charAt(1)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(1).charAt(1)),
            ElementConverter.INSTANCE.relation(String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(1).charAt(1)), String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(1).charAt(1)), false)
         )
      );
      rows.add(
         CollectionsKt.listOf(
            "日干",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
            ElementConverter.INSTANCE
               .relation(
                  String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
                  String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(0)),
                  true
               )
         )
      );
      rows.add(
         CollectionsKt.listOf(
            "日支",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(1)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(1)),
            ElementConverter.INSTANCE.relation(String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(2).charAt(1)), String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(2).charAt(1)), false)
         )
      );
      rows.add(
         CollectionsKt.listOf(
            "时干",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(3).charAt(0)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(3).charAt(0)),
            ElementConverter.INSTANCE
               .relation(
                  String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(3).charAt(0)),
                  String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(3).charAt(0)),
                  true
               )
         )
      );
      rows.add(
         CollectionsKt.listOf(
            "时支",
            String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(3).charAt(1)),
            String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(3).charAt(1)),
            ElementConverter.INSTANCE.relation(String.valueOf(StringsKt.split(user1BaZi, new String[]{" "}, false, 0).get(3).charAt(1)), String.valueOf(StringsKt.split(user2BaZi, new String[]{" "}, false, 0).get(3).charAt(1)), false)
         )
      );
      // Each call replaces the rows the adapter held before.
      resultAdapter.submitList(rows);
   }

   /**
    * The order matters: the two bind methods set user1BaZi, user2BaZi and both zodiac fields,
    * which fillPillarTable reads; called the other way round, it would split empty strings and
    * throw.
    */
   public final void bindViews() {
      bindUser1();
      bindUser2();
      fillPillarTable();
   }

   /**
    * Fills user1's name views, lunar text, zodiac, the eight pillar character views and a
    * horizontal luck-period list. getBaZi must split on spaces into at least four parts of at
    * least two characters each, or get or charAt throws.
    */
   public final void bindUser1() {
      UserBean user1 = sharedUser1;
      if (user1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("user1");
         user1 = null;
      }

      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1Name1.setText(user1.getName());
      // lunarNum holds year, month, day, hour and minute separated by spaces
      Lunar lunarDate = Lunar.fromYmdHms(
         Integer.parseInt(StringsKt.split(user1.getLunarNum(), new String[]{" "}, false, 0).get(0)),
         Integer.parseInt(StringsKt.split(user1.getLunarNum(), new String[]{" "}, false, 0).get(1)),
         Integer.parseInt(StringsKt.split(user1.getLunarNum(), new String[]{" "}, false, 0).get(2)),
         Integer.parseInt(StringsKt.split(user1.getLunarNum(), new String[]{" "}, false, 0).get(3)),
         Integer.parseInt(StringsKt.split(user1.getLunarNum(), new String[]{" "}, false, 0).get(4)),
         0
      );
      // Kept in the field so fillPillarTable can build the comparison rows.
      this.user1BaZi = user1.getBaZi();
      // The zodiac comes from the lunar date built from lunarNum, not from the BaZi string, so the
      // two can disagree if the stored fields do.
      String shengXiao = lunarDate.getYearShengXiao();
      Intrinsics.checkNotNullExpressionValue(shengXiao, "getYearShengXiao(...)");
      this.user1ShengXiao = shengXiao;
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1Name.setText(user1.getName());
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1Lunar.setText(user1.getLunarStr());
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1ShuXiang.setText(lunarDate.getYearShengXiao());
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1YearGan.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(0).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1MonthGan.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(1).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1DayGan.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1TimeGan.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(3).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1YearZhi.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(0).charAt(1)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1MonthZhi.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(1).charAt(1)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1DayZhi.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(1)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser1TimeZhi.setText(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(3).charAt(1)));
      // Builds the eight-character chart from the lunar date and sets the user's stored sect on it
      // before getYun runs.
      EightChar eightChar = lunarDate.getEightChar();
      eightChar.setSect(user1.getSect());
      // getYun takes the stored sex and sect, and each DaYun it returns becomes one item in the
      // list, in the library's order.
      DaYun[] daYuns = eightChar.getYun(user1.getSex(), user1.getSect()).getDaYun();
      List liuList = new ArrayList();
      BaseQuickAdapter adapter = new LiuSmallAdapter();
      int count = daYuns.length;

      for(int index = 0; index < count; ++index) {
         String yearText = String.valueOf(daYuns[index].getStartYear());
         // The first period shows a range whose upper end is endAge plus one, so startAge 1 and
         // endAge 8 give "1~9岁". Later periods show only their start age, for example "9岁".
         String ageText = index == 0 ? daYuns[index].getStartAge() + "~" + (daYuns[index].getEndAge() + 1) + "岁" : daYuns[index].getStartAge() + "岁";
         // For the first period this uses the ganzhi of its first XiaoYun instead of its own;
         // checkNotNull throws if the value it picks is null.
         String ganZhi = index == 0 ? daYuns[index].getXiaoYun()[0].getGanZhi() : daYuns[index].getGanZhi();
         Intrinsics.checkNotNull(ganZhi);
         String tenGodText;
         // The first period has no ten-gods text; only later periods compute one from their own
         // ganzhi.
         if (index == 0) {
            tenGodText = "";
         } else {
            // day stem against the stem and the first hidden stem of the branch
            ElementConverter converter = ElementConverter.INSTANCE;
            // joinTenGods merges the two getShiShen results into the single text the list item
            // shows.
            tenGodText = converter.joinTenGods(converter.getShiShen(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(0)), String.valueOf(daYuns[index].getGanZhi().charAt(0))), converter.getShiShen(String.valueOf(StringsKt.split(user1.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(0)), (String)converter.getCangGan(String.valueOf(daYuns[index].getGanZhi().charAt(1))).get(0)));
         }

         // The remaining LiuInfoBean arguments are the same for every item: 0, false and four
         // nulls.
         liuList.add(new LiuInfoBean(yearText, ageText, ganZhi, tenGodText, 0, false, null, null, null, null));
      }

      // This adapter is new on each call, so a rebind replaces the previous list instead of adding
      // to it.
      adapter.submitList(liuList);
      RecyclerView rvFenroTroResultActivityUser1DaYun = ((ActivityFenroTroResultBinding)this.getBinding()).rvFenroTroResultActivityUser1DaYun;
      rvFenroTroResultActivityUser1DaYun.setAdapter(adapter);
      // Orientation 0 is horizontal in LinearLayoutManager, and false keeps the list in its normal
      // order.
      rvFenroTroResultActivityUser1DaYun.setLayoutManager(new LinearLayoutManager(this, 0, false));
   }

   /**
    * Runs the same steps as bindUser1 on sharedUser2 and the user2 views, and writes user2BaZi and
    * user2ShengXiao. The two methods differ only in which user and which views they touch.
    */
   public final void bindUser2() {
      UserBean user2 = sharedUser2;
      if (user2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("user2");
         user2 = null;
      }

      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2Name2.setText(user2.getName());
      Lunar lunarDate = Lunar.fromYmdHms(
         Integer.parseInt(StringsKt.split(user2.getLunarNum(), new String[]{" "}, false, 0).get(0)),
         Integer.parseInt(StringsKt.split(user2.getLunarNum(), new String[]{" "}, false, 0).get(1)),
         Integer.parseInt(StringsKt.split(user2.getLunarNum(), new String[]{" "}, false, 0).get(2)),
         Integer.parseInt(StringsKt.split(user2.getLunarNum(), new String[]{" "}, false, 0).get(3)),
         Integer.parseInt(StringsKt.split(user2.getLunarNum(), new String[]{" "}, false, 0).get(4)),
         0
      );
      // Read by fillPillarTable for the user2 column.
      this.user2BaZi = user2.getBaZi();
      String shengXiao = lunarDate.getYearShengXiao();
      Intrinsics.checkNotNullExpressionValue(shengXiao, "getYearShengXiao(...)");
      this.user2ShengXiao = shengXiao;
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2Name.setText(user2.getName());
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2Lunar.setText(user2.getLunarStr());
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2ShuXiang.setText(lunarDate.getYearShengXiao());
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2YearGan.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(0).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2MonthGan.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(1).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2DayGan.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2TimeGan.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(3).charAt(0)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2YearZhi.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(0).charAt(1)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2MonthZhi.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(1).charAt(1)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2DayZhi.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(1)));
      ((ActivityFenroTroResultBinding)this.getBinding()).tvFenroTroResultActivityUser2TimeZhi.setText(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(3).charAt(1)));
      EightChar eightChar = lunarDate.getEightChar();
      eightChar.setSect(user2.getSect());
      // As for user1, each DaYun from getYun becomes one list item.
      DaYun[] daYuns = eightChar.getYun(user2.getSex(), user2.getSect()).getDaYun();
      List liuList = new ArrayList();
      BaseQuickAdapter adapter = new LiuSmallAdapter();
      int count = daYuns.length;

      for(int index = 0; index < count; ++index) {
         String yearText = String.valueOf(daYuns[index].getStartYear());
         // Same age text rule as for user1: a range for the first period, a start age for the
         // others.
         String ageText = index == 0 ? daYuns[index].getStartAge() + "~" + (daYuns[index].getEndAge() + 1) + "岁" : daYuns[index].getStartAge() + "岁";
         String ganZhi = index == 0 ? daYuns[index].getXiaoYun()[0].getGanZhi() : daYuns[index].getGanZhi();
         Intrinsics.checkNotNull(ganZhi);
         String tenGodText;
         if (index == 0) {
            tenGodText = "";
         } else {
            ElementConverter converter = ElementConverter.INSTANCE;
            // The day stem used here is the first character of pillar 2 of user2's BaZi.
            tenGodText = converter.joinTenGods(converter.getShiShen(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(0)), String.valueOf(daYuns[index].getGanZhi().charAt(0))), converter.getShiShen(String.valueOf(StringsKt.split(user2.getBaZi(), new String[]{" "}, false, 0).get(2).charAt(0)), (String)converter.getCangGan(String.valueOf(daYuns[index].getGanZhi().charAt(1))).get(0)));
         }

         liuList.add(new LiuInfoBean(yearText, ageText, ganZhi, tenGodText, 0, false, null, null, null, null));
      }

      adapter.submitList(liuList);
      RecyclerView rvFenroTroResultActivityUser2DaYun = ((ActivityFenroTroResultBinding)this.getBinding()).rvFenroTroResultActivityUser2DaYun;
      rvFenroTroResultActivityUser2DaYun.setAdapter(adapter);
      // A horizontal list, in normal order.
      rvFenroTroResultActivityUser2DaYun.setLayoutManager(new LinearLayoutManager(this, 0, false));
   }

   /**
    * Sets up the views and resultAdapter first. It then restores the pair if needed, saves it at
    * most once, and binds last, because the bind methods read the statics and fill resultAdapter.
    */
   @Override
   public void init() {
      // Passes true to StatusBarUtils.setLightStatusBar for this activity.
      StatusBarUtils.setLightStatusBar(this, true);
      ImageView ivFenroTroResultActivityBack = ((ActivityFenroTroResultBinding)this.getBinding()).ivFenroTroResultActivityBack;
      Intrinsics.checkNotNullExpressionValue(ivFenroTroResultActivityBack, "ivFenroTroResultActivityBack");
      final class BackClickAction extends Lambda implements Function0 {
         public final void finishActivity() {
            FenroTroResultActivity.this.finish();
         }

         @Override
         public Object invoke() {
            this.finishActivity();
            return Unit.INSTANCE;
         }

         public BackClickAction() {
            super(0);
         }
      }

      // The back arrow finishes the activity through the debounceClick helper, with 200 and false
      // passed as its settings.
      ViewExtensions.debounceClick(ivFenroTroResultActivityBack, 200, false, new BackClickAction());
      RecyclerView rvFenroTroResultActivityResult = ((ActivityFenroTroResultBinding)this.getBinding()).rvFenroTroResultActivityResult;
      rvFenroTroResultActivityResult.setAdapter(this.resultAdapter);
      // The result list is laid out by NonScrollingLinearLayoutManager and fed by resultAdapter.
      rvFenroTroResultActivityResult.setLayoutManager(new NonScrollingLinearLayoutManager(this, false, false, 6, (DefaultConstructorMarker)null));
      // After the process was killed the statics are empty: the pair comes back from the intent,
      // and it was saved when the page was first created.
      if (sharedUser1 == null) {
         // Gson turns each extra back into a UserBean; start wrote both extras under the keys
         // user1 and user2.
         sharedUser1 = new Gson().fromJson(getIntent().getStringExtra("user1"), UserBean.class);
         sharedUser2 = new Gson().fromJson(getIntent().getStringExtra("user2"), UserBean.class);
         // Set to true so that a pair taken back from the extras is not inserted again.
         skipSave = true;
      }
      // The insert happens only while skipSave is false, and the flag is set to true straight
      // after, so it happens once until start resets it.
      if (!skipSave) {
         this.saveToDatabase();
         skipSave = true;
      }

      // Binding runs on every init, including after recreation, so the page is rebuilt from the
      // statics each time.
      this.bindViews();
   }

   static {
      spanCount = 8;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Fills the statics before building the intent, so the new activity's init finds them set.
       * Passing skipSave as true makes init skip the database insert.
       */
      public final void start(UserBean user1, UserBean user2, boolean skipSave) {
         Intrinsics.checkNotNullParameter(user1, "user1");
         Intrinsics.checkNotNullParameter(user2, "user2");
         FenroTroResultActivity.setSkipSave(skipSave);
         FenroTroResultActivity.setSharedUser1(user1);
         FenroTroResultActivity.setSharedUser2(user2);
         // The extras carry both users as JSON, read back only when the statics were lost.
         Pair[] items = new Pair[]{TuplesKt.to("user1", new Gson().toJson(user1)), TuplesKt.to("user2", new Gson().toJson(user2))};
         Context context = AppContext.getContext();
         Pair[] copiedItems = Arrays.copyOf(items, items.length);
         copiedItems = Arrays.copyOf(copiedItems, copiedItems.length);
         // bundleOf turns each pair into a string extra under its key.
         Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(copiedItems, copiedItems.length));
         Intent intent = (new Intent(context, FenroTroResultActivity.class)).putExtras(bundle);
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(this, T::class.java).putExtras(bundle)");
         // Started from the application context, so the activity needs a task of its own.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         Unit unit = Unit.INSTANCE;
         // Launches through the context from AppContext, so start does not need a calling
         // activity.
         context.startActivity(intent);
      }
   }
}

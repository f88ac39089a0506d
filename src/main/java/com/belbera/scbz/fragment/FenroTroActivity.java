/*
 * Lets the user pick two saved users and open a pairing result screen for them. init fills users
 * from GroupManager and wires the click listeners. Tapping a slot records pendingSlot and starts
 * UserListActivity for result with request code 1001. onActivityResult reloads users, stores the
 * returned index for the slot named by pendingSlot, and calls showUser1 or showUser2 to show name,
 * lunar date, zodiac, four pillars and a horizontal da yun list. user1Index and user2Index are
 * positions in users, so users must be loaded before either is read.
 */
package com.belbera.scbz.fragment;

import app.ui.adapter.LiuAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbera.scbz.activity.FenroTroRecordActivity;
import com.belbera.scbz.activity.FenroTroResultActivity;
import com.belbera.scbz.activity.UserListActivity;
import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.bean.LiuInfoBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.FragmentFenroTroBinding;
import group.GroupManager;
import com.belbera.bazi.utils.ElementConverter;
import com.belbera.bazi.utils.ToastUtil;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.eightchar.DaYun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import common.LogHelper;
import common.LoggerProvider;
import app.ext.ViewExtensions;

/**
 * 八字合盘页，选择两人信息并跳转到合盘结果页。
 */
public final class FenroTroActivity extends BaseActivity<FragmentFenroTroBinding> {
    /**
     * Holder for the static launcher; start opens this page from the given Activity with a plain
     * intent that carries no extras.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity context) {
            context.startActivity(new Intent(context, FenroTroActivity.class));
        }
    }

    /**
     * Single shared instance, so callers write FenroTroActivity.Companion.start(activity).
     */
    public static final Companion Companion = new Companion(null);
    public static final int BAZI_PILLAR_COUNT = 8;
    /**
     * Which slot the next picker result fills. onActivityResult treats 0 as user 1 and every other
     * value, including this initial -1, as user 2.
     */
    public int pendingSlot = -1;
    /**
     * Position in users of the first chosen person, or -1 while none is chosen; the start button
     * refuses to continue while either index is -1.
     */
    public int user1Index = -1;
    public int user2Index = -1;
    /**
     * Refilled in place by loadUsers, clear then addAll, so the same list object is kept for the
     * activity's whole life.
     */
    public List<UserBean> users = new ArrayList<>();

    /**
     * This and the accessors below read or write the named field or call the private method
     * directly, so the click lambdas can reach them.
     */
    public static final FragmentFenroTroBinding getBindingOf(FenroTroActivity fenroTroActivity) {
        return fenroTroActivity.getBinding();
    }

    public static final List getUsers(FenroTroActivity fenroTroActivity) {
        return fenroTroActivity.users;
    }

    public static final int getUser1Index(FenroTroActivity fenroTroActivity) {
        return fenroTroActivity.user1Index;
    }

    public static final int getUser2Index(FenroTroActivity fenroTroActivity) {
        return fenroTroActivity.user2Index;
    }

    /**
     * Ends the page through closePage, which only calls finish.
     */
    public static final void closeFromLambda(FenroTroActivity fenroTroActivity) {
        fenroTroActivity.closePage();
    }

    public static final void setPendingSlot(FenroTroActivity fenroTroActivity, int slot) {
        fenroTroActivity.pendingSlot = slot;
    }

    public static final void setUser1Index(FenroTroActivity fenroTroActivity, int index) {
        fenroTroActivity.user1Index = index;
    }

    public static final void setUser2Index(FenroTroActivity fenroTroActivity, int index) {
        fenroTroActivity.user2Index = index;
    }

    private final void closePage() {
        finish();
    }

    /**
     * Registers the click handlers for the two empty-slot images, the record link and the start
     * button, each debounced at 200 ms.
     */
    private final void setupListeners() {
        // 用户列表页：回传 index 作为自己索引，同时将对方索引加入已选。
        ImageView ivFenroTroFragmentUser1 = getBinding().ivFenroTroFragmentUser1;
        // Empty slot 1 picker. The own index goes first in "indexes". For example, with slot 1
        // empty and user 2 at position 3, the list is [-1, 3].
        ViewExtensions.debounceClick(ivFenroTroFragmentUser1, 200, false, () -> {
            setPendingSlot(FenroTroActivity.this, 0);
            Intent intent = new Intent(FenroTroActivity.this, UserListActivity.class);
            intent.putExtra("type", 1);
            intent.putIntegerArrayListExtra("indexes", new ArrayList<>(CollectionsKt.listOf(new Integer[]{Integer.valueOf(getUser1Index(FenroTroActivity.this)), Integer.valueOf(getUser2Index(FenroTroActivity.this))})));
            FenroTroActivity.this.startActivityForResult(intent, 1001);
            return Unit.INSTANCE;
        });
        ImageView ivFenroTroFragmentUser2 = getBinding().ivFenroTroFragmentUser2;
        // Same picker for slot 2, with the order reversed so its own index comes first. With user
        // 1 at position 0 and slot 2 empty, the list is [-1, 0].
        ViewExtensions.debounceClick(ivFenroTroFragmentUser2, 200, false, () -> {
            setPendingSlot(FenroTroActivity.this, 1);
            Intent intent = new Intent(FenroTroActivity.this, UserListActivity.class);
            intent.putExtra("type", 1);
            intent.putIntegerArrayListExtra("indexes", new ArrayList<>(CollectionsKt.listOf(new Integer[]{Integer.valueOf(getUser2Index(FenroTroActivity.this)), Integer.valueOf(getUser1Index(FenroTroActivity.this))})));
            FenroTroActivity.this.startActivityForResult(intent, 1001);
            return Unit.INSTANCE;
        });
        TextView tvFenroTroFragmentRecord = getBinding().tvFenroTroFragmentRecord;
        // Opens the record list. The bundle is built from zero pairs, so the intent carries no
        // extras.
        ViewExtensions.debounceClick(tvFenroTroFragmentRecord, 200, false, () -> {
            Context context = FenroTroActivity.this;
            Pair[] pairsArr = Arrays.copyOf(new Pair[0], 0);
            Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairsArr, pairsArr.length));
            Intent intent = new Intent(context, FenroTroRecordActivity.class).putExtras(bundle);
            Unit unit = Unit.INSTANCE;
            context.startActivity(intent);
            return Unit.INSTANCE;
        });
        TextView tvFenroTroFragmentStart = getBinding().tvFenroTroFragmentStart;
        ViewExtensions.debounceClick(tvFenroTroFragmentStart, 200, false, () -> {
            // Both slots must be filled, or the toast shows and nothing is launched.
            if (getUser1Index(FenroTroActivity.this) == -1 || getUser2Index(FenroTroActivity.this) == -1) {
                ToastUtil.INSTANCE.showShort("请先选择需要合盘的两人信息!");
                return Unit.INSTANCE;
            }
            // Passes the two UserBeans from users in slot order, user 1 first, and false as the
            // third argument.
            FenroTroResultActivity.Companion.start((UserBean) getUsers(FenroTroActivity.this).get(getUser1Index(FenroTroActivity.this)), (UserBean) getUsers(FenroTroActivity.this).get(getUser2Index(FenroTroActivity.this)), false);
            return Unit.INSTANCE;
        });
    }

    /**
     * Needs user1Index to be a valid position in users. get throws for -1 or a value past the end.
     */
    private final void showUser1() {
        // 回填所选用户基础信息、四柱与大运列表，开启重选入口。
        getBinding().llFenroTroFragmentUser1.setVisibility(View.VISIBLE);
        getBinding().ivFenroTroFragmentUser1.setVisibility(View.GONE);
        UserBean userBean = (UserBean) this.users.get(this.user1Index);
        // lunarNum must hold five space-separated integers: year, month, day, hour and minute. For
        // example, "1990 5 12 8 30" becomes Lunar.fromYmdHms(1990, 5, 12, 8, 30, 0). Fewer parts or
        // a non-numeric part throws here.
        Lunar lunar = Lunar.fromYmdHms(Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(0)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(1)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(2)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(3)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(4)), 0);
        getBinding().tvFenroTroFragmentUser1Name.setText(userBean.getName());
        getBinding().tvFenroTroFragmentUser1Lunar.setText(userBean.getLunarStr());
        getBinding().tvFenroTroFragmentUser1ShuXiang.setText(lunar.getYearShengXiao());
        // getBaZi must hold four space-separated pillars of at least two characters each.
        // Character 0 of a pillar is its stem and character 1 its branch, so a pillar "甲子" gives 甲
        // on the Gan row and 子 on the Zhi row. The string is split again for every view.
        getBinding().tvFenroTroFragmentUser1YearGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(0)).charAt(0)));
        getBinding().tvFenroTroFragmentUser1MonthGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(1)).charAt(0)));
        getBinding().tvFenroTroFragmentUser1DayGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(0)));
        getBinding().tvFenroTroFragmentUser1TimeGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(3)).charAt(0)));
        getBinding().tvFenroTroFragmentUser1YearZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(0)).charAt(1)));
        getBinding().tvFenroTroFragmentUser1MonthZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(1)).charAt(1)));
        getBinding().tvFenroTroFragmentUser1DayZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(1)));
        getBinding().tvFenroTroFragmentUser1TimeZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(3)).charAt(1)));
        // The sect is set on the eight-char object and is also passed to getYun along with the
        // user's sex.
        EightChar eightChar = lunar.getEightChar();
        eightChar.setSect(userBean.getSect());
        DaYun[] items = eightChar.getYun(userBean.getSex(), userBean.getSect()).getDaYun();
        // Gets one LiuInfoBean per DaYun, in the order getDaYun returns them.
        List arrayList = new ArrayList();
        LiuAdapter liuAdapter = new LiuAdapter();
        int i = 0;
        int length = items.length;
        while (i < length) {
            DaYun daYun = items[i];
            // Entry 0 differs from the others. Its label is a range whose end is endAge + 1
            // (startAge 1 and endAge 7 give "1~8岁"). Its ganzhi comes from its first liu nian, and
            // its relation text is empty. Later entries show only the start age. Their relation
            // text joins two relations: the day stem (pillar 2, character 0) against the entry's
            // stem, and the day stem against the first hidden stem getCangGan returns for the entry's
            // branch.
            arrayList.add(new LiuInfoBean(String.valueOf(items[i].getStartYear()), i == 0 ? daYun.getStartAge() + "~" + (daYun.getEndAge() + 1) + "岁" : daYun.getStartAge() + "岁", i == 0 ? daYun.getLiuNian()[0].getGanZhi() : daYun.getGanZhi(), i == 0 ? "" : ElementConverter.INSTANCE.joinTenGods(ElementConverter.INSTANCE.getShiShen(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(0)), String.valueOf(daYun.getGanZhi().charAt(0))), ElementConverter.INSTANCE.getShiShen(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(0)), (String) ElementConverter.INSTANCE.getCangGan(String.valueOf(daYun.getGanZhi().charAt(1))).get(0))), 0, false, null, null, null, null));
            i++;
        }
        // The finished list is submitted once, after the loop, and the adapter is attached to the
        // user 1 row.
        liuAdapter.submitList(arrayList);
        getBinding().rvFenroTroFragmentUser1DaYun.setAdapter(liuAdapter);
        // Orientation 0 is horizontal and false keeps the normal order, so the entries scroll left
        // to right.
        getBinding().rvFenroTroFragmentUser1DaYun.setLayoutManager(new LinearLayoutManager(this, 0, false));
        LinearLayout linearLayout = getBinding().llFenroTroFragmentUser1;
        // Tapping the filled panel reopens the picker for slot 0, passing the same index order as
        // the empty-slot image.
        ViewExtensions.debounceClick(linearLayout, 200, false, () -> {
            setPendingSlot(FenroTroActivity.this, 0);
            Intent intent = new Intent(FenroTroActivity.this, UserListActivity.class);
            intent.putExtra("type", 1);
            intent.putIntegerArrayListExtra("indexes", new ArrayList<>(CollectionsKt.listOf(new Integer[]{Integer.valueOf(getUser1Index(FenroTroActivity.this)), Integer.valueOf(getUser2Index(FenroTroActivity.this))})));
            FenroTroActivity.this.startActivityForResult(intent, 1001);
            return Unit.INSTANCE;
        });
        TextView tvFenroTroFragmentUser1Clear = getBinding().tvFenroTroFragmentUser1Clear;
        // Clearing only resets the views and user1Index. users and pendingSlot are left as they
        // are, so the start button is blocked again until the slot is refilled.
        ViewExtensions.debounceClick(tvFenroTroFragmentUser1Clear, 200, false, () -> {
            getBindingOf(FenroTroActivity.this).llFenroTroFragmentUser1.setVisibility(View.GONE);
            getBindingOf(FenroTroActivity.this).ivFenroTroFragmentUser1.setVisibility(View.VISIBLE);
            setUser1Index(FenroTroActivity.this, -1);
            return Unit.INSTANCE;
        });
    }

    /**
     * Mirrors showUser1, using user2Index and the user 2 views. It needs user2Index to be a valid
     * position in users.
     */
    private final void showUser2() {
        // 与 showUser1() 对称的第二用户回填逻辑。
        getBinding().llFenroTroFragmentUser2.setVisibility(View.VISIBLE);
        getBinding().ivFenroTroFragmentUser2.setVisibility(View.GONE);
        UserBean userBean = (UserBean) this.users.get(this.user2Index);
        // The lunarNum must be five space-separated integers, parsed as for user 1.
        Lunar lunar = Lunar.fromYmdHms(Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(0)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(1)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(2)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(3)), Integer.parseInt((String) StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0).get(4)), 0);
        getBinding().tvFenroTroFragmentUser2Name.setText(userBean.getName());
        getBinding().tvFenroTroFragmentUser2Lunar.setText(userBean.getLunarStr());
        getBinding().tvFenroTroFragmentUser2ShuXiang.setText(lunar.getYearShengXiao());
        getBinding().tvFenroTroFragmentUser2YearGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(0)).charAt(0)));
        getBinding().tvFenroTroFragmentUser2MonthGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(1)).charAt(0)));
        getBinding().tvFenroTroFragmentUser2DayGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(0)));
        getBinding().tvFenroTroFragmentUser2TimeGan.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(3)).charAt(0)));
        getBinding().tvFenroTroFragmentUser2YearZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(0)).charAt(1)));
        getBinding().tvFenroTroFragmentUser2MonthZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(1)).charAt(1)));
        getBinding().tvFenroTroFragmentUser2DayZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(1)));
        getBinding().tvFenroTroFragmentUser2TimeZhi.setText(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(3)).charAt(1)));
        EightChar eightChar = lunar.getEightChar();
        eightChar.setSect(userBean.getSect());
        // Sex and sect come from the second user, so the two da yun lists can start at different
        // ages and years.
        DaYun[] items = eightChar.getYun(userBean.getSex(), userBean.getSect()).getDaYun();
        List arrayList = new ArrayList();
        LiuAdapter liuAdapter = new LiuAdapter();
        int i = 0;
        int length = items.length;
        while (i < length) {
            DaYun daYun = items[i];
            // Same entry rules as for user 1. Entry 0 gets an age range, its first liu nian's
            // ganzhi and empty relation text. Later entries get their start age and two relations
            // measured from this user's day stem.
            arrayList.add(new LiuInfoBean(String.valueOf(items[i].getStartYear()), i == 0 ? daYun.getStartAge() + "~" + (daYun.getEndAge() + 1) + "岁" : daYun.getStartAge() + "岁", i == 0 ? daYun.getLiuNian()[0].getGanZhi() : daYun.getGanZhi(), i == 0 ? "" : ElementConverter.INSTANCE.joinTenGods(ElementConverter.INSTANCE.getShiShen(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(0)), String.valueOf(daYun.getGanZhi().charAt(0))), ElementConverter.INSTANCE.getShiShen(String.valueOf(((String) StringsKt.split(userBean.getBaZi(), new String[]{" "}, false, 0).get(2)).charAt(0)), (String) ElementConverter.INSTANCE.getCangGan(String.valueOf(daYun.getGanZhi().charAt(1))).get(0))), 0, false, null, null, null, null));
            i++;
        }
        liuAdapter.submitList(arrayList);
        getBinding().rvFenroTroFragmentUser2DaYun.setAdapter(liuAdapter);
        // Horizontal and not reversed, as for user 1.
        getBinding().rvFenroTroFragmentUser2DaYun.setLayoutManager(new LinearLayoutManager(this, 0, false));
        LinearLayout linearLayout = getBinding().llFenroTroFragmentUser2;
        // The filled panel reopens the picker for slot 1, with user2Index first in "indexes".
        ViewExtensions.debounceClick(linearLayout, 200, false, () -> {
            setPendingSlot(FenroTroActivity.this, 1);
            Intent intent = new Intent(FenroTroActivity.this, UserListActivity.class);
            intent.putExtra("type", 1);
            intent.putIntegerArrayListExtra("indexes", new ArrayList<>(CollectionsKt.listOf(new Integer[]{Integer.valueOf(getUser2Index(FenroTroActivity.this)), Integer.valueOf(getUser1Index(FenroTroActivity.this))})));
            FenroTroActivity.this.startActivityForResult(intent, 1001);
            return Unit.INSTANCE;
        });
        TextView tvFenroTroFragmentUser2Clear = getBinding().tvFenroTroFragmentUser2Clear;
        // Clearing slot 2 resets its views and sets user2Index back to -1. user1Index is not
        // touched.
        ViewExtensions.debounceClick(tvFenroTroFragmentUser2Clear, 200, false, () -> {
            getBindingOf(FenroTroActivity.this).llFenroTroFragmentUser2.setVisibility(View.GONE);
            getBindingOf(FenroTroActivity.this).ivFenroTroFragmentUser2.setVisibility(View.VISIBLE);
            setUser2Index(FenroTroActivity.this, -1);
            return Unit.INSTANCE;
        });
    }

    @Override
    public FragmentFenroTroBinding createBinding(LayoutInflater layoutInflater) {
        FragmentFenroTroBinding inflate = FragmentFenroTroBinding.inflate(layoutInflater);
        return inflate;
    }

    /**
     * Replaces the contents of users with what GroupManager returns. user1Index and user2Index are
     * not changed here.
     */
    public final void loadUsers() {
        // 重新加载用户列表页（选择模式）所列的用户，选中的下标指向同一列表。
        List all = new GroupManager(this).getAllUsers();
        this.users.clear();
        this.users.addAll(all);
    }

    @Override
    public void init() {
        getBinding().title.txMainTab.setText("八字合盘");
        // INVISIBLE, so the print button's space in the title bar is kept.
        getBinding().title.lnTitlePrint.setVisibility(View.INVISIBLE);
        LinearLayout linearLayout = getBinding().title.lnBack;
        // The back area in the title bar closes the page.
        ViewExtensions.debounceClick(linearLayout, 200, false, () -> {
            closeFromLambda(FenroTroActivity.this);
            return Unit.INSTANCE;
        });
        loadUsers();
        setupListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 合盘选择页返回后按 slot 决定写回的是哪一侧用户。
        super.onActivityResult(requestCode, resultCode, intent);
        // Stays -1 when the returned intent is null or has no "index" extra.
        int i3 = -1;
        // Only a successful return from the picker started with request code 1001 is handled, and
        // any other result leaves both selections as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (intent != null) {
                i3 = intent.getIntExtra("index", -1);
            }
            // The log line is dashes followed by the index, so a returned index of 2 logs the
            // dashes and then 2.
            String str = "----------------------------" + i3;
            int id = LoggerProvider.INSTANCE.getLevel();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            StackTraceElement stackTraceElement = null;
            int i4 = 0;
            // Takes the first stack frame that is not a logger frame and uses it for the tag. If
            // every frame is a logger frame, the tag is empty.
            while (i4 < length) {
                StackTraceElement stackTraceElement2 = stackTrace[i4];
                if (!LogHelper.isLoggerFrame(stackTraceElement2)) {
                    stackTraceElement = stackTraceElement2;
                    break;
                }
                i4++;
            }
            String tag = stackTraceElement == null ? null : LogHelper.tagOf(stackTraceElement);
            LogHelper.log(id, tag == null ? "" : tag, str, null);
            // Reloads before the index is used, so the index refers to the list as it is now and
            // not to an older copy.
            loadUsers();
            // pendingSlot was set by whichever picker was opened last. A value of 0 fills user 1,
            // and any other value fills user 2.
            if (this.pendingSlot == 0) {
                this.user1Index = i3;
                showUser1();
            } else {
                this.user2Index = i3;
                showUser2();
            }
        }
    }
}

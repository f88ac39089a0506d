/*
 * Looks up the views of one inflated layout by resource id and holds them as typed, final fields.
 * Either inflate method inflates the layout named by LayoutIds.fragmentSpecialityXiPanHk,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each id from
 * ResourceIds in a fixed order. Only when every lookup returns a view does it pass them all to the
 * private constructor. The first missing id stops the whole bind with a NullPointerException that
 * names that id. Instances hold no other state, and getRoot returns the FrameLayout at the top of
 * the layout.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbera.scbz.widget.NestedRecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * View binding for the speciality Xi Pan (HK) fragment layout.
 */
public final class FragmentSpecialityXiPanHkBinding implements ViewBinding {
    /**
     * This is the top of the inflated layout. bind casts the view it was given to FrameLayout, so
     * a layout whose outermost element is another class fails with ClassCastException once all
     * lookups succeed. getRoot returns this reference unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor and never reassigned.
     * bind only calls the constructor after all of its null checks pass, so none of these
     * references is null on a built instance. Each field refers to the view found under the
     * ResourceIds constant of the same name.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final TextView iconTitleName;

    @NonNull
    public final ImageView ivGroupDown;

    @NonNull
    public final LinearLayout leftInfo;

    /**
     * liunianExpand, liuriExpand, liushiExpand and liuyueExpand are four separate TextViews, each
     * found under its own id. Text and click listeners can be set on them directly without a cast.
     */
    @NonNull
    public final TextView liunianExpand;

    @NonNull
    public final TextView liuriExpand;

    @NonNull
    public final TextView liushiExpand;

    @NonNull
    public final TextView liuyueExpand;

    @NonNull
    public final LinearLayout llColumnsContainer;

    @NonNull
    public final LinearLayout llDayunshenshaContainer;

    /**
     * llFloatingContainer, rvFloatingShiShen, rvFloatingShiShen2 and switchFixJibenpanFloating are
     * bound separately from the views with similar names. Nothing in this class keeps the two sets
     * in step.
     */
    @NonNull
    public final LinearLayout llFloatingContainer;

    @NonNull
    public final LinearLayout llJibenpanContainer;

    @NonNull
    public final LinearLayout llRizhushensha;

    @NonNull
    public final LinearLayout llShizhushensha;

    @NonNull
    public final LinearLayout llSpecialityXiPanFragmentLiuRi;

    @NonNull
    public final LinearLayout llSpecialityXiPanFragmentLiuShi;

    @NonNull
    public final LinearLayout llYearzhushensha;

    @NonNull
    public final LinearLayout llYuezhushensha;

    /**
     * This field is declared as plain View, as are lnGroup, lnHide, lnTitleAi and vSiling, so
     * callers get only View methods from it. Reaching a subclass API needs an explicit cast, which
     * throws if the layout's element is not of that class.
     */
    @NonNull
    public final View lnEdit;

    @NonNull
    public final View lnGroup;

    @NonNull
    public final View lnHide;

    @NonNull
    public final LinearLayout lnLiunianinfo;

    @NonNull
    public final LinearLayout lnLiurishensha;

    @NonNull
    public final LinearLayout lnLiushishensha;

    @NonNull
    public final LinearLayout lnLiuyueinfo;

    @NonNull
    public final LinearLayout lnLiuyueshensha;

    @NonNull
    public final LinearLayout lnSuiyun;

    @NonNull
    public final View lnTitleAi;

    /**
     * This is the only ConstraintLayout field. bind reads it with that static type, so the element
     * under the lnTitleBar id must be a ConstraintLayout or a subclass for the assignment in bind
     * to succeed.
     */
    @NonNull
    public final ConstraintLayout lnTitleBar;

    @NonNull
    public final LinearLayout lnToday;

    /**
     * This NestedScrollView is looked up like any other child. It is not the root; the root is the
     * FrameLayout held in rootView.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * rizhuContent, shizhuContent, yuezhuContent and txYearzhuContent are four TextViews bound by
     * separate ids. Only the last uses the tx prefix, so search by full name when renaming any of
     * them.
     */
    @NonNull
    public final TextView rizhuContent;

    /**
     * The plain RecyclerView fields are bound with no adapter or layout manager attached. Nothing
     * in this class configures them, so each shows no items until a caller sets them up.
     */
    @NonNull
    public final RecyclerView rvDayunshensha;

    @NonNull
    public final RecyclerView rvFloatingShiShen;

    @NonNull
    public final RecyclerView rvFloatingShiShen2;

    @NonNull
    public final RecyclerView rvKongwang;

    @NonNull
    public final RecyclerView rvLiunianshensha;

    @NonNull
    public final RecyclerView rvLiurishensha;

    @NonNull
    public final RecyclerView rvLiushishensha;

    @NonNull
    public final RecyclerView rvLiuyueshensha;

    @NonNull
    public final RecyclerView rvNayin;

    /**
     * Despite its prefix, this field is a LinearLayout, not a RecyclerView, which matches the type
     * bind asks for. Adapter calls do not apply to it.
     */
    @NonNull
    public final LinearLayout rvSiling;

    /**
     * The five fields from DaYun to LiuYue use the NestedRecyclerView type from the widget
     * package. The two ShiShen lists and the remaining rv fields stay plain RecyclerView. Changing
     * a type here means also changing the matching local in bind and the constructor parameter.
     */
    @NonNull
    public final NestedRecyclerView rvSpecialityXiPanFragmentDaYun;

    @NonNull
    public final NestedRecyclerView rvSpecialityXiPanFragmentLiuNian;

    @NonNull
    public final NestedRecyclerView rvSpecialityXiPanFragmentLiuRi;

    @NonNull
    public final NestedRecyclerView rvSpecialityXiPanFragmentLiuShi;

    @NonNull
    public final NestedRecyclerView rvSpecialityXiPanFragmentLiuYue;

    @NonNull
    public final RecyclerView rvSpecialityXiPanFragmentShiShen;

    @NonNull
    public final RecyclerView rvSpecialityXiPanFragmentShiShen2;

    @NonNull
    public final RecyclerView rvSuiyundizhi;

    @NonNull
    public final RecyclerView rvSuiyuntiangan;

    @NonNull
    public final RecyclerView rvSuiyunzhengzhu;

    @NonNull
    public final RecyclerView rvXingyun;

    @NonNull
    public final RecyclerView rvYuanjudizhi;

    @NonNull
    public final RecyclerView rvYuanjutiangan;

    @NonNull
    public final RecyclerView rvYuanjuzhengzhu;

    @NonNull
    public final RecyclerView rvZizuo;

    @NonNull
    public final TextView shizhuContent;

    /**
     * switchFixJibenpan and switchFixJibenpanFloating are bound independently. This class does not
     * synchronize their checked states.
     */
    @NonNull
    public final SwitchCompat switchFixJibenpan;

    @NonNull
    public final SwitchCompat switchFixJibenpanFloating;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvJiaoyun;

    @NonNull
    public final TextView tvLiunian;

    /**
     * These three TextViews have PaiPanFragment in their names, but they are found in this
     * layout's tree like every other field. Their ids must exist in this layout even though the
     * prefix differs from the SpecialityXiPan fields.
     */
    @NonNull
    public final TextView tvPaiPanFragmentLunar;

    @NonNull
    public final TextView tvPaiPanFragmentShengXiao;

    @NonNull
    public final TextView tvPaiPanFragmentSolar;

    @NonNull
    public final TextView tvQiyun;

    @NonNull
    public final TextView tvSiling;

    @NonNull
    public final TextView tvSui;

    @NonNull
    public final TextView tvkongwangTitle;

    @NonNull
    public final TextView tvnayinTitle;

    @NonNull
    public final TextView tvshenshanTitle;

    @NonNull
    public final TextView tvxingyunTitle;

    /**
     * The title TextViews use both the tv and tx prefixes. The prefix says nothing about type
     * here, since txEdit and txHide are ImageViews.
     */
    @NonNull
    public final TextView txDayzhuTitle;

    /**
     * txEdit and txHide are ImageViews even though their prefix matches several TextView fields.
     * Code that treats them as TextView will not compile against these declarations.
     */
    @NonNull
    public final ImageView txEdit;

    @NonNull
    public final ImageView txHide;

    @NonNull
    public final TextView txMouthzhuTitle;

    @NonNull
    public final TextView txTimezhuTitle;

    @NonNull
    public final TextView txTitleAi;

    @NonNull
    public final TextView txYearzhuContent;

    @NonNull
    public final TextView txYearzhuTitle;

    /**
     * vSiling is a plain View, separate from the TextView tvSiling and the LinearLayout rvSiling.
     * Each of the three is found under its own id.
     */
    @NonNull
    public final View vSiling;

    @NonNull
    public final TextView yuezhuContent;

    @NonNull
    public final TextView zizuoTitle;

    /**
     * Inflates the layout, attaches it to parent only when attach is true, and binds it. parent
     * may be null only when attach is false; with attach true and a null parent, the addView call
     * throws NullPointerException. If bind then throws for a missing id, a root already added to
     * parent stays attached.
     */
    @NonNull
    public static FragmentSpecialityXiPanHkBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attach
    ) {
        // attachToRoot is always false here, even when attach is true. Passing parent still lets
        // the inflater build the root's LayoutParams from it, and the add happens in the next
        // step. If attach were passed straight to the inflater, it would return parent instead of
        // the layout root, and bind would search the wrong tree.
        View root = inflater.inflate(LayoutIds.fragmentSpecialityXiPanHk, parent, false);
        if (attach) {
            // addView appends the root as the last child of parent, using the LayoutParams the
            // inflater set from parent.
            parent.addView(root);
        }
        // Binding runs after the optional add, but the lookups depend only on the inflated
        // subtree, so the result is the same whether or not it is attached.
        return bind(root);
    }

    /**
     * Use this form when there is no parent: the layout is inflated detached and without
     * LayoutParams taken from a parent. The caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static FragmentSpecialityXiPanHkBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null with false meets the precondition of the three-argument form, because the
        // attach branch is skipped.
        return inflate(inflater, null, false);
    }

    private FragmentSpecialityXiPanHkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardView,
            @NonNull TextView iconTitleName, @NonNull ImageView ivGroupDown, @NonNull LinearLayout leftInfo,
            @NonNull TextView liunianExpand, @NonNull TextView liuriExpand, @NonNull TextView liushiExpand,
            @NonNull TextView liuyueExpand, @NonNull LinearLayout llColumnsContainer,
            @NonNull LinearLayout llDayunshenshaContainer, @NonNull LinearLayout llFloatingContainer,
            @NonNull LinearLayout llJibenpanContainer, @NonNull LinearLayout llRizhushensha,
            @NonNull LinearLayout llShizhushensha, @NonNull LinearLayout llSpecialityXiPanFragmentLiuRi,
            @NonNull LinearLayout llSpecialityXiPanFragmentLiuShi, @NonNull LinearLayout llYearzhushensha,
            @NonNull LinearLayout llYuezhushensha, @NonNull View lnEdit, @NonNull View lnGroup,
            @NonNull View lnHide, @NonNull LinearLayout lnLiunianinfo, @NonNull LinearLayout lnLiurishensha,
            @NonNull LinearLayout lnLiushishensha, @NonNull LinearLayout lnLiuyueinfo,
            @NonNull LinearLayout lnLiuyueshensha, @NonNull LinearLayout lnSuiyun, @NonNull View lnTitleAi,
            @NonNull ConstraintLayout lnTitleBar, @NonNull LinearLayout lnToday,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView rizhuContent,
            @NonNull RecyclerView rvDayunshensha, @NonNull RecyclerView rvFloatingShiShen,
            @NonNull RecyclerView rvFloatingShiShen2, @NonNull RecyclerView rvKongwang,
            @NonNull RecyclerView rvLiunianshensha, @NonNull RecyclerView rvLiurishensha,
            @NonNull RecyclerView rvLiushishensha, @NonNull RecyclerView rvLiuyueshensha,
            @NonNull RecyclerView rvNayin, @NonNull LinearLayout rvSiling,
            @NonNull NestedRecyclerView rvSpecialityXiPanFragmentDaYun,
            @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuNian,
            @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuRi,
            @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuShi,
            @NonNull NestedRecyclerView rvSpecialityXiPanFragmentLiuYue,
            @NonNull RecyclerView rvSpecialityXiPanFragmentShiShen,
            @NonNull RecyclerView rvSpecialityXiPanFragmentShiShen2, @NonNull RecyclerView rvSuiyundizhi,
            @NonNull RecyclerView rvSuiyuntiangan, @NonNull RecyclerView rvSuiyunzhengzhu,
            @NonNull RecyclerView rvXingyun, @NonNull RecyclerView rvYuanjudizhi,
            @NonNull RecyclerView rvYuanjutiangan, @NonNull RecyclerView rvYuanjuzhengzhu,
            @NonNull RecyclerView rvZizuo, @NonNull TextView shizhuContent,
            @NonNull SwitchCompat switchFixJibenpan, @NonNull SwitchCompat switchFixJibenpanFloating,
            @NonNull TextView tvGroup, @NonNull TextView tvJiaoyun, @NonNull TextView tvLiunian,
            @NonNull TextView tvPaiPanFragmentLunar, @NonNull TextView tvPaiPanFragmentShengXiao,
            @NonNull TextView tvPaiPanFragmentSolar, @NonNull TextView tvQiyun, @NonNull TextView tvSiling,
            @NonNull TextView tvSui, @NonNull TextView tvkongwangTitle, @NonNull TextView tvnayinTitle,
            @NonNull TextView tvshenshanTitle, @NonNull TextView tvxingyunTitle, @NonNull TextView txDayzhuTitle,
            @NonNull ImageView txEdit, @NonNull ImageView txHide, @NonNull TextView txMouthzhuTitle,
            @NonNull TextView txTimezhuTitle, @NonNull TextView txTitleAi, @NonNull TextView txYearzhuContent,
            @NonNull TextView txYearzhuTitle, @NonNull View vSiling, @NonNull TextView yuezhuContent,
            @NonNull TextView zizuoTitle) {
        // These are plain one-to-one copies. No view is inspected or changed, so building the
        // binding has no effect on the layout.
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconTitleName = iconTitleName;
        this.ivGroupDown = ivGroupDown;
        this.leftInfo = leftInfo;
        this.liunianExpand = liunianExpand;
        this.liuriExpand = liuriExpand;
        this.liushiExpand = liushiExpand;
        this.liuyueExpand = liuyueExpand;
        this.llColumnsContainer = llColumnsContainer;
        this.llDayunshenshaContainer = llDayunshenshaContainer;
        this.llFloatingContainer = llFloatingContainer;
        this.llJibenpanContainer = llJibenpanContainer;
        this.llRizhushensha = llRizhushensha;
        this.llShizhushensha = llShizhushensha;
        this.llSpecialityXiPanFragmentLiuRi = llSpecialityXiPanFragmentLiuRi;
        this.llSpecialityXiPanFragmentLiuShi = llSpecialityXiPanFragmentLiuShi;
        this.llYearzhushensha = llYearzhushensha;
        this.llYuezhushensha = llYuezhushensha;
        this.lnEdit = lnEdit;
        this.lnGroup = lnGroup;
        this.lnHide = lnHide;
        this.lnLiunianinfo = lnLiunianinfo;
        this.lnLiurishensha = lnLiurishensha;
        this.lnLiushishensha = lnLiushishensha;
        this.lnLiuyueinfo = lnLiuyueinfo;
        this.lnLiuyueshensha = lnLiuyueshensha;
        this.lnSuiyun = lnSuiyun;
        this.lnTitleAi = lnTitleAi;
        this.lnTitleBar = lnTitleBar;
        this.lnToday = lnToday;
        this.nestedScrollView = nestedScrollView;
        this.rizhuContent = rizhuContent;
        this.rvDayunshensha = rvDayunshensha;
        this.rvFloatingShiShen = rvFloatingShiShen;
        this.rvFloatingShiShen2 = rvFloatingShiShen2;
        this.rvKongwang = rvKongwang;
        this.rvLiunianshensha = rvLiunianshensha;
        this.rvLiurishensha = rvLiurishensha;
        this.rvLiushishensha = rvLiushishensha;
        this.rvLiuyueshensha = rvLiuyueshensha;
        this.rvNayin = rvNayin;
        this.rvSiling = rvSiling;
        this.rvSpecialityXiPanFragmentDaYun = rvSpecialityXiPanFragmentDaYun;
        this.rvSpecialityXiPanFragmentLiuNian = rvSpecialityXiPanFragmentLiuNian;
        this.rvSpecialityXiPanFragmentLiuRi = rvSpecialityXiPanFragmentLiuRi;
        this.rvSpecialityXiPanFragmentLiuShi = rvSpecialityXiPanFragmentLiuShi;
        this.rvSpecialityXiPanFragmentLiuYue = rvSpecialityXiPanFragmentLiuYue;
        this.rvSpecialityXiPanFragmentShiShen = rvSpecialityXiPanFragmentShiShen;
        this.rvSpecialityXiPanFragmentShiShen2 = rvSpecialityXiPanFragmentShiShen2;
        this.rvSuiyundizhi = rvSuiyundizhi;
        this.rvSuiyuntiangan = rvSuiyuntiangan;
        this.rvSuiyunzhengzhu = rvSuiyunzhengzhu;
        this.rvXingyun = rvXingyun;
        this.rvYuanjudizhi = rvYuanjudizhi;
        this.rvYuanjutiangan = rvYuanjutiangan;
        this.rvYuanjuzhengzhu = rvYuanjuzhengzhu;
        this.rvZizuo = rvZizuo;
        this.shizhuContent = shizhuContent;
        this.switchFixJibenpan = switchFixJibenpan;
        this.switchFixJibenpanFloating = switchFixJibenpanFloating;
        this.tvGroup = tvGroup;
        this.tvJiaoyun = tvJiaoyun;
        this.tvLiunian = tvLiunian;
        this.tvPaiPanFragmentLunar = tvPaiPanFragmentLunar;
        this.tvPaiPanFragmentShengXiao = tvPaiPanFragmentShengXiao;
        this.tvPaiPanFragmentSolar = tvPaiPanFragmentSolar;
        this.tvQiyun = tvQiyun;
        this.tvSiling = tvSiling;
        this.tvSui = tvSui;
        this.tvkongwangTitle = tvkongwangTitle;
        this.tvnayinTitle = tvnayinTitle;
        this.tvshenshanTitle = tvshenshanTitle;
        this.tvxingyunTitle = tvxingyunTitle;
        this.txDayzhuTitle = txDayzhuTitle;
        this.txEdit = txEdit;
        this.txHide = txHide;
        this.txMouthzhuTitle = txMouthzhuTitle;
        this.txTimezhuTitle = txTimezhuTitle;
        this.txTitleAi = txTitleAi;
        this.txYearzhuContent = txYearzhuContent;
        this.txYearzhuTitle = txYearzhuTitle;
        this.vSiling = vSiling;
        this.yuezhuContent = yuezhuContent;
        this.zizuoTitle = zizuoTitle;
    }

    /**
     * Resolves every required child of rootView, checking each for null in the order the fields
     * are declared, and builds the binding only if all are present. rootView can come from inflate
     * or from a view the caller already has. Either way it must be a FrameLayout that holds every
     * id. ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
     */
    @NonNull
    public static FragmentSpecialityXiPanHkBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that its last value survives a break and names the
        // lookup that failed.
        int id;
        // The labeled block works as a forward jump: any break leaves it and reaches the error
        // path, while full success returns from inside it. So the code after the block runs only
        // on failure.
        missingId:
        {
            // Each step writes id before the lookup. If cardView is missing, id still equals
            // ResourceIds.cardView when control reaches the error path, and that is the id
            // reported.
            id = ResourceIds.cardView;
            LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
            // The first null ends the search, so only one missing id is reported even when several
            // are absent. For example, with both cardView and zizuoTitle missing, only cardView
            // appears in the exception.
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.iconTitleName;
            TextView iconTitleName = ViewBindings.findChildViewById(rootView, id);
            if (iconTitleName == null) {
                break missingId;
            }

            id = ResourceIds.ivGroupDown;
            ImageView ivGroupDown = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupDown == null) {
                break missingId;
            }

            id = ResourceIds.leftInfo;
            LinearLayout leftInfo = ViewBindings.findChildViewById(rootView, id);
            if (leftInfo == null) {
                break missingId;
            }

            id = ResourceIds.liunianExpand;
            TextView liunianExpand = ViewBindings.findChildViewById(rootView, id);
            if (liunianExpand == null) {
                break missingId;
            }

            id = ResourceIds.liuriExpand;
            TextView liuriExpand = ViewBindings.findChildViewById(rootView, id);
            if (liuriExpand == null) {
                break missingId;
            }

            id = ResourceIds.liushiExpand;
            TextView liushiExpand = ViewBindings.findChildViewById(rootView, id);
            if (liushiExpand == null) {
                break missingId;
            }

            id = ResourceIds.liuyueExpand;
            TextView liuyueExpand = ViewBindings.findChildViewById(rootView, id);
            if (liuyueExpand == null) {
                break missingId;
            }

            id = ResourceIds.llColumnsContainer;
            LinearLayout llColumnsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llColumnsContainer == null) {
                break missingId;
            }

            id = ResourceIds.llDayunshenshaContainer;
            LinearLayout llDayunshenshaContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDayunshenshaContainer == null) {
                break missingId;
            }

            id = ResourceIds.llFloatingContainer;
            LinearLayout llFloatingContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFloatingContainer == null) {
                break missingId;
            }

            id = ResourceIds.llJibenpanContainer;
            LinearLayout llJibenpanContainer = ViewBindings.findChildViewById(rootView, id);
            if (llJibenpanContainer == null) {
                break missingId;
            }

            id = ResourceIds.llRizhushensha;
            LinearLayout llRizhushensha = ViewBindings.findChildViewById(rootView, id);
            if (llRizhushensha == null) {
                break missingId;
            }

            id = ResourceIds.llShizhushensha;
            LinearLayout llShizhushensha = ViewBindings.findChildViewById(rootView, id);
            if (llShizhushensha == null) {
                break missingId;
            }

            id = ResourceIds.llSpecialityXiPanFragmentLiuRi;
            LinearLayout llSpecialityXiPanFragmentLiuRi = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialityXiPanFragmentLiuRi == null) {
                break missingId;
            }

            id = ResourceIds.llSpecialityXiPanFragmentLiuShi;
            LinearLayout llSpecialityXiPanFragmentLiuShi = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialityXiPanFragmentLiuShi == null) {
                break missingId;
            }

            id = ResourceIds.llYearzhushensha;
            LinearLayout llYearzhushensha = ViewBindings.findChildViewById(rootView, id);
            if (llYearzhushensha == null) {
                break missingId;
            }

            id = ResourceIds.llYuezhushensha;
            LinearLayout llYuezhushensha = ViewBindings.findChildViewById(rootView, id);
            if (llYuezhushensha == null) {
                break missingId;
            }

            id = ResourceIds.lnEdit;
            // Requested as plain View, so an element of any class under this id satisfies the
            // lookup. Only the null check can fail here.
            View lnEdit = ViewBindings.findChildViewById(rootView, id);
            if (lnEdit == null) {
                break missingId;
            }

            id = ResourceIds.lnGroup;
            View lnGroup = ViewBindings.findChildViewById(rootView, id);
            if (lnGroup == null) {
                break missingId;
            }

            id = ResourceIds.lnHide;
            View lnHide = ViewBindings.findChildViewById(rootView, id);
            if (lnHide == null) {
                break missingId;
            }

            id = ResourceIds.lnLiunianinfo;
            LinearLayout lnLiunianinfo = ViewBindings.findChildViewById(rootView, id);
            if (lnLiunianinfo == null) {
                break missingId;
            }

            id = ResourceIds.lnLiurishensha;
            LinearLayout lnLiurishensha = ViewBindings.findChildViewById(rootView, id);
            if (lnLiurishensha == null) {
                break missingId;
            }

            id = ResourceIds.lnLiushishensha;
            LinearLayout lnLiushishensha = ViewBindings.findChildViewById(rootView, id);
            if (lnLiushishensha == null) {
                break missingId;
            }

            id = ResourceIds.lnLiuyueinfo;
            LinearLayout lnLiuyueinfo = ViewBindings.findChildViewById(rootView, id);
            if (lnLiuyueinfo == null) {
                break missingId;
            }

            id = ResourceIds.lnLiuyueshensha;
            LinearLayout lnLiuyueshensha = ViewBindings.findChildViewById(rootView, id);
            if (lnLiuyueshensha == null) {
                break missingId;
            }

            id = ResourceIds.lnSuiyun;
            LinearLayout lnSuiyun = ViewBindings.findChildViewById(rootView, id);
            if (lnSuiyun == null) {
                break missingId;
            }

            id = ResourceIds.lnTitleAi;
            View lnTitleAi = ViewBindings.findChildViewById(rootView, id);
            if (lnTitleAi == null) {
                break missingId;
            }

            id = ResourceIds.lnTitleBar;
            // findChildViewById is generic and casts its result unchecked, so an element of the
            // wrong class gets past the null check. Instead, the assignment to this
            // ConstraintLayout local throws ClassCastException before the error path is reached.
            ConstraintLayout lnTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (lnTitleBar == null) {
                break missingId;
            }

            id = ResourceIds.lnToday;
            LinearLayout lnToday = ViewBindings.findChildViewById(rootView, id);
            if (lnToday == null) {
                break missingId;
            }

            id = ResourceIds.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ResourceIds.rizhuContent;
            TextView rizhuContent = ViewBindings.findChildViewById(rootView, id);
            if (rizhuContent == null) {
                break missingId;
            }

            id = ResourceIds.rvDayunshensha;
            RecyclerView rvDayunshensha = ViewBindings.findChildViewById(rootView, id);
            if (rvDayunshensha == null) {
                break missingId;
            }

            id = ResourceIds.rvFloatingShiShen;
            RecyclerView rvFloatingShiShen = ViewBindings.findChildViewById(rootView, id);
            if (rvFloatingShiShen == null) {
                break missingId;
            }

            id = ResourceIds.rvFloatingShiShen2;
            RecyclerView rvFloatingShiShen2 = ViewBindings.findChildViewById(rootView, id);
            if (rvFloatingShiShen2 == null) {
                break missingId;
            }

            id = ResourceIds.rvKongwang;
            RecyclerView rvKongwang = ViewBindings.findChildViewById(rootView, id);
            if (rvKongwang == null) {
                break missingId;
            }

            id = ResourceIds.rvLiunianshensha;
            RecyclerView rvLiunianshensha = ViewBindings.findChildViewById(rootView, id);
            if (rvLiunianshensha == null) {
                break missingId;
            }

            id = ResourceIds.rvLiurishensha;
            RecyclerView rvLiurishensha = ViewBindings.findChildViewById(rootView, id);
            if (rvLiurishensha == null) {
                break missingId;
            }

            id = ResourceIds.rvLiushishensha;
            RecyclerView rvLiushishensha = ViewBindings.findChildViewById(rootView, id);
            if (rvLiushishensha == null) {
                break missingId;
            }

            id = ResourceIds.rvLiuyueshensha;
            RecyclerView rvLiuyueshensha = ViewBindings.findChildViewById(rootView, id);
            if (rvLiuyueshensha == null) {
                break missingId;
            }

            id = ResourceIds.rvNayin;
            RecyclerView rvNayin = ViewBindings.findChildViewById(rootView, id);
            if (rvNayin == null) {
                break missingId;
            }

            id = ResourceIds.rvSiling;
            // Asks for a LinearLayout to match the rvSiling field type, not a RecyclerView.
            LinearLayout rvSiling = ViewBindings.findChildViewById(rootView, id);
            if (rvSiling == null) {
                break missingId;
            }

            id = ResourceIds.rvSpecialityXiPanFragmentDaYun;
            // This local is typed as NestedRecyclerView, so the element under this id must be that
            // class or a subclass. A plain RecyclerView there would fail the cast the assignment
            // implies.
            NestedRecyclerView rvSpecialityXiPanFragmentDaYun = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialityXiPanFragmentDaYun == null) {
                break missingId;
            }

            id = ResourceIds.rvSpecialityXiPanFragmentLiuNian;
            NestedRecyclerView rvSpecialityXiPanFragmentLiuNian = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialityXiPanFragmentLiuNian == null) {
                break missingId;
            }

            id = ResourceIds.rvSpecialityXiPanFragmentLiuRi;
            NestedRecyclerView rvSpecialityXiPanFragmentLiuRi = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialityXiPanFragmentLiuRi == null) {
                break missingId;
            }

            id = ResourceIds.rvSpecialityXiPanFragmentLiuShi;
            NestedRecyclerView rvSpecialityXiPanFragmentLiuShi = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialityXiPanFragmentLiuShi == null) {
                break missingId;
            }

            id = ResourceIds.rvSpecialityXiPanFragmentLiuYue;
            NestedRecyclerView rvSpecialityXiPanFragmentLiuYue = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialityXiPanFragmentLiuYue == null) {
                break missingId;
            }

            id = ResourceIds.rvSpecialityXiPanFragmentShiShen;
            RecyclerView rvSpecialityXiPanFragmentShiShen = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialityXiPanFragmentShiShen == null) {
                break missingId;
            }

            id = ResourceIds.rvSpecialityXiPanFragmentShiShen2;
            RecyclerView rvSpecialityXiPanFragmentShiShen2 = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialityXiPanFragmentShiShen2 == null) {
                break missingId;
            }

            id = ResourceIds.rvSuiyundizhi;
            RecyclerView rvSuiyundizhi = ViewBindings.findChildViewById(rootView, id);
            if (rvSuiyundizhi == null) {
                break missingId;
            }

            id = ResourceIds.rvSuiyuntiangan;
            RecyclerView rvSuiyuntiangan = ViewBindings.findChildViewById(rootView, id);
            if (rvSuiyuntiangan == null) {
                break missingId;
            }

            id = ResourceIds.rvSuiyunzhengzhu;
            RecyclerView rvSuiyunzhengzhu = ViewBindings.findChildViewById(rootView, id);
            if (rvSuiyunzhengzhu == null) {
                break missingId;
            }

            id = ResourceIds.rvXingyun;
            RecyclerView rvXingyun = ViewBindings.findChildViewById(rootView, id);
            if (rvXingyun == null) {
                break missingId;
            }

            id = ResourceIds.rvYuanjudizhi;
            RecyclerView rvYuanjudizhi = ViewBindings.findChildViewById(rootView, id);
            if (rvYuanjudizhi == null) {
                break missingId;
            }

            id = ResourceIds.rvYuanjutiangan;
            RecyclerView rvYuanjutiangan = ViewBindings.findChildViewById(rootView, id);
            if (rvYuanjutiangan == null) {
                break missingId;
            }

            id = ResourceIds.rvYuanjuzhengzhu;
            RecyclerView rvYuanjuzhengzhu = ViewBindings.findChildViewById(rootView, id);
            if (rvYuanjuzhengzhu == null) {
                break missingId;
            }

            id = ResourceIds.rvZizuo;
            RecyclerView rvZizuo = ViewBindings.findChildViewById(rootView, id);
            if (rvZizuo == null) {
                break missingId;
            }

            id = ResourceIds.shizhuContent;
            TextView shizhuContent = ViewBindings.findChildViewById(rootView, id);
            if (shizhuContent == null) {
                break missingId;
            }

            id = ResourceIds.switchFixJibenpan;
            // The two switches follow the same pattern, and the cast to SwitchCompat applies as it
            // does for every typed lookup.
            SwitchCompat switchFixJibenpan = ViewBindings.findChildViewById(rootView, id);
            if (switchFixJibenpan == null) {
                break missingId;
            }

            id = ResourceIds.switchFixJibenpanFloating;
            SwitchCompat switchFixJibenpanFloating = ViewBindings.findChildViewById(rootView, id);
            if (switchFixJibenpanFloating == null) {
                break missingId;
            }

            id = ResourceIds.tvGroup;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = ResourceIds.tvJiaoyun;
            TextView tvJiaoyun = ViewBindings.findChildViewById(rootView, id);
            if (tvJiaoyun == null) {
                break missingId;
            }

            id = ResourceIds.tvLiunian;
            TextView tvLiunian = ViewBindings.findChildViewById(rootView, id);
            if (tvLiunian == null) {
                break missingId;
            }

            id = ResourceIds.tvPaiPanFragmentLunar;
            TextView tvPaiPanFragmentLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvPaiPanFragmentLunar == null) {
                break missingId;
            }

            id = ResourceIds.tvPaiPanFragmentShengXiao;
            TextView tvPaiPanFragmentShengXiao = ViewBindings.findChildViewById(rootView, id);
            if (tvPaiPanFragmentShengXiao == null) {
                break missingId;
            }

            id = ResourceIds.tvPaiPanFragmentSolar;
            TextView tvPaiPanFragmentSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvPaiPanFragmentSolar == null) {
                break missingId;
            }

            id = ResourceIds.tvQiyun;
            TextView tvQiyun = ViewBindings.findChildViewById(rootView, id);
            if (tvQiyun == null) {
                break missingId;
            }

            id = ResourceIds.tvSiling;
            TextView tvSiling = ViewBindings.findChildViewById(rootView, id);
            if (tvSiling == null) {
                break missingId;
            }

            id = ResourceIds.tvSui;
            TextView tvSui = ViewBindings.findChildViewById(rootView, id);
            if (tvSui == null) {
                break missingId;
            }

            id = ResourceIds.tvkongwangTitle;
            TextView tvkongwangTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvkongwangTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvnayinTitle;
            TextView tvnayinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvnayinTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvshenshanTitle;
            TextView tvshenshanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvshenshanTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvxingyunTitle;
            TextView tvxingyunTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvxingyunTitle == null) {
                break missingId;
            }

            id = ResourceIds.txDayzhuTitle;
            TextView txDayzhuTitle = ViewBindings.findChildViewById(rootView, id);
            if (txDayzhuTitle == null) {
                break missingId;
            }

            id = ResourceIds.txEdit;
            // Both txEdit and txHide are fetched as ImageView to match their fields.
            ImageView txEdit = ViewBindings.findChildViewById(rootView, id);
            if (txEdit == null) {
                break missingId;
            }

            id = ResourceIds.txHide;
            ImageView txHide = ViewBindings.findChildViewById(rootView, id);
            if (txHide == null) {
                break missingId;
            }

            id = ResourceIds.txMouthzhuTitle;
            TextView txMouthzhuTitle = ViewBindings.findChildViewById(rootView, id);
            if (txMouthzhuTitle == null) {
                break missingId;
            }

            id = ResourceIds.txTimezhuTitle;
            TextView txTimezhuTitle = ViewBindings.findChildViewById(rootView, id);
            if (txTimezhuTitle == null) {
                break missingId;
            }

            id = ResourceIds.txTitleAi;
            TextView txTitleAi = ViewBindings.findChildViewById(rootView, id);
            if (txTitleAi == null) {
                break missingId;
            }

            id = ResourceIds.txYearzhuContent;
            TextView txYearzhuContent = ViewBindings.findChildViewById(rootView, id);
            if (txYearzhuContent == null) {
                break missingId;
            }

            id = ResourceIds.txYearzhuTitle;
            TextView txYearzhuTitle = ViewBindings.findChildViewById(rootView, id);
            if (txYearzhuTitle == null) {
                break missingId;
            }

            id = ResourceIds.vSiling;
            View vSiling = ViewBindings.findChildViewById(rootView, id);
            if (vSiling == null) {
                break missingId;
            }

            id = ResourceIds.yuezhuContent;
            TextView yuezhuContent = ViewBindings.findChildViewById(rootView, id);
            if (yuezhuContent == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor call below means every earlier
            // check passed.
            id = ResourceIds.zizuoTitle;
            TextView zizuoTitle = ViewBindings.findChildViewById(rootView, id);
            if (zizuoTitle == null) {
                break missingId;
            }

            // Every local is non-null at this point. rootView is cast to FrameLayout only here,
            // after all lookups, so a layout with a missing id reports that id rather than a cast
            // error.
            return new FragmentSpecialityXiPanHkBinding((FrameLayout) rootView, cardView, iconTitleName,
                    ivGroupDown, leftInfo, liunianExpand, liuriExpand, liushiExpand, liuyueExpand,
                    llColumnsContainer, llDayunshenshaContainer, llFloatingContainer, llJibenpanContainer,
                    llRizhushensha, llShizhushensha, llSpecialityXiPanFragmentLiuRi,
                    llSpecialityXiPanFragmentLiuShi, llYearzhushensha, llYuezhushensha, lnEdit,
                    lnGroup, lnHide, lnLiunianinfo, lnLiurishensha, lnLiushishensha, lnLiuyueinfo,
                    lnLiuyueshensha, lnSuiyun, lnTitleAi, lnTitleBar, lnToday, nestedScrollView,
                    rizhuContent, rvDayunshensha, rvFloatingShiShen, rvFloatingShiShen2, rvKongwang,
                    rvLiunianshensha, rvLiurishensha, rvLiushishensha, rvLiuyueshensha, rvNayin,
                    rvSiling, rvSpecialityXiPanFragmentDaYun, rvSpecialityXiPanFragmentLiuNian,
                    rvSpecialityXiPanFragmentLiuRi, rvSpecialityXiPanFragmentLiuShi,
                    rvSpecialityXiPanFragmentLiuYue, rvSpecialityXiPanFragmentShiShen,
                    rvSpecialityXiPanFragmentShiShen2, rvSuiyundizhi, rvSuiyuntiangan,
                    rvSuiyunzhengzhu, rvXingyun, rvYuanjudizhi, rvYuanjutiangan, rvYuanjuzhengzhu,
                    rvZizuo, shizhuContent, switchFixJibenpan, switchFixJibenpanFloating,
                    tvGroup, tvJiaoyun, tvLiunian, tvPaiPanFragmentLunar, tvPaiPanFragmentShengXiao,
                    tvPaiPanFragmentSolar, tvQiyun, tvSiling, tvSui, tvkongwangTitle,
                    tvnayinTitle, tvshenshanTitle, tvxingyunTitle, txDayzhuTitle, txEdit,
                    txHide, txMouthzhuTitle, txTimezhuTitle, txTitleAi, txYearzhuContent,
                    txYearzhuTitle, vSiling, yuezhuContent, zizuoTitle);
        }
        // getResourceName turns the numeric id into its full name, in the form package:type/entry,
        // so the message names the view. If these resources do not know the id, it throws
        // Resources.NotFoundException and the next line is not reached.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces here, at bind time, rather than later when a field is used. Callers
        // of either inflate method get this same exception, because both go through bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements ViewBinding by returning the same FrameLayout that was passed to bind or produced
     * by inflate. Repeated calls return the same instance.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        // No lookup or copy happens here; the method returns the reference fixed at construction.
        return rootView;
    }
}

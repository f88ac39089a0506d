/*
 * Binds a list of LiuInfoBean items into small vertical cells of a RecyclerView through the
 * BaseQuickAdapter hooks. onCreateViewHolder builds a holder whose view is inflated from
 * ItemLiuSmallBinding. onBindViewHolder recovers that binding from the holder's itemView and fills
 * in the year, the age or date, and stacked GanZhi and ShiShen text. The bean's ShiShenPosition
 * decides where ShiShen appears, and its selected flag tints the row background.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.LiuInfoBean;
import com.belbera.scbz.databinding.ItemLiuSmallBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import util.ViewBindingUtils;

public final class LiuSmallAdapter extends BaseQuickAdapter<LiuInfoBean, LiuSmallAdapter.LiuSmallViewHolder> {

    public LiuSmallAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(LiuSmallAdapter.LiuSmallViewHolder holder, int position, LiuInfoBean bean) {
        ItemLiuSmallBinding binding = (ItemLiuSmallBinding) ViewBindingUtils.bind(holder.itemView,ItemLiuSmallBinding.class);

        Intrinsics.checkNotNull(bean);
        // A ShiShenPosition of 0 shows the right-hand view with one character per line; any other
        // value shows the bottom view with the full text, so exactly one of the two is visible.
        if (bean.getShiShenPosition() == 0) {
            binding.tvItemLiuSmallShiShenRight.setVisibility(View.VISIBLE);
            binding.tvItemLiuSmallShiShenBottom.setVisibility(View.GONE);
        } else {
            binding.tvItemLiuSmallShiShenRight.setVisibility(View.GONE);
            binding.tvItemLiuSmallShiShenBottom.setVisibility(View.VISIBLE);
        }
        // The view is shown only for a non-empty value of at most six characters: "12" is shown,
        // while a seven-character value is hidden even though its text is still set below.
        binding.tvItemLiuSmallAgeOrData.setVisibility(!Intrinsics.areEqual(bean.getAgeOrData(), "") && bean.getAgeOrData().length() <= 6 ? View.VISIBLE : View.GONE);
        binding.tvItemLiuSmallYear.setText(bean.getYearOrJieQi());
        binding.tvItemLiuSmallAgeOrData.setText(bean.getAgeOrData());
        // GanZhi is split over two lines, so "甲子" becomes "甲\n子", which needs at least two
        // characters; the row at position 0 with ShiShenPosition 0 shows the fixed label 小 over 运
        // instead.
        binding.tvItemLiuSmallGanZhi.setText(position == 0 && bean.getShiShenPosition() == 0 ? "小\n运" :  bean.getGanZhi().charAt(0) + "\n" + bean.getGanZhi().charAt(1));
        // An empty ShiShen gives empty text; any other value has its first two characters stacked,
        // so a one-character value throws.
        binding.tvItemLiuSmallShiShenRight.setText(Intrinsics.areEqual(bean.getShiShen(), "") ? "" : bean.getShiShen().charAt(0) + "\n" + bean.getShiShen().charAt(1));
        binding.tvItemLiuSmallShiShenBottom.setText(bean.getShiShen());

        binding.llItemLiuSmallRoot.setBackgroundColor(bean.isSelected() ? Color.parseColor("#FFEFDF") : Color.TRANSPARENT);

    }

    @Override
    public LiuSmallAdapter.LiuSmallViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 sends the call through the four-argument constructor, which inflates a fresh
        // binding from parent, so the null binding is never used.
        return new LiuSmallAdapter.LiuSmallViewHolder((ViewGroup)parent,  null, 2,  null);
    }

    public static final class LiuSmallViewHolder extends RecyclerView.ViewHolder {


        // Inflates a new binding from the parent when bit 2 of the mask is set.
        public LiuSmallViewHolder(ViewGroup parent, ItemLiuSmallBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        private static ItemLiuSmallBinding inflateBinding(ViewGroup parent) {
            ItemLiuSmallBinding binding = ItemLiuSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return binding;
        }
        private static ItemLiuSmallBinding checkArguments(ViewGroup parent, ItemLiuSmallBinding binding) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            return binding;
        }
        public LiuSmallViewHolder(ViewGroup parent, ItemLiuSmallBinding binding) {
            super(checkArguments(parent, binding).getRoot());
        }

    }
}

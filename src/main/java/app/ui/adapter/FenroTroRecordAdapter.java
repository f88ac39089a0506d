/*
 * Fills each row of a RecyclerView list with a pair of users from a FenroTroUserBean: each user's
 * name, lunar-date string and sex icon. onCreateViewHolder builds a holder around a freshly
 * inflated item layout. onBindViewHolder casts the holder and item and hands them to bindRecord,
 * which looks up the layout's binding from the row view and writes all six views.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableRes;

import com.belbera.scbz.bean.FenroTroUserBean;
import com.belbera.scbz.databinding.ItemFenroTroRecordBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import util.ViewBindingUtils;

public final class FenroTroRecordAdapter extends BaseQuickAdapter {

	public FenroTroRecordAdapter() {
		super();
	}

	public static final class FenroTroRecordViewHolder extends RecyclerView.ViewHolder {
		public FenroTroRecordViewHolder(ViewGroup parent, ItemFenroTroRecordBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(parent, "parent");
			Intrinsics.checkNotNullParameter(binding, "binding");
		}

		/**
		 * Default-argument form of the constructor. When bit 2 of mask is set, the binding
		 * argument is ignored and a new one is inflated from parent's context; otherwise the given
		 * binding is used as is.
		 */
		public FenroTroRecordViewHolder(ViewGroup viewGroup, ItemFenroTroRecordBinding itemFenroTroRecordBinding, int mask, DefaultConstructorMarker marker) {
			this(viewGroup, (mask & 2) != 0 ? inflateBinding(viewGroup) : itemFenroTroRecordBinding);
		}

		// Inflates the item layout when no binding was passed in
		private static ItemFenroTroRecordBinding inflateBinding(ViewGroup viewGroup) {
			ItemFenroTroRecordBinding inflate = ItemFenroTroRecordBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
			Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
			return inflate;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
		bindRecord((FenroTroRecordViewHolder) viewHolder, i, (FenroTroUserBean) obj);
	}

	/**
	 * A null item still binds: both text views get null text and both icons take the female
	 * drawable, because the sex check requires a non-null item. A sex value of 1 selects the male
	 * drawable; any other value, such as 0 or 2, selects the female one.
	 */
	public void bindRecord(FenroTroRecordViewHolder holder, int position, FenroTroUserBean item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		View view = holder.itemView;
		Intrinsics.checkNotNullExpressionValue(view, "itemView");
		ItemFenroTroRecordBinding binding = (ItemFenroTroRecordBinding) ViewBindingUtils.bind(view, ItemFenroTroRecordBinding.class);
		TextView user1Name = binding.tvItemFenroTroRecordUser1Name;
		user1Name.setText(item != null ? item.getUser1Name() : null);
		TextView user1Lunar = binding.tvItemFenroTroRecordUser1Lunar;
		user1Lunar.setText(item != null ? item.getUser1LunarStr() : null);
		binding.ivItemFenroTroRecordUser1Sex.setImageResource(item != null && item.getUser1Sex() == 1 ? DrawableRes.male : DrawableRes.female);
		TextView user2Name = binding.tvItemFenroTroRecordUser2Name;
		user2Name.setText(item != null ? item.getUser2Name() : null);
		TextView user2Lunar = binding.tvItemFenroTroRecordUser2Lunar;
		user2Lunar.setText(item != null ? item.getUser2LunarStr() : null);
		binding.ivItemFenroTroRecordUser2Sex.setImageResource(item != null && item.getUser2Sex() == 1 ? DrawableRes.male : DrawableRes.female);
	}

	@Override
	public FenroTroRecordViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Passing mask 2 with a null binding makes the holder inflate its own layout, using parent
		// for layout params but not attaching to it.
		return new FenroTroRecordViewHolder(parent, (ItemFenroTroRecordBinding) null, 2, (DefaultConstructorMarker) null);
	}
}

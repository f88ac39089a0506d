/*
 * Shows one row of a pillar chart in a RecyclerView: a type label and one cell each for year,
 * month, day and time. onBindViewHolder casts the item to BasicPaiPanGanZhiBean and passes it to
 * bindShiShenItem. That method picks one of two layouts from the item's type. Types "副星", "1" and
 * "2" get a grey shi-shen row; every other type gets a gan-zhi row, where each cell and its label
 * are coloured by the pillar's wu-xing through wuXingColor. Holders are always created with a
 * freshly inflated layout.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.BasicPaiPanGanZhiBean;
import com.belbera.scbz.databinding.ItemBasicPanShiShenBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import util.ViewBindingUtils;

/**
 * 十神信息显示的适配器（排盘十神）
 */
public final class PaiPanShiShenAdapter extends BaseQuickAdapter {

	public static final Companion companion = new Companion(null);

	public static final int SPAN_COUNT = 8;

	public String text = "";

	public PaiPanShiShenAdapter() {
		super();
	}

	public static final class PaiPanShiShenViewHolder extends RecyclerView.ViewHolder {
		public PaiPanShiShenViewHolder(ViewGroup parent, ItemBasicPanShiShenBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(parent, "parent");
			Intrinsics.checkNotNullParameter(binding, "binding");
		}

		/**
		 * When bit 2 of mask is set, the passed binding is replaced by a newly inflated one.
		 * onCreateViewHolder always sets that bit.
		 */
		public PaiPanShiShenViewHolder(ViewGroup viewGroup, ItemBasicPanShiShenBinding binding, int mask, DefaultConstructorMarker marker) {
			this(viewGroup, (mask & 2) != 0 ? inflateBinding(viewGroup) : binding);
		}

		// Inflates the item layout when no binding was passed in
		private static ItemBasicPanShiShenBinding inflateBinding(ViewGroup viewGroup) {
			ItemBasicPanShiShenBinding inflate = ItemBasicPanShiShenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
			Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
			return inflate;
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {
		}

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
		bindShiShenItem((PaiPanShiShenViewHolder) viewHolder, i, (BasicPaiPanGanZhiBean) obj);
	}

	/**
	 * Maps a wu-xing name to a text colour. The switch narrows the choice by String.hashCode, and
	 * equals then confirms the exact string, so a different string with the same hash still falls
	 * through to the default. Only "木", "水", "火" and "金" have their own colours; every other
	 * value, including the empty string, gets the fallback at the end. wuXing must not be null,
	 * because hashCode is called on it directly.
	 */
	private final int wuXingColor(String wuXing) {
		switch (wuXing.hashCode()) {
			case 26408:
				if (wuXing.equals("木")) {
					return Color.parseColor("#4DAB54");
				}
				break;
			case 27700:
				if (wuXing.equals("水")) {
					return Color.parseColor("#4180E0");
				}
				break;
			case 28779:
				if (wuXing.equals("火")) {
					return Color.parseColor("#C33D37");
				}
				break;
			case 37329:
				if (wuXing.equals("金")) {
					return Color.parseColor("#DCAB00");
				}
				break;
		}
		// Reached whenever no case both matched the hash and passed its equals check.
		return Color.parseColor("#BC7B23");
	}

	/**
	 * The binding is resolved from itemView through ViewBindingUtils on every bind, because the
	 * holder stores no binding field. checkNotNull makes a null item throw before any view is
	 * touched. Each pillar getter may return null; that pillar's cells are then emptied instead of
	 * being read.
	 */
	public void bindShiShenItem(PaiPanShiShenViewHolder holder, int position, BasicPaiPanGanZhiBean item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		View view = holder.itemView;
		Intrinsics.checkNotNullExpressionValue(view, "itemView");
		ItemBasicPanShiShenBinding binding = (ItemBasicPanShiShenBinding) ViewBindingUtils.bind(view, ItemBasicPanShiShenBinding.class);
		Intrinsics.checkNotNull(item);
		// In the shi-shen layout, a "副星" item shows its type text except at adapter positions 0
		// and 2, where the text is cleared. Types "1" and "2" always leave the label blank.
		// Example: a "副星" item at position 1 shows "副星", while the same item at position 2 shows
		// nothing.
		if (Intrinsics.areEqual(item.getType(), "副星") || Intrinsics.areEqual(item.getType(), "1") || Intrinsics.areEqual(item.getType(), "2")) {
			if (Intrinsics.areEqual(item.getType(), "副星")) {
				binding.tvItemBasicPaiPanType.setText(item.getType());
				if (position == 0 || position == 2) {
					binding.tvItemBasicPaiPanType.setText("");
				}
			} else {
				binding.tvItemBasicPaiPanType.setText("");
			}
			TextView tvItemBasicPaiPanYearGanZhi = binding.tvItemBasicPaiPanYearGanZhi;
			// Each pillar shows its shi-shen in one fixed dark colour, so wuXingColor plays no
			// part in this layout.
			tvItemBasicPaiPanYearGanZhi.setText(item.getYear() == null ? "" : item.getYear().getShiShen());
			binding.tvItemBasicPaiPanYearGanZhi.setTextColor(Color.parseColor("#FF1B1508"));
			ImageView ivItemBasicPaiPanYearWuXing = binding.ivItemBasicPaiPanYearWuXing;
			// The wu-xing icons are hidden in both layouts.
			ivItemBasicPaiPanYearWuXing.setVisibility(View.GONE);
			TextView tvItemBasicPaiPanMonthGanZhi = binding.tvItemBasicPaiPanMonthGanZhi;
			tvItemBasicPaiPanMonthGanZhi.setText(item.getMonth() == null ? "" : item.getMonth().getShiShen());
			ImageView ivItemBasicPaiPanMonthWuXing = binding.ivItemBasicPaiPanMonthWuXing;
			ivItemBasicPaiPanMonthWuXing.setVisibility(View.GONE);
			binding.tvItemBasicPaiPanMonthGanZhi.setTextColor(Color.parseColor("#FF1B1508"));
			TextView tvItemBasicPaiPanDayGanZhi = binding.tvItemBasicPaiPanDayGanZhi;
			tvItemBasicPaiPanDayGanZhi.setText(item.getDay() == null ? "" : item.getDay().getShiShen());
			binding.tvItemBasicPaiPanDayGanZhi.setTextColor(Color.parseColor("#FF1B1508"));
			ImageView ivItemBasicPaiPanDayWuXing = binding.ivItemBasicPaiPanDayWuXing;
			ivItemBasicPaiPanDayWuXing.setVisibility(View.GONE);
			TextView tvItemBasicPaiPanTimeGanZhi = binding.tvItemBasicPaiPanTimeGanZhi;
			tvItemBasicPaiPanTimeGanZhi.setText(item.getTime() == null ? "" : item.getTime().getShiShen());
			binding.tvItemBasicPaiPanTimeGanZhi.setTextColor(Color.parseColor("#FF1B1508"));
			ImageView ivItemBasicPaiPanTimeWuXing = binding.ivItemBasicPaiPanTimeWuXing;
			ivItemBasicPaiPanTimeWuXing.setVisibility(View.GONE);
			// The yin-yang labels are hidden here, and the gan-zhi branch below sets them back to
			// VISIBLE for non-null pillars. Both steps matter because a recycled row may last have
			// been bound with the other layout.
			binding.tvItemBasicPaiPanYearYinYang.setVisibility(View.GONE);
			binding.tvItemBasicPaiPanMonthYinYang.setVisibility(View.GONE);
			binding.tvItemBasicPaiPanDayYinYang.setVisibility(View.GONE);
			binding.tvItemBasicPaiPanTimeYinYang.setVisibility(View.GONE);
			binding.getRoot().setBackgroundColor(Color.parseColor("#F5F5F5"));
			// Returning here keeps the gan-zhi steps below from overwriting these cells.
			return;
		}
		// In the gan-zhi layout, the type itself is the label text. For each non-null pillar, the
		// gan-zhi text and the label under it both take wuXingColor of that pillar's wu-xing. For
		// example, a year pillar whose wu-xing is "水" draws both in the same colour. For a null
		// pillar only the text is cleared; its colour and visibility keep whatever was set before.
		TextView tvItemBasicPaiPanType = binding.tvItemBasicPaiPanType;
		tvItemBasicPaiPanType.setText(item.getType());
		TextView tvItemBasicPaiPanYearGanZhi = binding.tvItemBasicPaiPanYearGanZhi;
		if (item.getYear() == null) {
			tvItemBasicPaiPanYearGanZhi.setText("");
		} else {
			tvItemBasicPaiPanYearGanZhi.setText(item.getYear().getGanZhi());
			tvItemBasicPaiPanYearGanZhi.setTextColor(wuXingColor(item.getYear().getWuXing()));
		}
		ImageView ivItemBasicPaiPanYearWuXing = binding.ivItemBasicPaiPanYearWuXing;
		ivItemBasicPaiPanYearWuXing.setVisibility(View.GONE);
		TextView tvItemBasicPaiPanYearYinYang = binding.tvItemBasicPaiPanYearYinYang;
		if (item.getYear() == null) {
			tvItemBasicPaiPanYearYinYang.setText("");
		} else {
			// The label holds the wu-xing name, in the same colour as the gan-zhi text.
			tvItemBasicPaiPanYearYinYang.setVisibility(View.VISIBLE);
			tvItemBasicPaiPanYearYinYang.setText(item.getYear().getWuXing());
			tvItemBasicPaiPanYearYinYang.setTextColor(wuXingColor(item.getYear().getWuXing()));
		}
		// Month, day and time repeat the year steps, each with its own getter.
		TextView tvItemBasicPaiPanMonthGanZhi = binding.tvItemBasicPaiPanMonthGanZhi;
		if (item.getMonth() == null) {
			tvItemBasicPaiPanMonthGanZhi.setText("");
		} else {
			tvItemBasicPaiPanMonthGanZhi.setText(item.getMonth().getGanZhi());
			tvItemBasicPaiPanMonthGanZhi.setTextColor(wuXingColor(item.getMonth().getWuXing()));
		}
		ImageView ivItemBasicPaiPanMonthWuXing = binding.ivItemBasicPaiPanMonthWuXing;
		ivItemBasicPaiPanMonthWuXing.setVisibility(View.GONE);
		TextView tvItemBasicPaiPanMonthYinYang = binding.tvItemBasicPaiPanMonthYinYang;
		if (item.getMonth() == null) {
			tvItemBasicPaiPanMonthYinYang.setText("");
		} else {
			tvItemBasicPaiPanMonthYinYang.setVisibility(View.VISIBLE);
			tvItemBasicPaiPanMonthYinYang.setText(item.getMonth().getWuXing());
			tvItemBasicPaiPanMonthYinYang.setTextColor(wuXingColor(item.getMonth().getWuXing()));
		}
		TextView tvItemBasicPaiPanDayGanZhi = binding.tvItemBasicPaiPanDayGanZhi;
		if (item.getDay() == null) {
			tvItemBasicPaiPanDayGanZhi.setText("");
		} else {
			tvItemBasicPaiPanDayGanZhi.setText(item.getDay().getGanZhi());
			tvItemBasicPaiPanDayGanZhi.setTextColor(wuXingColor(item.getDay().getWuXing()));
		}
		ImageView ivItemBasicPaiPanDayWuXing = binding.ivItemBasicPaiPanDayWuXing;
		ivItemBasicPaiPanDayWuXing.setVisibility(View.GONE);
		TextView tvItemBasicPaiPanDayYinYang = binding.tvItemBasicPaiPanDayYinYang;
		if (item.getDay() == null) {
			tvItemBasicPaiPanDayYinYang.setText("");
		} else {
			tvItemBasicPaiPanDayYinYang.setVisibility(View.VISIBLE);
			tvItemBasicPaiPanDayYinYang.setText(item.getDay().getWuXing());
			tvItemBasicPaiPanDayYinYang.setTextColor(wuXingColor(item.getDay().getWuXing()));
		}
		TextView tvItemBasicPaiPanTimeGanZhi = binding.tvItemBasicPaiPanTimeGanZhi;
		if (item.getTime() == null) {
			tvItemBasicPaiPanTimeGanZhi.setText("");
		} else {
			tvItemBasicPaiPanTimeGanZhi.setText(item.getTime().getGanZhi());
			tvItemBasicPaiPanTimeGanZhi.setTextColor(wuXingColor(item.getTime().getWuXing()));
		}
		ImageView ivItemBasicPaiPanTimeWuXing = binding.ivItemBasicPaiPanTimeWuXing;
		ivItemBasicPaiPanTimeWuXing.setVisibility(View.GONE);
		TextView tvItemBasicPaiPanTimeYinYang = binding.tvItemBasicPaiPanTimeYinYang;
		if (item.getTime() == null) {
			tvItemBasicPaiPanTimeYinYang.setText("");
		} else {
			tvItemBasicPaiPanTimeYinYang.setVisibility(View.VISIBLE);
			tvItemBasicPaiPanTimeYinYang.setText(item.getTime().getWuXing());
			tvItemBasicPaiPanTimeYinYang.setTextColor(wuXingColor(item.getTime().getWuXing()));
		}
	}

	@Override
	public PaiPanShiShenViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Mask 2 with a null binding means the holder inflates its own layout.
		return new PaiPanShiShenViewHolder(parent, (ItemBasicPanShiShenBinding) null, 2, (DefaultConstructorMarker) null);
	}
}

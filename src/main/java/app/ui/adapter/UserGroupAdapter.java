/*
 * Lists group names, held as plain strings, in a RecyclerView and lets the user reorder them by
 * long-press drag. Row clicks go to an ItemActionListener, while drag start, each move and drag
 * end go to a GroupActionListener. Both listeners are optional and are read at the moment the
 * event happens. attachSwipeHelper must be called with the RecyclerView to turn dragging on. After
 * that, touchCallback moves the adapter's own items on every step and reports the same move to the
 * listener.
 */
package app.ui.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemActionListener;

import com.belbera.scbz.databinding.ItemusergroupmasterBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.ext.ViewExtensions;

public final class UserGroupAdapter extends BaseQuickAdapter {

	/**
	 * Receives row clicks: onAddGroup from the name and more views, and onDeleteGroup with the
	 * group name from the delete area. While it is null, clicks do nothing.
	 */
	public ItemActionListener listener;
	public GroupActionListener groupActionListener;

	public UserGroupAdapter() {
		super();
	}

	public static final class UserGroupViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Kept so that bindGroupItem can reach the row's views straight from the holder.
		 */
		public final ItemusergroupmasterBinding binding;

		public UserGroupViewHolder(ViewGroup parent, ItemusergroupmasterBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(parent, "parent");
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public UserGroupViewHolder(ViewGroup viewGroup, ItemusergroupmasterBinding binding, int mask, DefaultConstructorMarker marker) {
			this(viewGroup, (mask & 2) != 0 ? inflateBinding(viewGroup) : binding);
		}

		// Inflates the item layout when no binding was passed in
		private static ItemusergroupmasterBinding inflateBinding(ViewGroup viewGroup) {
			ItemusergroupmasterBinding inflate = ItemusergroupmasterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
			Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
			return inflate;
		}

		public final ItemusergroupmasterBinding getBinding() {
			return this.binding;
		}
	}

	public final void setListener(ItemActionListener itemActionListener) {
		this.listener = itemActionListener;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
		bindGroupItem((UserGroupViewHolder) viewHolder, i, (String) obj);
	}

	public final ItemActionListener getListener() {
		return this.listener;
	}

	public final void setGroupActionListener(GroupActionListener groupActionListener) {
		this.groupActionListener = groupActionListener;
	}

	public final GroupActionListener getGroupActionListener() {
		return this.groupActionListener;
	}

	/**
	 * Each bind registers new click handlers on the same views, and each handler captures this
	 * row's item, so a recycled row reports the name it is showing now. A null item sets null text
	 * and makes every handler do nothing. The listener is looked up at click time, so a listener
	 * set after binding still takes effect.
	 */
	public void bindGroupItem(UserGroupViewHolder holder, int position, String item) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		ItemusergroupmasterBinding binding = holder.getBinding();

		/**赋值*/
		binding.tvGroupName.setText(item);

		/**more事件监听*/
		TextView tvMore = binding.tvMore;
		Intrinsics.checkNotNullExpressionValue(tvMore, "tvMore");
		// Clicks are registered through ViewExtensions.debounceClick with 200 and false. The more
		// view and the name view both call onAddGroup, which does not receive the name.
		ViewExtensions.debounceClick(tvMore, 200, false, () -> {
			String name=item;
			if(name!=null){
				ItemActionListener listener = this.getListener();
				if (listener != null) { listener.onAddGroup(); }
			}
			return Unit.INSTANCE;
		});

		/**name事件监听*/
		TextView tvGroupName = binding.tvGroupName;
		Intrinsics.checkNotNullExpressionValue(tvGroupName, "tvGroupName");
		ViewExtensions.debounceClick(tvGroupName, 200, false, () -> {
			String name=item;
			if(name!=null){
				ItemActionListener listener = this.getListener();
				if (listener != null) { listener.onAddGroup(); }
			}
			return Unit.INSTANCE;
		});

		/**删除事件监听*/
		LinearLayout lnDelete = binding.lnDelete;
		Intrinsics.checkNotNullExpressionValue(lnDelete, "lnDelete");
		// Only this handler passes the row's name on, through onDeleteGroup.
		ViewExtensions.debounceClick(lnDelete, 200, false, () -> {
			String name=item;
			if(name!=null){
				ItemActionListener listener = this.getListener();
				if (listener != null) { listener.onDeleteGroup(name); }
			}
			return Unit.INSTANCE;
		});
	}

	@Override
	public UserGroupViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Mask 2 with a null binding makes the holder inflate and keep a new binding.
		return new UserGroupViewHolder(parent, (ItemusergroupmasterBinding) null, 2, (DefaultConstructorMarker) null);
	}

	/**
	 * Must be called for drag reordering to work. Field initializers run during construction, so
	 * touchCallback is already set when this is reached. Each call attaches a new ItemTouchHelper
	 * that uses the same callback.
	 */
	public final void attachSwipeHelper(RecyclerView recyclerView) {
		/**recyclerView绑定inttouch的touchhelper*/
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		new ItemTouchHelper(touchCallback).attachToRecyclerView(recyclerView);
	}

	/**
	 * Shared by every ItemTouchHelper attached through attachSwipeHelper, together with its
	 * dragging flag.
	 */
	public final ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
		public boolean dragging = false;

		@Override
		public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
			Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
			// Drag flags allow only up and down, and the swipe flags are 0, so rows cannot be
			// swiped away and onSwiped has nothing to do.
			return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN /* 3 */, 0);
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
			Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
			Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
			Intrinsics.checkNotNullParameter(target, "target");
			// Example: dragging row 3 over row 1 gives from 3 and to 1. The listener gets
			// onItemMove(3, 1) before the adapter moves its own item. An equal pair returns false,
			// so nothing is reported.
			int from = viewHolder.getAdapterPosition();
			int to = target.getAdapterPosition();
			if (from == to) {
				return false;
			}
			// The listener reorders its backing list and move() reorders the adapter's own items,
			// so rows bound later show the group at their position.
			GroupActionListener actionListener = UserGroupAdapter.this.getGroupActionListener();
			if (actionListener != null) {
				actionListener.onItemMove(from, to);
			}
			UserGroupAdapter.this.move(from, to);
			return true;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
			Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		}

		@Override
		public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
			super.onSelectedChanged(viewHolder, actionState);
			// The dragging flag makes onDragEnd fire only after an earlier onDragStart, never on a
			// plain idle change.
			if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
				View itemView = viewHolder != null ? viewHolder.itemView : null;
				if (itemView != null) {
					itemView.setAlpha(1.0f);
				}
				if (this.dragging) {
					this.dragging = false;
					GroupActionListener actionListener = UserGroupAdapter.this.getGroupActionListener();
					if (actionListener != null) {
						actionListener.onDragEnd();
					}
				}
			} else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
				View itemView = viewHolder != null ? viewHolder.itemView : null;
				if (itemView != null) {
					itemView.setAlpha(0.8f);
				}
				this.dragging = true;
				GroupActionListener actionListener = UserGroupAdapter.this.getGroupActionListener();
				if (actionListener != null) {
					actionListener.onDragStart();
				}
			}
		}

		@Override
		public boolean isLongPressDragEnabled() {
			return true;
		}

		@Override
		public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
			Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
			Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
			super.clearView(recyclerView, viewHolder);
			// ItemTouchHelper reports the idle state with a null holder, so this is where a dimmed
			// row gets its full opacity back once it is released.
			viewHolder.itemView.setAlpha(1.0f);
		}
	};

	/**
	 * Receives drag events from touchCallback: onDragStart when a drag begins, onItemMove for each
	 * step with adapter positions taken before the move, and onDragEnd once the row is released.
	 */
	public interface GroupActionListener {
		void onDragEnd();

		void onDragStart();

		void onItemMove(int from, int to);
	}
}

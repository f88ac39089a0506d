/*
 * A generic RecyclerView adapter whose row layout and binding come from two functions supplied
 * through Builder. itemInflater receives (inflater, parent, false) and returns a ViewBinding, and
 * itemBinder receives (binding, item, position, payloads). Both must be set before RecyclerView
 * creates or binds rows, or checkNotNull throws. Selection is a set of row indexes kept apart from
 * the data; single-row changes post a "selection" payload so the binder can redraw just the
 * selected look. setItems swaps the data through DiffUtil, matching MemoMessage items by id.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.MemoMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SelectableAdapter<T> extends RecyclerView.Adapter<SelectableAdapter<T>.BindingHolder> {
    public Function3 itemInflater;
    public Function4 itemBinder;
    /**
     * Only stored here and used to trigger full rebinds; the binder function decides how rows look
     * in each mode.
     */
    public boolean selectionMode;
    public List<T> dataList = new ArrayList<>();
    /**
     * Holds row indexes rather than items, so after addItem or other list changes an index can
     * point at a different item; only setItems resets the set.
     */
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();

    public SelectableAdapter() {}

    public final void addItem(T item) {
        dataList.add(item);
        // The new item is always appended, so the insertion is reported at the last index.
        notifyItemInserted(dataList.size() - 1);
    }

    public final void clearSelection() {
        selectedPositions.clear();
        // A full rebind, since any number of rows may have been selected.
        notifyDataSetChanged();
    }

    public final T getItem(int position) {
        return dataList.get(position);
    }

    public final Set<Integer> getSelectedPositions() {
        // Returns a snapshot, so later selection changes do not show up in the set a caller
        // already holds.
        return CollectionsKt.toSet(selectedPositions);
    }

    public final boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // A plain bind is forwarded with an empty payload list, which lets the binder treat an
        // empty list as a full bind.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position, List<Object> payloads) {
        // Marking the holder non-recyclable on each bind keeps it out of the recycled view pool,
        // so rows that come back into view go through onCreateViewHolder again.
        holder.setIsRecyclable(false);
        Function4 itemBinder = this.itemBinder;
        Intrinsics.checkNotNull(itemBinder);
        itemBinder.invoke(holder.getBinding(), dataList.get(position), position, payloads);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Function3 itemInflater = this.itemInflater;
        Intrinsics.checkNotNull(itemInflater);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passes false as the attach flag, and the returned object is cast to ViewBinding.
        ViewBinding binding = (ViewBinding) itemInflater.invoke(layoutInflater, parent, Boolean.FALSE);
        return new BindingHolder(binding);
    }

    public final void setItems(List<? extends T> newData) {
        // The old contents are copied before dataList is cleared, because the diff needs the old
        // list while the adapter already reports the new one. Updates are dispatched after the
        // swap. The selection set is emptied, and each formerly selected row that survives the
        // diff is rebound with "selection" at its new index; for example, a selected item moving
        // from 3 to 1 triggers notifyItemChanged(1, "selection").
        List<T> oldList = CollectionsKt.toList(dataList);
        dataList.clear();
        dataList.addAll(newData);
        List<Integer> oldSelected = new ArrayList<>(selectedPositions);
        selectedPositions.clear();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldList, newData));
        diffResult.dispatchUpdatesTo(this);
        for (Integer oldPosition : oldSelected) {
            int newPosition = diffResult.convertOldPositionToNew(oldPosition);
            if (newPosition != DiffUtil.DiffResult.NO_POSITION) {
                notifyItemChanged(newPosition, "selection");
            }
        }
    }

    public final void setSelected(int position, boolean selected) {
        // Out-of-range positions are ignored without notice; adding an already selected position
        // leaves the set unchanged but still rebinds the row.
        if (position >= 0 && position < dataList.size()) {
            if (selected) {
                selectedPositions.add(position);
            } else {
                selectedPositions.remove(position);
            }
            notifyItemChanged(position, "selection");
        }
    }

    public final void setSelectionMode(boolean selectionMode) {
        boolean oldMode = this.selectionMode;
        this.selectionMode = selectionMode;
        // Nothing happens unless the mode actually changes. Turning it off first empties the
        // selection, which already calls notifyDataSetChanged, and then every row is rebound
        // again.
        if (oldMode != selectionMode) {
            if (!selectionMode) {
                clearSelection();
            }
            notifyDataSetChanged();
        }
    }

    public final void toggleSelection(int position) {
        // Flips membership for an in-range position and rebinds just that row with the "selection"
        // payload; out-of-range positions are ignored.
        if (position >= 0 && position < dataList.size()) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position);
            } else {
                selectedPositions.add(position);
            }
            notifyItemChanged(position, "selection");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewBinding getBinding() {
            return binding;
        }
    }

    public static final class Builder {
        /**
         * Each Builder holds one raw-typed adapter; build returns that same instance every time,
         * and inflate and itemBind can be called in either order.
         */
        public SelectableAdapter adapter = new SelectableAdapter();

        public final Builder itemBind(Function4 itemBind) {
            adapter.itemBinder = itemBind;
            return this;
        }

        public final SelectableAdapter build() {
            return adapter;
        }

        public final Builder inflate(Function3 inflate) {
            adapter.itemInflater = inflate;
            return this;
        }
    }

    /**
     * 新旧数据对比：同一条记录按 MemoMessage 的 id 判断，内容按 equals 判断
     */
    private static final class DiffCallback extends DiffUtil.Callback {
        private final List<?> oldList;
        private final List<?> newList;

        DiffCallback(List<?> oldList, List<?> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        /**
         * getOrNull turns an out-of-range index into null, and the items are then compared with
         * equals, so two nulls count as equal contents.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(CollectionsKt.getOrNull(oldList, oldItemPosition),
                    CollectionsKt.getOrNull(newList, newItemPosition));
        }

        /**
         * Items are matched by MemoMessage id. Any item that is not a MemoMessage yields a null
         * id, so two such items always count as the same item, and their equality then decides
         * whether the row changes.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Object oldItem = CollectionsKt.getOrNull(oldList, oldItemPosition);
            MemoMessage oldMessage = oldItem instanceof MemoMessage ? (MemoMessage) oldItem : null;
            Object newItem = CollectionsKt.getOrNull(newList, newItemPosition);
            MemoMessage newMessage = newItem instanceof MemoMessage ? (MemoMessage) newItem : null;
            return Intrinsics.areEqual(oldMessage != null ? Integer.valueOf(oldMessage.getId()) : null,
                    newMessage != null ? Integer.valueOf(newMessage.getId()) : null);
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }
}

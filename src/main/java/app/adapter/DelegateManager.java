/*
 * Keeps item delegates in registration order and picks one for each item: render binds with the
 * first delegate that accepts the item, while getItemViewType reports the key of the last one that
 * accepts it.
 */
package app.adapter;

import android.util.SparseArray;

import java.util.List;
import java.util.Objects;

public final class DelegateManager {

    public SparseArray<ItemDelegate> delegates = new SparseArray<>();

    /**
     * The key is the current count, so keys run 0, 1, 2 in registration order and do not come from
     * getViewType.
     */
    public DelegateManager addDelegate(ItemDelegate delegate) {
        int index = delegates.size();
        delegates.put(index, delegate);
        return this;
    }

    public void render(SoundItemHolder holder, Object item, int position, List<Object> payloads) {
        for (int i = 0, size = delegates.size(); i < size; i++) {
            ItemDelegate delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                // Null or empty payloads mean a full bind.
                if (payloads == null || payloads.isEmpty()) {
                    delegate.bind(holder, item, position);
                } else {
                    delegate.bindWithPayloads(holder, item, position, payloads);
                }
                return;
            }
        }
    }

    public ItemDelegate getDelegate(int viewType) {
        // Throws NullPointerException when no delegate sits under that key.
        return Objects.requireNonNull(delegates.get(viewType));
    }

    public int getDelegateCount() {
        return delegates.size();
    }

    public int getItemViewType(Object item, int position) {
        // Scans from the newest delegate down, so when two delegates accept an item the later
        // one's key wins.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            ItemDelegate delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i); // 返回的是 viewType
            }
        }
        return 0; // 没有匹配的代理时返回 0
    }
}

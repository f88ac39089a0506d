package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose rows are bound by item delegates: each item goes to the delegate that claims it
 * (DelegateManager), and its view type is that delegate's key.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<SoundItemHolder> {
    public final List<?> data;
    public final DelegateManager delegateManager = new DelegateManager();

    public BaseAdapter(List<?> data) {
        this.data = data;
    }

    public BaseAdapter addDelegate(ItemDelegate delegate) {
        delegateManager.addDelegate(delegate);
        return this;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegateManager.getItemViewType(data.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundItemHolder holder, int position) {
        delegateManager.render(holder, data.get(position), position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundItemHolder holder, int position, @NonNull List<Object> payloads) {
        delegateManager.render(holder, data.get(position), position, payloads);
    }
}

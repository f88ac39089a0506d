/*
 * Adapts a single-type list: the constructor registers one delegate that accepts every item and
 * sends binding back to the subclass, so a subclass only has to implement bindItem.
 */
package app.adapter;

import java.util.List;

public abstract class BaseDelegateAdapter extends BaseAdapter {

    public int viewType;

    public BaseDelegateAdapter(List<?> data, int type) {
        super(data);
        this.viewType = type;
        // The delegate reads viewType on each call, so later changes to the public field show
        // through.
        addDelegate(new ItemDelegate() {

            @Override
            public int getViewType() {
                return BaseDelegateAdapter.this.getViewType();
            }

            @Override
            public boolean isForViewType(Object item, int position) {
                return true;
            }

            @Override
            public void bind(SoundItemHolder holder, Object item, int position) {
                BaseDelegateAdapter.this.bindItem(holder, item, position);
            }

            @Override
            public void bindWithPayloads(SoundItemHolder holder, Object item, int position, List<Object> payloads) {
                BaseDelegateAdapter.this.bindWithPayloads(holder, item, position, payloads);
            }
        });
    }

    public final int getViewType() {
        return viewType;
    }

    public abstract void bindItem(SoundItemHolder holder, Object item, int position);

    /**
     * By default payloads are ignored and the item is fully rebound; override this to apply
     * partial updates.
     */
    public void bindWithPayloads(SoundItemHolder holder, Object item, int position, List<Object> payloads) {
        bindItem(holder, item, position);
    }
}

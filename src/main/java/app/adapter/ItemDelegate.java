/*
 * Contract for one view type: a delegate says whether it handles an item at a position, then binds
 * it fully or with payloads.
 */
package app.adapter;

import java.util.List;

public interface ItemDelegate {

    /**
     * 当前代理负责的 viewType
     */
    int getViewType();

    /**
     * 判断当前代理是否处理该 item
     */
    boolean isForViewType(Object item, int position);

    /**
     * 绑定数据
     */
    void bind(SoundItemHolder holder, Object item, int position);

    /**
     * 支持 payload 更新
     */
    void bindWithPayloads(SoundItemHolder holder, Object item, int position, List<Object> payloads);
}

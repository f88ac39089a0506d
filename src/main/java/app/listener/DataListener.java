/*
 * Callback that receives each list passed to the data dispatcher.
 */
package app.listener;

import java.util.List;

public interface DataListener {
    /**
     * 数据刷新回调
     */
    void onData(List<?> data);
}

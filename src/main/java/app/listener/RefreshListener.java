package app.listener;

/**
 * 数据变化通知接口
 */
public interface RefreshListener {
    /**
     * 数据变化后被调用
     * 在这里刷新数据
     */
    void refresh();
}

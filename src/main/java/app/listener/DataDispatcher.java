/*
 * Sends a data list to registered listeners through one lazily created shared instance; each
 * listener is kept once and is called in the order it was added.
 */
package app.listener;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DataDispatcher {

    public static volatile DataDispatcher instance;
    /** 使用 Set 避免列表重复 */
    public final Set<DataListener> listeners = new LinkedHashSet<>();

    public static final int MAX_LISTENERS = 8;

    /**
     * Double-checked locking: the volatile field lets the first unlocked read skip the lock once
     * it is set, and the second read inside the lock stops two threads from both creating an
     * instance.
     */
    public static DataDispatcher getInstance() {
            DataDispatcher dispatcher = instance;
            if (dispatcher == null) {
                synchronized (DataDispatcher.class) {
                    dispatcher = instance;
                    if (dispatcher == null) {
                        instance = dispatcher = new DataDispatcher();
                    }
                }
            }
        return dispatcher;
    }


    public void notifyData(List<?> list) {
        // 遍历副本，回调中增删监听器不影响本次分发
        for (Object listener : CollectionsKt.toList(listeners)) {
            ((DataListener) listener).onData(list);
        }
    }

    public void addListener(DataListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DataListener listener) {
        listeners.remove(listener);
    }
}

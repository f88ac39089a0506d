/*
 * Tells registered refresh listeners to reload, holding them only through weak references so they
 * can be collected without unregistering. The single instance subscribes to group events in its
 * constructor, so each event calls notifyListeners on the main thread, in addition to any direct
 * call. register, unregister and notifyListeners all lock the shared list, and cleared references
 * are dropped after each notification.
 */
package app.listener;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.event.GroupEvents;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * 数据通知管理器
 * 使用弱引用保存监听器
 */
public final class RefreshManager {
    
    public static final RefreshManager instance = new RefreshManager();
    
    public static final int POOL_SIZE = 8;

    private RefreshManager() {
        // A chart page that moves its user to another group posts GroupEvents before storing the
        // move; the user lists reload on the next main-loop turn, after it is stored.
        GroupEvents.observe().observeOn(AndroidSchedulers.mainThread()).subscribe(group -> notifyListeners());
    }
    
    /**
     * Static and shared by every caller; each add or remove happens inside synchronized
     * (listeners).
     */
    public static final List<WeakReference<RefreshListener>> listeners = new ArrayList<>();

    /**
     * 注册监听器
     */
    public void register(RefreshListener listener) {
        // A listener already held, compared with equals, is not added twice; a cleared reference
        // never matches a non-null listener.
        synchronized (listeners) {
            for (WeakReference<RefreshListener> ref : listeners) {
                if (Objects.equals(ref.get(), listener)) {
                    return;
                }
            }
            
            listeners.add(new WeakReference<>(listener));
            Log.i("RefreshManager", "注册监听器: " + listener.getClass().getSimpleName() + 
                  ", 当前数量: " + instance.getLiveListeners().size());
        }
    }
    
    /**
     * 注销监听器
     */
    public void unregister(RefreshListener listener) {
        synchronized (listeners) {
            Iterator<WeakReference<RefreshListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<RefreshListener> ref = iterator.next();
                // Only the first matching reference is removed.
                if (Objects.equals(ref.get(), listener)) {
                    iterator.remove();
                    Log.i("RefreshManager", "注销监听器: " + listener.getClass().getSimpleName() + 
                          ", 剩余数量: " + instance.getLiveListeners().size());
                    break;
                }
            }
        }
    }
    
    /**
     * 通知所有监听器数据已变化
     */
    public void notifyListeners() {
        synchronized (listeners) {
            // Callbacks run on a snapshot of live listeners while the lock is held. A refresh that
            // registers or unregisters on the same thread re-enters the lock, since Java monitors
            // are reentrant, and the snapshot does not change.
            List<RefreshListener> liveListeners = instance.getLiveListeners();
            Log.i("RefreshManager", "通知数据变化，活跃监听器数量: " + liveListeners.size());
            
            for (RefreshListener listener : liveListeners) {
                try {
                    Log.i("RefreshManager", "正在通知: " + listener.getClass().getSimpleName());
                    listener.refresh();
                } catch (Exception e) {
                    Log.e("RefreshManager", "通知监听器失败: " + e.getMessage(), e);
                }
            }
            
                // 清除已被回收的引用
                CollectionsKt.removeAll(listeners, ClearedRefPredicate.instance );
        }
    }
    
    /**
     * Builds a new list of the referents still alive; it takes no lock itself and is called from
     * inside the locked methods.
     */
    public List<RefreshListener> getLiveListeners() {
        List<RefreshListener> result = new ArrayList<>();
        for (WeakReference<RefreshListener> ref : listeners) {
            RefreshListener listener = ref.get();
            if (listener != null) {
                result.add(listener);
            }
        }
        return result;
    }

    private static final class ClearedRefPredicate implements Function1<WeakReference<RefreshListener>, Boolean> {

        private static final ClearedRefPredicate instance = new ClearedRefPredicate();

        @Override
        public Boolean invoke(WeakReference<RefreshListener> refer) {
                return refer.get() == null;
        }

    }
}

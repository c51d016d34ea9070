/*
 * Delivers named events inside the app through one shared instance from defaultCenter. Observers
 * are kept in lists per name, in a map guarded by its own lock. postNotification can be called
 * from any thread: it moves to the main thread first. There it calls each observer registered at
 * that moment, in the order they were added.
 */
package com.rentenix.library.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app notifications by name: observers added for a name receive every postNotification of it,
 * on the main thread, until removed.
 */
public class NotificationCenter {
    /**
     * volatile, so the double-checked creation in defaultCenter hands other threads a fully built
     * instance.
     */
    private static volatile NotificationCenter sDefault;
    private final Map<String, List<NotificationCenterObserver>> mObservers = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static NotificationCenter defaultCenter() {
        if (sDefault == null) {
            synchronized (NotificationCenter.class) {
                if (sDefault == null) {
                    sDefault = new NotificationCenter();
                }
            }
        }
        return sDefault;
    }

    public void addObserver(NotificationCenterObserver observer, String name) {
        if (observer == null || name == null) {
            return;
        }
        synchronized (mObservers) {
            List<NotificationCenterObserver> list = mObservers.get(name);
            if (list == null) {
                list = new ArrayList<>();
                mObservers.put(name, list);
            }
            // An observer is added once per name, and repeated adds are ignored.
            if (!list.contains(observer)) {
                list.add(observer);
            }
        }
    }

    public void removeObserver(NotificationCenterObserver observer, String name) {
        if (observer == null || name == null) {
            return;
        }
        synchronized (mObservers) {
            List<NotificationCenterObserver> list = mObservers.get(name);
            if (list != null) {
                list.remove(observer);
                // Empty lists are dropped, so the map only holds names that have observers.
                if (list.isEmpty()) {
                    mObservers.remove(name);
                }
            }
        }
    }

    public void postNotification(final String name, final Object arg) {
        if (name == null) {
            return;
        }
        // On a thread without a looper myLooper is null, which also takes this branch. The
        // runnable re-enters this method on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    postNotification(name, arg);
                }
            });
            return;
        }
        List<NotificationCenterObserver> copy;
        synchronized (mObservers) {
            List<NotificationCenterObserver> list = mObservers.get(name);
            if (list == null) {
                return;
            }
            // Observers are called from a copy, outside the lock. One may therefore add or remove
            // observers for this name inside onReceive without disturbing the loop, and those
            // changes count from the next post.
            copy = new ArrayList<>(list);
        }
        for (NotificationCenterObserver observer : copy) {
            observer.onReceive(name, arg);
        }
    }

    public interface NotificationCenterObserver {
        void onReceive(String event, Object arg1);
    }
}

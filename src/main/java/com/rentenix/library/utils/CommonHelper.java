/*
 * Lazily creates one process-wide CommonHelper holding a single-thread executor. Callers reach it
 * through with() and submit work to getExecutorService().
 */
package com.rentenix.library.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers; holds the one background executor for small disk jobs.
 */
public class CommonHelper {
    /**
     * volatile makes the double-checked locking in with() publish a fully constructed instance to
     * other threads.
     */
    private static volatile CommonHelper sInstance;
    private final ExecutorService mExecutorService;

    private CommonHelper() {
        // One worker thread runs submitted jobs one at a time in submission order. Nothing here
        // shuts it down.
        mExecutorService = Executors.newSingleThreadExecutor();
    }

    public static CommonHelper with() {
        if (sInstance == null) {
            synchronized (CommonHelper.class) {
                // The second check stops a thread that waited on the lock from creating a second
                // instance.
                if (sInstance == null) {
                    sInstance = new CommonHelper();
                }
            }
        }
        return sInstance;
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }
}

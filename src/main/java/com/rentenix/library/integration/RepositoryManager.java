/*
 * Caches Retrofit service implementations, so each interface is built once per RepositoryManager
 * and shared by every model that asks for it.
 */
package com.rentenix.library.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Creates each Retrofit service once from the single Retrofit of the AppComponent and caches it.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        // The key is the fully qualified class name: asking twice for the same interface class
        // returns the same cached object.
        T retrofitService = (T) mRetrofitServiceCache.get(service.getName());
        if (retrofitService == null) {
            // Retrofit.create runs only on a cache miss. Because the method is synchronized, two
            // threads asking for a new interface at once cannot both create and store an instance.
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getName(), retrofitService);
        }
        return retrofitService;
    }
}

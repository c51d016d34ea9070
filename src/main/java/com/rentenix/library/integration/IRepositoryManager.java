package com.rentenix.library.integration;

/**
 * Hands out the Retrofit services the models call.
 */
public interface IRepositoryManager {
    /**
     * The Retrofit implementation of the given service interface; one instance per interface.
     */
    <T> T obtainRetrofitService(Class<T> service);
}

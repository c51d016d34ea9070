/*
 * Declares no members, so an implementing class has nothing to provide.
 */
package com.zenretix.parkbox.mvp.model.api.cache;

public interface CommonCache {
}

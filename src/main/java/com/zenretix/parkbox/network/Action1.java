/*
 * Single-method callback interface that passes one value of type T to call.
 */
package com.zenretix.parkbox.network;

public interface Action1<T> {

    void call(T t);
}

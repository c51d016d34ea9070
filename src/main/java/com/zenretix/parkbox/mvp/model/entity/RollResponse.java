/*
 * Wraps one int, wait, which reads 0 until setWait is called.
 */
package com.zenretix.parkbox.mvp.model.entity;

public class RollResponse {

    private int wait;

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }
}

package com.rentenix.library.mvp;

/**
 * Model side of a screen; released when its presenter is destroyed.
 */
public interface IModel {
    void onDestroy();
}

/*
 * Holds the shared scale factor for gallery pages, which is kept below 1.
 */
package com.zenretix.parkbox.mvp.ui.view.gallery;

public class Constant {
    public  static float GALLEY_SCALE_RATE=0.9f;//<1
}

/*
 * An image view with pinch-to-zoom and drag from the PhotoView library. It adds no behaviour
 * beyond the three standard view constructors.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * 可双指缩放, 拖动的图片 (周边图).
 */
public class PinchImageView extends PhotoView {

    public PinchImageView(Context context) {
        super(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * Paints the view's text with a horizontal two-colour linear gradient that spans the full view
 * width, and rebuilds it whenever the size changes.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字带横向金色渐变的 TextView (会员卡的费用与有效期).
 */
public class GradientTextView extends TextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is recreated on each size change because its end x is the width in pixels. A
        // zero width is skipped, since a gradient from 0 to 0 would have no extent. CLAMP repeats
        // the end colours past either edge.
        if (w > 0) {
            getPaint().setShader(new LinearGradient(0, 0, w, 0,
                    new int[]{Color.parseColor("#f9e0a5"), Color.parseColor("#d2a55a")}, null, Shader.TileMode.CLAMP));
        }
    }
}

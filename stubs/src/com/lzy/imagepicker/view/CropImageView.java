/*
 * Stand-in for ImagePicker (com.lzy.imagepicker, not served): the crop view. Only its frame style
 * is used by the app (cropping is off in every caller); the view shows the picture with the frame
 * drawn over it.
 */
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private Style mStyle = Style.RECTANGLE;
    private int mFocusWidth = 250;
    private int mFocusHeight = 250;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2);
    }

    public void setFocusWidth(int width) {
        mFocusWidth = width;
        invalidate();
    }

    public void setFocusHeight(int height) {
        mFocusHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mStyle == Style.CIRCLE) {
            canvas.drawCircle(cx, cy, Math.min(mFocusWidth, mFocusHeight) / 2f, mBorderPaint);
        } else {
            canvas.drawRect(cx - mFocusWidth / 2f, cy - mFocusHeight / 2f,
                    cx + mFocusWidth / 2f, cy + mFocusHeight / 2f, mBorderPaint);
        }
    }
}

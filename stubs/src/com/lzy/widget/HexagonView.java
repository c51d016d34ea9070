/*
 * Stand-in for the HexagonView widget (com.lzy.widget, not served): an ImageView drawn inside a
 * hexagon (pointy top) with an optional border. Taps inside the hexagon go to the
 * OnHexagonViewClickListener.
 */
package com.lzy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HexagonView extends AppCompatImageView {

    private final Path mHexagon = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth = 0;
    private int mBorderColor = Color.TRANSPARENT;
    private OnHexagonViewClickListener mListener;

    public HexagonView(Context context) {
        this(context, null);
    }

    public HexagonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HexagonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    public void setBorderWidth(int width) {
        mBorderWidth = Math.max(0, width);
        buildPath(getWidth(), getHeight());
        invalidate();
    }

    public void setOnHexagonClickListener(OnHexagonViewClickListener listener) {
        mListener = listener;
        if (listener != null) {
            setClickable(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPath(w, h);
    }

    private void buildPath(int w, int h) {
        mHexagon.reset();
        if (w <= 0 || h <= 0) {
            return;
        }
        float inset = mBorderWidth / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        float r = Math.min(w, h) / 2f - inset;
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60 * i - 90);
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mHexagon.moveTo(x, y);
            } else {
                mHexagon.lineTo(x, y);
            }
        }
        mHexagon.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mHexagon.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(mHexagon);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0 && Color.alpha(mBorderColor) != 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawPath(mHexagon, mBorderPaint);
        }
    }

    /**
     * Whether (x, y), in this view's coordinates, lies inside the hexagon.
     */
    public boolean isInHexagon(float x, float y) {
        if (mHexagon.isEmpty()) {
            return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
        }
        RectF bounds = new RectF();
        mHexagon.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(mHexagon, new Region((int) bounds.left, (int) bounds.top,
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        return region.contains((int) x, (int) y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return isInHexagon(event.getX(), event.getY()) || super.onTouchEvent(event);
                case MotionEvent.ACTION_UP:
                    if (isInHexagon(event.getX(), event.getY())) {
                        mListener.onClick(this);
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnHexagonViewClickListener {
        void onClick(View view);
    }
}

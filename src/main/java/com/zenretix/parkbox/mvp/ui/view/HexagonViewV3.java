/*
 * Adds an outer highlight ring to the hexagon avatar. innerRadius is reduced by a fixed ring
 * width, so the picture and its border shrink, and onDraw strokes a second hexagon in the freed
 * band when the ring colour is not transparent. It also adapts a HexagonView click listener into a
 * plain view click listener.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lzy.widget.HexagonView;

/**
 * 带外圈 (选中高亮) 的六边形头像: 外圈画在图片六边形之外, 透明即不显示.
 */
public class HexagonViewV3 extends HexagonViewV2 {

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outPath = new Path();
    private final int outWidth;

    public HexagonViewV3(Context context) {
        this(context, null);
    }

    public HexagonViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring width is three density units, truncated to whole pixels.
        outWidth = (int) (3 * context.getResources().getDisplayMetrics().density);
        outPaint.setStyle(Paint.Style.STROKE);
        outPaint.setColor(Color.TRANSPARENT);
    }

    public void setOutBorderColor(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setOnHexagonClickListener(final HexagonView.OnHexagonViewClickListener listener) {
        // A null listener clears the click listener instead of wrapping null.
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    @Override
    protected float innerRadius() {
        // Shrinks the picture's hexagon by the ring width; on a 120 px square with a 3 px ring,
        // the picture radius becomes 57.
        return super.innerRadius() - outWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Color.alpha(outPaint.getColor()) != 0) {
            outPaint.setStrokeWidth(outWidth);
            // Uses the parent's full radius minus half the ring width, so the stroke fills the
            // band between the full radius and innerRadius. For a 120 px square with ring 3, the
            // path radius is 58.5 and the stroke spans 57 to 60.
            canvas.drawPath(hexagon(outPath, getWidth() / 2f, getHeight() / 2f, super.innerRadius() - outWidth / 2f), outPaint);
        }
    }
}

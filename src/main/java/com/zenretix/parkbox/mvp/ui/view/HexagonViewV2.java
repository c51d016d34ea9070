/*
 * Draws an avatar image clipped to a regular hexagon with a point at the top, then strokes an
 * optional hexagon border over it. onDraw gets the radius from innerRadius and builds the path
 * with hexagon into one reused Path. It clips the superclass drawing to that path, then reuses the
 * same Path object for the border. Subclasses can shrink the picture by overriding innerRadius and
 * can call hexagon for extra outlines.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.lzy.widget.HexagonView;

/**
 * 六边形头像: 图片裁成尖角朝上的正六边形, 外加一圈可设颜色和宽度的边框. 与旧版页面共用布局, 故也是 HexagonView.
 */
public class HexagonViewV2 extends HexagonView {

    /**
     * Border stroke paint. It starts transparent, and a fully transparent colour makes onDraw skip
     * the border.
     */
    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int borderWidth;
    private final Path clipPath = new Path();

    public HexagonViewV2(Context context) {
        this(context, null);
    }

    public HexagonViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HexagonViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.TRANSPARENT);
        // The default border width is one density unit, for example 3 px at density 3.0. The int
        // cast truncates, so a density of 1.5 gives 1 px.
        borderWidth = (int) context.getResources().getDisplayMetrics().density;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    /** 以 (cx, cy) 为中心, radius 为外接圆半径的六边形 */
    protected static Path hexagon(Path path, float cx, float cy, float radius) {
        path.reset();
        for (int i = 0; i < 6; i++) {
            // Vertex i sits at 60*i - 90 degrees. The -90 puts vertex 0 straight above the centre
            // (screen y grows downward), which gives the pointed-top shape.
            double angle = Math.toRadians(60 * i - 90);
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    /** 图片所占六边形的外接圆半径 */
    protected float innerRadius() {
        // Half the shorter side, so the hexagon's circumscribed circle fits inside the view; for a
        // 200 x 120 px view the radius is 60.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = innerRadius();
        // Skips drawing before layout, or when a subclass shrinks the radius to zero or below.
        if (radius <= 0) return;
        hexagon(clipPath, cx, cy, radius);
        // Save and restore limit the clip to the picture, so the border drawn afterwards is not
        // clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0 && Color.alpha(borderPaint.getColor()) != 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so a path radius of radius minus half the width
            // keeps the whole stroke inside the picture's hexagon. With radius 60 and width 4, the
            // path radius is 58 and the stroke spans 56 to 60.
            canvas.drawPath(hexagon(clipPath, cx, cy, radius - borderWidth / 2f), borderPaint);
        }
    }
}

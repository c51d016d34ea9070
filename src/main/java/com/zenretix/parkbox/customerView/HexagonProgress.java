/*
 * Draws a hexagonal progress indicator with three parts: a full outline in roundColor, a progress
 * stroke in roundProgressColor, and an optional percentage in the middle. The progress stroke
 * traces the edges clockwise from the top vertex in proportion to progress/max. Styling comes from
 * the HexagonProgressBar attributes at construction. setProgress validates and clamps the value,
 * then posts a redraw. onDraw rebuilds both paths from the current fields on each pass.
 */
package com.zenretix.parkbox.customerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.zenretix.parkbox.R;

public class HexagonProgress extends View
{
	/**
	 * mPaint draws the outline and then the text, while the progress stroke has its own paint so
	 * the text settings never carry over into it.
	 */
	private Paint paint = new Paint();
	private Paint mPaint = new Paint();
	private Path path;
	private Path mPath;


	/**
	 * 外部六边形的颜色
	 */
	private int roundColor;

	/**
	 * 进度的颜色
	 */
	private int roundProgressColor;

	/**
	 * 中间进度百分比的字符串的颜色
	 */
	private int textColor;

	/**
	 * 中间进度百分比的字符串的字体
	 */
	private float textSize;

	/**
	 * 外部六边形的宽度
	 */
	private float roundWidth;

	/**
	 * 进度最大值
	 */
	private double max;

	/**
	 * 当前进度
	 */
	private double progress;

	/**
	 * 是否显示中间的进度
	 */
	private boolean textIsDisplayable;

	/**
	 * 设置进度显示的方式， 实心或空心
	 */
	private int style;

	public static final int STROKE = 0;
	public static final int FILL = 1;

	public HexagonProgress(Context context) {
		this(context, null);
	}

	public HexagonProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * getDimension returns pixels, so the 15 and 5 fallbacks are pixels, and max falls back to 60.
	 * progress and style are not read here and start at 0, which for style is STROKE.
	 */
	public HexagonProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.HexagonProgressBar);

		roundColor = mTypedArray.getColor(R.styleable.HexagonProgressBar_roundColor, 0xFFFF0000);
		roundProgressColor = mTypedArray.getColor(R.styleable.HexagonProgressBar_roundProgressColor, 0xFF00FF00);
		textColor = mTypedArray.getColor(R.styleable.HexagonProgressBar_textColor, 0xFF00FF00);
		textSize = mTypedArray.getDimension(R.styleable.HexagonProgressBar_textSize, 15);
		roundWidth = mTypedArray.getDimension(R.styleable.HexagonProgressBar_roundWidth, 5);
		max = mTypedArray.getInteger(R.styleable.HexagonProgressBar_max, 60);
		textIsDisplayable = mTypedArray.getBoolean(R.styleable.HexagonProgressBar_textIsDisplayable, true);
		mTypedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas); 
		int centre = getWidth()/2; //获取圆心的x坐标
		// centre also serves as the y coordinate, so the shape assumes a square of side
		// getWidth(). Subtracting half the stroke width keeps the stroke inside the view.
		int radius = (int) (centre - roundWidth/2); //六边形的半径
		// Rotating -90 degrees about the centre puts the path point (centre+radius, centre) at the
		// top of the screen, so the progress stroke starts there and runs clockwise.
		canvas.translate(centre,centre);
        canvas.rotate(-90);
        canvas.translate(-centre,-centre);
		mPaint.setColor(roundColor);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(roundWidth);
		mPaint.setAntiAlias(true);
		mPath=new Path();
		mPath.moveTo(centre-radius,centre);
		mPath.lineTo(centre-radius/2,   (float) (centre-Math.sqrt(3)*radius/2));
		mPath.lineTo(centre+radius/2,   (float) (centre-Math.sqrt(3)*radius/2));
		mPath.lineTo(centre+radius,     centre);
		mPath.lineTo(centre+radius/2,  (float) (centre+Math.sqrt(3)*radius/2));
		mPath.lineTo(centre-radius/2,   (float)(centre+Math.sqrt(3)*radius/2));
		mPath.close();
		canvas.drawPath(mPath,mPaint);


		mPaint.setStrokeWidth(0);
		mPaint.setColor(textColor);
		mPaint.setTextSize(textSize);
		mPaint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
		// Example: progress 15 with max 60 gives 25, drawn as 25%.
		int percent = (int)((float)progress / (float)max*100); //中间的进度百分比，先转换成float在进行除法运算，不然都为0
		float textWidth = mPaint.measureText(percent + "%"); //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

		// Rotating back by 90 degrees makes the text upright. save and restore confine that
		// rotation to the text, so the progress path keeps the -90 frame.
		if(textIsDisplayable && style == STROKE){
			canvas.save();
			canvas.rotate(90, centre, centre);
			canvas.drawText(percent + "%", centre - textWidth/2, centre + textSize/2, mPaint); //画出进度百分比
			canvas.restore();
		}
		path = new Path();
        paint.setStrokeWidth(roundWidth);
		paint.setColor(roundProgressColor);
        paint.setAntiAlias(true); //消除锯齿

		// k is the number of edges covered, from 0 to 6. Each branch draws the edges already
		// passed in full, then a segment along the next edge whose length is set by the fractional
		// part of k. Example: progress 15 and max 60 give k = 1.5, so the second branch draws the
		// first edge and stops at x = centre+1.5*radius-1.5*radius = centre, midway along the
		// second edge.
		double k=progress*6/max;
		paint.setStyle(Paint.Style.STROKE);
		if(k<=1||k==0){
			path.moveTo(centre+radius,centre);
			path.lineTo((float)(centre+radius-(radius*k/2)),(float)(centre+radius*k*Math.sqrt(3)/2));
		}else if(k>1&&k<=2){
			path.moveTo(centre+radius,centre);
			path.lineTo(radius/2+centre,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo((float)(centre+1.5*radius-radius*k),(float)(centre+0.5*Math.sqrt(3)*radius));

		}else if(k>2&&k<=3){
			path.moveTo(centre+radius,centre);
			path.lineTo(radius/2+centre,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius/2,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo((float)(centre+0.5*radius-0.5*radius*k),(float)(centre+1.5*Math.sqrt(3)*radius-0.5*k*radius*Math.sqrt(3)));
		}else if(k>3&&k<=4){
			path.moveTo(centre+radius,centre);
			path.lineTo(radius/2+centre,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius/2,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius,centre);
			path.lineTo((float)(centre-radius+0.5*k*radius-1.5*radius),(float)(centre-(k-3)/2*radius*Math.sqrt(3)));

		}
		else if(k>4&&k<=5)
		{

			path.moveTo(centre+radius,centre);
			path.lineTo(radius/2+centre,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius/2,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius,centre);
			path.lineTo(centre-radius/2,(float)(centre-Math.sqrt(3)*radius/2));
			path.lineTo((float)((k-4)*radius+centre-0.5*radius),(float)(centre-Math.sqrt(3)*radius/2));
		}
		else if(k>5&&k<6){
			path.moveTo(centre+radius,centre);
			path.lineTo(radius/2+centre,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius/2,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius,centre);
			path.lineTo(centre-radius/2,(float)(centre-Math.sqrt(3)*radius/2));
			path.lineTo(radius/2+centre,(float)(centre-Math.sqrt(3)*radius/2));
			path.lineTo((float)(centre+0.5*radius+0.5*(k-5)*radius),(float)(centre-0.5*Math.sqrt(3)*radius+0.5*Math.sqrt(3)*(k-5)*radius));

		}else{
			path.moveTo(centre+radius,centre);
			path.lineTo(radius/2+centre,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius/2,(float)(Math.sqrt(3)*radius/2+centre));
			path.lineTo(centre-radius,centre);
			path.lineTo(centre-radius/2,(float)(centre-Math.sqrt(3)*radius/2));
			path.lineTo(radius/2+centre,(float)(centre-Math.sqrt(3)*radius/2));
			path.lineTo(centre+radius,centre);
			path.close();
		}
		canvas.drawPath(path,paint);
		}


	/**
	 * 获取进度最大值
	 * @return
	 */
	public synchronized double getMax() {
		return max;
	}

	/**
	 * 设置进度的最大值
	 * @param max
	 */
	public synchronized void setMax(int max) {
		if(max < 0){
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 获取进度，需要同步
	 * @return
	 */
	public synchronized double getProgress() {
		return progress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
	 * 刷新界面调用postInvalidate()
	 * @param progress
	 */
	public synchronized void setProgress(double progress) {
		if(progress < 0){
			throw new IllegalArgumentException("progress not less than 0");
		}
		if(progress > max){
			progress = max;
		}
		if(progress <= max){
			this.progress = progress;
			postInvalidate();
		}

	}

	/**
	 * This and the following setters only store the value, which shows on the next redraw because
	 * none of them invalidates the view.
	 */
	public int getCricleColor() {
		return roundColor;
	}

	public void setCricleColor(int cricleColor) {
		this.roundColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.roundProgressColor = cricleProgressColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

}

package com.rentenix.library.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * SMS code button with a countdown. setTextBefore gives the idle label (shown at once), start()
 * disables the button and shows "N" + textAfter every second for setLenght milliseconds, then
 * shows the idle label again and re-enables it. onDestroy keeps the end time of a running
 * countdown and onCreate of a later screen resumes it, so leaving and re-entering the screen does
 * not allow a new code before the time is up.
 */
public class TimeButton extends AppCompatButton {

    /**
     * End times (elapsedRealtime) of countdowns left running by a destroyed screen, by button id.
     */
    private static final Map<Integer, Long> SAVED_END = new HashMap<>();

    private long lenght = 60 * 1000;
    private String textAfter = "秒后重新获取";
    private String textBefore = "点击获取验证码";
    private long endTime;
    private boolean isTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                stopCountdown();
            } else {
                // rounded up, so a 60 s countdown shows 60 first and 1 last
                setText((left + 999) / 1000 + textAfter);
                mHandler.postDelayed(this, Math.min(1000, left));
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Suffix shown after the remaining seconds, e.g. "秒后重发" gives "59秒后重发".
     */
    public TimeButton setTextAfter(String textAfter) {
        this.textAfter = textAfter;
        return this;
    }

    /**
     * Idle label; it is shown now unless a countdown runs.
     */
    public TimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        if (!isTime) {
            setText(textBefore);
        }
        return this;
    }

    /**
     * Countdown length in milliseconds.
     */
    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    /**
     * @return true while a countdown is running
     */
    public boolean getIsTime() {
        return isTime;
    }

    /**
     * Starts the countdown; the button is disabled until it ends.
     */
    public void start() {
        startUntil(SystemClock.elapsedRealtime() + lenght);
    }

    private void startUntil(long end) {
        mHandler.removeCallbacks(tick);
        endTime = end;
        isTime = true;
        setEnabled(false);
        tick.run();
    }

    private void stopCountdown() {
        mHandler.removeCallbacks(tick);
        isTime = false;
        setText(textBefore);
        setEnabled(true);
    }

    /**
     * Resumes a countdown that an earlier screen left running.
     */
    public void onCreate() {
        Long end = SAVED_END.remove(getId());
        if (end != null && end > SystemClock.elapsedRealtime()) {
            startUntil(end);
        }
    }

    /**
     * Stops the ticks; a running countdown is kept for the next onCreate.
     */
    public void onDestroy() {
        if (isTime) {
            SAVED_END.put(getId(), endTime);
        }
        mHandler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isTime) {
            tick.run();
        }
    }
}

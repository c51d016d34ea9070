/*
 * Plays a frame-by-frame animation on an `ImageView` from an array resource of drawable ids.
 * `getInstance` reads the ids once. `createProgressDialogAnim` wraps them in a
 * `FramesSequenceAnimation`, which re-posts itself on a `Handler` every `1000 / fps` ms and cycles
 * through the frames until `stop` is called or the view is collected. `start` and `stop` share the
 * `mShouldRun` and `mIsRunning` flags.
 */
package com.zenretix.parkbox.app.utils.animutils;

import android.content.res.TypedArray;
import android.os.Handler;
import android.widget.ImageView;

import com.rentenix.library.base.BaseApplication;

import java.lang.ref.SoftReference;

/**
 * 逐帧动画: 帧图片来自一个 drawable 数组资源, 按给定帧率循环播放到 ImageView 上.
 */
public class AnimationsContainer {

    private final int[] frames;
    private final int fps;

    private AnimationsContainer(int resId, int fps) {
        // A non-positive fps falls back to 20, giving a 50 ms frame delay.
        this.fps = fps <= 0 ? 20 : fps;
        this.frames = getData(resId);
    }

    /**
     * @param resId 帧数组资源 (array of drawable)
     * @param fps   每秒帧数
     */
    public static AnimationsContainer getInstance(int resId, int fps) {
        return new AnimationsContainer(resId, fps);
    }

    /**
     * Each call builds a new animation object; several views can share one container's frame ids.
     */
    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        return new FramesSequenceAnimation(imageView, frames, fps);
    }

    /**
     * Copies the resource ids out so the `TypedArray` can be recycled right away; an entry that is
     * not a resource yields 0.
     */
    private int[] getData(int resId) {
        TypedArray array = BaseApplication.getContext().getResources().obtainTypedArray(resId);
        int len = array.length();
        int[] ids = new int[len];
        for (int i = 0; i < len; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }

    /**
     * 循环播放的帧序列. start 开始, stop 停止.
     */
    public static class FramesSequenceAnimation {
        private final int[] mFrames;
        private final int mDelayMillis;
        private final SoftReference<ImageView> mSoftReferenceImageView;
        /**
         * Bound to the looper of the thread that creates the animation, where the frame updates
         * then run.
         */
        private final Handler mHandler = new Handler();
        /**
         * Starts at -1 so the first `getNext` returns index 0; with 3 frames the ticks show 0, 1,
         * 2, 0, ... and the first tick repeats the frame set in the constructor.
         */
        private int mIndex = -1;
        private boolean mShouldRun;
        private boolean mIsRunning;

        FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
            mFrames = frames;
            mDelayMillis = 1000 / fps;
            // Held softly so a running loop does not keep a discarded view alive; once it is
            // collected the loop ends itself.
            mSoftReferenceImageView = new SoftReference<>(imageView);
            if (frames.length > 0) {
                imageView.setImageResource(frames[0]);
            }
        }

        private int getNext() {
            mIndex++;
            if (mIndex >= mFrames.length) mIndex = 0;
            return mFrames[mIndex];
        }

        public synchronized void start() {
            mShouldRun = true;
            // Repeated starts while a loop is already posted only refresh `mShouldRun`, so one
            // loop runs at a time; an empty frame list never starts.
            if (mIsRunning || mFrames.length == 0) return;
            mIsRunning = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();
                    // Ends the loop after `stop` or after the view is gone, clearing `mIsRunning`
                    // so a later `start` can post again.
                    if (!mShouldRun || imageView == null) {
                        mIsRunning = false;
                        return;
                    }
                    mIsRunning = true;
                    // A hidden view keeps its current frame, but the loop keeps rescheduling so
                    // playback resumes when it becomes visible.
                    if (imageView.isShown() || imageView.getVisibility() == ImageView.VISIBLE) {
                        imageView.setImageResource(getNext());
                    }
                    mHandler.postDelayed(this, mDelayMillis);
                }
            });
        }

        public synchronized void stop() {
            mShouldRun = false;
            mIsRunning = false;
            // Removes the pending tick; the null token clears every callback and message on this
            // handler.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}

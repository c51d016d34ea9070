/*
 * Factory for a 250 ms AutoTransition that has the caller's listener attached. The private
 * constructor means callers use only withAction, which returns a plain AutoTransition rather than
 * an instance of this class.
 */
package com.rentenix.library.customview;

import android.support.annotation.RequiresApi;
import android.transition.AutoTransition;
import android.transition.Transition;

/**
 * 连续退场转换
 * Auto 转换提供了一个 fade out-fade in-resize 效果
 */
@RequiresApi(api = 19)
public class FadeOutTransition extends AutoTransition {

    private static final int FADE_OUT_DURATION = 250;

    private FadeOutTransition() {

    }

    @RequiresApi(api = 19)
    public static Transition withAction(Transition.TransitionListener finishingAction) {
        Transition transition = new AutoTransition();
        transition.setDuration(FADE_OUT_DURATION);
        transition.addListener(finishingAction);
        return transition;
    }


}

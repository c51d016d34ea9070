package com.rentenix.library.widget.autolayout;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * Toolbar used as the title bar of the screens. It sits inside the AutoLayout containers, which
 * scale it like any other child, so it adds nothing beyond the support Toolbar itself.
 */
public class AutoToolbar extends Toolbar {

    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

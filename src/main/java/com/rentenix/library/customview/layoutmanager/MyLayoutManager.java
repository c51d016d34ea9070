package com.rentenix.library.customview.layoutmanager;

import android.content.Context;

import com.rentenix.library.customview.FullyLinearLayoutManager;

/**
 * Linear layout manager for lists nested in another scrolling view (a row of photos inside a list
 * item, a list inside a scroll view): it measures all items, so a wrap_content RecyclerView is as
 * long as its whole content. Orientation is set by the caller.
 */
public class MyLayoutManager extends FullyLinearLayoutManager {

    public MyLayoutManager(Context context) {
        super(context);
    }

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

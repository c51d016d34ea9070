/*
 * Keeps a clear icon in the right compound-drawable slot of an EditText. init picks the icon,
 * hides it and registers the view as its own focus listener and text watcher. onFocusChange and
 * onTextChanged then show or hide the icon through setClearIconVisible, and onTouchEvent clears
 * the text on a release over that slot. hasFoucs passes the focus state to onTextChanged, so
 * typing shows the icon only while the field is focused.
 */
package com.rentenix.library.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import turing.goldrats.com.goldrats_library.R;

/**
 * EditText with a clear icon at its right end. The icon shows while the field has focus and holds
 * text; tapping it empties the field. A drawableRight given in the layout is used as the icon,
 * otherwise the library's delete_selector.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right drawable; one set in the layout has already been applied by the
        // super constructor at this point.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            try {
                mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.delete_selector);
            } catch (Exception e) {
                mClearDrawable = null;
            }
        }
        if (mClearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size here; with no icon, nothing ever shows and taps never clear.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // 默认隐藏清除图标
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * A touch released on the icon's area clears the text.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // E.g. width 500, right padding 20, a 48 px icon and no drawable padding: total right
            // padding is 68, so a release at x 432 to 480 clears.
            int iconLeft = getWidth() - getTotalPaddingRight();
            int iconRight = getWidth() - getPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= iconRight) {
                // The empty text reaches onTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] ds = getCompoundDrawables();
        setCompoundDrawables(ds[0], ds[1], right, ds[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

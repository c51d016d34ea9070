package com.rentenix.library.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Caps an EditText at maxLength characters: longer input is cut back as it is typed (the
 * cursor stays at the end) and the optional message is shown. Subclasses override
 * afterTextChanged for their own checks.
 */
public class MaxLimitTextWatcher implements TextWatcher {
    private final Context mContext;
    private final EditText mEditText;
    private final int mMaxLength;
    private final String mMessage;

    public MaxLimitTextWatcher(Context context, EditText editText, int maxLength, String message) {
        this.mContext = context;
        this.mEditText = editText;
        this.mMaxLength = maxLength;
        this.mMessage = message;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mEditText == null || mMaxLength <= 0 || s == null || s.length() <= mMaxLength) {
            return;
        }
        String cut = s.toString().substring(0, mMaxLength);
        mEditText.setText(cut);
        mEditText.setSelection(cut.length());
        if (mMessage != null) {
            ToastUtil.showAnimToast(mContext, mMessage);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

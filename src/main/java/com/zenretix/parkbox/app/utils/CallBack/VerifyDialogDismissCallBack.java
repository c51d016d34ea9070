package com.zenretix.parkbox.app.utils.CallBack;

/**
 * Single no-argument hook; the receiver gets no reference to the dismissed dialog.
 */
public interface VerifyDialogDismissCallBack {
    void dismiss();
}

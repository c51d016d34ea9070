/*
 * A hook with confirm and cancel handlers, each given the dialog that fired it.
 */
package com.zenretix.parkbox.app.utils.CallBack;

import android.app.Dialog;

public interface DialogCallBack {
     void OkDown(Dialog dialog);
     void CancleDown(Dialog dialog);
}

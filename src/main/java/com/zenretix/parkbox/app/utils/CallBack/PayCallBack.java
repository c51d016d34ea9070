/*
 * A hook for choosing one of three payment methods or closing the chooser.
 */
package com.zenretix.parkbox.app.utils.CallBack;

public interface PayCallBack {
     void AliPay();
     void WxPay();
     void cashPay();
     void dismiss();
}

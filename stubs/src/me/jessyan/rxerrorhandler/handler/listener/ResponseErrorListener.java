// Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler, not served): the listener
// that receives every error an ErrorHandleSubscriber sees.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };
}

// Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler, not served): holds the
// context and the ResponseErrorListener that ErrorHandleSubscriber hands its errors to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mResponseErrorListener = builder.responseErrorListener != null
                ? builder.responseErrorListener : ResponseErrorListener.EMPTY;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Passes the error to the listener; a failing listener is only logged. */
    public void handleError(Throwable t) {
        try {
            mResponseErrorListener.handleResponseError(mContext, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("context is required");
            }
            return new RxErrorHandler(this);
        }
    }
}

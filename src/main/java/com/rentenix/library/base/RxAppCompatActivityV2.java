package com.rentenix.library.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.rentenix.library.customview.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;
import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import turing.goldrats.com.goldrats_library.R;

/**
 * Activity base with what every screen shares: RxJava subscriptions bound to the life cycle
 * (bindToLifecycle), the loading dialog (loading / destroyDialog), a click guard (disabledView),
 * a main-thread handler and EventBus registration for classes that declare @Subscribe methods.
 */
public class RxAppCompatActivityV2 extends SwipeBackActivity {
    private static final int CREATE = 0;
    private static final int START = 1;
    private static final int RESUME = 2;
    private static final int PAUSE = 3;
    private static final int STOP = 4;
    private static final int DESTROY = 5;

    private final BehaviorSubject<Integer> lifecycleSubject = BehaviorSubject.create();

    /** What is posted here still runs after the screen is closed: callers post a route, then finish. */
    protected Handler handler = new Handler(Looper.getMainLooper());

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(CREATE);
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(DESTROY);
        destroyDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Ends the subscription at the event that closes the current state: created -> destroyed,
     * started -> stopped, resumed -> paused, paused -> stopped, stopped -> destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        final Integer current = lifecycleSubject.getValue();
        final int end = current == null ? DESTROY : endOf(current);
        final Observable<Integer> until = lifecycleSubject.skip(1).filter(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer event) {
                return event >= end;
            }
        });
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(until);
            }
        };
    }

    private static int endOf(int event) {
        switch (event) {
            case START:
                return STOP;
            case RESUME:
                return PAUSE;
            case PAUSE:
                return STOP;
            case CREATE:
            case STOP:
            default:
                return DESTROY;
        }
    }

    /**
     * Shows the loading dialog; a second call while it shows does nothing.
     */
    public void loading() {
        if (isFinishing()) {
            return;
        }
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, R.style.new_circle_progress, R.raw.loading, "GIF");
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog if it shows.
     */
    public void destroyDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the view unclickable for one second, against double taps.
     */
    public void disabledView(View v) {
        disabledView(v, 1000);
    }

    /**
     * Makes the view unclickable for the given milliseconds.
     */
    public void disabledView(final View v, long ms) {
        if (v == null) {
            return;
        }
        v.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, ms);
    }

    /**
     * Whether this class (or a parent below this one) declares an EventBus @Subscribe method.
     */
    private boolean hasSubscriberMethods() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != RxAppCompatActivityV2.class) {
            try {
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Subscribe.class)) {
                        return true;
                    }
                }
            } catch (Throwable ignored) {
                // A method signature naming a class that cannot be loaded: look no further here.
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }
}

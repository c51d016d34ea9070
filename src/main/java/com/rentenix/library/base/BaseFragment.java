/*
 * Fragment base whose life-cycle steps feed each other. onAttach keeps the context, onCreateView
 * inflates and binds the views, and onActivityCreated registers with EventBus, injects the
 * presenter and only then calls initData and the visibility bookkeeping. setUserVisibleHint,
 * onResume and onPause share four flags, so subclasses only implement the four visibility
 * callbacks. onDestroy ends streams bound with bindToLifecycle, unbinds the views, unregisters
 * from EventBus and releases the presenter.
 */
package com.rentenix.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.mvp.IPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * MVP fragment base for ViewPager pages. onCreateView builds mRootView from initView() and binds
 * ButterKnife; onActivityCreated injects mPresenter (setupFragmentComponent) and runs initData().
 * The page's visibility is reported lazily: onFirstUserVisible once the page is both shown and
 * created, then onUserVisible / onUserInvisible on later switches and resumes.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected Activity mActivity;
    protected Context mContext;
    protected View mRootView;
    private Unbinder mUnbinder;

    @Inject
    protected P mPresenter;

    /**
     * Emits once, in onDestroy. A PublishSubject replays nothing, so a stream bound after that
     * emission is not cut by it.
     */
    private final PublishSubject<Boolean> destroySubject = PublishSubject.create();

    /** Whether the page is the one shown (set before the visibility callbacks run). */
    protected boolean isVisible;

    /**
     * The first onResume comes right after creation, which initPrepare already reports, so it is
     * skipped.
     */
    private boolean isFirstResume = true;
    /**
     * The first true hint goes to initPrepare rather than onUserVisible, and the first false hint
     * goes to onFirstUserInvisible.
     */
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /**
     * Set by the first of the two initPrepare calls. The second call sees it and reports
     * onFirstUserVisible.
     */
    private boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Only an Activity context is kept here; otherwise onActivityCreated falls back to
        // getActivity().
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = initView(inflater, container);
        // A null root leaves mUnbinder null, and onDestroy skips unbinding in that case.
        if (mRootView != null) {
            //绑定到butterknife
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mActivity == null) {
            mActivity = getActivity();
        }
        // EventBus rejects a subscriber with no @Subscribe methods, so such classes are not
        // registered. The isRegistered check stops a repeated onActivityCreated from registering a
        // second time.
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // onActivityCreated can run again on the same instance. The old presenter is released
        // before a new one is injected, so two presenters are never live at once.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        // The cast requires the application to extend BaseApplication. setupFragmentComponent must
        // inject mPresenter, because initData runs next and may use it.
        setupFragmentComponent(((BaseApplication) mActivity.getApplication()).getAppComponent());
        initData();
        // Example: if the page is shown before this point, setUserVisibleHint has already set
        // isPrepared, so this call reports onFirstUserVisible. If it is created first, the later
        // hint makes the report. A page that is never shown never gets it.
        initPrepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Later resumes, such as returning from another screen, report onUserVisible only for the
        // page the user sees.
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the page on screen reports onUserInvisible when the host pauses.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Updated before the callbacks run, so they can read isVisible.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * Called twice: once when the page is first shown and once when it is created; the second
     * call, whichever it is, reports onFirstUserVisible.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Emitted first, so bound streams stop before the views and the presenter they may touch
        // are released.
        destroySubject.onNext(true);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        // Cleared so that the release check in onActivityCreated finds nothing to release after a
        // destroy.
        this.mPresenter = null;
        this.mUnbinder = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity once it is detached.
        mActivity = null;
    }

    /** Shows the hosting activity's loading dialog. */
    public void loading() {
        // getActivity() is null after detach, and instanceof is false for null or for a host of
        // another type, so the call then does nothing.
        if (getActivity() instanceof RxAppCompatActivityV2) {
            ((RxAppCompatActivityV2) getActivity()).loading();
        }
    }

    /** Closes the hosting activity's loading dialog. */
    public void destroyDialog() {
        if (getActivity() instanceof RxAppCompatActivityV2) {
            ((RxAppCompatActivityV2) getActivity()).destroyDialog();
        }
    }

    /** Makes the view unclickable for one second, against double taps. */
    public void disabledView(final View v) {
        if (v == null) {
            return;
        }
        v.setClickable(false);
        // The re-enable is posted on the view itself and runs 1000 ms later through the captured
        // final reference.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 1000);
    }

    /**
     * Ends the subscription when this fragment is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                // takeUntil completes the source at the first destroySubject emission.
                return source.takeUntil(destroySubject);
            }
        };
    }

    /**
     * 提供AppComponent(提供所有的单例对象)给子类,进行Component依赖
     */
    protected abstract void setupFragmentComponent(AppComponent appComponent);

    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    /**
     * Data handed in by the activity that hosts the page; pages that take none ignore it.
     */
    public void setData(Object data) {
    }

    /** 第一次对用户可见 */
    public abstract void onFirstUserVisible();

    /** 之后每次对用户可见 */
    public abstract void onUserVisible();

    /** 第一次对用户不可见 */
    public abstract void onFirstUserInvisible();

    /** 之后每次对用户不可见 */
    public abstract void onUserInvisible();

    private boolean hasSubscriberMethods() {
        Class<?> clazz = getClass();
        // Walks from the concrete class up to BaseFragment, without including it, so the methods
        // of this class are never counted.
        while (clazz != null && clazz != BaseFragment.class) {
            try {
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Subscribe.class)) {
                        return true;
                    }
                }
            } catch (Throwable ignored) {
            }
            // If reading one class's methods throws, that class is skipped and the walk continues
            // with its parent.
            clazz = clazz.getSuperclass();
        }
        return false;
    }
}

package com.rentenix.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.mvp.IPresenter;
import com.rentenix.library.utils.ToastUtil;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP screen base. onCreate sets the content view from initView(), binds ButterKnife, lets the
 * screen's Dagger component inject mPresenter (setupActivityComponent) and then runs initData();
 * onDestroy releases the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends RxAppCompatActivityV2 {
    protected final String TAG = this.getClass().getSimpleName();
    protected BaseApplication mApplication;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mApplication = (BaseApplication) getApplication();
        View view = initView();
        if (view != null) {
            setContentView(view);
        }
        //绑定到butterknife
        mUnbinder = ButterKnife.bind(this);
        setupActivityComponent(mApplication.getAppComponent());
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();//释放资源
        }
        this.mUnbinder = null;
        this.mPresenter = null;
        this.mApplication = null;
    }

    /**
     * 提供AppComponent(提供所有的单例对象)给子类,进行Component依赖
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * The screen's root view.
     */
    protected abstract View initView();

    protected abstract void initData();

    /**
     * Title for a toolbar; screens without one return null.
     */
    public String getToolbarTitle() {
        return null;
    }

    public void showError(String message) {
        ToastUtil.showToast(this, message);
    }
}

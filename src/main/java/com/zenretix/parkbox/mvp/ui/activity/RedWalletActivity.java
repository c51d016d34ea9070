/*
 * Shows a small screen that only closes. The confirm text, the close icon and a tap outside the
 * window each call finish. The Dagger component still injects a presenter, and the error and
 * message hooks show animated toasts.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerRedWalletComponent;
import com.zenretix.parkbox.di.module.RedWalletModule;
import com.zenretix.parkbox.mvp.contract.RedWalletContract;
import com.zenretix.parkbox.mvp.presenter.RedWalletPresenter;

/**
 * @Package com.zenretix.parkbox.mvp.ui.activity
 */
public class RedWalletActivity extends BaseActivity<RedWalletPresenter> implements RedWalletContract.View {

    @BindView(R.id.tv_comfir)
    public TextView tv_comfir;
    @BindView(R.id.iv_clsoe)
    ImageView iv_clsoe;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRedWalletComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .redWalletModule(new RedWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // A tap outside the window closes the screen, like the two views wired in initData.
        setFinishOnTouchOutside(true);
        return LayoutInflater.from(this).inflate(R.layout.activity_wallet, null, false);
    }

    @Override
    protected void initData() {
        // Listeners are set in code rather than with @OnClick, and both just finish the activity.
        tv_comfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_clsoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

/*
 * Confirmation screen shown after a redemption. It reuses the activity_exchange layout and builds
 * its presenter through the component in setupActivityComponent. In initData it schedules its own
 * finish two seconds later, and it also lets the close icon finish it at once. The View contract
 * methods only forward to toasts, the loading dialog, UiUtils or finish, and nothing here calls
 * the presenter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerExchangeSuccessComponent;
import com.zenretix.parkbox.di.module.ExchangeSuccessModule;
import com.zenretix.parkbox.mvp.contract.ExchangeSuccessContract;
import com.zenretix.parkbox.mvp.presenter.ExchangeSuccessPresenter;

/**
 * @desc:兑换停车券成功页面
 */
public class ExchangeSuccessActivity extends BaseActivity<ExchangeSuccessPresenter> implements ExchangeSuccessContract.View {

    @BindView(R.id.iv_clsoe)
    ImageView iv_clsoe;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeSuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .exchangeSuccessModule(new ExchangeSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        setFinishOnTouchOutside(true);
        // Only iv_clsoe is bound from this layout, so every other view in it keeps whatever state
        // the layout XML gives it.
        return LayoutInflater.from(this).inflate(R.layout.activity_exchange, null, false);
    }

    @Override
    protected void initData() {
        // Runs 2000 ms after initData on the handler inherited from BaseActivity; if the close
        // icon was tapped earlier, this runnable still fires and calls finish again.
        handler.postDelayed(new Runnable() {
            public void run() {
              ExchangeSuccessActivity.this.finish();
            }
        },2000);
        // Closing by hand does not cancel the delayed runnable posted above.
        iv_clsoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeSuccessActivity.this.finish();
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
        loading();
    }

    @Override
    public void hideLoading() {
        destroyDialog();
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

/*
 * Shows a small screen saying that an amount taken from the launching intent has been pocketed. A
 * confirm action opens CouponActivity and a close icon simply finishes. Touching outside the
 * window also finishes it. Confirm posts the "destoryPayResult" string on EventBus before
 * finishing, and it will not navigate without a network connection.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerViewWalletComponent;
import com.zenretix.parkbox.di.module.ViewWalletModule;
import com.zenretix.parkbox.mvp.contract.ViewWalletContract;
import com.zenretix.parkbox.mvp.presenter.ViewWalletPresenter;

import org.greenrobot.eventbus.EventBus;

public class ViewWalletActivity extends BaseActivity<ViewWalletPresenter> implements ViewWalletContract.View {



    @BindView(R.id.tv_note)
    public TextView tv_note;
    @BindView(R.id.tv_comfir)
    public TextView tv_comfir;
    @BindView(R.id.iv_clsoe)
    public ImageView iv_clsoe;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerViewWalletComponent
                .builder()
                .appComponent(appComponent)
                .viewWalletModule(new ViewWalletModule(this))
                .build()
                .inject(ViewWalletActivity.this);
    }

    @Override
    protected View initView() {
        // Lets a touch outside the window's bounds finish the activity, which affects a
        // dialog-styled window.
        setFinishOnTouchOutside(true);
        return LayoutInflater.from(this).inflate(R.layout.activity_view_wallet,null,false);
    }

    @Override
    protected void initData() {
        // Requires the intent to carry a Bundle under "bundle" holding a "denomination" string,
        // because getBundleExtra returns null without it. A value of "20" shows as "¥20收入囊中".
        tv_note.setText("¥"+getIntent().getBundleExtra("bundle").getString("denomination")+"收入囊中");
        tv_comfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(DeviceUtils.netIsConnected(ViewWalletActivity.this)) {
                    Bundle bundle = new Bundle();
                    // CouponActivity receives "mefragment" = "1". The event is posted while this
                    // screen is still alive, just before it finishes.
                    bundle.putString("mefragment", "1");
                    ActivityHelper.init(ViewWalletActivity.this).startActivity(CouponActivity.class, bundle);
                    EventBus.getDefault().post("destoryPayResult");
                    finish();
                }else{
                    ToastUtil.showAnimSuccessToast(ViewWalletActivity.this,"网络连接断开");
                }
            }
        });
        iv_clsoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        ToastUtil.showAnimToast(ViewWalletActivity.this,message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(ViewWalletActivity.this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Delegates to UiUtils rather than calling this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

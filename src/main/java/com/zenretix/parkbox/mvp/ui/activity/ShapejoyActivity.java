/*
 * Shows a screen titled "Shapejoy" whose text view displays the string passed in the launching
 * intent's "url" extra. Tapping the back control or the done button closes it. The loading hooks
 * do nothing, messages appear as toasts, and launches go through UiUtils.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerShapejoyComponent;
import com.zenretix.parkbox.di.module.ShapejoyModule;
import com.zenretix.parkbox.mvp.contract.ShapejoyContract;
import com.zenretix.parkbox.mvp.presenter.ShapejoyPresenter;

/**
 * 扫码登录 Shapejoy 设备成功后的结果页: 显示设备二维码内容 (extra "url"), "完成" 关闭.
 */
public class ShapejoyActivity extends BaseActivity<ShapejoyPresenter> implements ShapejoyContract.View {

    @BindView(R.id.tool_title)
    TextView tool_title;
    @BindView(R.id.tv_shapejoy_device)
    TextView tv_shapejoy_device;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app component and a module that holds this view,
        // then injects the presenter into the activity.
        DaggerShapejoyComponent
                .builder()
                .appComponent(appComponent)
                .shapejoyModule(new ShapejoyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflating with a null root and attachToRoot false returns the layout unattached, so its
        // root's layout params are not applied by the inflater.
        return LayoutInflater.from(this).inflate(R.layout.activity_shapejoy, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("Shapejoy");
        // The text comes only from the intent; nothing here asks the presenter for it.
        String url = getIntent().getStringExtra("url");
        // A missing extra yields null, which is shown as empty text instead of being passed to
        // setText.
        tv_shapejoy_device.setText(url == null ? "" : url);
    }

    /**
     * Both ids lead to finish() without checking the view, so no id switch is needed.
     */
    @OnClick({R.id.back, R.id.btn_shapejoy_done})
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Both loading hooks are empty, so presenter calls to them have no visible effect.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

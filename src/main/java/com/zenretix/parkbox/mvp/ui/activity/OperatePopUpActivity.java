/*
 * Shows operation pages in a ViewPager with an icon indicator, as a pop-up that closes on an
 * outside touch or through its close button. The pages come from a parcelable list passed in the
 * launching intent. Dagger supplies the presenter, but all view callbacks except showError and
 * killMyself do nothing here.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ToastUtil;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerOperateComponent;
import com.zenretix.parkbox.di.module.OperateModule;
import com.zenretix.parkbox.mvp.contract.OperateContract;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.presenter.OperatePresenter;
import com.zenretix.parkbox.mvp.ui.adapter.OperationAdapter;
import com.zenretix.parkbox.mvp.ui.view.IconPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class OperatePopUpActivity extends BaseActivity<OperatePresenter> implements OperateContract.View, View.OnClickListener {

    @BindView(R.id.vp_activity)
    ViewPager vp_activity;
    @BindView(R.id.indicator_banner)
    IconPageIndicator indicator_banner;

    private OperationAdapter mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerOperateComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .operateModule(new OperateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // This is set while the view is being built, so a touch outside the window finishes the
        // activity.
        setFinishOnTouchOutside(true);
        View contentView = View.inflate(this, R.layout.activity_pop_up, null);
        return contentView;
    }

    @Override
    protected void initData() {
        // Requires a "bundle" extra holding an "operation" list; without the bundle,
        // getBundleExtra returns null and this line throws.
        ArrayList<Operation> operationArrayList = getIntent().getBundleExtra("bundle").getParcelableArrayList("operation");
        mAdapter = new OperationAdapter(this, operationArrayList);
        vp_activity.setAdapter(mAdapter);
        // The indicator is bound only after the pager has its adapter.
        indicator_banner.setViewPager(vp_activity);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
        // Presenter errors appear to the user only as a toast.
        ToastUtil.showAnimToast(OperatePopUpActivity.this,message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setData(List<Operation> operationList) {

    }




    /**
     * Serves both as the listener interface method and as the ButterKnife click binding for
     * btn_close; any other id falls to default and is ignored.
     */
    @Override
    @OnClick(R.id.btn_close)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                killMyself();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a small check-in screen for one order, read from the "bundle" extra as oid and
 * total_order, and displays this month's count. The check-in button posts the oid as JSON through
 * the presenter. On a "000" reply, showPlayCard shows success, bumps the shown count by one, posts
 * the ASSESS_LOADING_APPOINTMENTFR notification and closes. The other button only closes the
 * screen.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerPlayCardComponent;
import com.zenretix.parkbox.di.module.PlayCardModule;
import com.zenretix.parkbox.mvp.contract.PlayCardContract;
import com.zenretix.parkbox.mvp.model.entity.PlayCardBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.PlayCardPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Package com.zenretix.parkbox.mvp.ui.activity
 */
public class PlayCardActivity  extends BaseActivity<PlayCardPresenter> implements PlayCardContract.View {
    @BindView(R.id.many_playcard)
    TextView many_playcard;
    @BindView(R.id.play_card_btn)
    LinearLayout play_card_btn;
    @BindView(R.id.play_tom_btn)
    LinearLayout play_tom_btn;
    private Gson gson;
    /**
     * Both fields are strings taken from the intent; total_order must hold an integer, because
     * showPlayCard parses it.
     */
    private String oid,total_order;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        gson = appComponent.gson();
        DaggerPlayCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .playCardModule(new PlayCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // A tap outside the window closes the screen.
        setFinishOnTouchOutside(true);
        return LayoutInflater.from(this).inflate(R.layout.activity_playcard, null,false);
    }

    @Override
    protected void initData() {
        // The intent must carry a "bundle" extra, since getBundleExtra returns null without one
        // and the getString call would then throw.
        oid = getIntent().getBundleExtra("bundle").getString("oid");
        total_order = getIntent().getBundleExtra("bundle").getString("total_order");
        // For example, total_order "3" shows the text for the 3rd workout of the month.
        many_playcard.setText("完成本月第 "+total_order+" 次锻炼！");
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
        ToastUtil.showAnimToast(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.play_card_btn,R.id.play_tom_btn})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.play_card_btn:
                    PlayCardBean playCardBean = new PlayCardBean();
                    playCardBean.setOid(oid);
                    // The body is the JSON of a bean holding only the oid, sent as UTF-8 JSON.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            gson.toJson(playCardBean));
                    mPresenter.postPlayCard(body);
                break;
            case R.id.play_tom_btn:
                finish();
                break;
        }
    }

    @Override
    public void showPlayCard(ResponseResult responseResult) {
        // Only "000" is handled here, and any other code leaves the screen open without a message.
        if(responseResult.getCode().equals("000")){
            ToastUtil.showAnimToast(this,"打卡成功");
            // "3" becomes 4 on screen. parseInt throws if total_order is not numeric.
            many_playcard.setText("完成本月第 "+(Integer.parseInt(total_order)+1)+" 次锻炼！");
            NotificationCenter.defaultCenter().postNotification(ConstantsV2.ASSESS_LOADING_APPOINTMENTFR,null);
            finish();
        }
    }
}

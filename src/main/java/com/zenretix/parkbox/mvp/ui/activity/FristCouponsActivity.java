/*
 * Pop-up that shows one first-time coupon. initData reads a BoxFirstCoupons.Data from the intent's
 * "bundle" extra and fills the left panel according to the discount type. It then computes the
 * whole days left until the coupon's end time and writes the name, remark and expiry text. The
 * presenter is injected, but this screen only uses the View callbacks for toasts, the loading
 * dialog or closing. Touching outside the window or tapping the close icon finishes it.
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
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.TimeUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerFristCouponsComponent;
import com.zenretix.parkbox.di.module.FristCouponsModule;
import com.zenretix.parkbox.mvp.contract.FristCouponsContract;
import com.zenretix.parkbox.mvp.model.entity.BoxFirstCoupons;
import com.zenretix.parkbox.mvp.presenter.FristCouponsPresenter;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FristCouponsActivity extends BaseActivity<FristCouponsPresenter> implements FristCouponsContract.View {

    @BindView(R.id.iv_clsoe)
    ImageView iv_clsoe;
    @BindView(R.id.new_go)
    TextView new_go;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.coupons)
    TextView coupons;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.xianzhi_time)
    TextView xianzhi_time;
    @BindView(R.id.ll_left)
    AutoLinearLayout ll_left;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.one_xioashi)
    TextView one_xioashi;
    private BoxFirstCoupons.Data data;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFristCouponsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fristCouponsModule(new FristCouponsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        setFinishOnTouchOutside(true);
        return LayoutInflater.from(this).inflate(R.layout.activity_fristconpous, null, false);
    }

    @Override
    protected void initData() {
        // The launching intent must carry a bundle under "bundle", or getBundleExtra returns null
        // and the next line throws; a bundle without "data" just skips all filling.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        data = (BoxFirstCoupons.Data) bundle.getSerializable("data");
        if (data != null) {
            // Type "1" shows a minute count with the unit "分钟" on the orange card, and type "2"
            // shows a face value with "¥" on the black card; any other type leaves the panel as
            // laid out.
            if(data.getDiscountType().equals("1")){
                String discountMinutes = data.getDiscountMinutes();
                one_xioashi.setText(discountMinutes);
                money.setText("分钟");
                ll_left.setBackgroundResource(R.drawable.home_img_cardbg_orange);
            }else  if(data.getDiscountType().equals("2")){
                String denomination = data.getDenomination();
                price.setText(denomination);
                money.setText("¥");
                ll_left.setBackgroundResource(R.drawable.home_img_cardbg_black);
            }

            // getEndTime must hold epoch milliseconds as decimal text; any other text throws
            // NumberFormatException out of initData.
            long endTime = Long.parseLong(data.getEndTime());
            long newTime = System.currentTimeMillis();
            String s = TimeUtils.millis2String(endTime);
            String s1 = TimeUtils.millis2String(newTime);
            // Both instants go to text and back through a yyyy-MM-dd parser, which reads only a
            // leading date and ignores the rest, so when the text starts with the date both become
            // midnight and the result counts calendar days. Example: an end three days ahead gives
            // 259200000 ms / 86400000 = 3, whatever the hour.
            DateFormat df=new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date endTime1 =  df.parse(s);
                Date newTime1 =  df.parse(s1);
                long diff = (endTime1.getTime()-newTime1.getTime()) / (1000*60*60*24);
                xianzhi_time.setText("您有一张礼券"+diff+"天后过期");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            message.setText(data.getName());
            coupons.setText(data.getRemark());
            time.setText(data.getExpire());
        }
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
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_clsoe, 2131755410})
    public void viewClick(View view) {
        // Only the close icon has a case; a click from the other listed id matches nothing and
        // does nothing.
        switch (view.getId()) {

            case R.id.iv_clsoe:
                FristCouponsActivity.this.finish();
                break;


        }
    }
}

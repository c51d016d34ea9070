/*
 * Collects sex, height and weight on one screen and passes height and weight on to
 * AppointSportMsgActivity. The sex code is kept both in the sex field and in preferences under
 * "sex"; "0" shows the sex row and blocks submit. Height comes from a 145 to 200 cm picker and
 * weight from a 40 to 100 kg picker, each writing its pick into a TextView. Submit reads those
 * TextViews, not separate state. The screen listens for String events on EventBus. When the next
 * screen posts "AppointSportMsgActivity", or the hardware back key is pressed, it posts
 * "AppointChoosePhotoActivity" and closes, passing the signal on.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;

import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 体型参数
 */
public class AppointBodyParamActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_sex)
    AutoLinearLayout ll_sex;
    @BindView(R.id.ll_gril)
    AutoLinearLayout ll_gril;
    @BindView(R.id.tv_gril)
    TextView tv_gril;
    @BindView(R.id.ll_man)
    AutoLinearLayout ll_man;
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.ll_height)
    AutoLinearLayout ll_height;
    @BindView(R.id.ll_body)
    AutoLinearLayout ll_body;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_body)
    TextView tv_body;
    /**
     * Sex code: the man row sets "1", the girl row sets "2", and "0" counts as not chosen.
     * initData reads it from preferences, with "" as the default when nothing is stored.
     */
    private String sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching unregister is in onDestroy, so this screen still gets the close event while
        // it is stopped behind a later screen.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_appointbody);
        // bind must run after setContentView so the views exist, and before initData, which
        // touches ll_sex.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call no further events reach the activity.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        /**
         * 获取性别
         */
        sex = PrefUtils.getString(AppointBodyParamActivity.this, "sex", "");
        // A stored "1" or "2" hides the choice row and "0" shows it. Any other value, such as the
        // "" default, leaves the row at its layout visibility.
        if (sex.equals("1")) {
            ll_sex.setVisibility(View.GONE);
        } else if (sex.equals("2")) {
            ll_sex.setVisibility(View.GONE);
        } else if (sex.equals("0")) {
            ll_sex.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.tv_submit, R.id.ll_gril, R.id.ll_man, R.id.ll_height, R.id.ll_body, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                try {
                    // A statistics failure is caught and printed, so it never stops the submit
                    // flow below.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(AppointBodyParamActivity.this, StatisticeConstants.parnterupheigh_nextbotton_click);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An offline device gets a toast and stays on this screen.
                boolean b = DeviceUtils.netIsConnected(AppointBodyParamActivity.this);
                if (b) {
                    // Only "0" is blocked here; an empty sex passes this check.
                    if (sex.equals("0")) {
                        ToastUtil.showAnimToast(AppointBodyParamActivity.this, "请选择性别");
                    } else {
                        Bundle bundle = new Bundle();
                        // The displayed texts are passed with their units, e.g. "172cm" and
                        // "60kg". If a picker was never used, the value is whatever text the
                        // layout set.
                        bundle.putString("height", tv_height.getText().toString());
                        bundle.putString("body", tv_body.getText().toString());
                        ActivityHelper.init(AppointBodyParamActivity.this).startActivity(AppointSportMsgActivity.class, bundle);
                    }
                } else {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                }
                break;
            case R.id.ll_gril:
                tv_gril.setTextColor(Color.WHITE);
                tv_gril.setBackgroundResource(R.drawable.bg_blue);
                tv_man.setTextColor(Color.BLACK);
                tv_man.setBackgroundResource(R.drawable.bg_white);
                // The preference and field are updated only when sex is already non-empty. With
                // the "" default the highlight changes but nothing is stored.
                if (!TextUtils.isEmpty(sex)) {
                    PrefUtils.setString(AppointBodyParamActivity.this, "sex", "2");
                    sex = "2";
                }
                break;
            case R.id.ll_man:
                tv_man.setTextColor(Color.WHITE);
                tv_man.setBackgroundResource(R.drawable.bg_blue);
                tv_gril.setTextColor(Color.BLACK);
                tv_gril.setBackgroundResource(R.drawable.bg_white);
                if (!TextUtils.isEmpty(sex)) {
                    PrefUtils.setString(AppointBodyParamActivity.this, "sex", "1");
                    sex = "1";
                }
                break;
            case R.id.ll_height:
                NumberPicker picker = new NumberPicker(this);
                picker.setWidth(picker.getScreenWidthPixels());
                // The picker is full screen width and one third of the screen height.
                picker.setHeight(picker.getScreenHeightPixels() / 3);
                picker.setCycleDisable(false);
                picker.setDividerVisible(false);
                picker.setCancelTextColor(Color.parseColor("#ff5800"));
                picker.setSubmitTextColor(Color.parseColor("#ff5800"));
                // Steps of 1 from 145 to 200 give 56 choices, opening at 170. Picking 172 sets the
                // text to "172cm".
                picker.setRange(145, 200, 1);
                picker.setSelectedItem(170);
                picker.setLabel("cm");
                picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                    @Override
                    public void onNumberPicked(int index, Number item) {
                        tv_height.setText(item.intValue() + "cm");
                    }
                });
                picker.show();
                break;
            case R.id.ll_body:
                NumberPicker bodyPicker = new NumberPicker(this);
                bodyPicker.setWidth(bodyPicker.getScreenWidthPixels());
                bodyPicker.setHeight(bodyPicker.getScreenHeightPixels() / 3);
                bodyPicker.setCycleDisable(false);
                bodyPicker.setDividerVisible(false);
                bodyPicker.setCancelTextColor(Color.parseColor("#ff5800"));
                bodyPicker.setSubmitTextColor(Color.parseColor("#ff5800"));
                // Steps of 1 from 40 to 100 give 61 choices, opening at 55. Picking 60 sets the
                // text to "60kg".
                bodyPicker.setRange(40, 100, 1);
                bodyPicker.setSelectedItem(55);
                bodyPicker.setLabel("kg");
                bodyPicker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
                    @Override
                    public void onNumberPicked(int index, Number item) {
                        tv_body.setText(item.intValue() + "kg");
                    }
                });
                bodyPicker.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the iv_back click, the back key posts "AppointChoosePhotoActivity" before
        // finishing. Returning true skips the default back handling, so it does not finish a
        // second time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post("AppointChoosePhotoActivity");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 接收消息
     */
    @Subscribe
    public void onEvent(String event) {
        // A String switch compares with equals, and every other string is ignored. With the
        // default thread mode, this runs on the thread that posted.
        switch (event) {
            case "AppointSportMsgActivity":
                // The close signal is passed on under a new name before this screen closes itself.
                EventBus.getDefault().post("AppointChoosePhotoActivity");
                finish();
                break;
        }
    }
}

/*
 * Shows the screen that follows a saved questionnaire and picks its image and text from the "sex",
 * "rate" and "time" preferences that AppointSportMsgActivity wrote. Tapping start opens
 * MainActivity and posts "appointment" and "AppointStartActivity" on EventBus, while the back key
 * posts only "AppointStartActivity". Both paths finish the activity.
 */
package com.zenretix.parkbox.mvp.ui.activity;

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

import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.PrefUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppointStartActivity extends AppCompatActivity {

    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.textview)
    TextView textview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_appointstart);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistered in onStop, so once the screen is hidden it no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
    }

    private void initData() {
        // The sex "1" and sex "2" branches behave alike. Rate "1" (one of the last two frequency
        // options) together with time "2" (any duration but the first) selects
        // social_img_dr_defualt and get_coupon_gym_together. Every other combination selects the
        // other image and text pair. Any other sex keeps the layout defaults.
        String partner_sex = PrefUtils.getString(this, "sex", "");
        if (partner_sex.equals("1")) {
            String rate = PrefUtils.getString(this, "rate", "");
            String time = PrefUtils.getString(this, "time", "");
            if (!TextUtils.isEmpty(rate) && !TextUtils.isEmpty(time) && rate.equals("1") && time.equals("2")) {
                imageview.setBackgroundResource(R.drawable.social_img_dr_defualt);
                textview.setText(R.string.get_coupon_gym_together);
            } else {
                imageview.setBackgroundResource(R.drawable.social_img_xb_default);
                textview.setText(R.string.fresh_get_coupon_gym_together);
            }
        } else if (partner_sex.equals("2")) {
            String rate = PrefUtils.getString(this, "rate", "");
            String time = PrefUtils.getString(this, "time", "");
            if (!TextUtils.isEmpty(rate) && !TextUtils.isEmpty(time) && rate.equals("1") && time.equals("2")) {
                imageview.setBackgroundResource(R.drawable.social_img_dr_defualt);
                textview.setText(R.string.get_coupon_gym_together);
            } else {
                imageview.setBackgroundResource(R.drawable.social_img_xb_default);
                textview.setText(R.string.fresh_get_coupon_gym_together);
            }
        }

    }


    @OnClick(R.id.tv_start)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                try {
                    ParkBoxHandle.getHttpStatisticsHandle()
                            .postStatistics(this, StatisticeConstants.partnerupfinish_beginbotton_click);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityHelper.init(this).startActivity(MainActivity.class);
                finish();
                // These posts run after finish(), which only schedules the close.
                // "AppointStartActivity" makes AppointSportMsgActivity finish too if it is still
                // registered.
                EventBus.getDefault().post("appointment");
                EventBus.getDefault().post("AppointStartActivity");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            EventBus.getDefault().post("AppointStartActivity");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEvent(String str) {
        switch (str) {

        }
    }
}

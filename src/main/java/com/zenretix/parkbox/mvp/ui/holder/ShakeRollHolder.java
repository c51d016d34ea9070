/*
 * Panel with a coupon link. initView inflates the layout and makes the holder the click listener
 * of the coupon text. Tapping it opens CouponActivity with the string extra "mefragment" set to
 * "1". refreshView is empty, since the panel shows no data.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BoxBaseHolder;
import com.rentenix.library.utils.ActivityHelper;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;

public class ShakeRollHolder extends BoxBaseHolder implements View.OnClickListener {
    private TextView tv_coupon;

    public ShakeRollHolder(Context context) {
        super(context);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.layout_shake_roll_holder, null);
        tv_coupon = view.findViewById(R.id.tv_coupon);
        tv_coupon.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_coupon:
                Bundle bundle = new Bundle();
                // The extra is passed as the string "1", not a number.
                bundle.putString("mefragment", "1");
                // mContext is cast to Activity, so the holder must be built with an Activity
                // context.
                ActivityHelper
                        .init((Activity) mContext)
                        .startActivity(CouponActivity.class, bundle);
                break;
        }
    }
}

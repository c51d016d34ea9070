/*
 * Payment-failed panel with two buttons. initView inflates the layout and makes the holder the
 * click listener of both. Scan-again opens ScanActivity when the device is online and otherwise
 * shows a network-down toast. Close passes the tap to performHolderViewHandle in the base holder.
 * refreshView is empty, since the panel shows no data.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.rentenix.library.base.BoxBaseHolder;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.activity.ScanActivity;

public class PayFailedHolder extends BoxBaseHolder implements View.OnClickListener {
    private Button btn_scan_again;
    private Button btn_close;

    public PayFailedHolder(Context context) {
        super(context);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pay_failed, null, false);
        btn_scan_again = view.findViewById(R.id.btn_scan_again);
        btn_scan_again.setOnClickListener(this);
        btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scan_again:
                //再扫一次
                if (DeviceUtils.netIsConnected(mContext)) {
                    ActivityHelper
                            .init((Activity) mContext)
                            .startActivity(ScanActivity.class);
                } else {
                    // Offline, no screen opens and only the network-down message appears.
                    ToastUtil.showAnimSuccessToast(mContext, "网络连接断开");
                }
                break;
            case R.id.btn_close:
                //关闭
                performHolderViewHandle(v);
                break;
        }
    }
}

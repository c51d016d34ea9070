/*
 * Full-screen popup that pages through operation campaigns with an icon indicator. ButterKnife
 * binds the views from the inflated root before the adapter is attached. The adapter reports item
 * taps back to this window, which opens the item's H5 link in WebLoadView and dismisses. The close
 * button only dismisses.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.ui.activity.WebLoadView;
import com.zenretix.parkbox.mvp.ui.adapter.OperationAdapter;

import java.util.ArrayList;

/**
 * 多彩运营活动popupWindow
 */

public class OperationPopupWindow extends PopupWindow implements OperationAdapter.OnItemClickListener {

    @BindView(R.id.vp_activity)
    ViewPager vp_activity;
    @BindView(R.id.indicator_banner)
    IconPageIndicator indicator_banner;

    private OperationAdapter mAdapter;
    private Context mContext;
    private ArrayList<Operation> mList;
    private View mRootView;

    public OperationPopupWindow(Activity context, ArrayList<Operation> list) {
        super(context);
        this.mContext = context;
        this.mList = list;
        mRootView = LayoutInflater.from(context).inflate(R.layout.activity_pop_up, null);
        // Binding must come before any use of vp_activity or indicator_banner, because those
        // fields stay null until then.
        ButterKnife.bind(this, mRootView);
        this.setContentView(mRootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mAdapter = new OperationAdapter(context, list);
        vp_activity.setAdapter(mAdapter);
        // The adapter is set on the pager before the indicator is attached to it.
        indicator_banner.setViewPager(vp_activity);
        mAdapter.setOnItemClickListener(this);

        //获得焦点
        this.setFocusable(true);
        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter was given this same list, so an adapter position indexes mList directly.
        loadWeb(mList.get(position).getH5_link(), mList.get(position).getTitle());
        this.dismiss();
    }

    /**
     * ButterKnife.bind in the constructor wires this method to the close button.
     */
    @OnClick({R.id.btn_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                this.dismiss();
                break;
        }
    }

    /**
     * Passes the URL and then the title as a string list under the key "parameters". Their order
     * is URL first, title second.
     */
    protected void loadWeb(String url, String title) {
        Intent intent = new Intent(mContext, WebLoadView.class);
        ArrayList<String> parameters = new ArrayList<>();
        parameters.add(url);
        parameters.add(title);
        intent.putStringArrayListExtra("parameters", parameters);
        mContext.startActivity(intent);
    }
}

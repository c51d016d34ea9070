/*
 * Shows partner profiles as a swipeable pager with a horizontal thumbnail strip kept in step with
 * it, and lets the user pick one. initDatas reads the list and a support-mode flag from the
 * Intent. initData then links both views: selecting a page scrolls and highlights the strip, and
 * tapping a thumbnail moves the pager. The go button does one of three things: it prompts users
 * without the partner preference to open the feature, cancels a support choice on page 0 in
 * support mode, or returns the chosen index with result code 100. currentPos is the shared state
 * all of these read.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.customview.SpacesItemDecoration;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.FastBlur;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.UiUtils;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.contract.ChoosePartnerContract;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;
import com.zenretix.parkbox.mvp.ui.adapter.ChoosePartnerHorizontalListAdapters;
import com.zenretix.parkbox.mvp.ui.adapter.ChoosePartnerViewPagerAdapter;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zenretix.parkbox.mvp.ui.view.choosepartner.CustomViewPager;

import java.util.ArrayList;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

public class ChoosePartnerActivity extends SwipeBackActivity implements ChoosePartnerContract.View, ChoosePartnerHorizontalListAdapters.OnImgClick {
    ChoosePartnerViewPagerAdapter adapter;
    ChoosePartnerHorizontalListAdapters hAdapter;
    LinearLayoutManager mLayoutManager;
    RelativeLayout mainLayout;
    SimpleRecyclerView mRecyclerView;
    CustomViewPager mViewPager;
    /**
     * Index of the page on screen; set from the Intent, updated by onPageSelected and returned by
     * the go button.
     */
    private int currentPos;
    /**
     * True when the page is opened to choose a supporter; page 0 then acts as a cancel entry
     * instead of a pick.
     */
    boolean isChooseSupportMan;
    protected ArrayList<OrderConfirm.Talent> imagelist = new ArrayList<OrderConfirm.Talent>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseparteractivity);
        // initDatas must run first because initData hands imagelist to both adapters.
        initDatas(); //设置数据
        initData(); //设置适配
    }

    private Bitmap getWindowBitmap() {

        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b = FastBlur.doBlur(b, 80, true);
        b.eraseColor(Color.parseColor("#EB000000"));

        return b;
    }


    public void initDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            // The received list replaces the empty default, so the adapters built later in
            // initData show the caller's items.
            ArrayList<OrderConfirm.Talent> list = intent.getParcelableArrayListExtra("data");
            isChooseSupportMan = intent.getBooleanExtra("ischoose", false);
            imagelist = list;
        }

    }

    protected void initData() {
        mViewPager = (CustomViewPager) findViewById(R.id.pager);
        mRecyclerView = (SimpleRecyclerView) findViewById(R.id.imagesHorizontalList);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        // The starting page comes from "selectedImgPos", defaulting to the first item.
        currentPos = getIntent().getIntExtra("selectedImgPos", 0);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adapter = new ChoosePartnerViewPagerAdapter(this, imagelist, mRecyclerView);
        mViewPager.setAdapter(adapter);
        hAdapter = new ChoosePartnerHorizontalListAdapters(this, imagelist, this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(hAdapter);
        hAdapter.notifyDataSetChanged();
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20));
        final TextView go = (TextView) findViewById(R.id.go);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // In support mode, page 0 shows Cancel and every other page shows Go; outside
                // support mode the label is left as the layout set it.
                if (isChooseSupportMan && position != 0) {
                    go.setText(R.string.common_go);
                } else if (isChooseSupportMan && position == 0) {
                    go.setText(R.string.cancel);
                }
                // The statistics post is wrapped in try/catch, so a failure there still lets the
                // position update, strip scroll and highlight below run.
                try {
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(ChoosePartnerActivity.this, StatisticeConstants.selectDaren_avatar_click + imagelist.get(position).getCid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Must be updated here because the go button reads currentPos, not the pager.
                currentPos = position;
                mRecyclerView.smoothScrollToPosition(position);
                hAdapter.setSelectedItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hAdapter.setSelectedItem(currentPos);
        mViewPager.setCurrentItem(currentPos);
        // The label is otherwise only changed in onPageSelected, so a start on page 0 in support
        // mode gets Cancel here directly.
        if (isChooseSupportMan && currentPos == 0) {
            go.setText(R.string.cancel);
        }
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing preference counts as "0", so users without it see the prompt to open
                // the feature instead of making a choice.
                String is_box_partner = PrefUtils.getString(BaseApplication.getContext(), "is_box_partner", "0");
                if ("0".equals(is_box_partner)) {
                    gotoOpenAppointmentCard();
                } else {
                    //从支持页面进来cancel 按钮取消支持和返回直接返回
                    if (isChooseSupportMan && currentPos == 0) {
                        // Example: opened in support mode on page 0, the first tap posts
                        // REMOVE_SUPERMAN and switches the label to Go; with the flag now false, a
                        // second tap takes the else branch and returns index 0.
                        isChooseSupportMan = false;
                        NotificationCenter.defaultCenter().postNotification(ConstantsV2.REMOVE_SUPERMAN, "");
                        go.setText(R.string.common_go);

                        try {
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(ChoosePartnerActivity.this, StatisticeConstants.selectDaren_bookbotton_click + imagelist.get(currentPos).getCid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("index", currentPos);
                        // The caller gets the chosen position from the "index" extra under result
                        // code 100.
                        setResult(100, mIntent);
                        finish();
                    }
                }

            }
        });

        // Applies the highlight again 500 ms later, through a Handler bound to the UI thread that
        // runs onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hAdapter.setSelectedItem(currentPos);
            }
        }, 500);
    }


    /**
     * Shows a confirm dialog: OK opens AppointChoosePhotoActivity and cancel only dismisses it.
     * Outside touches are ignored, so the user must press one of the two buttons.
     */
    public void gotoOpenAppointmentCard() {
        DialogCallBack deletTicket = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                dialog.cancel();
                try {
                    ActivityHelper.init(ChoosePartnerActivity.this).startActivity(AppointChoosePhotoActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //打开热门邀约选择图片的activity;
            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();
            }
        };

        Dialog dialog;
        dialog = new ParkBoxPopDialog(this, "", "基于公平原则，快去开通盒约吧.", "现在就去" +
                "", R.style.CustomDialog_1, deletTicket, 2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    public void onClick(int pos) {
        mViewPager.setCurrentItem(pos, true);
    }
}

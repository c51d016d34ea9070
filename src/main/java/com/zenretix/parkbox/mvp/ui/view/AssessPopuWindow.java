/*
 * Shows a full-screen popup that asks whether the assessed item was good or bad, and posts a
 * statistics event each time it is built. Tapping good sets the shared AssessBean's status to "0"
 * and opens AssessDetailPopu. Tapping bad sets the status to "1" and opens NegativePopu. Either
 * way this popup closes first, and the next popup is centred on the screen with pop_layout as its
 * anchor. A release outside pop_layout, or a tap on the close icon, dismisses the popup.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.model.entity.AssessBean;
import com.zhy.autolayout.AutoLinearLayout;

public class AssessPopuWindow extends PopupWindow {
    private Context context;
    private ImageView assess_nice;
    private ImageView assess_nonice;
    private View view;
    private AutoLinearLayout pop_layout;
    private AssessBean assessBean;
    private TextView tv_assess_nice;
    private TextView tv_assess_nonice;
    private TextView assess_name;
    private HexagonViewV2 assess_icon;
    private ImageView iv_close;

    /**
     * Posts the goodbtn_click statistic on every construction, and catches any failure so the
     * popup still builds. The layout is then inflated, the views found, the listeners attached and
     * the content set, in that order, because the listeners need the found views.
     */
    public AssessPopuWindow(Context context, AssessBean assessBean) {
        super(context);
        this.context = context;
        this.assessBean = assessBean;
        try {
            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(context, StatisticeConstants.partnercomment_goodbtn_click);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.assess_popuwindow, null);

        initView();
        initEvent();
        initData();
    }

    private void initView() {
        assess_nice = (ImageView) view.findViewById(R.id.assess_nice);
        assess_nonice = (ImageView) view.findViewById(R.id.assess_nonice);
        pop_layout = (AutoLinearLayout) view.findViewById(R.id.pop_layout);
        tv_assess_nice = (TextView) view.findViewById(R.id.tv_assess_nice);
        tv_assess_nonice = (TextView) view.findViewById(R.id.tv_assess_nonice);
        assess_name = (TextView) view.findViewById(R.id.assess_name);
        assess_icon = (HexagonViewV2) view.findViewById(R.id.assess_icon);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
    }

    /**
     * Same window setup as the present popup: the content view, full width and height, focus, and
     * a background at alpha 176 of 255 that dims the screen behind.
     */
    private void initData() {
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopuWindow);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // view添加OnTouchListener监听判断获取触屏位置如果在pop_layout外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // A release outside pop_layout's bounds dismisses the popup; for example, with the box
            // spanning x 100 to 980, a release at x 50 closes it. Every event is consumed by
            // returning true.
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.pop_layout).getTop();
                int btn = view.findViewById(R.id.pop_layout).getBottom();
                int left = view.findViewById(R.id.pop_layout).getLeft();
                int right = view.findViewById(R.id.pop_layout).getRight();

                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击坐标在menu之上
                    if (y < top) {
                        dismiss();
                    }
                    // 点击坐标在menu之下
                    if (y > btn) {
                        dismiss();
                    }
                    // 点击坐标在menu左边
                    if (x < left) {
                        dismiss();
                    }
                    // 点击坐标在menu右边
                    if (x > right) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        setUiData();
    }

    /**
     * Skipped when no AssessBean was given; otherwise it shows the name and loads the image URL
     * with Glide.
     */
    private void setUiData() {
        if (assessBean != null) {
            assess_name.setText(assessBean.getName());
            Glide.with(context).load(assessBean.getUrl()).into(assess_icon);
        }
    }

    private void initEvent() {
        assess_nice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the good icon and label in orange, then closes this popup right away.
                assess_nice.setBackgroundResource(R.drawable.social_icon_good_pressed);
                tv_assess_nice.setTextColor(Color.parseColor("#ff5800"));

                dismiss();
                // The same AssessBean object goes on to AssessDetailPopu, so the "0" status, and
                // anything the next popup changes, is visible to whoever holds the bean.
                assessBean.setStatus("0");
                AssessDetailPopu assessDetailPopu = new AssessDetailPopu(context, assessBean);
                // Each call to setSoftInputMode replaces the stored mode, so the popup ends up
                // with ADJUST_RESIZE, and the keyboard resizes the detail popup.
                assessDetailPopu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                assessDetailPopu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                assessDetailPopu.showAtLocation(pop_layout, Gravity.CENTER, 0, 0);
                try {
                    // The goodtag_submit statistic is sent after the detail popup is shown; a
                    // failure is only printed.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(context,StatisticeConstants.partnercomment_goodtag_submit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        assess_nonice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_assess_nonice.setTextColor(Color.parseColor("#292929"));
                assess_nonice.setBackgroundResource(R.drawable.social_img_bad_pressed);

                dismiss();
                // Status "1" marks a negative rating before the same bean is handed to
                // NegativePopu.
                assessBean.setStatus("1");
                NegativePopu negativePopu = new NegativePopu(context, assessBean);
                negativePopu.showAtLocation(pop_layout, Gravity.CENTER, 0, 0);
                try {
                    // A failure to post this statistic is caught so that it can't affect the popup
                    // that is already shown.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(context,StatisticeConstants.partnercomment_badtag_submi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}

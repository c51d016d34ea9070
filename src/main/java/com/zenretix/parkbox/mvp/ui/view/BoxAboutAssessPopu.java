/*
 * Shows a full-screen popup over a translucent dark backdrop with one assessment's name and icon,
 * and closes it on the close button or on a tap outside pop_layout. Both constructors inflate the
 * same layout and then call initView, initData and initEvent in that order, since initData fills
 * the views that initView looks up and initEvent needs iv_close. initData also reads the stored
 * "isNice" flag. For "1" or "2" it arms a two-second timer that posts "refresh_calendar" on
 * EventBus and closes the popup, and for "1" it opens AssessFaorablePopu in its place.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.AssessBean;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class BoxAboutAssessPopu extends PopupWindow {
    private Context context;
    private   TextView   assess_name;
    private   HexagonViewV2 assess_icon;
    private View view;
    private AutoLinearLayout pop_layout;
    private ImageView iv_close;
    /**
     * Null when the popup is built with the one-argument constructor; initData then leaves the
     * name and icon views as the layout defines them.
     */
    private AssessBean assessBean;

    public BoxAboutAssessPopu(Context context) {
        super(context);
        this.context = context;
        // 获取LayoutInflater对象
        LayoutInflater  inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //通过inflater 获取自定义布局文件View
        view = inflater.inflate(R.layout.boxabout_popuwindow, null);
        initView();
        initData();
        initEvent();
    }

    /**
     * Closing through iv_close is a plain dismiss, with no EventBus post and no follow-up popup.
     */
    private void initEvent() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Same steps as the one-argument constructor, except that assessBean is stored first, so
     * initData can show it and pass it on to the next popup.
     */
    public BoxAboutAssessPopu(Context context, AssessBean assessBean) {
        super(context);
        this.context = context;
        this.assessBean = assessBean;
        // 获取LayoutInflater对象
        LayoutInflater  inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //通过inflater 获取自定义布局文件View
        view = inflater.inflate(R.layout.boxabout_popuwindow, null);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        pop_layout = (AutoLinearLayout) view.findViewById(R.id.pop_layout);
        assess_icon= (HexagonViewV2) view.findViewById(R.id.assess_icon);
        assess_name= (TextView) view.findViewById(R.id.assess_name);
        iv_close= (ImageView) view.findViewById(R.id.iv_close);
    }
    private  void initData() {
        // 设置PopuWindow的View
        this.setContentView(view);
        // 设置PopuWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopuWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopuWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopuWindow弹出窗体的动画
        this.setAnimationStyle(R.style.PopuWindow);
        // 设置PopuWindow弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        //触摸事件处理：点击内容区域以外时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Outside-tap test: on ACTION_UP the touch point in the content view is compared
                // with pop_layout's edges from getTop, getBottom, getLeft and getRight, which are
                // relative to pop_layout's parent. For example, with pop_layout spanning y 400 to
                // 1200, a release at y 300 or y 1300 dismisses, while a release at y 800 within
                // its horizontal span does not.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int btn = view.findViewById(R.id.pop_layout).getBottom();
                int left=view.findViewById(R.id.pop_layout).getLeft();
                int right=view.findViewById(R.id.pop_layout).getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > btn) {
                        dismiss();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (x < left) {
                        dismiss();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (x > right) {
                        dismiss();
                    }
                }
                // Every touch that reaches the content view is reported as consumed, whatever its
                // action or position.
                return true;
            }

        });
        if(assessBean!=null){
            assess_name.setText(assessBean.getName());
            Glide.with(context).load(assessBean.getUrl()).into(assess_icon);
        }
        // An unset key yields "", which matches neither branch, so no timer is armed and the popup
        // stays open until it is closed by hand.
        final String isNice=PrefUtilsNoClean.getString(context,"isNice","");
        if(isNice.equals("1")){
            // The timer starts at construction, not at show. new Handler() binds to the calling
            // thread's Looper, so this constructor must run on a Looper thread. After 2000 ms it
            // refreshes the calendar and, unless the popup was closed by hand, closes, then opens
            // AssessFaorablePopu anchored on pop_layout.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    EventBus.getDefault().post("refresh_calendar");
                    if (!isShowing()) {
                        return;
                    }
                    dismiss();
                    AssessFaorablePopu assessFaorablePopu=new AssessFaorablePopu(context,assessBean);
                    assessFaorablePopu.showAtLocation(pop_layout, Gravity.CENTER, 0, 0);
                }
            }, 2000);
        }
        else if(isNice.equals("2")){

            // Unlike the "1" branch, this one does not check isShowing: after 2000 ms it posts the
            // event and calls dismiss whether or not the popup is still showing.
            new Handler().postDelayed(new Runnable(){
            public void run() {
                EventBus.getDefault().post("refresh_calendar");
                dismiss();
            }
            }, 2000);
        }

    }

}

/*
 * Builds a full-screen, dimmed city picker on the PopupAnimation base class. Each city of each
 * province gets a row of tappable chips: one for the whole city, followed by one per county. The
 * constructor stores the anchor view and the city list before creating WhomePopupWindow, because
 * that inner window's constructor inflates the layout at once, fills the chips through createView
 * and sizes the tap-to-close area through setBottom. A chip tap builds a BoxReq, hands it with
 * headerHolder to the callback and dismisses. show displays the window against the stored anchor
 * view.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.DisplayUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.ChooseCityBoxListCallback;
import com.zenretix.parkbox.mvp.model.entity.BoxReq;
import com.zenretix.parkbox.mvp.model.entity.CityBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityPopupWindow extends PopupAnimation {
    View v;
    private View animationView;
    List<CityBean> cityList = new ArrayList<>();
    Activity activity;
    FlexboxLayout flexboxLayout;
    FlexboxLayout flexboxLayout_1;
    RecyclerView.ViewHolder headerHolder;

    ChooseCityBoxListCallback callback;
    View   view;


    /**
     * The inner window is created only when the base class's window field is null. context must be
     * an Activity, because WhomePopupWindow casts it. callback is stored after the window is
     * built, which works because the click listeners read the field only when tapped.
     */
    public ChooseCityPopupWindow(Context context, View view,List<CityBean> cityList, ChooseCityBoxListCallback callback) {
        if (window == null) {
            this.view=view;
            this.cityList = cityList;
            this.window = new WhomePopupWindow(context);
            window.setBackgroundDrawable(new BitmapDrawable());
            this.callback = callback;
        }
    }

    /**
     * Read only when a chip is tapped, so it may be set any time before then; until it is set,
     * null is passed to the callback.
     */
    public void setHolder( RecyclerView.ViewHolder headerHolder) {
        this.headerHolder = headerHolder;
    }

    /**
     * Depends on activity and flexboxLayout, both of which WhomePopupWindow assigns before calling
     * this method.
     */
    public void createView(){
        int five= DisplayUtils.dp2px(activity,5);

        RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(-1, -2);
        FlexboxLayout.LayoutParams params2 = new FlexboxLayout.LayoutParams(-2, -2);
        for (int m=0;m<cityList.size();m++){
            for (int i=0;i<cityList.get(m).getCities().size();i++){
                View Container =
                        LayoutInflater.from(activity).inflate(R.layout.choose_city_pop_1,null);
                TextView cityName = Container.findViewById(R.id.cityName);
                // Reassigned for every city, so it always points at the chip row currently being
                // filled.
                flexboxLayout_1 = Container.findViewById(R.id.flexboxLayout_1);
                cityName.setText(cityList.get(m).getCities().get(i).getCity_name() );
                final  String Province_id=cityList.get(m).getProvince_id();
                if (cityList.get(m).getCities()!=null){
                    // The bound is at least 1, so the whole-city chip at j == 0 is made even for a
                    // city with no counties; the break below then stops before counties.get(j) is
                    // read. A city with 3 counties runs j = 0, 1, 2 and gets 4 chips (whole city,
                    // then the three counties), while a city with none gets 1.
                    for( int j=0;j<Math.max(1,cityList.get(m).getCities().get(i).getCounties().size());j++){
                        final  String c_id=cityList.get(m).getCities().get(i).getCity_id();
                        final  String city_name=cityList.get(m).getCities().get(i).getCity_name();
                        // 第一项为整个城市
                        if (j==0){
                            View Container1 =
                                    LayoutInflater.from(activity).inflate(R.layout.choose_city_pop_2,null);
                            TextView countName = Container1.findViewById(R.id.countName);
                            // One params2 instance is shared by every chip, each time with a 0
                            // left margin and 5 dp on the other three sides.
                            params2.setMargins(0,five,five,five);
                            Container1.setLayoutParams(params2);
                            flexboxLayout_1.addView(Container1);
                            countName.setText(city_name );
                            Container1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BoxReq  boxReq=new BoxReq();
                                    boxReq.setP_id(Province_id);
                                    boxReq.setC_id(c_id);
                                    boxReq. setName(city_name);

                                    // With no callback set, a tap does nothing and the popup stays
                                    // open.
                                    if (callback != null) {
                                        callback.chooseCityBoxListCallBack(boxReq,headerHolder);
                                        dismiss();
                                    }

                                }
                            });
                        }
                        if (j>=cityList.get(m).getCities().get(i).getCounties().size()) break;
                        View Container2 =
                                LayoutInflater.from(activity).inflate(R.layout.choose_city_pop_2,null);
                        TextView countName = Container2.findViewById(R.id.countName);
                        params2.setMargins(0,five,five,five);
                        Container2.setLayoutParams(params2);
                        countName.setText(cityList.get(m).getCities().get(i).getCounties().get(j).getDistrictname() );
                        flexboxLayout_1.addView(Container2);
                        final  String  dName=cityList.get(m).getCities().get(i).getCounties().get(j).getDistrictname();
                        final  String  did=cityList.get(m).getCities().get(i).getCounties().get(j).getDistrictid();
                        Container2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BoxReq  boxReq=new BoxReq();
                                boxReq.setP_id(Province_id);
                                boxReq.setC_id(c_id);
                                boxReq.setName(city_name);
                                boxReq.setD_id(did);
                                // The district name replaces the city name set two lines up, so a
                                // county chip sends the district's name together with its p_id,
                                // c_id and d_id.
                                boxReq.setName(dName);

                                if (callback != null) {
                                    callback.chooseCityBoxListCallBack(boxReq,headerHolder);
                                    dismiss();
                                }

                            }
                        });

                    }
                }
                // Each city row spans the full width (-1) and wraps its height (-2) inside the
                // outer flexboxLayout.
                flexboxLayout.addView(Container, -1, params);
            }
        }
    }
    /**
     * Sizes bottomView to the window height minus (v's height + status bar height − 45 dp +
     * business_heigh). For example, with a 1920 px window, v height 0, a 60 px status bar, 45 dp =
     * 135 px and business_heigh = 600 px, the result is 1920 − (0 + 60 − 135 + 600) = 1395 px.
     */
    public void setBottom(View v) {


        View bottomView = v.findViewById(R.id.bottomView);
        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        int pop_height = (int) activity.getResources().getDimension(R.dimen.business_heigh);
        int[] location = new int[2];

//Get the x,y-position of the anchor view on the screen
        view.getLocationOnScreen(location);
        Rect frame = new Rect();
       activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the decor view's visible display frame is taken as the status bar height.
        int statusBarHeight = frame.top;
        layoutParams.height =
                DisplayUtils.getWindowHeight(activity) - (v.getHeight()+statusBarHeight-DisplayUtils.dp2px(BaseApplication.getContext(), 45) + pop_height);
        bottomView.setLayoutParams(layoutParams);

        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setPopWindowListener must have
                // been called before bottomView can be tapped.
                myPopwindowListener.onDismissListener();
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public boolean isShow() {
        return super.isShowing();
    }

    @Override
    public void setPopWindowListener(PopListener myPopwindowListener) {
        super.setPopWindowListener(myPopwindowListener);
    }

    /**
     * Shows against the anchor view passed to the constructor, not against the inflated content v.
     */
    public void show() {
        super.showWindow(view);
    }

    /**
     * Does all view set-up in its constructor, so the chips and the bottom area already exist by
     * the time ChooseCityPopupWindow's constructor returns.
     */
    private class WhomePopupWindow extends PopupWindow {
        public WhomePopupWindow(final Context context) {

            super(context);
            ChooseCityPopupWindow.this.activity = (Activity) context;
            ChooseCityPopupWindow.this.v = LayoutInflater.from(context).inflate(R.layout.choose_city_pop, null);
            animationView = v.findViewById(R.id.pop_layout);
            flexboxLayout = v.findViewById(R.id.flexboxLayout);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(params);
            // Hands this window and pop_layout to the base class before the enter and exit
            // animations are set up on them.
            ChooseCityPopupWindow.this.setPopWindow(this, animationView);
            initEnterAnimation();
            initExitAnimation();
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置view
            this.setContentView(v);
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            this.setBackgroundDrawable(dw);
            this.setAnimationStyle(R.style.PopupAnimation);
            createView();
            setBottom(v);

        }
    }
}

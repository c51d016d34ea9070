/*
 * Shows a seven-day by 24-hour grid of bookable slots for one box, lets the user pick a slot and a
 * headcount, and passes the choice to OrderConfirmActivity. onCreate defers initData by 100 ms;
 * initData wires the views and listeners, takes boxid from the "post" JSON extra or from "boxID",
 * builds an empty table through initAdapter, and then posts to the time-order endpoint. The
 * response goes through refreshTimeOrder, which uses sortListTime to turn the server's day-major
 * lists into hour rows before handing them to ScrollTableView. The table calls onitemCallback with
 * the tapped cell, its day column x and its hour row y; that sets timeSelected, price and
 * selectedBean and shows the bottom bar. The fields timeSelected, count and selectedBean carry the
 * choice to the Next click handler.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentenix.library.base.RxAppCompatActivityV2;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DateUtil;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.TimeUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.contract.TimeOrderContract;
import com.zenretix.parkbox.mvp.model.entity.OpenDoorBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.TimeOrder;
import com.zenretix.parkbox.mvp.ui.adapter.TimeAdapter;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zenretix.parkbox.mvp.ui.view.scrolltable.ScrollTableView;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Serves as the contract view, as the table's cell-choice callback and as a click listener,
 * although the onClick here reads the view id and does nothing with it.
 */
public class TimeOrderActivity extends RxAppCompatActivityV2 implements TimeOrderContract.View, ScrollTableView.ContentChoiceCallback, View.OnClickListener {

    private ScrollTableView scrollTableView;
    /**
     * Epoch millis of the chosen slot's start. Zero means nothing is chosen, and the Next handler
     * and cancelSelect rely on that value.
     */
    private long timeSelected = 0;
    private Gson               gson = new Gson();
    /**
     * Headcount sent as total_number. Each tap on a free cell and tvCount reset it to 1, and
     * bt_all sets it to the remaining capacity.
     */
    private int count=1;
    ImageView back;
    TextView tool_title;
    LinearLayout ll_bottom;
    CheckBox tvCount;
    CheckBox bt_all;
    TextView tvTimeNumber;
    TextView tvNext;
    RelativeLayout rl_add_count;
    TimeAdapter grid_time;


    private String boxid  ;
    private String post  ;
    private OpenDoorBean.Post postInfo;
    /**
     * Price string of the tapped bean, forwarded as both price and total_price.
     */
    private String price;
    /**
     * Set only when the incoming extra is non-empty, and forwarded to the confirm screen only in
     * that case.
     */
    private String couponccid;
    /**
     * Capacity from the server response, used for the bt_all label and to work out the
     * full-booking count.
     */
    private int accommodate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_order);
        // All view lookups and listener wiring run 100 ms after onCreate on the main thread, so
        // the view fields stay null until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 100);



    }

    /**
     * Set only once a slot selection is accepted, and cleared when the half-price dialog is
     * cancelled. Both headcount checkboxes ignore checks while it is null.
     */
    TimeOrder.OrderBean selectedBean;
    /**
     * Stored only when the response says ordering is open.
     */
    TimeOrder  timeOrder;
    protected void initData() {
        tool_title = (TextView) findViewById(R.id.title);
        back=(ImageView)findViewById(R.id.back);
        ll_bottom=(LinearLayout)findViewById(R.id.ll_bottom);
        rl_add_count=(RelativeLayout)findViewById(R.id.rl_add_count);
        tvCount = (CheckBox) findViewById(R.id.tv_count);
        bt_all = (CheckBox) findViewById(R.id.bt_all);
        tvNext = (TextView) findViewById(R.id.tv_next);
        tvTimeNumber = (TextView) findViewById(R.id.tv_time_number);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("Couponccid"))) {
            couponccid = getIntent().getStringExtra("Couponccid");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A non-empty "post" extra takes precedence: it is parsed as OpenDoorBean.Post and its id
        // becomes boxid. Otherwise the plain "boxID" extra is used.
        post = getIntent().getStringExtra("post");
        if (TextUtils.isEmpty(post)) {
            boxid =getIntent().getStringExtra("boxID");
        } else {
            postInfo = gson.fromJson(post, OpenDoorBean.Post.class);
            boxid = postInfo.getId();
        }

        // tvCount and bt_all behave as a radio pair. The checked one makes itself unclickable and
        // the other clickable, so a tap cannot uncheck the active option. The slot label is then
        // redrawn.
        tvCount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b&&selectedBean!=null) {
                    count = 1;
                    bt_all.setChecked(false);
                    bt_all.setClickable(true);
                    tvCount.setClickable(false);
                    getDayTimeCount(timeSelected);
                }


            }
        });
        bt_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b&&selectedBean!=null) {
                    // Remaining places become the headcount. For example, accommodate 6 with a
                    // bean total of 2 gives count 4.
                    count = accommodate - selectedBean.getTotal();
                    getDayTimeCount(timeSelected);
                    bt_all.setClickable(false);
                    tvCount.setClickable(true);
                    tvCount.setChecked(false);

                }

            }
        });
        // Page-load statistics event keyed by boxid, sent before the slot data is requested.
        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.selecttime_page_load+boxid);

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicks are blocked for one second so that a double tap cannot open the confirm
                // screen twice.
                disabledView(findViewById(R.id.tv_next));
                // With no slot chosen, only a toast is shown, and the wording depends on whether
                // count is zero.
                if (timeSelected!=0) {

                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(TimeOrderActivity.this, StatisticeConstants.selecttime_selectbotton_click + boxid + "^datetime=" + timeSelected);
                    if (DeviceUtils.netIsConnected(TimeOrderActivity.this)) {
                        Intent intent = new Intent(TimeOrderActivity.this, OrderConfirmActivity.class);
                        intent.putExtra("time", timeSelected);
                        intent.putExtra("boxID", boxid);
                        intent.putExtra("price", price);
                        intent.putExtra("total_price", price);
                        // count here is whatever the last tap or checkbox left, which is 1 unless
                        // full booking was chosen.
                        intent.putExtra("total_number", count);
                        intent.putExtra("total_hours", "1");
                        intent.putExtra("total_hours", "1");
                        if (!TextUtils.isEmpty(couponccid)) {
                            intent.putExtra("Couponccid", couponccid);
                        }
                        startActivity(intent);
                    } else {
                        ToastUtil.showAnimSuccessToast(TimeOrderActivity.this, "网络连接断开");
                    }
                }else {
                    if (count==0){
                        ToastUtil.showToast(TimeOrderActivity.this,"请选择人数");
                    }else {
                        ToastUtil.showToast(TimeOrderActivity.this,"请选择时间");
                    }
                }
            }
        });
        tool_title.setText("选择时间");
        initAdapter();
        JSONObject jsonObject = new JSONObject();
        // An empty JSON body is sent, because boxid travels in the URL built by
        // URLConstants.getTimeOrder.
        gettimeOrderMessage(this,jsonObject);


    }


    public void gettimeOrderMessage(Context context,JSONObject jsonObject) {
        NetApi<ResponseResult> mNetApi = new NetApi<>();
        try {
            // Only a response with non-null data is parsed. A parse failure is printed and
            // swallowed, which leaves the table as the empty placeholder.
            mNetApi.post(context, URLConstants.getTimeOrder(context, boxid), true, jsonObject, ResponseResult.class)
                    .subscribe(new Observer<ResponseResult>() {

                        @Override
                        protected void onNext(ResponseResult ret) {


                            try {
                                if (ret != null && ret.getData() != null) {
                                    Gson gson = new Gson();
                                    TimeOrder timeOrder = gson.fromJson(ret.getData(), TimeOrder.class);
                                    refreshTimeOrder(timeOrder);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }




                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }





    }

    /**
     * @param v 点击的Button
     */
    @Override
    public void disabledView(final View v){
        // A null view is ignored. Otherwise the view is made unclickable and re-enabled on the
        // main thread after 1000 ms.
        if (v!=null){
            v.setClickable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        v.setClickable(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        }

    }


    /**
     * Builds the bottom-bar label in the form "<day> HH:00~H:00" for the slot start. The day is
     * either a relative word or the short weekday.
     */
    private void getDayTimeCount(Long timeSelected) {

        Date date = TimeUtils.millis2Date(timeSelected);

        Date todate = TimeUtils.millis2Date(System.currentTimeMillis());


        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd EEE", Locale.CHINA);
        // 给定一个格式
        format.setTimeZone(TimeZone.getDefault()); // 设置时区


        String time = TimeUtils.millis2String(timeSelected, format);


        // Takes the last two characters of the weekday part, the Chinese short weekday ("周一").
        String today = time.substring(time.length() - 2, time.length());


        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
        // 给定一个格式
        format1.setTimeZone(TimeZone.getDefault()); // 设置时区


        String time2 = TimeUtils.millis2String(timeSelected, format1);
        // The end hour is the parsed start hour plus one, so it has no leading zero. For example,
        // "09:40" gives "09:00~10:00" and "23:10" gives "23:00~24:00".
        time2 = time2.substring(0, 2) + ":00~" + (Integer.parseInt(time2.substring(0, 2)) + 1) + ":00";
        // The TimeUtils.daysOfTwo result chooses the label. Values 0, 1 and 2 become today,
        // tomorrow and the day after; larger values keep the weekday. A negative value matches no
        // case and also keeps the weekday.
        int days = TimeUtils.daysOfTwo(todate, date);

        if (days > 2) {
            today = time.substring(time.length() - 2, time.length());
        } else {
            switch (days) {
                case 0:
                    today = "今天";
                    break;
                case 1:
                    today = "明天";
                    break;
                case 2:
                    today = "后天";
                    break;
            }


        }
        time = today + " " + time2;
        tvTimeNumber.setText(time);


    }

    public String getToolbarTitle() {
        return null;
    }

    public void showError(String message) {

            ToastUtil.showToast(this, message);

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
    public void showMessage(String message) {

            ToastUtil.showAnimToast(this, message);

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
       finish();
    }


    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to the single weekday
     * character that getWeekList searches for.
     */
    @SuppressLint("WrongConstant")
    public static String getWeek() {
        String Week = "";
        Calendar cal = Calendar.getInstance();
        int wek = cal.get(Calendar.DAY_OF_WEEK);

        switch (wek) {
            case 1:
                Week = "日";
                break;
            case 2:
                Week = "一";
                break;
            case 3:
                Week = "二";
                break;
            case 4:
                Week = "三";
                break;
            case 5:
                Week = "四";
                break;
            case 6:
                Week = "五";
                break;
            case 7:
                Week = "六";
                break;
        }
        return Week;
    }

    @Override

    public void refreshTimeOrder(TimeOrder timeOrder) {
        // hideLoading runs first, whatever the response contains. initAdapter does nothing if the
        // table already exists. When Is_open_order is 0, Next is disabled with a "coming soon"
        // label and the table keeps its empty placeholder data.
        try {
            hideLoading();
            if (timeOrder!=null) {
                initAdapter();
                accommodate= timeOrder.getAccommodate();
                if (bt_all!=null)
                bt_all.setText(String.format("包场(%s人)",accommodate));

                if (timeOrder.getIs_open_order() == 0) {
                    tvNext.setText("即将开放");
                    tvNext.setEnabled(false);
                } else {
                    this.timeOrder = timeOrder;
                    // The server's order lists are replaced by their hour-major transpose before
                    // the table sees them.
                    timeOrder.setOrder(sortListTime(timeOrder.getOrder()));
                    scrollTableView.setContentDatas(timeOrder);
                    onContentViewLoadeded();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    int timeNow=-1;
    /**
     * Builds the table only once. Later calls, such as the one from refreshTimeOrder, leave it
     * unchanged.
     */
    public void initAdapter() {
        if (scrollTableView==null) {
            scrollTableView = (ScrollTableView) findViewById(R.id.scroll_table_view);
            String time = TimeUtils.getNowString(new SimpleDateFormat("HH", Locale.getDefault()));
            Calendar calendar = Calendar.getInstance();
            // timeNow is the current hour, moved on by one after minute 55. For example, 14:57
            // gives 15, and 23:57 gives 24.
            timeNow = Integer.parseInt(time);
            // 接近整点时按下一小时计算
            if (calendar.get(Calendar.MINUTE)>55){
                timeNow +=1;
            }
            scrollTableView.setCurrTime(timeNow);

            scrollTableView.initContentChoiceCallback(this);

            // An empty TimeOrder is shown as a placeholder until the network response arrives.
            scrollTableView.setDatas(getWeekList(), getDateTitles(), createLeftTitle(), new TimeOrder());

        }

    }

    //星期标题
    public  ArrayList<String> getWeekList() {
        // Rotates the weekday list so today comes first. For example, if today is "三" (index 2),
        // the list becomes 三,四,五,六,日,一,二. If the week lookup fails, the list comes back empty.
        String week = getWeek();//当前星期
        ArrayList<String> list=new ArrayList<>(Arrays.asList("一", "二", "三", "四", "五", "六", "日"));
        int index = list.indexOf(week);//获取当前星期在list中的下标

        ArrayList<String> returnList=new ArrayList<>();
        if (index>=7||index<0){

        }else if (index==0){
            returnList=list;
        }else {
            List<String> strings = list.subList(index, list.size());
            List<String> strings1 = list.subList(0, index);
            returnList=new ArrayList<>();
            returnList.addAll(strings);
            returnList.addAll(strings1);
        }

        return   returnList;
    }
    //标题月数
    public ArrayList<String> getDateTitles( ) {
        ArrayList<String> titles = new ArrayList<String>();

        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int current_day = c.get(Calendar.DATE);
        int current_month = c.get(Calendar.MONTH);
        int current_year = c.get(Calendar.YEAR);



            for (int i = 0; i < 7; i++) {
                // Each pass rebuilds the date from today's year, month and day before adding i
                // days, so month ends roll over. For example, 30 January plus 3 days gives "2-2".
                c.clear();
                c.set(Calendar.MONTH, current_month);
                c.set(Calendar.DATE, current_day);
                c.set(Calendar.YEAR, current_year);
                c.add(Calendar.DAY_OF_MONTH, i);
                String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
                String mDay = String.valueOf(c.get(Calendar.DATE));

                String date = mMonth + "-" + mDay;
                titles.add(date);


            }


        titles.set(0,"今天");
        titles.set(1, "明天");
        titles.set(2, "后天");
        return titles;


    }

    /**
     * Builds 25 row labels, from "0:00" through "24:00", which is one more than the 24 hour rows
     * of data.
     */
    private ArrayList<String> createLeftTitle() {
        ArrayList<String> results = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            results.add(i + ":00");
        }
        return results;
    }
    /*
            排列数据
            */

    public List<List<TimeOrder.OrderBean>> sortListTime(List<List<TimeOrder.OrderBean>> src) {
        // The input must hold at least seven day lists of at least 24 entries each, or get throws.
        // The output is indexed [hour][day], so src.get(2).get(13) ends up at the result's
        // get(13).get(2).
        List<List<TimeOrder.OrderBean>> retorder = new ArrayList<>();
        for (int j = 0; j < 24; j++) {
            List<TimeOrder.OrderBean> orderBeen = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                orderBeen.add(i, src.get(i).get(j));
            }
            retorder.add(j, orderBeen);
        }
        return retorder;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen before the default handling runs.
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent session timing: this onResume call pairs with the onPause call below.
        MobclickAgent.onResume(this);          // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onitemCallback(final TimeOrder.OrderBean selectedBeanTmp,int x ,int y) {

        // Only a cell whose Is_full is 0 can be selected. Any other value clears the selection and
        // shows a "full" toast.
        if (selectedBeanTmp.getIs_full()==0) {
            count=1;
           tvCount.setText(count+"人");

            if (selectedBeanTmp.getType()==1){
                // Type-1 slots open RedWalletActivity the first time only. The flag is cleared
                // before the network check, so a first tap made while offline still uses up that
                // one opening.
                if(PrefUtils.getBoolean(this,"isFirst",true)){
                    PrefUtils.setBoolean(this,"isFirst",false);
                    if (DeviceUtils.netIsConnected(this)) {
                        ActivityHelper.init(this).startActivity(RedWalletActivity.class);
                    } else {
                        ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    }


                }
            }
            // The full-booking option is shown, and unchecked, only when Is_talent is the string
            // "0". Otherwise it is hidden but keeps its layout space.
            if (selectedBeanTmp.getIs_talent().equals("0")){
                bt_all.setVisibility(View.VISIBLE);
                bt_all.setChecked(false);

            }else {
                bt_all.setVisibility(View.INVISIBLE);

            }

            // This local hour is not rounded up near the end of the hour, unlike the timeNow field
            // used for the table.
            String time1 = TimeUtils.getNowString(new SimpleDateFormat("HH", Locale.getDefault()));
            int timeNow = Integer.parseInt(time1);
            price= selectedBeanTmp.getPrice();


            if (timeNow>=y){
                // The value TimeUtils.getMillis gives for now, offset by column x in days of
                // 86400000 ms, is moved back by the hours between now and row y. For example, with
                // the hour at 14 and y at 12, it moves back 2 hours.
                timeSelected = TimeUtils.getMillis(System.currentTimeMillis(),x,86400000)-(timeNow-y)*60*60*1000;
                long dp = Math.abs(System.currentTimeMillis() - timeSelected);

                // When the slot is within an hour of now, characters 2–3 of the
                // DateUtil.timeStamp5Date string are read as a number. A value from 30 to 55
                // brings up a half-price confirmation dialog before the selection is accepted.
                if (dp<60*60*1000){
                    String retStrFormatNowDate = DateUtil.timeStamp5Date(timeSelected+"", "");
                    int time=Integer.parseInt(retStrFormatNowDate.substring(2,4));
                    if (time>=30&&time<=55) {
                        DialogCallBack callBack = new DialogCallBack() {

                            // Confirming applies the same selection steps as the branches with no
                            // dialog.
                            @Override
                            public void OkDown(Dialog dialog) {
                                dialog.dismiss();
                                selectedBean = selectedBeanTmp;
                                selectedBean.getPrice();
                                getDayTimeCount(timeSelected);
                                ll_bottom.setVisibility(View.VISIBLE);
                                rl_add_count.setVisibility(View.VISIBLE);



                            }

                            @Override
                            public void CancleDown(Dialog dialog) {
                                selectedBean = null;
                                cancelSelect();
                                dialog.dismiss();

                            }
                        };
                        Dialog dialog = new ParkBoxPopDialog(this, "选择预约", "现在近1小时快要结束了，可以半价优惠预约"
                                , "确定要预约", "选择其他时段", R.style.CustomDialog_1, callBack, 2);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }else {
                        selectedBean = selectedBeanTmp;
                        selectedBean.getPrice();
                        getDayTimeCount(timeSelected);
                        ll_bottom.setVisibility(View.VISIBLE);
                        rl_add_count.setVisibility(View.VISIBLE);

                    }
                }else {
                    selectedBean = selectedBeanTmp;
                    selectedBean.getPrice();
                    getDayTimeCount(timeSelected);
                    ll_bottom.setVisibility(View.VISIBLE);
                    rl_add_count.setVisibility(View.VISIBLE);

                }




            }else {
                // For a later hour on the day, the hours still to come are added instead. For
                // example, with the hour at 9 and y at 13, 4 hours are added.
                timeSelected = TimeUtils.getMillis(System.currentTimeMillis(),x,86400000)+(y-timeNow)*60*60*1000;
                selectedBean = selectedBeanTmp;
                selectedBean.getPrice();
                getDayTimeCount(timeSelected);
                ll_bottom.setVisibility(View.VISIBLE);
                rl_add_count.setVisibility(View.VISIBLE);



            }




        }else {
            // Resets the same state as cancelSelect, but does not touch selectedBean.
            timeSelected=0;
            tvTimeNumber.setText(R.string.choice_time);
            ll_bottom.setVisibility(View.GONE);
            rl_add_count.setVisibility(View.GONE);
            ToastUtil.showToast(this,"当前时段已满员");


        }


    }

    @Override
    public void cancelSelect() {
        timeSelected=0;
        ll_bottom.setVisibility(View.GONE);
        rl_add_count.setVisibility(View.GONE);
        tvTimeNumber.setText(R.string.choice_time);

    }

    @Override
    public void onLoaded() {

    }

    /**
     * On the first load ever, recorded in preferences that survive clearing, the table scrolls to
     * the top. Later loads scroll to three rows above timeNow; for example, timeNow 10 scrolls to
     * row 7.
     */
    public void onContentViewLoadeded() {
        if (scrollTableView != null) {
            if (PrefUtilsNoClean.getBoolean(this, ConstantsV2.FRIST_LOAD_TIME_ORDER_MESSAGE, true)) {
                PrefUtilsNoClean.setBoolean(this, ConstantsV2.FRIST_LOAD_TIME_ORDER_MESSAGE, false);

                scrollTableView.setScrollTo(0, 0);

            } else {
                scrollTableView.setScrollTo(0, timeNow-3);
            }

        }

    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
    }
    @Subscribe
    public void onEvent(String event) {

        // Both recognised event strings close this screen, and any other string is ignored.
        switch (event) {

            case "destoryTimeOrder":
                finish();
                break;
            case "order_detail_refresh":

                finish();


                break;



        }



    }


}

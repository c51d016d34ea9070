/*
 * Runs a three-step questionnaire: the user picks a training frequency, then a duration, then one
 * or more goal tags with an optional custom tag and message. The answers are posted as JSON. The
 * current step is held in newShow. The delayed advances in setFontBack and setSportTime move it
 * forward, and the toolbar back button moves it backward, each by swapping which of the three
 * panels is visible. Height and body come from the launching intent and sex from preferences; sex
 * also picks the tag texts. The frequency and duration choices are also written to the "rate" and
 * "time" preferences, which AppointStartActivity reads after a successful save.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.model.entity.AppointSportMsgBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppointSportMsgActivity extends AppCompatActivity {
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_nosport) TextView tv_nosport;
    @BindView(R.id.tv_month) TextView tv_month;
    @BindView(R.id.tv_week) TextView tv_week;
    @BindView(R.id.tv_weeks) TextView tv_weeks;
    @BindView(R.id.tv_oneyear) TextView tv_oneyear;
    @BindView(R.id.tv_twoyear) TextView tv_twoyear;
    @BindView(R.id.tv_threeyear) TextView tv_threeyear;
    @BindView(R.id.tv_fouryear) TextView tv_fouryear;
    @BindView(R.id.tv_onedecl) TextView tv_onedecl;
    @BindView(R.id.tv_twodecl) TextView tv_twodecl;
    @BindView(R.id.tv_threedecl) TextView tv_threedecl;
    @BindView(R.id.tv_fourdecl) TextView tv_fourdecl;
    @BindView(R.id.tv_fivedecl) TextView tv_fivedecl;
    @BindView(R.id.tv_sixdecl) TextView tv_sixdecl;
    @BindView(R.id.tv_sevendecl) TextView tv_sevendecl;
    @BindView(R.id.et_eghtdecl) EditText et_eghtdecl;
    @BindView(R.id.tv_submit) TextView tv_submit;
    @BindView(R.id.et_usermsg) TextView et_usermsg;
    @BindView(R.id.tv_sortrate) TextView tv_sortrate;
    @BindView(R.id.tv_sorttime) TextView tv_sorttime;
    @BindView(R.id.ll_sortrate) AutoLinearLayout ll_sortrate;
    @BindView(R.id.ll_sorttime) AutoLinearLayout ll_sorttime;
    @BindView(R.id.ll_declaration) AutoLinearLayout ll_declaration;


    /**
     * Selection flags for the seven preset tags. Each click on a tag flips one of them, and both
     * getTabData and the submit check read them, not the view colours.
     */
    private boolean isFirstOne = false;
    private boolean isFirstTwo = false;
    private boolean isFirstThree = false;
    private boolean isFirstFour = false;
    private boolean isFirstFive = false;
    private boolean isFirstSix = false;
    private boolean isFirstSeven = false;

    /**
     * Reused by getTabData, which clears it first so a second submit does not repeat the tags from
     * the first.
     */
    private StringBuilder sb = new StringBuilder();
    private String text;
    private String oneTab;
    private String twoTab;
    private String threeTab;
    private String fourTab;
    private String fiveTab;
    private String sixTab;
    private String sevenTab;
    private String eightTab;
    private String height;
    private String kg;
    private String sex;
    /**
     * Static, so a value set by one instance of this activity is still seen by a later instance;
     * both start at "0" and change only when an option is tapped.
     */
    private static String rate = "0";
    private static String duration = "0";
    /**
     * Comma-joined selected tags without the trailing comma; stays null until a submit finds tags.
     */
    private String declaration;

    private Gson gson = new Gson();
    // Current step: "1" rate, "2" duration, "3" declaration
    private String newShow = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the activity can receive the
        // "AppointStartActivity" string for its whole lifetime.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_appoinmsg);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
    }

    /**
     * Shows the frequency panel as step 1. Height and body come from the "bundle" extra on the
     * launching intent, and sex comes from preferences with "" as the default.
     */
    private void initData() {
        ll_sortrate.setVisibility(View.VISIBLE);
        height = getIntent().getBundleExtra("bundle").getString("height");
        kg = getIntent().getBundleExtra("bundle").getString("body");
        sex = PrefUtils.getString(this, "sex", "");


    }

    /**
     * Called after a frequency option is tapped. The 300 ms delay keeps the tapped option blue
     * briefly, then resets all four options to grey and swaps in the duration panel. Because of
     * the reset, going back to step 1 later shows no option selected.
     */
    private void setFontBack() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                newShow = "2";
                tv_nosport.setTextColor(Color.parseColor("#292929"));
                tv_nosport.setBackgroundResource(R.drawable.bg_huise);
                tv_month.setTextColor(Color.parseColor("#292929"));
                tv_month.setBackgroundResource(R.drawable.bg_huise);
                tv_week.setTextColor(Color.parseColor("#292929"));
                tv_week.setBackgroundResource(R.drawable.bg_huise);
                tv_weeks.setTextColor(Color.parseColor("#292929"));
                tv_weeks.setBackgroundResource(R.drawable.bg_huise);
                ll_sortrate.setVisibility(View.GONE);
                ll_sorttime.setVisibility(View.VISIBLE);

            }
        }, 300);
    }

    /**
     * Same pattern for durations: after 300 ms the four duration options are reset, the tag panel
     * is shown as step 3, and the tag texts are filled for the stored sex.
     */
    private void setSportTime(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                newShow = "3";
                tv_oneyear.setTextColor(Color.parseColor("#292929"));
                tv_oneyear.setBackgroundResource(R.drawable.bg_huise);
                tv_twoyear.setTextColor(Color.parseColor("#292929"));
                tv_twoyear.setBackgroundResource(R.drawable.bg_huise);
                tv_threeyear.setTextColor(Color.parseColor("#292929"));
                tv_threeyear.setBackgroundResource(R.drawable.bg_huise);
                tv_fouryear.setTextColor(Color.parseColor("#292929"));
                tv_fouryear.setBackgroundResource(R.drawable.bg_huise);
                ll_sorttime.setVisibility(View.GONE);
                ll_declaration.setVisibility(View.VISIBLE);
                setDeclarationData();
            }
        }, 300);
    }

    /**
     * Sex "1" and sex "2" each get their own seven tag texts; any other value leaves the texts
     * from the layout. getTabData later sends whatever text these views show.
     */
    private void setDeclarationData(){
        if (sex.equals("1")){
            tv_onedecl.setText("#腹肌雕刻");
            tv_twodecl.setText("#胸部增肌");
            tv_threedecl.setText("#背部增肌");
            tv_fourdecl.setText("#手臂增肌");
            tv_fivedecl.setText("#完美塑形");
            tv_sixdecl.setText("#臂臀增肌");
            tv_sevendecl.setText("#肱二头肌养成");


        }else if (sex.equals("2")){
            tv_onedecl.setText("#消灭小肚子");
            tv_twodecl.setText("#消灭拜拜袖");
            tv_threedecl.setText("#美腿养成");
            tv_fourdecl.setText("#急速瘦身");
            tv_fivedecl.setText("#形体改善");
            tv_sixdecl.setText("#蜜桃翘臀");
            tv_sevendecl.setText("#马甲线养成");


        }
    }

    /**
     * One handler for every click. Frequency and duration taps first send a statistics event, each
     * inside its own try, so a failing statistics call cannot stop the selection below.
     */
    @OnClick({R.id.iv_back, R.id.tv_nosport, R.id.tv_month, R.id.tv_week, R.id.tv_weeks, R.id.tv_oneyear, R.id.tv_twoyear, R.id.tv_threeyear, R.id.tv_fouryear, R.id.tv_onedecl, R.id.tv_twodecl, R.id.tv_threedecl, R.id.tv_fourdecl, R.id.tv_fivedecl, R.id.tv_sixdecl, R.id.tv_sevendecl, R.id.et_eghtdecl, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_nosport || view.getId() == R.id.tv_month || view.getId() == R.id.tv_week || view.getId() == R.id.tv_weeks) {
            try {
                ParkBoxHandle.getHttpStatisticsHandle()
                        .postStatistics(this, StatisticeConstants.partnerhowoften_optionbotton_click);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (view.getId() == R.id.tv_oneyear || view.getId() == R.id.tv_twoyear || view.getId() == R.id.tv_threeyear || view.getId() == R.id.tv_fouryear) {
            try {
                ParkBoxHandle.getHttpStatisticsHandle()
                        .postStatistics(this, StatisticeConstants.partnerhowlong_optionbotton_click);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        switch (view.getId()) {
            // Toolbar back steps one panel back through newShow ("3" to "2", "2" to "1") and
            // leaves the activity only from step 1. The rate and duration already chosen are kept
            // until another option is tapped.
            case R.id.iv_back:
                if ("1".equals(newShow)){
                    finish();
                }else if ("2".equals(newShow)){
                    newShow = "1";
                    ll_sortrate.setVisibility(View.VISIBLE);
                    ll_sorttime.setVisibility(View.GONE);
                    ll_declaration.setVisibility(View.GONE);
                }else if ("3".equals(newShow)){
                    newShow = "2";
                    ll_sortrate.setVisibility(View.GONE);
                    ll_sorttime.setVisibility(View.VISIBLE);
                    ll_declaration.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_nosport:
                rate = "1";
                // Clearing the flag matters when the user returns and picks one of the first two
                // options: without it, a "1" left by tv_week or tv_weeks would stay in
                // preferences.
                PrefUtils.setString(this,"rate","");
                tv_nosport.setTextColor(Color.WHITE);
                tv_nosport.setBackgroundResource(R.drawable.bg_blue);
                setFontBack();
                break;
            case R.id.tv_month:
                rate = "2";
                PrefUtils.setString(this,"rate","");
                tv_month.setTextColor(Color.WHITE);
                tv_month.setBackgroundResource(R.drawable.bg_blue);
                setFontBack();
                break;
            case R.id.tv_week:
                rate = "3";
                tv_week.setTextColor(Color.WHITE);
                tv_week.setBackgroundResource(R.drawable.bg_blue);
                // Only the last two frequency options set this flag to "1". AppointStartActivity checks
                // for "rate" "1" together with "time" "2".
                PrefUtils.setString(this,"rate","1");
                setFontBack();
                break;
            case R.id.tv_weeks:
                rate = "4";
                tv_weeks.setTextColor(Color.WHITE);
                tv_weeks.setBackgroundResource(R.drawable.bg_blue);
                PrefUtils.setString(this,"rate","1");
                setFontBack();
                break;


            case R.id.tv_oneyear:
                duration = "1";
                // Clears "time" so that a "2" from an earlier pick of a longer duration does not
                // survive a change to this option.
                PrefUtils.setString(this,"time","");
                tv_oneyear.setTextColor(Color.WHITE);
                tv_oneyear.setBackgroundResource(R.drawable.bg_blue);
                setSportTime();
                break;
            case R.id.tv_twoyear:
                duration = "2";
                tv_twoyear.setTextColor(Color.WHITE);
                tv_twoyear.setBackgroundResource(R.drawable.bg_blue);
                // The last three duration options write "time" "2". tv_oneyear clears it.
                PrefUtils.setString(this,"time","2");
                setSportTime();
                break;
            case R.id.tv_threeyear:
                duration = "3";
                tv_threeyear.setTextColor(Color.WHITE);
                tv_threeyear.setBackgroundResource(R.drawable.bg_blue);
                PrefUtils.setString(this,"time","2");
                setSportTime();
                break;
            case R.id.tv_fouryear:
                duration = "4";
                tv_fouryear.setTextColor(Color.WHITE);
                tv_fouryear.setBackgroundResource(R.drawable.bg_blue);
                PrefUtils.setString(this,"time","2");
                setSportTime();
                break;
            case R.id.tv_onedecl:
                // Each tag toggles. The first tap selects it (white on blue) and the next tap
                // deselects it (black on grey). Any number of tags may be selected at once.
                if (!isFirstOne) {
                    tv_onedecl.setTextColor(Color.WHITE);
                    tv_onedecl.setBackgroundResource(R.drawable.bg_blue);
                    isFirstOne = true;
                } else {
                    tv_onedecl.setTextColor(Color.BLACK);
                    tv_onedecl.setBackgroundResource(R.drawable.bg_huise);
                    isFirstOne = false;
                }
                break;
            case R.id.tv_twodecl:
                if (!isFirstTwo) {
                    tv_twodecl.setTextColor(Color.WHITE);
                    tv_twodecl.setBackgroundResource(R.drawable.bg_blue);
                    isFirstTwo = true;
                } else {
                    tv_twodecl.setTextColor(Color.BLACK);
                    tv_twodecl.setBackgroundResource(R.drawable.bg_huise);
                    isFirstTwo = false;
                }
                break;
            case R.id.tv_threedecl:
                if (!isFirstThree) {
                    tv_threedecl.setTextColor(Color.WHITE);
                    tv_threedecl.setBackgroundResource(R.drawable.bg_blue);
                    isFirstThree = true;
                } else {
                    tv_threedecl.setTextColor(Color.BLACK);
                    tv_threedecl.setBackgroundResource(R.drawable.bg_huise);
                    isFirstThree = false;
                }
                break;
            case R.id.tv_fourdecl:
                if (!isFirstFour) {
                    tv_fourdecl.setTextColor(Color.WHITE);
                    tv_fourdecl.setBackgroundResource(R.drawable.bg_blue);
                    isFirstFour = true;
                } else {
                    tv_fourdecl.setTextColor(Color.BLACK);
                    tv_fourdecl.setBackgroundResource(R.drawable.bg_huise);
                    isFirstFour = false;
                }
                break;
            case R.id.tv_fivedecl:
                if (!isFirstFive) {
                    tv_fivedecl.setTextColor(Color.WHITE);
                    tv_fivedecl.setBackgroundResource(R.drawable.bg_blue);
                    isFirstFive = true;
                } else {
                    tv_fivedecl.setTextColor(Color.BLACK);
                    tv_fivedecl.setBackgroundResource(R.drawable.bg_huise);
                    isFirstFive = false;
                }
                break;
            case R.id.tv_sixdecl:
                if (!isFirstSix) {
                    tv_sixdecl.setTextColor(Color.WHITE);
                    tv_sixdecl.setBackgroundResource(R.drawable.bg_blue);
                    isFirstSix = true;
                } else {
                    tv_sixdecl.setTextColor(Color.BLACK);
                    tv_sixdecl.setBackgroundResource(R.drawable.bg_huise);
                    isFirstSix = false;
                }
                break;
            case R.id.tv_sevendecl:
                if (!isFirstSeven) {
                    tv_sevendecl.setTextColor(Color.WHITE);
                    tv_sevendecl.setBackgroundResource(R.drawable.bg_blue);
                    isFirstSeven = true;
                } else {
                    tv_sevendecl.setTextColor(Color.BLACK);
                    tv_sevendecl.setBackgroundResource(R.drawable.bg_huise);
                    isFirstSeven = false;
                }
                break;
            case R.id.et_eghtdecl:
                // Gives the custom tag box focus on tap so the user can start typing in it.
                et_eghtdecl.setFocusableInTouchMode(true);
                et_eghtdecl.setFocusable(true);
                et_eghtdecl.requestFocus();
                break;
            case R.id.tv_submit:
                try {
                    ParkBoxHandle.getHttpStatisticsHandle()
                            .postStatistics(this, StatisticeConstants.partnersologan_nextbotton_click);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With no network, a toast is shown and the handler stops before anything is built
                // or sent.
                if (!DeviceUtils.netIsConnected(this)) {
                    ToastUtil.showAnimSuccessToast(this, "网络连接断开");
                    return;
                }
                // At least one preset tag or a non-empty custom tag is required. A box holding
                // only spaces still counts as non-empty.
                if (!isFirstOne && !isFirstTwo && !isFirstThree && !isFirstFour && !isFirstFive && !isFirstSix && !isFirstSeven && TextUtils.isEmpty(et_eghtdecl.getText())) {
                    ToastUtil.showAnimToast(this, "请选择标签");
                    return;
                }
                // Past the check above, tabData holds at least one entry and ends in a comma, e.g.
                // "#A,#B,". The substring drops that last comma to give "#A,#B".
                String tabData = getTabData();
                if (tabData.length() != 0) {
                    declaration = tabData.substring(0, tabData.length() - 1);
                }
                // text is null when the box is empty. Gson leaves
                // null fields out of the JSON by default.
                if (!TextUtils.isEmpty(et_usermsg.getText())) {
                    text = et_usermsg.getText().toString();
                } else {
                    text = null;
                }
                // Height, kg and sex are the values read in initData; rate and duration are the
                // static values from the last taps.
                AppointSportMsgBean appointSportMsgBean = new AppointSportMsgBean();
                appointSportMsgBean.setHeight(height);
                appointSportMsgBean.setKg(kg);
                appointSportMsgBean.setSex(sex);
                appointSportMsgBean.setRate(rate);
                appointSportMsgBean.setDuration(duration);
                appointSportMsgBean.setDeclaration(declaration);
                appointSportMsgBean.setText(text);

                // The activity stays open while the request runs. Any response code other than
                // "000" leaves the screen unchanged.
                postAppointData(gson.toJson(appointSportMsgBean));



                break;
        }
    }

    /**
     * Builds the tag string in screen order: tags one to seven, then the custom tag with "#" put
     * in front, each entry followed by a comma. Example: tags one and three selected and "run"
     * typed give "<tag1>,<tag3>,#run,". With nothing selected and the box empty, the result is "".
     */
    private String getTabData() {
        sb.setLength(0);
        if (isFirstOne) {
            oneTab = tv_onedecl.getText().toString();
            sb.append(oneTab + ",");
            }
            if (isFirstTwo) {
                twoTab = tv_twodecl.getText().toString();
                sb.append(twoTab + ",");
            }
            if (isFirstThree) {
                threeTab = tv_threedecl.getText().toString();
                sb.append(threeTab + ",");
            }
            if (isFirstFour) {
                fourTab = tv_fourdecl.getText().toString();
                sb.append(fourTab + ",");
            }
            if (isFirstFive) {
                fiveTab = tv_fivedecl.getText().toString();
                sb.append(fiveTab + ",");
            }
            if (isFirstSix) {
                sixTab = tv_sixdecl.getText().toString();
                sb.append(sixTab + ",");
            }
            if (isFirstSeven) {
                sevenTab = tv_sevendecl.getText().toString();
                sb.append(sevenTab + ",");
            }
            if (!TextUtils.isEmpty(et_eghtdecl.getText())) {
                eightTab = et_eghtdecl.getText().toString();
                sb.append("#" + eightTab + ",");
            }
        return String.valueOf(sb);
    }

    /**
     * Posts the JSON body and acts only in onNext. Errors thrown while building or subscribing to
     * the request are caught and printed.
     */
    public void postAppointData(String jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(this, URLConstants.postAppointData(this), false, jsonObject, ResponseResult.class).subscribe(new Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        // On "000" the user sees a confirmation and AppointStartActivity opens.
                        // Preferences get "is_box_partner" set to "1", this activity's name is
                        // posted on EventBus, and the activity finishes.
                        if (baseBean.getCode().equals("000")) {
                            ToastUtil.showAnimToast(AppointSportMsgActivity.this, "保存成功");
                            ActivityHelper.init(AppointSportMsgActivity.this).startActivity(AppointStartActivity.class);
                            PrefUtils.setString(BaseApplication.getContext(), "is_box_partner", "1");
                            EventBus.getDefault().post("AppointSportMsgActivity");
                            AppointSportMsgActivity.this.finish();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike iv_back, the hardware back key does not step back through the panels: it posts
        // this activity's name and finishes from any step.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            EventBus.getDefault().post("AppointSportMsgActivity");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reacts only to "AppointStartActivity": it passes the close on by posting its own name, then
     * finishes. Other strings are ignored.
     */
    @Subscribe
    public void onEvent(String str) {
        switch (str) {
            case "AppointStartActivity":
                EventBus.getDefault().post("AppointSportMsgActivity");
                finish();
                break;

        }
    }
}

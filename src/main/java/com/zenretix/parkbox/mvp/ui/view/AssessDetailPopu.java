/*
 * Shows a full-screen popup for rating an AssessBean: five toggleable tag labels and a free-text
 * field build a comma-joined content string, which is posted as the bean's JSON. The tag flags and
 * the isClick counter, together with the text field, decide whether submit is enabled; btnClick
 * runs after each tag toggle and MyTextWatcher after each edit. On a "000" response the popup
 * closes, stores a preference flag, posts a notification and opens a BoxAboutAssessPopu with the
 * same bean. Taps released outside the inner layout also close it.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.model.entity.AssessBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Desc: 评价详情
 */

public class AssessDetailPopu extends PopupWindow implements View.OnClickListener {

    private View view;
    private TextView tv_one;
    private TextView tv_two;
    private TextView tv_three;
    private TextView tv_four;
    private TextView tv_five;
    private EditText et_six;
    private Button btn_submit;
    private HexagonViewV2 assess_icon;
    private TextView assess_name;

    private ImageView iv_close;
    private Context context;

    private boolean isChooseOne = false;
    private boolean isChooseTwo = false;
    private boolean isChooseThree = false;
    private boolean isChooseFour = false;
    private boolean isChooseFive = false;
    /**
     * Number of tags currently selected. Each toggle adds or subtracts one together with its flag,
     * so the count stays between 0 and 5 and is 0 exactly when no tag flag is true.
     */
    private int isClick = 0;
    private StringBuilder sb = new StringBuilder();
    private Gson gson = new Gson();
    /**
     * Last joined text sent as the bean's content; it is overwritten only when the joined text is
     * non-empty, and it starts as null.
     */
    private String content;
    private AutoLinearLayout pop_layout;
    private AssessBean assessBean;

    public AssessDetailPopu(Context context, AssessBean assessBean) {
        super(context);
        this.context = context;
        this.assessBean = assessBean;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.assessdetail_popuwindow, null);
        // initView must run first, since initEvent and initData use the view fields it assigns;
        // initData also calls setUiData to fill the name and icon from the bean.
        initView();
        initEvent();
        initData();
    }


    private void initView() {
        pop_layout = (AutoLinearLayout) view.findViewById(R.id.pop_layout);
        tv_one = (TextView) view.findViewById(R.id.tv_one);
        tv_two = (TextView) view.findViewById(R.id.tv_two);
        tv_three = (TextView) view.findViewById(R.id.tv_three);
        tv_four = (TextView) view.findViewById(R.id.tv_four);
        tv_five = (TextView) view.findViewById(R.id.tv_five);
        et_six = (EditText) view.findViewById(R.id.et_six);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        assess_icon = (HexagonViewV2) view.findViewById(R.id.assess_icon);
        assess_name = (TextView) view.findViewById(R.id.assess_name);
    }


    private void initData() {
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopuWindow);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // The popup fills the screen, so this listener on the root handles outside taps: on
        // ACTION_UP, a point above, below, left or right of pop_layout's bounds dismisses the
        // popup. For example, with a top of 300 and a bottom of 900, releasing at y 120 or y 1000
        // closes it, while y 500 inside the horizontal bounds does not. Returning true consumes
        // every touch event on the root.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int top = view.findViewById(R.id.pop_layout).getTop();
                int bottom = view.findViewById(R.id.pop_layout).getBottom();
                int left = view.findViewById(R.id.pop_layout).getLeft();
                int right = view.findViewById(R.id.pop_layout).getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > bottom) {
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
                return true;
            }
        });
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        et_six.addTextChangedListener(myTextWatcher);
        setUiData();
    }

    private void setUiData() {
        // With a null bean, the name and icon stay as the layout defines them.
        if(assessBean!=null){
            assess_name.setText(assessBean.getName());
            Glide.with(context).load(assessBean.getUrl()).into(assess_icon);
        }
    }

    private void initEvent() {
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);
        tv_five.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: // 关闭弹窗
                dismiss();
                break;
            case R.id.btn_submit: // 提交评价
                // getUserChooseData ends every piece with a comma, so the last character is cut:
                // tags "A" and "B" plus the text "ok" give "A,B,ok,", and content becomes
                // "A,B,ok". If nothing is selected and the field is empty, content keeps its
                // previous value.
                String tabData = getUserChooseData();
                if (0 != tabData.length()) {
                    content = tabData.substring(0, tabData.length() - 1);
                }
                assessBean.setContent(content);
                postAssessData(gson.toJson(assessBean));
                break;
            case R.id.tv_one: // 标签选择1
                // Each tag case follows the same toggle: selecting increments isClick, sets the
                // bg_oranger background with white text and sets the flag; deselecting reverses
                // all three. btnClick then recomputes the submit state from the new count.
                if (!isChooseOne) {
                    isClick++;
                    tv_one.setBackgroundResource(R.drawable.bg_oranger);
                    tv_one.setTextColor(Color.WHITE);
                    isChooseOne = true;
                } else {
                    isClick--;
                    tv_one.setBackgroundResource(R.drawable.card_order);
                    tv_one.setTextColor(Color.parseColor("#879ca6"));
                    isChooseOne = false;

                }
                btnClick();
                break;
            case R.id.tv_two: // 标签选择2
                if (!isChooseTwo) {
                    isClick++;
                    tv_two.setTextColor(Color.WHITE);
                    tv_two.setBackgroundResource(R.drawable.bg_oranger);
                    isChooseTwo = true;
                } else {
                    isClick--;
                    tv_two.setBackgroundResource(R.drawable.card_order);
                    tv_two.setTextColor(Color.parseColor("#879ca6"));
                    isChooseTwo = false;
                }
                btnClick();
                break;
            case R.id.tv_three: // 标签选择3
                if (!isChooseThree) {
                    isClick++;
                    tv_three.setTextColor(Color.WHITE);
                    tv_three.setBackgroundResource(R.drawable.bg_oranger);
                    isChooseThree = true;
                } else {
                    isClick--;
                    tv_three.setBackgroundResource(R.drawable.card_order);
                    tv_three.setTextColor(Color.parseColor("#879ca6"));
                    isChooseThree = false;
                }
                btnClick();
                break;
            case R.id.tv_four: // 标签选择4
                if (!isChooseFour) {
                    isClick++;
                    tv_four.setTextColor(Color.WHITE);
                    tv_four.setBackgroundResource(R.drawable.bg_oranger);
                    isChooseFour = true;
                } else {
                    isClick--;
                    tv_four.setBackgroundResource(R.drawable.card_order);
                    tv_four.setTextColor(Color.parseColor("#879ca6"));
                    isChooseFour = false;
                }
                btnClick();
                break;
            case R.id.tv_five: // 标签选择5
                if (!isChooseFive) {
                    isClick++;
                    tv_five.setTextColor(Color.WHITE);
                    tv_five.setBackgroundResource(R.drawable.bg_oranger);
                    isChooseFive = true;
                } else {
                    isClick--;
                    tv_five.setBackgroundResource(R.drawable.card_order);
                    tv_five.setTextColor(Color.parseColor("#879ca6"));
                    isChooseFive = false;
                }
                btnClick();
                break;
        }
    }



    /**
     * 提交评价数据给服务器
     */
    public void postAssessData(String jsonObject) {
        NetApi<ResponseResult> netApi = new NetApi<>();
        try {
            // The request is posted with the bean JSON as its body; exceptions thrown while
            // building or subscribing are caught by the outer catch and only printed.
            netApi.postV2(context, URLConstants.postAssessData(context), false, jsonObject, ResponseResult.class).subscribe(new Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        // Only code "000" runs the success steps; any other code does nothing
                        // here, and a null code throws into the catch below.
                        if (baseBean.getCode().equals("000")) { // 评价成功

                            AssessDetailPopu.this.dismiss();
                            // The "isNice" value goes to PrefUtilsNoClean, and the notification
                            // then reaches whatever NotificationCenter listeners are registered
                            // for that key.
                            PrefUtilsNoClean.setString(AssessDetailPopu.this.context,"isNice","1");
                            NotificationCenter.defaultCenter().postNotification(ConstantsV2.ASSESS_LOADING_APPOINTMENTFR,null);
                            // The follow-up popup is anchored to pop_layout and centered, and it
                            // receives the same bean, which now carries the submitted content.
                            BoxAboutAssessPopu assessPopu = new BoxAboutAssessPopu(AssessDetailPopu.this.context, assessBean);
                            assessPopu.showAtLocation(pop_layout, Gravity.CENTER, 0, 0);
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
     * 用于监听输入框输入的动态改变，来确定是否启用提交按钮（有内容可点击）
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // While any tag is selected (isClick > 0), btnClick has already enabled the button, so
            // text edits change it only when no tag is chosen: empty text disables it and any text
            // enables it.
            if (isClick == 0) {
                if (!TextUtils.isEmpty(et_six.getText())) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        }
    }

    /**
     * 控制提交按钮可以编辑的状态
     */
    private void btnClick() {
        // Submit is enabled when at least one tag is selected or the text field is non-empty; with
        // isClick 0 and an empty field it is disabled.
        if (isClick == 0) {
            if (!TextUtils.isEmpty(et_six.getText())) { // 输入框有值
                btn_submit.setEnabled(true);
            } else {
                btn_submit.setEnabled(false);
            }
        } else {
            btn_submit.setEnabled(true);
        }
    }

    /**
     * 获取用户的评论
     */
    private String getUserChooseData() {
        // 每次提交都从当前选择重新拼接
        sb.setLength(0);
        if (isChooseOne) {
            String one = tv_one.getText().toString();
            sb.append(one + ",");
        }
        if (isChooseTwo) {
            String two = tv_two.getText().toString();
            sb.append(two + ",");
        }
        if (isChooseThree) {
            String three = tv_three.getText().toString();
            sb.append(three + ",");
        }
        if (isChooseFour) {
            String four = tv_four.getText().toString();
            sb.append(four + ",");
        }
        if (isChooseFive) {
            String five = tv_five.getText().toString();
            sb.append(five + ",");
        }
        // The free text comes last, after the selected tags in fixed order one to five, and ends
        // with the same trailing comma.
        if (!TextUtils.isEmpty(et_six.getText())) {
            String six = et_six.getText().toString();
            sb.append(six + ",");
        }
        return String.valueOf(sb);
    }
}

/*
 * Full-screen popup for writing a negative review of the item in assessBean. It shows the item's
 * name and icon, takes free text and posts the bean as JSON. The submit button is enabled only
 * while the text box holds at least one character. On a "000" response the popup dismisses, stores
 * "isNice" as "2" in preferences and shows a BoxAboutAssessPopu centred on the screen.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.AssessBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 差评；
 */

public class NegativePopu extends PopupWindow implements View.OnClickListener {

    /**
     * Root inflated once in the constructor; it is both the popup content and the source of every
     * bound view.
     */
    private View view;
    private AutoLinearLayout pop_layout;
    private EditText et_message;
    private Button btn_submit;
    private Context context;
    private AssessBean assessBean;
    private TextView assess_name;
    private HexagonViewV2 assess_icon;
    private ImageView iv_close;
    private Gson gson = new Gson();

    /**
     * initView must run before initEvent and initData, because both use the views it binds.
     */
    public NegativePopu(Context context, AssessBean assessBean) {
        super(context);
        this.context = context;
        this.assessBean = assessBean;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null parent, so the sizes in its root layout params are
        // not applied; the window size is set in initData instead.
        view = inflater.inflate(R.layout.negative_popuwindow, null);
        initView();
        initEvent();
        initData();
    }


    private void initView() {
        pop_layout = (AutoLinearLayout) view.findViewById(R.id.pop_layout);
        et_message = (EditText) view.findViewById(R.id.et_message);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        assess_name = (TextView) view.findViewById(R.id.assess_name);
        assess_icon = (HexagonViewV2) view.findViewById(R.id.assess_icon);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
    }

    private void initData() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is focusable so the EditText can take keyboard input. The background is black
        // with alpha 0xb0, which dims the screen behind the card.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopuWindow);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // On ACTION_UP the touch point is compared with pop_layout's edges in the root's
        // coordinates, and a release outside them dismisses. For example, a release at y=100 above
        // a card whose top is 300 closes the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.pop_layout).getTop();
                int btn = view.findViewById(R.id.pop_layout).getBottom();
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
                // Returning true consumes the gesture from ACTION_DOWN onward, which is needed for
                // this listener to receive the ACTION_UP that the checks use.
                return true;
            }
        });
        // The watcher acts only after the text changes, so the button's starting state comes from
        // the layout.
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        et_message.addTextChangedListener(myTextWatcher);
        setUiData();
    }

    private void setUiData() {
        // With a null bean, the name and icon stay empty.
        if (assessBean != null) {
            assess_name.setText(assessBean.getName());
            Glide.with(context).load(assessBean.getUrl()).into(assess_icon);
        }
    }

    private void initEvent() {
        btn_submit.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_submit:
                // The text replaces the content field of the caller's bean, and the whole bean is
                // then serialised as the request body.
                String content = et_message.getText().toString();
                assessBean.setContent(content);
                postAssessData(gson.toJson(assessBean));
                break;
        }
    }


    /**
     * Only code "000" changes anything. Other codes and errors leave the popup open and show no
     * message.
     */
    public void postAssessData(String jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(context, URLConstants.postAssessData(context), false, jsonObject, ResponseResult.class).subscribe(new Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        if (baseBean.getCode().equals("000")) {
                            dismiss();
                            PrefUtilsNoClean.setString(context, "isNice", "2");
                            BoxAboutAssessPopu popu = new BoxAboutAssessPopu(context);
                            popu.showAtLocation(pop_layout, Gravity.CENTER, 0, 0);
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
     * Inner class, so it reaches the outer popup's et_message and btn_submit directly.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // TextUtils.isEmpty checks only for zero length, so text made of spaces also enables
            // submit.
            if (!TextUtils.isEmpty(et_message.getText())) {
                btn_submit.setEnabled(true);
            } else {
                btn_submit.setEnabled(false);

            }
        }
    }
}

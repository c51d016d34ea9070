/*
 * Redeems a typed code. The confirm button trims the input, wraps it in a Code object and
 * serialises it with the Gson instance taken from the AppComponent. The JSON request body goes to
 * the injected presenter's getState. The presenter answers through showState, which maps the
 * returned status either to a note message or to a success layout that closes itself after a
 * delay. The gson field is assigned in setupActivityComponent, so viewClick depends on that setup
 * having run. Touching outside the window or tapping the close icon finishes the screen.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.ClearEditText;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerExchangeComponent;
import com.zenretix.parkbox.di.module.ExchangeModule;
import com.zenretix.parkbox.mvp.contract.ExchangeContract;
import com.zenretix.parkbox.mvp.model.entity.Code;
import com.zenretix.parkbox.mvp.model.entity.FackResult;
import com.zenretix.parkbox.mvp.presenter.ExchangePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @desc:兑换卡号Activity
 */
public class ExchangeActivity extends BaseActivity<ExchangePresenter> implements ExchangeContract.View {

    @BindView(R.id.tv_note)
    public TextView tv_note;

    @BindView(R.id.iv_success)
    public ImageView iv_success;

    @BindView(R.id.iv_clsoe)
    public ImageView iv_close;

    @BindView(R.id.et_code)
    public ClearEditText et_code;

    @BindView(R.id.tv_comfir)
    public TextView tv_comfir;

    private Gson gson;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Stored for viewClick, which serialises every request with it; it is assigned before the
        // component is built and injected.
        this.gson = appComponent.gson();
        DaggerExchangeComponent
                .builder()
                .appComponent(appComponent)
                .exchangeModule(new ExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        setFinishOnTouchOutside(true);
        return LayoutInflater.from(this).inflate(R.layout.activity_exchange, null, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getToolbarTitle() {
        return null;
    }


    @Override
    public void showError(String message) {
        ToastUtil.showAnimToast(this, message);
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
    public void showMessage(@NonNull String message) {
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_comfir, R.id.iv_clsoe})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comfir:
                String codeStr = et_code.getText().toString().trim();
                // Blank or whitespace-only input sends nothing and shows no feedback; e.g. "   "
                // trims to "" and the case just breaks.
                if (!TextUtils.isEmpty(codeStr)) {
                    Code code = new Code();
                    code.setCode(codeStr);
                    // The body is the JSON form of the Code object, sent as UTF-8
                    // application/json; its field names follow Code's fields under Gson's default
                    // naming.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            gson.toJson(code));
                    mPresenter.getState(requestBody);
                }
                break;
            case R.id.iv_clsoe:
                ExchangeActivity.this.finish();
                break;

        }
    }


    @Override
    public void showState(final FackResult fackResult) {
        // Status values other than "1", "2" and "0" match no case and leave the screen unchanged;
        // "1" and "0" both only show the server's msg text.
        switch (fackResult.getData().getStatus()) {
            case "1":
                tv_note.setText(fackResult.getMsg());
                break;
            case "2":
                et_code.setVisibility(View.GONE);
                tv_note.setText("恭喜你，兑换成功！");
                tv_note.setTextColor(getResources().getColor(R.color.parkbox_one_font));
                iv_success.setBackgroundResource(R.mipmap.card_success);
                tv_comfir.setVisibility(View.GONE);
                // Uses the handler inherited from BaseActivity; with 20000 ms the success view
                // stays for twenty seconds unless the close icon is tapped first.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        ExchangeActivity.this.finish();
                    }
                }, 20000);
                break;
            case "0":
                tv_note.setText(fackResult.getMsg());
                break;


        }


    }
}

/*
 * A read-only profile screen filled once in initData from in-memory globals and saved preferences.
 * No presenter call is made here. The name, user number, balance and avatar are set on entry, and
 * back closes the screen.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.GlobalVariable;
import com.zenretix.parkbox.di.component.DaggerUserInfoComponent;
import com.zenretix.parkbox.di.module.UserInfoModule;
import com.zenretix.parkbox.mvp.contract.UserInfoContract;
import com.zenretix.parkbox.mvp.presenter.UserInfoPresenter;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

/**
 * 用户信息: 头像, 昵称, 用户编号, 余额, 只读. 数据来自本地 (最近一次取到的简历和登录时存下的信息).
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.tool_title)
    TextView tool_title;
    @BindView(R.id.iv_user_info_avatar)
    HexagonViewV2 iv_user_info_avatar;
    @BindView(R.id.tv_user_info_name)
    TextView tv_user_info_name;
    @BindView(R.id.tv_user_info_cid)
    TextView tv_user_info_cid;
    @BindView(R.id.tv_user_info_balance)
    TextView tv_user_info_balance;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the per-screen component with a module holding this view and injects the
        // presenter, which nothing in this class calls.
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_user_info, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("个人信息");
        // The in-memory custom name is preferred; a null or empty value falls back to the stored
        // "username", or to "" if that is also absent.
        String name = GlobalVariable.custom_name;
        if (name == null || name.length() == 0) {
            name = PrefUtils.getString(this, "username", "");
        }
        tv_user_info_name.setText(name);
        // The user number comes only from preferences and shows as empty text when it was never
        // saved.
        tv_user_info_cid.setText(PrefUtils.getString(this, "cid", ""));
        // Balance and avatar are set only when a resume has been loaded; otherwise those views
        // keep their layout defaults.
        if (ConstantsV2.userResume != null) {
            // %1$s formats the value with String.valueOf, so a balance that prints as 12.5 appears
            // as "¥ 12.5".
            tv_user_info_balance.setText(String.format("¥ %1$s", ConstantsV2.userResume.getBalance()));
            // The default icon replaces the avatar when the image load fails.
            Glide.with(this).load(ConstantsV2.userResume.getAvatar()).error(R.drawable.social_icon_good_default).into(iv_user_info_avatar);
        }
    }

    /**
     * The handler takes no View parameter because it serves only the back id.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter appear as animated toasts.
        ToastUtil.showAnimToast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

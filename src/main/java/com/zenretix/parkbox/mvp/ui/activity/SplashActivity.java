/*
 * A launcher screen that waits briefly, may show a boot image, and then sends the user on to the
 * guide, the main screen or login. initData posts a 5-second fallback route and asks the presenter
 * for the boot operation. showOperation replaces that fallback with a 3-second or 1-second delay,
 * and clicks can route earlier. Every path goes through route(), which the routed flag limits to
 * one run, so exactly one next screen is started. The handler and the single routeRunnable are the
 * shared state, and each timer change first removes the pending post.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerSplashComponent;
import com.zenretix.parkbox.di.module.SplashModule;
import com.zenretix.parkbox.mvp.contract.SplashContract;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.presenter.SplashPresenter;

import java.util.ArrayList;

/**
 * 启动页 (launcher): 先取开机运营图, 有图就显示几秒 (可跳过, 点图打开活动页), 然后分流:
 * 第一次安装 -> 引导页, 已有 access_token -> 首页, 否则 -> 登录. 取图失败也照常分流.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /** 没有运营图时的停留时间 */
    private static final long DELAY_PLAIN = 1000;
    /** 显示运营图的时间 */
    private static final long DELAY_OPERATION = 3000;
    /** 等运营接口的最长时间 */
    private static final long DELAY_TIMEOUT = 5000;

    @BindView(R.id.iv_splash)
    ImageView iv_splash;
    @BindView(R.id.tv_skip)
    TextView tv_skip;

    /**
     * This is set only when showOperation accepts a displayable boot image; an image tap needs it
     * to read the link and title.
     */
    private Operation operation;
    /**
     * Once true, later timer firings, clicks and late operation callbacks all return without
     * effect.
     */
    private boolean routed;
    /**
     * The first showOperation call wins. A second call, for example a failure reported after a
     * success, is ignored.
     */
    private boolean operationReceived;

    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel exactly the route that
     * was posted earlier; a new anonymous Runnable each time could not be removed.
     */
    private final Runnable routeRunnable = new Runnable() {
        @Override
        public void run() {
            route(false);
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
    }

    @Override
    protected void initData() {
        // The skip control stays hidden unless a boot image is actually shown.
        tv_skip.setVisibility(View.GONE);
        // 运营接口一直不回时也要分流
        handler.postDelayed(routeRunnable, DELAY_TIMEOUT);
        mPresenter.getOperation();
    }

    /**
     * 收到开机运营 (失败时为 null). 可能被调两次, 只处理第一次.
     */
    @Override
    public void showOperation(Operation o) {
        if (routed || operationReceived) {
            return;
        }
        operationReceived = true;
        // The 5-second fallback is swapped for a shorter delay. If the response comes at 1.2 s
        // with a valid image, the route runs at 4.2 s; if it comes with null at 1.2 s, the route
        // runs at 2.2 s.
        handler.removeCallbacks(routeRunnable);
        // The image is shown only when is_boot equals 1 and pic_boot is non-empty. A null result,
        // which comes from a failure, takes the plain 1-second path.
        if (o != null && o.getIs_boot() == 1 && !TextUtils.isEmpty(o.getPic_boot())) {
            operation = o;
            Glide.with(this).load(o.getPic_boot()).into(iv_splash);
            tv_skip.setVisibility(View.VISIBLE);
            handler.postDelayed(routeRunnable, DELAY_OPERATION);
        } else {
            handler.postDelayed(routeRunnable, DELAY_PLAIN);
        }
    }

    @OnClick({R.id.iv_splash, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_splash:
                // 点运营图: 分流后在其上打开活动页
                if (operation != null && !TextUtils.isEmpty(operation.getH5_link())) {
                    route(true);
                }
                break;
            case R.id.tv_skip:
                // Skip routes at once; route() cancels the pending timer itself.
                route(false);
                break;
        }
    }

    /**
     * 按 首次安装 / 已登录 / 未登录 去下一屏, 只走一次.
     */
    private void route(boolean openOperation) {
        // This guard makes route() idempotent across the timer, the skip control and the image
        // tap.
        if (routed) {
            return;
        }
        routed = true;
        handler.removeCallbacks(routeRunnable);
        Class<?> next;
        // IS_FIRST defaults to true when it was never stored, so a fresh install goes to the guide
        // whatever token may exist.
        if (PrefUtilsNoClean.getBoolean(this, ConstantsV2.IS_FIRST, true)) {
            next = GuideActivity.class;
        } else if (!TextUtils.isEmpty(PrefUtils.getString(this, "access_token", ""))) {
            next = MainActivity.class;
        } else {
            next = LoginActivity.class;
        }
        // The next screen starts first and the web page is launched over it, so closing the web
        // page returns to that screen.
        startActivity(new Intent(this, next));
        // The web page is never opened over the guide. The operation is non-null here because
        // route(true) is reached only from the image tap, which checks it.
        if (openOperation && next != GuideActivity.class) {
            Intent web = new Intent(this, WebLoadView.class);
            ArrayList<String> parameters = new ArrayList<>();
            parameters.add(operation.getH5_link());
            parameters.add(operation.getTitle());
            web.putStringArrayListExtra("parameters", parameters);
            startActivity(web);
        }
        // Finishing removes the splash from the back stack.
        finish();
    }

    /**
     * Back is ignored on purpose; the timer or the skip control still routes.
     */
    @Override
    public void onBackPressed() {
        // 启动页不响应返回, 等分流
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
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

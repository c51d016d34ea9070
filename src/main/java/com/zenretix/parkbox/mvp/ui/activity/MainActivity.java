/*
 * Hosts the app's four-tab home screen: a swipe-locked pager of fragments, with a custom
 * icon-and-label tab strip bound to it. Once the layout is inflated, initData defers setup by 100
 * ms. It builds the pages, asks the presenter for permissions and the user's profile, checks the
 * launch intent for a profile jump, and starts the app-version and city-list requests. Results
 * arrive through MainContract.View callbacks and the network observers, which write into shared
 * ConstantsV2 fields and preferences. Global string events and the back key drive tab switching
 * and exit.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.customview.CustViewPager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.LogUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerMainComponent;
import com.zenretix.parkbox.di.module.MainModule;
import com.zenretix.parkbox.mvp.contract.MainContract;
import com.zenretix.parkbox.mvp.model.entity.AppVersionBean;
import com.zenretix.parkbox.mvp.model.entity.AppVersionResBean;
import com.zenretix.parkbox.mvp.model.entity.CityBean;
import com.zenretix.parkbox.mvp.model.entity.NetResponse;
import com.zenretix.parkbox.mvp.model.entity.UserResume;
import com.zenretix.parkbox.mvp.presenter.MainPresenter;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentFragment;
import com.zenretix.parkbox.mvp.ui.fragment.MeFragment;
import com.zenretix.parkbox.mvp.ui.fragment.OrderFragment;
import com.zenretix.parkbox.mvp.ui.view.SuggestDialog;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.URLConstants;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.Observer;

/**
 * The presenter is injected in setupActivityComponent. It calls back into the view methods here,
 * and this class also listens to its own pager.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, ViewPager.OnPageChangeListener {

    /**
     * Starts true and is rewritten on every page selection, so it stays true only while the first
     * tab is selected.
     */
    public boolean isEffect = true;
    @BindView(R.id.tabLayout)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public CustViewPager viewPager;
    public TextView tab_text;
    private RxPermissions rxPermissions;
    private Gson gson;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always counts as a first press.
     */
    private long exitTime;
    private List<AppVersionResBean.Data> lists = new ArrayList<>();
    /**
     * Indexed in parallel with tabText by tab position. Both hold four entries, matching the four
     * pages in initData; the tab strip reads both for each index up to tabText.length.
     */
    private int[] mIconSelectIds = {
            R.drawable.menu_box_tab_selected,
            R.drawable.menu_appointment_tab_selected,
            R.drawable.menu_order_tab_selected,
            R.drawable.menu_me_tab_selected};
    /**
     * Supplies the tab strip's count and labels, so adding a page needs an entry here, an icon
     * above and a fragment in initData.
     */
    private static final String[] tabText = {"盒子", "盒约", "成就", "我的"};

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Caches the profile in ConstantsV2 and copies selected fields into preferences, then
     * registers the cid as the push alias.
     */
    @Override
    public void showUserResume(UserResume resume) {
        // A null resume skips the cache assignment, and the first getter call below then throws;
        // the catch only prints the trace, so no preference or alias is written.
        try {
            if (null != resume) {
                ConstantsV2.userResume = resume;
            }
            PrefUtils.setString(BaseApplication.getContext(), "sex", String.valueOf(resume.getSex()));
            PrefUtils.setString(BaseApplication.getContext(), "is_box_partner", resume.getIs_box_partner());
            PrefUtils.setString(BaseApplication.getContext(), "is_upload", resume.getIs_upload());
            PrefUtils.setString(BaseApplication.getContext(), "avatar", resume.getAvatar());
            // Only a non-null custom name overwrites the stored username, so a previous name
            // survives an empty profile field.
            if (resume.getCustom_name() != null) {
                PrefUtils.setString(BaseApplication.getContext(), "username", resume.getCustom_name());
            }
            // String concatenation turns these values into text; a null value would be stored as
            // the text "null".
            PrefUtils.setString(BaseApplication.getContext(), "is_verify", "" + resume.getIs_verified());
            PrefUtils.setString(BaseApplication.getContext(), "cid", "" + resume.getCid());
            JPushInterface.setAlias(BaseApplication.getContext(), 0, resume.getCid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * rxPermissions and gson are set before injection, so they exist before any presenter call.
     * initData later relies on gson to serialise the version request.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        gson = appComponent.gson();
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated without a parent; the base class is expected to attach the returned view.
        return LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
    }

    /**
     * Disables swipe-back, then runs all pager setup 100 ms later on the main thread, after the
     * bound views exist.
     */
    @Override
    protected void initData() {
         /*去除滑动退出Activity功能*/
        setSwipeBackEnable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Clears the first-run flag in the preference store that is not wiped with the
                    // normal preferences.
                    PrefUtilsNoClean.setBoolean(BaseApplication.getContext(), ConstantsV2.IS_FIRST, false);
                    // Page order fixes the tab indices used everywhere else: 0 box, 1 appointment
                    // card, 2 order, 3 me.
                    final FragmentPagerItems pages = FragmentPagerItems.with(MainActivity.this)
                            .add(R.string.tab_one, AppointmentFragment.class)
                            .add(R.string.tab_two, AppointmentCardV2Fragment.class)
                            .add(R.string.tab_three, OrderFragment.class)
                            .add(R.string.tab_four, MeFragment.class)
                            .create();
                    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
                    // Starts by keeping one neighbour page alive; the listener below raises this
                    // as further tabs are visited.
                    viewPager.setOffscreenPageLimit(1);
                    viewPager.setAdapter(adapter);
                    // Locks the pager, so pages change only through tab clicks, events or code.
                    viewPager.setScanScroll(false);
                    // The activity is added to the listener list. The anonymous listener below
                    // goes into ViewPager's separate single-listener slot, so both receive
                    // callbacks.
                    viewPager.addOnPageChangeListener(MainActivity.this);
                    mPresenter.requestPerssion();
                    mPresenter.getUserResume();
                    // Called only after the adapter is set, so a later profile jump opens over a
                    // populated pager.
                    isFromToPersonal();

                    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Widens the offscreen limit as tabs are visited so that their
                            // fragments stay alive. Starting from limit 1: selecting tab 1 gives 2
                            // if that is below the child count; then selecting tab 2 gives 3 if
                            // below the child count; tab 3 always sets 4. Going straight to tab 2
                            // from limit 1 sets 3. Tab 0 leaves the limit alone.
                            switch (position){
                                case 0:
                                    break;
                                case 1:
                                    if (viewPager.getOffscreenPageLimit() < viewPager.getChildCount()) {
                                        viewPager.setOffscreenPageLimit(viewPager.getOffscreenPageLimit() + 1);
                                    }
                                    break;
                                case 2:
                                    if(viewPager.getOffscreenPageLimit()==1){
                                        viewPager.setOffscreenPageLimit(3);
                                    }else {
                                        if (viewPager.getOffscreenPageLimit() < viewPager.getChildCount()) {
                                            viewPager.setOffscreenPageLimit(viewPager.getOffscreenPageLimit() + 1);
                                        }
                                    }
                                    break;

                                case 3:
                                    viewPager.setOffscreenPageLimit(4);
                                    break;
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Sends the installed version name as JSON, so the server can decide whether
                    // to return update data.
                    AppVersionBean appVersionBean = new AppVersionBean();
                    appVersionBean.setVersion(DeviceUtils.getVersionName(MainActivity.this));
                    appUpdate(gson.toJson(appVersionBean));
                    getAddres();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the tab strip is bound even if an earlier step threw.
                initMagicIndicator();
            }
        }, 100);
    }

    /**
     * Builds a tab strip whose tabs share width equally (adjust mode). It has no indicator line,
     * because getIndicator returns null. Each tab is an icon over a label, with selection state
     * and scale driven by the pager.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabText.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // load custom layout
                View customLayout = LayoutInflater.from(context).inflate(R.layout.main_menu_layout, null);
                // Each tab inflates its own copy of the menu layout, so the final ImageView and
                // TextView captured here belong to that tab alone.
                final ImageView titleImg = (ImageView) customLayout.findViewById(R.id.icon);
                final TextView titleText = (TextView) customLayout.findViewById(R.id.tab_text);
                titleImg.setImageResource(mIconSelectIds[index]);
                titleText.setText(tabText[index]);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected state lets the icon and text drawables switch to their selected
                        // look.
                        titleText.setSelected(true);
                        titleImg.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setSelected(false);
                        titleImg.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks the leaving icon linearly from 1.0 to 0.9; at leavePercent 0.5
                        // the scale is 1.0 - 0.1 * 0.5 = 0.95.
                        titleImg.setScaleX(1.0f + (0.9f - 1.0f) * leavePercent);
                        titleImg.setScaleY(1.0f + (0.9f - 1.0f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The mirror of onLeave: it grows from 0.9 to 1.0, so enterPercent 0.5
                        // also gives 0.95.
                        titleImg.setScaleX(0.9f + (1.0f - 0.9f) * enterPercent);
                        titleImg.setScaleY(0.9f + (1.0f - 0.9f) * enterPercent);

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index is the captured tab position, which equals the page index because
                        // the pages and tab arrays share order.
                        viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });


        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection to the strip, which then fires onEnter, onLeave,
        // onSelected and onDeselected above.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }


    /**
     * 判断是否是从个人详情跳转过来
     */
    public void isFromToPersonal() {
        try {
            // Requires a "bundle" extra whose "isPD" value is the text "isPD". If the extra or key
            // is absent, the resulting exception is caught and printed, and nothing opens.
            if (getIntent().getBundleExtra("bundle").get("isPD").toString().equals("isPD")) {
                // Waits two seconds before opening the detail screen, then rereads the intent for
                // the cid.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String cid = getIntent().getBundleExtra("bundle").get("cid").toString();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("cid", cid);
                        // Passes "2" as the isMySelf flag alongside the cid taken from the launch
                        // bundle.
                        bundle2.putString("isMySelf", "2");
                        ActivityHelper.init(MainActivity.this).startActivity(PersonalDetailActivity.class, bundle2);
                    }
                }, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setup(SmartTabLayout view) {
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String s) {
        // Errors and messages are both shown as plain toasts; showLoading and hideLoading do
        // nothing here.
        ToastUtil.showToast(this, s);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String s) {
        ToastUtil.showToast(this, s);
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts activities through the shared UiUtils helper rather than this activity's context.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // Keeps isEffect in step with whether the first tab is showing.
        isEffect = position == 0;
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the instance created in setupActivityComponent, which is null until that runs.
        return rxPermissions;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause so the analytics agent records this screen's session span.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Receives string events on the main thread and switches tabs by name. Unknown strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        switch (message) {
            case "boxIndex":  //盒子广场
                viewPager.setCurrentItem(0);
                break;
            case "appointment":  //盒约列表
                viewPager.setCurrentItem(1);
                break;
            // Both messages fall through to the order tab at index 2.
            case "cancel":
            case "order_detail_refresh": //跳转到成就页面
                viewPager.setCurrentItem(2);
                break;
            case "personal":
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * 请求获取地址数据,备后续使用
     *
     */
    public void getAddres() {
        // Posts an empty JSON body. The subscription is tied to this activity's lifecycle, and on
        // success the city list is cached globally in ConstantsV2.
        NetApi<NetResponse<List<CityBean>>> api = new NetApi<NetResponse<List<CityBean>>>();
        api.post(URLConstants.getAddressCity(this), new JSONObject(), CityBean.class)
                .compose(this.<NetResponse<List<CityBean>>>bindToLifecycle())
                .subscribe(new Observer<NetResponse<List<CityBean>>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.debugInfo("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so cityList keeps whatever value it had
                        // before.
                        LogUtils.debugInfo(e.getMessage());
                    }

                    @Override
                    public void onNext(NetResponse<List<CityBean>> bean) {
                        // A response that reports failure is dropped without touching the cache.
                        if (bean.isSuccess()) {
                            List<CityBean> list = bean.getData();
                            ConstantsV2.cityList = list;
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Exit needs two back presses within 2000 ms. The first press, or any press after the
        // window, shows a toast and restarts the window.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showAnimToast(MainActivity.this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Ends the whole process after finishing, rather than leaving it cached.
                System.exit(0);
            }
            // Consumes every back key-down, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * app更新方法
     */
    private void appUpdate(String jsonObject) {
        NetApi<AppVersionResBean> netApi = new NetApi<AppVersionResBean>();
        // Passes false as the third argument, and the custom Observer only overrides onNext, so
        // this code adds no handling of its own for errors.
        netApi.postV2(this, URLConstants.appUpdate(this), false, jsonObject, AppVersionResBean.class).subscribe(
                new com.zenretix.parkbox.network.Observer<AppVersionResBean>() {
                    @Override
                    protected void onNext(final AppVersionResBean appVersionResBean) {
                        try {
                            // Only code "000" with a non-null data payload counts as an update
                            // offer; any other response shows nothing.
                            if ("000".equals(appVersionResBean.getCode()) && appVersionResBean.getData() != null) {
                                // Records the dialog state before the five-second delay, so it is
                                // set even if the activity is gone when the delay ends.
                                ConstantsV2.setDialogState(1);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        // Skips the dialog if the activity finished or was
                                        // destroyed during the delay, since showing a dialog on a
                                        // dead window fails.
                                        if (isFinishing() || isDestroyed()) {
                                            return;
                                        }
                                        appVersionResBean.getData().getType();
                                        SuggestDialog dialog = new SuggestDialog(MainActivity.this);
                                        dialog.setData(appVersionResBean);
                                        Window dialogWindow = dialog.getWindow();
                                        // A fresh LayoutParams replaces the dialog window's
                                        // attributes, with the position offset reset to 0, 0.
                                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                        lp.x = 0; // 新位置X坐标
                                        lp.y = 0; // 新位置Y坐标
                                        dialogWindow.setAttributes(lp);
                                        // A transparent window background lets the dialog's own
                                        // layout supply the visible frame.
                                        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                                        dialog.show();
                                    }
                                }, 5000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
        );
    }
}

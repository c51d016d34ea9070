/*
 * Shows the user's profile page: avatar, name, balance, coupon count, real-name status, a
 * credit-status background and badge, the latest message preview with an unread count, and menu
 * rows that open other screens. The first time the page is seen, initDataEx runs after a 100 ms
 * delay; it registers a MESSAGE_CHANGE observer and starts a pull-to-refresh. Refreshes, onResume
 * and two EventBus events ask mPresenter.getUserResume for data, which arrives through
 * showUserResume; that method fills the views and writes the resume into ConstantsV2 and
 * preferences. The message preview is fetched directly with NetApi in getMessageSingle. Reading
 * the previewed message posts MESSAGE_CHANGE, and the observer answers by fetching the preview
 * again.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.utils.UtilsV2;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.GlobalVariable;
import com.zenretix.parkbox.app.utils.MessageDealUtils;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerMeComponent;
import com.zenretix.parkbox.di.module.MeModule;
import com.zenretix.parkbox.mvp.contract.MeContract;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.UserResume;
import com.zenretix.parkbox.mvp.presenter.MePresenter;
import com.zenretix.parkbox.mvp.ui.activity.CashActivity;
import com.zenretix.parkbox.mvp.ui.activity.CouponActivity;
import com.zenretix.parkbox.mvp.ui.activity.LoginActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageActivity;
import com.zenretix.parkbox.mvp.ui.activity.MeReportActivity;
import com.zenretix.parkbox.mvp.ui.activity.MemberShipCardActivity;
import com.zenretix.parkbox.mvp.ui.activity.MessageStoreActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderListActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.activity.WebLoadView;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.functions.Action1;

public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {


    @BindView(R.id.personRL)
    RelativeLayout personRL;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupins;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.profile_image)
    HexagonViewV2 profileImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Badge image chosen from the credit status in showUserResume; clicking it opens
     * ParkboxTitleActivity.
     */
    @BindView(R.id.title_flag)
    public ImageView title_flag;
    /**
     * This view and tv_real_name_statusno below are used as a pair: showUserResume makes exactly
     * one of them visible, based on getIs_verified().
     */
    @BindView(R.id.tv_real_name_statusyes)
    TextView tv_real_name_statusyes;
    @BindView(R.id.tv_real_name_statusno)
    TextView tv_real_name_statusno;
    @BindView(R.id.tv_balance)
    TextView tvBlance;
    @BindView(R.id.moneyActivity)
    public TextView moneyActivity;
    @BindView(R.id.tv_Coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.anchor)
    View anchor;
    /**
     * Holds the view inflated in initView.
     */
    public View rootView;
    private ImageLoader imageLoader;
    @BindView(R.id.me_detail)
    LinearLayout me_detail;
    @BindView(R.id.iv_memessage)
    ImageView iv_memessage;
    @BindView(R.id.rl_cooperate)
    RelativeLayout rl_cooperate;
    @BindView(R.id.rl_exit)
    RelativeLayout rlEexi;
    /**
     * Last value passed to showUserResume, which may be null. It is stored before the null check,
     * so clicks handled later see the same value the views were last built from.
     */
    private UserResume resume;
    /**
     * Kept across clicks and filled only in the iv_memessage branch, where the "resume" entry is
     * overwritten on every click.
     */
    private Bundle bundle;

    @BindView(R.id.userImage_NO)
    public HexagonViewV2 userImage_NO;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;
    /**
     * Container for the latest-message preview. getMessageSingle shows it only when a message with
     * a non-empty msg_id arrives, and readMessage hides it.
     */
    @BindView(R.id.messageTO)
    public RelativeLayout messageTO;
    /**
     * Unread-count badge. Its final visibility and text come from the total check in
     * getMessageSingle.
     */
    @BindView(R.id.red_point_b)
    public TextView red_point_b;
    @BindView(R.id.messsRL)
    public RelativeLayout messsRL;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The image loader must be taken from the app component before the Dagger component is
        // built. Building that component supplies mPresenter, with this fragment passed to
        // MeModule as the view.
        this.imageLoader = appComponent.imageLoader();
        DaggerMeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The attach flag is false, so the container does not adopt the view here. Attaching is
        // left to the fragment framework.
        rootView = inflater.inflate(R.layout.fragment_me, container, false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the addObserver call in initDataEx. Without it, the observer would still receive
        // MESSAGE_CHANGE and touch views after they are torn down.
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.MESSAGE_CHANGE);
    }

    private void initDataEx() {
        // initDataEx is posted with a delay, so views may not be bound yet or the fragment may
        // already be detached. A null tv_version, or a null activity, means there is nothing to
        // set up.
        if (tv_version == null || getActivity() == null) {
            return;
        }

        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.MESSAGE_CHANGE);

        // Builds a label in the form "v<versionName>_<versionCode>". For example, version name 1.2
        // and code 12 give "v1.2_12".
        tv_version.setText("v"+ DeviceUtils.getVersionName(getActivity())+"_"+DeviceUtils.getVersionCode(getActivity()));

        ProgressLayout header = new ProgressLayout(getActivity());
        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        mSwipeRefreshLayout.setEnableLoadmore(false);//不加载更多

        // An offline pull finishes the indicator and returns without a request; otherwise the
        // indicator is finished through hideLoading().
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                if(!DeviceUtils.netIsConnected(getContext())){
                    refreshLayout.finishRefreshing();
                    return;
                }
                if (mPresenter != null){
                    mPresenter.getUserResume();
                    getMessageSingle(new JSONObject());
                }
            }
        });

        // Runs the listener above right away, so the first visible frame triggers both the resume
        // request and the message fetch.
        mSwipeRefreshLayout.startRefresh();

        // throttleFirst lets the first click within any 2-second window through and drops the
        // rest. A double tap therefore opens the card screen once.
        RxView.clicks(rlCard).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(),StatisticeConstants.personalpage_myfanscardbotton_click);
                if(DeviceUtils.netIsConnected(getContext())){
                    ActivityHelper.init(MeFragment.this.getActivity()).startActivity(MemberShipCardActivity.class);
                }else{
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Asks for CALL_PHONE under request code 300 and calls intentToCall once the permission is
     * granted. A user who denied it before first gets a rationale dialog, whose buttons resume or
     * cancel the request.
     */
    public void initCallPhone() {
        AndPermission.with(this)
                .requestCode(300)
                .permission("android.permission.CALL_PHONE")
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AlertDialog.newBuilder(MeFragment.this.getActivity())
                                .setTitle("友好提醒")
                                .setMessage("你已拒绝过定位权限，没有定位定位权限无法为你推荐附近的妹子，你看着办！")
                                .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        rationale.resume();
                                    }
                                })
                                .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        rationale.cancel();
                                    }
                                }).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (requestCode == 300) {
                            //需要同意之后的操作
                            MeFragment.this.intentToCall("4001234567");
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // When the user has also ticked "never ask again", the request cannot be
                        // shown again. A dialog that leads to system settings is shown instead,
                        // using request code 400.
                        if (AndPermission.hasAlwaysDeniedPermission(MeFragment.this, deniedPermissions)) {
                            AndPermission.defaultSettingDialog(MeFragment.this, 400)
                                    .setTitle("权限申请失败")
                                    .setMessage("您拒绝了我们必要的一些权限，请去设置打开拨打电话权限")
                                    .setPositiveButton("好，去设置")
                                    .show();
                        }
                        if (requestCode == 300) {
                            // Shows the reminder toast for 3000 ms. It appears for this request
                            // whether or not the settings dialog above was also shown.
                            ToastUtil.showAnimToast(MeFragment.this.getContext(), "请去设置打开拨打电话权限", 3000L);
                        }
                    }
                })
                .start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Set once the base class has built mRootView.
        this.isPrepared = true;
        // mRootView is produced by super.onCreateView from this class's initView, so the view
        // returned here is the fragment_me layout.
        return mRootView;
    }

    @Override
    public void setData(Object data) {

    }

    // 是否进行View初始化
    private boolean isPrepared;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Views may not be laid out yet when this first runs, so setup is posted to the main thread
     * 100 ms later. The Handler is created on the calling thread.
     */
    @Override
    public void onFirstUserVisible() {
        //如果一些只需在第一次可见时就做的事
        //可在这里写, 例如请求数据网络
        //延迟100毫秒 等view创建完成后再进行刷新操作
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initDataEx();
            }
        }, 100);
    }

    @Override
    public void onUserVisible() {
        // Each later return to the page refreshes only the message preview. The resume is reloaded
        // in onResume.
        getMessageSingle(new JSONObject());
    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator. An online refresh relies on this call to end the
        // spinner, because onRefresh returns right away only when offline.
        mSwipeRefreshLayout.finishRefreshing();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showAnimToast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Shows the cached GlobalVariable.custom_name immediately, which may be stale until
     * showUserResume replaces it. The same method then asks for a fresh resume each time the
     * fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        tvName.setText(GlobalVariable.custom_name);
        if (mPresenter != null)
            mPresenter.getUserResume();
    }

    /**
     * User id taken from the last resume. It stays null until the first resume arrives, and is
     * used by the profile and balance clicks.
     */
    private String cid;

    @Override
    public void showUserResume(final UserResume resume) {
        this.resume = resume;
        if (resume == null) {
            return;
        }
        // Published to a static so other screens can read the latest resume without asking for it
        // again.
        ConstantsV2.userResume = resume;
        // Both branches load the same way. An empty or missing avatar URL falls back to the error
        // drawable social_icon_good_default.
        if (resume.getAvatar() != null && !(resume.getAvatar().length() == 0)) {
            Glide.with(this).load(resume.getAvatar())
                    .error(R.drawable.social_icon_good_default)
                    .into(profileImage);
        } else {
            Glide.with(this).load(resume.getAvatar())
                    .error(R.drawable.social_icon_good_default)
                    .into(profileImage);
        }

        cid = resume.getCid();
        GlobalVariable.custom_name = resume.getCustom_name();
        tvName.setText(GlobalVariable.custom_name);
        // The balance string is inserted as is. For example, "12.50" is shown as "¥ 12.50".
        tvBlance.setText(String.format("¥ %1$s", resume.getBalance()));

        PrefUtils.setString(getContext(),"meMoney",resume.getBalance());

        // The coupon count is inserted before "张可用". For example, a count of 3 gives "3张可用".
        tvCouponCount.setText(String.format("%1$s张可用", resume.getCoupons()));
        if (resume.getIs_verified() == 1) {
            tv_real_name_statusno.setVisibility(View.GONE);
            tv_real_name_statusyes.setVisibility(View.VISIBLE);
            tv_real_name_statusyes.setText("已实名认证");
        } else {
            tv_real_name_statusyes.setVisibility(View.GONE);
            tv_real_name_statusno.setVisibility(View.VISIBLE);
            tv_real_name_statusno.setText("未实名认证");
        }

        // The recharge-activity label shows only for the exact string "1". A null or any other
        // value hides it.
        if(resume.getIs_recharge_rule()!=null&&resume.getIs_recharge_rule().equals("1")){
            moneyActivity.setVisibility(View.VISIBLE);
        }else{
            moneyActivity.setVisibility(View.GONE);
        }

        // A switch on a String throws NullPointerException when the value is null, so a null
        // credit_status is switched as "". "0" and "1" use the light background and "2" and "3" the dark
        // one; an unknown value falls back to the "0" look.
        String credit_status = resume.getCredit_status();
        switch (credit_status == null ? "" : credit_status) {
            case "0":
                personRL.setBackgroundResource(R.drawable.my_img_bg_default);
                title_flag.setImageResource(R.mipmap.mine_title_img_default_3);
                break;
            case "1":
                personRL.setBackgroundResource(R.drawable.my_img_bg_default);
                title_flag.setImageResource(R.mipmap.mine_title_img_default_4);
                break;
            case "2":
                personRL.setBackgroundResource(R.drawable.my_img_bghei_default);
                title_flag.setImageResource(R.mipmap.mine_title_img_default_1);
                break;
            case "3":
                personRL.setBackgroundResource(R.drawable.my_img_bghei_default);
                title_flag.setImageResource(R.mipmap.mine_title_img_default_2);
                break;
            default:
                personRL.setBackgroundResource(R.drawable.my_img_bg_default);
                title_flag.setImageResource(R.mipmap.mine_title_img_default_3);
                break;
        }
        //存储性别到本地
        PrefUtils.setString(BaseApplication.getContext(), "sex", String.valueOf(resume.getSex()));

        String wx_name = resume.getWx_name();
        if (TextUtils.isEmpty(wx_name)) {
            // Stores a WeChat binding label for other screens. An empty name gives "未绑定", and a
            // name such as abc gives "已绑定(abc )".
            PrefUtils.setString(getActivity(), "isBinding", "未绑定");
        } else {
            PrefUtils.setString(getActivity(), "isBinding", "已绑定" + "(" + wx_name + " )");
        }
        PrefUtils.setString(BaseApplication.getContext(), "is_box_partner", resume.getIs_box_partner());
        //存储申请mei状态
        PrefUtils.setString(BaseApplication.getContext(), "is_upload", resume.getIs_upload());
        if (resume.getCustom_name() != null) {
            PrefUtils.setString(BaseApplication.getContext(), "username", resume.getCustom_name());//存储昵称
        }
        // The int is stored as text. For example, 1 is saved as "1".
        PrefUtils.setString(BaseApplication.getContext(), "is_verify", resume.getIs_verified() + "");//存储审核状态
    }

    /**
     * Asks for confirmation before logging out. Confirming clears all preferences through
     * PrefUtils.claer, opens LoginActivity and finishes the host activity; cancelling only closes
     * the dialog.
     */
    public void exit() {
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                dialog.cancel();
                //通知用户退出登录 等操作
                PrefUtils.claer(MeFragment.this.getActivity());
                dialog.dismiss();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();
            }
        };
        Dialog dialog = new ParkBoxPopDialog(getActivity(), "", "确定退出登录吗？", "确认", R.style.CustomDialog_1, callBack, 2);
        // Tapping outside the dialog closes it without running either callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * EventBus handler. Both "refresh_token" and "verify_success" lead to the same resume reload
     * when the device is online; any other string is ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("refresh_token".equals(event)) {
            //刷新数据
            if( !DeviceUtils.netIsConnected(this.getContext())){
                return;
            }else if( mPresenter != null){
                mPresenter.getUserResume();
            }

        } else if ("verify_success".equals(event)) {
            //收到认证成功的通知
           if( !DeviceUtils.netIsConnected(this.getContext())){
               return;
           }else if( mPresenter != null){
               mPresenter.getUserResume();
           }
        }
    }
    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE, which is why initCallPhone is the
     * caller. Any failure, such as a missing permission or no dialer, is caught and printed, so
     * the user sees nothing.
     */
    private void intentToCall(String phoneNumber) {
        try {
            Intent it = new Intent(Intent.ACTION_CALL);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri data = Uri.parse("tel:" + phoneNumber);
            it.setData(data);
            startActivity(it);
        } catch (Exception e) {
            System.out.println("call phone error");
            e.printStackTrace();
        }
    }
    /**
     * 公用加载网页活动
     *
     * @param url
     * @param title
     */
    protected void loadWeb(String url, String title) {
        // Passes the URL and title as one string list under "parameters", URL at index 0 and title
        // at index 1, so the receiving screen depends on this order.
        Intent intent = new Intent(getActivity(), WebLoadView.class);
        ArrayList<String> parameters = new ArrayList<String>();
        parameters.add(url);
        parameters.add(title);
        intent.putStringArrayListExtra("parameters", parameters);
        startActivity(intent);
    }

    //用于显示消息内容
    MessaageStoreSingleBean singleMessage;
    /**
     * The cid sent here is read from preferences, not taken from the cid field that showUserResume
     * sets. The caller's JSONObject gets "cid" and "type" put into it, so passing a fresh object
     * each time keeps earlier keys from carrying over.
     */
    public void getMessageSingle(JSONObject jsonObject) {
        NetApi<MessaageStoreSingleBean> api = new NetApi<>();
        try {
            String cid = PrefUtils.getString(BaseApplication.getContext(), "cid", "");
            jsonObject.put("cid", cid);
            jsonObject.put("type", "front");
            api.post(BaseApplication.getContext(), URLConstants.getMessageList(BaseApplication.getContext(), 1), false, jsonObject, MessaageStoreSingleBean.class)
                    .subscribe(new Observer<MessaageStoreSingleBean>() {
                        @Override
                        protected void onNext(MessaageStoreSingleBean data) {

                            try {
                                // A preview appears only when msg is present and msg_id is
                                // non-empty. Otherwise the preview is hidden and the badge is
                                // cleared first, but the total check below still makes the final
                                // badge decision.
                                if (data.getData().getMsg() != null && data.getData().getMsg().getMsg_id() != null && data.getData().getMsg().getMsg_id().length() != 0) {
                                    messageTO.setVisibility(View.VISIBLE);
                                    name.setText(data.getData().getMsg().getFrom_name());//设置昵称
                                    content.setText(data.getData().getMsg().getContent());//设置内容;
                                    time.setText(UtilsV2.formatContentDateV2(data.getData().getMsg().getCtime()));//设置时间
                                    Glide.with(BaseApplication.getContext()).load(data.getData().getMsg().getFrom_avatar()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().error(R.drawable.social_icon_good_default).into(userImage_NO);//设置图片
                                    singleMessage = data;
                                } else {
                                    messageTO.setVisibility(View.GONE);
                                    red_point_b.setVisibility(View.GONE);//未读条数消失and显示未读条数
                                }

                                // A total of "0" hides the badge, any other total shows it, and
                                // values above 99 are capped. For example, "150" shows "99+" and
                                // "7" shows "7". A null or non-numeric total throws in
                                // Integer.valueOf, and the catch leaves the badge visible with its
                                // previous text.
                                if ("0".equals(data.getData().getTotal())) {
                                    red_point_b.setVisibility(View.GONE);
                                } else {
                                    red_point_b.setVisibility(View.VISIBLE);
                                    if (Integer.valueOf(data.getData().getTotal()) > 99) {
                                        red_point_b.setText("99+");

                                    } else
                                        red_point_b.setText(data.getData().getTotal());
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

    @OnClick({R.id.personRL, R.id.title_flag, R.id.iv_memessage, R.id.tv_real_name_statusno, R.id.balanceLL, R.id.ll_coupons, R.id.rlmessage, R.id.messageTO, R.id.rl_order
            , R.id.rl_call, R.id.rl_cooperate, R.id.rl_agreement, R.id.rl_exit, 2131755817})
    public void onViewClicked(View view) {
        // Called for every clicked view before the branch runs.
        disabledView(view);
        switch (view.getId()) {
            case R.id.personRL: {
                // This local bundle hides the field of the same name. "isMySelf" set to "1" goes
                // with the current cid, which may still be null if no resume has arrived.
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                bundle.putString("isMySelf", "1");
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(),StatisticeConstants.personalpage_profilebtn_click);
                if(DeviceUtils.netIsConnected(getActivity())){
                    ActivityHelper.init(getActivity()).startActivity(PersonalDetailActivity.class, bundle);
                }else{
                    ToastUtil.showAnimSuccessToast(getActivity(), "网络连接断开");
                }
                break;
            }

            // The only branches that open a screen with no network check are this one and
            // balanceLL.
            case  R.id.title_flag:
                //等级变现点击事件
                ActivityHelper.init(getActivity()).startActivity(ParkboxTitleActivity.class);
                break;
            case  R.id.iv_memessage:
                //发送消息点击事件
                //传递用户信息
                if (bundle == null)
                    bundle = new Bundle();
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(),StatisticeConstants.personalpage_profilebotton_click);
                bundle.putSerializable("resume", resume);
                if(DeviceUtils.netIsConnected(getActivity())){
                    ActivityHelper.init(getActivity()).startActivity(MeMessageActivity.class, bundle);
                }else{
                    ToastUtil.showAnimSuccessToast(getActivity(), "网络连接断开");
                }
                break;
            case R.id.tv_real_name_statusno:
                //跳转到认证页面 下一页处理展示
                if (resume != null && resume.getIs_verified() != 1) {
                    if( DeviceUtils.netIsConnected(getContext())){
                        ActivityHelper.init(getActivity()).startActivity(VerifyActivity.class);
                    }
                    else {
                        ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                    }
                }
                break;
            case R.id.balanceLL:

                // The statistics key has cid appended; string concatenation turns a null cid into
                // "null".
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(),StatisticeConstants.personalpage_balance_load+cid);
                // Uses ActivityHelper.initTop here, where the other branches use init.
                ActivityHelper.initTop(getActivity()).startActivity(CashActivity.class);
                break;
            case R.id.ll_coupons:
                //优惠券区域
                if(DeviceUtils.netIsConnected(getContext())){

                    Bundle bundlecoupon = new Bundle();
                    bundlecoupon.putString("mefragment", "1");
                    ActivityHelper.init(MeFragment.this.getActivity()).startActivity(CouponActivity.class, bundlecoupon);
                }
                else {
                    ToastUtil.showAnimSuccessToast(getContext(),"网络连接断开");
                }
                break;
            case R.id.rlmessage:
                // The statistics event is posted even when the network check below fails.
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(BaseApplication.getContext(),StatisticeConstants.personalpage_mymessbtn_click);
                //跳转到我的消息页面
                Bundle bundleTemp = new Bundle();
                if(DeviceUtils.netIsConnected(getActivity())){

                    ActivityHelper.init(getActivity()).startActivity(MessageStoreActivity.class, bundleTemp);
                }else{
                    ToastUtil.showAnimSuccessToast(getActivity(), "网络连接断开");
                }
                break;

            // Marks the previewed message as read and opens it through readMessage.
            case R.id.messageTO:
                //直接发放阅读请求
                readMessage(new JSONObject());
                break;
            case R.id.rl_order://订单
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(),StatisticeConstants.personalpage_myorderbotton_click);
                if(DeviceUtils.netIsConnected(getContext())){
                    startActivity(new Intent(getContext(), OrderListActivity.class));
                }else{
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
                }

                break;
            case R.id.rl_call://举报
                //存入提交过来的标志
                if(DeviceUtils.netIsConnected(getContext())){
                    // Resets the "isIndexReport" preference to "" before the report screen opens.
                    PrefUtils.setString(getContext(),"isIndexReport","");
                    ActivityHelper.init(getActivity()).startActivity(MeReportActivity.class);
                }else{
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
                }
                break;
            case R.id.rl_cooperate://合作
                if(DeviceUtils.netIsConnected(getContext())) {
                    loadWeb("http://web.example/Public/contact.html", "商务及媒体合作");
                }
                else{
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
                }
                break;
            case R.id.rl_agreement://协议
                if(DeviceUtils.netIsConnected(getContext())){
                    loadWeb("http://web.example/Public/protocol.html", "用户协议");
                }else{
                    ToastUtil.showAnimSuccessToast(getContext(), "网络连接断开");
                }

                break;
            case R.id.rl_exit:

                //退出登录
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(),StatisticeConstants.personalpage_logoutbotton_click);
                exit();
                break;
            default:
                break;
        }

    }

    /**
     * Hands the previewed message to MessageDealUtils, then marks it read on the server. If
     * singleMessage is still null, the getData() chain throws and the catch skips the request and
     * the hide.
     */
    public void readMessage(JSONObject jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            MessageDealUtils.dealMessage(getActivity(), singleMessage);

            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(),StatisticeConstants.personalpage_onemessbtn_click+singleMessage.getData().getMsg().getMsg_id());
            jsonObject.put("msg_id", singleMessage.getData().getMsg().getMsg_id());
            // The preview is hidden before the request, so it disappears even when the request
            // fails.
            messageTO.setVisibility(View.GONE);

            api.post(BaseApplication.getContext(), URLConstants.readMessage(BaseApplication.getContext()), false, jsonObject, ResponseResult.class)
                    .subscribe(new Observer<ResponseResult>() {
                        @Override
                        protected void onNext(ResponseResult data) {
                            // Every outcome, whether success, HTTP error or code error, posts
                            // MESSAGE_CHANGE. The observer below then fetches the next preview and
                            // the updated unread count.
                            NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE, "");
                            messageTO.setVisibility(View.GONE);
                        }

                        @Override
                        protected void onError(final Context context, final Response<String> response) {
                            NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE, "");
                        }

                        @Override
                        protected void onCodeError(final Context context, final String code, String msg) {
                            NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE, "");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Listens for MESSAGE_CHANGE and fetches the preview again. It is registered in initDataEx and
     * removed in onDestroyView, and the catch keeps a failure from reaching the poster.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String eventName, Object obj) {
            try {
                if (ConstantsV2.MESSAGE_CHANGE.equals(eventName)) {
                    getMessageSingle(new JSONObject());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Version label. initDataEx also checks this field for null to tell whether views have been
     * bound yet.
     */
    @BindView(R.id.tv_version)
    public TextView tv_version;
}

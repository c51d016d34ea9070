/*
 * Shows a person's profile page and lets the viewer act on it: photos in a pager, avatar, name,
 * tags, praise count, and a list of orders and events, plus photo upload on one's own profile,
 * like/unlike on someone else's, and sharing. initData reads isMySelf and cid from the intent's
 * "bundle" extra and builds the adapter. It then asks the presenter for profile data (answered in
 * showMeDetail) and for the first batch of events (answered in showShapeJoy); later pages come
 * through getShapeJoyMore. A photo from the camera or album goes through onActivityResult, then
 * setZipPic or setPicToView, then uploadIcon, and showLoadMessage refetches the profile after each
 * upload. The field is_collect holds the like state shared by the click handler, the scroll
 * listener and the two like requests, and images sets the 20-photo limit checked before picking.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.customview.layoutmanager.MyLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.FileUtilsV2;
import com.rentenix.library.utils.ImageUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.GlideImageLoader;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.app.utils.ShareUtils;
import com.zenretix.parkbox.app.utils.pickImage.UIUtils;
import com.zenretix.parkbox.di.component.DaggerPersonalDetailComponent;
import com.zenretix.parkbox.di.module.PersonalDetailModule;
import com.zenretix.parkbox.mvp.contract.PersonalDetailContract;
import com.zenretix.parkbox.mvp.model.entity.LoveItem;
import com.zenretix.parkbox.mvp.model.entity.MeDetailData;
import com.zenretix.parkbox.mvp.model.entity.PersonShapeJoy;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.MeDetailResponsBean;
import com.zenretix.parkbox.mvp.presenter.PersonalDetailPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.PersonViewPagerAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.PersonalDetailAdapter;
import com.zenretix.parkbox.mvp.ui.view.BoxDetailScrollView;
import com.zenretix.parkbox.mvp.ui.view.DepthPageTransformer;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.mvp.ui.view.SelectPopupWindow;
import com.zenretix.parkbox.mvp.ui.view.SharePopupWindow;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.URLConstants;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 *个人详情页
 */
public class PersonalDetailActivity extends BaseActivity<PersonalDetailPresenter> implements PersonalDetailContract.View {

    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.layout_guide)
    RelativeLayout layout_guide;
    @BindView(R.id.boxdetail_sv)
    BoxDetailScrollView boxdetail_sv;
    @BindView(R.id.pers_ivdetail)
    ViewPager pers_ivdetail;
    @BindView(R.id.title_bar)
    AutoRelativeLayout title_bar;
    @BindView(R.id.pers_ivcollection)
    ImageView pers_ivcollection;
    @BindView(R.id.pers_rlcollection)
    AutoRelativeLayout pers_rlcollection;
    @BindView(R.id.pers_rlback)
    AutoRelativeLayout pers_rlback;
    @BindView(R.id.pers_ivback)
    ImageView pers_ivback;
    @BindView(R.id.pers_rlmore)
    AutoRelativeLayout pers_rlmore;
    @BindView(R.id.pers_ivmore)
    ImageView pers_ivmore;
    @BindView(R.id.vp_detail)
    AutoLinearLayout vp_detail;
    @BindView(R.id.pers_rcdata)
    SimpleRecyclerView pers_rcdata;
    @BindView(R.id.ll_recycleview)
    AutoLinearLayout ll_recycleview;
    @BindView(R.id.ll_noorder)
    LinearLayout ll_noorder;
    @BindView(R.id.tv_startAssess)
    TextView tv_startAssess;
    @BindView(R.id.good_conmit)
    TextView good_conmit;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.third_line)
    View third_line;
    @BindView(R.id.al_sporttab)
    AutoLinearLayout al_sporttab;
    @BindView(R.id.pers_ivicon)
    HexagonViewV2 pers_ivicon;
    @BindView(R.id.pers_tvname)
    TextView pers_tvname;
    @BindView(R.id.pers_tvyear)
    TextView pers_tvyear;
    @BindView(R.id.pers_tvmessage)
    TextView pers_tvmessage;
    @BindView(R.id.iv_talent)
    ImageView iv_talent;
    @BindView(R.id.tv_photosum)
    TextView tv_photosum;
    @BindView(R.id.rl_imageview)
    AutoRelativeLayout rl_imageview;

    /**
     * Built in setupRecyclerView, then fed orders by showMeDetail and events by showShapeJoy and
     * getShapeJoyMore, so it must exist before either response arrives.
     */
    private PersonalDetailAdapter mAdapter;
    private PersonViewPagerAdapter personViewPagerAdapter;
    private SelectPopupWindow menuWindow;// 自定义的添加照片弹出框
    private SelectPopupWindow moreWindow;// 自定义的更多弹出框
    private SharePopupWindow sharePopupWindow;
    /**
     * Read from the intent bundle. "1" turns the top-right button into add-photo, "2" turns it
     * into a like toggle, and any other value leaves the button without either action.
     */
    private String isMySelf;
    private String cid;
    /**
     * Request body {"cid": cid} that getShapeJoyMore posts for every page; it stays null if
     * reading the bundle failed.
     */
    private JSONObject jsonObject;
    private String[] split;
    /**
     * Photo list from the most recent showMeDetail; its size drives the 20-photo limit in camera()
     * and startChoosePic(), and no limit applies while it is null.
     */
    private List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> images;

    private int mCurrentPosition;//当前页面

    /**
     * Next page for load-more, set to page+1 after each response; it starts at the int default 0,
     * so the first load-more asks for page 0.
     */
    int lastpage;
    ArrayList<MeDetailResponsBean.DataBean.OrderBean> orderLists = new ArrayList<>();
    ArrayList<String> ids = new ArrayList<>();

    private String avatarUrl;
    private String username;
    private Gson gson;
    private HandlerThread mHandlerThread;
    /**
     * Returned by the adapter's hasMoreElements; set to false once a page comes back shorter than
     * ConstantsV2.ONCE_RET_NUM, and nothing here sets it back to true.
     */
    boolean hasmore = true;
    /**
     * REQUEST_IMAGE and REQUEST_PHOTO share the value 1 without clashing, because one is an
     * activity-result code and the other a permission-request code.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_PHOTO = 1;
    ImagePicker imagePicker;
    private ArrayList<String> mSelectPath = new ArrayList<String>();
    /**
     * Absolute path of the file the camera app writes into; set in camera() before launch and read
     * back in onActivityResult.
     */
    private String         camera_path = null;
    private static final int REQUESTCODE_PICK   = 7;
    private static final int REQUESTCODE_CUTTING =8;
    // 拍照的请求码
    private static final int REQUESTCODE_TAKE   = 9;
    String camera_path_name;
    private ArrayList<PersonShapeJoy.DataBean> loveDataList = new ArrayList<>();
    /**
     * "1" means liked and "2" means not liked; "-1" holds until showMeDetail loads the real value,
     * and only for isMySelf "2". The click handler ignores any other value.
     */
    private String            is_collect = "-1";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // gson is taken here, before injection, because showMeDetail, getShapeJoyMore and
        // userCollection all use it to convert JSON.
        gson = appComponent.gson();
        DaggerPersonalDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalDetailModule(new PersonalDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void showError(String message) {
        ToastUtil.showAnimToast(this,message);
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
        ToastUtil.showAnimToast(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected View initView() {
        return  LayoutInflater.from(this).inflate(R.layout.activity_personal, null, false);
    }



    @Override
    protected void initData() {
        // Clears the folder where cropImage saves compressed camera shots, so copies from earlier
        // visits are removed before new ones are written.
        FileUtilsV2.deleteDirectory(new File(FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH + ConstantsV2.APPOINTMENT_WEBVIEW_IMAGE));
        // Both extras are read inside one try; if the bundle or a key is missing, cid stays null,
        // and the isEmpty checks below then skip every network load.
        try {
            isMySelf = getIntent().getBundleExtra("bundle").get("isMySelf").toString();
            cid = getIntent().getBundleExtra("bundle").get("cid").toString();

            jsonObject = new JSONObject();
            jsonObject.put("cid",cid);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Must run after cid and isMySelf are read, since the adapter is built with them, and
        // before the loads, since their callbacks write into mAdapter.
        setupRecyclerView();
        getBoxAppointData();
        // Asks for the first batch of events; the result arrives in showShapeJoy, separate from
        // the profile request in getBoxAppointData.
        if(!TextUtils.isEmpty(cid)){
            if(DeviceUtils.netIsConnected(this)){
                MeDetailData meDetailData = new MeDetailData();
                meDetailData.setCid(cid);
                mPresenter.getShapeJoy(meDetailData);//获取赛事数据
            }else{
                ToastUtil.showAnimSuccessToast(this,"网络连接断开");
            }

        }

        // On one's own profile the button shows the add-photo icon and the guide overlay is
        // hidden; for other profiles the button is made visible.
        if(isMySelf.equals("1")){
            pers_ivcollection.setImageResource(R.drawable.socai_icon_addphoto_outside);
            layout_guide.setVisibility(View.GONE);
        }else {
            pers_rlcollection.setVisibility(View.VISIBLE);
        }
        //当前title导航栏的透明度改变并对头部图片做滚动处理
        setTitleListenerAni();

    }

    /**
     * 1.首先获取个人数据
     */
    private void getBoxAppointData() {
        // Shows the loading dialog, which showMeDetail dismisses. Also called from onEvent to
        // reload the page; showLoadMessage asks again with false instead of true.
        if(!TextUtils.isEmpty(cid)) {
            if (DeviceUtils.netIsConnected(this)) {
                showLoading();
                MeDetailData meDetailData = new MeDetailData();
                meDetailData.setCid(cid);
                mPresenter.getMeDetailData(meDetailData,true);//进入页面加载一次
            }else{
                ToastUtil.showAnimSuccessToast(this,"网络连接断开");
            }
        }
    }

    void setupRecyclerView() {
        //设置加载圈
        pers_rcdata.setLoadingView(View.inflate(this, R.layout.layout_loading, null));

        //列表展示
        mAdapter = new PersonalDetailAdapter(this,cid,isMySelf) {
            @Override
            protected void onLoadMore(Void aVoid) {
                // Load-more asks for lastpage, which each response in getShapeJoyMore moves
                // forward.
                getShapeJoyMore(PersonalDetailActivity.this,jsonObject,lastpage);
            }

            @Override
            protected boolean hasMoreElements(Void aVoid) {
                return hasmore;
            }
        };

        mAdapter.setThreshold(1);
        mAdapter.setUseMaterialProgress(true, new int[]{getResources().getColor(R.color.black), getResources().getColor(R.color.black)});

        MyLayoutManager myLayoutManager = new MyLayoutManager(this){
            // Returning false stops the list scrolling on its own, so it lays out inside the outer
            // BoxDetailScrollView and scrolls with the page.
            @Override
            public boolean canScrollVertically() {
                //禁止recycleView竖直方向滚动
                return false;
            }
        };
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//竖向

        pers_rcdata.setLayoutManager(myLayoutManager);//设置布局管理器
        pers_rcdata.setAdapter(mAdapter);//设置适配器

        // The guide shows only while the "together_guide" preference is still true (it defaults to
        // true) and the adapter's isOrderOrNotMe agrees. Tapping the guide stores false, so it
        // appears only until it is dismissed once.
        layout_guide.setVisibility(PrefUtilsNoClean.getBoolean(PersonalDetailActivity.this,"together_guide",true)?(mAdapter.isOrderOrNotMe()?View.VISIBLE:View.GONE):View.GONE);
    }

    @OnClick({R.id.layout_guide,R.id.iv_guide,R.id.tv_startAssess,
            R.id.pers_rlback,
            R.id.pers_rlcollection,
            R.id.pers_rlmore})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_guide:
            case R.id.iv_guide:
                layout_guide.setVisibility(View.GONE);
                PrefUtilsNoClean.setBoolean(PersonalDetailActivity.this,"together_guide",false);
                break;
            case R.id.tv_startAssess:
                //开始认证
                String is_verify = PrefUtils.getString(this,"is_verify","0");
                if(!is_verify.equals("1")){
                    Intent mIntent = new Intent(this, VerifyActivity.class);
                    startActivity(mIntent);
                }else {
                    ActivityHelper.init(PersonalDetailActivity.this).startActivity(AppointChoosePhotoActivity.class);
                    finish();
                }

                break;
            case R.id.pers_rlback://返回键
                finish();
                break;
            case R.id.pers_rlcollection:
                //收藏（或是添加照片）
                if(isMySelf.equals("1")){//添加照片
                    menuWindow = new SelectPopupWindow(PersonalDetailActivity.this, itemsOnClick);
                    menuWindow.showAtLocation(pers_rlcollection,"拍照","从相册选择");
                }else if(isMySelf.equals("2")){//我收藏的
                    // The current like state is passed to userCollection, which flips it. "-1",
                    // before profile data arrives, matches neither branch and does nothing.
                    if (is_collect != null && !TextUtils.isEmpty(is_collect)) {
                        if (is_collect.equals("2")) {
                            userCollection("2");
                        } else if (is_collect.equals("1")) {
                            userCollection("1");
                        }
                    }
                }

                break;
            case R.id.pers_rlmore://更多
                //分享
                moreWindow = new SelectPopupWindow(PersonalDetailActivity.this, moreOnClick);
                // The popup is given an empty second label, and moreOnClick acts only on the first
                // button, share.
                moreWindow.showAtLocation(pers_rlmore,"分享","");
                break;
            default:
                break;

        }
    }

    //设置滚动监听

    // 1. Background透明度(在rl_imageview在滑动的过程中，标题栏的透明度要跟着变化)
    // 2. 头部View,Title的对应item布局变化(滑动的过程中,图片的滚动就是一种平移)
    private void setTitleListenerAni() {

        // 标题高度
        final float title_height = getResources().getDimension(R.dimen.title_height);
        final float head_height = getResources().getDimension(R.dimen.head_height);
        boxdetail_sv.setOnScrollListener(new BoxDetailScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {
                //头部图片的滚动距离差
                float move_distance = head_height - title_height;
                //第一种情况：!isUp，且dy不超过move_distance
                if (!isUp && dy <= move_distance) {
                    title_bar.setBackgroundColor(ContextCompat.getColor(PersonalDetailActivity.this, R.color.white));
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);

                    //第二种情况：!isUp，且dy超过move_distance
                } else if (!isUp && dy > move_distance) {
                    // Passing (1, 1) gives percent 1 and alpha 255: the title bar is fully opaque,
                    // the round button backgrounds are fully clear, and the icons switch to their
                    // dark versions to show on the white bar.
                    TitleAlphaChange(1, 1);
                    HeaderTranslate(head_height);
                    pers_ivback.setImageResource(R.mipmap.icon_back_black);
                    pers_ivmore.setImageResource(R.drawable.social_icon_tipoff_normal);
                    if (isMySelf.equals("1")) {
                        pers_ivcollection.setImageResource(R.drawable.socai_icon_addphoto_normal);
                    } else if (isMySelf.equals("2")) {//我收藏的
                        if ( is_collect != null) {
                            if (is_collect.equals("1")) {
                                pers_ivcollection.setImageResource(R.mipmap.content_icon_like_pressed);
                            } else if (is_collect.equals("2")) {
                                pers_ivcollection.setImageResource(R.mipmap.icon_like_white);
                            }
                        }
                    }
                    //第三种情况：isUp，且dy不超过move_distance
                } else if (isUp && dy <= move_distance) {
                    // Same fade as the first branch, but the icons go back to their light
                    // versions, which are drawn over the header photo.
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                   pers_ivback.setImageResource(R.mipmap.icon_back_white);
                    pers_ivmore.setImageResource(R.drawable.social_icon_tipoff_outside);
                    if (isMySelf.equals("1")) {
                        pers_ivcollection.setImageResource(R.drawable.socai_icon_addphoto_outside);
                    } else if (isMySelf.equals("2")) {//我收藏的
                        if ( is_collect != null) {
                            if (is_collect.equals("1")) {
                                pers_ivcollection.setImageResource(R.mipmap.content_icon_like_pressed);
                            } else if (is_collect.equals("2")) {
                                pers_ivcollection.setImageResource(R.mipmap.icon_like_white);
                            }
                        }
                    }

                }
            }

        });
    }

    /**
     * 标题栏透明度变化
     *
     * @param dy
     * @param mHeaderHeight_px
     */
    private void TitleAlphaChange(int dy, float mHeaderHeight_px) {
        // percent = |dy| / |height|. With dy 100 and height 200 it is 0.5, alpha = (int) 127.5 =
        // 127, and the buttons get 255 - 127 = 128. Callers keep dy within height, so alpha stays
        // within 0..255.
        float percent = (Math.abs(dy)) / (Math.abs(mHeaderHeight_px));
        int alpha = (int) (percent * 255);
        title_bar.getBackground().setAlpha(alpha);
        // The three round buttons fade the opposite way to the bar, so their backdrops show while
        // the header photo is visible and disappear once the bar turns solid.
        pers_rlback.getBackground().setAlpha(255 - alpha);
        pers_rlcollection.getBackground().setAlpha(255 - alpha);
        pers_rlmore.getBackground().setAlpha(255 - alpha);
    }

    /**
     * Header View平移
     *
     * @param distance
     */
    private void HeaderTranslate(float distance) {
        rl_imageview.setTranslationY(-(distance));
        rl_imageview.setTranslationY(distance / 2);
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // The popup is dismissed before any permission dialog or picker opens.
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_one:
                    // The camera needs both camera and storage permission, because the shot is
                    // written to a file on external storage.
                    if (ActivityCompat.checkSelfPermission(PersonalDetailActivity.this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(PersonalDetailActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                camera();
                        } else {
                            requestCameraPermission();
                        }
                    break;
                case R.id.btn_two:
                    // The album needs only storage permission.
                    if (ContextCompat.checkSelfPermission(PersonalDetailActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPhotoPermission();
                    }else {
                        album();
                    }

                    break;
                default:
                    break;
            }

        }

    };
    /**
     * 创建FlexItem TextView
     * 现在使用的是行内模式(即内容多少包裹)
     * **/
    private TextView createNewFlexItemTextView(String text){
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#ff5800"));
        textView.setBackgroundResource(R.drawable.base_item_normal_orange_solid);
        // Sizes are in dp. At density 2, for example, this gives 2px top and bottom padding, 16px
        // side padding and 10px top and bottom margins. The right margin reuses the 8dp side
        // padding to space the chips apart.
        int paddingV = DisplayUtils.dp2px(this,1);
        int paddingH = DisplayUtils.dp2px(this,8);
        int margin = DisplayUtils.dp2px(this,5);
        textView.setPadding(paddingH,paddingV,paddingH,paddingV);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0,margin,paddingH,margin);//左，顶，右，底
        textView.setLayoutParams(layoutParams);

        return textView;
    }


    @Override
    protected void onDestroy() {
        // The queued share messages are dropped and the share thread is stopped when the page
        // closes. The ImagePicker singleton is released, and CHANGE_LOVE_SUPERMAN is posted with
        // cid so listeners elsewhere can refresh this person's like state.
        super.onDestroy();
        if(handler != null){
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        if (mHandlerThread != null)
            mHandlerThread.quit();
        try {
            ImagePicker.destoryInstance();
            if(imagePicker!=null)
                imagePicker=null;
        }catch (Exception e){
            e.printStackTrace();
        }

        NotificationCenter.defaultCenter().postNotification(ConstantsV2.CHANGE_LOVE_SUPERMAN, cid);

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // The picker returns result code 1004 with the chosen items under "extra_result_items". The
       // camera returns RESULT_OK with no data, because it wrote straight to camera_path through
       // EXTRA_OUTPUT.
       if (requestCode == REQUEST_IMAGE && resultCode == 1004 && data != null) {
           //添加图片返回
           selectPath = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
           setPicToView(selectPath);
       } else if (requestCode == REQUESTCODE_TAKE && resultCode == RESULT_OK) {
           setZipPic(camera_path);
       }

    }

    private void requestCameraPermission() {
        // Only missing permissions are requested, and the answer comes back under REQUEST_CAMERA.
        List<String> permissionsList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.CAMERA);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the missing permissions were requested, so grantResults may not cover both; the
        // current state is read again instead.
        if (requestCode == REQUEST_CAMERA) {
            // The camera opens only when both camera and storage permissions are granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                camera();
            } else {
                // Permission Denied
                ToastUtil.showAnimToast(this,"请在应用管理中打开“相机”、“文件读写”权限",2000L);
            }
        }

        if (requestCode == REQUEST_PHOTO) {
            // This request asks for storage alone, so grantResults[0] is that answer. The length
            // check covers an interrupted dialog, which returns empty arrays.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                album();
            } else {
                // Permission Denied
                ToastUtil.showAnimToast(this,"“文件读写”权限",2000L);
            }
        }
    }

    private void requestPhotoPermission() {
        List<String> permissionsList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_PHOTO);
        }

    }

    /**
     * Items returned by the picker, kept from the most recent album result.
     */
    ArrayList<ImageItem> selectPath;
    private void setPicToView(final List<ImageItem> imagesList) {
        // Uploads run one after another on a background thread, one request per photo through
        // uploadIcon. Each success reaches showLoadMessage, so choosing 3 photos triggers 3
        // profile reloads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file;
                    // 逐张上传照片
                    for (int i = 0; i < imagesList.size(); i++) {
                        file = new File(imagesList.get(i).path);
                        uploadIcon(file);
                    }
                } catch (Exception e) {
                    hideLoading();
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * 照片压缩
     *
     */
    public void setZipPic(final String srcPath) {
        // The dialog opens on the UI thread before the worker starts; the worker dismisses it once
        // the compressed file is ready, before the upload request goes out.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                        try {
                            if (!TextUtils.isEmpty(srcPath)) {
                                // ImageUtils.getimage turns the camera file into an InputStream
                                // sized for this window. cropImage saves it to a new file, and a
                                // null or empty path means nothing is uploaded.
                                String path = cropImage((ImageUtils.getimage(PersonalDetailActivity.this.getWindowManager(), srcPath)));
                                if (!TextUtils.isEmpty(path)) {
                                    // 上传照片
                                    File file = new File(path);
                                    hideLoading();
                                    uploadIcon(file);

                                } else {
                                    hideLoading();
                                }
                            }
                        } catch (Exception e) {
                            hideLoading();
                            e.printStackTrace();
                        }

                    }
        }).start();
    }

    /**
     * 保存方法
     */
    private String cropImage(InputStream inputStream) {
        // Returns the saved file's path, or null when the stream is null or any write step throws.
        if (inputStream == null) return null;
        try {
            // The parent folder is created before the child, because the child folder sits inside
            // it; this is the same folder that initData clears.
            FileUtilsV2.createOrExistsDir(new File(FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH));
            FileUtilsV2.createOrExistsDir(new File(FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH + ConstantsV2.APPOINTMENT_WEBVIEW_IMAGE));
            // The timestamp goes down to milliseconds, so two shots in the same second still get
            // different file names.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS");
            String Name = simpleDateFormat.format(new Date());
            String IMAGE_FILE_NAME = FileUtilsV2.SDCARD_PAHT + ConstantsV2.PARKBOXPATH+ConstantsV2.APPOINTMENT_WEBVIEW_IMAGE + Name + ".png";

            FileUtilsV2.writeFileFromIS(new File(IMAGE_FILE_NAME), inputStream,true);

            return IMAGE_FILE_NAME;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 选择拍照
     */
    private void camera() {
        // The limit is 20 photos in total; while images is null no limit applies and the camera
        // opens.
        if (images != null && images.size() >= 20) {
            ToastUtil.showAnimToast(PersonalDetailActivity.this,"最多上传20张");
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS");
            camera_path_name = simpleDateFormat.format(new Date()) + ".png";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            String                pathStr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/parkbox";
            File dirFile = new File(pathStr);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // Shots go to a "parkbox" folder under the public DCIM directory. The empty file is
            // created first so a Uri can be built for it.
            camera_path = pathStr + "/" + camera_path_name;
            File file = new File(camera_path);
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Uri uri;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                uri = FileProvider.getUriForFile(PersonalDetailActivity.this, UIUtils.getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Log.e("B_EditBaseInfoActivity", uri + "   " + camera_path);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUESTCODE_TAKE);
        }
    }

    /**
     * 选择从相册选取
     */
    private void album() {
        startChoosePic();
    }

    /**
     *  选取照片
     *
     * */
    public void startChoosePic() {

        // max = min(9, 20 - images.size()) once images is known, otherwise 9. With 15 photos max
        // is 5, with 8 it is 9, and with 20 it is 0, which shows the limit toast.
        int max = (images != null&& 20- images.size()<= 9 )?(20-images.size() ):9;//图片选择最大数目9
        if (max <= 0) {
            ToastUtil.showAnimToast(this,"最多上传20张");
        } else {
            // The picker is a shared singleton, so every setting is applied again on each open;
            // onDestroy releases it.
            imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());
            imagePicker.setShowCamera(true);  //显示拍照按钮

            // true: 图片裁剪，false: 不裁剪
            imagePicker.setCrop(false);

            // 是否按矩形区域保存
            imagePicker.setSaveRectangle(true);

            imagePicker.setSelectLimit(max);

            imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状

            imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）

            imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）

            imagePicker.setOutPutX(1000);  //保存文件的宽度。单位像素

            imagePicker.setOutPutY(1000);   //保存文件的高度。单位像素

            // The chosen items come back in onActivityResult under REQUEST_IMAGE.
            Intent intent1 = new Intent(this, ImageGridActivity.class);

            startActivityForResult(intent1, REQUEST_IMAGE);
        }
    }
    // 上传照片
    private void uploadIcon(File file) {
        // Each photo is sent as one multipart part named "partnerfile" under its own file name,
        // and the presenter performs the request.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("partnerfile", file.getName(), requestFile);
        mPresenter.uploadIconPhoto(body);
    }


    /**
     * 用户信息(个人数据和订单数据)
     */
    @Override
    public void showMeDetail(MeDetailResponsBean meDetailResponsBean) {
        // A null response skips straight to the final hideLoading.
        if(meDetailResponsBean != null){
            MeDetailResponsBean.DataBean.PartnerBean partner = meDetailResponsBean.getData().getPartner();
            if (partner.getUsername() == null) {
                username = "";
            } else {
                username = partner.getUsername();
            }
            List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> imageBeans = partner.getImageBean();
            // The share picture (avatarUrl) is the first gallery photo if there is one, otherwise
            // the avatar.
            if (imageBeans != null && imageBeans.size() > 0) {
                avatarUrl = imageBeans.get(0).getPath();
            } else {
                avatarUrl = partner.getAvatar_url();
            }

            List<?> order = meDetailResponsBean.getData().getOrder();
            images = meDetailResponsBean.getData().getPartner().getImageBean();

            // "is_box_partner" decides whether the like button or the start-verification entry
            // shows. Values other than "1" or "0", including the default "", leave both as they
            // were.
            String is_box_partner = PrefUtils.getString(this, "is_box_partner", "");
            // With a photo list, the pager and its counter show and the placeholder area hides. On
            // one's own profile "is_upload" is stored as "1", and as "0" in the else branch.
            if (images != null) {//图片(多张)
                if (isMySelf.equals("1")) {
                    PrefUtils.setString(BaseApplication.getContext(), "is_upload", "1");
                }
                tv_photosum.setVisibility(View.VISIBLE);
                pers_ivdetail.setVisibility(View.VISIBLE);
                vp_detail.setVisibility(View.GONE);
                if (isMySelf.equals("1")) {
                    if (is_box_partner.equals("1")) {//已经被收录
                        pers_rlcollection.setVisibility(View.VISIBLE);
                    } else if (is_box_partner.equals("0")) {
                        pers_rlcollection.setVisibility(View.GONE);
                    }
                }

                // A new adapter is built on every reload, for example after each upload, so the
                // pager always holds the latest list.
                personViewPagerAdapter = new PersonViewPagerAdapter(PersonalDetailActivity.this, images, isMySelf);
                pers_ivdetail.setAdapter(personViewPagerAdapter);
                pers_ivdetail.setPageTransformer(true, new DepthPageTransformer());
                pers_ivdetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The counter is 1-based. Scrolling on index 2 of 5 photos shows "3/5".
                        tv_photosum.setText((position + 1) + "/" + images.size());
                    }

                    @Override
                    public void onPageSelected(int position) {
                        mCurrentPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Uses the last selected index so the counter keeps its place after a reload.
                tv_photosum.setText((mCurrentPosition + 1) + "/" + images.size());
            } else {
                if (isMySelf.equals("1")) {
                    PrefUtils.setString(BaseApplication.getContext(), "is_upload", "0");
                }
                tv_photosum.setVisibility(View.GONE);
                pers_ivdetail.setVisibility(View.GONE);

                vp_detail.setVisibility(View.VISIBLE);
                //能被收藏
                if (is_box_partner.equals("1")) {
                    pers_rlcollection.setVisibility(View.VISIBLE);
                    tv_startAssess.setVisibility(View.GONE);
                } else if (is_box_partner.equals("0")) {
                    pers_rlcollection.setVisibility(View.GONE);
                    tv_startAssess.setVisibility(View.VISIBLE);

                }

            }
            // Both branches load the avatar into the hexagon view. A missing URL gets the default
            // head as a placeholder, and a present URL falls back to it only if loading fails.
            if (partner.getAvatar_url() == null || partner.getAvatar_url().length() == 0) {
                Glide.with(this).load(partner.getAvatar_url()).placeholder(R.drawable.content_img_head_default).into(pers_ivicon);
            } else {
                Glide.with(this).load(partner.getAvatar_url()).error(R.drawable.content_img_head_default).into(pers_ivicon);
            }
            // The literal string "null" counts as missing, and then the name view keeps its layout
            // text.
            if (partner.getUsername() == null || "null".equals(partner.getUsername())) {

            } else {
                pers_tvname.setText(partner.getUsername());
            }
            if (partner.getDuration() == null || "null".equals(partner.getDuration())) {

            } else {
                pers_tvyear.setText(" / " + "健身" + partner.getDuration());
            }
            // A null, "null" or empty text shows a fixed line saying this person hasn't posted
            // anything.
            if (partner.getText() == null || "null".equals(partner.getText()) || "".equals(partner.getText())) {
                pers_tvmessage.setText("TA没发言，可能忙着去健身了");
            } else {
                pers_tvmessage.setText(partner.getText());
            }
            // The praise count shows unless it is null or "0"; "12", for example, shows as "12好评".
            if (!"0".equals(partner.getGoodNum()) && partner.getGoodNum() != null) {
                good_conmit.setVisibility(View.VISIBLE);
                good_conmit.setText(partner.getGoodNum() + "好评");
            } else {
                good_conmit.setVisibility(View.GONE);
            }
            String is_talent = partner.getIs_talent();//是否是达人标签
            mAdapter.setIs_talent(is_talent);
            // "1" gives an orange border and the talent badge; any other value gives a 1px
            // transparent border and hides the badge without collapsing its space.
            if (is_talent.equals("1")) {
                pers_ivicon.setBorderColor(Color.parseColor("#ff5800"));
                iv_talent.setVisibility(View.VISIBLE);
            } else {
                pers_ivicon.setBorderWidth(1);
                pers_ivicon.setBorderColor(Color.parseColor("#00000000"));
                iv_talent.setVisibility(View.INVISIBLE);
            }
            String declaration = partner.getDeclaration();//运动标签

            // Tags come as one comma-separated string. "run,swim" becomes two chips and "run" one.
            // The old chips are removed first so a reload doesn't add them twice.
            if (!TextUtils.isEmpty(declaration)) {
                al_sporttab.setVisibility(View.VISIBLE);
                third_line.setVisibility(View.VISIBLE);
                split = null;
                flexboxLayout.removeAllViews();
                if (declaration != null && declaration.contains(",")) {
                    split = declaration.split(",");
                    for (int i = 0; i < split.length; i++) {
                        flexboxLayout.addView(createNewFlexItemTextView(split[i]));
                    }
                } else {
                    flexboxLayout.addView(createNewFlexItemTextView(declaration));
                }

            } else {
                al_sporttab.setVisibility(View.GONE);
                third_line.setVisibility(View.GONE);
            }

            // The no-order view shows only when order is null and no load-more events are held; an
            // empty but non-null order list still shows the list.
            if ((order == null
            ) && (loveDataList == null || loveDataList.size() == 0)) {//订单为空显示邀请伙伴
                ll_recycleview.setVisibility(View.VISIBLE);
                pers_rcdata.setVisibility(View.GONE);
                ll_noorder.setVisibility(View.VISIBLE);
            } else {
                try {
                    pers_rcdata.setVisibility(View.VISIBLE);
                    ll_noorder.setVisibility(View.GONE);

                    JsonParser parser = new JsonParser();
                    // order is typed List<?>, so each element is written back to JSON and read
                    // again as an OrderBean before it goes to the adapter.
                    JsonArray jsonArray = parser.parse(gson.toJson(order)).getAsJsonArray();
                    ArrayList<MeDetailResponsBean.DataBean.OrderBean> orderList = new ArrayList<>();
                    for (JsonElement user : jsonArray) {
                        MeDetailResponsBean.DataBean.OrderBean orderBean = gson
                                .fromJson(user, MeDetailResponsBean.DataBean.OrderBean.class);
                        orderList.add(orderBean);
                    }
                    this.orderLists = orderList;
                    mAdapter.setSupmanImageUrl(partner.getAvatar_url());
                    mAdapter.setData(orderLists);
                    mAdapter.setViewClickListener(new PersonalDetailAdapter.OnItemClickListener() {
                        @Override
                        public void onViewClcik(View view, int postion, List<MeDetailResponsBean.DataBean.OrderBean> orderBean) {
                            // A tap opens BoxDetailActivity with the order's venue id under "id",
                            // and first stores the "PersonalDetailActivity" flag. Nothing opens
                            // when offline.
                            String oid = orderBean.get(postion).getVenue_id();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", oid); // 发送的时候
                            if (DeviceUtils.netIsConnected(PersonalDetailActivity.this)) {
                                PrefUtilsNoClean.setString(PersonalDetailActivity.this,"PersonalDetailActivity","1");
                                ActivityHelper.init(PersonalDetailActivity.this).startActivity(BoxDetailActivity.class, bundle);
                            }else {
                                ToastUtil.showAnimSuccessToast(PersonalDetailActivity.this,"网络连接断开");
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                }

            }

            // The like state is taken from the server only in "2" mode, and it sets the starting
            // icon that the scroll listener and click handler then keep.
            if (isMySelf.equals("2")) {
                is_collect = partner.getIs_collect();
                if(is_collect!=null&&is_collect.equals("1")){
                    pers_ivcollection.setImageResource(R.mipmap.content_icon_like_pressed);
                }else if(is_collect!=null&&is_collect.equals("2")){
                    pers_ivcollection.setImageResource(R.mipmap.icon_like_white);
                }


            }

            hideLoading();
        }
        hideLoading();
    }
    private void userCollection(String is_collect){
        // The parameter is the current state and the method moves to the opposite one. The icon
        // and notification change at once; the field is updated only when the server confirms. ids
        // is cleared first so the body carries just this cid.
        if (is_collect != null) {
            ids.clear();
            if (is_collect.equals("2")) {
                pers_ivcollection.setImageResource(R.mipmap.content_icon_like_pressed);
                NotificationCenter.defaultCenter().postNotification(ConstantsV2.ADD_LOVE_SUPERMAN, cid);//改变首页的添加与取消标签
                LoveItem item = new LoveItem();
                ids.add(cid);
                item.setType("1");
                item.setIds(ids);
                // Type "1" in the body adds a like and type "2" removes one; both go to the same
                // URL.
                postLoveList(gson.toJson(item));
            } else if (is_collect.equals("1")) {
                pers_ivcollection.setImageResource(R.mipmap.icon_like_white);
                NotificationCenter.defaultCenter().postNotification(ConstantsV2.REMOVE_LOVE_SUPERMAN, cid);//改变首页的添加与取消标签
                LoveItem item = new LoveItem();
                ids.add(cid);
                item.setType("2");
                item.setIds(ids);
                postCancelLove(gson.toJson(item));
            }

        }
    }
    /**
     * 收藏的添加功能
     * **/
    public void postLoveList(String jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(this, URLConstants.postLovePersonMessage(this), false, jsonObject, ResponseResult.class).subscribe(new com.zenretix.parkbox.network.Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        // "000" is the success code. The statistics call has its own try so a
                        // failure there cannot block the toast or the state change.
                        if (baseBean.getCode().equals("000")) {
                            //用户行为分析统计
                            try {
                                ParkBoxHandle.getHttpStatisticsHandle().postStatistics( PersonalDetailActivity.this, StatisticeConstants.partnercard_profile_collection_click + cid
                                        +"^partinercard id="+ConstantsV2.userResume.getCid());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ToastUtil.showAnimToast(PersonalDetailActivity.this,"谢谢你的喜欢",2000L);
                            // Setting "1" means the next tap is sent as a cancel.
                            is_collect = "1";
                            NotificationCenter.defaultCenter().postNotification(ConstantsV2.ADD_LOVE_SUPERMAN, cid);//改变首页的添加与取消标签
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
     * 收藏的取消功能
     * **/
    public void postCancelLove(String jsonObject) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(this, URLConstants.postLovePersonMessage(this), false, jsonObject, ResponseResult.class).subscribe(new com.zenretix.parkbox.network.Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        // Success sets is_collect to "2", so the next tap is sent as a like again.
                        if (baseBean.getCode().equals("000")) {
                            ToastUtil.showAnimToast(PersonalDetailActivity.this,"取消喜欢成功",2000L);
                            is_collect = "2";
                            try {
                                ParkBoxHandle.getHttpStatisticsHandle().postStatistics( PersonalDetailActivity.this, StatisticeConstants.partnercard_profile_cancel_click + cid
                                        +"^partinercard id="+ConstantsV2.userResume.getCid());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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


    /*
      *上传结果返回后重新获取个人数据
     */
    @Override
    public void showLoadMessage(ResponseResult result) {
        // A successful upload refetches the profile with false, instead of the true used on entry,
        // so the new photos show. Any other code shows the server's message.
        if (result.getCode().equals("000")) {
                if(!TextUtils.isEmpty(cid)) {
                    if (DeviceUtils.netIsConnected(this)) {
                        hideLoading();
                        MeDetailData meDetailData = new MeDetailData();
                        meDetailData.setCid(cid);
                        mPresenter.getMeDetailData(meDetailData,false);
                    }else {
                        hideLoading();
                        ToastUtil.showAnimSuccessToast(this,"网络连接断开");
                    }
                }
                hideLoading();

        } else {
            hideLoading();
            ToastUtil.showAnimSuccessToast(this,result.getMsg());
        }
    }

    /**约课赛事(1)**/
    @Override
    public void showShapeJoy(PersonShapeJoy personShapeJoy) {
        // The first batch comes from the presenter and goes straight into the adapter.
        // loveDataList is only filled by load-more, so the empty check in showMeDetail sees
        // load-more data only.
        if(personShapeJoy != null && personShapeJoy.getData() != null){
            List<PersonShapeJoy.DataBean> shapeJoydata = personShapeJoy.getData();
            // A null response, or a response with no data list, leaves the adapter unchanged.
            mAdapter.setShapeJoyData(shapeJoydata);//数据与适配结合
        }
    }

    /**约课赛事(更多)**/
    public void getShapeJoyMore(Context context, JSONObject jsonObject,int page) {
        NetApi<PersonShapeJoy> api = new NetApi<>();
        try {
            api.post(context, URLConstants.getShapeJoyMore(context,page), false,
                    jsonObject, PersonShapeJoy.class)
                    .subscribe(new com.zenretix.parkbox.network.Observer<PersonShapeJoy>() {
                        @Override
                        protected void onNext(PersonShapeJoy data) {
                            try {
                                JsonParser parser = new JsonParser();
                                // The response list is written back to JSON and read again as
                                // DataBean items before use.
                                JsonArray jsonArray = parser.parse(gson.toJson(data.getData())).getAsJsonArray();
                                ArrayList<PersonShapeJoy.DataBean> tempList = new ArrayList<>();
                                for (JsonElement user : jsonArray) {
                                    PersonShapeJoy.DataBean userBean = gson.fromJson(user, PersonShapeJoy.DataBean.class);
                                    tempList.add(userBean);
                                }
                                // A page shorter than ConstantsV2.ONCE_RET_NUM means the server
                                // has nothing further, and the adapter stops asking through
                                // hasMoreElements.
                                if(tempList.size()<ConstantsV2.ONCE_RET_NUM){//没有更多数据
                                    hasmore = false;
                                }
                                lastpage=page+1;
                               // Page 1 replaces the held events; every other page, including the
                               // 0 requested first, is appended. The whole list is then handed to
                               // the adapter again.
                               if (page == 1) {//第一页
                                   loveDataList=tempList;
                               }else {
                                   loveDataList.addAll(tempList);
                               }
                                mAdapter.setShapeJoyData(loveDataList);//数据与适配结合
                                if(tempList==null||tempList.size()==0){
                                    ToastUtil.showAnimToast(PersonalDetailActivity.this,"暂无更多数据");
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
     * @param event "PersonalDetailActivity"
     */
    @Subscribe
    public void onEvent(String event) {
        // Only the exact string "PersonalDetailActivity" triggers a full profile reload; other
        // string events are ignored.
        if ("PersonalDetailActivity".equals(event)) {
            getBoxAppointData();
        }
    }

    private View.OnClickListener moreOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Only the first button, share, is handled; it opens the share sheet anchored at the
            // bottom.
            moreWindow.dismiss();
            switch (v.getId()) {
               case R.id.btn_one://分享
                    sharePopupWindow = new SharePopupWindow(PersonalDetailActivity.this,shareListener);
                    sharePopupWindow.showAtLocation(pers_rlmore,Gravity.BOTTOM,0,0);
                break;

                default:
                    break;
            }

        }
    };
    /**shareDialog 所有信息**/
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sharePopupWindow.dismiss();

            // The share thread is created once and started on the first click, and the handler is
            // bound to its looper at that moment. Later clicks reuse both, and onDestroy stops the
            // thread.
            if(mHandlerThread == null){
                mHandlerThread = new HandlerThread("shareThread");
            }
            if(!mHandlerThread.isAlive()) {
                mHandlerThread.start();
                handler = new Handler(mHandlerThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:
                                try {
                                    // The statistics call is wrapped on its own so a failure there
                                    // doesn't stop the share.
                                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PersonalDetailActivity.this,
                                            StatisticeConstants.myprofile_share_click
                                            + ConstantsV2.userResume.getCid());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The title joins username with a fixed line, the link carries
                                // cid, and the image is avatarUrl, so a share made before
                                // showMeDetail has run gets none of these values. The last
                                // argument, 0 here and 1 in the second case, picks the share
                                // target.
                                ShareUtils.share(username+"颜值忒高，不如盒约一起健身吧！","24h智能自助健身，打造五分钟健身社交圈，首次预约免费体验！",
                                        String.format("http://fitness.example/index.php?m=wap&c=share&a=partner_share&id=%s", cid),
                                         avatarUrl, 0);
                                break;
                            case 2:
                                try {
                                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(PersonalDetailActivity.this,
                                            StatisticeConstants.myprofile_share_click
                                            + ConstantsV2.userResume.getCid());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Same share as message 1, but with an empty description and
                                // target 1.
                                ShareUtils.share(username+"颜值忒高，不如盒约一起健身吧！","",
                                        String.format("http://fitness.example/index.php?m=wap&c=share&a=partner_share&id=%s", cid),
                                         avatarUrl, 1);
                                break;
                            default:
                                break;
                        }
                    }
                };
            }
            // Messages go to the share thread, so the statistics request and share setup run off
            // the UI thread.
            switch (view.getId()) {
                case R.id.btn_one:
                    handler.sendEmptyMessage(1);//微信
                    break;
                case R.id.btn_two:
                    handler.sendEmptyMessage(2);//朋友圈
                    break;

                default:
                    break;
            }
        }
    };

}

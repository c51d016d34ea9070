/*
 * Shows one venue's detail page: initData reads the venue id from the launching bundle, asks the
 * presenter for its detail, and showDetail fills the views when the reply arrives. The booking,
 * favourite and location taps, the scroll-driven title bar fade and an AMap walking route all run
 * from here. They share the isCollection and is_open_order flags and two coordinate pairs, the
 * venue's and the device's. The route search runs only once both the detail and a device location
 * fix have arrived, whichever comes second. The favourite flag is flipped before the server
 * answers, and the answer callback reads that flipped value.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.layoutmanager.MyLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.rentenix.library.widget.imageloader.glide.GlideImageConfig;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.customerView.FlowLayout;
import com.zenretix.parkbox.di.component.DaggerBoxDetailComponent;
import com.zenretix.parkbox.di.module.BoxDetailModule;
import com.zenretix.parkbox.mvp.contract.BoxDetailContract;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.model.entity.CollectionInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.BoxDetailPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.BoxPhotoAdapter;
import com.zenretix.parkbox.mvp.ui.view.BoxDetailScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

public class BoxDetailActivity extends BaseActivity<BoxDetailPresenter> implements BoxDetailContract.View, LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R.id.boxdetail_loactioin)
    public LinearLayout boxdetail_loactioin;

    @BindView(R.id.boxdetail_address)
    public TextView boxdetail_address;

    @BindView(R.id.tv_address)
    public TextView tv_address;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_detail)
    public ImageView iv_detail;

    @BindView(R.id.rl_imageview)
    public AutoRelativeLayout rl_imageview;

    @BindView(R.id.boxdetail_sv)
    public BoxDetailScrollView boxdetail_sv;

    @BindView(R.id.title_bar)
    public AutoRelativeLayout title_bar;

    @BindView(R.id.rl_back)
    public AutoRelativeLayout rl_back;

    @BindView(R.id.rl_collection)
    public AutoRelativeLayout rl_collection;

    @BindView(R.id.iv_collection)
    public ImageView iv_collection;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_price)
    public TextView tv_price;

    @BindView(R.id.tv_order_name)
    public TextView tv_order_name;

    @BindView(R.id.iv_map)
    public ImageView iv_map;

    @BindView(R.id.map)
    public MapView mapView;

    @BindView(R.id.tv_zhe_price)
    TextView tv_zhe_price;

    @BindView(R.id.tv_lan_price)
    TextView tv_lan_price;

    @BindView(R.id.tv_lan_zhe_price)
    TextView tv_lan_zhe_price;

    @BindView(R.id.my_customerNum)
    public TextView my_customerNum;

    @BindView(R.id.tv_customerNum)
    public TextView tv_customerNum;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    @BindView(R.id.layout_hefen)
    RelativeLayout layout_hefen;

    @BindView(R.id.layout_lan_hefen)
    RelativeLayout layout_lan_hefen;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.tv_order)
    AutoLinearLayout tvOrder;

    /**
     * Public favourite flag, written by showDetail and the favourite tap and read by the scroll
     * listener and boxCollection to pick the heart icon.
     */
    public boolean isCollection;

    private Bundle bundle;

    private ImageLoader imageLoader;

    private Gson gson;

    private String id;

    private AMap aMap;


    /**
     * Colour for the accuracy circle's border, used only by setupLocationStyle.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    private OnLocationChangedListener mListener;
    //声明AMapLocationClient对象
    private AMapLocationClient mlocationClient = null;


    private RouteSearch routeSearch;
    private RouteSearch.FromAndTo fromAndTo;
    private UiSettings mUiSettings;

    /**
     * Venue coordinates parsed in showDetail; -1 means the detail has not arrived, and
     * calculateWalkRoute returns early while either is -1.
     */
    private double latitude = -1;
    private double longitude = -1;
    private String Couponccid;

    /**
     * Last successful device fix from onLocationChanged, starting at -1 with the same meaning for
     * calculateWalkRoute.
     */
    private double lat = -1;
    private double lng = -1;
    private MarkerOptions markerOption;
    private LatLng latlng;
    private BoxlistDetail.Detail detail;

    private BoxPhotoAdapter boxPhotoAdapter;
    /**
     * Read from the bundle on the non-personal path only; the booking check uses is_open_order,
     * which comes from the server detail.
     */
    private String is_open;
    private String is_open_order;
    /**
     * Avatar URLs for the flow layout, rebuilt on each showDetail call.
     */
    ArrayList<String> list = new ArrayList<>();
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        imageLoader = appComponent.imageLoader();
        gson = appComponent.gson();
        DaggerBoxDetailComponent
                .builder()
                .appComponent(appComponent)
                .boxDetailModule(new BoxDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null root; the caller attaches the returned view.
        return LayoutInflater.from(this).inflate(R.layout.activity_box_detail, null, false);
    }

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle forwarded to it; this call is paired with the
        // onResume, onPause, onSaveInstanceState and onDestroy forwards below, and receives the
        // saved state so the map can restore itself.
        mapView.onCreate(savedInstanceState);// 此方法必须重写

    }

    // 根据滑动距离，修改标题栏透明度
    private void TitleAlphaChange(int dy, float mHeaderHeight_px) {
        // Maps scroll offset to opacity: with dy = 60 and a range of 120, percent is 0.5 and alpha
        // is 127, so the title bar becomes half opaque while the back and favourite backgrounds
        // get 128. Passing (1, 1) gives alpha 255, a solid bar and clear buttons.
        float percent_head = Math.abs(dy) / Math.abs(mHeaderHeight_px);
        int alpha = (int) (percent_head * 255);
        title_bar.getBackground().setAlpha(alpha);
        rl_back.getBackground().setAlpha(255 - alpha);
        rl_collection.getBackground().setAlpha(255 - alpha);
    }

    // 根据滑动距离，移动Header
    private void HeaderTranslate(float distance) {
        // Only the second call's value remains, so the header ends up moved down by half the
        // scroll distance: dy = 100 places it at 50.
        rl_imageview.setTranslationY(-distance);
        rl_imageview.setTranslationY(distance / 2); // Header跟随ScrollView移动，难免会比ScrollView滑的快，这里让Header 移动慢一点
    }

    /**
     * 监听ScrollView滚动，修改对应的标题栏和header
     */
    private void setTitleListenerAni() {
        final float title_height = getResources().getDimension(R.dimen.title_height);
        final float head_height = getResources().getDimension(R.dimen.head_height);
        boxdetail_sv.setOnScrollListener(new BoxDetailScrollView.ScrollViewListener() {


            @Override
            public void onScroll(int oldy, int dy, boolean isUp) {

                // With a header of 200 and a title bar of 50, the fade and header motion cover the
                // first 150 pixels of scroll, and past that the bar is pinned fully opaque.
                float move_distance = head_height - title_height; // Header滑上去的距离就是，Header高度，减去标题栏高度
                // A scroll within the range sets a white background first, so TitleAlphaChange
                // then fades that white drawable rather than whatever background the bar had
                // before.
                if (!isUp && (dy <= move_distance)) { // 向下滑，而且滑动距离小于移动距离
                    title_bar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);

                } else if (!isUp && (dy > move_distance)) { // 向下滑，然后滑动距离大于移动距离
                    TitleAlphaChange(1, 1);
                    HeaderTranslate(head_height);
                    iv_back.setImageResource(R.mipmap.icon_back_black);
                    // Past the range the bar is opaque white, so dark icons are used; a favourited
                    // venue keeps the pressed heart in every case.
                    if (isCollection){
                        iv_collection.setImageResource(R.mipmap.content_icon_like_pressed);
                    }else{
                        iv_collection.setImageResource(R.mipmap.icon_like_black);
                    }
                } else if (isUp && (dy > move_distance)) { // 向上滑，然后距离大于移动距离

                } else if (isUp && (dy <= move_distance)) { // 向上滑，然后距离小于移动距离
                    TitleAlphaChange(dy, move_distance);
                    HeaderTranslate(dy);
                    iv_back.setImageResource(R.mipmap.icon_back_white);
                    if (isCollection){
                        iv_collection.setImageResource(R.mipmap.content_icon_like_pressed);
                    }else{
                        iv_collection.setImageResource(R.mipmap.icon_like_white);
                    }
                }


            }

        });
    }

    private String personalDetailActivity;

    @Override
    protected void initData() {

        setTitleListenerAni();

        // Stored as "1" or not by another screen in storage that survives clearing; it decides how
        // the bundle is read here and is checked again in showDetail.
        personalDetailActivity = PrefUtilsNoClean.getString(BoxDetailActivity.this, "PersonalDetailActivity", "");
        if (personalDetailActivity.equals("1")) {
            if (getIntent().getBundleExtra("bundle") != null) {
                // On this path the id is read as a generic value and converted with toString, so
                // it works whatever type the caller stored; the open and coupon extras are not
                // read.
                id = getIntent().getBundleExtra("bundle").get("id").toString();
                mPresenter.requestBoxListDetail("Venue", "detail", id);
            }
        } else {

            if (getIntent().getBundleExtra("bundle") != null) {
                id = getIntent().getBundleExtra("bundle").getString("id");
                is_open = getIntent().getBundleExtra("bundle").getString("is_open");
                Couponccid = getIntent().getBundleExtra("bundle").getString("Couponccid");
                // The detail request is sent only when a bundle is present; without one the page
                // stays empty and id stays null.
                mPresenter.requestBoxListDetail("Venue", "detail", id);
            }
        }

        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.boxdetail_page_load+id);


        // throttleFirst lets the first tap through and drops any further taps for two seconds, so
        // a double tap cannot open the booking screen twice.
        RxView.clicks(tvOrder)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(BoxDetailActivity.this, StatisticeConstants.boxdetail_bookbotton2_click+ id);
                        // is_open_order is null until showDetail has run, and a null value lets
                        // booking proceed; any non-null value other than "1" only shows the
                        // coming-soon toast.
                        if(is_open_order != null && !is_open_order.equals("1")){
                            ToastUtil.showAnimToast(BoxDetailActivity.this, "即将开放");
                        }else {
                            // The verification flag defaults to "0", so a user with no stored
                            // value is sent to VerifyActivity instead of booking.
                            String is_verify = PrefUtils.getString(BoxDetailActivity.this, "is_verify", "0");
                            if (is_verify != null && is_verify.equals("1")) {
                                if (DeviceUtils.netIsConnected(BoxDetailActivity.this)) {
                                    // ConstantsV2.dealCredit() picks between the time-order screen
                                    // and ParkboxTitleActivity, and the order button is passed to
                                    // disabledView after either start.
                                    if (ConstantsV2.dealCredit()) {
                                        Intent intent = new Intent(BoxDetailActivity.this, TimeOrderActivity.class);
                                        intent.putExtra("boxID", id);
                                        // The coupon id is forwarded only when one was passed in,
                                        // so TimeOrderActivity sees no extra at all rather than an
                                        // empty string.
                                        if (!TextUtils.isEmpty(Couponccid)) {
                                            intent.putExtra("Couponccid", Couponccid);
                                        }
                                        startActivity(intent);
                                    } else {
                                        ActivityHelper.initTop(BoxDetailActivity.this).startActivity(ParkboxTitleActivity.class);
                                    }
                                    disabledView(tvOrder);
                                } else {
                                    ToastUtil.showAnimSuccessToast(BoxDetailActivity.this, "网络连接断开");
                                }
                            } else {
                                if (DeviceUtils.netIsConnected(BoxDetailActivity.this)) {
                                    startActivity(new Intent(BoxDetailActivity.this, VerifyActivity.class));
                                } else {
                                    ToastUtil.showAnimSuccessToast(BoxDetailActivity.this, "网络连接断开");
                                }
                            }
                        }
                    }
                });

        //点击事件
        RxView.clicks(rl_back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        //点击事件
        RxView.clicks(rl_collection)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // The flag is flipped right after the request is sent, not when the reply
                        // comes; boxCollection then reads the new value to choose the toast and
                        // icon. Status "1" adds the venue and "0" removes it, sent as a JSON body
                        // built from CollectionInfo by Gson.
                        if (!isCollection) {
                            CollectionInfo collectionInfo = new CollectionInfo();
                            collectionInfo.setId(id);
                            collectionInfo.setStatus("1");
                            //noinspection ConstantConditions
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(collectionInfo));
                            mPresenter.boxCollection(body);
                            isCollection = true;
                        } else {
                            CollectionInfo collectionInfo = new CollectionInfo();
                            collectionInfo.setId(id);
                            collectionInfo.setStatus("0");
                            //noinspection ConstantConditions
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(collectionInfo));
                            mPresenter.boxCollection(body);
                            isCollection = false;
                        }
                    }
                });

        boxdetail_loactioin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is created once and reused, so repeated taps overwrite the same
                // "detail" entry; before showDetail has run that entry holds null.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(BoxDetailActivity.this, StatisticeConstants.boxdetail_aroundimage_click+ id);
                bundle.putSerializable("detail", detail);
                //启动网络判断
                if (DeviceUtils.netIsConnected(BoxDetailActivity.this)) {
                    ActivityHelper.init(BoxDetailActivity.this).startActivity(BoxLocationActivity.class, bundle);
                } else {
                    ToastUtil.showAnimSuccessToast(BoxDetailActivity.this, "网络连接断开");
                }
            }
        });
        initRecycleView();

        // Map setup runs only once per activity instance. setUpMap registers this activity as the
        // location source, and enabling the location layer makes the map call activate(), which
        // starts the location client whose fixes feed the route search.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScrollGesturesEnabled(true);
            mUiSettings.setZoomGesturesEnabled(true);
            // Start zoomed in close; onWalkRouteSearched later refits the camera to the route.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(20));
            setUpMap();
        }
    }



    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // This is the location style in use, since setupLocationStyle is not called from the shown
        // code.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并可触发定位，默认是false
    }


    public void stepMessage() {
        // Called from showDetail after the venue coordinates are set, so the map becomes visible
        // at that point and a route is tried if a device fix already exists.
        mapView.setVisibility(View.VISIBLE);
        calculateWalkRoute();
    }

    /**
     * The walking route runs from the last device fix (lat, lng) to the box (latitude, longitude).
     * Both pairs are -1 until a fix or the detail has arrived, and no search is made before both
     * are set. Results come back in
     * onWalkRouteSearched().
     */
    private void calculateWalkRoute() {
        // 导航路线规划相关
        if (routeSearch == null) {
            // The RouteSearch is created once and reused for every later fix.
            routeSearch = new RouteSearch(this);
        }
        if (latitude == -1 || longitude == -1 || lat == -1 || lng == -1) {
            return;
        }
        // The search starts at the device fix (lat, lng) and ends at the venue (latitude,
        // longitude).
        fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(lat, lng), new LatLonPoint(latitude, longitude));
        // 步行路线规划
        routeSearch.setRouteSearchListener(this);
        // The listener is set again on every call, which has the same effect each time, and the
        // search is asynchronous.
        RouteSearch.WalkRouteQuery walkRouteQuery = new RouteSearch.WalkRouteQuery(fromAndTo, 0);

        routeSearch.calculateWalkRouteAsyn(walkRouteQuery);
    }


    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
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
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen the same way the back area does.
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDetail(BoxlistDetail.Detail da) {
        detail = da;
        if (detail != null) {

            // Venue coordinates are parsed first so stepMessage can start the route search if a
            // device fix is already known.
            latitude = Double.parseDouble(detail.getLatitude());
            longitude = Double.parseDouble(detail.getLongitude());
            stepMessage();
            // Only the exact string "0" counts as not favourited; any other value, including null,
            // shows the pressed heart.
            if ("0".equals(detail.getCollection())){
                isCollection = false;
                iv_collection.setImageResource(R.mipmap.icon_like_white);
            }else {
                isCollection = true;
                iv_collection.setImageResource(R.mipmap.content_icon_like_pressed);
            }
            // The adapter is rebuilt from the whole detail object on each call.
            boxPhotoAdapter = new BoxPhotoAdapter(BoxDetailActivity.this, detail);
            recyclerview.setAdapter(boxPhotoAdapter);

            // The first entry of the photo list, if any, is the header image.
            if (detail.getPhotoList() != null && detail.getPhotoList().length > 0) {
                imageLoader.loadImage(this, GlideImageConfig
                        .builder()
                        .url(detail.getPhotoList()[0])
                        .imageView(iv_detail)
                        .build());
            }

            if (!TextUtils.isEmpty(detail.getNearby_pic())) {
            }
            // The address appears twice, in the location row and in the header.
            boxdetail_address.setText(detail.getAddress());
            tv_address.setText(detail.getAddress());
            tv_title.setText(detail.getName());
            tv_price.setText(detail.getPrice() + "/时");
            tv_lan_price.setText(detail.getPrice() + "/时");
            tv_zhe_price.setText(detail.getMinprice() + "/时");
            tv_lan_zhe_price.setText(detail.getMinprice() + "/时");
            try {

                // The discount rows show only when the full price is strictly above the minimum:
                // price "10" with minprice "8" shows them, and "8" with "8" hides them. A price
                // that does not parse is caught below and leaves both rows as they were.
                if (Double.parseDouble(detail.getPrice()) > Double.parseDouble(detail.getMinprice())) {
                    layout_hefen.setVisibility(View.VISIBLE);
                } else {
                    layout_hefen.setVisibility(View.GONE);
                }

                if (Double.parseDouble(detail.getPrice()) > Double.parseDouble(detail.getMinprice())) {
                    layout_lan_hefen.setVisibility(View.VISIBLE);
                } else {
                    layout_lan_hefen.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            list = new ArrayList<>();
            // Avatars with empty URLs are skipped, so the flow layout only gets loadable images.
            for (BoxlistDetail.Head head : detail.getAvatar()) {
                if (!TextUtils.isEmpty(head.getAvatar()))
                    list.add(head.getAvatar());
            }
            flowLayout.setUrls(list);
            // Only the check-in count is coloured, through a font tag that Html.fromHtml turns
            // into a coloured span.
            String textDescribe = "我签到 " + "<font color='#ff5800'>" + detail.getCustomerClocks() + "</font>" + " 次";
            my_customerNum.setText(Html.fromHtml(textDescribe));
            my_customerNum.setCompoundDrawablePadding(15);

            // The partner count line is made visible only when the server sends a value; otherwise
            // it keeps its layout default.
            if (!TextUtils.isEmpty(detail.getCustomerNum())) {
                tv_customerNum.setVisibility(View.VISIBLE);
                tv_customerNum.setCompoundDrawablePadding(15);
                tv_customerNum.setText(detail.getCustomerNum() + "伙伴在此打卡");

            }

            // Stored for the booking tap check. Both branches below do the same thing: a value
            // other than "1" relabels the booking button with the coming-soon text and a tab_text
            // background.
            is_open_order = detail.getIs_open_order();
            if(personalDetailActivity != null && personalDetailActivity.equals("1")){
                if(is_open_order != null && !is_open_order.equals("1")){
                    tv_order_name.setText("即将开放");
                    tv_order_name.setBackgroundColor(getResources().getColor(R.color.tab_text));
                }
            }else {
                if(is_open_order != null && !is_open_order.equals("1")){
                    tv_order_name.setText("即将开放");
                    tv_order_name.setBackgroundColor(getResources().getColor(R.color.tab_text));
                }
            }
        }
    }

    @Override
    public void boxCollection(ResponseResult responseResult) {
        // isCollection already holds the state the user asked for, because the tap handler flipped
        // it before the request, so this callback only confirms it with a toast and icon.
        if (!isCollection) {
            ToastUtil.showAnimToast(BoxDetailActivity.this, "取消收藏");
            iv_collection.setImageResource(R.mipmap.icon_like_white);
            // Building the statistics string reads the user's cid; any exception there is caught,
            // so it never escapes this callback after the toast and icon update.
            try {
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.home_cancel_collection_click+id+"^cid"+ConstantsV2.userResume.getCid());
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            ToastUtil.showAnimToast(BoxDetailActivity.this, "我也喜欢你");
            iv_collection.setImageResource(R.mipmap.content_icon_like_pressed);
            try {
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.home_collection_click+id+"^cid"+ConstantsV2.userResume.getCid());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        mapView.onPause();
        // Location updates stop while the screen is hidden; deactivate also destroys the client
        // and sets it to null.
        deactivate();
    }

    private void initRecycleView() {

        // The photo strip scrolls horizontally.
        MyLayoutManager myLayoutManager = new MyLayoutManager(BoxDetailActivity.this);
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        configRecycleView(recyclerview, myLayoutManager);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its own state next to the activity's.
        mapView.onSaveInstanceState(outState);
    }

    private void configRecycleView(RecyclerView recyclerview, RecyclerView.LayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mlocationClient is usually already null here because onPause has called deactivate.
        if (null != mapView) {
            mapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 往地图上添加marker
     */
    private void addMarkersToMap() {
        // Removes every overlay before placing the single venue marker; it needs detail to be set.
        aMap.clear();// 清掉所有marker
        latlng = new LatLng(Double.parseDouble(detail.getLatitude()), Double.parseDouble(detail.getLongitude()));
        // Centres on the venue at zoom 18 with a 30 degree tilt and 30 degree bearing, following
        // CameraPosition's target, zoom, tilt, bearing order.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 18, 30, 30)));

        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.box_loction)).position(latlng).title(detail.getName())
                .snippet(detail.getAddress()).draggable(true);


        // The info window opens at once, showing the name as title and the address as snippet.
        aMap.addMarker(markerOption).showInfoWindow();
    }

    /**
     * An alternative location dot style built from STROKE_COLOR and FILL_COLOR; the shown code
     * never calls it.
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes arriving after deactivate are ignored because mListener is null by then.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                // Each successful fix replaces the device coordinates and starts a new route
                // search, so the drawn route follows the device.
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                calculateWalkRoute();
            } else {
                // Failed fixes are only logged, and lat and lng keep their last good values.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created and started only when none exists, so a repeated activate keeps
        // the running client and just swaps in the new listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            // The client is stopped and destroyed, not just paused, so the next activate builds a
            // fresh one.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        // Only a result coded 1000 that holds at least one path is drawn; anything else leaves the
        // map unchanged.
        if (errorCode == 1000 && walkRouteResult != null && walkRouteResult.getPaths() != null && !walkRouteResult.getPaths().isEmpty()) {
            // The first path returned is the one shown.
            WalkPath walkPath = walkRouteResult.getPaths()
                    .get(0);
            WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                    this,
                    aMap, walkPath,
                    walkRouteResult.getStartPos(),
                    walkRouteResult.getTargetPos());
            // Clearing first keeps routes from stacking, since every new fix starts another
            // search. zoomToSpan then fits the camera to the whole route.
            aMap.clear();// 清理地图上的所有覆盖物
            walkRouteOverlay.removeFromMap();
            walkRouteOverlay.addToMap();
            walkRouteOverlay.zoomToSpan();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}

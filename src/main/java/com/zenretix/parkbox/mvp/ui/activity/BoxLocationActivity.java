/*
 * Shows where a box is and how to reach it. initData reads a serialized detail from the launching
 * intent, fills in the address and nearby text, parses the destination coordinates, sets up the
 * map and opens the walking tab. The four tabs share one layout: each tab first resets all of them
 * through defauleInvisible, then shows either the nearby picture or the map and starts a route
 * search. The map's location layer stores the device position in lat and lng through activate and
 * onLocationChanged, and the route queries use that position as start and the box as destination,
 * with search callbacks writing distance and time text and drawing the first path.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.rentenix.library.widget.imageloader.glide.GlideImageConfig;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerBoxLocationComponent;
import com.zenretix.parkbox.di.module.BoxLocationModule;
import com.zenretix.parkbox.mvp.contract.BoxLocationContract;
import com.zenretix.parkbox.mvp.model.entity.BoxlistDetail;
import com.zenretix.parkbox.mvp.presenter.BoxLocationPresenter;
import com.zenretix.parkbox.mvp.ui.view.PinchImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The activity is its own marker, location-source, location and route-search listener, so every
 * map and search callback below arrives on this instance.
 */
public class BoxLocationActivity extends BaseActivity<BoxLocationPresenter> implements BoxLocationContract.View, AMap.OnMarkerClickListener, LocationSource, AMapLocationListener,RouteSearch.OnRouteSearchListener {
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.zb_iv)
    ImageView zb_iv;
    @BindView(R.id.zb_tv)
    TextView zb_tv;
    @BindView(R.id.zb_vi)
    View zb_vi;
    @BindView(R.id.zb_rl)
    AutoRelativeLayout zb_rl;
    @BindView(R.id.bx_iv)
    ImageView bx_iv;
    @BindView(R.id.bx_tv)
    TextView bx_tv;
    @BindView(R.id.bx_vi)
    View bx_vi;
    @BindView(R.id.bx_rl)
    AutoRelativeLayout bx_rl;
    @BindView(R.id.jc_iv)
    ImageView jc_iv;
    @BindView(R.id.jc_tv)
    TextView jc_tv;
    @BindView(R.id.jc_vi)
    View jc_vi;
    @BindView(R.id.jc_rl)
    AutoRelativeLayout jc_rl;
    @BindView(R.id.gj_iv)
    ImageView gj_iv;
    @BindView(R.id.gj_tv)
    TextView gj_tv;
    @BindView(R.id.gj_vi)
    View gj_vi;
    @BindView(R.id.gj_rl)
    AutoRelativeLayout gj_rl;
    @BindView(R.id.location_address)
    TextView location_address;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.button_ll_but)
    AutoLinearLayout button_ll_but;
    @BindView(R.id.button_iv_but)
    ImageView button_iv_but;
    @BindView(R.id.button_tv_but)
    TextView button_tv_but;
    @BindView(R.id.button_ll_top)
    AutoLinearLayout button_ll_top;
    @BindView(R.id.button_iv_top)
    ImageView button_iv_top;
    @BindView(R.id.button_tv_top)
    TextView button_tv_top;
    @BindView(R.id.location_iv)
    PinchImageView location_iv;
    /**
     * Obtained once from mapView in initMap and null until then.
     */
    private AMap aMap;
    /**
     * Destination coordinates parsed from detail; each route query checks them against -1 before
     * building endpoints.
     */
    private double longitude;//经度
    private double latitude;//纬度
    private BoxlistDetail.Detail detail;
    private UiSettings mUiSettings;
    //定位蓝点
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    //路线规划
    private RouteSearch routeSearch;
    /**
     * Latest device position from a successful location fix, used as the route start; it stays 0.0
     * until the first fix arrives.
     */
    private double lat;
    private double lng ;
    private ImageLoader imageLoader;
    /**
     * Start and end pair shared by all three route queries; it is rebuilt on each query unless a
     * destination coordinate equals -1, in which case the previous pair is reused.
     */
    private RouteSearch.FromAndTo fromAndTo;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The image loader is taken straight from the app component, while the Dagger build below
        // injects the presenter.
        imageLoader=appComponent.imageLoader();
        DaggerBoxLocationComponent.builder()
                .appComponent(appComponent)
                .boxLocationModule(new BoxLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home finishes the activity but still falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView gets each lifecycle event here and in the overrides below, because the map view
        // needs these calls to create, render, pause and save its state.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume (),实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause (),实现地图生命周期管理
        mapView.onPause();
        // Stopping location on pause releases the location client and clears mListener, so fixes
        // that arrive late are ignored.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the superclass teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_box_location, null, false);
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
    protected void initData() {
        try {
            toolTitle.setText("位置与周边");
            // Expects a bundle extra named bundle holding a serializable detail; if it is absent
            // or a coordinate string does not parse, the exception is printed and the rest of
            // setup, including the map, is skipped.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            detail = (BoxlistDetail.Detail) bundle.getSerializable("detail");
            if(!TextUtils.isEmpty(detail.getNearby_pic())){
                imageLoader.loadImage(this, GlideImageConfig.builder().url(detail.getNearby_pic()).imageView(location_iv).build());
            }
            location_address.setText(detail.getAddress());
            button_tv_but.setText(detail.getDesc_nearby());
            latitude=Double.parseDouble(detail.getLatitude());//纬度
            longitude=Double.parseDouble(detail.getLongitude());//经度
            // Map setup must come before stepMessage, which starts a walking route search that
            // draws on aMap.
            initMap();
            stepMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 步行
     */
    public void stepMessage() {
            defauleInvisible();
            try {
                mapView.setVisibility(View.VISIBLE);
                bx_iv.setImageResource(R.mipmap.map_icon_walking_pressed);
                bx_tv.setTextColor(Color.parseColor("#ff5800"));
                bx_vi.setVisibility(View.VISIBLE);
                button_ll_top.setVisibility(View.VISIBLE);
                // The walking tab's bottom text joins the walking and cycling descriptions.
                button_tv_but.setText(detail.getDesc_walk() + " - " + detail.getDesc_cycle());
                // The walk search runs 1000 ms later on this thread's looper, using whatever lat
                // and lng the location callback has stored by then.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        calculateWalkRoute();
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @OnClick({R.id.zb_rl, R.id.bx_rl, R.id.jc_rl,R.id.gj_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The nearby tab shows the picture instead of the map and hides the route summary bar,
            // so no route search starts.
            case R.id.zb_rl://周边
                defauleInvisible();
                location_iv.setVisibility(View.VISIBLE);
                zb_iv.setImageResource(R.mipmap.map_icon_zhoubian_pressed);
                zb_tv.setTextColor(Color.parseColor("#ff5800"));
                zb_vi.setVisibility(View.VISIBLE);
                button_tv_but.setText(detail.getDesc_nearby());
                button_ll_top.setVisibility(View.GONE);
                break;
            case R.id.bx_rl://步行
                stepMessage();
                break;
            case R.id.jc_rl://驾车
                // Driving and bus searches start at once, unlike the delayed walking search.
                defauleInvisible();
                mapView.setVisibility(View.VISIBLE);
                jc_iv.setImageResource(R.mipmap.map_icon_car_pressed);
                jc_tv.setTextColor(Color.parseColor("#ff5800"));
                jc_vi.setVisibility(View.VISIBLE);
                button_ll_top.setVisibility(View.VISIBLE);
                button_tv_but.setText(detail.getDesc_drive());
                calculateCarRoute();
                break;
            case R.id.gj_rl://公交
                defauleInvisible();
                mapView.setVisibility(View.VISIBLE);
                gj_iv.setImageResource(R.mipmap.map_icon_bus_pressed);
                gj_tv.setTextColor(Color.parseColor("#ff5800"));
                gj_vi.setVisibility(View.VISIBLE);
                button_ll_top.setVisibility(View.VISIBLE);
                button_tv_but.setText(detail.getDesc_bus());
                calculateBusRoute();
                break;
        }
    }

    /**
     * Resets every tab to its default icon, grey text and hidden underline, and hides both the
     * picture and the map; each tab handler calls this first and then reveals only its own views.
     */
    public void defauleInvisible() {
        zb_iv.setImageResource(R.mipmap.map_icon_zhoubian_default);
        zb_tv.setTextColor(Color.parseColor("#292929"));
        zb_vi.setVisibility(View.INVISIBLE);

        bx_iv.setImageResource(R.mipmap.map_icon_walking_default);
        bx_tv.setTextColor(Color.parseColor("#292929"));
        bx_vi.setVisibility(View.INVISIBLE);

        jc_iv.setImageResource(R.mipmap.map_icon_car_default);
        jc_tv.setTextColor(Color.parseColor("#292929"));
        jc_vi.setVisibility(View.INVISIBLE);

        gj_iv.setImageResource(R.mipmap.map_icon_bus_default);
        gj_tv.setTextColor(Color.parseColor("#292929"));
        gj_vi.setVisibility(View.INVISIBLE);

        location_iv.setVisibility(View.GONE);
        mapView.setVisibility(View.GONE);
    }


    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // The null guard keeps repeated calls on the same map and settings, so zoom level 20 is
        // applied only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScrollGesturesEnabled(true);
            mUiSettings.setZoomGesturesEnabled(true);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(20));
            aMap.setOnMarkerClickListener(this);
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        // Enabling the location layer makes the map call activate on this LocationSource, which
        // starts location updates.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，
    }


    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Callbacks after deactivate are ignored because mListener is null then. Only error code 0
        // moves the blue dot and updates lat and lng.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();


            } else {
                // A non-zero error code is only logged, and lat and lng keep their previous
                // values.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the default marker click handling to the map.
        return false;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a client is created and started only when
        // none exists, so repeated activation does not start a second client.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing mListener first makes onLocationChanged drop fixes that arrive during shutdown,
        // and nulling the client lets the next activate build a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 开始搜索步行路径规划方案
     */
    private void calculateWalkRoute() {
        // One RouteSearch is created lazily and reused by all three route types, with the listener
        // set again on each call.
        if (routeSearch == null) {
            routeSearch = new RouteSearch(this);
        }
        if (latitude != -1 && longitude != -1) {
             fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(lat, lng), new LatLonPoint(latitude, longitude));
        }
        routeSearch.setRouteSearchListener(this);
        // The query uses the shared fromAndTo, and its result comes back in onWalkRouteSearched.
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
        routeSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * 开始搜索公交路径规划方案
     */
    private void calculateBusRoute() {
        if (routeSearch == null) {
            routeSearch = new RouteSearch(this);
        }
        if (latitude != -1 && longitude != -1) {
             fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(lat, lng), new LatLonPoint(latitude, longitude));
        }
        routeSearch.setRouteSearchListener(this);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo,
                0, "020",
                1);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号
        routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    /**
     * 开始搜索驾车路径规划方案
     */
    private void calculateCarRoute() {
        if (routeSearch == null) {
            routeSearch = new RouteSearch(this);
        }
        if (latitude != -1 && longitude != -1) {
             fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(lat, lng), new LatLonPoint(latitude, longitude));
        }
        routeSearch.setRouteSearchListener(this);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                10, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }


    /**
     * 公交线路查询回调
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Only errorCode 1000 with at least one path updates the view; any other result leaves the
        // previous text and overlay in place.
        if (errorCode == 1000 && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
            BusPath busPath = result.getPaths().get(0);
           float distance=busPath.getDistance();
            long duration=busPath.getDuration();
            int dis = Math.round(distance);
            // Distance is rounded to a whole number, then to one decimal of thousands: 1234.6
            // becomes 1235, 1235 / 100.0 rounds to 12, and 12 / 10.0 gives 1.2 公里.
            String gl=String.valueOf((Math.round(dis / 100.0) / 10.0));
            String DateTimes=formatDateTime(duration);
            button_tv_top.setText("距离目的地约" + gl + "公里，公交预计" + DateTimes + "后到达");
            //在地图上添加公交路线
            BusRouteOverlay busRouteOverlay=new BusRouteOverlay(this, aMap, busPath,result.getStartPos(),result.getTargetPos());
            // Clearing the map removes the previous route and markers before the new overlay is
            // drawn, and the camera then zooms to fit that overlay.
            aMap.clear();
            busRouteOverlay.removeFromMap();
            busRouteOverlay.addToMap();
            busRouteOverlay.zoomToSpan();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Same steps as the bus callback: the first path only, distance and duration text, then
        // the map is cleared and redrawn.
        if (errorCode == 1000 && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
            DrivePath drivePath = result.getPaths().get(0);
            float distance=drivePath.getDistance();
            long duration=drivePath.getDuration();
            int dis = Math.round(distance);
            String gl=String.valueOf((Math.round(dis / 100.0) / 10.0));
            String DateTimes=formatDateTime(duration);
            button_tv_top.setText("距离目的地约" + gl + "公里，驾车预计" + DateTimes + "后到达");
            //在地图上添加驾车路线
            DrivingRouteOverlay drivingRouteOverlay=new DrivingRouteOverlay(this, aMap, drivePath,result.getStartPos(),result.getTargetPos());
            aMap.clear();
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpan();
        }
    }
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Same steps as the bus callback, applied to the first walking path.
        if (errorCode == 1000 && result != null && result.getPaths() != null && !result.getPaths().isEmpty()) {
            WalkPath walkPath = result.getPaths().get(0);
            float distance=walkPath.getDistance();
            long duration=walkPath.getDuration();
            int dis = Math.round(distance);
            String gl=String.valueOf((Math.round(dis / 100.0) / 10.0));
             String DateTimes=formatDateTime(duration);
            button_tv_top.setText("距离目的地约" + gl + "公里，步行预计" + DateTimes + "后到达");
            //在地图上添加步行路线
            WalkRouteOverlay walkRouteOverlay=new WalkRouteOverlay(this, aMap, walkPath,result.getStartPos(),result.getTargetPos());
            aMap.clear();
            walkRouteOverlay.removeFromMap();
            walkRouteOverlay.addToMap();
            walkRouteOverlay.zoomToSpan();
        }
    }

    /**
     * No cycling query is ever sent, so this callback does nothing.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Treats mss as seconds and spells it out from the largest non-zero unit down, keeping lower
     * units even when they are zero: 3725 gives 1小时2分钟5秒, 90061 gives 1天1小时1分钟1秒, and 60 gives
     * 1分钟0秒.
     */
    public static String formatDateTime(long mss){
        String DateTimes = null;
        long days = mss / ( 60 * 60 * 24);
        long hours = (mss % ( 60 * 60 * 24)) / (60 * 60);
        // Minutes come from mss modulo one hour, so they do not depend on the day and hour counts.
        long minutes = (mss % ( 60 * 60)) /60;
        long seconds = mss % 60;
        if(days>0){
            DateTimes = days + "天" + hours + "小时" + minutes + "分钟"
                    + seconds + "秒";
        }else if(hours>0){
            DateTimes = hours + "小时" + minutes + "分钟"
                    + seconds + "秒";
        }else if(minutes>0){
            DateTimes =  minutes + "分钟"
                    + seconds + "秒";
        }else{
            DateTimes = seconds + "秒";
        }
        return DateTimes;
    }
}

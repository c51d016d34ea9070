/*
 * Shows nearby venue boxes on a small map and in a list, and lets the user open a box's details,
 * book it, or go to verification. After injection, initData sets up the list and the
 * pull-to-refresh, starts a refresh that asks the presenter for boxes using the last known
 * location, and configures the map, whose location layer calls activate to start location updates.
 * onLocationChanged keeps the coordinates in lat and lng for later refreshes. showBoxList receives
 * the presenter's result, rebuilds the adapter and markers, and keeps the list in boxList for the
 * click handlers.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.customview.FullyLinearLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerMeOrderAppointComponent;
import com.zenretix.parkbox.di.module.MeOrderAppointModule;
import com.zenretix.parkbox.mvp.contract.MeOrderAppointContract;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;
import com.zenretix.parkbox.mvp.presenter.MeOrderAppointPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.BoxFindAdapter;

import java.util.ArrayList;

public class MeOrderAppointActivity extends BaseActivity<MeOrderAppointPresenter>
        implements MeOrderAppointContract.View,LocationSource,AMapLocationListener
        , AMap.OnMarkerClickListener, // 添加marker点击事件的监听器
        AMap.OnMapClickListener{
    private ImageLoader mImageLoader;
    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.tool_title)
    public TextView tool_title;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    private AMap aMap;
    /**
     * Callback that AMap hands to activate; it is null while location is off, and
     * onLocationChanged then ignores incoming fixes.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MarkerOptions markerOption ;
    /**
     * Markers for the list currently shown, kept so that the next list can remove them before
     * adding its own.
     */
    private ArrayList<Marker> venueMarkers = new ArrayList<Marker>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private BoxFindAdapter boxListAdapter;
    private LatLng latlng ;
    private UiSettings mUiSettings;
    private boolean isPrepared;
    /**
     * Last list passed to showBoxList; it is null until the first response, and onMapClick returns
     * early in that case.
     */
    private BoxList boxList;
    private Bundle bundle;
    /**
     * Coordinates from the last location callback, held as decimal strings because the presenter
     * forwards strings to the model; they are null before the first callback.
     */
    private String lat;
    private String lng;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mImageLoader = appComponent.imageLoader();
        DaggerMeOrderAppointComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .meOrderAppointModule(new MeOrderAppointModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated without a parent, so the root element's layout params are not resolved against
        // a container.
        return LayoutInflater.from(this).inflate( R.layout.fragment_appoinement, null, false);
    }

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrepared = true;
       // MapView must receive onCreate with the saved state before the onResume, onPause,
       // onSaveInstanceState and onDestroy calls forwarded below.
       mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        tool_title.setText("预约");
        initRecycleView();
        /**
         * 设置下拉刷新
         */
        ProgressLayout header=new ProgressLayout(this);
        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);
        mSwipeRefreshLayout.setEnableOverScroll(false);
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Only requests when connected. The header is closed through hideLoading, which
                // the presenter calls, or here when offline.
                if (DeviceUtils.netIsConnected(MeOrderAppointActivity.this)) {
                    // lat and lng are read at refresh time, so a pull after the first location fix
                    // sends the current coordinates.
                    mPresenter.requestBoxList(lat,lng);
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
        // Fires onRefresh right away for the first load. At this point lat and lng are null if no
        // location fix has arrived yet.
        mSwipeRefreshLayout.startRefresh();
        // The null guard keeps a later initData call from configuring the map or registering the
        // listeners a second time.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            // With scroll and zoom gestures off, the map works as a fixed preview; taps still
            // reach onMapClick and onMarkerClick.
            mUiSettings.setScrollGesturesEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setZoomGesturesEnabled(false);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnMapClickListener(this);
            setUpMap();
        }
    }
    private void initRecycleView() {
        //setLayoutManager
        configRecycleView(recyclerview, new FullyLinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
    }
    private void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes do not change its own size, so it can skip relaying
        // out the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    private void setUpMap() {
        // 自定义系统定位小蓝点
       com.amap.api. maps2d.model.MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);

        // With this activity as the location source, the map calls activate when
        // setMyLocationEnabled(true) turns the layer on below.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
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

    }

    @Override
    public void hideLoading() {
        // Called twice per successful load: once from the presenter's onNext and again after its
        // stream terminates.
        mSwipeRefreshLayout.finishRefreshing();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops and destroys the location client and nulls it, so the next activate call builds a
        // new client.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the map call when the view was never bound.
        if(null!=mapView) {
            mapView.onDestroy();
        }
    }


    /**
     * Removes the previous list's markers first, so repeated refreshes replace the markers rather
     * than adding to them.
     */
    private void addMarkersToMap(BoxList boxList) {//往地图上添加marker
        for (Marker marker : venueMarkers) {
            marker.remove();
        }
        venueMarkers.clear();
        for (int i = 0; i <boxList.getVenueList().size() ; i++) {
            // Latitude and longitude arrive as strings. Double.parseDouble throws
            // NumberFormatException for a non-numeric value and NullPointerException for null, and
            // either one ends the loop.
            latlng = new LatLng(Double.parseDouble(boxList.getVenueList().get(i).getLatitude()), Double.parseDouble(boxList.getVenueList().get(i).getLongitude()));
            markerOption = new MarkerOptions()
                    .icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.box_loction))
                    .position(latlng)
                    .title(boxList.getVenueList().get(i).getName())
                    .draggable(false);
            // Each pass moves the camera to the same fixed target with zoom 18, tilt 30 and
            // bearing 30, and the next line changes the zoom to 11. The view therefore ends on
            // that target at zoom 11 wherever the markers lie.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.1836466,121.4912858), 18, 	30, 30)));
            aMap.moveCamera(CameraUpdateFactory.zoomTo( 11));
            // addMarker returns the Marker handle, which is stored so the next list can remove it.
            venueMarkers.add(aMap.addMarker(markerOption));
        }
    }



    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(com.amap.api.location.AMapLocation aMapLocation) {
        // Fixes that arrive while no listener is set, such as after deactivate, are dropped along
        // with their coordinates.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " +aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
            // lat and lng are also updated when the error code is non-zero, and then hold whatever
            // coordinates the failed result carries. String concatenation turns 30.25 into
            // "30.25".
            lat= aMapLocation.getLatitude()+"";
            lng= aMapLocation.getLongitude()+"";
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a client is only created when none exists.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new com.amap.api.location.AMapLocationClientOption();
            mlocationClient.setLocationListener(this);// 设置定位监听
            // 2 * 60 * 1000 = 120000 ms, so a new fix is requested every two minutes.
            mLocationOption.setInterval(2 * 60 * 1000);// 设置定位间隔,单位毫秒
            // 设置定位模式为高精度模式
            mLocationOption.setLocationMode(com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求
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
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // After this, activate always finds no client and starts a fresh one.
        mlocationClient = null;
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        if(bundle==null){
            bundle=new Bundle();
        }
        // The cast lets the list go into the Intent as a Serializable extra; a list from
        // getVenueList that is not an ArrayList throws ClassCastException here.
        ArrayList<BoxList.Box> venueList =(ArrayList<BoxList.Box> )boxList.getVenueList();
        if(DeviceUtils.netIsConnected(this)){
        Intent intent=new Intent(this,AppointMapOpenActivity.class);
            intent.putExtra( "venueList",venueList);
        startActivity(intent);}else{
            ToastUtil.showAnimSuccessToast(this,"网络连接断开");
        }
        // Returning true consumes the click, so the map skips its default marker behaviour.
        return true;
    }
    @Override
    public void onMapClick(LatLng latLng) {
        if(bundle==null){
            bundle=new Bundle();
        }
        // There is nothing to pass on before the first list has arrived.
        if (boxList == null) {
            return;
        }
        ArrayList<BoxList.Box> venueList =(ArrayList<BoxList.Box> )boxList.getVenueList();
        if(DeviceUtils.netIsConnected(this)){
            Intent intent=new Intent(this,AppointMapOpenActivity.class);
            intent.putExtra( "venueList",venueList);
            startActivity(intent);}else{
            ToastUtil.showAnimSuccessToast(this,"网络连接断开");
        }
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
    public void showBoxList(BoxList boxList) {
        this.boxList=boxList;
        // Every call builds a new adapter from a copy of the venue list, which replaces the
        // previous adapter along with its click listeners.
        boxListAdapter=new BoxFindAdapter(new ArrayList<UserInfo.Box>(boxList.getVenueList()));
        recyclerview.setAdapter(boxListAdapter);
        boxListAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The listener reads the boxList parameter it captured, so each position indexes
                // the same list the adapter was built from.
                Bundle bundle=new Bundle();
                bundle.putString("id",boxList.getVenueList().get(position).getVid());
                bundle.putString("is_open",boxList.getVenueList().get(position).getIs_open_order());
                if (DeviceUtils.netIsConnected(MeOrderAppointActivity.this)) {
                    ActivityHelper.init(MeOrderAppointActivity.this).startActivity(BoxDetailActivity.class,bundle);
                } else {
                    ToastUtil.showAnimSuccessToast(MeOrderAppointActivity.this,"网络连接断开");
                }
            }
        });
        boxListAdapter.setOrderClick(new BoxFindAdapter.OrderClick() {
            @Override
            public void order(View view, int postion) {
                // Booking opens TimeOrderActivity only when the stored is_verify preference equals
                // "1". A missing value defaults to "0" and sends the user to VerifyActivity
                // instead.
                if(PrefUtils.getString(MeOrderAppointActivity.this,"is_verify","0").equals("1")){
                    if (DeviceUtils.netIsConnected(MeOrderAppointActivity.this)) {
                    Intent  intent=new Intent(MeOrderAppointActivity.this,TimeOrderActivity.class);
                        // The box's vid travels under the key boxID.
                        intent.putExtra("boxID",boxList.getVenueList().get(postion).getVid());
                        startActivity(intent);
                    }else {
                        ToastUtil.showAnimSuccessToast(MeOrderAppointActivity.this,"网络连接断开");
                    }

                }else {
                    if (DeviceUtils.netIsConnected(MeOrderAppointActivity.this)) {
                    Intent  intent=new Intent(MeOrderAppointActivity.this,VerifyActivity.class);
                        startActivity(intent);
                    }else {
                        ToastUtil.showAnimSuccessToast(MeOrderAppointActivity.this,"网络连接断开");
                    }

                }
            }
        });
        // Markers are redrawn from the same list after the adapter and its listeners are in place.
        addMarkersToMap(boxList);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish closes the activity on the home button; the super call still runs
                // afterwards for the base class's handling.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows a pull-to-refresh, paged list of boxes above a map that cannot be panned or zoomed and
 * only marks the device position. A pull refresh or a city choice asks the presenter's
 * requestBoxList for page 1, and the adapter's load-more asks for lastPage. The presenter answers
 * through showBoxList, which replaces or appends the list and updates lastPage and hasmore. The
 * location client started in activate writes lat and lng, which every list request sends, so both
 * stay null until the first fix. A city picked in the header popup is kept in boxReq and
 * cityjsonObject and narrows later pull refreshes and adapter load-mores.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.customview.FullyLinearLayoutManager;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.BoxListHeadCallback;
import com.zenretix.parkbox.app.utils.CallBack.ChooseCityBoxListCallback;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerCouponsFavourableComponent;
import com.zenretix.parkbox.di.module.CouponsFavourableModule;
import com.zenretix.parkbox.mvp.contract.CouponsFavourableContract;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.BoxReq;
import com.zenretix.parkbox.mvp.presenter.CouponsFavourablePresenter;
import com.zenretix.parkbox.mvp.ui.adapter.BoxListAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.BoxListSingleAdapter;
import com.zenretix.parkbox.mvp.ui.view.BoxListLinearLayoutManager;
import com.zenretix.parkbox.mvp.ui.view.ChooseCityPopupWindow;
import com.zenretix.parkbox.mvp.ui.view.PopupAnimation;
import com.zenretix.parkbox.mvp.ui.view.gallery.BaseAdapterHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponsFavourableActivity extends BaseActivity<CouponsFavourablePresenter> implements CouponsFavourableContract.View, ChooseCityBoxListCallback, LocationSource, AMapLocationListener {
    @BindView(R.id.swipe_layout) TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.tool_title)
    public TextView tool_title;
    @BindView(R.id.recyclerview)
    SimpleRecyclerView recyclerview;
    private UiSettings mUiSettings;
    private MarkerOptions markerOption;
    private LatLng latlng;
    private AMap aMap;
    private BoxList boxList;
    private BoxListSingleAdapter boxListAdapter;
    private boolean isPrepared;
    BoxListLinearLayoutManager boxListLinearLayoutManager;
    ChooseCityPopupWindow chooseCityPopupWindow;
    JSONObject cityjsonObject;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private OnLocationChangedListener mListener;
    /**
     * Read by the adapter's hasMoreElements to decide whether scrolling to the end may start
     * another page request; only showBoxList changes it.
     */
    boolean hasmore=false;
    private String lng;
    private String lat;
    private Bundle bundle;
    /**
     * Taken from the launching intent's "bundle" extra and handed to the adapter in
     * setupRecyclerView, so it must be set before that call.
     */
    private String couponccid;
    /**
     * Next page number for load-more. showBoxList sets it to the page just received plus one, so
     * after page 1 arrives it is 2.
     */
    int lastPage = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this activity as the view and injects the
        // presenter into it.
        DaggerCouponsFavourableComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .couponsFavourableModule(new CouponsFavourableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //这里加了返回箭头的处理
            case android.R.id.home:
                killMyself();
                break;
            default:
                break;
        }
        // Home closes the activity but still falls through to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_conponsfavor, null, false);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtil.showAnimToast(this, errorMsg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends the pull-refresh header animation once the presenter reports that loading is over.
        mSwipeRefreshLayout.finishRefreshing();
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

    void setupRecyclerView() {
        recyclerview = (SimpleRecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLoadingView(findViewById(R.id.loading_view));
        // The adapter calls onLoadMore when the list reaches its end and hasMoreElements allows
        // it. The request carries the region filter from boxReq and page lastPage.
        boxListAdapter = new BoxListSingleAdapter(this, headCallback) {
            @Override
            protected void onLoadMore(Void data) {
                /**加载更多，请求第 lastPage 页*/
                JSONObject jsonObject = new JSONObject();
                // With no city chosen the request body stays empty. Otherwise only the one id kept
                // by filterBoxBean is non-null, and org.json's put with a null value removes that
                // key, so the body holds at most one of the three keys.
                if (boxReq != null) {
                    BoxReq boxReq1 = filterBoxBean(boxReq);
                    try {
                        jsonObject.put("p_id", boxReq1.getP_id());
                        jsonObject.put("c_id", boxReq1.getC_id());
                        jsonObject.put("d_id", boxReq1.getD_id());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Offline, nothing is requested and the adapter keeps waiting until showBoxList
                // next calls setLoadingFalse.
                if (true != (DeviceUtils.netIsConnected(CouponsFavourableActivity.this))) {

                } else {
                    if (mPresenter != null) {
                        // isPull is false, so showBoxList appends this page instead of replacing
                        // the list.
                        mPresenter.requestBoxList(CouponsFavourableActivity.this, lat, lng,jsonObject, lastPage, false);

                    }
                }
            }

            @Override
            protected boolean hasMoreElements(Void data) {
                if (hasmore)
                    return true;
                else {
                    return false;
                }
            }
        };
        boxListAdapter.setThreshold(0);
        boxListAdapter.setCouponccid(couponccid);
        //为加载更多上面的布局添加loading动画
        boxListAdapter.setUseMaterialProgress(true, getResources().getColor(R.color.black), getResources().getColor(R.color.black));
        // This replaces the manager set earlier in initRecycleView. It is the instance whose
        // scrolling the city popup switches off and back on.
        boxListLinearLayoutManager = new BoxListLinearLayoutManager(this);
        recyclerview.setLayoutManager(boxListLinearLayoutManager);
        recyclerview.setAdapter(boxListAdapter);

    }

    /**
     * Keeps only the most specific non-empty id: d_id is checked first, then c_id, then p_id. For
     * example, d_id empty, c_id "12" and p_id "3" give a copy holding only c_id "12". If all three
     * are empty, the copy holds none.
     */
    private BoxReq filterBoxBean(BoxReq boxReq) {
        BoxReq boxReq1 = new BoxReq();
        if (!TextUtils.isEmpty(boxReq.getD_id())) {
            boxReq1.setD_id(boxReq.getD_id());
        } else if (!TextUtils.isEmpty(boxReq.getC_id())) {
            boxReq1.setC_id(boxReq.getC_id());
        } else if (!TextUtils.isEmpty(boxReq.getP_id())) {
            boxReq1.setP_id(boxReq.getP_id());
        }
        return boxReq1;
    }

    /**
     * The adapter hands its header holder here. Any failure in initHead, such as a holder of
     * another type, is printed and swallowed. The other two hooks do nothing.
     */
    BoxListHeadCallback headCallback = new BoxListHeadCallback() {
        @Override
        public void headCallback(RecyclerView.ViewHolder holder) {
            try {
                initHead(holder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void headMessageCallback(BoxListAdapter.HeaderHolder holder) {

        }

        @Override
        public void headGalleryCallback(BaseAdapterHelper helper, Object item) {

        }
    };

    public void initHead(RecyclerView.ViewHolder holder) throws Exception {
        // The cast assumes the header comes from BoxListSingleAdapter; any other holder throws,
        // and headCallback catches it.
        final BoxListSingleAdapter.HeaderHolder headerHolder = (BoxListSingleAdapter.HeaderHolder) holder;
        headerHolder.citypathRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int[] location = new int[2];
                    headerHolder.citypathRL.getLocationOnScreen(location);
                    // The popup is built lazily and only when ConstantsV2.cityList has entries.
                    // With an empty list it stays null, the isShow call below throws, and the
                    // catch swallows it, so the click has no effect.
                    if (chooseCityPopupWindow == null) {
                        if (ConstantsV2.cityList == null || ConstantsV2.cityList.size() == 0) {
                        } else {
                            chooseCityPopupWindow = new ChooseCityPopupWindow(CouponsFavourableActivity.this, headerHolder.citypathRL, ConstantsV2.cityList, CouponsFavourableActivity.this);
                            chooseCityPopupWindow.setHolder(headerHolder);
                            chooseCityPopupWindow.setPopWindowListener(new PopupAnimation.PopListener() {
                                @Override
                                public void onDismissListener() {
                                    // On dismiss the arrow is rotated back, list scrolling is
                                    // re-enabled and the popup is dropped, so the next click
                                    // builds a fresh one.
                                    if (chooseCityPopupWindow != null && chooseCityPopupWindow.isShow()) {
                                        setSortImage(headerHolder.sort_image, true);
                                    }
                                    boxListLinearLayoutManager.setScrollEnabled(true);
                                    chooseCityPopupWindow = null;
                                }
                            });
                        }
                    }
                    // Each click toggles the popup: if it is showing it is closed, otherwise it is
                    // opened.
                    if (chooseCityPopupWindow.isShow()) {
                        chooseCityPopupWindow.dismiss();
                        setSortImage(headerHolder.sort_image, true);
                    } else {
                        Rect frame = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;
                        int hight = location[1] - DisplayUtils.dp2px(CouponsFavourableActivity.this, 45f) - statusBarHeight;
                        // The first test is covered by the second, so any hight above minus 50dp
                        // scrolls. At density 3, hight of -100 scrolls 100 px back, and -200
                        // scrolls nothing.
                        if (hight > 0 || hight > -DisplayUtils.dp2px(CouponsFavourableActivity.this, 50f)) {
                            recyclerview.scrollBy(0, hight);
                        }
                        //禁止滑动，防止 pop和recycle同时滑动，体验不好
                        boxListLinearLayoutManager.setScrollEnabled(false);
                        // Scrolling is disabled before the popup shows; its dismiss listener turns
                        // scrolling back on.
                        chooseCityPopupWindow.show();
                        setSortImage(headerHolder.sort_image, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        headerHolder.city_path.setCompoundDrawablePadding(10);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrepared = true;
        // The map view needs the saved state forwarded from onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);

    }


    @Override
    protected void initData() {

        tool_title.setText("选盒子");
        initRecycleView();
        // couponccid is filled only when the key exists with a non-empty value; otherwise it keeps
        // its previous value, null on first launch.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            boolean isCouponccid = bundle.containsKey("Couponccid");
            if (isCouponccid && !TextUtils.isEmpty(bundle.getString("Couponccid"))) {
                couponccid = getIntent().getBundleExtra("bundle").getString("Couponccid");
            }
        }
        //初始化刷新列表
        setupRecyclerView();

        /*初始化swipelayout*/
        ProgressLayout header = new ProgressLayout(this);
        mSwipeRefreshLayout.setHeaderView(header);
        mSwipeRefreshLayout.setFloatRefresh(true);//滚动时头部固定
        mSwipeRefreshLayout.setEnableOverScroll(false); //内容空或不足时禁止越界滚动
        // With load-more off on this layout, paging is driven by the adapter's onLoadMore rather
        // than by the layout.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                /**在这里进行下拉刷新请求 ,刷新后page是 1*/
                if ((DeviceUtils.netIsConnected(CouponsFavourableActivity.this)) && mPresenter != null) {
                    // A pull reuses the last chosen city filter and asks for page 1 with isPull
                    // true, so the list is replaced. Offline or without a presenter, the header is
                    // closed at once so it does not stay spinning.
                    JSONObject jsonObject = cityjsonObject != null ? cityjsonObject : new JSONObject();
                    mPresenter.requestBoxList(CouponsFavourableActivity.this, lat, lng,jsonObject, 1, true);
                }else{
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                /**加载更多，请求第 lastPage 页*/
                if ((DeviceUtils.netIsConnected(CouponsFavourableActivity.this)) && mPresenter != null) {
                    JSONObject jsonObject = new JSONObject();
                    // This path sends an empty filter, so it ignores any chosen city.
                    mPresenter.requestBoxList(CouponsFavourableActivity.this, lat, lng,jsonObject, lastPage, false);
                }
            }
        });


        // Starting the refresh runs onRefresh above, which issues the first page request.
        mSwipeRefreshLayout.startRefresh();
        // The map is configured once. With scroll and zoom gestures off, it only shows the
        // location marker.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScrollGesturesEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setZoomGesturesEnabled(false);
            setUpMap();

        }

    }
    /**
     * Registering this activity as location source makes the map call activate when the location
     * layer is enabled and deactivate when it is turned off. The marker uses a custom icon and a
     * half-transparent blue accuracy circle, alpha 100 of 255.
     */
    private void setUpMap() {
       /* 自定义定位蓝点样式*/
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.drawable.location_marker));
// 自定义的小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);
// 自定义精度范围的圆形边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
// 自定义精度范围的圆形填充颜色
        myLocationStyle.strokeWidth(1.0f);
// 自定义圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
       //设置定位源

        aMap.setLocationSource(this);
//设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);

    }
    private void initRecycleView() {
        // This manager is replaced by setupRecyclerView, which runs afterwards in initData.
        configRecycleView(recyclerview, new FullyLinearLayoutManager(this){
            @Override
             public boolean canScrollVertically() {
                return true;
             }
        });

    }
    private void configRecycleView(RecyclerView rv, RecyclerView.LayoutManager layoutManager) {
      /*设置布局管理器*/
        rv.setLayoutManager(layoutManager);
      /*设置Item增加、移除动画*/
        rv.setHasFixedSize(true);
        rv.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * 把列表数据填充进view，刷新出来
     *
     * @param boxListreq 盒子列表
     */
    @Override
    public void showBoxList(BoxList boxListreq, boolean isPull, int lastpage) {
        // Clears the adapter's loading flag first, so a later end-of-list scroll can request again
        // even when this response is rejected below.
        boxListAdapter.setLoadingFalse();
        // An empty or missing page while more than 10 items are already held means the end was
        // reached: a toast is shown, paging stops, and the list is left unchanged.
        if ((boxListreq == null||boxListreq.getData()==null||boxListreq.getData().size()==0)&&boxList!=null&&boxList.data!=null&&boxList.data.size()>10) {
            ToastUtil.showAnimToast(this, "暂无更多");
            hasmore=false;
            return;
        }
        // A missing page with 10 or fewer items held just stops paging. An empty but non-null page
        // goes on: a pull empties the list, an append adds nothing, and hasmore becomes false.
        if (boxListreq == null || boxListreq.getData() == null) {
            hasmore = false;
            return;
        }
        // A pull, or a page arriving while no list is held, replaces the whole list. Any other
        // response is appended to the list already shown.
        if (isPull || boxList == null || boxList.getData() == null) {
            boxList = boxListreq;
        } else {
            boxList.getData().addAll(boxListreq.getData());
        }
        // The page just received plus one; for example, page 3 arriving sets lastPage to 4.
        lastPage = lastpage + 1;
        boxListAdapter.setData(boxList.getData());
        //当返回的条目小于10 就不执行滑动加载了
        if (boxListreq.getData().size()<ConstantsV2.ONCE_RET_NUM){
            hasmore = false;
        }else{
            hasmore = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Pausing stops and destroys the location client, so no fixes arrive while the activity is
        // paused.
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
        // 高德
        if (mapView != null) {
            // mapView is checked because destruction can be reached before binding has set it.
            mapView.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are handled only between activate and deactivate, while mListener is set. An error
        // code of 0 marks a successful fix, and only then is the map's marker moved.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
            // The coordinates are stored even after a failed fix, as decimal strings such as
            // "39.9" that later requests send.
            lat=""+aMapLocation.getLatitude();
            lng=""+aMapLocation.getLongitude();
        }

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
           /*amap初始化，激活地图的方法*/
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位间隔和高精度定位模式
            mLocationOption.setInterval(60 * 2 * 1000);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }

    }

    @Override
    public void deactivate() {
           /*停止定位并销毁定位客户端*/
        mListener = null;
        // The client is stopped before it is destroyed, then set to null so activate recreates it.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 关闭下拉刷新
     */
    @Override
    public void closePull() {

        // Presenter hook that closes the pull-refresh header; the null check covers calls that
        // come before binding or after teardown.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishRefreshing();
        }
    }

    /**
     * 关闭加载更多
     */
    @Override
    public void cloasLoad() {
        // Presenter hook that ends the refresh layout's own load-more state.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishLoadmore();
        }
    }
    /**
     * Last region picked in the city popup, or null if none. The adapter's onLoadMore reads it to
     * filter each next page.
     */
    BoxReq boxReq = null;

    /**
     * 回调方法获取到city
     * @param boxReq
     * @param holder
     */
    @Override
    public void chooseCityBoxListCallBack(BoxReq boxReq, RecyclerView.ViewHolder holder) {
        try {
            BoxListSingleAdapter.HeaderHolder
            headerHolder = (BoxListSingleAdapter.HeaderHolder) holder;
            // Stored before the request, so later adapter load-mores use the same region.
            this.boxReq = boxReq;
            setSortImage(headerHolder.sort_image, true);
            if (boxReq != null) {
                headerHolder.city_path.setText(boxReq.getName());
            }
            // Rebuilt on every choice; a null boxReq leaves it empty, so requests are not
            // filtered. Pull refreshes reuse this object.
            cityjsonObject = new JSONObject();
            if (boxReq != null) {
                BoxReq boxReq1 = filterBoxBean(boxReq);
                try {
                    cityjsonObject.put("p_id", boxReq1.getP_id());
                    cityjsonObject.put("c_id", boxReq1.getC_id());
                    cityjsonObject.put("d_id", boxReq1.getD_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The page 1 request runs 300 ms later as a pull, so the list is replaced by the new
            // region's results.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    mPresenter.requestBoxList(CouponsFavourableActivity.this,lat,lng, cityjsonObject, 1, true);
                }
            }, 300);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Rotates the arrow about its centre over 500 ms and keeps the final angle. false turns it
     * from 0 to 180 degrees when the popup opens; true turns it from 180 to 360 when the popup
     * closes.
     */
    public void setSortImage( ImageView imageView,boolean hide) {


        if (imageView != null) {
            RotateAnimation rotateAnimation;
            if (hide){
                rotateAnimation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }else{
                rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            }
            rotateAnimation.setFillAfter(true);//是否应用到了动画结束后的状态
            rotateAnimation.setRepeatCount(0);//设置重复次数
            rotateAnimation.setDuration(500);
            imageView.startAnimation(rotateAnimation);
        }
    }
}

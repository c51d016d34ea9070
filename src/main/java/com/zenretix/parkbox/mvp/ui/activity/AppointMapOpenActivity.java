/*
 * Shows the venues passed in the intent both as AMap 2D markers and in a ListView, and either one
 * opens the venue detail screen. The venues list is filled once in onCreate and shared by the list
 * adapter, the item-click handler and the marker setup. Each MapView lifecycle call is forwarded
 * from the matching activity callback inside try/catch, so a map failure is printed and the list
 * stays usable.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.rentenix.library.base.RxAppCompatActivityV2;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.BoxList;

import java.util.ArrayList;
import java.util.List;

/**
 * 场馆地图: extra "venueList" (ArrayList&lt;BoxList.Box&gt;) 的每个场馆在地图上一个标记, 下方同样列出.
 * 点标记的信息窗或列表项打开场馆详情. 坐标不是数字的场馆只列出, 不上地图.
 */
public class AppointMapOpenActivity extends RxAppCompatActivityV2 {

    private MapView mapView;
    /**
     * ListView positions index straight into this list, since the adapter is built over the same
     * instance.
     */
    private final List<BoxList.Box> venues = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_map_open);
        ((TextView) findViewById(R.id.tool_title)).setText("场馆地图");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra, or any value that is not a List, leaves venues empty, and the empty
        // label is then shown.
        Object extra = getIntent().getSerializableExtra("venueList");
        if (extra instanceof List) {
            venues.addAll((List<BoxList.Box>) extra);
        }

        ListView listView = (ListView) findViewById(R.id.lv_map_open);
        // Reuses BoxAddressActivity's adapter over the same list.
        listView.setAdapter(new BoxAddressActivity.BoxAdapter(venues));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openVenue(venues.get(position));
            }
        });
        findViewById(R.id.tv_map_open_empty).setVisibility(venues.isEmpty() ? View.VISIBLE : View.GONE);

        mapView = (MapView) findViewById(R.id.map_open);
        // mapView.onCreate runs before getMap and addMarkers. An exception from either is printed,
        // and the list set up above still works.
        try {
            mapView.onCreate(savedInstanceState);
            addMarkers(mapView.getMap());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addMarkers(AMap aMap) {
        // Keeps the first venue whose coordinates parsed, so the camera can center on it.
        LatLng first = null;
        for (int i = 0; i < venues.size(); i++) {
            BoxList.Box box = venues.get(i);
            try {
                // Double.parseDouble throws on null or non-numeric text, and the catch below skips
                // only that venue. For example, latitude "31.2" and longitude "121.5" give
                // LatLng(31.2, 121.5), latitude first.
                LatLng latLng = new LatLng(Double.parseDouble(box.getLatitude()), Double.parseDouble(box.getLongitude()));
                Marker marker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.box_loction))
                        .position(latLng)
                        .title(box.getName())
                        .snippet(box.getAddress())
                        .draggable(false));
                // Attaching the Box lets the info-window click find the venue again.
                marker.setObject(box);
                if (first == null) first = latLng;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (first != null) {
            // Zoom level 11, centered on the first mapped venue. With no venue mapped, no camera
            // move is made.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 11));
        }
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The instanceof check also skips any marker that carries no Box.
                if (marker.getObject() instanceof BoxList.Box) {
                    openVenue((BoxList.Box) marker.getObject());
                }
            }
        });
    }

    /**
     * Passes vid as "id" and is_open_order as "is_open". With no connection, only a toast is shown
     * and nothing opens.
     */
    private void openVenue(BoxList.Box box) {
        Bundle bundle = new Bundle();
        bundle.putString("id", box.getVid());
        bundle.putString("is_open", box.getIs_open_order());
        if (DeviceUtils.netIsConnected(this)) {
            ActivityHelper.init(this).startActivity(BoxDetailActivity.class, bundle);
        } else {
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The MapView has to receive the activity's lifecycle calls, and each one is wrapped
            // so a map error cannot crash the screen.
            mapView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            mapView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            mapView.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // super.onDestroy runs before the map is destroyed here.
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

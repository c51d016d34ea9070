/*
 * Shows the venue picker. initData wires up the list and sends one venue request, and the
 * presenter answers through reponceBoxData. That method refills the shared boxes list and
 * refreshes both the adapter and the empty label. The same boxes list backs the adapter and the
 * item click handler, so list positions map straight to venues. gson comes from the app component
 * and must be set before any response is parsed.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerBoxAddressComponent;
import com.zenretix.parkbox.di.module.BoxAddressModule;
import com.zenretix.parkbox.mvp.contract.BoxAddressContract;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.BoxAddressPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 场馆选择 (反馈页用 startActivityForResult 打开): 列出所有场馆, 点一个就把 extras "name" 和 "vid"
 * 带回并关闭. 直接返回时不带数据.
 */
public class BoxAddressActivity extends BaseActivity<BoxAddressPresenter> implements BoxAddressContract.View {

    @BindView(R.id.tool_title)
    TextView tool_title;
    @BindView(R.id.lv_box_address)
    ListView lv_box_address;
    @BindView(R.id.tv_box_address_empty)
    TextView tv_box_address_empty;

    /**
     * This is the only list that the adapter reads and the click handler indexes. It is changed in
     * place and never replaced, so the adapter's reference stays valid.
     */
    private final List<BoxList.Box> boxes = new ArrayList<>();
    private BoxAdapter adapter;
    private Gson gson;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // gson is taken from the component before injection, and reponceBoxData depends on it
        // being set.
        gson = appComponent.gson();
        DaggerBoxAddressComponent
                .builder()
                .appComponent(appComponent)
                .boxAddressModule(new BoxAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_box_address, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("选择场馆");
        // The adapter has to exist before the request goes out, because reponceBoxData calls
        // notifyDataSetChanged on it.
        adapter = new BoxAdapter(boxes);
        lv_box_address.setAdapter(adapter);
        lv_box_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes boxes directly. This works because the adapter shows that same
                // list and no header views are added here.
                BoxList.Box box = boxes.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", box.getName());
                intent.putExtra("vid", box.getVid());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Without a connection no request is sent and the list stays empty. The empty label is
        // updated only by reponceBoxData, so it keeps whatever state the layout gave it.
        if (DeviceUtils.netIsConnected(this)) {
            // The venue request body is an empty JSON object.
            mPresenter.requestGetBox(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"));
        } else {
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * data 是场馆数组, 或带 venueList / data 数组的对象.
     */
    @Override
    public void reponceBoxData(ResponseResult responseResult) {
        // Clearing first means a failed or unparseable response leaves the list empty rather than
        // showing stale venues.
        boxes.clear();
        try {
            // Only code "000" with non-null data is parsed; any other code shows the server's
            // message as a toast.
            if ("000".equals(responseResult.getCode()) && responseResult.getData() != null) {
                JsonElement element = new JsonParser().parse(responseResult.getData());
                List<BoxList.Box> list;
                if (element.isJsonArray()) {
                    list = gson.fromJson(element, new TypeToken<List<BoxList.Box>>() {
                    }.getType());
                } else {
                    BoxList boxList = gson.fromJson(element, BoxList.class);
                    // For an object, venueList wins. If venueList is null the data array is used,
                    // and if both are null nothing is added.
                    list = boxList.getVenueList() != null ? boxList.getVenueList() : boxList.getData();
                }
                if (list != null) {
                    boxes.addAll(list);
                }
            } else {
                ToastUtil.showAnimToast(this, responseResult.getMsg());
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the adapter refresh and empty-label update below
            // still run.
            e.printStackTrace();
        }
        // This runs on every path, success or failure, so the list and the empty label always
        // reflect the current contents of boxes.
        adapter.notifyDataSetChanged();
        tv_box_address_empty.setVisibility(boxes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The boxes by name and address; AppointMapOpenActivity lists its venues with it too. */
    static class BoxAdapter extends BaseAdapter {
        private final List<BoxList.Box> boxes;

        BoxAdapter(List<BoxList.Box> boxes) {
            this.boxes = boxes;
        }

        @Override
        public int getCount() {
            return boxes.size();
        }

        @Override
        public Object getItem(int position) {
            return boxes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position; nothing here relies on stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, and both text views are rewritten on every call, so a reused row
            // never shows the previous venue.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_address, parent, false);
            }
            BoxList.Box box = boxes.get(position);
            ((TextView) convertView.findViewById(R.id.tv_box_name)).setText(box.getName());
            ((TextView) convertView.findViewById(R.id.tv_box_address)).setText(box.getAddress());
            return convertView;
        }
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
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

/*
 * Shows a list of operation entries, each with a title and a Glide-loaded picture, and opens an
 * entry's H5 link in WebLoadView when it is tapped. initData wires up the ListView, then asks the
 * presenter for the list if the network is up. The presenter answers through setData, which
 * refills the shared operations list. Both the adapter and the click listener read that list by
 * position. With no network the request is skipped and the empty hint is shown at once. The
 * contract view's loading, message and navigation callbacks are passed on to base-class and
 * utility helpers.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.di.component.DaggerOperateComponent;
import com.zenretix.parkbox.di.module.OperateModule;
import com.zenretix.parkbox.mvp.contract.OperateContract;
import com.zenretix.parkbox.mvp.model.entity.Operation;
import com.zenretix.parkbox.mvp.presenter.OperatePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表: 每个运营活动一张列表图和标题, 点击在应用内网页打开它的 H5 链接. 没有活动时显示空提示.
 */
public class OperationListActivity extends BaseActivity<OperatePresenter> implements OperateContract.View {

    @BindView(R.id.tool_title)
    TextView tool_title;
    @BindView(R.id.lv_operation)
    ListView lv_operation;
    @BindView(R.id.tv_operation_empty)
    TextView tv_operation_empty;

    /**
     * Final and changed in place, so the adapter and the click listener, which index into it
     * directly, always see the current contents without being re-created.
     */
    private final List<Operation> operations = new ArrayList<>();
    /**
     * Created in initData; setData calls notifyDataSetChanged on it, so setData relies on initData
     * having run first.
     */
    private OperationListAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with an OperateModule that wraps this activity as the contract
        // view, then injects into this activity.
        DaggerOperateComponent
                .builder()
                .appComponent(appComponent)
                .operateModule(new OperateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // With a null parent, the root element's layout_ attributes are not resolved against any
        // container here.
        return LayoutInflater.from(this).inflate(R.layout.activity_operation_list, null, false);
    }

    @Override
    protected void initData() {
        tool_title.setText("活动");
        adapter = new OperationListAdapter();
        lv_operation.setAdapter(adapter);
        lv_operation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header view is added to the ListView here, so the click position equals the
                // index into operations.
                Operation o = operations.get(position);
                // An entry without an H5 link does nothing when tapped.
                if (TextUtils.isEmpty(o.getH5_link())) {
                    return;
                }
                Intent intent = new Intent(OperationListActivity.this, WebLoadView.class);
                // The extra is positional: index 0 is the link and index 1 the title, so any
                // reader of "parameters" depends on that order.
                ArrayList<String> parameters = new ArrayList<>();
                parameters.add(o.getH5_link());
                parameters.add(o.getTitle());
                intent.putStringArrayListExtra("parameters", parameters);
                startActivity(intent);
            }
        });
        // When offline, no request is made, the list stays empty and the empty hint is shown
        // directly instead of waiting for setData.
        if (DeviceUtils.netIsConnected(this)) {
            mPresenter.requestOperateList();
        } else {
            ToastUtil.showAnimSuccessToast(this, "网络连接断开");
            tv_operation_empty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setData(List<Operation> list) {
        // Replaces rather than appends: a list of 3 after an earlier list of 5 leaves 3 rows. A
        // null list counts as empty.
        operations.clear();
        if (list != null) {
            operations.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Example: 2 entries hide the hint (GONE), while an empty or null list shows it.
        tv_operation_empty.setVisibility(operations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class OperationListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return operations.size();
        }

        @Override
        public Object getItem(int position) {
            return operations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they do not stay with an entry across setData refills.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; inflating against parent with attach false
            // keeps the row's layout params without adding it.
            if (convertView == null) {
                convertView = LayoutInflater.from(OperationListActivity.this).inflate(R.layout.item_operation_list, parent, false);
            }
            Operation o = operations.get(position);
            ((TextView) convertView.findViewById(R.id.tv_operation_title)).setText(o.getTitle());
            // The request is tied to this activity. The placeholder shows until the picture
            // arrives, and DiskCacheStrategy.ALL keeps both the original and the resized data on
            // disk. Loading into a recycled ImageView replaces any earlier request for that view.
            Glide.with(OperationListActivity.this).load(o.getPic_list()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.content_imag_pleasehold_default)
                    .into((ImageView) convertView.findViewById(R.id.iv_operation_pic));
            return convertView;
        }
    }

    @Override
    public void showLoading() {
        // The loading hooks of the contract go to the base-class dialog helpers.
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

/*
 * Shows the user's message list page by page, marks one message read when it is tapped, and marks
 * all messages read on request. initData asks the presenter for page 1 and sets up the recycler
 * view, whose adapter asks for page lastPage while hasmore is true. The presenter replies through
 * showMessage(data, page), which replaces or extends mDatas and updates both fields. A tap goes
 * through MSCallback to readMessageList, and the one-key read reply arrives as allMessageRead,
 * which reloads page 1. A MESSAGE_CHANGE_LIST notification also reloads page 1; its observer is
 * added in initData and removed in onDestroy.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.Response;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerMessageStoreComponent;
import com.zenretix.parkbox.di.module.MessageStoreModule;
import com.zenretix.parkbox.mvp.contract.MessageStoreContract;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.MessageStorePresenter;
import com.zenretix.parkbox.mvp.ui.adapter.MessageStoreAdapter;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageStoreActivity extends BaseActivity<MessageStorePresenter> implements MessageStoreContract.View,View.OnClickListener {
    /**
     * Found by id in initData, so it is null until then.
     */
    SimpleRecyclerView recyclerView;
    private MessageStoreAdapter mAdapter;
    /**
     * Backs the adapter. Page 1 swaps in a new list, so the adapter is given the list again with
     * setList after every change.
     */
    private List<MessaageStoreBean.DataBean.MsgBean> mDatas = new ArrayList<>();
    /**
     * Reloads page 1 with the false flag that load-more also uses, unlike the true that initData
     * passes.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String notification, Object result) {
            try {
                // Only MESSAGE_CHANGE_LIST triggers a reload, and errors are printed rather than
                // passed on.
                if (ConstantsV2.MESSAGE_CHANGE_LIST.equals(notification)) {
                    JSONObject jsonObject = new JSONObject();
                    mPresenter.getMessageList(MessageStoreActivity.this, jsonObject, 1, false);

                }
            }

            catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    RelativeLayout emptyRL;
    ImageView back;
    TextView onekeyread;

    /**
     * Cleared once a page returns fewer than ONCE_RET_NUM items, and set again when page 1 is
     * reloaded.
     */
    boolean hasmore = true;

    /**
     * The page that onLoadMore asks for next: the one after the last delivered page, so after
     * page 1 arrives (also on a reload) it is 2.
     */
    int lastPage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageStoreComponent
                .builder()
                .appComponent(appComponent)
                .messageStoreModule(new MessageStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_messagestore,null,false);
    }

    @Override
    protected void initData() {
        JSONObject jsonObject = new JSONObject();
        // Page 1 is requested before the views that showMessage fills are looked up below.
        mPresenter.getMessageList(MessageStoreActivity.this, jsonObject, 1, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = (SimpleRecyclerView) findViewById(R.id.recyclerview_horizontal);
        emptyRL = (RelativeLayout) findViewById(R.id.emptyRL);
        back = (ImageView) findViewById(R.id.back);
        onekeyread = (TextView) findViewById(R.id.onekeyread);
        onekeyread.setOnClickListener(this);
        back.setOnClickListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        setupRecyclerView();
        // Registered here and removed in onDestroy, so reloads stop once the activity is
        // destroyed.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.MESSAGE_CHANGE_LIST);
    }

    @Override
    public String getToolbarTitle() {
        // Returns no toolbar title.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver,ConstantsV2.MESSAGE_CHANGE_LIST);

    }

    @Override
    public void showMessage(@NonNull String message) {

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
    public void showError(String error) {

    }

    void setupRecyclerView() {
        recyclerView.setLoadingView(findViewById(R.id.loading_view));
        // The adapter subclass reads the activity's paging fields directly, which ties load-more
        // to the state kept by showMessage.
        mAdapter = new MessageStoreAdapter(this,callback) {
            @Override
            protected void onLoadMore(Void aVoid) {
                if (mPresenter != null) {
                    JSONObject jsonObject = new JSONObject();
                    // Requests lastPage. For example, after page 2 arrives lastPage is 3, and that
                    // is the page requested here.
                    mPresenter.getMessageList(MessageStoreActivity.this, jsonObject, lastPage, false);

                }
            }

            @Override
            protected boolean hasMoreElements(Void aVoid) {
                // Once false, the adapter stops calling onLoadMore until a page-1 reload sets it
                // true again.
                return hasmore;
            }
        };
        mAdapter.setThreshold(2);
        // Both progress colours are black.
        mAdapter.setUseMaterialProgress(true, new int[]{getResources().getColor(R.color.black), getResources().getColor(R.color.black)});
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Posts msg_id to the read endpoint. Only a successful reply marks the row as read locally,
     * and code errors or network failures leave it unread with no message to the user.
     */
    public void readMessageList(JSONObject jsonObject, final int index) {
        NetApi<ResponseResult> payApi = new NetApi<>();
        try {
            payApi.post(this, URLConstants.readMessage(this), false, jsonObject, ResponseResult.class).subscribe(
                    new Observer<ResponseResult>() {
                        @Override
                        protected void onCodeError(Context context, String code, String msg) {

                        }

                        @Override
                        protected void onNext(ResponseResult data) {
                           // index is the position at tap time, and dealMessage catches the error
                           // if it is no longer in range.
                           dealMessage(index);
                        }

                        @Override
                        protected void onError(Context context, Response<String> response) {

                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dealMessage(int index) {
        try {
            // Marks the row read locally and hands the list back to the adapter, so the row
            // redraws without a reload.
            mDatas.get(index).setIs_read("1");
            mAdapter.setList(mDatas);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Passed to the adapter, which reports the tapped position in mDatas.
     */
    MSCallback callback = new MSCallback() {
        @Override
        public void onclick(int index) {
            try {
                if (mDatas != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("msg_id",mDatas.get(index).getMsg_id());
                    readMessageList(jsonObject,index);

                    // Posted as soon as the read request is sent, without waiting for its result.
                    NotificationCenter.defaultCenter().postNotification(ConstantsV2.MESSAGE_CHANGE, "");
                    String umengClickId = mDatas.get(index).getMsg_id();


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Page 1 replaces the list, and later pages append to it. Any exception, such as missing data,
     * is printed after lastPage has already been set.
     */
    @Override
    public void showMessage(MessaageStoreBean data,int page) {
        try {
            // Set before parsing, so a failed parse still moves paging forward. For example, page
            // 3 gives lastPage 4.
            lastPage = page + 1;
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();  //创建JSON解析器
            // Round-trips the message list through Gson into a fresh tempList. A null getData or
            // getMsg throws here and is caught below.
            JsonArray jsonArray = parser.parse(gson.toJson(data.getData().getMsg())).getAsJsonArray();
            ArrayList<MessaageStoreBean.DataBean.MsgBean> tempList=new ArrayList<>();
            for (JsonElement user : jsonArray) {
                MessaageStoreBean.DataBean.MsgBean userBean = gson.fromJson(user, MessaageStoreBean.DataBean.MsgBean.class);
                tempList.add(userBean);
            }

            if (page == 1) {
                // Page 1 replaces the list reference and turns paging back on.
                mDatas =tempList;
                hasmore = true;
            } else {
                // Later pages first end the adapter's loading state and then append.
                mAdapter.setLoadingFalse();
                mDatas.addAll(tempList);
            }
            mAdapter.setList(mDatas);

                // The empty view is toggled only on page 1, so an empty later page leaves the
                // visibility unchanged.
                if (page == 1) {
                    if (mDatas == null || mDatas.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyRL.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyRL.setVisibility(View.GONE);
                    }
                }


            // A short page, including an empty one, ends paging. A full page keeps hasmore true,
            // so one more request is made even if it comes back empty.
            if(tempList.size()<ConstantsV2.ONCE_RET_NUM)
            {
                hasmore=false;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void allMessageRead() {
        // Reloads page 1 with the same true flag as initData, so every row shows its status from
        // the server.
        JSONObject jsonObject = new JSONObject();
        mPresenter.getMessageList(MessageStoreActivity.this, jsonObject, 1, true);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.back:
                finish();

                break;

            case R.id.onekeyread:

                try{
                    // The statistics key is joined with the user's cid. Any exception here is
                    // printed so that it never blocks the read-all request below.
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.mymesspage_punch_clock_click+ ConstantsV2.userResume.getCid());
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                mPresenter.onekeyReadAllMessage(MessageStoreActivity.this);

                break;

        }

    }


    /**
     * The adapter uses this to report the index of a tapped message.
     */
    public interface MSCallback {
        void onclick(int index);
    }



}

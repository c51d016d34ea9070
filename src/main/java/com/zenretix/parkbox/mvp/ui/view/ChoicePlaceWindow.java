/*
 * Shows a full-screen list of places that loads more pages as the user scrolls, and closes on the
 * back button. The constructor inflates choice_box. initView then wires the back button, requests
 * the first page through getList and builds the adapter in setupRecyclerView, and initData finally
 * sets the content view and size. The adapter's onLoadMore calls getList for the next page, and
 * its hasMoreElements reads hasmore. Each response in getList's onNext either replaces or extends
 * dataList and pushes it to the adapter.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.model.entity.ChoiceCity;
import com.zenretix.parkbox.mvp.ui.adapter.ChoicePlaceAdapter;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Full-screen place list loaded page by page. alllastPage is the next page to request, starting at
 * 1. hasmore turns false once a short page or a page that cannot be read arrives.
 */
public class ChoicePlaceWindow extends PopupWindow {
    private Context context;
    private int mWidth;
    private int mHeight;
    private View view;
    private RecyclerView recyclerview;
    ChoicePlaceAdapter choicePlaceAdapter;
    private List<ChoiceCity.DataBean> dataList = new ArrayList<>();
    ImageView back;
    boolean hasmore=true;
    /**
     * Handed to ChoicePlaceAdapter in setupRecyclerView; this class never calls it itself.
     */
    AppointmentCardV2Fragment.ChoiceCallback choiceCallback;
    int alllastPage=1;


    public ChoicePlaceWindow(Context context, AppointmentCardV2Fragment.ChoiceCallback choiceCallback) {
        super(context);
        this.context = context;
        this.choiceCallback=choiceCallback;
        // 获取LayoutInflater对象
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //通过inflater 获取自定义布局文件View
        view = inflater.inflate(R.layout.choice_box, null);
        initView(view);
        initData();
    }


    private void initView(View view) {
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        back = (ImageView) view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(mLayoutManager);
        new Handler();
        getList(context, new JSONObject());
        setWidth(mWidth);
        setHeight(mHeight);
        setupRecyclerView();

    }

    /**
     * Reads the display size in pixels through WindowManager's default display metrics into mWidth
     * and mHeight.
     */
    private void calWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;
        mHeight = outMetrics.heightPixels;
    }

    /**
     * Runs after initView, so the MATCH_PARENT width and height set here replace the values that
     * setWidth and setHeight received in initView.
     */
    private  void initData() {
        // 设置PopuWindow的View
        this.setContentView(view);
        // 设置PopuWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopuWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        this.setFocusable(true);
        // Fully transparent, so the place list is drawn with no dimmed backdrop.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }


    void setupRecyclerView() {



        // onLoadMore ignores its model and calls getList, which always requests page alllastPage.
        // hasMoreElements lets the adapter stop asking once hasmore turns false.
        choicePlaceAdapter = new ChoicePlaceAdapter(context,choiceCallback) {
            @Override
            protected void onLoadMore(Void model) {
                getList(ChoicePlaceWindow.this.context, new JSONObject());


            }

            @Override
            protected boolean hasMoreElements(Void model) {
                return ChoicePlaceWindow.this.hasmore;
            }
        };
        choicePlaceAdapter.setThreshold(1);
        choicePlaceAdapter.setUseMaterialProgress(true, new int[]{context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.black)});
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Replaces the layout manager set in initView with an explicitly vertical one.
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(choicePlaceAdapter);
    }


    /**
     * The page number comes from alllastPage, not from the arguments, and jsonObject is sent as
     * the request body. Example with a page size of 10: page 1 returns 10 items, so dataList holds
     * those 10 and alllastPage becomes 2. Page 2 then returns 4 items, which are appended for 14
     * in all; hasmore turns false and alllastPage becomes 3.
     */
    public  void getList(Context context, JSONObject  jsonObject) {
        NetApi<ChoiceCity> api = new NetApi<>();
        try {
           api.post(context, URLConstants.getChiocePlaceMessage(context,alllastPage), true, jsonObject, ChoiceCity.class).subscribe(new Observer<ChoiceCity>() {
                @Override
                protected void onNext(ChoiceCity baseBean) {
                    try {
                        System.out.println(baseBean);
                        // 不足一页（10条）时表示没有更多数据
                        if (baseBean.getData().size()<ConstantsV2.ONCE_RET_NUM){
                            hasmore=false;
                        }
                        if (alllastPage==1){
                            // On page 1 the response's own list becomes dataList, and later pages
                            // are added into that same list object, which is also the one handed
                            // to the adapter.
                            dataList=baseBean.getData();
                        }else{
                            dataList.addAll(baseBean.getData());
                        }


                        // Clears the adapter's loading state before the new data is given, so a
                        // later scroll can start another load.
                        choicePlaceAdapter.setLoadingFalse();
                        choicePlaceAdapter.setDataList(dataList);
                        choicePlaceAdapter.notifyDataSetChanged();
                        // Advanced only on a processed response. If onNext throws first, the page is
                        // not advanced and paging ends (see below).
                        alllastPage++;
                    } catch (Exception e) {
                        // An exception here, such as a null data list, still clears the loading state
                        // and ends paging, so the failed page is not requested over and over.
                        e.printStackTrace();
                        hasmore=false;
                        choicePlaceAdapter.setLoadingFalse();
                    }

                }
            });

        } catch (Exception e) {
            // A failure while building or subscribing to the request is only printed; hasmore and
            // alllastPage stay as they were.
            e.printStackTrace();
        }
    }
}

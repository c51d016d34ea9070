/*
 * Drives a swipeable card screen. On first visibility it shows either a two-step guide or a
 * loading overlay with the user's avatar. initDataEx then looks up the views, wires the card panel
 * listener, and fetches the first page of cards through the presenter and the first page of liked
 * users over NetApi. Cards arrive in showAllCardMassage and feed the panel adapter; a right swipe
 * adds the card's user to the head of the horizontal liked strip and posts that user's id. The
 * shared state includes dataList and cur_index, which the notification observer also edits, the
 * page counters alllastPage and lastpage, and the preference flags is_verify, is_box_partner and
 * is_upload, which limit swipes and choose which gate screen opens.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.cardpanel.CardSlidePanel;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsAppointCard;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.utils.UtilsV2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.CallBack.VerifyDialogDismissCallBack;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.OpenFunction;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.app.utils.animutils.AnimationsContainer;
import com.zenretix.parkbox.di.component.DaggerAppointmentCardV2Component;
import com.zenretix.parkbox.di.module.AppointmentCardV2Module;
import com.zenretix.parkbox.mvp.contract.AppointmentCardV2Contract;
import com.zenretix.parkbox.mvp.model.entity.AppointmentBean;
import com.zenretix.parkbox.mvp.model.entity.AppointmentCard;
import com.zenretix.parkbox.mvp.model.entity.ChoiceCity;
import com.zenretix.parkbox.mvp.model.entity.LoveItem;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardV2Presenter;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.adapter.AppointmentAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.AppointmentLikeAdapter;
import com.zenretix.parkbox.mvp.ui.view.ChoicePlaceWindow;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Acts as the presenter's view, turning its callbacks into toasts, the loading dialog and card
 * updates, and handles clicks from the title bar, the profile button and the guide overlay.
 */
public class AppointmentCardV2Fragment extends BaseFragment<AppointmentCardV2Presenter> implements AppointmentCardV2Contract.View, View.OnClickListener {

    /**
     * Lets the card adapter and the venue picker report back: callback gets the chosen venue, or
     * null for all venues; onitemclick gets a tapped card; onclickDismiss gets a button action
     * that animates the top card away.
     */
    public interface ChoiceCallback {
        public void callback(ChoiceCity.DataBean dataBean);
        public void onitemclick(ResponseRet.DataBean dataBean);
        public void onclickDismiss(int action);
    }

    /**
     * Created in initDataEx and handed to the panel; it holds the per-card logic for the swipe
     * limit, indicator opacity and page prefetching.
     */
    private CardSlidePanel.CardSwitchListener cardSwitchListener;

    CardSlidePanel slidePanel;

    AppointmentAdapter adapter;

    RelativeLayout titleRL;
    ChoicePlaceWindow choicePlaceWindow;

    TextView title;

    ImageView back;
    SimpleRecyclerView mRecyclerView;
    ImageView imageBack;
    TextView ilikeText;
    RelativeLayout emptyRL;
    LinearLayout appointmentOutLL;
    /**
     * Adapter for the horizontal liked-users strip; its paging hooks read hasmore and lastpage.
     */
    private AppointmentLikeAdapter mAdapter;

    ImageView no_image;

    TextView message_tip;
    /**
     * Counts taps on the guide overlay; only the first two taps change anything.
     */
    private int clickCount = 0;
    @BindView(R.id.iv_guide_two)
    ImageView iv_guide_two;

    @BindView(R.id.iv_guide)
    ImageView iv_guide;

    @BindView(R.id.layout_guide)
    RelativeLayout layout_guide;

    @BindView(R.id.layout_loading)
    RelativeLayout layout_loading;

    @BindView(R.id.userImage)
    HexagonViewV2 userImage;

    @BindView(R.id.userImageLayout)
    ImageView userImageLayout;

    @BindView(R.id.loading)
    ImageView loading;

    View line1;

    private Gson gson;

    /**
     * Cards currently in the panel. Page 1 replaces the list and later pages append to it. It is
     * indexed by the panel's index in onCardVanish and by cur_index in the notification observer.
     */
    private List<ResponseRet.DataBean> dataList = new ArrayList<>();
    /**
     * Liked users shown in the strip, newest first; page 1 of getLoveList replaces it and each
     * right swipe prepends to it.
     */
    private List<AppointmentBean.DataBean> loveDataList = new ArrayList<>();
    /**
     * Index of the card last shown by the panel, so notifications can mark that card.
     */
    private int cur_index = 0;

    /**
     * Number of cards shown to a user who lacks one of the three flags; it is persisted under
     * USER_CARD_TIME plus the formatted current time.
     */
    int user_card_count = 0;

    /**
     * Set before any gate screen opens and reset by verifyDismissCallBack, so a second gate cannot
     * open while one is still flagged as showing.
     */
    public boolean isShowVerifyDialog = false;

    VerifyDialogDismissCallBack verifyDismissCallBack = new VerifyDialogDismissCallBack() {
        @Override
        public void dismiss() {
            isShowVerifyDialog = false;
        }
    };


    /**
     * Takes the shared Gson from the app component, then builds the Dagger component with a module
     * bound to this view, which injects mPresenter; gson must be set before reqCardMessage or any
     * list parsing runs.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        gson = appComponent.gson();
        DaggerAppointmentCardV2Component.builder()
                .appComponent(appComponent)
                .appointmentCardV2Module(new AppointmentCardV2Module(this))
                .build()
                .inject(this);
    }

    View rootView;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Keeps the inflated root so initDataEx can look up views later, since only the fields
        // annotated with BindView are bound automatically.
        rootView = inflater.inflate(R.layout.activity_appointment, container, false);
        return rootView;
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
        ToastUtil.showAnimToast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Wraps the ids in a LoveItem of type "1", serialises it with Gson and posts it. A null or
     * empty list sends nothing, and any exception is printed rather than thrown back into the
     * swipe callback.
     */
    public void SinglepushLoveMessage(ArrayList<String> ids) {
        try {
            if (null == ids || ids.size() == 0) {
                return;
            }

            LoveItem item = new LoveItem();
            item.setType("1");
            item.setIds(ids);

            String json = gson.toJson(item);

            postLoveList(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the screen once the root view exists; onUserVisible and the delayed runnable in
     * onFirstUserVisible call it only while slidePanel or adapter is still null. The panel gets
     * its listener and adapter before the first card request, so the first onShow and the
     * presenter reply find them in place.
     */
    public void initDataEx() {

        // The count is read before the clear call below, so the current value is kept in
        // user_card_count and written back under the same key on the next counted card.
        user_card_count = PrefUtilsAppointCard.getInt(getActivity(), "USER_CARD_TIME" + UtilsV2.fotmatContentDateV3(System.currentTimeMillis()), 0);

        PrefUtilsAppointCard.claer(getActivity());

        // Records a page-load statistic each time the screen is built.
        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), StatisticeConstants.partnercard_page_load);

        slidePanel = (CardSlidePanel) rootView.findViewById(R.id.image_slide_panel);
        mRecyclerView = (SimpleRecyclerView) rootView.findViewById(R.id.recyclerview_horizontal);
        imageBack = (ImageView) rootView.findViewById(R.id.imageBack);
        ilikeText = (TextView) rootView.findViewById(R.id.ilikeText);
        emptyRL = (RelativeLayout) rootView.findViewById(R.id.emptyRL);
        appointmentOutLL = (LinearLayout) rootView.findViewById(R.id.appointmentOutLL);
        message_tip = (TextView) rootView.findViewById(R.id.message_tip);
        no_image = (ImageView) rootView.findViewById(R.id.no_image);


        titleRL = (RelativeLayout) rootView.findViewById(R.id.titleRL);
        titleRL.setOnClickListener(this);

        title = (TextView) rootView.findViewById(R.id.title);
        back = (ImageView) rootView.findViewById(R.id.back);
        back.setImageResource(R.drawable.social_icon_personalpage_default);
        back.setOnClickListener(this);

        // Creates mAdapter before getLoveList runs at the end of this method, because that
        // request's reply calls mAdapter.setList.
        setupRecyclerView();

        cardSwitchListener = new CardSlidePanel.CardSwitchListener() {

            // Runs as each card becomes the top card. For a user missing any of the three flags,
            // the counter is bumped and persisted, and the panel move mode becomes 2 while the
            // count is at most 5 and 3 after that. For example, a stored count of 4 becomes 5 with
            // mode 2 on the next card, then 6 with mode 3 on the card after.
            @Override
            public void onShow(int index) {
                System.out.println("CardSlidePanel 正在显示- " + index);

                if (slidePanel.getView(index) != null) {

                    String is_box_partner = PrefUtils.getString(BaseApplication.getContext(), "is_box_partner", "0");
                    String is_upload = PrefUtils.getString(getActivity(), "is_upload", "0");

                    // Users who are not fully set up only get a limited number of cards per day
                    if (!PrefUtils.getString(getActivity(), "is_verify", "0").equals("1") || ("0".equals(is_box_partner) || !is_upload.equals("1"))) {
                        user_card_count++;
                        PrefUtilsAppointCard.setInt(getActivity(), "USER_CARD_TIME" + UtilsV2.fotmatContentDateV3(System.currentTimeMillis()), user_card_count);
                        if (user_card_count <= 5) {
                            slidePanel.setCanMove(2);
                        } else {
                            slidePanel.setCanMove(3);
                        }
                    }

                    // Records the index for the notification observer and resets the overlays, so
                    // the card starts with only its default indicators visible.
                    cur_index = index;
                    View right = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator);
                    View left = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator);

                    View right_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator_defalut);
                    View left_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator_defalut);

                    left.setAlpha(0);
                    right.setAlpha(0);
                    right_defalut.setAlpha(1);
                    left_defalut.setAlpha(1);

                    // Prefetches two cards before each loaded page runs out: with page size N the
                    // request fires at index N-2, 2N-2 and so on. It uses alllastPage, which
                    // reqCardMessage already advanced past the page last requested, and skips
                    // index 0.
                    if (index != 0 && (((index + 2) % ConstantsV2.ONCE_RET_NUM) == 0)) {
                        reqCardMessage(curBOXid, alllastPage);
                    }
                }
            }

            @Override
            public void onCardVanish(int index, int type) {

                System.out.println("CardSlidePanel 正在消失-" + index + ",type=" + type);

                if (null == dataList) {
                    return;
                }
                try {
                    Log.d("Card", "CardSlidePanel 正在消失-" + dataList.get(index).getUsername() + " 消失type=" + type);
                    if (type == 1) {

                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), StatisticeConstants.partnercard_card_right);

                        ArrayList<String> ids = new ArrayList<>();
                        ResponseRet.DataBean item = dataList.get(index);
                        if (item.getBoxpartner() == 1) {
                            return;
                        }
                        ids.add(item.getCid());

                        AppointmentBean.DataBean bean = new AppointmentBean.DataBean();

                        bean.setAvatar_url(item.getAvatar_url());
                        bean.setIs_talent(item.getIs_talent());
                        bean.setTo_uid(item.getCid());
                        bean.setUsername(item.getUsername());
                        ilikeText.setVisibility(View.VISIBLE);
                        // Inserting at 0 keeps the newest like first; on an empty list both
                        // branches give the same one-item result.
                        if (loveDataList.size() > 0) {
                            loveDataList.add(0, bean);
                        } else {
                            loveDataList.add(bean);
                        }

                        mAdapter.setList(loveDataList);

                        SinglepushLoveMessage(ids);
                    }else{
                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), StatisticeConstants.partnercard_card_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void move(int index, float ratio, int type) {
                if (slidePanel.getView(index) != null) {
                    View right = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator);
                    View left = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator);

                    View right_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator_defalut);
                    View left_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator_defalut);


                    if (type == 0) {
                        right_defalut.setAlpha(0);
                        left_defalut.setAlpha(0);

                        left.setAlpha(Math.abs(0));
                        right.setAlpha(Math.abs(ratio));

                    } else if (type == 1) {
                        right_defalut.setAlpha(0);
                        left_defalut.setAlpha(0);

                        left.setAlpha(Math.abs(ratio));
                        right.setAlpha(Math.abs(0));

                    } else if (type == 2) {
                        right_defalut.setAlpha(1);
                        left_defalut.setAlpha(1);

                        left.setAlpha(Math.abs(0));
                        right.setAlpha(Math.abs(0));

                    }
                }
            }

            @Override
            public void showVerify() {
                String is_box_partner = PrefUtils.getString(BaseApplication.getContext(), "is_box_partner", "0");
                String is_upload = PrefUtils.getString(getActivity(), "is_upload", "0");
                String is_verify = PrefUtils.getString(getActivity(), "is_verify", "0");

                if (!isShowVerifyDialog) {
                    if (!is_verify.equals("1")) {
                        isShowVerifyDialog = true;
                        OpenFunction.gotoVerify(getActivity(), verifyDismissCallBack);
                    } else if ("0".equals(is_box_partner)) {
                        isShowVerifyDialog = true;
                        OpenFunction.gotoOpenAppointmentCardV2(getActivity(), verifyDismissCallBack);
                    } else if (!is_upload.equals("1")) {
                        isShowVerifyDialog = true;
                        OpenFunction.gotoUpdatePhoto(getActivity(), verifyDismissCallBack);
                    } else {
                        if (slidePanel != null) {
                            slidePanel.setCanMove(1);
                        }
                    }
                }
            }
        };

        slidePanel.setCardSwitchListener(cardSwitchListener);


        // The adapter reports card taps and button dismissals through choiceCallback, which is
        // initialised at construction, before this runs.
        adapter = new AppointmentAdapter(choiceCallback);
        adapter.setCC(getActivity());
        slidePanel.setAdapter(adapter);

        // Page 1 with an empty venue id requests cards from all venues; the liked list starts at
        // page 1 with an empty JSON body.
        reqCardMessage("", 1);
        getLoveList(getActivity(), new JSONObject(), 1);

        // These three registrations are removed again in onDestroy.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.ADD_LOVE_SUPERMAN);
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.REMOVE_LOVE_SUPERMAN);
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.CHANGE_LOVE_SUPERMAN);
    }

    @Override
    protected void initData() {

    }

    /**
     * Whether the liked strip may load another page; it is set from the size of the last page
     * fetched.
     */
    boolean hasmore = true;

    /**
     * Acts on the card at cur_index. ADD sets its boxpartner to 1, which stops a later right swipe
     * from adding it; REMOVE sets it to 2; CHANGE reloads page 1 of the liked list. An empty
     * dataList makes get throw, which is caught and printed.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        @Override
        public void onReceive(String name, Object obj) {
            try {
                if (ConstantsV2.ADD_LOVE_SUPERMAN.equals(name)) {
                    dataList.get(cur_index).setBoxpartner(1);
                } else if (ConstantsV2.REMOVE_LOVE_SUPERMAN.equals(name)) {
                    dataList.get(cur_index).setBoxpartner(2);
                } else if (ConstantsV2.CHANGE_LOVE_SUPERMAN.equals(name)) {
                    getLoveList(getActivity(), new JSONObject(), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    void setupRecyclerView() {
        // onLoadMore asks for lastpage, which the previous successful getLoveList set to its page
        // plus one, and hasMoreElements reports hasmore. The strip therefore keeps paging until a
        // short page arrives.
        mAdapter = new AppointmentLikeAdapter(getActivity()) {

            @Override
            protected void onLoadMore(Void aVoid) {
                getLoveList(getActivity(), new JSONObject(), lastpage);
            }

            @Override
            protected boolean hasMoreElements(Void aVoid) {
                return hasmore;
            }
        };

        mAdapter.setThreshold(1);
        mAdapter.setUseMaterialProgress(true, new int[]{getResources().getColor(R.color.black), getResources().getColor(R.color.black)});
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    AnimationsContainer.FramesSequenceAnimation animation;

    /**
     * Posts the deferred initDataEx; its pending callbacks are cleared in onDestroy, so it cannot
     * run after the fragment is destroyed.
     */
    private final Handler initHandler = new Handler();

    @Override
    public void onFirstUserVisible() {

        try {
            Boolean firstLoad = PrefUtilsNoClean.getBoolean(getActivity(), "appointment_guide", true);
            if (firstLoad) {
                //第一次打开应用，显示新手引导
                layout_guide.setVisibility(View.VISIBLE);

            } else {
                //进行下一步操作

                layout_loading.setVisibility(View.VISIBLE);
                if (null == animation) {
                    animation = AnimationsContainer.getInstance(R.array.loading_anim, 20).createProgressDialogAnim(loading);
                    animation.start();
                }

                Glide.with(getActivity()).load(ConstantsV2.userResume.getAvatar())
                        .transform(new CenterCrop(getActivity()), new GlideRoundTransform(getActivity(), 10))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.content_img_head_default)
                        .crossFade().into(userImage);


                // Users whose is_talent is "1" get an opaque 3dp border and the extra overlay
                // image. Anyone else, including a null is_talent, gets a transparent 1dp border
                // with the overlay hidden.
                if (null != ConstantsV2.userResume.getIs_talent() && ConstantsV2.userResume.getIs_talent().equals("1")) {
                    userImage.setBorderColor(Color.parseColor("#ff5800"));
                    userImage.setBorderWidth(DisplayUtils.dp2px(getActivity(), 3.0F));
                    userImageLayout.setVisibility(View.VISIBLE);
                } else {
                    userImage.setBorderColor(Color.parseColor("#00000000"));
                    userImage.setBorderWidth(DisplayUtils.dp2px(getActivity(), 1.0F));
                    userImageLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Builds the screen after 500 ms unless onUserVisible has already done so; the null check
        // keeps initDataEx from running twice.
        initHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (slidePanel == null || adapter == null) {
                    initDataEx();
                }
            }
        }, 500);
    }

    /**
     * 这个fragment显式给用户时调用
     */
    @Override
    public void onUserVisible() {
        // On a later visit the screen is already built, so only page 1 of the liked list is
        // reloaded to replace the strip.
        if (slidePanel == null || adapter == null) {
            initDataEx();
            return;
        }

        getLoveList(getActivity(), new JSONObject(), 1);
    }

    /**
     * 第一次不可见调用
     */
    @Override
    public void onFirstUserInvisible() {

    }

    /**
     * 不可见调用
     */
    @Override
    public void onUserInvisible() {

    }

    /**
     * Venue id of the current filter, empty for all venues; the prefetch in onShow reuses it.
     */
    public String curBOXid = "";

    ChoiceCallback choiceCallback = new ChoiceCallback() {
        @Override
        public void callback(ChoiceCity.DataBean dataBean) {
            if (null != choicePlaceWindow) {
                choicePlaceWindow.dismiss();
            }


            try {
                dataList.clear();
                if (dataBean == null) {

                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), "" + StatisticeConstants.boxlist_box_click);


                    curBOXid = "";
                    reqCardMessage("", 1);
                    title.setText(R.string.allbox);
                } else {

                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), StatisticeConstants.boxlist_box_click + dataBean.getVid());

                    title.setText(dataBean.getName());

                    curBOXid = dataBean.getVid();
                    reqCardMessage(dataBean.getVid(), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onclickDismiss(int action) {

            if(action==0){
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), StatisticeConstants.partnercard_card_close);
            }

            String is_box_partner = PrefUtils.getString(BaseApplication.getContext(), "is_box_partner", "0");
            String is_upload = PrefUtils.getString(getActivity(), "is_upload", "0");
            String is_verify = PrefUtils.getString(getActivity(), "is_verify", "0");

            if (slidePanel != null) {
                if (is_box_partner.equals("1") && is_upload.equals("1") && is_verify.equals("1")) {
                    slidePanel.setCanMove(1);
                }
                slidePanel.vanishOnBtnClick(action);
            }
        }

        @Override
        public void onitemclick(ResponseRet.DataBean dataBean) {
            String is_upload = PrefUtils.getString(getActivity(), "is_upload", "0");
            String is_box_partner = PrefUtils.getString(getActivity(), "is_box_partner", "0");
            if (!PrefUtils.getString(getActivity(), "is_verify", "0").equals("1") && !isShowVerifyDialog) {
                isShowVerifyDialog = true;
                OpenFunction.gotoVerify(getActivity(), verifyDismissCallBack);
            } else if ("0".equals(is_box_partner) && !isShowVerifyDialog) {
                isShowVerifyDialog = true;
                OpenFunction.gotoOpenAppointmentCardV3(getActivity(), verifyDismissCallBack);
            } else if (!is_upload.equals("1") && !isShowVerifyDialog) {
                isShowVerifyDialog = true;
                OpenFunction.gotoUpdatePhoto(getActivity(), verifyDismissCallBack);
            } else if ("1".equals(is_upload) && !isShowVerifyDialog) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", dataBean.getCid());
                bundle.putString("isMySelf", "2");

                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getActivity(), StatisticeConstants.partnercard_card_click + dataBean.getCid());
                ActivityHelper.init(getActivity()).startActivity(PersonalDetailActivity.class, bundle);
            }
        }


    };

    /**
     * alllastPage is the next card page to request, set by reqCardMessage to the requested page
     * plus one. lastpage is the next liked-list page, set by getLoveList on success.
     */
    int alllastPage = 1;
    int lastpage;
    /**
     * Serialises an AppointmentCard holding only the venue id into a JSON request body and passes
     * it, with the page, to the presenter, whose reply comes back through showAllCardMassage. For
     * example, a call with page 2 sets alllastPage to 3. While mPresenter is null nothing is sent
     * and alllastPage stays unchanged.
     */
    public void reqCardMessage(String id, int lastPage) {

        AppointmentCard user = new AppointmentCard();
        user.setVenue_id(id);
        String json = gson.toJson(user);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);


        if (!(null == mPresenter)) {
            alllastPage = lastPage + 1;
            mPresenter.getAllCardMassage(body, lastPage);
        }
    }

    /**
     * Posts obj to the liked-users URL for the given page and converts the reply's data into
     * DataBean items by round-tripping through Gson. A page shorter than ConstantsV2.ONCE_RET_NUM
     * turns hasmore off. Page 1 replaces the strip; later pages append and clear the adapter's
     * loading state.
     */
    public void getLoveList(final Context context, final JSONObject obj, final int page) {
        NetApi<AppointmentBean> api = new NetApi<>();
        try {
            api.post(context, URLConstants.getLovePersonMessage(context, page), false, obj, AppointmentBean.class)
                    .subscribe(new Observer<AppointmentBean>() {

                        @Override
                        protected void onNext(AppointmentBean data) {
                            try {

                                JsonParser parser = new JsonParser();
                                JsonArray jsonArray = parser.parse(gson.toJson(data.getData())).getAsJsonArray();

                                ArrayList<AppointmentBean.DataBean> tempList = new ArrayList<>();
                                for (JsonElement user : jsonArray) {
                                    AppointmentBean.DataBean userBean = gson.fromJson(user, AppointmentBean.DataBean.class);
                                    tempList.add(userBean);
                                }


                                if (tempList.size() < ConstantsV2.ONCE_RET_NUM) {
                                    hasmore = false;
                                } else {
                                    hasmore = true;
                                }

                                lastpage = page + 1;

                                if (page == 1) {
                                    loveDataList = tempList;
                                } else {
                                    loveDataList.addAll(tempList);
                                    mAdapter.setLoadingFalse();
                                }

                                mAdapter.setList(loveDataList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Placed outside the inner try, so the label visibility is still
                            // updated when parsing fails.
                            if (loveDataList.size() == 0) {
                                ilikeText.setVisibility(View.GONE);
                            } else {
                                ilikeText.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        initHandler.removeCallbacksAndMessages(null);
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.ADD_LOVE_SUPERMAN);
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.REMOVE_LOVE_SUPERMAN);
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.CHANGE_LOVE_SUPERMAN);
    }


    /**
     * Sends the prepared JSON as the request body; the reply is not used.
     */
    public void postLoveList(String json) {
        NetApi<ResponseResult> api = new NetApi<>();
        try {
            api.postV2(getActivity(), URLConstants.postLovePersonMessage(getActivity()), false, json, ResponseResult.class)
                    .subscribe(new Observer<ResponseResult>() {

                        @Override
                        protected void onNext(ResponseResult data) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.layout_guide, R.id.iv_guide, R.id.iv_guide_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                String cid = PrefUtils.getString(BaseApplication.getContext(), "cid", "");
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                bundle.putString("isMySelf", "1");


                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(getContext(), StatisticeConstants.personalpage_profilebtn_click);


                if (DeviceUtils.netIsConnected(getActivity())) {
                    ActivityHelper.init(getActivity()).startActivity(PersonalDetailActivity.class, bundle);
                } else {
                    ToastUtil.showAnimSuccessToast(getActivity(), "网络连接断开");
                }

                break;

            case R.id.titleRL:
                if (null == choicePlaceWindow) {
                    choicePlaceWindow = new ChoicePlaceWindow(getActivity(), choiceCallback);
                }
                choicePlaceWindow.showAsDropDown(rootView.findViewById(R.id.line1), 0, 0);
                break;

            case R.id.layout_guide:
            case R.id.iv_guide:
            case R.id.iv_guide_two:
                // The first tap swaps the guide image. The second hides the guide, stores the
                // preference so onFirstUserVisible skips the guide next time, and requests page 1
                // of all cards. clickCount keeps growing, so later taps fall to default and do
                // nothing.
                clickCount++;
                switch (clickCount) {
                    case 1:
                        iv_guide.setVisibility(View.GONE);
                        iv_guide_two.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        layout_guide.setVisibility(View.GONE);
                        PrefUtilsNoClean.setBoolean(getActivity(), "appointment_guide", false);
                        reqCardMessage("", 1);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void showAllCardMassage(List<?> users, int lastPage) {

        try {
            layout_loading.setVisibility(View.GONE);
            if (null != animation) {
                animation.stop();
            }

            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(gson.toJson(users)).getAsJsonArray();

            ArrayList<ResponseRet.DataBean> tempList = new ArrayList<>();
            for (JsonElement user : jsonArray) {
                ResponseRet.DataBean userBean = gson.fromJson(user, ResponseRet.DataBean.class);
                tempList.add(userBean);
            }

            if (lastPage == 1) {
                dataList = tempList;
            } else {
                dataList.addAll(tempList);
            }

            if (null == dataList || dataList.size() == 0) {

            } else {
                slidePanel.setVisibility(View.VISIBLE);
                adapter.setDataList(dataList);
            }

            // When both this page and the whole list are empty, the panel is hidden and the start
            // tip is shown. In every other case the empty area and image are shown with the other
            // tip, and the panel keeps its visibility. For example, an empty page 3 reply leaves
            // the earlier cards in place and switches the tip to card_no_image.
            if (tempList.size() == 0 && dataList.size() == 0) {
                slidePanel.setVisibility(View.GONE);
                emptyRL.setVisibility(View.VISIBLE);
                no_image.setVisibility(View.VISIBLE);
                message_tip.setText(R.string.card_no_image_strart);
                appointmentOutLL.setBackgroundColor(Color.parseColor("#000000"));
            } else {
                emptyRL.setVisibility(View.VISIBLE);
                no_image.setVisibility(View.VISIBLE);
                message_tip.setText(R.string.card_no_image);
                appointmentOutLL.setBackgroundColor(Color.parseColor("#000000"));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    public void parse() {
    }


}

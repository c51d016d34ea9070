/*
 * Shows a deck of swipeable person cards and, below it, a horizontal strip of people the user has
 * liked. The card list arrives page by page: reqCardMessage asks the presenter for a page, and
 * showAllCardMassage fills dataList and hands it to the deck's adapter. The
 * CardSlidePanel.CardSwitchListener then drives the screen. onShow redraws the background and
 * detail panel and fetches the next page early, while onCardVanish records right swipes as likes.
 * The like strip is loaded in onResume through getLoveList and paged by its adapter. Fields such
 * as dataList, cur_index, alllastPage, curBOXid, loveDataList, lastpage and hasmore are shared
 * across these callbacks, the venue chooser and a NotificationCenter observer.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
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
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.cardpanel.CardSlidePanel;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.NotificationCenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.utils.UtilsV2;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.widget.HexagonView;
import com.xdandroid.simplerecyclerview.SimpleRecyclerView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.di.component.DaggerAppointmentCardComponent;
import com.zenretix.parkbox.di.module.AppointmentCardModule;
import com.zenretix.parkbox.mvp.contract.AppointmentCardContract;
import com.zenretix.parkbox.mvp.model.entity.AppointmentBean;
import com.zenretix.parkbox.mvp.model.entity.AppointmentCard;
import com.zenretix.parkbox.mvp.model.entity.ChoiceCity;
import com.zenretix.parkbox.mvp.model.entity.LoveItem;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardPresenter;
import com.zenretix.parkbox.mvp.ui.adapter.AppointmentAdapter;
import com.zenretix.parkbox.mvp.ui.adapter.AppointmentLikeAdapter;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;
import com.zenretix.parkbox.mvp.ui.view.ChoicePlaceWindow;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;
import com.zenretix.parkbox.network.URLConstants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Acts as the view for the card presenter and also as the click listener for the title bar, back
 * button and first-run guide overlay.
 */
public class AppointmentCardActivity extends BaseActivity<AppointmentCardPresenter> implements AppointmentCardContract.View, View.OnClickListener {

    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.iv_guide_two)
    ImageView iv_guide_two;
    @BindView(R.id.layout_guide)
    RelativeLayout layout_guide;
    CardSlidePanel slidePanel;
    ImageView back;
    TextView title;
    View line1;
    RelativeLayout titleRL;
    /**
     * Counts taps on the guide overlay: the first tap switches to the second guide image and the
     * second tap hides the overlay for good.
     */
    private int clickCount = 0;
    AppointmentAdapter adapter;
    private Gson gson;

    private CardSlidePanel.CardSwitchListener cardSwitchListener;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Gson instance is taken from the app component because request bodies and every
        // response conversion in this activity go through it.
        gson = appComponent.gson();
        DaggerAppointmentCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .appointmentCardModule(new AppointmentCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_appointment, null, false);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }


    @Override
    public void showError(String error) {
        ToastUtil.showToast(this, error);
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
    public boolean swipeBackPriority() {
        return super.swipeBackPriority();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sends one like batch to the server: the ids are wrapped in a LoveItem of type "1" and
     * serialized with Gson. A null or empty list returns without any request, and any exception is
     * printed and swallowed.
     */
    public void SinglepushLoveMessage(ArrayList<String> ids) {
        try {
            if (ids == null || ids.size() == 0) {
                return;
            }
            LoveItem item = new LoveItem();
            item.setType("1");
            item.setIds(ids);
            postLoveList(gson.toJson(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The guide overlay shows until the "appointment_guide" preference is written as false by
        // the second guide tap; the default of true makes it appear on first use.
        layout_guide.setVisibility(PrefUtilsNoClean.getBoolean(this, "appointment_guide", true) ? View.VISIBLE : View.GONE);
        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.partnercard_page_load);

        flexboxLayout = (FlexboxLayout) findViewById(R.id.flexboxLayout);
        slidePanel = (CardSlidePanel) findViewById(R.id.image_slide_panel);
        mRecyclerView = (SimpleRecyclerView) findViewById(R.id.recyclerview_horizontal);
        imageBack = (ImageView) findViewById(R.id.imageBack);
        ilikeText = (TextView) findViewById(R.id.ilikeText);
        emptyRL = (RelativeLayout) findViewById(R.id.emptyRL);
        userImage_NO = (HexagonView) findViewById(R.id.userImage_NO);
        userImage_yes = (HexagonView) findViewById(R.id.userImage);
        userImageLayout = (ImageView) findViewById(R.id.userImageLayout);
        name = (TextView) findViewById(R.id.name);
        content = (TextView) findViewById(R.id.content);
        appointmentOutLL = (LinearLayout) findViewById(R.id.appointmentOutLL);
        web_pddCard = (RelativeLayout) findViewById(R.id.web_pddCard);
        message_tip = (TextView) findViewById(R.id.message_tip);
        no_image = (ImageView) findViewById(R.id.no_image);
        titleRL = (RelativeLayout) findViewById(R.id.titleRL);
        titleRL.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        // This creates mAdapter, which both onCardVanish and getLoveList write into, so it has to
        // exist before cards can be swiped.
        setupRecyclerView();

        cardSwitchListener = new CardSlidePanel.CardSwitchListener() {
            @Override
            public void onShow(int index) {
                System.out.println("CardSlidePanel 正在显示- " + index);
                // getView can return null for an index the panel is not holding, and every step
                // below dereferences the view, so the whole body is skipped in that case.
                if (slidePanel.getView(index) != null) {
                    // Remembered so that the notification observer knows which card's boxpartner
                    // value to update.
                    cur_index = index;

                    final View right = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator);
                    final View left = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator);
                    final View right_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator_defalut);
                    final View left_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator_defalut);
                    // A freshly shown card starts with its swipe indicators hidden and its default
                    // indicators fully visible; move() changes these as the user drags.
                    left.setAlpha(0.f);
                    right.setAlpha(0.f);

                    right_defalut.setAlpha(1.0f);
                    left_defalut.setAlpha(1.0f);

                    // The current background drawable is used as the placeholder, so the previous
                    // image stays visible while the new card's image loads.
                    Glide.with(AppointmentCardActivity.this).load(dataList.get(index).getPath()).dontAnimate().placeholder(imageBack.getDrawable()).into(imageBack);
                    DealMessage(dataList.get(index), index);
                    // Fetches the next page two cards before the end of a page. With a page size
                    // of 10, showing index 8 (and later 18, 28…) requests page alllastPage, which
                    // reqCardMessage set to 2 after loading page 1. Index 0 is excluded so a page
                    // size of 2 does not fire on the first card.
                    if (index != 0 && (index + 2) % ConstantsV2.ONCE_RET_NUM == 0) {
                        reqCardMessage(curBOXid, alllastPage);
                    }
                }
            }

            @Override
            public void onCardVanish(int index, int type) {
                System.out.println("CardSlidePanel 正在消失-" + index + ",type=" + type);
                Log.d("Card", "CardSlidePanel 正在消失-" + dataList.get(index).getUsername() + " 消失type=" + type);
                if (dataList == null) {
                    return;
                }
                try {
                    // When the last card in dataList vanishes, the deck is empty, so an opaque
                    // black background and the "no image" message are shown; otherwise the
                    // translucent background is kept.
                    if (index == dataList.size() - 1) {
                        appointmentOutLL.setBackgroundColor(Color.parseColor("#000000"));
                        emptyRL.setVisibility(View.VISIBLE);
                        no_image.setVisibility(View.VISIBLE);
                        message_tip.setText(R.string.card_no_image);
                    } else {
                        appointmentOutLL.setBackgroundColor(Color.parseColor("#cc000000"));
                        emptyRL.setVisibility(View.GONE);
                    }
                    // A right swipe counts as a like unless the card's boxpartner is 1. The like
                    // is only sent when the stored "is_upload" flag is "1". In that case the
                    // person is appended to the local like strip at once and posted to the server,
                    // without waiting for a reply. Otherwise the upload-photo dialog is shown and
                    // nothing is recorded.
                    if (type == 1) {//右边消失
                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(AppointmentCardActivity.this, StatisticeConstants.partnercard_card_right);
                        ArrayList<String> ids = new ArrayList<>();
                        ResponseRet.DataBean item = dataList.get(index);
                        if (item.getBoxpartner() != 1) {
                            if (PrefUtils.getString(AppointmentCardActivity.this, "is_upload", "0").equals("1")) {
                                ids.add(item.getCid());
                                AppointmentBean.DataBean bean = new AppointmentBean.DataBean();
                                bean.setAvatar_url(item.getAvatar_url());
                                bean.setIs_talent(item.getIs_talent());
                                bean.setTo_uid(item.getCid());
                                bean.setUsername(item.getUsername());
                                ilikeText.setVisibility(View.VISIBLE);
                                loveDataList.add(bean);
                                mAdapter.setList(loveDataList);
                                SinglepushLoveMessage(ids);
                            } else {
                                gotoUpdatePhoto();
                            }
                        }
                    } else {//左边消失
                        ParkBoxHandle.getHttpStatisticsHandle().postStatistics(AppointmentCardActivity.this, StatisticeConstants.partnercard_card_left);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void move(int index, float ratio, int type) {
                if (slidePanel.getView(index) != null) {
                    final View right = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator);
                    final View left = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator);
                    final View right_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_right_indicator_defalut);
                    final View left_defalut = slidePanel.getView(index).findViewById(R.id.item_swipe_left_indicator_defalut);
                    // In a drag, type 0 fades in the right indicator by the drag ratio and type 1
                    // fades in the left one, with both defaults hidden. Type 2 restores the
                    // defaults. Math.abs keeps a negative ratio from a leftward drag within the
                    // valid alpha range.
                    if (type == 0) {
                        right_defalut.setAlpha(0.f);
                        left_defalut.setAlpha(0.f);
                        left.setAlpha(Math.abs(0));
                        right.setAlpha(Math.abs(ratio));

                    } else if (type == 1) {
                        right_defalut.setAlpha(0.f);
                        left_defalut.setAlpha(0.f);
                        left.setAlpha(Math.abs(ratio));
                        right.setAlpha(Math.abs(0));
                    } else if (type == 2) {
                        right_defalut.setAlpha(1.0f);
                        left_defalut.setAlpha(1.0f);
                        left.setAlpha(Math.abs(0));
                        right.setAlpha(Math.abs(0));
                    }
                }
            }

            @Override
            public void showVerify() {

            }


        };

        slidePanel.setCardSwitchListener(cardSwitchListener);

        // The single callback is shared by the deck adapter and the venue chooser window. Venue
        // choice and dismiss actions are forwarded to choiceCallback, while an item click opens
        // the person's detail page with isMySelf "2".
        AppointmentCardV2Fragment.ChoiceCallback cardCallback = new AppointmentCardV2Fragment.ChoiceCallback() {
            @Override
            public void callback(ChoiceCity.DataBean dataBean) {
                choiceCallback.callback(dataBean);
            }

            @Override
            public void onitemclick(ResponseRet.DataBean dataBean) {
                Bundle b = new Bundle();
                b.putString("cid", dataBean.getCid());
                b.putString("isMySelf", "2");
                ActivityHelper.init(AppointmentCardActivity.this).startActivity(PersonalDetailActivity.class, b);
            }

            @Override
            public void onclickDismiss(int action) {
                choiceCallback.onclickDismiss(action);
            }
        };
        // The adapter is attached to the panel before the first request, so the first
        // showAllCardMassage result has an adapter to fill.
        adapter = new AppointmentAdapter(cardCallback);
        choicePlaceWindow = new ChoicePlaceWindow(this, cardCallback);
        adapter.setCC(this);
        slidePanel.setAdapter(adapter);

        // The initial load asks for page 1 across all venues, which the empty venue id selects.
        reqCardMessage("", 1);

        // Both events update the current card's boxpartner value; the observer is removed for the
        // same two events in onDestroy.
        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.ADD_LOVE_SUPERMAN);

        NotificationCenter.defaultCenter().addObserver(notificationCenterObserver, ConstantsV2.REMOVE_LOVE_SUPERMAN);
    }

    /**
     * Shows a dialog that cannot be dismissed by an outside tap, asking the user to upload their
     * own photo. OK opens the user's own detail page using the stored "cid" (default "0") with
     * isMySelf "1"; cancel only closes the dialog.
     */
    public void gotoUpdatePhoto() {

        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                dialog.cancel();
                try {
                    Bundle bundl = new Bundle();
                    bundl.putString("cid", PrefUtils.getString(AppointmentCardActivity.this, "cid", "0"));
                    bundl.putString("isMySelf", "1");
                    ActivityHelper.init(AppointmentCardActivity.this).startActivity(PersonalDetailActivity.class, bundl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel();
            }
        };
        Dialog dialog = new ParkBoxPopDialog(this, "", "基于公平原则，你要上传本人照片后方可查看更多信息.", "现在就去", R.style.CustomDialog_1, callBack, 2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    SimpleRecyclerView mRecyclerView;
    /**
     * Cards currently in the deck: a page-1 result replaces the list and later pages are appended,
     * so indices stay aligned with the panel's adapter.
     */
    private List<ResponseRet.DataBean> dataList = new ArrayList<>();
    /**
     * Liked people shown in the horizontal strip; it is replaced on page 1 of getLoveList and
     * appended for later pages or local right swipes.
     */
    private List<AppointmentBean.DataBean> loveDataList = new ArrayList<>();
    private int cur_index = 0;
    /**
     * Read by the like strip's adapter to decide whether to call onLoadMore; set to true only when
     * the last like page came back full.
     */
    boolean hasmore = true;
    RelativeLayout emptyRL;
    ImageView imageBack;
    TextView ilikeText;

    ImageView no_image;
    TextView message_tip;


    /**
     * Applies boxpartner changes posted by other screens to the card at cur_index: ADD sets 1,
     * which makes a right swipe on that card skip the like, and REMOVE sets 2. Any exception, such
     * as an empty dataList, is printed and ignored.
     */
    NotificationCenter.NotificationCenterObserver notificationCenterObserver = new NotificationCenter.NotificationCenterObserver() {
        public void onReceive(String event, Object arg1) {
            try {
                if (ConstantsV2.ADD_LOVE_SUPERMAN.equals(event)) {
                    dataList.get(cur_index).setBoxpartner(1);
                } else if (ConstantsV2.REMOVE_LOVE_SUPERMAN.equals(event)) {
                    dataList.get(cur_index).setBoxpartner(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    RelativeLayout web_pddCard;
    ImageView userImageLayout;
    HexagonView userImage_NO;//默认样式
    HexagonView userImage_yes;//高亮样式
    TextView name;
    TextView content;
    FlexboxLayout flexboxLayout;
    LinearLayout appointmentOutLL;

    /**
     * Venue id used for follow-up page requests; an empty string means all venues.
     */
    public String curBOXid = "";

    /**
     * 选择场馆回调
     */
    public interface ChoiceCallback {
        void callback(ChoiceCity.DataBean bd);

        void onclickDismiss(int type);
    }


    ChoicePlaceWindow choicePlaceWindow;
    /**
     * Handles the venue chooser. It closes the window, empties dataList and reloads page 1 either
     * for all venues (null choice) or for the chosen venue. For a chosen venue it also hides the
     * detail panel, sets the title to the venue name and stores the venue id for later pages.
     */
    ChoiceCallback choiceCallback = new ChoiceCallback() {
        @Override
        public void callback(ChoiceCity.DataBean bd) {
            if (choicePlaceWindow != null) {
                choicePlaceWindow.dismiss();
            }
            try {
                dataList.clear();
                if (bd == null) {//所有box
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(AppointmentCardActivity.this, StatisticeConstants.boxlist_box_click + "");
                    curBOXid = "";
                    reqCardMessage("", 1);
                    title.setText(R.string.allbox);
                } else {//具体box下的奇遇
                    ParkBoxHandle.getHttpStatisticsHandle().postStatistics(AppointmentCardActivity.this, StatisticeConstants.boxlist_box_click + bd.getVid());
                    cleanCardAll();
                    title.setText(bd.getName());
                    curBOXid = bd.getVid();
                    reqCardMessage(bd.getVid(), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onclickDismiss(int type) {
            // Only type 0 is logged as a close action; every type is passed unchanged to the
            // panel, which removes the top card as if it had been swiped.
            if (type == 0) {
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(AppointmentCardActivity.this, StatisticeConstants.partnercard_card_close);
            }
            if (slidePanel != null) {
                slidePanel.vanishOnBtnClick(type);
            }
        }
    };

    /**
     * Number of the next card page to request, kept one ahead of the last page requested by
     * reqCardMessage.
     */
    int alllastPage = 1;
    Drawable drawable = null;

    public void cleanCardAll() {
        web_pddCard.setVisibility(View.GONE);
    }

    /**
     * Builds a JSON request body holding only the venue id and asks the presenter for the given
     * page. If there is no presenter, nothing is sent and alllastPage keeps its old value.
     */
    public void reqCardMessage(String id, int lastPage) {
        AppointmentCard user = new AppointmentCard();
        user.setVenue_id(id);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(user));
        if (mPresenter != null) {
            alllastPage = lastPage + 1;
            mPresenter.getAllCardMassage(body, lastPage);
        }
    }

    /**
     * Fills the detail panel for the shown card, or hides it when the card is the last one in
     * dataList. An is_talent value of "1" loads the avatar into the highlighted hexagon and shows
     * its frame. Any other value, including null, uses the default hexagon with a different error
     * image.
     */
    public void DealMessage(ResponseRet.DataBean itemData, int index) {
        if (index == dataList.size() - 1) {
            web_pddCard.setVisibility(View.GONE);
        } else {
            web_pddCard.setVisibility(View.VISIBLE);

            name.setText(itemData.getUsername());
            content.setText(" / " + itemData.getDuration());

            flexboxLayout.removeAllViews();

            System.out.println("CardSlidePanel url =" + itemData.getAvatar_url());

            if (itemData.getIs_talent() != null && itemData.getIs_talent().equals("1")) {
                Glide.with(this).load(itemData.getAvatar_url()).dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .error(R.drawable.content_img_head_default)
                        .into(userImage_yes);

                userImage_NO.setVisibility(View.GONE);
                userImage_yes.setVisibility(View.VISIBLE);
                userImageLayout.setVisibility(View.VISIBLE);
                drawable = userImage_yes.getDrawable();
            } else {
                Glide.with(this).load(itemData.getAvatar_url()).
                        dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .error(R.drawable.social_icon_good_default)
                        .into(userImage_NO);

                drawable = userImage_NO.getDrawable();
                userImage_NO.setVisibility(View.VISIBLE);
                userImage_yes.setVisibility(View.GONE);
                userImageLayout.setVisibility(View.GONE);
            }

            //计算标签总宽
            int offset = DisplayUtils.dp2px(this, 90 + 25);
            // A declaration containing commas is split into several labels. One without a comma
            // becomes a single label, and a null or empty declaration adds nothing.
            if (itemData.getDeclaration() != null && itemData.getDeclaration().contains(",")) {
                String[] lables = itemData.getDeclaration().split(",");
                for (int i = 0; i < lables.length; i++) {

                    int width = UtilsV2.getTextWidth(this, 12, lables[i], 16);
                    offset = offset + width;
                    if (UtilsV2.computeWidthIsEnough(this, offset, false)) {
                        flexboxLayout.addView(createNewFlexItemTextView(lables[i]));
                    } else {
                        flexboxLayout.addView(new View(this));
                    }
                }

            } else {
                if (itemData.getDeclaration() != null && itemData.getDeclaration().length()!=0) {
                    int width = UtilsV2.getTextWidth(this, 12, itemData.getDeclaration(), 16);
                    offset = offset + width;
                    if (UtilsV2.computeWidthIsEnough(this, offset, false)) {
                        flexboxLayout.addView(createNewFlexItemTextView(itemData.getDeclaration()));
                    } else {
                        flexboxLayout.addView(new View(this));
                    }
                }

            }
        }
    }

    /**
     * 创建标签样式
     */
    private TextView createNewFlexItemTextView(String labelStr) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(labelStr);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#ff5800"));
        textView.setBackgroundResource(R.drawable.base_item_normal_orange_solid);
        int paddingV = DisplayUtils.dp2px(this, 1);
        int paddingh = DisplayUtils.dp2px(this, 8);
        int m_5dp = DisplayUtils.dp2px(this, 5);
        textView.setPadding(paddingh, paddingV, paddingh, paddingV);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, m_5dp, paddingh, m_5dp);
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * Receives a page of cards as an untyped list. Each element is converted to
     * ResponseRet.DataBean by serializing the list to JSON and parsing every element back. Page 1
     * replaces dataList and later pages are appended. A conversion failure leaves dataList
     * unchanged, but the visibility step below still runs.
     */
    @Override
    public void showAllCardMassage(List<?> dataListt, int lastPage) {
        try {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(gson.toJson(dataListt)).getAsJsonArray();
            ArrayList<ResponseRet.DataBean> tempList = new ArrayList<>();
            for (JsonElement user : jsonArray) {
                ResponseRet.DataBean cacheObj = gson.fromJson(user, ResponseRet.DataBean.class);
                tempList.add(cacheObj);
            }
            if (lastPage == 1) {
                dataList = tempList;
            } else {
                dataList.addAll(tempList);
            }

            adapter.setDataList(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // With no cards, the panel is hidden and the start-empty message is shown on an opaque
            // background; otherwise the panel is shown over the translucent background.
            if (dataList == null || dataList.size() == 0) {
                slidePanel.setVisibility(View.GONE);
                emptyRL.setVisibility(View.VISIBLE);
                appointmentOutLL.setBackgroundColor(Color.parseColor("#000000"));
                message_tip.setText(R.string.card_no_image_strart);
            } else {
                emptyRL.setVisibility(View.GONE);
                slidePanel.setVisibility(View.VISIBLE);

                appointmentOutLL.setBackgroundColor(Color.parseColor("#cc000000"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private AppointmentLikeAdapter mAdapter;
    /**
     * Number of the next like-list page, set by getLoveList after each successful response.
     */
    int lastpage;

    /**
     * Sets up the horizontal like strip. Its adapter asks for page lastpage whenever it needs more
     * and hasmore is true, starting one item before the end as set by setThreshold(1).
     */
    void setupRecyclerView() {
        mAdapter = new AppointmentLikeAdapter(this) {

            @Override
            protected void onLoadMore(Void nothing) {
                getLoveList(AppointmentCardActivity.this, new JSONObject(), lastpage);
            }

            @Override
            protected boolean hasMoreElements(Void nothing) {
                return hasmore;
            }
        };
        mAdapter.setThreshold(1);
        mAdapter.setUseMaterialProgress(
                true,
                new int[]{getResources().getColor(R.color.black),
                        getResources().getColor(R.color.black)}
        );

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.ADD_LOVE_SUPERMAN);
        NotificationCenter.defaultCenter().removeObserver(notificationCenterObserver, ConstantsV2.REMOVE_LOVE_SUPERMAN);
    }

    /**
     * Each resume reloads the like strip from page 1, replacing any locally added entries with the
     * server's list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLoveList(this, new JSONObject(), 1);
    }

    /**
     * Posts an empty JSON object to the like-list URL for the given page. The response is
     * converted to AppointmentBean.DataBean items. A full page (at least ONCE_RET_NUM items)
     * leaves hasmore true. Page 1 replaces loveDataList, while later pages are appended and the
     * adapter's loading state is cleared.
     */
    public void getLoveList(Context activity, JSONObject jsonObject, final int lastpage) {
        com.zenretix.parkbox.network.NetApi<AppointmentBean> neted = new com.zenretix.parkbox.network.NetApi<AppointmentBean>();
        try {
            neted.post(activity, URLConstants.getLovePersonMessage(activity, lastpage),
                    false, jsonObject, AppointmentBean.class)
                    .subscribe(new com.zenretix.parkbox.network.Observer<AppointmentBean>() {
                        @Override
                        protected void onNext(final AppointmentBean data) {
                            try {
                                JsonParser parser = new JsonParser();
                                JsonArray jsonArray = parser.parse(gson.toJson(data.getData())).getAsJsonArray();
                                ArrayList<AppointmentBean.DataBean> tempList = new ArrayList<>();
                                AppointmentBean.DataBean userBean;
                                for (JsonElement user : jsonArray) {
                                    userBean = gson.fromJson(user, AppointmentBean.DataBean.class);
                                    tempList.add(userBean);
                                }
                                hasmore = tempList.size() >= ConstantsV2.ONCE_RET_NUM;
                                // The qualifier is needed because the parameter lastpage shadows
                                // the field; this stores the next page number, for example 2 after
                                // page 1.
                                AppointmentCardActivity.this.lastpage = lastpage + 1;
                                if (lastpage == 1) {
                                    loveDataList = tempList;
                                } else {
                                    loveDataList.addAll(tempList);
                                    mAdapter.setLoadingFalse();
                                }
                                mAdapter.setList(loveDataList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The strip's heading is shown only when at least one liked person is
                            // listed; this runs even if parsing failed.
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

    /**
     * Posts a serialized like batch to the like URL; the response is received but not used.
     */
    public void postLoveList(String jsonObject) {
        com.zenretix.parkbox.network.NetApi<ResponseResult> neted = new com.zenretix.parkbox.network.NetApi<ResponseResult>();
        try {
            neted.postV2(this, URLConstants.postLovePersonMessage(this),
                    false, jsonObject, ResponseResult.class)
                    .subscribe(new com.zenretix.parkbox.network.Observer<ResponseResult>() {
                        @Override
                        protected void onNext(final ResponseResult data) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    @OnClick({R.id.titleRL, R.id.back, R.id.layout_guide})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ParkBoxHandle.getHttpStatisticsHandle().postStatistics(this, StatisticeConstants.partnercard_backbotton_click);
                finish();
                break;
            case R.id.titleRL:
                if (choicePlaceWindow != null) {
                    choicePlaceWindow.showAsDropDown(findViewById(R.id.line1), 0, 0);
                }
                break;

            case R.id.layout_guide:
            case R.id.iv_guide:
            case R.id.iv_guide_two:
                ++clickCount;
                switch (clickCount) {
                    case 1://点击1次显示第2页图片
                        iv_guide.setVisibility(View.GONE);
                        iv_guide_two.setVisibility(View.VISIBLE);
                        break;
                    case 2://点击2次消失、并记录下次不再导航
                        layout_guide.setVisibility(View.GONE);
                        PrefUtilsNoClean.setBoolean(this, "appointment_guide", false);
                        break;
                }
                break;

        }

    }

    public void parse() {
    }
}

/*
 * Shows appointment cards in a card panel, one per ResponseRet.DataBean, and handles taps on them.
 * The fragment's ChoiceCallback goes in through the constructor, setCC supplies the Activity, and
 * setDataList supplies the items. bindView reuses or creates a ViewHolder and hands it one bean;
 * ViewHolder.bindData loads images, fills text and label chips, and routes clicks back to the
 * callback. Two helper methods show pop-up dialogs that open other activities. The Activity from
 * setCC is used for Glide, resources, dialogs and dp conversion, so setCC has to be called before
 * any binding or dialog.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.cardpanel.CardAdapter;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.UtilsV2;
import com.google.android.flexbox.FlexboxLayout;
import com.lzy.widget.HexagonView;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;
import com.zenretix.parkbox.mvp.ui.activity.AppointChoosePhotoActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;
import com.zenretix.parkbox.mvp.ui.view.ParkBoxPopDialog;

import java.util.ArrayList;
import java.util.List;

public class AppointmentAdapter extends CardAdapter {
    /**
     * Starts as an empty list so getCount returns 0 before the first setDataList. setDataList then
     * keeps the caller's list object itself rather than a copy.
     */
    private List<ResponseRet.DataBean> dataList = new ArrayList<>();
    AppointmentCardV2Fragment.ChoiceCallback choiceCallback;
    /**
     * Stays null until setCC is called.
     */
    private Activity context;
    public AppointmentAdapter(AppointmentCardV2Fragment.ChoiceCallback choiceCallback) {
        this.choiceCallback = choiceCallback;
    }
    public  void setCC( Activity context ){this.context=context;}

    /**
     * Replaces the whole item list and asks the panel to redraw, so callers pass the full set of
     * cards each time.
     */
    public void setDataList(List<ResponseRet.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.appointment_item;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    /**
     * Binds the card at position g. A view that has been bound before carries its ViewHolder in
     * its tag, so the findViewById lookups happen only once per view.
     */
    @Override
    public void bindView(View view, int g) {
        Object tag = view.getTag();
        // The panel can ask for a position past the last item. Such a card is hidden instead of
        // indexing out of range; for example, with 3 items, position 3 becomes invisible.
        if (g >= dataList.size()) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            ViewHolder viewHolder;
            if (tag != null) {
                System.out.println("appointmentApapter g = " + g);
                viewHolder = (ViewHolder) tag;
            } else {
                System.out.println("appointmentApapter = " + g);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }
            // Resets the swipe indicators on every bind: the swipe overlays are hidden and the
            // default buttons are fully opaque. Without this, a reused view could keep alpha
            // values from an earlier card.
            viewHolder.item_swipe_left_indicator.setAlpha(0);
            viewHolder.item_swipe_right_indicator.setAlpha(0);
            viewHolder.item_swipe_left_indicator_defalut.setAlpha(1);
            viewHolder.item_swipe_right_indicator_defalut.setAlpha(1);
            ResponseRet.DataBean bean=dataList.get(g);
            viewHolder.bindData(dataList.get(g),g);
        }
    }

    @Override
    public Object getItem(int index) {
        return dataList.get(index);
    }

    /**
     * Shows a confirm dialog using string resources. OK closes it and starts
     * AppointChoosePhotoActivity, and cancel only closes it. Touching outside does not dismiss it,
     * so the user has to pick a button.
     */
    public void gotoOpenAppointmentCard() {
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog pop) {
                pop.cancel();
                try {
                    ActivityHelper.init(context).startActivity(AppointChoosePhotoActivity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void CancleDown(Dialog pop) {
                pop.cancel();
            }
        };

        // Passes the title, the message, the OK and cancel texts, the two button colours as hex
        // strings, the dialog style, the callback and a final mode value of 2.
        Dialog pop = new ParkBoxPopDialog(context, "", context.getString(R.string.open_vip_now), context.getString(R.string.open_vip_now_yes), context.getString(R.string.open_vip_now_no), "#ff5800", "#000000", R.style.CustomDialog_1, callBack, 2);
        pop.setCanceledOnTouchOutside(false);
        pop.show();
    }
    /**
     * Shows a dialog with a hard-coded message and a single confirm text. OK opens the current
     * user's own PersonalDetailActivity, and any exception from starting it is printed, not
     * thrown.
     */
    public void gotoUpdatePhoto() {
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog pop) {
                pop.cancel();
                try {
                    Bundle bundle = new Bundle();
                    // The user id comes from the "cid" preference, with "0" if none is saved.
                    // "isMySelf" set to "1" marks the profile as the user's own.
                    bundle.putString("cid", PrefUtils.getString(context,"cid","0"));
                    bundle.putString("isMySelf", "1");
                    ActivityHelper.init(context).startActivity(PersonalDetailActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void CancleDown(Dialog pop) {
                pop.cancel();
            }
        };

        Dialog pop = new ParkBoxPopDialog(context, "", "基于公平原则，你要上传本人照片后方可查看更多信息.", "现在就去", R.style.CustomDialog_1, callBack, 2);
        pop.setCanceledOnTouchOutside(false);
        pop.show();
    }

    @Override
    public Rect obtainDraggableArea(View view) {
        return null;
    }

    /**
     * Not static, so bindData can reach the adapter's context and choiceCallback. It holds the
     * views of one appointment_item layout.
     */
    public class ViewHolder {
         ImageView imageView;
         View item_swipe_left_indicator;
         View item_swipe_right_indicator;
         View item_swipe_left_indicator_defalut;
         View item_swipe_right_indicator_defalut;
         FlexboxLayout flexboxLayout;
        RelativeLayout web_pddCard;
        HexagonView userImage;
        ImageView userImageLayout;
        TextView name;
        TextView content;
        RelativeLayout imageRL; //拼盒子 内容

        RelativeLayout GORL;
        TextView go_content;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.mCardImageView);
            item_swipe_left_indicator = view.findViewById(R.id.item_swipe_left_indicator);
            item_swipe_right_indicator = view.findViewById(R.id.item_swipe_right_indicator);
            item_swipe_left_indicator_defalut = view.findViewById(R.id.item_swipe_left_indicator_defalut);
            item_swipe_right_indicator_defalut = view.findViewById(R.id.item_swipe_right_indicator_defalut);
            flexboxLayout = (FlexboxLayout) view.findViewById(R.id.flexboxLayout);

            web_pddCard = (RelativeLayout) view.findViewById(R.id.web_pddCard);
            userImage = (HexagonView) view.findViewById(R.id.userImage);
            userImageLayout = (ImageView) view.findViewById(R.id.userImageLayout);
            name = (TextView) view.findViewById(R.id.name);
            content = (TextView) view.findViewById(R.id.content);
            imageRL = (RelativeLayout) view.findViewById(R.id.imageRL);

            GORL = (RelativeLayout) view.findViewById(R.id.GORL);
            go_content = (TextView) view.findViewById(R.id.go_content);

        }
        /**
         * Fills every view of the card from one bean. Each visibility, border and listener is set
         * on both branches because the holder is reused for other beans.
         */
        public void bindData(final ResponseRet.DataBean itemData, int pos) {
            Glide.with(context)
                    .load(itemData.getPath())
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, 10)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(imageView);
            // The default left and right indicators report a dismissal to the callback, with 0 for
            // left and 1 for right.
            item_swipe_left_indicator_defalut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceCallback.onclickDismiss(0);
                }
            });
            item_swipe_right_indicator_defalut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceCallback.onclickDismiss(1);
                }
            });

            // The venue banner shows only when order status is 1; its text is the content_go
            // format string filled with the venue name.
            if(itemData.getOrder_status()==1){
                GORL.setVisibility(View.VISIBLE);
                go_content.setText(String.format(context.getResources().getString(R.string.content_go), itemData.getVenue_name()));
            }else{
                GORL.setVisibility(View.GONE);
            }

            // Tapping the image area passes this card's bean to the callback.
            imageRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    choiceCallback.onitemclick(itemData);
                }
            });

            web_pddCard.setVisibility(View.VISIBLE);
            // The chip row starts with 115 dp of space already counted, converted to pixels. Each
            // label's measured width (12 sp text plus 16 of extra) is added to this running total.
            int len = 115;
            int wid = 0;
            String lables[];
            int totalLenght = DisplayUtils.dp2px(context, len); //初始长度
            name.setText(itemData.getUsername());
            // The secondary text is " / " followed by a fixed word and the duration value.
            content.setText(" / " + "健身" + itemData.getDuration());

            Glide.with(context)
                    .load(itemData.getAvatar_url())
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, 10)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade()
                    .error(R.drawable.social_icon_good_default).into(userImage);

            // A talent value of "1" gets an orange 3 dp hexagon border and the badge image. Any
            // other value gets a transparent 1 dp border with the badge hidden.
            if (itemData.getIs_talent().equals("1")) {
                userImage.setBorderColor(Color.parseColor("#ff5800"));
                userImage.setBorderWidth(DisplayUtils.dp2px(context, 3));
                userImageLayout.setVisibility(View.VISIBLE);
            } else {
                userImage.setBorderColor(Color.parseColor("#00000000"));
                userImage.setBorderWidth(DisplayUtils.dp2px(context, 1));
                userImageLayout.setVisibility(View.GONE);
            }
            // Clears the chips of the card this holder showed before, so labels do not pile up on
            // reuse.
            flexboxLayout.removeAllViews();
            // Labels are split only when the text contains a comma. "a,b" gives two candidate
            // chips, while "a" with no comma shows no chip, just an empty placeholder view.
            if (itemData.getDeclaration().contains(",")) {
                lables = itemData.getDeclaration().split(",");
                for (int i = 0; i < lables.length; i++) {
                    wid = UtilsV2.getTextWidth(context, 12, lables[i], 16);
                    totalLenght = totalLenght + wid;
                    // A label becomes a chip only when UtilsV2 reports that the running total
                    // still fits; otherwise an empty View takes its place. The label's width is
                    // added to the total in either case.
                    if (UtilsV2.computeWidthIsEnough(context, totalLenght, false)) {
                        flexboxLayout.addView(createNewFlexItemTextView(lables[i]));
                    } else {
                        flexboxLayout.addView(new View(context));
                    }

                }
            } else {
                flexboxLayout.addView(new View(context));
            }

        }


    }


    /**
     * Builds one orange 12 sp label chip. It has 8 dp of horizontal padding and 1 dp of vertical
     * padding, plus 5 dp margins above and below and 8 dp to the right, so chips in the
     * FlexboxLayout stay spaced apart.
     */
    private TextView createNewFlexItemTextView(String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#ff5800"));
        textView.setBackgroundResource(R.drawable.base_item_normal_orange_solid);

        int dp1 = DisplayUtils.dp2px(context, 1);
        int dp8 = DisplayUtils.dp2px(context, 8);
        int dp5 = DisplayUtils.dp2px(context, 5);
        textView.setPadding(dp8, dp1, dp8, dp1);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, dp5, dp8, dp5);
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}

/*
 * Builds a pay-result view and fills it from a BuyResponse. initView inflates the layout, caches
 * its child views, styles two labels, loads the avatar and routes clicks to this holder.
 * refreshView then writes the amounts and switches visibility by user type. initView must run
 * before refreshView, because refreshView uses the views that initView assigns. Taps on the pay
 * button, the member card and the back icon go unchanged to performHolderViewHandle.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.base.BoxBaseHolder;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.BuyResponse;

public class VendorPayHolder extends BoxBaseHolder implements View.OnClickListener {

    private TextView tv_privilege_save, tv_now_save, tv_old_price, tv_true_pay;
    private Button btn_pay;
    private ImageView iv_back;
    private RelativeLayout layout_member_card;
    private ImageView iv_header;
    public VendorPayHolder(Context context) {
        super(context);

    }

    @Override
    protected void refreshView() {
        // getData() must hold a BuyResponse: any other type throws ClassCastException here, and
        // null fails on the first getter.
        BuyResponse buyResponse = (BuyResponse) getData();
        tv_privilege_save.setText(mContext.getResources().getString(R.string.privilege_save_money,String.valueOf(buyResponse.getPreferential())));

        tv_now_save.setText(mContext.getResources().getString(R.string.privilege_want_save_money,String.valueOf(buyResponse.getPreferential())));

        btn_pay.setText(mContext.getResources().getString(R.string.pay_money,String.valueOf(buyResponse.getDiscount())));

        SpannableStringBuilder style = new SpannableStringBuilder(mContext.getResources().getString(R.string.goods_old_price,String.valueOf(buyResponse.getGoods_price())));
        // The strikethrough runs from character 5 to the end, so the first five characters of the
        // formatted text stay unstruck; a formatted string shorter than five characters makes
        // setSpan throw IndexOutOfBoundsException.
        style.setSpan(new StrikethroughSpan(),5,style.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置中间线
        tv_old_price.setText(style);

        SpannableStringBuilder style1 = new SpannableStringBuilder("¥ " + buyResponse.getDiscount());
        // Only the span 0..1, the "¥" sign, gets size 18; the space and the discount keep the
        // TextView's own size, so in "¥ 12.5" only the first character changes.
        style1.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小 true表示前面的字体大小单位为dip
        tv_true_pay.setText(style1);

        btn_pay.setText(mContext.getResources().getString(R.string.pay_money,String.valueOf(buyResponse.getDiscount())));

        // The two visibility lines mirror each other: user_type 2 hides the member card and shows
        // the privilege text, and any other value does the reverse, so exactly one of them is
        // visible.
        layout_member_card.setVisibility(buyResponse.getUser_type() == 2 ? View.GONE : View.VISIBLE);

        tv_privilege_save.setVisibility(buyResponse.getUser_type() != 2 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false; the returned view is what the caller
        // attaches.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_scan_pay_result, null, false);

        tv_privilege_save = (TextView)view.findViewById(R.id.tv_privilege_save);
        tv_now_save = (TextView)view.findViewById(R.id.tv_now_save);

        btn_pay = (Button)view.findViewById(R.id.btn_pay);

        // Both labels get a text paint shader from UiUtils.getGradient with the same two colors,
        // so their glyphs are drawn by that shader rather than a solid text color.
        tv_privilege_save.getPaint().setShader(UiUtils.getGradient(tv_privilege_save,Color.parseColor("#ffe1b1"),
                Color.parseColor("#e7bb8c")));
        tv_now_save.getPaint().setShader(UiUtils.getGradient(tv_now_save,Color.parseColor("#ffe1b1"),
                Color.parseColor("#e7bb8c")));

        tv_old_price = (TextView)view.findViewById(R.id.tv_old_price);
        tv_true_pay = (TextView)view.findViewById(R.id.tv_true_pay);

        btn_pay.setOnClickListener(this);


        layout_member_card = (RelativeLayout) view.findViewById(R.id.layout_member_card);
        layout_member_card.setOnClickListener(this);

        iv_back = (ImageView)view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        iv_header = (ImageView)view.findViewById(R.id.iv_header);
        // The avatar URL is read from the "avatar" preference; if Glide fails to load it, the
        // default social icon is shown.
        Glide.with(mContext).load(PrefUtils.getString(BaseApplication.getContext(),"avatar","")).
                error(R.drawable.social_icon_good_default).into(iv_header);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only these three ids are forwarded; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.btn_pay:
            case R.id.layout_member_card:
            case R.id.iv_back:
                performHolderViewHandle(v);
                break;


        }
    }

}

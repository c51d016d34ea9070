/*
 * Payment-success panel. initView inflates the layout, caches views, paints a gradient onto the
 * savings text and loads the user's avatar from a stored preference. refreshView casts getData to
 * a BuyResponse and shows the discount with an enlarged currency sign. It then shows either the
 * privilege-savings line or the member-card entry, depending on user_type. Both the finish button
 * and the member-card entry pass their tap to performHolderViewHandle.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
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

/***
 * 支付成功
 */

public class PaySuccessHolder extends BoxBaseHolder implements View.OnClickListener {
    private TextView tv_privilege_save;
    private RelativeLayout layout_member_card_finish;
    private TextView tv_true_pay;
    private Button btn_finish;
    private TextView tv_now_save;
    private ImageView iv_header;

    public PaySuccessHolder(Context context) {
        super(context);
    }

    @Override
    protected void refreshView() {
        BuyResponse buyResponse = (BuyResponse) getData();
        SpannableStringBuilder ssb1 = new SpannableStringBuilder("¥ " + buyResponse.getDiscount());
        // The span covers index 0 to 1, only the "¥", and sets it to 18 dip because the second
        // argument is true.
        ssb1.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, 18);
        tv_true_pay.setText(ssb1);

        // user_type 2 shows the savings line and hides the member-card entry; every other value
        // does the reverse, so one of the two is always visible.
        tv_privilege_save.setVisibility(buyResponse.getUser_type() == 2 ? View.VISIBLE : View.GONE);
        // The savings text is filled even when the line is hidden.
        tv_privilege_save.setText(mContext.getResources().getString(R.string.privilege_save_money, String.valueOf(buyResponse.getPreferential())));
        layout_member_card_finish.setVisibility(buyResponse.getUser_type() == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pay_success, null, false);
        tv_privilege_save = view.findViewById(R.id.tv_privilege_save);
        layout_member_card_finish = view.findViewById(R.id.layout_member_card_finish);
        tv_true_pay = view.findViewById(R.id.tv_true_pay);
        btn_finish = view.findViewById(R.id.btn_finish);
        btn_finish.setOnClickListener(this);
        layout_member_card_finish.setOnClickListener(this);

        tv_now_save = view.findViewById(R.id.tv_now_save);
        // The shader is set on the text's paint, so the gradient between the two colours fills the
        // glyphs rather than the background.
        tv_now_save.getPaint().setShader(UiUtils.getGradient(tv_now_save, Color.parseColor("#ffe1b1"), Color.parseColor("#e7bb8c")));
        iv_header = view.findViewById(R.id.iv_header);
        // The avatar address comes from the "avatar" preference, and a failed load falls back to
        // the default drawable.
        Glide
                .with(mContext)
                .load(PrefUtils.getString(BaseApplication.getContext(), "avatar", ""))
                .error(R.drawable.social_icon_good_default)
                .into(iv_header);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                performHolderViewHandle(v);
                break;
            // The member-card entry and the finish button end in the same call, each passing its
            // own view.
            case R.id.layout_member_card_finish:
                performHolderViewHandle(v);
                break;
        }
    }
}

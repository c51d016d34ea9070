/*
 * A custom row view that inflates the item_time layout as its only child. It exposes that layout's
 * icon, text, layout, check, badge and container views through public fields, so callers can set
 * them directly.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenretix.parkbox.R;

public class TimeOrderItemView extends RelativeLayout {

    public TextView text;
    public ImageView iv_icon;
    public LinearLayout item_time_layout;
    public ImageView iv_chose;
    public ImageView hasSuperman;
    public RelativeLayout allLL;


    public TimeOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(init());
    }

    private ViewGroup init() {
        // Passing this as the parent with attachToRoot false lets the root's layout params resolve
        // against this RelativeLayout. The constructor then adds the view itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_time, this, false);
        iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        text = (TextView) view.findViewById(R.id.text);
        item_time_layout = (LinearLayout) view.findViewById(R.id.item_time_layout);
        iv_chose = (ImageView) view.findViewById(R.id.iv_chose);
        hasSuperman = (ImageView) view.findViewById(R.id.hasSuperman);
        allLL=(RelativeLayout) view.findViewById(R.id.allLL);

        return view;
    }
}

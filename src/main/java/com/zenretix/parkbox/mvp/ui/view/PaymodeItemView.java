/*
 * A compound row view for one payment option. The constructor inflates paymodel_item and adds it
 * as the only child, keeping the logo, name and check-mark views so the setters can change them
 * later.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenretix.parkbox.R;

public class PaymodeItemView extends RelativeLayout {
    ImageView logo;
    TextView name;
    ImageView check;
    public PaymodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(init());
    }
    private ViewGroup init() {
        ViewGroup view = (ViewGroup)(LayoutInflater.from(getContext())
                .inflate(R.layout.paymodel_item, this, false));
        logo = view.findViewById(R.id.logo);
        name = view.findViewById(R.id.name);
        check = view.findViewById(R.id.check);
        return view;
    }
    public void  setLogo(int resid){
        logo.setImageResource(resid);
    }
    public void   setName(String  name){
        this.name.setText(name);
    }
    public void setNameColor(int color){
        name.setTextColor(color);
    }
    public void  setCheck(int resid){
        check.setImageResource(resid);
    }
    public void  setCheckVisibility(int visibility){
        check.setVisibility(visibility);
    }
}

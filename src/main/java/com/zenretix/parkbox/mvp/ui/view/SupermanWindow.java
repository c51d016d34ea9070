/*
 * Shows a popup built from the superman layout, whose container row closes the popup on tap or
 * long press. The constructor inflates the layout into the view field, wires the row's listeners,
 * and then makes the popup wrap its content, take focus and draw a transparent background.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.BoxListItem;
import com.zenretix.parkbox.mvp.ui.adapter.ChoicePlaceAdapter;

import java.util.ArrayList;
import java.util.List;

public class SupermanWindow extends PopupWindow {

    private Context context;
    private View view;
    private RecyclerView recyclerview;
    private List<BoxListItem> dataList = new ArrayList<>();
    ChoicePlaceAdapter choicePlaceAdapter;

    public SupermanWindow(Context context) {
        super(context);
        this.context = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.superman, null);
        // initView has to run after inflation because it looks up the row inside view, and
        // initData then installs that same view as the popup's content.
        initView(view);
        initData();
    }

    private void initView(View view) {
        LinearLayout hasSupermanLL = (LinearLayout) view.findViewById(R.id.hasSupermanLL);
        hasSupermanLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Returning true consumes the long press, so the click listener does not also fire when
        // the finger lifts.
        hasSupermanLL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                dismiss();
                return true;
            }
        });
    }

    private void initData() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // Colour 0 is fully transparent, so only the inflated layout's own drawing is visible.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
    }

}

/*
 * A blocking AlertDialog that cannot be dismissed with the back key or by touching outside it.
 * onCreate runs init, which sets the force_dialog layout, records dialog state 1 in ConstantsV2
 * and looks up the views. It then runs initEvent, which needs tv_submit to be found already.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.mvp.model.entity.AppVersionResBean;

public class ForceDialog extends AlertDialog {
    private TextView tv_title;
    private TextView tv_msg;
    private TextView tv_submit;
    private ImageView iv_close1;
    private Context context;
    private AppVersionResBean appVersionResBean;


    public ForceDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ForceDialog(Context context, int upddataDialog) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
        initEvent();

    }

    public void setData(AppVersionResBean appVersionResBean){
    this.appVersionResBean=appVersionResBean;
    }


    public void init() {
        setContentView(R.layout.force_dialog);
        // Recorded when the dialog is created, not when it is shown or closed.
        ConstantsV2.setDialogState(1);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        iv_close1 = (ImageView) findViewById(R.id.iv_close);

    }

    /**
     * Must follow init, since tv_submit stays null until init has looked it up.
     */
    private void initEvent() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }


        });

    }
}

/*
 * Builds a dialog with one positive button on a fixed layout whose text comes mostly from that
 * layout. `Builder` stores an optional button label and click listener. `create` inflates the
 * layout, applies them, and returns a dialog that ignores outside taps.
 */
package com.zenretix.parkbox.customerView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenretix.parkbox.R;

/**
 * 只有一个按钮的提示框 (实名认证年龄不符时), 文案在布局里. 用 Builder 创建.
 */
public class ParkboxDialog extends Dialog {

    public ParkboxDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String positiveButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Both values are optional; a null label keeps the layout's own text, and a null listener
         * just closes the dialog on click.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /** 点按钮时先回调, 再关闭 */
        public ParkboxDialog create() {
            final ParkboxDialog dialog = new ParkboxDialog(context, R.style.CustomDialog_1);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_parkbox_age, null);
            TextView positive = (TextView) layout.findViewById(R.id.tv_dialog_positive);
            if (positiveButtonText != null) {
                positive.setText(positiveButtonText);
            }
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        // The listener receives the dialog and `BUTTON_POSITIVE`, and runs before
                        // `dismiss`.
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}

/*
 * Compound input row built on LinearLayout: it inflates view_edit, looks up its child views, then
 * applies each EditView XML attribute that is present. The attributes cover input type, divider
 * padding, side icons, title, hint, password mode, a clear-text button, right-hand text and
 * focusability. The inflated layout is then added as this view's single child. Callers reach the
 * text through getText/setText or the EditText itself.
 */
package com.rentenix.library.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

public class EditView extends LinearLayout{

    private ViewGroup root;
    private ImageView iv_line_top;
    private ImageView iv_line_bottom;
    private TextView tv_title;
    private EditText edt;
    private ImageView iv_left;
    public ImageView getIv_right() {
        return iv_right;
    }

    /**
     * Only swaps the field: the layout keeps showing the old ImageView with its clear-click
     * listener, while the delete-mode focus listener reads the field on every change and so
     * toggles the new one.
     */
    public void setIv_right(ImageView iv_right) {
        this.iv_right = iv_right;
    }

    private ImageView iv_right;
    private TextView tv_right;

    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView(context, attrs);
    }

    private void setUpView(final Context context, AttributeSet attrs) {
        // Inflated with a null parent, so the XML root's layout params are not applied; the root
        // is attached at the end of this method with MATCH_PARENT width and WRAP_CONTENT height.
        this.root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_edit, null);

        this.iv_line_top = (ImageView) root.findViewById(R.id.iv_line_top);
        this.iv_line_bottom = (ImageView) root.findViewById(R.id.iv_line_bottom);
        this.tv_title = (TextView) root.findViewById(R.id.tv_title);
        this.edt = (EditText) root.findViewById(R.id.edt);
        this.iv_left = (ImageView) root.findViewById(R.id.iv_left);
        this.iv_right = (ImageView) root.findViewById(R.id.iv_right);
        this.tv_right = (TextView) root.findViewById(R.id.tv_right);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditView);

        // An absent attribute and a false value both leave the layout's default input type
        // unchanged.
        if (typedArray.hasValue(R.styleable.EditView_edit_input_type_number)) {
            boolean isNumInput = typedArray.getBoolean(R.styleable.EditView_edit_input_type_number, false);

            if (isNumInput) {
                edt.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        if (typedArray.hasValue(R.styleable.EditView_edit_view_top_line)) {
            iv_line_top.setVisibility(VISIBLE);
            // The mapping is 1 no inset, 2 both sides, 3 left only, 4 right only; for example 3
            // gives setPadding(16, 0, 0, 0). setPadding takes raw pixels, not dp. Any other value
            // shows the line but keeps its layout padding.
            int top_line = typedArray.getInt(R.styleable.EditView_edit_view_top_line, 1);
            switch (top_line) {
                case 1:
                    //无margin
                    iv_line_top.setPadding(0, 0, 0, 0);
                    break;
                case 2:
                    //两边16
                    iv_line_top.setPadding(16, 0, 16, 0);
                    break;
                case 3:
                    //左边16
                    iv_line_top.setPadding(16, 0, 0, 0);
                    break;
                case 4:
                    //右边16
                    iv_line_top.setPadding(0, 0, 16, 0);
                    break;
            }
        }

        if (typedArray.hasValue(R.styleable.EditView_edit_view_bottom_line)) {
            iv_line_bottom.setVisibility(VISIBLE);
            // Same value-to-padding mapping as the top line.
            int bottom_line = typedArray.getInt(R.styleable.EditView_edit_view_bottom_line, 1);
            switch (bottom_line) {
                case 1:
                    //无margin
                    iv_line_bottom.setPadding(0, 0, 0, 0);
                    break;
                case 2:
                    //两边16
                    iv_line_bottom.setPadding(16, 0, 16, 0);
                    break;
                case 3:
                    //左边16
                    iv_line_bottom.setPadding(16, 0, 0, 0);
                    break;
                case 4:
                    //右边16
                    iv_line_bottom.setPadding(0, 0, 16, 0);
                    break;
            }
        }

        if (typedArray.hasValue(R.styleable.EditView_edit_view_left_icon)) {
            iv_left.setVisibility(VISIBLE);

            iv_left.setImageResource(typedArray.getResourceId(R.styleable.EditView_edit_view_left_icon, R.color.transparent));
        }

        if (typedArray.hasValue(R.styleable.EditView_edit_view_right_icon)) {
            iv_right.setVisibility(VISIBLE);

            iv_right.setImageResource(typedArray.getResourceId(R.styleable.EditView_edit_view_right_icon, R.color.transparent));
        }

        //隐藏标题后，设置margin为0
        if (typedArray.hasValue(R.styleable.EditView_edit_view_text_title)) {
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(typedArray.getString(R.styleable.EditView_edit_view_text_title));
        } else {
            // Without a title, the left icon's params are copied into LinearLayout params with
            // zero margins so the icon sits flush.
            LayoutParams lp = new LayoutParams(iv_left.getLayoutParams());

            lp.setMargins(0, 0, 0, 0);

            iv_left.setLayoutParams(lp);
        }

        if (typedArray.hasValue(R.styleable.EditView_edit_view_edit_hint)) {
            edt.setHint(typedArray.getString(R.styleable.EditView_edit_view_edit_hint));
        }

        // This is applied after the number flag, so if both are set, password input replaces
        // number input.
        if (typedArray.hasValue(R.styleable.EditView_edit_view_edit_input_pwd)) {
            boolean isInputPwd = typedArray.getBoolean(R.styleable.EditView_edit_view_edit_input_pwd, false);

            if (isInputPwd) {
                edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }

        // Delete mode takes over iv_right even when a right icon was given: the image becomes
        // delete_selector, the view starts INVISIBLE, and tapping it empties the field.
        if (typedArray.hasValue(R.styleable.EditView_edit_view_delete)) {
            iv_right.setVisibility(View.INVISIBLE);
            iv_right.setImageResource(R.drawable.delete_selector);

            iv_right.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    edt.setText("");
                }
            });
        }

        if (typedArray.hasValue(R.styleable.EditView_edit_view_right_text)) {
            tv_right.setVisibility(VISIBLE);

            tv_right.setText(typedArray.getString(R.styleable.EditView_edit_view_right_text));
        }

        // Setting only the size or only the colour still makes tv_right visible, even if it has no
        // text. The integer is applied through setTextSize, so it is read as sp.
        if (typedArray.hasValue(R.styleable.EditView_edit_view_right_text_size)) {
            tv_right.setVisibility(VISIBLE);

            tv_right.setTextSize(typedArray.getInt(R.styleable.EditView_edit_view_right_text_size, 14));
        }

        if (typedArray.hasValue(R.styleable.EditView_edit_view_right_text_color)) {
            tv_right.setVisibility(VISIBLE);

            tv_right.setTextColor(typedArray.getColor(R.styleable.EditView_edit_view_right_text_color, ContextCompat.getColor(context,R.color.black)));
        }

        // With focus disabled in delete mode, the focus listener never receives true, so the clear
        // button never appears.
        if (typedArray.hasValue(R.styleable.EditView_edit_view_no_focus)) {
            boolean isunFoucus = typedArray.getBoolean(R.styleable.EditView_edit_view_no_focus, false);

            if (isunFoucus) {
                edt.setFocusable(false);
            }
        }

        // This applies only in delete mode: iv_right is shown while the field has focus and
        // hidden when it loses focus.
        if (typedArray.hasValue(R.styleable.EditView_edit_view_delete))
        edt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    iv_right.setVisibility(View.VISIBLE);
                } else {
                    iv_right.setVisibility(View.INVISIBLE);
                }
            }
        });

        addView(root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Recycled only after the last attribute has been read.
        typedArray.recycle();
    }

    public EditText getEdt(){
        return edt;
    }

    public String getText(){
        return edt.getText().toString();
    }

    public void setText(String text){
        edt.setText(text);
    }

    /**
     * Runtime counterpart of the no_focus attribute.
     */
    public void setFoucusUnavalibale(){
        edt.setFocusable(false);
    }

}

/*
 * Shake-to-open panel. initView inflates the layout and starts a looping box animation at once.
 * refreshView shows the String from getData as the door password. cyclesBox, openSuccess,
 * openFailed and openOldVenve each swap the image and messages for one state. Callers must invoke
 * them after initView, since they use the views it sets.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BoxBaseHolder;
import com.zenretix.parkbox.R;

public class ShakeHolder extends BoxBaseHolder {
    private ImageView iv_shake;
    private TextView tv_msg;
    private TextView tv_open_pwd;
    private TextView tv_input_tips;

    public ShakeHolder(Context context) {
        super(context);
    }

    @Override
    protected void refreshView() {
        // getData must hold a String, or this cast throws ClassCastException.
        tv_open_pwd.setText((String) getData());
    }


    public void cyclesBox() {
        iv_shake.setImageResource(R.drawable.frame_anim_cycles_box);
        // The cast holds only while the drawable resource set just above is an animation list.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_shake.getDrawable();
        // Not one-shot, so the frames loop until another image replaces them.
        animationDrawable.setOneShot(false);
        animationDrawable.start();
    }

    public void openSuccess() {
        tv_msg.setText(R.string.open_door_success);
        tv_input_tips.setText(R.string.input_pwd_open);
        iv_shake.setImageResource(R.drawable.frame_anim_open_door);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_shake.getDrawable();
        // One-shot, so the door animation plays once and stays on its last frame.
        animationDrawable.setOneShot(true);
        animationDrawable.start();
    }

    public void openFailed() {
        // A static image replaces any running animation, and the message asks the user to try
        // again.
        iv_shake.setImageResource(R.drawable.opendoor_faild);
        tv_msg.setText(R.string.open_door_failed_try_again);
        tv_input_tips.setText(R.string.input_pwd_open);
    }

    public void openOldVenve() {
        iv_shake.setImageResource(R.drawable.old_pwd_open);
        tv_msg.setText(R.string.hi_iam_pwd_open_venue);
        tv_input_tips.setText(R.string.please_input_pwd_by_keyboard);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shake_open_holder, null, false);
        iv_shake = view.findViewById(R.id.iv_shake);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_open_pwd = view.findViewById(R.id.tv_open_pwd);
        tv_input_tips = view.findViewById(R.id.tv_input_tips);
        // Starting the loop during inflation means the waiting animation is already running when
        // the panel first appears.
        cyclesBox();
        return view;
    }
}

/*
 * A ButterKnife view binding for PlayCardActivity. The constructor finds the three views under the
 * source, sets the activity's fields and wires both buttons to viewClick through debouncing
 * listeners, keeping the button views for later. unbind clears the fields and listeners and can
 * run only once.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;

public class PlayCardActivity_ViewBinding implements Unbinder {
  private PlayCardActivity target;

  private View playCardBtnView;

  private View playTomBtnView;

  @UiThread
  public PlayCardActivity_ViewBinding(PlayCardActivity target) {
    // The one-argument form searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayCardActivity_ViewBinding(final PlayCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is missing or has the
    // wrong type.
    target.many_playcard = Utils.findRequiredViewAsType(source, R.id.many_playcard, "field 'many_playcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_card_btn, "field 'play_card_btn' and method 'viewClick'");
    target.play_card_btn = Utils.castView(view, R.id.play_card_btn, "field 'play_card_btn'", LinearLayout.class);
    playCardBtnView = view;
    // Both buttons send their clicks to the same viewClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_tom_btn, "field 'play_tom_btn' and method 'viewClick'");
    target.play_tom_btn = Utils.castView(view, R.id.play_tom_btn, "field 'play_tom_btn'", LinearLayout.class);
    playTomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCardActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.many_playcard = null;
    target.play_card_btn = null;
    target.play_tom_btn = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // listener classes.
    playCardBtnView.setOnClickListener(null);
    playCardBtnView = null;
    playTomBtnView.setOnClickListener(null);
    playTomBtnView = null;
  }
}

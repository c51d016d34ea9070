/*
 * Binds the avatar view of an ImageHeadAdapter row holder by id and clears it on unbind. Unbind
 * can succeed only once, because it drops the target.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

public class ImageHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageHeadAdapter.ViewHolder target;

  @UiThread
  public ImageHeadAdapter$ViewHolder_ViewBinding(ImageHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the row layout lacks this id or the view there is
    // not a HexagonViewV2.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", HexagonViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageHeadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
  }
}

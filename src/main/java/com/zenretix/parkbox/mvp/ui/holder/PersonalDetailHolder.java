/*
 * Row holder for a PersonalDetailBean.Box whose setData and onRelease do nothing, so each row
 * shows its layout exactly as inflated. setViewClickListener only stores the listener in a private
 * field.
 */
package com.zenretix.parkbox.mvp.ui.holder;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.zenretix.parkbox.mvp.model.entity.PersonalDetailBean;

public class PersonalDetailHolder extends BaseHolder<PersonalDetailBean.Box> {


    public PersonalDetailHolder(View itemView) {
        super(itemView);
    }

    /**
     * The data and position are ignored, so nothing in the row depends on the bound item.
     */
    @Override
    public void setData(PersonalDetailBean.Box data, int position) {

    }

    @Override
    protected void onRelease() {

    }


    public interface OnItemClickListener {
        void onViewClcik(View v, int pos);
    }

    private OnItemClickListener onItemClickListener;

    public void setViewClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

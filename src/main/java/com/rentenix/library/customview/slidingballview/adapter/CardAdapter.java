package com.rentenix.library.customview.slidingballview.adapter;

import android.support.v7.widget.CardView;

/**
 * Supplies the CardViews shown by the pager and their base elevation.
 */
public interface CardAdapter {

    /**
     * At rest the current card's elevation is base elevation times this factor.
     */
    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();


}

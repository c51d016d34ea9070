/*
 * Scales, fades and raises the cards of a ViewPager as the user swipes, driving the CardViews a
 * CardAdapter supplies from scroll callbacks. The constructor registers the object as the pager's
 * page-change listener, and onPageScrolled then works out which card is leaving and which is
 * arriving and blends scale, alpha and elevation between them by the scroll fraction. setScale and
 * setAlpha store how strong each effect is, and setCanScale and setCanAlpha switch the effects on
 * or off, applying or resetting them on the cards at once. onPageSelected passes the new position
 * to an optional onPageSelection callback, and transformPage does nothing.
 */
package com.rentenix.library.customview.slidingballview;

import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;

import com.rentenix.library.customview.slidingballview.adapter.CardAdapter;
import com.rentenix.library.customview.slidingballview.viewpager.ViewPager;

import turing.goldrats.com.goldrats_library.R;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * Its current item decides which card counts as focused when an effect is switched on or off.
     */
    private ViewPager mViewPager;
    private CardAdapter mAdapter;

    /**
     * The positionOffset from the previous onPageScrolled call, compared with the new one to tell
     * the scroll direction.
     */
    private float mLastOffset;
    private boolean mScalingEnabled;
    private boolean mAlphaEnabled;

    /**
     * Extra scale added to the focused card: 0 leaves it at normal size, and 0.1 makes it 1.1
     * times as large.
     */
    private float mScale = 0;
    /**
     * Base alpha for cards that are not focused; onPageScrolled adds the blend fraction to it.
     */
    private float mAlpha = 1;
    /**
     * Stays null until setOnPageSelection is called; onPageSelected checks for null before using
     * it.
     */
    onPageSelection onPageSelection;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;

        // Once registered here, onPageScrolled runs on every scroll without further setup.
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * mScale is set before setCanScale so that the current card is animated to the new size.
     */
    public void setScale(float scale, boolean can) {
        mScale = scale;
        setCanScale(can);
    }

    /**
     * mAlpha is set before setCanAlpha so that the cards that are not current take the new value.
     */
    public void setAlpha(float a, boolean can) {
        mAlpha = a;
        setCanAlpha(can);
    }


    /**
     * Only the current card is animated, to 1 or to 1 + mScale; other cards keep their scale until
     * onPageScrolled reaches them.
     */
    public void setCanScale(boolean can) {
        if (!can) {
            CardView currentCard = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1);
                currentCard.animate().scaleX(1);
            }

        } else {
            CardView currentCard = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
            if (currentCard != null) {
                currentCard.animate().scaleY(1 + mScale);
                currentCard.animate().scaleX(1 + mScale);
            }
        }
        mScalingEnabled = can;
    }

    /**
     * Walks every adapter position and skips cards not yet created. When switched off, every card
     * and its item_btn become fully opaque. When switched on, the current card stays opaque, and
     * the others take mAlpha with their button hidden at alpha 0.
     */
    public void setCanAlpha(boolean can) {
        if (!can) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                CardView cardView = mAdapter.getCardViewAt(i);
                if (cardView != null) {
                    cardView.setAlpha(1);
                    cardView.findViewById(R.id.item_btn).setAlpha(1);
                }
            }
        } else {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                CardView cardView = mAdapter.getCardViewAt(i);
                if (i == mViewPager.getCurrentItem()) {
                    if (cardView != null) {
                        cardView.setAlpha(1);
                        cardView.findViewById(R.id.item_btn).setAlpha(1);
                    }
                } else {
                    if (cardView != null) {
                        cardView.setAlpha(mAlpha);
                        cardView.findViewById(R.id.item_btn).setAlpha(0);
                    }
                }

            }
        }

        mAlphaEnabled = can;
    }


    @Override
    public void transformPage(View page, float position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("fuck", "position:" + position + "positionOffset:" + positionOffset + "positionOffsetPixels：" + positionOffsetPixels);
        float realOffset;
        float baseElevation = mAdapter.getBaseElevation();
        // A falling offset means the swipe is moving toward lower positions.
        boolean goingLeft = mLastOffset > positionOffset;
        // If we're going backwards, onPageScrolled receives the last position
        // instead of the current one
        int realCurrentPosition;
        int nextPosition;
        // Example going left with position 2 and positionOffset 0.3: the current card is 3, the
        // next card is 2, and realOffset is 0.7, so card 3 is 70% of the way out.
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }
        // Avoid crash on overscroll
        if (nextPosition > mAdapter.getCount() - 1
                || realCurrentPosition > mAdapter.getCount() - 1) {
            return;
        }
        CardView currentCard = mAdapter.getCardViewAt(realCurrentPosition);

        if (currentCard != null) {
            if (mScalingEnabled) {
                // With mScale 0.1 and realOffset 0.25, the current card is scaled to 1.075 and the
                // next card to 1.025.
                currentCard.setScaleX(1 + mScale * (1 - realOffset));
                currentCard.setScaleY(1 + mScale * (1 - realOffset));
            }
            if (mAlphaEnabled) {
                // The leaving card's alpha falls from 1 + mAlpha to mAlpha as realOffset goes from
                // 0 to 1, and its button fades from 1 to 0.
                currentCard.setAlpha(1 - realOffset + mAlpha);
                currentCard.findViewById(R.id.item_btn).setAlpha((1 - realOffset));
            }
            // The elevation is base * (1 + 7 * (1 - realOffset)) with MAX_ELEVATION_FACTOR 8. With
            // a base of 2, it is 16 when the card is fully focused and 2 when it is fully away.
            currentCard.setCardElevation(
                    (baseElevation + baseElevation
                            * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (1 - realOffset)));
        }
        CardView nextCard = mAdapter.getCardViewAt(nextPosition);
        // We might be scrolling fast enough so that the next (or previous) card
        // was already destroyed or a patch card hasn't been created yet.
        if (nextCard != null) {
            if (mScalingEnabled) {
                // This mirrors the current card, so the two added scales always sum to mScale.
                nextCard.setScaleX(1 + mScale * (realOffset));
                nextCard.setScaleY(1 + mScale * (realOffset));
            }
            if (mAlphaEnabled) {
                nextCard.setAlpha(realOffset + mAlpha);
                nextCard.findViewById(R.id.item_btn).setAlpha(realOffset);
            }
            nextCard.setCardElevation(
                    (baseElevation + baseElevation
                            * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * (realOffset)));
        }
        // Stored after the cards are updated, so the next call compares against this frame.
        mLastOffset = positionOffset;

    }

    public void setOnPageSelection(ShadowTransformer.onPageSelection onPageSelection) {
        this.onPageSelection = onPageSelection;
    }

    @Override
    public void onPageSelected(int position) {
        if (onPageSelection != null) {
            onPageSelection.onPageSelection(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Callback that onPageSelected calls with the newly selected page index.
     */
    public interface onPageSelection {
        void onPageSelection(int position);
    }

}

package com.rentenix.library.cardpanel;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;

/**
 * Supplies the cards of a CardSlidePanel: one layout for every card, the number of cards and the
 * binding of a card view to a position. The panel re-binds its cards when notifyDataSetChanged is
 * called.
 */
public abstract class CardAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * Layout inflated for each card view.
     */
    public abstract int getLayoutId();

    public abstract int getCount();

    /**
     * Shows position index in a card view; the panel may ask for positions past the end.
     */
    public abstract void bindView(View view, int index);

    public abstract Object getItem(int index);

    /**
     * Part of the card (in the card's coordinates) where a drag may start; null means the whole
     * card.
     */
    public Rect obtainDraggableArea(View view) {
        return null;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}

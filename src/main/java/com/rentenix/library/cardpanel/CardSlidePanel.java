package com.rentenix.library.cardpanel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stack of swipeable cards. The top card follows the finger; released past a quarter of the panel
 * width it flies out to that side (right = type 1, left = type 0), otherwise it springs back.
 * A few card views are inflated from the adapter's layout and reused: the top one shows position
 * {@code isShowing}, the ones below the following positions.
 *
 * <p>Listener calls: onShow(index) when a card becomes the top card, move(index, ratio, type) while
 * it is dragged (type 0 towards the right, 1 towards the left, 2 back at rest; ratio 0..1),
 * onCardVanish(index, type) when it leaves, and showVerify() when a drag or button swipe is tried
 * while moving is locked (setCanMove(3)).
 */
public class CardSlidePanel extends FrameLayout {

    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;

    /** Moving allowed. */
    public static final int MOVE_FREE = 1;
    /** Moving allowed while the daily quota lasts. */
    public static final int MOVE_LIMITED = 2;
    /** Moving locked: attempts ask the listener to show the verification steps. */
    public static final int MOVE_LOCKED = 3;

    private static final int VIEW_COUNT = 4;
    private static final float SCALE_STEP = 0.05f;
    private static final float MAX_ROTATION = 12f;
    private static final long VANISH_DURATION = 250;
    private static final long BACK_DURATION = 200;

    /** Card views, index 0 is the top card. */
    private final List<View> viewList = new ArrayList<>();
    /** Position each card view is bound to. */
    private final Map<View, Integer> boundIndex = new HashMap<>();
    /** Card views still flying out. */
    private final List<View> flying = new ArrayList<>();

    private CardAdapter adapter;
    private CardSwitchListener cardSwitchListener;
    private int isShowing = 0;
    private Object shownItem;
    private int canMove = MOVE_FREE;

    private final int touchSlop;
    private final float yOffsetStep;
    private float downX, downY;
    private boolean tracking, dragging, verifyAsked;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }
    };

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        yOffsetStep = 8 * context.getResources().getDisplayMetrics().density;
        setClipChildren(false);
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    /**
     * 1 or 2: cards may be swiped; 3: swiping is locked and showVerify is called instead.
     */
    public void setCanMove(int canMove) {
        this.canMove = canMove;
    }

    public int getCanMove() {
        return canMove;
    }

    /**
     * Inflates the card views and shows the adapter's cards from position 0.
     */
    public void setAdapter(CardAdapter cardAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = cardAdapter;
        isShowing = 0;
        shownItem = null;
        if (adapter == null) {
            return;
        }
        adapter.registerDataSetObserver(dataSetObserver);
        if (viewList.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < VIEW_COUNT; i++) {
                View card = inflater.inflate(adapter.getLayoutId(), this, false);
                viewList.add(card);
            }
            // bottom card first, so the top card is drawn last and gets the touches first
            for (int i = VIEW_COUNT - 1; i >= 0; i--) {
                addView(viewList.get(i));
            }
        }
        bindAll();
        notifyShow();
    }

    public CardAdapter getAdapter() {
        return adapter;
    }

    /**
     * Card view currently showing position index, or null when none does.
     */
    public View getView(int index) {
        for (View v : viewList) {
            Integer bound = boundIndex.get(v);
            if (bound != null && bound == index) {
                return v;
            }
        }
        return null;
    }

    /**
     * Position of the top card.
     */
    public int getShowingIndex() {
        return isShowing;
    }

    /**
     * Swipes the top card out as the buttons do: type 1 to the right, anything else to the left.
     */
    public void vanishOnBtnClick(int type) {
        if (adapter == null || isShowing >= adapter.getCount()) {
            return;
        }
        if (canMove == MOVE_LOCKED) {
            if (cardSwitchListener != null) {
                cardSwitchListener.showVerify();
            }
            return;
        }
        vanish(type == VANISH_TYPE_RIGHT ? VANISH_TYPE_RIGHT : VANISH_TYPE_LEFT);
    }

    private void onDataChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        boolean wasShowing = shownItem != null;
        boolean reset;
        if (wasShowing) {
            // a replaced list no longer has the shown card at its place: start again from 0
            reset = isShowing >= count || adapter.getItem(isShowing) != shownItem;
        } else {
            reset = isShowing >= count;
        }
        if (reset) {
            isShowing = 0;
        }
        bindAll();
        if (!wasShowing || reset) {
            notifyShow();
        }
    }

    private void notifyShow() {
        if (adapter != null && isShowing < adapter.getCount()) {
            shownItem = adapter.getItem(isShowing);
            if (cardSwitchListener != null) {
                cardSwitchListener.onShow(isShowing);
            }
        } else {
            shownItem = null;
        }
    }

    private void bindAll() {
        for (int i = 0; i < viewList.size(); i++) {
            bindCard(viewList.get(i), isShowing + i);
        }
        restack();
    }

    private void bindCard(View card, int index) {
        boundIndex.put(card, index);
        adapter.bindView(card, index);
    }

    /**
     * Puts the cards back in their resting places: each lower card a little smaller and lower.
     */
    private void restack() {
        for (int i = viewList.size() - 1; i >= 0; i--) {
            View v = viewList.get(i);
            if (flying.contains(v)) {
                continue;
            }
            int depth = Math.min(i, VIEW_COUNT - 2);
            v.setTranslationX(0);
            v.setTranslationY(depth * yOffsetStep);
            v.setRotation(0);
            v.setScaleX(1 - depth * SCALE_STEP);
            v.setScaleY(1 - depth * SCALE_STEP);
            v.bringToFront();
        }
        // cards still flying out stay on top until they are gone
        for (View v : flying) {
            v.bringToFront();
        }
        invalidate();
    }

    private void vanish(int type) {
        final int index = isShowing;
        final View top = viewList.remove(0);
        viewList.add(top);
        isShowing++;

        if (cardSwitchListener != null) {
            cardSwitchListener.onCardVanish(index, type);
        }

        float distance = Math.max(getWidth(), top.getWidth()) * 1.5f;
        if (distance > 0 && top.isAttachedToWindow()) {
            top.bringToFront();
            flying.add(top);
            top.animate()
                    .translationX(type == VANISH_TYPE_RIGHT ? distance : -distance)
                    .rotation(type == VANISH_TYPE_RIGHT ? MAX_ROTATION : -MAX_ROTATION)
                    .setDuration(VANISH_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            recycle(top);
                        }
                    })
                    .start();
            // the others move up now; the flown-out card stays on top until it is gone
            for (int i = 0; i < viewList.size() - 1; i++) {
                View v = viewList.get(i);
                int depth = Math.min(i, VIEW_COUNT - 2);
                v.setTranslationY(depth * yOffsetStep);
                v.setScaleX(1 - depth * SCALE_STEP);
                v.setScaleY(1 - depth * SCALE_STEP);
            }
        } else {
            recycle(top);
        }
        notifyShow();
    }

    /**
     * A card that left is bound to the position its new place in the stack stands for.
     */
    private void recycle(View card) {
        flying.remove(card);
        int depth = viewList.indexOf(card);
        if (depth < 0 || adapter == null) {
            return;
        }
        bindCard(card, isShowing + depth);
        restack();
    }

    private boolean canStartDrag(MotionEvent ev) {
        if (adapter == null || viewList.isEmpty() || isShowing >= adapter.getCount()) {
            return false;
        }
        View top = viewList.get(0);
        if (top.getVisibility() != VISIBLE) {
            return false;
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        Rect hit = new Rect();
        top.getHitRect(hit);
        if (!hit.contains(x, y)) {
            return false;
        }
        Rect area = adapter.obtainDraggableArea(top);
        if (area != null) {
            return area.contains(x - top.getLeft(), y - top.getTop());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = canStartDrag(ev);
                dragging = false;
                verifyAsked = false;
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                if (!wasDragging) {
                    tracking = false;
                }
                return wasDragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = canStartDrag(ev);
                dragging = false;
                verifyAsked = false;
                downX = ev.getX();
                downY = ev.getY();
                return tracking;
            case MotionEvent.ACTION_MOVE: {
                if (!tracking) {
                    return false;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragTo(dx, dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (tracking && dragging) {
                    release(ev.getX() - downX);
                }
                tracking = false;
                dragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (tracking && dragging) {
                    release(0);
                }
                tracking = false;
                dragging = false;
                return true;
            default:
                return tracking;
        }
    }

    private float threshold() {
        int w = getWidth();
        return w > 0 ? w / 4f : 1f;
    }

    private void dragTo(float dx, float dy) {
        if (canMove == MOVE_LOCKED) {
            if (!verifyAsked) {
                verifyAsked = true;
                if (cardSwitchListener != null) {
                    cardSwitchListener.showVerify();
                }
            }
            return;
        }
        View top = viewList.get(0);
        top.setTranslationX(dx);
        top.setTranslationY(dy);
        int w = getWidth() > 0 ? getWidth() : 1;
        top.setRotation(MAX_ROTATION * dx / w);
        float ratio = Math.min(1f, Math.abs(dx) / threshold());
        if (cardSwitchListener != null) {
            cardSwitchListener.move(isShowing, ratio, dx > 0 ? 0 : 1);
        }
    }

    private void release(float dx) {
        if (canMove != MOVE_LOCKED && Math.abs(dx) > threshold()) {
            vanish(dx > 0 ? VANISH_TYPE_RIGHT : VANISH_TYPE_LEFT);
            return;
        }
        View top = viewList.get(0);
        top.animate().translationX(0).translationY(0).rotation(0).setDuration(BACK_DURATION).start();
        if (cardSwitchListener != null) {
            cardSwitchListener.move(isShowing, 0, 2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // a cancelled fly-out runs no end action, so its card is recycled here
        for (View v : new ArrayList<>(flying)) {
            v.animate().cancel();
            recycle(v);
        }
    }

    /**
     * Card events of the panel.
     */
    public interface CardSwitchListener {
        /**
         * The card at index is now the top card.
         */
        void onShow(int index);

        /**
         * The card at index left the panel; type 1 to the right, 0 to the left.
         */
        void onCardVanish(int index, int type);

        /**
         * The top card is dragged: type 0 towards the right, 1 towards the left with ratio 0..1 of
         * the swipe distance, type 2 back at rest.
         */
        void move(int index, float ratio, int type);

        /**
         * A swipe was tried while moving is locked.
         */
        void showVerify();
    }
}

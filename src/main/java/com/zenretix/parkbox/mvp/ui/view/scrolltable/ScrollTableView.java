/*
 * Builds a scrollable weekly time grid in code. A fixed header row holds the day titles, above a
 * vertical ScrollView whose body holds one row per hour: a time label on the left and one
 * TimeOrderItemView per day. setDatas creates the views and the cells[hour][day] array.
 * setContentDatas then binds each cell through bindCell, which chooses between greyed-out, full
 * and priced display and installs a click handler. All cells share a single selected cell, and the
 * callback receives loaded, selection and deselection events.
 */
package com.zenretix.parkbox.mvp.ui.view.scrolltable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenretix.parkbox.mvp.model.entity.TimeOrder;
import com.zenretix.parkbox.mvp.ui.view.TimeOrderItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约时段表: 顶部一行是 7 天 (星期 + 日期), 左侧一列是整点, 中间 24 行 x 7 列的时段格子.
 * 数据 (TimeOrder.getOrder) 已按 [小时][天] 排好. 点一个格子回调 onitemCallback(格子, 天 x, 小时 y),
 * 再点同一个格子取消选择 (cancelSelect). 今天已过去的小时 (y 小于 setCurrTime 的值) 不能点.
 */
public class ScrollTableView extends LinearLayout {

    /** 时段选择回调 */
    public interface ContentChoiceCallback {
        void onitemCallback(TimeOrder.OrderBean selectedBean, int x, int y);

        void cancelSelect();

        void onLoaded();
    }

    /**
     * Fixed grid size: data beyond 24 rows or 7 columns is ignored, and shorter data leaves cells
     * empty.
     */
    private static final int DAYS = 7;
    private static final int HOURS = 24;

    /**
     * Row height of 50 density units; it is also the scroll step per row in setScrollTo.
     */
    private final int cellHeight;
    /**
     * Width of the time label column and of the header's empty corner cell, so the day columns
     * line up.
     */
    private final int leftWidth;
    private final LinearLayout header;
    private final ScrollView scrollView;
    private final LinearLayout body;
    private ContentChoiceCallback callback;
    /**
     * -1 means no hour is past, since y < -1 never holds.
     */
    private int currTime = -1;
    /**
     * Indexed [hour][day]; null until setDatas runs.
     */
    private TimeOrderItemView[][] cells;
    /**
     * The one cell showing its check mark, or null.
     */
    private TimeOrderItemView selected;

    public ScrollTableView(Context context) {
        this(context, null);
    }

    public ScrollTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        cellHeight = (int) (50 * density);
        leftWidth = (int) (45 * density);
        header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView = new ScrollView(context);
        body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        scrollView.addView(body, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Weight 1 with zero height gives the scroll area all the space left under the header.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** 当前小时 (已按临近整点修正) */
    public void setCurrTime(int currTime) {
        this.currTime = currTime;
    }

    public void initContentChoiceCallback(ContentChoiceCallback callback) {
        this.callback = callback;
    }

    /**
     * 建表头, 左侧时间和空格子.
     *
     * @param weeks      7 个星期名, 从今天起
     * @param dates      7 个日期标题
     * @param leftTitles 每行的时间标题
     */
    public void setDatas(List<String> weeks, List<String> dates, List<String> leftTitles, TimeOrder timeOrder) {
        header.removeAllViews();
        body.removeAllViews();
        // An empty corner cell with the left column's width keeps each day title above its column.
        header.addView(text("", 11, "#999999"), new LayoutParams(leftWidth, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < DAYS; i++) {
            // Missing or short lists give empty titles instead of failing.
            String week = weeks != null && i < weeks.size() ? weeks.get(i) : "";
            String date = dates != null && i < dates.size() ? dates.get(i) : "";
            // The first day's title gets a distinct colour.
            TextView title = text(week + "\n" + date, 12, i == 0 ? "#ff5800" : "#333333");
            // The padding is in raw pixels, not density units.
            title.setPadding(0, 8, 0, 8);
            header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        cells = new TimeOrderItemView[HOURS][DAYS];
        for (int y = 0; y < HOURS; y++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            // Falls back to y + ":00", for example "9:00" for row 9.
            String left = leftTitles != null && y < leftTitles.size() ? leftTitles.get(y) : (y + ":00");
            TextView tv = text(left, 11, "#999999");
            tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            row.addView(tv, new LayoutParams(leftWidth, cellHeight));
            for (int x = 0; x < DAYS; x++) {
                TimeOrderItemView cell = new TimeOrderItemView(getContext(), null);
                cell.text.setText("");
                cell.iv_icon.setVisibility(View.GONE);
                cell.iv_chose.setVisibility(View.GONE);
                cell.hasSuperman.setVisibility(View.GONE);
                // Cells start disabled and blank until setContentDatas binds data.
                cell.setEnabled(false);
                cells[y][x] = cell;
                row.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            body.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
        }
        // Data is bound only when present; otherwise the grid stays blank.
        if (timeOrder != null && timeOrder.getOrder() != null) {
            setContentDatas(timeOrder);
        }
    }

    /** 用 [小时][天] 排好的时段数据填格子 */
    public void setContentDatas(TimeOrder timeOrder) {
        // Builds an untitled grid first if setDatas was never called, so the cells exist.
        if (cells == null) {
            setDatas(new ArrayList<String>(), new ArrayList<String>(), null, null);
        }
        // Rebinding forgets the remembered selection, and bindCell hides every check mark.
        selected = null;
        List<List<TimeOrder.OrderBean>> order = timeOrder.getOrder();
        for (int y = 0; y < HOURS; y++) {
            for (int x = 0; x < DAYS; x++) {
                // A missing, null or short row yields a null bean, which bindCell shows as an
                // unavailable cell.
                TimeOrder.OrderBean bean = order != null && y < order.size() && order.get(y) != null
                        && x < order.get(y).size() ? order.get(y).get(x) : null;
                bindCell(cells[y][x], bean, x, y);
            }
        }
        // onLoaded fires after every cell is bound.
        if (callback != null) {
            callback.onLoaded();
        }
    }

    private void bindCell(final TimeOrderItemView cell, final TimeOrder.OrderBean bean, final int x, final int y) {
        cell.iv_chose.setVisibility(View.GONE);
        // Only the first day column (x == 0) can be past; with currTime 14, rows 0 to 13 of that
        // column are greyed out.
        boolean past = x == 0 && y < currTime;
        if (bean == null || past) {
            cell.text.setText("");
            cell.iv_icon.setVisibility(View.GONE);
            cell.hasSuperman.setVisibility(View.GONE);
            cell.setEnabled(false);
            // Clearing the listener stops clicks from a previous binding of this same cell.
            cell.setOnClickListener(null);
            cell.item_time_layout.setBackgroundColor(Color.parseColor("#f2f2f2"));
            return;
        }
        cell.item_time_layout.setBackgroundColor(Color.WHITE);
        // is_full 1 shows the full label instead of the price; the cell stays clickable.
        if (bean.getIs_full() == 1) {
            cell.text.setText("满员");
            cell.text.setTextColor(Color.parseColor("#999999"));
        } else {
            cell.text.setText("¥" + bean.getPrice());
            cell.text.setTextColor(Color.parseColor("#333333"));
        }
        // type 1 shows the icon; any other value hides it.
        cell.iv_icon.setVisibility(bean.getType() == 1 ? View.VISIBLE : View.GONE);
        // is_talent counts as set when it is non-null, non-empty and not the string "0".
        cell.hasSuperman.setVisibility(bean.getIs_talent() != null && bean.getIs_talent().length() > 0
                && !"0".equals(bean.getIs_talent()) ? View.VISIBLE : View.GONE);
        cell.setEnabled(true);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected cell again deselects it and reports cancelSelect instead of
                // a selection.
                if (selected == cell) {
                    cell.iv_chose.setVisibility(View.GONE);
                    selected = null;
                    if (callback != null) callback.cancelSelect();
                    return;
                }
                // Only one cell can be selected, so the previous check mark is cleared first.
                if (selected != null) {
                    selected.iv_chose.setVisibility(View.GONE);
                    selected = null;
                }
                // Only is_full 0 selects the cell. Any other value leaves nothing selected but
                // still reports onitemCallback, so the callback sees every tap.
                if (bean.getIs_full() == 0) {
                    selected = cell;
                    cell.iv_chose.setVisibility(View.VISIBLE);
                }
                // x is the day column and y is the hour row of the tapped cell.
                if (callback != null) callback.onitemCallback(bean, x, y);
            }
        });
    }

    /** 滚动到第 y 行 (x 不用, 表格不横向滚动); y 小于 0 按 0 处理 */
    public void setScrollTo(int x, final int y) {
        // Queued on the scroll view so the scroll runs after pending layout, when the rows have
        // their height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Row y starts at y * cellHeight; y 8 with 150 px rows scrolls to 1200 px.
                // ScrollView clamps values past the end of its content.
                scrollView.scrollTo(0, Math.max(0, y) * cellHeight);
            }
        });
    }

    /**
     * A shared factory for centred labels, with the size in sp and the colour given as a string
     * for parseColor.
     */
    private TextView text(String s, int sp, String color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}

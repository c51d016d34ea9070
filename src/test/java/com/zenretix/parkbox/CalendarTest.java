/*
 * Robolectric tests of the calendar on the achievements tab of MainActivity, built on the signIn,
 * open and waitFor helpers of JobTestBase. openCalendar finds the tab by its label with withText,
 * clicks it and returns the ViewPager of month pages. grid takes the GridView of the fragment at a
 * pager position and lays it out. dayBackground maps a date to its cell and reads which drawable
 * resource the cell's background came from. The tests cover three cases: a booked day's cell
 * changing once the order is checked in, paging back to last December, and a failed month request
 * that still draws the month.
 */
package com.zenretix.parkbox;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.adapter.CalendarViewPagerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The achievements tab: check-in calendar over the orders. */
public class CalendarTest extends JobTestBase {

    /** The view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        // Searches depth-first and tests the root before its children, so the first match in
        // pre-order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Returns the first child subtree that holds a match, so later siblings are never
                // searched.
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // Reached for a non-TextView leaf or a group with no matching descendant.
        return null;
    }

    /** The day cells of the calendar page at this pager position, laid out. */
    private static GridView grid(ViewPager pager, int position) {
        CalendarViewPagerAdapter adapter = (CalendarViewPagerAdapter) pager.getAdapter();
        // Null until the pager has created the fragment for this position and inflated its view;
        // callers poll through waitFor and check for null first.
        if (adapter.getFragment(position) == null || adapter.getFragment(position).getView() == null) {
            return null;
        }
        GridView grid = (GridView) adapter.getFragment(position).getView().findViewById(R.id.gv_calendar);
        // Without a measure and layout pass the GridView has no child cells and getChildAt returns
        // null.
        HomeTabTest.layout(grid);
        return grid;
    }

    /** The background of the day's cell on the calendar page at this pager position. */
    private static int dayBackground(ViewPager pager, int position, LocalDate day) {
        // getValue runs Monday=1 to Sunday=7, and % 7 turns Sunday into 0, e.g. a month starting
        // on a Wednesday gives col 3, so its 10th is cell 3+10-1=12.
        int col = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7; // the weeks start on Sunday
        // Assumes one leading blank cell for each weekday before the 1st, and that every cell was
        // laid out by grid.
        View cell = grid(pager, position).getChildAt(col + day.getDayOfMonth() - 1).findViewById(R.id.tv_day);
        // 0 stands for no background; otherwise the Robolectric shadow gives the resource id the
        // drawable was inflated from, which is compared with R.drawable ids.
        return cell.getBackground() == null ? 0 : shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    /**
     * Needs main to have been opened after sign-in. Clicks the label's grandparent, the tab
     * container, then waits for the pager view, which exists only once the tab's page is inflated.
     */
    private static ViewPager openCalendar(final MainActivity main) throws Exception {
        waitFor("the tab bar", () -> withText(main.getWindow().getDecorView(), "成就") != null);
        ((View) withText(main.getWindow().getDecorView(), "成就").getParent().getParent()).performClick();
        waitFor("the calendar", () -> main.findViewById(R.id.vp_calendar) != null);
        return (ViewPager) main.findViewById(R.id.vp_calendar);
    }

    /**
     * Books a slot one day back, waits for its cell to show the retroactive mark, checks in from
     * the order row and waits for the mark to change.
     */
    @Test
    public void achievementsTabChecksInAndShowsItOnTheCalendar() throws Exception {
        signIn("13800000006");
        // a workout that ended yesterday at this hour: at any hour, even just after midnight, a day with a finished one
        final long slot = currentSlot() - 86400;
        OrdersTest.bookAt("3", slot);
        // The local date in the system zone, used to find the cell.
        final LocalDate day = Instant.ofEpochSecond(slot).atZone(ZoneId.systemDefault()).toLocalDate();

        final MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        final ViewPager pager = openCalendar(main);
        // Calendar.MONTH is zero-based, so +1 gives 1 to 12 as the header shows it.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(month + "月", ((TextView) main.findViewById(R.id.tv_current)).getText().toString());
        // on the 1st, yesterday is on last month's page: swipe back to it
        final int page = CalendarViewPagerAdapter.CURRENT_PAGE - (day.getMonthValue() == month ? 0 : 1);
        // For example, on March 1 the booked day is February 28, month 2 differs from 3, and the
        // page becomes CURRENT_PAGE - 1.
        pager.setCurrentItem(page);
        // The retroactive mark is the state before the check-in below.
        waitFor("yesterday's booking on the calendar", () -> grid(pager, page) != null
                && dayBackground(pager, page, day) == R.drawable.iv_achivement_retroactive);

        final RecyclerView rows = (RecyclerView) main.findViewById(R.id.recyclerview);
        waitFor("the finished order", () -> OrdersTest.row(rows, R.id.orderiten_time, slot) != null);
        OrdersTest.row(rows, R.id.orderiten_time, slot).findViewById(R.id.orderiten_ll1).performClick();
        // Success is judged only by the latest toast's text.
        waitFor("the check-in", () -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        rows.scrollToPosition(0); // back up to the calendar
        // The same page index is reused, since the pager was not moved.
        waitFor("the checked-in day", () -> dayBackground(pager, page, day) == R.drawable.iv_achivement_already);
    }

    @Test
    public void swipingBackPagesMonthsIntoLastYear() throws Exception {
        signIn("13760000011");
        final MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        final ViewPager pager = openCalendar(main);
        Calendar now = Calendar.getInstance();
        // One page per month with CURRENT_PAGE as this month, e.g. in May (month 5) CURRENT_PAGE -
        // 5 is last December.
        final int december = CalendarViewPagerAdapter.CURRENT_PAGE - (now.get(Calendar.MONTH) + 1);
        pager.setCurrentItem(december);
        // All three must hold together: the pager moved, the header updated and the grid has
        // cells.
        waitFor("last December", () -> pager.getCurrentItem() == december
                && "12月".equals(((TextView) main.findViewById(R.id.tv_current)).getText().toString())
                && grid(pager, december) != null && grid(pager, december).getAdapter().getCount() > 0);
        assertEquals("11月", ((TextView) main.findViewById(R.id.tv_previous)).getText().toString());
        assertEquals("1月", ((TextView) main.findViewById(R.id.tv_next)).getText().toString());

        // the page is that December: its first falls on its weekday column, 31 days, then January
        Calendar first = new java.util.GregorianCalendar(now.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 1);
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so subtracting SUNDAY gives a Sunday-first
        // column of 0 to 6, the same column dayBackground computes.
        int col = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        GridView days = grid(pager, december);
        // Six weeks of seven cells, whatever the month's length.
        assertEquals(42, days.getAdapter().getCount());
        assertEquals("1", ((TextView) days.getChildAt(col).findViewById(R.id.tv_day)).getText().toString());
        // Cell col+30 is the 31st; the next cell holds January's 1st as trailing fill.
        assertEquals("31", ((TextView) days.getChildAt(col + 30).findViewById(R.id.tv_day)).getText().toString());
        assertEquals("1", ((TextView) days.getChildAt(col + 31).findViewById(R.id.tv_day)).getText().toString());
    }

    @Test
    public void aFailedMonthRequestStillShowsTheMonth() throws Exception {
        signIn("13760000012");
        // Makes the server fail the monthOrder call; the finally block switches this off so later
        // tests get real replies.
        SessionTest.stub("a=fail&api=Order/monthOrder&on=1");
        try {
            final MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            final ViewPager pager = openCalendar(main);
            final int page = CalendarViewPagerAdapter.CURRENT_PAGE;
            // A full 42-cell grid shows the month was drawn without its orders.
            waitFor("this month's days", () -> grid(pager, page) != null && grid(pager, page).getAdapter().getCount() == 42);
        } finally {
            SessionTest.stub("a=fail&api=Order/monthOrder&on=0");
        }
    }
}

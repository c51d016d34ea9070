/*
 * Shows a month grid of day cells, styling each from its CalendarDate entry. getView compares the
 * cell's date with today to choose among three paths: future days, past days and today itself.
 * Past days, and future days whose is_clock value is neither "0" nor "1", go through setSign. That
 * helper maps is_clock "0" and "1" to a drawable with white text and clears the background for any
 * other value. Days outside the shown month are drawn grey with no background.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.calendar.CalendarDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarGridViewAdapter extends BaseAdapter {

    /**
     * Backing list; the constructor keeps the caller's list itself, so setData clears and refills
     * that same list object.
     */
    private List<CalendarDate> mListData = new ArrayList<>();

    public CalendarGridViewAdapter(List<CalendarDate> list) {
        mListData = list;
    }

    /**
     * Replaces the contents of the held list in place and redraws the grid.
     */
    public void setData(List<CalendarDate> list) {
        mListData.clear();
        mListData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the CalendarDate; callers that need the entry read it
        // by position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Cells are recycled: the holder is stored as the view's tag on first inflation and
        // fetched from it on reuse.
        ViewHolder Viewholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_calendar, parent, false);
            Viewholder = new ViewHolder(convertView);
            convertView.setTag(Viewholder);
        } else
            Viewholder = (ViewHolder) convertView.getTag();
        CalendarDate item = mListData.get(position);

        Viewholder.tv_day.setText(item.getSolar().solarDay + "");
        // c is a clone of now with only year, month and day changed, so it keeps the current time
        // of day. after/before therefore differ exactly when the calendar day differs, and a cell
        // for today compares equal and falls into the final else branch.
        Calendar today=Calendar.getInstance();
        Calendar c = (Calendar) today.clone();
        c.set(Calendar.YEAR, item.getSolar().solarYear);
        // Calendar.MONTH counts from zero, so a solarMonth of 3 becomes 2, which Calendar treats
        // as March.
        c.set(Calendar.MONTH, item.getSolar().solarMonth - 1);
        c.set(Calendar.DATE, item.getSolar().solarDay);
        if (item.isInThisMonth()) {
            Viewholder.tv_day.setTextColor(Color.parseColor("#333333"));
            if (c.after(today)) {//更改背景色
                if("0".equals(item.getIs_clock())||"1".equals(item.getIs_clock())){
                    Viewholder.tv_day.setBackgroundResource(R.drawable.iv_achivement_will);
                    Viewholder.tv_day.setTextColor(Color.parseColor("#ff5800"));
                }else{
                    setSign(Viewholder,item,parent.getContext());
                }
            } else if (c.before(today)){
                setSign(Viewholder,item,parent.getContext());
            }else {
                // For today, the item's ctime in milliseconds is compared with the current instant
                // rather than the day. A future ctime with is_clock "0" or "1" gets the pending
                // drawable; a past one goes through setSign.
                Calendar c2=Calendar.getInstance();
                Date date=new Date(item.getCtime());
                c2.setTime(date);
                if(c2.after(Calendar.getInstance())
                        &&("0".equals(item.getIs_clock())||"1".equals(item.getIs_clock()))){
                    Viewholder.tv_day.setBackgroundResource(R.drawable.iv_achivement_will);
                }else if(c2.before(Calendar.getInstance())
                        &&("0".equals(item.getIs_clock())||"1".equals(item.getIs_clock()))){
                    setSign(Viewholder,item,parent.getContext());
                }
                // Set after setSign so that today's cell always ends up orange, overriding the
                // white text setSign may apply; the day number is replaced by "今".
                Viewholder.tv_day.setTextColor(Color.parseColor("#ff5800"));
                Viewholder.tv_day.setText("今");
            }
        } else {
            // Resets the visibility, colour and background a recycled view may carry over from an
            // in-month cell.
            Viewholder.tv_day.setVisibility(View.VISIBLE);
            Viewholder.tv_day.setTextColor(Color.parseColor("#879ca6"));
            Viewholder.tv_day.setBackground(null);
        }
        return convertView;
    }
    private void setSign(ViewHolder holder, CalendarDate item, Context context){
        if("0".equals(item.getIs_clock())){
            holder.tv_day.setBackgroundResource(R.drawable.iv_achivement_retroactive);
            holder.tv_day.setTextColor(context.getResources().getColor(R.color.white));
        }else if("1".equals(item.getIs_clock())){
            holder.tv_day.setBackgroundResource(R.drawable.iv_achivement_already);
            holder.tv_day.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.tv_day.setBackground(null);
        }
    }

    public static class ViewHolder {
        private TextView tv_day;

        public ViewHolder(View itemView) {
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
        }
    }
}

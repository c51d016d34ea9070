/*
 * Feeds a RecyclerView with an order list split into two sections: a caller-supplied header view
 * at position 0, then an optional heading plus one row per noAll entry, then an optional heading
 * plus one row per yesAll entry. getItemCount and getItemViewType derive this layout from the two
 * list sizes alone. onCreateViewHolder builds a holder per type, and onBindViewHolder maps an
 * adapter position back to a list index and fills the row. Taps are passed to five listener
 * interfaces registered through the setters at the end, and each must be set before its row is
 * tapped, since it is called directly.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentenix.library.customview.layoutmanager.MyLayoutManager;
import com.rentenix.library.utils.DataHelper;
import com.rentenix.library.utils.TimeUtils;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Listener slots stay null until their setter runs. The click handlers call them without a
     * check, so a tap before registration throws inside onClick, outside the bind try block.
     */
    public OnItemClickListener onItemClickListener;
    public OnAppiontmentListener onAppiontmentListener;
    public CallPhoneListener callPhoneListener;
    public OnItemNOClickListener onItemNOClickListener;
    public PlayCardListener playCardListener;

    /**
     * These empty lists are replaced by the constructor arguments. The adapter keeps those
     * references, so the caller's later edits to them change counts and binds the next time the
     * RecyclerView asks.
     */
    public List<OrderSummary.OrderListBean> yesAll = new ArrayList<>();
    public List<OrderSummary.OrderListBean> noAll = new ArrayList<>();

    /**
     * View-type ids returned by getItemViewType and compared in onCreateViewHolder; they only need
     * to be distinct from one another.
     */
    public static final int TYPE_VIEWPAGER = 0XFF00;
    public static final int TYPE_HEAD_1 = 0XFF01;
    public static final int TYPE_HEAD_2 = 0XFF02;
    public static final int TYPE_Content_1 = 0XFF03;
    public static final int TYPE_Content_2 = 0XFF04;
    public static final int TYPE_Content_3 = 0XFF05;

    public Application context;
    /**
     * The caller-built view is used as the item of the position-0 holder and is never inflated
     * here.
     */
    private View mHeaderView;

    public OrderFragmentAdapter(List<OrderSummary.OrderListBean> yesAll, List<OrderSummary.OrderListBean> noAll, Application context, View headerView) {
        this.yesAll = yesAll;
        this.noAll = noAll;
        this.context = context;
        mHeaderView = headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts null, so a viewType that matches no branch returns null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_VIEWPAGER) {
            holder = new ItemViewPager(mHeaderView);
        } else if (viewType == TYPE_HEAD_1) {
            // Each other type inflates its own layout with attachToRoot false, leaving the
            // RecyclerView to attach the row itself.
            holder = new ItemHead1(LayoutInflater.from(context).inflate(R.layout.item_head_1, parent, false));
        } else if (viewType == TYPE_HEAD_2) {
            holder = new ItemHead2(LayoutInflater.from(context).inflate(R.layout.item_head_2, parent, false));
        } else if (viewType == TYPE_Content_1) {
            holder = new ContentNo(LayoutInflater.from(context).inflate(R.layout.order_nocomplete, parent, false));
        } else if (viewType == TYPE_Content_2) {
            holder = new ContentYes(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));

        } else if(viewType == TYPE_Content_3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_presenter_coupon,parent,false);

            CouponHolder couponHolder = new CouponHolder(view);
            holder = couponHolder;

        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // A non-empty list adds one heading row plus its entries. An empty list adds nothing, not
        // even its heading.
        int num = noAll.size() > 0 ? noAll.size() + 1 : 0;          //未完成标题及列表
        int num2 = yesAll.size() > 0 ? yesAll.size() + 1 : 0;      //已完成标题及列表

        // The leading 1 is the header at position 0. Example: noAll 2 and yesAll 3 give 1 + 3 + 4
        // = 8 rows.
        return 1 + num + num2;

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the list sizes are.
        if (position == 0)
            return TYPE_VIEWPAGER;

        // With both lists filled, e.g. noAll 2 and yesAll 3: position 1 is HEAD_1, 2..3 are
        // Content_1, 4 is HEAD_2 and 5..7 are Content_2, matching the count of 8.
        if (noAll.size() > 0 && yesAll.size() > 0) {
            if (position == 1) //第一位
                return TYPE_HEAD_1;
            else if (2 <= position && position <= noAll.size() + 1) {
                return TYPE_Content_1;
            } else if (noAll.size() + 2 == position) {
                return TYPE_HEAD_2;
            } else if (noAll.size() + 3 <= position) {
                return TYPE_Content_2;
            }
        } else if (noAll.size() == 0 && yesAll.size() > 0) {
            // With only yesAll filled, HEAD_2 takes position 1 and yesAll rows start at 2.
            if (position == 1) {
                return TYPE_HEAD_2;
            } else if (2 <= position && position <= yesAll.size() + 1) {
                return TYPE_Content_2;
            }
        } else if (noAll.size() > 0 && yesAll.size() == 0) {
            // With only noAll filled, the same shape holds with HEAD_1 and Content_1.
            if (position == 1) {
                return TYPE_HEAD_1;
            } else if (2 <= position && position <= noAll.size() + 1) {
                return TYPE_Content_1;
            }
        }
        // Reached when both lists are empty or a position falls outside every range above; the
        // header type is the fallback.
        return TYPE_VIEWPAGER;
    }

    /**
     * Builds the companion caption for a row from the sizes of the customer list's other and
     * relation lists. A null or empty list counts as 0.
     */
    public String getTotalNum(OrderSummary.OrderListBean order) {
        int other = 0;
        int relation = 0;

        String str = "";
        try {
            if (order.getCustomerList().getOther() != null && !order.getCustomerList().getOther().isEmpty())
                other = order.getCustomerList().getOther().size();
            if (order.getCustomerList().getRelation() != null && !order.getCustomerList().getRelation().isEmpty())
                relation = order.getCustomerList().getRelation().size();

            // One person is subtracted from the combined count, except for a status-3 order with
            // no relation entries. Example: relation 2 and other 1 give 2, while status 3 with
            // relation 0 and other 1 keeps 1.
            if (order.getStatus() == 3 && relation == 0)
                other = other;
            else
                other = relation + other - 1;

            // A count of zero or less yields an empty caption.
            if (other > 0)
                str = "已有" + (other) + "位健身伙伴";
            else
                str = "";
        } catch (Exception e) {
            // Any exception here, such as from a null customer list, is printed, and the empty
            // string set above is returned.
            e.printStackTrace();
        }
        return str;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A failure anywhere in binding is printed and swallowed, leaving the row with whatever
        // was set before the throw, which may include values from a recycled row.
        try {
            // Header, coupon and heading holders carry no data, so nothing is bound for them.
            if (holder instanceof ItemViewPager) {

            } else if(holder instanceof CouponHolder) {

            } else if (holder instanceof ItemHead1) {

            } else if (holder instanceof ItemHead2) {

            } else if (holder instanceof ContentNo) {
                ((ContentNo) holder).box_name.setText(noAll.get(position - 2).getName());

                // noAll rows start at position 2 in every layout that has them, so position - 2 is
                // the list index. valid_time is treated as seconds: it is multiplied by 1000 for
                // the formatter and compared below with the current time in seconds.
                long start = noAll.get(position - 2).getValid_time();//开锁时间

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
                String date = TimeUtils.millis2String(start*1000, format);
                // Characters 11..12 of the "yyyy-MM-dd HH" result are the hour, and the shown slot
                // ends one hour later. Example: hour 09 parses to 9 and gives an end of 10.
                int hour = Integer.parseInt(date.substring(11, 13)) + 1;
                String str1 = String.valueOf(hour);
                ((ContentNo) holder).box_time.setText(date + ":00 至 " + str1 + ":00");

                ((ContentNo) holder).box_address.setText(noAll.get(position - 2).getGym_address());
                ((ContentNo) holder).box_number.setText(getTotalNum(noAll.get(position - 2)));
                ((ContentNo) holder).open_pwd.setText(noAll.get(position - 2).getCode());

                //判断开门密码出现时间
                try{

                    long currentTime = System.currentTimeMillis() / 1000;//当前系统时间

                    //入场前的时间差
                    long endTime = currentTime-start;

                    //换算成分钟
                    int differMin = (int) (Math.abs(endTime)/60);

                    // Once the start time has passed, the code and its label show. Before that
                    // they show only within 5 minutes of it: 240 s before start gives differMin 4
                    // and shows them, and 600 s before gives 10 and hides them. Both branches set
                    // visibility, so a recycled row is reset.
                    if(endTime>0){
                        ((ContentNo) holder).open_pwd.setVisibility(View.VISIBLE);
                        ((ContentNo) holder).open_pwd_des.setVisibility(View.VISIBLE);
                    }else{
                        if(differMin<=5){
                            ((ContentNo) holder).open_pwd.setVisibility(View.VISIBLE);
                            ((ContentNo) holder).open_pwd_des.setVisibility(View.VISIBLE);
                        }else{
                            ((ContentNo) holder).open_pwd.setVisibility(View.GONE);
                            ((ContentNo) holder).open_pwd_des.setVisibility(View.GONE);
                        }
                    }


                }catch (Exception e){
                    // A failure here only skips the visibility update; the rest of the row is
                    // still bound.
                    e.printStackTrace();
                }

                // The customer list feeds a horizontal icon strip. A new layout manager and icon
                // adapter are created on every bind.
                OrderSummary.OrderListBean.customerListBean customerList = noAll.get(position - 2).getCustomerList();

                MyLayoutManager myLayoutManager = new MyLayoutManager(context);
                myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平滑动

                UiUtils.configRecycleView(((ContentNo) holder).recyclerview, myLayoutManager);
                ((ContentNo) holder).recyclerview.setAdapter(new OrderListIconAdapter(context, customerList));

                ((ContentNo) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records "2" under isComplete before notifying; taps on yesAll rows
                        // record "1" instead.
                        DataHelper.SetStringSF("isComplete", "2");
                        // position is the value captured at bind time, so the index reported comes
                        // from that bind.
                        onItemNOClickListener.onViewNOClcik(v, position - 2, noAll.get(position - 2));
                    }
                });
            } else if (holder instanceof ContentYes) {
                // The yesAll index depends on whether the noAll section exists. With noAll empty,
                // yesAll starts at position 2 (offset 2); otherwise it starts after the header,
                // the noAll heading, the noAll rows and its own heading (offset 3). Example: noAll
                // 2 and position 5 give 5 - 2 - 3 = 0.
                if (noAll.size() == 0) //未完成的预约列表长度为 0
                {
                    ((ContentYes) holder).orderiten_name.setText(yesAll.get(position - noAll.size() - 2).getName());
                    long start = yesAll.get(position - noAll.size() - 2).getValid_time();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
                    String date = TimeUtils.millis2String(start*1000, format);
                    int hour = Integer.parseInt(date.substring(11, 13)) + 1;
                    String str1 = String.valueOf(hour);
                    ((ContentYes) holder).orderiten_time.setText(date + ":00 至 " + str1 + ":00");
                    ((ContentYes) holder).orderiten_address.setText(yesAll.get(position - noAll.size() - 2).getGym_address());
                    ((ContentYes) holder).orderiten_peoples.setText(getTotalNum(yesAll.get(position - noAll.size() - 2)));
                    int status = yesAll.get(position - noAll.size() - 2).getStatus();
                    String is_clock = yesAll.get(position - noAll.size() - 2).getIs_clock();//是否打卡 1 已签到
                    // Status 3 shows the cancelled label, hides the punch-in row and gives tv3 the
                    // orange style; any other status defers to is_clock.
                    if (status == 3) { //已取消
                        ((ContentYes) holder).orderiten_cancel.setVisibility(View.VISIBLE);
                        ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                        ((ContentYes) holder).orderiten_tv3.setBackgroundResource(R.drawable.bg_oranger);
                        ((ContentYes) holder).orderiten_tv3.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        ((ContentYes) holder).orderiten_cancel.setVisibility(View.GONE);
                        // "1" hides the punch-in row and "0" shows it. Any other value, null
                        // included, leaves the visibility and style from the recycled holder.
                        if ("1".equals(is_clock)) {
                            ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                            ((ContentYes) holder).orderiten_tv3.setBackgroundResource(R.drawable.bg_oranger);
                            ((ContentYes) holder).orderiten_tv3.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("0".equals(is_clock)) {
                            ((ContentYes) holder).orderiten_ll1.setVisibility(View.VISIBLE);
                            ((ContentYes) holder).orderiten_tv3.setBackgroundResource(R.drawable.order_itenbg);
                            ((ContentYes) holder).orderiten_tv3.setTextColor(Color.parseColor("#333333"));
                        }
                    }

                    OrderSummary.OrderListBean.customerListBean customerList = yesAll.get(position - noAll.size() - 2).getCustomerList();

                    MyLayoutManager myLayoutManager = new MyLayoutManager(context);
                    myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平滑动
                    UiUtils.configRecycleView(((ContentYes) holder).orderiten_icons, myLayoutManager);
                    ((ContentYes) holder).orderiten_icons.setAdapter(new OrderListIconAdapter(context, customerList));

                    ((ContentYes) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Inside each listener the index is recomputed from noAll.size() at
                            // tap time, while position stays the value from bind time.
                            DataHelper.SetStringSF("isComplete", "1");
                            onItemClickListener.onViewClcik(v, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2));
                        }
                    });

                    ((ContentYes) holder).orderiten_tv3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes only the venue id, not the whole order.
                            onAppiontmentListener.onAppiont(view, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2).getVenue_id());
                        }
                    });

                    ((ContentYes) holder).orderiten_ll2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Taps on ll2 hand the whole order to the phone listener.
                            callPhoneListener.callPhone(view, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2));
                        }
                    });

                    ((ContentYes) holder).orderiten_ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Taps on ll1 pass the order id to the punch-in listener.
                            playCardListener.playCard(view, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2).getOid());

                        }
                    });
                } else {
                    ((ContentYes) holder).orderiten_name.setText(yesAll.get(position - noAll.size() - 3).getName());
                    // Same binding as the noAll-empty branch, but with offset 3 because the noAll
                    // heading and rows come first.
                    long start = yesAll.get(position - noAll.size() - 3).getValid_time();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
                    String date = TimeUtils.millis2String(start*1000, format);
                    int hour = Integer.parseInt(date.substring(11, 13)) + 1;
                    String str1 = String.valueOf(hour);
                    ((ContentYes) holder).orderiten_time.setText(date + ":00 至 " + str1 + ":00");
                    ((ContentYes) holder).orderiten_address.setText(yesAll.get(position - noAll.size() - 3).getGym_address());
                    ((ContentYes) holder).orderiten_peoples.setText(getTotalNum(yesAll.get(position - noAll.size() - 3)));

                    String is_clock = yesAll.get(position - noAll.size() - 3).getIs_clock(); //是否打卡
                    int status = yesAll.get(position - noAll.size() - 3).getStatus();
                    // The same status and is_clock rules as the branch above decide the cancelled
                    // label, the punch-in row and the tv3 style.
                    if (status == 3) {//已取消
                        ((ContentYes) holder).orderiten_cancel.setVisibility(View.VISIBLE);
                        ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                        ((ContentYes) holder).orderiten_tv3.setBackgroundResource(R.drawable.bg_oranger);
                        ((ContentYes) holder).orderiten_tv3.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        ((ContentYes) holder).orderiten_cancel.setVisibility(View.GONE);
                        if ("1".equals(is_clock)) {
                            ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                            ((ContentYes) holder).orderiten_tv3.setBackgroundResource(R.drawable.bg_oranger);
                            ((ContentYes) holder).orderiten_tv3.setTextColor(Color.parseColor("#ffffff"));
                        } else if ("0".equals(is_clock)) {
                            ((ContentYes) holder).orderiten_ll1.setVisibility(View.VISIBLE);
                            ((ContentYes) holder).orderiten_tv3.setBackgroundResource(R.drawable.order_itenbg);
                            ((ContentYes) holder).orderiten_tv3.setTextColor(Color.parseColor("#333333"));
                        }
                    }


                    // As above, a new horizontal layout manager and icon adapter are created on
                    // each bind.
                    OrderSummary.OrderListBean.customerListBean customerList = yesAll.get(position - noAll.size() - 3).getCustomerList();

                    MyLayoutManager myLayoutManager = new MyLayoutManager(context);
                    myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平滑动
                    UiUtils.configRecycleView(((ContentYes) holder).orderiten_icons, myLayoutManager);
                    ((ContentYes) holder).orderiten_icons.setAdapter(new OrderListIconAdapter(context, customerList));


                    ((ContentYes) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DataHelper.SetStringSF("isComplete", "1");
                            onItemClickListener.onViewClcik(v, position - noAll.size() - 3, yesAll.get(position - noAll.size() - 3));
                        }
                    });

                    ((ContentYes) holder).orderiten_tv3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onAppiontmentListener.onAppiont(view, position - noAll.size() - 3, yesAll.get(position - noAll.size() - 3).getVenue_id());
                        }
                    });


                    ((ContentYes) holder).orderiten_ll2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callPhoneListener.callPhone(view, position - noAll.size() - 3, yesAll.get(position - noAll.size() - 3));
                        }
                    });
                    ((ContentYes) holder).orderiten_ll1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // 统计打卡点击
                            ParkBoxHandle.getHttpStatisticsHandle().postStatistics(context,
                                    StatisticeConstants.achievement_punch_the_clock_click);
                            // In this branch a statistics event is posted before the punch-in
                            // listener runs.
                            playCardListener.playCard(view, position - noAll.size() - 3, yesAll.get(position - noAll.size() - 3).getOid());
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holder for position 0, wrapping the supplied header view.
     */
    public class ItemViewPager extends RecyclerView.ViewHolder {
        public ItemViewPager(View itemView) {
            super(itemView);
        }
    }

    /**
     * The heading holders have inflated layouts, but nothing is bound to them.
     */
    public class ItemHead1 extends RecyclerView.ViewHolder {
        public ItemHead1(View itemView) {
            super(itemView);
        }
    }

    public class ItemHead2 extends RecyclerView.ViewHolder {
        public ItemHead2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for yesAll rows, inflated from item_order. ButterKnife.bind in the constructor fills
     * the annotated fields through the matching ContentYes view-binding class, so each id must
     * exist in that layout.
     */
    public class ContentYes extends RecyclerView.ViewHolder {
        @BindView(R.id.orderiten_name)
        TextView orderiten_name;
        @BindView(R.id.orderiten_time)
        TextView orderiten_time;
        @BindView(R.id.orderiten_address)
        TextView orderiten_address;
        @BindView(R.id.orderiten_peoples)
        TextView orderiten_peoples;
        @BindView(R.id.orderiten_icons)
        RecyclerView orderiten_icons;
        @BindView(R.id.orderiten_tv1)
        TextView orderiten_tv1;
        @BindView(R.id.orderiten_tv2)
        TextView orderiten_tv2;
        @BindView(R.id.orderiten_cancel)
        TextView orderiten_cancel; //已取消
        @BindView(R.id.orderiten_tv3)
        TextView orderiten_tv3;
        @BindView(R.id.orderiten_ll1)
        LinearLayout orderiten_ll1;
        @BindView(R.id.orderiten_ll2)
        LinearLayout orderiten_ll2;
        @BindView(R.id.orderiten_ll3)
        LinearLayout orderiten_ll3;

        public ContentYes(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for noAll rows, inflated from order_nocomplete; its fields are filled the same way.
     */
    public class ContentNo extends RecyclerView.ViewHolder {
        @BindView(R.id.box_name)
        TextView box_name;
        @BindView(R.id.open_pwd)
        TextView open_pwd;
        @BindView(R.id.box_time)
        TextView box_time;
        @BindView(R.id.box_address)
        TextView box_address;
        @BindView(R.id.box_number)
        TextView box_number;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.open_pwd_des)
        TextView open_pwd_des;

        public ContentNo(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_presenter_coupon rows; it declares no bound fields.
     */
    public class CouponHolder extends  RecyclerView.ViewHolder {
        public CouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //监听
    public interface OnItemClickListener {
        void onViewClcik(View view, int position, OrderSummary.OrderListBean orderListBean);
    }

    /**
     * There are two overloads named setViewClickListener, and the argument's static type picks
     * whether the yesAll or the noAll tap listener is stored. Passing a bare null needs a cast to
     * choose one.
     */
    public void setViewClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //监听
    public interface OnItemNOClickListener {
        void onViewNOClcik(View view, int position, OrderSummary.OrderListBean orderListBean);
    }

    public void setViewClickListener(OnItemNOClickListener onItemNOClickListener) {
        this.onItemNOClickListener = onItemNOClickListener;
    }


    //预约
    public interface OnAppiontmentListener {
        /**
         * Receives the venue id of the order whose tv3 was tapped.
         */
        void onAppiont(View view, int position, String venueID);
    }

    public void setAppointmentListener(OnAppiontmentListener onAppiontmentListener) {
        this.onAppiontmentListener = onAppiontmentListener;
    }

    //电话
    public interface CallPhoneListener {
        void callPhone(View view, int position, OrderSummary.OrderListBean orderListBean);
    }

    public void setCallPhone(CallPhoneListener callPhone) {
        this.callPhoneListener = callPhone;
    }

    //打卡
    public interface PlayCardListener {
        /**
         * Receives the order id from getOid, not the order object.
         */
        void playCard(View view, int position, String order);
    }

    public void setPlayCardListener(PlayCardListener p) {
        this.playCardListener = p;
    }


}

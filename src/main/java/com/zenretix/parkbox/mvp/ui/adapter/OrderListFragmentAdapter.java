/*
 * Shows two lists of order summaries in one RecyclerView: the noAll entries come first under a
 * TYPE_HEAD_1 header, then the yesAll entries under a TYPE_HEAD_2 header, and a section with no
 * entries gets no header at all. getItemCount and getItemViewType must agree on this layout, and
 * onBindViewHolder undoes it by subtracting the header rows to find each list index. Each row is
 * filled from its bean: it sets the visibility of the door code or of the action areas and fills a
 * horizontal icon list of the bean's customers. Taps are passed to listener objects that callers
 * install through the setters.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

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
import com.zenretix.parkbox.mvp.model.entity.OrderSummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class OrderListFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder,
     * so each one must stay distinct and keep a matching case there.
     */
    public static final int TYPE_HEAD_1 = 0xff01;       //header1
    public static final int TYPE_HEAD_2 = 0xff02;     //header2
    public static final int TYPE_Content_1 = 0xff03;      //content1
    public static final int TYPE_Content_2 = 0xff04;

    /**
     * Used to build the nested layout managers and icon adapters during binding.
     */
    public Application context;

    /**
     * Entries of the second section, shown after the TYPE_HEAD_2 header; the constructor replaces
     * this empty list with the caller's list.
     */
    public List<OrderSummary.OrderListBean> yesAll = new ArrayList<>();
    /**
     * Entries of the first section, shown after the TYPE_HEAD_1 header; their count shifts every
     * yesAll position.
     */
    public List<OrderSummary.OrderListBean> noAll = new ArrayList<>();

    private final PublishSubject<Integer> onClickSubject = PublishSubject.create();

    private final PublishSubject<Integer> appointment = PublishSubject.create();

    private final PublishSubject<Integer> meReport = PublishSubject.create();
    //对外监听
    public interface OnItemClickListener {
        /**
         * Receives taps on a whole yesAll row, with the index inside yesAll rather than the
         * adapter position.
         */
        void onViewClcik(View view, int position, OrderSummary.OrderListBean bean);

    }

    public interface OnAppiontmentListener {
        /**
         * Receives taps on orderiten_tv3 of a yesAll row, along with that bean's venue id.
         */
        void onAppiont(View view, int position, String venueId);
    }

    public interface CallPhoneListener {
        /**
         * Receives taps on orderiten_ll2 of a yesAll row, along with the bean.
         */
        void callPhone(View view, int position, OrderSummary.OrderListBean bean);
    }

    public interface OnItemNOClickListener {
        /**
         * Receives taps on a whole noAll row, with the index inside noAll.
         */
        void onViewNOClcik(View view, int position, OrderSummary.OrderListBean bean);

    }

    public interface PlayCardListener {
        /**
         * Receives taps on orderiten_ll1 of a yesAll row, along with the order id from getOid.
         */
        void playCard(View view, int position, String orderId);
    }

    //对外监听的对象
    public OnItemClickListener onItemClickListener;

    public OnItemNOClickListener onItemNOClickListener;

    //对外监听的方法
    public void setViewClickListener(OnItemClickListener listener) {
        // setViewClickListener is overloaded, and the argument's type picks the field: this form
        // serves yesAll rows, the other serves noAll rows.
        onItemClickListener = listener;
    }

    //对外监听的对象
    public OnAppiontmentListener onAppiontmentListener;

    //对外监听的方法
    public void setAppointmentListener(OnAppiontmentListener onAppiontmentListener) {
        this.onAppiontmentListener = onAppiontmentListener;
    }

    //对外监听的对象
    public CallPhoneListener callPhoneListener;

    //对外监听的方法
    public void setCallPhone(CallPhoneListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

    //对外监听的方法
    public void setViewClickListener(OnItemNOClickListener listener) {
        // This is the noAll form of the overloaded setter; it is the one whose listener the noAll
        // row click calls.
        onItemNOClickListener = listener;
    }

    //对外监听的对象
    public PlayCardListener playCardListener;

    public void setPlayCardListener(PlayCardListener playCardListener) {
        this.playCardListener = playCardListener;
    }

    /**
     * Stores references to the caller's lists, not copies, so later changes to them appear here
     * once the caller notifies the adapter.
     */
    public OrderListFragmentAdapter(List<OrderSummary.OrderListBean> yesAll, List<OrderSummary.OrderListBean> noAll, Application context) {
        this.yesAll = yesAll;
        this.noAll = noAll;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Header types get holders with no bound views; the content holders bind their views in
        // their constructors.
        switch (viewType) {

            case TYPE_HEAD_1:
                holder = new ItemHead1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_1, parent, false));
                break;
            case TYPE_HEAD_2:
                holder = new ItemHead2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_2, parent, false));
                break;
            case TYPE_Content_1:
                holder = new ContentNo(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_nocomplete, parent, false));
                break;
            case TYPE_Content_2:
                holder = new ContentYes(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
                break;
        }
        return holder;
    }


    @Override
    public int getItemCount() {
        // Each non-empty list adds its rows plus one header, and an empty list adds nothing. For
        // example, 2 noAll and 3 yesAll entries give (2+1)+(3+1)=7.
        int count = 0;
        if (noAll.size() > 0) {
            count = count + noAll.size() + 1;
        }
        if (yesAll.size() > 0) {
            count = count + yesAll.size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With both lists filled, say 2 noAll and 3 yesAll entries, position 0 is the first
        // header, positions 1–2 are noAll rows, position 3 is the second header, and positions 4–6
        // are yesAll rows.
        if (noAll.size() > 0 && yesAll.size() > 0) {
            if (position == 0) {
                return TYPE_HEAD_1;
            } else if (1 <= position && position <= noAll.size()) {
                return TYPE_Content_1;
            } else if ((noAll.size() + 1) == position) {
                return TYPE_HEAD_2;
            } else if ((noAll.size() + 2) <= position) {
                return TYPE_Content_2;
            }
        }
        else if(noAll.size()==0&&yesAll.size()>0){
            // With noAll empty, the second header takes position 0 and the yesAll rows run from 1
            // to yesAll.size().
            if (position == 0) {
                return TYPE_HEAD_2;
            } else if (1 <= position && position <= yesAll.size()) {
                return TYPE_Content_2;
            }
        }
        else if(noAll.size()>0&&yesAll.size()==0){
            // With yesAll empty, only the first header and the noAll rows exist.
            if (position == 0) {
                return TYPE_HEAD_1;
            }else if (1 <= position && position <= noAll.size()) {
                return TYPE_Content_1;
            }
        }
        return 0;

    }

    /**
     * Builds the companion label for a row. It counts the entries of the customer list's other and
     * relation lists, where a null or empty list counts as 0, then removes one for the user unless
     * the order has status 3 and no relation entries.
     */
    public String getTotalNum(OrderSummary.OrderListBean bean) {
        String person = "";
        try {
            int total = 0;
            int other_num = 0;
            int relation = 0;
            if (bean.getCustomerList().getOther() != null && !bean.getCustomerList().getOther().isEmpty()) {
                other_num = bean.getCustomerList().getOther().size();
            }
            if (bean.getCustomerList().getRelation() != null && !bean.getCustomerList().getRelation().isEmpty()) {
                relation = bean.getCustomerList().getRelation().size();
            }
            // Example: 2 other and 1 relation entries on an active order give 2+1-1=2, so the
            // label reads 已有2位健身伙伴. A status 3 order with 2 other entries and no relation entries
            // keeps the full count of 2.
            if (bean.getStatus() == 3 && relation == 0) {  //被取消的并且没有关联信息
                total = other_num + relation;
            } else {
                total = other_num + relation - 1;   //自己
            }
            // A total of zero or less leaves the label as an empty string.
            if (total > 0) {
                person = "已有" + total + "位健身伙伴";
            }

        } catch (Exception e) {
            // Any exception raised while reading the bean, such as a null customer list, is
            // printed, and the empty string is returned.
            e.printStackTrace();
        }
        return person;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder's class decides how the row is filled; the header holders have nothing to
        // fill. position is captured as final by the click listeners below, so the list indexes
        // are fixed at bind time.
        if (holder instanceof ItemHead1) {

        } else if (holder instanceof ItemHead2) {

        } else if (holder instanceof ContentNo) {
            ((ContentNo) holder).box_name.setText(noAll.get(position - 1).getName());

            // noAll rows start right after the header at position 0, hence position - 1.
            // valid_time is in seconds, hence the multiplication by 1000.
            long millis = noAll.get(position - 1).getValid_time() * 1000L;
            String time = TimeUtils.millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH"));
            // After the 10-character date and a space, characters 11–12 hold the two-digit hour.
            // An hour of 14 yields the text "<date> 14:00 至 15:00".
            String before = time.substring(11, 13);
            String last = String.valueOf(Integer.parseInt(before) + 1);
            ((ContentNo) holder).box_time.setText(time + ":00 至 " + last + ":00");

            ((ContentNo) holder).box_address.setText(noAll.get(position - 1).getGym_address());

            ((ContentNo) holder).box_number.setText(getTotalNum(noAll.get(position - 1)));
            ((ContentNo) holder).open_pwd.setText(noAll.get(position - 1).getCode());
            // The door code and its caption are shown once the start time has passed, or when it
            // is at most 5 whole minutes away.
            try {   //提前5分钟显示开门密码
                long curTimestamp = System.currentTimeMillis()/1000;
                long millTime = noAll.get(position-1).getValid_time();
                long mill= curTimestamp-millTime;  //过去时间=当前时间戳-秒数
                // The minutes are truncated. For example, a start 250 s ahead gives mill = -250
                // and minute = 4, so the code is shown. A start 400 s ahead gives minute = 6, so
                // it is hidden. Even 359 s ahead still counts as 5 minutes.
                int minute = (int) (Math.abs(mill) / 60L);  //提前过去时间  分钟
                if(mill >0){   //时间点已过 // 请根据正负 判断方向
                    ((ContentNo) holder).open_pwd.setVisibility(View.VISIBLE);
                    ((ContentNo) holder).open_pwd_des.setVisibility(View.VISIBLE);
                }else {      //时间点未过
                    if (minute<=5){
                        ((ContentNo) holder).open_pwd.setVisibility(View.VISIBLE);
                        ((ContentNo) holder).open_pwd_des.setVisibility(View.VISIBLE);
                    }else {
                        ((ContentNo) holder).open_pwd.setVisibility(View.GONE);
                        ((ContentNo) holder).open_pwd_des.setVisibility(View.GONE);
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // Every bind creates a fresh horizontal layout manager and a new OrderListIconAdapter
            // over this bean's customer list for the nested icon row.
            OrderSummary.OrderListBean.customerListBean beans = noAll.get(position - 1).getCustomerList();
            MyLayoutManager linearLayoutManager = new MyLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            UiUtils.configRecycleView(((ContentNo) holder).recyclerview, linearLayoutManager);
            ((ContentNo) holder).recyclerview.setAdapter(new OrderListIconAdapter(context, beans));
            ((ContentNo) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The string "2" is handed to DataHelper under the key isComplete before the
                    // noAll listener receives the row's index inside noAll and its bean.
                    DataHelper.SetStringSF("isComplete", "2");
                    onItemNOClickListener.onViewNOClcik(v, position - 1, noAll.get(position - 1));
                }
            });
        } else if (holder instanceof ContentYes) {
            // When noAll has entries, the first header, the noAll rows and the second header come
            // before yesAll, so the index is position - noAll.size() - 2. For example, with 2
            // noAll entries, position 4 maps to yesAll index 0.
            if (noAll.size() != 0) {
                int statu = yesAll.get(position - noAll.size() - 2).getStatus();
                ((ContentYes) holder).orderiten_name.setText(yesAll.get(position - noAll.size() - 2).getName());

                long millis = yesAll.get(position - noAll.size() - 2).getValid_time() * 1000L;
                String time = TimeUtils.millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH"));
                String before = time.substring(11, 13);
                String last = String.valueOf(Integer.parseInt(before) + 1);
                ((ContentYes) holder).orderiten_time.setText(time + ":00 至 " + last + ":00");
                ((ContentYes) holder).orderiten_address.setText(yesAll.get(position - noAll.size() - 2).getGym_address());
                ((ContentYes) holder).orderiten_peoples.setText(getTotalNum(yesAll.get(position - noAll.size() - 2)));
                // is_clock is "1" for unlocked and "0" for not yet unlocked.
                final String is_clock = yesAll.get(position - noAll.size() - 2).getIs_clock();  //1开锁 0未开锁
                // A status 3 order shows the orderiten_cancel label and hides orderiten_ll1. Any
                // other status hides the label and styles the row by is_clock.
                if (statu == 3) {
                    ((ContentYes) holder).orderiten_cancel.setVisibility(View.VISIBLE);
                    ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                } else {
                    ((ContentYes) holder).orderiten_cancel.setVisibility(View.GONE);
                    // When unlocked, orderiten_ll1 is hidden and orderiten_ll2 gets the orange
                    // background with dark text. When not unlocked, orderiten_ll1 is shown and
                    // orderiten_ll2 gets the order_itenbg background. Any other is_clock value
                    // leaves these views as they were.
                    if ("1".equals(is_clock)) {
                        ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                        ((ContentYes) holder).orderiten_ll2.setBackgroundResource(R.drawable.bg_oranger);
                        ((ContentYes) holder).orderiten_tv2.setTextColor(Color.parseColor("#333333"));
                    } else if ("0".equals(is_clock)) {
                        ((ContentYes) holder).orderiten_ll1.setVisibility(View.VISIBLE);
                        ((ContentYes) holder).orderiten_ll2.setBackgroundResource(R.drawable.order_itenbg);

                    }
                }


                // Rebuilds the nested icon row for this bean, the same way as for noAll rows.
                OrderSummary.OrderListBean.customerListBean beans = yesAll.get(position - noAll.size() - 2).getCustomerList();
                MyLayoutManager linearLayoutManager = new MyLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                UiUtils.configRecycleView(((ContentYes) holder).orderiten_icons, linearLayoutManager);
                ((ContentYes) holder).orderiten_icons.setAdapter(new OrderListIconAdapter(context, beans));


                ((ContentYes) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The string "1" is handed to DataHelper under isComplete, marking a
                        // yesAll row, before the listener runs.
                        DataHelper.SetStringSF("isComplete", "1");
                        // The listener calls in this section are wrapped in try/catch, so an
                        // exception thrown during the call, including one from an unset listener,
                        // is printed rather than raised.
                        try {
                            onItemClickListener.onViewClcik(v, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                //预约
                ((ContentYes) holder).orderiten_tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The venue id is read at click time from yesAll, using the index
                            // captured at bind time.
                            onAppiontmentListener.onAppiont(view, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2).getVenue_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


                //打电话
                ((ContentYes) holder).orderiten_ll2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            // A tap on orderiten_ll2 passes the whole bean to callPhoneListener.
                            callPhoneListener.callPhone(view, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                ((ContentYes) holder).orderiten_ll1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A tap on orderiten_ll1, which is visible only for orders that are
                            // neither cancelled nor unlocked, passes the order id.
                            playCardListener.playCard(view, position - noAll.size() - 2, yesAll.get(position - noAll.size() - 2).getOid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // With noAll empty, only the second header precedes the yesAll rows, so the index
                // is position - 1. For example, position 1 maps to index 0. The rest of this
                // branch matches the one above apart from this offset.
                int statu = yesAll.get(position - noAll.size() - 1).getStatus();
                ((ContentYes) holder).orderiten_name.setText(yesAll.get(position - noAll.size() - 1).getName());

                long millis = yesAll.get(position - noAll.size() - 1).getValid_time() * 1000L;
                String time = TimeUtils.millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH"));
                String before = time.substring(11, 13);
                String last = String.valueOf(Integer.parseInt(before) + 1);
                ((ContentYes) holder).orderiten_time.setText(time + ":00 至 " + last + ":00");
                ((ContentYes) holder).orderiten_address.setText(yesAll.get(position - noAll.size() - 1).getGym_address());
                ((ContentYes) holder).orderiten_peoples.setText(getTotalNum(yesAll.get(position - noAll.size() - 1)));
                // The same is_clock values apply here: "1" for unlocked and "0" for not yet
                // unlocked.
                final String is_clock = yesAll.get(position - noAll.size() - 1).getIs_clock();  //1开锁 0未开锁
                if (statu == 3) {
                    ((ContentYes) holder).orderiten_cancel.setVisibility(View.VISIBLE);
                    ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                } else {
                    ((ContentYes) holder).orderiten_cancel.setVisibility(View.GONE);
                    if ("1".equals(is_clock)) {
                        ((ContentYes) holder).orderiten_ll1.setVisibility(View.GONE);
                        ((ContentYes) holder).orderiten_ll2.setBackgroundResource(R.drawable.bg_oranger);
                        ((ContentYes) holder).orderiten_tv2.setTextColor(Color.parseColor("#333333"));
                    } else if ("0".equals(is_clock)) {
                        ((ContentYes) holder).orderiten_ll1.setVisibility(View.VISIBLE);
                        ((ContentYes) holder).orderiten_ll2.setBackgroundResource(R.drawable.order_itenbg);

                    }
                }


                OrderSummary.OrderListBean.customerListBean beans = yesAll.get(position - noAll.size() - 1).getCustomerList();
                MyLayoutManager linearLayoutManager = new MyLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                UiUtils.configRecycleView(((ContentYes) holder).orderiten_icons, linearLayoutManager);
                ((ContentYes) holder).orderiten_icons.setAdapter(new OrderListIconAdapter(context, beans));


                ((ContentYes) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The string "1" is handed to DataHelper under isComplete here too, before
                        // the yesAll listener runs.
                        DataHelper.SetStringSF("isComplete", "1");
                        try {
                            onItemClickListener.onViewClcik(v, position - noAll.size() - 1, yesAll.get(position - noAll.size() - 1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                //预约
                ((ContentYes) holder).orderiten_tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            onAppiontmentListener.onAppiont(view, position - noAll.size() - 1, yesAll.get(position - noAll.size() - 1).getVenue_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


                //打电话
                ((ContentYes) holder).orderiten_ll2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {

                            callPhoneListener.callPhone(view, position - noAll.size() - 1, yesAll.get(position - noAll.size() - 1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                ((ContentYes) holder).orderiten_ll1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The order id comes from getOid of the same yesAll entry.
                            playCardListener.playCard(view, position - noAll.size() - 1, yesAll.get(position - noAll.size() - 1).getOid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        }

    }



    /**
     * Holder for the first section's header; its layout has no fields to fill.
     */
    public class ItemHead1 extends RecyclerView.ViewHolder {

        public ItemHead1(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the second section's header; like the first, it has no fields to fill.
     */
    public class ItemHead2 extends RecyclerView.ViewHolder {

        public ItemHead2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for a noAll row. ButterKnife fills its package-private fields, and onBindViewHolder
     * reads them directly.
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
            // Fills the annotated fields from itemView; a missing id fails here, before any
            // binding happens.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a yesAll row, including the three action areas orderiten_ll1, orderiten_ll2 and
     * orderiten_ll3.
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
        TextView orderiten_cancel;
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
            // Fills all twelve annotated fields when the holder is created, so onBindViewHolder
            // can use them right away.
            ButterKnife.bind(this, itemView);
        }
    }
}

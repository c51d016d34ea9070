/*
 * Shows order summaries in a RecyclerView: each row gets a name, a one-hour time window built from
 * valid_time, the gym address, a partner-count text and a nested horizontal strip of member
 * avatars. Taps on the whole row, on orderiten_tv3 and on orderiten_ll2 push the adapter position
 * into three PublishSubjects. Callers receive those positions through getPositionClicks,
 * getAppointment and getMeReport, and can resolve them to items with getDatas. refreshDatas swaps
 * the backing list and redraws every row.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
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
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {
    private Context context;
    List<OrderSummary.OrderListBean> list;
    /**
     * Carries the position of whole-row taps. A PublishSubject only delivers to subscribers that
     * are present when it emits, so a caller must subscribe before taps can reach it.
     */
    private final PublishSubject<Integer> onClickSubject = PublishSubject.create();
    private final PublishSubject<Integer> appointment = PublishSubject.create();
    private final PublishSubject<Integer> meReport = PublishSubject.create();
    /**
     * Overwritten on every bind, so it holds the most recently bound item, not the item of any
     * particular row.
     */
    private OrderSummary.OrderListBean bean;
    private Bundle bundle;
    public OrderListAdapter(Context context, List<OrderSummary.OrderListBean> list){
        this.context = context;
        this.list =  list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.orderiten_tv3)
        TextView orderiten_tv3;
        @BindView(R.id.orderiten_ll1)
        LinearLayout orderiten_ll1;
        @BindView(R.id.orderiten_ll2)
        LinearLayout orderiten_ll2;
        @BindView(R.id.orderiten_ll3)
        LinearLayout orderiten_ll3;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Stores the given list reference as is, and notifyDataSetChanged makes every visible row bind
     * again.
     */
    public void refreshDatas(List<OrderSummary.OrderListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Adds up the sizes of the other and relation lists, treating null or empty lists as zero. It
     * subtracts one unless the status is 3 and there are no relation members. Example: status 1
     * with 2 other and 1 relation gives 2, which becomes "已有2位健身伙伴". Status 3 with 1 other and no
     * relation gives 1. Any exception, such as a null customer list, is printed and leaves the
     * result as "".
     */
    public String getTotalNum(OrderSummary.OrderListBean order) {
        String s = "";

            try {
                int other = 0, relation = 0;
                if(order.getCustomerList().getOther()!=null&&!order.getCustomerList().getOther().isEmpty())
                    other =order.getCustomerList().getOther().size();
                if(order.getCustomerList().getRelation()!=null&&!order.getCustomerList().getRelation().isEmpty())
                    relation = order.getCustomerList().getRelation().size();
                int num = 0;
                // all members count only for status 3 without relation members, otherwise one is left out
                if(order.getStatus()==3&&((relation)==0))
                    num = other + relation;
                else
                    num = other + relation - 1;
                // num is -1 when both lists are empty and the status is not 3; zero and negative
                // counts both produce an empty label.
                if (num <= 0) {
                    s = "";
                } else {
                    s = "已有" + num + "位健身伙伴";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        return s;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        bean = list.get(position);

        holder.orderiten_name.setText(bean.getName());

        long valid_time = bean.getValid_time();
        // valid_time is multiplied by 1000 because it is held in seconds and the formatter takes
        // milliseconds; the pattern ends with the hour, so minutes are not part of the text.
        String yymmdd = TimeUtils.millis2String(valid_time*1000, new SimpleDateFormat("yyyy-MM-dd HH"));
        // Characters 11 to 13 of "yyyy-MM-dd HH" are the two hour digits. Adding one gives the end
        // hour, and parseInt drops the leading zero: "08" becomes "9", so the row reads "… 08:00 至
        // 9:00".
        String hh =  String.valueOf(Integer.parseInt(yymmdd.substring(11,13))+1);
        holder.orderiten_time.setText(yymmdd+":00 至 "+hh+":00");
        holder.orderiten_address.setText(bean.getGym_address());

        holder.orderiten_peoples.setText(getTotalNum(bean));

        OrderSummary.OrderListBean.customerListBean customerListBean = bean.getCustomerList();
        // A new layout manager and icon adapter are built on every bind because each row shows a
        // different customer list.
        MyLayoutManager myLayoutManager = new MyLayoutManager(context);
        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(holder.orderiten_icons, myLayoutManager);
        holder.orderiten_icons.setAdapter(new OrderListIconAdapter(context,customerListBean));

        // All three listeners are replaced on each bind and capture the position this bind
        // received. The row tap stores "isComplete" as "1" through DataHelper before it emits, so
        // subscribers can already read that value.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataHelper.SetStringSF("isComplete", "1");
                onClickSubject.onNext(position);

            }
        });
        holder.orderiten_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appointment.onNext(position);

            }
        });
        holder.orderiten_ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                meReport.onNext(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public Observable<Integer> getPositionClicks(){
        return onClickSubject.asObservable();
    }

    /**
     * Returns the live backing list, so positions emitted by the subjects can be looked up in it.
     */
    public List<OrderSummary.OrderListBean> getDatas() {
        return list;
    }

    public Observable<Integer> getAppointment(){
        return appointment.asObservable();
    }
    public Observable<Integer> getMeReport(){
        return meReport.asObservable();
    }
}

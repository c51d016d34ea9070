/*
 * Shows a user's coupons as cards in a RecyclerView, with an optional header row and a footer row
 * that appears only when there are more than three coupons. getItemCount recounts the rows and
 * stores in mShowFoot whether the footer is shown. getItemViewType maps each position to header,
 * content or footer from mShowHead and the list size, and onBindViewHolder subtracts the header
 * slot before indexing the list. Taps on the header, footer and coupon rows go to listeners
 * registered through the setters, and refreshDatas swaps the list and redraws.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.Coupon;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes that onCreateViewHolder switches on; the three must differ from each other.
     */
    public static final int TYPE_HEAD = 0xff01;
    public static final int TYPE_foot = 0xff02;
    public static final int TYPE_Content = 0xff03;
    private List<Coupon> coupons;
    private Context context;
    private OnHeadListener onHeadListener;
    private OnFootListener onFootListener;
    private OnContentListener onContentListener;
    private int type;
    private boolean isOverdue =false;
    private OnItemClickListener onItemClickListener;
    /**
     * Header row shown by default; it takes up adapter position 0.
     */
    private boolean mShowHead = true;
    /**
     * Recomputed on every getItemCount call, so its initial value matters only before the first
     * count.
     */
    private boolean mShowFoot = true;

    public CouponsAdapter(List<Coupon> coupons, Context context) {
        this.coupons = coupons;
        this.context = context;
    }

    /**
     * Replaces the list and the overdue flag and redraws all rows.
     */
    public void refreshDatas(List<Coupon> coupons,boolean isOverdue) {
        this.coupons = coupons;
        this.isOverdue =isOverdue;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; the rows follow it when the adapter next recounts and rebinds, such as
     * after refreshDatas.
     */
    public void setShowHead(boolean mShowHead) {
        this.mShowHead = mShowHead;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the three codes leaves holder null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEAD://头布局
                View mHeadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupons_head, parent, false);
                holder = new HeadHolder(mHeadView);
                break;
            case TYPE_foot://尾布局
                View mFootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupons_foot, parent, false);
                holder = new FootHolder(mFootView);
                break;
            case TYPE_Content://内容布局
                View mContentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership, parent, false);
                holder = new ContentHolder(mContentView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeadHolder) {

            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.ll_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header always reports position 0.
                    onHeadListener.onClickHead(v, 0);
                }
            });
        } else if (holder instanceof FootHolder) {
            FootHolder footHolder = (FootHolder) holder;
            footHolder.tv_passcoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the footer's adapter position as it was bound.
                    onFootListener.onClickFoot(v, position);
                }
            });
        } else if (holder instanceof ContentHolder) {
            // With the header shown, adapter position 1 is coupon 0, so one is subtracted; for
            // example, position 3 reads coupons.get(2).
            int positionTmp = position;
            if (mShowHead) {
                positionTmp = position - 1;
            }
            final Coupon coupon = coupons.get(positionTmp);


            // Type "2" coupons get the black card head, show their denomination and show the
            // iten_moneyid label. Every other type gets the orange card head, shows a fixed "1"
            // and swaps in the iten_moneyid_back label.
            if (coupon.getDiscount_type().equals("2")) {
                ((ContentHolder) holder).ll_bg_left.setBackgroundResource(R.mipmap.card_img_cardhead_black);
                ((ContentHolder) holder).iten_moneyid_back.setVisibility(View.GONE);
                ((ContentHolder) holder).iten_moneyid.setVisibility(View.VISIBLE);
                ((ContentHolder) holder).iten_msg.setText(coupon.getName());
                ((ContentHolder) holder).iten_data.setText(coupon.getRemark());
                ((ContentHolder) holder).iten_money.setText(coupon.getDenomination());
                ((ContentHolder) holder).iten_time.setText(coupon.getExpire());
            } else {
                ((ContentHolder) holder).ll_bg_left.setBackgroundResource(R.mipmap.card_img_cardhead_orange);
                ((ContentHolder) holder).iten_moneyid_back.setVisibility(View.VISIBLE);
                ((ContentHolder) holder).iten_moneyid.setVisibility(View.GONE);
                ((ContentHolder) holder).iten_msg.setText(coupon.getName());
                ((ContentHolder) holder).iten_data.setText(coupon.getRemark());
                ((ContentHolder) holder).iten_money.setText("1");
                ((ContentHolder) holder).iten_time.setText(coupon.getExpire());
            }

            ((ContentHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContentListener.onClickContent(v, position, coupon);
                }
            });
            ((ContentHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onContentListener != null) {
                        onContentListener.onClickContent(v, position, coupon);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onViewClcik(v, position,coupon);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list returns 0, so the header and footer are not drawn either.
        int begin = 0;
        if (coupons != null && coupons.size() > 0) {
            // More than three coupons adds the footer. Example with the header shown: 5 coupons
            // give 5 + 1 + 1 = 7 rows, while 3 coupons give 3 + 1 = 4 rows.
            if (coupons.size() > 3) {
                mShowFoot = true;
                begin = 1;
            } else {
                mShowFoot = false;
            }
            int begin2 = 0;
            begin2 = coupons.size();
            if (mShowHead) {
                begin2 = begin2 + 1;
            }
            if (mShowFoot) {
                begin2 = begin2 + 1;
            }
            return begin2;
        }
        return begin;
    }

    @Override
    public int getItemViewType(int position) {
        // With the header, position 0 is the header, positions 1..n are coupons and n+1 is the
        // footer; without it, 0..n-1 are coupons and n is the footer. For n = 5 with the header,
        // position 6 is the footer. The footer index is reached only when getItemCount has counted
        // the footer.
        if (mShowHead) {
            if (position == 0) {
                return TYPE_HEAD;
            }
            if (1 <= position && position <= coupons.size()) {
                return TYPE_Content;
            }
            if (position == coupons.size() + 1) {
                return TYPE_foot;
            }
        } else {
            if (position >= 0 && position < coupons.size()) {
                return TYPE_Content;
            }

            if (position == coupons.size()) {
                return TYPE_foot;
            }
        }

        // Positions outside these ranges return 0, which matches none of the type codes.
        return 0;

    }

    public class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_head)
        public AutoLinearLayout ll_head;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public class FootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_passcoupon)
        public TextView tv_passcoupon;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The fields are package-visible so that the binding class in this package can assign them.
     */
    public class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_order)
        AutoLinearLayout ll_order;
        @BindView(R.id.ll_bg_left)
        AutoLinearLayout ll_bg_left;
        @BindView(R.id.iten_moneyid)
        TextView iten_moneyid;
        @BindView(R.id.iten_money)
        TextView iten_money;
        @BindView(R.id.iten_msg)
        TextView iten_msg;
        @BindView(R.id.iten_data)
        TextView iten_data;
        @BindView(R.id.iten_time)
        TextView iten_time;
        @BindView(R.id.iten_moneyid_back)
        TextView iten_moneyid_back;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * The header click handler calls this listener without a null check.
     */
    public void setOnHeadListener(OnHeadListener onHeadListener) {
        this.onHeadListener = onHeadListener;
    }

    /**
     * The footer click handler calls this listener without a null check.
     */
    public void setOnFootListener(OnFootListener onFootListener) {
        this.onFootListener = onFootListener;
    }

    public void setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
    }

    public interface OnHeadListener {
        void onClickHead(View view, int position);
    }

    public interface OnFootListener {
        void onClickFoot(View view, int position);
    }

    public interface OnContentListener {
        void onClickContent(View view, int position, Coupon coupon);
    }

    /**
     * Registers a listener that is called after the content listener on each coupon tap.
     */
    public void setViewClickListener(OnItemClickListener listener){
        this.onItemClickListener =listener ;

    }
    public interface OnItemClickListener{
        void onViewClcik(View v,int position,Coupon coupon);
    }
}

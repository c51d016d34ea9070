/*
 * Lists privilege strings as item_membershipmsg rows, one text view per entry. The list is
 * supplied after construction through setData, and getItemCount and onBindViewHolder read it
 * directly. Until data is set, the adapter reports zero rows.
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

import java.util.List;

public class MemberShipMsgAdapter extends RecyclerView.Adapter<MemberShipMsgAdapter.ViewHolder> {
    private List<String> privilegeList;
    private Context context;

    public MemberShipMsgAdapter(Context context) {
        this.context = context;
    }

    /**
     * This only stores the reference and does not notify the RecyclerView. Rows reflect the new
     * list only after a notify call or a fresh layout pass.
     */
    public void setData(List<String> privilegeList) {
        this.privilegeList = privilegeList;
    }

    @Override
    public MemberShipMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_membershipmsg,parent,false);
        ViewHolder vh=new MemberShipMsgAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return privilegeList == null ? 0 : privilegeList.size();
    }

    @Override
    public void onBindViewHolder(MemberShipMsgAdapter.ViewHolder holder, int position) {
        if (privilegeList != null){
            // The position indexes the list directly, so the row order matches the list order.
            holder.tv_membership.setText(privilegeList.get(position));
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_membership)
        TextView tv_membership;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

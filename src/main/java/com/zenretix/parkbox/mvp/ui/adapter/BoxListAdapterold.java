/*
 * Drives a RecyclerView list whose row 0 is a header bound entirely by a BoxListHeadCallback and
 * whose other rows each show one BoxList.Box from dataList. getCount adds one row for the header,
 * getViewType maps position 0 to IS_HEAD, onViewHolderCreate inflates a matching holder, and
 * onViewHolderBind sends header rows to SetHead and the rest to setContentOld, which reads the
 * item at position minus one. Each content row loads a rounded logo, shows distance, prices and
 * the booking state, and wires booking and detail clicks. Both clicks post a statistics event and
 * open an activity only when the network is connected, otherwise showing a toast. The class is
 * abstract, so it is used through a subclass.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.utils.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.xdandroid.simplerecyclerview.Adapter;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.BoxListHeadCallback;
import com.zenretix.parkbox.app.utils.CallBack.StatisticeConstants;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.app.utils.ParkBoxHandle;
import com.zenretix.parkbox.mvp.model.entity.BoxList;
import com.zenretix.parkbox.mvp.model.entity.BoxListPage;
import com.zenretix.parkbox.mvp.model.entity.MessaageStoreSingleBean;
import com.zenretix.parkbox.mvp.ui.activity.BoxDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.ParkboxTitleActivity;
import com.zenretix.parkbox.mvp.ui.activity.TimeOrderActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;
import com.zenretix.parkbox.mvp.ui.view.gallery.Gallery;

import java.util.ArrayList;
import java.util.List;

/**
 * 之前的适配器
 */
public abstract class BoxListAdapterold extends Adapter {
	/**
	 * Return values of getViewType; onViewHolderCreate and onViewHolderBind switch on the literals
	 * 0 and 1, so these constants must keep those values.
	 */
	public final int IS_HEAD = 0;
	public final int IS_CONTENT = 1;

	Activity activity;
	private LayoutInflater mInflater;
	/**
	 * Content rows in display order; RecyclerView row n shows element n - 1 because row 0 is the
	 * header.
	 */
	List<BoxList.Box> dataList;
	MessaageStoreSingleBean messageData;
	BoxListHeadCallback callback;

	/**
	 * callback must not be null, because SetHead calls it without a check whenever the header row
	 * binds.
	 */
	public BoxListAdapterold(Activity activity, BoxListHeadCallback callback) {
		this.activity = activity;
		mInflater = LayoutInflater.from(activity);
		dataList = new ArrayList<>();
		this.callback = callback;
	}

	/**
	 * 设置数据
	 * 
	 * @param datas
	 */
	public void setData(List<BoxList.Box> datas) {
		// Keeps the caller's list by reference rather than copying it, so later changes to that
		// list appear after the next rebind; datas must not be null, because getCount calls size()
		// on it.
		this.dataList = datas;
		notifyDataSetChanged();
	}

	@Override
	protected boolean hasMoreElements(Void let_activity_or_fragment_implement_these_methods) {
		return false;
	}

	@Override
	protected RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
		// Type 0 gets the header layout; type 1 and any other value get the item layout, so an
		// unexpected view type still yields a content holder.
		RecyclerView.ViewHolder holder;
		View view;
		switch (viewType) {
		case 0:
			view = mInflater.inflate(R.layout.ppointmentheader, parent, false);
			holder = new HeaderHolder(view);
			break;
		case 1:
			view = mInflater.inflate(R.layout.box_item_old, parent, false);
			holder = new BoxListHolderOld(view);
			break;
		default:
			view = mInflater.inflate(R.layout.box_item_old, parent, false);
			holder = new BoxListHolderOld(view);
			break;
		}
		return holder;
	}

	/**
	 * Requests a full rebind, which runs SetHead again and so calls the header callback again.
	 */
	public void setHeadMessage(MessaageStoreSingleBean data) {
		notifyDataSetChanged();
	}

	public void setHeadInfo(BoxListPage.Data data) {
		notifyDataSetChanged();
	}

	/**
	 * type comes from getViewType: 0 for the header row, 1 for every other row.
	 */
	@Override
	protected void onViewHolderBind(RecyclerView.ViewHolder holder, int position, int type) {
		switch (type) {
		case 0:
			SetHead(holder, position);
			break;

		default:
			setContentOld(holder, position);
			break;
		}
	}

	/**
	 * 头部视图交给回调绑定
	 * 
	 * @param holder
	 * @param position
	 */
	public void SetHead(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because getViewType returns IS_HEAD only for position 0, and
		// onViewHolderCreate builds a HeaderHolder for that type; all binding of header views is
		// left to the callback.
		HeaderHolder headerHolder = (HeaderHolder) holder;
		callback.headCallback(headerHolder);
	}

	/**
	 * 之前的livebox列表项绑定
	 * 
	 * @param holder
	 * @param position
	 */
	public void setContentOld(RecyclerView.ViewHolder holder, int position) {
		final BoxListHolderOld boxListHolder = (BoxListHolderOld) holder;
		// Subtract one for the header row: position 1 binds dataList[0] and position 5 binds
		// dataList[4]; position 0 never reaches here.
		final BoxList.Box data = dataList.get(position - 1);
		// Center-crops the logo, then rounds its corners with radius 10, caches it on disk, and
		// shows the banner image if loading fails.
		Glide.with(activity).load(data.getLogo_url())
				.transform(new CenterCrop(activity), new GlideRoundTransform(activity, 10))
				.diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().error(R.mipmap.banner).into(boxListHolder.iv_logo);
		boxListHolder.tv_address.setText(data.getAddress());
		// Shows the formatted distance, then " km | ", then the how-long text, all on one line.
		boxListHolder.tv_juli.setText(
				StringUtils.formatDistenceDigital(data.getJuli()) + " km" + " | " + data.getHowlong());
		boxListHolder.tv_title.setText(data.getName());
		try {
			// The hefen row shows only when price is above minprice. Price 30 with minprice 30
			// hides it; with minprice 20 it shows. If either value fails to parse, the row is
			// hidden.
			if (Double.parseDouble(data.getPrice()) <= Double.parseDouble(data.getMinprice())) {
				boxListHolder.layout_hefen.setVisibility(View.GONE);
			} else {
				boxListHolder.layout_hefen.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			boxListHolder.layout_hefen.setVisibility(View.GONE);
			e.printStackTrace();
		}
		// Both price lines are set on every bind, even when the hefen row is hidden, so a recycled
		// row never shows another box's prices.
		boxListHolder.tv_hefen_time.setText(data.getMinprice() + "/时");
		boxListHolder.tv_time.setText(data.getPrice() + "/时");
		boxListHolder.tv_appiont.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The verification flag defaults to "0", so a user with no stored flag is sent to
				// VerifyActivity first.
				String is_verify = PrefUtils.getString(activity, "is_verify", "0");
				// The statistics call comes before the network check, so it is made even when the
				// toast is shown instead of a new screen.
				ParkBoxHandle.getHttpStatisticsHandle().postStatistics(activity,
						StatisticeConstants.boxlist_booking_click + data.getVid());
				if (!is_verify.equals("1")) {
					if (DeviceUtils.netIsConnected(activity))//网络连接状态
						activity.startActivity(new Intent(activity, VerifyActivity.class));
					else
						ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
				} else {
					if (DeviceUtils.netIsConnected(activity))//网络连接状态
					{
						// Verified users book through TimeOrderActivity, with the box id in the
						// "boxID" extra, when ConstantsV2.dealCredit() returns true; otherwise
						// ParkboxTitleActivity opens.
						if (ConstantsV2.dealCredit()) {
							Intent intent = new Intent(activity, TimeOrderActivity.class);
							intent.putExtra("boxID", data.getVid());
							activity.startActivity(intent);
						} else {
							ActivityHelper.initTop(activity).startActivity(ParkboxTitleActivity.class);
						}
					} else
						ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
				}
			}
		});
		boxListHolder.boxItemLL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the box id and its is_open_order value to BoxDetailActivity; here too the
				// statistics call comes before the network check.
				Bundle bundle = new Bundle();
				bundle.putString("id", data.getVid());
				bundle.putString("is_open", data.getIs_open_order());
				ParkBoxHandle.getHttpStatisticsHandle().postStatistics(activity,
						StatisticeConstants.boxlist_boxlist_click + data.getVid());
				if (DeviceUtils.netIsConnected(activity))//网络连接状态
					ActivityHelper.init(activity).startActivity(BoxDetailActivity.class, bundle);
				else
					ToastUtil.showAnimSuccessToast(activity, "网络连接断开");
			}
		});
		// Runs after the listeners are attached, because setOnClickListener makes a view clickable
		// and would undo setClickable(false). A null is_open_order takes the else branch and
		// leaves booking enabled, while any other value except "1" disables it. Both branches set
		// the text, colour and clickability, so recycled rows keep no stale state.
		if (data.getIs_open_order() != null && !data.getIs_open_order().equals("1")) {
			boxListHolder.tv_appiont.setText(R.string.pre_open);
			boxListHolder.tv_appiont.setTextColor(Color.parseColor("#a5b6c7"));
			boxListHolder.tv_appiont.setClickable(false);
		} else {
			boxListHolder.tv_appiont.setText(R.string.appoint_s);
			boxListHolder.tv_appiont.setTextColor(Color.parseColor("#ff5800"));
			boxListHolder.tv_appiont.setClickable(true);
		}
	}

	/**
	 * Builds a white 11sp label for a FlexboxLayout with the card_lables background. Its padding
	 * is 5dp left and right and 2dp top and bottom; its margins are 3dp left and right and 5dp top
	 * and bottom.
	 */
	private TextView createNewItemTextView(String text) {
		TextView textview = new TextView(activity);
		FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textview.setGravity(Gravity.CENTER);
		textview.setText(text);
		textview.setTextSize(11);
		textview.setTextColor(Color.parseColor("#ffffff"));
		textview.setBackgroundResource(R.drawable.card_lables);
		int bottom = DisplayUtils.dp2px(activity, 2);
		int right = DisplayUtils.dp2px(activity, 3);
		int left = DisplayUtils.dp2px(activity, 5);
		textview.setPadding(left, bottom, left, bottom);
		layoutParams.setMargins(right, left, right, left);
		textview.setLayoutParams(layoutParams);
		return textview;
	}

	/**
	 * Looks up the content row's views once per holder, so setContentOld does no repeated
	 * findViewById calls; tv_appiont is found by the id tv_appointment.
	 */
	public class BoxListHolderOld extends RecyclerView.ViewHolder {
		RelativeLayout layout_hefen;
		ImageView iv_logo;
		TextView tv_title;
		TextView tv_appiont;
		LinearLayout boxItemLL;
		TextView tv_juli;
		TextView tv_time;
		TextView tv_hefen_time;
		TextView tv_address;

		public BoxListHolderOld(View itemView) {
			super(itemView);
			layout_hefen = (RelativeLayout) itemView.findViewById(R.id.layout_hefen);
			iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
			tv_title = (TextView) itemView.findViewById(R.id.tv_title);
			tv_appiont = (TextView) itemView.findViewById(R.id.tv_appointment);
			boxItemLL = (LinearLayout) itemView.findViewById(R.id.boxItemLL);
			tv_juli = (TextView) itemView.findViewById(R.id.tv_juli);
			tv_time = (TextView) itemView.findViewById(R.id.tv_time);
			tv_hefen_time = (TextView) itemView.findViewById(R.id.tv_hefen_time);
			tv_address = (TextView) itemView.findViewById(R.id.tv_address);
		}
	}

	/**
	 * 列表头部布局
	 */
	public class HeaderHolder extends RecyclerView.ViewHolder {
		/**
		 * The fields are public because the header callback, outside this class, binds them.
		 */
		public TextView open_pwd;
		public TextView open_pwdTag;
		public RelativeLayout assess_message;
		public ImageView iv_scan;
		public HexagonViewV2 assess_image;
		public TextView message_content;
		public View lineG;
		public ImageView iv_box;
		public TextView city_path;
		public RelativeLayout citypathRL;
		public ImageView sort_image;
		//mapViewRL
		public MapView mapView;
		public RelativeLayout mapRL;
		public TextView map_to;
		public View set_status;
		public Gallery gallery;
		//LeftButtonLL及Content
		public LinearLayout leftButtonLL;
		public ImageView leftButtonImage;
		public TextView leftButtonContent;
		//rightButtonLL及Content
		public LinearLayout rightButtonLL;
		public ImageView rightButtonImage;
		public TextView rightButtonContent;
		public LinearLayout ButtonLL;

		public HeaderHolder(View itemView) {
			super(itemView);
			assess_message = (RelativeLayout) itemView.findViewById(R.id.assess_message);
			iv_scan = (ImageView) itemView.findViewById(R.id.iv_scan);
			assess_image = (HexagonViewV2) itemView.findViewById(R.id.assess_image);
			message_content = (TextView) itemView.findViewById(R.id.message_content);
			lineG = itemView.findViewById(R.id.lineG);
			iv_box = (ImageView) itemView.findViewById(R.id.iv_box);
			mapRL = (RelativeLayout) itemView.findViewById(R.id.mapRL);
			city_path = (TextView) itemView.findViewById(R.id.city_path);
			citypathRL = (RelativeLayout) itemView.findViewById(R.id.citypathRL);
			sort_image = (ImageView) itemView.findViewById(R.id.sort_image);
			mapView = (MapView) itemView.findViewById(R.id.map);
			map_to = (TextView) itemView.findViewById(R.id.map_to);
			set_status = itemView.findViewById(R.id.set_status);
			gallery = (Gallery) itemView.findViewById(R.id.gallery);
			leftButtonLL = (LinearLayout) itemView.findViewById(R.id.leftButtonLL);
			leftButtonImage = (ImageView) itemView.findViewById(R.id.leftButtonImage);
			leftButtonContent = (TextView) itemView.findViewById(R.id.leftButtonContent);
			rightButtonLL = (LinearLayout) itemView.findViewById(R.id.rightButtonLL);
			rightButtonImage = (ImageView) itemView.findViewById(R.id.rightButtonImage);
			rightButtonContent = (TextView) itemView.findViewById(R.id.rightButtonContent);
			ButtonLL = (LinearLayout) itemView.findViewById(R.id.ButtonLL);
		}
	}

	@Override
	protected int getViewType(int position) {
		// Only position 0 is the header; every other position is a content row.
		if (position == 0) {
			return IS_HEAD;
		} else {
			return IS_CONTENT;
		}
	}

	@Override
	protected int getItemSpanSizeForGrid(int position, int viewType, int spanCount) {
		return 0;
	}

	@Override
	protected int getCount() {
		// One extra row for the header, so an empty dataList still shows the header alone.
		return dataList.size()+1;
	}
}

/*
 * Shows avatar images for the other customers on an order, taken from the UserInfo data given at
 * construction. Both the row count and each row's avatar url come from the list returned by
 * data.getOrder().getCustomerList().getOther(). Images load through the application's shared image
 * loader, and the default head picture appears when the url is empty or the load fails.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.rentenix.library.widget.imageloader.glide.GlideImageConfig;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.UserInfo;
import com.zenretix.parkbox.mvp.ui.view.HexagonViewV2;

/**
 * 人群头像适配器
 */
public class ImageHeadAdapter  extends RecyclerView.Adapter<ImageHeadAdapter.ViewHolder>{
	 private Context context;
	 private UserInfo.Data data;
	 private ImageLoader mImageLoader;//用于加载图片的管理类
	 public ImageHeadAdapter(Context context, UserInfo.Data data) {
		 this.context = context;
		 this.data = data;
		 // The application object must be a BaseApplication for this cast to succeed.
		 mImageLoader = ((BaseApplication) context.getApplicationContext()).getAppComponent().imageLoader();
	 }

	 @Override
	 public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		 View view = LayoutInflater.from(context).inflate(R.layout.head_item, parent, false);
		 ViewHolder vh = new ViewHolder(view);
		 return vh;
	 }

	 @Override
	 public void onBindViewHolder(final ViewHolder holder, int position) {
		 // An exception while reading the customer data is printed, and the row keeps whatever
		 // image it last showed.
		 try {
		 	String url = data.getOrder().getCustomerList().getOther().get(position).getAvatar();
		 		 // An empty avatar url loads nothing, so the default head image is shown
		 		 // instead.
		 		 if (!TextUtils.isEmpty(url)){
					 // errorPic puts the default head picture in place if loading the url fails.
					 mImageLoader.loadImage(context, GlideImageConfig
							 .builder()
							 .url(url)
							 .imageView(holder.iv_head)
							 .errorPic(R.mipmap.iv_head)
							 .build());
				 } else {
					 holder.iv_head.setImageResource(R.mipmap.iv_head);
				 }

		 }catch (Exception e){
		 	e.printStackTrace();
		 }
	 }

	 @Override
	 public int getItemCount() {
		 // The count is read on every call and, unlike binding, is not wrapped in a try.
		 return data.getOrder().getCustomerList().getOther().size() ;
	 }

	 /**
	  * Static, so a holder keeps no reference to the adapter; ButterKnife.bind fills iv_head when
	  * the holder is created.
	  */
	 static class ViewHolder extends RecyclerView.ViewHolder {
		 @BindView(R.id.iv_head)
		public HexagonViewV2 iv_head;

		 public ViewHolder(View itemView) {
			 super(itemView);
			 ButterKnife.bind(this, itemView);
		 }
	 }

}

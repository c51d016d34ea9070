/*
 * Pages through OrderConfirm.Talent entries, each page showing a rounded photo, the username, a
 * duration label and a row of declaration tags. instantiateItem inflates the page, fills the text
 * and tags, and loads the photo with Glide. Once the image is ready, it attaches a
 * PhotoViewAttacher with zoom turned off. Tapping the photo toggles a flag shared by all pages.
 * That flag slides the horizontal thumbnail list, and the toolbar when one is set, out of view or
 * back. destroyItem removes the page view, which must have a RelativeLayout root because both it
 * and isViewFromObject cast to that type.
 */
package com.zenretix.parkbox.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.GlideRoundTransform;
import com.rentenix.library.utils.UtilsV2;
import com.google.android.flexbox.FlexboxLayout;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.OrderConfirm;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class  ChoosePartnerViewPagerAdapter extends PagerAdapter {

    Activity activity;
    LayoutInflater mLayoutInflater;
    ArrayList<OrderConfirm.Talent> list;
    /**
     * Holds the attacher for whichever page's image finished loading last; each load replaces it.
     */
    PhotoViewAttacher mPhotoViewAttacher;
    private Toolbar toolbar;
    private RecyclerView imagesHorizontalList;
    /**
     * Shared by all pages: a tap on any page flips it, so the bars' hidden or shown state carries
     * over when swiping.
     */
    private boolean isShowing = true;

    public ChoosePartnerViewPagerAdapter(Activity activity, ArrayList<OrderConfirm.Talent> list, RecyclerView imagesHorizontalList) {
        this.activity = activity;
        mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.imagesHorizontalList = imagesHorizontalList;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view itself, so identity comparison
        // finds the page.
        return view == ((RelativeLayout) o);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(com.zenretix.parkbox.R.layout.choosepartner_pager_item, container, false);
        final ImageView imageView = (ImageView) itemView.findViewById(com.zenretix.parkbox.R.id.iv);
        final TextView name = (TextView) itemView.findViewById(R.id.name);
        final TextView content = (TextView) itemView.findViewById(R.id.content);
        final FlexboxLayout flexboxLayout = (FlexboxLayout) itemView.findViewById(R.id.flexboxLayout);
        name.setText(list.get(position).getUsername());
        content.setText(getDuration(list.get(position).getDuration()));
        // Adds views to a freshly inflated FlexboxLayout, so tags do not pile up across page
        // instantiations.
        setTag(flexboxLayout,list.get(position));
        Glide.with(activity)
                .load(list.get(position).getPhoto())
                .transform(new CenterCrop(activity), new GlideRoundTransform(activity, 10))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Attached only after the image is ready, so the attacher works with the
                        // loaded drawable in place.
                        mPhotoViewAttacher = new PhotoViewAttacher(imageView);
                        mPhotoViewAttacher.setOnDoubleTapListener(null);
                        mPhotoViewAttacher.setZoomable(false);
                        mPhotoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                            @Override
                            public void onPhotoTap(View view, float x, float y) {
                                try {
                                    if (isShowing) {
                                        isShowing = false;
                                        if (toolbar != null) {
                                            // Moves the toolbar up by its bottom coordinate, so a
                                            // toolbar starting at the top slides fully off screen.
                                            // translationY(0) later returns it to its laid-out
                                            // position.
                                            toolbar.animate()
                                                    .translationY(-toolbar.getBottom())
                                                    .setInterpolator(new AccelerateInterpolator())
                                                    .start();
                                        }
                                        // Moves the list down by its bottom coordinate, pushing it
                                        // below its laid-out position.
                                        imagesHorizontalList.animate()
                                                .translationY(imagesHorizontalList.getBottom())
                                                .setInterpolator(new AccelerateInterpolator())
                                                .start();
                                    } else {
                                        isShowing = true;
                                        if (toolbar != null) {
                                            toolbar.animate()
                                                    .translationY(0)
                                                    .setInterpolator(new DecelerateInterpolator())
                                                    .start();
                                        }
                                        imagesHorizontalList.animate()
                                                .translationY(0)
                                                .setInterpolator(new DecelerateInterpolator())
                                                .start();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            public void onOutsidePhotoTap() {
                            }
                        });


                        // Returning false in both listener methods lets Glide carry on and set the
                        // image or error into imageView itself.
                        return false;
                    }
                })
                .into(imageView);
        container.addView(itemView);
        return itemView;
    }
    /**
     * Maps duration codes "1" to "4" to Chinese labels that begin with " /" so they can follow
     * other text. A null or any other code gives an empty string, so setText never receives null.
     */
    public String getDuration(String duration){
        String s="";
        if(duration==null){
            return s;
        }else{
            switch (duration){
                case "1":
                    s=" /健身一年以内";
                    break;
                case "2":
                    s=" /健身1-3年";
                    break;
                case "3":
                    s=" /健身3-5年";
                    break;
                case "4":
                    s=" /健身5年以上";
                    break;
            }
        }
        return s;
    }
    public void    setTag(FlexboxLayout flexboxLayout,OrderConfirm.Talent itemData ){
        // A comma-separated declaration is split into several tags. A running width starts at
        // 115dp and each label's measured width, from text size 12 and an extra argument of 16, is
        // added to it. A label is added only when UtilsV2.computeWidthIsEnough accepts the running
        // total at that point. The total keeps growing even for labels that were skipped.
        if(itemData.getIs_talent()!=null&&itemData.getDeclaration().contains(",")){
            int length= DisplayUtils.dp2px(activity,115);
            String[] lables=itemData.getDeclaration().split(",");
            for (int i=0;i<lables.length;i++){
                int itemLength= UtilsV2.getTextWidth(activity,12,lables[i],16);
                length=length+itemLength;
                if(UtilsV2.computeWidthIsEnough(activity,length,false)){
                    flexboxLayout.addView(createNewFlexItemTextView(lables[i]));
                }
            }
        }else{
            // Without a comma, the whole declaration becomes a single tag, and only if it is
            // non-empty.
            if(itemData.getIs_talent()!=null&&itemData.getDeclaration().length()!=0){
                flexboxLayout.addView(createNewFlexItemTextView(itemData.getDeclaration()));
            }
        }
    }
    /**
     * Builds one orange tag chip at 12sp. Padding is 8dp horizontal and 1dp vertical, with a 5dp
     * top margin and an 8dp right margin that spaces chips on the same line.
     */
    private TextView createNewFlexItemTextView(String text) {

        final TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#ff5800"));
        textView.setBackgroundResource(R.drawable.base_item_normal_black_solid2);
        int vetical=DisplayUtils.dp2px(activity,1);
        int horiztional=DisplayUtils.dp2px(activity,8);
        int top=DisplayUtils.dp2px(activity,5);
        textView.setPadding(horiztional,vetical,horiztional,vetical);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, top,horiztional, 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }
}

/*
 * Shows a full-screen, swipeable gallery of a partner's photos with a page counter, a row of dot
 * indicators and, for the owner, a delete action. Callers go through startImagePagerActivity,
 * which puts the list, start index, placeholder size and owner flag in static fields that onCreate
 * then reads; the Intent itself carries no extras. The nested ImageAdapter builds one zoomable
 * page per list entry and loads it with Glide, while the page listener keeps the counter, the dots
 * and the current index in step. Deleting asks for confirmation and posts the photo id to the
 * server. On a "000" code it removes the entry from the shared static list and rebuilds the pages
 * and dots.
 */
package com.zenretix.parkbox.mvp.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.ToastUtil;
import com.google.gson.Gson;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.CallBack.DialogCallBack;
import com.zenretix.parkbox.mvp.model.entity.ImagePagerBean;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.mvp.presenter.MeDetailResponsBean;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerActivity extends AppCompatActivity {
    /**
     * The caller's list object is stored as-is rather than copied, and the adapter holds the same
     * reference after setDatas, so a removal in postDeletePhoto changes the caller's list and the
     * adapter's data at once.
     */
    private static List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> imageBeanList = new ArrayList<> ();
    private static int positions;
    /**
     * Pixel size for the centred placeholder view in each page; when null, the adapter adds no
     * placeholder.
     */
    private static ImageSize imageSizes;
    /**
     * One dot view per photo, rebuilt by addGuideView; entry i belongs to page i, which is how
     * onPageSelected finds the dot to select.
     */
    private List<View> guideViewList = new ArrayList<> ();
    ViewPager viewPager;
    private LinearLayout guideGroup;
    private ImageAdapter mAdapter;
    private TextView tv_photosum;
    private ImageView iv_delete;
    /**
     * Index of the selected page, used by the delete flow. It stays 0 until onPageSelected runs.
     */
    private int mCurrentPosition;
    private Gson gson;
    /**
     * Owner flag read in onCreate to decide whether the delete icon is shown.
     */
    static String isMySelf;

    public ImagePagerActivity() {
    }

    /**
     * All four arguments go into static fields before the activity starts, because onCreate reads
     * them from there rather than from the Intent.
     */
    public static void startImagePagerActivity(Context context, List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> imgUrls, int position, ImageSize imageSize, String isMySelfTemp) {
        imageBeanList = imgUrls;
        positions = position;
        imageSizes = imageSize;
        isMySelf = isMySelfTemp;
        context.startActivity(new Intent(context, ImagePagerActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_imagepager);
        // The cast requires the application object to be a BaseApplication. The Gson it supplies
        // serialises the delete request.
        this.gson = ((BaseApplication) this.getApplicationContext()).getAppComponent().gson();
        RelativeLayout imagepageRL = (RelativeLayout) this.findViewById(R.id.imagepageRL);
        this.tv_photosum = (TextView) this.findViewById(R.id.tv_photosum);
        this.iv_delete = (ImageView) this.findViewById(R.id.iv_delete);
        // Any value other than "1", including null, hides the delete button.
        if ("1".equals(isMySelf)) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        // Taps on the root layout, on the dot row or on the pager close the screen. Taps on a
        // photo itself close it through the PhotoView tap listener set in the adapter.
        imagepageRL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePagerActivity.this.finish();
            }
        });
        this.viewPager = (ViewPager) this.findViewById(R.id.pager);
        this.guideGroup = (LinearLayout) this.findViewById(R.id.guideGroup);
        // The counter is one-based: start index 2 in a list of 5 reads "3/5". An empty list leaves
        // the text unset instead of showing "1/0".
        if (imageBeanList.size() != 0) {
            tv_photosum.setText(positions + 1 + "/" + imageBeanList.size());
        }
        // Data and size are handed to the adapter before setAdapter, so the first pages are
        // created with them.
        this.mAdapter = new ImageAdapter(this);
        this.mAdapter.setDatas(imageBeanList);
        this.mAdapter.setImageSize(imageSizes);
        this.viewPager.setAdapter(this.mAdapter);
        this.guideGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImagePagerActivity.this.finish();
            }
        });
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.this.finish();
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The position given here is the page at the left edge of the scroll, so the counter
            // follows the drag and can change before the swipe settles.
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tv_photosum.setText(position + 1 + "/" + imageBeanList.size());
            }

            // Records the index for deletion and marks only the dot whose index equals the new
            // page as selected.
            public void onPageSelected(int position) {
                ImagePagerActivity.this.mCurrentPosition = position;

                for (int i = 0; i < ImagePagerActivity.this.guideViewList.size(); ++i) {
                    ImagePagerActivity.this.guideViewList.get(i).setSelected(i == position);
                }

            }

            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is registered before this call, so moving to a non-zero start page also
        // runs onPageSelected and sets mCurrentPosition. The dots are built afterwards, with the
        // start index already selected.
        this.viewPager.setCurrentItem(positions);
        addGuideView(guideGroup, positions, imageBeanList);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePagerActivity.this.deletePhoto();
            }
        });
    }

    /**
     * Shows a confirmation dialog. Only its OK callback sends a delete, and touches outside the
     * dialog do not close it.
     */
    public void deletePhoto() {
        DialogCallBack callBack = new DialogCallBack() {
            @Override
            public void OkDown(Dialog dialog) {
                dialog.cancel ();
                ArrayList<String> ids = new ArrayList<> ();
                ImagePagerBean imagePagerBean = new ImagePagerBean ();
                try {
                    // A photo with an empty id is not sent, and the dialog closes with nothing
                    // deleted. Exceptions raised here, such as an index outside the list, are
                    // caught and logged.
                    if (!TextUtils.isEmpty (imageBeanList.get (ImagePagerActivity.this.mCurrentPosition).getId ())) {
                        String id = imageBeanList.get (ImagePagerActivity.this.mCurrentPosition).getId ();
                        ids.add (id);
                        imagePagerBean.setIds (ids);
                        // The request body holds an ids list with the single id. The index travels
                        // with the request, so the response handler removes the entry that was on
                        // screen when OK was pressed.
                        postDeletePhoto (gson.toJson (imagePagerBean), ImagePagerActivity.this.mCurrentPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace ();
                }


            }

            @Override
            public void CancleDown(Dialog dialog) {
                dialog.cancel ();
            }
        };
        Dialog dialog = new ParkBoxPopDialog (this, "", "确定删除吗？", "确认", R.style.CustomDialog_1, callBack, 2);
        dialog.setCanceledOnTouchOutside (false);
        dialog.show ();
    }

    private void setPhotoSum() {
        if (imageBeanList.size() != 0) {
            tv_photosum.setText(positions + 1 + "/" + imageBeanList.size());
        }

    }

    /**
     * Builds one dot per photo and selects the one at positions. A null or empty list leaves
     * guideViewList untouched. The method clears guideViewList but not guideGroup's child views,
     * so callers remove the old dots first, as postDeletePhoto does.
     */
    private void addGuideView(LinearLayout guideGroup, int positions, List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> imageBeanList) {
        if (imageBeanList != null && imageBeanList.size() > 0) {
            this.guideViewList.clear();

            for (int i = 0; i < imageBeanList.size(); ++i) {
                View view = new View(this);
                view.setBackgroundResource(R.drawable.selector_guide_bg);
                view.setSelected(i == positions);
                // Dot width and height come from dimension resources, and the hard-coded 10-pixel
                // left margin spaces the dots apart.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.getResources().getDimensionPixelSize(R.dimen.gudieview_width), this.getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                layoutParams.setMargins(10, 0, 0, 0);
                guideGroup.addView(view, layoutParams);
                this.guideViewList.add(view);
            }

        }
    }

    /**
     * An exception from normal touch dispatch is caught and logged, and the event is then reported
     * as unhandled by returning false.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isTrue = false;

        try {
            isTrue = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTrue;
    }

    protected void onDestroy() {
        this.guideViewList.clear();
        super.onDestroy();
    }

    /**
     * Width and height in pixels, used as FrameLayout layout parameters for each page's
     * placeholder view.
     */
    public static class ImageSize implements Serializable {
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return this.height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return this.width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Creates pages on demand from datas. Each page is a FrameLayout item layout with a PhotoView,
     * an optional placeholder and a loading spinner.
     */
    private static class ImageAdapter extends PagerAdapter {
        private List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> datas = new ArrayList<> ();
        private LayoutInflater inflater;
        private ImageSize imageSize;
        private Activity context;
        /**
         * Holds only the most recently created placeholder, since each call to instantiateItem
         * makes a new one.
         */
        private ImageView smallImageView = null;

        public ImageAdapter(Activity context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * A null list is ignored and the previous data stays. Otherwise the reference is kept, so
         * later removals from it show up after notifyDataSetChanged.
         */
        public void setDatas(List<MeDetailResponsBean.DataBean.PartnerBean.ImageBean> datas) {
            if (datas != null) {
                this.datas = datas;
            }

        }

        public void setImageSize(ImageSize imageSize) {
            this.imageSize = imageSize;
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every live page,
         * so after a deletion no page keeps showing the removed photo.
         */
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public int getCount() {
            return this.datas == null ? 0 : this.datas.size();
        }

        public Object instantiateItem(ViewGroup container, int position) {
            // The root of item_pager_image is cast to FrameLayout below, so it must be one.
            View view = this.inflater.inflate(R.layout.item_pager_image, container, false);
            if (view != null) {
                final PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
                imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        ImageAdapter.this.context.finish();
                    }
                });
                if (this.imageSize != null) {
                    this.smallImageView = new ImageView(this.context);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.imageSize.getWidth(), this.imageSize.getHeight());
                    // 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1), which
                    // centres the placeholder in the page.
                    layoutParams.gravity = 17;
                    this.smallImageView.setLayoutParams(layoutParams);
                    this.smallImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((FrameLayout) view).addView(this.smallImageView);
                }

                final ProgressBar loading = new ProgressBar(this.context);
                // -2 is WRAP_CONTENT for both dimensions, and the gravity then centres the
                // spinner.
                FrameLayout.LayoutParams loadingLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                loadingLayoutParams.gravity = 17;
                loading.setLayoutParams(loadingLayoutParams);
                ((FrameLayout) view).addView(loading);
                String imgurl = this.datas.get(position).getPath();
                // Glide caches both the source and the transformed images on disk and shows a
                // 10%-size thumbnail first. On failure it shows the launcher icon. The target
                // shows the spinner when loading starts and hides it on success or failure.
                Glide.with(this.context).load(imgurl).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1F).error(R.mipmap.ic_launcher).into(new GlideDrawableImageViewTarget(imageView) {
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        loading.setVisibility(View.VISIBLE);
                    }

                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        loading.setVisibility(View.GONE);
                    }

                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(resource, animation);
                        loading.setVisibility(View.GONE);
                    }
                });
                // The returned view is the page key, so isViewFromObject matches it by equality
                // and destroyItem removes it.
                container.addView(view, 0);
            }

            return view;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No pager state is saved, and restoreState ignores whatever it receives.
         */
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Sends the delete request. On code "000" it shows a success toast and posts the
     * "PersonalDetailActivity" string on the default EventBus. Then it closes the screen if this
     * was the only photo, or else updates the pager. Any other code shows nothing, and the screen
     * stays unchanged.
     */
    public void postDeletePhoto(String jsonObject, final int index) {
        NetApi<ResponseResult> api = new NetApi<> ();
        try {
            api.postV2 (this, URLConstants.postDeletePhoto (this), false, jsonObject, ResponseResult.class).subscribe (new Observer<ResponseResult> () {
                @Override
                protected void onNext(ResponseResult baseBean) {
                    try {
                        if (baseBean.getCode ().equals ("000")) {
                            ToastUtil.showAnimToast (ImagePagerActivity.this, "删除成功");
                            EventBus.getDefault ().post ("PersonalDetailActivity");
                            if (imageBeanList.size () == 1) {
                                finish ();
                            } else {
                                // When the deleted photo is last, the pager moves back first
                                // (index 2 of 3 moves to 1). Otherwise it stays at index, where
                                // the removal shifts the next photo in.
                                if (index == imageBeanList.size () - 1) {
                                    viewPager.setCurrentItem (index - 1);
                                } else {
                                    viewPager.setCurrentItem (index);
                                }
                                // The pager is moved before the removal. Deleting index 1 of 3
                                // keeps the pager at 1, and after the rebuild the former third
                                // photo sits there with the second dot selected.
                                imageBeanList.remove (index);
                                mAdapter.setDatas (imageBeanList);
                                mAdapter.notifyDataSetChanged ();
                                guideGroup.removeAllViews ();
                                addGuideView (guideGroup, viewPager.getCurrentItem (), imageBeanList);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace ();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }
}

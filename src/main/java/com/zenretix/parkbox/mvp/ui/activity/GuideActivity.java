/*
 * First-run guide. onCreate inflates the layout, and initView builds four full-page images in a
 * ViewPager plus one indicator dot per image, with the first dot highlighted. onPageSelected moves
 * the highlight and shows the login button only on the last page. Pressing that button records in
 * PrefUtilsNoClean that the guide has been seen, opens LoginActivity and finishes this screen.
 * Unlike the other screens it extends the platform Activity directly, so nothing is injected and
 * no presenter exists.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;

import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.utils.DisplayUtils;
import com.rentenix.library.utils.PrefUtilsNoClean;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;

public class GuideActivity extends Activity implements OnPageChangeListener {

    private ViewPager viewPager;
    private ImageView[] mImageViews;

    private int[] imgIdArray;
    private Context context;
    private Handler handler;
    private Button loginbutton;
    //底部小点的图片
    private ImageView[] tips;
    private int COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
        initData();
        initListener();
    }

    public void initView() {
        context = this;
        //底部小点
        ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup);
        loginbutton = (Button) findViewById(R.id.login);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        loginbutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // IS_FIRST is written as false before navigating away, so later reads of that flag
                // see the guide as completed even though this activity finishes right after.
                PrefUtilsNoClean.setBoolean(BaseApplication.getContext(), ConstantsV2.IS_FIRST, false);
                startActivity(new Intent(GuideActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        // This array's length drives the dot count, the page count and the last-page check in
        // onPageSelected, so adding a drawable here adds both a page and a dot.
        imgIdArray = new int[]{R.drawable.guidepageone, R.drawable.guidepagetow,
                R.drawable.guidepagethree, R.drawable.guidepagefour};
        tips = new ImageView[imgIdArray.length];
        LayoutParams layoutParams = null;
        for (int i = 0; i < tips.length; i++) {
            ImageView imageView = new ImageView(this);
            tips[i] = imageView;
            //设置背景
            if (i == 0) {
                layoutParams = new LayoutParams(DisplayUtils.dp2px(this, 9), DisplayUtils.dp2px(this, 9));
                tips[i].setBackgroundResource(R.drawable.base_color1_trangle);

            } else {
                layoutParams = new LayoutParams(DisplayUtils.dp2px(this,9), DisplayUtils.dp2px(this,9));
                tips[i].setBackgroundResource(R.drawable.base_color1_normal);
            }

            // LayoutParams margins are raw pixels, so this 10 px gap is not scaled by screen
            // density, unlike the 9 dp dot size.
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            group.addView(imageView, layoutParams);
        }

        mImageViews = new ImageView[imgIdArray.length];
        for (int i = 0; i < mImageViews.length; i++) {
            final ImageView imageView = new ImageView(this);
            mImageViews[i] = imageView;
            // Set as a background, the drawable stretches to fill the page instead of keeping its
            // aspect ratio.
            imageView.setBackgroundResource(imgIdArray[i]);
        }
        viewPager.setAdapter(new MyAdapter());
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
    }

    /**
     * Returns 0 when the package lookup throws, so callers get 0 instead of an exception.
     */
    public int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void initData() {

    }

    public void initListener() {
    }


    /**
     * Pages are the prebuilt ImageViews themselves. instantiateItem adds one to the pager and
     * returns it as the page key, and isViewFromObject matches by identity. Since getCount equals
     * the array length, the modulo never changes the index, e.g. position 3 of 4 gives 3 % 4 = 3.
     */
    public class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgIdArray.length;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Removes the same cached view so it can be added again when the pager returns to that
         * page; views are reused, never recreated.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mImageViews[position % mImageViews.length]);
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            ((ViewPager) container).addView(mImageViews[position % mImageViews.length], 0);
            return mImageViews[position % mImageViews.length];
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        //切换小白点
        setImageBackground(arg0);
        // Index length − 1 is the last page, which is 3 for the four images; moving back to any
        // earlier page hides the button again.
        if (arg0 == mImageViews.length - 1) {
            loginbutton.setVisibility(View.VISIBLE);
        } else {
            loginbutton.setVisibility(View.GONE);
        }
    }

    private void start_anim() {
        //动画效果
        AlphaAnimation start_anima_one = new AlphaAnimation(0.5f, 1.0f);
        start_anima_one.setDuration(2000);
        AlphaAnimation start_anima_two = new AlphaAnimation(1.0f, 0.5f);
        start_anima_two.setStartOffset(2000);
        start_anima_two.setDuration(2000);
        start_anima_two.setFillEnabled(true);
        start_anima_two.setFillAfter(true);
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        trans.setDuration(4000);
        AnimationSet anim = new AnimationSet(true);
        anim.addAnimation(start_anima_one);
        anim.addAnimation(start_anima_two);
        anim.addAnimation(trans);
    }


    /**
     * 设置选中的tip的背景
     *
     * @param selectItems 选中的页码
     */
    private void setImageBackground(int selectItems) {
        // Every dot is visited so the previously highlighted one is reset, and each dot is also
        // forced visible.
        for (int i = 0; i < tips.length; i++) {
            tips[i].setVisibility(View.VISIBLE);
            if (i == selectItems) {
                tips[i].setBackgroundResource(R.drawable.base_color1_trangle);
            } else {
                tips[i].setBackgroundResource(R.drawable.base_color1_normal);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

/*
 * Callback that a gallery uses to report page scroll progress, scroll state changes and the newly
 * selected page.
 */
package com.zenretix.parkbox.mvp.ui.view.gallery;

/**
 * 画廊页面滚动回调
 */
public interface GalleryPageScrollCallback {

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    
    public void onPageScrollStateChanged(int state);
    
    public void onPageSelected(int position);
}

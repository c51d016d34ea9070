/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the marker drawn
 * under the selected tab (a View); it follows the pager's scroll.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

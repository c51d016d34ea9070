/*
 * Gives a pager's page count and an icon resource id for each page index.
 */
package com.zenretix.parkbox.mvp.ui.view;

public interface IconPagerAdapter {
	int getIconResId(int index);
	int getCount();
}

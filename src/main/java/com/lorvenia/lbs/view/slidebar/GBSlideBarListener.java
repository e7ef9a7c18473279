/*
 * Callbacks reporting a selected slide bar position and the position where sliding ended.
 */
package com.lorvenia.lbs.view.slidebar;

public interface GBSlideBarListener {
	void onPositionSelected(int position);
	void onEndSlider(int position);
}

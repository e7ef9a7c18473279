/*
 * Supplies a slide bar with its item count, per-position drawable, label and text color, and its
 * slider button drawable.
 */
package com.lorvenia.lbs.view.slidebar;

import android.graphics.drawable.StateListDrawable;

public interface GBSlideBarAdapter {
	int getCount();
	StateListDrawable getItem(int position);
    String getText(int position);
    int getTextColor(int position);
    StateListDrawable getSliderBtn();
    void setSliderBtn(StateListDrawable drawable);
}

/*
 * Supplies a GBSlideBar with its labels, a background drawable for each label, the slider knob and
 * text colours. The constructor builds one StateListDrawable per label from the first resource id
 * and the knob from the last. A drawable that is not already a StateListDrawable is wrapped as the
 * default state. setContent changes the labels and resizes the item array to match.
 */
package com.lorvenia.lbs.controller.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import com.lorvenia.lbs.view.slidebar.GBSlideBarAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideAdapter implements GBSlideBarAdapter {

    protected List<String> content = new ArrayList<String>();
    protected int textColor[];
    /**
     * Read by position in getItem, so its length must cover every position below getCount.
     */
    protected StateListDrawable mItems[];

    private StateListDrawable sliderBtn;

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
        // A longer list gets items made from the first item's drawable, as the constructor makes them.
        StateListDrawable[] items = Arrays.copyOf(mItems, content.size());
        // Runs only when the list grew. A shorter list is just truncated by copyOf.
        for (int i = mItems.length; i < items.length; i++) {
            items[i] = (StateListDrawable) mItems[0].getConstantState().newDrawable();
        }
        mItems = items;
    }

    /**
     * @param content   列表数组
     * @param resources 资源
     * @param drawable  背景资源，首项用于各条目，末项用于滑块
     */
    public SlideAdapter(List<String> content, Resources resources,
                        int[] drawable) {
        this.content = content;

        int N = content.size();
        // mItems is sized here, and again by setContent.
        mItems = new StateListDrawable[N];
        sliderBtn = new StateListDrawable();
        for (int i = 0; i < N; i++) {
            // Every item uses drawable[0], whatever the array length.
            Drawable dw = resources.getDrawable(drawable[0]);
            if (dw instanceof StateListDrawable) {

                mItems[i] = (StateListDrawable) dw;
                Log.e("item true","---item true");
            } else {
                mItems[i] = new StateListDrawable();
                mItems[i].addState(new int[0], dw);
                Log.e("item false","---item false");
            }
        }


        // The knob uses the last array entry. A one-element array gives items and knob the same
        // resource.
        Drawable dw = resources.getDrawable(drawable[drawable.length - 1]);
        if (dw instanceof StateListDrawable) {
            setSliderBtn((StateListDrawable) dw);
        } else {
            // A plain drawable is added with an empty state set, so it shows in every state.
            sliderBtn.addState(new int[0], dw);
        }
    }

    @Override
    public int getCount() {
        return content.size();
    }

    @Override
    public String getText(int position) {
        return content.get(position);
    }

    @Override
    public StateListDrawable getItem(int position) {
        return mItems[position];
    }

    @Override
    public StateListDrawable getSliderBtn() {
        return sliderBtn;
    }

    @Override
    public void setSliderBtn(StateListDrawable dw) {
        this.sliderBtn = dw;
    }

    @Override
    public int getTextColor(int position) {

        // Returns the first colour for every position. setTextColor must have been called with a
        // non-empty array first.
        return textColor[0];
    }

    /**
     * @param array 文字颜色
     */
    public void setTextColor(int[] array) {

        this.textColor = array;

    }

}

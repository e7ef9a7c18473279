/*
 * Wraps the Universal-Image-Loader singleton. initImageLoader must run once, before any image is
 * shown. It builds the shared options, with memory and disk caching, and installs them as the
 * loader's defaults. displayHeadIcon then loads a URL into an ImageView with those options.
 */
package com.lorvenia.lbs.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 图片加载（Universal-Image-Loader）
 */
public class ImageLoadProxy {

    /**
     * Stays null until initImageLoader runs. Displaying before then passes null options to the
     * loader.
     */
    private static DisplayImageOptions headOptions;

    public static void initImageLoader(Context context) {
        headOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // Initialising the singleton is what lets later getInstance calls display images. Calling
        // init again on an already initialised loader does not replace its configuration.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(headOptions)
                .build());
    }

    /**
     * 显示头像
     */
    public static void displayHeadIcon(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, headOptions);
    }
}

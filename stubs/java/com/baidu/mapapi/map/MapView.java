// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapView: a plain layout that draws no map.
// It holds the map model (BaiduMap) and, like the real view, a ZoomControls child.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ZoomControls(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
    }

    public final BaiduMap getMap() {
        return map;
    }

    /** Releases the map with the screen: its overlays are dropped. */
    public final void onDestroy() {
        map.overlays.clear();
    }
}

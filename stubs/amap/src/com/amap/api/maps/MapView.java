package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AMap 3D map view (stubs/, not part of the app; the SDK's renderer is not
 * available here): a plain View that draws no map, so a layout holding it can be inflated.
 */
public class MapView extends View {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.amap.api.navi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.navi.model.NaviLatLng;

/**
 * Stand-in for the AMap navigation SDK (stubs/, not part of the app; the SDK's route planning and
 * guidance are a device service not available here). It plans and guides nothing itself: it hands
 * the route to a map app on the device through the AMap app's "route" URI.
 */
public class AMapNavi {
    /** Travel modes, numbered as the AMap app's route URI numbers them. */
    public static final int DRIVE = 0;
    public static final int BUS = 1;
    public static final int WALK = 2;

    private final Activity activity;

    private AMapNavi(Activity activity) {
        this.activity = activity;
    }

    public static AMapNavi getInstance(Activity activity) {
        return new AMapNavi(activity);
    }

    /**
     * Opens the route from start to end in the given travel mode. Returns false when no app on
     * the device takes the route.
     */
    public boolean startNavi(NaviLatLng start, NaviLatLng end, int mode) {
        Uri uri = Uri.parse("androidamap://route?sourceApplication=" + activity.getPackageName()
                + "&slat=" + start.getLatitude() + "&slon=" + start.getLongitude()
                + "&dlat=" + end.getLatitude() + "&dlon=" + end.getLongitude()
                + "&dev=0&t=" + mode);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

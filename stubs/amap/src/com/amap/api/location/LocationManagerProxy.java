package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AMap location SDK's LocationManagerProxy (stubs/, not part of the app; the SDK
 * is not available here). It hands on to Android's LocationManager: the SDK's "lbs" provider is
 * the network provider, plus GPS once setGpsEnable(true) was called, and every fix is passed on as
 * an AMapLocation. Without the location permission or the provider no fix arrives, as with the SDK.
 */
public class LocationManagerProxy {
    private final LocationManager manager;
    private final Map<AMapLocationListener, LocationListener> listeners =
            new HashMap<AMapLocationListener, LocationListener>();
    private boolean gpsEnable = false;

    private LocationManagerProxy(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A new proxy for each caller; destory() ends it. */
    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance,
            final AMapLocationListener listener) {
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new AMapLocation(location));
            }
        };
        listeners.put(listener, forward);
        request(LocationManager.NETWORK_PROVIDER, minTime, minDistance, forward);
        if (gpsEnable) {
            request(LocationManager.GPS_PROVIDER, minTime, minDistance, forward);
        }
    }

    private void request(String provider, long minTime, float minDistance, LocationListener forward) {
        try {
            manager.requestLocationUpdates(provider, minTime, minDistance, forward);
        } catch (SecurityException | IllegalArgumentException e) {
            // No permission or no such provider on this device: no fix from it.
        }
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            manager.removeUpdates(forward);
        }
    }

    public void destory() {
        for (LocationListener forward : listeners.values()) {
            manager.removeUpdates(forward);
        }
        listeners.clear();
    }
}

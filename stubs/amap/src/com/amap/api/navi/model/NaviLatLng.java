package com.amap.api.navi.model;

/**
 * Stand-in for the AMap navigation SDK's NaviLatLng (stubs/, not part of the app): a point given
 * by latitude and longitude.
 */
public class NaviLatLng {
    private final double latitude;
    private final double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

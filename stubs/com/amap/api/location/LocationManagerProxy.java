// Stand-in for the AMap location SDK's locator. There is no AMap service: a request reports once,
// on the main thread, the device's newest last known position from the platform LocationManager,
// with the province and city that the platform Geocoder gives for it. With no known position (or
// no permission) nothing is reported.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationManagerProxy {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();
    private boolean gpsEnable;

    private LocationManagerProxy(Context context) {
        this.context = context;
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        listeners.add(listener);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AMapLocation fix = locate();
                if (fix == null) return;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners.contains(listener)) listener.onLocationChanged(fix);
                    }
                });
            }
        }).start();
    }

    public void removeUpdates(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void destory() {
        listeners.clear();
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            if (provider.equals(LocationManager.GPS_PROVIDER) && !gpsEnable) continue;
            try {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) newest = known;
            } catch (RuntimeException e) {
                // no permission or no such provider
            }
        }
        if (newest == null) return null;
        String province = null, city = null;
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                province = found.get(0).getAdminArea();
                city = found.get(0).getLocality();
            }
        } catch (Exception e) {
            // no geocoder: the city stays unknown
        }
        return new AMapLocation(newest, province, city, null);
    }
}

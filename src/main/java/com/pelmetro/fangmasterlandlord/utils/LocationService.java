/*
 * A started service that registers for AMap location updates once and stops itself on the first
 * callback. onDestroy unregisters and destroys the proxy. Binding is not supported, since onBind
 * returns null.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

/**
 * 后台定位一次：定到城市后交给 LocationUtils.inComeNewCity 保存，然后停止服务
 */
public class LocationService extends Service implements AMapLocationListener {

    private LocationManagerProxy locationManagerProxy;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The guard keeps a repeated startService from registering a second listener while the
        // first request is pending.
        if (locationManagerProxy == null) {
            locationManagerProxy = LocationManagerProxy.getInstance(this);
            locationManagerProxy.setGpsEnable(true);
            // Asks the "lbs" provider for updates with a minimum interval of 10 * 1000 ms and a
            // minimum distance of 10.
            locationManagerProxy.requestLocationData("lbs", 10 * 1000, 10, this);
        }
        // START_NOT_STICKY means a killed service is not restarted until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Without a city the fix cannot be stored; the service stops either way.
        if (amapLocation != null && amapLocation.getCity() != null) {
            LocationUtils.inComeNewCity(amapLocation);
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (locationManagerProxy != null) {
            locationManagerProxy.removeUpdates(this);
            locationManagerProxy.destory();
            locationManagerProxy = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The platform LocationListener callbacks are left empty; only the AMapLocation overload acts.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}

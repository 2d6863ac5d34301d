// Stand-in for the AMap location SDK's fix: a platform location with its province and city. A fix
// whose city is unknown carries error code 1.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String province;
    private final String city;
    private final String cityCode;

    public AMapLocation(Location location, String province, String city, String cityCode) {
        super(location);
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public AMapLocException getAMapException() {
        return new AMapLocException(city == null ? 1 : 0);
    }
}

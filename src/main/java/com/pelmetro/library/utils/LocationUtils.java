/*
 * Keeps the chosen city in preferences through PrefUtils as the pairs BCITY/BCITY_CODE and
 * ACITY/ACITY_CODE, with a Gson JSON copy of a LocationBean under LOCATION, and mirrors the latest
 * bean in Constants.location. The getters prefer the B pair, fall back to the A pair, then use
 * hard-coded defaults. inComeNewCity, fed with an AMapLocation result, always overwrites the A
 * pair and changes the B pair only in some cases. The loactionBySelf overloads write the B pair
 * directly.
 */
package com.pelmetro.library.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.LocationBean;
import com.google.gson.Gson;

/**
 * 定位工具
 */
public class LocationUtils {


    /**
     * Returns a new empty bean each call and reads no stored state.
     */
    public static LocationBean getLocationDetail() {
        return new LocationBean();
    }


    /**
     * 获取城市名称
     *
     * @return city 城市名
     */

    public static String getCityName() {
        // Every occurrence of 市 is removed from the stored name, not only a trailing one.
        String city = "北京";

        if (!TextUtils.isEmpty(PrefUtils.getString("BCITY"))) {
            city = PrefUtils.getString("BCITY").replace("市", "");
        } else if (!TextUtils.isEmpty(PrefUtils.getString("ACITY"))) {
            city = PrefUtils.getString("ACITY").replace("市", "");
        }

        return city;
    }

    /**
     * 获取城市code
     *
     * @return cityCode 如010/021
     */

    public static String getCityCode() {
        String cityCode = "010";

        if (!TextUtils.isEmpty(PrefUtils.getString("BCITY_CODE"))) {
            cityCode = PrefUtils.getString("BCITY_CODE");
        } else if (!TextUtils.isEmpty(PrefUtils.getString("ACITY_CODE"))) {
            cityCode = PrefUtils.getString("ACITY_CODE");
        }

        if (cityCode == null)
            cityCode = "010";
        return cityCode;
    }


    /**
     * Returns early when the stored BCITY, trimmed, already equals the new name, which leaves the
     * code and LOCATION untouched. A real change clears LOCATION because no bean is available
     * here.
     */
    public static void loactionBySelf(String cityName, String cityCode) {
        // 过滤 市字
        cityName = cityName.replace("市", "");
        String oldValue = PrefUtils.getString("BCITY");
        if (oldValue != null && oldValue.trim().equals(cityName)) {
            return;
        }
        PrefUtils.putString("BCITY", cityName);
        PrefUtils.putString("BCITY_CODE", cityCode);
        PrefUtils.remove("LOCATION");  // 只要新定位 就清除存储的对象，此处不存储
    }

    public static void loactionBySelf(LocationBean bean) {

        // Sets the shared location before saving, so readers of Constants see the bean even before
        // the preferences are read back.
        Constants.location = bean;

        String json = new Gson().toJson(bean).toString();
        PrefUtils.putString("LOCATION", json);
        PrefUtils.putString("BCITY", bean.getCity().replace("市", ""));
        PrefUtils.putString("BCITY_CODE", bean.getCity());

    }

    /**
     * 处理定位到的新城市
     *
     * @param aMaploction 定位结果
     */
    public static void inComeNewCity(AMapLocation aMaploction) {
        // The B pair is updated when the located city equals the stored ACITY or when no BCITY
        // exists yet. LOCATION is rewritten in every case except when a different ACITY is stored
        // and BCITY already equals the located city.
        Gson gson = new Gson();
        String cCity = aMaploction.getCity(); //新定位
        cCity = cCity.replace("市", "");
       // 新城市的Code
        String cCityCOde  = aMaploction.getCityCode();


        LocationBean locationBean= new LocationBean(aMaploction);
        Constants.location = locationBean;

        // An optional "desc" extra from the location result is copied onto the bean before it is
        // serialized.
        Bundle locBundle = aMaploction.getExtras();
        if (locBundle != null) {
            String desc = locBundle.getString("desc");
            if (desc != null) {
                Constants.location.setDesc(desc);
            }
        }

        Constants.location.setLocated(true);
        String locString = gson.toJson(Constants.location).toString();
        String aCity = PrefUtils.getString("ACITY");
        String bCity = PrefUtils.getString("BCITY");

        if (aCity != null && aCity.equals(cCity)) {
            //新定位 == 现在城市
            PrefUtils.putString("BCITY", cCity);
            PrefUtils.putString("BCITY_CODE",cCityCOde);
            PrefUtils.putString("LOCATION", locString);
        } else {
            if (bCity == null) {
                //还没有存储的城市，直接存入定位城市
                PrefUtils.putString("BCITY", cCity);
                PrefUtils.putString("BCITY_CODE",cCityCOde);
                PrefUtils.putString("LOCATION", locString);
            } else if (bCity != null && bCity.trim().equals(cCity.trim())) {
                // 新定位城市和上一次定位城市相同
            } else {
                PrefUtils.putString("LOCATION", locString);
            }
        }
        //只要定位 就把定位的城市和城市code存起来
        PrefUtils.putString("ACITY", cCity);
        PrefUtils.putString("ACITY_CODE",cCityCOde);


    }








}

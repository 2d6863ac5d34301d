/*
 * Keeps the app's city choice in preferences. "BCITY" and "BCITY_CODE" are written by explicit
 * selection and by location fixes, "ACITY" and "ACITY_CODE" only by location fixes, and "LOCATION"
 * holds a LocationBean as JSON, mirrored in Constants.location. The getters prefer the B keys,
 * then the A keys, then fixed defaults. inComeNewCity compares each fix with the previous one to
 * decide whether the selected city follows it.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.LocationBean;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

public class LocationUtils {

    public static LocationBean getLocationDetail(){

        // Returns a freshly constructed bean and reads nothing from preferences.
        return new LocationBean();
    }

    //获取当前的城市名
    public static String getCityName(){
        String back = "北京";
        if(!(TextUtils.isEmpty(PrefUtils.getString("BCITY")))){
            // Drops 市 from the stored name, so 北京市 becomes 北京.
            back =PrefUtils.getString("BCITY").replace("市","");
        }else if(!(TextUtils.isEmpty(PrefUtils.getString("ACITY")))){
            back = PrefUtils.getString("ACITY").replace("市","");
        }
        return back;
    }

    //获取cityCode
    public static String getCityCode(){
        String back = "010";
        if(!(TextUtils.isEmpty(PrefUtils.getString("BCITY_CODE")))){
            back =PrefUtils.getString("BCITY_CODE");
        }else if(!(TextUtils.isEmpty(PrefUtils.getString("ACITY_CODE")))){
            back = PrefUtils.getString("ACITY_CODE");
        }
        if(back == null){
            back = "010";
        }
        return back;
    }

    //点击定位切换定位
    public static void loactionBySelf(String city,String cityCode){
        String cityTemp = city.replace("市","");
        String bcity = PrefUtils.getString("BCITY");
        // Only a different city, compared against the trimmed stored name, replaces the B keys and
        // clears LOCATION. Picking the current city changes nothing.
        if(bcity == null || !bcity.trim().equals(cityTemp)){
            PrefUtils.putString("BCITY",cityTemp);
            PrefUtils.putString("BCITY_CODE",cityCode);
            PrefUtils.remove("LOCATION");
        }
    }

    public static void loactionBySelf(LocationBean bean){
        Constants.location = bean;
        PrefUtils.putString("LOCATION",new Gson().toJson(bean).toString());
        PrefUtils.putString("BCITY",bean.getCity().replace("市",""));
        PrefUtils.putString("BCITY_CODE",bean.getCity());

    }


    //传入新的城市信息
    public static void inComeNewCity(AMapLocation aMapLocation){
        Gson gson = new Gson();

        String temCity = aMapLocation.getCity();
        // The located city is stripped of 市 to match the form the other methods store.
        temCity =temCity.replace("市","");
        String temCode = aMapLocation.getCityCode();
        LocationBean bean = new LocationBean(aMapLocation);

        Constants.location = bean;
         Bundle bundle = aMapLocation.getExtras();
        if (bundle != null) {
            String descripton = bundle.getString("desc");
            if (descripton != null) {
                Constants.location.setDesc(descripton);
            }
        }

        Constants.location.setLocated(true);//网络定位为成功
        String location = gson.toJson(bean).toString();
        String acity = PrefUtils.getString("ACITY");
        String bcity = PrefUtils.getString("BCITY");
        // acity and bcity are read before ACITY is overwritten below, so the first test asks
        // whether this fix is in the same city as the previous fix. If it is, or if no city is
        // selected yet, the selection follows the fix. If a different city is selected, only
        // LOCATION changes.
        if(acity!=null&&acity.equals(temCity)){
            PrefUtils.putString("BCITY",temCity);
            PrefUtils.putString("BCITY_CODE",temCode);
            PrefUtils.putString("LOCATION",location);

        }else if(bcity==null){
            PrefUtils.putString("BCITY",temCity);
            PrefUtils.putString("BCITY_CODE",temCode);
            PrefUtils.putString("LOCATION",location);
        }else if(bcity!=null&&!bcity.trim().equals(temCity.trim())){
            PrefUtils.putString("LOCATION",location);
        }

        PrefUtils.putString("ACITY",temCity);
        PrefUtils.putString("ACITY_CODE",temCode);
    }



}

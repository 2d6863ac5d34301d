/*
 * Gathers device, telephony, network and app details into one cached DeviceBean, and copies most
 * of them into the static para map under matching key names. getInstance is the entry point. It
 * fills the bean step by step and reads telephony values only when READ_PHONE_STATE is granted. It
 * uses getMyUUID, checkSIM and getNetworkClass as helpers. Both the bean and para are static, so
 * whatever the first call collects is what every later caller sees. getResolution stands apart and
 * needs an Activity rather than a Context.
 */
package com.pelmetro.library.bean;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import com.pelmetro.library.app.FangLibrary;
import com.pelmetro.library.utils.NetWork;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceBean {
    private static final String TAG = "DeviceBean";

    private String pid;
    private String platform;
    private String nativePhone;
    private String phone;
    private String sysVersion;
    private String deviceModel;
    private String manfacturer;
    private String netType;
    private String providerName;
    private String appVersion;
    private String resolution;


    /**
     * Key/value copy of the collected values. A key is present only when its value was found.
     * providerName and netType go in as Integer while the other entries are Strings. Nothing in
     * this class removes entries.
     */
    public static Map<String, Object> para = new HashMap<>();


    /**
     * Once this is non-null, getInstance returns it without reading anything again, so values such
     * as netType reflect the moment of the first call.
     */
    public static DeviceBean bean = null;


    public static DeviceBean getInstance(Context con) {
        if (bean != null)
            return bean;

        // The new instance is stored in bean before any field is filled.
        bean = new DeviceBean();
        try {
            // The identifier, line number and provider are read only with this permission. Without
            // it pid, nativePhone and providerName stay null and get no para entries. Any
            // exception in this block is swallowed, and the steps after it still run.
            if (ActivityCompat.checkSelfPermission(con, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);

                // When the device id is null or empty, pid falls back to getMyUUID. If that also
                // yields nothing, pid stays unset.
                String tpid = tm.getDeviceId();//根据imei来获取的
                if (!TextUtils.isEmpty(tpid)) {
                    bean.setPid(tm.getDeviceId());
                    para.put("pid", tpid);
                    Log.e(TAG, tpid);
                } else {
                    String uuid = getMyUUID(con);
                    if (!TextUtils.isEmpty(uuid)) {
                        bean.setPid(uuid);
                        para.put("pid", uuid);
                        Log.e(TAG, uuid);
                    }
                }

                // Stored only when non-empty. This number comes from the SIM, unlike phone below,
                // which comes from saved preferences.
                String telephoneNumber = tm.getLine1Number();
                if (!TextUtils.isEmpty(telephoneNumber)) {
                    bean.setNativePhone(telephoneNumber);
                    para.put("nativePhone", bean.getNativePhone());
                    Log.e(TAG, telephoneNumber);
                }

                // checkSIM returns 0 for a missing or unrecognised operator, and 0 records
                // nothing. For example, "46001" gives 2, stored as "2" in the bean and as Integer
                // 2 in para.
                int yys = checkSIM(tm);
                if (yys != 0) {
                    bean.setProviderName(yys + "");
                    para.put("providerName", yys);
                }

            }


        } catch (Exception e) {
        }

        // The platform value is fixed at 1 for every device.
        bean.setPlatform("1");
        para.put("platform", "1");
        Log.e(TAG, 1 + "");

        // Read from saved preferences under str_phone, so it can be set even without the
        // phone-state permission.
        String phone = PrefUtils.getString("str_phone");
        if (!TextUtils.isEmpty(phone)) {
            bean.setPhone(phone);
            para.put("phone", phone);
            Log.e(TAG, phone);
        }


        // The API level is stored as a decimal string, so 28 becomes "28".
        bean.setSysVersion(Build.VERSION.SDK_INT + "");
        para.put("sysVersion", bean.getSysVersion());
        Log.e(TAG, bean.getSysVersion());

        bean.setDeviceModel(Build.MODEL);
        para.put("deviceModel", bean.getDeviceModel());
        Log.e(TAG, bean.getDeviceModel());

        bean.setManfacturer(Build.MANUFACTURER);
        para.put("manfacturer", bean.getManfacturer());
        Log.e(TAG, bean.getManfacturer());


        // The network checks use the application context from FangLibrary rather than con.
        ConnectivityManager cm = (ConnectivityManager) FangLibrary.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // With no active or available network, netType and appVersion are both skipped and a short
        // toast is shown instead, because the version lookup sits inside this branch.
        if (ni != null && ni.isAvailable()) {
            ni.getType();
            int net = -2;
            // Wi-Fi wins and gives 1. Otherwise getNetworkClass maps the subtype to 2, 3, 4 or -1,
            // so -1 is what gets stored for an unlisted subtype.
            if (NetWork.isWifi(FangLibrary.getApplication()))
                net = 1;
            else
                net = getNetworkClass(ni.getSubtype());

            if (net != -2) {
                bean.setNetType(net + "");
                para.put("netType", net);
            }

            try {
                // If this lookup fails, the bean holds an empty string and para gets no appVersion
                // key.
                PackageInfo info = con.getPackageManager().getPackageInfo(con.getPackageName(), 0);
                bean.setAppVersion(info.versionName);
                para.put("appVersion", info.versionName);
            } catch (Exception e) {
                bean.setAppVersion("");
                Log.e(TAG, " null");
            }
        } else {
            Toast.makeText(FangLibrary.getApplication(), "网络连接不可用", Toast.LENGTH_SHORT).show();
        }

        return bean;
    }


    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getNativePhone() {
        return nativePhone;
    }

    public void setNativePhone(String nativePhone) {
        this.nativePhone = nativePhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getManfacturer() {
        return manfacturer;
    }

    public void setManfacturer(String manfacturer) {
        this.manfacturer = manfacturer;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }


    /**
     * Builds a UUID from hash codes. The Android ID hash, widened to long, is the high half. The
     * device-id hash shifted left by 32 and ORed with the SIM-serial hash is the low half.
     * Prefixing with "" turns a null source into the text null, so hashing never meets null. With
     * hashes 5, 1 and 2 the result is 00000000-0000-0005-0000-000100000002.
     */
    public static String getMyUUID(Context con) {

        TelephonyManager tm = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);

        final String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();

        tmSerial = "" + tm.getSimSerialNumber();

        androidId = "" + android.provider.Settings.Secure.getString(con.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        java.util.UUID deviceUuid = new java.util.UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

        String uniqueId = deviceUuid.toString();

        Log.d("debug", "uuid=" + uniqueId);

        return uniqueId;

    }

    /**
     * Groups a TelephonyManager subtype into 2, 3 or 4 for the listed constants, and -1 for any
     * other. For example, NETWORK_TYPE_HSPA gives 3 and NETWORK_TYPE_LTE gives 4.
     */
    public static int getNetworkClass(int networkType) {

        int i = -1;
        switch (networkType) {

            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                // 2G
                i = 2;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                // 3G
                i = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                // 4G
                i = 4;
                break;

        }
        return i;
    }


    /**
     * Maps the SIM operator code to 1, 2 or 3 by exact string match, with two codes both giving 1.
     * Null or any other code gives 0, which getInstance treats as no provider.
     */
    public static int checkSIM(TelephonyManager telManager) {
        // 获得SIM卡的运营商号码
        String operator = telManager.getSimOperator();

        if (operator != null) {
            if (operator.equals("46000") || operator.equals("46002")) {
                // 中国移动
                return 1;
            } else if (operator.equals("46001")) {
                // 中国联通
                return 2;
            } else if (operator.equals("46003")) {
                // 中国电信
                return 3;
            }
        }
        return 0;
    }

    /**
     * Formats the default display's pixel size as width*height. The values pass through float, so
     * 1080 by 1920 yields "1080.0*1920.0".
     */
    public static String getResolution(Activity con) {
        Display display = con.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        float w = dm.widthPixels;
        float y = dm.heightPixels;
        return w + "*" + y;
    }

}

/*
 * Throttles clicks through one shared static timestamp and answers two account checks from stored
 * preferences. The three click methods differ only in window length, and a true result from any of
 * them starts the window for all three.
 */
package com.pelmetro.fangmasterlandlord.utils;

import com.pelmetro.library.app.Constants;
import com.pelmetro.library.utils.PrefUtils;

public class SystemUtil {

    /**
     * Starts at 0, so the first call of any click method returns true.
     */
    public static long lastClickTime;

    /**
     * 判断是否快速点击
     * 五秒以内再次点击返回false
     * 第一次或超过5秒后点击返回true
     * @return
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Only an accepted call moves lastClickTime, so rejected calls don't extend the window.
        // With clicks at 0, 4 and 8 s against 5 s, the results are true, false, true.
        if ( time - lastClickTime < 5000) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
    /**
     * 判断是否快速点击
     * 三秒以内再次点击返回false
     * 第一次或超过3秒后点击返回true
     * @return
     */
    public static boolean isFastDoubleThreeClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 3000) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    /**
     * 判断是否快速点击
     * 半秒以内再次点击返回false
     * 第一次或超过半秒后点击返回true
     * @return
     */
    public static boolean isFastDoubleOneClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 500) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    /**
     * 判断当前用户是否有此权限
     */
    public static boolean getPermissionInfo(String permissionCode){
        String account= PrefUtils.getString("");
        // Only the stored values "2", "3" and "4" restrict access to codes in
        // Constants.permissionList; any other value grants the permission.
        if("2".equals(account) ||"3".equals(account) ||"4".equals(account)){
            if(Constants.permissionList.contains(permissionCode)){
                return true;
            }else {
                return false;
            }
        }else {
            return true;
        }
    }

    /**
     * 不是营销账号时返回true
     */
    public static boolean getMarketAccount(){
        int account= PrefUtils.getInt("isMarketAccoiunt");
        // The result is false only when the stored int equals 1.
        if(1==account){
            return false;
        }else {
            return true;
        }

    }


}

package com.pelmetro.fangmasterlandlord.app;

import android.app.Activity;
import android.app.Application;
import android.os.StrictMode;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelmetro.library.app.FangLibrary;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：启动时初始化偏好存储与 Fresco，并管理各业务流程中打开的 Activity
 */
public class FangLDApplication extends Application {

    private static FangLDApplication instance;

    /**
     * 所有页面
     */
    private List<Activity> activityList = new ArrayList<>();
    /**
     * 发布房源流程
     */
    private List<Activity> pubHouseList = new ArrayList<>();
    /**
     * 发布公寓流程的三级页面
     */
    private List<Activity> houseList = new ArrayList<>();
    private List<Activity> houseTwoList = new ArrayList<>();
    private List<Activity> houseThreeList = new ArrayList<>();
    /**
     * 提现、添加账号流程
     */
    private List<Activity> moneyList = new ArrayList<>();
    /**
     * 营销活动流程
     */
    private List<Activity> yxList = new ArrayList<>();
    /**
     * 环信好友的用户名
     */
    private List<String> listEasemob = new ArrayList<>();
    /**
     * 通知编号，每取一次加一
     */
    private int num = 0;

    public static FangLDApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefUtils.init(this);
        FangLibrary.init(this);
        Fresco.initialize(this);
        // 拍照时以 file:// Uri 交给相机（ImageUtil），Android 7 起需关闭该检查
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public List<String> getListEasemob() {
        return listEasemob;
    }

    public int getNum() {
        return num++;
    }

    public void addActivity(Activity activity) {
        add(activityList, activity);
    }

    /**
     * 关闭并移除一个页面
     */
    public void finishActivity(Activity activity) {
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭所有页面（退出应用）
     */
    public void finishAllActivity() {
        finish(activityList);
    }

    public void addActivityPubHouse(Activity activity) {
        add(pubHouseList, activity);
    }

    public void finishPubHouseActivity() {
        finish(pubHouseList);
    }

    public void addHouseActivity(Activity activity) {
        add(houseList, activity);
    }

    public void finishHouseActivity() {
        finish(houseList);
    }

    public void addHouseTwoActivity(Activity activity) {
        add(houseTwoList, activity);
    }

    public void finishHouseTwoActivity() {
        finish(houseTwoList);
    }

    public void addHouseThreeActivity(Activity activity) {
        add(houseThreeList, activity);
    }

    public void finishHouseThreeActivity() {
        finish(houseThreeList);
    }

    public void addMoneyActivity(Activity activity) {
        add(moneyList, activity);
    }

    public void finishMoneyActivity() {
        finish(moneyList);
    }

    public void addYXActivity(Activity activity) {
        add(yxList, activity);
    }

    public void finishYXActivity() {
        finish(yxList);
    }

    private void add(List<Activity> list, Activity activity) {
        if (!list.contains(activity)) {
            list.add(activity);
        }
    }

    private void finish(List<Activity> list) {
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}

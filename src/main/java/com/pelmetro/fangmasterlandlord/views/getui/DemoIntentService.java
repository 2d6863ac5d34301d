package com.pelmetro.fangmasterlandlord.views.getui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.bean.MessageBean;
import com.pelmetro.fangmasterlandlord.ormlitedb.FinanceDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.NotifaDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.ShangJinDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.FinanceDBean;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.NotifaDBean;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.ShangJinBean;
import com.pelmetro.fangmasterlandlord.utils.BadgeUtil;
import com.pelmetro.fangmasterlandlord.views.activity.AddFriendActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMHouse4DetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMProjectDescActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoadwebActivity;
import com.pelmetro.fangmasterlandlord.views.activity.System_NotifaAvitivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanceNotifyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.ShopThreadActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.ShangJinMessageActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * demo后台服务，负责消息的接收。
 * 
 */
public class DemoIntentService extends GTIntentService
{

    /**
     * All notifications in this service go to this single channel id.
     */
    public static final String id = "1";
    public static final String name = "channel_name";
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * The pattern alternates off and on durations in milliseconds: no delay, vibrate for 500 ms,
     * then two zero-length steps.
     */
    long[] vibrates = {0, 500, 0, 0};

    @Override
    public void onReceiveServicePid(Context context, int pid)
    {

    }

    @SuppressWarnings("static-access")
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg)
    {
        Notification notification = new Notification();
        byte[] payload = msg.getPayload();
        Log.i("info", "receiver payload : " + payload);
        if (payload != null)
        {
            // This decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.i("info", "receiver data : " + data);
            // Only the JSON format carries a typed notice; house and friend pushes are comma-separated
            // text, which Gson cannot read, and go straight to the push below.
            if (!TextUtils.isEmpty(data) && data.startsWith("{")){
                Gson gson = new Gson();
                NotifaDBean result = gson.fromJson(data,
                        NotifaDBean.class);
                if (result != null && !"".equals(result)) {
                    //发送广播
                    Intent itmsg = new Intent();
                    itmsg.setAction("com.msg.receiv");
                    int messageType = result.getMessageType();
                    // This is the same test as messageType == 6.
                    if("6".equals(messageType+"")){//刷新房源新消息
                        EventBus.getDefault().post(new MessageBean("message"));
                    }
                    // Only mt 1 and 2 (system), 5 (finance), 9 and 10 get typed handling. Other mt
                    // values skip straight to the push at the end.
                    if ("1".equals(result.getMt()) || "2".equals(result.getMt())) {
                        result.setIsread(0);
                        result.setContent(result.getMc());
                        result.setTitle(result.getTitle());
                        result.setMi(result.getMi());
                        result.setPhone(PrefUtils.getString("str_phone","null"));
                        new NotifaDao(context).addInfo(result);
                        getSystemNew(context,result);
                        PrefUtils.putInt("niti_News",1);
                        // A stored -1 is treated as no count, so the first message makes the count
                        // 1.
                        Constants.SYSTEMCOUNT = PrefUtils.getInt("SYSTEMNum");
                        if (-1 == Constants.SYSTEMCOUNT) {
                            Constants.SYSTEMCOUNT = 0;
                        }
                        Constants.SYSTEMCOUNT++;
                        PrefUtils.putInt("SYSTEMNum",Constants.SYSTEMCOUNT);
                        Constants.NEWNUMBER = PrefUtils.getInt("resNum");
                        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")){// 小米手机
                            // The badge is unread house messages plus system messages. For
                            // example, resNum 2 and a stored SYSTEMNum of 3 give 2 + 4 = 6. Only
                            // these three manufacturers get a badge.
                            BadgeUtil.setBadgeCount(notification,context,Constants.NEWNUMBER + Constants.SYSTEMCOUNT);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("sony")){
                            BadgeUtil.setBadgeCount(notification,context,Constants.NEWNUMBER + Constants.SYSTEMCOUNT);
                        } else if (Build.MANUFACTURER.toLowerCase().contains("samsung")){
                            BadgeUtil.setBadgeCount(notification,context,Constants.NEWNUMBER + Constants.SYSTEMCOUNT);
                        }
                        //这里是发送一个新消息的广播
                        itmsg.putExtra("msg", "systemnew");
                        context.sendBroadcast(itmsg);


                    } else if ("5".equals(result.getMt())) {//财务通知
                        PrefUtils.putInt("finance_News",1);
                        // For finance messages, mc carries a nested JSON object. A null mc makes
                        // Gson return null, and the next line then throws NullPointerException.
                        FinanceDBean financeDBean = gson.fromJson(result.getMc(),FinanceDBean.class);
                        financeDBean.setCurrentTime(System.currentTimeMillis());
                        financeDBean.setIsreadFiance(0);//未读通知
                        financeDBean.setUserName(financeDBean.getUserName());
                        financeDBean.setBillAmount(financeDBean.getBillAmount());
                        financeDBean.setSignTitle(financeDBean.getSignTitle());
                        financeDBean.setHouseName(financeDBean.getHouseName());
                        financeDBean.setPayType(financeDBean.getPayType());
                        financeDBean.setItemId(financeDBean.getItemId());
                        financeDBean.setPhone(PrefUtils.getString("str_phone","null"));
                        //保存到数据库
                        new FinanceDao(context).addInfo(financeDBean);
                        Constants.FINANCECOUNT = PrefUtils.getInt("FINACE_NUM");
                        if (-1 == Constants.FINANCECOUNT) {
                            Constants.FINANCECOUNT = 0;
                        }
                        Constants.FINANCECOUNT++;
                        // Writing the count back lets the next finance push continue from it. A
                        // stored 3 becomes 4.
                        PrefUtils.putInt("FINACE_NUM",Constants.FINANCECOUNT);

                        //这里是发送一个新消息的广播
                        itmsg.putExtra("msg", "financenew");
                        context.sendBroadcast(itmsg);
                        
                        mNotificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent intent2 = new Intent(this,FinanceNotifyActivity.class);
                        // On Android O and later the channel must exist before a notification can
                        // be shown, so it is created on every push.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            createNotificationChannel(mNotificationManager);
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id);
                            mBuilder.setAutoCancel(true)
                                    .setContentTitle(result.getTitle())
                                    .setContentText(result.getContent())
                                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                                    .setSmallIcon(R.drawable.push);
                            // With request code 0 and FLAG_UPDATE_CURRENT, pushes that open the
                            // same activity share one PendingIntent. Its extras are overwritten by
                            // the newest push, so an older notification opens with the latest
                            // data.
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                            //将Intent与实际的通知名联系起来
                            mBuilder.setContentIntent(pendingIntent);
                            notification = mBuilder.build();
                        }else{
                            mBuilder = new NotificationCompat.Builder(context);
                            mBuilder.setAutoCancel(true)
                                    .setContentTitle(result.getTitle())
                                    .setContentText(result.getContent())
                                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                                    .setSmallIcon(R.drawable.ic_launcher_five);
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                            //将Intent与实际的通知名联系起来
                            mBuilder.setContentIntent(pendingIntent);
                            notification = mBuilder.build();
                        }
                        // Each typed notification takes its id from the application. If an id
                        // repeats, that notification is replaced instead of a new one being added.
                        mNotificationManager.notify(FangLDApplication.getInstance().getNum(), notification);
                    }else if ("9".equals(result.getMt())) {//商金通知
                        // The counter is raised before the record is saved, so it counts the
                        // message even if the database write fails.
                        Constants.SHANGJINCOUNT.getAndIncrement();//先加一
                        ShangJinBean shangJinDBean = new ShangJinBean();
                        shangJinDBean.setMc(result.getMc());
                        shangJinDBean.setPhone(PrefUtils.getString("str_phone","null"));
                        shangJinDBean.setContent(result.getMc());
                        shangJinDBean.setTitle(result.getTitle());
                        shangJinDBean.setCurrentTime(result.getCurrentTime());
                        shangJinDBean.setMd(result.getMd());
                        shangJinDBean.setIsread(0);//未读
                        new ShangJinDao(context).addInfo(shangJinDBean);//保存到数据库
                        //这里是发送一个新消息的广播
                        itmsg.putExtra("msg", "shangjin");
                        context.sendBroadcast(itmsg);

                        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent intent2 = new Intent(this,ShangJinMessageActivity.class);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            createNotificationChannel(mNotificationManager);
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id);
                            mBuilder.setAutoCancel(true)
                                    .setContentTitle(result.getTitle())
                                    .setContentText(result.getMc())
                                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                                    .setSmallIcon(R.drawable.push);
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                            //将Intent与实际的通知名联系起来
                            mBuilder.setContentIntent(pendingIntent);
                            notification = mBuilder.build();
                        }else{
                            mBuilder = new NotificationCompat.Builder(context);
                            mBuilder.setAutoCancel(true)
                                    .setContentTitle(result.getTitle())
                                    .setContentText(result.getMc())
                                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                                    .setSmallIcon(R.drawable.ic_launcher_five);
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                            //将Intent与实际的通知名联系起来
                            mBuilder.setContentIntent(pendingIntent);
                            notification = mBuilder.build();
                        }
                        mNotificationManager.notify(FangLDApplication.getInstance().getNum(), notification);
                    }else if ("10".equals(result.getMt())){//商品评论通知(跳转到评论页面)
                        mNotificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent intent1 = new Intent(this,ShopThreadActivity.class);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            createNotificationChannel(mNotificationManager);
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id);
                            mBuilder.setAutoCancel(true)
                                    .setContentTitle(result.getTitle())
                                    .setContentText(result.getMc())
                                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                                    .setSmallIcon(R.drawable.push);
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                            //将Intent与实际的通知名联系起来
                            mBuilder.setContentIntent(pendingIntent);
                            notification = mBuilder.build();
                        }else{
                            mBuilder = new NotificationCompat.Builder(context);
                            mBuilder.setAutoCancel(true)
                                    .setContentTitle(result.getTitle())
                                    .setContentText(result.getMc())
                                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                                    .setSmallIcon(R.drawable.ic_launcher_five);
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                            //将Intent与实际的通知名联系起来
                            mBuilder.setContentIntent(pendingIntent);
                            notification = mBuilder.build();
                        }
                        mNotificationManager.notify(FangLDApplication.getInstance().getNum(), notification);
                    }
                }

            }
            // Every non-null payload reaches this call, whatever mt it carried, so one push can
            // post two notifications: the typed one above and a house, friend or project one.
            showIntentActivityNotify(context,data);
        }
    }
    @SuppressLint("NewApi")
    public static void createNotificationChannel(NotificationManager notificationManager) {
        // Android keeps a channel's importance once the channel exists. Re-creating id "1" with
        // another value here does not change it on devices that already have the channel.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel=new NotificationChannel(id, name, importance);
        notificationManager.createNotificationChannel(mChannel);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid)
    {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online)
    {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage)
    {
    }
    /**
     * 显示系统通知，点击后按消息类型跳转
     * @param context
     */
    @SuppressWarnings("static-access")
    public void getSystemNew(Context context,NotifaDBean result) {
        // On O and later the local builder below shadows this field, so the field keeps only this
        // empty builder.
        mBuilder = new NotificationCompat.Builder(context);
        //获取NotificationManager实例
        mNotificationManager= (NotificationManager) context .getSystemService(Context.NOTIFICATION_SERVICE);
        //创建点击通知后的跳转意图
        Intent intentniti = new Intent();
        /**
         * 1  网页
         * 2  房源详情
         * 3  项目详情
         * 0  系统通知
         */
        if (1 == result.getMa()){
            intentniti.setClass(context,LoadwebActivity.class);
            intentniti.putExtra("isFrom", "isFzgKb");
            intentniti.putExtra("webUrl", result.getMp());
            intentniti.putExtra("webtitle", result.getTitle());
            intentniti.putExtra("webContent", result.getContent());
            intentniti.putExtra("imgUrl", result.getMi());
        }else if (2 == result.getMa()){
            intentniti.setClass(context,HouseDetailActivity.class);
            // For house details, mp is passed on as a string, not parsed.
            intentniti.putExtra("housingId",result.getMp());
        }else if (3 == result.getMa()){
            intentniti.setClass(context,FMProjectDescActivity.class);
            // mp must hold a decimal integer here, or parseInt throws NumberFormatException and no
            // notification is shown.
            intentniti.putExtra("project_id",Integer.parseInt(result.getMp()));
        }else if (result.getMa() == 0){
            intentniti.setClass(context,System_NotifaAvitivity.class);
        }

        Notification notification;
        // The notification id is also the request code, so each notice keeps its own extras.
        int num = FangLDApplication.getInstance().getNum();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(mNotificationManager);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id);
            mBuilder.setAutoCancel(true)
                    .setContentTitle(result.getTitle())
                    .setContentText(result.getMc())
                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                    .setSmallIcon(R.drawable.ic_launcher_five);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, num,intentniti, PendingIntent.FLAG_UPDATE_CURRENT);
            //将Intent与实际的通知名联系起来
            mBuilder.setContentIntent(pendingIntent);
            notification = mBuilder.build();
        }else{
            mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setAutoCancel(true)
                    .setContentTitle(result.getTitle())
                    .setContentText(result.getMc())
                    .setVibrate(vibrates)/*设置通知时震动提醒*/
                    .setDefaults(Notification.DEFAULT_SOUND)//声音使用系统默认的
                    .setSmallIcon(R.drawable.ic_launcher_five);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, num,intentniti, PendingIntent.FLAG_UPDATE_CURRENT);
            //将Intent与实际的通知名联系起来
            mBuilder.setContentIntent(pendingIntent);
            notification = mBuilder.build();
        }
        mNotificationManager.notify(num, notification);

    }


    /**
     * This fills the shared mBuilder and mNotificationManager fields that projectPush and
     * housePush use, so it must run before either of them.
     */
    public void showIntentActivityNotify(Context context,String data) {
        mBuilder = new NotificationCompat.Builder(context, id);
        //获取NotificationManager实例
        mNotificationManager= (NotificationManager) context .getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(mNotificationManager);
        }
        //设置通知的基本信息：icon，标题
        mBuilder.setAutoCancel(true)
                .setContentTitle("房总管房东版")
                .setSmallIcon(R.drawable.ic_launcher_five);

        // A leading "{" marks the JSON project format. Anything else is treated as comma-separated
        // house or friend data.
        if(data.startsWith("{")){
            projectPush(context,data);
        }else{
            housePush(context,data);
        }
    }

    private void projectPush(Context context, String data) {
        try {
            // This flag is set before parsing, so it stays true even when the JSON is malformed or
            // messageType is not 20.
            PrefUtils.putBoolean("is_project_push",true);
            JSONObject jsonObject = new JSONObject(data);
            String easemobUserName = jsonObject.getString("easemobUserName");
            String messageContent = jsonObject.getString("messageContent");
            // The value is discarded, but getString throws JSONException when the key is missing.
            // The push is then dropped without a notification.
            jsonObject.getString("landlordUserId");
            int projectId = jsonObject.getInt("projectId");
            int messageType = jsonObject.getInt("messageType");
            // Only messageType 20 produces a notification. Other project messages only leave
            // is_project_push set.
            if (messageType == 20){
                mBuilder.setContentText(messageContent);
                Intent resultIntent = new Intent(context, FMHouse4DetailActivity.class);
                // SINGLE_TOP reuses an instance already at the top of the stack instead of
                // stacking a duplicate.
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                resultIntent.putExtra("id", projectId);
                resultIntent.putExtra("easemobUserName", easemobUserName);
                resultIntent.putExtra("isFromPush", true);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(pendingIntent);
                // Id 100 is shared with housePush, so each project, friend or house push replaces
                // the previous one of those kinds. The typed notifications use getNum() ids
                // instead.
                mNotificationManager.notify(100,mBuilder.build());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void housePush(Context context, String data) {
        // The comma split decides the layout. Exactly two fields means a friend request with state
        // and text; six or more is a house push. Any other count posts nothing.
        String[] info = data.split(",");
        if (info.length == 2) {//添加房友
            mBuilder.setContentText(info[1]);
            Intent resultIntent = new Intent(context, AddFriendActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            resultIntent.putExtra("state", info[0]);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            //将Intent与实际的通知名联系起来
            mBuilder.setContentIntent(pendingIntent);
            mNotificationManager.notify(100,mBuilder.build());
        } else if (info.length >= 6) {
            // This flag records that the house detail screen was opened from a Getui push.
            PrefUtils.putBoolean("IS_GETUI", true);
            //info[1] = request_id  info[2] = housingId  info[3] = getuiEasemob  info[5] = 通知内容
            mBuilder.setContentText(info[5]);
            Intent resultIntent = new Intent(context, HouseDetailActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // info[4] is not used. Only fields 1, 2, 3 and 5 are read.
            resultIntent.putExtra("request_id", info[1]);
            resultIntent.putExtra("housingId", info[2]);
            resultIntent.putExtra("getuiEasemob", info[3]);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            //将Intent与实际的通知名联系起来
            mBuilder.setContentIntent(pendingIntent);
            mNotificationManager.notify(100,mBuilder.build());
        }
    }
}

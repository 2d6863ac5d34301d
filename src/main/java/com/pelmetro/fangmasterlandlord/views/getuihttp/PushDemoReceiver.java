/*
 * Handles broadcasts from a push SDK, keyed by an integer "action" extra: 10001 carries a payload
 * and 10002 a client id kept in cid. A payload is decoded to a string and checked as JSON for
 * messageType 6, which posts a MessageBean on EventBus. It is then turned into a notification that
 * opens an activity, and an asynchronous invite-count fetch follows. showIntentActivityNotify
 * creates the builder and notification manager that housePush and projectPush use, so those two
 * must run only after it. Payloads starting with "{" are read as JSON project messages, and all
 * others as comma-separated house messages.
 */
package com.pelmetro.fangmasterlandlord.views.getuihttp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.MessageBean;
import com.pelmetro.fangmasterlandlord.bean.MessageTypeBean;
import com.pelmetro.fangmasterlandlord.views.activity.AddFriendActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMHouse4DetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.getui.DemoIntentService;
import com.pelmetro.library.bean.FMCusRespBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class PushDemoReceiver extends BroadcastReceiver {

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;

    public static StringBuilder payloadData = new StringBuilder();

    private String cid;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d("GetuiSdkDemo", "onReceive() action=" + bundle.getInt("action"));
        switch (bundle.getInt("action")) {
            case 10001:
                //透传
                // 获取透传（payload）数据
                byte[] payload = bundle.getByteArray("payload");
                Log.i("info", "receiver payload : " + payload);
                String taskid = bundle.getString("taskid");
                String messageid = bundle.getString("messageid");
                if (payload != null) {
                    // Decodes the bytes with the platform default charset.
                    String data = new String(payload);
                    Log.i("info", "receiver data : " + data);
                    Log.i("info", "显示出来未读消息数====pushDemoReceive");
                    if (!TextUtils.isEmpty(data)) {
                        Gson gson = new Gson();
                        try {
                            // A comma-separated payload is not JSON, so it throws
                            // JsonSyntaxException here and is only logged; processing continues to
                            // the notification either way.
                            MessageTypeBean bean = gson.fromJson(data, MessageTypeBean.class);
                            int messageType = bean.getMessageType();
                            // This string comparison matches exactly when messageType is 6.
                            if ("6".equals("" + messageType)) {
                                EventBus.getDefault().post(new MessageBean("message"));
                            }
                        } catch (JsonSyntaxException e) {
                            Log.i("info", "payload is not JSON");
                        }
                    }
                    // Runs for every non-null payload, whether or not it parsed as JSON, and the
                    // invite-count request follows without waiting for anything.
                    showIntentActivityNotify(context, data);
                    getNewInviteCount();
                }

                break;
            case 10002:
                // 获取ClientID(CID)
                cid = bundle.getString("clientid");

                break;
            default:
                break;
        }
    }

    public void showIntentActivityNotify(Context context, String data) {
        // A new builder and manager are made on each call, and these fields are what housePush and
        // projectPush read afterwards.
        mBuilder = new NotificationCompat.Builder(context, DemoIntentService.id);
        mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0, so on those versions the channel is
        // created before anything is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DemoIntentService.createNotificationChannel(mNotificationManager);
        }
        mBuilder.setAutoCancel(true)
                .setContentTitle("房总管房东版")
                .setSmallIcon(R.drawable.ic_launcher);
        String isProject = data;
        // For example "{...}" goes to projectPush, while "" goes to housePush, where splitting
        // gives a single element and nothing is shown.
        if (isProject.startsWith("{")) {
            projectPush(context, data);
        } else {
            housePush(context, data);
        }
    }

    private void housePush(Context context, String data) {

        // split drops trailing empty strings, so "a,b,c,d,e," yields 5 elements and posts nothing;
        // only 2 elements, or 6 or more, lead to a notification.
        String[] info = data.split(",");
        // With two fields, info[0] reaches AddFriendActivity as the "state" extra and info[1]
        // becomes the notification text.
        if (info.length == 2) {
            //有info[0],info[1]  第一个是放借口返回信息的  第二个是放通知的
            mBuilder.setContentText(info[1]);
            // 创建跳转目标Intent
            Intent resultIntent = new Intent(context, AddFriendActivity.class);
            // Every notification here uses request code 0 with FLAG_UPDATE_CURRENT and id 100. A
            // new push therefore replaces both the shown notification and the extras of the
            // earlier PendingIntent.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // 设置跳转参数
            resultIntent.putExtra("state", info[0]);
            //创建pendingIntent
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            //发送通知
            mNotificationManager.notify(100, mBuilder.build());
        } else if (info.length >= 6) {
            // Only this branch sets the IS_GETUI flag, and it does so before the notification is
            // posted.
            PrefUtils.putBoolean("IS_GETUI", true);
            mBuilder.setContentText(info[5]);
            // 创建跳转目标Intent
            Intent resultIntent = new Intent(context, HouseDetailActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // 设置跳转参数
            resultIntent.putExtra("request_id", info[1]);
            resultIntent.putExtra("housingId", info[2]);
            resultIntent.putExtra("getuiEasemob", info[3]);
            //创建pendingIntent
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            //发送通知
            mNotificationManager.notify(100, mBuilder.build());
        }


    }

    /**
     * Static so it can be called without a receiver. It sends the stored TAG preference as "tag"
     * and returns at once, with the result arriving later on the callback.
     */
    public static void getNewInviteCount() {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<FMCusRespBean>> call = RestClient.getClient().getNewInviteCount(params);
        call.enqueue(new Callback<ResultBean<FMCusRespBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMCusRespBean>> response, Retrofit retrofit) {
                // isSuccess holds only for HTTP 2xx responses; other statuses fall to the error
                // log.
                if (response.isSuccess()) {
                    FMCusRespBean respBean = response.body().getData();
                    int inviteCount = respBean.getInviteCount();

                    // A zero count leaves any previously stored inviteCount unchanged.
                    if (0 != inviteCount) {
                        PrefUtils.putInt("inviteCount", inviteCount);
                        Log.i("info", "显示出来未读消息数====pushDemoReceive" + inviteCount);
                    }

                } else {
                    Log.e("info", "解析错了====");

                }

            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }

    private void projectPush(Context context, String data) {

        try {
            // The flag is written before parsing, so it is set even when the JSON is malformed or
            // lacks a field.
            PrefUtils.putBoolean("is_project_push", true);
            JSONObject jsonObject = new JSONObject(data);
            String easemobUserName = jsonObject.getString("easemobUserName");
            String messageContent = jsonObject.getString("messageContent");
            // getString and getInt throw JSONException for a missing key. All five keys,
            // landlordUserId included, must therefore be present, or the catch block is reached
            // and no notification is posted.
            String landlordUserId = jsonObject.getString("landlordUserId");
            int projectId = jsonObject.getInt("projectId");
            int messageType = jsonObject.getInt("messageType");
            // Only messageType 20 produces a notification; other types are parsed and then
            // dropped.
            if (messageType == 20) {
                mBuilder.setContentText(messageContent);
                Intent resultIntent = new Intent(context, FMHouse4DetailActivity.class);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // projectId goes in as an int extra, so the receiving activity must read "id" as
                // an int.
                resultIntent.putExtra("id", projectId);
                resultIntent.putExtra("easemobUserName", easemobUserName);
                resultIntent.putExtra("isFromPush", true);
                //創建pendingIntent
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(pendingIntent);
                //發送通知
                mNotificationManager.notify(100, mBuilder.build());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}

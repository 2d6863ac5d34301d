/*
 * Supplies chat user data. getUserInfo returns the cached contact for a name, or a new User, with
 * the nick forced to the username. setUserAvatar asks the backend for the user's record, keyed by
 * the stored TAG preference and the chat user name. It then sets the ImageView's picture when the
 * response arrives, falling back to a default head icon when the record or its avatar is empty.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.easemob.chatuidemo.DemoApplicationData;
import com.easemob.chatuidemo.domain.User;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.EasyRobotUserBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 根据环信id去后台拿数据
 */
public class UserUtils {
    /**
     * 根据用户名获取用户信息
     *
     * @param username
     * @return
     */
    public static User getUserInfo(String username) {
        // A name missing from the contact map gets a new User that is not put into the map, so
        // every call for that name builds another object.
        User user = DemoApplicationData.getContactList().get(username);
        if (user == null) {
            user = new User(username);
        }

        if (user != null) {
            //demo没有这些数据，临时填充
            user.setNick(username);
        }
        return user;
    }

    /**
     * 设置用户头像
     *
     * @param context  上下文
     * @param username 环信用户名
     * @param userIcon
     */
    public static void setUserAvatar(Context context, String username, final ImageView userIcon) {
        Map<String, Object> map = new HashMap<>();
        map.put("tag", PrefUtils.getString("TAG"));
        map.put("easemobUserName", username);
        Call<ResultBean<List<EasyRobotUserBean>>> userInfoDatas = RestClient.getClient().getUserInfoDatas(map);

        // The request is queued asynchronously, so this method returns before the image changes.
        userInfoDatas.enqueue(new Callback<ResultBean<List<EasyRobotUserBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<EasyRobotUserBean>>> response, Retrofit retrofit) {
                // Non-success HTTP responses fall through without logging or touching the image,
                // so the view keeps its current picture.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<EasyRobotUserBean> users = response.body().getData();
                        if (users.isEmpty()) {
                            userIcon.setImageResource(R.drawable.head_logonew_icon);
                            return;
                        }
                        // Only the first record is used, even if the backend returns several.
                        EasyRobotUserBean toChatUser = users.get(0);
                        String icon = toChatUser.getAvatar();
                        if (!TextUtils.isEmpty(icon)) {
                            // The avatar field is a relative path, which is joined to a fixed
                            // image-host prefix before being parsed into a Uri.
                            String ICON_URL = "https://oss.images.example" + icon;
                            Uri uri = Uri.parse(ICON_URL);
                            userIcon.setImageURI(uri);
                        } else {
                            userIcon.setImageResource(R.drawable.head_logonew_icon);
                        }

                    } else {
                        Log.e("info", "解析错了====chatactivity");

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures are only logged, and the image is left as it was.
                Log.e("info", "请求错了====chatactivity");

            }
        });
    }

}

// Stand-in for the old WeChat SDK's API factory. WeChat is never installed here: no request is
// sent, and any payment result handed in answers as failed (unpaid).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp failed = new BaseResp() {
                    @Override
                    public int getType() {
                        return 5;
                    }
                };
                failed.errCode = -1;
                handler.onResp(failed);
                return true;
            }
        };
    }
}

// Stand-in for the old WeChat SDK's response base class: its kind (5 is a payment) and its error
// code (0 is success).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}

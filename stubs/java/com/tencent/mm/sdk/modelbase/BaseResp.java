// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp: only the members this app reads.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 paid, -1 failed, -2 cancelled. */
    public int errCode;
    public String errStr;

    /** The command type; 5 is a pay response. */
    public abstract int getType();
}

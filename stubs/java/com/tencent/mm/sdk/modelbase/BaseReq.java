// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq: the base type of requests (PayReq).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}

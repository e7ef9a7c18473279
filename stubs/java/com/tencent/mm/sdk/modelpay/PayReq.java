// Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq: only the fields this app sets.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String extData;
}

// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: only the members this app calls.
// No payment service is available here, so every payment answers unpaid (resultStatus 4000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Returns the result in the SDK's form: resultStatus={...};memo={...};result={...}. */
    public String pay(String orderInfo) {
        return "resultStatus={4000};memo={此处没有可用的支付宝支付服务};result={}";
    }
}

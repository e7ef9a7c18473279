// Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory and the IWXAPI it returns.
// No WeChat app or payment service is reached: a pay request is answered unpaid (errCode -1) by starting
// <package>.wxapi.WXPayEntryActivity with the response in the intent, as WeChat would. registerApp keeps the
// app id for the registering app, as WeChat would (isRegistered).
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WXAPIFactory {

    private static final String KEY_COMMAND_TYPE = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_ERR_STR = "_wxapi_baseresp_errstr";
    private static final int COMMAND_PAY = 5;
    private static final int ERR_COMM = -1;

    /** The app ids each app (its application context) has registered, as WeChat would keep them. */
    private static final Map<Context, Set<String>> REGISTERED = new WeakHashMap<Context, Set<String>>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context);
    }

    /** Whether the app of this context has registered the app id (registerApp). */
    public static synchronized boolean isRegistered(Context context, String appId) {
        Set<String> ids = REGISTERED.get(context.getApplicationContext());
        return ids != null && ids.contains(appId);
    }

    private static synchronized void register(Context context, String appId) {
        Context app = context.getApplicationContext();
        if (!REGISTERED.containsKey(app)) {
            REGISTERED.put(app, new HashSet<String>());
        }
        REGISTERED.get(app).add(appId);
    }

    private static class StandInWXAPI implements IWXAPI {
        private final Context context;

        StandInWXAPI(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            if (appId == null || appId.isEmpty()) {
                return false;
            }
            register(context, appId);
            return true;
        }

        /** Reported installed, so the app's own pay screens run. */
        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        /** Delivers the pay response stored in the intent; answers false for any other intent. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(KEY_COMMAND_TYPE, 0) != COMMAND_PAY) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(KEY_ERR_CODE, ERR_COMM);
            // Nothing is paid here: a stored 0 is not passed on as paid.
            if (resp.errCode == 0) {
                resp.errCode = ERR_COMM;
            }
            resp.errStr = intent.getStringExtra(KEY_ERR_STR);
            handler.onResp(resp);
            return true;
        }

        /** A pay request is answered unpaid (errCode -1) at <package>.wxapi.WXPayEntryActivity. */
        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.putExtra(KEY_COMMAND_TYPE, COMMAND_PAY);
            intent.putExtra(KEY_ERR_CODE, ERR_COMM);
            intent.putExtra(KEY_ERR_STR, "此处没有可用的微信支付服务");
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}

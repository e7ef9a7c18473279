/*
 * Handles JPush broadcasts by first parsing each intent's extra JSON into four instance fields
 * (order ID, two coordinates, user ID) and then letting the intent action pick the handling. An
 * arriving notification posts an OrderMsg carrying the parsed order ID on the default EventBus. An
 * opened notification launches either the client or the merchant main activity, chosen by the
 * stored login role, and passes the parsed fields as extras. Other actions are only logged.
 */
package com.lorvenia.lbs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvenia.lbs.controller.client.MainActivity;
import com.lorvenia.lbs.controller.server.ServerMainActivity;
import com.lorvenia.lbs.model.account.LoginModel;
import com.lorvenia.lbs.model.event_msg.OrderMsg;

import de.greenrobot.event.EventBus;

/**
 *  极光推送广播
 */
public class JpushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";
    /**
     * JSON keys that onReslove reads from the push's extra payload.
     */
    private static final String Str_orderid = "orderid";
    private static final String Str_area_x = "area_x";
    private static final String Str_area_y = "area_y";
    private static final String Str_userId = "user_id";

    /**
     * Filled by onReslove and read by processCustomMessage and onClickMessage; they start as empty
     * strings, and an intent with no extra or an empty one leaves whatever an earlier intent on
     * this instance set.
     */
    private String OrderId = "";
    private String area_x = "";
    private String area_y = "";
    private String User_id = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Parsing has to come before the action dispatch, because both handlers below read the
        // fields it sets.
        onReslove(bundle);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);


            // The event is posted when the notification arrives; opening it is handled separately
            // below.
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            onClickMessage(context, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }


    // 通过EventBus发送订单消息
    private void processCustomMessage(Context context, Bundle bundle) {
        Log.e("processCustomMessage...", OrderId);
        OrderMsg eventMsg = new OrderMsg();
        // Carries whatever OrderId onReslove left, which is an empty string when the extra had no
        // orderid key.
        eventMsg.setOrderId(OrderId);
        eventMsg.setType(0);
        EventBus.getDefault().post(eventMsg);
    }

    //点击通知进入
    private void onClickMessage(Context context, Bundle bundle) {
        LoginModel loginModel = new LoginModel();
        // Role "0" opens the client MainActivity with only the order ID; any other role opens
        // ServerMainActivity with order ID, both coordinates and user ID, under different extra
        // keys ("orderid" versus "Str_OrderId").
        if (loginModel.getJuese().equals("0")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("orderid", OrderId);
            intent.putExtra("str_StartType", 1);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
            // non-activity context; CLEAR_TOP reuses an existing instance in the task and finishes
            // the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            Log.d("startType...", "" + OrderId);
        } else {
            Intent intent = new Intent(context, ServerMainActivity.class);
            intent.putExtra("Str_OrderId", OrderId);
            intent.putExtra("Str_UserLa", area_x);
            intent.putExtra("Str_UserLo", area_y);
            intent.putExtra("user_id", User_id);
            Log.d("startType...", area_x + "-------" + area_y);
            intent.putExtra("str_StartType", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

    }

    // 解析推送附加的 JSON 数据
    private void onReslove(Bundle bundle) {
        // Only the JPushInterface.EXTRA_EXTRA key matters, and the loop just locates it; an intent
        // without it leaves every field unchanged.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = JSON.parseObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    // Each missing key becomes an empty string; for example the extra
                    // {"orderid":"42"} yields OrderId "42" and empty area_x, area_y and User_id.
                    OrderId = json.getString(Str_orderid) == null ? "" : json.getString(Str_orderid);
                    area_x = json.getString(Str_area_x) == null ? "" : json.getString(Str_area_x);
                    area_y = json.getString(Str_area_y) == null ? "" : json.getString(Str_area_y);
                    User_id = json.getString(Str_userId) == null ? "" : json.getString(Str_userId);
                } catch (Exception e) {
                    // json解析失败时重置数据
                    OrderId = "";
                    // Unlike a missing key, a parse failure sets the coordinates to "0" while both
                    // IDs become empty.
                    area_x = "0";
                    area_y = "0";
                    User_id = "";
                    Log.e(TAG, "onReslove.. Get message extra JSON error!");
                    Log.e(TAG, bundle.getString(JPushInterface.EXTRA_EXTRA));
                }
            }
        }
    }
}

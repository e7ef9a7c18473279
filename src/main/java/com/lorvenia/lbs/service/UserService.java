/*
 * Client-side counterpart of ServerService, sharing its "xiaoxi" counter key. Each start command
 * calls get, which reads the counter, picks an order, payment-success or order-detail screen from
 * it, posts a notification keyed by the counter and stores the counter plus one. Counts 0 through
 * 8 are handled before the counter resets. At count 1 the notification is skipped when the
 * "orderactivity" preference is anything but "0".
 */
package com.lorvenia.lbs.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.client.order.OrderActivity;
import com.lorvenia.lbs.controller.client.order.OrderDetailActivity;
import com.lorvenia.lbs.controller.client.pay.PaySuccessActivity;
import com.lorvenia.lbs.utils.PreferenceUtils;

/**
 * 用户方轮询
 */
public class UserService extends Service{

    public static final String USERACTION = "useraction";

    private NotificationManager    notificationManager;
    private Notification  notification;

    private CharSequence tickerText =null;

    private int messageCount = 0;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("用户方轮询开始","轮询开始");
        get();

        return super.onStartCommand(intent, flags, startId);
    }

    public void get(){
        setMsgNotification();
        // Integer.valueOf throws NumberFormatException if the stored value is not a decimal
        // integer string.
        messageCount = Integer.valueOf(PreferenceUtils.getValue("xiaoxi","0"));
        Intent notificationIntent = null;
        CharSequence contentTitle;
        contentTitle = "你有一条新消息:"+messageCount;
        CharSequence contentText=" 你的订单已经更新了";
        Bundle bundle = new Bundle();
        bundle.putInt("style",messageCount);
        //计数超过8后，清空消息计数
        String str_order_active="0";
        if(messageCount>8){
            // Calls see counts 0 through 8 and post at most one notification each; the tenth call
            // sees 9, resets the value to 0 without posting, and the next call starts from 0
            // again.
            PreferenceUtils.commit("xiaoxi","0");
        }else{
            //跳转到相关的页面，根据不同的信息跳转到不同的地方
            if(messageCount>=0&&messageCount<2){
                //待接单
                if(messageCount==1){
                    // This flag is read only at count 1; any value other than "0" leaves
                    // notificationIntent null and only logs.
                    str_order_active = PreferenceUtils.getValue("orderactivity","0");
                    if(str_order_active.equals("0")){
                       notificationIntent = new Intent(this, OrderActivity.class);
                    }else{
                        Log.e("发送event_bus","--发送event——bus");
                    }
                }else{
                    notificationIntent = new Intent(this, OrderActivity.class);
                }
            }else if(messageCount==2){
                //服务中
                notificationIntent = new Intent(this, PaySuccessActivity.class);
            }else {
                //已完成
                notificationIntent = new Intent(this, OrderDetailActivity.class);
            }

            // This guard skips exactly the count-1 case with a non-"0" flag, the only path where
            // notificationIntent stays null; every other count keeps the default "0" and posts.
            if(str_order_active.equals("0")){
                //Intent中传入参数
                notificationIntent.putExtras(bundle);
                // The request code equals the counter, so FLAG_UPDATE_CURRENT refreshes extras
                // only on a PendingIntent created for the same count.
                PendingIntent contentIntent = PendingIntent.getActivity(this,
                        messageCount, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                notification =  new Notification.Builder(this)
                        .setAutoCancel(true)//点击之后取消
                        .setDefaults(Notification.DEFAULT_SOUND)//铃声提醒
                        .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                        .setContentTitle(contentTitle)//通知栏标题
                        .setTicker("通知")
                        .setSmallIcon(R.drawable.notice_icon)//图标
                        .setContentText(contentText)//通知栏消息内容
                        .setContentIntent(contentIntent)//点击通知实现的功能
                        .getNotification();

                // The same count gives the same notification ID, so this replaces any notification
                // still shown for that count.
                notificationManager.notify(messageCount, notification);
            }



            // The counter advances even when nothing was posted; for example count 1 with flag "1"
            // posts no notification yet stores 2.
            messageCount++;
            PreferenceUtils.commit("xiaoxi",""+messageCount);
        }
    }

    /**
     * 消息通知提示栏启动
     */

    public  void setMsgNotification(){
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * 检查网络连接
     */
    private void getServerInfo() {
        // Reports an offline network by sending message code 1, which the handler turns into a
        // connection-failure toast; codes 2 and 3 show other messages.
        if (!MyApplication.getInstance().isNetworkAvailable(this)) {
            handler.sendEmptyMessage(1);
        }
    }

    private Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:
                    Toast.makeText(UserService.this, "网络连接失败,请检查自己的网路", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(UserService.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(UserService.this, "数据获取错误", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;

            }

        }

    };
}

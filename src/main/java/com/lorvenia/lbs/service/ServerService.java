/*
 * Posts one merchant order notification per start command, driven by a counter stored under the
 * preference key "xiaoxi", the same key UserService uses. Each onStartCommand calls get, which
 * obtains the NotificationManager and reads the counter. It then picks the target order screen
 * from the counter's value, posts a notification whose ID and PendingIntent request code equal the
 * counter, and stores the counter plus one. getServerInfo separately reports an offline network as
 * a toast through the Handler.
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
import com.lorvenia.lbs.controller.server.order.ServerOrder1Activity;
import com.lorvenia.lbs.controller.server.order.ServerOrder2Activity;
import com.lorvenia.lbs.controller.server.order.ServerOrder3Activity;
import com.lorvenia.lbs.utils.PreferenceUtils;

/**
 * 商家订单轮询消息
 */
public class ServerService extends Service {

    public static final String SERVERACTION = "serveraction";

    private NotificationManager    notificationManager;
    private Notification  notification;

    /**
     * Holds the stored counter only for the current get call; the preference value, not this
     * field, carries the count from one call to the next.
     */
    private int messageCount = 0;

    private CharSequence tickerText =null;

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
        Log.e("服务方轮询开始","轮询开始");
        get();

        return super.onStartCommand(intent, flags, startId);
    }
    public void get(){
        // Must run first, because notify below uses the manager this assigns.
        setMsgNotification();
        // The stored value must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException.
        messageCount = Integer.valueOf(PreferenceUtils.getValue("xiaoxi", "0"));
        Intent notificationIntent = null;
        CharSequence contentTitle;
        contentTitle = "你有一条新消息:" + messageCount;
        CharSequence contentText = " 你的订单已经更新了";
        Bundle bundle = new Bundle();
        bundle.putInt("style", messageCount);
        //计数超过3后，清空消息计数
        if (messageCount > 3) {
            // Across calls the counter runs 0, 1, 2, 3 with one notification each; the fifth call
            // sees 4, only resets the value to 0 and posts nothing, so the cycle restarts on the
            // sixth call.
            PreferenceUtils.commit("xiaoxi", "0");
        } else {
            //跳转到相关的页面，根据不同的信息跳转到不同的地方
            if (messageCount == 0) {
                //待接单
                notificationIntent = new Intent(this, ServerOrder1Activity.class);
            }else if (messageCount == 1) {
                //服务中
                notificationIntent = new Intent(this, ServerOrder3Activity.class);
            } else if (messageCount == 2 || messageCount == 3) {
                //已完成
                notificationIntent = new Intent(this, ServerOrder2Activity.class);
            }
            //Intent中传入参数
            notificationIntent.putExtras(bundle);
            // Using the counter as request code keeps one PendingIntent per count;
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same code.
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
            // The notification ID equals the counter, so a later notification with the same count
            // replaces the one still shown.
            notificationManager.notify(messageCount,notification);
            messageCount++;
            PreferenceUtils.commit("xiaoxi", "" + messageCount);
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
        if (!MyApplication.getInstance().isNetworkAvailable(this)) {
            // Message code 1 selects the connection-failure toast in the handler below; codes 2
            // and 3 have their own messages, and any other code is ignored.
            handler.sendEmptyMessage(1);
        }
    }

    private Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:
                    Toast.makeText(ServerService.this, "网络连接失败,请检查自己的网路", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(ServerService.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(ServerService.this, "数据获取错误", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;

            }

        }

    };
}

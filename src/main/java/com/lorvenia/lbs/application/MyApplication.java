/*
 * Process-wide application object that sets up shared services when the process starts and hands
 * them to the rest of the app. onCreate stores itself as the static instance and initializes the
 * Baidu map SDK, JPush, a greenDAO session on the "lbs-db" database, the image loader and the
 * crash handler, in that order. Other code reaches these through getInstance() and the getters,
 * and registers the radar search manager with setmManager. The memory callbacks release that
 * manager. The class also tracks screens so that exitActivity can finish them, and offers network
 * checks and dp/sp-to-pixel helpers.
 */
package com.lorvenia.lbs.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.lorvenia.lbs.utils.ImageLoadProxy;

import de.greenrobot.daoexample.DaoMaster;
import de.greenrobot.daoexample.DaoSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class MyApplication extends Application {
    public Context context;
    private static MyApplication instance;
    RadarSearchManager mManager;
    private DaoMaster daoMaster;
    private SQLiteDatabase db;

    private DaoSession daoSession;
    private Cursor cursor;

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public void setDaoMaster(DaoMaster daoMaster) {
        this.daoMaster = daoMaster;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public void setDb(SQLiteDatabase db) {
        this.db = db;
    }

    private ArrayList<Activity> activityList;

    /**
     * Returns the object stored by onCreate. If it is called before onCreate has run, it
     * constructs a new instance and initializes push on that instance instead.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
            instance.initJpush();
        }
        return instance;
    }

    //初始化极光推送
    private void initJpush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    //设置标签
    public void setJpushTag(String alias) {
        // The set holds only the one value passed in. The result of the call is delivered to
        // tagAliasCallback.
        Set<String> tags = new LinkedHashSet<>();
        tags.add(alias);
        JPushInterface.setTags(instance, tags, tagAliasCallback);
    }

    private TagAliasCallback tagAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int i, String alias, Set<String> set) {
            // Logs the alias followed by the result code, so alias "a" with code 0 logs "a0".
            Log.d("tagAliasCallback...", alias + i);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = this;
        SDKInitializer.initialize(this);
        // Stored early so that setJpushTag, which passes the static instance to JPush, and later
        // getInstance() callers use this object.
        instance = this;
        initJpush();
        // addActivity and exitActivity depend on this list, so neither should be called before
        // onCreate has run.
        activityList = new ArrayList<>();
        ActivityManager.getAppManager();

        // Fills db, daoMaster and daoSession before any getter can return them.
        setupDatabase();
        ImageLoadProxy.initImageLoader(this);
        onCreateExceptionController();
    }

    private void onCreateExceptionController() {
        CrashHandler.getInstance().init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        CleanBaiduMap();
        Log.d("onLowMemory..", "onLowMemory.....");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        // The manager is released on every trim level, not just severe ones. After this,
        // getmManager() returns null until setmManager is called again.
        CleanBaiduMap();
        super.onTrimMemory(level);
    }

    public RadarSearchManager getmManager() {
        return mManager;
    }

    public void setmManager(RadarSearchManager mManager) {
        this.mManager = mManager;
    }

    //清理百度地图
    public void CleanBaiduMap() {
        if (null != mManager) {
            mManager.clearUserInfo();
            // The field is nulled after destroy, so a second call does nothing.
            mManager.destroy();
            mManager = null;
        }
    }

    //注销百度地图
    public void onStopBaiduMap() {
        if (null != mManager) {
            // Stops the automatic location upload and clears user info but keeps the manager alive
            // for reuse, unlike CleanBaiduMap.
            mManager.stopUploadAuto();
            mManager.clearUserInfo();
        }
    }

    private void setupDatabase() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "lbs-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * 添加Activity到栈
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // Screens finished since the last call are dropped, so the list does not keep them alive.
        for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
            // Removing through the iterator avoids the ConcurrentModificationException that a list
            // removal inside this loop would raise.
            if (it.next().isFinishing()) it.remove();
        }
        activityList.add(activity);
    }

    /**
     * 重启应用程序
     */
    public void reStartApplication() {
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        // If the launcher activity is already running, FLAG_ACTIVITY_CLEAR_TOP finishes the
        // activities above it instead of stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * 在退出程序时需要
     */
    public void exitActivity() {
        try {
            for (Activity activity : activityList) {
                // Activities already finishing are skipped, so finish() is not requested twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        } catch (Exception e) {

        } finally {
        }
    }

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectMgr.getActiveNetworkInfo();
        // Returns false when there is no active network at all, such as in airplane mode.
        return mNetworkInfo != null && mNetworkInfo.isAvailable();
    }

    /**
     * 判断网络是否连接
     *
     * @param context
     * @return
     */
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // Unlike isNetworkAvailable, this requires a live connection, not just a usable network.
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * 根据手机的分辨率将dp单位转成为px(像素)
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 13dp at density
        // 1.5 gives 19.5 + 0.5 = 20.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率将sp单位转成为px(像素)
     *
     * @param context
     * @param spValue
     * @return
     */
    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting. For example, 12sp at 2.625 gives
        // 31.5 + 0.5 = 32.
        return (int) (spValue * fontScale + 0.5f);
    }
}

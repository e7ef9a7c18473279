// Stand-in for the Baidu Map SDK's com.baidu.mapapi.radar.RadarSearchManager, the client of the radar
// service, with the service itself in this process: the users' shared infos are kept in memory for
// the whole process (one entry per user id, the last upload wins) until that user clears them.
// A nearby search answers with the other users within the radius of the centre, nearest first, with
// great-circle distances. Without a user id (setUserID(null), the default) the caller is this
// device, under an id made once per process. Answers reach the listeners on the main thread.
package com.baidu.mapapi.radar;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RadarSearchManager {
    /** The service's store: user id to that user's last upload (distance unused). */
    static final Map<String, RadarNearbyInfo> users = new LinkedHashMap<String, RadarNearbyInfo>();
    /** This device's id, used while no user id is set. */
    static final String deviceId = "device-" + UUID.randomUUID();

    private static RadarSearchManager instance;

    private final List<RadarSearchListener> listeners = new ArrayList<RadarSearchListener>();
    private String userID;
    private Handler autoHandler;
    private Runnable autoUpload;

    private RadarSearchManager() {
    }

    public static synchronized RadarSearchManager getInstance() {
        if (instance == null) {
            instance = new RadarSearchManager();
        }
        return instance;
    }

    public void addNearbyInfoListener(RadarSearchListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeNearbyInfoListener(RadarSearchListener listener) {
        listeners.remove(listener);
    }

    /** The id later requests are made as; null means this device. */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    private String caller() {
        return userID != null ? userID : deviceId;
    }

    public void uploadInfoRequest(RadarUploadInfo info) {
        final RadarSearchError error;
        if (info == null || info.pt == null) {
            error = RadarSearchError.RADAR_PARAMS_ERROR;
        } else {
            String id = caller();
            synchronized (users) {
                users.put(id, new RadarNearbyInfo(id, info.pt, 0, info.comments == null ? "" : info.comments));
            }
            error = RadarSearchError.RADAR_NO_ERROR;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (RadarSearchListener l : new ArrayList<RadarSearchListener>(listeners)) {
                    l.onGetUploadState(error);
                }
            }
        });
    }

    /**
     * Every intervalMs, asks the callback for an info and uploads it (nothing when it returns null),
     * until stopUploadAuto or another startUploadAuto. The first upload is one interval away.
     */
    public void startUploadAuto(final RadarUploadInfoCallback callback, final int intervalMs) {
        stopUploadAuto();
        final Handler handler = new Handler(Looper.getMainLooper());
        autoHandler = handler;
        autoUpload = new Runnable() {
            @Override
            public void run() {
                if (autoUpload != this) {
                    return;
                }
                RadarUploadInfo info = callback.onUploadInfoCallback();
                if (info != null) {
                    uploadInfoRequest(info);
                }
                // The callback may itself have stopped or restarted auto upload.
                if (autoUpload == this) {
                    handler.postDelayed(this, intervalMs);
                }
            }
        };
        handler.postDelayed(autoUpload, intervalMs);
    }

    public void stopUploadAuto() {
        if (autoUpload != null) {
            autoHandler.removeCallbacks(autoUpload);
            autoUpload = null;
        }
    }

    public void nearbyInfoRequest(RadarNearbySearchOption option) {
        final RadarNearbyResult result;
        final RadarSearchError error;
        if (option == null || option.centerPt == null || option.radius <= 0) {
            result = null;
            error = RadarSearchError.RADAR_PARAMS_ERROR;
        } else {
            LatLng center = option.centerPt;
            String me = caller();
            List<RadarNearbyInfo> found = new ArrayList<RadarNearbyInfo>();
            final Map<RadarNearbyInfo, Double> distances = new LinkedHashMap<RadarNearbyInfo, Double>();
            synchronized (users) {
                for (RadarNearbyInfo user : users.values()) {
                    if (user.userID.equals(me)) {
                        continue;
                    }
                    double d = DistanceUtil.getDistance(center, user.pt);
                    if (d <= option.radius) {
                        RadarNearbyInfo copy = new RadarNearbyInfo(user.userID, user.pt, (int) Math.round(d), user.comments);
                        found.add(copy);
                        distances.put(copy, d);
                    }
                }
            }
            Collections.sort(found, new Comparator<RadarNearbyInfo>() {
                @Override
                public int compare(RadarNearbyInfo a, RadarNearbyInfo b) {
                    return Double.compare(distances.get(a), distances.get(b));
                }
            });
            if (option.pageCapacity > 0 && found.size() > option.pageCapacity) {
                found = new ArrayList<RadarNearbyInfo>(found.subList(0, option.pageCapacity));
            }
            result = new RadarNearbyResult(found);
            error = RadarSearchError.RADAR_NO_ERROR;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (RadarSearchListener l : new ArrayList<RadarSearchListener>(listeners)) {
                    l.onGetNearbyInfoList(result, error);
                }
            }
        });
    }

    /** Removes the caller's info from the service. */
    public void clearUserInfo() {
        synchronized (users) {
            users.remove(caller());
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (RadarSearchListener l : new ArrayList<RadarSearchListener>(listeners)) {
                    l.onGetClearInfoState(RadarSearchError.RADAR_NO_ERROR);
                }
            }
        });
    }

    /** Releases this manager (auto upload, listeners); the next getInstance makes a new one. */
    public void destroy() {
        stopUploadAuto();
        listeners.clear();
        synchronized (RadarSearchManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

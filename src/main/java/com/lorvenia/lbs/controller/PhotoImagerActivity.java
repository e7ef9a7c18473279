/*
 * Bottom-style popup that lets the user choose a photo source. The constructor inflates item_pop,
 * lets Butter Knife fill the four view fields and wire their clicks to onclick, then init sizes
 * the window and makes it focusable. The paizhao view opens the camera, xiangce opens an album
 * picker limited to one image, and tapping cancel or the root layout closes the popup. The
 * Activity passed in is kept as context and cast back when starting the camera or the album.
 */
package com.lorvenia.lbs.controller;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.devtf.belial.camera.core.CameraManager;
import com.sangcomz.fishbun.FishBun;

public class PhotoImagerActivity extends PopupWindow {
    View view;

    Context context;
    @Bind(R.id.paizhao)
    RelativeLayout paizhao;
    @Bind(R.id.xiangce)
    RelativeLayout xiangce;
    @Bind(R.id.cancel)
    RelativeLayout cancel;
    @Bind(R.id.parent)
    LinearLayout parent;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    };

    public PhotoImagerActivity(Activity context) {
        super(context);
        this.context = context;
        // Inflating with a null root drops the layout's own root size. init sets the window's
        // width and height instead.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_pop, null);
        // Must run before init, because the binder assigns the fields from this inflated view.
        ButterKnife.bind(this,view);
        init();
    }

    void init() {
        setContentView(view);
        // Full screen width, with the height fitted to the content.
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // A focusable popup receives key events, so the back key closes it.
        setFocusable(true);
        handler.sendEmptyMessage(1);
    }

    @OnClick({R.id.paizhao, R.id.xiangce, R.id.cancel, R.id.parent})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.paizhao:
                // The cast holds because the constructor only accepts an Activity.
                CameraManager.getInstance().openCamera((Activity) context);
                break;
            case R.id.xiangce:
                FishBun.with((Activity) context).setPickerCount(1).startAlbum();
                break;
            case R.id.cancel:
                this.dismiss();
                break;
            // parent is the root layout, so a tap anywhere outside the three rows closes the
            // popup.
            case R.id.parent:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}

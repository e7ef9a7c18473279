/*
 * Shows a profile form where the user picks an avatar and enters age, city and address, then
 * submits them through UserInfoModel. onCreate inflates the layout and binds the views, and init
 * creates the model with its listener, the loading and exit dialogs and the photo popup. Every
 * click goes through onclick: the avatar opens the popup, save calls commit, and back shows the
 * exit dialog. onActivityResult stores the picked image path and previews it, and commit sends
 * that path with the three text fields. The listener then dismisses the loading dialog and, on
 * success, closes all tracked activities and opens ExplainActivity.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.ActivityManager;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.PhotoImagerActivity;
import com.lorvenia.lbs.controller.home_page.ExplainActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.event_msg.PayTypeMsg;
import com.lorvenia.lbs.utils.KeyboardUtils;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.devtf.belial.camera.util.DeviceUtil;
import com.devtf.belial.camera.util.ImageUtils;
import com.sangcomz.fishbun.define.Define;

import de.greenrobot.daoexample.User;
import de.greenrobot.daoexample.UserDao;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class UserFirstActivity extends BaseActivity {
    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right)
    ImageView toolbarRight;
    @Bind(R.id.toolbar_right_layout)
    LinearLayout toolbarRightLayout;
    @Bind(R.id.avatar)
    RoundImageView avatar;
    @Bind(R.id.age_str)
    TextView ageStr;
    @Bind(R.id.ed_age)
    EditText edAge;
    @Bind(R.id.age_layout)
    RelativeLayout ageLayout;
    @Bind(R.id.city_str)
    TextView cityStr;
    @Bind(R.id.ed_city)
    EditText edCity;
    @Bind(R.id.city_layout)
    RelativeLayout cityLayout;
    @Bind(R.id.address_str)
    TextView addressStr;
    @Bind(R.id.ed_address)
    EditText edAddress;
    @Bind(R.id.address_layout)
    RelativeLayout addressLayout;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.save_btn)
    Button saveBtn;

    /**
     * sex, age and address are read only by onEventMainThread to build the stored User. They start
     * as 1, 0 and null. The form's own values go through commit instead.
     */
    int sex = 1;
    int age = 0;
    String address = null;
    PopupWindow popupWindow;
    /**
     * Path of the chosen avatar image. It stays null until onActivityResult receives a picked
     * image, and it is passed to PerfectUserInfo as is, null included.
     */
    String HeadImagePath;
    UserInfoModel userInfoModel;
    int jingyan = 0;
    MaterialDialog mMaterialDialog;
    Dialog loadingDialog;

    private UserInfoModelListener userInfoModelListener = new UserInfoModelListener() {
        @Override
        public void Result(boolean isSuccess, String Msg, int type) {
            // Results of any other type are ignored, so other UserInfoModel requests do not close
            // the loading dialog.
            if (type == UserInfoModel.PerfectInfo) {
                loadingDialog.dismiss();
                Toast.makeText(UserFirstActivity.this, Msg, Toast.LENGTH_SHORT).show();
                if (isSuccess) {
                    // On success it stores juese as "0", finishes this activity and every activity
                    // tracked by ActivityManager, then starts ExplainActivity with styleStr set to
                    // 0.
                    PreferenceUtils.commit("juese", "0");
                    finish();
                    ActivityManager.getAppManager().finishAllActivity();
                    Intent intent = new Intent(MyApplication.getInstance(), ExplainActivity.class);
                    intent.putExtra("styleStr", 0);
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up each @Bind
        // view in the layout.
        setContentView(R.layout.activity_first_user);
        //绑定布局文件
        ButterKnife.bind(this);
        //初始化控件
        init();
    }

    public void init() {
        toolbarTitle.setText("完善用户资料");
        toolbarLeft.setImageResource(R.drawable.close);
        userInfoModel = new UserInfoModel();
        // The model and its listener must be set up before any click can reach commit.
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);
        //initMaterialDailog
        initDialog();
        //初始化拍照Pop
        popupWindow = new PhotoImagerActivity(this);
        popupWindow.dismiss();


    }

    public void initDialog() {
        loadingDialog = LoadingDialog.createLoadingDialog(UserFirstActivity.this, "");

        mMaterialDialog = new MaterialDialog(this)
                .setTitle("提示")
                .setMessage("您没有保存信息，将会退出程序，下次进入程序，还会进入此界面，是否退出？")
                .setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exit stores userfirst as "1" and finishes only this activity.
                        PreferenceUtils.commit("userfirst", "1");
                        mMaterialDialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });


    }

    public void commit() {
        // The two lists are paired by index, so each key added must be followed by its value in
        // the same order.
        List<String> key = new ArrayList<>();
        List<String> value = new ArrayList<>();
        KeyboardUtils.hideInputKey(this);
        key.add("address");
        value.add(edAddress.getText().toString());
        key.add("age");
        value.add(edAge.getText().toString());
        key.add("city");
        value.add(edCity.getText().toString());
        // A true flag shows the loading dialog, which the listener dismisses when the PerfectInfo
        // result arrives. A false flag shows a toast asking the user to fill in all the fields.
        boolean flag = userInfoModel.PerfectUserInfo(key, value, HeadImagePath);
        if (flag) {
            loadingDialog.show();
        } else {
            Toast.makeText(UserFirstActivity.this, "请补充完整所有资料", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN hides the keyboard, so a tap that no child view consumes closes it. The
        // event is still passed on to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideInputKey(this);
        }
        return super.onTouchEvent(event);
    }


    @OnClick({R.id.avatar, R.id.save_btn, R.id.back_layout})
    public void onclick(View view) {
        // The keyboard is hidden before any of the three actions, so it does not cover the popup
        // or the dialog.
        KeyboardUtils.hideInputKey(this);
        switch (view.getId()) {
            case R.id.avatar:
                popupWindow.showAtLocation((View) findViewById(R.id.avatar), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.save_btn:
                commit();
                break;
            case R.id.back_layout:
                mMaterialDialog.show();
                break;
        }
    }

    //EventBus
    public void onEventMainThread(PayTypeMsg event) {
        // Inserts a User built from the current sex, age and address fields with 1 as the first
        // argument, then stores userfirst as "0".
        UserDao userDao = MyApplication.getInstance().getDaoSession().getUserDao();
        User user = new User(1, sex, age, address);
        userDao.insert(user);
        PreferenceUtils.commit("userfirst", "0");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The popup is closed whatever request returned, including a cancelled one.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        switch (requestCode) {
            // Request code 27 reads the list of picked paths under Define.INTENT_PATH and keeps
            // the first. Request code 1010 takes the path of the returned data Uri. Any other
            // code, or a result that is not RESULT_OK, leaves HeadImagePath unchanged.
            case 27:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra(Define.INTENT_PATH);
                    HeadImagePath = paths.get(0);
                }
                break;
            case 1010:
                if (resultCode == RESULT_OK) {
                    HeadImagePath = data.getData().getPath();
                }
                break;
        }
        // This check runs after every result, so a path chosen earlier is decoded and shown again
        // even when this result was cancelled. The screen width and height are passed as the
        // decode bounds.
        if (HeadImagePath != null && !HeadImagePath.isEmpty()) {
            Bitmap bitmap = ImageUtils.decodeBitmapWithOrientationMax(HeadImagePath, DeviceUtil.getScreenWidth(this), DeviceUtil.getScreenHeight(this));
            avatar.setImageBitmap(bitmap);
        }
    }


}

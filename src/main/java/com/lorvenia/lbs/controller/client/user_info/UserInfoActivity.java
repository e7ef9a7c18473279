/*
 * Shows a user's profile (avatar, nickname, sex, phone, address, age) and lets the avatar and four
 * text rows be changed. onCreate binds the views and calls init, which creates UserInfoModel,
 * registers infoModelListener on it and, when a network is available, asks it for the profile. The
 * answer comes back in UserInfoResult, which fills the views through setViewData. Row taps open
 * UserModifyActivity, and onActivityResult sends picked images to ModifyHeadImage, whose outcome
 * returns through Result, and sends edited text to ActivityCallBackSetView. loadingDialog is shown
 * when a request starts and dismissed in the listener callbacks, and HeadImagePath carries the
 * chosen file from the request to Result.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.PhotoImagerActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.account.user.UserInfoDetailBean;
import com.lorvenia.lbs.model.bean.account.user.UserInfoHeadBean;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.devtf.belial.camera.util.DeviceUtil;
import com.devtf.belial.camera.util.ImageUtils;
import com.sangcomz.fishbun.define.Define;

public class UserInfoActivity extends BaseActivity {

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
    @Bind(R.id.moren_iamge)
    ImageView morenIamge;
    @Bind(R.id.avatar)
    RoundImageView avatar;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.nickname_layout)
    RelativeLayout nicknameLayout;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.sex_layout)
    RelativeLayout sexLayout;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.address_layout)
    RelativeLayout addressLayout;
    @Bind(R.id.age_title)
    TextView ageTitle;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.age_layout)
    RelativeLayout ageLayout;
    /**
     * Created in init as a PhotoImagerActivity, which is assigned here as a PopupWindow.
     * onActivityResult closes it if it is still showing.
     */
    PopupWindow pop = null;
    UserInfoModel userInfoModel;
    /**
     * Local path of the image last sent for upload. It is set just before ModifyHeadImage and read
     * back in Result to redraw the avatar from the file.
     */
    String HeadImagePath;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Binding must come after setContentView so the views exist, and before init, which writes
        // to toolbarTitle.
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        toolbarTitle.setText("个人资料");
        userInfoModel = new UserInfoModel();
        // The listener is registered before CheckUserInfo below, because results come back only
        // through it.
        userInfoModel.setUserInfoModelInterface(infoModelListener);
        // The dialog is built once and dismissed at once so it starts hidden. Later code only
        // toggles show and dismiss on this same instance.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        pop = new PhotoImagerActivity(this);
        // Without a network no fetch is made and the rows keep their layout defaults.
        // CheckUserInfo's boolean decides the dialog: it is shown only when the call returns true.
        if (MyApplication.getInstance().isNetworkAvailable(this)) {
            boolean flag = userInfoModel.CheckUserInfo(userInfoModel.getUserId());
            if (flag) {
                loadingDialog.show();
            }

        }
    }


    /**
     * Each edit row passes UserModifyActivity the field kind under str_style and the current text
     * under value, and uses that same kind as the request code. onActivityResult can then hand the
     * code straight to ActivityCallBackSetView. For example, tapping age while "25" is shown
     * starts the editor with UpdateAge and "25".
     */
    @OnClick({R.id.avatar, R.id.age_layout, R.id.address_layout, R.id.back_layout, R.id.nickname_layout, R.id.phone_layout})
    public void onclick(View view) {
        Intent it;
        switch (view.getId()) {
            case R.id.avatar:
                // The popup is placed at the bottom of the window holding the avatar, with no
                // offset.
                pop.showAtLocation((View) findViewById(R.id.avatar), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.age_layout:
                it = new Intent(this, UserModifyActivity.class);
                it.putExtra(UserModifyActivity.str_style, UserModifyActivity.UpdateAge);
                it.putExtra(UserModifyActivity.value, age.getText().toString());
                startActivityForResult(it, UserModifyActivity.UpdateAge);
                break;
            case R.id.address_layout:
                it = new Intent(this, UserModifyActivity.class);
                it.putExtra(UserModifyActivity.str_style, UserModifyActivity.UpdateAddress);
                it.putExtra(UserModifyActivity.value, address.getText().toString());
                startActivityForResult(it, UserModifyActivity.UpdateAddress);
                break;
            case R.id.back_layout:
                this.finish();
                break;
            case R.id.nickname_layout:
                it = new Intent(this, UserModifyActivity.class);
                it.putExtra(UserModifyActivity.str_style, UserModifyActivity.UpdateNickName);
                it.putExtra(UserModifyActivity.value, nickname.getText().toString());
                startActivityForResult(it, UserModifyActivity.UpdateNickName);
                break;
            case R.id.phone_layout:
                it = new Intent(this, UserModifyActivity.class);
                it.putExtra(UserModifyActivity.str_style, UserModifyActivity.UpdatePhone);
                it.putExtra(UserModifyActivity.value, phone.getText().toString());
                startActivityForResult(it, UserModifyActivity.UpdatePhone);
                break;

        }
    }

    //设置控件数据
    public void setViewData(UserInfoDetailBean bean) {
        nickname.setText(bean.getNickname());
        phone.setText(bean.getTelphone());
        address.setText(bean.getAddress());
        // A sex of 1 or 2 selects one of the two labels. Any other value, such as 0, leaves a
        // single space so the row appears empty.
        String strSex = " ";
        switch (bean.getSex()) {
            case 1:
                strSex = "男";
                break;
            case 2:
                strSex = "女";
                break;
        }
        age.setText(String.valueOf(bean.getAge()));
        sex.setText(strSex);
        Log.e("setViewData...",BaseApi.base_url + bean.getHeadimg());
        // A missing or empty image path keeps the current avatar. Otherwise the path is stored,
        // then joined to BaseApi.base_url to form the load address.
        if (bean.getHeadimg()!=null&&!bean.getHeadimg().isEmpty()) {
            userInfoModel.SaveHeadImage(bean.getHeadimg());
            ImageLoadProxy.displayHeadIcon(BaseApi.base_url +bean.getHeadimg(), avatar);
        }
    }

    /**
     * Both callbacks dismiss loadingDialog, matching the show() made when a request is started.
     */
    private UserInfoModelListener infoModelListener = new UserInfoModelListener() {
        @Override
        public void Result(boolean isSuccess, String Msg, int type) {
            // Only UpdateHerdImage is acted on. Other type values fall through the switch without
            // effect.
            switch (type) {
                // head image modified
                case UserInfoModel.UpdateHerdImage:
                    loadingDialog.dismiss();
                    if (isSuccess) {
                        // On success the avatar is redrawn from the local file at HeadImagePath,
                        // decoded within the screen's width and height, rather than loaded again
                        // from the server.
                        Bitmap bitmap=ImageUtils.decodeBitmapWithOrientationMax(HeadImagePath, DeviceUtil.getScreenWidth(UserInfoActivity.this), DeviceUtil.getScreenHeight(UserInfoActivity.this));
                        avatar.setImageBitmap(bitmap);
                    } else {
                        // On failure the model's message is shown and the previous avatar stays.
                        Toast.makeText(UserInfoActivity.this, Msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }


        @Override
        public void UserInfoResult(UserInfoHeadBean bean) {
            loadingDialog.dismiss();
            // On a failed status the server message is shown and the views keep what they had.
            if (bean.isSTATUS()) {
                //更新控件数据
                setViewData(bean.getDATA());
            } else {
                Toast.makeText(UserInfoActivity.this, bean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every returning result closes the photo popup if it is still open, whichever screen sent
        // it.
        if (pop.isShowing()) {
            pop.dismiss();
        }
        // Request 1010 returns one image as a URI in data. Its path is stored in HeadImagePath
        // before the upload starts, so Result can show it.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            Uri filePath = data.getData();
            HeadImagePath=filePath.getPath();
            boolean flag = userInfoModel.ModifyHeadImage(filePath.getPath());
            if (flag) {
                loadingDialog.show();
            }

        } else if (requestCode == 27 && resultCode == RESULT_OK) {
            // Request 27 returns a list of paths under Define.INTENT_PATH, and only the first
            // entry is stored and uploaded.
            ArrayList<String> path = data.getStringArrayListExtra(Define.INTENT_PATH);
            HeadImagePath=path.get(0);
            boolean flag = userInfoModel.ModifyHeadImage(path.get(0));
            if (flag) {
                loadingDialog.show();
            }
        }
        // Text edits are recognised by result code, not request code, so this check runs
        // separately from the image branches. The request code then tells ActivityCallBackSetView
        // which row changed.
        if (resultCode == UserModifyActivity.UserModifyReuslt) {
            ActivityCallBackSetView(requestCode, data);
        }
    }

    /**
     * 子activity返回更改界面资料
     *
     * @param code
     * @param data
     */
    public void ActivityCallBackSetView(int code, Intent data) {

        // A null or blank value leaves the field as it was, and values are trimmed before display.
        // Only codes 6 to 9 change a field; any other code does nothing.
        String value = data.getStringExtra(UserModifyActivity.value);
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        // The code is the request code chosen in onclick, so each value goes back to the row that
        // opened the editor. For example, UpdatePhone with " 555 " sets phone to "555".
        switch (code) {
            case UserModifyActivity.UpdateAddress:
                address.setText(value.trim());
                break;
            case UserModifyActivity.UpdatePhone:
                phone.setText(value.trim());
                break;
            case UserModifyActivity.UpdateNickName:
                nickname.setText(value.trim());
                break;
            case UserModifyActivity.UpdateAge:
                age.setText(value.trim());
                break;
        }
    }
}

/*
 * Collects a service provider's profile and submits it. init puts a two-level picker into the
 * serverType container and builds the model, the photo popup and the dialogs. It then asks the
 * model for the service list while a loading dialog shows. Results come back through
 * userInfoModelListener: the service list fills the picker and serviceListInfos, and on success
 * the submit result opens ServerIncomeListActivity. commit turns the form into parallel key and
 * value lists, checks the phone number and hands the lists to the model together with the avatar
 * path picked in onActivityResult.
 */
package com.lorvenia.lbs.controller.server.server_info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jeesoft.widget.pickerview.CharacterPickerView;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.ActivityManager;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.PhotoImagerActivity;
import com.lorvenia.lbs.controller.home_page.ExplainActivity;
import com.lorvenia.lbs.controller.server.ServerIncomeListActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;
import com.lorvenia.lbs.model.event_msg.PayTypeMsg;
import com.lorvenia.lbs.utils.KeyboardUtils;
import com.lorvenia.lbs.utils.OptionsWindowHelper;
import com.lorvenia.lbs.utils.PreferenceUtils;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.devtf.belial.camera.util.DeviceUtil;
import com.devtf.belial.camera.util.ImageUtils;
import com.sangcomz.fishbun.define.Define;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class ServerFirstActivity extends BaseActivity {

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
    @Bind(R.id.worktime_str)
    TextView worktimeStr;
    @Bind(R.id.ed_worktime)
    EditText edWorktime;
    @Bind(R.id.worktime_layout)
    RelativeLayout worktimeLayout;
    @Bind(R.id.telphone_str)
    TextView telphoneStr;
    @Bind(R.id.ed_telphone)
    EditText edTelphone;
    @Bind(R.id.telphone_layout)
    RelativeLayout telphoneLayout;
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
    @Bind(R.id.place_str)
    TextView placeStr;
    @Bind(R.id.place_layout)
    RelativeLayout placeLayout;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.server_type)
    LinearLayout serverType;
    @Bind(R.id.yes)
    RadioButton yes;
    @Bind(R.id.no)
    RadioButton no;
    @Bind(R.id.tizhong_str)
    TextView tizhongStr;
    @Bind(R.id.ed_tizhong)
    EditText edTizhong;
    @Bind(R.id.tizhong_layout)
    RelativeLayout tizhongLayout;
    @Bind(R.id.shengao_str)
    TextView shengaoStr;
    @Bind(R.id.ed_shengao)
    EditText edShengao;
    @Bind(R.id.shengao_layout)
    RelativeLayout shengaoLayout;
    /**
     * Created in initDialog and shown while a request through userInfoModel is pending. Both
     * listener callbacks dismiss it.
     */
    Dialog loadingDialog;
    MaterialDialog mMaterialDialog;
    UserInfoModel userInfoModel;
    PopupWindow popupWindow;
    /**
     * Set only in onActivityResult. It stays null until a photo is picked or taken, and commit
     * passes it as it is to PerfectServerInfo.
     */
    String HeadImagePath;
    CharacterPickerView pickerView;

    /**
     * Set only by ServiceListResult, and only when the loaded list is non-empty. commit treats
     * null or empty as "not loaded yet" and reloads instead of submitting. commit indexes this
     * list with the picker's first-column position, so its order must match that column.
     */
    List<ServerTypeListBean.ServiceListInfo> serviceListInfos;

    /**
     * Static, so these lists outlive this activity instance and are shared with any other
     * instance. Each successful list load replaces them.
     */
    private static List<String> options1Items = null;
    private static List<List<String>> options2Items = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_server);
        // Must follow setContentView, because the binder finds the views in the content set just
        // before. init depends on the bound fields.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("完善服务资料");
        toolbarLeft.setImageResource(R.drawable.close);
        toolbarRight.setImageResource(R.drawable.yes);

        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.gravity = Gravity.CENTER;
        // The picker is created in code rather than in the layout and added full width and centred
        // inside serverType.
        pickerView = new CharacterPickerView(this);
        serverType.addView(pickerView, mLayoutParams);

        // Fills the picker from the helper first. ServiceListResult later calls setPicker with the
        // loaded lists.
        OptionsWindowHelper.setPickerData(pickerView);


        pickerView.setOnOptionChangedListener(optionChangedListener);

        userInfoModel = new UserInfoModel();
        // The listener has to be set before loadData, because both list and submit results come
        // back only through it.
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);
        // The photo popup is built here and dismissed at once, so it starts hidden. The avatar
        // click shows it, and onActivityResult closes it.
        popupWindow = new PhotoImagerActivity(this);
        popupWindow.dismiss();
        // initDialog must run before loadData, because loadData shows loadingDialog.
        initDialog();
        loadData();
    }

    private UserInfoModelListener userInfoModelListener = new UserInfoModelListener() {
        @Override
        public void Result(boolean isSuccess, String Msg, int type) {
            // Only type 2 is handled: it dismisses the loading dialog, shows Msg and, on success,
            // opens ServerIncomeListActivity without finishing this one. Any other type is
            // ignored.
            if (type == 2) {
                loadingDialog.dismiss();
                Toast.makeText(ServerFirstActivity.this, Msg, Toast.LENGTH_SHORT).show();
                if (isSuccess) {
                    Intent intent = new Intent(ServerFirstActivity.this, ServerIncomeListActivity.class);
                    startActivity(intent);
                }
            }
        }

        @Override
        public void ServiceListResult(ServerTypeListBean serverTypeList, List<String> options1, List<List<String>> options2, List<List<List<String>>> options3) {
            loadingDialog.dismiss();
            // Needs both a true STATUS and a non-empty DATA. Otherwise the server message is shown
            // and serviceListInfos keeps its old value, so a later commit reloads the list instead
            // of submitting.
            if (serverTypeList.isSTATUS() && serverTypeList.getDATA().size() > 0) {
                serviceListInfos = serverTypeList.getDATA();

                options1Items = options1;
                options2Items = options2;
                // The columns come from options1 and options2. commit reads picker position
                // items[0] from serviceListInfos and items[1] from that entry's price list, so
                // options1 must follow the DATA order.
                pickerView.setPicker(options1Items, options2Items);
            } else {
                Toast.makeText(ServerFirstActivity.this, serverTypeList.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private CharacterPickerView.OnOptionChangedListener optionChangedListener = new CharacterPickerView.OnOptionChangedListener() {
        @Override
        public void onOptionChanged(CharacterPickerView view, int option1, int option2, int option3) {
            Log.e("test", option1 + "," + option2 + "," + option3);
        }
    };

    public void initDialog() {
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        // The positive button writes "juese" as "0" before finishing; the PayTypeMsg handler
        // writes "1" instead.
        mMaterialDialog = new MaterialDialog(this).setTitle("提示").setMessage("您没有保存信息，将会退出程序，下次进入程序，还会进入此界面，是否退出？")
                .setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceUtils.commit("juese", "0");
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

    public void loadData() {
        // loadServerList reports whether a request was started. The loading dialog is shown only
        // in that case, and ServiceListResult dismisses it.
        boolean STATUS = userInfoModel.loadServerList();
        if (STATUS) {
            loadingDialog.show();
        }
    }

    @OnClick({R.id.back_layout, R.id.toolbar_right_layout, R.id.avatar})
    public void onclick(View view) {
        // These are the three ids the binder wires to this method.
        switch (view.getId()) {
            case R.id.back_layout:
                mMaterialDialog.show();
                break;
            case R.id.toolbar_right_layout:
                commit();
                break;
            case R.id.avatar:
                popupWindow.showAtLocation((View) findViewById(R.id.avatar), Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    public void commit() {
        KeyboardUtils.hideInputKey(this);
        // If the service list never loaded, nothing is submitted; the else branch reloads it and
        // tells the user.
        if (serviceListInfos != null && serviceListInfos.size() > 0) {
            // key and value are parallel lists: entry i of key belongs to entry i of value. Every
            // add to one must be matched by an add to the other, in the same order.
            List<String> key = new ArrayList<String>();
            List<String> value = new ArrayList<String>();
            key.add("telphone");
            value.add(edTelphone.getText().toString());

            key.add("address");
            value.add(edAddress.getText().toString());

            key.add("age");
            value.add(edAge.getText().toString());

            key.add("city");
            value.add(edCity.getText().toString());

            key.add("weight");
            value.add(edTizhong.getText().toString());

            key.add("height");
            value.add(edShengao.getText().toString());

            String firstChoose;
            // is_place becomes "0" whenever yes is unchecked, including when neither radio button
            // is checked.
            if (yes.isChecked()) {
                firstChoose = "1";
            } else {
                firstChoose = "0";
            }
            String secondChoose = "。。。。";
            key.add("is_place");
            value.add(firstChoose);
            key.add("place");
            value.add(secondChoose);
            key.add("work_time");
            value.add(edWorktime.getText().toString());

            // Example: with the picker at {1, 0}, the key is serviceListInfos.get(1).getId() and
            // the value is that entry's getPrice().get(0). The service type id itself becomes the
            // key, and its chosen price becomes the value.
            int[] items = pickerView.getCurrentItems();
            String typeId = serviceListInfos.get(items[0]).getId();
            String price = serviceListInfos.get(items[0]).getPrice().get(items[1]);

            key.add(typeId);
            value.add(price);

            // The phone check runs only after the lists are built. An invalid number just shows a
            // toast, and nothing is sent.
            if (!UserInfoModel.isMobileNO(edTelphone.getText().toString())) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            } else {
                // When PerfectServerInfo returns false, the incomplete-data toast appears. When it
                // returns true, the loading dialog stays up until Result with type 2 dismisses it.
                boolean result = userInfoModel.PerfectServerInfo(key, value, HeadImagePath);
                if (result) {
                    loadingDialog.show();
                } else {
                    Toast.makeText(this, "请补充完整所有资料", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            loadData();
            Toast.makeText(this, "网络链接超时" + "重新加载内容", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this method. ACTION_DOWN hides the
        // keyboard, and the event still goes on to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN)//当手指按下的时候
        {
            KeyboardUtils.hideInputKey(this);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The popup closes for any result, including a cancelled one.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // If resultCode is not RESULT_OK, HeadImagePath keeps its earlier value. The block below
        // then decodes and shows that earlier photo again.
        switch (requestCode) {
            // album picker
            case 27:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> path = data.getStringArrayListExtra(Define.INTENT_PATH);
                    // Only the first returned path is used.
                    HeadImagePath = path.get(0);
                }
                break;
            // camera
            case 1010:
                if (resultCode == RESULT_OK) {
                    HeadImagePath = data.getData().getPath();
                }
                break;
        }
        if (HeadImagePath != null && !HeadImagePath.isEmpty()) {
            // The image is decoded to at most screen width and height, taking its orientation into
            // account, before it is shown in avatar.
            Bitmap headimage = ImageUtils.decodeBitmapWithOrientationMax(HeadImagePath, DeviceUtil.getScreenWidth(this), DeviceUtil.getScreenHeight(this));
            avatar.setImageBitmap(headimage);
        }
    }

    /**
     * Writes "juese" as "1", finishes this activity and every activity tracked by ActivityManager,
     * then starts ExplainActivity with styleStr set to the int 1.
     */
    public void onEventMainThread(PayTypeMsg mPayTypeMsg) {
        PreferenceUtils.commit("juese", "1");
        finish();
        ActivityManager.getAppManager().finishAllActivity();
        Intent mIntent = new Intent(MyApplication.getInstance(), ExplainActivity.class);
        mIntent.putExtra("styleStr", 1);
        startActivity(mIntent);
    }
}

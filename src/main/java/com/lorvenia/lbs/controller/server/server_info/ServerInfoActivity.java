/*
 * Shows a server's profile (nickname, phone, address, sex, age, place, work time, height, weight,
 * service list and zishu text) and lets the user edit most of it one field at a time. On start it
 * asks OrderModel for the profile, and the OrderModelListener callback fills the views through
 * setViewData. Tapping a row starts ServerInfoModifyActivity with a style constant that is also
 * the request code; onActivityResult then routes the returned value by that code to
 * ActivityCallBackSetView. The avatar goes through a popup and an image picker, then UserInfoModel
 * uploads the chosen file. A shared loading dialog is shown while either request runs.
 */
package com.lorvenia.lbs.controller.server.server_info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.controller.PhotoImagerActivity;
import com.lorvenia.lbs.controller.adapter.server.ServerTypeAdapter;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.server.Info.ServerBaseInfoBean;
import com.lorvenia.lbs.model.bean.server.Info.ServerInfoBean;
import com.lorvenia.lbs.model.bean.server.service.ServiceList;
import com.lorvenia.lbs.model.event_msg.ServerInfoMsg;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.FullyLinearLayoutManager;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.lorvenia.lbs.view.dialog.LoadingDialog;
import com.devtf.belial.camera.util.DeviceUtil;
import com.devtf.belial.camera.util.ImageUtils;
import com.sangcomz.fishbun.define.Define;

import java.util.ArrayList;
import java.util.List;

public class ServerInfoActivity extends BaseActivity {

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
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.nickname_title)
    TextView nicknameTitle;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.nickname_layout)
    RelativeLayout nicknameLayout;
    @Bind(R.id.sex_tit)
    TextView sexTit;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.sex_layout)
    RelativeLayout sexLayout;
    @Bind(R.id.age_title)
    TextView ageTitle;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.age_layout)
    RelativeLayout ageLayout;
    @Bind(R.id.phone_title)
    TextView phoneTitle;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @Bind(R.id.title_add)
    TextView titleAdd;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.arror)
    ImageView arror;
    @Bind(R.id.address_layout)
    RelativeLayout addressLayout;
    @Bind(R.id.jingyan_tit)
    TextView jingyanTit;
    @Bind(R.id.jinyan)
    TextView jinyan;
    @Bind(R.id.jinyan_layout)
    RelativeLayout jinyanLayout;
    @Bind(R.id.service_content)
    TextView serviceContent;
    @Bind(R.id.ServerType_list)
    RecyclerView ServerTypeList;
    @Bind(R.id.type_layout)
    RelativeLayout typeLayout;
    @Bind(R.id.avatar)
    RoundImageView avatar;
    /**
     * Adapter for ServerTypeList. setViewData gives it the server's service list and asks it to
     * redraw.
     */
    ServerTypeAdapter serverTypeAdapter;
    /**
     * Popup created in init and shown by the avatar click. onActivityResult and a successful
     * upload both dismiss it.
     */
    PopupWindow pop = null;
    /**
     * Starts as an empty list so the adapter has data before the first response. setViewData
     * replaces the reference instead of filling this list.
     */
    List<ServiceList.ServiceListInfo> listInfos = new ArrayList<>();
    private static final int REQUEST_CAMERA = 0;
    @Bind(R.id.title_place)
    TextView titlePlace;
    @Bind(R.id.place)
    TextView place;
    @Bind(R.id.arror_place)
    ImageView arrorPlace;
    @Bind(R.id.place_layout)
    RelativeLayout placeLayout;
    /**
     * Raw values kept beside their labels, because the labels carry a 年, CM or KG suffix or a 自述:
     * prefix. These strings are what the edit screen receives as its starting value. Str_Place and
     * work_time start at "0", so the editor gets that value even before the profile loads.
     */
    String Str_Place = "0";
    String work_time = "0";
    String weight = "";
    String height = "";
    String zishu_str = "";
    @Bind(R.id.height_title)
    TextView heightTitle;
    @Bind(R.id.height_text)
    TextView heightText;
    @Bind(R.id.height_layout)
    RelativeLayout heightLayout;
    @Bind(R.id.width_title)
    TextView widthTitle;
    @Bind(R.id.width_text)
    TextView widthText;
    @Bind(R.id.width_layout)
    RelativeLayout widthLayout;
    @Bind(R.id.zishu)
    TextView zishu;
    /**
     * Created in init with orderModelInterface attached. It issues the profile request, and its
     * getUserId also supplies the id for that request.
     */
    OrderModel orderModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which searches the content view. init
        // runs after binding because it uses toolbarTitle and ServerTypeList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serverinfo);
        ButterKnife.bind(this);


        init();
    }

    UserInfoModel userInfoModel;
    Dialog loadingDialog;

    /**
     * Attaches this activity's listeners to both models before any request, so every callback has
     * a receiver. It then builds the list and the popup, and only at the end sends the first
     * profile request.
     */
    public void init() {

        toolbarTitle.setText("服务员资料");

        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(infoModelListener);
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelInterface);
        // The dialog is created once and hidden at once. After this it is only switched with show
        // and dismiss around requests.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();

        // Lays the service list out vertically. The adapter is built over listInfos, which is
        // still empty here.
        FullyLinearLayoutManager ListViewManager = new FullyLinearLayoutManager(this);

        ListViewManager.setOrientation(OrientationHelper.VERTICAL);
        ServerTypeList.setLayoutManager(ListViewManager);
        serverTypeAdapter = new ServerTypeAdapter(this, listInfos);
        ServerTypeList.setAdapter(serverTypeAdapter);
        // PhotoImagerActivity is assigned to a PopupWindow field, so pop is used only through
        // PopupWindow methods.
        pop = new PhotoImagerActivity(this);

        getServerInfo();
    }

    /**
     * Requests the profile using parallel key and value lists, where index 0 pairs "server_id"
     * with the current user id. Nothing is sent when the network is unavailable or the id is
     * blank. The loading dialog is shown only when getServerInfo reports that the request started,
     * and getServerInfoResult dismisses it.
     */
    public void getServerInfo() {

        if (MyApplication.getInstance().isNetworkAvailable(this)) {
            List<String> key = new ArrayList<>();
            List<String> value = new ArrayList<>();
            key.add("server_id");
            value.add(orderModel.getUserId());
            if (!orderModel.getUserId().trim().isEmpty()) {
                boolean flag = orderModel.getServerInfo(key, value);
                if (flag) {
                    loadingDialog.show();
                }
            }
        }
    }

    @OnClick({R.id.avatar, R.id.place_layout, R.id.back_layout, R.id.zishu, R.id.nickname_layout, R.id.height_layout, R.id.width_layout, R.id.phone_layout, R.id.jinyan_layout, R.id.age_layout, R.id.service_content, R.id.type_layout, R.id.address_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.avatar: {
                // The avatar view only supplies the window to attach to. The popup appears at the
                // bottom with zero offset.
                pop.showAtLocation((View) this.findViewById(R.id.avatar), Gravity.BOTTOM, 0, 0);

            }
            break;
            case R.id.age_layout: {

                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.AgeType);
                // Age, address, nickname and phone send the label's text, because setViewData
                // writes those labels without a unit.
                it.putExtra("value", age.getText().toString());
                startActivityForResult(it, ServerInfoModifyActivity.AgeType);
            }
            break;
            case R.id.address_layout: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.AddressType);
                it.putExtra("value", address.getText().toString());
                startActivityForResult(it, ServerInfoModifyActivity.AddressType);
            }
            break;
            case R.id.place_layout: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.ServerPlace);
                // Str_Place is taken from the server response and may be null; in that case "0" is
                // sent.
                if (Str_Place != null) {
                    it.putExtra("value", Str_Place);
                } else {
                    it.putExtra("value", "0");
                }

                startActivityForResult(it, ServerInfoModifyActivity.ServerPlace);
            }
            break;
            case R.id.back_layout: {
                finish();
            }
            break;
            case R.id.zishu: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.ZishuType);
                it.putExtra("value", zishu_str);
                startActivityForResult(it, ServerInfoModifyActivity.ZishuType);
            }
            break;
            case R.id.nickname_layout: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.NickNameType);
                it.putExtra("value", nickname.getText().toString());
                startActivityForResult(it, ServerInfoModifyActivity.NickNameType);
            }
            break;
            case R.id.height_layout: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.HeightType);
                it.putExtra("value", height);
                startActivityForResult(it, ServerInfoModifyActivity.HeightType);
            }
            break;
            case R.id.width_layout: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.WeightType);
                it.putExtra("value", weight);
                startActivityForResult(it, ServerInfoModifyActivity.WeightType);
            }
            break;
            case R.id.phone_layout: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.PhoneType);
                it.putExtra("value", phone.getText().toString());
                startActivityForResult(it, ServerInfoModifyActivity.PhoneType);
            }
            break;
            case R.id.jinyan_layout: {

                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.WorkTime);
                it.putExtra("value", work_time);
                startActivityForResult(it, ServerInfoModifyActivity.WorkTime);
            }
            break;
            case R.id.service_content: {

                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                // Neither service row sends a "value" extra; the editor receives only the style.
                it.putExtra("style", ServerInfoModifyActivity.ServiceType);
                startActivityForResult(it, ServerInfoModifyActivity.ServiceType);
            }
            break;
            // type_layout opens the same editor with the same request code as service_content.
            case R.id.type_layout: {
                Intent it = new Intent(ServerInfoActivity.this, ServerInfoModifyActivity.class);
                it.putExtra("style", ServerInfoModifyActivity.ServiceType);
                startActivityForResult(it, ServerInfoModifyActivity.ServiceType);
            }
            break;
        }
    }

    private OrderModelListener orderModelInterface = new OrderModelListener() {

        @Override
        public void getServerInfoResult(ServerInfoBean serverInfoBean) {
            loadingDialog.dismiss();
            if (serverInfoBean.isSTATUS()) {
                setViewData(serverInfoBean.getDATA());
            } else {
                Toast.makeText(ServerInfoActivity.this, serverInfoBean.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }
    };
    private UserInfoModelListener infoModelListener = new UserInfoModelListener() {
        @Override
        public void Result(boolean isSuccess, String Msg, int type) {
            switch (type) {
                // head image upload finished
                case UserInfoModel.UpdateHerdImage: {
                    loadingDialog.dismiss();
                    if (isSuccess) {
                        // Decodes the uploaded file from HeadImagePath, which onActivityResult set
                        // just before the upload started, with the screen width and height as
                        // limits. The avatar shows this local copy rather than a copy fetched back
                        // from the server.
                        Bitmap mBitmap = ImageUtils.decodeBitmapWithOrientationMax(HeadImagePath, DeviceUtil.getScreenWidth(ServerInfoActivity.this), DeviceUtil.getScreenHeight(ServerInfoActivity.this));
                        avatar.setImageBitmap(mBitmap);
                        pop.dismiss();
                    } else {
                        Toast.makeText(ServerInfoActivity.this, Msg, Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }


        }
    };

    /**
     * Copies one profile into the labels and into the raw-value fields that the edit screens read.
     */
    public void setViewData(ServerBaseInfoBean bean) {
        nickname.setText(bean.getNickname());
        phone.setText(bean.getTelphone());
        address.setText(bean.getAddress());
        // Sex code 1 maps to 男 and 2 to 女. Any other code leaves a single space, so the label is
        // blanked rather than left with stale text.
        String strSex = " ";


        switch (bean.getSex()) {
            case 1: {
                strSex = "男";
            }
            break;
            case 2: {
                strSex = "女";
            }
            break;

            default:
                break;
        }
        // is_place is compared as text: "0" shows 无 and "1" shows 有. Any other value, including
        // null, leaves the place label unchanged while Str_Place still takes the new value.
        switch (String.valueOf(bean.getIs_place())) {
            case "0": {

                place.setText("无");
            }
            break;
            case "1": {

                place.setText("有");
            }
            break;
        }
        Str_Place = bean.getIs_place();
        sex.setText(strSex);
        age.setText(String.valueOf(bean.getAge()));
        // A null or empty work time shows 0年 and stores "0". Otherwise a value of "3" shows 3年 and
        // stores "3".
        if (bean.getWork_time() != null && !bean.getWork_time().isEmpty()) {
            jinyan.setText(bean.getWork_time() + "年");
            work_time = bean.getWork_time();
        } else {
            jinyan.setText("0年");
            work_time = "0";
        }


        // The adapter gets the new list reference and is told to redraw all rows.
        listInfos = bean.getServer_provide();
        serverTypeAdapter.setListInfos(listInfos);
        serverTypeAdapter.notifyDataSetChanged();
        // The int cast truncates, so a fractional value such as 172.8 is stored as "172" and shown
        // as 172CM.
        weight = String.valueOf((int) bean.getWeight());
        height = String.valueOf((int) bean.getHeight());

        // A null zishu becomes an empty string, so the label reads 自述: with nothing after it.
        zishu_str = bean.getZishu() == null ? "" : bean.getZishu();
        heightText.setText(height + "CM");
        widthText.setText(weight + "KG");

        zishu.setText("自述:" + zishu_str);

        Log.e("setViewData", BaseApi.base_url + bean.getHeadimg());
        // The head image path is appended to BaseApi.base_url. With no path, the avatar keeps
        // whatever it already shows.
        if (bean.getHeadimg() != null && !bean.getHeadimg().isEmpty()) {
            ImageLoadProxy.displayHeadIcon(BaseApi.base_url + bean.getHeadimg(), avatar);
        }


    }

    /**
     * Local path of the image being uploaded. It is set in onActivityResult and read again when
     * the upload succeeds.
     */
    String HeadImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any activity result first closes the photo popup if it is still open.
        if (pop.isShowing()) {
            pop.dismiss();
        }
        // Request code 1010 returns the image as a Uri whose path is uploaded. Code 27 returns a
        // list of paths under Define.INTENT_PATH, and only the first is used. Either way the
        // dialog shows only when ModifyHeadImage reports that the upload started.
        if (requestCode == 1010 && resultCode == RESULT_OK) {
            Uri resultUri = data.getData();
            HeadImagePath = resultUri.getPath();

            boolean flag = userInfoModel.ModifyHeadImage(HeadImagePath);
            if (flag) {
                loadingDialog.show();
            }
        } else if (requestCode == 27 && resultCode == RESULT_OK) {

            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(Define.INTENT_PATH);
            HeadImagePath = stringArrayListExtra.get(0);
            boolean flag = userInfoModel.ModifyHeadImage(HeadImagePath);
            if (flag) {
                loadingDialog.show();
            }
        }
        Log.d("ActivityCallBaw..", String.valueOf(requestCode));
        // This check runs separately from the image branches. An edit screen reports success with
        // the ServerInfoModifyResult result code rather than RESULT_OK, and the request code then
        // says which field changed.
        if (resultCode == ServerInfoModifyActivity.ServerInfoModifyResult) {
            ActivityCallBackSetView(requestCode, data);
        }

    }

    /**
     * A null or blank value is ignored for every field, including ServiceType and ServerPlace, so
     * their refetches happen only when the editor returns some text. Values are trimmed before
     * they are shown or stored.
     */
    public void ActivityCallBackSetView(int code, Intent date) {

        String value = date.getStringExtra("value");
        if (value != null && !value.trim().isEmpty()) {
            switch (code) {
                case ServerInfoModifyActivity.AddressType: {

                    address.setText(value.trim());
                }
                break;

                case ServerInfoModifyActivity.PhoneType: {

                    phone.setText(value.trim());
                }
                break;
                case ServerInfoModifyActivity.NickNameType: {

                    nickname.setText(value.trim());
                }
                break;
                // The service list is not read from value. The whole profile is requested again,
                // and setViewData refills the list.
                case ServerInfoModifyActivity.ServiceType: {

                    getServerInfo();
                    Log.d("ActivityCallBaw..", String.valueOf(code));
                }
                break;
                case ServerInfoModifyActivity.ServerPlace: {

                    // The returned text is shown at once. When the refetch succeeds it overwrites
                    // this label with 无 or 有 and updates Str_Place.
                    place.setText(value.trim());
                    getServerInfo();
                }
                break;
                case ServerInfoModifyActivity.AgeType: {

                    age.setText(value.trim());
                }
                break;
                case ServerInfoModifyActivity.WorkTime: {
                    // Work time, height, weight and zishu update both the raw field and the label,
                    // so the next edit opens with the new value. For example, height "180" shows
                    // 180CM.
                    work_time = value.trim();
                    jinyan.setText(value.trim() + "年");
                }
                break;
                case ServerInfoModifyActivity.HeightType: {
                    height = value.trim();
                    heightText.setText(height + "CM");
                }
                break;
                case ServerInfoModifyActivity.WeightType: {
                    weight = value.trim();
                    widthText.setText(weight + "KG");
                }
                break;
                case ServerInfoModifyActivity.ZishuType: {
                    zishu_str = value.trim();
                    zishu.setText("自述:" + zishu_str);
                }
                break;

            }
        }
    }


    /**
     * Updates a label from a ServerInfoMsg according to its style: 1 for nickname, 2 for phone, 3
     * for address. Style 4 and any other style change nothing. Unlike setViewData, these writes
     * put a label prefix such as 昵称： into the text itself.
     */
    public void onEventMainThread(ServerInfoMsg event) {
        if (event.getStyle() == 1) {
            nickname.setText("昵称：" + event.getText());

        } else if (event.getStyle() == 2) {

            phone.setText("联系电话：" + event.getText());
        } else if (event.getStyle() == 3) {
            address.setText("常用地址：" + event.getText());
        } else if (event.getStyle() == 4) {

        }
    }
}

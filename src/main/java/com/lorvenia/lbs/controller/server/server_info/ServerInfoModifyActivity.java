/*
 * Lets the user edit one profile or service attribute, chosen by the style extra of the starting
 * Intent, by showing only the input section that fits that attribute and prefilling it from the
 * value extra. onCreate reads both extras and calls init, which sets the title and input rules.
 * For the service-type case it builds a picker that the model's list callback fills later. A tap
 * on save sends the edited value through UserInfoModel and may show a loading dialog. The model
 * reports back through the listener field, which dismisses the dialog and then either returns the
 * new value with result code ServerInfoModifyResult and finishes, or shows the model's message.
 */
package com.lorvenia.lbs.controller.server.server_info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jeesoft.widget.pickerview.CharacterPickerView;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.model.bean.server.service.ServerTypeListBean;
import com.lorvenia.lbs.utils.Utils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ServerInfoModifyActivity extends BaseActivity{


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
    @Bind(R.id.edit1)
    EditText edit1;
    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.phone_str)
    TextView phoneStr;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.yanzhengma)
    Button yanzhengma;
    @Bind(R.id.yanzheng_str)
    TextView yanzhengStr;
    @Bind(R.id.edit_yanzheng)
    EditText editYanzheng;
    @Bind(R.id.type_layout)
    RelativeLayout typeLayout;
    @Bind(R.id.layout2)
    LinearLayout layout2;
    @Bind(R.id.yes)
    RadioButton yes;
    @Bind(R.id.no)
    RadioButton no;
    @Bind(R.id.isplace_layout)
    LinearLayout isplaceLayout;
    /**
     * Set from the style extra. It picks both the section init shows and the save path in onclick.
     * onCreate falls back to 0, which matches no case, so init configures nothing and save makes
     * no model call.
     */
    int style = -1;
    /**
     * Extra keys shared with the caller: str_style carries the int style, and value carries the
     * current text in and the new text back out.
     */
    public static final String str_style = "style";
    public static final String value = "value";//修改值
    /**
     * Style codes a caller passes as the style extra. The listener compares each model result's
     * type against the same codes.
     */
    public static final int AddressType = 6;
    public static final int PhoneType = 7;
    public static final int NickNameType = 8;
    public static final int ServiceType = 10;
    public static final int ServerPlace = 11;//服务地址
    public static final int AgeType = 12;
    public static final int WorkTime = 13;//工作经验年数
    public static final int HeightType = 14;
    public static final int WeightType = 15;
    public static final int ZishuType = 16;
    /**
     * Result code set on a successful save, distinct from the 0 used when backing out.
     */
    public static final int ServerInfoModifyResult = 999;
    /**
     * Starting text for the field being edited; it is never null after onCreate.
     */
    String modify;
    private UserInfoModel userInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serverinfo_modyfi);
        ButterKnife.bind(this);
        // getIntExtra returns 0 when the extra is missing.
        style = this.getIntent().getIntExtra(str_style, 0);
        modify = this.getIntent().getStringExtra(value);
        // Normalised to empty so the setText calls and the equals check in init never see null.
        modify = modify == null ? "" : modify;
        // Runs after ButterKnife.bind because every branch of init touches bound views.
        init();
    }

    public void init() {
        userInfoModel = new UserInfoModel();
        // The listener is registered before any request is made, so every callback reaches this
        // screen.
        userInfoModel.setUserInfoModelInterface(listener);
        // The dialog is created up front and hidden at once, so later show and dismiss calls
        // always find an instance, including the dismiss in ServiceListResult.
        loadDialog = LoadingDialog.createLoadingDialog(this, "");
        loadDialog.dismiss();
        switch (style) {
            case NickNameType:
                toolbarTitle.setText("修改昵称");
                layout1.setVisibility(View.VISIBLE);
                edit1.setText(modify);
                break;
            case PhoneType:
                toolbarTitle.setText("修改联系电话");
                layout2.setVisibility(View.VISIBLE);
                editPhone.setText(modify);
                break;
            case AddressType:
                toolbarTitle.setText("修改常用地址");
                layout1.setVisibility(View.VISIBLE);
                edit1.setText(modify);
                break;
            case AgeType:
                layout1.setVisibility(View.VISIBLE);
                toolbarTitle.setText("修改年龄");
                edit1.setText(modify);
                // A numeric keyboard plus a two-character cap, so typing 123 as an age stops at
                // 12.
                edit1.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] filters = {new InputFilter.LengthFilter(2)};
                edit1.setFilters(filters);
                break;
            case ZishuType:
                layout1.setVisibility(View.VISIBLE);
                toolbarTitle.setText("修改自述");
                edit1.setText(modify);
                // Makes the single field Utils.Dp2Px(this, 200) tall and anchors text at the top
                // for longer free text.
                edit1.getLayoutParams().height = Utils.Dp2Px(this, 200);
                edit1.setGravity(Gravity.TOP);
                break;
            case WorkTime:
                layout1.setVisibility(View.VISIBLE);
                toolbarTitle.setText("修改工作经验");
                edit1.setText(modify);
                edit1.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] filters2 = {new InputFilter.LengthFilter(2)};
                edit1.setFilters(filters2);
                break;
            case HeightType:
                layout1.setVisibility(View.VISIBLE);
                toolbarTitle.setText("修改身高");
                edit1.setText(modify);
                edit1.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Height and weight allow three digits, up to 999, while age and work time allow
                // two.
                InputFilter[] filters3 = {new InputFilter.LengthFilter(3)};
                edit1.setFilters(filters3);
                break;
            case WeightType:
                layout1.setVisibility(View.VISIBLE);
                toolbarTitle.setText("修改体重");
                edit1.setText(modify);
                edit1.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] filters4 = {new InputFilter.LengthFilter(3)};
                edit1.setFilters(filters4);
                break;
            case ServiceType:
                typeLayout.setVisibility(View.VISIBLE);
                toolbarTitle.setText("修改服务类型");
                setDate();
                break;
            case ServerPlace:
                toolbarTitle.setText("修改提供服务地点");
                isplaceLayout.setVisibility(View.VISIBLE);
                if (modify != null) {
                    // Any value other than "0", including the empty default, checks yes.
                    if (modify.equals("0")) {
                        no.setChecked(true);
                        yes.setChecked(false);
                    } else {
                        no.setChecked(false);
                        yes.setChecked(true);
                    }
                }
                break;
        }
    }

    /**
     * Created only in setDate, so it is null for every style except ServiceType; save reads it
     * only in that case.
     */
    CharacterPickerView pickerView;

    /**
     * Builds the service-type picker, centres it in typeLayout and asks the model for the service
     * list. The picker stays empty until ServiceListResult calls setPicker. The loading dialog is
     * shown only when loadServerList returns true. Option changes are only logged; save reads the
     * selection directly from the picker.
     */
    public void setDate() {
        typeLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        pickerView = new CharacterPickerView(this);
        typeLayout.addView(pickerView,layoutParams);
        Boolean flag = userInfoModel.loadServerList();
        if (flag) {
            loadDialog.show();
        }
        pickerView.setOnOptionChangedListener(new CharacterPickerView.OnOptionChangedListener() {
            @Override
            public void onOptionChanged(CharacterPickerView characterPickerView, int index1, int index2, int index3) {
                Log.e("test", index1 + "," + index2 + "," + index3);
            }
        });
    }

    /**
     * These fields are static, so the last loaded option lists outlive one instance of this
     * screen. ServiceListResult assigns the first two.
     */
    private static List<String> options1Items = null;
    private static List<List<String>> options2Items = null;
    private static List<List<List<String>>> options3Items = null;

    /**
     * Replaced by the model's data when a non-empty list arrives. Until then it is empty and the
     * service-type save is skipped.
     */
    List<ServerTypeListBean.ServiceListInfo> serviceListInfos = new ArrayList<>();


    /**
     * Handles clicks on the back and save views. The strings and ids lists are created fresh on
     * each click and carry one key and value for the attributes saved through UpdateAge.
     */
    @OnClick({R.id.back_layout, R.id.save})
    public void onclick(View view) {
        List<String> strings = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        switch (view.getId()) {
            case R.id.back_layout:
                Intent intent = new Intent();
                intent.putExtra(value, "");
                // Result code 0 with an empty value extra, so the caller can tell a cancel from a
                // save.
                this.setResult(0, intent);
                this.finish();
                break;
            case R.id.save:
                //保存
                Boolean flag = false;
                switch (style) {
                    case NickNameType:
                        String nickName = edit1.getText().toString().trim();
                        flag = userInfoModel.ModifyNickName(nickName);
                        break;
                    case AddressType:
                        String address = edit1.getText().toString().trim();
                        flag = userInfoModel.UpdateAddress(address);
                        break;
                    case PhoneType:
                        String phone = editPhone.getText().toString().trim();
                        // The number is checked with isMobileNO first. On failure only a toast
                        // appears and UpdatePhone is never called.
                        flag = UserInfoModel.isMobileNO(phone);
                        if (flag) {
                            flag = userInfoModel.UpdatePhone(phone);
                        } else {
                            Toast.makeText(this, "输入正确的手机号", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case AgeType:
                        String age = edit1.getText().toString().trim();
                        // Age, height, weight and the zishu text all go through UpdateAge with a
                        // one-element key list naming the field and a matching value list, for
                        // example ids ["height"] with strings ["175"].
                        ids.add("age");
                        strings.add(age);
                        flag = userInfoModel.UpdateAge(ids, strings);
                        break;
                    case ServiceType:
                        if (serviceListInfos.size() > 0) {
                            // currentItems[0] selects the service entry and currentItems[1]
                            // selects a price inside it. For example {2,1} sends the id of the
                            // third service with its second price. The size check keeps this from
                            // running before the list has loaded.
                            int[] currentItems = pickerView.getCurrentItems();
                            String fid = serviceListInfos.get(currentItems[0]).getId();
                            String sn = serviceListInfos.get(currentItems[0]).getPrice().get(currentItems[1]);
                            List<String> tids = new ArrayList<>();
                            List<String> sprice = new ArrayList<>();
                            tids.add(fid);
                            sprice.add(sn);
                            flag = userInfoModel.ServerTypeAdd(tids, sprice);
                        }
                        break;
                    case HeightType:
                        String height = edit1.getText().toString().trim();
                        ids.add("height");
                        strings.add(height);
                        flag = userInfoModel.UpdateAge(ids, strings);
                        break;
                    case WeightType:
                        String weight = edit1.getText().toString().trim();
                        ids.add("weight");
                        strings.add(weight);
                        flag = userInfoModel.UpdateAge(ids, strings);
                        break;
                    case ZishuType:
                        String zishu = edit1.getText().toString().trim();
                        ids.add("zishu");
                        strings.add(zishu);
                        flag = userInfoModel.UpdateAge(ids, strings);
                        break;
                    case WorkTime:
                        String worktime = edit1.getText().toString().trim();
                        // An empty entry is sent as 0 years with isExperience "0". Any other entry
                        // sets isExperience "1", so "5" sends 5 and "1". Entries that fail
                        // isNumberNO get a toast instead of a request.
                        String isExperience = "0";//无工作经验
                        if (worktime == null || worktime.trim().isEmpty()) {
                            worktime = "0";
                        } else {
                            isExperience = "1";
                        }
                        if (UserInfoModel.isNumberNO(worktime)) {
                            flag = userInfoModel.updateWorkTime(worktime, isExperience);
                        } else {
                            Toast.makeText(this, "工作经验请输入数字", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ServerPlace:
                        // A checked yes is sent as "1" and anything else as "0". The Result
                        // callback maps the same button state to its returned text.
                        String overdoor = yes.isChecked() ? "1" : "0";
                        String address1 = "。。。。";
                        flag = userInfoModel.updateServerPlace(address1, overdoor);


                        break;
                }
                // The listener dismisses the dialog when the model reports back.
                if (flag) {
                    loadDialog.show();
                }
                break;
            case R.id.yanzhengma:
                Toast.makeText(this, "获取验证码", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    Dialog loadDialog;
    /**
     * Receives model callbacks for this screen. It is created with the activity, so init can
     * register it before any request.
     */
    private UserInfoModelListener listener = new UserInfoModelListener() {

        @Override
        public void Result(boolean isSuccess, String Msg, int type) {
            // Only the listed types dismiss the dialog and act on the outcome; other type values
            // are ignored here.
            switch (type) {
                case PhoneType:
                case AddressType:
                case HeightType:
                case WeightType:
                case ServerPlace:
                case ServiceType:
                case NickNameType:
                    loadDialog.dismiss();
                    if (isSuccess) {
                        Intent intent = new Intent();
                        // Chooses the returned value by type: a fixed text based on the yes button
                        // for the place, a fixed "11" for service type, or the current text of the
                        // field that was edited.
                        switch (type){
                            case ServerPlace:
                                intent.putExtra(value, yes.isChecked()?"有":"无");
                                break;
                            case ServiceType:
                                intent.putExtra(value, "11");
                                break;
                            case HeightType:
                            case WeightType:
                            case AddressType:
                            case NickNameType:
                                intent.putExtra(value, edit1.getText().toString());
                                break;
                            case PhoneType:
                                intent.putExtra(value, editPhone.getText().toString());
                                break;
                        }
                        // The result is set before finish, so the caller receives the value
                        // together with ServerInfoModifyResult.
                        ServerInfoModifyActivity.this.setResult(ServerInfoModifyResult, intent);
                        ServerInfoModifyActivity.this.finish();
                    } else {
                        Toast.makeText(ServerInfoModifyActivity.this, Msg, Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }

        @Override
        public void ServiceListResult(ServerTypeListBean entity, List<String> options1,
                                      List<List<String>> options2, List<List<List<String>>> options3) {
            loadDialog.dismiss();
            // A list counts as loaded only when STATUS is true and DATA is non-empty. Otherwise
            // the model's message is shown and save is disabled, because the picker has nothing to
            // choose from.
            if (entity.isSTATUS()&&entity.getDATA().size()>0){
                serviceListInfos = entity.getDATA();
                options1Items = options1;
                options2Items = options2;
                // Only two option levels go to the picker, matching the two indexes read on save.
                pickerView.setPicker(options1Items, options2Items);
            }else {
                Toast.makeText(ServerInfoModifyActivity.this,entity.getMESSAGE(),Toast.LENGTH_SHORT).show();
                save.setEnabled(false);
            }
        }
    };

}

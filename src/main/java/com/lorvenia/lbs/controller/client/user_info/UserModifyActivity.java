/*
 * Lets the user edit one profile value (age, nickname, contact phone or address) and returns the
 * new value to the activity that opened this screen. onCreate reads the edit type and the current
 * value from the Intent, and init uses them to show and pre-fill the matching input. Save reads
 * the field and calls the matching UserInfoModel method. If that call returns true, a loading
 * dialog is shown until the listener's Result reports back. On success the screen finishes with
 * result code 998 and the edited text under "value"; on failure it shows the message and stays
 * open.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.account.UserInfoModel;
import com.lorvenia.lbs.model.account.account_listener.UserInfoModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改个人资料
 */
public class UserModifyActivity extends BaseActivity  {

    /**
     * The view fields below are filled by the generated ViewBinder during ButterKnife.bind and are
     * null before that call.
     */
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
    @Bind(R.id.layout2)
    LinearLayout layout2;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.layout1)
    LinearLayout layout1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usermodyfi);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        // If the extra is absent, style becomes 0, which matches no case in init. No title or
        // input is then set up, and save does nothing because ret stays false.
        style = this.getIntent().getIntExtra(str_style, 0);
        modify = this.getIntent().getStringExtra(value);
        // init switches on style and pre-fills with modify, so both must be read from the Intent
        // first.
        init();
    }

    /**
     * Sets the title and shows either layout1 with edit1 (age, nickname, address) or layout2 with
     * editPhone (phone), pre-filled with modify. It then creates the model and the dialog that
     * onclick and the listener rely on.
     */
    public void init(){
        switch (style){
            case UpdateAge://修改年龄
                toolbarTitle.setText("修改年龄");
                layout1.setVisibility(View.VISIBLE);
                edit1.setText(modify);
                // Age input is capped at two characters, so "35" fits but a third character such
                // as the 5 in "105" is rejected.
                edit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                break;
            case UpdateNickName://修改昵称
                toolbarTitle.setText("修改昵称");
                layout1.setVisibility(View.VISIBLE);
                edit1.setText(modify);
                break;
            case UpdatePhone://修改手机
                toolbarTitle.setText("修改联系电话");
                layout2.setVisibility(View.VISIBLE);
                editPhone.setText(modify);
                break;
            case UpdateAddress://修改地址
                toolbarTitle.setText("修改常用地址");
                layout1.setVisibility(View.VISIBLE);
                edit1.setText(modify);
                break;
        }
        // userInfoModelInterface is a field initializer, so it is already set when it is passed to
        // the model here.
        userInfoModel = new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(userInfoModelInterface);
        loadDialog = LoadingDialog.createLoadingDialog(UserModifyActivity.this, "");
    }

    @OnClick({R.id.back_layout, R.id.save})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.back_layout://返回按钮
                // Cancelling returns result code 0 with an empty value, which the caller receives
                // instead of the 998 success code.
                Intent intent = new Intent();
                intent.putExtra(value,"");
                setResult(0, intent);
                finish();
                break;
            case R.id.yanzhengma://获取验证码
                Toast.makeText(this,"获取验证码",Toast.LENGTH_SHORT).show();
                break;
            case R.id.save://保存
                // ret becomes true only when the chosen model method returns true. An invalid
                // phone or an unmatched style leaves it false, so no dialog is shown.
                boolean ret = false;
                switch (style){
                    case UpdateAge://修改年龄
                        // Age is sent as parallel key and value lists, e.g. ["age"] and ["35"].
                        // The local list named value hides the static "value" constant inside this
                        // block.
                        List<String> key = new ArrayList<>();
                        List<String> value = new ArrayList<>();
                        String Age = edit1.getText().toString().trim();
                        key.add("age");
                        value.add(Age);
                        ret = userInfoModel.UpdateAge(key,value);
                        break;
                    case UpdateNickName://修改昵称
                        String NickName = edit1.getText().toString().trim();
                        ret = userInfoModel.ModifyNickName(NickName);
                        break;
                    case UpdatePhone://修改手机
                        String phone = editPhone.getText().toString().trim();
                        // The number is checked with UserInfoModel.isMobileNO before any request;
                        // input that fails the check only shows a toast.
                        if (UserInfoModel.isMobileNO(phone)){
                            ret = userInfoModel.UpdatePhone(phone);
                        }else {
                            Toast.makeText(this,"输入正确的手机号",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case UpdateAddress://修改地址
                        String Address = edit1.getText().toString().trim();
                        ret = userInfoModel.UpdateAddress(Address);
                        break;
                }
                if (ret){
                    loadDialog.show();
                }
                break;
        }
    }

    /**
     * Receives the outcome of the update requests. Only the four UserInfoModel update types are
     * handled; any other type is ignored and leaves the dialog as it is.
     */
    private UserInfoModelListener userInfoModelInterface = new UserInfoModelListener(){

        @Override
        public void Result(boolean isSuccess, String Msg, int type) {
            switch(type){
                case UserInfoModel.UpdateAge:
                case UserInfoModel.UpdatePhone:
                case UserInfoModel.UpdateNickName:
                case UserInfoModel.UpdateAddress:
                    // The dialog is dismissed for both success and failure before the result is
                    // handled.
                    loadDialog.dismiss();
                    if (isSuccess){
                        Intent intent = new Intent();
                        switch (type){
                            case UserInfoModel.UpdateAge:
                                intent.putExtra(value,edit1.getText().toString());
                                break;
                            case UserInfoModel.UpdateNickName://修改昵称
                                intent.putExtra(value, edit1.getText().toString());
                                break;
                            case UserInfoModel.UpdatePhone://修改手机
                                // For a phone change, the number is also passed to
                                // userInfoModel.SavePhoneNumber before it is put into the result.
                                userInfoModel.SavePhoneNumber(editPhone.getText().toString());
                                intent.putExtra(value,editPhone.getText().toString());
                                break;
                            case UserInfoModel.UpdateAddress://修改地址
                                intent.putExtra(value,edit1.getText().toString());
                                break;
                        }
                        // Hands the caller code 998 with the edited text under "value", then
                        // closes the screen.
                        setResult(UserModifyReuslt, intent);
                        finish();
                    }else {
                        // The server message is shown and the screen stays open, so the user can
                        // correct the input and save again.
                        Toast.makeText(UserModifyActivity.this,Msg,Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };


    //intent
    public static final String str_style = "style";//修改类型
    /**
     * Intent key used both for the incoming current value and for the value returned to the
     * caller.
     */
    public static final String value = "value";//修改值
    /**
     * Edit-type codes the caller passes under str_style; init and the save branch of onclick
     * switch on them.
     */
    public static final int UpdateAge = 9;//修改年龄
    public static final int UpdateNickName = 8;//修改昵称
    public static final int UpdatePhone = 7;//修改手机
    public static final int UpdateAddress = 6;//更新常用地址
    public static final int UserModifyReuslt = 998;

    /**
     * Always overwritten in onCreate, where a missing extra gives 0, not -1.
     */
    int style = -1;
    /**
     * The current value from the caller, used to pre-fill the input.
     */
    String modify;
    UserInfoModel userInfoModel;
    Dialog loadDialog;
}

/*
 * Lets a user recover a password by answering three security questions. init asks the model for
 * the questions, and the listener's question callback shows them as hints in the three inputs. The
 * save button sends the username and the three answers through forgetPassword. Each request shows
 * the loading dialog only when the model call returns true, and each listener callback dismisses
 * it again. On success the returned password appears in a field that stays hidden until then.
 */
package com.lorvenia.lbs.controller.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.lorvenia.lbs.model.bean.account.ForgetPWDBean;
import com.lorvenia.lbs.model.bean.account.ForgetPWDQuestionBean;
import com.lorvenia.lbs.utils.KeyboardUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ForgetPwdActivity extends BaseActivity {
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
    @Bind(R.id.user_name)
    EditText userName;
    @Bind(R.id.edit1)
    EditText edit1;
    @Bind(R.id.edit2)
    EditText edit2;
    @Bind(R.id.edit3)
    EditText edit3;
    @Bind(R.id.save)
    Button save;
    @Bind(R.id.password)
    EditText password;
    /**
     * Created in init and given the listener there; both requests go through it and answer through
     * userInfoModelListener.
     */
    UserInfoModel userInfoModel;

    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        init();
    }

    public void init(){

        toolbarTitle.setText("忘记密码");

        userInfoModel=new UserInfoModel();
        userInfoModel.setUserInfoModelInterface(userInfoModelListener);
        // Dismissed right after creation so it stays hidden until a request is under way.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        // Stays hidden until forgetPasswordReslut reports success and fills it.
        password.setVisibility(View.GONE);

        // init runs after ButterKnife.bind, so the views the listener writes to are bound before
        // any answer can arrive.
        boolean flag =userInfoModel.forgetPasswrodQuestion();
        if(flag){
            loadingDialog.show();
        }
    }

    //设置问题
    public void setView(ForgetPWDQuestionBean bean){
        // The questions go in as hints, so the inputs stay empty for the answers.
        edit1.setHint(bean.getDATA().getP1());
        edit2.setHint(bean.getDATA().getP2());
        edit3.setHint(bean.getDATA().getP3());
    }

    public void submit(){
        String userName=this.userName.getText().toString().trim();
        String p1= this.edit1.getText().toString().trim();
        String p2=this.edit2.getText().toString().trim();
        String p3=this.edit3.getText().toString().trim();

        // The checks run in order, so a blank username is reported before blank answers and at
        // most one toast shows per tap.
        if(userInfoModel.isEmpty(userName)){
            Toast.makeText(ForgetPwdActivity.this,"用户名不能为空",Toast.LENGTH_SHORT).show();
        }else if(userInfoModel.isEmpty(p1)||userInfoModel.isEmpty(p2)||userInfoModel.isEmpty(p3)){
            Toast.makeText(ForgetPwdActivity.this,"二级密码不能为空",Toast.LENGTH_SHORT).show();
        }else {
            // key and value are parallel lists: the entry at each index of key names the value at
            // the same index, here username, p1, p2 and p3.
            List<String> key = new ArrayList<>();
            List<String> value = new ArrayList<>();
            key.add("username");
            value.add(userName);
            key.add("p1");
            value.add(p1);
            key.add("p2");
            value.add(p2);
            key.add("p3");
            value.add(p3);

            boolean flag = userInfoModel.forgetPassword(key, value);
            if (flag) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press, not moves or the release, hides the keyboard, and the event still goes
        // on to the base handler.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideInputKey(this);
        }
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.back_layout,R.id.save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
            case R.id.save:
                submit();
                break;
            default:
                break;
        }
    }

    private UserInfoModelListener userInfoModelListener=new UserInfoModelListener() {
        @Override
        public void forgetPasswordQuestionResult(ForgetPWDQuestionBean forgetResult) {
            // Dismissing first pairs with the show in init, so the dialog closes on success and
            // failure alike.
            loadingDialog.dismiss();
            if(forgetResult.isSTATUS()){
                setView(forgetResult);
            }else {
                Toast.makeText(ForgetPwdActivity.this, forgetResult.getMESSAGE(),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void forgetPasswordReslut(ForgetPWDBean forgetResult) {
            loadingDialog.dismiss();
            // The server message is shown whatever the status; only on success is the password
            // written and its field made visible.
            Toast.makeText(ForgetPwdActivity.this, forgetResult.getMESSAGE(),Toast.LENGTH_SHORT).show();
            if (forgetResult.isSTATUS()){
                password.setText("密码:"+forgetResult.getDATA().getPassword());
                password.setVisibility(View.VISIBLE);
            }
        }
    };
}

/*
 * Lets the user enter an account and an account name for one of three payment types, chosen by the
 * "style" intent extra, and submits them through PayModel. onCreate binds the views and calls
 * init, which sets labels and hints for the chosen type. The save click validates both inputs,
 * builds parallel key and value lists and calls AddCollection. The listener field receives the
 * result with Type 1, hides the loading dialog and shows the message. On success it posts a
 * PayTypeMsg on the default EventBus and closes the screen.
 */
package com.lorvenia.lbs.controller;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.event_msg.PayTypeMsg;
import com.lorvenia.lbs.model.pay.PayModel;
import com.lorvenia.lbs.model.pay.pay_listener.PayModelListener;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SetPay1Activity extends BaseActivity {

    /**
     * These codes are the values read from the "style" extra. Plus one, they become the "type"
     * value sent on save: 0 becomes "1", 1 becomes "2" and 2 becomes "3".
     */
    public static final int ZFPay = 0;//支付宝
    public static final int WXPay = 1;//微信
    public static final int YHPay = 2;//银行

    private static final String AccountNullError = "账户不能为空";
    private static final String AccountNameNullError = "账户不能为空";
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
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.account)
    EditText account;
    @Bind(R.id.text3)
    TextView text3;
    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.ed_shenfezheng)
    EditText edShenfezheng;
    @Bind(R.id.ed_yinhang)
    EditText edYinhang;
    @Bind(R.id.layout2)
    LinearLayout layout2;
    @Bind(R.id.name_tit)
    TextView nameTit;
    @Bind(R.id.account_name)
    EditText accountName;

    /**
     * Payment-type code set once in init and read again when saving.
     */
    int style;
    /**
     * Created in init, shown only after AddCollection returns true, and dismissed in the listener.
     */
    Dialog loadingDialog;
    PayModel payModel;

    /**
     * Built along with the activity instance, before onCreate runs. It dereferences loadingDialog
     * only when a result arrives, which relies on init having created the dialog and registered
     * this listener with payModel. Results whose Type is not 1 are ignored.
     */
    private PayModelListener listener = new PayModelListener() {
        @Override
        public void Result(boolean flag, String Msg, int Type) {
            // 1: result of AddCollection
            if (Type == 1) {
                loadingDialog.dismiss();
                Toast.makeText(SetPay1Activity.this, Msg, Toast.LENGTH_SHORT).show();
                if (flag) {
                    //保存数据成功
                    EventBus.getDefault().post(new PayTypeMsg(1, "", "", "", ""));
                    finish();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpay1);
        ButterKnife.bind(this);
        // init writes to the bound fields, so it must come after ButterKnife.bind.
        init();
    }

    public void init() {
        // A missing extra yields 0, so the screen falls back to the first type's labels.
        style = getIntent().getIntExtra("style", 0);
        toolbarLeft.setImageResource(R.drawable.close);
        toolbarRight.setImageResource(R.drawable.yes);
        ((TextView) findViewById(R.id.toolbar_right_text)).setText("保存");

        payModel = new PayModel();
        payModel.setPayModelInterface(listener);

        loadingDialog = LoadingDialog.createLoadingDialog(this, "");

        // The second section is hidden for every style, and the save branch reads only account and
        // accountName.
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        switch (style) {
            case ZFPay://支付宝
                toolbarTitle.setText("支付宝");
                text1.setText("请输入支付宝账号");
                text2.setText("支付宝账号:");
                text3.setText("支付宝协议");
                nameTit.setText("支付宝用户名:");
                account.setHint("邮箱地址/手机号码");
                accountName.setHint("用户名");

                break;
            case WXPay://微信
                toolbarTitle.setText("微信");
                text1.setText("请输入微信账号");
                text2.setText("微信账号:");
                text3.setText("微信协议");
                nameTit.setText("微信用户名:");
                account.setHint("微信账号");
                accountName.setHint("用户名");

                break;
            case YHPay://银行卡
                toolbarTitle.setText("银行卡");
                text1.setText("请输入银行账号");
                text2.setText("银行账号:");
                text3.setText("银行协议");
                nameTit.setText("姓名:");
                account.setHint("账号");
                accountName.setHint("姓名");
                break;
            // An unknown style keeps the layout's default texts, yet save still sends style + 1 as
            // the type.
            default:
                break;
        }
    }

    @OnClick({R.id.back_layout, R.id.toolbar_right_layout, R.id.text3})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.text3://阅读协议
                Toast.makeText(this, "阅读协议", Toast.LENGTH_SHORT).show();
                break;
            case R.id.toolbar_right_layout://保存
                List<String> key = new ArrayList<String>();
                List<String> value = new ArrayList<String>();

                // Trimming means input made only of spaces reaches isEmpty as an empty string.
                String Str_account = account.getText().toString().trim();
                String Str_name = accountName.getText().toString().trim();
                // Each failed check shows a toast and breaks out of the switch, so nothing is sent
                // and no dialog appears.
                if (payModel.isEmpty(Str_account)) {
                    Toast.makeText(this, AccountNullError, Toast.LENGTH_SHORT).show();
                    break;
                }
                if (payModel.isEmpty(Str_name)) {
                    Toast.makeText(this, AccountNullError, Toast.LENGTH_SHORT).show();
                    break;
                }

                // The keys and values are parallel lists, so each pair must stay at the same
                // index. Example: style 2, account " 123 " and name "A" give
                // ["account","account_name","type"] and ["123","A","3"].
                key.add("account");
                value.add(Str_account);
                key.add("account_name");
                value.add(accountName.getText().toString().trim());
                key.add("type");
                value.add((style + 1) + "");

                boolean flag = payModel.AddCollection(key, value);
                // The dialog is shown only when the call returns true. On false the screen stays
                // open with no dialog.
                if(flag){
                    loadingDialog.show();
                }

                break;
        }
    }

}

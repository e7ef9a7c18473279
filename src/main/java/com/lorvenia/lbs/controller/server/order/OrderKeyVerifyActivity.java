/*
 * Shows an order's number and lets the user enter a key to complete that order. On creation it
 * reads the order id from the launching intent, registers a listener with an OrderModel, and
 * requests the order detail, whose successful reply fills in the number. Confirm sends the id and
 * typed key to the finish request, and a successful reply closes the screen. One loading dialog is
 * shown when a request starts and dismissed by each handled reply.
 */
package com.lorvenia.lbs.controller.server.order;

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
import com.lorvenia.lbs.model.bean.order.OrderInfoBean;
import com.lorvenia.lbs.model.order.OrderModel;
import com.lorvenia.lbs.model.order.order_listener.OrderModelListener;
import com.lorvenia.lbs.utils.KeyboardUtils;
import com.lorvenia.lbs.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderKeyVerifyActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the order id.
     */
    public static final String str_orderId = "str_orderId";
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
    @Bind(R.id.order_key)
    EditText orderKey;
    @Bind(R.id.sure)
    Button sure;
    @Bind(R.id.order_sn)
    TextView orderSn;

    public String order_id = "";
    OrderModel orderModel;
    Dialog loadingDialog;


    /**
     * Receives the model's replies. Both handled paths dismiss the loading dialog first, so the
     * dialog must already exist before any request is sent.
     */
    private OrderModelListener orderModelListener = new OrderModelListener() {
        @Override
        public void OrderDetailResult(OrderInfoBean info) {
            loadingDialog.dismiss();
            if (info.isSTATUS()) {
                setView(info);
            } else {
                Toast.makeText(OrderKeyVerifyActivity.this, info.getMESSAGE(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void Result(boolean isok, String MSG, int type) {
            // Only type 2 is handled. Replies of any other type are ignored and leave the loading
            // dialog as it was.
            switch (type) {
                // result of the order finish request
                case 2:
                    loadingDialog.dismiss();
                    if (isok) {
                        Toast.makeText(OrderKeyVerifyActivity.this, MSG, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(OrderKeyVerifyActivity.this, MSG, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderkeyverify);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("订单收款");
        order_id = getIntent().getStringExtra(str_orderId);
        // A missing extra becomes an empty string, so the detail and finish requests never send
        // null.
        order_id = (order_id == null ? "" : order_id);
        orderModel = new OrderModel();
        orderModel.setOrderModelInterface(orderModelListener);
        // The dialog is created and hidden at once, so it becomes visible only after loadData or
        // onClick actually starts a request.
        loadingDialog = LoadingDialog.createLoadingDialog(this, "");
        loadingDialog.dismiss();
        loadData();
    }


    public void loadData() {
        List<String> paramNames = new ArrayList<>();
        List<String> paramValues = new ArrayList<>();
        paramNames.add("order_id");
        paramValues.add(order_id);
        // The dialog is shown only when the model returns true, so a request that was not started
        // leaves no spinner on screen.
        boolean isConnect = orderModel.OrderDetail(paramNames, paramValues);
        if (isConnect) {
            loadingDialog.show();
        }
    }

    public void setView(OrderInfoBean info) {

        orderSn.setText(info.getDATA().getId());
    }

    @OnClick({R.id.back_layout, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.sure:
                // The key is sent exactly as typed, with no check for empty input.
                String order_key = orderKey.getText().toString();
                boolean isConnect = orderModel.OrderFinsh(order_id, order_key);
                if (isConnect) {
                    loadingDialog.show();
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself hide the soft keyboard on press-down, and the
        // event still goes on to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideInputKey(this);
        }
        return super.onTouchEvent(event);
    }
}

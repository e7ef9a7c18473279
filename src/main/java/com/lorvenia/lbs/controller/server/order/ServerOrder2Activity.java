/*
 * Shows a single order on the service side and adjusts which parts are visible based on an integer
 * "style" read from the launching intent. onCreate binds the views, sets status text for styles 2
 * and 3, then posts message 0 to a main-thread handler. That handler shows the review section for
 * style 5, or hides the pay price and shows the refund section for style 6. The back area closes
 * the screen.
 */
package com.lorvenia.lbs.controller.server.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.application.MyApplication;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.view.component.RoundImageView;

/**
 * 这是服务端订单界面
 */
public class ServerOrder2Activity extends BaseActivity {
    /**
     * These fields are filled by the generated binder inside ButterKnife.bind; before that call,
     * and after unbinding, they are null.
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
    @Bind(R.id.image)
    RoundImageView image;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.age)
    TextView age;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.pay_price)
    TextView payPrice;
    @Bind(R.id.refund_price)
    TextView refundPrice;
    @Bind(R.id.refund_season)
    TextView refundSeason;
    @Bind(R.id.refund_layout)
    LinearLayout refundLayout;
    @Bind(R.id.ratingbar2)
    RatingBar ratingbar2;
    @Bind(R.id.pingjia)
    LinearLayout pingjia;
    @Bind(R.id.review)
    TextView review;
    @Bind(R.id.pingjia_layout)
    LinearLayout pingjiaLayout;
    @Bind(R.id.sl)
    ScrollView sl;
    @Bind(R.id.service_ok)
    RelativeLayout serviceOk;
    @Bind(R.id.tuikuan)
    RelativeLayout tuikuan;
    @Bind(R.id.layout1)
    LinearLayout layout1;
    @Bind(R.id.layout2)
    LinearLayout layout2;

    /**
     * Shared by onCreate and the handler; 2 and 3 are applied immediately, 5 and 6 when message 0
     * is handled, and any other value leaves the layout's defaults.
     */
    int style = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_order2);
        ButterKnife.bind(this);
        // An intent with extras but no "style" key yields 5, so by default the review section is
        // shown.
        style = getIntent().getExtras().getInt("style", 5);
        // For example, style 3 sets the cancellation text and reveals the refund section; the
        // handler then matches neither 5 nor 6 and changes nothing more.
        if (style == 2) {
            status.setText("用户半小时没有付款，订单已自动取消");
        } else if (style == 3) {
            status.setText("用户取消了订单");
            refundLayout.setVisibility(View.VISIBLE);
        }
        // Both branches post the same message, so the layout update runs whether or not a network
        // is reported.
        if (MyApplication.getInstance().isNetworkAvailable(this)) {// 有网络
            // The message is queued rather than handled inline, so handleMessage runs after
            // onCreate returns, once the views are already bound.
            handler.sendEmptyMessage(0);
        } else {// 没有网络
            handler.sendEmptyMessage(0);
        }
    }


    @OnClick(R.id.back_layout)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            default:
                break;

        }
    }


    /**
     * Created without an explicit looper, so it is tied to the thread that builds the activity and
     * updates views there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Style 5 only reveals the review area; the pay price stays visible.
                    if (style == 5) {
                        pingjiaLayout.setVisibility(View.VISIBLE);
                    } else if (style == 6) {
                        payPrice.setVisibility(View.GONE);
                        refundLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Codes 1, 2 and 3 each show a short toast with a different error text and leave
                // the views untouched.
                case 1:
                    Toast.makeText(ServerOrder2Activity.this, "网络连接失败", Toast.LENGTH_SHORT)
                            .show();
                    break;
                case 2:
                    Toast.makeText(ServerOrder2Activity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(ServerOrder2Activity.this, "数据获取错误", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

        }

    };

    public void http() {

    }

    /**
     * Shows the new rating as a toast, turned into text by concatenation, so a rating of 3.5
     * appears as "3.5".
     */
    class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            Toast.makeText(ServerOrder2Activity.this, rating + "", Toast.LENGTH_SHORT).show();
        }

    }


}

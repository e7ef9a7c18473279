/*
 * Shows the details of one payment record passed in through the intent, as either a spending entry
 * or an income entry. onCreate inflates the layout, binds the views, reads the serialized record
 * and then calls init, which fills the screen. The income and commission rows start hidden and are
 * shown only for income records. The back area closes the screen.
 */
package com.lorvenia.lbs.controller.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.controller.BaseActivity;
import com.lorvenia.lbs.model.bean.Pay.PayRecordList;
import com.lorvenia.lbs.utils.DateUtils;
import com.lorvenia.lbs.utils.ImageLoadProxy;
import com.lorvenia.lbs.utils.http.api.BaseApi;
import com.lorvenia.lbs.view.component.RoundImageView;

public class IncomeDetailActivity extends BaseActivity {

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
    @Bind(R.id.avatar_layout)
    RelativeLayout avatarLayout;
    @Bind(R.id.order_id)
    TextView orderId;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.time_title)
    TextView timeTitle;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.price_title)
    TextView priceTitle;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.comments_title)
    TextView commentsTitle;
    @Bind(R.id.commission)
    TextView commission;
    @Bind(R.id.comments_layout)
    LinearLayout commentsLayout;
    @Bind(R.id.in_cometitle)
    TextView inCometitle;
    @Bind(R.id.in_come)
    TextView inCome;
    @Bind(R.id.in_comelayout)
    LinearLayout inComelayout;

    /**
     * It stays null when the intent carries no record under detailItem_str; init then leaves the
     * layout's default texts in place.
     */
    PayRecordList.PayRecordInfo payRecordInfo;

    /**
     * Intent extra key under which the caller must put a serializable record.
     */
    public static final String detailItem_str = "detailItem_str";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because init writes into the bound views.
        payRecordInfo = (PayRecordList.PayRecordInfo) getIntent().getSerializableExtra(detailItem_str);
        init();
    }

    public void init() {
        // Both rows are hidden first, so a spending record never shows them; only the income
        // branch makes them visible again.
        inComelayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        if (payRecordInfo != null) {
            // Only type 1 takes this branch; any other type value is shown as income.
            if (payRecordInfo.getType() == 1) {//消费
                toolbarTitle.setText("消费详细");
                timeTitle.setText("消费时间:");
                priceTitle.setText("消费金额:");
                nickname.setText(payRecordInfo.getServer_nickname());
                if (payRecordInfo.getServer_headimg() != null && !payRecordInfo.getServer_headimg().isEmpty()) {
                    // The stored image path is appended to BaseApi.base_url to form the address that is
                    // loaded.
                    ImageLoadProxy.displayHeadIcon(BaseApi.base_url + payRecordInfo.getServer_headimg(), avatar);
                }
            } else {//收入
                toolbarTitle.setText("收入详细");
                timeTitle.setText("到账时间:");
                priceTitle.setText("收入金额:");
                inComelayout.setVisibility(View.VISIBLE);
                commentsLayout.setVisibility(View.VISIBLE);
                // Amounts get a "¥" prefix before the raw value; for example, an income of 12.5
                // shows as "¥12.5".
                inCome.setText("¥" + payRecordInfo.getIncome());
                commission.setText("¥" + payRecordInfo.getCommission());
                // The name still comes from the server nickname, while the avatar below uses
                // headimg instead of server_headimg.
                nickname.setText(payRecordInfo.getServer_nickname());
                if (payRecordInfo.getHeadimg() != null && !payRecordInfo.getHeadimg().isEmpty()) {
                    ImageLoadProxy.displayHeadIcon(BaseApi.base_url + payRecordInfo.getHeadimg(), avatar);
                }
            }
            // These fields are filled the same way for both record types.
            orderId.setText(payRecordInfo.getOrder_id());
            // add_time is passed to DateUtils.DateFormating, which produces the text shown.
            time.setText(DateUtils.DateFormating(payRecordInfo.getAdd_time()));
            price.setText("¥" + payRecordInfo.getPrice());
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        // Closing the activity returns to the screen that opened it.
        finish();
    }
}

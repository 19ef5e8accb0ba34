/*
 * Shows an order's code and total, and opens a browser page for one of two online payment options.
 * onCreate takes the OrderDetailEntity from the Intent and fills the two text views. Each image
 * button builds a mobile2web.do URL from the server address, the stored login parameters, the
 * order id and a fixed checkBank value, then hands it to an ACTION_VIEW Intent. The two buttons
 * differ only in that checkBank value.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.net.ServerConfig;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.util.AppUtils;
import com.cyvirel.esunny.mbl.util.StringUtils;

/**
 * <p>在线支付</p>
 */
public class OrderPayOnlineActivity extends BaseActivity{
    private OrderDetailEntity orderDetail;//订单

    /**
     * <p>点击</p>
     * <p>跳转到在线支付页面</p>
     * @param view
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_pay_online_secure://跳转安全在线
                // Any exception while building the URL or starting the Intent is caught and only
                // printed, so the click then shows nothing. One example is when no installed app
                // can handle ACTION_VIEW.
                try {
                    String url = ServerConfig.getServerUrl() + "mobile2web.do?" + mConfigDao.getLoginParams() + "&orderId="
                            + orderDetail.orderid + "&checkBank=896";
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_pay_online_online://跳转一般在线
                try {
                    String url = ServerConfig.getServerUrl() + "mobile2web.do?" + mConfigDao.getLoginParams() + "&orderId="
                            + orderDetail.orderid + "&checkBank=700";
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytype_online);
        // The caller must put an OrderDetailEntity under this key. The text views below and both
        // click handlers read its fields.
        orderDetail = (OrderDetailEntity) getIntent().getSerializableExtra("order_detail_entity");
        initTitleBarForLeft("在线支付");
        // init data
        TextView payCodeV = (TextView) findViewById(R.id.tv_order_pay_code);
        TextView payMoneyV = (TextView) findViewById(R.id.tv_order_pay_money);
        payCodeV.setText(orderDetail.ordercode);
        payMoneyV.setText(AppUtils.concat(StringUtils.nullToEmpty(orderDetail.totalamount), "元"));
        // click event
        findViewById(R.id.iv_pay_online_secure).setOnClickListener(this);
        findViewById(R.id.iv_pay_online_online).setOnClickListener(this);
    }
}

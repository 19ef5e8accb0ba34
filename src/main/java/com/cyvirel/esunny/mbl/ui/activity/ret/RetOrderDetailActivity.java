/*
 * Shows one return order read from the "ret_order_line" intent extra as a serialized entity: its
 * product lines in a list and its status, payment type, time and remarks as text. Status and
 * payment type arrive as codes and are turned into display text by OrderStatusValue and
 * OrderPayTypeKey. Everything is filled once in onCreate with no network call.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity.OrderPayTypeKey;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity.OrderStatusValue;
import com.cyvirel.esunny.mbl.entity.ret.RetDealOrderEntityWapper.RetOrderEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.ret.product.RetProductAdapter;

public class RetOrderDetailActivity extends BaseActivity {
	private TextView statusView;
	private TextView payTypeView;
	private TextView dateView;
	private TextView commentView;
	private RetOrderEntity orderEntity;
	private RetProductAdapter productAdapter;
	private ListView listView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ret_order_detail);
        Intent intent = getIntent();
		// The screen depends on this extra: every value shown below is read from this entity.
		orderEntity = (RetOrderEntity) intent.getSerializableExtra("ret_order_line");
        initTitleBarForLeft("订单详细");
		
		listView = (ListView) findViewById(R.id.lv_product_list);
		productAdapter = new RetProductAdapter(mContext);
		listView.setAdapter(productAdapter);
		
		statusView = (TextView) findViewById(R.id.tv_orderd_status);
		payTypeView = (TextView) findViewById(R.id.tv_orderd_paytype);
		dateView = (TextView) findViewById(R.id.tv_orderd_date);
		commentView = (TextView) findViewById(R.id.tv_orderd_comment);
		
		// Product rows come from the order's refundList, so the list shows only this return
		// order's lines.
		productAdapter.setProducts(orderEntity.refundList);
		statusView.setText(OrderStatusValue.getStatus(orderEntity.ysorderstatus));
		payTypeView.setText(OrderPayTypeKey.getPayType(orderEntity.yspaytype));
		dateView.setText(orderEntity.intime);
		commentView.setText(orderEntity.remarks);
    }
}

package com.cyvirel.esunny.mbl.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.OrderApi;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;
import com.cyvirel.esunny.mbl.ui.adapter.SellerAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

/**
 * <p>业务员列表</p>
 */
public class SellerListActivity extends BaseActivity
        implements AdapterView.OnItemClickListener{
    /**
     * <p>本地变量：业务员列表</p>
     * ListView：业务员列表
     */
    SellerAdapter sellerAdapter;
    private ListView sellerListView;
    /**
     * <p>网络访问接口</p>
     * OrderApi：订单网络访问接口
     */
    OrderApi orderService;
    String orderDetailId;
    String orderPayKey;
    String selectedAdminId;
    /**
     * <p>业务员确认，询问是否完成付款</p>
     * Dialog：对话框
     */
    private Dialog confirmDialog;

    /**
     * <p>提交业务员已收款的确认</p>
     * @param activity
     */
    static void commitSellerPayment(SellerListActivity activity){
        // Sends the seller chosen last. selectedAdminId is set only in onItemClick, so this must
        // follow a tap on a seller. The two empty strings are passed unchanged.
        String orderId = activity.orderDetailId;
        String payKey = activity.orderPayKey;
        String adminId = activity.selectedAdminId;
        activity.showLoadingDialog(null);
        activity.orderService.payOrder(orderId, payKey, "", "", adminId,
                new RepaymentConfirmCallback(activity));
    }

    /**
     * <p>点击响应</p>
     * @param view
     */
    @Override
    public void onClick(View view){
        // No id is handled here; only the superclass reacts. Seller choice arrives through
        // onItemClick.
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * <p>业务员账单详细</p>
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_list);
        orderService = new OrderApi();
        orderDetailId = getIntent().getStringExtra("order_detail_id");
        orderPayKey = getIntent().getStringExtra("order_pay_key");
        initTitleBarForLeft("业务员列表");
        sellerListView = (ListView) findViewById(R.id.lv_seller_list);
        sellerAdapter = new SellerAdapter(mContext);
        sellerListView.setAdapter(sellerAdapter);
        sellerListView.setOnItemClickListener(this);
        showLoadingDialog(null);
        // The seller request takes no order data. Order id and pay key are kept for the
        // confirmation.
        orderService.getSeller(new SellerListResponseCallback(this));
    }

    /**
     * <p>点击业务员，询问是否已经完成付款</p>
     * @param parent The AdapterView where the click happened.
     * @param view The view within the AdapterView that was clicked (this
     *            will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent,View view,int position,long id){
        // Position maps straight to the adapter index here. The product list subtracts one
        // instead.
        ResSellerEntity.SellerEntity seller = (ResSellerEntity.SellerEntity) sellerAdapter.getItem(position);
        selectedAdminId = seller.adminId;
        StringBuffer dialogMsg = new StringBuffer();
        dialogMsg.append("确认业务员  ").append(seller.adminName).append(" 已收款?");
        // The dialog is built once and reused. Its creation message applies only the first time,
        // so the text is reset with setTitle on every tap.
        if (confirmDialog == null) {
            confirmDialog = DialogFactory.createDialog(mContext, dialogMsg.toString(), "取消", "确认",
                    new SellerListDialogClickListener(this));
        }
        DialogFactory.setTitle(confirmDialog, dialogMsg.toString());
        confirmDialog.show();
    }
}

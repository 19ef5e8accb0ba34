/*
 * Collects the choices needed to submit an order and sends them to the server. onCreate turns the
 * incoming product or cart list into request entries, asks OrderApi for a preview and AddressApi
 * for the saved addresses, and hands both requests a callback built with this activity. The
 * address shown here changes only through the AddressChangeEvent handler, which works because the
 * activity registers in onCreate and unregisters in onDestroy. The commit button then reads the
 * loaded orderDetail, the chosen payment type, the form fields and the current address, and calls
 * submitOrder.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.AddressApi;
import com.cyvirel.esunny.mbl.api.OrderApi;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.entity.ReqCommitCartEntity;
import com.cyvirel.esunny.mbl.entity.ReqCommitProductEntity;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.adapter.OrderProductAdapter;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.event.AddressChangeEvent;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 订单提交详细界面
 */
public class OrderCommitActivity extends BaseActivity {
    /**
     * Fields without a modifier are package-private, so classes in this package, such as the
     * helpers built with this activity, can read or set them.
     */
    private OrderApi orderApi;
    EditText timeEdit;
    private EditText commentEdit;
    private AddressApi addressApi;
    private CheckBox pickupCheck;
    private CheckBox smsCheck;

    UnitListDialog payTypeDialog;

    /**
     * Picks which source list is sent: 6 means productList and 7 means cartList.
     */
    private int commitType;
    //提交购物车
    private ArrayList<ResCartEntity.CartEntity> cartList;
    //提交订单
    private ArrayList<ResProductEntity.ProductEntity> productList;
    private ListView productListView;
    OrderProductAdapter productAdapter;

    TextView receiverView;
    TextView telView;
    TextView addressView;
    TextView totalMoneyView;
    TextView payTypeView;
    TextView setAddressView;

    OrderDetailEntity orderDetail;
    ResAddressEntity.AddressEntity address;

    //把选中的日期填入时间输入框
    void setCommitDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        timeEdit.setText(format.format(calendar.getTime()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order);
        orderApi = new OrderApi();
        addressApi = new AddressApi();
        // A missing extra defaults to 7, so the screen treats its input as a cart commit.
        commitType = getIntent().getIntExtra("extra_2_commit_detail", 7);
        cartList = (ArrayList<ResCartEntity.CartEntity>) getIntent().getSerializableExtra(
                "cart_commit_list");
        productList = (ArrayList<ResProductEntity.ProductEntity>) getIntent().getSerializableExtra(
                "product_commit_list");
        register(this);
        initTitleBarForLeft("提交详细");
        productListView = (ListView) findViewById(R.id.lv_product_list);
        productAdapter = new OrderProductAdapter(mContext);
        productListView.setAdapter(productAdapter);
        receiverView = (TextView) findViewById(R.id.tv_commit_receive);
        telView = (TextView) findViewById(R.id.tv_commit_tel);
        addressView = (TextView) findViewById(R.id.tv_commit_address);
        totalMoneyView = (TextView) findViewById(R.id.tv_commit_total_money);
        payTypeView = (TextView) findViewById(R.id.tv_commit_paytype);
        setAddressView = (TextView) findViewById(R.id.tv_commit_setaddress);
        timeEdit = (EditText) findViewById(R.id.et_commit_time);
        commentEdit = (EditText) findViewById(R.id.et_commit_comment);
        pickupCheck = (CheckBox) findViewById(R.id.cb_commit_ziti);
        smsCheck = (CheckBox) findViewById(R.id.cb_commit_sms);
        payTypeDialog = new UnitListDialog(mContext, "请选择支付方式");
        // Self-pickup can't be toggled for the one department number compared here, and it stays
        // enabled for every other department.
        pickupCheck.setEnabled(! "603008".equals(UserPrefs.getInstance().getDeptNo()));
        timeEdit.setOnClickListener(new OrderDateClickListener(this));
        payTypeDialog.setSelectionListener(new OrderPayTypeCallback(this));
        pickupCheck.setOnCheckedChangeListener(new OrderPickupCheckListener(this));
        payTypeView.setOnClickListener(this);
        setAddressView.setOnClickListener(this);
        findViewById(R.id.btn_product_detail).setOnClickListener(this);
        ArrayList<ReqCommitCartEntity> cartCommits = null;
        ArrayList<ReqCommitProductEntity> productCommits = null;
        // Only one of the two request lists is built; the other stays null. Any commitType other
        // than 6 or 7 sends both as null to the preview call.
        if (commitType == 6) {
            productCommits = new ArrayList<>();
            if (productList != null) {
                for (ResProductEntity.ProductEntity product : productList) {
                    // Quantity, unit and price number come from the product's selected unit, and
                    // the count is sent as a string.
                    productCommits.add(new ReqCommitProductEntity(
                            product.deptId, product.price, product.dpid, product.prodid,
                            String.valueOf(product.productUnit.count), product.productUnit.unit,
                            product.productUnit.priceno));
                }
            }
        } else if (commitType == 7) {
            cartCommits = new ArrayList<>();
            if (cartList != null) {
                for (ResCartEntity.CartEntity cart : cartList) {
                    // Cart entries need only the cart id and quantity.
                    cartCommits.add(new ReqCommitCartEntity(cart.cartid, cart.quantity));
                }
            }
        }
        showLoadingDialog(null);
        // The preview and address requests are started together and run independently of each
        // other.
        orderApi.submitOrderPreview(productCommits, cartCommits,
                new OrderCommitPreviewCallback(this));
        showLoadingDialog(null);
        addressApi.loadAddresses(new OrderCommitAddressCallback(this));
    }

    @Override
    protected void onDestroy() {
        unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Opens the address list. The address used for the commit changes only in onEvent.
            case R.id.tv_commit_setaddress:
                Intent intent = new Intent(mContext, AddressListActivity.class);
                startAnimActivity(intent);
                break;
            case R.id.tv_commit_paytype:
                payTypeDialog.show();
                break;
            case R.id.btn_product_detail:
                OrderDetailEntity.PayType payType =
                        (OrderDetailEntity.PayType) payTypeDialog.getSelectedValue();
                // orderDetail and the payment type are read without checks, so both must be set
                // before this button is pressed.
                String orderId = orderDetail.orderid;
                String paykey = payType.paykey;
                String payComment = commentEdit.getText().toString();
                String sendTime = timeEdit.getText().toString();
                String number = timeEdit.getText().toString();
                // With pickup checked, ship type is "K01" and no address id is sent. Otherwise
                // ship type is empty and the current address uid is used.
                String shiptype = pickupCheck.isChecked() ? "K01" : "";
                String shipadd = "";
                if (address != null) {
                    shipadd = pickupCheck.isChecked() ? "" : address.uid;
                }
                String remindsms = smsCheck.isChecked() ? "1" : "0";

                // Delivery needs an address. If none has arrived, or the last event carried null,
                // the user is told to set one and nothing is sent.
                if ((!pickupCheck.isChecked()) && TextUtils.isEmpty(shipadd)) {
                    showDialog("请设置收货地址");
                    break;
                }

                showLoadingDialog(null);
                // paykey and orderId are also passed to the result callback along with this
                // activity.
                orderApi.submitOrder(orderId, paykey, payComment, sendTime, number,
                        shiptype, shipadd, remindsms,
                        new OrderCommitCallback(this, paykey, orderId));
                break;
            default:
                break;
        }
    }

    /**
     * Called through the bus registration made in onCreate. A null address clears the field but
     * leaves the old text on screen, so the next commit asks for an address.
     */
    public void onEvent(AddressChangeEvent addressChangeEvent) {
        address = addressChangeEvent.address;
        if (address != null) {
            receiverView.setText(address.contact);
            telView.setText(address.mtel);
            addressView.setText(AppUtils.concat("收货地址：", address.getAddress()));
        }
    }
}

/*
 * Shopping cart screen that loads the cart from CartController into a pull-to-refresh list and
 * keeps a select-all checkbox in step with the adapter. It also shows the price total and checked
 * count for the selected items. Loading always goes through refreshCart, which hands the reply to
 * CartLoadCallback. Pull-to-refresh, a successful delete or update and a posted CartUpdatedEvent
 * all come back through it. The helper listener classes read and write the package-private fields
 * directly, so onActivityCreated must set them before any callback runs.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;
import com.cyvirel.esunny.mbl.ui.adapter.CartAdapter;
import com.cyvirel.esunny.mbl.ui.activity.OrderCommitActivity;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.cyvirel.esunny.mbl.ui.event.CartUpdatedEvent;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

public final class CartFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    PullToRefreshListView cartList;
    CheckBox selectAllBox;
    CartController cartService;
    CartAdapter cartAdapter;
    private Button billButton;
    /**
     * Mirrors the select-all box; SelectAllClickListener flips it, while CartLoadCallback and
     * SelectionChangeListener overwrite it from the adapter's state.
     */
    boolean allSelected;
    private TextView totalView;
    private Dialog deleteDialog;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Each call shows progress; CartLoadCallback dismisses it and ends the pull-to-refresh
     * animation whatever the outcome.
     */
    final void refreshCart() {
        showProgress(null);
        cartService.getCart(new CartLoadCallback(this));
    }

    /**
     * Leaves the list as it is; CartRefreshCallback reloads the whole cart after a successful
     * update.
     */
    public final void updateCartItem(final String id, final String quantity, final String unit) {
        showProgress(null);
        cartService.updateCartItem(id, quantity, unit, new CartRefreshCallback(this));
    }

    /**
     * Sums quantity times price over the checked items only. Example: items with quantity "2" at
     * price "3.5" and "1" at "10" give 17.0, which goes to formatToFourDecimals as the string
     * "17.0" and is prefixed with the yuan sign. Each quantity must parse as an int and each price
     * as a double, or this throws NumberFormatException.
     */
    public final void updateTotal() {
        double total = 0d;
        for (ResCartEntity.CartEntity entity : cartAdapter.getCheckedCarts()) {
            final int quantity = Integer.parseInt(entity.quantity);
            final double price = Double.parseDouble(entity.price);
            total += quantity * price;
        }
        totalView.setText(new StringBuffer().append("￥").append(AppUtils.formatToFourDecimals(String.valueOf(total))).toString());
        billButton.setText(getString(R.string.cart_bill, cartAdapter.getCheckedCount()));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cartService = new CartController();
        registerEventBus(this);
        ((TextView) findViewById(R.id.tv_main_title)).setText(R.string.cart_title);
        View titleBarSide = findViewById(R.id.rl_title_bar_right);
        titleBarSide.setVisibility(View.INVISIBLE);
        titleBarSide = findViewById(R.id.rl_title_bar_left);
        titleBarSide.setVisibility(View.INVISIBLE);
        cartList = (PullToRefreshListView) findViewById(R.id.lv_favorite_product);
        cartAdapter = new CartAdapter(this);
        cartList.setAdapter(cartAdapter);
        totalView = (TextView) findViewById(R.id.tv_favorite_total_value);
        selectAllBox = (CheckBox) findViewById(R.id.cb_favorite_select);
        billButton = (Button) findViewById(R.id.btn_favorite_bill);
        // Sets the label before any data arrives, using the adapter's checked count at that
        // moment.
        billButton.setText(getString(R.string.cart_bill, cartAdapter.getCheckedCount()));
        findViewById(R.id.btn_favorite_del_all).setOnClickListener(this);
        billButton.setOnClickListener(this);
        cartList.setOnItemClickListener(this);
        selectAllBox.setOnClickListener(new SelectAllClickListener(this));
        cartAdapter.setSelectionListener(new SelectionChangeListener(this));
        cartList.setOnRefreshListener(new CartRefreshListener(this));
        // The first load starts only after every view and listener is in place, because
        // CartLoadCallback uses them.
        refreshCart();
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_favorite_del_all:
                String text = "确认删除?";
                if (deleteDialog == null) {
                    // Created once and reused; DeleteConfirmListener reads the checked items when
                    // the user confirms, not when the dialog opens.
                    deleteDialog = DialogFactory.createDialog(getActivity(), text, getActivity().getString(R.string.common_cancel), getActivity().getString(R.string.common_delete),
                            new DeleteConfirmListener(this));
                }
                DialogFactory.setTitle(deleteDialog, text);
                deleteDialog.show();
                break;
            case R.id.btn_favorite_bill:
                final ArrayList<ResCartEntity.CartEntity> list = cartAdapter.getCheckedCarts();
                // With nothing checked, a toast is shown and no order screen opens.
                if (list == null || list.isEmpty()) {
                    showToast("请选择商品进行提交");
                } else {
                    startActivity(new Intent(getActivity(), OrderCommitActivity.class)
                            .putExtra("cart_commit_list", list)
                            .putExtra("extra_2_commit_detail", 7));
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cart, container, false);
    }

    @Override
    public final void onDestroy() {
        unregisterEventBus(this);
        super.onDestroy();
    }

    public final void onEvent(CartUpdatedEvent event) {
        refreshCart();
    }
}

/*
 * Holds the four text views of one return order row, looked up once when the row is inflated, so
 * RetOrderAdapter can rebind a recycled row without searching its view tree again.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class RetOrderHolder {
    final RetOrderAdapter owner;
    TextView orderCodeView;
    TextView totalAmountView;
    TextView statusView;
    TextView timeView;

    public RetOrderHolder(RetOrderAdapter adapter, View rootView) {
        owner = adapter;
        orderCodeView = (TextView) rootView.findViewById(R.id.tv_ecorder_ordercode);
        totalAmountView = (TextView) rootView.findViewById(R.id.tv_ecorder_totalamount);
        statusView = (TextView) rootView
                .findViewById(R.id.tv_ecorder_orderstatuskey);
        timeView = (TextView) rootView.findViewById(R.id.tv_eclist_order_time);
    }

}

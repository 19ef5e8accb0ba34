/*
 * Caches the child views of one order-product row. They are looked up by id once, when the row is
 * inflated, so OrderDetailProductAdapter.getView can refill them each time the row is reused.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

/**
 * 订单商品列表视图数据持有者
 */
final class OrderDetailProductViewHolder {
    
    /**
     * Back-reference to the adapter that created this holder.
     */
    final OrderDetailProductAdapter adapter;
    
    TextView nameText;
    TextView npartnoText;
    TextView partnoText;
    TextView pmodelText;
    TextView numText;
    NetworkImageView photoView;

    /**
     * The view must come from the order-product row layout, because each cast assumes the widget
     * under that id has that type.
     */
    public OrderDetailProductViewHolder(final OrderDetailProductAdapter adapter, View view) {
        super();
        this.adapter = adapter;
        this.nameText = (TextView) view.findViewById(R.id.tv_opro_name);
        this.npartnoText = (TextView) view.findViewById(R.id.tv_opro_npartno);
        this.partnoText = (TextView) view.findViewById(R.id.tv_opro_partno);
        this.pmodelText = (TextView) view.findViewById(R.id.tv_opro_pmode);
        this.numText = (TextView) view.findViewById(R.id.tv_opro_num);
        this.photoView = (NetworkImageView) view.findViewById(R.id.iv_opro_photo);
    }

}

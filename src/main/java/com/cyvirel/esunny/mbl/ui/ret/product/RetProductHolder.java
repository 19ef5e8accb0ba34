/*
 * Keeps the five text views and the network image of one return product row, found once when the
 * row is inflated. RetProductAdapter stores it in the row's tag and rebinds through it when the
 * row is recycled, so view ids are searched only once per row.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.android.volley.toolbox.NetworkImageView;

final class RetProductHolder {
    final RetProductAdapter owner;
    TextView nameView;
    TextView npartnoView;
    TextView partnoView;
    TextView modelView;
    TextView numView;
    NetworkImageView photoView;

    public RetProductHolder(RetProductAdapter adapter, View rootView) {
        owner = adapter;
        nameView = (TextView) rootView.findViewById(R.id.tv_opro_name);
        npartnoView = (TextView) rootView.findViewById(R.id.tv_opro_npartno);
        partnoView = (TextView) rootView.findViewById(R.id.tv_opro_partno);
        modelView = (TextView) rootView.findViewById(R.id.tv_opro_pmode);
        numView = (TextView) rootView.findViewById(R.id.tv_opro_num);
        photoView = (NetworkImageView) rootView.findViewById(R.id.iv_opro_photo);

    }

}

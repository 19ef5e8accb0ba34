/*
 * Holds the title view of one row, found once at inflation so WebankAdapter.getView can set the
 * title on each reuse.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

/**
 * Webank 条目列表视图数据持有者
 */
final class WebankViewHolder {

    final WebankAdapter adapter;
    
    TextView titleText;

    public WebankViewHolder(WebankAdapter adapter, View view) {
        this.adapter = adapter;
        this.titleText = (TextView) view.findViewById(R.id.tv_webank_title);
    }

}

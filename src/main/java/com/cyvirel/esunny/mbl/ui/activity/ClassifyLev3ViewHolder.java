/*
 * Holds the name TextView of one classify row, looked up once when the row is inflated so the
 * adapter can rebind it without searching again.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class ClassifyLev3ViewHolder {
    final ClassifyLev3Adapter adapter;
    TextView nameView;

    public ClassifyLev3ViewHolder(ClassifyLev3Adapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.tv_classify_name);
    }
}

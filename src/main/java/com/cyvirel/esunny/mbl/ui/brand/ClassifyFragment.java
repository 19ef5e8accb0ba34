/*
 * Category tab that shows the catalog in an ExpandableListView. onActivityCreated builds the
 * ClassifyAdapter, attaches ClassifyChildClickListener for drilling into a child category, then
 * requests the catalog. ClassifyLoadCallback later dismisses the progress and fills the adapter's
 * groups.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.ClassifyApi;
import com.cyvirel.esunny.mbl.ui.adapter.ClassifyAdapter;
import com.cyvirel.esunny.mbl.ui.shop.BaseFragment;

public final class ClassifyFragment extends BaseFragment {

	private ClassifyApi classifyApi;
	private ExpandableListView classifyList;
	/**
	 * Package-visible because both the load callback and the child click listener read it.
	 */
	ClassifyAdapter classifyAdapter;

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		classifyApi = new ClassifyApi();
		classifyList = (ExpandableListView) findViewById(R.id.lv_classify);
		classifyAdapter = new ClassifyAdapter(getActivity());
		classifyList.setAdapter(classifyAdapter);
		classifyList.setOnChildClickListener(new ClassifyChildClickListener(
				this));
		// Shown before the request, because ClassifyLoadCallback dismisses progress first thing in
		// every outcome.
		showProgress(null);
		classifyApi.loadCatalogs(new ClassifyLoadCallback(this));
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// 设置正确的根节点的类型
		return inflater.inflate(R.layout.fragment_class_list, container, false);
	}
}

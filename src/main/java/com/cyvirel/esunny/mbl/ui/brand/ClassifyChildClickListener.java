/*
 * Opens ClassifyLev3Activity for a tapped second-level category in ClassifyFragment's expandable
 * list. It passes the category's id and name as the parent of the next level.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.cyvirel.esunny.mbl.entity.ResClassifyEntity.ClassifyLev2;
import com.cyvirel.esunny.mbl.ui.activity.ClassifyLev3Activity;

final class ClassifyChildClickListener implements ExpandableListView.OnChildClickListener {
	final ClassifyFragment classifyFragment;

	ClassifyChildClickListener(final ClassifyFragment classifyFragment) {
		super();
		this.classifyFragment = classifyFragment;
	}

	@Override
	public final boolean onChildClick(final ExpandableListView parent,
			final View view, final int groupPosition, final int childPosition,
			final long id) {
		// The adapter's child at the given group and child positions is cast to ClassifyLev2, so
		// every child row must hold that type.
		final ClassifyLev2 classify = (ClassifyLev2) classifyFragment.classifyAdapter
				.getChild(groupPosition, childPosition);
		classifyFragment.startIntent(new Intent(classifyFragment.getActivity(),
				ClassifyLev3Activity.class).putExtra(
				"classify_parent_id", classify.id)
				.putExtra("classify_parent_name", classify.name));
		// Returning true tells the list the click was handled.
		return true;
	}
}

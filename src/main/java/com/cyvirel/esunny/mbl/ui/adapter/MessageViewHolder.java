/*
 * Caches the title and time text views of one message row for MessageAdapter, so rebinding a
 * recycled row needs no new lookups.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

final class MessageViewHolder {

	final MessageAdapter owner;

	TextView titleView;

	TextView timesView;

	public MessageViewHolder(MessageAdapter adapter, View view) {
		owner = adapter;
		titleView = (TextView) view.findViewById(R.id.tv_message_title);
		timesView = (TextView) view.findViewById(R.id.tv_message_times);
	}
}

/*
 * Feeds a message list: setMessages stores the messages and refreshes the view, and getView
 * inflates a row or reuses one along with its MessageViewHolder, then shows the message title and
 * its putaway time string.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

import java.util.ArrayList;

public final class MessageAdapter extends BaseAdapter {

	private ArrayList<ResMessageEntity.MessageEntity> messages;

	private LayoutInflater inflater;

	public MessageAdapter(Context c) {
		inflater = LayoutInflater.from(c);
	}

	public void setMessages(
			ArrayList<ResMessageEntity.MessageEntity> messages) {
		this.messages = messages;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages != null ? messages.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		// Returns null for a null or empty list; otherwise an index outside the list throws from
		// ArrayList.get.
		return messages == null || messages.isEmpty() ? null : messages
				.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		MessageViewHolder holder = null;

		if (null == view) {
			view = inflater.inflate(R.layout.layout_message_item, null);
			holder = new MessageViewHolder(this, view);
			view.setTag(holder);
		} else {
			holder = (MessageViewHolder) view.getTag();
		}

		ResMessageEntity.MessageEntity entity = (ResMessageEntity.MessageEntity) getItem(i);

        // Both fields are set on every bind, so a reused row never keeps text from a previous
        // message.
        holder.titleView.setText(entity.title);
        holder.timesView.setText(entity.putawayTimeStr);
		return view;
	}
}

/*
 * Announcement list screen that requests messages from MessageApi, shows them in a ListView and
 * opens MessageDetailActivity with the tapped entry. A load runs on every onResume, which first
 * replaces the messages list with a new empty one. Another load runs each time onHiddenChanged
 * reports the fragment visible again. MessageLoadCallback fills the package-private messages list
 * and hands it to messageAdapter.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.MessageApi;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;
import com.cyvirel.esunny.mbl.ui.adapter.MessageAdapter;
import com.cyvirel.esunny.mbl.ui.activity.MessageDetailActivity;

import java.util.ArrayList;

public final class MessageFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private MessageApi messageService;
    MessageAdapter messageAdapter;
    private ListView listView;
    /**
     * Shared with MessageLoadCallback, which clears and refills it on a non-empty reply and leaves
     * it unchanged otherwise.
     */
    ArrayList<ResMessageEntity.MessageEntity> messages;

    private void loadMessages() {
        showProgress(null);
        messageService.requestMessages(new MessageLoadCallback(this));
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ResMessageEntity.MessageEntity entity = (ResMessageEntity.MessageEntity) messageAdapter.getItem(position);
        // The whole entry goes into the extra under message_id; putExtra accepts it because
        // MessageEntity is Serializable or Parcelable.
        startActivity(new Intent(getActivity(), MessageDetailActivity.class).putExtra("message_id", entity));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        messageService = new MessageApi();
        setTitle("系统公告");
        listView = (ListView) findViewById(R.id.lv_message);
        messageAdapter = new MessageAdapter(getActivity());
        listView.setAdapter(messageAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadMessages();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reset before loading, so an empty or failed first reply leaves the adapter with an empty
        // list.
        messages = new ArrayList<>();
        loadMessages();
    }
}

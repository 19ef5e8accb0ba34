/*
 * Displays one message whose whole entity arrives serialized in the launching intent. The title
 * and time go to text views, and the HTML content renders in a zoomable WebView.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

public class MessageDetailActivity extends BaseActivity {

    private ResMessageEntity.MessageEntity message;

    private TextView titleView, timeView;
    private WebView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);

        // Despite its key, the extra holds the whole MessageEntity, not just an id.
        message = (ResMessageEntity.MessageEntity) getIntent().getSerializableExtra("message_id");

        initTitleBarForLeft("详情");
        titleView = (TextView) findViewById(R.id.tv_message_title);
        timeView = (TextView) findViewById(R.id.tv_message_times);
        contentView = (WebView) findViewById(R.id.wv_content);

        titleView.setText(message.title);
        timeView.setText(message.putawayTimeStr);
        contentView.getSettings().setSupportZoom(true);
        contentView.getSettings().setBuiltInZoomControls(true);
        // The content is loaded as an HTML string in UTF-8 with an empty base URL, so the body
        // itself is not fetched from any page.
        contentView.loadDataWithBaseURL("", message.content, "text/html", "utf-8", "");
    }

}

/*
 * Intercepts every navigation in the embedded page and always returns true, loading ordinary URLs
 * itself. A URL ending in the close link finishes the activity. A URL with the custom scheme
 * prefix opens the app with the hard-coded package or, if it is not installed, its store page.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvirel.esunny.mbl.util.AppUtils;

class WebankWebViewClient extends WebViewClient{
	
	final WebankInfoActivity activity;
	WebankWebViewClient(WebankInfoActivity activity){
		this.activity = activity;
	}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // The close link is 16 characters long, so the length guard keeps substring in range. Any
        // URL ending with it closes the activity, not only an exact match.
        if(url.length() >= 16 && "webank://H5Close".equals(url.substring(url.length() - 16, url.length())))
            activity.finish();
        else if(url.length() >= 9 && "webank://".equals(url.substring(0, 9))) {
        	// open the Webank app if installed, otherwise its store page
        	if(AppUtils.isPackageInstalled(activity.mContext, "com.webank.wemoney"))
        	{
        		Intent toWebankIntent = new Intent();
        		ComponentName cn = new ComponentName("com.webank.wemoney", "com.webank.wemoney.MainActivity");
        		toWebankIntent.setAction("android.intent.action.VIEW");
        		toWebankIntent.setComponent(cn);
        		activity.startActivity(toWebankIntent);
        	}
        	else 
        	{
        		Uri uri = Uri.parse("market://details?id=" + "com.webank.wemoney");
        		Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		// resolveActivity returns null when no app handles market links; a dialog is then
        		// shown instead of letting startActivity throw.
        		if (goToMarket.resolveActivity(activity.getPackageManager()) != null) 
        			activity.startActivity(goToMarket);
        		else activity.showDialog("没有应用商店！");
        	}
        }
        else{
            view.loadUrl(url);
        }
        return true;
    }

}

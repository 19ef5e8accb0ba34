package com.cyvirel.esunny.mbl.core.net;

import com.cyvirel.esunny.mbl.MainApp;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.cyvirel.esunny.mbl.core.lib.volley.toolbox.Volley;

public final class RequestQueueManager {

	private RequestQueue requestQueue;
	
	// Lets RequestQueueManagerHolder create the single instance.
	RequestQueueManager() {
		
	}
	
	/**
	 * Created lazily with the application context on the first call, then reused.
	 */
	public final RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(MainApp.getAppContext());
		}
		
		return requestQueue;
	}

	public static RequestQueueManager getInstance() {
		return RequestQueueManagerHolder.instance;
	}

	/**
	 * Sets the tag (the request's log tag) and queues the request.
	 */
	public final void add(final Request<?> request, final Object tag) {
		request.setTag(tag);
		getRequestQueue().add(request);
	}
	
	
}

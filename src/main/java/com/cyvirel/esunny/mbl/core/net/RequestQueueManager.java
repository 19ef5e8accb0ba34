package com.cyvirel.esunny.mbl.core.net;

import com.cyvirel.esunny.mbl.MainApp;
import com.cyvirel.esunny.mbl.core.lib.volley.s;
import com.cyvirel.esunny.mbl.core.lib.volley.toolbox.y;

public final class RequestQueueManager {

	private s requestQueue;
	
	private RequestQueueManager() {
		
	}

	// Lets RequestQueueManagerHolder create the single instance.
	RequestQueueManager(final byte unused) {
		this();
	}
	
	/**
	 * Created lazily with the application context on the first call, then reused.
	 */
	public final s getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = y.a(MainApp.getAppContext());
		}
		
		return requestQueue;
	}
	
	
}

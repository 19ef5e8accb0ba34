package com.cyvirel.esunny.mbl.core.net;

final class NetworkManagerHolder {
	static RequestQueueManager instance = null;
	
	static {
		// Built once, when this holder class is first initialized.
		instance = new RequestQueueManager();
	}
}

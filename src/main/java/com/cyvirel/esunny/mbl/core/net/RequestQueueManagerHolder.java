/*
 * Creates the single RequestQueueManager once, when this class initializes.
 */
package com.cyvirel.esunny.mbl.core.net;

final class RequestQueueManagerHolder {
	static RequestQueueManager instance = null;

	static {
		instance = new RequestQueueManager();
	}
}

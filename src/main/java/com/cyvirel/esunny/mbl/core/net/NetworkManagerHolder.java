package com.cyvirel.esunny.mbl.core.net;

final class NetworkManagerHolder {
	static NetworkManager instance = null;
	
	static {
		// Built once, when this holder class is first initialized.
		instance = new NetworkManager((byte) 0);
	}
}

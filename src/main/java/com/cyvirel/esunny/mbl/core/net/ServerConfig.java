/*
 * Picks the server base URL from app resources: the is_debug_server flag chooses between the debug
 * and release URL strings.
 */
package com.cyvirel.esunny.mbl.core.net;

import com.cyvirel.esunny.mbl.MainApp;
import com.cyvirel.esunny.mbl.R;

public final class ServerConfig {
	
	public static boolean isDebug() {
		return MainApp.getAppContext().getResources().getBoolean(R.bool.is_debug_server);
	}
	
	public static String getServerUrl() {
		return isDebug() ? 
				MainApp.getAppContext().getResources().getString(R.string.ec_debug_url) : 
				MainApp.getAppContext().getResources().getString(R.string.ec_release_url);
	}
	
	
}

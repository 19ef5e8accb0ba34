/*
 * Base for the service classes. It holds shared handles to the request queue, a network helper and
 * the user preferences, and offers static helpers that subclasses use to build full URLs and to
 * hand results to callbacks.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.NetworkHelper;
import com.cyvirel.esunny.mbl.core.net.RequestQueueManager;
import com.cyvirel.esunny.mbl.core.net.ServerConfig;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;

/**
 * API客户端
 *
 */
public class ApiClient {

    public RequestQueueManager requestQueue = RequestQueueManager.getInstance();
    
    public NetworkHelper cache = new NetworkHelper();

    public UserPrefs settings = UserPrefs.getInstance();
    public ApiClient() {
    }

    public static String buildUrl(final String path) {
        final StringBuffer url = new StringBuffer(ServerConfig.getServerUrl());
        url.append(path);
        return url.toString();
    }

    /**
     * Does nothing when callback is null; entity is null when a request failed.
     */
    public static void deliverResult(final ObjectCallback callback, Object entity) {
        if(callback != null){
            callback.onResult(entity);
        }
    }
}

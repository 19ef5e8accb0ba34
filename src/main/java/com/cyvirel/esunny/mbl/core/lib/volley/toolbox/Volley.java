/*
 * Builds a Volley request queue that caches responses on disk under the app's cache directory and
 * sends requests through BasicNetwork over HurlStack.
 */
package com.cyvirel.esunny.mbl.core.lib.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        File cacheDir = new File(context.getCacheDir(), "volley");

        BasicNetwork network = new BasicNetwork(new HurlStack());
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        // The queue is started before it is returned, so callers can add requests right away and
        // have them dispatched.
        queue.start();
        return queue;
    }
}

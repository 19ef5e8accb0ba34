/*
 * Volley POST request that turns a JSON body into T, using a Class set by setClazz or a Type set
 * by setType; clazz wins when both are set. parseNetworkResponse logs the body under the request's
 * tag and stores the first Set-Cookie pair through UserPrefs. getHeaders sends that stored cookie
 * with gzip accepted, so the session carries over between requests.
 */
package com.cyvirel.esunny.mbl.core.net;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.util.JsonUtils;
import com.cyvirel.esunny.mbl.util.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ApiRequest<T> extends Request<T> {

	private Class<T> clazz;
	private Type type;
	private String tag;
	private final Response.Listener<T> listener;

	public ApiRequest(final String url, final Response.Listener<T> listener,
			final Response.ErrorListener errorListener) {
		super(Request.Method.POST, url, errorListener);
		this.listener = listener;
	}

	@Override
	public final Request<?> setTag(final Object tag) {
		// A null tag becomes the literal "easd", so the log tag is not null after setTag.
		this.tag = tag == null ? "easd" : tag.toString();
		return this;
	}

	@Override
	protected final Response<T> parseNetworkResponse(final NetworkResponse response) {
		Response restResponse = null;
		try {
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Logger.log(this.tag, json);
			String cookies = response.headers.get("Set-Cookie");
			if (!TextUtils.isEmpty(cookies)) {
				// Keeps only the text before the first ';': "sid=abc; Path=/" saves "sid=abc". A
				// value with no ';', or one that starts with ';', saves nothing.
				int pos = cookies.indexOf(";");
				if (pos > 0) {
					UserPrefs.getInstance().saveCookie(cookies.substring(0, pos));
				}
			}
			Object resEntity = null;
			if (clazz != null) {
				resEntity = JsonUtils.fromJson(json, clazz);
			} else if (type != null) {
				resEntity = JsonUtils.fromJsonType(json, type);
			}
			restResponse = Response.success(resEntity, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// Charset and JSON syntax errors become a ParseError for the error listener; other
			// exceptions are not caught here.
			restResponse = Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			restResponse = Response.error(new ParseError(e));
		}

		return restResponse;
	}

	public final void setClazz(final Class<T> clazz) {
		this.clazz = clazz;
	}

	public final void setType(final Type type) {
		this.type = type;
	}

	@Override
	protected final void deliverResponse(final T response) {
		listener.onResponse(response);
	}

	@Override
	public final Map<String, String> getHeaders() {
		HashMap<String, String> headerParams = new HashMap<String, String>();
		headerParams.put("Accept-Encoding", "gzip");
		headerParams.put("Cookie", UserPrefs.getInstance().getCookie());
		return headerParams;
	}
}

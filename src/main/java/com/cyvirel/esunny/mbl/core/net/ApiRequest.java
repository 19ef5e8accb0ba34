package com.cyvirel.esunny.mbl.core.net;

import android.text.TextUtils;

import com.cyvirel.esunny.mbl.core.lib.b.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.m;
import com.cyvirel.esunny.mbl.core.lib.volley.o;
import com.cyvirel.esunny.mbl.core.lib.volley.p;
import com.cyvirel.esunny.mbl.core.lib.volley.t;
import com.cyvirel.esunny.mbl.core.lib.volley.toolbox.i;
import com.cyvirel.esunny.mbl.core.lib.volley.u;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.util.JsonUtils;
import com.cyvirel.esunny.mbl.util.Logger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ApiRequest<T> extends p<T> {

	private Class<T> clazz;
	private Type type;
	private String tag;
	private final v<T> listener;

	private ApiRequest(final String url, final v<T> listener,
			final u errorListener) {
		super(1, url, errorListener);
		this.listener = listener;
	}

	/**
	 * Public entry point; the byte parameter is ignored and only selects this overload.
	 */
	public ApiRequest(final String url, final v<T> listener,
			final u errorListener, final byte unused) {
		this(url, listener, errorListener);
	}

	@Override
	public final p<?> a(final Object tag) {
		// A null tag falls back to easd; the tag is then used as the log tag for responses.
		this.tag = tag == null ? "easd" : tag.toString();
		return this;
	}

	@Override
	protected final t<T> a(final m response) {
		t restResponse = null;
		try {
			String json = new String(response.b, i.a(response.c));
			Logger.log(this.tag, json);
			String cookies = response.c.get("Set-Cookie");
			if (!TextUtils.isEmpty(cookies)) {
				// Keeps only the part before the first semicolon: "sid=abc; Path=/" saves
				// "sid=abc". With no semicolon, or one at index 0, nothing is saved.
				int pos = cookies.indexOf(";");
				if (pos > 0) {
					UserPrefs.getInstance().saveCookie(cookies.substring(0, pos));
				}
			}
			Object resEntity = null;
			// clazz wins over type; with neither set, a null entity is delivered.
			if (clazz != null) {
				resEntity = JsonUtils.fromJson(json, clazz);
			} else if (type != null) {
				resEntity = JsonUtils.fromJsonType(json, type);
			}
			restResponse = t.a(resEntity, i.a(response));
		} catch (UnsupportedEncodingException e) {
			restResponse = t.a(new o(e));
		} catch (aa e) {
			restResponse = t.a(new o(e));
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
	protected final void b(final T response) {
		listener.a(response);
	}

	@Override
	public final Map<String, String> i() {
		HashMap<String, String> headerParams = new HashMap<String, String>();
		headerParams.put("Accept-Encoding", "gzip");
		headerParams.put("Cookie", UserPrefs.getInstance().getCookie());
		return headerParams;
	}
}

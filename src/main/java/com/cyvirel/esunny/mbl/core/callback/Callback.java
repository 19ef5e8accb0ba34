/*
 * Single-method listener that hands a typed result to its caller.
 */
package com.cyvirel.esunny.mbl.core.callback;

public interface Callback<T> {
	void onResult(T result);
}

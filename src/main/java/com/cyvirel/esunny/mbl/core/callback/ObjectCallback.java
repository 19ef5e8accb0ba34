/*
 * Callback fixed to Object results; it declares no methods itself.
 */
package com.cyvirel.esunny.mbl.core.callback;

public interface ObjectCallback extends Callback<Object> {
	
}

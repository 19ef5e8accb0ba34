/*
 * Final class that declares no fields or methods.
 */
package com.cyvirel.esunny.mbl.core.net;

public final class NetworkHelper {
}

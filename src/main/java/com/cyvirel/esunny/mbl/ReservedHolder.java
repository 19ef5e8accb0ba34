/*
 * Empty final class with no members, so it holds no state or behaviour.
 */
package com.cyvirel.esunny.mbl;

public final class ReservedHolder {
}

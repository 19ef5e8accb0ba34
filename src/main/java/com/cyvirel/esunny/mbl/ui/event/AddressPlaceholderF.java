/*
 * Empty final class with no fields or methods, so it carries nothing.
 */
package com.cyvirel.esunny.mbl.ui.event;

public final class AddressPlaceholderF {
}

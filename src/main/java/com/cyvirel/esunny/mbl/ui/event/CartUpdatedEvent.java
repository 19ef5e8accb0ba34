/*
 * Empty marker event; CartFragment reloads the cart whenever one is posted while it is registered.
 */
package com.cyvirel.esunny.mbl.ui.event;

public final class CartUpdatedEvent {
}

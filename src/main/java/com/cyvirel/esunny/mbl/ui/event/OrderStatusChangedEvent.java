package com.cyvirel.esunny.mbl.ui.event;

/**
 * Empty marker type: OrderListActivity reloads its orders when it receives one.
 */
public final class OrderStatusChangedEvent {
}

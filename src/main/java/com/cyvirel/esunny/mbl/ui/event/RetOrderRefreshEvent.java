package com.cyvirel.esunny.mbl.ui.event;

/**
 * Empty marker type: the returned-orders list reloads its first page when it receives one.
 */
public final class RetOrderRefreshEvent {
}

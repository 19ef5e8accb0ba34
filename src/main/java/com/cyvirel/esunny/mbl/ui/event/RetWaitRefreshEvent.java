package com.cyvirel.esunny.mbl.ui.event;

/**
 * Empty marker type: the return wait list reloads its first page when it receives one.
 */
public final class RetWaitRefreshEvent {
}

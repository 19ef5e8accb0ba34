/*
 * Empty marker event; HomeFragment reloads its grid items when it receives one.
 */
package com.cyvirel.esunny.mbl.ui.event;

public final class HomeRefreshEvent {
}

/*
 * Holds one home-grid tile: an id, a colour and an icon resource, and a linked activity class,
 * plus its owning adapter.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

public final class HomeGridItem {

	final HomeGridAdapter owner;

	public int id;
	
	public int colorRes;
	
	public int iconRes;
	
	public Class<?> target;
	
	public HomeGridItem ( HomeGridAdapter adapter, int id, int color, int icon, Class<?> target ) {
		this.owner = adapter;
		this.id = id;
		this.colorRes = color;
		this.iconRes = icon;
		this.target = target;
	}
}

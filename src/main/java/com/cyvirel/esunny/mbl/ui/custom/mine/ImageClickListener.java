/*
 * Declares an empty listener type that MyImageView stores and ZoomHandler tests for null.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

public interface ImageClickListener {
}

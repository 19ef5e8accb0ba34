/*
 * Common Serializable base for the app's entity classes.
 */
package com.cyvirel.esunny.mbl.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable{

	private static final long serialVersionUID = -7549735217199726349L;
}

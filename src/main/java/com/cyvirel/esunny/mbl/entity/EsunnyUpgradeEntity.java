/*
 * Serializable record of an app upgrade's id, version, content, url and mode; it extends
 * BaseEntity, so it has no status or error fields.
 */
package com.cyvirel.esunny.mbl.entity;

public class EsunnyUpgradeEntity extends BaseEntity{
	
	private static final long serialVersionUID = 3644432415221573679L;
	
	public String appid;
	public String version;
	public String content;
	public String url;
	public String mode;
}

/*
 * Describes one weighted field entry, read by Gson from JSON with a field name, an integer weight,
 * a display name, an enabled flag and an order value. There are no setters, so instances are
 * read-only once parsed.
 */
package com.lantalio.ai.android_sdk.data.result.account;

import com.google.gson.annotations.SerializedName;

public class WeightsItem{

	@SerializedName("field")
	private String field;

	@SerializedName("weight")
	private int weight;

	@SerializedName("display_name")
	private String displayName;

	@SerializedName("enabled")
	private boolean enabled;

	/**
	 * The order value is kept as the raw JSON string and is not parsed or checked here.
	 */
	@SerializedName("order")
	private String order;

	public String getDisplayName(){
		return displayName;
	}

	public String getField(){
		return field;
	}

	public String getOrder(){
		return order;
	}

	public int getWeight(){
		return weight;
	}

	public boolean isEnabled(){
		return enabled;
	}

	@Override
	public String toString(){
		return 
			"WeightsItem{" +
			"field = '" + field + '\'' + 
			",weight = '" + weight + '\'' + 
			",display_name = '" + displayName + '\'' + 
			",enabled = '" + enabled + '\'' + 
			",order = '" + order + '\'' + 
			"}";
		}
}

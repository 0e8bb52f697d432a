/*
 * Holds three flags that Gson reads from the header, no_results and on_focus JSON keys and exposes
 * through read-only getters. Keys absent from the JSON leave their flag false.
 */
package com.lantalio.ai.android_sdk.data.result.account;

import com.google.gson.annotations.SerializedName;

public class VisualSearchCTA{

	@SerializedName("header")
	private boolean header;

	@SerializedName("no_results")
	private boolean noResults;

	@SerializedName("on_focus")
	private boolean onFocus;

	public boolean isHeader(){
		return header;
	}

	public boolean isNoResults(){
		return noResults;
	}

	public boolean isOnFocus(){
		return onFocus;
	}

	@Override
	public String toString(){
		// The text lists on_focus first, which differs from the order the fields are declared in.
		return 
			"VisualSearchCTA{" +
			"on_focus = '" + onFocus + '\'' + 
			",header = '" + header + '\'' + 
			",no_results = '" + noResults + '\'' + 
			"}";
		}
}

/*
 * Describes one labelled region that Gson reads from JSON. It holds a catalog, a label, a gender,
 * the numeric lists b0, b1 and center, and an offers string. Every getter returns its field
 * unchanged.
 */
package com.lantalio.ai.android_sdk.data.result.offers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bound{

	@SerializedName("catalog")
	private String catalog;

	/**
	 * None of the three Double lists has its length checked or its values converted.
	 */
	@SerializedName("b1")
	private List<Double> b1;

	@SerializedName("center")
	private List<Double> center;

	@SerializedName("b0")
	private List<Double> b0;

	@SerializedName("label")
	private String label;

	@SerializedName("gender")
	private String gender;

    @SerializedName("offers")
    private String offersUrl;

	public String getCatalog(){
		return catalog;
	}

	public List<Double> getB1(){
		return b1;
	}

	public List<Double> getCenter(){
		return center;
	}

	public List<Double> getB0(){
		return b0;
	}

	public String getLabel(){
		return label;
	}

	public String getGender(){
		return gender;
	}

    /**
     * Returns the string read from the JSON key offers, which is stored in offersUrl.
     */
    public String getItemUrl() {
        return offersUrl;
    }
}

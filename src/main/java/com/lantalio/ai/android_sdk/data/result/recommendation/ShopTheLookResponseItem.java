/*
 * Pairs a label with the Item list read from that label's ads key, and both are returned unchanged
 * by the getters.
 */
package com.lantalio.ai.android_sdk.data.result.recommendation;

import com.google.gson.annotations.SerializedName;
import com.lantalio.ai.android_sdk.data.result.offers.Item;

import java.util.List;

public class ShopTheLookResponseItem {

    @SerializedName("label")
    private String label;

    @SerializedName("ads")
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }
}

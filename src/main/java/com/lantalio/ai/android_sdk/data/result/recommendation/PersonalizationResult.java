/*
 * Maps the results JSON array to a list of Item objects, which getItems returns.
 */
package com.lantalio.ai.android_sdk.data.result.recommendation;

import com.google.gson.annotations.SerializedName;
import com.lantalio.ai.android_sdk.data.result.offers.Item;

import java.util.List;

public class PersonalizationResult {

    @SerializedName("results")
    private List<Item> data;

    public List<Item> getItems() {
        return data;
    }
}

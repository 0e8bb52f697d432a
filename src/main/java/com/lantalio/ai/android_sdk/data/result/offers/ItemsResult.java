/*
 * Wraps a list of offer items read from the ads key, along with the currency symbol and
 * currency_tla strings that come with it.
 */
package com.lantalio.ai.android_sdk.data.result.offers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemsResult {

    @SerializedName("currency_symbol")
    private String currencySymbol;

    @SerializedName("currency_tla")
    private String currencyTla;

    /**
     * If the ads key is missing, this empty list stays in place, but an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("ads")
    private List<Item> items = new ArrayList<>();

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyTla() {
        return currencyTla;
    }

    public List<Item> getItems() {
        return items;
    }
}

/*
 * Carries the autocomplete payload: suggested search terms, category names and items as lists,
 * plus one allResults string. Gson fills each field from the JSON key of the same name, and the
 * getters return the stored lists as they are.
 */
package com.lantalio.ai.android_sdk.data.result.auto_complete;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Results {

    @SerializedName("suggestedSearchTerms")
    private List<SuggestedSearchTermsItem> suggestedSearchTerms;

    @SerializedName("suggestedCategories")
    private List<String> suggestedCategories;

    @SerializedName("suggestedItems")
    private List<SuggestedItem> suggestedItems;

    /**
     * Unlike the other three members, this is a single string rather than a list.
     */
    @SerializedName("allResults")
    private String allResults;

    public String getAllResults() {
        return allResults;
    }

    public List<String> getSuggestedCategories() {
        return suggestedCategories;
    }

    public List<SuggestedItem> getSuggestedItems() {
        return suggestedItems;
    }

    public List<SuggestedSearchTermsItem> getSuggestedSearchTerms() {
        return suggestedSearchTerms;
    }
}

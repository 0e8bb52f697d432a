/*
 * Holds a fallback string and a list of labelled item groups read from the response key.
 * getItemsForAllLabels flattens those groups into one Item list, either label by label or
 * interleaved across labels.
 */
package com.lantalio.ai.android_sdk.data.result.recommendation;

import com.google.gson.annotations.SerializedName;
import com.lantalio.ai.android_sdk.data.result.offers.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopTheLookResult {

    @SerializedName("fallback")
    private String fallback;

    @SerializedName("response")
    private List<ShopTheLookResponseItem> items ;

    public String getFallback() {
        return fallback;
    }

    public List<ShopTheLookResponseItem> getItems() {
        return items;
    }

    /**
     * Requires items, and each group's item list, to be non-null. An empty items list gives an
     * empty result.
     */
    public List<Item> getItemsForAllLabels(boolean isMerged) {

        List<Item> allItems = new ArrayList<>();

        if(isMerged){
            // Interleave the labels' items: first item of every label, then the second, and so on
            int maxSize = 0;
            // maxSize ends as the largest last index of any group. It starts at 0, so when every
            // list is empty the loop below still runs once but adds nothing.
            for(ShopTheLookResponseItem item : items){
                if(item.getItems().size() - 1 > maxSize){
                    maxSize = item.getItems().size() - 1;
                }
            }

            // Suppose A holds a1, a2, a3 and B holds b1. Then maxSize is 2 and the output is a1,
            // b1, a2, a3.
            for(int i = 0; i <= maxSize; i++){

                for(ShopTheLookResponseItem item : items){

                    if(item.getItems().size() > i){

                        allItems.add(item.getItems().get(i));
                    }
                }
            }

        } else {
            // Without merging, each group's items are appended whole, in the order of the groups.
            for(ShopTheLookResponseItem item : items){
                allItems.addAll(item.getItems());
            }
        }



        return allItems;
    }
}

/*
 * Models one facet of a text-search result as Gson reads it from JSON. The @SerializedName keys
 * map the snake_case JSON names onto these private fields, and the getters return them unchanged.
 * No field is set here, so a key missing from the JSON leaves its int at 0 and its list or string
 * null.
 */
package com.lantalio.ai.android_sdk.data.result.text_search;

import androidx.annotation.RestrictTo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class TopStyle {
    /**
     * Typed as Object, so Gson fills each element with its default types: maps for JSON objects,
     * strings, doubles for numbers.
     */
    @SerializedName("buckets")
    private List<Object> buckets;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("doc_count_error_upper_bound")
    private int docCountErrorUpperBound;

    @SerializedName("order")
    private int order;

    @SerializedName("sum_other_doc_count")
    private int sumOtherDocCount;

    public List<Object> getBuckets() {
        return buckets;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDocCountErrorUpperBound() {
        return docCountErrorUpperBound;
    }

    public int getOrder() {
        return order;
    }

    public int getSumOtherDocCount() {
        return sumOtherDocCount;
    }
}

/*
 * Maps a text-search facet from JSON through Gson, keyed by @SerializedName. Unlike TopStyle and
 * TopType, its buckets are typed, so Gson builds BucketsItem instances for them.
 */
package com.lantalio.ai.android_sdk.data.result.text_search;

import androidx.annotation.RestrictTo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class Trim {
    /**
     * Each JSON element is read as a BucketsItem; an absent buckets key leaves this null rather
     * than an empty list.
     */
    @SerializedName("buckets")
    private List<BucketsItem> buckets;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("doc_count_error_upper_bound")
    private int docCountErrorUpperBound;

    @SerializedName("order")
    private int order;

    @SerializedName("sum_other_doc_count")
    private int sumOtherDocCount;

    public List<BucketsItem> getBuckets() {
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

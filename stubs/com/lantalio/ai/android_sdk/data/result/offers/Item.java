// Stand-in for the visual-search SDK's offers Item (com.lantalio.ai.android_sdk; no artifact is
// served): Gson model of one catalogue item found for a bound, one entry of ItemsResult's "ads".
// Keys missing from the JSON leave the fields null.
package com.lantalio.ai.android_sdk.data.result.offers;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Item {

    @SerializedName("id")
    private String id;

    @SerializedName("sku")
    private String sku;

    @SerializedName("parent_sku")
    private String parentSku;

    @SerializedName("brand")
    private String brand;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("item_url")
    private String itemUrl;

    @SerializedName("categories")
    private List<String> categories;

    /**
     * The catalogue's own record of the item (e.g. "Parent_SKU", "Product_URL", "Category_ID",
     * "Main_Image_URL"), handed to the app as a JSONObject.
     */
    @SerializedName("original_data")
    private JsonObject originalData;

    public String getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }

    public String getParentSku() {
        return parentSku;
    }

    public String getBrand() {
        return brand;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public List<String> getCategories() {
        return categories;
    }

    public JSONObject getOriginalData() {
        if (originalData == null) {
            return null;
        }
        try {
            return new JSONObject(originalData.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}

// Stand-in for the visual-search SDK's UrlImageSearch (com.lantalio.ai.android_sdk; no artifact is
// served): a search for the items like the one at an image address. The stand-in Syte looks the
// item up by its SKU and does no image analysis.
package com.lantalio.ai.android_sdk.data;

import com.lantalio.ai.android_sdk.enums.SyteProductType;

public class UrlImageSearch {
    private final String imageUrl;
    private final SyteProductType productType;
    private String sku;

    public UrlImageSearch(String imageUrl, SyteProductType productType) {
        this.imageUrl = imageUrl;
        this.productType = productType;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}

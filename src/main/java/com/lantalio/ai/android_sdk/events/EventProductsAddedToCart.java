/*
 * Ecommerce event named products_added_to_cart whose JSON body is the product list.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import java.util.List;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventProductsAddedToCart extends BaseSyteEvent{

    /**
     * Stores the caller's list reference. One Product("A1", 2, 9.5) serializes as
     * {"products":[{"sku":"A1","quantity":2,"price":9.5}]}.
     */
    private final List<Product> products;

    public EventProductsAddedToCart(List<Product> products, String syteUrlReferer) {
        super("products_added_to_cart", syteUrlReferer, EventsTag.ECOMMERCE);
        this.products = products;
    }

    @Override
    public String getRequestBodyString() {
        return new Gson().toJson(this, EventProductsAddedToCart.class);
    }

}

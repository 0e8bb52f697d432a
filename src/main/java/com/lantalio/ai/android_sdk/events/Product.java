/*
 * Holds one cart line: sku, quantity and price. Gson writes its public fields under these same
 * names when an event serializes a product list.
 */
package com.lantalio.ai.android_sdk.events;

public class Product {

    public String sku;
    public int quantity;
    public double price;

    public Product(String sku, int quantity, double price) {
        this.sku = sku;
        this.price = price;
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

}

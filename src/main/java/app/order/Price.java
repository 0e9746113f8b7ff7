/*
 * Order price entry that wraps a subscription Price together with a cycle description, as mapped
 * by Gson.
 */
package app.order;

import model.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Price model for orders, holding a price together with its cycle info.
 */
public class Price extends Model {

    @SerializedName("cycleInfo")
    private String cycleInfo;

    @SerializedName("price")
    private app.subscription.model.Price price;

    /**
     * No-argument constructor that Gson can use when it builds the object from JSON.
     */
    public Price() {

    }

    public Price(app.subscription.model.Price price) {
        this.price = price;
    }

    public double getAmount() {
        // A missing inner price counts as 0.0.
        return price != null ? price.getAmount() : 0.0d;
    }

    public String getCycleInfo() {
        return cycleInfo;
    }

    public app.subscription.model.Price getPrice() {
        return price;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public Price setPrice(app.subscription.model.Price price) {
        this.price = price;
        return this;
    }
}

/*
 * Supplies localized price-info labels keyed by PeriodUnit and binds a PriceDetails into the
 * price, price_period and price_info text views of a container. bindProductPrice toggles the
 * product_price_layout wrapper and calls bindPriceViews only when a price exists. bindPriceViews
 * handles each of the three views on its own and skips any id the container lacks.
 */
package app.talrovik;

import app.resources.ColorResources;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.subscription.model.PeriodUnit;
import app.subscription.model.PriceDetails;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

/**
 * Helper class to populate the labels for the different package types
 */
public abstract class PriceBinder extends ConditionsBase {

    /**
     * Builds a new map on each call, with one label for each of the nine listed PeriodUnit
     * constants. Lookups for any other unit return null, and the values are Strings under a raw
     * Map type.
     */
    public static Map priceInfoLabels(Context context) {
        final Map map = new HashMap();

        map.put(PeriodUnit.NONE, context.getString(StringResourceIds.TariffPacks_PriceInfoNone));
        map.put(PeriodUnit.DAY, context.getString(StringResourceIds.TariffPacks_PriceInfoDaily));
        map.put(PeriodUnit.DAYS, context.getString(StringResourceIds.TariffPacks_PriceInfoDays));
        map.put(PeriodUnit.WEEK, context.getString(StringResourceIds.TariffPacks_PriceInfoWeekly));
        map.put(PeriodUnit.WEEKS, context.getString(StringResourceIds.TariffPacks_PriceInfoWeeks));
        map.put(PeriodUnit.MONTH, context.getString(StringResourceIds.TariffPacks_PriceInfoMonthly));
        map.put(PeriodUnit.MONTHS, context.getString(StringResourceIds.TariffPacks_PriceInfoMonths));
        map.put(PeriodUnit.YEAR, context.getString(StringResourceIds.TariffPacks_PriceInfoYearly));
        map.put(PeriodUnit.YEARS,context.getString(StringResourceIds.TariffPacks_PriceInfoYears));

        return map;
    }

    /**
     * Binds a {@link PriceDetails} object to a view if price information is available.
     *
     * @param priceDetailsContainer View with ids for Price field
     * @param priceDetails {@link PriceDetails} containing information to be bound to the view
     */
    public static void bindProductPrice(View priceDetailsContainer, PriceDetails priceDetails, boolean hasPrefix, boolean showBrandColor) {
        // Without product_price_layout nothing is bound, not even the three text views that
        // bindPriceViews alone would still fill.
        View productPriceLayout = priceDetailsContainer.findViewById(ResourceIds.product_price_layout);

        if (productPriceLayout != null) {
            // priceDetails must be non-null here; hasPrice decides both the visibility and whether
            // the views are bound.
            if (priceDetails.hasPrice()) {
                productPriceLayout.setVisibility(View.VISIBLE);
                bindPriceViews(priceDetailsContainer, priceDetails, hasPrefix, showBrandColor);
            } else {
                productPriceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a price information to a view.
     *
     * @param priceDetailsContainer View with ids for price fields
     * @param priceDetails {@link PriceDetails} containing information to be bound to the view
     */
    public static void bindPriceViews(View priceDetailsContainer, PriceDetails priceDetails, boolean hasPrefix, boolean showBrandColor) {
        TextView priceTextView = (TextView) priceDetailsContainer.findViewById(ResourceIds.price);

        if (priceTextView != null) {
            if (priceDetails.hasPrice()) {
                // With the prefix, the text is the Generic_OfferPricePrefix string, a space, then
                // the price.
                if (hasPrefix) {
                    priceTextView.setText(priceDetailsContainer.getContext().getString(StringResourceIds.Generic_OfferPricePrefix) + " " + priceDetails.getPrice());
                } else {
                    priceTextView.setText(priceDetails.getPrice());
                }
            } else {
                // A missing price clears the text but keeps the view's visibility, unlike period
                // and info, which are set to GONE.
                priceTextView.setText("");
            }

            // Passing false leaves whatever color the view already had; it is never reset to a
            // default.
            if (showBrandColor) {
                priceTextView.setTextColor(ContextCompat.getColor(priceDetailsContainer.getContext(), ColorResources.color_brand_2));
            }
        }

        TextView pricePeriodTextView = (TextView) priceDetailsContainer.findViewById(ResourceIds.price_period);

        if (pricePeriodTextView != null) {
            // Period and info are set VISIBLE explicitly because an earlier bind may have hidden
            // them.
            if (priceDetails.hasPricePeriod()) {
                pricePeriodTextView.setText(priceDetails.getPricePeriod());
                pricePeriodTextView.setVisibility(View.VISIBLE);
            } else {
                pricePeriodTextView.setVisibility(View.GONE);
            }

            if (showBrandColor) {
                pricePeriodTextView.setTextColor(ContextCompat.getColor(priceDetailsContainer.getContext(), ColorResources.color_brand_2));
            }
        }

        TextView priceInfoTextView = (TextView) priceDetailsContainer.findViewById(ResourceIds.price_info);

        if (priceInfoTextView != null) {
            if (priceDetails.hasPriceInfo()) {
                priceInfoTextView.setText(priceDetails.getPriceInfo());
                priceInfoTextView.setVisibility(View.VISIBLE);
            } else {
                priceInfoTextView.setVisibility(View.GONE);
            }

            if (showBrandColor) {
                priceInfoTextView.setTextColor(ContextCompat.getColor(priceDetailsContainer.getContext(), ColorResources.color_brand_2));
            }
        }
    }
}

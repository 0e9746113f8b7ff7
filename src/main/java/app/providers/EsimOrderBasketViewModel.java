/*
 * Supplies the eSIM order basket with its price rows, payment hint and legal data. On load it
 * reads ReplacementPrices from the given bundle and turns them into three PriceRow entries:
 * replacement, activation and shipping. Each price goes through formatPrice, and getPriceLabel
 * picks the cycle wording for the recurring replacement price. Loading also fills paymentHint from
 * a CMS string and sets observableFields to the parsed legal data. openLinkAction opens a given
 * URI string with ACTION_VIEW through the navigation helper.
 */
package app.providers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.navigation.NavigationHelper;
import app.subscription.model.Price;
import app.subscription.model.CycleType;
import app.subscription.model.ReplacementPrices;
import app.viewmodel.ViewModelBase;
import app.feature.FeatureManager;
import app.resources.StringResourceIds;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import java9.util.Lists;
import legal.LegalCallback;

import java.util.List;

public class EsimOrderBasketViewModel extends ViewModelBase {

    public final NavigationHelper navigationHelper;
    public final JsonParser jsonParser;
    public final CMSResourceHelper cmsResourceHelper;
    /**
     * Holds the parsed legal data set by loadLegalDocuments. A freshly created ObservableField
     * holds null, so it stays null until onLoad runs.
     */
    public final ObservableField observableFields = new ObservableField();
    public final StringResourceFormatter stringProvider;
    public final CustomerRepository customerRepository;
    public final FeatureManager featureManager;
    public final SubscriptionManager subscriptionManager;

    @SuppressWarnings("WeakerAccess")
    public ObservableField getObservableFields() {
        return observableFields;
    }

    /**
     * Stays null when onLoad finds no ReplacementPrices. Otherwise it holds three PriceRow items
     * in the order replacement, activation, shipping.
     */
    public List replacementItems;

    public List getReplacementItems(){
        return replacementItems;
    }

    // Payment hint text
    public MutableLiveData hintText = new MutableLiveData();
    /**
     * Set in onLoad to the CMS payment hint after toSpanned. getHintText returns this field.
     */
    public final MutableLiveData paymentHint = new MutableLiveData();

    @SuppressWarnings("WeakerAccess")
    public MutableLiveData getHintText(){ return paymentHint;}

    public final ObservableTrigger openLinkAction = new ObservableTrigger<String>(){

        @Override
        public void execute(String data) {
            // Uri.parse does not validate its input, so any string reaches the navigation helper
            // as an ACTION_VIEW URI.
            navigationHelper.launchUri(Intent.ACTION_VIEW, Uri.parse(data));
        }
    };

    @SuppressWarnings("WeakerAccess")
    public ObservableTrigger getOpenLinkAction() {
        return openLinkAction;
    }

    public EsimOrderBasketViewModel(CMSResourceHelper cmsResourceHelper,
                                    NavigationHelper navigationHelper,
                                    JsonParser jsonParser,
                                    StringResourceFormatter stringProvider,
                                    CustomerRepository customerRepository,
                                    SubscriptionManager subscriptionManager,
                                    FeatureManager featureManager) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationHelper = navigationHelper;
        this.jsonParser = jsonParser;
        this.stringProvider = stringProvider;
        this.customerRepository = customerRepository;
        this.subscriptionManager = subscriptionManager;
        this.featureManager = featureManager;
    }


    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        ReplacementPrices replacementPrices = null;
        // Prices come from the bundle under "REPLACEMENT_PRICES": the screen's arguments, where
        // EsimReplacementNavigation puts them. Without them the basket has no price rows.
        if (savedInstanceState != null && savedInstanceState.containsKey("REPLACEMENT_PRICES")) {
            replacementPrices = (ReplacementPrices) savedInstanceState.getSerializable("REPLACEMENT_PRICES");
        }

        // buildReplacementItems dereferences its argument, so the list is built only when the
        // bundle held prices.
        if(replacementPrices != null) {
            replacementItems = buildReplacementItems(replacementPrices);
        }
        // The hint is set on every load, whether or not prices were found.
        paymentHint.setValue(stringProvider.toSpanned(cmsResourceHelper.getString("esim_basket_payment_hint_text")));

        loadLegalDocuments();
    }

    /**
     * Only the replacement row uses a cycle label. When hasValidRecurringReplacementPriceToEsim is
     * false, the row is built from a null price, so it shows the unknown-price text. The
     * activation and shipping rows always use the single-price string.
     */
    public final List buildReplacementItems(ReplacementPrices replacementPrices){
        PriceRow replacement = new PriceRow();
        replacement.setTitle(stringProvider.formatString(StringResourceIds.esim_basket_replacement_label));
        if(replacementPrices.hasValidRecurringReplacementPriceToEsim()) {
            // Example: a recurring price whose cycle parses as MONTHLY gets the monthly label id.
            // formatPrice then fills that label with the price's display value, unless the price
            // is free, in which case the zero-currency text is shown.
            replacement.setPrice(formatPrice(replacementPrices.getRecurringReplacementPriceToEsim().getPrice(), getPriceLabel(replacementPrices.getRecurringReplacementPriceToEsim())));
        }
        else {
            // The unknown-price id passed here is never used as a format string, because
            // formatPrice returns early on a null price.
            replacement.setPrice(formatPrice(null, StringResourceIds.generic_shopping_cart_unknown_price_text));
        }

        PriceRow activation = new PriceRow();
        activation.setTitle(stringProvider.formatString(StringResourceIds.generic_shopping_cart_activation_price));
        // A null activation or shipping price shows the unknown-price text. formatPrice
        // returns that text whenever the price is null.
        activation.setPrice(formatPrice(replacementPrices.getReplacementPriceToEsim(), StringResourceIds.generic_shopping_cart_single_price));

        PriceRow shippingCost = new PriceRow();
        shippingCost.setTitle(stringProvider.formatString(StringResourceIds.generic_shopping_cart_shipping_price));
        shippingCost.setPrice(formatPrice(replacementPrices.getReplacementShippingCostsToEsim(), StringResourceIds.generic_shopping_cart_single_price));

        return Lists.of(replacement, activation, shippingCost);
    }

    /**
     * The CMS key is fixed, and each call replaces the previous value in observableFields.
     */
    public final void loadLegalDocuments(){
        // The CMS legal documents, parsed as LegalCallback, are the legal data that the basket binds.
        observableFields.set(jsonParser.fromJsonClassOrNull(cmsResourceHelper.getString("legalDocuments_postpaid_mobile_add_device"), LegalCallback.class));
    }

    /**
     * A null price gives the unknown-price text, whatever the id. A free price gives the
     * zero-currency text; otherwise the id is
     * formatted with the display price, e.g. the monthly label with a monthly price.
     */
    public final String formatPrice(Price price, int priceCycleStringsId){
        if(price == null) {
            return stringProvider.formatString(StringResourceIds.generic_shopping_cart_unknown_price_text);
        }
        return price.isFree() ?
            stringProvider.formatString(StringResourceIds.Generic_Currency_ZeroText) :
            stringProvider.formatString(priceCycleStringsId, price.getPriceForDisplay());
    }

    @StringRes
    public final int getPriceLabel(app.order.Price estimatedRecurringPrice) {
        CycleType type = CycleType.parse(estimatedRecurringPrice.getCycleInfo());
        switch (type) {
            case YEARLY:
                return StringResourceIds.generic_shopping_cart_yearly_price;
            case MONTHLY:
            case CALENDAR_MONTHLY:
                return StringResourceIds.generic_shopping_cart_monthly_price;
            case WEEKLY:
                return StringResourceIds.generic_shopping_cart_weekly_price;
            case DAILY:
            case HOUR24LY:
                return StringResourceIds.generic_shopping_cart_daily_price;
        }
        return StringResourceIds.generic_shopping_cart_unknown_cycle_price;
    }
}

/*
 * Backs the eSIM order basket. On init it reads a ReplacementPrices object from the bundle and
 * turns it into three priced rows: recurring eSIM replacement, activation and shipping. It also
 * loads a payment hint from CMS as HTML and parses legal document links from CMS JSON.
 * generatePriceText formats every row and picks free, unknown or resource-formatted text; the
 * recurring row's resource is chosen from its billing cycle. Shipping address texts and customer
 * data come from a separate method that subscribes to the customer repository. The view reads
 * state through getters, LiveData and ObservableField, and opens legal links with the legalClick
 * command.
 */
package quadalia.myo2.esim.orderswap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import app.subscription.model.CycleType;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.common.ReplacementPrices;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.api.PriceType;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;

import java.util.List;

import java9.util.Lists;

import javax.inject.Inject;

public class EObdaVikBasketViewModel extends ViewModelBase {
    private final NavigationService navigationService;
    private final CMSResourceHelper cmsResourceHelper;
    /**
     * Stays null unless the init bundle carried a non-null REPLACEMENT_PRICES entry; otherwise it
     * holds three rows in display order.
     */
    private List<ESimBasketSection> sectionItems;
    private final JsonConverter jsonConverter;
    private final ObservableField<CMSLegalUrls> legalUrls = new ObservableField<>();
    private final TextAccessor textAccessor;
    private final MutableLiveData<Spanned> cmsPaymentText = new MutableLiveData<>();
    private final CustomerRepository customerRepository;
    private final BaseSubSelector baseSubSelector;
    /**
     * Set only when the customer read returns a complete success response; a failed read leaves
     * the previous value in place.
     */
    private MutableLiveData<Customer> customerData = new MutableLiveData<>();
    private String addressHeader;
    private String addressDescription;
    private final FeatureManager featureManager;

    @Inject
    public EObdaVikBasketViewModel(
         CMSResourceHelper cmsResourceHelper,
         NavigationService navigationService,
         JsonConverter jsonConverter,
         TextAccessor textAccessor,
         CustomerRepository customerRepository,
         BaseSubSelector baseSubSelector,
         FeatureManager featureManager)
    {
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.jsonConverter = jsonConverter;
        this.textAccessor = textAccessor;
        this.customerRepository = customerRepository;
        this.baseSubSelector = baseSubSelector;
        this.featureManager = featureManager;
    }

    /**
     * Returns three rows in a fixed order: recurring replacement, activation and shipping. A row
     * whose price is missing or invalid shows the unknown-price text.
     */
    private List<ESimBasketSection> buildPriceSectionItems(ReplacementPrices priceList) {
        ESimBasketSection recurringEsimReplacementPrice = new ESimBasketSection();
        recurringEsimReplacementPrice.setTitle(textAccessor.getText(R.string.esim_basket_replacement_label));
        // A valid recurring price uses a cycle-specific resource formatted with the price; for
        // example, a MONTHLY cycle picks the monthly-price string. An invalid recurring price
        // passes the unknown-price resource itself, which generatePriceText returns as-is because
        // the price is null.
        if (priceList.hasValidRecurringReplacementPriceToEsim()) {
            recurringEsimReplacementPrice.setPrice(generatePriceText(priceList.getRecurringReplacementPriceToEsim().getPrice(), getCycleInfoResource(priceList.getRecurringReplacementPriceToEsim())));
        } else {
            recurringEsimReplacementPrice.setPrice(generatePriceText(null, R.string.generic_shopping_cart_unknown_price_text));
        }
        ESimBasketSection<String> activationCostSection = new ESimBasketSection<>();
        activationCostSection.setTitle(textAccessor.getText(R.string.generic_shopping_cart_activation_price));
        // With a null price, this row passes 0 and gets the unknown-price text. generatePriceText uses
        // the unknown-price text only when the resource id is 0.
        activationCostSection.setPrice(generatePriceText(priceList.getReplacementPriceToEsim(), priceList.getReplacementPriceToEsim() != null ? R.string.generic_shopping_cart_single_price : 0));
        ESimBasketSection<String>  shippingCostSection = new ESimBasketSection<>();
        shippingCostSection.setTitle(textAccessor.getText(R.string.generic_shopping_cart_shipping_price));
        // Shipping follows the same null-to-0 rule as the activation row above.
        shippingCostSection.setPrice(generatePriceText(priceList.getReplacementShippingCostsToEsim(), priceList.getReplacementShippingCostsToEsim() != null ? R.string.generic_shopping_cart_single_price : 0));
        return Lists.of(recurringEsimReplacementPrice, activationCostSection, shippingCostSection);
    }

    /**
     * There are three outcomes. A null price returns the resource text itself, or the
     * unknown-price text when the id is 0. A free price returns the zero-currency text and ignores
     * the resource. Any other price is passed with getPriceForDisplay into the given resource.
     */
    private String generatePriceText(Price price, @StringRes int priceText) {
        if (price == null) {
            return priceText != 0 ? textAccessor.getText(priceText) : textAccessor.getText(R.string.generic_shopping_cart_unknown_price_text);
        }
        return price.isFree() ? textAccessor.getText(R.string.Generic_Currency_ZeroText)
                : textAccessor.getText(priceText, price.getPriceForDisplay());
    }

    /**
     * Maps the cycle parsed from the price's cycle info to a per-period string. DAILY and HOUR24LY
     * share the daily text, and CALENDAR_MONTHLY and MONTHLY share the monthly text. Any other
     * parsed value gets the unknown-cycle text.
     */
    private int getCycleInfoResource(PriceType price) {
        switch (CycleType.parse(price.getCycleInfo())) {
            case DAILY:
            case HOUR24LY:
                return R.string.generic_shopping_cart_daily_price;
            case WEEKLY:
                return R.string.generic_shopping_cart_weekly_price;
            case CALENDAR_MONTHLY:
            case MONTHLY:
                return R.string.generic_shopping_cart_monthly_price;
            case YEARLY:
                return R.string.generic_shopping_cart_yearly_price;
            default:
                return R.string.generic_shopping_cart_unknown_cycle_price;
        }
    }

    /**
     * Sets the address headline and text from the eStop_esimShippingAddress CMS group right away,
     * then starts a customer read for the current subscription. customerData updates only later,
     * when that response arrives.
     */
    private void buildContactAdressSection() {
        addressHeader = cmsResourceHelper.getCMSResourceFrom("eStop_esimShippingAddress", "headline");
        addressDescription = cmsResourceHelper.getCMSResourceFrom("eStop_esimShippingAddress", "text");

        bind(customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), result -> {
            if (isCompleteSuccessResponse(result)){
                customerData.setValue(result.getBody());
            }
        });
    }

    public String getAddressDescription() {
        return addressDescription;
    }

    public String getAddressHeader() {
        return addressHeader;
    }

    public MutableLiveData<Customer> getCustomerData() {
        return customerData;
    }

    public Command<String> getLegalClick() {
        return legalClick;
    }

    public ObservableField<CMSLegalUrls> getLegalUrls() {
        return legalUrls;
    }

    public List<ESimBasketSection> getSectionItems() {
        return sectionItems;
    }

    public MutableLiveData<Spanned> getValueAddedTax() {
        return cmsPaymentText;
    }

    /**
     * A null conversion result leaves any earlier legal URLs unchanged instead of clearing them.
     */
    private void fetchLegalUrlsFromCMS() {
        CMSLegalUrls legalUrls = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResource("legalDocuments_postpaid_mobile_add_device"), CMSLegalUrls.class);
        if (legalUrls!=null) {
            this.legalUrls.set(legalUrls);
        }
    }

    /**
     * Opens the given link with an ACTION_VIEW intent through the navigation service. The input
     * string goes through Uri.parse, so it should be a full URI.
     */
    private final Command<String> legalClick = new Command<String>() {
        @Override
        public void execute(String input) {
            navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(input));
        }
    };

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);

        ReplacementPrices priceList = null;
        // A missing key and a null value both leave priceList null, and then no rows are built.
        if (bundle!=null && bundle.containsKey("REPLACEMENT_PRICES")) {
            priceList = (ReplacementPrices)bundle.getSerializable("REPLACEMENT_PRICES");
        }
        if (priceList !=null ) {
            sectionItems = buildPriceSectionItems(priceList);
        }

        // The payment hint is parsed from HTML into a Spanned and exposed through
        // getValueAddedTax.
        cmsPaymentText.setValue(textAccessor.parseHtml(cmsResourceHelper.getCMSResource("esim_basket_payment_hint_text")));
        fetchLegalUrlsFromCMS();
    }
}

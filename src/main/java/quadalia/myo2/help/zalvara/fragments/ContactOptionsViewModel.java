/*
 * Backs the contact options screen. onLoad reads the call reason, the selected contact reason and
 * the subscription type from the saved state, and for any other call reason builds one module per
 * known contact module type through the factory. loadContactModules then takes over LiveData from
 * the callback and hotline modules, and combineVisibility merges these with the callback booking
 * state into the options and contact availability flags. Hotline text from the hotline module
 * drives the display state through checks on the reason, the static form and hotline flags, and a
 * numeric threshold. Module visibility changes re-sort the module list, and the trigger fields
 * route clicks to the contact form or to the phone dialer.
 */
package quadalia.myo2.help.zalvara.fragments;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.base.nav.LiveDataUtils;
import app.callback3.CallbackBookingViewModel;
import app.elvovik.CallbackContactViewModel;
import app.elvovik.ZalvaRa;
import app.elvovik.ZalvaRaFactory;
import app.elvovik.HotlineContactViewModel;
import contactform.ContactFormConfiguration;
import app.zalvara.ZalvaRaParams;
import app.faq.FaqCategory;
import quadalia.myo2.help.hotline.CmsFaqLink;
import quadalia.myo2.help.hotline.api.HotlineCallReason;
import app.navigation.NavigationHelper;
import java.util.Objects;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.zalvara.api.ContactModuleType;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesResponse;
import quadalia.myo2.utils.DefaultValues;
import com.google.common.base.CharMatcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class ContactOptionsViewModel extends ViewModelBase {

    public final ZalvaRaFactory contactFactory;
    public final SubscriptionManager subscriptionManager;
    public final CallbackBookingViewModel callbackBookingViewModel;

    public final NavigationHelper navigator;

    public final AnalyticsTracker analytics;
    public SubscriptionType subscriptionType;

    public final String footnoteLabel;
    public CMSResourceHelper resourceHelper = null;

    public LiveData isBestellhotline;
    public LiveData isContactFormAllowed;
    public LiveData contactLabel;
    public LiveData contactFormVisible;

    public HotlineCallReason hotlineCallReason;

    public ContactOptionsViewModel(SubscriptionManager subscriptionManager, CallbackBookingViewModel callbackBookingViewModel, CMSResourceHelper resourceHelper,
                                   ZalvaRaFactory contactFactory, JsonParser jsonParser,
                                   NavigationHelper navigator, AnalyticsTracker analytics) {

        this.subscriptionManager = subscriptionManager;
        this.callbackBookingViewModel = callbackBookingViewModel;
        this.contactFactory = contactFactory;
        this.navigator = navigator;
        this.analytics = analytics;

        // Construction fails with a NullPointerException when the parser yields null for the
        // "hotlineFaqLink" JSON or when no "contactFormConfiguration" object is returned, so both
        // CMS entries must exist before this view model is built.
        CmsFaqLink hotlineFaq = jsonParser.fromJsonClassOrNull(resourceHelper.getString("hotlineFaqLink"), CmsFaqLink.class);
        Objects.requireNonNull(hotlineFaq);

        ContactFormConfiguration configuration = resourceHelper.getObjectOfClass("contactFormConfiguration", ContactFormConfiguration.class);
        Objects.requireNonNull(configuration);

        footnoteLabel = resourceHelper.getString("contact_strategy_contact_options_footnote_text");

        // These are initial constant values. loadContactModules replaces these references with the
        // modules' own LiveData, so anything that captured the old objects keeps seeing these
        // constants.
        isBestellhotline = LiveDataUtils.createLiveData(Boolean.FALSE);
        isContactFormAllowed = LiveDataUtils.createLiveData(Boolean.FALSE);
        contactLabel = LiveDataUtils.createLiveData("");
        contactFormVisible = LiveDataUtils.createLiveData(Boolean.FALSE);

        this.resourceHelper = resourceHelper;

    }

    public LiveData getContactLabel() {
        return contactLabel;
    }

    private void onTrigger(Object ignore) {
        dialHotline();
    }

    /**
     * Holds the List of ZalvaRa modules built in loadContactModules; refreshContactModules
     * replaces it with a re-sorted copy.
     */
    public final MutableLiveData contactModules = new MutableLiveData();

    /**
     * Holds the latest hotline text as a Spanned; isThresholdExceeded reads the digits out of it.
     */
    public final MutableLiveData contactText = new MutableLiveData();

    /**
     * Within this class it is set only in onLoad: TRUE for a "Bestellhotline" call reason and
     * FALSE otherwise. The fragment maps this flag to the screen title.
     */
    public final MutableLiveData bestellhotlineFlag = new MutableLiveData(Boolean.FALSE);


    /**
     * Whatever value the trigger passes is dropped, and dialHotline opens the dialer.
     */
    public final ObservableTrigger contactFormListener = new FilteredTrigger(this::onTrigger);

    public final ObservableTrigger optionsClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
            // The clicked category only has to pass the cast. Navigation uses reasonName and
            // subscriptionType as set by onLoad, so a click before onLoad passes their null
            // values.
            onCategorySelected((FaqCategory) value);
        }

        public void onCategorySelected(FaqCategory faqCategory) {
            analytics.trackContactOptions("click-contact form", "-");
            navigator.navigate(ZalvaRaParams.contactForm(reasonName, subscriptionType));
        }
    };

    public ObservableTrigger getContactFormListener() {
        return contactFormListener;
    }

    public ObservableTrigger getOptionsClickListener() {
        return optionsClickListener;
    }


    public String reasonName = null;

    /**
     * Expects onLoad's saved state as args. Each of the reason's known module types is mapped
     * through createContactModule in the reason's order, and the list is published before the loop
     * wires up the modules' LiveData.
     */
    public final void loadContactModules(Bundle args, ContactReason reason) {


        contactModules.setValue(StreamSupport.stream(reason.getKnownContactModules())
                        .map((contactModuleType) -> createContactModule(args, (ContactModuleType) contactModuleType))
                        .collect(Collectors.toList())
                );

        // Null modules are skipped. Later matches overwrite earlier ones, so the last callback
        // module supplies isBestellhotline, and the last hotline module supplies
        // isContactFormAllowed, contactLabel and contactFormVisible.
        if (contactModules.getValue() != null) for (ZalvaRa item : (List<ZalvaRa>) contactModules.getValue()) {
            if (item == null) continue;
            if (item instanceof CallbackContactViewModel) {
                isBestellhotline = item.getContent();// for callbacks
            }
            if (item instanceof HotlineContactViewModel) {
                isContactFormAllowed = item.getContent();
                contactLabel = item.getHelpText();
                HotlineContactViewModel hm = (HotlineContactViewModel) item;

                // With loading data, each emitted text goes through onContactText. Without it, the
                // text is cleared and the form check runs once right away.
                if (hm.getLoadingData() != null) {
                    hm.getLoadingData().observeForever(contactText -> {
                        onContactText((Spanned) contactText);
                    });
                } else {
                    contactText.setValue(null);
                    // With contactText null, isThresholdExceeded is false, so this branch passes
                    // only when isHotlineAvailable takes one of its static-flag routes.
                    if (Boolean.TRUE.equals(isHotlineAvailable() && shouldShowContactForm())) {
                        updateDisplayState();
                        analytics.trackContactOptions("display-contact form", "-");
                    }
                }
                contactFormVisible = hm.getHelpVisible();
            }
            // Each module's response is attached to this view model's response LiveData with a
            // handler that drops the value.
            getResponse().addSource(item.getResponse(), (value) -> ignoreValue(value));
            // Any change in a module's help visibility re-sorts the whole list; the emitted value
            // itself plays no part in the sort.
            observeAndTrack(item.getHelpVisible(), (Observer<Boolean>) (value) -> refreshContactModules(value));
        }
    }

    public static void ignoreValue(Object ignore) {
    }

    public final ZalvaRa createContactModule(Bundle arguments, ContactModuleType type) {
        return contactFactory.createStrategy(type, arguments);
    }


    /**
     * A null text leaves the stored text and the display state unchanged. A non-null text is
     * stored first, because shouldShowContactForm reads it through isThresholdExceeded. Example:
     * "5 min" with thresholdValue 0 gives 5 > 0, so the form shows if the other checks pass.
     */
    public final void onContactText(Spanned contactText) {



        if (contactText != null) {

            this.contactText.setValue(contactText);
            if(Boolean.TRUE.equals(shouldShowContactForm())) {
                updateDisplayState();
                analytics.trackContactOptions("display-contact form", "-");
            }
        }
    }

    public final void refreshContactModules(Boolean visible) {

            // Sorting goes through compareOptions, so hidden modules come first. Because the
            // source list is ordered, modules with equal visibility keep their relative order.
            contactModules.setValue(StreamSupport.stream((List<ZalvaRa>) contactModules.getValue())
                    .sorted(contactComparator())
                    .collect(Collectors.toList())
            );
    }

    private Comparator contactComparator() {
        return (Comparator<ZalvaRa>) (p, q) -> compareOptions(p, q);
    }

    // Visible modules are sorted after hidden ones
    public static int compareOptions(ZalvaRa c1, ZalvaRa c2) {

        // A null module counts as hidden. Example: with A visible and B hidden, compareOptions(A,
        // B) returns 1, so B is placed before A.
        boolean v1 = c1 != null && DefaultValues.isTrue((Boolean) c1.getHelpVisible().getValue());
        boolean v2 = c2 != null && DefaultValues.isTrue((Boolean) c2.getHelpVisible().getValue());
        if (v1 == v2) return 0;

        return v1 ? 1 : -1;

    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // Passes the screen's visibility change on to every non-null module.
        if (contactModules.getValue() != null) for (ZalvaRa item : (List<ZalvaRa>) contactModules.getValue()) {

            if (item == null) continue;
            item.onVisibilityChanged(visible);

        }
    }


    @Override
    public void onLoad(Bundle savedState) {
        super.onLoad(savedState);

        // The cast runs only after the instanceof check, so a missing key or a value of another
        // type leaves hotlineCallReason null.
        hotlineCallReason = (savedState != null && savedState.get("hotline_call_reason") instanceof HotlineCallReason)? (HotlineCallReason) savedState.get("hotline_call_reason") : null;

        // This is an exact, case-sensitive match. For this reason, nothing else is loaded: no
        // modules, no reason name and no combined flags.
        if (hotlineCallReason != null && hotlineCallReason.getReasonName().equals("Bestellhotline")) {
            bestellhotlineFlag.setValue(Boolean.TRUE);
        } else {

            bestellhotlineFlag.setValue(Boolean.FALSE);

            final ContactReason reason = (savedState != null && savedState.get("frontend_categories_entry") instanceof ContactReason)? (ContactReason) savedState.get("frontend_categories_entry") : null;
            if (savedState != null && savedState.get("frontend_categories_entry") instanceof ContactReason) {
                reasonName = ((ContactReason) savedState.get("frontend_categories_entry")).getFrontendName();
            }

            if (savedState != null && savedState.get("subscription_type") instanceof SubscriptionType) {
                subscriptionType = (SubscriptionType) savedState.get("subscription_type");
            }

            // Without a contact reason the method stops here, so loadContactModules and
            // combineVisibility don't run and the combined flags stay unassigned. reasonName and
            // subscriptionType may still have been set above.
            if (reason == null) {
                return;
            }

            prepareOptions();
            // combineVisibility must follow loadContactModules, because it combines whatever
            // isBestellhotline and isContactFormAllowed point to at that moment. In the reverse
            // order, it would combine the initial constant FALSE values.
            loadContactModules(savedState, reason);
            combineVisibility(reason);
        }
    }


    public LiveData isOptionsAvailable;

    public LiveData isContactAvailable;

    public final void combineVisibility(final ContactReason reason) {
        // Example: a postpaid or business user with isBestellhotline FALSE and
        // isContactFormAllowed TRUE gets TRUE. Any other user gets FALSE whatever the module
        // values are.
        isOptionsAvailable = combine2(isBestellhotline, isContactFormAllowed, (value1, value2) -> isFormAllowed((Boolean) value1, (Boolean) value2));

        // Time slots are looked up for the reason's category id, and the three values are combined
        // through isContactVisible.
        isContactAvailable = combine3(isBestellhotline, callbackBookingViewModel.hasTimeSlotsFor(reason.getCategoryId()), callbackBookingViewModel.getCallbackAlreadyBooked(), (value1, value2, value3) -> isContactVisible((Boolean) value1, (Boolean) value2, (Boolean) value3));
    }


    public final Boolean isFormAllowed(Boolean isBestellhotline, Boolean isContactVisible) {
        return subscriptionManager.isPostpaidOrBusiness() && (DefaultValues.isTrue(isBestellhotline) || DefaultValues.isTrue(isContactVisible));
    }

    public static Boolean isContactVisible(Boolean isBestellhotline, Boolean hasTimeSlots, Boolean alreadyBooked) {
        // Example: with no bestellhotline, no time slots and a callback already booked, the result
        // is TRUE. A bestellhotline value of TRUE gives FALSE regardless of the other two.
        return !DefaultValues.isTrue(isBestellhotline) && (DefaultValues.isTrue(hasTimeSlots) || DefaultValues.isTrue(alreadyBooked));
    }


    public final void prepareOptions() {
    }

    public final MutableLiveData displayState = new MutableLiveData();

    public void updateDisplayState() {
        // Stores the result of shouldShowContactForm at this call, so it reflects the hotline text
        // and static flags as they are at that moment.
        displayState.setValue(shouldShowContactForm());
    }

    /**
     * These fields are static, so every instance of this class shares one value for each.
     * shouldShowContactForm and isHotlineAvailable treat a null value in formAllowed,
     * hotlineAvailable or hotlineOnlyAvailable as not set.
     */
    public final static MutableLiveData faqVisible = new MutableLiveData();

    public final static MutableLiveData formVisible = new MutableLiveData();

    public final static FrontendCategoriesResponse emptyContactModules = new FrontendCategoriesResponse(Collections.emptyList());

    public final static MutableLiveData hotlineVisible = new MutableLiveData();

    public final static MutableLiveData formAllowed = new MutableLiveData();

    public final static MutableLiveData hotlineAvailable = new MutableLiveData();

    public final static MutableLiveData hotlineOnlyAvailable = new MutableLiveData();

    /**
     * The number read from the hotline text must exceed this value. With 0, any text containing a
     * positive number passes.
     */
    public Integer thresholdValue = 0;

    public CmsFaqLink getHotlineCallReason() {
        return null;
    }


    public String getFootnote() {
        return footnoteLabel;
    }

    public MutableLiveData getContactModules() {
        return contactModules;
    }

    public LiveData getContactFormFlag() {
        return isContactFormAllowed;
    }



    public LiveData getFormEnabledCombined() {
        return isContactAvailable;
    }

    // The hotline module's callback link shows when a callback can be booked or is booked already
    public LiveData<Boolean> getShouldShowCallbackEntry() {
        return isContactAvailable;
    }


    public LiveData getHotlineVisibility() {
        return contactFormVisible;
    }


    public LiveData getOptionsVisible() {
        return isOptionsAvailable;
    }

    public MutableLiveData getBestellhotlineFlag() {
        return bestellhotlineFlag;
    }

    public final Boolean shouldShowContactForm() {

        // The null check on formAllowed comes before the unboxing cast, so an unset flag yields
        // FALSE instead of an exception. isBestellhotline() reads reasonName, so onLoad must have
        // set it first.
        return !isBestellhotline() && formAllowed.getValue() != null && (Boolean) formAllowed.getValue() && isHotlineAvailable();

    }

    public Boolean isBestellhotline() {
        // Case-insensitive, unlike onLoad's exact check on the call reason name.
        return reasonName.equalsIgnoreCase("Bestellhotline");
    }

    public final Boolean isHotlineAvailable() {

        // Checks run in this order. A prepaid mobile user with hotlineAvailable set uses that
        // flag. Otherwise, a JALVENIX subscription (selected or current) with hotlineOnlyAvailable
        // set uses that flag. Everything else, including a prepaid user with hotlineAvailable
        // unset, falls back to the threshold check.
        if (subscriptionManager.isPrepaidMobile() && hotlineAvailable.getValue() != null) {
            return (Boolean) hotlineAvailable.getValue();
        }

        if ((subscriptionType == SubscriptionType.JALVENIX || subscriptionManager.getCurrentSubscription().getSubscriptionType() == SubscriptionType.JALVENIX) && hotlineOnlyAvailable.getValue() != null)
            return (Boolean) hotlineOnlyAvailable.getValue();

        else return isThresholdExceeded();
    }


    /**
     * Keeps only the ASCII digits and tries to parse them. Returns false for null, for empty text,
     * for text with no digits (parsing an empty string throws), or for a digit run too long for an
     * int. Example: "about 12 minutes" gives "12" and true, while "soon" gives false.
     */
    public static boolean isNumeric(String contactText) {
        if (contactText == null || contactText.equals("")) return false;
        try {
            int d = Integer.parseInt(CharMatcher.inRange('0', '9').retainFrom(contactText));
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }


    public final Boolean isThresholdExceeded() {


        if (contactText.getValue() != null && isNumeric(((Spanned) contactText.getValue()).toString())){
            // All digits are joined before parsing, so "1 to 3" reads as 13.
            return Integer.parseInt(CharMatcher.inRange('0', '9').retainFrom((Spanned) contactText.getValue())) > thresholdValue;
        }

        return false;
    }


    public final void dialHotline() {

        analytics.trackStandardClick("contact_strategy_options", "to_hotline");

        // The number comes from the "orderHotlineCallNumber" field of the "contactReason" CMS
        // entry. When that field is absent, only the click is tracked.
        String hotlineNumber = this.resourceHelper.getStringField("contactReason", "orderHotlineCallNumber");

        if (hotlineNumber != null) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            navigator.launchUri(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNumber));
        }
    }

}

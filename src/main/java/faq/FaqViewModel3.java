/*
 * Drives an FAQ detail view. onLoad reads the FAQ item from the arguments and requests contact
 * reasons for its tag. handleContactReasonResponse then records in contactResult whether contact
 * modules exist and, when they do, builds the bundle for the contact-reason submitter. The user's
 * answer arrives through progress into onAnswerSelected: a NEIN loads the submitter, and a
 * response that arrives after a NEIN loads it again with the new bundle. Link taps go to
 * FaqLinkHandler, which reads this class's state through the static accessors at the bottom and
 * uses ACTIVITY_TARGETS to decide which internal targets it handles.
 */
package faq;

import app.params.ParamKey;
import app.params.ParamSet;
import app.params.ParamSetBuilder;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;
import app.base.nav.DistinctMutableLiveData;
import action.model.ObservableTrigger;
import app.feature.FeatureManager;
import app.elvovik.ZalvaRaFactory;
import app.contact.reasons.ContactReasons;
import app.contact.reasons.FaqRequestBuilder;
import app.faq.FaqItem;
import app.hotline.viewmodel.ContactReasonViewModel;
import app.navigation.NavigationHelper;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CallSettingsRepository;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.order_sim.OrderSIMOverviewActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.login.ToExternalBrowserService;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.roaming.RoamingMainActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

public class FaqViewModel3 extends ViewModelBase {
    /**
     * Keys are the internal link targets that hasValidFaqLink accepts and FaqLinkHandler
     * dispatches; for several keys the handler picks the class elsewhere, so a value here matters
     * only where the handler reads the map. Guava's builder rejects duplicate keys when build
     * runs, so a repeated key fails class initialization.
     */
    public static final Map ACTIVITY_TARGETS = ImmutableMap
            .builder()
            .put("FORGOT_PASSWORD", ForgottenPasswordActivity.class)
            .put("INVOICE", BillingActivity.class)
            .put("PERSONAL_DETAILS", CustomerDataMainActivity.class)
            .put("PRICES", RoamingMainActivity.class)
            .put("REGISTER", EmailRegistrationActivity.class)
            .put("TARIFFS", ContractActivity.class)
            .put("THIRD_PARTY_SERVICES", ContractThirdPartyActivity.class)
            .put("SHOW_INVOICE", BillingActivity.class)
            .put("INVOICE_SETTINGS", BillingActivity.class)
            .put("PIN_PUK", SyleRoActivity.class)
            .put("SIM_REPLACEMENT", SimCardChooserActivity.class)
            .put("HOME", HomeActivity.class)
            .put("ORDERS", SimCardChooserActivity.class)
            .put("PAUSE_CONTRACT", SubscriptionSuspensionActivity.class)
            .put("SETTINGS", PrefsActivity.class)
            .put("CHANGE_CONTRACTHOLDER", WebBridgeBrowserActivity.class)
            .put("CANCELLATION", ReserveCancellationActivity.class)
            .put("NUMBER_PORTABILITY", AlleRaActivity.class)
            .put("MAILBOX_SETTINGS", ContractCallSettingsActivity.class)
            .build();

    public final FaqRequestBuilder faqDataSource;
    public final CMSResourceHelper cmsResourceHelper;
    public final FeatureManager featureManager;
    public final NavigationHelper navigator;
    public final LoginUtils loginUtils;
    public final AnalyticsTracker tracker;
    public final MySubscriptionRepository contractRepository;
    public final SubscriptionManager sessionManager;
    public final CallSettingsRepository customerRepository;
    /**
     * Reset to false in onLoad; becomes true only when a valid contact-reason response has an
     * entry with known contact modules.
     */
    public final MutableLiveData contactResult = new MutableLiveData();
    /**
     * Observed in onLoad and fed to onAnswerSelected, so each value set here is treated as the
     * user's answer.
     */
    public final DistinctMutableLiveData progress = new DistinctMutableLiveData();
    /**
     * Neither final nor set by the constructor; FaqViewModelInjector assigns it, and
     * FaqLinkHandler reads it for external links.
     */
    public ToExternalBrowserService externalBrowserService;
    /**
     * onAnswerSelected and handleContactReasonResponse compare against the literal strings, not
     * this list, so both places must change together.
     */
    public final List answerOptions = ImmutableList.of("JA", "NEIN");
    /**
     * Empty until an answer is selected, so neither answer branch fires before then.
     */
    public String answer = "";
    public final ContactReasonViewModel bundleSubmitter;
    /**
     * Created with this before the constructor body runs; the handler only stores the reference,
     * so it must not be executed before onLoad sets faqItem.
     */
    public final ObservableTrigger responseHandler = new FaqLinkHandler(this);
    public FaqItem faqItem;
    /**
     * Null until a contact-reason response with modules arrives.
     */
    public Bundle bundle;

    public FaqViewModel3(FeatureManager featureManager, FaqRequestBuilder dataSource, NavigationHelper navigator, AnalyticsTracker tracker, MySubscriptionRepository contractRepository, SubscriptionManager sessionManager, CallSettingsRepository customerRepository, CMSResourceHelper cmsResourceHelper, LoginUtils loginUtils, ZalvaRaFactory strategyFactory) {
        this.featureManager = featureManager;
        this.faqDataSource = dataSource;
        this.navigator = navigator;
        this.tracker = tracker;
        this.contractRepository = contractRepository;
        this.sessionManager = sessionManager;
        this.customerRepository = customerRepository;
        this.cmsResourceHelper = cmsResourceHelper;
        this.bundleSubmitter = new ContactReasonViewModel(strategyFactory, sessionManager);
        this.loginUtils = loginUtils;
        // Registers the submitter's response on this view model's response with a no-op callback,
        // so its values are not acted on here.
        getResponse().addSource(bundleSubmitter.getResponse(), FaqViewModel3::ignoreResponse);
    }

    private String translateText(String text) {
        // A null key yields an empty string without calling the CMS helper.
        return text != null ? cmsResourceHelper.getText(text) : "";
    }

    private static void ignoreResponse(Object response) {
        // ignore response
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Each visibility change refreshes data for the current tag, passing the visibility flag
        // through, and adds the result as sources.
        String faqTag = getFaqTag();
        addSources(faqDataSource.refresh(buildRequestParams(faqTag), visible));
    }

    /**
     * Initialize everything needed to display and open a detail view
     *
     * @param bundle containing the FAQ item
     */
    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        tracker.trackScreenView(getScreenName());
        // Order matters: faqItem must be read before getFaqTag, otherwise the contact request goes
        // out with an empty tag; contactResult is reset so an earlier item's result is not shown.
        this.faqItem = readFaqItemArg(bundle);
        contactResult.setValue(false);
        observeAndTrack(progress, this::onAnswerSelected);
        String faqTag = getFaqTag();
        loadContactReason(faqTag);
    }

    public final ParamSetBuilder buildRequestParams(String faqTag) {
        // Returns the unbuilt builder so callers can add more params; with no FAQ item the tag is
        // the empty string.
        return ParamSet
                .builder()
                .putString(ParamKey.SUBSCRIPTION_ID, sessionManager.getCurrentSubscriptionId())
                .putString(ParamKey.FAQ_TAG, faqTag);
    }

    public final void onAnswerSelected(String answer) {
        String faqTag = getFaqTag();
        this.answer = answer;
        // Only JA and NEIN have effects; any other value is stored and otherwise ignored. NEIN
        // passes the current bundle, which is still null if contact reasons have not arrived;
        // handleContactReasonResponse loads the submitter again once the bundle exists.
        if ("JA".equals(this.answer)) {
            tracker.trackCustomEventWithInfo(getScreenName(), "question_answered", faqTag);
        }
        if ("NEIN".equals(this.answer)) {
            tracker.trackCustomEventWithInfo(getScreenName(), "question_not_answered", faqTag);
            bundleSubmitter.load(true, bundle);
        }
    }

    public List getAnswerOptions() {
        return answerOptions;
    }

    public Class getTargetClass(String faqTarget) {
        // Picks a class from subscription state for the four targets FaqLinkHandler sends here;
        // for example PIN_PUK gives SimCardChooserActivity when isCurrentUdpEnabled is true, else
        // SyleRoActivity. Any other string returns null, and a null argument throws in the string
        // switch.
        switch (faqTarget) {
            case "HOME":
                if (sessionManager.isPostpaidOrBusiness()) {
                    return HomeActivity.class;
                }
                return PrepaidHomeActivity.class;
            case "ORDERS":
                if (sessionManager.isCurrentUdpEnabled()) {
                    return SimCardChooserActivity.class;
                }
                return OrderSIMOverviewActivity.class;
            case "SIM_REPLACEMENT":
                if (sessionManager.isCurrentUdpEnabled()) {
                    return SimCardChooserActivity.class;
                }
                return PrePaidOrderReplacementSimActivity.class;
            case "PIN_PUK":
                if (sessionManager.isCurrentUdpEnabled()) {
                    return SimCardChooserActivity.class;
                }
                return SyleRoActivity.class;
            default:
                return null;
        }
    }

    public ObservableTrigger getResponseHandler() {
        return responseHandler;
    }

    public ContactReasonViewModel getBundleSubmitter() {
        return bundleSubmitter;
    }

    public FaqItem getFaqItem() {
        return faqItem;
    }

    public final FaqItem readFaqItemArg(Bundle bundle) {
        // Returns null when the bundle is missing or PARAM_FAQ_ITEM holds anything but a FaqItem,
        // including no entry, since instanceof is false for null.
        if (bundle != null && bundle.getSerializable("PARAM_FAQ_ITEM") instanceof FaqItem) {
            return (FaqItem) bundle.getSerializable("PARAM_FAQ_ITEM");
        } else {
            return null;
        }
    }

    public final String getFaqTag() {
        // The empty string stands for no item, and that empty tag is still sent in request params.
        return faqItem != null ? faqItem.getTag() : "";
    }

    public DistinctMutableLiveData getProgress() {
        return progress;
    }

    public MutableLiveData getContactResult() {
        return contactResult;
    }

    public boolean hasValidFaqLink() {
        // True only when the link has a non-empty name and target, and the target is a key of
        // ACTIVITY_TARGETS or the link type is EXTERNAL; for example target HOME passes, while
        // target FOO passes only with type EXTERNAL.
        return faqItem != null && faqItem.getFaqLink() != null
                && !StringUtils.isEmpty(faqItem.getFaqLink().getFaqLinkName())
                && !StringUtils.isEmpty(faqItem.getFaqLink().getFaqLinkTarget())
                && (ACTIVITY_TARGETS.containsKey(faqItem.getFaqLink().getFaqLinkTarget()) || faqItem.getFaqLink().getType().equals("EXTERNAL"));
    }

    public final void handleContactReasonResponse(String faqTag, ApiResponse response) {
        // The valid and error checks are separate ifs, so a response can match either, both or
        // neither; matching neither leaves contactResult unchanged.
        if (isResponseValid(response)) {
            ContactReason entry = ((ContactReasons) response.getData()).getContactReasonEntry(faqTag);
            // An entry with no known contact modules counts the same as a missing entry and sets
            // contactResult to false.
            if (entry != null && !entry.getKnownContactModules().isEmpty()) {
                tracker.trackCustomEventWithInfo(getScreenName(), "call_successful", faqTag);
                contactResult.setValue(true);
                bundle = new Bundle();
                // The stored entry is looked up by the current item's tag, while the check above
                // used faqTag captured when the request was made; these differ only if faqItem
                // changed in between.
                bundle.putSerializable(
                        "frontend_categories_entry",
                        ((ContactReasons) response.getData()).getContactReasonEntry(faqItem.getTag())
                );

                // If NEIN was answered before this response arrived, the submitter is reloaded
                // with the new bundle and marked visible.
                if ("NEIN".equals(this.answer)) {
                    bundleSubmitter.load(true, bundle);
                    bundleSubmitter.onVisibilityChanged(true);
                }
            } else {
                tracker.trackCustomEventWithInfo(getScreenName(), "no_modules_received", faqTag);
                contactResult.setValue(false);
            }
        }
        if (isResponseError(response)) {
            tracker.trackCustomEventWithInfo(getScreenName(), "call_failed", faqTag);
            contactResult.setValue(false);
        }
    }

    public final void loadContactReason(String faqTag) {
        // The lambda captures faqTag, so each response is handled against the tag of its own
        // request.
        LiveData source = faqDataSource.readData(buildRequestParams(faqTag), true);
        observeAndTrack(source, (Observer<ApiResponse>) response -> handleContactReasonResponse(faqTag, response));
    }

    /**
     * The static accessors below let FaqLinkHandler reach this view model's collaborators and
     * state; each returns the field as held, with no null check.
     */
    public static NavigationHelper getNavigator(FaqViewModel3 faqViewModel3) {
        return faqViewModel3.navigator;
    }

    /**
     * Delegates to observeOnce with the given callback; FaqLinkHandler uses it for the
     * call-settings read.
     */
    public static void observeAndBind(FaqViewModel3 faqViewModel3, LiveData response, ResponseCallback callback2) {
        faqViewModel3.observeOnce(response, callback2);
    }

    public static CallSettingsRepository getCustomerRepository(FaqViewModel3 faqViewModel3) {
        return faqViewModel3.customerRepository;
    }

    public static SubscriptionManager getSessionManager(FaqViewModel3 faqViewModel3) {
        return faqViewModel3.sessionManager;
    }

    public static AnalyticsTracker getTracker(FaqViewModel3 faqViewModel3) {
        return faqViewModel3.tracker;
    }

    public static LoginUtils getLoginUtils(FaqViewModel3 faqViewModel3) {
        return faqViewModel3.loginUtils;
    }

    /**
     * Goes through translateText, so a null key yields an empty string.
     */
    public static String translate(FaqViewModel3 faqViewModel3, String text) {
        return faqViewModel3.translateText(text);
    }

    public static Map getTargetActivities() {
        return ACTIVITY_TARGETS;
    }

    /**
     * Null before onLoad, or when the arguments held no FaqItem.
     */
    public static FaqItem peekFaqItem(FaqViewModel3 faqViewModel3) {
        return faqViewModel3.faqItem;
    }
}

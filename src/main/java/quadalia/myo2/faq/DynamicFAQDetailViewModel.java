/*
 * Backs the detail page of one FAQ item. It takes the item from the init bundle, records whether
 * the user says the FAQ helped, opens the item's link, and drives an embedded FaqDeadEndsViewModel
 * that shows contact options. processInit tracks the screen, binds selectedOption to
 * evaluateSelectedOption and requests extra info for the item's tag. The response sets
 * deadEndsEnabled and builds the bundle the dead-ends view model is initialised with. The answer
 * and the response can arrive in either order, so both paths check for a NO answer before
 * initialising the dead-ends view model.
 */
package quadalia.myo2.faq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.faq.FAQItem;
import quadalia.myo2.app_datamodels.faq.FAQLink;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterImpl;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.faq.api.FaqAdditionalInfoRepository;
import quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.help.zalvara.modules.ContactModuleFactory;
import quadalia.myo2.roaming.RoamingMainActivity;
import quadalia.myo2.utils.StringUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DynamicFAQDetailViewModel extends ViewModelBase {

    /**
     * Internal link targets the app can open. A target missing here is ignored on click, and it
     * makes isValidLink false unless the link type is EXTERNAL. INVOICE and SHOW_INVOICE both open
     * BillingActivity, but only INVOICE adds the bills-settings page parameter.
     */
    private static final Map<String, Class<? extends Activity>> TARGET_TO_ACTIVITY_MAPPING =
            ImmutableMap.<String, Class<? extends Activity>>builder()
                    .put("FORGOT_PASSWORD", ForgottenPasswordActivity.class)
                    .put("INVOICE", BillingActivity.class)
                    .put("PERSONAL_DETAILS", CustomerDataMainActivity.class)
                    .put("PRICES", RoamingMainActivity.class)
                    .put("REGISTER", EmailRegistrationActivity.class)
                    .put("TARIFFS", ContractActivity.class)
                    .put("THIRD_PARTY_SERVICES", ContractThirdPartyActivity.class)
                    .put("SHOW_INVOICE", BillingActivity.class)
                    .put("CANCELLATION", ReserveCancellationActivity.class)
                    .build();

    /**
     * The two values selectedOption can take. answers offers them in the order YES, NO.
     */
    private static final String YES = "JA";
    private static final String NO = "NEIN";

    /**
     * Holds no value until processInit sets it to false. It turns true only after a successful
     * response that names known contact modules.
     */
    private MutableLiveData<Boolean> deadEndsEnabled = new MutableLiveData<>();
    private final SafeMutableLiveData<String> selectedOption = new SafeMutableLiveData<>();

    private final List<String> answers = ImmutableList.of(YES, NO);

    /**
     * Starts empty, which matches neither YES nor NO. A response arriving before any answer
     * therefore does not initialise the dead-ends view model.
     */
    private String currentSelection = "";

    private FAQItem faqItem;

    private final FeatureManager featureManager;
    private final FaqAdditionalInfoRepository faqAdditionalInfoRepository;
    private final NavigationService navigationService;
    private final GATracker tracker;
    private final SubscriptionRepository subscriptionRepository;
    private final BaseSubSelector baseSubSelector;

    private final FaqDeadEndsViewModel deadEndsViewModel;

    /**
     * Null until a successful response with contact modules builds it. A NO chosen before that
     * passes null to deadEndsViewModel.init, and the response handler then initialises it again
     * with this bundle.
     */
    private Bundle argsForDeadEndViewModel;

    private final Command<Object> clickFAQLinkCommand = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            // The command's argument is ignored, and the link always comes from faqItem. It must
            // therefore only run after processInit has set an item that has a link.
            FAQLink faqLink = faqItem.getFaqLink();

            // Execute action depending on type
            if (faqLink.isInternal()) {
                // Depending on the target the app needs to navigate to an existing activity
                if (faqLink.getFaqLinkTarget() != null && TARGET_TO_ACTIVITY_MAPPING.containsKey(faqLink.getFaqLinkTarget())) {
                    // Only internal targets found in TARGET_TO_ACTIVITY_MAPPING navigate; any
                    // other internal target makes the click a no-op. For example, target PRICES
                    // falls through to the last branch and opens RoamingMainActivity with no
                    // parameters.
                    NavigationActivityTarget navigationTarget;
                    // REGISTER opens the registration screen with an empty loginName parameter.
                    if ("REGISTER".equals(faqLink.getFaqLinkTarget())) {
                        NavigationParameter args = NavigationParameterFactory.create("loginName", "");
                        navigationTarget = new NavigationActivityTarget(TARGET_TO_ACTIVITY_MAPPING.get(faqLink.getFaqLinkTarget()), args);
                    } else if ("INVOICE".equals(faqLink.getFaqLinkTarget())) {
                        // INVOICE opens billing with EXTRA_PAGE set to EXTRA_BILLS_SETTINGS.
                        NavigationParameter args = NavigationParameterFactory.create("EXTRA_PAGE", "EXTRA_BILLS_SETTINGS");
                        navigationTarget = new NavigationActivityTarget(TARGET_TO_ACTIVITY_MAPPING.get(faqLink.getFaqLinkTarget()), args);
                    } else if ("CANCELLATION".equals(faqLink.getFaqLinkTarget())) {
                        // CANCELLATION uses the shared NavigationTargets entry instead of the
                        // mapped class.
                        navigationTarget = NavigationTargets.toReserveCancellation();
                    } else {
                        Class<? extends Activity> target = TARGET_TO_ACTIVITY_MAPPING.get(faqLink.getFaqLinkTarget());
                        navigationTarget = new NavigationActivityTarget(target);
                    }
                    // Navigates to the chosen target. Links that are not internal skip all of the
                    // above and are opened as an ACTION_VIEW intent for the target parsed as a
                    // URI.
                    navigationService.navigate(navigationTarget);
                }
            } else {
                // For external cases we can try and open the link in an external browser
                navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(faqItem.getFaqLink().getFaqLinkTarget()));
            }
        }
    };

    @Inject
    public DynamicFAQDetailViewModel(FeatureManager featureManager,
                                     FaqAdditionalInfoRepository faqAdditionalInfoRepository,
                                     NavigationService navigationService,
                                     GATracker tracker,
                                     SubscriptionRepository subscriptionRepository,
                                     BaseSubSelector baseSubSelector,
                                     ContactModuleFactory contactModuleFactory) {
        this.featureManager = featureManager;
        this.faqAdditionalInfoRepository = faqAdditionalInfoRepository;
        this.navigationService = navigationService;
        this.tracker = tracker;
        this.subscriptionRepository = subscriptionRepository;
        this.baseSubSelector = baseSubSelector;
        // The dead-ends view model is built here rather than injected. It shares this view model's
        // BaseSubSelector, so both read the same current subscription.
        this.deadEndsViewModel = new FaqDeadEndsViewModel(contactModuleFactory, baseSubSelector);

        // Refresh actions of the dead ends view model also refresh this view model.
        getRefreshAction().addSource(deadEndsViewModel.getRefreshAction(), x -> {});
    }

    /**
     * The subscription id is read on each call, so requests and refreshes use whichever
     * subscription is selected at that moment.
     */
    private ApiParameterImpl createApiParameter(String faqTag) {
        return ApiParameter.create()
                       .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId())
                       .setValue(ApiParameterKeys.FAQ_TAG, faqTag);
    }

    /**
     * Runs for every value emitted by selectedOption. The selection is stored before the checks so
     * a later response can see it. YES only tracks. NO tracks and initialises the dead-ends view
     * model with whatever argsForDeadEndViewModel holds at that time. Any other value only updates
     * currentSelection.
     */
    private void evaluateSelectedOption(String newSelection) {
        String faqTag = getFaqTag();
        currentSelection = newSelection;

        if (YES.equals(currentSelection)) {
            tracker.trackEventExtraInfo(getTrackScreenName(), "question_answered", faqTag);
        }

        if (NO.equals(currentSelection)) {
            tracker.trackEventExtraInfo(getTrackScreenName(), "question_not_answered", faqTag);
            deadEndsViewModel.init(true, argsForDeadEndViewModel);
        }
    }

    private FAQItem getFAQItemFromBundle(Bundle bundle) {
        // Returns null when the bundle is missing, or when PARAM_FAQ_ITEM is absent or not an
        // FAQItem.
        if (bundle != null && bundle.getSerializable("PARAM_FAQ_ITEM") instanceof FAQItem) {
            return (FAQItem) bundle.getSerializable("PARAM_FAQ_ITEM");
        }
        return null;
    }

    @NonNull
    private String getFaqTag() {
        // Falls back to an empty tag when no item was passed, so tracking and requests still get a
        // non-null string.
        return faqItem != null ? faqItem.getTag() : "";
    }

    private void requestAdditionalInfoForFaq(@NonNull String faqTag) {
        bind(faqAdditionalInfoRepository.readData(createApiParameter(faqTag), true), listApiResponse -> {
            // The success and error checks are independent. A response matching neither leaves
            // deadEndsEnabled and tracking untouched.
            if (isCompleteSuccessResponse(listApiResponse)) {
                ContactReasonsEntry faqAdditionalInfoForFaq = listApiResponse.getBody().getContactReasonEntry(faqTag);

                // An FAQ with no entry for its tag, or with no known contact modules, hides the
                // dead-ends section.
                if (faqAdditionalInfoForFaq == null || faqAdditionalInfoForFaq.getKnownContactModules().isEmpty()) {
                    tracker.trackEventExtraInfo(getTrackScreenName(), "no_modules_received", faqTag);
                    deadEndsEnabled.setValue(Boolean.FALSE);
                } else {
                    tracker.trackEventExtraInfo(getTrackScreenName(), "call_successful", faqTag);

                    deadEndsEnabled.setValue(Boolean.TRUE);

                    // A new bundle is built on every successful response with modules. It carries
                    // the contact reasons entry under frontend_categories_entry for
                    // deadEndsViewModel.init.
                    argsForDeadEndViewModel = new Bundle();
                    argsForDeadEndViewModel.putSerializable(
                    "frontend_categories_entry",
                    listApiResponse.getBody().getContactReasonEntry(faqItem.getTag()));

                    // If the user already answered NO, the dead-ends view model is initialised and
                    // refreshed now with the new bundle. Otherwise initialisation happens later in
                    // evaluateSelectedOption.
                    if (NO.equals(currentSelection)) {
                        deadEndsViewModel.init(true, argsForDeadEndViewModel);
                        deadEndsViewModel.refresh(true);
                    }
                }
            }

            if (isErrorResponse(listApiResponse)) {
                tracker.trackEventExtraInfo(getTrackScreenName(), "call_failed", faqTag);
                // A failed call hides the dead-ends section, the same as an empty result.
                deadEndsEnabled.setValue(Boolean.FALSE);
            }
        });
    }

    public List<String> getAnswers() {
        return answers;
    }

    public Command<Object> getClickFAQLinkCommand() {
        return clickFAQLinkCommand;
    }

    public FaqDeadEndsViewModel getDeadEndsViewModel() {
        return deadEndsViewModel;
    }

    public FAQItem getFAQItem() {
        return faqItem;
    }

    public SafeMutableLiveData<String> getSelectedOption() {
        return selectedOption;
    }

    public MutableLiveData<Boolean> isDeadEndsEnabled() {
        return deadEndsEnabled;
    }

    /**
     * True only when the link exists, its name and target are both non-blank, and the target is a
     * mapping key or the link type is EXTERNAL. Example: a link named Bills with target INVOICE
     * passes; the same link with target UNKNOWN and a non-EXTERNAL type fails; an EXTERNAL link
     * with any non-blank target passes.
     */
    public boolean isValidLink() {
        return faqItem.getFaqLink() != null && !
        (StringUtils.isBlank(faqItem.getFaqLink().getFaqLinkName()) || StringUtils.isBlank(faqItem.getFaqLink().getFaqLinkTarget())) &&
        (TARGET_TO_ACTIVITY_MAPPING.containsKey(faqItem.getFaqLink().getFaqLinkTarget()) || faqItem.getFaqLink().getType().equals("EXTERNAL"));
    }

    @Override
    protected void processInit(@Nullable Bundle args) {
        // Order matters here. faqItem must be set before getFaqTag is used for the request, and
        // deadEndsEnabled is set to false before the request so the section starts hidden until a
        // response says otherwise.
        super.processInit(args);

        tracker.trackScreenView(getTrackScreenName());

        faqItem = getFAQItemFromBundle(args);

        deadEndsEnabled.setValue(false);

        // Binding here sends every later answer through evaluateSelectedOption.
        bind(selectedOption, this::evaluateSelectedOption);

        requestAdditionalInfoForFaq(getFaqTag());
    }

    @Override
    public void refresh(boolean notifyUi) {
        super.refresh(notifyUi);

        // Rebuilds the API parameters from the current tag and subscription, and hands the
        // repository's refresh to bindRefresh with notifyUi passed through.
        bindRefresh(faqAdditionalInfoRepository.refresh(createApiParameter(getFaqTag()), notifyUi));
    }
}

/*
 * Backs the eSIM profile error screen with labels, an order date and one action. processInit must
 * run first: it takes the SIM card from the arguments and starts a one-time order list read, whose
 * callback publishes the entry date of the first dated order for that card. The getters build
 * labels from the stored card and fall back to empty text when it is absent. The start command
 * tracks the tap, then routes the user to re-authentication or to the replacement order.
 */
package quadalia.myo2.esim.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderListModel;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.OrderListRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.text.DateFormat;

import javax.inject.Inject;

/**
 * The ViewModel of ESimProfileErrorFragment.
 */
public class ESimProfileErrorViewModel extends ViewModelBase {

    public static final String SCREEN_NAME = "esim_profile_error";

    private final GATracker tracker;
    private BaseSubSelector baseSubSelector;
    private CMSResourceHelper cmsResourceHelper;
    private NavigationService navigationService;
    private ActivityContextProvider contextProvider;
    private OrderListRepository orderListRepository;

    /**
     * Null until processInit runs, and it stays null if the arguments hold no UnifiedSimCardModel
     * under PARAM_SIM_CARD. The label getters and the order callback check for null, while
     * startLanlaNexFlow passes the card on as it is.
     */
    private UnifiedSimCardModel simCard;
    private TextAccessor textAccessor;
    /**
     * Stays without a value when no order matches, so observers then receive nothing.
     */
    private MutableLiveData<String> simCardOrderDate = new MutableLiveData<>();
    /**
     * The command ignores its parameter and always runs startLanlaNexFlow.
     */
    private final Command<Object> startLanlaNexFlow = new DelegateCommand<>(param -> startLanlaNexFlow());

    @Inject
    public ESimProfileErrorViewModel(final TextAccessor textAccessor,
                                     final GATracker tracker,
                                     final BaseSubSelector baseSubSelector,
                                     final CMSResourceHelper cmsResourceHelper,
                                     final NavigationService navigationService,
                                     final ActivityContextProvider contextProvider,
                                     final OrderListRepository orderListRepository) {
        this.textAccessor = textAccessor;
        this.tracker = tracker;
        this.baseSubSelector = baseSubSelector;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.contextProvider = contextProvider;
        this.orderListRepository = orderListRepository;
    }

    @Nullable
    private UnifiedSimCardModel getSimCardFromBundle(final Bundle bundle) {
        // instanceof is false for a missing key or for a value of another type. Those cases, like
        // a null bundle, yield null instead of a ClassCastException.
        if (bundle != null && bundle.getSerializable("PARAM_SIM_CARD") instanceof UnifiedSimCardModel) {
            return (UnifiedSimCardModel) bundle.getSerializable("PARAM_SIM_CARD");
        }
        return null;
    }

    @NonNull
    private String getTariffName() {
        // Without a card there is no subscription id to look up, so the tariff label gets an empty
        // tariff name.
        if (simCard == null) {
            return "";
        }

        // Prefers the tariff of the card's own subscription. If the selector knows no subscription
        // with that id, it falls back to the display name of the current subscription. The lookup
        // runs twice, once for the test and once for the value.
        return baseSubSelector.getSubscriptionForId(simCard.getSubscriptionId()) != null
                ? baseSubSelector.getSubscriptionForId(simCard.getSubscriptionId()).getTariffInfo().getTariffFrontendName()
                : baseSubSelector.getCurrentSubscriptionTariffDisplayName();
    }

    private void startLanlaNexFlow() {
        // The click is tracked before the branch, so it is counted whether the user goes to
        // re-authentication or to the order.
        tracker.trackButtonClick(getTrackScreenName(), "ersatz_esim_anfordern_button");

        // An expired re-authentication sends the user to re-authenticate instead of ordering. The
        // card is passed on only in the other branch, tagged with ESIM_PROFILE_ERROR as the entry
        // page.
        if (ReauthData.getInstance(contextProvider.getContext()).isReauthExpired()) {
            navigationService.navigate(NavigationTargets.toReAuth(),
                    1005, 0);
        } else {
            navigationService.navigate(NavigationTargets.toESimReplacementOrder(simCard, SimCardDetailsEntryPage.ESIM_PROFILE_ERROR));
        }
    }

    @NonNull
    public String getErrorDescription() {
        // Returns an empty string when the CMS has no text under this key.
        return cmsResourceHelper.getCMSResource("eSimProfileErrorDescription", "");
    }

    @Nullable
    public UnifiedSimCardModel getSimCard() {
        return simCard;
    }

    @NonNull
    public String getSimCardLabelAndNumber() {
        // With no card, the ICCID placeholder is filled with an empty string, so only the label
        // text remains.
        return textAccessor.getText(R.string.esim_profile_error_iccid_label, simCard != null ? simCard.getIccid() : "");
    }

    public LiveData<String> getSimCardOrderDate() {
        return simCardOrderDate;
    }

    public Command getStartLanlaNexFlow() {
        return startLanlaNexFlow;
    }

    @NonNull
    public String getTariffLabel() {
        return textAccessor.getText(R.string.esim_profile_error_label, getTariffName());
    }

    @Override
    protected void processInit(@Nullable final Bundle arguments) {
        super.processInit(arguments);

        // This must be set before the order read is bound, because the callback compares each
        // order against this card.
        simCard = getSimCardFromBundle(arguments);

        // Shows the entry date of the first order that belongs to this SIM card
        LiveData<ApiResponse<OrderListModel>> readOrderListLiveData = orderListRepository.readData(ApiParameter.create(), true);
        bindOnce(readOrderListLiveData, response -> {
            // Failed or incomplete responses are ignored and leave the date unset.
            if (isCompleteSuccessResponse(response)) {
                for (OrderModel orderModel : response.getBody().getEntries()) {
                    // Orders without an entry date are skipped, and nothing matches when there is
                    // no card. For example, with entries A (another ICCID), B (this ICCID, no
                    // date) and C (this ICCID, dated), C's date is shown and the loop stops there.
                    if (orderModel.getEntryDate() != null && simCard != null && orderModel.getFirstIccid().equals(simCard.getIccid())) {
                        // Formatted with the default date style of the device's default locale.
                        simCardOrderDate.setValue(DateFormat.getDateInstance().format(orderModel.getEntryDate()));
                        break;
                    }
                }
            }
        });
    }
}

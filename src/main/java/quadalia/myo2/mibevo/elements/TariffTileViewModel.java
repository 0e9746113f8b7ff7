/*
 * Holds the state behind the tariff tile on the start page: tariff name, number, contract end date
 * and a cancellation-period header, each exposed as LiveData. processInit hides the tile, then
 * binds the repository's read of the current subscription to processInitResponse. That handler
 * fills the LiveData, runs the contract-end check only when isVVLTagging is true and the flex flag
 * is not set, shows the tile, and may hand off to pack-details deep-link navigation. The toDetails
 * command sends prepaid users to a details screen built from the cached subscription, and all
 * other users to the generic tariff details.
 */
package quadalia.myo2.mibevo.elements;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.tariffs.TariffDto;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import java9.util.Optional;

import javax.inject.Inject;

public class TariffTileViewModel extends ViewModelBase {
    private final NavigationService navigationService;
    private final BaseSubSelector baseSubSelector;
    private final SubscriptionRepository subscriptionRepository;
    private final ActivityContextProvider contextProvider;
    private final GATracker gaTracker;

    /**
     * Each value here is written only from a completely successful subscription response in
     * processInitResponse; fragmentShouldBeVisible is also reset to false at the start of
     * processInit.
     */
    private final MutableLiveData<String> tariffName = new MutableLiveData<>();
    private final MutableLiveData<Date> contractEndDate = new MutableLiveData<>();
    private final MutableLiveData<String> msisdn = new MutableLiveData<>();
    private final MutableLiveData<Subscription> subscription = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fragmentShouldBeVisible = new MutableLiveData<>();
    private FeatureManager featureManager;
    private final MutableLiveData<String> contractActiveVVLHeader = new MutableLiveData<>();
    private final MutableLiveData<String> cancellationPeriodTagging = new MutableLiveData<>();
    private final PackDeeplinkService packDeeplinkService;
    private final BuildConfigAccessor buildConfigAccessor;
    @NonNull
    private final CMSResourceHelper cmsResourceHelper;
    /**
     * Keys looked up through getCMSString; the value stored under the cancellation key is later
     * parsed as a whole number of days.
     */
    private static final String CMS_CONTRACT_ACTIVE_VVL_HEADER = "ContractActiveVVLHeader";
    private static final String CMS_CANCELLATION_PERIOD_TAGGING = "cancellationPeriodTagging";
    private final MutableLiveData<Boolean> vvlHeadersVisibility = new MutableLiveData<>();


    @Inject
    public TariffTileViewModel(NavigationService navigationService, BaseSubSelector baseSubSelector,
                               SubscriptionRepository subscriptionRepository, ActivityContextProvider contextProvider, GATracker gaTracker, FeatureManager featureManager, PackDeeplinkService packDeeplinkService, BuildConfigAccessor buildConfigAccessor,
                               @NonNull CMSResourceHelper cmsResourceHelper) {
        this.navigationService = navigationService;
        this.baseSubSelector = baseSubSelector;
        this.subscriptionRepository = subscriptionRepository;
        this.contextProvider = contextProvider;
        this.gaTracker = gaTracker;
        this.featureManager = featureManager;
        this.packDeeplinkService = packDeeplinkService;
        this.buildConfigAccessor = buildConfigAccessor;
        this.cmsResourceHelper = cmsResourceHelper;

    }

    /**
     * Prepaid users get a TariffDto built from the last subscription value, so this depends on
     * processInitResponse having stored one; postpaid users go to a details target that takes no
     * arguments.
     */
    private final Command toDetails = new Command() {
        @Override
        public void execute(Object arg) {
            gaTracker.trackButtonClick("startpage", "startpage_my_tariff_details_clicked");

            if (baseSubSelector.isCurrentSubscriptionPrepaid()) {
                TariffDto tariff = new TariffDto.TariffDtoBuilder(contextProvider.getContext())
                        .buildFrom(subscription.getValue());
                navigationService.navigate(NavigationTargets.toPrepaidTariffDetails(tariff));
            } else {
                navigationService.navigate(NavigationTargets.toTariffDetails());
            }
        }
    }.dependsOn(subscription);

    /**
     * Acts only when the response has a body and the deep-link service reports a pending
     * pack-details request; the lambda passed along navigates to the tariff packs target instead.
     */
    private void checkAndTryToRedirectToPackDetails(final ApiResponse<Subscription> response) {
        Context context = contextProvider.getContext();

        if (response != null
                && response.getBody() != null
                && packDeeplinkService.shouldNavigateToPackDetails(context)
        ) {
            Subscription subscription = response.getBody();

            packDeeplinkService.tryNavigateToPackDetails(
                    subscription,
                    context,
                    () -> navigationService.navigate(NavigationTargets.toTariffPacks())
            );
        }
    }

    /**
     * A null key yields an empty string without calling the CMS helper.
     */
    private String getCMSString(String providerString) {
        return providerString != null ? cmsResourceHelper.getCMSResourceSafe(providerString) : "";
    }

    /**
     * The cancellation period must be stored before isToBeExtended runs, because that method reads
     * it back from the LiveData rather than taking it as a parameter.
     */
    private void initVVL() {
        Optional.ofNullable(
                        getCMSString(CMS_CONTRACT_ACTIVE_VVL_HEADER)
                )
                .map(String::toUpperCase)
                .ifPresent(contractActiveVVLHeader::setValue);

        Optional.ofNullable(
                        getCMSString(CMS_CANCELLATION_PERIOD_TAGGING)
                )
                .ifPresent(cancellationPeriodTagging::setValue);

        vvlHeadersVisibility.setValue(isToBeExtended());
    }

    private boolean isToBeExtended() {
        // True when the distance in days to the contract end is within the CMS-configured cancellation period.
        Date todayDate = Calendar.getInstance().getTime();

        if (contractEndDate.getValue() == null || cancellationPeriodTagging.getValue() == null || cancellationPeriodTagging.getValue().isEmpty())
            return false;

        // Math.abs makes past and future end dates count alike, and DAYS.convert truncates: an end
        // date 45 days and 6 hours away gives 45, and so does one 45 days ago.
        long diff = Math.abs(contractEndDate.getValue().getTime() - todayDate.getTime());
        long daysLeft = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        // With a CMS value of "60", 45 <= 60 makes the headers visible; a value that is not an
        // integer makes parseInt throw NumberFormatException.
        return daysLeft <= Integer.parseInt(cancellationPeriodTagging.getValue());
    }

    /**
     * False only for the business flavor build, which disables the contract-end header logic.
     */
    public boolean isVVLTagging() {
        return !buildConfigAccessor.isFlavorO2Business();
    }

    /**
     * Responses that are not a complete success change nothing, so the tile stays hidden from
     * processInit.
     */
    private void processInitResponse(ApiResponse<Subscription> response) {
        if (isCompleteSuccessResponse(response)) {
            subscription.setValue(response.getBody());
            // contractEndDate must be set before initVVL, since isToBeExtended reads it from the
            // LiveData.
            if (isVVLTagging() && !response.getBody().isO2Flex()) {
                contractEndDate.setValue(response.getBody().getCurrentContractEndDate());
                initVVL();
            }

            // The subscription's label takes precedence; the frontend tariff name is the fallback
            // when no label is set.
            if (response.getBody().getLabel() != null) {
                tariffName.setValue(response.getBody().getLabel());
            } else {
                tariffName.setValue(response.getBody().getTariffFrontendName());
            }

            msisdn.setValue(response.getBody().getPhoneNumberWithSpace());
            fragmentShouldBeVisible.setValue(true);

            // Runs last so that every tile value is already populated before any navigation.
            checkAndTryToRedirectToPackDetails(response);
        }
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        // Hidden until a successful response arrives and processInitResponse sets it to true.
        fragmentShouldBeVisible.setValue(false);

        // The second readData argument is passed as false; each emitted response goes to
        // processInitResponse.
        bind(
                subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                response -> { processInitResponse(response); }
        );
    }

    public LiveData<String> getContractActiveVVLHeader() {
        return contractActiveVVLHeader;
    }

    public MutableLiveData<Boolean> getFragmentShouldBeVisible() {
        return fragmentShouldBeVisible;
    }

    public MutableLiveData<String> getMsisdn() {
        return msisdn;
    }

    public MutableLiveData<String> getTariffName() {
        return tariffName;
    }

    public Command getToDetails() {
        return toDetails;
    }

    public LiveData<Boolean> getVvlHeadersVisibility() {
        return vvlHeadersVisibility;
    }

    /**
     * Reads the login data for the current context, whereas toDetails asks baseSubSelector about
     * the current subscription.
     */
    public boolean isPrepaid() {
        return LoginData.getInstance(contextProvider.getContext()).isLoginPrePaid();
    }

}

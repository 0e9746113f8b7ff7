/*
 * Backs the DSL contract service screen by exposing several things to the view: CMS-driven
 * external service links, the fixed-net address from tariff information, and two availability
 * flags derived from forbidden-use-case rules. The service-link set is the coax or the regular
 * one, depending on the current subscription. processInit fills the link lists, openLink and the
 * LiveData fields; they stay null until then, so the view should read their getters only after
 * initialization. Commands open the young-people proof flow, reserve cancellation, or the CMS
 * portal link. The first two record a button click with the tracker before navigating.
 */
package quadalia.myo2.contract;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.external.ExternalServiceLink;
import quadalia.myo2.contract.external.ServiceLinkHelper;
import app.proof.ProofOptionType;
import quadalia.myo2.contract.tariff.TariffInformationService;

import java.util.List;

import javax.inject.Inject;

public class ContractDslServiceViewModel extends ViewModelBase {

    private final BaseSubSelector baseSubSelector;
    private final NavigationService navigationService;
    private final ForbiddenUseCaseService forbiddenUseCaseService;
    private final ServiceLinkHelper serviceLinkHelper;
    private final GATracker tracker;
    private final CMSResourceHelper cmsResourceHelper;
    private ActivityContextProvider contextProvider;
    private final TariffInformationService tariffInformationService;

    private List<ExternalServiceLink> serviceLinks;
    private Command<ExternalServiceLink> openLink;
    private LiveData<Boolean> youngPeopleAvailable;
    private LiveData<Boolean> reserveCancellationAvailable;
    private LiveData<String> dslAddress;
    private List<ExternalServiceLink> addressServiceLinks;

    @Inject
    public ContractDslServiceViewModel(
            BaseSubSelector baseSubSelector,
            ServiceLinkHelper serviceLinkHelper,
            NavigationService navigationService,
            ForbiddenUseCaseService forbiddenUseCaseService,
            GATracker tracker,
            CMSResourceHelper cmsResourceHelper,
            ActivityContextProvider contextProvider,
            TariffInformationService tariffInformationService){
        this.baseSubSelector = baseSubSelector;
        this.navigationService = navigationService;
        this.forbiddenUseCaseService = forbiddenUseCaseService;
        this.serviceLinkHelper = serviceLinkHelper;
        this.tracker = tracker;
        this.cmsResourceHelper = cmsResourceHelper;
        this.contextProvider = contextProvider;
        this.tariffInformationService = tariffInformationService;
    }

    /**
     * Chooses the CMS key by subscription type: a postpaid coax subscription gets the coax link
     * set, and every other subscription gets the regular DSL set.
     */
    private List<ExternalServiceLink> getServiceLinksFromCMS() {
        if (baseSubSelector.isCurrentSubscriptionPostpaidCoax()) {
            return serviceLinkHelper.getServiceLinks("dslCoaxServiceLinks");
        } else {
            return serviceLinkHelper.getServiceLinks("dslServiceLinks");
        }
    }

    /**
     * Both commands ignore their argument and only delegate to the private open methods below, so
     * any object passed from the view is discarded.
     */
    private final Command<Object> youngPeopleVerification = new DelegateCommand<>(o -> openYoungPeopleVerification());
    private final Command<Object> reserveCancellation = new DelegateCommand<>(o -> openReserveCancellation());

    /**
     * The portal URI is read from CMS and parsed on each execution rather than cached, so a
     * changed CMS value takes effect on the next click; it is opened as an ACTION_VIEW intent.
     */
    private final Command<Object> zalviLiaCommand = new Command<Object>() {
        @Override
        public void execute(Object o) {
            final Uri uri = Uri.parse(cmsResourceHelper.getCMSResource("prepaidZalviLiaPortalLink"));
            navigationService.navigate(Intent.ACTION_VIEW, uri);
        }
    };


    /**
     * Tracking comes before navigation, so the click is recorded under this screen's tracking name
     * even if navigation leaves the screen.
     */
    private void openReserveCancellation() {
        tracker.trackButtonClick(getTrackScreenName(), "cancel_notice_clicked");
        navigationService.navigate(NavigationTargets.toReserveCancellation());
    }

    private void openYoungPeopleVerification() {
        tracker.trackButtonClick(getTrackScreenName(), "evidence_young_people_clicked");
        navigationService.navigate(NavigationTargets.toProof(ProofOptionType.YOUNG_PEOPLE));
    }

    public String getActivateSimHeaderText() {
        return cmsResourceHelper.getCMSResourceSafe("prepaidZalviLiaPortalHeader");
    }

    public String getActivateSimLinkText() {
        return cmsResourceHelper.getCMSResourceSafe("prepaidZalviLiaPortalSubtext");
    }

    /**
     * Hidden when the portal link CMS entry is empty. This reads the same key that
     * zalviLiaCommand opens.
     */
    public int getActivateSimVisible() {
        String link = cmsResourceHelper.getCMSResourceSafe("prepaidZalviLiaPortalLink");
        return link.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public List<ExternalServiceLink> getAddressServiceLinks() {
        return addressServiceLinks;
    }

    public LiveData<String> getDslAddress() {
        return dslAddress;
    }

    /**
     * The title is resolved through the current activity context on every call rather than stored.
     */
    public String getDslAddressTitle() {
        return contextProvider.getContext().getResources().getString(R.string.Cont_ItemTitleFixedNetAddress);
    }

    public Command<ExternalServiceLink> getOpenLink() {
        return openLink;
    }

    public Command<Object> getReserveCancellation() {
        return reserveCancellation;
    }

    public LiveData<Boolean> getReserveCancellationAvailable() {
        return reserveCancellationAvailable;
    }

    public List<ExternalServiceLink> getServiceLinks() {
        return serviceLinks;
    }

    public Command<Object> getZalviLiaCommand() {
        return zalviLiaCommand;
    }

    public LiveData<Boolean> getYoungPeopleAvailable() {
        return youngPeopleAvailable;
    }

    public Command<Object> getYoungPeopleVerification() {
        return youngPeopleVerification;
    }

    @Override
    protected void processInit(@Nullable Bundle parameters) {
        super.processInit(parameters);

        // The tariff service is initialized before its tariff information is read for dslAddress
        // below.
        tariffInformationService.init();

        serviceLinks = getServiceLinksFromCMS();
        // The tracking screen name and the "dsl_service" label are handed to the helper, which
        // builds the command the view runs with a chosen ExternalServiceLink.
        openLink = serviceLinkHelper.getServiceLinkCommand(getTrackScreenName(), "dsl_service");
        // A null tariff information maps to an empty string, so the address binding yields ""
        // instead of failing when no tariff data is present.
        dslAddress = bind(tariffInformationService.getTariffInformation(),
                information -> information != null ? information.getDslAddress() : "");
        // The address links use a fixed CMS key and do not depend on the subscription type, unlike
        // serviceLinks.
        addressServiceLinks = serviceLinkHelper.getServiceLinks("dslAddressLinks");
        // The flag is the negation of the rule check: if the rules contain the young-people
        // verification entry, availability is false, otherwise true.
        youngPeopleAvailable = bind(forbiddenUseCaseService.check(), forbiddenRules -> {
            // We are only interested in YoungPeople for the purposes of this ViewModel
            return !forbiddenRules.has(ForbiddenUseCaseEnum.SUBSCRIPTION_VERIFICATION_YOUNG_PEOPLE);
        });
        // check() is called a second time here rather than sharing the earlier result, giving this
        // flag its own binding that is true only when the reserve-cancellation rule is absent.
        reserveCancellationAvailable = bind(forbiddenUseCaseService.check(), forbiddenRules -> {
            // We are only interested in Reserve Cancellation for the purposes of this ViewModel
            return !forbiddenRules.has(ForbiddenUseCaseEnum.SUBSCRIPTION_RESERVE_CANCELLATION);
        });
    }



}

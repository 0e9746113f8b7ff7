/*
 * Declares a dagger-android injector for each of twenty-five fragment types, each built as a
 * subcomponent of whatever component installs this module. Each annotated method only names a type
 * through its return value. None is ever called, and the class is never instantiated. When a
 * fragment asks for injection, it is matched by its exact class to one of these injectors. That
 * injector fills the fragment's @Inject members from the parent component's bindings plus the
 * fragment instance itself. Supporting another fragment means adding one more method of the same
 * shape.
 */
package quadalia.myo2.arch.di.module;

import quadalia.myo2.banner.more_o2.BannerMo2Fragment;
import quadalia.myo2.billing.BillNotificationsFragment;
import quadalia.myo2.billing.evn_settings.EVNDisplayFragment;
import quadalia.myo2.billing.evn_settings.EVNEnableFragment;
import quadalia.myo2.contract.ContractDSLFragment;
import quadalia.myo2.contract.ContractSIMFragment;
import quadalia.myo2.contract.cancellation.ReserveCancellationFinishFragment;
import quadalia.myo2.contract.cancellation.ReserveCancellationOverviewFragment;
import quadalia.myo2.contract.cancellation.ReserveCancellationSplashFragment;
import quadalia.myo2.contract.editContract.edit.EditContractFragment;
import quadalia.myo2.contract.editContract.list.ContractListFragment;
import quadalia.myo2.contract.tariff.CurrentTariffDetailsFragment;
import quadalia.myo2.contract.tariff.CurrentTariffSectionFragment;
import quadalia.myo2.contract.tariff.CurrentTariffSummaryFragment;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryDetailViewFragment;
import quadalia.myo2.customer.edit_modules.CDEditBillNotificationFragment;
import quadalia.myo2.customer.edit_modules.CDEditBillTypeFragment;
import quadalia.myo2.deeplink.email_login.retail.EmailLoginRetailSMSFragment;
import quadalia.myo2.help.zalvara.fragments.ContactReasonFragment;
import quadalia.myo2.help.hotline.modules.HotlineSelectNumberFragment;
import quadalia.myo2.netspeed.NetspeedCheckFragment;
import quadalia.myo2.netspeed.NetspeedInfoFragment;
import quadalia.myo2.netspeed.NetspeedMapFragment;
import quadalia.myo2.product.tariffpacks.TPPacksFragment;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentModule {

    /**
     * Takes no parameters, and the annotation lists no modules. So the injector for
     * CurrentTariffDetailsFragment sees only the fragment instance and the parent component's
     * bindings. The same holds for every method below.
     */
    @ContributesAndroidInjector
    abstract CurrentTariffDetailsFragment contributeCurrentTariffDetailsFragment();

    @ContributesAndroidInjector
    abstract CurrentTariffSectionFragment contributeCurrentTariffSectionFragment();

    @ContributesAndroidInjector
    abstract CurrentTariffSummaryFragment contributeCurrentTariffSummaryFragment();

    @ContributesAndroidInjector
    abstract HotlineSelectNumberFragment contributesHotlineSelectNumberFragment();

    @ContributesAndroidInjector
    abstract ContactReasonFragment contributesContactReasonFragment();

    /**
     * Named differently from its neighbours, but only the return type TPPacksFragment decides
     * which fragment this injector serves.
     */
    @ContributesAndroidInjector
    abstract TPPacksFragment tpPacksFragment();

    @ContributesAndroidInjector
    abstract BannerMo2Fragment contributesBannerMo2Fragment();

    @ContributesAndroidInjector
    abstract NetspeedInfoFragment contributeNetspeedInfoFragment();

    @ContributesAndroidInjector
    abstract NetspeedCheckFragment contributeNetspeedCheckFragment();

    @ContributesAndroidInjector
    abstract NetspeedMapFragment contributeNetspeedMapFragment();

    @ContributesAndroidInjector
    abstract CDEditBillTypeFragment contributeCDEditBillTypeFragment();

    @ContributesAndroidInjector
    abstract CDEditBillNotificationFragment contributeCDEditBillNotificationFragment();

    @ContributesAndroidInjector
    abstract EmailLoginRetailSMSFragment contributeEmailLoginRetailSMSFragment();

    @ContributesAndroidInjector
    abstract ReserveCancellationFinishFragment contributeReserveCancellationFinishFragment();

    @ContributesAndroidInjector
    abstract ReserveCancellationOverviewFragment contributeReserveCancellationOverviewFragment();

    @ContributesAndroidInjector
    abstract ReserveCancellationSplashFragment contributeReserveCancellationSplashFragment();

    @ContributesAndroidInjector
    abstract ThirdPartyHistoryDetailViewFragment contributeThirdPartyHistoryDetailViewFragment();

    @ContributesAndroidInjector
    abstract ContractListFragment contributeContractListFragment();

    @ContributesAndroidInjector
    abstract EditContractFragment contributeEditContractFragment();

    @ContributesAndroidInjector
    abstract ContractDSLFragment contributeContractDSLFragment();

    @ContributesAndroidInjector
    abstract ContractSIMFragment contributeContractSIMFragment();

    @ContributesAndroidInjector
    abstract BillNotificationsFragment contributeBillNotificationsFragment();

    @ContributesAndroidInjector
    abstract EVNEnableFragment contributeEVNEnableFragment();

    @ContributesAndroidInjector
    abstract EVNDisplayFragment contributeEVNDisplayFragment();

    /**
     * Each return type may appear only once. A second method returning WebBridgeFragment would put
     * the same class key into the factory map twice, which Dagger rejects as a duplicate binding.
     */
    @ContributesAndroidInjector
    abstract WebBridgeFragment contributeWebBridgeFragment();
}

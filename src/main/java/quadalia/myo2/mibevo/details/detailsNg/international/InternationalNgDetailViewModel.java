/*
 * View model for a two-tab international detail screen, one tab fed by the WZ1And2 service sources
 * and one by the WZ3And4 sources. processInit reads a usage aggregator and the initial page from
 * the bundle. It then fills or binds each tab's observable fields: data option, mobile data
 * overview, country list button title and zones, and tab text. The two commands use the injected
 * navigation service, one to open the roaming zones target for a button's zones and one to open
 * the roaming target.
 */
package quadalia.myo2.mibevo.details.detailsNg.international;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.mibevo.UsageAggregator;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;
import quadalia.myo2.mibevo.details.detailsNg.international.service.CountryListButtonTextService;
import quadalia.myo2.mibevo.details.detailsNg.international.service.DataOptionService;
import quadalia.myo2.mibevo.details.detailsNg.international.service.MobileDataService;
import quadalia.myo2.mibevo.details.detailsNg.international.service.TabTextService;

import javax.inject.Inject;

public class InternationalNgDetailViewModel extends ViewModelBase {

    private final NavigationService navigationService;

    private final MobileDataService mobileDataService;

    private final DataOptionService dataOptionService;

    private final TabTextService tabTextService;

    private final CMSResourceHelper cmsResourceHelper;

    private final CountryListButtonTextService countryListButtonTextService;

    private final ObservableField<String> footerText = new ObservableField<>();

    /**
     * Set once in processInit: true only when the bundle's initial page is WZ1_2, and false for
     * any other page or none.
     */
    private final ObservableBoolean hasSelectedTab1 = new ObservableBoolean();

    private final ObservableField<String> tab1Text = new ObservableField<>();

    /**
     * Holds the zones of the first tab's button item and is meant as the parameter of
     * countryListButton; it stays null until the bound item supplies one.
     */
    private final ObservableField<WorldZones> countryListButtonCommandParameterTab1 = new ObservableField<>();

    private final ObservableField<String> countryListButtonTextTab1 = new ObservableField<>();

    private final ObservableField<CurrentDataOption> optionFieldTab1 = new ObservableField<>();

    private final ObservableField<MobileDataOverview> mobileDataFieldTab1= new ObservableField<>();

    private final ObservableField<String> tab2Text = new ObservableField<>();

    private final ObservableField<WorldZones> countryListButtonCommandParameterTab2 = new ObservableField<>();

    private final ObservableField<String> countryListButtonTextTab2 = new ObservableField<>();

    private final ObservableField<CurrentDataOption> optionFieldTab2 = new ObservableField<>();

    private final ObservableField<MobileDataOverview> mobileDataFieldTab2 = new ObservableField<>();

    /**
     * A null parameter does nothing, for example before the button item has been bound or when the
     * item itself was null.
     */
    private final Command<WorldZones> countryListButton = new Command<WorldZones>() {
        @Override
        public void execute(WorldZones parameter) {
            if (parameter != null)
                navigationService.navigate(NavigationTargets.toRoamingZones(parameter));

        }
    };
    /**
     * Ignores its parameter and always opens the same roaming target.
     */
    private final Command priceAboardButton = new Command() {
        @Override
        public void execute(Object parameter) {
            navigationService.navigate(NavigationTargets.toRoaming());
        }
    };


    public Command getCountryListButton() {
        return countryListButton;
    }

    public ObservableField<WorldZones> getCountryListButtonCommandParameterTab1() {
        return countryListButtonCommandParameterTab1;
    }

    public ObservableField<WorldZones> getCountryListButtonCommandParameterTab2() {
        return countryListButtonCommandParameterTab2;
    }

    public ObservableField<String> getCountryListButtonTextTab1() {
        return countryListButtonTextTab1;
    }

    public ObservableField<String> getCountryListButtonTextTab2() {
        return countryListButtonTextTab2;
    }

    public ObservableField<String> getFooterText() {
        return footerText;
    }

    public ObservableBoolean getHasSelectedTab1() {
        return hasSelectedTab1;
    }

    public ObservableField<MobileDataOverview> getMobileDataFieldTab1() {
        return mobileDataFieldTab1;
    }

    public ObservableField<MobileDataOverview> getMobileDataFieldTab2() {
        return mobileDataFieldTab2;
    }

    public ObservableField<CurrentDataOption> getOptionFieldTab1() {
        return optionFieldTab1;
    }

    public ObservableField<CurrentDataOption> getOptionFieldTab2() {
        return optionFieldTab2;
    }

    public Command getPriceAboardButton() {
        return priceAboardButton;
    }

    public ObservableField<String> getTab1Text() {
        return tab1Text;
    }

    public ObservableField<String> getTab2Text() {
        return tab2Text;
    }

    /**
     * Only stores the dependencies; no service is called until processInit.
     */
    @Inject
    public InternationalNgDetailViewModel(MobileDataService mobileDataService,
                                   DataOptionService dataOptionService,
                                   TabTextService tabTextService,
                                   CMSResourceHelper cmsResourceHelper,
                                   CountryListButtonTextService countryListButtonTextService,
                                   NavigationService navigationService) {

        this.mobileDataService = mobileDataService;
        this.dataOptionService = dataOptionService;
        this.tabTextService = tabTextService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.countryListButtonTextService = countryListButtonTextService;
        this.navigationService = navigationService;
    }

    @Override
    protected void processInit(Bundle bundle) {

        super.processInit(bundle);

        // Missing keys give null, and a null bundle would throw here, so the caller must supply
        // it. The aggregator is passed to both mobile data calls exactly as read.
        UsageAggregator usageAggregator = (UsageAggregator) bundle.getSerializable("usageAggregator");

        final WorldZoneDetailPage initialWorldZonePage = (WorldZoneDetailPage) bundle.getSerializable("initialWorldZonePage");

        // Read from the CMS once and set directly, so later CMS changes do not reach this field.
        footerText.set(cmsResourceHelper.getCMSResource("usageMonitorDetailInternationalFooterText"));

        // Each bind call pairs a service source with a field and a mapping. Here the mapping is an
        // identity helper, so the field takes the source's values as they are.
        bind(dataOptionService.getOptionCardForWZ1And2(),
                optionFieldTab1,
                InternationalNgDetailViewModel::identityOptionTab1);

        bind(dataOptionService.getOptionCardForWZ3And4(),
                optionFieldTab2,
                InternationalNgDetailViewModel::identityOptionTab2);

        bind(mobileDataService.getMobileDataCardForWZ1And2(usageAggregator),
                mobileDataFieldTab1,
                InternationalNgDetailViewModel::identityMobileDataTab1);

        bind(mobileDataService.getMobileDataCardForWZ3And4(usageAggregator),
                mobileDataFieldTab2,
                InternationalNgDetailViewModel::identityMobileDataTab2);

        // Each tab binds the same button-item source twice, once mapped to its zones for the
        // command parameter and once to its title for the button text. A null item sets both
        // fields to null, which also disables navigation in countryListButton.
        bind(countryListButtonTextService.getButtonTextForWZ1And2(),
                countryListButtonCommandParameterTab1,
                item -> item == null ? null : item.getWorldZones());

        bind(countryListButtonTextService.getButtonTextForWZ1And2(),
                countryListButtonTextTab1,
                item -> item == null ? null : item.getTitle());

        // Same pairing as the first tab, using the WZ3And4 item.
        bind(countryListButtonTextService.getButtonTextForWZ3And4(),
                countryListButtonCommandParameterTab2,
                item -> item == null ? null : item.getWorldZones());

        bind(countryListButtonTextService.getButtonTextForWZ3And4(),
                countryListButtonTextTab2,
                item -> item == null ? null : item.getTitle());

        // The first tab's text is bound to a source, while the second tab's text below comes from
        // a single direct call and is not updated afterwards.
        bind(tabTextService.getTextForWZ1And2(), tab1Text, InternationalNgDetailViewModel::identityString);

        // equals is called on the constant, so a null page read from the bundle gives false
        // instead of throwing.
        hasSelectedTab1.set(WorldZoneDetailPage.WZ1_2.equals(initialWorldZonePage));

        // Set after the binds, from a synchronous call to the service.
        tab2Text.set(tabTextService.getTextForWZ3And4());
    }

    /**
     * Returns its argument unchanged; it and the helpers below are the mappings for binds whose
     * source already has the field's type.
     */
    private static CurrentDataOption identityOptionTab1(CurrentDataOption value) { return value; }

    private static CurrentDataOption identityOptionTab2(CurrentDataOption value) { return value; }

    private static MobileDataOverview identityMobileDataTab1(MobileDataOverview value) { return value; }

    private static MobileDataOverview identityMobileDataTab2(MobileDataOverview value) { return value; }

    private static String identityString(String value) { return value; }
}

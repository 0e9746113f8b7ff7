/*
 * Backs the price-list and tariff-archive screen. processInit copies the archive URL from the CMS
 * into an observable field for the view. Two commands each log a button click under the screen
 * name. One hands off to the legal-link handler; the other parses the stored URL and navigates to
 * it with ACTION_VIEW.
 */
package quadalia.myo2.help.archive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.LegalLinkHandler;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;

public class PriceTariffArchiveViewModel extends ViewModelBase {

    private static final String SCREEN_NAME = "home_help_contact_pricelist";

    private final quadalia.myo2.cms.CMSResourceHelper cmsResourceHelper;
    private final GATracker gaTracker;
    private final LegalLinkHandler legalLinkHandler;
    private final UriParser uriParser;
    private final NavigationService navigationService;

    /**
     * Starts as an empty string, so reads before processInit see "" rather than null. processInit
     * can still store null if the CMS lookup returns none.
     */
    private ObservableField<String> urlToTariffArchiveLink = new ObservableField<>("");

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // Overwrites the initial empty value with the CMS entry stored under
        // "serviceTariffsArchiveLink".
        urlToTariffArchiveLink.set(cmsResourceHelper.getCMSResource("serviceTariffsArchiveLink"));
    }

    @Inject
    public PriceTariffArchiveViewModel(CMSResourceHelper cmsResourceHelper,
                                       GATracker gaTracker,
                                       NavigationService navigationService,
                                       LegalLinkHandler legalLinkHandler,
                                       UriParser uriParser) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.legalLinkHandler = legalLinkHandler;
        this.uriParser = uriParser;
    }

    /**
     * Exposes a command created as a field initializer. The command reads gaTracker only when it
     * executes, so it does not depend on the constructor having run first.
     */
    public Command<Object> getToPriceList() {
        return toPriceList;
    }

    public Command<Object> getToTariffArchive() {
        return toTariffArchive;
    }

    public ObservableField<String> getUrlToTariffArchiveLink() {
        return urlToTariffArchiveLink;
    }


    /**
     * Logs the click under the label "home_help_contact_pricelist_current", then leaves it to the
     * legal-link handler to open the pricing link.
     */
    private final Command<Object> toPriceList = new Command<Object>() {
        @Override
        public void execute(Object argument) {
            gaTracker.trackButtonClick(SCREEN_NAME, SCREEN_NAME+"_current");
            legalLinkHandler.handlePricingLink();
        }
    };

    private final Command<Object> toTariffArchive = new Command<Object>() {
        @Override
        public void execute(Object argument) {
            // The label becomes "home_help_contact_pricelist_archive".
            gaTracker.trackButtonClick(SCREEN_NAME, SCREEN_NAME+"_archive");

            // Reads the observable at click time, so the click uses whatever value processInit or
            // a later set() left there.
            final String link = urlToTariffArchiveLink.get();
            // A null link is replaced by parsing an empty string, so uriParser.parseUri never
            // receives null.
            final Uri uri = link != null
                    ? uriParser.parseUri(link)
                    : uriParser.parseUri("");

            // Passes the screen name along with the ACTION_VIEW action and the parsed URI to the
            // navigation service.
            navigationService.navigate(Intent.ACTION_VIEW, uri, SCREEN_NAME);
        }
    };
}

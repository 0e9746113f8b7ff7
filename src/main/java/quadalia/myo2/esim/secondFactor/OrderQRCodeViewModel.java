/*
 * Builds the list of ways to continue and routes the user from the chosen one. processInit stores
 * the optional sim card from the bundle and publishes one or two items. A shop-finder entry comes
 * first unless the build is the Blau flavor, followed by a request-by-mail entry that is always
 * present. The view hands an item's tag to navigateTo, which opens the shop finder or, after a
 * tracking event, the request-letter screen with the stored card. letterReceived tracks a click
 * and opens the letter-received screen with the same card.
 */
package quadalia.myo2.esim.secondFactor;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderQRCodeViewModel extends ViewModelBase {

    /**
     * These tags are set on the items in processInit and matched case-insensitively in navigateTo,
     * so both places must use the same values.
     */
    private final String SHOPFINDER_TAG = "shopfinder";
    private final String HOTLINE_TAG = "hotline";
    private final DrawableResolver drawableAccessor;
    private final CMSResourceHelper cmsResourceHelper;
    private final NavigationService navigationService;
    private MutableLiveData<List<OrderQRCodeItem>> items = new MutableLiveData<>();
    private BuildConfigAccessor buildConfigAccessor;
    private GATracker gaTracker;
    /**
     * Stays null when the bundle lacks PARAM_SIM_CARD, and is then passed on as null to both
     * target screens.
     */
    private UnifiedSimCardModel simCardToActivate;

    @Inject
    public OrderQRCodeViewModel(DrawableResolver drawableAccessor, CMSResourceHelper cmsResourceHelper, NavigationService navigationService,
                                BuildConfigAccessor buildConfigAccessor, GATracker gaTracker) {
        this.drawableAccessor = drawableAccessor;
        this.cmsResourceHelper = cmsResourceHelper;
        this.navigationService = navigationService;
        this.buildConfigAccessor = buildConfigAccessor;
        this.gaTracker = gaTracker;
    }

    private final Command<String> navigateTo = new Command<String>() {
        @Override
        public void execute(@Nullable String parameter) {

            // A null parameter makes equalsIgnoreCase return false. Any tag other than the two
            // constants does nothing.
            if (SHOPFINDER_TAG.equalsIgnoreCase(parameter)) {
                navigationService.navigate(NavigationTargets.toShopFinder());

            } else if (HOTLINE_TAG.equalsIgnoreCase(parameter)) {
                gaTracker.trackButtonClick(getTrackScreenName(), "go_to_request_esim_code_via_postal_mail_page_link_clicked");

                navigationService.navigate(SecondFactorTargets.toRequestLetterFragment(simCardToActivate));
            }

        }
    };

    public final Command letterReceived = new Command() {
        @Override
        public void execute(@Nullable Object parameter) {
           gaTracker.trackButtonClick(getTrackScreenName(), "go_to_esim_code_already_exists_page_link_clicked");
            navigationService.navigate(SecondFactorTargets.toLetterReceivedFragment(simCardToActivate));
        }
    };

    public MutableLiveData<List<OrderQRCodeItem>> getItems() {
        return items;
    }

    public Command<String> getNavigateTo() {
        return navigateTo;
    }

    @Override
    protected void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        if (bundle != null && bundle.containsKey("PARAM_SIM_CARD")) {
            simCardToActivate = (UnifiedSimCardModel) bundle.get("PARAM_SIM_CARD");
        }

        ArrayList<OrderQRCodeItem> itemsList = new ArrayList<>();
        // Example: on the Blau flavor the list holds only the hotline item. Otherwise it holds two
        // items, with the shop finder at index 0.
        if (!buildConfigAccessor.isFlavorBlau()) {
            itemsList.add(new OrderQRCodeItem(drawableAccessor.getDrawable(R.drawable.ico_shop_default32),
                    cmsResourceHelper.getCMSResource("sfaNotPossibleEsimShopfinderHeader"),
                    cmsResourceHelper.getCMSResource("sfaNotPossibleEsimShopfinderText"), SHOPFINDER_TAG)
            );
        }

        itemsList.add(new OrderQRCodeItem(drawableAccessor.getDrawable(R.drawable.o2theme_request_letter),
                cmsResourceHelper.getCMSResource("sfaSMSReceptionNotPossibleButtonRequestCodeByMailTitle"),
                cmsResourceHelper.getCMSResource("sfaSMSReceptionNotPossibleButtonRequestCodeByMailSubtitle"), HOTLINE_TAG));

        // LiveData.setValue must be called on the main thread.
        items.setValue(itemsList);
    }

    /**
     * Returns a new LiveData on every call, unlike items, which is one shared instance. An
     * observer of an earlier result does not see later values.
     */
    public MutableLiveData<String> getLetterReceivedText() {
        MutableLiveData<String> text = new MutableLiveData<>();
        text.setValue(cmsResourceHelper.getCMSResource("sfaSMSReceptionNotPossibleButtonCodeAlreadyExistsTitle"));
        return text;
    }
}

/*
 * Backs the screen offering other ways to get a code: onLoad reads the optional SIM card and
 * publishes a list of section items, each tagged with an id string. A click on a section sends
 * that id to sectionClickListener, which picks the navigation target from it. Both click paths
 * that track analytics report the screen title before navigating, and the SIM card read in onLoad
 * is what the navigation events carry.
 */
package app.esim.secondfactor;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.resources.DrawableIds;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;

import java.util.ArrayList;
import java.util.List;

public class OrderQrCodeViewModel extends ViewModelBase {
    public final DrawableResolver imageProvider;
    public final CMSResourceHelper cmsHelper;
    public final NavigationHelper navigator;

    public final AnalyticsTracker tracker;
    /**
     * Holds the List<ItemView> set by onLoad and has no value until onLoad runs.
     */
    public final MutableLiveData items = new MutableLiveData<>();
    public final AppConfig appConfig;
    public SimCard simCard;
    public final ObservableTrigger sectionClickListener = new ObservableTrigger() {

        @Override
        public void execute(Object actionParameter) {
            onSectionClicked((String) actionParameter);
        }

        // Ids are matched ignoring case; any id other than shopfinder or hotline does nothing.
        // Only the hotline path records a click event.
        public void onSectionClicked(String id) {
            if ("shopfinder".equalsIgnoreCase(id)) {
                navigator.open(IntentFactory.openShopFinder());
            } else if ("hotline".equalsIgnoreCase(id)) {
                tracker.trackStandardClick(getScreenTitle(), "go_to_request_esim_code_via_postal_mail_page_link_clicked");
                navigator.navigate(SecureCodeEvents.requestLetterEvent(simCard));
            }
        }
    };

    /**
     * Records the click under the screen title, then navigates to the letter-received screen with
     * the stored SIM card.
     */
    public final ObservableTrigger alreadyExistsListener = new ObservableTrigger() {
        @Override
        public void execute(Object actionParameter) {
                tracker.trackStandardClick(getScreenTitle(), "go_to_esim_code_already_exists_page_link_clicked");
                navigator.navigate(SecureCodeEvents.letterReceivedEvent(simCard));
        }
    };

    public OrderQrCodeViewModel(DrawableResolver  imageProvider, CMSResourceHelper cmsHelper,
                                NavigationHelper navigator, AppConfig appConfig, AnalyticsTracker tracker) {

        this.imageProvider = imageProvider;
        this.cmsHelper = cmsHelper;
        this.navigator = navigator;
        this.appConfig = appConfig;
        this.tracker = tracker;
    }

    @Override
    public void onLoad(Bundle params) {
        super.onLoad(params);
            // Without PARAM_SIM_CARD the earlier simCard stays, possibly null.
            if (params != null && params.containsKey("PARAM_SIM_CARD")) {
                simCard = (SimCard) params.get("PARAM_SIM_CARD");
            }

            final List<ItemView> itemsList = new ArrayList<>();

            // In sandbox mode the shop finder item is left out, so the list holds one entry;
            // otherwise it holds two, with shop finder first.
            if (!appConfig.isSandboxEnabled()) {
                itemsList.add(new ItemView(imageProvider.getDrawable(DrawableIds.ico_shop_default32), cmsHelper.getString("sfaNotPossibleEsimShopfinderHeader"), cmsHelper.getString("sfaNotPossibleEsimShopfinderText"), "shopfinder"));
            }

            // The last argument is the id that sectionClickListener receives when this item is
            // clicked.
            itemsList.add( new ItemView(imageProvider.getDrawable(DrawableIds.o2theme_request_letter), cmsHelper.getString("sfaSMSReceptionNotPossibleButtonRequestCodeByMailTitle"), cmsHelper.getString("sfaSMSReceptionNotPossibleButtonRequestCodeByMailSubtitle"), "hotline")

        );
            items.setValue(itemsList);
    }

    public MutableLiveData getItems() {
        return items;
    }

    /**
     * Returns a new LiveData on each call, filled at once from CMS, not a shared field.
     */
    public MutableLiveData buildAlreadyExistsTitle() {
            MutableLiveData alreadyExistsTitle = new MutableLiveData<>();

            alreadyExistsTitle.setValue(cmsHelper.getString("sfaSMSReceptionNotPossibleButtonCodeAlreadyExistsTitle"));

            return alreadyExistsTitle;
    }

    public ObservableTrigger getSectionClickListener() {
        return sectionClickListener;
    }

}

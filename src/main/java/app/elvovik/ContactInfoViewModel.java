package app.elvovik;

import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.base.nav.LiveDataUtils;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.zalvara.api.ContactModuleType;

/**
 * ViewModel for the direct dead end shop contact feature: a single entry that opens the shop
 * finder.
 */
public class ContactInfoViewModel extends ViewModelBase implements ZalvaRa {

    public final NavigationHelper navigator;
    public final AnalyticsTracker tracker;

    /**
     * The shop entry is always offered, so content and enabled state are fixed.
     */
    public final LiveData content = LiveDataUtils.createLiveData(true);

    public final ObservableTrigger clickAction = new ObservableTrigger() {
        @Override
        public void execute(Object o) {
            tracker.trackStandardClick(getScreenName(), "to_shopfinder");
            navigator.open(IntentFactory.openShopFinder());
        }
    };

    public ContactInfoViewModel(NavigationHelper navigator, AnalyticsTracker tracker, CMSResourceHelper cmsResources, StringResourceFormatter resources) {
        this.navigator = navigator;
        this.tracker = tracker;
    }

    /**
     * Like the callback channel, the shop channel shows no help header.
     */
    @Override
    public LiveData getHelpVisible() {
        return LiveDataUtils.createLiveData(false);
    }

    @Override
    public LiveData getHelpText() {
        return LiveDataUtils.createLiveData("");
    }

    @Override
    public ContactModuleType getChannel() {
        return ContactModuleType.SHOP;
    }

    @Override
    public LiveData getContent() {
        return content;
    }

    @Override
    public LiveData getEnabled() {
        return content;
    }

    public ObservableTrigger getClickAction() {
        return clickAction;
    }
}

/*
 * Builds one ZalvaRa per contact channel from injected services and immediately calls load on it
 * with the given bundle. createStrategy first tries to read the contact name from the bundle's
 * ContactReason; only the hotline strategy receives it. Each call returns a new view model. The
 * injected services, including callbackBookingViewModel, are shared by every strategy it builds.
 */
package app.elvovik;

import android.os.Bundle;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import app.callback3.CallbackBookingViewModel;

import app.feature.FeatureManager;

import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.zalvara.api.ContactModuleType;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.help.hotline.HotlineCallHelper;
import quadalia.myo2.help.hotline.HotlineLoadService;

/**
 * Factory for creating dedicated instances of {@link ZalvaRa} for the direct dead end
 * contact feature. The only requirement is an contact channel definable by {@link ContactModuleType}.
 * All logic will be defined inside corresponding ViewModels.
 */
public class ZalvaRaFactory {

    public final AnalyticsTracker tracker;
    public final NavigationHelper navigator;
    public final HotlineLoadService hotlineService;
    public final HotlineCallHelper hotlineConfig;
    public final StringResourceFormatter resources;
    public final CallbackBookingViewModel callbackBookingViewModel;
    public final CMSResourceHelper cmsResources;
    public final FeatureManager featureManager;
    public final AppConfig appConfig;

    public ZalvaRaFactory(HotlineLoadService hotlineService, HotlineCallHelper hotlineConfig, NavigationHelper navigator, StringResourceFormatter resources, AnalyticsTracker tracker, CallbackBookingViewModel callbackBookingViewModel, FeatureManager featureManager, AppConfig appConfig, CMSResourceHelper cmsResources) {
        this.hotlineService = hotlineService;
        this.hotlineConfig = hotlineConfig;
        this.navigator = navigator;
        this.resources = resources;
        this.callbackBookingViewModel = callbackBookingViewModel;
        this.tracker = tracker;
        this.cmsResources = cmsResources;
        this.featureManager = featureManager;
        this.appConfig = appConfig;
    }

    /**
     * Returns null without calling load for any channel other than CALLBACK, SHOP and HOTLINE. A
     * null channel throws NullPointerException at the switch.
     */
    public ZalvaRa createStrategy(ContactModuleType channel, Bundle savedInstanceState) {
        ZalvaRa zalvaRa = null;
        String frontendContactName = null;
        try {
            if (savedInstanceState != null) {
                // A missing key yields null and then a NullPointerException; a value of another
                // type throws ClassCastException. Both are caught and logged at debug level and
                // leave the name null, so strategy creation continues.
                frontendContactName = ((ContactReason) savedInstanceState.get("frontend_categories_entry")).getFrontendName();
            }
        } catch (NullPointerException e) {
            //just for debugging
            AppLogger.logDebug("Error getting contact channel, bundle null");
        } catch (ClassCastException cce) {
            //just for debugging
            AppLogger.logDebug("Error getting contact channel, no castable contact reason object");
        }
        switch (channel) {
            case CALLBACK:
                zalvaRa = new CallbackContactViewModel(callbackBookingViewModel, navigator, resources, tracker);
                break;
            case SHOP:
                zalvaRa = new ContactInfoViewModel(navigator, tracker, cmsResources, resources);
                break;
            case HOTLINE:
                zalvaRa = new HotlineContactViewModel(featureManager, navigator, hotlineConfig, hotlineService, appConfig, tracker, frontendContactName);
                break;
        }
        if (zalvaRa != null) {
            // load always receives true for isRestored, whether or not a bundle was passed.
            zalvaRa.load(true, savedInstanceState);
        }
        return zalvaRa;
    }
}

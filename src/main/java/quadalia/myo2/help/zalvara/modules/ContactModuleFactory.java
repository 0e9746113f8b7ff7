/*
 * Builds the view model for one contact channel: shop, hotline or callback. Its constructor
 * receives every service those view models need, and createViewModelForContactModule passes each
 * view model the subset it uses. Before returning, it initialises the new view model with the same
 * bundle, so callers get a ready instance or null.
 */
package quadalia.myo2.help.zalvara.modules;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.api.util.location.LocationService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.ShopfinderRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.help.callback.CallbackProvider;
import quadalia.myo2.help.zalvara.api.ContactModule;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.help.hotline.HotlineLoadService;
import quadalia.myo2.logging.L;

import javax.inject.Inject;

public class ContactModuleFactory
{
    @NonNull
    private final HotlineLoadService hotlineLoadService;
    @NonNull
    private final HotlineCallService hotlineCallService;
    @NonNull
    private final NavigationService navigationService;

    @NonNull
    private final ActivityContextProvider activityContextProvider;

    @NonNull
    private final LocationService         locationService;
    @NonNull
    private final TextAccessor            textAccessor;
    @NonNull
    private final CallbackProvider        callbackProvider;
    @NonNull
    private final ColorResolver           colorAccessor;
    @NonNull
    private final GATracker gaTracker;
    @NonNull
    private final ShopfinderRepository shopfinderRepository;
    @NonNull
    private final FeatureManager  featureManager;
    @NonNull
    private final BuildConfigAccessor buildConfigAccessor;

    @Inject
    public ContactModuleFactory(@NonNull HotlineLoadService hotlineLoadService, @NonNull HotlineCallService hotlineCallService,
                                @NonNull NavigationService navigationService,
                                @NonNull ActivityContextProvider activityContextProvider,
                                @NonNull LocationService locationService,
                                @NonNull TextAccessor textAccessor,
                                @NonNull ColorResolver colorAccessor,
                                @NonNull GATracker gaTracker,
                                @NonNull ShopfinderRepository shopfinderRepository,
                                @NonNull CallbackProvider callbackProvider,
                                @NonNull FeatureManager featureManager,
                                @NonNull BuildConfigAccessor buildConfigAccessor)
    {
        this.hotlineLoadService = hotlineLoadService;
        this.hotlineCallService     = hotlineCallService;
        this.navigationService = navigationService;
        this.activityContextProvider = activityContextProvider;
        this.locationService      = locationService;
        this.textAccessor         = textAccessor;
        this.callbackProvider     = callbackProvider;
        this.colorAccessor        = colorAccessor;
        this.gaTracker = gaTracker;
        this.shopfinderRepository = shopfinderRepository;
        this.featureManager = featureManager;
        this.buildConfigAccessor = buildConfigAccessor;
    }

    /**
     * Returns null when the channel matches none of the three handled cases.
     */
    @Nullable
    public ContactModuleViewModel createViewModelForContactModule(ContactModule requestedContactChannel, @Nullable Bundle bundle)
    {
        ContactModuleViewModel contactModuleViewModel = null;

        // Only the hotline view model uses this name; it stays null when the bundle holds no
        // usable entry.
        String              frontendCategoryName = null;

        try
        {
            // A null bundle or a missing key ends in a NullPointerException, and an entry of
            // another type ends in a ClassCastException; both are logged and the name stays null,
            // so creation goes on.
            ContactReasonsEntry contactReasonsEntry = (ContactReasonsEntry) bundle.get("frontend_categories_entry");
            frontendCategoryName = contactReasonsEntry.getFrontendName();
        }
        catch (NullPointerException e)
        {
            L.e("Error getting contact channel, bundle null");
        }
        catch (ClassCastException e)
        {
            L.e("Error getting contact channel, no castable contact reason object");
        }

        // Any other enum value leaves contactModuleViewModel null.
        switch(requestedContactChannel)
        {
            case SHOP:
                contactModuleViewModel = new ShopViewModel(textAccessor, colorAccessor, navigationService, locationService, gaTracker, shopfinderRepository, featureManager);
                break;
            case HOTLINE:
                contactModuleViewModel = new HotlineViewModel(featureManager, navigationService, hotlineCallService, hotlineLoadService, buildConfigAccessor, gaTracker, frontendCategoryName);
                break;
            case CALLBACK:
                contactModuleViewModel = new CallbackViewModel(callbackProvider, navigationService, textAccessor, gaTracker);
                break;
        }

        if (contactModuleViewModel != null)
        {
            // The full bundle is passed on, so CallbackViewModel reads the category entry itself
            // rather than this factory's extracted name.
            contactModuleViewModel.init(true, bundle);
        }

        return contactModuleViewModel;
    }
}

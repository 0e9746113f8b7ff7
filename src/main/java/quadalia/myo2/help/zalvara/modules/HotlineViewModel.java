/*
 * Serves as the view model for the hotline contact module: most getters pass through LiveData from
 * the hotline load service, covering closed state, occupancy, status texts and whether load
 * entries exist. processInit copies three of those LiveData references into fields, so isClosed
 * and the occupancy getters return null until it has run. The load-screen command first logs a
 * tracking event that includes the optional contact channel. It then navigates using the load
 * service's reason request and its current result value. Calling goes through the hotline call
 * service, which receives the screen name for tracking.
 */
package quadalia.myo2.help.zalvara.modules;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_datamodels.help.OccupancyLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.help.zalvara.api.ContactModule;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.help.hotline.HotlineLoadService;
import quadalia.myo2.help.hotline.modules.HotlineInfoViewModel;

public class HotlineViewModel extends HotlineInfoViewModel implements ContactModuleViewModel {

    /**
     * Ends with a space because the contact channel is appended directly to form the event action,
     * so channel "chat" gives "click - contact channel chat".
     */
    public static final String CLICK_CONTACT_CHANNEL = "click - contact channel ";
    public static final String FAQ_FEEDBACK_CONTACT_CHANNEL = "faq_feedback_contact_channel";

    public static final String DYNAMIC_FA_QS_ITEM = "dynamicFAQs_item";

    @NonNull
    private final NavigationService navigationService;
    @NonNull
    private final HotlineCallService hotlineCallService;
    @NonNull
    private final HotlineLoadService hotlineLoadService;
    @NonNull
    private final GATracker gaTracker;

    /**
     * Assigned only in processInit and null before it runs, as are the two occupancy fields below.
     */
    private LiveData<Boolean> isClosed;

    private LiveData<OccupancyLevel> currentOccupancyLevel;
    private LiveData<String> currentOccupancyText;

    /**
     * The navigation target is built from the load service's reason request and current result
     * value, read at execute time.
     */
    private final Command<String> toHotlineLoad = new Command<String>() {
        @Override
        public void execute(String reason) {
            navigateToHotlineLoad(reason);
        }

        // When no contact channel was supplied, the event action is null rather than the bare
        // prefix; the FAQ item constant is passed both as label and as the last argument.
        private void navigateToHotlineLoad(String reason) {
            // Track event
            gaTracker.trackEvent(FAQ_FEEDBACK_CONTACT_CHANNEL, contactChannel != null ? CLICK_CONTACT_CHANNEL + contactChannel : null, DYNAMIC_FA_QS_ITEM, null, DYNAMIC_FA_QS_ITEM);

            // navigate to hotline load
            navigationService.navigate(
                    NavigationTargets.toHotlineLoad(hotlineLoadService.getReasonRequest(), hotlineLoadService.getResultData().getValue()));
        }
    };

    /**
     * Forwards to the inherited navigateToCallback and ignores the command argument.
     */
    private final Command<Object> toCallback = new DelegateCommand<>(o -> navigateToCallback());

    private String contactChannel;

    public HotlineViewModel(@NonNull FeatureManager featureManager, @NonNull NavigationService navigationService,
                             @NonNull HotlineCallService hotlineCallService, @NonNull HotlineLoadService hotlineLoadService,
                             @NonNull BuildConfigAccessor buildConfigAccessor, @NonNull GATracker gaTracker, @Nullable String contactChannel) {
        // The parent receives the same services; this class keeps its own references so its
        // getters and commands can use them directly.
        super(featureManager, navigationService, hotlineCallService, hotlineLoadService, gaTracker, buildConfigAccessor);
        this.navigationService = navigationService;
        this.hotlineCallService = hotlineCallService;
        this.hotlineLoadService = hotlineLoadService;
        this.gaTracker = gaTracker;
        // Nullable; when null, tracking events from the load command carry no action.
        this.contactChannel = contactChannel;
    }

    @NonNull
    @Override
    public ContactModule getModule() {
        return ContactModule.HOTLINE;
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        // The parent initialisation runs first, and only then are the LiveData fields taken from
        // the load service.
        super.processInit(savedInstanceState);

        // closed state
        isClosed = hotlineLoadService.getClosedFlag();

        //Occupancy
        currentOccupancyLevel = hotlineLoadService.getOccupancyLevel();
        currentOccupancyText = hotlineLoadService.getOccupancyLevelText();
    }

    @NonNull
    @Override
    public LiveData<Boolean> shouldBeShown() {
        return hotlineLoadService.getHasHotlineInfo();
    }

    @NonNull
    @Override
    public LiveData<Boolean> isClosed() {
        return isClosed;
    }

    @NonNull
    public LiveData<OccupancyLevel> getCurrentOccupancyLevel() {
        return currentOccupancyLevel;
    }

    @NonNull
    public LiveData<String> getCurrentOccupancyText() {
        return currentOccupancyText;
    }

    /**
     * Returns the same instance as getToHotlineLoad, exposed with a wildcard type.
     */
    @NonNull
    public Command<?> getClickOnGoToHotline() {
        return getToHotlineLoad();
    }

    @NonNull
    @Override
    public Command<Object> getToCallback() {
        return toCallback;
    }

    @NonNull
    @Override
    public LiveData<Boolean> shouldBeShownOnFaq() {
        // FAQ visibility follows the general rule, so the module shows whenever the load service
        // reports hotline info.
        return shouldBeShown();
    }

    @NonNull
    @Override
    public LiveData<String> getDisclaimer() {
        // The disclaimer shown is the phone number text from the load service.
        return hotlineLoadService.getPhoneNumberText();
    }

    @NonNull
    public LiveData<String> getClosesToday() {
        return hotlineLoadService.getStatusMessage();
    }

    /**
     * The load getters here map interface names onto differently named service data: status text
     * becomes the title and occupancy text becomes the waiting time.
     */
    @Override
    @NonNull
    public LiveData<CurrentHotlineLoad> getCurrentHotlineLoad() {
        return hotlineLoadService.getOccupancyStatus();
    }

    @Override
    public LiveData<Spanned> getCurrentLoadTitle() {
        return hotlineLoadService.getStatusText();
    }

    @Override
    public LiveData<Spanned> getCurrentWaitingTime() {
        return hotlineLoadService.getOccupancyText();
    }

    @Override
    public LiveData<Boolean> getHasHotlineLoadData() {
        return hotlineLoadService.getHasLoadEntries();
    }

    @NonNull
    public Command<Object> getCallHotline() {
        // The command is requested from the call service on every call, with this screen's
        // tracking name.
        return hotlineCallService.getCallHotlineCommand(getTrackScreenName());
    }

    @NonNull
    public Command<String> getToHotlineLoad() {
        return toHotlineLoad;
    }

}

/*
 * Backs the contact-options screen: processInit takes an optional call reason and waiting time
 * from the init bundle and hands both to HotlineLoadService, whose LiveData the getters expose
 * unchanged for binding. Two commands let the view choose between calling the hotline and
 * requesting a callback; each logs a button click on GATracker before navigating. refresh forwards
 * to the service and binds its result, so the load status shown comes from the service rather than
 * from state kept here.
 */
package quadalia.myo2.help.hotline.modules;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.help.hotline.CmsFaqLink;
import quadalia.myo2.help.hotline.CurrentHotlineLoad;
import quadalia.myo2.help.hotline.HotlineCallService;
import quadalia.myo2.help.hotline.HotlineLoadService;
import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineWaitingTime;

import javax.inject.Inject;

public class HotlineInfoViewModel extends ViewModelBase {

    /**
     * SCREEN_NAME is the screen name for click tracking and also the source passed to the call
     * command; the other two are button names.
     */
    public static final String SCREEN_NAME = "contact_strategy_options";
    public static final String TO_HOTLINE = "to_hotline";
    public static final String TO_CALLBACK = "to_callback";

    @NonNull
    private final FeatureManager featureManager;

    @NonNull
    private final NavigationService navigationService;

    @NonNull
    private final HotlineCallService hotlineCallService;

    @NonNull
    private final HotlineLoadService hotlineLoadService;

    @NonNull
    private final GATracker gaTracker;

    @NonNull
    private final BuildConfigAccessor buildConfigAccessor;

    /**
     * Set only in processInit; stays null before then or when the bundle lacks a
     * HotlineCallReason.
     */
    @Nullable
    private HotlineCallReason hotlineCallReason;

    /**
     * Both commands ignore their argument.
     */
    private final Command<Object> toCallback = new DelegateCommand<>(nothing -> navigateToCallback());
    private final Command<Object> toHotline = new DelegateCommand<>(nothing -> navigateToHotline());

    @Inject
    public HotlineInfoViewModel(@NonNull final FeatureManager featureManager,
                                @NonNull final NavigationService navigationService,
                                @NonNull final HotlineCallService hotlineCallService,
                                @NonNull final HotlineLoadService hotlineLoadService,
                                @NonNull final GATracker gaTracker,
                                @NonNull final BuildConfigAccessor buildConfigAccessor){
        this.featureManager = featureManager;
        this.navigationService = navigationService;
        this.hotlineCallService = hotlineCallService;
        this.hotlineLoadService = hotlineLoadService;
        this.gaTracker = gaTracker;
        this.buildConfigAccessor = buildConfigAccessor;
    }

    private void navigateToHotline(){
        // Tracking comes first, so the click is logged on both branches.
        gaTracker.trackButtonClick(SCREEN_NAME, TO_HOTLINE);
        // The reason screen is chosen only when isFlavorO2Pure() is true and a reason with a
        // nonzero id was passed in; a reason with id 0, such as EMPTY, or no reason at all, falls
        // through to calling directly.
        if (buildConfigAccessor.isFlavorO2Pure() && hotlineCallReason != null && hotlineCallReason.hasReason()) {
            navigationService.navigate(NavigationTargets.toHotlineCallWithReason(hotlineCallReason));
        } else {
            // Runs the service's call command for this screen with a null argument.
            hotlineCallService.<String>getCallHotlineCommand(SCREEN_NAME).execute(null);
        }

    }

    @NonNull
    public LiveData<Boolean> getClosed() {
        return hotlineLoadService.getClosedFlag();
    }

    @NonNull
    public LiveData<CurrentHotlineLoad> getCurrentHotlineLoad() {
        return hotlineLoadService.getOccupancyStatus();
    }

    public LiveData<Spanned> getCurrentLoadHint() {
        return hotlineLoadService.getHintText();
    }

    public LiveData<Spanned> getCurrentLoadTitle() {
        return hotlineLoadService.getStatusText();
    }

    /**
     * Exposes the service's occupancy text under the waiting-time name.
     */
    public LiveData<Spanned> getCurrentWaitingTime() {
        return hotlineLoadService.getOccupancyText();
    }

    public CmsFaqLink getFaqLink() {
        return hotlineLoadService.getFaqLink();
    }

    public LiveData<Boolean> getHasHotlineLoadData() {
        return hotlineLoadService.getHasLoadEntries();
    }

    @NonNull
    public LiveData<Boolean> getShouldShowCallButtons() {
        return hotlineLoadService.getAvailableFlag();
    }

    @NonNull
    public Command<Object> getToCallback() {
        return toCallback;
    }

    @NonNull
    public Command<Object> getToHotline() {
        return toHotline;
    }

    protected void navigateToCallback() {
        gaTracker.trackButtonClick(SCREEN_NAME, TO_CALLBACK);
        // Unlike the hotline path, the callback path has no flavor or reason check.
        navigationService.navigate(NavigationTargets.toCallbackEngine(true));
    }

    /**
     * Reads two optional extras and always calls setHotlineInfo, even when both are null.
     */
    @Override
    protected void processInit(@Nullable Bundle initState) {
        super.processInit(initState);
        // The instanceof check turns a missing or differently typed extra into null instead of a
        // ClassCastException; the value is kept in the field for navigateToHotline.
        hotlineCallReason = initState != null && initState.get("hotline_call_reason") instanceof HotlineCallReason ? (HotlineCallReason) initState.get("hotline_call_reason") : null;
        HotlineWaitingTime hotlineWaitingTime = initState != null && initState.get("hotline_waiting_time") instanceof HotlineWaitingTime ? (HotlineWaitingTime) initState.get("hotline_waiting_time") : null;
        // The service receives the same reason the commands later use.
        hotlineLoadService.setHotlineInfo(hotlineCallReason, hotlineWaitingTime);
    }

    @Override
    public void refresh(final boolean force) {
        super.refresh(force);
        // The force flag passes through unchanged, and the service's refresh result is handed to
        // bindRefresh.
        bindRefresh(hotlineLoadService.refresh(force));
    }
}

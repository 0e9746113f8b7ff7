/*
 * Drives the editor for one consent group. init takes the group from the bundle, publishes it in
 * groupLiveData and derives a master value in revokeLiveData, which is true only when every
 * non-deprecated item is granted. Item and option callbacks feed their changes back into
 * updateGroupState. A change in the master value that does not come from recomputation marks the
 * group as wholly revoked or not, and can set every item to not granted. The flags skipNextUpdate
 * and suppressMasterToggle mark the changes that come from recomputation. Saving sends either a
 * whole-group revoke or the full edited group, then shows a dialog and leaves the screen.
 */
package consent.settings;

import app.resources.ResourceIds;

import app.resources.StringResourceIds;

import app.params.ParamKey;

import app.params.ParamSet;

import app.navigation.NavigationHelper;

import dialogs.DialogService;

import analytics2.AnalyticsTracker;

import consents.BaseConsentSettingsViewModel;

import app.consents.ConsentSettingsSource;

import app.consents.ConsentsRevokeSource;

import app.consents.MarkupFormatter;

import app.consent4.ConsentDetails;

import app.consent4.ConsentFilter;

import app.consent4.ConsentGroup;

import app.consent4.ConsentItem;

import app.consent4.ConsentOption;

import app.base.nav.NavResult;

import action.model.FilteredTrigger;

import action.model.ObservableTrigger;

import app.feature.FeatureManager;

import analytics3.AppLogger;

import app.support.ContentFragmentAccessor;

import viewstate.ViewStates;

import streams.CollectionStreams;

import java9.util.Optional;

import java9.util.stream.StreamSupport;

import quadalia.myo2.app_navigation.SubscriptionManager;

import quadalia.myo2.app_requests._urls.Box7;

import quadalia.myo2.arch.api.util.ApiResponse;

import quadalia.myo2.arch.api.util.LiveDataCacheManager;

import quadalia.myo2.arch.services.ActivityTracker;

import quadalia.myo2.arch.services.CustomerFeatureFilter;

import quadalia.myo2.arch.services.NavDrawerStateMonitor;

import quadalia.myo2.arch.services.StringResourceFormatter;

import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService;

import quadalia.myo2.utils.DefaultValues;

import org.hitogo.alert.core.Alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ConsentSettingsViewModel extends BaseConsentSettingsViewModel
{
    /**
     * Holds the group being edited; onGroupChanged observes it, and both callback classes read it
     * back when they recompute.
     */
    public final MutableLiveData<ConsentGroup> groupLiveData = new MutableLiveData<>();
    /**
     * Master value, written by updateGroupState as "all non-deprecated items granted";
     * onRevokeChanged stores its negation as the group's revokedWholeGroup flag.
     */
    public final MutableLiveData<Boolean> revokeLiveData = new MutableLiveData<>();
    
    /**
     * Last master value seen by onRevokeChanged; it tells whether a new value is a real change and
     * picks the tracking event name.
     */
    public boolean revoked = false;
    /**
     * While false, onRevokeChanged returns before touching any item. onGroupChanged and
     * RevokedGroupCallback set it false ahead of a recompute, and onRevokeChanged sets it back to
     * true whenever it reaches that check.
     */
    public boolean suppressMasterToggle = true;
    /**
     * Set ahead of a master value that must not be tracked or written to revokedWholeGroup;
     * onRevokeChanged consumes it once.
     */
    public boolean skipNextUpdate = false;
    public String subscriptionId;
    public String groupName;
    /**
     * Handle that progressProvider returns for the master-toggle resource when the value goes
     * false, and that is passed back when it goes true; it stays null until the first false.
     */
    public ViewStates loadingHandle;
    
    public final ComsCmsService cmsService2;
    public final ContentFragmentAccessor progressProvider;
    public final ActivityTracker contextProvider;
    public final StringResourceFormatter stringResourceFormatter;
    public final ConsentsRevokeSource revokeApi;
    public final DialogService dialogBuilder;
    public final LiveDataCacheManager cacheManager;
    public final NavDrawerStateMonitor consentChecker;
    public final ObservableTrigger toggleHandler;
    
    public ConsentSettingsViewModel(
            final FeatureManager featureManager,
            final ConsentSettingsSource consentSettingsSource,
            final ConsentsRevokeSource revokeSource,
            final SubscriptionManager subscriptionManager,
            final NavigationHelper deps,
            final AnalyticsTracker tracker,
            final ActivityTracker contextProvider,
            final DialogService dialogService,
            final NavDrawerStateMonitor consentChecker,
            final ComsCmsService cmsService2,
            final ContentFragmentAccessor progressProvider,
            final LiveDataCacheManager cacheManager,
            final CustomerFeatureFilter customerFeatureFilter,
            final StringResourceFormatter stringResourceFormatter
    )
    {
        super(featureManager, subscriptionManager, consentSettingsSource, tracker, deps, customerFeatureFilter, cmsService2, stringResourceFormatter);
    
        this.revokeApi = revokeSource;
        this.contextProvider = contextProvider;
        this.dialogBuilder = dialogService;
        this.consentChecker = consentChecker;
        this.cmsService2 = cmsService2;
        this.progressProvider = progressProvider;
        this.cacheManager = cacheManager;
        // Pairs onRevokeToggled, which saves, with a condition that asks consentChecker whether
        // its view state changed.
        this.toggleHandler = new FilteredTrigger(
                this::onRevokeToggled,
                o -> isConsentGranted(consentChecker)
        );
        this.stringResourceFormatter = stringResourceFormatter;
    }
    
    public String getSubscriptionId()
    {
        return subscriptionId;
    }
    
    public String getGroupName()
    {
        return groupName;
    }
    
    public LiveData getGroupData()
    {
        return groupLiveData;
    }
    
    public MutableLiveData getRevokeLiveData()
    {
        return revokeLiveData;
    }
    
    public ObservableTrigger getToggleHandler()
    {
        return toggleHandler;
    }
    
    @Override
    public void init(final Bundle bundle)
    {
        super.init(bundle);
        
        // A null bundle, or anything but a ConsentGroup under EXTRA_GROUP, counts as no group.
        final ConsentGroup group = bundle != null && bundle.getSerializable("EXTRA_GROUP") instanceof ConsentGroup
                ? (ConsentGroup) bundle.getSerializable("EXTRA_GROUP")
                : null;
        
        // Without a group nothing is published or observed, and getGroupId later returns null.
        if (group == null)
        {
            return;
        }
        
        subscriptionId = cmsService2.findGroupConfigValue(group.getId());
        groupName = cmsService2.findGroupConfigText(group.getId());
        groupLiveData.setValue(group);
        observeAndTrack(groupLiveData, this::onGroupChanged);
        // Set before the revoke observer is attached, so the first master value that reaches
        // onRevokeChanged is neither tracked nor written into revokedWholeGroup. Example: a fully
        // granted group gives true while revoked is still false, so the change is real, but the
        // flag swallows it.
        skipNextUpdate = true;
        observeAndTrack(revokeLiveData, this::onRevokeChanged);
    }
    
    /**
     * Request for a regular save: the whole edited group is the body, keyed by the current
     * subscription rather than by the subscriptionId field.
     */
    public final ParamSet buildUpdateRequest()
    {
        final ConsentGroup group = groupLiveData.getValue();
        return ParamSet.builder()
                .withBody(group)
                .putString(ParamKey.SUBSCRIPTION_ID, subscriptions.getCurrentSubscriptionId());
    }
    
    /**
     * Request for a whole-group revoke: only a filter for the group id is sent. It expects
     * groupLiveData to hold a group, and saveConsent calls it only after checking that.
     */
    public final ParamSet buildConsentGroupRequest()
    {
        final String id = groupLiveData.getValue().getId();
        final ConsentFilter filter = ConsentFilter.forConsentGroup(id);
        return ParamSet.builder()
                .withBody(filter)
                .putString(ParamKey.SUBSCRIPTION_ID, subscriptions.getCurrentSubscriptionId());
    }
    
    @Override
    public NavResult getDialogMode(final boolean discardChanges)
    {
        // With pending changes, a non-dismissible dialog is shown and navigation is held back.
        // Only Yes goes back, through onRevokeConfirmClicked; No only records the cancel.
        if (discardChanges)
        {
            dialogBuilder.create().asDialogAlert()
                    .setTitle(StringResourceIds.Generic_AskDiscardTitle)
                    .addText(StringResourceIds.consent_settings_editor_discard_changes_text)
                    .asDismissible(false)
                    .addButton(
                            dialogBuilder.create().asTextButton()
                                    .addText(StringResourceIds.Generic_MsgButtonNo)
                                    .setButtonListener(this::onRevokeCancelClicked)
                                    .build()
                    )
                    .addButton(
                            dialogBuilder.create().asTextButton()
                                    .addText(StringResourceIds.Generic_MsgButtonYes)
                                    .setButtonListener(this::onRevokeConfirmClicked)
                                    .build()
                    )
                    .show();
            return NavResult.DO_NOT_GO_BACK;
        }
        
        return super.getDialogMode(discardChanges);
    }
    
    public final void onRevokeCancelClicked(final Alert alert, final Object object)
    {
        tracker.trackEvent(
                "consent_settings",
                "consent_settings_dismiss_change_cancel_clicked",
                getGroupId()
        );
    }
    
    public final void onRevokeConfirmClicked(final Alert alert, final Object object)
    {
        tracker.trackEvent(
                "consent_settings",
                "consent_settings_dismiss_change_ok_clicked",
                getGroupId()
        );
        navigator.goBack();
    }
    
    /**
     * The endpoint is chosen by the group's revokedWholeGroup flag. A missing group also takes the
     * regular update path, with a null body.
     */
    public final void saveConsent()
    {
        tracker.trackEvent(
                "consent_settings",
                "consent_settings_save_clicked",
                getGroupId()
        );
        
        if (groupLiveData.getValue() != null && groupLiveData.getValue().getRevokedWholeGroup())
        {
            observeOnce(revokeApi.putData(buildConsentGroupRequest()), this::onRevokeSuccess);
        }
        else
        {
            observeOnce(consentSettingsSource.putData(buildUpdateRequest()), this::onUpdateSuccess);
        }
    }
    
    /**
     * Order matters. The title and master value are refreshed first, with suppressMasterToggle
     * cleared so the recomputed value is not pushed onto the items. Callbacks are then attached to
     * every item and option. A second recompute runs 200 ms later, after consentChecker refreshes.
     */
    public final void onGroupChanged(final ConsentGroup group)
    {
        updateTitle(group);
        suppressMasterToggle = false;
        updateGroupState(group);
        observeChildren(group);
        
        new Handler().postDelayed(this::onDelayedRefresh, 200);
    }
    
    /**
     * Handles each master value in two independent steps. First, a real change not flagged by
     * skipNextUpdate is written, negated, into revokedWholeGroup and tracked. Second, only a real
     * change that arrives while suppressMasterToggle is true reaches the items: false captures a
     * progress handle and ungrants every non-deprecated item, and true passes the saved handle
     * back. Both flags reset along the way, so each one suppresses at most one call.
     */
    public final void onRevokeChanged(final Boolean value)
    {
        // Example: with revoked false, a value of true gives valueChanged true. A second true
        // gives false, which only clears both flags.
        boolean valueChanged = DefaultValues.isTrue(value) != revoked;
        revoked = DefaultValues.isTrue(value);
        
        if (skipNextUpdate || !valueChanged)
        {
            skipNextUpdate = false;
        }
        else
        {
            final ConsentGroup group = (ConsentGroup) getGroupData().getValue();
            if (group != null)
            {
                AppLogger.logInfo("Now updating revokedWholeGroup to " + !DefaultValues.isTrue(revokeLiveData.getValue()));
                group.setRevokedWholeGroup(!revokeLiveData.getValue());
            }
            
            AppLogger.logInfo(getRevokeEventName());
            tracker.trackEvent(
                    "consent_settings",
                    getRevokeEventName(),
                    getGroupId()
            );
        }
        
        if (!suppressMasterToggle || !valueChanged)
        {
            suppressMasterToggle = true;
            return;
        }
        
        if (!value)
        {
            loadingHandle = progressProvider.getContentFragment(ResourceIds.consent_settings_editor_master_toggle);
            
            // Items outside getNotDeprecatedItems keep their grant.
            Optional.ofNullable(groupLiveData.getValue())
                    .map(ConsentGroup::getNotDeprecatedItems)
                    .stream()
                    .flatMap(StreamSupport::stream)
                    .forEach(item -> applyGrant(value, (ConsentItem) item));
        }
        else if (loadingHandle != null)
        {
            progressProvider.setContentFragment(loadingHandle, ResourceIds.consent_settings_editor_master_toggle);
        }
    }
    
    /**
     * Attaches a RevokedGroupCallback to the item, and a ChildGrantCallback bound to that item as
     * parent to each of its channel, data type, product type and purpose options.
     */
    public final void subscribeGroup(final ConsentItem item)
    {
        item.addOnPropertyChangedCallback(new RevokedGroupCallback(this));
        
        CollectionStreams.concatCollections(
                item.getChannels(),
                item.getDataTypes(),
                item.getProductTypes(),
                item.getPurposeTypes()
        ).forEach(o -> subscribeChildren(item, (ConsentOption) o));
    }
    
    /**
     * Falls back to an empty title when the group, its details or its header is missing, and does
     * nothing when the current context is not an Activity.
     */
    public final void updateTitle(final ConsentGroup group)
    {
        final Context context = contextProvider.getCurrentContext();
        if (context instanceof Activity)
        {
            // note: cast is already ensured by if statement
            ((Activity) context).setTitle(
                    MarkupFormatter.toSpanned(
                            Optional.ofNullable(group)
                                    .map(ConsentGroup::getDetails)
                                    .map(ConsentDetails::getHeader)
                                    .orElse("")
                    )
            );
        }
    }
    
    /**
     * Runs 200 ms after a group change. It refreshes consentChecker's view-state monitoring, then
     * recomputes the master value from the current group.
     */
    public final void onDelayedRefresh()
    {
        consentChecker.updateViewStateMonitoring2();
        updateGroupState(groupLiveData.getValue());
    }
    
    /**
     * allMatch on an empty stream is true, so a null group, or one with no non-deprecated items,
     * gives true. Example: item A granted and item B not gives false, which also sets
     * skipNextUpdate so that value is not tracked as a revoke. toggleHandler observers are
     * notified before the update and again 100 ms after it.
     */
    public final void updateGroupState(final ConsentGroup group)
    {
        toggleHandler.notifyObservers();
        
        final boolean allGranted = Optional.ofNullable(group)
                .map(ConsentGroup::getNotDeprecatedItems)
                .stream()
                .flatMap(StreamSupport::stream)
                .allMatch(ConsentItem::isGranted);
        
        if (!allGranted)
        {
            skipNextUpdate = true;
        }
        
        revokeLiveData.setValue(allGranted);
        
        new Handler().postDelayed((Runnable) toggleHandler::notifyObservers, 100);
    }
    
    /**
     * Walks the same non-deprecated items as updateGroupState; a null group attaches nothing.
     */
    public final void observeChildren(final ConsentGroup group)
    {
        Optional.ofNullable(group)
                .map(ConsentGroup::getNotDeprecatedItems)
                .stream()
                .flatMap(StreamSupport::stream)
                .forEach(item -> subscribeGroup((ConsentItem) item));
    }
    
    public final void subscribeChildren(final ConsentItem parent, final ConsentOption item)
    {
        item.addOnPropertyChangedCallback(new ChildGrantCallback(this, parent));
    }
    
    /**
     * On a usable response, drops the cached entry for the consent settings URL and shows a
     * non-dismissible dialog whose OK leaves the screen. An unusable response shows nothing here.
     */
    public final void showSaveResult(final boolean saveConsentWasSuccessful)
    {
        if (saveConsentWasSuccessful)
        {
            cacheManager.invalidate(Box7.makeId(Box7.getConsentSettingsUrl()));
            dialogBuilder.create().asDialogAlert()
                    .setTitle(StringResourceIds.consent_settings_successfully_saved_title)
                    .addText(StringResourceIds.consent_settings_successfully_saved_text)
                    .asDismissible(false)
                    .addButton(
                            dialogBuilder.create().asTextButton()
                                    .addText(StringResourceIds.Generic_MsgButtonOK)
                                    .setButtonListener(this::onSavedOk)
                                    .build()
                    )
                    .show();
        }
    }
    
    /**
     * Called with whatever response arrives; isUsable decides whether the success dialog appears.
     */
    public final void onUpdateSuccess(final ApiResponse response)
    {
        showSaveResult(response.isUsable());
    }
    
    /**
     * Same handling as onUpdateSuccess, for the whole-group revoke call.
     */
    public final void onRevokeSuccess(final ApiResponse response)
    {
        showSaveResult(response.isUsable());
    }
    
    public final void onSavedOk(final Alert alert, final Object object)
    {
        tracker.trackEvent(
                "consent_settings",
                "consent_settings_saved_ok_clicked",
                getGroupId()
        );
        navigator.goBack();
    }
    
    /**
     * Serves as the tracking label in every event; null when no group is loaded.
     */
    public final String getGroupId()
    {
        return groupLiveData.getValue() != null
                ? groupLiveData.getValue().getId()
                : null;
    }
    
    private void onRevokeToggled(final Object object)
    {
        saveConsent();
    }
    
    /**
     * Reads revoked after onRevokeChanged has updated it. True, meaning the master value now
     * reports all granted, maps to the revoke_off event; false maps to revoke_on.
     */
    public final String getRevokeEventName()
    {
        return revoked
                ? "consent_settings_revoke_off_clicked"
                : "consent_settings_revoke_on_clicked";
    }
    
    /**
     * Any value that DefaultValues.isTrue does not accept sets the item to not granted.
     */
    public static void applyGrant(final Boolean value, final ConsentItem item)
    {
        item.setGranted(DefaultValues.isTrue(value));
    }
    
    /**
     * Condition used by toggleHandler; it delegates to consentChecker's view-state change check.
     */
    public static Boolean isConsentGranted(final NavDrawerStateMonitor consentChecker)
    {
        return consentChecker.isViewStateChanged2();
    }
}

/*
 * Drives the screen that edits one consent group. It reads the group from the launch extras,
 * exposes it through LiveData, and keeps a master flag, isAnyGranted, in step with the items'
 * granted states. Property callbacks on features and items recompute that flag, and an observer on
 * the flag then either marks the whole group as revoked and clears every item, or restores a saved
 * master-toggle view snapshot. The shared booleans mayCascadeUpdate, preventSetAllRevoked and
 * wasAnyGranted decide which of those reactions a given change triggers. Saving sends either a
 * group revoke or the full edited group, and a success dialog closes the screen.
 */
package quadalia.myo2.customer.coms.nativefrontend.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_utils.ViewStateService;
import viewstate.ViewStates;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.ForbiddenUseCaseService;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.services.ViewStateTrackingService;
import quadalia.myo2.arch.streams.NullSafe;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsRepository;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel;
import quadalia.myo2.customer.coms.nativefrontend.ConsentsRevokeRepository;
import quadalia.myo2.customer.coms.nativefrontend.cms.ComsCmsService;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentFeature;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroupDetails;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentRevoke;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.UnboxUtil;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Extends the shared consent settings view model, reusing its repository, tracker, navigation and
 * subscription selector, and adds the editing of a single group.
 */
public class ConsentSettingsEditorViewModel extends ConsentSettingsViewModel {
    /**
     * Bundle key under which processInit expects a Serializable ConsentGroup.
     */
    public static final String EXTRA_GROUP = "EXTRA_GROUP";
    private static final String SCREEN_NAME = "consent_settings";
    /**
     * Runs performUpdate and can execute only while viewStateTrackingService reports a changed
     * view state.
     */
    private final Command<Object> save;

    /**
     * Filled from the CMS group config by group id in processInit; it stays null when no group
     * arrives in the extras, and so does revokeAllText.
     */
    private String editorTitle;
    /**
     * The group being edited. The callbacks change its items in place, so the object saved by
     * getUpdateParameter carries every toggle made on screen.
     */
    private final MutableLiveData<ConsentGroup> currentGroup = new MutableLiveData<>();
    /**
     * True when at least one item of the current group is granted. It is exposed as
     * MutableLiveData through getIsAnyGranted, and every write reaches the observer bound in
     * processInit.
     */
    private final MutableLiveData<Boolean> isAnyGranted = new MutableLiveData<>();

    /*
     * Whether any item of the group was granted on the last isAnyGranted update; used to detect changes of that value.
     */
    private boolean wasAnyGranted = false;
    /**
     * Master-toggle view state captured when the cascade clears all items and restored when the
     * flag turns true again; while it is null, nothing is restored.
     */
    private ViewStates viewSnapshot;
    private String revokeAllText;
    /*
     * Whether a change of isAnyGranted (the master toggle) may cascade to all child items. Cleared when a child item
     * itself changed, so that this change does not cascade to its siblings.
     */
    private boolean mayCascadeUpdate = true;
    /*
     * Set during init and whenever no item is granted; suppresses the next update of revokedWholeGroup.
     */
    private boolean preventSetAllRevoked = false;
    private final ConsentsRevokeRepository consentsRevokeRepository;
    private final ActivityContextProvider activityContextProvider;
    private final AlertService alertService;
    private final ViewStateTrackingService viewStateTrackingService;
    private final ComsCmsService comsCmsService;
    private final ViewStateService viewStateService;
    private final LiveDataCacheManager liveDataCacheManager;
    private final TextAccessor textAccessor;

    @Inject
    public ConsentSettingsEditorViewModel(
        FeatureManager featureManager,
        ConsentSettingsRepository consentSettingsRepository,
        ConsentsRevokeRepository consentsRevokeRepository,
        BaseSubSelector baseSubSelector,
        NavigationService navigationService,
        GATracker gaTracker,
        ActivityContextProvider activityContextProvider,
        AlertService alertService,
        ViewStateTrackingService viewStateTrackingService,
        ComsCmsService comsCmsService,
        ViewStateService viewStateService,
        LiveDataCacheManager liveDataCacheManager,
        ForbiddenUseCaseService forbiddenUseCaseService,
        TextAccessor textAccessor
    ) {
        super(
            featureManager,
            baseSubSelector,
            consentSettingsRepository,
            gaTracker,
            navigationService,
            forbiddenUseCaseService,
            comsCmsService,
            textAccessor
        );
        this.consentsRevokeRepository = consentsRevokeRepository;
        this.activityContextProvider = activityContextProvider;
        this.alertService = alertService;
        this.viewStateTrackingService = viewStateTrackingService;
        this.comsCmsService = comsCmsService;
        this.viewStateService = viewStateService;
        this.liveDataCacheManager = liveDataCacheManager;
        // canExecute is re-evaluated through raiseCanExecuteChanged in updateIsAnyGranted, once
        // right away and once 100 ms later.
        this.save =
            new DelegateCommand<>(o -> performUpdate(), o -> viewStateTrackingService.isViewStateChanged());
        this.textAccessor = textAccessor;
    }

    @Nullable
    private String getCurrentGroupId() {
        // Null when no group is loaded; this value is the extra info of every analytics event on
        // the screen.
        return currentGroup.getValue() != null ? currentGroup.getValue().getId() : null;
    }

    @NonNull
    private String getEventNameForRevoke() {
        // Called only after the isAnyGranted observer has stored the new value in wasAnyGranted,
        // so it names the new state. Switching the flag to true makes wasAnyGranted true and gives
        // consent_settings_revoke_off_clicked.
        return wasAnyGranted ? "consent_settings_revoke_off_clicked" : "consent_settings_revoke_on_clicked";
    }

    private ApiParameter getRevokeParameter() {
        // Dereferences currentGroup without a check; performUpdate takes this path only after
        // confirming a group is present.
        ConsentRevoke consentRevoke = ConsentRevoke.forConsentGroup(currentGroup.getValue().getId());
        return ApiParameter.create()
            .setDataModel(consentRevoke)
            .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId());
    }

    /**
     * Sends the whole edited group, with every item's current granted flag, for the currently
     * selected subscription.
     */
    private ApiParameter getUpdateParameter() {
        ConsentGroup editedGroup = currentGroup.getValue();
        return ApiParameter.create()
            .setDataModel(editedGroup)
            .setValue(ApiParameterKeys.SUBSCRIPTION_ID, baseSubSelector.getCurrentSubscriptionId());
    }

    /**
     * Static helper used by the cascade; the Boolean goes through UnboxUtil.safeUnbox before it is
     * set on the item.
     */
    static void setItemGranted(Boolean isGranted, ConsentItem item) {
        item.setGranted(UnboxUtil.safeUnbox(isGranted));
    }

    /**
     * Only delegates to bindFeatureCallback; prepareItemCallbacks calls it for each feature of an
     * item.
     */
    public void bindFeatureCallbackFor(ConsentItem item, ConsentFeature feature) {
        bindFeatureCallback(item, feature);
    }

    /**
     * A feature change recomputes its parent item's granted flag from all of that item's features,
     * then recomputes the group flag.
     */
    private void bindFeatureCallback(ConsentItem item, ConsentFeature feature) {
        feature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            private boolean hasGrantedChild() {
                // Channels, data types, product types and purpose types are streamed together, so
                // one granted feature in any of the four lists keeps the item granted.
                return NullSafe.streamNullSafe(
                            item.getChannels(),
                            item.getDataTypes(),
                            item.getProductTypes(),
                            item.getPurposeTypes()
                        ).anyMatch(ConsentFeature::isGranted);
            }

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only change notifications with property id 16 are handled; every other property
                // change is ignored.
                if (i == 16) {
                    // Example: switching off the only granted channel of an item with no other
                    // granted features sets the item to false, which can turn the group flag
                    // false.
                    item.setGrantedSkippingChildUpdates(hasGrantedChild());
                    updateIsAnyGranted(currentGroup.getValue());
                }
            }
        });
    }

    private void performUpdate() {
        // The click is tracked before the request is chosen, so it is recorded even when no
        // request follows successfully.
        gaTracker.trackEventExtraInfo(SCREEN_NAME, "consent_settings_save_clicked", getCurrentGroupId());
        // revokedWholeGroup selects the request: a ConsentRevoke for the group id when it is set,
        // otherwise the full group. Both are bound once and report only a successful response.
        if (currentGroup.getValue() != null && currentGroup.getValue().getRevokedWholeGroup()) {
            bindOnce(
                consentsRevokeRepository.putData(getRevokeParameter()),
                objectApiResponse -> {
                    showSuccessMessage(objectApiResponse.isSuccessful());
                }
            );
        } else {
            bindOnce(
                consentSettingsRepository.putData(getUpdateParameter()),
                objectApiResponse -> {
                    showSuccessMessage(objectApiResponse.isSuccessful());
                }
            );
        }
    }

    public void prepareItemCallbacksFor(ConsentItem item) {
        prepareItemCallbacks(item);
    }

    /**
     * Registers one callback for the item itself and then one per feature; this code adds these
     * callbacks and never removes them.
     */
    private void prepareItemCallbacks(ConsentItem item) {
        item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (i == 16) {
                    // A direct item change clears mayCascadeUpdate before the flag is recomputed,
                    // so the resulting change of isAnyGranted is not cascaded to the sibling
                    // items.
                    mayCascadeUpdate = false;
                    updateIsAnyGranted(currentGroup.getValue());
                }
            }
        });
        NullSafe.streamNullSafe(
                item.getChannels(),
                item.getDataTypes(),
                item.getProductTypes(),
                item.getPurposeTypes()
            )
            .forEach(
                feature -> {
                    bindFeatureCallbackFor(item, feature);
                }
            );
    }

    private void prepareSubItemBehaviors(ConsentGroup group) {
        // A null group yields an empty stream, so no callbacks are registered.
        Optional.ofNullable(group)
            .map(ConsentGroup::getAllItems)
            .stream()
            .flatMap(StreamSupport::stream)
            .forEach(item -> {
                this.prepareItemCallbacksFor(item);
            });
    }

    private void setActivityTitle(@Nullable ConsentGroup group) {
        // Does nothing when the context is not an Activity. A null group or a missing header gives
        // an empty string, which is still passed through ConsentMarkupParser.
        Context context = activityContextProvider.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setTitle(
                ConsentMarkupParser.parseSpanned(
                    Optional.ofNullable(group)
                        .map(ConsentGroup::getDetails)
                        .map(ConsentGroupDetails::getHeader)
                        .map(Object::toString)
                        .orElse("")
                )
            );
        }
    }

    private void showSuccessMessage(boolean isSuccessful) {
        // A failed response does nothing here, so the screen stays open and this method shows no
        // message.
        if (isSuccessful) {
            // Drops the cached entry for the consent settings URL id, so that data is not served
            // from the cache after the save.
            this.liveDataCacheManager.invalidate(Box7.makeId(Box7.getConsentSettingsUrl()));
            alertService
                .create()
                .asDialogAlert()
                .setTitle(R.string.consent_settings_successfully_saved_title)
                .addText(R.string.consent_settings_successfully_saved_text)
                .asDismissible(false)
                .addButton(
                    alertService
                        .create()
                        .asTextButton()
                        .addText(R.string.Generic_MsgButtonOK)
                        .setButtonListener((alert, o) -> {
                            // The dialog is not dismissible, so OK is the only way out; it tracks
                            // the click and finishes the screen.
                            gaTracker.trackEventExtraInfo(SCREEN_NAME, "consent_settings_saved_ok_clicked", getCurrentGroupId());
                            navigationService.finish();
                        })
                        .build()
                )
                .show();
        }
    }

    public LiveData<ConsentGroup> getCurrentGroup() {
        return currentGroup;
    }

    public String getEditorTitle() {
        return editorTitle;
    }

    /**
     * Returns the mutable instance instead of a LiveData view, so callers can also set the flag.
     */
    public MutableLiveData<Boolean> getIsAnyGranted() {
        return isAnyGranted;
    }

    public String getRevokeAllText() {
        return revokeAllText;
    }

    public Command<Object> getSave() {
        return save;
    }

    private void updateIsAnyGranted(@Nullable ConsentGroup currentGroup) {
        // Notifies right away, before the flag changes, and again 100 ms later, so the save
        // button's enabled state follows the edits.
        save.raiseCanExecuteChanged();
        // A null group or a group with no items gives false.
        boolean anyGranted = Optional.ofNullable(currentGroup)
                .map(ConsentGroup::getAllItems)
                .stream()
                .flatMap(StreamSupport::stream)
                .anyMatch(ConsentItem::isGranted);
        if (!anyGranted) {
            // A false result sets the block, so the observer does not mark the whole group as
            // revoked when the last item is switched off by hand.
            preventSetAllRevoked = true;
        }
        // setValue notifies the observer bound in processInit even when the value is unchanged;
        // that observer compares the value with wasAnyGranted to detect a real change.
        isAnyGranted.setValue(anyGranted);
        // Re-evaluate the save command once more after a short delay
        new Handler().postDelayed(save::raiseCanExecuteChanged, 100);
    }

    @Override
    protected void processInit(@Nullable Bundle extras) {
        // When the extras hold no ConsentGroup under EXTRA_GROUP, nothing beyond the superclass
        // init runs, no observers are bound, and editorTitle and revokeAllText stay null.
        super.processInit(extras);
        ConsentGroup group = null;
        // getSerializable returns null for a missing key, and null fails the instanceof check.
        if (extras != null && extras.getSerializable(EXTRA_GROUP) instanceof ConsentGroup) {
            group = (ConsentGroup) extras.getSerializable(EXTRA_GROUP);
        }

        if (group == null) {
            return;
        }

        this.editorTitle = comsCmsService.findGroupConfigValue(group.getId());
        this.revokeAllText = comsCmsService.findGroupConfigText(group.getId());

        currentGroup.setValue(group);

        bind(
            currentGroup,
            group1 -> {
                setActivityTitle(group1);

                // Cascading is blocked while the flag is derived from a newly delivered group, so
                // loading a group never rewrites its items.
                mayCascadeUpdate = false;
                updateIsAnyGranted(group1);
                prepareSubItemBehaviors(group1);

                // After 200 ms the current view state is recorded, then the flag is recomputed
                // from currentGroup's latest value.
                new Handler()
                    .postDelayed(
                        () -> {
                            viewStateTrackingService.updateViewState();
                            updateIsAnyGranted(currentGroup.getValue());
                        },
                        200
                    );
            }
        );

        // Blocks the revoke update for the first flag delivery. For a group with a granted item,
        // the flag moves from the initial wasAnyGranted false to true; that counts as a change but
        // only clears this block.
        preventSetAllRevoked = true;

        bind(
            isAnyGranted,
            anyGranted -> {
                boolean hasChanged = false;
                // A change means the new value differs from wasAnyGranted, the value seen on the
                // previous delivery.
                if (UnboxUtil.safeUnbox(anyGranted) != wasAnyGranted) {
                    hasChanged = true;
                }
                wasAnyGranted = UnboxUtil.safeUnbox(anyGranted);
                // Only an unblocked, real change sets revokedWholeGroup to the inverse of the flag
                // and tracks the revoke event. Otherwise the block is used up, so each setting
                // suppresses exactly one delivery.
                if (!preventSetAllRevoked && hasChanged) {
                    ConsentGroup group1 = getCurrentGroup().getValue();
                    if (group1 != null) {
                        L.i("Now updating revokedWholeGroup to " + !UnboxUtil.safeUnbox(isAnyGranted.getValue()));
                        group1.setRevokedWholeGroup(!isAnyGranted.getValue());
                    }
                    L.i(getEventNameForRevoke());
                    gaTracker.trackEventExtraInfo(SCREEN_NAME, getEventNameForRevoke(), getCurrentGroupId());
                } else {
                    preventSetAllRevoked = false;
                }
                // A cascading change to false snapshots the master toggle and sets every item to
                // not granted. Example: the flag goes false while items A and B are granted, so
                // revokedWholeGroup becomes true, a snapshot is taken, and A and B are set to
                // false. A cascading change to true only restores the last snapshot, if one
                // exists.
                if (mayCascadeUpdate && hasChanged) {
                    if (!anyGranted) {
                        viewSnapshot = viewStateService.createSnapshot(R.id.consent_settings_editor_master_toggle);
                        Optional.ofNullable(currentGroup.getValue())
                                .map(ConsentGroup::getAllItems)
                                .stream()
                                .flatMap(StreamSupport::stream)
                                .forEach(consentItem -> setItemGranted(anyGranted, consentItem));
                    } else {
                        if (viewSnapshot != null) {
                            viewStateService.restoreSnapshot(viewSnapshot, R.id.consent_settings_editor_master_toggle);
                        }
                    }
                } else {
                    // A blocked or unchanged delivery re-enables cascading for the next one, so a
                    // change driven by an item suppresses exactly one cascade.
                    mayCascadeUpdate = true;
                }
            }
        );
    }

    @Override
    public BackNavigationBehavior onBackPressed(boolean isBackButtonPressed) {
        // A back-button press shows a discard dialog that cannot be dismissed. No only tracks the
        // click, while Yes tracks it and finishes the screen; other back requests go to the
        // superclass.
        if (isBackButtonPressed) {
            alertService
                .create()
                .asDialogAlert()
                .setTitle(R.string.Generic_AskDiscardTitle)
                .addText(R.string.consent_settings_editor_discard_changes_text)
                .asDismissible(false)
                .addButton(
                    alertService.create().asTextButton()
                        .addText(R.string.Generic_MsgButtonNo)
                        .setButtonListener((alert, o) -> {
                            gaTracker.trackEventExtraInfo(SCREEN_NAME, "consent_settings_dismiss_change_cancel_clicked", getCurrentGroupId());
                        })
                        .build()
                )
                .addButton(
                    alertService
                        .create()
                        .asTextButton()
                        .addText(R.string.Generic_MsgButtonYes)
                        .setButtonListener((alert, o) -> {
                            gaTracker.trackEventExtraInfo(SCREEN_NAME, "consent_settings_dismiss_change_ok_clicked", getCurrentGroupId());
                            navigationService.finish();
                        })
                        .build()
                )
                .show();
            // Returned right after the dialog is shown, before any answer, so the screen stays
            // until Yes finishes it.
            return BackNavigationBehavior.DO_NOT_GO_BACK;
        }
        return super.onBackPressed(isBackButtonPressed);
    }
}

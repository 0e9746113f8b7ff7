/*
 * Backs the main-number overview. It loads the personal subscriptions for a login name, keeps a
 * filtered and sorted list of VeldeRiaState entries, and tracks which one is selected. onLoad
 * reads the login name and current main subscription from the bundle, then starts the list load
 * and the selection observer. Each list reply stores a token and rebuilds the entries. Every
 * selection change goes through selectCommand, which moves the per-entry loading flag that here
 * marks the selected entry, and then notifies changeCommand. The button label and the in-use hint
 * follow selectedItem.
 */
package quadalia.myo2.authentication.veldeRia;

import app.resources.StringResourceIds;

import app.navigation.NavigationHelper;

import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import analytics2.AnalyticsTracker;

import app.params.ParamKey;
import app.params.ParamSet;

import app.velderia.state.VeldeRiaState;

import app.swap.network.SubscriptionRequests;

import dialogs.AlertLevel;
import dialogs.DialogService;

import action.model.ObservableTrigger;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import quadalia.myo2.authentication.veldeRia.api.PossibleSubscriptions;
import quadalia.myo2.cms.CMSResourceHelper;

import java.net.HttpURLConnection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import java9.util.Lists;
import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import streams.IndexedValue;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;
import org.hitogo.core.HitogoContainer;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class VeldeRiaViewModel extends ViewModelBase {
    /**
     * Its order sets the list's sort order: MOBILE has index 0 and DSL index 1, so mobile entries
     * come first.
     */
    public static final List<SubscriptionType> SUPPORTED_SUBSCRIPTION_TYPES = Lists.of(SubscriptionType.MOBILE, SubscriptionType.DSL);
    public final SubscriptionRequests subscriptionService;
    public final StringResourceFormatter resources;
    public final JsonParser jsonConverter;
    public final AnalyticsTracker tracker;
    public final CMSResourceHelper cmsHelper;
    public final DialogService alertFactory;
    public final NavigationHelper navigator;
    public final ResponseService responseHandler;
    public final ActivityTracker contextProvider;
    /**
     * Starts true. ChangeMainNumberAction sets it to false when the change is executed.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public final Set<SubscriptionType> allowedTypes;
    public final LiveData<String> buttonText;
    public final ObservableField mainNumberStatus = new ObservableField();
    /**
     * Set from each successful list reply. It goes into the main-number post and is passed on as
     * the first token to later steps.
     */
    public String token;
    public String loginName;
    public boolean openedByLogin;
    public final ObservableArrayList<VeldeRiaState> subscriptionStates = new ObservableArrayList<>();
    /**
     * Read from the bundle. Null means no main number is known, which changes how the selection
     * and the status text are chosen.
     */
    public PersonalSubscription currentSubscription;
    public final MutableLiveData<VeldeRiaState> selectedItem = new MutableLiveData<>();
    /**
     * Built with this view model and reads its fields directly when checked or executed.
     */
    public final ObservableTrigger changeCommand = new ChangeMainNumberAction(this);
    public final ObservableTrigger selectCommand = new ObservableTrigger<VeldeRiaState>() {
        @Override
        public boolean isEnabled(VeldeRiaState subscription) {
            return subscriptionStates.size() > 1 &&
                    allowedTypes.contains(subscription.getApi().getSubscriptionType());
        }

        @Override
        public void execute(VeldeRiaState subscription) {
            if (selectedItem.getValue() != null) {
                selectedItem.getValue().setLoading(false);
            }
            selectedItem.setValue(subscription);
            if (subscription != null) {
                subscription.setLoading(true);
            }
            changeCommand.notifyObservers();
        }
    };

    public VeldeRiaViewModel(StringResourceFormatter resources,
                                   SubscriptionRequests subscriptionService,
                                   JsonParser jsonConverter, AnalyticsTracker tracker,
                                   CMSResourceHelper cmsHelper,
                                   DialogService alertFactory,
                                   NavigationHelper navigator,
                                   ResponseService responseHandler,
                                   ActivityTracker contextProvider) {
        this.resources = resources;
        this.subscriptionService = subscriptionService;
        this.jsonConverter = jsonConverter;
        this.tracker = tracker;
        this.cmsHelper = cmsHelper;
        this.alertFactory = alertFactory;
        this.navigator = navigator;
        this.responseHandler = responseHandler;
        this.contextProvider = contextProvider;
        this.allowedTypes = EnumSet.of(SubscriptionType.MOBILE, SubscriptionType.DSL);
        // buttonText is recomputed from selectedItem through mapLiveData whenever the selection
        // changes.
        this.buttonText = mapLiveData(selectedItem, selectedSubscription ->
                buildButtonLabel(cmsHelper, resources, selectedSubscription));
    }

    // Lets the change action observe a source through the base class.
    public static void observeResponseOnce(VeldeRiaViewModel viewModel, LiveData data, ResponseCallback observer) {
        viewModel.observeOnce(data, observer);
    }

    public final void loadSubscriptions() {
        observeAndTrack(subscriptionService.readData(buildRequestParams(), true),
                this::handleSubscriptionsResponse);
    }

    public final ParamSet buildRequestParams() {
        return ParamSet.builder()
                .putString(ParamKey.LOGIN_NAME, loginName);
    }

    /**
     * A null or unusable reply changes nothing. If the rebuilt list has at most one entry while a
     * main number is known, there is nothing to switch to, so the blocking single-number dialog is
     * shown. A non-200 status or an empty body shows the same dialog.
     */
    public final void handleSubscriptionsResponse(ApiResponse response) {
        if (response != null && response.isUsable()) {
            if (response.getHttpStatusCode() == HttpURLConnection.HTTP_OK &&
                    response.getData() != null) {
                PossibleSubscriptions possibleSubscriptions = (PossibleSubscriptions) response.getData();
                token = possibleSubscriptions.getToken();
                processSubscriptions(possibleSubscriptions.getPossibleSubscriptions());
                if (subscriptionStates.size() <= 1 && currentSubscription != null) {
                    showSingleMsisdnError();
                }
            } else {
                showSingleMsisdnError();
            }
        }
    }

    /**
     * Rebuilds the entries from scratch. A known main number missing from the reply is prepended
     * so it stays listed. Unsupported types are then dropped and entries are sorted by type.
     * Example: reply [DSL a, MOBILE b] with main number MOBILE c not in it becomes [c, a, b], then
     * [c, b, a]. The entry to select is the one matching the previous selection if there was one,
     * else the first entry flagged by toSelectable. When none matches, null is passed and the
     * selection is cleared.
     */
    public final void processSubscriptions(List<PersonalSubscription> subscriptions) {
        subscriptionStates.clear();
        List<PersonalSubscription> items = (currentSubscription == null ||
                containsCurrentSubscription(subscriptions) ?
                StreamSupport.stream(subscriptions) : Stream.concat(Stream.of(currentSubscription), StreamSupport.stream(subscriptions)))
                .filter(this::isAllowedType)
                .sorted(VeldeRiaViewModel::compareBySubscriptionType)
                .collect(Collectors.toList());
        subscriptionStates.addAll(IndexedValue.streamOfList(items)
                .map(subscription -> toSelectable(items, subscription))
                .collect(Collectors.toList()));
        Optional<VeldeRiaState> selectedSubscription = selectedItem.getValue() != null ?
                StreamSupport.stream(subscriptionStates).filter(this::isSelectedItem).findFirst() :
                StreamSupport.stream(subscriptionStates).filter(VeldeRiaViewModel::isSelected).findFirst();
        selectCommand.execute(selectedSubscription.orElseGet(VeldeRiaViewModel::emptySelection));
    }

    public static VeldeRiaState emptySelection() {
        return null;
    }

    public final boolean isSelectedItem(VeldeRiaState selectable) {
        return selectable.getApi().equals(selectedItem.getValue().getApi());
    }

    /**
     * Reads the loading flag, which here marks the entry that toSelectable or selectCommand chose.
     */
    public static boolean isSelected(VeldeRiaState selectable) {
        return selectable.getLoading().get();
    }

    /**
     * Negative when lhs sorts first. Only types listed in SUPPORTED_SUBSCRIPTION_TYPES reach this
     * comparator, because isAllowedType filters before sorting.
     */
    public static int compareBySubscriptionType(PersonalSubscription lhs, PersonalSubscription rhs) {
        return SUPPORTED_SUBSCRIPTION_TYPES.indexOf(lhs.getSubscriptionType()) -
                SUPPORTED_SUBSCRIPTION_TYPES.indexOf(rhs.getSubscriptionType());
    }

    /**
     * Only the last entry gets true as the second constructor argument; with three items, only
     * index 2 does.
     */
    public final VeldeRiaState toSelectable(List<PersonalSubscription> subscriptions,
                                                  IndexedValue<PersonalSubscription> indexedSubscription) {
        VeldeRiaState selectable = new VeldeRiaState(indexedSubscription.getValue(),
                indexedSubscription.getIndex() == subscriptions.size() - 1);
        return selectable.setLoading(matchesSelection(subscriptions, indexedSubscription));
    }

    /**
     * Three cases in order. With a previous selection, the entry must equal it. With no main
     * number, the entry matches only if it is the sole one. Otherwise the entry whose subscription
     * id equals the main number's id matches.
     */
    public final boolean matchesSelection(List<PersonalSubscription> subscriptions,
                                          IndexedValue<PersonalSubscription> indexedSubscription) {
        if (selectedItem.getValue() != null) {
            return indexedSubscription.getValue().equals(selectedItem.getValue().getApi());
        } else if (currentSubscription == null) {
            return subscriptions.size() == 1;
        } else {
            return indexedSubscription.getValue().getSubscriptionId().equals(
                    currentSubscription.getSubscriptionId());
        }
    }

    /**
     * Compares with equals through isCurrent, not by id as matchesSelection does. A null main
     * number gives false without streaming.
     */
    public final boolean containsCurrentSubscription(List<PersonalSubscription> subscriptions) {
        return currentSubscription != null && StreamSupport.stream(subscriptions)
                .anyMatch(this::isCurrent);
    }

    /**
     * Closes any earlier hint with the same tag before deciding again, so selecting another entry
     * removes the old hint. The close is skipped when the current context is not a
     * HitogoContainer.
     */
    public final void showInUseAlert(VeldeRiaState selectedSubscription) {
        if (selectedSubscription == null) {
            return;
        }
        Context ctx = contextProvider.getCurrentContext();
        if (ctx instanceof HitogoContainer) {
            ((HitogoContainer) ctx).getController().closeByTag("PERSONAL_SUBSCRIPTION_IN_USE");
        }
        if (isOtherInUse(selectedSubscription.getApi())) {
            alertFactory.create().asViewAlert()
                    .withAnimations()
                    .asLayoutChild()
                    .setTitle(StringResourceIds.personal_msisdn_alert_title)
                    .addText(cmsHelper.getText("persSubscMainNumberAlert"))
                    .setTag("PERSONAL_SUBSCRIPTION_IN_USE")
                    .setState(AlertLevel.HINT)
                    .asDismissible()
                    .show();
        }
    }

    /**
     * True only for a non-null subscription that is not the main number and reports itself in use.
     */
    public final boolean isOtherInUse(PersonalSubscription subscription) {
        return subscription != null && !subscription.equals(currentSubscription) &&
                subscription.isInUse();
    }

    /**
     * Requires currentSubscription to be non-null; containsCurrentSubscription checks that before
     * calling it.
     */
    public final boolean isCurrent(PersonalSubscription subscription) {
        return currentSubscription.equals(subscription);
    }

    public final boolean isAllowedType(PersonalSubscription subscription) {
        return allowedTypes.contains(subscription.getSubscriptionType());
    }

    public final void observeSelectedItem() {
        observeAndTrack(selectedItem, this::showInUseAlert);
    }

    /**
     * Uses the CMS confirmation text when the selection is another subscription already in use,
     * otherwise the standard label. A null selection gives the standard label.
     */
    public final String buildButtonLabel(CMSResourceHelper cmsHelper,
                                         StringResourceFormatter resources,
                                         VeldeRiaState selection) {
        if (selection != null && isOtherInUse(selection.getApi())) {
            return cmsHelper.getString("persSubscMainNumberConfirm");
        } else {
            return resources.formatString(StringResourceIds.personal_msisdn_overview_button);
        }
    }

    public ObservableTrigger getChangeCommand() {
        return changeCommand;
    }

    public LiveData<String> getButtonText() {
        return buttonText;
    }

    public ObservableField getMainNumberStatus() {
        return mainNumberStatus;
    }

    /**
     * Nothing is loaded when the bundle is null. A login-name extra takes precedence and leaves
     * currentSubscription null. Otherwise the main subscription and login name are read only when
     * both keys exist. Loading and the selection observer start for any non-null bundle, even one
     * with neither key.
     */
    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);
        if (state != null) {
            if (state.containsKey("EXTRA_LOGIN_NAME")) {
                readLoginNameExtra(state);
            } else if (state.containsKey("current_personal_subscription") &&
                    state.containsKey("current_login_email_object")) {
                currentSubscription = (PersonalSubscription) state
                        .getSerializable("current_personal_subscription");
                loginName = state.getString("current_login_email_object");
                mainNumberStatus.set(currentSubscription == null ?
                        cmsHelper.getString("persSubscMainNumberPending") :
                        cmsHelper.getString("persSubscMainNumberSelect"));
            }
            loadSubscriptions();
            observeSelectedItem();
        }
    }

    /**
     * Marks the screen as opened from login and shows the pending status, since no main number is
     * known on this path.
     */
    public final void readLoginNameExtra(Bundle outBundle) {
        openedByLogin = true;
        loginName = outBundle.getString("EXTRA_LOGIN_NAME");
        mainNumberStatus.set(cmsHelper.getString("persSubscMainNumberPending"));
    }

    public ObservableArrayList<VeldeRiaState> getSubscriptions() {
        return subscriptionStates;
    }

    /**
     * Refreshes only once a login name is known, passing the visibility flag on to the service.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (loginName != null) {
            addSources(subscriptionService.refresh(buildRequestParams(), visible));
        }
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * The dialog cannot be dismissed. Its only button finishes the activity through onOkClicked.
     */
    public final void showSingleMsisdnError() {
        Button okBtn = alertFactory.create().asTextButton()
                .addText(resources.formatString(StringResourceIds.Generic_Ok))
                .setButtonListener(this::onOkClicked)
                .build();
        alertFactory.create().asDialogAlert()
                .setTitle(resources.formatString(StringResourceIds.personal_msisdn_overview_single_msisdn_error_title))
                .asDismissible(false)
                .addText(resources.formatString(StringResourceIds.personal_msisdn_overview_single_msisdn_error_text))
                .addButton(okBtn)
                .show();
    }

    public final void onOkClicked(Alert alert, Object tag) {
        navigator.finishActivity();
    }

    public ObservableTrigger getSelectCommand() {
        return selectCommand;
    }
}

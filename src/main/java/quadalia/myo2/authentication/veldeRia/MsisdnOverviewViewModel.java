/*
 * Backs a screen that lists a login's subscriptions as candidates for the main number and lets the
 * user pick one and confirm the change. processInit reads the login name from the bundle and, when
 * the screen is not opened by login, also the current subscription, then subscribes to the
 * repository list. A successful 200 response stores a token and rebuilds msisdnItems, filtered to
 * supported types and ordered mobile before DSL. The selection lives in currentSelectedItem and is
 * changed through selectMsisdnItem; it drives the checked flags, the confirm text, the in-use hint
 * and whether changeMsisdn may run. Mobile choices are posted before navigating; DSL choices
 * navigate directly with the stored token.
 */
package quadalia.myo2.authentication.veldeRia;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.streams.Indexed;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.authentication.veldeRia.api.MsisdnErrorModel;
import quadalia.myo2.authentication.veldeRia.api.MsisdnSmsModel;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;
import quadalia.myo2.authentication.veldeRia.api.PossibleMainSubscriptionsModel;
import quadalia.myo2.authentication.veldeRia.list.MsisdnListItem;
import quadalia.myo2.authentication.veldeRia.repository.MsisdnRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.cms.models.TitleTextModel;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import java9.util.Lists;
import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.button.core.Button;
import org.hitogo.core.HitogoContainer;

public class MsisdnOverviewViewModel extends ViewModelBase {

    /**
     * Sort key for generateList: the position in this list, so MOBILE (0) comes before DSL (1).
     */
    private static final List<SubscriptionType> SUBSCRIPTION_TYPE_ORDER = Lists.of(SubscriptionType.MOBILE, SubscriptionType.DSL);
    /**
     * Shared by showing and closing the in-use hint, so a new selection can remove the hint left
     * by the previous one.
     */
    private static final String PERSONAL_SUBSCRIPTION_IN_USE_ALERT_TAG = "PERSONAL_SUBSCRIPTION_IN_USE";
    private final ObservableField<String> description = new ObservableField<>();
    private final ObservableArrayList<MsisdnListItem> msisdnItems = new ObservableArrayList<>();
    /**
     * Holds the one selected row, or null when nothing is chosen; it is written only in
     * selectMsisdnItem.execute.
     */
    private final MutableLiveData<MsisdnListItem> currentSelectedItem = new MutableLiveData<>();
    private final TextAccessor textAccessor;
    private final MsisdnRepository msisdnRepository;
    private final JsonConverter jsonConverter;
    private final GATracker tracker;
    private final CMSResourceHelper cmsResourceHelper;
    private final AlertService alertService;
    private final NavigationService navigationService;
    private final ResponseService responseService;
    private final ActivityContextProvider activityContextProvider;
    private final Set<SubscriptionType> supportedSubscriptionTypes;
    private final LiveData<String> confirmationText;
    /**
     * Set to true only on the login path and passed on to both navigation targets.
     */
    private boolean openedByLogin;
    /**
     * Set only from a 200 list response; it is sent in the post body and handed to the DSL target,
     * and it stays null until the first such response.
     */
    private String step1Token;
    private String loginName;
    @Nullable
    private PersonalSubscription currentPersonalSubscription;
    private final Command<Object> changeMsisdn = new Command<Object>() {
        @Override
        public boolean canExecute(Object parameter) {
            // False with no selection, or when the selection equals the current subscription, so
            // confirming the number already in place is blocked.
            return currentSelectedItem.getValue() != null && !currentSelectedItem.getValue().getPersonalSubscription().equals(currentPersonalSubscription);
        }

        @Override
        public void execute(Object parameter) {

            // The click is tracked before the null check, so it is counted even when no item is
            // selected.
            tracker.trackButtonClick("customerdata_change_main_number", "customerdata_main_number_change_now_clicked");
            MsisdnListItem item = currentSelectedItem.getValue();
            if (item == null) return;
            if (SubscriptionType.MOBILE.equals(item.getPersonalSubscription().getSubscriptionType())) {
                setMobilePersonalSubscription(item);
            } else if (item.getPersonalSubscription().getSubscriptionType().equals(SubscriptionType.DSL)) {
                // No request is made for DSL; the next screen gets the step1 token and login data
                // as they are.
                navigationService.navigate(VeldeRiaTargets.toSetDslSubscription(item.getPersonalSubscription(), step1Token, loginName, openedByLogin)
                );
            }
        }

        // Runs once per click. Failed responses are shown by the network layer; a 400 comes here as
        // successful, and one that is not token:invalid goes to the response service.
        private void setMobilePersonalSubscription(@NonNull MsisdnListItem item) {
            bindOnce(msisdnRepository.postData(getParameter(item)), response -> {
                if (response.isSuccessful()) {
                    // Only a 200 body is parsed as a token; that token goes to the change screen
                    // together with step1Token.
                    if (response.getStatusCode() == 200) {
                        BaseTokenModel tokenModel = jsonConverter.convertJsonToObject(response.getBody(), BaseTokenModel.class);
                        if (tokenModel != null) {
                            navigationService.navigate(VeldeRiaTargets.toChangeMsisdnFragment(item.getPersonalSubscription(), step1Token, tokenModel.getToken(), loginName, openedByLogin));
                        } else responseService.showError(response);
                    } else {
                        // A successful non-200 body is read as an error. A message containing
                        // "token:invalid" shows a dialog; other errors go to the response service.
                        ErrorModel errorModel = jsonConverter.convertJsonToObject(response.getBody(), ErrorModel.class);
                        if (errorModel != null && errorModel.getMessage().contains("token:invalid")) {
                            // The dialog texts come from a CMS resource that holds JSON and is
                            // parsed into MsisdnErrorModel.
                            MsisdnErrorModel msisdnErrorModel = jsonConverter.convertJsonToObject(cmsResourceHelper.getCMSResource("mainMSISDNErrors"), MsisdnErrorModel.class);
                            TitleTextModel tokenInvalidError = msisdnErrorModel.getTokenInvalidError();
                            showError(tokenInvalidError.getTitle(), tokenInvalidError.getText());
                        } else responseService.showError(response);
                    }
                }
            });
        }

        // The dialog's OK button finishes this screen and then opens the veldeRia start target,
        // which restarts the flow.
        private void showError(String title, String text) {
            Button successButton = alertService.create().asTextButton()
                    .setButtonListener((button, vm) -> {
                        navigationService.finish();
                        navigationService.navigate(NavigationTargets.toVeldeRia());
                    }).addText(R.string.ok_btn)
                    .build();
            alertService.create().asDialogAlert()
                    .addButton(successButton)
                    .setTitle(title)
                    .addText(text)
                    .show();
        }

        @NonNull
        private ApiParameter getParameter(@NonNull MsisdnListItem item) {
            // The body carries the chosen subscription and step1Token; the login name travels as a
            // separate parameter.
            MsisdnSmsModel model = new MsisdnSmsModel();
            model.setPersonalSubscription(item.getPersonalSubscription());
            model.setToken(step1Token);
            return ApiParameter.create()
                    .setValue(ApiParameterKeys.LOGIN_NAME, loginName)
                    .setDataModel(model);
        }
    };


    private Command<MsisdnListItem> selectMsisdnItem = new Command<MsisdnListItem>() {
        @Override
        public boolean canExecute(MsisdnListItem item) {
            // disable selection if only one data available
            // disable selection if unsupported item
            return msisdnItems.size() > 1 && supportedSubscriptionTypes.contains(item.getPersonalSubscription().getSubscriptionType());
        }

        @Override
        public void execute(MsisdnListItem item) {
            // The previous row is unchecked before the new one is checked, so at most one row is
            // checked; a null item only clears the selection.
            if (currentSelectedItem.getValue() != null) {
                currentSelectedItem.getValue().setChecked(false);
            }
            currentSelectedItem.setValue(item);
            if (item != null) {
                item.setChecked(true);
            }
            // The selection feeds changeMsisdn's rule, so that command is asked to re-check
            // whether it can run.
            changeMsisdn.raiseCanExecuteChanged();
        }
    };

    @Inject
    public MsisdnOverviewViewModel(TextAccessor textAccessor, MsisdnRepository msisdnRepository, JsonConverter jsonConverter, GATracker tracker, CMSResourceHelper cmsResourceHelper, AlertService alertService, NavigationService navigationService, ResponseService responseService, ActivityContextProvider activityContextProvider) {
        this.textAccessor = textAccessor;
        this.msisdnRepository = msisdnRepository;
        this.jsonConverter = jsonConverter;
        this.tracker = tracker;
        this.cmsResourceHelper = cmsResourceHelper;
        this.alertService = alertService;
        this.navigationService = navigationService;
        this.responseService = responseService;
        this.activityContextProvider = activityContextProvider;
        //add here all supported subscription types.
        supportedSubscriptionTypes = EnumSet.of(SubscriptionType.MOBILE, SubscriptionType.DSL);
        // Recomputed on each selection: when the chosen subscription is in use and is not the
        // current one, the CMS confirm text is shown; otherwise the default button string is
        // shown.
        confirmationText = bind(currentSelectedItem, item ->
                item != null && isPersonalSubscriptionInUse(item.getPersonalSubscription())
                        ? cmsResourceHelper.getCMSResource("persSubscMainNumberConfirm")
                        : textAccessor.getText(R.string.personal_msisdn_overview_button));
    }


    private boolean isCurrentPersonalSubscription(PersonalSubscription personalSubscription) {
        return currentPersonalSubscription.equals(personalSubscription);
    }

    private boolean isPersonalSubscriptionInUse(PersonalSubscription personalSubscription) {
        // The current subscription itself never counts as in use, even if its isInUse flag is set.
        return personalSubscription != null && !personalSubscription.equals(currentPersonalSubscription) && personalSubscription.isInUse();
    }

    public boolean isSupportedSubscription(PersonalSubscription personalSubscription) {
        return supportedSubscriptionTypes.contains(personalSubscription.getSubscriptionType());
    }

    public MsisdnListItem createListItem(List<PersonalSubscription> subscriptions, Indexed<PersonalSubscription> psi) {
        // The last flag is true only for the final index; for example, with 3 entries only index 2
        // is marked last.
        return new MsisdnListItem(psi.getValue(), psi.getIndex() == subscriptions.size() - 1)
                .setChecked(shouldBeChecked(subscriptions, psi));
    }

    /**
     * An existing selection wins, which keeps the user's choice when the list is rebuilt on
     * refresh.
     */
    private boolean shouldBeChecked(List<PersonalSubscription> subscriptions, Indexed<PersonalSubscription> psi) {
        if (currentSelectedItem.getValue() != null) {
            return psi.getValue().equals(currentSelectedItem.getValue().getPersonalSubscription());
        }

        // Without a current subscription, a row is checked only if it is the sole entry; otherwise
        // the current one is matched by subscriptionId, not by equals.
        return currentPersonalSubscription == null ? subscriptions.size() == 1 : psi.getValue().getSubscriptionId().equals(currentPersonalSubscription.getSubscriptionId());
    }

    public boolean isSelectedItem(MsisdnListItem item) {
        // Called from generateList only when a selection exists, so getValue is not null there.
        return item.getPersonalSubscription().equals(currentSelectedItem.getValue().getPersonalSubscription());
    }

    private boolean containsCurrentPersonalSubscription(List<PersonalSubscription> subscriptions) {
        // The null check comes first, so isCurrentPersonalSubscription never runs with no current
        // subscription.
        return currentPersonalSubscription != null && StreamSupport.stream(subscriptions).anyMatch(subscription -> isCurrentPersonalSubscription(subscription));
    }

    private ApiParameter getMsisdnGetParameter() {
        return ApiParameter.create()
                .setValue(ApiParameterKeys.LOGIN_NAME, loginName);
    }


    public Command<Object> getChangeMsisdn() {
        return changeMsisdn;
    }


    /**
     * Used as the orElseGet fallback, so when no row matches, execute receives null and the
     * selection is cleared.
     */
    static MsisdnListItem nullMsisdnItem() {
        return null;
    }

    static boolean isItemChecked(MsisdnListItem item) {
        return item.isChecked().get();
    }

    @Override
    public void processInit(Bundle data) {
        super.processInit(data);
        // With a null bundle nothing is bound, so the list is never loaded.
        if (data != null) {
            // The login key takes precedence, and on that path the current subscription stays
            // null.
            if (data.containsKey("EXTRA_LOGIN_NAME")) {
                requestMsisdnChangeFromLogin(data);
            } else if (data.containsKey("current_personal_subscription") && data.containsKey("current_login_email_object")) {
                currentPersonalSubscription = (PersonalSubscription) data.getSerializable("current_personal_subscription");
                loginName = data.getString("current_login_email_object");
                // A null current subscription shows the pending text; otherwise the select text is
                // shown.
                description.set(currentPersonalSubscription == null ? cmsResourceHelper.getCMSResource("persSubscMainNumberPending") : cmsResourceHelper.getCMSResource("persSubscMainNumberSelect"));
            }
            bindSubscriptionList();
            bindPersonalSubscriptionInUseHint();
        }
    }

    private void bindPersonalSubscriptionInUseHint() {
        bind(currentSelectedItem, item -> {
            if (item == null) return;
            // The old hint is closed only when the context is a HitogoContainer, but a new hint is
            // shown either way.
            Context context = activityContextProvider.getContext();
            if (context instanceof HitogoContainer) {
                ((HitogoContainer) context).getController().closeByTag(PERSONAL_SUBSCRIPTION_IN_USE_ALERT_TAG);
            }
            if (isPersonalSubscriptionInUse(item.getPersonalSubscription())) {
                alertService.create().asViewAlert()
                        .withAnimations()
                        .asLayoutChild()
                        .setTitle(R.string.personal_msisdn_alert_title)
                        .addText(cmsResourceHelper.getCMSResourceSafe("persSubscMainNumberAlert"))
                        .setTag(PERSONAL_SUBSCRIPTION_IN_USE_ALERT_TAG)
                        .setState(AlertLevel.HINT)
                        .asDismissible()
                        .show();
            }


        });
    }

    private void bindSubscriptionList() {
        this.bind(msisdnRepository.readData(getMsisdnGetParameter(), true), outerResponse -> {
            // A null or failed response leaves the list untouched.
            if (outerResponse == null|| !outerResponse.isSuccessful()) return;
            if (outerResponse.getStatusCode() == 200 && outerResponse.getBody() != null) {

                PossibleMainSubscriptionsModel subscriptionsModel = outerResponse.getBody();
                step1Token = subscriptionsModel.getToken();
                generateList(subscriptionsModel.getPossibleSubscriptions());

                // For example, one row plus a known current subscription means there is nothing to
                // switch to, so the screen closes via the dialog; on the login path a single row
                // is allowed and comes pre-checked.
                if (msisdnItems.size() <= 1 && currentPersonalSubscription != null) {
                    showSingleMsisdnError();
                }
            } else {
                // A successful response that is not 200, or that has no body, also ends the
                // screen.
                showSingleMsisdnError();
            }
        });
    }

    private void showSingleMsisdnError() {
        // The dialog cannot be dismissed, so its OK button, which finishes the screen, is the only
        // way out.
        Button successButton = alertService.create().asTextButton()
                .addText(textAccessor.getText(R.string.Generic_Ok))
                .setButtonListener((button, vm) -> navigationService.finish())
                .build();
        alertService.create().asDialogAlert()
                .setTitle(textAccessor.getText(R.string.personal_msisdn_overview_single_msisdn_error_title))
                .asDismissible(false)
                .addText(textAccessor.getText(R.string.personal_msisdn_overview_single_msisdn_error_text))
                .addButton(successButton)
                .show();
    }

    private void generateList(List<PersonalSubscription> subscriptions) {
        // The list is cleared first because every successful response rebuilds it from scratch.
        msisdnItems.clear();
        // The current subscription is put in front when the server list does not contain it by
        // equals.
        Stream<PersonalSubscription> possibleSubscriptionsStream = currentPersonalSubscription != null && !containsCurrentPersonalSubscription(subscriptions) ?
                Stream.concat(Stream.of(currentPersonalSubscription), StreamSupport.stream(subscriptions)) : StreamSupport.stream(subscriptions);
        List<PersonalSubscription> orderedSubscriptions = possibleSubscriptionsStream
                .filter(personalSubscription -> isSupportedSubscription(personalSubscription))
                .sorted((personalSubscription, t1) -> {
                    int firstIndex = SUBSCRIPTION_TYPE_ORDER.indexOf(personalSubscription.getSubscriptionType());
                    int secondIndex = SUBSCRIPTION_TYPE_ORDER.indexOf(t1.getSubscriptionType());
                    return firstIndex - secondIndex;
                })
                .collect(Collectors.toList());


        msisdnItems.addAll(Indexed.streamIndexed(orderedSubscriptions)
                .map(psi -> createListItem(orderedSubscriptions, psi))
                .collect(Collectors.toList()));

        // A previous selection is found again by subscription equality; otherwise the first row
        // that createListItem checked becomes the selection.
        Optional<MsisdnListItem> selectedItem = currentSelectedItem.getValue() != null
                ? StreamSupport.stream(msisdnItems).filter(item -> isSelectedItem(item)).findFirst()
                : StreamSupport.stream(msisdnItems).filter(MsisdnOverviewViewModel::isItemChecked).findFirst();
        selectMsisdnItem.execute(selectedItem.orElseGet(MsisdnOverviewViewModel::nullMsisdnItem));
    }

    @Override
    public void refresh(boolean background) {
        // Does nothing until loginName is known, since the request needs it.
        if (loginName != null) this.bindRefresh(msisdnRepository.refresh(getMsisdnGetParameter(), background));
    }

    private void requestMsisdnChangeFromLogin(Bundle data) {
        // Marks the flow as started by login, which the navigation calls later pass on.
        openedByLogin = true;
        loginName = data.getString("EXTRA_LOGIN_NAME");
        description.set(cmsResourceHelper.getCMSResource("persSubscMainNumberPending"));
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    public ObservableArrayList<MsisdnListItem> getMsisdnItems() {
        return msisdnItems;
    }

    public LiveData<String> getConfirmationText() {
        return confirmationText;
    }

    public Command<MsisdnListItem> getSelectMsisdnItem() {
        return selectMsisdnItem;
    }
}

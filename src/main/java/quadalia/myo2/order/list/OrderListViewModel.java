/*
 * Drives an order list screen. On init it loads the order list, turns each order into an
 * OrderListEntryModel and splits the entries into open and finished lists. It publishes those
 * lists through LiveData, along with flags for the category switcher, the empty-state text, the
 * salutation and the hint text. The view binds Command objects for taps: the entry button routes
 * by SIM type and order state to activation or eSIM screens, and other commands open details,
 * documents, tracking, number transfer or the DSL state page. The radio group listener and
 * flagSectionDefault decide which section updateOrderList shows. currentEscAlertState is restored
 * from saved state, updated from the activation screen's result and shown by setupEscAlert, and it
 * is also copied into every entry when the entry is built.
 */
package quadalia.myo2.order.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.activationorder.OrderListModel;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import app.orders.model.OrderCategory;
import quadalia.myo2.app_datamodels.activationorder.OrderType;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.MultiCardRepository;
import quadalia.myo2.arch.repository.OrderListRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.SubsAuthorizedRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.Action2;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.AlleRaPage;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.order.esc.EscAlert;
import quadalia.myo2.pushnotifications.PushNotificationPopupService;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.UdpDeviceListViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.alert.core.AlertType;
import org.hitogo.button.core.Button;

public class OrderListViewModel extends UdpDeviceListViewModelBase {

    /**
     * Request code sent with the activation navigation; the callback from handleResult only acts
     * on results that carry this same code.
     */
    public static final int ESC_ALERT_REQUEST_CODE = 666;
    final OrderListRepository orderListRepository;
    final TextAccessor textAccessor;
    final CMSResourceHelper cmsResource;
    final GATracker gaTracker;
    final NavigationService navigationService;
    final AlertService alertService;
    final BuildConfigAccessor buildConfigAccessor;
    /**
     * Section currently shown; changeListener compares against it so that re-checking the already
     * selected button does nothing.
     */
    @IdRes
    private int currentSectionID;
    private String documentsLinkHintText;
    private String prideLinLinkHintText;
    /**
     * While true, updateOrderList picks the section itself through presentOrdersDefault; it is
     * cleared once the user picks a section or showOpenOrder is called, and reset by
     * setInitialValues.
     */
    private boolean flagSectionDefault = true;
    /**
     * Set only by generateZalnoRixOrderEntries, and read by
     * showSwitcherOrDescriptionTextForZalnoRix to decide whether the switcher is visible.
     */
    private boolean hasSuccessfullOrder = false;
    private MutableLiveData<List<OrderListEntryModel>> openOrderEntries = new MutableLiveData<>();
    private MutableLiveData<List<OrderListEntryModel>> finishedOrderEntries = new MutableLiveData<>();
    private MutableLiveData<Integer> checkedButtonID = new MutableLiveData<>();
    private MutableLiveData<String> emptyText = new MutableLiveData<>("");
    private MutableLiveData<String> salutation = new MutableLiveData<>("");
    private MutableLiveData<Boolean> showOpenOrders = new MutableLiveData<>();
    private MutableLiveData<Boolean> showDescriptionTextForZalnoRix = new MutableLiveData<>();
    private MutableLiveData<Boolean> showTopCategorySwitcher = new MutableLiveData<>();
    private MutableLiveData<String> activationInfo = new MutableLiveData<>("");
    private MutableLiveData<Boolean> showOrderList = new MediatorLiveData<>();
    private MutableLiveData<Boolean> shouldRefreshOnResume = new MediatorLiveData<>();
    /**
     * buildOrderEntry passes this into each entry it creates, so entries keep the state they were
     * built with until the lists are rebuilt.
     */
    EscAlert currentEscAlertState = EscAlert.NONE;
    /**
     * Set by a button tap and reset by refresh and setInitialValues, so an in-activation lookup
     * whose response arrives after a refresh is dropped.
     */
    AtomicBoolean isTriggeredFromButtonClick = new AtomicBoolean(false);
    /**
     * Stays null until the customer response arrives; it is then handed to the activation
     * navigation, where checkForSepaConfirmationGiven treats null as false.
     */
    Customer customerData = null;
    /**
     * Main action of an entry, enabled only when the entry reports its button as enabled.
     */
    private Command<OrderListEntryModel> buttonCommand = new Command<OrderListEntryModel>() {

        @Override
        public boolean canExecute(OrderListEntryModel parameter) {
            return parameter.isButtonEnabled();
        }

        @Override
        public void execute(OrderListEntryModel orderListEntry) {
            gaTracker.trackButtonClick(getTrackScreenName(), "order_and_delivery_documents_sim_activation_clicked");
            // An entry with no SIM card or a non-eSIM card goes through this branch and always
            // returns here, so the state handling below only applies to eSIMs.
            if (!isEObdaVik(orderListEntry)) {
                // The lookup may give null; a null subscription fails the check below and falls
                // through to the plain SIM activation screen.
                SubscriptionCoreModel item = baseSubSelector.getSubscriptionForId(orderListEntry.getOrderModel().getSubscriptionId());
                if (!buildConfigAccessor.isFlavorO2Business() && item != null && item.isPreActive()) {
                    if (orderListEntry.getFirstZalnoRixCard() == null) {
                        showGeneralAlert();
                    } else {
                        // Switches to the order's subscription before navigating, so the
                        // activation flow runs for that subscription and not for whichever one is
                        // currently selected.
                        applySubscriptionChangeIfNeeded(orderListEntry.getOrderModel().getSubscriptionId());
                        // The activation screen's result comes back through handleResult, matched
                        // by ESC_ALERT_REQUEST_CODE.
                        navigationService.navigate(NavigationTargets.toZalnoRixActivation(
                                orderListEntry.getOrderModel().getOrderId(),
                                StringUtils.nullToEmpty(orderListEntry.getOrderModel().getFrontendOrderId()),
                                orderListEntry.getFirstZalnoRixCard(),
                                orderListEntry.getSecondZalnoRixCard(),
                                checkForSepaConfirmationGiven(customerData),
                                customerData,
                                orderListEntry.getOrderModel().getSubscriptionId()
                        ), ESC_ALERT_REQUEST_CODE, handleResult());
                    }
                } else {
                    navigationService.navigate(NavigationTargets.toActivateSimCard(orderListEntry.getSimCard(), SimCardDetailsEntryPage.ORDER));
                }
                return;
            } else {
                // These eSIM flag checks navigate without returning, so a non-shipped entry still
                // goes on to the success and in-activation checks below.
                if (orderListEntry.getSimCard() != null) {
                    if (orderListEntry.getSimCard().isESimActivatedNotInstalled() || orderListEntry.getSimCard().isESimToInstall()) {
                        navigationService.navigate(NavigationTargets.toSecondFactor(orderListEntry.getSimCard()));
                    } else if (orderListEntry.getSimCard().isESimToActivate()) {
                        navigationService.navigate(NavigationTargets.toSeparatedEZalviLia(orderListEntry.getSimCard()));
                    }
                }
                // A shipped entry always goes to the separated eSIM flow and stops here, whatever
                // its other state.
                if (orderListEntry.isShipped()) {
                    navigationService.navigate(NavigationTargets.toSeparatedEZalviLia(orderListEntry.getSimCard()));
                    return;
                }
            }
            // Marks the in-activation lookup below as user-triggered; handleInActivationState
            // reads the flag again when the response arrives.
            isTriggeredFromButtonClick.set(true);

            // A successful entry is routed by SMDP status: AVAILABLE goes to the legacy eSIM flow,
            // DOWNLOADED to the download screen and ERROR to the replacement order. A null status
            // (no SIM card) or any other value navigates nowhere.
            if (orderListEntry.isSuccessful()) {
                SmdpStatus smdpStatus = extractSmdpStatus(orderListEntry);
                if (SmdpStatus.AVAILABLE.equals(smdpStatus)) {
                    navigationService.navigate(NavigationTargets.toEZalviLiaLegacy(orderListEntry.getSimCard()));
                } else if (SmdpStatus.DOWNLOADED.equals(smdpStatus)) {
                    navigationService.navigate(NavigationTargets.toEBriveDex(orderListEntry.getSimCard()));
                } else if (SmdpStatus.ERROR.equals(smdpStatus)) {
                    navigationService.navigate(NavigationTargets.toESimReplacementOrder(orderListEntry.getSimCard(), SimCardDetailsEntryPage.ORDER));
                }
            } else if (orderListEntry.isInActivation()) {
                handleInActivationState(orderListEntry);
            }
        }

        // Plain OK text button, used to close the dialogs shown by this command.
        private Button buildCloseButton() {
            return alertService.create().asTextButton()
                    .addText(R.string.Generic_Ok).build();
        }

        // True only when the customer, the account and the bank data all exist and the SEPA
        // mandate is reported as not given; a missing link anywhere gives false.
        private boolean checkForSepaConfirmationGiven(@Nullable Customer data) {
            return data != null
                    && data.getAccount() != null
                    && data.getAccount().hasBankData()
                    && data.getAccount().getBankData().sepaMandateIsNotGiven();
        }

        @Nullable
        private SmdpStatus extractSmdpStatus(OrderListEntryModel orderListEntry) {
            return orderListEntry.getSimCard() != null ? orderListEntry.getSimCard().getSmdpStatus() : null;
        }

        private boolean isEObdaVik(OrderListEntryModel orderListEntry) {
            return orderListEntry.getSimCard() != null && orderListEntry.getSimCard().isESim();
        }

        // Reads the order list again and looks for the order with the same first ICCID. If that
        // order's current state is successful, it opens the legacy eSIM flow. If no order matches,
        // or the match is not successful, it shows the pending-activation dialog. Nothing happens
        // if a refresh has reset the click flag in the meantime.
        private void handleInActivationState(OrderListEntryModel orderListEntry) {
            bind(orderListRepository.readData(ApiParameter.create(), true), response -> {
                if (isTriggeredFromButtonClick.get() && isCompleteSuccessResponse(response)) {
                    // The first matching entry wins; entries are compared only by first ICCID,
                    // through isSameIccid.
                    OrderModel orderModel = StreamSupport.stream(response.getBody().getEntries())
                            .filter(entry -> isSameIccid(orderListEntry, entry))
                            .findFirst()
                            .orElse(null);

                    if (orderModel != null) {
                        if (orderModel.getCurrentState().isSuccessful()) {
                            navigationService.navigate(NavigationTargets.toEZalviLiaLegacy(orderListEntry.getSimCard()));
                            return;
                        }
                    }

                    showPendingActivationError();
                }
            });
        }

        private void showPendingActivationError() {
            showDialogAlert(buildCloseButton(),
                    R.string.esim_order_sim_pending_activation_dialog_title,
                    cmsResource.getCMSResourceSafe("pending_esimactivation_text"));
        }


        // Callback for the activation screen's result. Only an Intent carrying an EscAlert under
        // "esc_alert" is used. A non-NONE value is tracked under its lower-case name (WARNING
        // becomes "warning"). The value is then stored, and setupEscAlert is posted to a Handler
        // on the current thread, so it runs after this callback returns.
        private Action2<Integer, Intent> handleResult() {
            return (requestCode, data) -> {
                if (requestCode == ESC_ALERT_REQUEST_CODE && data != null) {
                    // The instanceof test also rejects a missing extra, since null is never an
                    // instance.
                    if (data.getSerializableExtra("esc_alert") instanceof EscAlert) {
                        EscAlert escAlert = (EscAlert) data.getSerializableExtra("esc_alert");
                        if (!EscAlert.NONE.equals(escAlert)) {
                            gaTracker.trackEventExtraInfo(getTrackScreenName()
                                    , "early_selfcare_sim_activation_order_alert"
                                    , escAlert.name().toLowerCase()
                            );
                        }
                        currentEscAlertState = escAlert;
                        new Handler().post(OrderListViewModel.this::setupEscAlert);
                    }
                }
            };
        }

        // Matches orders by their first ICCID only, ignoring case, through
        // StringUtils.equalsIgnoreCaseNullSafe.
        private boolean isSameIccid(OrderListEntryModel orderListEntry, OrderModel orderModel) {
            return StringUtils.equalsIgnoreCaseNullSafe(orderModel.getFirstIccid(), orderListEntry.getOrderModel().getFirstIccid());
        }

        // Resolves the text resource to a string and then delegates to the String overload.
        private void showDialogAlert(Button closeButton, @StringRes int titleResId, @StringRes int text) {
            showDialogAlert(closeButton, titleResId, textAccessor.getText(text));
        }

        private void showDialogAlert(Button closeButton, @StringRes int titleResId, String text) {
            alertService.create().asDialogAlert()
                    .setTitle(titleResId)
                    .addText(text)
                    .addButton(closeButton)
                    .show();
        }

        private void showGeneralAlert() {
            showDialogAlert(buildCloseButton(), R.string.Generic_MsgTitleHint, R.string.consent_failed_call_error_text);
        }

    };
    /**
     * Details can only be opened for logistic orders; canExecute returns false for every other
     * order type.
     */
    private Command<OrderModel> detailCommand = new Command<OrderModel>() {

        @Override
        public boolean canExecute(OrderModel parameter) {
            return parameter.getOrderType() == OrderType.LOGISTIC_ORDER;
        }

        @Override
        public void execute(OrderModel orderModel) {
            navigationService.navigate(NavigationTargets.toOrderDetails(orderModel));
        }
    };
    /**
     * Switches to the order's subscription first, then opens the number transfer entry page with
     * the order's frontend id.
     */
    private Command<OrderModel> transferPhoneNumber = new Command<OrderModel>() {

        @Override
        public void execute(OrderModel orderModel) {
            applySubscriptionChangeIfNeeded(orderModel.getSubscriptionId());
            navigationService.navigate(NavigationTargets.toAlleRa(
                    AlleRaPage.ENTRY, orderModel.getFrontendOrderId()));
        }
    };
    private final CustomerRepository customerRepository;
    private final HotlineRepository hotlineRepository;
    private final PushNotificationPopupService pushNotificationPopupService;
    private final LoginUtils loginUtils;
    private final SubsAuthorizedRepository subsAuthorizedRepository;
    private final Box7CacheProvider cacheProvider;
    private final ZalnoRixActivationStorageHelper storageHelper;
    private final ActivityContextProvider contextProvider;
    /**
     * Opens the shipment tracking URL of the order through an ACTION_VIEW intent, after tracking
     * the click.
     */
    private final Command<OrderModel> trackingCommand = new Command<OrderModel>() {
        @Override
        public void execute(OrderModel orderModel) {
            gaTracker.trackButtonClick("SCREEN_NAME_KEY", "shipment_tracking_clicked");
            navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(orderModel.getShipmentTrackingUrl()));
        }
    };
    private final Command<OrderModel> documentCommand = new Command<OrderModel>() {
        @Override
        public void execute(OrderModel orderModel) {
            gaTracker.trackButtonClick("SCREEN_NAME_KEY", "view_delivery_documents_clicked");
            navigationService.navigate(NavigationTargets.toOrderDocuments(orderModel));
        }
    };
    /**
     * Shows the two-SIM-cards overlay, filling its title and introduction from CMS texts; the
     * close icon dismisses it.
     */
    private final Command<OrderModel> infoBoxCommand = new Command<OrderModel>() {
        @Override
        public void execute(OrderModel model) {
            Button dismissActionButton = alertService.create().asCloseButton().setView(R.id.close_icon).build();
            alertService.create().asDialogAlert()
                    .setLayout(R.layout.o2theme_why_two_simcards_overlay_dialog)
                    .addText(R.id.overlay_dialog_title,
                            cmsResource.getCMSResourceSafe("zalnoRixUIHeader"))
                    .addText(R.id.overlay_dialog_introduction,
                            cmsResource.getCMSResourceSafe("zalnoRixUIText"))
                    .asDismissible(dismissActionButton)
                    .show();
        }
    };
    /**
     * Chooses the SIM chooser when UDP is enabled for the subscription selector, and the contract
     * SIM screen otherwise.
     */
    private final Command simManagementCommand = new Command() {
        @Override
        public void execute(Object parameter) {
            gaTracker.trackButtonClick(getTrackScreenName(), "sim_management_entry_clicked");
            if (baseSubSelector.isUdpEnabled()) {
                navigationService.navigate(NavigationTargets.toSimChooser());
            } else {
                navigationService.navigate(NavigationTargets.toContractSim());
            }
        }
    };
    /**
     * Fills the CMS URL template with the order id, so "state/${ORDER_ID}" with order "A1" becomes
     * "state/A1". A missing template defaults to "", and the handover then gets an empty URL.
     */
    private final Command<OrderModel> dslOrderStateCommand = new Command<OrderModel>() {
        @Override
        public void execute(OrderModel orderModel) {
            String url = cmsResource.getCMSResource("activation_order_dsl_order_state_url", "").replace("${ORDER_ID}", orderModel.getOrderId());
            loginUtils.startLoginHandover(url);
        }
    };
    /**
     * Ignores re-selection of the current section. Otherwise it publishes the checked id, records
     * it, leaves default mode and re-presents the list for the chosen section.
     */
    private RadioGroup.OnCheckedChangeListener changeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId != currentSectionID) {
                checkedButtonID.setValue(checkedId);
                currentSectionID = checkedId;
                flagSectionDefault = false;
                updateOrderList(checkedId);
            }
        }
    };
    /**
     * For a pre-active subscription a refresh first re-logs in through checkForActivationSuccess
     * to detect a finished activation; otherwise it does a forced reload.
     */
    private Command<Object> refreshPage = new Command<Object>() {
        @Override
        public void execute(Object parameter) {
            gaTracker.trackButtonClick(getTrackScreenName(), "b2c_OrderStatus_Refresh");
            if (baseSubSelector.isCurrentSubscriptionPreActive()) {
                checkForActivationSuccess();
            } else {
                refresh(true);
            }
        }
    };
    /**
     * Set in processInit to true for every flavor except the business one.
     */
    private boolean isZalnoRix;

    @Inject
    public OrderListViewModel(OrderListRepository orderListRepository,
                              TextAccessor textAccessor,
                              CMSResourceHelper cmsResource,
                              GATracker gaTracker,
                              NavigationService navigationService,
                              InactiveSimCardsRepository inactiveSimCardsRepository,
                              UdpSimCardsRepository udpSimCardsRepository,
                              MultiCardRepository multiCardRepository,
                              SimCardsRepository simCardsRepository,
                              BaseSubSelector baseSubSelector,
                              ResponseService responseService,
                              SimCardService simCardService,
                              AlertService alertService,
                              CustomerRepository customerRepository,
                              BuildConfigAccessor buildConfigAccessor,
                              HotlineRepository hotlineRepository,
                              PushNotificationPopupService pushNotificationPopupService,
                              LoginUtils loginUtils,
                              SubsAuthorizedRepository subsAuthorizedRepository,
                              Box7CacheProvider cacheProvider,
                              ZalnoRixActivationStorageHelper storageHelper,
                              ActivityContextProvider contextProvider
    ) {
        super(inactiveSimCardsRepository, udpSimCardsRepository, multiCardRepository, simCardsRepository, baseSubSelector, responseService, simCardService);
        this.orderListRepository = orderListRepository;
        this.textAccessor = textAccessor;
        this.cmsResource = cmsResource;
        this.gaTracker = gaTracker;
        this.navigationService = navigationService;
        this.alertService = alertService;
        this.customerRepository = customerRepository;
        this.buildConfigAccessor = buildConfigAccessor;
        this.hotlineRepository = hotlineRepository;
        this.pushNotificationPopupService = pushNotificationPopupService;
        this.loginUtils = loginUtils;
        this.subsAuthorizedRepository = subsAuthorizedRepository;
        this.cacheProvider = cacheProvider;
        this.storageHelper = storageHelper;
        this.contextProvider = contextProvider;
    }

    /**
     * Order matters here. The lists get empty values first, because updateOrderList and the
     * present methods call isEmpty on getValue. The ESC state is restored before setupEscAlert
     * runs and before any entries are built. Both data bindings come last.
     */
    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        openOrderEntries.setValue(Collections.emptyList());
        finishedOrderEntries.setValue(Collections.emptyList());
        isZalnoRix = !buildConfigAccessor.isFlavorO2Business();
        shouldRefreshOnResume.setValue(Boolean.TRUE);
        documentsLinkHintText = cmsResource.getCMSResource("linkToDeliveryDocumentsHint");
        prideLinLinkHintText = cmsResource.getCMSResource("linkToMNPHint");
        // The ESC state is saved under "esc_alert"; the containsKey check keeps the default NONE
        // when nothing was saved.
        if (savedInstanceState != null && savedInstanceState.containsKey("esc_alert")) {
            currentEscAlertState = (EscAlert) savedInstanceState.getSerializable("esc_alert");
        }
        setInitialValues();
        if (!buildConfigAccessor.isFlavorO2Business()) {
            if (baseSubSelector.isCurrentSubscriptionPreActive() && pushNotificationPopupService.shouldShow()) {
                pushNotificationPopupService.displayPushNotificationPopupOnce();
            }
        }
        // Runs before the order binding, so entries built in the response already use the restored
        // state or the NONE state set by checkIfEscAlertIsStillNecessary.
        setupEscAlert();
        bind(orderListRepository.readData(ApiParameter.create(), true), response -> {
            if (isCompleteSuccessResponse(response)) {
                OrderListModel model = response.getBody();
                LinkedList<OrderListEntryModel> open = new LinkedList<>();
                LinkedList<OrderListEntryModel> finished = new LinkedList<>();
                // A pre-active subscription with no other active subscription, outside the
                // business flavor, uses the ZalnoRix split; every other case splits into open and
                // finished orders.
                if (baseSubSelector.isCurrentSubscriptionPreActive() && !baseSubSelector.hasAnotherActiveSubscription() && !buildConfigAccessor.isFlavorO2Business()) {
                    generateZalnoRixOrderEntries(model, open, finished);
                } else {
                    fillOrderLists(model, true, open, finished);
                }
                openOrderEntries.setValue(open);
                finishedOrderEntries.setValue(finished);
                // The hotline lookup fills activationInfo, the LiveData that buildOrderEntry hands
                // to entries of orders with more than two SIM cards.
                if (model.hasMoreThanTwoSimCardOrder()) {
                    getHotlineInfoAndPopultateFields();
                }
                // Needed because updateOrderList does not touch showOrderList when both lists are
                // empty; its false result is stored here instead.
                showOrderList.setValue(updateOrderList(UnboxUtil.safeUnbox(checkedButtonID.getValue())));

            }
        });

        // The customer data is kept for the activation navigation. The switcher and description
        // are only set up when the current context is an OrderActivity.
        bind(customerRepository.readData(getBaseSubSelector().getCurrentSubscriptionIdHolder(), false), (quadalia.myo2.arch.api.util.ApiResponse<Customer> response) -> {
            if (isCompleteSuccessResponse(response)) {
                customerData = response.getBody();
                if (contextProvider.getContext() instanceof OrderActivity) {
                    showSwitcherOrDescriptionTextForZalnoRix(customerData);
                }
            }
        });
    }

    /**
     * Clears the contract cache and the last login time, then starts an auto re-login on a new
     * thread without waiting for it. It then opens home and finishes the current screen.
     */
    private void navigateToHome() {
        cacheProvider.invalidateContractCache();
        LoginData.getInstance(contextProvider.getContext()).resetLastLoginTime();
        LoginRequestProvider loginRequestProvider = LoginRequestProvider.getInstance(contextProvider.getContext());
        new Thread(loginRequestProvider::doAutoRelogin).start();
        navigationService.navigate(NavigationTargets.toHome());
        navigationService.finish();
    }

    /**
     * Converts each SIM card into a unified model, dropping any null the builder returns; the
     * order of the input list is kept.
     */
    private List<UnifiedSimCardModel> populateSimCardListFromOrders(@NonNull List<SimCard> simcards) {
        return StreamSupport.stream(simcards)
                .map((SimCard baseModel) -> new UnifiedSimCardModel.Builder().applySimcardBase(baseModel).build())
                .filter(simCard -> simCard != null)
                .collect(Collectors.toList());
    }

    private void presentEmptyViewWithText(String text) {
        emptyText.setValue(text);
    }

    /**
     * Shows the open section when it has entries, otherwise the finished section. For example,
     * open=[] and finished=[a] selects finished_orders, with showOrderList true and showOpenOrders
     * false. The chosen id is published to checkedButtonID.
     */
    private boolean presentOrdersDefault() {
        boolean hasOpenOrders = true;
        currentSectionID = R.id.open_orders;
        if (openOrderEntries.getValue().isEmpty()) {
            if (!finishedOrderEntries.getValue().isEmpty()) {
                currentSectionID = R.id.finished_orders;
            } else {
                hasOpenOrders = false;
                presentEmptyViewWithText(textAccessor.getText(currentSectionID == R.id.open_orders ? R.string.open_orders_empty_info : R.string.finished_orders_empty_info));
            }
        }
        checkedButtonID.setValue(currentSectionID);

        showOrderList.setValue(hasOpenOrders);
        showOpenOrders.setValue(!hasOpenOrders || !openOrderEntries.getValue().isEmpty());
        return hasOpenOrders;
    }

    /**
     * Any id other than open_orders is treated as the finished section. For example,
     * finished_orders with an empty finished list sets the finished empty text, showOpenOrders
     * false and showOrderList false, and returns false.
     */
    private boolean presentOrdersForSectionID(@IdRes int id) {
        boolean status = true;
        if (id == R.id.open_orders) {
            if (openOrderEntries.getValue().isEmpty()) {
                status = false;
                presentEmptyViewWithText(textAccessor.getText(R.string.open_orders_empty_info));
            }
        } else {
            if (finishedOrderEntries.getValue().isEmpty()) {
                status = false;
                presentEmptyViewWithText(textAccessor.getText(R.string.finished_orders_empty_info));
            }
        }

        showOpenOrders.setValue(id == R.id.open_orders);
        showOrderList.setValue(status);
        return status;
    }


    public Command<OrderListEntryModel> getButtonCommand() {
        return buttonCommand;
    }

    public RadioGroup.OnCheckedChangeListener getChangeListener() {
        return changeListener;
    }

    public MutableLiveData<Integer> getCheckedButtonID() {
        return checkedButtonID;
    }

    public Command<OrderModel> getDetailCommand() {
        return detailCommand;
    }

    public Command<OrderModel> getDocumentCommand() {
        return documentCommand;
    }

    public String getDocumentsLinkHintText() {
        return documentsLinkHintText;
    }

    public Command getDslOrderStateCommand() {
        return dslOrderStateCommand;
    }

    public MutableLiveData<String> getEmptyText() {
        return emptyText;
    }

    public LiveData<List<OrderListEntryModel>> getFinishedOrderEntries() {
        return finishedOrderEntries;
    }

    public Command<OrderModel> getInfoBoxCommand() {
        return infoBoxCommand;
    }

    public String getPrideLinLinkHintText() {
        return prideLinLinkHintText;
    }

    public LiveData<List<OrderListEntryModel>> getOpenOrderEntries() {
        return openOrderEntries;
    }

    public Command<Object> getRefreshPage() {
        return refreshPage;
    }

    public MutableLiveData<String> getSalutation() {
        return salutation;
    }

    public MutableLiveData<Boolean> getShouldRefreshOnResume() {
        return shouldRefreshOnResume;
    }

    public MutableLiveData<Boolean> getShowDescriptionTextForZalnoRix() {
        return showDescriptionTextForZalnoRix;
    }

    public MutableLiveData<Boolean> getShowOpenOrders() {
        return showOpenOrders;
    }

    public MutableLiveData<Boolean> getShowOrderList() {
        return showOrderList;
    }

    public MutableLiveData<Boolean> getShowTopCategorySwitcher() {
        return showTopCategorySwitcher;
    }

    public Command getSimManagementCommand() {
        return simManagementCommand;
    }

    public Command<OrderModel> getTrackingCommand() {
        return trackingCommand;
    }

    public Command<OrderModel> getTransferPhoneNumber() {
        return transferPhoneNumber;
    }

    public boolean isZalnoRix() {
        return isZalnoRix;
    }

    /**
     * Binds the repository refresh for the current subscription, passing forceReload through.
     */
    private void bindOrderListRefresh(boolean forceReload) {
        bindRefresh(orderListRepository.refresh(getBaseSubSelector().getCurrentSubscriptionIdHolder(), forceReload));
    }

    /**
     * When both lists are empty, it sets the empty text for the current section and returns false
     * without updating the visibility flags. Otherwise it either picks the section itself in
     * default mode or shows the given id.
     */
    private boolean updateOrderList(@IdRes int id) {
        if (openOrderEntries.getValue().isEmpty() && finishedOrderEntries.getValue().isEmpty()) {
            presentEmptyViewWithText(textAccessor.getText(currentSectionID == R.id.open_orders ? R.string.open_orders_empty_info : R.string.finished_orders_empty_info));
            return false;
        }
        return flagSectionDefault ? presentOrdersDefault() : presentOrdersForSectionID(id);

    }

    /**
     * Resets the click flag so a pending in-activation lookup is ignored, closes view alerts and
     * rebinds the order list refresh.
     */
    @Override
    public void refresh(boolean forceReload) {
        super.refresh(forceReload);
        isTriggeredFromButtonClick.set(false);
        clearAlerts();
        bindOrderListRefresh(forceReload);
    }

    /**
     * Does nothing for an empty id or the current subscription. Otherwise the current context must
     * be a BaseNavDrawerActivity, or the cast throws.
     */
    void applySubscriptionChangeIfNeeded(String subscriptionId) {
        if (StringUtils.isNotEmpty(subscriptionId) && !baseSubSelector.getCurrentSubscriptionId().equals(subscriptionId)) {
            SubscriptionCoreModel subscription = baseSubSelector.getSubscriptionForId(subscriptionId);
            baseSubSelector.applySubscriptionChange((BaseNavDrawerActivity) contextProvider.getContext(), subscription);
        }
    }

    /**
     * Skips orders in the UNKNOWN category and orders that build no entry. With
     * excludeFinishedOrders set, orders are split by isOpenOrder; without it, all go to the first
     * list and finishedEntries stays as passed in. The order of entries is kept.
     */
    private void fillOrderLists(OrderListModel model, boolean excludeFinishedOrders, List<OrderListEntryModel> orderListEntryModelList, List<OrderListEntryModel> finishedEntries) {
        for (OrderModel orderModel : model.getEntries()) {
            OrderCategory currentStateCategory = orderModel.getCurrentState().getCategory();
            if (!OrderCategory.UNKNOWN.equals(currentStateCategory)) {
                OrderListEntryModel entry = buildOrderListEntry(orderModel);
                if (entry != null) {
                    if (excludeFinishedOrders) {
                        if (orderModel.getCurrentState().isOpenOrder()) {
                            orderListEntryModelList.add(entry);
                        } else {
                            finishedEntries.add(entry);
                        }
                    } else {
                        orderListEntryModelList.add(entry);
                    }
                }
            }
        }
    }

    /**
     * SIM-type orders use their first SIM card as the primary card, or null if they have none.
     * Logistic and DSL orders get no cards. Other types return null, which fillOrderLists skips.
     */
    @Nullable
    private OrderListEntryModel buildOrderListEntry(@NonNull OrderModel model) {
        switch (model.getOrderType()) {
            case SIM_CARD_ORDER:
            case UDP_DATA_CARD:
            case MOBILE_ORDER:
                List<UnifiedSimCardModel> simCards = null;
                if (model.getSimcards() != null) {
                    simCards = populateSimCardListFromOrders(model.getSimcards());
                }
                UnifiedSimCardModel firstOrDefault = null;
                if (simCards != null && !simCards.isEmpty()) {
                    firstOrDefault = simCards.get(0);
                }
                return buildOrderEntry(model, firstOrDefault, simCards);
            case LOGISTIC_ORDER:
                return buildLogisticOrDSLOrderEntry(model);
            case DSL_ORDER:
                return buildLogisticOrDSLOrderEntry(model);
        }
        return null;
    }

    private OrderListEntryModel buildLogisticOrDSLOrderEntry(OrderModel model) {
        return buildOrderEntry(model, null, null);
    }

    /**
     * Only orders with more than two SIM cards get the activationInfo LiveData; the current ESC
     * state is copied into every entry.
     */
    private OrderListEntryModel buildOrderEntry(OrderModel model, UnifiedSimCardModel simCard, List<UnifiedSimCardModel> simCards) {
        return new OrderListEntryModel.Builder()
                .buildFrom(model,
                        simCard,
                        simCards,
                        textAccessor,
                        cmsResource,
                        getBaseSubSelector(), buildConfigAccessor,
                        model.isMoreThanTwoSimCardOrder() ? activationInfo : null, currentEscAlertState)
                .build();
    }

    /**
     * Resets the section to open orders in default mode, hides the switcher and clears the
     * salutation and empty texts; processInit calls it before any data arrives.
     */
    private void setInitialValues() {
        isTriggeredFromButtonClick.set(false);
        currentSectionID = R.id.open_orders;
        checkedButtonID.setValue(R.id.open_orders);
        flagSectionDefault = true;
        showOpenOrders.setValue(true);
        showTopCategorySwitcher.setValue(false);
        salutation.setValue("");
        emptyText.setValue("");
    }

    /**
     * Requests the hotline with FAILURE_SELF_HANDLED set, then fills "${HOTLINE}" in the CMS
     * template; for example, "Call ${HOTLINE}" with number "1234" becomes "Call 1234".
     * activationInfo is left unchanged if either value is empty.
     */
    private void getHotlineInfoAndPopultateFields() {
        bindOnce(
                hotlineRepository.readData(
                        baseSubSelector.getCurrentSubscriptionIdHolder()
                                .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true),
                        true),
                response -> {
                    if (isCompleteSuccessResponse(response)) {
                        String hotline = response.getBody().getHotlinePhoneNumber().getNumberWithoutCountryCode();
                        String infoTemplate = cmsResource.getCMSResource("zalnoRixUIHeaderMultiSimcards");

                        if (StringUtils.isNotEmpty(hotline) && StringUtils.isNotEmpty(infoTemplate)) {
                            activationInfo.setValue(infoTemplate.replace("${HOTLINE}", hotline));
                        }
                    }
                }
        );

    }

    /**
     * In the last case, where the subscription is not pre-active or the flavor is business, the
     * switcher is always shown and the ZalnoRix description hidden.
     */
    private void showSwitcherOrDescriptionTextForZalnoRix(Customer customerData) {
        if (baseSubSelector.isCurrentSubscriptionPreActive() && baseSubSelector.hasAnotherActiveSubscription() && !buildConfigAccessor.isFlavorO2Business()) { // early Selfcare user with an active subscription
            showTopCategorySwitcher.setValue(true); // show category switcher ("open orders", "finished orders")
            showDescriptionTextForZalnoRix.setValue(false);
            createAlertForReturningZalnoRixUsers();
        } else if (baseSubSelector.isCurrentSubscriptionPreActive() && !baseSubSelector.hasAnotherActiveSubscription() && !buildConfigAccessor.isFlavorO2Business()) {
            // hasSuccessfullOrder is set only by the order list response. If the customer response
            // arrives first, the switcher stays hidden here, though
            // generateZalnoRixOrderEntries shows it once a successful or closed order is
            // found.
            showTopCategorySwitcher.setValue(hasSuccessfullOrder);// early Selfcare user with no other active subscription
            showDescriptionTextForZalnoRix.setValue(true);
            generateSalutation(customerData);
        } else {
            showTopCategorySwitcher.setValue(true);
            showDescriptionTextForZalnoRix.setValue(false);
        }
    }

    /**
     * Clearing runs first, so a state made stale by the subscription or the flavor is reset to
     * NONE before checkForEscAlert decides what to show.
     */
    final void setupEscAlert() {
        checkIfEscAlertIsStillNecessary();
        checkForEscAlert();

    }

    /**
     * When any order is successful or closed, it shows the switcher and splits the orders into
     * open and finished; otherwise all orders go into the open list.
     */
    private void generateZalnoRixOrderEntries(OrderListModel model, List<OrderListEntryModel> orderListEntryModelList, List<OrderListEntryModel> finishedEntries) {
        hasSuccessfullOrder = findSuccessfulOrder(model);
        if (hasSuccessfullOrder) {
            showTopCategorySwitcher.setValue(true);
            fillOrderLists(model, true, orderListEntryModelList, finishedEntries);
        } else {
            fillOrderLists(model, false, orderListEntryModelList, finishedEntries);
        }
    }

    /**
     * True if at least one order's current state is successful or closed; an empty list gives
     * false.
     */
    private boolean findSuccessfulOrder(@NonNull OrderListModel orderListModel) {
        return StreamSupport.stream(orderListModel.getEntries()).anyMatch(orderModel -> orderModel.getCurrentState().isSuccessful() || orderModel.getCurrentState().isClosedOrder());
    }

    /**
     * Builds the greeting, then the optional salutation and last name, then a comma; for example,
     * greeting "Hello", salutation "Mr" and name "Doe" give "Hello Mr Doe,". With a blank last
     * name the result is just "Hello,", even if a salutation is present.
     */
    private void generateSalutation(@NonNull Customer customerData) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isZalnoRixPreActiveState = baseSubSelector.isCurrentSubscriptionPreActive();
        if (isZalnoRixPreActiveState) {
            stringBuilder.append(textAccessor.getText(R.string.NewLogin_NewCustomerSalutation));
        } else {
            stringBuilder.append(textAccessor.getText(R.string.NewLogin_DefaultSalutation));
        }

        if (!StringUtils.isBlank(customerData.getCustomerLastName())) {
            if (!StringUtils.isBlank(customerData.getSalutation())) {
                stringBuilder.append(" ").append(customerData.getSalutation());
            }

            stringBuilder.append(" ").append(customerData.getCustomerLastName());
        }
        stringBuilder.append(",");
        salutation.setValue(stringBuilder.toString());
    }

    /**
     * Falls back to the local string resource when the CMS text is empty; the hint is shown
     * non-dismissible with an empty tag.
     */
    private void createAlertForReturningZalnoRixUsers() {
        String message = cmsResource.getCMSResource("zalnoRixOrderActivityGreetingTextRegularCustomer");
        if (!StringUtils.isNotEmpty(message)) {
            message = textAccessor.getText(R.string.ZalnoRixOrderDescriptionText);
        }
        showViewAlertWithAnimation(AlertLevel.HINT, message, false, "");
    }

    /**
     * Closes every view alert first, so the alert shown here replaces any earlier one.
     */
    private void showViewAlertWithAnimation(@NonNull AlertLevel alertState,
                                            @NonNull String message, boolean dismissible, @NonNull String tag) {
        clearAlerts();
        alertService.create().asViewAlert()
                .setTag(tag)
                .asLayoutChild()
                .asDismissible(dismissible)
                .withAnimations()
                .setState(alertState)
                .addText(message)
                .show();
    }


    private void clearAlerts() {
        alertService.closeByType(AlertType.VIEW);
    }


    /**
     * The ESC alert only applies to pre-active subscriptions outside the business flavor;
     * otherwise its alert is closed and the state reset.
     */
    private void checkIfEscAlertIsStillNecessary() {
        if (!baseSubSelector.isCurrentSubscriptionPreActive()
                || buildConfigAccessor.isFlavorO2Business()) {
            alertService.closeByTag("esc_alert");
            currentEscAlertState = EscAlert.NONE;
        }
    }

    /**
     * Maps the state to an alert level and a CMS text; NONE leaves the level null, so nothing is
     * shown. The hotline's "+49" is turned into "0", so "+49123" becomes "0123". That number is
     * then wrapped in bold tags at "${NUMBER}".
     */
    private void checkForEscAlert() {
        String hotlineNumber = cmsResource.getCMSResourceSafe("hotline_postpaid_mobile").replace("+49", "0");
        String text = "";
        AlertLevel state = null;

        if (EscAlert.HINT.equals(currentEscAlertState)) {
            state = AlertLevel.HINT;
            text = cmsResource.getCMSResourceSafe("esc_order_alert_hint");
        } else if (EscAlert.WARNING.equals(currentEscAlertState)) {
            state = AlertLevel.WARNING;
            text = cmsResource.getCMSResourceSafe("esc_order_alert_warning");
        } else if (EscAlert.ERROR.equals(currentEscAlertState)) {
            state = AlertLevel.DANGER;
            text = cmsResource.getCMSResourceSafe("esc_order_alert_error");
        }

        text = text.replace("${NUMBER}", "<b>" + hotlineNumber + "</b>");


        if (state != null && StringUtils.isNotEmpty(text)) {
            showViewAlertWithAnimation(state, text, true, "esc_alert");
        }
    }

    /**
     * The Handler is created on the calling thread, so renewSubsAuthorized runs there. The
     * re-login runs on a new thread and posts that follow-up only when getWhat() returns 1.
     */
    private void checkForActivationSuccess() {
        LoginData.getInstance(contextProvider.getContext()).resetLastLoginTime();
        LoginRequestProvider loginRequestProvider = LoginRequestProvider.getInstance(contextProvider.getContext());
        Handler mHandler = new Handler();
        Runnable toUiThread = OrderListViewModel.this::renewSubsAuthorized;
        new Thread() {
            @Override
            public void run() {
                if (loginRequestProvider.doAutoRelogin().getWhat() == 1) {
                    mHandler.post(toUiThread);
                }
            }
        }.start();
    }

    /**
     * Clears the subscriptions cache so the read fetches fresh data. When the subscription is now
     * active, it opens the pending-activation screen if a persisted ESC model exists, and turns
     * off refresh on resume. Otherwise it goes home.
     */
    private void renewSubsAuthorized() {
        cacheProvider.invalidateSubscriptionsCache();
        bindOnce(subsAuthorizedRepository.readData(ApiParameter.create(), true), response -> {
            if (isCompleteSuccessResponse(response)) {
                if (response.getBody().getMySubscription() != null && response.getBody().getMySubscription().isActive()) {
                    if (storageHelper.getEscPersistenModel() != null) {
                        ZalnoRixActivationPushProperties properties = new ZalnoRixActivationPushProperties();
                        properties.setActivationCase(ZalnoRixActivationPushProperties.ActivationCase.simActivated.toString());
                        shouldRefreshOnResume.setValue(Boolean.FALSE);
                        navigationService.navigate(NavigationTargets.toZalnoRixPendingActivation(properties));
                    } else {
                        navigateToHome();
                    }
                }
            }
        });
    }

    /**
     * Leaves default mode and checks the open-orders button; the list itself is only re-presented
     * when the radio group reports the change to changeListener.
     */
    public void showOpenOrder() {
        flagSectionDefault = false;
        checkedButtonID.setValue(R.id.open_orders);
    }
}

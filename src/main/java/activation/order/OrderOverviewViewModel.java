/*
 * Runs the order overview screen. It loads the customer's orders and customer data, sorts the
 * orders into open and finished lists of OrderActivationItem, and exposes tab, header, banner and
 * empty-state flags as LiveData for the view to bind. onLoad resets the state, shows any ESC alert
 * passed in the bundle, and subscribes to the order and customer reads. handleOrdersResponse then
 * sorts the entries, and handleCustomerResponse sets the header, banner and greeting. Click
 * triggers send each item to an activation, eSIM, tracking, document or detail screen, or to a
 * dialog. An eSIM reload is gated by pendingActivation, so a response that arrives after refresh
 * or resetState is dropped.
 */
package activation.order;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.dialog.BaseDialogAlert;

import dialogs.AlertLevel;
import dialogs.AlertManager;
import dialogs.DialogService;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import allera.FormStep;

import app.orders.model.Order;
import app.orders.model.OrderCategory;
import app.orders.model.OrderEntries;
import app.orders.model.OrderType;

import action.model.ObservableTrigger;

import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.common.SmdpStatus;

import app.viewmodel.BiCallback;

import billing.BillDocType;

import analytics2.AnalyticsTracker;

import app.prefs.ResponseCache;

import email.HotlineInfo;

import app.params.ParamKey;
import app.params.ParamSet;

import ensureLoggedIn.ActivationErrorState;

import androidx.core.content.ContextCompat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.LoginRequestProvider;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ResponseService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.repository.UdpSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.repository.InactiveSimCardsRepository;
import quadalia.myo2.arch.repository.SimCardInfosMapper;
import quadalia.myo2.arch.repository.OrdersRequestBuilder;
import quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilder;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.order.documents.BillDocumentsManager;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.udp.common.SimCardViewModel;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import java9.util.stream.StreamSupport;
import java9.util.Objects;

import org.hitogo.alert.core.AlertType;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.core.HitogoContainer;
import java9.util.stream.Collectors;

/**
 * The SIM card repositories and services go only to the SimCardViewModel constructor. This class
 * keeps the collaborators it uses itself as public final fields, and the static accessors at the
 * end hand them to the anonymous listeners.
 */
public class OrderOverviewViewModel extends SimCardViewModel {

    public final StringResourceFormatter resourceProvider;

    public final AnalyticsTracker tracker;

    public final NavigationHelper navigator2;

    public final OrdersRequestBuilder orderRepository;

    public final CMSResourceHelper cmsHelper;

    public final ActivityTracker activityProvider;

    public final BillDocumentsManager documentsHelper;

    public final HotlineRepository contractRepository;

    public final LoginUtils loginUtils;

    public final ResponseCache responseCache;

    public final ZalnoRixActivationStorageHelper zalnoRixStorage;

    public final AppConfig appConfig;

    public final CustomerRepository customerRepository;

    public final SubscriptionsAuthorizedRequestBuilder orderDetailRepository;

    public final DialogService dialogService;

    public final SubscriptionManager subscriptionManager;

    /**
     * Set in onCreate. It is true only when appConfig.isCacheEnabled() is false.
     */
    public boolean showRegularHint;

    /**
     * Read from CMS in onLoad with getTextOrNull, so it is null when CMS has no text for the key.
     */
    public String deliveryDocumentsHint;

    /**
     * Read from CMS in onLoad the same way as deliveryDocumentsHint, so it can also be null.
     */
    public String mnpHint;

    //** Open and done orders **//
    public final MutableLiveData openOrders = new MutableLiveData<>();

    /**
     * onLoad seeds this list and openOrders with empty lists. updateListState, showOpenOrders and
     * showFinishedOrders cast getValue to List and call isEmpty on it, so neither list may hold
     * null once the screen is loaded.
     */
    public final MutableLiveData finishedOrders = new MutableLiveData<>();

    /**
     * Holds a tab id for observers: ResourceIds.open_orders or ResourceIds.finished_orders from
     * showOpenOrders and resetState, or the checked radio id from the tab listener.
     */
    public final MutableLiveData selectedTabData = new MutableLiveData<>();

    /**
     * While this is true, updateListState goes through showOpenOrders, which can switch to the
     * finished tab when there are no open orders. The tab listener and showOpenOrdersOnly clear
     * it, so a tab the user picked is kept on later updates.
     */
    public boolean openOrdersFirst = true;

    /**
     * Plain int copy of the current tab. The tab listener compares a new check against it and
     * ignores a re-check of the same tab.
     */
    public int selectedTab;

    /**
     * Set only by categorizeWithSimCheck. updateOrdersVisibility uses it as the banner flag for a
     * pre-active customer without an active subscription, so the value it sees depends on whether
     * the orders response has already been handled.
     */
    public boolean hasMultipleSimOrders = false;

    /**
     * Text for a tab with nothing to list. It is set through setEmptyMessage and emptied again by
     * resetState.
     */
    public final MutableLiveData emptyMessage = new MutableLiveData<>("");

    //** Header */
    public final MutableLiveData greetingText = new MutableLiveData<>("");

    /**
     * Set by resetState, showOpenOrders and showFinishedOrders each time the tab content is
     * recomputed.
     */
    public final MutableLiveData showEmptyView = new MutableLiveData<>();

    /**
     * Written only by updateOrdersVisibility, and only after the customer response arrives while
     * an OrderActivity is current.
     */
    public final MutableLiveData showContractHeader = new MutableLiveData<>();

    /**
     * resetState sets this to false. categorizeWithSimCheck and updateOrdersVisibility set it
     * again depending on the subscription state and on completed orders.
     */
    public final MutableLiveData showSimBanner = new MutableLiveData<>();

    /**
     * handleHotlineResponse fills this with the CMS multi-SIM header. buildOrderItem passes the
     * LiveData itself, not its current text, to items for orders with more than two SIM cards, so
     * the text can still reach items built before the hotline lookup returns.
     */
    public final MutableLiveData zalnoRixHeader = new MutableLiveData<>("");

    //** Content */
    public final MutableLiveData listVisible = new MediatorLiveData<>();

    /**
     * onLoad sets this to true. It is set to false only in handleZalnoRixResponse, just before the
     * ZalnoRix page opens.
     */
    public final MutableLiveData showZalnoRixCard = new MediatorLiveData<>();

    /**
     * Set just before an eSIM order reload and cleared by refresh, resetState and the handled response.
     * handleEObdaVikResponse ignores responses while it is false, so a late response after a
     * refresh cannot navigate.
     */
    public final AtomicBoolean pendingActivation = new AtomicBoolean(false);

    //** Listeners **//
    public final ObservableTrigger activateSimClickListener = new ObservableTrigger() {

        // The trigger is enabled only for items whose isIccidAvailable is true.
        @Override
        public boolean isEnabled(Object item) {
            return accepts((OrderActivationItem) item);
        }

        @Override
        public void execute(Object item) {
            onClick((OrderActivationItem) item);
        }

        public boolean accepts(OrderActivationItem item) {
            return item.isIccidAvailable();
        }

        // Tracks the click first. If the order's first SIM card is shipped with a future
        // activation date, a confirmation dialog appears and its positive button calls
        // handleOrderClick. Otherwise handleOrderClick runs at once.
        public void onClick(OrderActivationItem item) {
            getTracker(OrderOverviewViewModel.this).trackStandardClick(OrderOverviewViewModel.this.getScreenName(), "order_and_delivery_documents_sim_activation_clicked");

            if (isScheduledActivationOrder(OrderOverviewViewModel.this, item.getOrder())) {
                OrderOverviewViewModel viewModel = OrderOverviewViewModel.this;
                StringResourceFormatter resourceFormatter = getResourceProvider(viewModel);
                ActivityTracker activityTracker = getActivityProvider(OrderOverviewViewModel.this);

                showScheduledActivationDialog(viewModel, resourceFormatter, activityTracker, item);
            } else {
                OrderOverviewViewModel.this.handleOrderClick(item);
            }
        }
    };

    /**
     * Uses the same ICCID gate as the activation trigger. It shows a BaseDialogAlert, built from
     * its class alone, only for scheduled-activation orders and does nothing for any other order.
     */
    public final ObservableTrigger sameIccidAlertListener = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object item) {
            return accepts((OrderActivationItem) item);
        }

        @Override
        public void execute(Object item) {
            onClick((OrderActivationItem) item);
        }

        public boolean accepts(OrderActivationItem item) {
            return item.isIccidAvailable();
        }

        public void onClick(OrderActivationItem item) {
            if (isScheduledActivationOrder(OrderOverviewViewModel.this, item.getOrder())) {
                // The current context is cast to HitogoContainer, so this works only while the
                // current context implements it.
                AlertManager
                        .create((HitogoContainer) getActivityProvider(OrderOverviewViewModel.this).getCurrentContext())
                        .asDialogAlert(BaseDialogAlert.class)
                        .build()
                        .show();
            }
        }
    };

    /**
     * Enabled only for LOGISTIC_ORDER orders. A click opens the order details screen for that
     * order.
     */
    public ObservableTrigger logisticOrderClickListener = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object order) {
            return accepts((Order) order);
        }

        @Override
        public void execute(Object order) {
            onClick((Order) order);
        }

        public boolean accepts(Order select) {
            return select.getOrderType() == OrderType.LOGISTIC_ORDER;
        }

        public void onClick(Order order) {
            getNavigator2(OrderOverviewViewModel.this).open(IntentFactory.openOrderDetails(order));
        }
    };

    public ObservableTrigger subscriptionClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object order) {
            onClick((Order) order);
        }

        // Switches to the order's subscription first, which does nothing when it is already
        // current. It then opens the AlleRa form at FormStep.ENTRY for the order's frontend order
        // id.
        public void onClick(Order order) {
            OrderOverviewViewModel.this.selectSubscription(order.getSubscriptionId());

            getNavigator2(OrderOverviewViewModel.this).open(IntentFactory.openAlleRaForOrder(FormStep.ENTRY, order.getFrontendOrderId()));
        }
    };

    public final ObservableTrigger trackingClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object order) {
            onClick((Order) order);
        }

        // Tracks the click, then parses the order's shipment tracking URL and hands it to
        // navigator2 as an ACTION_VIEW launch.
        public void onClick(Order order) {
            AnalyticsTracker tracker = getTracker(OrderOverviewViewModel.this);

            tracker.trackStandardClick(OrderOverviewViewModel.this.getScreenName(), "shipment_tracking_clicked");
            getNavigator2(OrderOverviewViewModel.this).launchUri(Intent.ACTION_VIEW, Uri.parse(order.getShipmentTrackingUrl()));
        }
    };

    public final ObservableTrigger deliveryDocumentsClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object order) {
            onClick((Order) order);
        }

        // Tracks the click and opens the order details screen with its documents section.
        public void onClick(Order order) {
            AnalyticsTracker tracker = getTracker(OrderOverviewViewModel.this);

            tracker.trackStandardClick(OrderOverviewViewModel.this.getScreenName(), "view_delivery_documents_clicked");
            getNavigator2(OrderOverviewViewModel.this).open(IntentFactory.openOrderDetailsWithDocuments(order));
        }
    };

    public final ObservableTrigger zalnoRixInfoClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object parameter) {
            onClick((Order) parameter);
        }

        // Builds a close button with the close icon first, because the overlay dialog needs it for
        // asDismissible. Title and introduction come from the CMS keys zalnoRixUIHeader and
        // zalnoRixUIText.
        public void onClick(Order parameter) {
            Button closeBtn = getDialogService(OrderOverviewViewModel.this).create().asCloseButton().setView(ResourceIds.close_icon).build();

            getDialogService(OrderOverviewViewModel.this).create().asDialogAlert()
                    .setLayout(LayoutIds.o2theme_why_two_simcards_overlay_dialog)
                    .addText(ResourceIds.overlay_dialog_title, getCmsHelper(OrderOverviewViewModel.this).getText("zalnoRixUIHeader"))
                    .addText(ResourceIds.overlay_dialog_introduction, getCmsHelper(OrderOverviewViewModel.this).getText("zalnoRixUIText"))
                    .asDismissible(closeBtn)
                    .show();
        }
    };

    public final ObservableTrigger simManagementClickListener = new ObservableTrigger() {
        // Prepaid mobile customers get the SIM card chooser. All other customers get the contract
        // SIM administration screen.
        @Override
        public void execute(Object parameter) {
            AnalyticsTracker tracker = getTracker(OrderOverviewViewModel.this);

            tracker.trackStandardClick(OrderOverviewViewModel.this.getScreenName(), "sim_management_entry_clicked");
            SubscriptionManager accountsRepository = getAccountManager(OrderOverviewViewModel.this);

            if (accountsRepository.isPrepaidMobile()) {
                getNavigator2(OrderOverviewViewModel.this).open(IntentFactory.openSimCardChooser());
            } else {
                getNavigator2(OrderOverviewViewModel.this).open(IntentFactory.openContractSimAdministration());
            }
        }
    };

    public final ObservableTrigger orderStateClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object order) {
            onClick((Order) order);
        }

        // The CMS template falls back to an empty string, and every ${ORDER_ID} is replaced with
        // the order id. For example, a template ending in id=${ORDER_ID} and order id 42 gives a
        // URL ending in id=42, which is then handed to the login handover.
        public void onClick(Order order) {
            String url = getCmsHelper(OrderOverviewViewModel.this).getValue("activation_order_dsl_order_state_url", "");
            url = url.replace("${ORDER_ID}", order.getOrderId());
            getLoginUtils(OrderOverviewViewModel.this).startLoginHandover(url);
        }
    };

    public final ObservableTrigger returnInvoiceClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object order) {
            onClick((Order) order);
        }

        // Loads the MYHANDY_RETOURE_INVOICE documents of the order's subscription.
        // invoiceClickListener below does the same for MYHANDY_INVOICE.
        public void onClick(Order order) {
            BillDocumentsManager helper = getDocumentsHelper(OrderOverviewViewModel.this);

            helper.loadDocumentsOfType(order.getSubscriptionId(), BillDocType.MYHANDY_RETOURE_INVOICE);
        }
    };

    public final ObservableTrigger invoiceClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object order) {
            onClick((Order) order);
        }

        public void onClick(Order order) {
            BillDocumentsManager helper = getDocumentsHelper(OrderOverviewViewModel.this);

            helper.loadDocumentsOfType(order.getSubscriptionId(), BillDocType.MYHANDY_INVOICE);
        }
    };

    public RadioGroup.OnCheckedChangeListener tabCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId != getSelectedTab(OrderOverviewViewModel.this)) {
                getSelectedTabData(OrderOverviewViewModel.this).setValue(checkedId);
                setSelectedTab(OrderOverviewViewModel.this, checkedId);
                setOpenOrdersFirst(OrderOverviewViewModel.this, false);
                applyTabSelection(OrderOverviewViewModel.this, checkedId);
            }
        }
    };

    public ObservableTrigger refreshClickListener = new ObservableTrigger() {
        @Override
        public void execute(Object parameter) {
            getTracker(OrderOverviewViewModel.this).trackStandardClick(OrderOverviewViewModel.this.getScreenName(), "b2c_OrderStatus_Refresh");
            SubscriptionManager repository = getAccountRepository(OrderOverviewViewModel.this);

            if (repository.isCurrentPreActive()) {
                refreshOrders(OrderOverviewViewModel.this);
            } else {
                OrderOverviewViewModel.this.refresh(true);
            }
        }
    };

    /**
     * Chooses which ESC alert updateEscAlert shows. It comes from the esc_alert bundle entry in
     * onLoad or from an activity result, is passed into every built item, and
     * clearEscAlertIfNeeded sets it back to NONE.
     */
    public ActivationErrorState escAlertType = ActivationErrorState.NONE;

    /**
     * Stays null until a valid customer response arrives. handleOrderClick passes it to the
     * ZalnoRix activation screen, and hasMissingSepaMandate treats null as no missing mandate.
     */
    public Customer customer = null;

    public OrderOverviewViewModel(OrdersRequestBuilder orderRepository,
                                  StringResourceFormatter resourceProvider,
                                  CMSResourceHelper cmsHelper,
                                  AnalyticsTracker tracker,
                                  NavigationHelper navigator2,
                                  InactiveSimCardsRepository inactiveSimCardsRepo,
                                  UdpSimCardsRepository udpQuery,
                                  SimCardInfosMapper simCardInfosMapper,
                                  SimCardsRepository simCardRepository,
                                  SubscriptionManager subscriptionManager,
                                  ResponseService responseService,
                                  SimCardService simCardService,
                                  DialogService dialogService,
                                  CustomerRepository customerRepository,
                                  AppConfig appConfig,
                                  HotlineRepository contractRepository,
                                  LoginUtils loginUtils,
                                  SubscriptionsAuthorizedRequestBuilder orderDetailRepository,
                                  ResponseCache responseCache,
                                  ZalnoRixActivationStorageHelper zalnoRixStorage,
                                  ActivityTracker activityProvider,
                                  BillDocumentsManager documentsHelper)
    {
        // subscriptionManager goes to the base class and is also stored below, because this class
        // reads it directly.
        super(inactiveSimCardsRepo, udpQuery, simCardInfosMapper, simCardRepository, subscriptionManager, responseService, simCardService);

        this.orderRepository = orderRepository;

        this.resourceProvider = resourceProvider;
        this.cmsHelper = cmsHelper;
        this.tracker = tracker;
        this.navigator2 = navigator2;
        this.dialogService = dialogService;
        this.customerRepository = customerRepository;
        this.appConfig = appConfig;
        this.contractRepository = contractRepository;
        this.loginUtils = loginUtils;
        this.orderDetailRepository = orderDetailRepository;
        this.responseCache = responseCache;
        this.zalnoRixStorage = zalnoRixStorage;

        this.activityProvider = activityProvider;
        this.documentsHelper = documentsHelper;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * An invalid response changes nothing, so the previous lists stay. For a pre-active customer
     * with no active subscription and the cache disabled, the entries go through
     * categorizeWithSimCheck, which can put every item in the open list. Otherwise they are split
     * by order state.
     */
    private void handleOrdersResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            OrderEntries entries = (OrderEntries) response.getData();
            List<OrderActivationItem> openOrdersList = new LinkedList<>();
            List<OrderActivationItem> finishedOrdersList = new LinkedList<>();

            if (subscriptionManager.isCurrentPreActive() && !subscriptionManager.hasActiveSubscription() && !appConfig.isCacheEnabled()) {
                categorizeWithSimCheck(entries, openOrdersList, finishedOrdersList);
            } else {
                categorizeEntries(entries, true, openOrdersList, finishedOrdersList);
            }

            // Both lists are published before listVisible is computed, because updateListState
            // reads them.
            openOrders.setValue(openOrdersList);
            finishedOrders.setValue(finishedOrdersList);

            // When this holds, the hotline lookup fills zalnoRixHeader. That header is handed
            // to items built for orders with more than two SIM cards.
            if (entries.hasMoreThanTwoSimCardOrder()) {
                loadFailedSelfHandled();
            }

            // intOrZero passes the current tab value to updateListState and passes 0 when the
            // value is null.
            listVisible.setValue(updateListState(DefaultValues.intOrZero((Integer) selectedTabData.getValue())));
        }
    }

    private void handleCustomerResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            // The customer is stored even when another activity is current. Only the header,
            // banner and greeting update depends on OrderActivity being current.
            customer = (Customer) response.getData();

            // handle the response only if the current activity is the OrderActivity
            if (activityProvider.getCurrentContext() instanceof OrderActivity) {
                updateOrdersVisibility(customer);
            }
        }
    }

    /**
     * Drops the cached customer and resets the last login time. It then starts doAutoRelogin on a
     * new thread without waiting for its result, opens home and finishes the current activity
     * right away.
     */
    private void reloginAndNavigate() {
        responseCache.invalidateCustomer();
        LoginData.getInstance(activityProvider.getCurrentContext()).resetLastLoginTime();
        LoginRequestProvider instance = LoginRequestProvider.getInstance(activityProvider.getCurrentContext());

        new Thread(instance::doAutoRelogin).start();

        navigator2.open(IntentFactory.openHome());
        navigator2.finishActivity();
    }

    /**
     * Header and text are the CMS texts of "scheduledActivationDate", as in showActivationDateDialog.
     */
    private void showScheduledActivationHint() {
        Button button = createOkButton();
        String header = cmsHelper.getModuleText("scheduledActivationDate", "dateHintHeader");
        String text = cmsHelper.getModuleText("scheduledActivationDate", "dateHintText");

        showHintAlert(button, header, text);
    }

    public String getDeliveryDocumentsHint() {
        return deliveryDocumentsHint;
    }

    /**
     * Closes every open view alert first, so at most one view alert from this class is visible.
     * The tag lets clearEscAlertIfNeeded close the ESC alert later.
     */
    public final void showEscAlert(AlertLevel alertLevel, String text, boolean dismissible, String escAlertTag) {
        final ViewAlertBuilder alert;

        dismissAlert();

        alert = (ViewAlertBuilder) dialogService.create()
                .asViewAlert()
                .setTag(escAlertTag)
                .asLayoutChild()
                .asDismissible(dismissible)
                .withAnimations()
                .setState(alertLevel);

        ((ViewAlertBuilder) alert.addText(text)).show();
    }

    public ObservableTrigger getOrderStateClickListener() {
        return orderStateClickListener;
    }

    /**
     * Returns whether the list should be visible. When both lists are empty, it only sets the
     * empty message, picking the open or finished text from the stored selectedTab, and leaves
     * listVisible to the caller. Otherwise showOpenOrders or showFinishedOrders also publish tab
     * and visibility flags.
     */
    public final boolean updateListState(int selectedTab) {
        boolean ret = true;

        if (((List) openOrders.getValue()).isEmpty() && ((List) finishedOrders.getValue()).isEmpty()) {
            ret = false;

            String message = resourceProvider.getString(
                    (this.selectedTab == ResourceIds.open_orders)
                            ? StringResourceIds.open_orders_empty_info
                            : StringResourceIds.finished_orders_empty_info);

            setEmptyMessage(message);
        } else if (openOrdersFirst) {
            ret = showOpenOrders();
        } else {
            ret = showFinishedOrders(selectedTab);
        }
        return ret;
    }

    public MutableLiveData getGreetingTextData() {
        return emptyMessage;
    }

    public LiveData getFinishedOrders() {
        return finishedOrders;
    }

    /**
     * The lookup is sent with FAILURE_SELF_HANDLED set to true. Its result is only used to fill
     * zalnoRixHeader.
     */
    public final void loadFailedSelfHandled() {
        LiveData response = contractRepository.readData(subscriptionManager.getTrackingParams().putBoolean(ParamKey.FAILURE_SELF_HANDLED, true), true);

        observeOnce(response, (result) -> {
            handleHotlineResponse((ApiResponse) result);
        });
    }

    public ObservableTrigger getZalnoRixInfoListener() {
        return zalnoRixInfoClickListener;
    }

    public ObservableTrigger getInvoiceClickListener() {
        return invoiceClickListener;
    }

    public ObservableTrigger getReturnInvoiceClickListener() {
        return returnInvoiceClickListener;
    }

    /**
     * Uses the same condition as showRegularHint: true only while the cache is disabled.
     */
    public boolean useBottomAnchor() {
        return !appConfig.isCacheEnabled();
    }

    public String getMnpHint() {
        return mnpHint;
    }

    public LiveData getOpenOrders() {
        return openOrders;
    }

    public ObservableTrigger getRefreshClickListener() {
        return refreshClickListener;
    }

    public MutableLiveData getGreetingText() {
        return greetingText;
    }

    /**
     * Returns showZalnoRixCard.
     */
    public MutableLiveData getShowListState() {
        return showZalnoRixCard;
    }

    public MutableLiveData getContractHeaderVisible() {
        return showContractHeader;
    }

    public MutableLiveData getShowEmptyView() {
        return showEmptyView;
    }

    public MutableLiveData getListVisible() {
        return listVisible;
    }

    public MutableLiveData getShowSimBanner() {
        return showSimBanner;
    }

    public ObservableTrigger getSimManagementClickListener() {
        return simManagementClickListener;
    }

    public ObservableTrigger getSameIccidAlertListener() {
        return sameIccidAlertListener;
    }

    @Override
    public void refresh(boolean clearCache) {
        // Order matters here: the base refresh runs, then pendingActivation is cleared so a reload
        // still in flight cannot navigate, then view alerts are closed, and only then is the order
        // list reloaded.
        super.refresh(clearCache);
        pendingActivation.set(false);
        dismissAlert();
        loadOrders(clearCache);
    }

    public ObservableTrigger getTrackingClickListener() {
        return trackingClickListener;
    }

    /**
     * The lists are seeded empty before resetState and before any subscription, so no isEmpty call
     * ever sees null. The ESC type from the bundle is read before showEscAlerts uses it.
     */
    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        openOrders.setValue(Collections.emptyList());
        finishedOrders.setValue(Collections.emptyList());
        showRegularHint = !appConfig.isCacheEnabled();
        showZalnoRixCard.setValue(Boolean.TRUE);
        deliveryDocumentsHint = cmsHelper.getTextOrNull("linkToDeliveryDocumentsHint");
        mnpHint = cmsHelper.getTextOrNull("linkToMNPHint");

        // When the bundle has no esc_alert entry, escAlertType keeps its current value, NONE on a
        // fresh instance.
        if (bundle != null && bundle.containsKey("esc_alert")) {
            escAlertType = (ActivationErrorState) bundle.getSerializable("esc_alert");
        }

        resetState();
        showEscAlerts();

        // Orders are read with an empty ParamSet and the flag set to true. The customer is read
        // with the subscription tracking params and the flag set to false.
        observeAndTrack(orderRepository.readData(ParamSet.builder(), true), (Observer<ApiResponse>) response -> handleOrdersResponse(response));
        observeAndTrack(customerRepository.readData(getSubscriptionManager().getTrackingParams(), false), (Observer<ApiResponse>) response -> handleCustomerResponse(response));
    }

    public ObservableTrigger getSubscriptionClickListener() {
        return subscriptionClickListener;
    }

    /**
     * pendingActivation must already be true, or handleEObdaVikResponse discards the result.
     */
    public final void loadDocumentsForOrder(OrderActivationItem item) {
        // Reads the whole order list again rather than a single order. handleEObdaVikResponse then
        // finds the item's order by its first ICCID.
        LiveData response = orderRepository.readData(ParamSet.builder(), true);

        observeOnce(response, (result) -> {
            handleEObdaVikResponse(item, (ApiResponse) result);
        });
    }

    public final BiCallback createActivityResultListener() {
        // Adapts the generic callback to handleActivityResult by casting the request code to
        // Integer and the data to Intent.
        return (requestCode, data) -> {
            handleActivityResult((Integer) requestCode, (Intent) data);
        };
    }

    /**
     * True only when the item has a SIM card that reports isESim. An item without a SIM card takes
     * the non-eSIM path in handleOrderClick.
     */
    public final boolean isEObdaVik(OrderActivationItem item) {
        return item.getSimCard() != null
                && item.getSimCard().isESim();
    }

    public boolean shouldShowRegularHint() {
        return showRegularHint;
    }

    /**
     * Only the first SIM card is checked. It must have an activation date later than now and
     * status SHIPPED. For example, a date of tomorrow with SHIPPED gives true, and a date of
     * yesterday gives false. An empty list gives false before index 0 is read.
     */
    public final boolean isScheduledZalviLia(Order order) {
        return order.getSimcards().size() > 0
                && order.getSimcards().get(0).getActivationDate() != null
                && Calendar.getInstance().getTime().compareTo(order.getSimcards().get(0).getActivationDate()) < 0
                && order.getSimcards().get(0).getStatus() == ContractStatus.SHIPPED;
    }

    /**
     * Sets the header only when the hotline number without country code and the CMS template are
     * both non-empty; otherwise the previous header stays. For example, the template "Call
     * ${HOTLINE}" and the number 12345 give "Call 12345".
     */
    public final void handleHotlineResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            HotlineInfo hotline = (HotlineInfo) response.getData();
            String hotlineResponse = hotline.getHotlinePhoneNumber().getNumberWithoutCountryCode();
            String cmsText = cmsHelper.getTextOrNull("zalnoRixUIHeaderMultiSimcards");

            if (StringUtils.isNotEmpty(hotlineResponse) && StringUtils.isNotEmpty(cmsText)) {
                zalnoRixHeader.setValue(cmsText.replace("${HOTLINE}", hotlineResponse));
            }
        }
    }

    public final void handleEObdaVikResponse(OrderActivationItem item, ApiResponse response) {
        // getAndSet consumes the flag atomically, so only the first valid response after it was
        // set is acted on. An invalid response leaves the flag set.
        if (isResponseValid(response) && pendingActivation.getAndSet(false)) {
            OrderEntries entries = (OrderEntries) response.getData();
            Order foundItem;

            // The first entry whose first ICCID equals the item's, ignoring case, is the match. No
            // match gives null.
            foundItem = (Order) StreamSupport
                    .stream(entries.getEntries())
                    .filter((order) -> {
                        return hasSameIccid(item, (Order) order);
                    })
                    .findFirst()
                    .orElse(null);

            if (foundItem != null
                    && foundItem.getCurrentState().isSuccessful()) {
                navigator2.open(IntentFactory.openEZalviLia(item.getSimCard()));
            }

            // The pending dialog appears for every handled response, including right after the
            // eSIM screen was opened.
            showEsimPendingDialog();
        }
    }

    public void selectSubscription(String subscriptionId) {
        // Does nothing for an empty id or for the subscription that is already current. Switching
        // casts the current context to BaseNavDrawerActivity.
        if (StringUtils.isNotEmpty(subscriptionId)
                && !subscriptionManager.getCurrentSubscriptionId().equals(subscriptionId)) {
            SubscriptionInfo target;

            target = subscriptionManager.findSubscriptionById(subscriptionId);

            subscriptionManager.switchToSubscription((BaseNavDrawerActivity) activityProvider.getCurrentContext(), target);
        }
    }

    public final void handleActivityResult(Integer requestCode, Intent data) {
        // Acts only on request code 666, the code handleOrderClick passes to openForResult, and
        // only when the esc_alert extra is an ActivationErrorState.
        if ((requestCode == 666) && (data != null && data.getSerializableExtra("esc_alert") instanceof ActivationErrorState)) {
            ActivationErrorState alertType = (ActivationErrorState) data.getSerializableExtra("esc_alert");

            if (!ActivationErrorState.NONE.equals(alertType)) {
                // The state name is tracked in lower case, so WARNING is sent as warning. NONE is
                // not tracked.
                tracker.trackCustomEventWithInfo(getScreenName(), "early_selfcare_sim_activation_order_alert", alertType.name().toLowerCase());
            }

            escAlertType = alertType;

            // The Handler is bound to the current thread's looper, so showEscAlerts runs after the
            // result callback has returned.
            new Handler().post(() -> showEscAlerts());
        }
    }

    public final void loadOrders(boolean clearCache) {
        // Unlike onLoad, this read uses the subscription tracking params and the caller's
        // clearCache flag. The LiveData goes to addSources from the base class.
        LiveData response = orderRepository.refresh(getSubscriptionManager().getTrackingParams(), clearCache);

        addSources(response);
    }

    public final Button createOkButton() {
        TextButtonBuilder builder = (TextButtonBuilder) dialogService.create()
                .asTextButton()
                .addText(StringResourceIds.Generic_Ok);

        return builder.build();
    }

    public final OrderActivationItem createOrderItem(Order order) {
        // Builds an item without SIM data, which toOrderItem uses for DSL and logistic orders.
        return buildOrderItem(order, null, null);
    }

    public final OrderActivationItem buildOrderItem(Order order, SimCard simCard, List secondarySimList) {
        // zalnoRixHeader is passed only for orders with more than two SIM cards; all other orders
        // get null. escAlertType is passed with the value it has at build time.
        return new OrderActivationItem.Builder()
                .populate(order, simCard, secondarySimList, resourceProvider, cmsHelper, getSubscriptionManager(), appConfig, ((order.isMoreThanTwoSimCardOrder()) ? zalnoRixHeader : null), escAlertType)
                .build();
    }

    /**
     * Acts only when the account's own subscription is active. With stored activation data, the
     * ZalnoRix card is hidden and the ZalnoRix page opens with the simActivated case. Without it,
     * the user is logged in again and sent home.
     */
    public final void handleZalnoRixResponse(ApiResponse response) {
        if (isResponseValid(response)) {
            SubscriptionAccount subscription = (SubscriptionAccount) response.getData();

            if (subscription.getMySubscription() != null
                    && subscription.getMySubscription().isActive()) {

                if (zalnoRixStorage.loadActivationData() != null) {
                    ZalnoRixActivationPushProperties activationMsg = new ZalnoRixActivationPushProperties();

                    activationMsg.setActivationCase(ZalnoRixActivationPushProperties.ActivationCase.simActivated.toString());
                    showZalnoRixCard.setValue(Boolean.FALSE);

                    navigator2.open(IntentFactory.openZalnoRixPage(activationMsg));
                } else {
                    reloginAndNavigate();
                }
            }
        }
    }

    public final OrderActivationItem toOrderItem(Order order) {
        List<SimCard> secondarySimCards;
        List subscriptionItems;
        SimCard simCard;

        // SIM, mobile and UDP data card orders get SIM data. DSL and logistic orders get none. Any
        // other type returns null, which categorizeEntries skips.
        switch (order.getOrderType()) {
            case SIM_CARD_ORDER:
            case MOBILE_ORDER:
            case UDP_DATA_CARD:
                if (order.getSimcards() != null) {

                    subscriptionItems = mapSimCards(order.getSimcards());
                } else {
                    subscriptionItems = null;
                }

                // The first mapped card becomes the item's SIM card, and the whole mapped list,
                // first card included, is passed as the secondary list. When there are no SIM
                // cards, both are null.
                simCard = ((subscriptionItems != null) && !subscriptionItems.isEmpty())
                        ? (SimCard) subscriptionItems.get(0)
                        : null;

                secondarySimCards = subscriptionItems;

                return buildOrderItem(order, simCard, secondarySimCards);

            case DSL_ORDER:
            case LOGISTIC_ORDER:
                return createOrderItem(order);
        }
        return null;
    }

    /**
     * Resets the last login time and runs doAutoRelogin on a new thread. The Handler is created
     * here on the calling thread, because a worker thread without a looper cannot create one.
     * loadSimCardsOrders is posted back only when getWhat returns 1; any other result ends
     * silently.
     */
    public final void reloginAndLoad() {
        LoginData.getInstance(activityProvider.getCurrentContext()).resetLastLoginTime();
        LoginRequestProvider loginProvider = LoginRequestProvider.getInstance(activityProvider.getCurrentContext());
        Handler handler = new Handler();
        Runnable reload = this::loadSimCardsOrders;

        new Thread() {
            @Override
            public void run() {
                if (loginProvider.doAutoRelogin().getWhat() == 1) {
                    handler.post(reload);
                }
            }
        }.start();
    }

    /**
     * The hotline number comes from CMS with "+49" replaced by "0", so "+49 123" becomes "0 123".
     * It replaces ${NUMBER} in bold. For NONE the level stays null and nothing is shown. HINT,
     * WARNING and ERROR map to HINT, WARNING and DANGER and show a dismissible alert tagged
     * esc_alert.
     */
    public final void updateEscAlert() {
        AlertLevel alertLevel = null;
        String alertText = "";
        String cmsEscAlert;
        String number = cmsHelper.getText("hotline_postpaid_mobile").replace("+49", "0");

        switch (escAlertType) {
            case HINT:
                alertLevel = AlertLevel.HINT;
                alertText = cmsHelper.getText("esc_order_alert_hint");
                break;
            case WARNING:
                alertLevel = AlertLevel.WARNING;
                alertText = cmsHelper.getText("esc_order_alert_warning");
                break;
            case ERROR:
                alertLevel = AlertLevel.DANGER;
                alertText = cmsHelper.getText("esc_order_alert_error");
                break;
            default:
                break;
        }

        cmsEscAlert = alertText.replace("${NUMBER}", "<b>" + number + "</b>");

        if (alertLevel != null && StringUtils.isNotEmpty(cmsEscAlert)) {
            showEscAlert(alertLevel, cmsEscAlert, true, "esc_alert");
        }
    }

    /**
     * Turns each subscription SimCard into a udp SimCard through buildSubscriptionItem and drops
     * null results, keeping the input order.
     */
    public final List mapSimCards(List list) {
        List mappedList = (List) StreamSupport.stream(list)
                .map((simCard) -> {
                    return buildSubscriptionItem((quadalia.myo2.app_datamodels.subscription.SimCard) simCard);
                })
                .filter((item) -> {
                    return Objects.nonNull(item);
                })
                .collect(Collectors.toList());
        return mappedList;
    }

    /**
     * Returns false when the customer, the account or the bank data is missing. It returns true
     * only when the bank data reports that no SEPA mandate was given.
     */
    public final boolean hasMissingSepaMandate(Customer customer) {
        return (customer != null
                && customer.getAccount() != null
                && customer.getAccount().hasBankData())
                && customer.getAccount().getBankData().sepaMandateIsNotGiven();
    }

    public final void setEmptyMessage(String text) {
        emptyMessage.setValue(text);
    }

    /**
     * The ESC alert is kept only for a pre-active subscription with the cache disabled. Otherwise
     * the tagged alert is closed and the type is reset, so updateEscAlert shows nothing
     * afterwards.
     */
    public final void clearEscAlertIfNeeded() {
        if (!subscriptionManager.isCurrentPreActive() || appConfig.isCacheEnabled()) {
            dialogService.closeAlertsByTag("esc_alert");
            escAlertType = ActivationErrorState.NONE;
        }
    }

    /**
     * If there are open orders, the open tab is kept with showEmptyView set to true. If only
     * finished orders exist, it switches to the finished tab with showEmptyView set to false. If
     * both lists are empty, it sets the open-orders empty text, because selectedTab was just set
     * to open, and returns false.
     */
    public final boolean showOpenOrders() {
        boolean ret = true;
        boolean showEmptyView;

        selectedTab = ResourceIds.open_orders;

        if (!((List) openOrders.getValue()).isEmpty()) {
            showEmptyView = true;
        } else if (!((List) finishedOrders.getValue()).isEmpty()) {
            showEmptyView = false;
            selectedTab = ResourceIds.finished_orders;
        } else {
            String message = resourceProvider.getString(
                    (selectedTab == ResourceIds.open_orders)
                            ? StringResourceIds.open_orders_empty_info
                            : StringResourceIds.finished_orders_empty_info);

            setEmptyMessage(message);

            showEmptyView = true;
            ret = false;
        }

        selectedTabData.setValue(selectedTab);
        listVisible.setValue(ret);
        this.showEmptyView.setValue(showEmptyView);

        return ret;
    }

    /**
     * Closes every alert of type VIEW, not only the ESC alert and the greeting shown by this
     * class.
     */
    public final void dismissAlert() {
        dialogService.closeAlertsByType(AlertType.VIEW);
    }

    /**
     * Uses the tab passed in. On the open tab, showEmptyView is true either way, and an empty list
     * sets the open text and returns false. On any other tab, showEmptyView is false, and an empty
     * finished list sets the finished text and returns false.
     */
    public final boolean showFinishedOrders(int selectedTab) {
        boolean showEmptyView = false;
        boolean ret = true;

        if (selectedTab == ResourceIds.open_orders) {
            if (((List) openOrders.getValue()).isEmpty()) {

                setEmptyMessage(resourceProvider.getString(StringResourceIds.open_orders_empty_info));
                ret = false;

                showEmptyView = true;
            } else {
                showEmptyView = true;
            }
        } else if (((List) finishedOrders.getValue()).isEmpty()) {
            setEmptyMessage(resourceProvider.getString(StringResourceIds.finished_orders_empty_info));
            ret = false;
        }

        this.showEmptyView.setValue(showEmptyView);
        listVisible.setValue(ret);

        return ret;
    }

    /**
     * Uses the CMS greeting when it is non-empty and the ZalnoRix description string otherwise. It
     * is shown as a non-dismissible HINT, and because showEscAlert closes other view alerts first,
     * it replaces an ESC alert shown earlier.
     */
    public final void showGreeting() {
        String cmsText = cmsHelper.getTextOrNull("zalnoRixOrderActivityGreetingTextRegularCustomer");
        String alertText = StringUtils.isNotEmpty(cmsText) ? cmsText : resourceProvider.getString(StringResourceIds.ZalnoRixOrderDescriptionText);

        showEscAlert(AlertLevel.HINT, alertText, false, "");
    }

    public void handleOrderClick(OrderActivationItem item) {
        // Non-eSIM items open the plain card activation screen when the cache is enabled, the
        // subscription is unknown or it is not pre-active. A pre-active order without a primary
        // SIM gets the scheduled-activation hint. Otherwise the subscription is selected and the
        // ZalnoRix activation screen opens for a result under code 666.
        if (!isEObdaVik(item)) {
            SubscriptionInfo subscription = subscriptionManager.findSubscriptionById(item.getOrder().getSubscriptionId());

            if (appConfig.isCacheEnabled() || subscription == null || !subscription.isPreActive()) {
                navigator2.open(IntentFactory.openCardActivation(item.getSimCard(), SimCardScreen.ORDER));
            } else {
                if (item.getPrimarySimCard() == null) {
                    showScheduledActivationHint();
                } else {
                    selectSubscription(item.getOrder().getSubscriptionId());

                    // A null frontend order id is sent as an empty string. The SEPA flag and the
                    // customer reflect whatever customer response has arrived so far.
                    navigator2.openForResult(IntentFactory.openZalnoRixActivation(item.getOrder().getOrderId(), StringUtils.nullToEmpty(item.getOrder().getFrontendOrderId()),
                            item.getPrimarySimCard(), item.getSecondarySimCard(), hasMissingSepaMandate(customer), customer, item.getOrder().getSubscriptionId()), 666, createActivityResultListener());
                }
            }

            return;
        }

        // These branches return, so the shipped and status checks below do not run for the
        // same item.
        if (item.getSimCard() != null && (item.getSimCard().isESimActivatedNotInstalled() || item.getSimCard().isESimToInstall())) {
            navigator2.open(IntentFactory.openSecondFactor(item.getSimCard()));
            return;
        } else if (item.getSimCard() != null && item.getSimCard().isESimToActivate()) {
            navigator2.open(IntentFactory.openSeparatedEZalviLia(item.getSimCard()));
            return;
        }

        // A shipped eSIM opens the separated activation screen before any status check, so
        // pendingActivation is not set for it.
        if (item.isShipped()) {
            navigator2.open(IntentFactory.openSeparatedEZalviLia(item.getSimCard()));
            return;
        }

        // The flag is set for both remaining branches, but only the isInActivation2 branch starts
        // the reload that consumes it. After the successful branch, it stays true until refresh,
        // resetState or a later handled response clears it.
        pendingActivation.set(true);

        // Successful items are routed by SMDP status: AVAILABLE, DOWNLOADED and ERROR each open
        // their own screen. Any other status, or null, opens nothing.
        if (item.isSuccessful()) {
            SmdpStatus provisioningStatus = getSmdpStatus2(item);

            if (SmdpStatus.AVAILABLE.equals(provisioningStatus)) {
                navigator2.open(IntentFactory.openEZalviLia(item.getSimCard()));
            } else if (SmdpStatus.DOWNLOADED.equals(provisioningStatus)) {
                navigator2.open(IntentFactory.openESimSyleRo(item.getSimCard()));
            } else if (SmdpStatus.ERROR.equals(provisioningStatus)) {
                navigator2.open(IntentFactory.openOrderSimTypeSelector(item.getSimCard(), SimCardScreen.ORDER));
            }
        } else if (item.isInActivation2()) {
            loadDocumentsForOrder(item);
        }
    }

    public final SmdpStatus getSmdpStatus2(OrderActivationItem item) {
        // Returns null when the item has no SIM card, so none of the SmdpStatus equals checks in
        // handleOrderClick match.
        return item.getSimCard() != null
                ? item.getSimCard().getSmdpStatus()
                : null;
    }

    public final void loadSimCardsOrders() {
        // Drops the cached subscriptions, then reads the subscription account with an empty
        // ParamSet. The one observed result goes to handleZalnoRixResponse.
        responseCache.invalidateSubscriptions();
        LiveData responseLiveData = orderDetailRepository.readData(ParamSet.builder(), true);

        observeOnce(responseLiveData, (result) -> {
            handleZalnoRixResponse((ApiResponse) result);
        });
    }

    /**
     * Entries whose category is UNKNOWN are skipped, as are null items. With isObdaVik false,
     * every remaining item goes to the open list regardless of state.
     */
    public final void categorizeEntries(OrderEntries entries, boolean isObdaVik, List openOrdersList, List finishedOrdersList) {
        for (Order order : entries.getEntries()) {
            // The category is read from the order's current state, so every entry must have a
            // current state.
            OrderCategory category = order.getCurrentState().getCategory();

            if (OrderCategory.UNKNOWN.equals(category)) {
                continue;
            }

            // toOrderItem returns null for order types it does not handle, and the check below
            // drops those.
            OrderActivationItem item = toOrderItem(order);

            if (item != null) {
                if (isObdaVik) {
                    if (order.getCurrentState().isOpenOrder()) {
                        openOrdersList.add(item);
                    } else {
                        finishedOrdersList.add(item);
                    }
                } else {
                    openOrdersList.add(item);
                }
            }
        }
    }

    public final void resetState() {
        // Restores the tab, flags and texts to their defaults. It does not touch the order lists,
        // escAlertType, showContractHeader or the customer.
        pendingActivation.set(false);
        selectedTab = ResourceIds.open_orders;
        selectedTabData.setValue(selectedTab);
        openOrdersFirst = true;
        showEmptyView.setValue(Boolean.TRUE);
        showSimBanner.setValue(Boolean.FALSE);
        greetingText.setValue("");
        emptyMessage.setValue("");
    }

    public final boolean hasMultipleSimOrdersInResponse(OrderEntries entries) {
        // True when any entry is successful or closed, as isOrderCompleted checks. An empty entry
        // list gives false.
        return StreamSupport.stream(entries.getEntries())
                .anyMatch((order) -> {
                    return isOrderCompleted((Order) order);
                });
    }

    public final void showEscAlerts() {
        // Clearing runs first. If it resets escAlertType to NONE, updateEscAlert then shows
        // nothing.
        clearEscAlertIfNeeded();
        updateEscAlert();
    }

    public final void categorizeWithSimCheck(OrderEntries entries, List openOrdersList, List finishedOrdersList) {
        // With at least one completed order, the banner turns on and the entries are split into
        // open and finished. With none, every item goes to the open list and the banner is left as
        // it was.
        hasMultipleSimOrders = hasMultipleSimOrdersInResponse(entries);

        if (hasMultipleSimOrders) {
            showSimBanner.setValue(Boolean.TRUE);
            categorizeEntries(entries, true, openOrdersList, finishedOrdersList);
        } else {
            categorizeEntries(entries, false, openOrdersList, finishedOrdersList);
        }
    }

    public final void showHintAlert(Button button, String header, String text) {
        // Dialog with a text title. showAlertDialog below does the same with a title resource id.
        dialogService.create().asDialogAlert().setTitle(header).addText(text).addButton(button).show();
    }

    public final void buildGreeting(Customer customer) {
        // The opening greeting depends on whether the subscription is pre-active. The salutation
        // and last name are added only when the last name is non-empty. For example, salutation S
        // and last name L give "<greeting> S L,", and an empty last name gives "<greeting>,". The
        // customer must not be null.
        StringBuilder builder = new StringBuilder();

        if (subscriptionManager.isCurrentPreActive()) {
            builder.append(resourceProvider.getString(StringResourceIds.NewLogin_NewCustomerSalutation));
        } else {
            builder.append(resourceProvider.getString(StringResourceIds.NewLogin_DefaultSalutation));
        }

        if (!StringUtils.isEmpty(customer.getCustomerLastName())) {
            if (!StringUtils.isEmpty(customer.getSalutation())) {
                builder.append(" ");
                builder.append(customer.getSalutation());
            }
            builder.append(" ");
            builder.append(customer.getCustomerLastName());
        }

        builder.append(",");
        greetingText.setValue(builder.toString());
    }

    public final void showAlertDialog(Button button, int titleId, String text) {
        dialogService.create().asDialogAlert().setTitle(titleId).addText(text).addButton(button).show();
    }

    public ObservableTrigger getActivateSimListener() {
        return activateSimClickListener;
    }

    public RadioGroup.OnCheckedChangeListener getTabCheckedListener() {
        return tabCheckedListener;
    }

    public void showOpenOrdersOnly() {
        // Only clears openOrdersFirst and publishes the open tab id. The selectedTab field and
        // listVisible stay as they were.
        openOrdersFirst = false;
        selectedTabData.setValue(ResourceIds.open_orders);
    }

    public MutableLiveData getSelectedTabLiveData() {
        return selectedTabData;
    }

    public static boolean isOrderCompleted(Order order) {
        // A completed order is one whose current state is successful or closed.
        return order.getCurrentState().isSuccessful() || order.getCurrentState().isClosedOrder();
    }

    public static boolean hasSameIccid(OrderActivationItem item, Order order) {
        // Compares the first ICCIDs of both orders, ignoring case and tolerating null.
        return StringUtils.equalsIgnoreCaseNullSafe(order.getFirstIccid(), item.getOrder().getFirstIccid());
    }

    public static SimCard buildSubscriptionItem(quadalia.myo2.app_datamodels.subscription.SimCard simCard) {
        // Converts a subscription SimCard into the udp SimCard through its builder's
        // fromSubscription.
        return new SimCard.SimCardBuilder()
                .fromSubscription(simCard)
                .build();
    }

    public final void showEsimPendingDialog() {
        // OK-only dialog with the pending eSIM activation title and the CMS
        // pending_esimactivation_text.
        showAlertDialog(createOkButton(), StringResourceIds.esim_order_sim_pending_activation_dialog_title, cmsHelper.getText("pending_esimactivation_text"));
    }

    public ObservableTrigger getLogisticClickListener() {
        return logisticOrderClickListener;
    }

    public final void showActivationDateDialog(StringResourceFormatter resourceProvider, ActivityTracker activityTracker, OrderActivationItem item) {
        // Uses the framework AlertDialog instead of dialogService, with four texts from the
        // scheduledActivationDate CMS module. The positive button dismisses the dialog and then
        // calls handleOrderClick with the same item.
        AlertDialog alertDialog;
        String headerTxt = cmsHelper.getModuleText("scheduledActivationDate", "dateHintHeader");
        String text = cmsHelper.getModuleText("scheduledActivationDate", "dateHintText");
        String activateTxt = cmsHelper.getModuleText("scheduledActivationDate", "dateHintActivate");
        String cancelTxt = cmsHelper.getModuleText("scheduledActivationDate", "dateHintCancel");

        alertDialog = new AlertDialog.Builder(activityTracker.getCurrentContext())
                .setTitle(headerTxt)
                .setMessage(text)
                .setPositiveButton(activateTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        OrderOverviewViewModel.this.handleOrderClick(item);
                    }
                })
                .setNegativeButton(cancelTxt, (dialog, whichButton) -> {
                    dismissDialog(dialog, whichButton);
                })
                .show();

        // The buttons exist only after show, so they are styled here rather than on the builder.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        TextView cancelButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        cancelButton.setAllCaps(false); // Prevent the button transforming text to uppercase
        cancelButton.setTextColor(ContextCompat.getColor(activityTracker.getCurrentContext(), ColorResources.grey5));
    }

    public ObservableTrigger getDeliveryDocumentsClickListener() {
        return deliveryDocumentsClickListener;
    }

    public final void updateOrdersVisibility(Customer customer) {
        // A pre-active subscription with an active one gets the banner and the greeting alert
        // without the contract header. A pre-active subscription without an active one gets the
        // contract header, a banner that follows hasMultipleSimOrders and a built greeting. All
        // other cases show the banner without the header.
        if (subscriptionManager.isCurrentPreActive() && subscriptionManager.hasActiveSubscription() && !appConfig.isCacheEnabled()) {
            showSimBanner.setValue(Boolean.TRUE);
            showContractHeader.setValue(Boolean.FALSE);
            showGreeting();
        } else if (subscriptionManager.isCurrentPreActive() && !subscriptionManager.hasActiveSubscription() && !appConfig.isCacheEnabled()) {
            showSimBanner.setValue(hasMultipleSimOrders);
            showContractHeader.setValue(Boolean.TRUE);
            buildGreeting(customer);
        } else {
            showSimBanner.setValue(Boolean.TRUE);
            showContractHeader.setValue(Boolean.FALSE);
        }
    }

    /**
     * The static accessors below let the anonymous listeners reach fields and methods through an
     * explicit view model reference.
     */
    public static AnalyticsTracker getTracker(OrderOverviewViewModel viewModel) {
        return viewModel.tracker;
    }

    public static boolean isScheduledActivationOrder(OrderOverviewViewModel viewModel, Order order) {
        return viewModel.isScheduledZalviLia(order);
    }

    public static void dismissDialog(DialogInterface sourceDialog, int whichButton) {
        sourceDialog.dismiss();
    }

    public static BillDocumentsManager getDocumentsHelper(OrderOverviewViewModel viewModel) {
        return viewModel.documentsHelper;
    }

    public static int getSelectedTab(OrderOverviewViewModel viewModel) {
        return viewModel.selectedTab;
    }

    /**
     * Returns the value it stores.
     */
    public static int setSelectedTab(OrderOverviewViewModel viewModel, int selectedTab) {
        viewModel.selectedTab = selectedTab;
        return selectedTab;
    }

    public static MutableLiveData getSelectedTabData(OrderOverviewViewModel viewModel) {
        return viewModel.selectedTabData;
    }

    public static boolean setOpenOrdersFirst(OrderOverviewViewModel viewModel, boolean openOrdersFirst) {
        viewModel.openOrdersFirst = openOrdersFirst;
        return openOrdersFirst;
    }

    /**
     * Returns the result of updateListState without storing it. updateListState's showOpenOrders
     * and showFinishedOrders paths set listVisible themselves, while the path where both lists are
     * empty does not.
     */
    public static boolean applyTabSelection(OrderOverviewViewModel viewModel, int checkedId) {
        return viewModel.updateListState(checkedId);
    }

    public static SubscriptionManager getAccountRepository(OrderOverviewViewModel viewModel) {
        return viewModel.subscriptionManager;
    }

    /**
     * Delegates to reloginAndLoad, which reloads only after a successful relogin.
     */
    public static void refreshOrders(OrderOverviewViewModel viewModel) {
        viewModel.reloginAndLoad();
    }

    public static StringResourceFormatter getResourceProvider(OrderOverviewViewModel viewModel) {
        return viewModel.resourceProvider;
    }

    public static ActivityTracker getActivityProvider(OrderOverviewViewModel viewModel) {
        return viewModel.activityProvider;
    }

    /**
     * The resource provider is forwarded together with the activity tracker whose current context
     * hosts the dialog.
     */
    public static void showScheduledActivationDialog(OrderOverviewViewModel viewModel, StringResourceFormatter resourceProvider, ActivityTracker activityTracker, OrderActivationItem orderItem) {
        viewModel.showActivationDateDialog(resourceProvider, activityTracker, orderItem);
    }

    public static NavigationHelper getNavigator2(OrderOverviewViewModel viewModel) {
        return viewModel.navigator2;
    }

    public static DialogService getDialogService(OrderOverviewViewModel viewModel) {
        return viewModel.dialogService;
    }

    public static CMSResourceHelper getCmsHelper(OrderOverviewViewModel viewModel) {
        return viewModel.cmsHelper;
    }

    public static SubscriptionManager getAccountManager(OrderOverviewViewModel viewModel) {
        return viewModel.subscriptionManager;
    }

    public static LoginUtils getLoginUtils(OrderOverviewViewModel viewModel) {
        return viewModel.loginUtils;
    }
}

/*
 * Maps each screen of the app to a ClassOperation that pairs an activity class with keyed
 * arguments built through ArgFactory, so callers never assemble those arguments themselves. The
 * class holds no fields and no shared state, and the method order does not matter. Many methods
 * delegate to a fuller variant and fix one argument, such as openPackDetails to
 * openPackDetailsWithBackNavigation or the timeslot methods to openCallbackWithTarget. Each key is
 * a string literal, an enum name or a name taken from WebBridgeConfig, and the target activity
 * must read it under exactly that name and type. Renaming a key here without renaming it in the
 * reader breaks that screen.
 */
package app.navigation;

import ensureLoggedIn.ActivationErrorState;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import app.consent4.ConsentGroup;
import app.faq.FaqCategory;
import quadalia.myo2.help.feedback.FeedbackPage;
import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineWaitingTime;
import app.operation.ClassOperation;
import app.packs.SubscriptionPack;
import app.proof.ProofOptionType;
import app.state.args.ArgFactory;
import app.state.args.BundleArg;
import app.usage2.UsageDetailType;
import app.usage3.WorldZones;
import account2.EmailSyncRequest;
import app.orders.model.Order;
import app.tariffs.TariffDto;
import app.callback2.CallbackRequest;
import allera.FormStep;
import profile.CancellationState;

import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.allera.data.PortOutInfo;
import quadalia.myo2.contract.order_sim.UdpOrderSIMActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.proofs.ProofEntryActivity;
import quadalia.myo2.contract.swapNumber.SwapNumberActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties;
import quadalia.myo2.emailverification.EmailVerificationActivity;
import quadalia.myo2.esim.orderactivation.EZalviLiaActivity;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.esim.sylero.ESimSyleRoActivity;
import quadalia.myo2.esim.profile.ESimProfileActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.zalvara.ZalvaRaActivity;
import quadalia.myo2.help.zalvara.api.FrontendCategoriesResponse;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.ReauthActivity;
import quadalia.myo2.multicard.settings.MulticardSettingsActivity;
import quadalia.myo2.netspeed.NetspeedCheckActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.order.details.OrderDetailsActivity;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import quadalia.myo2.pkk.PkkActivity;
import quadalia.myo2.product.multipack.MultiPackActivity;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.product.pack.topup.TopUpActivity;
import quadalia.myo2.product.tariffpacks.EECCPrepaidPostboxActivity;
import quadalia.myo2.product.tariffpacks.TPTariffDetailsActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementActivity;
import quadalia.myo2.roaming.RoamingMainActivity;
import quadalia.myo2.roaming.RoamingZonesActivity;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.common.SyleRoSimCard;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import quadalia.myo2.udp.usage.SimCardUsageDetailActivity;
import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.coms.ComsWebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract but given no abstract members, so it only serves as a namespace for static
 * builders.
 */
public abstract class IntentFactory {
    /**
     * "PARAM_SIM_CARD" plus "PARAM_ENTRY_PAGE" is the pair used by the SIM-card screens here
     * (detail, label, cancellation, card activation, eSIM swap). The entry page tells the target
     * screen which SimCardScreen it was reached from.
     */
    public static ClassOperation openOrderSimTypeSelector(SimCard simCard, SimCardScreen entrypage) {
        return ClassOperation.of(OrderSIMTypSelectorActivity.class,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entrypage));
    }

    /**
     * The second card goes under "PARAM_SWAP_SIM_CARD", separate from the main card, so the detail
     * screen can tell the two apart. openSimCardUsageDetailWithRoaming uses the same pair of keys.
     */
    public static ClassOperation openSimCardDetail(SimCard simCard, SimCard lanlaNexCard, SimCardScreen entrypage) {
        return ClassOperation.of(SimCardDetailActivity.class,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_SWAP_SIM_CARD", lanlaNexCard),
                ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entrypage)
        );
    }

    /**
     * Builds the full activation launch with seven extras. The order and frontend ids are both
     * strings, so swapping them at a call site compiles but fills the wrong keys. Both SIM cards
     * and the customer are stored as Serializable values, and the SEPA flag is a plain boolean.
     */
    public static ClassOperation openZalnoRixActivation(String orderId, String frontendOrderId, SimCard firstSimCard, SimCard secondSimCard, boolean needSepaConfirmation, Customer customerData, String subscriptionId) {
        return ClassOperation.of(ZalnoRixActivationActivity.class,
                ArgFactory.ofString("order_id", orderId),
                ArgFactory.ofString("frontend_order_id", frontendOrderId),
                ArgFactory.ofSerializable("first_sim", firstSimCard),
                ArgFactory.ofSerializable("second_sim", secondSimCard),
                ArgFactory.ofBoolean("need_sepa_confirmation", needSepaConfirmation),
                ArgFactory.ofSerializable("customer_data", customerData),
                ArgFactory.ofString("order_subscription_id", subscriptionId));
    }

    /**
     * Delegates with roaming set to false, so callers that do not care about roaming still send an
     * explicit "PARAM_IS_ROAMING" extra rather than leaving it absent.
     */
    public static ClassOperation openSimCardUsageDetail(SimCard simCard, SimCard lanlaNexCard) {
        return openSimCardUsageDetailWithRoaming(simCard, lanlaNexCard, false);
    }

    /**
     * Opens the same activity as openZalnoRixActivation, but carries only the page message,
     * so no order or SIM extras are present.
     */
    public static ClassOperation openZalnoRixPage(ZalnoRixActivationPushProperties page) {
        return ClassOperation.of(ZalnoRixActivationActivity.class, ArgFactory.ofSerializable("EXTRA_PAGE", page));
    }

    /**
     * Carries the same two card keys as openSimCardDetail plus the roaming boolean, so the usage
     * screen can show the roaming view when the flag is true.
     */
    public static ClassOperation openSimCardUsageDetailWithRoaming(SimCard simCard, SimCard lanlaNexCard, boolean isRoaming) {
        return ClassOperation.of(SimCardUsageDetailActivity.class,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_SWAP_SIM_CARD", lanlaNexCard),
                ArgFactory.ofBoolean("PARAM_IS_ROAMING", isRoaming));
    }

    /**
     * Delegates with cameFrom fixed at 1. Any other origin must call
     * openEmailVerificationFromCustomerData directly with its own value.
     */
    public static ClassOperation openEmailVerification() {
        return openEmailVerificationFromCustomerData(1);
    }

    public static ClassOperation openSimCardChooser() {
        return ClassOperation.of(SimCardChooserActivity.class);
    }

    /**
     * The int is passed through under a single long key and is not checked here. Whatever range
     * the verification screen accepts is up to that screen.
     */
    public static ClassOperation openEmailVerificationFromCustomerData(int cameFrom) {
        return ClassOperation.of(EmailVerificationActivity.class,
                ArgFactory.ofInt("EMAIL_VERIFICATION_NAVIGATION_PARAM_CAME_FROM_CUSTOMER_DATA_ACTIVITY", cameFrom));
    }

    public static ClassOperation openSimCardLabel(SimCard simCard, SimCardScreen entrypage) {
        return ClassOperation.of(SimCardLabelActivity.class,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entrypage));
    }

    /**
     * Differs from openFeedback only by adding "USERNAME", so the feedback screen receives the
     * name when this variant is used and no such key at all otherwise.
     */
    public static ClassOperation openFeedbackWithUsername(FeedbackPage entryPage, String username, boolean openedByPopup) {
        return ClassOperation.of(FeedbackActivity.class, ArgFactory.ofSerializable("ENTRY_PAGE", entryPage),
                ArgFactory.ofString("USERNAME", username), ArgFactory.ofBoolean("OPENED_BY_POPUP", openedByPopup));
    }

    public static ClassOperation openUdpOrderSim(SimCard simCard) {
        return ClassOperation.of(UdpOrderSIMActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    public static ClassOperation openFeedback(FeedbackPage entryPage, boolean openedByPopup) {
        return ClassOperation.of(FeedbackActivity.class, ArgFactory.ofSerializable("ENTRY_PAGE", entryPage),
                ArgFactory.ofBoolean("OPENED_BY_POPUP", openedByPopup));
    }

    /**
     * Opens the same activity as openContract and openContractSimAdministration. Here the
     * tariff-details toggle is set to true, and the other two leave it unset.
     */
    public static ClassOperation openContractWithTariffDetails() {
        return ClassOperation.of(ContractActivity.class, ArgFactory.ofBoolean("EXTRAS_TOGGLE_TARIFF_DETAILS", true));
    }

    /**
     * The username goes under "loginName", the same key openSetEmail uses for its login name.
     */
    public static ClassOperation openForgottenPassword(String username) {
        return ClassOperation.of(ForgottenPasswordActivity.class, ArgFactory.ofString("loginName", username));
    }

    public static ClassOperation openTariffPacks() {
        return ClassOperation.of(TariffPacksActivity.class);
    }

    public static ClassOperation openHome() {
        return ClassOperation.of(HomeActivity.class);
    }

    public static ClassOperation openContractThirdParty() {
        return ClassOperation.of(ContractThirdPartyActivity.class);
    }

    /**
     * "hotline_call_reason" is shared with both hotline load builders, so a reason built for
     * loading can be passed on to the call screen under the same key.
     */
    public static ClassOperation openHotlineCall(HotlineCallReason callReason) {
        return ClassOperation.of(HotlineCallActivity.class, ArgFactory.ofSerializable("hotline_call_reason", callReason));
    }

    /**
     * Top-up, UDO pack and add-device screens all read their pack from "udoPackObjectKey", so one
     * SubscriptionPack can be forwarded to any of them.
     */
    public static ClassOperation openTopUp(SubscriptionPack pack) {
        return ClassOperation.of(TopUpActivity.class, ArgFactory.ofSerializable("udoPackObjectKey", pack));
    }

    public static ClassOperation openHotlineLoad() {
        return ClassOperation.of(HotlineLoadActivity.class);
    }

    public static ClassOperation openUdoPack(SubscriptionPack pack) {
        return ClassOperation.of(UdoPackActivity.class, ArgFactory.ofSerializable("udoPackObjectKey", pack));
    }

    /**
     * Same activity as openHotlineLoad, but with a reason and a waiting time preset. The plain
     * variant sends no extras, and the screen must then handle both keys being missing.
     */
    public static ClassOperation openHotlineLoadWithWaitingTime(HotlineCallReason callReason, HotlineWaitingTime waitingTime) {
        return ClassOperation.of(HotlineLoadActivity.class, ArgFactory.ofSerializable("hotline_call_reason", callReason),
                ArgFactory.ofSerializable("hotline_waiting_time", waitingTime));
    }

    /**
     * The extra key comes from WebBridgeConfig.getSerializationName(), so the key name lives in
     * the config class and not here. openComsWebBridgeBrowser reuses that key for a different
     * activity.
     */
    public static ClassOperation openWebBridgeBrowser(WebBridgeConfig webBridgeConfig) {
        return ClassOperation.of(WebBridgeBrowserActivity.class, ArgFactory.ofSerializable(WebBridgeConfig.getSerializationName(), webBridgeConfig));
    }

    /**
     * "from_hotline_link" is always true, so every caller of this builder is treated as coming
     * from a hotline link. A null argument is still passed on as the categories extra alongside
     * the true management flag.
     */
    public static ClassOperation openZalvaRa(FrontendCategoriesResponse frontendCategories) {
        // Without preloaded categories the activity also offers subscription management
        return ClassOperation.of(ZalvaRaActivity.class, ArgFactory.ofSerializable("frontend_categories", frontendCategories),
                ArgFactory.ofBoolean("show_manage_subs", frontendCategories == null),
                ArgFactory.ofBoolean("from_hotline_link", true));
    }

    public static ClassOperation openInvoiceAnomaly() {
        return ClassOperation.of(InvoiceAnomalyActivity.class);
    }

    public static ClassOperation openLogin() {
        return ClassOperation.of(LoginActivity.class);
    }

    /**
     * Both the detail type and the usage model are Serializable extras, so the detail screen gets
     * its data here and the caller supplies it up front.
     */
    public static ClassOperation openMinSmsDetail(UsageDetailType usageDetailType, UsageMonitorModel usageMonitorModel) {
        return ClassOperation.of(MinSMSDetailActivity.class, ArgFactory.ofSerializable("EXTRAS_DETAILS_TYPE", usageDetailType),
                ArgFactory.ofSerializable("EXTRAS_USAGE_DATA", usageMonitorModel));
    }

    /**
     * This and the four other AlleRa builders all open AlleRaActivity with one disjoint set of
     * extras each. Opening it with no extras is a valid case the activity must handle.
     */
    public static ClassOperation openAlleRa() {
        return ClassOperation.of(AlleRaActivity.class);
    }

    /**
     * Opens the same activity as openAlleRaWithPortFlag, but under a different boolean
     * key. The two flags are independent extras, and each method sets only its own.
     */
    public static ClassOperation openAlleRaWithPortOutRequested(boolean portOutRequested) {
        return ClassOperation.of(AlleRaActivity.class, ArgFactory.ofBoolean("SUBSCRIPTION_PORT_OUT_REQUESTED", portOutRequested));
    }

    /**
     * The pack goes under "EXTRA_PACK", not the "udoPackObjectKey" or "EXTRAS_PACK_DTO" keys that
     * other pack screens use.
     */
    public static ClassOperation openMultiPack(SubscriptionPack pack) {
        return ClassOperation.of(MultiPackActivity.class, ArgFactory.ofSerializable("EXTRA_PACK", pack));
    }

    public static ClassOperation openMulticardSettings() {
        return ClassOperation.of(MulticardSettingsActivity.class);
    }

    public static ClassOperation openNetspeedCheck() {
        return ClassOperation.of(NetspeedCheckActivity.class);
    }

    /**
     * Uses the "PARAM_NUMBER_PORTABILITY" key, not the port-out key used by
     * openAlleRaWithPortOutRequested.
     */
    public static ClassOperation openAlleRaWithPortFlag(boolean isAlleRa) {
        return ClassOperation.of(AlleRaActivity.class, ArgFactory.ofBoolean("PARAM_NUMBER_PORTABILITY", isAlleRa));
    }

    public static ClassOperation openVeldeRia() {
        return ClassOperation.of(VeldeRiaActivity.class);
    }

    /**
     * Pairs the form step with the order id under "frontend_order_id", the same key name
     * openZalnoRixActivation uses for its frontend order id.
     */
    public static ClassOperation openAlleRaForOrder(FormStep entryPage, String orderId) {
        return ClassOperation.of(AlleRaActivity.class,
                ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entryPage),
                ArgFactory.ofString("frontend_order_id", orderId));
    }

    public static ClassOperation openSwapNumber() {
        return ClassOperation.of(SwapNumberActivity.class);
    }

    /**
     * The page is picked by the string value "EXTRA_OPEN_ORDER" under "EXTRA_PAGE".
     * openContractSimAdministration uses the same key with another value for ContractActivity.
     */
    public static ClassOperation openOrders() {
        return ClassOperation.of(OrderActivity.class, ArgFactory.ofString("EXTRA_PAGE", "EXTRA_OPEN_ORDER"));
    }

    /**
     * Sends ActivationErrorState.NONE explicitly instead of omitting "esc_alert", so the order
     * screen always finds a state under that key when opened through these two builders.
     * openOrders sends neither.
     */
    public static ClassOperation openOrderWithoutAlert() {
        return openOrderWithAlert(ActivationErrorState.NONE);
    }

    /**
     * Sends both card and entry page. openCardActivationForSim opens the same activity with the
     * card only, so the activity must cope with a missing entry page.
     */
    public static ClassOperation openCardActivation(SimCard simCard, SimCardScreen entrypage) {
        return ClassOperation.of(CardActivationActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entrypage));
    }

    /**
     * The state is stored as Serializable, so any ActivationErrorState constant, NONE included,
     * reaches the order screen under "esc_alert".
     */
    public static ClassOperation openOrderWithAlert(ActivationErrorState activationErrorState) {
        return ClassOperation.of(OrderActivity.class, ArgFactory.ofSerializable("esc_alert", activationErrorState));
    }

    public static ClassOperation openAddDevice(SubscriptionPack subscriptionPack) {
        return ClassOperation.of(AddDeviceActivity.class, ArgFactory.ofSerializable("udoPackObjectKey", subscriptionPack));
    }

    /**
     * The order is passed whole as a Serializable under "orderObjectKey", so the details screen
     * needs no reload to show it.
     */
    public static ClassOperation openOrderDetails(Order orderResponse) {
        return ClassOperation.of(OrderDetailsActivity.class, ArgFactory.ofSerializable("orderObjectKey", orderResponse));
    }

    public static ClassOperation openBalance() {
        return ClassOperation.of(BalanceActivity.class);
    }

    /**
     * Adds "orderDocumentsKey" set to true. The plain openOrderDetails omits the key, so the
     * screen must treat absence as the non-document view.
     */
    public static ClassOperation openOrderDetailsWithDocuments(Order orderResponse) {
        return ClassOperation.of(OrderDetailsActivity.class,
                ArgFactory.ofSerializable("orderObjectKey", orderResponse),
                ArgFactory.ofBoolean("orderDocumentsKey", true));
    }

    public static ClassOperation openBilling() {
        return ClassOperation.of(BillingActivity.class);
    }

    /**
     * Two packs travel together: the pack being booked and the customer's current one, each under
     * its own key. displayCompared tells the screen whether to show them side by side, and the
     * current pack is part of that comparison.
     */
    public static ClassOperation openBookPack(SubscriptionPack packDto, SubscriptionCategory presentationType, SubscriptionPack udoPackDto, boolean displayCompared) {
        return ClassOperation.of(BookPackActivity.class, ArgFactory.ofSerializable("EXTRAS_BOOKABLE_PACK_DTO", packDto),
                ArgFactory.ofSerializable("EXTRAS_PRESENTATION_TYPE", presentationType),
                ArgFactory.ofSerializable("EXTRAS_CURRENT_PACK_DTO", udoPackDto),
                ArgFactory.ofBoolean("EXTRAS_DISPLAY_COMPARED", displayCompared));
    }

    /**
     * Builds the argument list step by step because the number of flags varies, then hands it to
     * ClassOperation.ofList instead of the varargs of().
     */
    public static ClassOperation openCustomerDataEditor(CustomerEditType customerEditType, Customer customerData, CustomerEditType.ExtraFlag... flags) {
        List<BundleArg> args = new ArrayList<>();
        // Keys here are enum constant names from CustomerEditType.ExtraKey, so renaming a constant
        // changes the key the editor reads.
        args.add(ArgFactory.ofSerializable(CustomerEditType.ExtraKey.EXTRAS_EDITTYPE.name(), customerEditType));
        args.add(ArgFactory.ofSerializable(CustomerEditType.ExtraKey.EXTRAS_EDITDATA.name(), customerData));
        // The varargs array is null only when a caller passes null explicitly. Without this check
        // the loop would throw a NullPointerException. With no flags at all the array is empty and
        // the loop does nothing.
        if (flags != null) {
            for (CustomerEditType.ExtraFlag extraFlag : flags) {
                // Each flag becomes a boolean extra named after the flag and set to true; flags
                // not passed are simply absent. For example, two flags give four arguments in all:
                // type, data and one true entry per flag. A flag passed twice adds two entries
                // with the same key.
                args.add(ArgFactory.ofBoolean(extraFlag.name(), true));
            }
        }
        return ClassOperation.ofList(CDEditActivity.class, args);
    }

    /**
     * Delegates with the back-navigation flag false, so deep-link back handling stays off unless
     * openPackDetailsWithBackNavigation is called directly.
     */
    public static ClassOperation openPackDetails(SubscriptionPack simplePack) {
        return openPackDetailsWithBackNavigation(simplePack, false);
    }

    public static ClassOperation openContractCallSettings(CallForwardingSettingsModel forwardingSettings) {
        return ClassOperation.of(ContractCallSettingsActivity.class, ArgFactory.ofSerializable("EXTRA_SETTINGS", forwardingSettings));
    }

    /**
     * The boolean goes under "GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK", so a true value asks the
     * pack screen to return to the screen that was shown before the deep link was opened.
     */
    public static ClassOperation openPackDetailsWithBackNavigation(SubscriptionPack simplePack, boolean goToPreviousActivitySteps) {
        return ClassOperation.of(PackDetailsActivity.class, ArgFactory.ofSerializable("EXTRAS_PACK_DTO", simplePack),
                ArgFactory.ofBoolean("GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK", goToPreviousActivitySteps));
    }

    /**
     * Delegates with fromContactModules false, so the callback screen always receives that flag
     * explicitly.
     */
    public static ClassOperation openCallbackMain() {
        return openCallbackMainFromContacts(false);
    }

    public static ClassOperation openPackOffer(DisplayGroup displayGroup, Subscription subscription) {
        return ClassOperation.of(PackOfferActivity.class, ArgFactory.ofSerializable("EXTRA_DISPLAYGROUP", displayGroup),
                ArgFactory.ofSerializable("EXTRA_SUBSCRIPTION", subscription));
    }

    public static ClassOperation openCallbackMainFromContacts(boolean fromContactModules) {
        return ClassOperation.of(CallbackMainActivity.class, ArgFactory.ofBoolean("callback_from_contact_modules", fromContactModules));
    }

    /**
     * Always marks the launch as coming from the contact modules and sets the sub-page through
     * "callback_page_target". The three timeslot builders below are the shown callers, each
     * passing a fixed target string.
     */
    public static ClassOperation openCallbackWithTarget(CallbackRequest callbackRequest, String target) {
        return ClassOperation.of(CallbackMainActivity.class, ArgFactory.ofBoolean("callback_from_contact_modules", true),
                ArgFactory.ofString("callback_page_target", target),
                ArgFactory.ofSerializable("callback_request", callbackRequest));
    }

    public static ClassOperation openSyleRo(SimCard simCard) {
        return ClassOperation.of(SyleRoActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    /**
     * Target "timeslot_chooser" picks the chooser step of the callback flow, carrying the request
     * built so far.
     */
    public static ClassOperation openTimeslotChooser(CallbackRequest request) {
        return openCallbackWithTarget(request, "timeslot_chooser");
    }

    /**
     * Takes a boxed Boolean and stores it through ofSerializable, not ofBoolean.
     * openSecondFactorFromPkk uses the same key the same way.
     */
    public static ClassOperation openPkk(Boolean isFromPkk) {
        return ClassOperation.of(PkkActivity.class, ArgFactory.ofSerializable("PARAM_IS_FROM_PKK", isFromPkk));
    }

    /**
     * Target "timeslot_description" selects the description step, with the same request object
     * passed along.
     */
    public static ClassOperation openTimeslotDescription(CallbackRequest request) {
        return openCallbackWithTarget(request, "timeslot_description");
    }

    /**
     * Opens AlleRaActivity with only the port-out model, so none of the entry page,
     * order id or boolean flags are set.
     */
    public static ClassOperation openAlleRaPortOutInfo(PortOutInfo portOutInfo) {
        return ClassOperation.of(AlleRaActivity.class, ArgFactory.ofSerializable("PORT_OUT_INFO_MODEL", portOutInfo));
    }

    /**
     * Target "timeslot_summary" selects the summary step, still with the contact-modules flag set
     * by openCallbackWithTarget.
     */
    public static ClassOperation openTimeslotSummary(CallbackRequest request) {
        return openCallbackWithTarget(request, "timeslot_summary");
    }

    public static ClassOperation openPrePaidOrderReplacementSim() {
        return ClassOperation.of(PrePaidOrderReplacementSimActivity.class);
    }


    /**
     * Uses the standard SIM card and entry page pair, so the cancellation screen knows which card
     * and which origin screen it serves.
     */
    public static ClassOperation openSimCardCancellation(SimCard simCard, SimCardScreen entryPage) {
        return ClassOperation.of(SimCardCancellationActivity.class,
                ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entryPage));
    }

    public static ClassOperation openPrePaidZalviLia() {
        return ClassOperation.of(PrePaidZalviLiaActivity.class);
    }

    /**
     * Same key as openWebBridgeBrowser, but it opens the comms-specific browser activity.
     */
    public static ClassOperation openComsWebBridgeBrowser(WebBridgeConfig webBridgeConfig) {
        return ClassOperation.of(ComsWebBridgeBrowserActivity.class, ArgFactory.ofSerializable(WebBridgeConfig.getSerializationName(), webBridgeConfig));
    }

    public static ClassOperation openPrepaidSimManagement() {
        return ClassOperation.of(PrepaidSimManagementActivity.class);
    }

    /**
     * A non-null config sends the user to the web-based comms browser through
     * openComsWebBridgeBrowser, and null falls back to the native consent settings screen.
     */
    public static ClassOperation openConsentSettingsOrBrowser(WebBridgeConfig config) {
        if (config != null) {
            return openComsWebBridgeBrowser(config);
        } else {
            return ClassOperation.of(ConsentSettingsActivity.class, ArgFactory.ofString("", ""));
        }
    }

    public static ClassOperation openTpTariffDetails(TariffDto tariff) {
        return ClassOperation.of(TPTariffDetailsActivity.class, ArgFactory.ofSerializable("tariffdetails", tariff));
    }

    public static ClassOperation openConsentSettingsEditor(ConsentGroup groupNode) {
        return ClassOperation.of(ConsentSettingsEditorActivity.class, ArgFactory.ofSerializable("EXTRA_GROUP", groupNode));
    }

    public static ClassOperation openProofEntry(ProofOptionType proofType) {
        return ClassOperation.of(ProofEntryActivity.class, ArgFactory.ofSerializable("PROOF_TYPE_EXTRA", proofType));
    }

    public static ClassOperation openContract() {
        return ClassOperation.of(ContractActivity.class);
    }

    /**
     * Forwards the caller's arguments unchanged. With no arguments the reauth screen is opened
     * without extras.
     */
    public static ClassOperation openReauth(BundleArg... extras) {
        return ClassOperation.of(ReauthActivity.class, extras);
    }

    /**
     * Selects the SIM administration page through "EXTRA_PAGE" on the same activity that
     * openContract opens plain.
     */
    public static ClassOperation openContractSimAdministration() {
        return ClassOperation.of(ContractActivity.class, ArgFactory.ofString("EXTRA_PAGE", "EXTRA_SIM_ADMINISTRATION"));
    }

    /**
     * Reads the static CancellationState.currentStatus when the operation is built, so the screen
     * gets the status as of this call and not a later one.
     */
    public static ClassOperation openReserveCancellation() {
        return ClassOperation.of(ReserveCancellationActivity.class, ArgFactory.ofString("CURRENT_STATUS", CancellationState.currentStatus));
    }

    public static ClassOperation openContractTermination() {
        return ClassOperation.of(ContractTerminationActivity.class);
    }

    public static ClassOperation openRoamingMain() {
        return ClassOperation.of(RoamingMainActivity.class);
    }

    /**
     * The category and the flag for hiding the search field are both passed in, so one FAQ screen
     * can serve several entry points.
     */
    public static ClassOperation openDynamicFaq(FaqCategory faqCategory, boolean hideSearchField) {
        return ClassOperation.of(DynamicFAQActivity.class, ArgFactory.ofSerializable("PARAM_FAQ_CATEGORY", faqCategory),
                ArgFactory.ofBoolean("PARAM_HIDE_SEARCH_FIELD", hideSearchField));
    }

    public static ClassOperation openRoamingZones(WorldZones worldZones) {
        return ClassOperation.of(RoamingZonesActivity.class, ArgFactory.ofSerializable("EXTRAS_WORLDZONES", worldZones));
    }

    public static ClassOperation openEeccPrepaidPostbox() {
        return ClassOperation.of(EECCPrepaidPostboxActivity.class);
    }

    /**
     * Sends only the card. openSecondFactorFromPkk opens the same activity and also adds the
     * "PARAM_IS_FROM_PKK" origin flag.
     */
    public static ClassOperation openSecondFactor(SimCard simCard) {
        return ClassOperation.of(SecondFactorActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    public static ClassOperation openEZalviLia(SimCard simCard) {
        return ClassOperation.of(EZalviLiaActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    public static ClassOperation openSecondFactorFromPkk(SimCard simCard, Boolean isFromPkk) {
        return ClassOperation.of(SecondFactorActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_IS_FROM_PKK", isFromPkk));
    }

    /**
     * This overload stores a SyleRoSimCard under the same "EXTRA_SIM_CARD" key that openESimSyleRo
     * uses for a SimCard. ESimSyleRoActivity must accept whichever type arrives under that key.
     */
    public static ClassOperation openESimSyleRoWithCard(SyleRoSimCard simCard) {
        return ClassOperation.of(ESimSyleRoActivity.class, ArgFactory.ofSerializable("EXTRA_SIM_CARD", simCard));
    }

    public static ClassOperation openSeparatedEZalviLia(SimCard simCard) {
        return ClassOperation.of(SeparatedEZalviLiaActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    /**
     * Shares its key with openESimSyleRoWithCard, but the value here is a plain SimCard.
     */
    public static ClassOperation openESimSyleRo(SimCard simCard) {
        return ClassOperation.of(ESimSyleRoActivity.class, ArgFactory.ofSerializable("EXTRA_SIM_CARD", simCard));
    }

    /**
     * Always sets "set_email_after_registration" to true and passes the login name, password,
     * verification object and resend token as separate extras, so the email screen can continue
     * the registration without asking again.
     */
    public static ClassOperation openSetEmail(String loginName, String password, EmailSyncRequest emailVerifyObject, String resendMailToken) {
        return ClassOperation.of(SetEmailActivity.class,
                ArgFactory.ofBoolean("set_email_after_registration", true),
                ArgFactory.ofString("loginName", loginName),
                ArgFactory.ofString("password", password),
                ArgFactory.ofSerializable("verification_object", emailVerifyObject),
                ArgFactory.ofString("resendMailToken", resendMailToken)
        );
    }

    /**
     * The eSIM swap screen receives the same card and entry page pair as the other SIM-card
     * screens.
     */
    public static ClassOperation openEObdaVikSim(SimCard simCard, SimCardScreen entrypage) {
        return ClassOperation.of(EObdaVikSIMActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard),
                ArgFactory.ofSerializable("PARAM_ENTRY_PAGE", entrypage));
    }

    public static ClassOperation openShopFinder() {
        return ClassOperation.of(ShopFinderWebBridgeActivity.class);
    }

    public static ClassOperation openESimProfile(SimCard simCard) {
        return ClassOperation.of(ESimProfileActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }

    /**
     * Same activity as openCardActivation but without "PARAM_ENTRY_PAGE", so the activation screen
     * sees no origin screen.
     */
    public static ClassOperation openCardActivationForSim(SimCard simCard) {
        return ClassOperation.of(CardActivationActivity.class, ArgFactory.ofSerializable("PARAM_SIM_CARD", simCard));
    }
}

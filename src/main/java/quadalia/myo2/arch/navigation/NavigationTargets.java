/*
 * Builds NavigationActivityTarget values, each naming an activity class plus the keyed parameters
 * it is opened with. Every public static method makes parameters with create(key, value) and hands
 * them to to(...), either as varargs or as a prepared list. No navigation happens here, and no
 * state is kept between calls. Many overloads delegate to a fuller overload, filling defaults such
 * as false, null, SubscriptionCategory.STANDARD or EscAlert.NONE. Several activities are reached
 * from more than one method with different key sets, and the key strings are plain literals
 * repeated across methods, so renaming a key means changing every method that sends it.
 */
package quadalia.myo2.arch.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.additionalsimorder.separatedactivation.SeparatedEZalviLiaActivity;
import quadalia.myo2.app2sms.AppSmsActivity;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_datamodels.contract.callSettings.CallForwardingSettingsModel;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.app_datamodels.faq.FAQItem;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.veldeRia.VeldeRiaActivity;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.callSettings.ContractCallSettingsActivity;
import quadalia.myo2.contract.cancellation.ReserveCancellationActivity;
import quadalia.myo2.contract.cardactivation.CardActivationActivity;
import quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaActivity;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.allera.AlleRaPage;
import quadalia.myo2.contract.allera.data.PortOutModel;
import quadalia.myo2.contract.order_sim.UdpOrderSIMActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.proofs.ProofEntryActivity;
import app.proof.ProofOptionType;
import quadalia.myo2.contract.swapNumber.SwapNumberActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorActivity;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CDEditType;
import quadalia.myo2.customer.login_email.model.SetEmailVerificationModel;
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
import quadalia.myo2.help.zalvara.api.ContactReasons;
import quadalia.myo2.help.feedback.FeedbackActivity;
import quadalia.myo2.help.feedback.FeedbackPage;
import quadalia.myo2.help.hotline.HotlineCallActivity;
import quadalia.myo2.help.hotline.HotlineLoadActivity;
import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineWaitingTime;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.ReauthActivity;
import quadalia.myo2.multicard.settings.MulticardSettingsActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.order.details.OrderDetailsActivity;
import quadalia.myo2.order.esc.EscAlert;
import quadalia.myo2.order.prepaid.PrePaidOrderReplacementSimActivity;
import app.packs.SubscriptionPack;
import quadalia.myo2.product.multipack.MultiPackActivity;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.product.tariffpacks.TPTariffDetailsActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementActivity;
import quadalia.myo2.roaming.RoamingMainActivity;
import quadalia.myo2.roaming.RoamingZonesActivity;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.tariffs.TariffDto;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import quadalia.myo2.udp.labeling.SimCardLabelActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import quadalia.myo2.udp.usage.SimCardUsageDetailActivity;
import quadalia.myo2.mibevo.UsageAggregator;
import app.usage2.UsageDetailType;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;
import quadalia.myo2.webviews.webbridge.NewBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.util.ArrayList;
import java.util.List;

import static quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory.create;
import static quadalia.myo2.arch.navigation.targets.NavigationActivityTarget.to;
import static quadalia.myo2.webviews.webbridge.WebBridgeConfig.getSerializationName;

/**
 * Utility class that holds target definitions.
 *
 */
public final class NavigationTargets {

    /**
     * Private, so the class cannot be instantiated; every member is a static factory that callers
     * reach through the class name.
     */
    private NavigationTargets() {
        // hide
    }

    /**
     * Sends the SIM model and entry page to CardActivationActivity. toSimCardActivation opens the
     * same activity with the SIM under the same key but without PARAM_ENTRY_PAGE, so that screen
     * sees different key sets depending on which method built the target.
     */
    public static NavigationActivityTarget toActivateSimCard(UnifiedSimCardModel simCard, SimCardDetailsEntryPage entryPage) {
        return to(
                CardActivationActivity.class,
                create("PARAM_SIM_CARD", simCard),
                create("PARAM_ENTRY_PAGE", entryPage)
        );
    }

    /**
     * Uses the key udoPackObjectKey, the same key toUdoPack uses for its pack, even though the
     * target here is AddDeviceActivity.
     */
    public static NavigationActivityTarget toAddDevice(SubscriptionPack bookablePackDto) {
        return to(
                AddDeviceActivity.class,
                create("udoPackObjectKey", bookablePackDto)
        );
    }

    public static NavigationActivityTarget toApp2SMS() {
        return to(AppSmsActivity.class);
    }

    public static NavigationActivityTarget toBalance() {
        return to(BalanceActivity.class);
    }

    public static NavigationActivityTarget toBilling() {
        return to(BillingActivity.class);
    }

    /**
     * Shares all four keys with the four-argument toPackBooking but opens BookingActivity instead
     * of BookPackActivity, so choosing between the two methods chooses the screen, not the
     * payload. No defaults are filled in here, and a null currentPackDto is passed through as
     * given.
     */
    public static NavigationActivityTarget toBooking(
            SubscriptionPack bookablePackDto,
            SubscriptionCategory packOfferPresentationType,
            SubscriptionPack currentPackDto,
            boolean isDisplayComparedInActivity) {
        return to(
                BookingActivity.class,
                create("EXTRAS_BOOKABLE_PACK_DTO", bookablePackDto),
                create("EXTRAS_PRESENTATION_TYPE", packOfferPresentationType),
                create("EXTRAS_CURRENT_PACK_DTO", currentPackDto),
                create("EXTRAS_DISPLAY_COMPARED", isDisplayComparedInActivity)
        );
    }

    /**
     * Builds the parameter list by hand because the number of extras depends on how many flags the
     * caller supplies.
     */
    public static NavigationActivityTarget toCDEdit(CDEditType editType, Customer customerData, CDEditType.ExtraFlag... extraFlag) {
        List<NavigationParameter> navigationParameterList = new ArrayList<>();
        // The edit type and customer data always go first, keyed by the names of the ExtraKey enum
        // constants, so those keys follow any rename of the constants.
        navigationParameterList.add(create(CDEditType.ExtraKey.EXTRAS_EDITTYPE.name(), editType));
        navigationParameterList.add(create(CDEditType.ExtraKey.EXTRAS_EDITDATA.name(), customerData));

        // An explicit null varargs array is skipped, and an empty one leaves just the two base
        // parameters.
        if (extraFlag != null) {
            for (CDEditType.ExtraFlag extra : extraFlag) {
                // Each flag becomes a boolean true stored under the flag's own enum name, so the
                // receiver tests for the flag's key rather than reading a varying value. For
                // example, an edit type with two flags yields four parameters, the last two both
                // true. A flag repeated in the call is added twice.
                navigationParameterList.add(create(extra.name(), true));
            }
        }

        // Uses the list overload of to, whereas most methods here pass their parameters as
        // varargs.
        return to(CDEditActivity.class, navigationParameterList);
    }

    public static NavigationActivityTarget toCallSettings(CallForwardingSettingsModel callSettings) {
        return to(
                ContractCallSettingsActivity.class,
                create("EXTRA_SETTINGS", callSettings)
        );
    }

    /**
     * Delegates with false, so the plain entry sends callback_from_contact_modules as false. The
     * three time-slot methods instead reach the same activity through toCallbackPage with that
     * flag true.
     */
    public static NavigationActivityTarget toCallbackEngine() {
        return toCallbackEngine(false);
    }

    /**
     * Shared by the three time-slot methods. It always sets callback_from_contact_modules to true
     * and adds the page-name string and the request. The page name is whichever literal the public
     * wrapper passes, and nothing here checks it.
     */
    private static NavigationActivityTarget toCallbackPage(
            @NonNull CallbackRequest callbackRequest,
            @NonNull String navigationTarget) {
        return to(
                CallbackMainActivity.class,
                create("callback_from_contact_modules", true),
                create("callback_page_target", navigationTarget),
                create("callback_request", callbackRequest)
        );
    }

    /**
     * The three wrappers differ only in the page literal they hand to toCallbackPage:
     * timeslot_chooser, timeslot_description or timeslot_summary.
     */
    public static NavigationActivityTarget toCallbackTimeSlotChooser(CallbackRequest callbackRequest) {
        return toCallbackPage(callbackRequest, "timeslot_chooser");
    }

    public static NavigationActivityTarget toCallbackTimeSlotDescription(CallbackRequest callbackRequest) {
        return toCallbackPage(callbackRequest, "timeslot_description");
    }

    public static NavigationActivityTarget toCallbackTimeSlotSummary(CallbackRequest callbackRequest) {
        return toCallbackPage(callbackRequest, "timeslot_summary");
    }

    /**
     * Same SIM and entry-page keys as toActivateSimCard, but opens the cancellation activity.
     */
    public static NavigationActivityTarget toCancelSimCard(UnifiedSimCardModel simCard, SimCardDetailsEntryPage entryPage) {
        return to(
                SimCardCancellationActivity.class,
                create("PARAM_SIM_CARD", simCard),
                create("PARAM_ENTRY_PAGE", entryPage)
        );
    }

    /**
     * A non-null config sends the user to the generic web bridge browser through
     * toWebBridgeBrowser, so ConsentSettingsActivity is reached only when config is null.
     */
    public static NavigationActivityTarget toConsentSettings(@Nullable WebBridgeConfig config) {
        if (config != null) {
            return toWebBridgeBrowser(config);
        } else {
            return to(ConsentSettingsActivity.class,
                    create("", ""));
        }
    }

    public static NavigationActivityTarget toConsentSettingsEditor(ConsentGroup consentGroup) {
        return to(
                ConsentSettingsEditorActivity.class,
                create("EXTRA_GROUP", consentGroup)
        );
    }

    /**
     * Here the caller decides show_manage_subs. toHotlineLoadViaZalvaRa instead derives that flag
     * from whether its categories are null, and it also adds from_hotline_link, which this method
     * never sends.
     */
    public static NavigationActivityTarget toZalvaRa(ContactReasons frontendCategories, boolean shouldShowSubcategory) {
        return to(
                ZalvaRaActivity.class,
                create("frontend_categories", frontendCategories),
                create("show_manage_subs", shouldShowSubcategory)
        );
    }

    public static NavigationActivityTarget toContract() {
        return to(ContractActivity.class);
    }

    /**
     * Opens ContractActivity with EXTRA_PAGE set to the string EXTRA_SIM_ADMINISTRATION.
     * toContract opens the same activity with no parameters, and toTariffDetails sends a boolean
     * toggle instead.
     */
    public static NavigationActivityTarget toContractSim() {
        return to(
                ContractActivity.class,
                create("EXTRA_PAGE", "EXTRA_SIM_ADMINISTRATION")
        );
    }

    public static NavigationActivityTarget toDynamicFaq() {
        return to(DynamicFAQActivity.class);
    }

    public static NavigationActivityTarget toEZalviLiaLegacy(UnifiedSimCardModel simCard) {
        return to(
                EZalviLiaActivity.class,
                create("PARAM_SIM_CARD", simCard)
        );
    }

    /**
     * Both toEBriveDex overloads use the key EXTRA_SIM_CARD, one with the extended model and one
     * with the plain model. Most other SIM screens here use PARAM_SIM_CARD, so the two key names
     * are not interchangeable.
     */
    public static NavigationActivityTarget toEBriveDex(ExtendedUnifiedSimCardModel extendedUnifiedSimCardModel) {
        return to(
                ESimSyleRoActivity.class,
                create("EXTRA_SIM_CARD", extendedUnifiedSimCardModel)
        );
    }


    /**
     * Sends the same SIM and entry-page pair that most SIM screens here receive under PARAM_ keys.
     */
    public static NavigationActivityTarget toEObdaVikSim(UnifiedSimCardModel simCard, SimCardDetailsEntryPage entryPage) {
        return to(
                EObdaVikSIMActivity.class,
                create("PARAM_SIM_CARD", simCard),
                create("PARAM_ENTRY_PAGE", entryPage)
        );
    }

    public static NavigationActivityTarget toESimProfile(UnifiedSimCardModel simCard) {
        return to(
                ESimProfileActivity.class,
                create("PARAM_SIM_CARD", simCard)
        );
    }

    /**
     * Opens OrderSIMTypSelectorActivity, not EObdaVikSIMActivity, although it sends the same SIM
     * and entry-page keys as toEObdaVikSim.
     */
    public static NavigationActivityTarget toESimReplacementOrder(UnifiedSimCardModel simCard, SimCardDetailsEntryPage entryPage) {
        return to(
                OrderSIMTypSelectorActivity.class,
                create("PARAM_SIM_CARD", simCard),
                create("PARAM_ENTRY_PAGE", entryPage)
        );
    }

    public static NavigationActivityTarget toZalnoRixActivation(
            @NonNull String orderId, @NonNull String frontendOrderId,
            @NonNull UnifiedSimCardModel firstSim, @Nullable UnifiedSimCardModel secondSim,
            boolean needsSepaConfirmation, @Nullable Customer customerData, String subscriptionId
    ) {
        // All seven parameters are always created. The nullable secondSim and customerData are
        // handed to create unchanged, and nothing here filters or checks any argument.
        return to(
                ZalnoRixActivationActivity.class,
                create("order_id", orderId),
                create("frontend_order_id", frontendOrderId),
                create("first_sim", firstSim),
                create("second_sim", secondSim),
                create("need_sepa_confirmation", needsSepaConfirmation),
                create("customer_data", customerData),
                create("order_subscription_id", subscriptionId)
        );
    }

    /**
     * Reuses ZalnoRixActivationActivity but sends only the push properties, under EXTRA_PAGE, a
     * key other methods here fill with plain strings. None of the order keys from
     * toZalnoRixActivation are set on this path.
     */
    public static NavigationActivityTarget toZalnoRixPendingActivation(ZalnoRixActivationPushProperties pushProperties) {
        return to(
                ZalnoRixActivationActivity.class,
                create("EXTRA_PAGE", pushProperties)
        );
    }

    /**
     * Delegates with the value 1 for the int parameter of the one-argument overload.
     */
    public static NavigationActivityTarget toEmailVerificationFromHomeHint() {
        return toEmailVerificationFromHomeHint(1);
    }

    /**
     * This two-argument form leaves out USERNAME. The three-argument toFeedback near the end of
     * the class adds it between the same two keys.
     */
    public static NavigationActivityTarget toFeedback(FeedbackPage entryPage, boolean goBackAfter) {
        return to(
                FeedbackActivity.class,
                create("ENTRY_PAGE", entryPage),
                create("OPENED_BY_POPUP", goBackAfter)
        );
    }

    /**
     * The username goes under loginName, the same key toSetEmailConfirmationFromRegistration uses
     * for its username.
     */
    public static NavigationActivityTarget toForgottenPassword(String username) {
        return to(
                ForgottenPasswordActivity.class,
                create("loginName", username)
        );
    }

    public static NavigationActivityTarget toHome() {
        return to(HomeActivity.class);
    }

    /**
     * Sends only the call reason. The two-argument toHotlineLoad uses the same hotline_call_reason
     * key together with a waiting time, but opens HotlineLoadActivity.
     */
    public static NavigationActivityTarget toHotlineCallWithReason(HotlineCallReason hotlineCallReason) {
        return to(
                HotlineCallActivity.class,
                create("hotline_call_reason", hotlineCallReason)
        );
    }

    public static NavigationActivityTarget toHotlineLoad() {
        return to(HotlineLoadActivity.class);
    }

    /**
     * Despite the hotline name, this opens ZalvaRaActivity and not HotlineLoadActivity.
     */
    public static NavigationActivityTarget toHotlineLoadViaZalvaRa(ContactReasons categories) {
        // show_manage_subs is true only when categories is null; any non-null categories object
        // gives false. from_hotline_link is always true, which separates this path from toZalvaRa,
        // which never sends that key.
        return to(
                ZalvaRaActivity.class,
                create("frontend_categories", categories),
                create("show_manage_subs", categories == null),
                create("from_hotline_link", true)
        );
    }

    public static NavigationActivityTarget toInvoiceAnomaly() {
        return to(InvoiceAnomalyActivity.class);
    }

    public static NavigationActivityTarget toLogin() {
        return to(LoginActivity.class);
    }

    public static NavigationActivityTarget toMinutesSMSDetails(UsageDetailType detailsType, UsageAggregator usageAggregator) {
        // Both the detail type and the usage aggregator are sent as given; nothing here checks
        // them for null.
        return to(
                MinSMSDetailActivity.class,
                create("EXTRAS_DETAILS_TYPE", detailsType),
                create("EXTRAS_USAGE_DATA", usageAggregator)
        );
    }

    /**
     * Four targets open AlleRaActivity, each with different extras: this one sends
     * none, toMobilePrideLin(boolean) sends the port-out flag, toAlleRa sends the
     * entry page and order id, and toPortOutInfo sends the port-out model.
     */
    public static NavigationActivityTarget toMobilePrideLin() {
        return to(AlleRaActivity.class);
    }

    public static NavigationActivityTarget toMultiPack(SubscriptionPack packDto) {
        return to(
                MultiPackActivity.class,
                create("EXTRA_PACK", packDto)
        );
    }

    public static NavigationActivityTarget toMulticardSettings() {
        return to(MulticardSettingsActivity.class);
    }

    /**
     * The key comes from WebBridgeConfig.getSerializationName(), shared with toWebBridgeBrowser,
     * so both browser activities receive the config under the same name.
     */
    public static NavigationActivityTarget toNewWebBrowser(WebBridgeConfig webBridgeConfig) {
        return to(
                NewBrowserActivity.class,
                create(getSerializationName(), webBridgeConfig)
        );
    }

    /**
     * Sends frontend_order_id, the same key toZalnoRixActivation uses for its front-end order id,
     * alongside the AlleRa entry page under PARAM_ENTRY_PAGE.
     */
    public static NavigationActivityTarget toAlleRa(AlleRaPage entryPage, String frontendOrderId) {
        return to(
                AlleRaActivity.class,
                create("PARAM_ENTRY_PAGE", entryPage),
                create("frontend_order_id", frontendOrderId)
        );
    }

    public static NavigationActivityTarget toNumberSwapping() {
        return to(SwapNumberActivity.class);
    }

    /**
     * Selects the open-order page by putting the string EXTRA_OPEN_ORDER under EXTRA_PAGE. The
     * toOrder overloads send esc_alert instead, and neither path sets the other's key.
     */
    public static NavigationActivityTarget toOpenOrder() {
        return to(
                OrderActivity.class,
                create("EXTRA_PAGE", "EXTRA_OPEN_ORDER")
        );
    }

    /**
     * Defaults the alert to EscAlert.NONE, so esc_alert is present on every target built by either
     * toOrder overload.
     */
    public static NavigationActivityTarget toOrder() {
        return toOrder(EscAlert.NONE);
    }

    public static NavigationActivityTarget toOrder(EscAlert escAlert) {
        return to(
                OrderActivity.class,
                create("esc_alert", escAlert)
        );
    }

    public static NavigationActivityTarget toOrderDetails(OrderModel orderModel) {
        return to(
                OrderDetailsActivity.class,
                create("orderObjectKey", orderModel)
        );
    }

    /**
     * Sends the same model key as toOrderDetails plus orderDocumentsKey set to true;
     * toOrderDetails never sends that second key.
     */
    public static NavigationActivityTarget toOrderDocuments(OrderModel orderModel) {
        return to(
                OrderDetailsActivity.class,
                create("orderObjectKey", orderModel),
                create("orderDocumentsKey", true)
        );
    }

    /**
     * Delegates to the four-argument overload with a null current pack and comparison off. For
     * example, toPackBooking(pack, category) becomes toPackBooking(pack, category, null, false),
     * which opens BookPackActivity.
     */
    public static NavigationActivityTarget toPackBooking(
            SubscriptionPack bookablePackDto,
            SubscriptionCategory packOfferPresentationType) {
        return toPackBooking(
                bookablePackDto,
                packOfferPresentationType,
                null,
                false);
    }

    /**
     * Same as the two-argument form, except that the caller's comparison flag is passed through
     * instead of false.
     */
    public static NavigationActivityTarget toPackBooking(
            SubscriptionPack bookablePackDto,
            SubscriptionCategory packOfferPresentationType,
            boolean isDisplayComparedInActivity) {
        return toPackBooking(
                bookablePackDto,
                packOfferPresentationType,
                null,
                isDisplayComparedInActivity);
    }

    /**
     * Fixes the presentation type to SubscriptionCategory.STANDARD. It is the only shortcut
     * overload that forwards the caller's current pack; the other two shortcuts pass null.
     */
    public static NavigationActivityTarget toPackBooking(SubscriptionPack bookablePackDto, SubscriptionPack currentPackDto, boolean isDisplayComparedInActivity) {
        return toPackBooking(bookablePackDto, SubscriptionCategory.STANDARD, currentPackDto, isDisplayComparedInActivity);
    }

    /**
     * Defaults returnToPreviousPage to false.
     */
    public static NavigationActivityTarget toPackDetail(SubscriptionPack packDto) {
        return toPackDetail(packDto, false);
    }

    /**
     * The flag is stored under GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK, so the key name and the
     * parameter name differ.
     */
    public static NavigationActivityTarget toPackDetail(SubscriptionPack packDto, boolean returnToPreviousPage) {
        return to(
                PackDetailsActivity.class,
                create("EXTRAS_PACK_DTO", packDto),
                create("GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK", returnToPreviousPage)
        );
    }

    public static NavigationActivityTarget toPackOffer(DisplayGroup displayGroup, Subscription subscription) {
        return to(
                PackOfferActivity.class,
                create("EXTRA_DISPLAYGROUP", displayGroup),
                create("EXTRA_SUBSCRIPTION", subscription)
        );
    }

    public static NavigationActivityTarget toVeldeRia() {
        return to(VeldeRiaActivity.class);
    }

    public static NavigationActivityTarget toSyleRo(UnifiedSimCardModel simCard) {
        return to(
                SyleRoActivity.class,
                create("PARAM_SIM_CARD", simCard)
        );
    }

    public static NavigationActivityTarget toPortOutInfo(PortOutModel object) {
        return to(
                AlleRaActivity.class,
                create("PORT_OUT_INFO_MODEL", object)
        );
    }

    public static NavigationActivityTarget toPrePaidOrderReplacementSim() {
        return to(PrePaidOrderReplacementSimActivity.class);
    }

    public static NavigationActivityTarget toPrePaidZalviLiaActivity() {
        return to(PrePaidZalviLiaActivity.class);
    }

    public static NavigationActivityTarget toPrepaidSimManagement() {
        return to(PrepaidSimManagementActivity.class);
    }

    public static NavigationActivityTarget toPrepaidTariffDetails(TariffDto tariffDto) {
        return to(
                TPTariffDetailsActivity.class,
                create("tariffdetails", tariffDto)
        );
    }

    public static NavigationActivityTarget toProof(ProofOptionType proofType) {
        return to(
                ProofEntryActivity.class,
                create("PROOF_TYPE_EXTRA", proofType)
        );
    }

    /**
     * Passes the caller's parameters through unchanged. This is the only method where the caller
     * chooses the keys; nothing is added or checked here.
     */
    public static NavigationActivityTarget toReAuth(NavigationParameter... navigationParameters) {
        return to(ReauthActivity.class, navigationParameters);
    }

    public static NavigationActivityTarget toReserveCancellation() {
        return to(ReserveCancellationActivity.class);
    }

    public static NavigationActivityTarget toRoaming() {
        return to(RoamingMainActivity.class);
    }

    public static NavigationActivityTarget toRoamingZones(WorldZones worldZones) {
        return to(
                RoamingZonesActivity.class,
                create("EXTRAS_WORLDZONES", worldZones)
        );
    }

    /**
     * Unlike the other senders of PARAM_SIM_CARD, this converts the unified model into a SimCard
     * through SimCard.SimCardBuilder first. SecondFactorActivity therefore receives a built
     * SimCard under that key, not the UnifiedSimCardModel.
     */
    public static NavigationActivityTarget toSecondFactor(UnifiedSimCardModel simCard) {
        return to(
                SecondFactorActivity.class,
                create("PARAM_SIM_CARD", new SimCard.SimCardBuilder().fromUnifiedSimCard(simCard).build())
        );
    }

    public static NavigationActivityTarget toSeparatedEZalviLia(UnifiedSimCardModel simCard) {
        return to(
                SeparatedEZalviLiaActivity.class,
                create("PARAM_SIM_CARD", simCard)
        );
    }

    public static NavigationActivityTarget toSetEmailConfirmationFromRegistration(
            String username, String password, SetEmailVerificationModel verificationModel, String resendMailToken) {
        // Sets set_email_after_registration to true and passes the login name, password,
        // verification model and resend token, each under its own key. None of them is checked for
        // null here.
        return to(
                SetEmailActivity.class,
                create("set_email_after_registration", true),
                create("loginName", username),
                create("password", password),
                create("verification_object", verificationModel),
                create("resendMailToken", resendMailToken)
        );
    }

    public static NavigationActivityTarget toShopFinder() {
        return to(ShopFinderWebBridgeActivity.class);
    }

    /**
     * Sends no entry page, unlike toActivateSimCard, which opens the same activity with one.
     */
    public static NavigationActivityTarget toSimCardActivation(UnifiedSimCardModel simCard) {
        return to(
                CardActivationActivity.class,
                create("PARAM_SIM_CARD", simCard)
        );
    }

    public static NavigationActivityTarget toSimCardDetails(
            UnifiedSimCardModel primarySimCard,
            UnifiedSimCardModel secondarySimCard,
            SimCardDetailsEntryPage entryPage) {
        // Sends the second SIM under PARAM_SWAP_SIM_CARD beside the primary SIM; the
        // toSimCardUsageDetail overloads use the same pair of keys.
        return to(
                SimCardDetailActivity.class,
                create("PARAM_SIM_CARD", primarySimCard),
                create("PARAM_SWAP_SIM_CARD", secondarySimCard),
                create("PARAM_ENTRY_PAGE", entryPage)
        );
    }

    public static NavigationActivityTarget toSimCardUsageDetail(
            UnifiedSimCardModel primarySimCard,
            UnifiedSimCardModel secondarySimCard
    ) {
        // Defaults roaming visibility to false, so PARAM_IS_ROAMING is always sent.
        return toSimCardUsageDetail(primarySimCard, secondarySimCard, false);
    }

    public static NavigationActivityTarget toSimCardUsageDetail(
            UnifiedSimCardModel primarySimCard,
            UnifiedSimCardModel secondarySimCard,
            boolean isRoamingVisible) {
        return to(
                SimCardUsageDetailActivity.class,
                create("PARAM_SIM_CARD", primarySimCard),
                create("PARAM_SWAP_SIM_CARD", secondarySimCard),
                create("PARAM_IS_ROAMING", isRoamingVisible)
        );
    }

    public static NavigationActivityTarget toSimChooser() {
        return to(SimCardChooserActivity.class);
    }

    public static NavigationActivityTarget toSimLabeling(UnifiedSimCardModel simCard, SimCardDetailsEntryPage entryPage) {
        return to(
                SimCardLabelActivity.class,
                create("PARAM_SIM_CARD", simCard),
                create("PARAM_ENTRY_PAGE", entryPage)
        );
    }

    /**
     * Opens UdpOrderSIMActivity without an entry page, while toESimReplacementOrder opens the type
     * selector with one.
     */
    public static NavigationActivityTarget toSimReplacementOrder(UnifiedSimCardModel simCard) {
        return to(
                UdpOrderSIMActivity.class,
                create("PARAM_SIM_CARD", simCard)
        );
    }

    /**
     * ContractActivity receives a boolean toggle here, not the EXTRA_PAGE string that
     * toContractSim uses.
     */
    public static NavigationActivityTarget toTariffDetails() {
        return to(
                ContractActivity.class,
                create("EXTRAS_TOGGLE_TARIFF_DETAILS", true)
        );
    }

    public static NavigationActivityTarget toTariffPacks() {
        return to(TariffPacksActivity.class);
    }

    public static NavigationActivityTarget toThirdPartySettings() {
        return to(ContractThirdPartyActivity.class);
    }

    /**
     * udoPackObjectKey is also the key toAddDevice uses for its pack.
     */
    public static NavigationActivityTarget toUdoPack(SubscriptionPack pack) {
        return to(
                UdoPackActivity.class,
                create("udoPackObjectKey", pack)
        );
    }

    public static NavigationActivityTarget toWebBridgeBrowser(WebBridgeConfig webBridgeConfig) {
        // toConsentSettings routes here whenever it is given a non-null config, so that path and
        // direct callers produce the same target.
        return to(
                WebBridgeBrowserActivity.class,
                create(getSerializationName(), webBridgeConfig)
        );
    }

    /**
     * Sends only the flag; unlike toCallbackPage, no page name or callback request is added. The
     * no-argument overload fixes the flag to false.
     */
    public static NavigationActivityTarget toCallbackEngine(boolean fromContactModules) {
        return to(
                CallbackMainActivity.class,
                create("callback_from_contact_modules", fromContactModules)
        );
    }

    public static NavigationActivityTarget toDynamicFaq(FAQCategory category) {
        // Defaults hideSearchField to false.
        return toDynamicFaq(category, false);
    }


    public static NavigationActivityTarget toEmailVerificationFromHomeHint(int previousActivity) {
        // The int is sent under
        // EMAIL_VERIFICATION_NAVIGATION_PARAM_CAME_FROM_CUSTOMER_DATA_ACTIVITY; the no-argument
        // overload always passes 1.
        return to(
                EmailVerificationActivity.class,
                create("EMAIL_VERIFICATION_NAVIGATION_PARAM_CAME_FROM_CUSTOMER_DATA_ACTIVITY", previousActivity)
        );
    }

    /**
     * Sends the reason and the waiting time under two keys; the no-argument toHotlineLoad opens
     * the same activity with neither.
     */
    public static NavigationActivityTarget toHotlineLoad(HotlineCallReason hotlineCallReason, HotlineWaitingTime hotlineWaitingTime) {
        return to(
                HotlineLoadActivity.class,
                create("hotline_call_reason", hotlineCallReason),
                create("hotline_waiting_time", hotlineWaitingTime)
        );
    }

    public static NavigationActivityTarget toMobilePrideLin(boolean isShownForPortOut) {
        return to(
                AlleRaActivity.class,
                create("SUBSCRIPTION_PORT_OUT_REQUESTED", isShownForPortOut)
        );
    }

    public static NavigationActivityTarget toPackBooking(
            SubscriptionPack bookablePackDto,
            SubscriptionCategory packOfferPresentationType,
            SubscriptionPack currentPackDto,
            boolean isDisplayComparedInActivity
    ) {
        // Every toPackBooking shortcut ends here. It sends all four keys to BookPackActivity,
        // passing null or false values unchanged.
        return to(
                BookPackActivity.class,
                create("EXTRAS_BOOKABLE_PACK_DTO", bookablePackDto),
                create("EXTRAS_PRESENTATION_TYPE", packOfferPresentationType),
                create("EXTRAS_CURRENT_PACK_DTO", currentPackDto),
                create("EXTRAS_DISPLAY_COMPARED", isDisplayComparedInActivity)
        );
    }

    public static NavigationActivityTarget toDynamicFaq(FAQCategory category, boolean hideSearchField) {
        // Category and search toggle go under PARAM_ keys. The FAQItem overload uses
        // PARAM_FAQ_ITEM instead, and no overload sends both a category and an item.
        return to(
                DynamicFAQActivity.class,
                create("PARAM_FAQ_CATEGORY", category),
                create("PARAM_HIDE_SEARCH_FIELD", hideSearchField)
        );
    }

    public static NavigationActivityTarget toEBriveDex(UnifiedSimCardModel simCard) {
        // Same EXTRA_SIM_CARD key as the extended-model overload, so the receiving screen must
        // handle either model type under that one key.
        return to(ESimSyleRoActivity.class,
                create("EXTRA_SIM_CARD", simCard)
        );
    }

    public static NavigationActivityTarget toFeedback(
            FeedbackPage entryPage,
            String usernameForWhitelist,
            boolean goBackAfter
    ) {
        // Adds USERNAME between the entry page and the popup flag; the other keys match the
        // two-argument toFeedback.
        return to(
                FeedbackActivity.class,
                create("ENTRY_PAGE", entryPage),
                create("USERNAME", usernameForWhitelist),
                create("OPENED_BY_POPUP", goBackAfter)
        );
    }

    public static NavigationActivityTarget toDynamicFaq(FAQItem faqItem) {
        // Sends only the item, so PARAM_HIDE_SEARCH_FIELD is absent on this path, whereas both
        // category overloads always send it.
        return to(
                DynamicFAQActivity.class,
                create("PARAM_FAQ_ITEM", faqItem)
        );
    }
}

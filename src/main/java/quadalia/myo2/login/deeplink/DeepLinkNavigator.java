/*
 * Turns a deep-link action name and an optional extras Bundle into a DeepLinkNavigationResult that
 * either wraps an Intent for the screen to open or reports noData or externalStorage. The public
 * invoke method tests the action against a fixed sequence of names, and every matching branch
 * returns at once, so the first match wins. Login type from LoginData and subscription state from
 * SubscriptionManager decide between prepaid, postpaid and multi-SIM screens. CMSResourceHelper
 * supplies priority page names and external URLs. An action that matches nothing falls through to
 * a generic start screen for supported logins.
 */
package quadalia.myo2.login.deeplink;

import app.resources.StringResourceIds;

import faq.FaqDataLoader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.deeplink.DeepLinkIntentHandler;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.support.AppInfo;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.billing.evn_settings.EVNSettingsActivity;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.contract.pin_puk_view.SyleRoActivity;
import quadalia.myo2.contract.proofs.ProofChangeNameEntryActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsActivity;
import quadalia.myo2.customer.login_email.view.SetEmailActivity;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.itemised.ConnectionDetailsActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.priority.PriorityWebBridgeActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.recharge.DirectDebitHistoryActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;
import quadalia.myo2.webviews.webbridge.NewBrowserActivity;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class DeepLinkNavigator {

    /**
     * Filled by field injection after the constructor has run, unlike the final collaborators
     * assigned in the constructor.
     */
    @Inject
    protected LoginUtils loginUtils;
    @Inject
    protected FaqDataLoader dynamicFAQService;

    private final SubscriptionManager baseSubSelector;
    private final Context context;
    private final LoginData loginData;
    private final AppSettings dataStorage;
    private final DeepLinkIntentHandler deeplinkNavigationService;
    private final CMSResourceHelper cmsResourceHelper;
    /**
     * CMS key of the string map that translates a priority page name from the link into the page
     * value handed to PriorityWebBridgeActivity.
     */
    private static final String PRIORITY_DEEPLINK_CMS_KEY = "myPriorityDeepLinks";
    /**
     * Key inside that CMS map whose value is used when the link names no page.
     */
    private static final String PRIORITY_DEEPLINK_CMS_KEY_DEFAULT = "default";

    /**
     * Every collaborator comes from the injector. The constructor only stores the references, so
     * it has no side effects and makes no lookups.
     */
    @Inject
    public DeepLinkNavigator(final Context context,
                             final LoginData loginData,
                             final SubscriptionManager baseSubSelector,
                             final AppSettings dataStorage,
                             final DeepLinkIntentHandler deeplinkNavigationService,
                             final CMSResourceHelper cmsResourceHelper) {

        this.loginData = loginData;
        this.context = context;
        this.baseSubSelector = baseSubSelector;
        this.dataStorage = dataStorage;
        this.deeplinkNavigationService = deeplinkNavigationService;
        this.cmsResourceHelper = cmsResourceHelper;
    }

    /**
     * The constant is the receiver of equals, so a null action yields false here rather than
     * throwing. A null action therefore falls through every named branch to the generic fallback
     * at the end of invoke.
     */
    private boolean isAction(final String action, String checkAction) {
        return checkAction.equals(action);
    }

    /**
     * True only when the login is postpaid mobile, the EXTERNAL_STORAGE_ALERT_SHOWN flag is not
     * yet set in settings, and the application is debuggable. All three must hold, so release
     * builds never get this result. Nothing here sets the flag.
     */
    private boolean showExternalStorageAlert() {
        return loginData.isLoginPostPaidMobile() && !dataStorage.getBoolean(FieldDefinitions.EXTERNAL_STORAGE_ALERT_SHOWN) && AppInfo.isDebuggable(this.context.getApplicationContext());
    }

    /**
     * Resolves a pack-details link. It pulls a pack code out of EXTRA_APP_LINK_URL and then picks
     * a screen by login type. It uses the context passed in, whereas most of invoke builds intents
     * on the application context.
     */
    private DeepLinkNavigationResult showPackDetails(Bundle extras, Context context) {
        String packCode = "";

        // The pack code stays empty when extras are absent, the URL key is missing or the stored
        // URL is null. In each case the login-type branches below still run.
        if (extras != null && extras.containsKey("EXTRA_APP_LINK_URL") && !(extras.getString("EXTRA_APP_LINK_URL") == null)) {
            String url = extras.getString("EXTRA_APP_LINK_URL");
            Objects.requireNonNull(url);
            // The pack code is the path segment right after the option segment. For example, with
            // option segment S, ".../S/XL5/info" gives "XL5". Without the option segment
            // followed by "/", the code stays empty.
            String[] parts = url.split(this.context.getString(StringResourceIds.app_links_segment_option) + "/");
            // String.split treats the segment text as a regular expression. Only the piece after
            // the first match is used. For ".../S/XL5/S/M", parts[1] is "XL5/" and the code
            // becomes "XL5". If the link has "S//x", parts[1] starts with "/", so the first piece
            // is "" and the code stays empty.
            packCode = parts.length > 1 ? parts[1].split("/")[0] : "";
        }
        // For prepaid logins, an empty code opens the tariff-packs list. A non-empty code is
        // handed to the prepaid home screen as SERVICE_ITEM_CODE.
        if (loginData.isLoginPrePaid()) {
            if (packCode.isEmpty()) {
                return DeepLinkNavigationResult.success(new Intent(context, TariffPacksActivity.class));
            }
            Intent intent = new Intent(context, PrepaidHomeActivity.class);
            intent.putExtra("SERVICE_ITEM_CODE", packCode);
            return DeepLinkNavigationResult.success(intent);
        }
        // For postpaid mobile and DSL logins, the code is passed even when it is empty. The home
        // screen then receives SERVICE_ITEM_CODE with "" as its value.
        if (loginData.isLoginPostPaidMobile() || loginData.isLoginPostPaidDSL()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("SERVICE_ITEM_CODE", packCode);
            return DeepLinkNavigationResult.success(intent);
        }
        // Any other login type opens the home screen with no pack code attached.
        return DeepLinkNavigationResult.success(new Intent(context, HomeActivity.class));
    }

    /**
     * Sets the action for the intent and returns it as a success
     */
    private DeepLinkNavigationResult startIntentWithoutExtra(Intent intent, String action) {
        intent.setAction(action);

        return DeepLinkNavigationResult.success(intent);
    }

    /**
     * Each branch compares the action through isAction and returns immediately, so the order of
     * the checks matters only where a later check could also match. The callback check near the
     * end is one such case. Extras are read only in the branches that need them, and some branches
     * remove EXTRA_PAGE from the caller's Bundle.
     */
    public DeepLinkNavigationResult invoke(Bundle extras, String action) {
        // Intents are built on the application context. ACTION_PACK_DETAILS is the only branch
        // that uses the injected context.
        Context appContext = context.getApplicationContext();

        if (isAction(action, "ACTION_SHOW_NUMBER_TRANSFER")) {
            return DeepLinkNavigationResult.success(new Intent(appContext, AlleRaActivity.class));
        }
        if (isAction(action, "ACTION_SHOW_EVN_ENABLE")) {
            Intent intent = new Intent(appContext, EVNSettingsActivity.class);
            intent.putExtra("evn_settings", "evn_enable");
            return DeepLinkNavigationResult.success(intent);
        }
        if (isAction(action, "ACTION_SHOW_THIRDPARTY")) {
            return DeepLinkNavigationResult.success(new Intent(appContext, ContractThirdPartyActivity.class));
        }
        if (isAction(action, "ACTION_SHOW_BANK_DETAILS")) {
            // Bank details delegate entirely to DeepLinkIntentHandler.prepareHomeIntent, and none
            // of the extras are forwarded.
            return DeepLinkNavigationResult.success(deeplinkNavigationService.prepareHomeIntent());
        }
        if (isAction(action, "ACTION_SHOW_CHANGE_NAME")) {
            return DeepLinkNavigationResult.success(new Intent(appContext, ProofChangeNameEntryActivity.class));
        }
        // When the current subscription is UDP-enabled, the SIM chooser opens instead of
        // SyleRoActivity.
        if (isAction(action, "ACTION_SHOW_SYLERO")) {
            return DeepLinkNavigationResult
                    .success(this.baseSubSelector.isCurrentUdpEnabled()
                                ? new Intent(appContext, SimCardChooserActivity.class)
                                : new Intent(appContext, SyleRoActivity.class));
        }
        // The page starts as the CMS default. If the link carries EXTRA_PAGE, that name replaces
        // the default even when it has no entry in the map. For example, a page "x" without a
        // mapping leaves page null, so no EXTRA_SHOW_PRIORITY is added rather than falling back to
        // the default.
        if (isAction(action, "ACTION_SHOW_PRIORITY")) {
            final Map myPriorityDeeplinks = cmsResourceHelper.getStringMap(PRIORITY_DEEPLINK_CMS_KEY);
            String page = (String) myPriorityDeeplinks.get(PRIORITY_DEEPLINK_CMS_KEY_DEFAULT);
            if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                page = (String) myPriorityDeeplinks.get(extras.getString("EXTRA_PAGE"));
            }
            Intent intent = new Intent(appContext, PriorityWebBridgeActivity.class);
            if (page != null && !page.isEmpty()) {
                intent.putExtra("EXTRA_SHOW_PRIORITY", page);
            }
            return DeepLinkNavigationResult.success(intent);
        }
        // Three action names share the help and contact screen, and the action itself is not set
        // on the intent.
        if (isAction(action, "ACTION_SHOW_HELP")
                || isAction(action, "ACTION_SHOW_CONTACT")
                || isAction(action, "ACTION_SHOW_HELP_CONTACT")) {
            return DeepLinkNavigationResult.success(new Intent(appContext, HelpContactActivity.class));
        }
        // Prepaid logins go to the prepaid home and the page is ignored. All other logins go to
        // the contract screen, with EXTRA_PAGE forwarded when present.
        if (isAction(action, "ACTION_SHOW_CONTRACT_SERVICES")) {
            if (loginData.isLoginPrePaid()) {
                return DeepLinkNavigationResult.success(new Intent(appContext, PrepaidHomeActivity.class));
            } else {
                Intent intent = new Intent(appContext, ContractActivity.class);
                if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                    intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
                }
                return DeepLinkNavigationResult.success(intent);
            }
        }
        if (isAction(action, "ACTION_SHOW_CONSENTS")) {
            return DeepLinkNavigationResult.success(new Intent(appContext, ConsentSettingsActivity.class));
        }
        // The webview needs a serializable EXTRA_DATA. It is forwarded under the key that
        // WebBridgeConfig.getSerializationName returns. Without it the result is noData and no
        // intent is built.
        if (isAction(action, "ACTION_SHOW_WEBVIEW")) {
            if (extras != null && extras.getSerializable("EXTRA_DATA") != null) {
                return DeepLinkNavigationResult.success(new Intent(appContext, NewBrowserActivity.class)
                        .putExtra(WebBridgeConfig.getSerializationName(),
                        extras.getSerializable("EXTRA_DATA")));
            }
            return DeepLinkNavigationResult.noData();
        }
        // Only postpaid mobile logins get the home screen, with the page name passed as
        // PACK_OFFER_ACTIVITY_DEEPLINK. Every other login gets noData.
        if (isAction(action, "ACTION_TO_BOOKABLE_PACKS")) {
            if (loginData.isLoginPostPaidMobile()) {
                return DeepLinkNavigationResult
                        .success(new Intent(appContext, HomeActivity.class)
                                .putExtra("PACK_OFFER_ACTIVITY_DEEPLINK", extras.getString("EXTRA_PAGE")));
            }
            return DeepLinkNavigationResult.noData();
        }
        if (isAction(action, "ACTION_EMAIL_VERIFICATION_BY_TOKEN")) {
                // The start screen's VerificationRouter posts the token, which the link handed on as
                // the page (EXTRA_PAGE), from the extra that EmailVerificationPresenter reads.
                Intent intent = new Intent(appContext, baseSubSelector.getTargetActivityClass());
                intent.setAction(action);
                intent.putExtra("INTENT_PARAM_EMAIL_VERIFICATION_TOKEN", extras.getString("EXTRA_PAGE"));
                return DeepLinkNavigationResult.success(intent);
        }
        // The serializable value stored under "key" is forwarded under a different name,
        // EXTRA_PAGE, and the action is kept on the intent.
        if (isAction(action, "ACTION_SHOW_SIM_ACTIVATION")) {
            Intent intent = new Intent(appContext, ZalnoRixActivationActivity.class);
            intent.setAction(action);
            intent.putExtra("EXTRA_PAGE", extras.getSerializable("key"));
            return DeepLinkNavigationResult.success(intent);
        }
        // Four action names lead to the appropriate home screen. Postpaid or business logins are
        // checked first, then prepaid. All incoming extras are copied and the action is set, so
        // the home screen can read the original link data. Other logins get noData.
        if (isAction(action, "ACTION_SHOW_MIBEVO") || isAction(action, "ACTION_SHOW_WELCOME")
                || isAction(action, "ACTION_SHOW_DATENVOLUMEN")
                || isAction(action, "ACTION_SHOW_HOME")) {
            if (loginData.isLoginPostPaid() || loginData.isLoginBusiness()) {
                Intent homeIntent = new Intent(appContext, HomeActivity.class);
                homeIntent.putExtras(extras);
                homeIntent.setAction(action);
                return DeepLinkNavigationResult.success(homeIntent);
            }

            if (loginData.isLoginPrePaid()) {
                Intent homeIntent = new Intent(appContext, PrepaidHomeActivity.class);
                homeIntent.putExtras(extras);
                homeIntent.setAction(action);
                return DeepLinkNavigationResult.success(homeIntent);
            }
            return DeepLinkNavigationResult.noData();
        }
        // Bills open only for postpaid logins, with the page forwarded. Other logins get noData.
        if (isAction(action, "ACTION_SHOW_BILLS")) {
            if (loginData.isLoginPostPaid()) {
                Intent intent = new Intent(appContext, BillingActivity.class);
                if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                    intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
                }
                intent.setAction(action);
                return DeepLinkNavigationResult.success(intent);
            }
            return DeepLinkNavigationResult.noData();
        }

        if (isAction(action, "ACTION_SHOW_OFFERS")) {
            return  startIntentWithoutExtra(new Intent(appContext, BenefitsActivity.class), action);
        }

        // The explore screen forwards EXTRA_PAGE when present but, unlike most branches here, does
        // not set the action.
        if (isAction(action, "ACTION_SHOW_EXPLORE")) {
            Intent intent = new Intent(appContext, BenefitsWebBridgeActivity.class);
            if (extras !=null && extras.containsKey("EXTRA_PAGE")) {
                intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
            }
            return DeepLinkNavigationResult.success(intent);
        }
        // Tariff details choose one of three screens, and all three get the action set at the end.
        if (isAction(action, "ACTION_TARIFF_DETAILS")) {
            Intent intent;
            if (loginData.isLoginPrePaid()) {
                intent = new Intent(appContext, TariffPacksActivity.class);
                if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                    intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
                }
            } else if (baseSubSelector.isCurrentUdpEnabled() && extras != null && extras.containsKey("EXTRA_PAGE") && "EXTRA_SIM_ADMINISTRATION".equals(extras.getString("EXTRA_PAGE"))) {
                // The SIM chooser is used only for non-prepaid logins on a UDP-enabled
                // subscription whose page is exactly EXTRA_SIM_ADMINISTRATION. Removing the page
                // changes the caller's Bundle, and the chooser intent carries no page.
                intent = new Intent(appContext, SimCardChooserActivity.class);
                extras.remove("EXTRA_PAGE");
            } else {
                // Every other non-prepaid case opens the contract screen with the page forwarded.
                intent = new Intent(appContext, ContractActivity.class);
                if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                    intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
                }
            }
            intent.setAction(action);
            return DeepLinkNavigationResult.success(intent);
        }
        if (isAction(action, "ACTION_PACK_DETAILS")) {
            // Passes the instance context rather than appContext. showPackDetails uses it to build
            // its intents.
            return showPackDetails(extras, context);
        }

        // The page name goes to DeepLinkIntentHandler.createPackIntent, which builds the intent. A
        // link without a page yields noData.
        if (isAction(action, "ACTION_SHOW_BOOKABLE_OPTIONS")) {
            if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                String pageName = extras.getString("EXTRA_PAGE");
                return DeepLinkNavigationResult.success(deeplinkNavigationService.createPackIntent(pageName));
            } else {
                return DeepLinkNavigationResult.noData();
            }
        }
        if (isAction(action, "ACTION_SHOW_ORDERS")) {
            return  startIntentWithoutExtra(new Intent(appContext, OrderActivity.class), action);
        }
        if (isAction(action, "ACTION_SHOW_SUPPORT")) {
            return  startIntentWithoutExtra(new Intent(appContext, HelpContactActivity.class), action);
        }
        // This branch decides postpaid versus prepaid from
        // SubscriptionManager.isPostpaidOrBusiness, not from LoginData as the other branches do.
        if (isAction(action, "ACTION_SHOW_STARTPAGE")) {
            Intent intent = new Intent(appContext, baseSubSelector.isPostpaidOrBusiness() ?
                                                                HomeActivity.class : PrepaidHomeActivity.class);
            intent.setAction(action);
            return DeepLinkNavigationResult.success(intent);
        }
        // Both actions open the billing screen. Only the action set on the intent tells them
        // apart.
        if (isAction(action, "ACTION_SHOW_INVOICE") || isAction(action, "ACTION_SHOW_YEAROVERWIEV")) {
            return  startIntentWithoutExtra(new Intent(appContext, BillingActivity.class), action);
        }
        // Prepaid logins get the tariff packs with the page forwarded. UDP-enabled subscriptions
        // get the SIM chooser. Otherwise the contract screen receives showSim=true whenever
        // EXTRA_PAGE is present, and the page value itself is not forwarded.
        if (isAction(action, "ACTION_SHOW_MANAGESIM")) {
            Intent intent;
            if (loginData.isLoginPrePaid()) {
                intent = new Intent(appContext, TariffPacksActivity.class);
                if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                    intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
                }
            } else
            if (baseSubSelector.isCurrentUdpEnabled()) {
                intent = new Intent(appContext, SimCardChooserActivity.class);
            } else {
                intent = new Intent(appContext, ContractActivity.class);
                if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                    intent.putExtra("showSim", true);
                }
            }
            intent.setAction(action);
            return DeepLinkNavigationResult.success(intent);
        }
        // Both actions pick the screen by login type and forward EXTRA_PAGE to whichever screen is
        // chosen.
        if (isAction(action, "ACTION_SHOW_TARIFANDOPTION") ||
                isAction(action, "ACTION_SHOW_VERTRAG_OPTION")) {
            Intent intent;
            if (loginData.isLoginPrePaid()) {
                intent = new Intent(appContext, TariffPacksActivity.class);
            } else {
                intent = new Intent(appContext, ContractActivity.class);
            }

            if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
            }

            intent.setAction(action);
            return DeepLinkNavigationResult.success(intent);
        }
        // The master data and personal settings actions both open the customer data screen. The
        // action on the intent is the only difference.
        if (isAction(action, "ACTION_SHOW_MASTERDATA")) {
            return  startIntentWithoutExtra(new Intent(appContext, CustomerDataMainActivity.class), action);
        }
        if (isAction(action, "ACTION_SHOW_ORDER")) {
            return startIntentWithoutExtra(new Intent(appContext, OrderActivity.class), action);
        }
        if (isAction(action, "ACTION_SHOW_NETWORKANDSPEED")) {
            return startIntentWithoutExtra(new Intent(appContext, NetActivity.class), action);
        }
        if (isAction(action, "ACTION_SHOW_SETTINGS")) {
            return startIntentWithoutExtra(new Intent(appContext, PrefsActivity.class), action);
        }
        // This builds an ACTION_VIEW intent for the URL stored in CMS under "datenschutzURL". The
        // system resolves it to whatever app handles that URI, not to a screen of this app.
        if (isAction(action, "ACTION_SHOW_DATAPROTECTION")) {
            return DeepLinkNavigationResult
                    .success(new Intent(Intent.ACTION_VIEW, Uri.parse(cmsResourceHelper.getString("datenschutzURL"))));
        }
        // Works like the branch above, with the URL taken from the CMS string "impressumURL".
        if (isAction(action, "ACTION_SHOW_IMPRINT")) {
            return DeepLinkNavigationResult
                    .success(new Intent(Intent.ACTION_VIEW, Uri.parse(cmsResourceHelper.getString("impressumURL"))));
        }
        // Prepaid logins get the tariff packs with the page forwarded. All other logins get the
        // home screen with the fixed tariff-offer marker extra, and the page is dropped.
        if (isAction(action, "ACTION_SHOW_CONTRACT")) {
            if (loginData.isLoginPrePaid()) {
                Intent intent = new Intent(appContext, TariffPacksActivity.class);
                if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                    intent.putExtra("EXTRA_PAGE", extras.getString("EXTRA_PAGE"));
                }
                intent.setAction(action);
                return DeepLinkNavigationResult.success(intent);
            }
            Intent homeIntent = new Intent(appContext, HomeActivity.class);
            homeIntent.putExtra("TARIFF_OFFER_DEEPLINK_KEY", "TARIFF_OFFER_DEEPLINK_VALUE");
            homeIntent.setAction(action);
            return DeepLinkNavigationResult.success(homeIntent);
        }
        if (isAction(action, "ACTION_SHOW_PERSONAL_SETTINGS")) {
            return startIntentWithoutExtra(new Intent(appContext, CustomerDataMainActivity.class), action);
        }
        if (isAction(action, "ACTION_SHOW_NETCHECK")) {
            return startIntentWithoutExtra(new Intent(appContext, NetActivity.class), action);
        }
        // EXTRA_BALANCE_EVN opens connection details, EXTRA_BALANCE_HISTORY opens the direct-debit
        // history, and any other page or no page opens the balance screen. EXTRA_PAGE is then
        // removed from the caller's Bundle, and none of these intents carry it.
        if (isAction(action, "ACTION_SHOW_BALANCE")) {
            Intent intent;
            if (extras != null && extras.containsKey("EXTRA_PAGE")) {
                if ("EXTRA_BALANCE_EVN".equals(extras.getString("EXTRA_PAGE"))) {
                    intent = new Intent(appContext, ConnectionDetailsActivity.class);
                } else if ("EXTRA_BALANCE_HISTORY".equals(extras.getString("EXTRA_PAGE"))){
                    intent = new Intent(appContext, DirectDebitHistoryActivity.class);
                } else {
                    intent = new Intent(appContext, BalanceActivity.class);
                }
                extras.remove("EXTRA_PAGE");
            } else {
                intent = new Intent(appContext, BalanceActivity.class);
            }
            intent.setAction(action);
            return DeepLinkNavigationResult.success(intent);
        }
        // Adds the same tariff-offer marker as the non-prepaid contract branch, but does so for
        // every login type.
        if (isAction(action,"ACTION_SHOW_VVL")) {
            Intent homeIntent = new Intent(appContext, HomeActivity.class);
            homeIntent.putExtra("TARIFF_OFFER_DEEPLINK_KEY", "TARIFF_OFFER_DEEPLINK_VALUE");
            homeIntent.setAction(action);
            return DeepLinkNavigationResult.success(homeIntent);
        }
        // The offer id comes from the "key" extra when present. The presentation type is always
        // SHORTTERM.
        if (isAction(action, "ACTION_SHOW_DATASNACK")) {
            Intent homeIntent = new Intent(appContext, BookPackActivity.class);
            homeIntent.setAction(action);
            if (extras != null && extras.containsKey("key")) {
                homeIntent.putExtra("EXTRAS_OFFER_ID", extras.getString("key"));
            }
            homeIntent.putExtra("EXTRAS_PRESENTATION_TYPE", SubscriptionCategory.SHORTTERM);
            return DeepLinkNavigationResult.success(homeIntent);
        }
        // The login name is always attached. The token is forwarded when present.
        // email_link_clicked is set to true whenever the key exists, whatever its stored value.
        if (isAction(action, "ACTION_SHOW_SET_EMAIL")) {
            Intent homeIntent = new Intent(appContext, SetEmailActivity.class);
            homeIntent.setAction(action);
            homeIntent.putExtra("login_name_object", loginData.getLoginName());
            if (extras != null && extras.containsKey("token_object")) {
                homeIntent.putExtra("token_object", extras.getString("token_object"));
            }

            if (extras != null && extras.containsKey("email_link_clicked")) {
                homeIntent.putExtra("email_link_clicked", true);
            }
            return DeepLinkNavigationResult.success(homeIntent);
        }
        // This action reuses the order screen, and the action on the intent is what distinguishes
        // it.
        if (isAction(action, "ACTION_SHOW_SIMS_FOR_ACTIVATION")) {
            Intent homeIntent = new Intent(appContext, OrderActivity.class);
            homeIntent.setAction(action);
            return DeepLinkNavigationResult.success(homeIntent);
        }
        // The switcher opens when there is more than one hardware item, or exactly one together
        // with multiple subscriptions. For example, zero hardware items with multiple
        // subscriptions still opens the home screen.
        if (isAction(action, "ACTION_SHOW_MYHANDY_DETAILS")) {
            return DeepLinkNavigationResult.success(
                    (baseSubSelector.getHardwareCount() > 1 || (baseSubSelector.hasMultipleSubscriptions() && baseSubSelector.getHardwareCount() == 1))
                            ? new Intent(appContext, SubscriptionSwitcherActivity.class) : new Intent(appContext, HomeActivity.class));
        }
        // Callback availability is evaluated before the action is compared, with a fresh AppConfig
        // each time. This happens for every action that reaches this point. The "key" extra is
        // forwarded under the name "properties".
        if (CallbackMainActivity.isCallbackAvailable(baseSubSelector, new AppConfig()) && action != null && action.equals("ACTION_SHOW_CALLBACK")) {
            Intent homeIntent = new Intent(appContext, CallbackMainActivity.class);
            homeIntent.setAction(action);
            if (extras != null && extras.containsKey("key")) {
                homeIntent.putExtra("properties", extras.getSerializable("key"));
            }
            return DeepLinkNavigationResult.success(homeIntent);
        }
        // This is the fallback for every unmatched action, including null. A supported login first
        // gets the externalStorage result if the alert conditions hold. Otherwise it gets the
        // target activity chosen by SubscriptionManager.
        if (loginData.isSupportedLogin()) {
            if (showExternalStorageAlert()) {
                return DeepLinkNavigationResult.externalStorage();
            }
            return DeepLinkNavigationResult.success(new Intent(appContext, baseSubSelector.getTargetActivityClass()));
        }

        // Reached only when the action matched nothing and the login is not supported.
        return DeepLinkNavigationResult.noData();
    }
}

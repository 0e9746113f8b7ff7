/*
 * Turns an incoming Android intent into a screen launch. handleIntent records the link and the
 * back-stack choice, then dispatch tries account-flow links first, then URL routing for recognised
 * hosts, then the intent's action, and opens the login screen if none of these applies. URL
 * routing is a chain of case-insensitive substring tests against string resources. The first
 * matching segment picks an action name and an optional page, and most routes end in launch, which
 * packs the URL, page and extras into a Bundle. For a logged-in user, launch asks the
 * DeepLinkNavigator for the target intent and starts it, optionally above the subscription
 * manager's target screen; otherwise it sends the same bundle to LoginActivity. The static
 * lastLink and the withBackStack field carry state from handleIntent to the later routing calls.
 */
package app.deeplink;

import app.resources.StringResourceIds;

import androidx.core.app.TaskStackBuilder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.deeplink.DeepLinkNavigationResult;
import quadalia.myo2.login.deeplink.DeepLinkNavigationResultType;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;
import quadalia.myo2.shopFinder.ShopFinderWebBridgeActivity;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;
import androidx.core.util.Pair;
import verification.VerificationUris;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

// Routes incoming app links and notification/widget actions to the matching screens.
public class DeepLinkRouter {

    /**
     * Set by handleIntent whenever the incoming intent carries data, and never cleared here.
     * Because it is static, it holds the most recent link seen by any router instance; it starts
     * as an empty string.
     */
    public static String lastLink = "";

    /**
     * Read only in launch when withBackStack is true, to supply the activity class placed beneath
     * a successfully navigated deep-link screen.
     */
    public final SubscriptionManager subscriptionManager;
    /**
     * Turns the Bundle and action built in launch into a DeepLinkNavigationResult. It is called
     * only for logged-in users.
     */
    public final DeepLinkNavigator navigator;
    /**
     * Written by handleIntent before dispatch and read by launch. A launch reached through any
     * other public entry point uses whatever value the last handled intent left behind.
     */
    public boolean withBackStack = false;

    /**
     * Only stores the two collaborators; no routing happens until handleIntent or one of the
     * public entry points is called.
     */
    public DeepLinkRouter(DeepLinkNavigator deepLinkNavigator,
                          SubscriptionManager subscriptionManager) {
        this.navigator = deepLinkNavigator;
        this.subscriptionManager = subscriptionManager;
    }


    /**
     * Static accessor for lastLink; returns the empty string until an intent with data has been
     * handled.
     */
    public static String getLastLink() {
        return lastLink;
    }

    /**
     * Main entry point. It reads data, action and extras from the intent, records the back-stack
     * choice and the link, then passes all three to dispatch. Extras are null when the intent has
     * none; that case is handled further down.
     */
    public void handleIntent(Context context, Intent intent, boolean withBackStack) {
        Uri uri = intent.getData();
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        // Stored in the field rather than passed on, because launch reads the field and is reached
        // several calls deeper.
        this.withBackStack = withBackStack;
        // An intent without data leaves lastLink at its previous value instead of clearing it.
        if (uri != null) {
            lastLink = uri.toString();
        }
        dispatch(context, uri, action, extras);
    }

    /**
     * Starts the shop finder screen directly, skipping launch and its login check. The link
     * argument is not read, and the result is always true.
     */
    public final boolean openShopFinder(Context context, String link) {
        Intent shopFinder = new Intent(context, ShopFinderWebBridgeActivity.class);
        startIntent(context, shopFinder);
        return true;
    }

    /**
     * Routes a URI through its string form. dispatch calls this only after isSupportedUri has
     * returned true, which already rules out a null uri.
     */
    public boolean handleUri(Context context, Uri uri) {
        return handleLink(context, uri.toString());
    }

    /**
     * Runs routeUrl. When no route accepts the link, or the navigator reports failure, it shows
     * the long failure toast and returns false. True means some screen was started.
     */
    public boolean handleLink(Context context, String link) {
        boolean handled = routeUrl(context, link);
        if (!handled) {
            Toast.makeText(context, context.getResources().getString(StringResourceIds.DataProvider_ActionView_Failed), Toast.LENGTH_LONG).show();
        }
        return handled;
    }

    /**
     * openAction, openWithData and openWithPage are thin wrappers over launch. They differ only in
     * whether a page name or a Serializable extra is supplied, and each passes null for the parts
     * it does not take.
     */
    public final boolean openAction(Context context, String action, String url) {
        return launch(context, action, null, url, null);
    }

    public final boolean openWithData(Context context, String action, String url, Serializable extra) {
        return launch(context, action, null, url, extra);
    }

    public final boolean openWithPage(Context context, String action, String page, String url) {
        return launch(context, action, page, url, null);
    }

    /**
     * Builds the navigation Bundle and starts the target. It returns true when an activity was
     * started, either the navigated screen or login. It returns false only when a logged-in user's
     * navigation result is not SUCCESS.
     */
    public final boolean launch(Context context, String action, String page, String url, Serializable extra) {
        boolean handled;
        Bundle data = new Bundle();
        // Every bundle carries the auto-login flag from VerificationUris, so the login screen and
        // the target screen both see the same value.
        data.putBoolean("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(context));
        if (!StringUtils.isBlank(page)) {
            // path is the text after the last slash, so ".../home/teaser42" gives "teaser42". A
            // url with no slash yields the whole string, because lastIndexOf returns -1 and -1 + 1
            // is 0. url must be non-null whenever page is not blank.
            String path = url.substring(url.lastIndexOf("/") + 1);
            // Two page names act as markers: for them the last URL segment, not the page name, is
            // stored under the marker's own key. Any other page name is stored unchanged under
            // EXTRA_PAGE.
            if (page.equals("EXTRA_SHOW_POPUP")) {
                data.putString("EXTRA_SHOW_POPUP", path);
            } else if (page.equals("EXTRA_SHOW_BOTTOM_BANNER")) {
                data.putString("EXTRA_SHOW_BOTTOM_BANNER", path);
            } else {
                data.putString("EXTRA_PAGE", page);
            }
        }
        if (extra != null) {
            data.putSerializable("EXTRA_DATA", extra);
        }
        // Every launched bundle is flagged as coming from an app link and keeps the full url, so
        // the receiving screen can read the original link.
        data.putBoolean("EXTRA_IS_APP_LINK", true);
        data.putString("EXTRA_APP_LINK_URL", url);
        // Login state decides the path. Logged-in users go through the navigator; everyone else is
        // sent to LoginActivity carrying the same action and bundle.
        if (LoginData.getInstance(context).isLoggedIn()) {

            DeepLinkNavigationResult deepLinkNavigateResult = navigator.invoke(data, action);

            if (deepLinkNavigateResult.getType() == DeepLinkNavigationResultType.SUCCESS) {

                // Reflects the withBackStack argument of the most recent handleIntent call.
                if (this.withBackStack) {

                    // The target activity from subscriptionManager is added before the deep-link intent,
                    // so the deep-link screen is started together with that screen in one call.
                    TaskStackBuilder stack = TaskStackBuilder.create(context);
                    stack.addNextIntent(new Intent(context, subscriptionManager.getTargetActivityClass()));
                    stack.addNextIntent(deepLinkNavigateResult.getIntent());

                    // Starts both activities in one call, with the deep-link screen on top. This
                    // path does not go through startIntent, so its NEW_TASK and CLEAR_TOP flags
                    // are not added here.
                    stack.startActivities();
                }
                else {
                    startIntent(context, deepLinkNavigateResult.getIntent());
                }
                handled = true;
            }
            else {
                // Nothing is started on a failed navigation, and returning false lets handleLink
                // show its toast.
                handled = false;
            }
        } else {
            // Not logged in: the action and the full bundle travel on the LoginActivity intent.
            // The result is true because a screen was started.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setAction(action);
            intent.putExtras(data);
            startIntent(context, intent);
            handled = true;
        }
        return handled;
    }

    /**
     * Logs analytics for notification and widget actions. Three notification actions share one
     * notification_touched event, the widget action logs an interaction whose values are all
     * "n/a", and any other action logs nothing. action must be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    public final void trackAction(Context context, String action) {
        String message;
        switch (action) {
            case "ACTION_SHOW_DATASNACK":
                message = "notification_touched";
                AnalyticsTracker.getInstance(context).trackCustomEvent("notification", message);
                break;
            case "ACTION_SHOW_BILLS":
                message = "notification_touched";
                AnalyticsTracker.getInstance(context).trackCustomEvent("notification", message);
                break;
            case "ACTION_SHOW_SIM_ACTIVATION":
                message = "notification_touched";
                AnalyticsTracker.getInstance(context).trackCustomEvent("notification", message);
                break;
            case "ACTION_SHOW_MIBEVO":
                AnalyticsTracker.getInstance(context).trackCustomInteractionWithExtras("widget", "touch", "widget", "n/a",
                        Arrays.asList(
                                Pair.create("size", "n/a"),
                                Pair.create("consumed_data_volume", "n/a")
                        )
                );
                break;
        }
    }

    /**
     * Picks a bills page for main-domain links. Any of five settings segments leads to the
     * settings page; otherwise the invoice archive segment leads to the overview; otherwise the
     * last invoices are shown. A url matching both a settings segment and the archive segment goes
     * to settings because that test runs first.
     */
    public final boolean handleBills(Context context, String url) {
        if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_email_address),
                context.getString(StringResourceIds.app_links_segment_evn),
                context.getString(StringResourceIds.app_links_segment_invoice_address),
                context.getString(StringResourceIds.app_links_segment_bankaccount),
                context.getString(StringResourceIds.app_links_segment_dispatch))) {
            return openWithPage(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_SETTINGS", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_invoice_archive))) {
            return openWithPage(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_OVERVIEW", url);
        } else {
            return openWithPage(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_LAST_INVOICES", url);
        }
    }

    /**
     * Gives the same three outcomes as handleBills but uses a different segment list, and it is
     * reached from the isO2Domain branch. There, the yearly overview segment selects the overview
     * page.
     */
    public final boolean handleBillsOverview(Context context, String url) {
        if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_evn),
                context.getString(StringResourceIds.app_links_segment_address),
                context.getString(StringResourceIds.app_links_segment_bankaccount),
                context.getString(StringResourceIds.app_links_segment_notifications),
                context.getString(StringResourceIds.app_links_segment_dispatch))) {
            return openWithPage(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_SETTINGS", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_yearlyoverview))) {
            return openWithPage(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_OVERVIEW", url);
        } else {
            return openWithPage(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_LAST_INVOICES", url);
        }
    }

    /**
     * Handles notification and widget actions when no URI route applied. It returns true only for
     * bills-type or MIBEVO actions, which always start a screen. Every other action, including an
     * empty one, returns false, so dispatch then opens login.
     */
    public final boolean handleAppLinkAction(Context context, String action, Bundle extras) {
        if (StringUtils.isNotEmpty(action)) {
            // Tracking runs before the type check, for every non-empty action, so unrelated
            // actions also pass through trackAction, which ignores them.
            trackAction(context, action);
            if (isBillsAction(action) || isMibeVoAction(action) ) {
                LoginData loginData = LoginData.getInstance(context);

                // Both conditions are required: a logged-in session without persistent credentials
                // still goes to the login screen.
                if (loginData.isLoggedIn() && loginData.hasPersistentCredentials()) {
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.setAction(action);
                    // Extras are copied only when present, so an intent without extras still
                    // starts the screen with just its action.
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    startIntent(context, intent);
                    return true;
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setAction(action);
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    // Only the login path adds the auto-login flag; the home path carries the
                    // action and extras alone.
                    intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(context));
                    startIntent(context, intent);
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Core URL router. The host family is chosen first: isO2Domain, then isMainDomain, then
     * isWebToAppPath. Within a family, the first matching segment wins. A url whose family matches
     * but no segment does returns false without trying another family. Since some prefixes satisfy
     * both isO2Domain and isMainDomain, such urls are only ever routed by the first branch.
     */
    public final boolean routeUrl(Context context, String url) {
        if (isO2Domain(url)) {
            if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_two))) {
                return handleMainPage(context, url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_myprepaid))) {
                return handleMyPrepaid(context, url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_myo2)) || containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_myblue)) || containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_ecare))) {
                // Within the three account segments, the offers segment chooses the offers screen;
                // anything else opens home.
                return !containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_offers)) ? openAction(context, "ACTION_SHOW_HOME", url) : openAction(context, "ACTION_SHOW_OFFERS", url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_bills))) {
                return handleBillsOverview(context, url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_tariffdetails))) {
                return handleTariffDetails(context,url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_mydata))) {
                return handleMyData(context, url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_netmap))) {
                return openAction(context, "ACTION_SHOW_NETCHECK", url);
            }
        } else if (isMainDomain(url)) {
            if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.ebuy)) || containsIgnoreCase(url, context.getResources().getString(StringResourceIds.ebuy_no_slash))) {
                // The full url is passed as the page name. launch therefore stores it under
                // EXTRA_PAGE as well as under EXTRA_APP_LINK_URL.
                return openWithPage(context, "ACTION_TO_BOOKABLE_PACKS", url, url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_help_and_contact))) {
                return openAction(context, "ACTION_SHOW_HELP_CONTACT", url);
            } else if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.email_verification_intent_name)) || containsIgnoreCase(url, context.getResources().getString(StringResourceIds.email_verification_intent_name_without_slash))) {
                // Extracts the text after the first "token=" up to the next "&", trimmed, so
                // "...?token=ab12&lang=x" gives "ab12". Without "token=", split returns one
                // element and index 1 throws ArrayIndexOutOfBoundsException, which is logged while
                // t stays empty.
                String t = "";
                try {
                    t = url.trim().split("token=")[1].split("&")[0].trim();
                }
                catch(Exception e) {
                    AppLogger.logErrorWithThrowable("Malformed email verification deeplink, token stays blank!", e);
                }
                String token = t;
                // The token goes in as the page name, so launch stores it under EXTRA_PAGE; the
                // verification still launches when the token is empty.
                return openWithPage(context, "ACTION_EMAIL_VERIFICATION_BY_TOKEN", token, url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_two))) {
                return handleMainPage(context, url);
            } else if (containsAnyIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_billsemail), context.getString(StringResourceIds.app_links_segment_goto))) {
                return handleBills(context, url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_ecare_prepaid))) {
                return handlePrepaid(context, url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_shops))) {
                return openShopFinder(context, url);
            } else if (containsIgnoreCase(url,context.getString(StringResourceIds.app_links_segment_bills))) {
                return handleBills(context,url);
            } else if (containsAnyIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_mobile_overview),
                    context.getString(StringResourceIds.app_links_segment_simcards),
                    context.getString(StringResourceIds.app_links_segment_sylero),
                    context.getString(StringResourceIds.app_links_segment_number_port_formular),
                    context.getString(StringResourceIds.app_links_segment_contract),
                    context.getString(StringResourceIds.app_links_segment_cancellation),
                    context.getString(StringResourceIds.app_links_segment_options),
                    context.getString(StringResourceIds.app_links_segment_sim_order))) {
               // The sim card list includes the contract and cancellation segments, so such links
               // are routed as SIM links before personal data is considered.
               return handleSimCards(context,url);
            }  else if (containsAnyIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_data),
                    context.getString(StringResourceIds.app_links_segment_legitimation))) {
               return handlePersonalData(context,url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_netcoverage))) {
                return openAction(context, "ACTION_SHOW_NETCHECK", url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_ecare))) {
                return openAction(context, "ACTION_SHOW_HOME", url);
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_registration_segment)) && !containsIgnoreCase( url, context.getString(StringResourceIds.app_links_dsl_pre_registration_segment))) {
                Intent intent = new Intent(context, EmailRegistrationActivity.class);
                intent.putExtra("is_pkk_registration_flow", true);
                // Stored as a parsed Uri, the same extra key and type that the DSL branch of
                // handleAuthLink uses.
                intent.putExtra("url_for_pkk_registration_flow", Uri.parse(url));
                startIntent(context, intent);
                return true;
            }
        } else if (isWebToAppPath(url)) {
            // isWebToAppPath only guarantees a "2/webtoapp/..." substring. The web_2_app resource
            // must also match, otherwise the link returns false.
            if (containsIgnoreCase(url, context.getString(StringResourceIds.web_2_app))) {
                return handleMainPage(context, url);
            }
        }
        return false;
    }

    /**
     * Lower-cases both strings with the default locale and tests for a substring, so "Path/Bills"
     * matches "bills". Both arguments must be non-null.
     */
    public final boolean containsIgnoreCase(String str, String searchStr) {
        return str.toLowerCase().contains(
                searchStr.toLowerCase());
    }

    /**
     * Returns true at the first candidate found in str, checked in argument order, and false when
     * there are no candidates. str is lower-cased again for each candidate.
     */
    public final boolean containsAnyIgnoreCase(String str, String... searchStr) {
        for (String search : searchStr) {
            if(str.toLowerCase().contains(
                    search.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles account-flow links before any domain routing and regardless of host. It tests seven
     * resource-defined markers in order; the first match starts its screen and returns true. A
     * null, empty or unmatched uri returns false. None of these branches checks login state here.
     */
    public final boolean handleAuthLink(Context context, Uri uri) {
        if (uri != null && StringUtils.isNotEmpty(uri.toString())) {
            String url = uri.toString();
            if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.pw_forgotten_intent_name))) {
                Intent intent = new Intent(context, ForgottenPasswordActivity.class);
                intent.putExtra("isEmailFlow", true);
                // The whole Uri is handed to the reset screen next to the email-flow flag, rather
                // than a token extracted here.
                intent.putExtra("url_email_reset_key", uri);
                startIntent(context, intent);
                return true;
            } else if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.Callback_Service_Intent_Name))) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_CALLBACK");
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(context));
                startIntent(context, intent);
                return true;
            } else if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.Email_Registration_Intent_Name))) {
                // EmailLoginController receives the link as intent data rather than as extras.
                Intent intent = new Intent(context, EmailLoginController.class);
                intent.setData(uri);
                startIntent(context, intent);
                return true;
            } else if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.change_email_intent_name))) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_SET_EMAIL");
                // The token is taken from the uri by VerificationUris and sent under token_object,
                // together with a flag marking that an email link was clicked.
                String token = VerificationUris.extractTokenParam(uri);
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(context));
                intent.putExtra("email_link_clicked", true);
                intent.putExtra("token_object", token);
                startIntent(context, intent);
                return true;
            } else if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.show_sims_for_activation_intent_name))) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_SIMS_FOR_ACTIVATION");
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(context));
                startIntent(context, intent);
                return true;
            } else if (containsIgnoreCase(url, context.getResources().getString(StringResourceIds.dsl_registration_intent_name))) {
                Intent intent = new Intent(context, EmailRegistrationActivity.class);
                intent.putExtra("is_pkk_registration_flow", true);
                intent.putExtra("url_for_pkk_registration_flow", uri);
                startIntent(context, intent);
                return true;
            } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_portal_banner))) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_HOME");
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(context));
                startIntent(context, intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Sub-router for mydata links. Orders goes to orders, either of two tariff segments goes to
     * tariff details, and anything else goes to personal settings. Every case goes through
     * openAction, so the result is whatever launch returns.
     */
    public final boolean handleMyData(Context context, String url) {
        if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_orders))) {
            return openAction(context, "ACTION_SHOW_ORDERS", url);
        } else if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_self_reliant), context.getString(StringResourceIds.app_links_segment_young_people))) {
            return openAction(context, "ACTION_TARIFF_DETAILS", url);
        } else {
            return openAction(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        }
    }

    /**
     * Unlike the other sub-routers, this one has no default screen. It returns false when no
     * segment matches, which makes handleLink show the failure toast.
     */
    public final boolean handlePersonalData(Context context, String url) {
        if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_overview),
                context.getString(StringResourceIds.app_links_segment_names),
                context.getString(StringResourceIds.app_links_segment_contact))) {
            return openAction(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_orders))) {
            return openAction(context, "ACTION_SHOW_ORDERS", url);
        }
        else if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_soho), context.getString(StringResourceIds.app_links_segment_asc))) {
            return openAction(context, "ACTION_TARIFF_DETAILS", url);
        }
        else {
            return false;
        }
    }

    /**
     * Prepaid links on the main domain. Order matters: offers, then tariff, packs, the balance
     * group, EVN, history and personal data, with home as the default. The EVN prepaid page is
     * reached only if none of the seven balance-group segments matched first.
     */
    public final boolean handlePrepaid(Context context, String url) {
        if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_offers))) {
            return openAction(context, "ACTION_SHOW_OFFERS", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_prepaid_tarif))) {
            return openWithPage(context, "ACTION_TARIFF_DETAILS", "EXTRA_TARIFF", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_prepaid_packs))) {
            return openWithPage(context, "ACTION_TARIFF_DETAILS", "EXTRA_BOOKABLE_PACKS", url);
        } else if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_balance),
                context.getString(StringResourceIds.app_links_segment_balance_auto),
                context.getString(StringResourceIds.app_links_segment_charge_once),
                context.getString(StringResourceIds.app_links_segment_prepaid_cash),
                context.getString(StringResourceIds.app_links_segment_prepaid_charge),
                context.getString(StringResourceIds.app_links_segment_charge),
                context.getString(StringResourceIds.app_links_segment_evn_aggreement))) {
            return openAction(context, "ACTION_SHOW_BALANCE", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_evn_prepaid))) {
            return openWithPage(context, "ACTION_SHOW_BALANCE", "EXTRA_BALANCE_EVN", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_prepaid_history))) {
            return openWithPage(context, "ACTION_SHOW_BALANCE", "EXTRA_BALANCE_HISTORY", url);
        }
        else if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_customerdata_index), context.getString(StringResourceIds.app_links_segment_change_bankaccount))) {
            return openAction(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        }
        else {
            return openAction(context, "ACTION_SHOW_HOME", url);
        }
    }

    /**
     * Counterpart for isO2Domain myprepaid links. It uses its own segment names but the same
     * actions and pages, and also defaults to home.
     */
    public final boolean handleMyPrepaid(Context context, String url) {
        if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_offers))) {
            return openAction(context, "ACTION_SHOW_OFFERS", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_tariffdetails))) {
            return openWithPage(context, "ACTION_TARIFF_DETAILS", "EXTRA_TARIFF", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_prepaidoptions))) {
            return openWithPage(context, "ACTION_TARIFF_DETAILS", "EXTRA_BOOKABLE_PACKS", url);
        } else if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_balance),
                context.getString(StringResourceIds.app_links_segment_automatic_charge),
                context.getString(StringResourceIds.app_links_segment_charge_once),
                context.getString(StringResourceIds.app_links_segment_cash_prepaidcard),
                context.getString(StringResourceIds.app_links_segment_charge))) {
            return openAction(context, "ACTION_SHOW_BALANCE", url);
        } else if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_personal_data), context.getString(StringResourceIds.app_links_segment_bankaccount))) {
            return openAction(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        }
        else {
            return openAction(context, "ACTION_SHOW_HOME", url);
        }
    }

    /**
     * Largest sub-router, used for "two" segment links on both domains and for web-to-app links.
     * It is one else-if chain where the first match wins and home is the default. The bills,
     * discover, contract, my_data and priority branches run nested tests to pick a page name.
     */
    public final boolean handleMainPage(Context context, String url) {
        if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_full_screen_teaser))) {
            // The EXTRA_SHOW_POPUP marker makes launch store the url's last segment as the popup
            // value instead of the page name.
            return openWithPage(context, "ACTION_SHOW_HOME", "EXTRA_SHOW_POPUP", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_seg_welcome))) {
            return openAction(context, "ACTION_SHOW_WELCOME", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_seg_option))) {
            return openAction(context, "ACTION_SHOW_VERTRAG_OPTION", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_seg_dataVolume))) {
            return openAction(context, "ACTION_SHOW_DATENVOLUMEN", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_help))) {
            return openAction(context, "ACTION_SHOW_HELP", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_contact))) {
            return openAction(context, "ACTION_SHOW_CONTACT", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_orders))) {
            return openAction(context, "ACTION_SHOW_ORDERS", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_support))) {
            return openAction(context, "ACTION_SHOW_SUPPORT", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_startPage))) {
            return openAction(context, "ACTION_SHOW_STARTPAGE", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_invoice))) {
            return openAction(context, "ACTION_SHOW_INVOICE", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_manageSim))) {
            return openWithPage(context, "ACTION_SHOW_MANAGESIM", "showSim", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_tarifAndOption))) {
            return openAction(context, "ACTION_SHOW_TARIFANDOPTION", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_masterData))) {
            return openAction(context, "ACTION_SHOW_MASTERDATA", url);
        } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_seg_order))) {
            return openAction(context, "ACTION_SHOW_ORDER", url);
        } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_networkAndSpeed))) {
            return openAction(context, "ACTION_SHOW_NETWORKANDSPEED", url);
        } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_setting))) {
            return openAction(context, "ACTION_SHOW_SETTINGS", url);
        } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_dataProtection))) {
            return openAction(context, "ACTION_SHOW_DATAPROTECTION", url);
        } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_imprint))) {
            return openAction(context, "ACTION_SHOW_IMPRINT", url);
        } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_seg_contract))) {
            return openAction(context, "ACTION_SHOW_CONTRACT", url);
        } else if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_yearOverview))) {
            return openAction(context, "ACTION_SHOW_YEAROVERWIEV", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_bottom_banner))) {
            // Like the popup case, this marker stores the url's last segment under the
            // bottom-banner key.
            return openWithPage(context, "ACTION_SHOW_HOME", "EXTRA_SHOW_BOTTOM_BANNER", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_web))) {
            // Delegated to the landing-page lookup. Its false result for an unknown page
            // propagates back to handleLink's toast.
            return handleWebLandingPage(context, url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_net))) {
            return openAction(context, "ACTION_SHOW_NETCHECK", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_bills))) {
            if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_settings))) {
                return openWithPage(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_SETTINGS", url);
            } else {
                return openAction(context, "ACTION_SHOW_BILLS", url);
            }
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_discover))) {
            // When the benefits screen is enabled, discover links open explore, with the offers
            // segment selecting tab 0 and the benefits segment tab 1. Otherwise they open the
            // offers screen.
            if (BenefitsWebBridgeActivity.isEnabled(context)) {
                // page stays null when neither tab segment matches and is passed on unchanged.
                String page = null;
                if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_offers))) {
                    page = "EXTRA_TAB_0";
                } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_benefits))) {
                    page = "EXTRA_TAB_1";
                }
                return openWithPage(context, "ACTION_SHOW_EXPLORE", page, url);
            } else {
                return openAction(context, "ACTION_SHOW_OFFERS", url);
            }
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_contract))) {
            // Inside the contract branch the tests run in this order and the first match wins,
            // with tariff details as the default. The strings "data", "voiceSms", "roaming",
            // "misc" and "composite" are category names passed as EXTRA_PAGE.
            if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_vvl))) {
                return openAction(context, "ACTION_SHOW_VVL", url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_data))) {
                return openWithPage(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "data", url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_telephony))) {
                return openWithPage(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "voiceSms", url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_foreign_countries))) {
                return openWithPage(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "roaming", url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_options))) {
                return openWithPage(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "misc", url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_combi))) {
                return openWithPage(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "composite", url);
            } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_option))) {
                return openAction(context, "ACTION_PACK_DETAILS", url);
            } else {
                return openAction(context, "ACTION_TARIFF_DETAILS", url);
            }
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_adventskalender))) {
            // The CMS entry is loaded here and passed as the Serializable EXTRA_DATA, so the
            // webview receives its configuration with the link.
            WebBridgeConfig webLink = WebBridgeConfig.fromCMS(context, "link_adventCalendar");
            return openWithData(context, "ACTION_SHOW_WEBVIEW", url, webLink);
        }  else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_my_data))) {
            if (containsIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_consents))) {
                return openAction(context, "ACTION_SHOW_CONSENTS", url);
            } else {
                return openAction(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
            }
        }  else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_services)) && containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_proof)) &&
                containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_soho), context.getString(StringResourceIds.app_links_segment_yp))) {
            return openWithPage(context, "ACTION_SHOW_CONTRACT_SERVICES", "EXTRA_SIM_ADMINISTRATION", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_sim))) {
            return openWithPage(context, "ACTION_TARIFF_DETAILS", "EXTRA_SIM_ADMINISTRATION", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_rufnummermitnahme))) {
            return openAction(context, "ACTION_SHOW_NUMBER_TRANSFER", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_evn_settings))) {
            return openAction(context, "ACTION_SHOW_EVN_ENABLE", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_drittanbieterdienste_verwalten))) {
            return openAction(context, "ACTION_SHOW_THIRDPARTY", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_bankverbindung))) {
            return openAction(context, "ACTION_SHOW_BANK_DETAILS", url);}
        else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_name_aendern))) {
            return openAction(context, "ACTION_SHOW_CHANGE_NAME", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_sylero))) {
            return openAction(context, "ACTION_SHOW_SYLERO", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_myhandy))) {
            return openAction(context, "ACTION_SHOW_MYHANDY_DETAILS", url);
        } else if (containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_priority_short))) {
            // Tab names come from resources and are checked with a case-sensitive url.contains,
            // unlike every other test in this class. The first tab in array order that appears
            // becomes the page; if none appears, the priority screen opens without a page.
            String[] tabs = new String[]{
                    context.getString(StringResourceIds.app_links_priority_tab_specials),
                    context.getString(StringResourceIds.app_links_priority_tab_cinema),
                    context.getString(StringResourceIds.app_links_priority_tab_music),
                    context.getString(StringResourceIds.app_links_priority_tab_deals),
                    context.getString(StringResourceIds.app_links_priority_tab_mypriority)
            };
            for (String tab : tabs) {
                if (url.contains(tab)) {
                    return openWithPage(context, "ACTION_SHOW_PRIORITY", tab, url);
                }

            }
            return openAction(context, "ACTION_SHOW_PRIORITY", url);
        } else {
            return openAction(context, "ACTION_SHOW_HOME", url);
        }
    }

    /**
     * SIM card links from the main domain. Any of nine SIM segments opens the SIM administration
     * page of tariff details; anything else opens tariff details without a page.
     */
    public final boolean handleSimCards(Context context, String url) {
        if (containsAnyIgnoreCase(url, context.getString(StringResourceIds.app_links_segment_administrate),
                context.getString(StringResourceIds.app_links_segment_order),
                context.getString(StringResourceIds.app_links_segment_sylero),
                context.getString(StringResourceIds.app_links_segment_activate), context.getString(StringResourceIds.app_links_segment_number_port_formular),
                context.getString(StringResourceIds.app_links_segment_thirdpartyserivces),
                context.getString(StringResourceIds.app_links_segment_multicard_configuration),
                context.getString(StringResourceIds.app_links_segment_mne),
                context.getString(StringResourceIds.app_links_segment_cancellation))) {
            return openWithPage(context, "ACTION_TARIFF_DETAILS", "EXTRA_SIM_ADMINISTRATION", url);
        }
        return openAction(context, "ACTION_TARIFF_DETAILS",url);

    }

    /**
     * The same split for isO2Domain tariff-details links, using seven SIM-related segments.
     */
    public final boolean handleTariffDetails(Context context, String url) {
        if (containsAnyIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_sim_administration),
                context.getString(StringResourceIds.app_links_segment_pin_puk),
                context.getString(StringResourceIds.app_links_segment_sim_order),
                context.getString(StringResourceIds.app_links_segment_sim_activation),
                context.getString(StringResourceIds.app_links_segment_multicard_setting),
                context.getString(StringResourceIds.app_links_segment_number_porting),
                context.getString(StringResourceIds.app_links_segment_vanity_cancellation))) {
            return openWithPage(context, "ACTION_TARIFF_DETAILS", "EXTRA_SIM_ADMINISTRATION", url);
        }
        else
            return openAction(context, "ACTION_TARIFF_DETAILS", url);

    }


    /**
     * Opens a landing page defined in the CMS map deeplinkableLandingPages, keyed by the url's
     * last segment, so ".../web/summer" looks up "summer". Any query text after the last slash
     * becomes part of the key. An unknown key returns false.
     */
    public final boolean handleWebLandingPage(Context context, String url) {
        String path = url.substring(url.lastIndexOf("/") + 1);
        Map<String, WebBridgeConfig> webMap =
                WebBridgeConfig.fromCMSAsMap(context, "deeplinkableLandingPages");
        if (webMap.containsKey(path)) {
            WebBridgeConfig config = webMap.get(path);
            // The default_config entry is merged into the chosen config before launching; when it
            // is absent, the chosen config is used as is.
            WebBridgeConfig defaultConfig = webMap.get("default_config");
            if (defaultConfig != null) {
                config.mergeDefaults(defaultConfig);
            }
            return openWithData(context, "ACTION_SHOW_WEBVIEW", url, config);
        } else {
            return false;
        }
    }

    /**
     * handleAuthLink runs on any non-empty URI whatever its domain, while handleUri runs only for
     * supported domains not already taken by handleAuthLink and shows the failure toast when
     * routing returns false.
     */
    public final void dispatch(Context context, Uri uri, String action, Bundle extras) {
        boolean authHandled = handleAuthLink(context, uri);
        boolean supported = isSupportedUri(uri);
        // Because of short-circuiting, handleUri and its possible toast run only when no auth link
        // matched and the uri is supported.
        boolean uriHandled = !authHandled && supported && handleUri(context, uri);

        // do not override another valid link
        if (authHandled || uriHandled) {
            return;
        }

        // a supported but unhandled link goes to login; otherwise try the intent's action first
        if (supported || !handleAppLinkAction(context, action, extras)) {
            // A supported link that routeUrl rejected has already shown the toast and then opens
            // login. An unsupported uri carrying ACTION_SHOW_BILLS is taken by handleAppLinkAction
            // and skips login.
            openLogin(context);
        }
    }

    /**
     * A null or empty uri is unsupported. Otherwise the uri must pass any one of the two
     * host-prefix tests or the web-to-app path test.
     */
    public final boolean isSupportedUri(Uri uri) {
        if (uri != null && StringUtils.isNotEmpty(uri.toString())) {
            String url = uri.toString();
            return isMainDomain(url) || isO2Domain(url) || isWebToAppPath(url);
        }
        return false;
    }

    /**
     * A case-sensitive https prefix test. Any url containing "webtoapp" anywhere is rejected, so
     * such links can only reach the web-to-app branch of routeUrl.
     */
    public final boolean isMainDomain(String url) {
        return (url.startsWith("https://www.mobile-portal.example") ||
                url.startsWith("https://mobile-portal.example") ||
                url.startsWith("https://budget-portal.example") ||
                url.startsWith("https://www.budget-portal.example") ||
                url.startsWith("https://e2e2.mobile-portal.example") ||
                url.startsWith("https://e2e2.budget-portal.example") ||
                url.startsWith("https://login-e2e2.mobile-portal.example") ||
                url.startsWith("https://login.mobile-portal.example")  ||
                url.startsWith("https://login-e2e2.budget-portal.example") ||
                url.startsWith("https://www.business-portal.example") ||
                url.startsWith("https://business-portal.example") ||
                url.startsWith("https://login.budget-portal.example")) &&
                        !url.contains("webtoapp");
    }

    /**
     * These are the three actions that handleAppLinkAction treats as bills-type. action must be
     * non-null.
     */
    public final boolean isBillsAction(String action) {
        return action.equals("ACTION_SHOW_BILLS") || action.equals("ACTION_SHOW_DATASNACK") || action.equals("ACTION_SHOW_SIM_ACTIVATION");
    }

    /**
     * Because && binds tighter than ||, isWebToAppPath alone makes this true. Otherwise the host
     * must match and the url must contain the contract segment, a slash, the option segment and a
     * trailing slash.
     */
    public boolean isContractOptionLink(String url, Context context) {
        return ((isMainDomain(url) ||  isO2Domain(url)) &&
                containsIgnoreCase( url, context.getString(StringResourceIds.app_links_segment_contract) + "/" + context.getString(StringResourceIds.app_links_segment_option) +"/") || isWebToAppPath(url));
    }

    /**
     * Shares its budget-portal prefixes with isMainDomain, and rejects "webtoapp" urls in the same
     * way. routeUrl tests this method first.
     */
    public final boolean isO2Domain(String url) {
        return (url.startsWith("https://main-portal.example") ||
                url.startsWith("https://budget-portal.example") ||
                url.startsWith("https://e2e2.main-portal.example") ||
                url.startsWith("https://e2e2.budget-portal.example")) &&
                        !url.contains("webtoapp");
    }

    public final boolean isWebToAppPath(String url) {
        return (url.contains("2/webtoapp/startpage")
                || url.contains("2/webtoapp/invoice")
                || url.contains("2/webtoapp/support")
                || url.contains("2/webtoapp/managesim")
                || url.contains("2/webtoapp/tarifandoption")
                || url.contains("2/webtoapp/masterdata")
                || url.contains("2/webtoapp/orders")
                || url.contains("2/webtoapp/networkandspeed")
                || url.contains("2/webtoapp/settings")
                || url.contains("2/webtoapp/dataprotection")
                || url.contains("2/webtoapp/imprint")
                || url.contains("2/webtoapp/contract")
                || url.contains("2/webtoapp/yearoverview"));
    }

    /**
     * The single widget action; handleAppLinkAction routes it the same way as the bills-type
     * actions.
     */
    public final boolean isMibeVoAction(String action) {
        return action.equals("ACTION_SHOW_MIBEVO");
    }

    public final void startIntent(Context context, Intent intent) {

            // Mutates the passed intent. NEW_TASK is required when starting an activity from a
            // non-Activity context. CLEAR_TOP removes activities above an existing instance of the
            // target in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }



    /**
     * Fallback used by dispatch. The intent carries no action, only the auto-login flag.
     */
    public final void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", VerificationUris.hasAutoLogin(context));
        startIntent(context, intent);
    }
}

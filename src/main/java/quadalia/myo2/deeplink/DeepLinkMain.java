/*
 * Routes an incoming Android intent to a screen of the app. Its URI is first matched against
 * e-mail flow segments, then against a fixed set of https origins split into deep links and vanity
 * links, and otherwise its action is checked for notification or widget taps. onNewIntent stores
 * the URI string in a static field and hands off to doOpen, which chooses the flow. App links are
 * narrowed through chains of case-insensitive substring checks on resource strings into an action
 * name plus optional page, URL and data extras. startIntentForAppLink packs these into a Bundle
 * and either asks DeepLinkNavigator for the target intent or sends a logged-out user to
 * LoginActivity; every launch goes through navigateTo.
 */
package quadalia.myo2.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity;
import quadalia.myo2.deeplink.email_login.EmailLoginController;
import quadalia.myo2.deeplink.email_login.commen.EmailLoginUtil;
import quadalia.myo2.logging.L;
import quadalia.myo2.login.LoginActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.deeplink.DeepLinkNavigationResult;
import quadalia.myo2.login.deeplink.DeepLinkNavigationResultType;
import quadalia.myo2.login.deeplink.DeepLinkNavigator;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;

public class DeepLinkMain {

    /**
     * Turns an action name plus the extras bundle into the target intent for a logged-in user;
     * startIntentForAppLink launches it only when the result type is SUCCESS.
     */
    private final DeepLinkNavigator deepLinkNavigator;
    private final FeatureManager featureManager;

    /**
     * Both collaborators are supplied by the dependency injector, while the stored deep link is
     * static and therefore shared by every instance rather than held per instance.
     */
    @Inject
    public DeepLinkMain(final DeepLinkNavigator deepLinkNavigator, final FeatureManager featureManager) {
        this.deepLinkNavigator = deepLinkNavigator;
        this.featureManager = featureManager;
    }

    /**
     * CMS keys read through WebBridgeConfig: the advent calendar key yields a single config, the
     * landing-pages key a map of configs keyed by URL slug, and the default key names the map
     * entry merged into whichever slug matched.
     */
    private final static String CMS_KEY_ADVENT_CALENDAR = "link_adventCalendar";
    private final static String CMS_KEY_WEB_DEEPLINKS_CONFIG = "deeplinkableLandingPages";
    private final static String CMS_KEY_WEB_DEEPLINKS_DEFAULT_CONFIG = "default_config";

    /**
     * Holds the deeplink URL if any.
     */
    private static String deepLink = "";

    /**
     * getter method for deeplink URL
     *
     * @return deeplink url as a string if any, else will return empty value
     */
    public static String getDeepLink() {
        // Starts as an empty string until the first intent carrying a URI arrives.
        return deepLink;
    }

    /**
     * entry point for the app links handling
     */
    public void onNewIntent(Context context, Intent intent) {
        Uri data = intent.getData();
        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        // Only an intent with a URI overwrites the stored link, so action-only intents such as
        // notification taps leave the previous link in place and the getter may return a link
        // older than the current intent.
        if (data != null) {
            deepLink = data.toString();
        }

        // Any of the three values may be null; the helpers check the URI and action before use,
        // and extras are copied only when present.
        doOpen(context, data, action, extras);
    }

    /**
     * @param context object from the calling component
     * @param uri     link to navigtate to
     * @param action  display action
     * @param extras  the bundle associated with the action
     */
    private void doOpen(Context context, Uri uri, String action, Bundle extras) {
        // Evaluated first because it has side effects: a matching e-mail segment starts its screen
        // right away. It matches anywhere in the string regardless of host, so an app-link URL
        // that contains one of those segments is taken by the e-mail flow and never reaches
        // processAppLink.
        final boolean isEmailFlow = checkForUriFlow(context, uri);
        final boolean isAppLink = isAppLink(uri);
        // Only app links not already taken by an e-mail flow are resolved, and processAppLink shows
        // its own toast when it fails.
        final boolean success = (isAppLink && !isEmailFlow) ? processAppLink(context, uri) : false;

        // Intents without a recognised URI fall back to the action: a notification or widget
        // action is routed, and anything else, including a null or empty action, lands on the home
        // screen.
        if(!isEmailFlow && !isAppLink) {
            if (!checkForActionFlow(context, action, extras)) {
                navigateToHome(context);
            }
            return;
        }

        // Reached only with a recognised URI; a handled e-mail flow or app link stops here, while
        // an app link that found no target, whose toast is already shown, falls through to the
        // home screen.
        if (isEmailFlow || success) {
            // end here
            return;
        }
        navigateToHome(context);
    }

    /**
     * method for processing appLink
     *
     * @param context context object from the calling component
     * @param uri     @link to navigtate to
     * @return whether the link was handled
     */
    public boolean processAppLink(Context context, Uri uri) {
        // False either when no route matches the URL or when the navigator does not return SUCCESS
        // for a logged-in user; both cases show the same failure toast.
        final boolean success = checkForAppLinks(context, uri.toString());
        if (!success) {
            Toast.makeText(context,
                    context.getResources().getString(R.string.DataProvider_ActionView_Failed), Toast.LENGTH_LONG).show();
        }
        return success;
    }

    private boolean checkForUriFlow(Context context, Uri uri) {
        // Segments are matched case-insensitively anywhere in the full URI string, and the
        // branches are tried in order so the first match wins; each matching branch starts its
        // activity itself and returns true, and a null or empty URI returns false.
        if (uri != null && StringUtils.isNotEmpty(uri.toString())) {
            final String uriString = uri.toString();

            if (checkForSegment(uriString, context.getResources().getString(R.string.pw_forgotten_intent_name))) {
                final Intent intent = new Intent(context, ForgottenPasswordActivity.class);
                // The full Uri, not a parsed part of it, is put under the reset key.
                intent.putExtra("isEmailFlow", true);
                intent.putExtra("url_email_reset_key", uri);
                navigateTo(context, intent);
                return true;
            } else if (checkForSegment(uriString, context.getResources().getString(R.string.Callback_Service_Intent_Name))) {
                final Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_CALLBACK");
                // Every LoginActivity launch from this class carries the auto-login flag read from
                // EmailLoginUtil under this same extra key.
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(context));
                navigateTo(context, intent);
                return true;
            } else if (checkForSegment(uriString, context.getResources().getString(R.string.Email_Registration_Intent_Name))) {
                final Intent intent = new Intent(context, EmailLoginController.class);
                // The registration controller receives the Uri as intent data rather than as an
                // extra.
                intent.setData(uri);
                navigateTo(context, intent);
                return true;
            }
            // change e-mail
            else if (checkForSegment(uriString, context.getResources().getString(R.string.change_email_intent_name))) {
                final Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_SET_EMAIL");
                // Only the token taken from the Uri is forwarded, together with a flag marking
                // that the change came from an e-mail link.
                final String justToken = EmailLoginUtil.getToken(uri);
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(context));
                intent.putExtra("email_link_clicked", true);
                intent.putExtra("token_object", justToken);
                navigateTo(context, intent);
                return true;
            } else if (checkForSegment(uriString, context.getResources().getString(R.string.show_sims_for_activation_intent_name))) {
                final Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_SIMS_FOR_ACTIVATION");
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(context));
                navigateTo(context, intent);
                return true;
            } else if (checkForSegment(uriString, context.getResources().getString(R.string.dsl_registration_intent_name))) {
                final Intent intent = new Intent(context, EmailRegistrationActivity.class);
                intent.putExtra("is_pkk_registration_flow", true);
                // Same target and extras as the registration branch in checkForAppLinks, which has
                // to parse the Uri back from its URL string instead.
                intent.putExtra("url_for_pkk_registration_flow", uri);
                navigateTo(context, intent);
                return true;
            } else if (checkForSegment(uriString, context.getString(R.string.app_links_portal_banner))) {
                final Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction("ACTION_SHOW_HOME");
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(context));
                navigateTo(context, intent);
                return true;
            }
        }
        return false;
    }

    private boolean checkForActionFlow(Context context, String action, Bundle extras) {
        // trackActionEvent runs for any non-empty action but records an event only for the four
        // notification and widget actions, which are also the only ones routed here.
        if (StringUtils.isNotEmpty(action)) {
            trackActionEvent(context, action);
            if (isNotification(action) || isWidget(action)) {
                final Intent intent = new Intent(context, LoginActivity.class);
                intent.setAction(action);

                if (extras != null) {
                    // The original extras are copied first, so the auto-login flag put after them
                    // overrides any incoming extra with the same key.
                    intent.putExtras(extras);
                }
                intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(context));
                navigateTo(context, intent);
                return true;
            }
        }
        return false;
    }

    private boolean isAppLink(Uri uri) {

        // A URI counts as an app link when its string starts with one of the known origins as
        // checked by hasOrigin; the path is not looked at here.
        if (uri != null && StringUtils.isNotEmpty(uri.toString())) {
            final String uriString = uri.toString();

            if (isDeepLink(uriString) || isVanityLink(uriString)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The budget-brand root origin and its e2e2 host also appear in isVanityLink; since
     * checkForAppLinks tries vanity first, URLs on those two origins are always routed as vanity
     * links.
     */
    private boolean isDeepLink(String url) {
        // deeplink
        return hasOrigin(url, "https://www.carrier-portal.example") ||
                hasOrigin(url, "https://carrier-portal.example") ||
                hasOrigin(url, "https://budget-brand.example") ||
                hasOrigin(url, "https://www.budget-brand.example") ||
                hasOrigin(url, "https://e2e2.carrier-portal.example") ||
                hasOrigin(url, "https://e2e2.budget-brand.example") ||
                hasOrigin(url, "https://login-e2e2.carrier-portal.example") ||
                hasOrigin(url, "https://login.carrier-portal.example") ||
                hasOrigin(url, "https://login-e2e2.budget-brand.example") ||
                hasOrigin(url, "https://login.budget-brand.example");
    }

    /**
     * Needs an exact prefix followed by the end of the string or by '/', '?' or '#', so a longer
     * host cannot pass: for an origin O, "O/x" and "O?y" match but "O.other" does not, because its
     * next character is '.'. The prefix test is case-sensitive, unlike the segment checks.
     */
    private boolean hasOrigin(String url, String origin) {
        if (!url.startsWith(origin)) {
            return false;
        }
        if (url.length() == origin.length()) {
            return true;
        }
        final char next = url.charAt(origin.length());
        return next == '/' || next == '?' || next == '#';
    }

    /**
     * Vanity origins; two of these four are shared with isDeepLink and are resolved here first.
     */
    private boolean isVanityLink(String url) {
        // vanity-url
        return hasOrigin(url, "https://carrier.example") ||
                hasOrigin(url, "https://budget-brand.example") ||
                hasOrigin(url, "https://e2e2.carrier.example") ||
                hasOrigin(url, "https://e2e2.budget-brand.example");
    }

    private boolean isWidget(String action) {
        // The action is non-null here because the only caller reaches this after a non-empty
        // check.
        return action.equals("ACTION_SHOW_MIBEVO");
    }

    /**
     * These three plus the widget action form the set that checkForActionFlow forwards and
     * trackActionEvent counts.
     */
    private boolean isNotification(String action) {
        return action.equals("ACTION_SHOW_BILLS") ||
                action.equals("ACTION_SHOW_DATASNACK") ||
                action.equals("ACTION_SHOW_SIM_ACTIVATION");
    }


    /**
     * Vanity origins are tested before deep-link origins, and within each chain the first matching
     * segment decides the target, so the order of branches is part of the routing. A vanity or
     * deep link matching none of its segments returns false.
     */
    private boolean checkForAppLinks(Context context, String url) {
        if (isVanityLink(url)) {
            // check sub link
            if (checkForSegment(url, context.getString(R.string.app_links_segment_two))) {
                // open second level link
                return checkSecondaryLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_myprepaid))) {
                return checkPrepaidVanityLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_myo2)) ||
                    checkForSegment(url, context.getString(R.string.app_links_segment_myblue)) ||
                    checkForSegment(url, context.getString(R.string.app_links_segment_ecare))) {
                // Inside the account-area branch the offers segment opens the offers screen; any
                // other URL there goes home.
                if (checkForSegment(url, context.getString(R.string.app_links_segment_offers))) {
                    return startIntentForAppLink(context, "ACTION_SHOW_OFFERS", url);
                } else {
                    return startIntentForAppLink(context, "ACTION_SHOW_HOME", url);
                }
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_bills))) {
                // check third level links
                return checkBillingVanityLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_tariffdetails))) {
                // check second level link
                return checkTariffVanityLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_mydata))) {
                return checkMyDataAppLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_netmap))) {
                return startIntentForAppLink(context, "ACTION_SHOW_NETCHECK", url);
            }

        } else if (isDeepLink(url)) {

            if (checkForSegment(url, context.getResources().getString(R.string.ebuy)) || checkForSegment(url, context.getResources().getString(R.string.ebuy_no_slash))) {
                // Passing two Strings selects the (action, page, url) overload over the
                // Serializable one, so the full URL is sent as EXTRA_PAGE as well as
                // EXTRA_APP_LINK_URL.
                return startIntentForAppLink(context, "ACTION_TO_BOOKABLE_PACKS", url, url);
            } else if (checkForSegment(url, context.getResources().getString(R.string.email_verification_intent_name)) ||
                    checkForSegment(url, context.getResources().getString(R.string.email_verification_intent_name_without_slash))) {
                String emailVerificationToken = "";
                try {
                    // Takes the text between the first "token=" and the next '&':
                    // "...?token=ab12&lang=x" gives "ab12". Without "token=" the split has one
                    // element, index 1 throws, and the token stays empty.
                    emailVerificationToken = url.trim().split("token=")[1].split("&")[0].trim();
                } catch (Exception e) {
                    L.w("Malformed email verification deeplink, token stays blank!", e);
                }

                // The token travels as EXTRA_PAGE; when it is blank, startIntentForAppLink leaves
                // EXTRA_PAGE out entirely.
                return startIntentForAppLink(context, "ACTION_EMAIL_VERIFICATION_BY_TOKEN", emailVerificationToken, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_two))) {
                // open second level link
                return checkSecondaryLinks(context, url);
            } else if (checkForSegments(url, context.getString(R.string.app_links_segment_billsemail),
                    context.getString(R.string.app_links_segment_goto))) {
                // The billing e-mail and goto segments are checked before the plain bills segment
                // further down; both paths end in checkBillingDeepLinks.
                return checkBillingDeepLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_ecare_prepaid))) {
                // check second level links
                return checkPrepaidDeepLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_bills))) {
                // check third level links
                return checkBillingDeepLinks(context, url);
            } else if (checkForSegments(url, context.getString(R.string.app_links_segment_mobile_overview),
                    context.getString(R.string.app_links_segment_simcards),
                    context.getString(R.string.app_links_segment_sylero),
                    context.getString(R.string.app_links_segment_number_port_formular),
                    context.getString(R.string.app_links_segment_contract),
                    context.getString(R.string.app_links_segment_cancellation),
                    context.getString(R.string.app_links_segment_options))) {
                // check third level links
                return checkTariffDeepLinks(context, url);
            } else if (checkForSegments(url, context.getString(R.string.app_links_segment_data),
                    context.getString(R.string.app_links_segment_legitimation))) {
                // Personal data and legitimation links go to the only sub-router without a
                // fallback screen, so they can return false.
                return checkMyDataDeepLinks(context, url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_netcoverage))) {
                return startIntentForAppLink(context, "ACTION_SHOW_NETCHECK", url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_segment_ecare))) {
                return startIntentForAppLink(context, "ACTION_SHOW_HOME", url);
            } else if (checkForSegment(url, context.getString(R.string.app_links_registration_segment)) &&
                    !checkForSegment(url, context.getString(R.string.app_links_dsl_pre_registration_segment))) {
                // Taken only when the registration segment is present and the pre-registration
                // segment is absent; the string URL is parsed back into a Uri for the same extras
                // the e-mail flow uses.
                final Intent intent = new Intent(context, EmailRegistrationActivity.class);
                intent.putExtra("is_pkk_registration_flow", true);
                intent.putExtra("url_for_pkk_registration_flow", Uri.parse(url));
                navigateTo(context, intent);
                return true;
            }
        }
        return false;
    }

    private boolean checkSecondaryLinks(Context context, String url) {
        // Every branch here ends in a launch and unmatched URLs go home, so a false result comes
        // only from startIntentForAppLink or from a web slug missing in the CMS map.
        if (checkForSegment(url, context.getString(R.string.app_links_segment_full_screen_teaser))) {
            // EXTRA_SHOW_POPUP is a marker: startIntentForAppLink replaces it with the last path
            // part of the URL as the teaser name.
            return startIntentForAppLink(context, "ACTION_SHOW_HOME", "EXTRA_SHOW_POPUP", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_web))) {
            // open webview
            return checkWebDeeplinks(context, url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_bills))) {
            if (checkForSegment(url, context.getString(R.string.app_links_segment_settings))) {
                return startIntentForAppLink(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_SETTINGS", url);
            }
            return startIntentForAppLink(context, "ACTION_SHOW_BILLS", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_discover))) {
            // With the benefits screen enabled, the explore screen opens on tab 0 for offers or
            // tab 1 for benefits; if neither segment matches, tabIndex stays null and no
            // EXTRA_PAGE is set.
            if (BenefitsWebBridgeActivity.isEnabled(context)) {
                String tabIndex = null;
                if (checkForSegment(url, context.getString(R.string.app_links_segment_offers))) {
                    tabIndex = "EXTRA_TAB_0";
                } else if (checkForSegment(url, context.getString(R.string.app_links_segment_benefits))) {
                    tabIndex = "EXTRA_TAB_1";
                }
                return startIntentForAppLink(context, "ACTION_SHOW_EXPLORE", tabIndex, url);
            } else {
                return startIntentForAppLink(context, "ACTION_SHOW_OFFERS", url);
            }
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_contract))) {
            if (checkForSegment(url, context.getString(R.string.app_links_segment_vvl))) {
                return startIntentForAppLink(context, "ACTION_SHOW_VVL", url);
            } else {
                // Because matching is by substring, an earlier segment in this chain wins even
                // when a later one also occurs in the URL, so reordering these checks changes
                // routing. The page strings name the option group shown on the bookable options
                // screen.
                if (checkForSegment(url, context.getString(R.string.app_links_segment_data))) {
                    return startIntentForAppLink(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "data", url);

                } else if (checkForSegment(url, context.getString(R.string.app_links_segment_telephony))) {
                    return startIntentForAppLink(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "voiceSms", url);
                } else if (checkForSegment(url, context.getString(R.string.app_links_segment_foreign_countries))) {
                    return startIntentForAppLink(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "roaming", url);
                } else if (checkForSegment(url, context.getString(R.string.app_links_segment_options))) {
                    return startIntentForAppLink(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "misc", url);
                } else if (checkForSegment(url, context.getString(R.string.app_links_segment_combi))) {
                    return startIntentForAppLink(context, "ACTION_SHOW_BOOKABLE_OPTIONS", "composite", url);
                } else if (checkForSegment(url, context.getString(R.string.app_links_segment_option))) {
                    return startIntentForAppLink(context, "ACTION_PACK_DETAILS", url);
                } else {
                    return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", url);
                }
            }
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_adventskalender))) {
            // open webview advent calendar banner
            final WebBridgeConfig config = WebBridgeConfig.fromCMS(context, CMS_KEY_ADVENT_CALENDAR);
            // The WebBridgeConfig argument selects the Serializable overload, so the config is
            // sent as EXTRA_DATA and no page is set.
            return startIntentForAppLink(context, "ACTION_SHOW_WEBVIEW", url, config);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_my_data))) {
            if (checkForSegment(url, context.getString(R.string.app_links_segment_consents))) {
                return startIntentForAppLink(context, "ACTION_SHOW_CONSENTS", url);
            } else {
                return startIntentForAppLink(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
            }
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_services)) &&
                checkForSegment(url, context.getString(R.string.app_links_segment_proof)) &&
                checkForSegments(url, context.getString(R.string.app_links_segment_soho), context.getString(R.string.app_links_segment_yp))) {
            // Needs all three: the services segment, the proof segment, and at least one of the
            // soho or yp segments.
            return startIntentForAppLink(context, "ACTION_SHOW_CONTRACT_SERVICES", "EXTRA_SIM_ADMINISTRATION", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_sim))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", "EXTRA_SIM_ADMINISTRATION", url);
        }

        // A second-level link that matches nothing still counts as handled by opening home.
        return startIntentForAppLink(context, "ACTION_SHOW_HOME", url);
    }

    private boolean checkForSegment(String url, String segment) {
        // Case-insensitive substring test over the whole URL, so a segment matches in host, path
        // or query alike, and a partial word counts as a match.
        return url.toLowerCase().contains(segment.toLowerCase());
    }

    /**
     * Any-of form of checkForSegment: true at the first segment found, false when none is found or
     * the list is empty.
     */
    private boolean checkForSegments(String url, String... segments) {
        for (String segment : segments) {
            if (url.toLowerCase().contains(segment.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any listed administration segment adds the SIM administration page; otherwise tariff details
     * open on their default page.
     */
    private boolean checkTariffDeepLinks(Context context, String url) {
        if (checkForSegments(url, context.getString(R.string.app_links_segment_administrate),
                context.getString(R.string.app_links_segment_order),
                context.getString(R.string.app_links_segment_sylero),
                context.getString(R.string.app_links_segment_activate),
                context.getString(R.string.app_links_segment_number_port_formular),
                context.getString(R.string.app_links_segment_thirdpartyserivces),
                context.getString(R.string.app_links_segment_multicard_configuration),
                context.getString(R.string.app_links_segment_mne),
                context.getString(R.string.app_links_segment_cancellation))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", "EXTRA_SIM_ADMINISTRATION", url);
        } else {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", url);
        }
    }

    /**
     * Vanity counterpart of checkTariffDeepLinks, with its own segment names but the same two
     * outcomes.
     */
    private boolean checkTariffVanityLinks(Context context, String url) {
        if (checkForSegments(url, context.getString(R.string.app_links_segment_sim_administration),
                context.getString(R.string.app_links_segment_pin_puk),
                context.getString(R.string.app_links_segment_sim_order),
                context.getString(R.string.app_links_segment_sim_activation),
                context.getString(R.string.app_links_segment_multicard_setting),
                context.getString(R.string.app_links_segment_number_porting),
                context.getString(R.string.app_links_segment_vanity_cancellation))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", "EXTRA_SIM_ADMINISTRATION", url);
        } else {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", url);
        }
    }

    /**
     * Checked in order with offers first; an unmatched prepaid URL opens home, so this never
     * returns false by itself.
     */
    private boolean checkPrepaidDeepLinks(Context context, String url) {
        if (checkForSegment(url, context.getString(R.string.app_links_segment_offers))) {
            return startIntentForAppLink(context, "ACTION_SHOW_OFFERS", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_prepaid_tarif))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", "EXTRA_TARIFF", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_prepaid_packs))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", "EXTRA_BOOKABLE_PACKS", url);
        } else if (checkForSegments(url, context.getString(R.string.app_links_segment_balance),
                context.getString(R.string.app_links_segment_balance_auto),
                context.getString(R.string.app_links_segment_charge_once),
                context.getString(R.string.app_links_segment_prepaid_cash),
                context.getString(R.string.app_links_segment_prepaid_charge),
                context.getString(R.string.app_links_segment_charge),
                context.getString(R.string.app_links_segment_evn_aggreement))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BALANCE", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_evn_prepaid))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BALANCE", "EXTRA_BALANCE_EVN", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_prepaid_history))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BALANCE", "EXTRA_BALANCE_HISTORY", url);
        } else if (checkForSegments(url, context.getString(R.string.app_links_segment_customerdata_index),
                context.getString(R.string.app_links_segment_change_bankaccount))) {
            return startIntentForAppLink(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        } else {
            return startIntentForAppLink(context, "ACTION_SHOW_HOME", url);
        }
    }

    /**
     * Vanity counterpart of checkPrepaidDeepLinks with different segment names and without the EVN
     * and history pages.
     */
    private boolean checkPrepaidVanityLinks(Context context, String url) {
        if (checkForSegment(url, context.getString(R.string.app_links_segment_offers))) {
            return startIntentForAppLink(context, "ACTION_SHOW_OFFERS", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_tariffdetails))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", "EXTRA_TARIFF", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_prepaidoptions))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", "EXTRA_BOOKABLE_PACKS", url);
        } else if (checkForSegments(url, context.getString(R.string.app_links_segment_balance),
                context.getString(R.string.app_links_segment_automatic_charge),
                context.getString(R.string.app_links_segment_charge_once),
                context.getString(R.string.app_links_segment_cash_prepaidcard),
                context.getString(R.string.app_links_segment_charge))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BALANCE", url);
        } else if (checkForSegments(url, context.getString(R.string.app_links_segment_personal_data),
                context.getString(R.string.app_links_segment_bankaccount))) {
            return startIntentForAppLink(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        } else {
            return startIntentForAppLink(context, "ACTION_SHOW_HOME", url);
        }
    }

    /**
     * Settings segments come first, then the yearly overview; any other bills URL opens the latest
     * invoices page.
     */
    private boolean checkBillingVanityLinks(Context context, String url) {
        if (checkForSegments(url, context.getString(R.string.app_links_segment_evn),
                context.getString(R.string.app_links_segment_address),
                context.getString(R.string.app_links_segment_bankaccount),
                context.getString(R.string.app_links_segment_notifications),
                context.getString(R.string.app_links_segment_dispatch))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_SETTINGS", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_yearlyoverview))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_OVERVIEW", url);
        } else {
            return startIntentForAppLink(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_LAST_INVOICES", url);
        }
    }

    /**
     * Deep-link counterpart of checkBillingVanityLinks: settings, then the invoice archive as
     * overview, else the latest invoices.
     */
    private boolean checkBillingDeepLinks(Context context, String url) {


        if (checkForSegments(url, context.getString(R.string.app_links_segment_email_address),
                context.getString(R.string.app_links_segment_evn),
                context.getString(R.string.app_links_segment_invoice_address),
                context.getString(R.string.app_links_segment_bankaccount),
                context.getString(R.string.app_links_segment_dispatch))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_SETTINGS", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_invoice_archive))) {
            return startIntentForAppLink(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_OVERVIEW", url);
        } else {
            return startIntentForAppLink(context, "ACTION_SHOW_BILLS", "EXTRA_BILLS_LAST_INVOICES", url);
        }
    }

    /**
     * Unlike the other sub-routers this has no fallback: a data or legitimation link matching none
     * of these returns false, which makes doOpen show the failure toast and open home.
     */
    private boolean checkMyDataDeepLinks(Context context, String url) {
        if (checkForSegments(url, context.getString(R.string.app_links_segment_overview),
                context.getString(R.string.app_links_segment_names),
                context.getString(R.string.app_links_segment_contact))) {
            return startIntentForAppLink(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        } else if (checkForSegment(url, context.getString(R.string.app_links_segment_orders))) {
            return startIntentForAppLink(context, "ACTION_SHOW_ORDERS", url);
        } else if (checkForSegments(url, context.getString(R.string.app_links_segment_soho),
                context.getString(R.string.app_links_segment_asc))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", url);
        }

        return false;
    }

    /**
     * Vanity counterpart that falls back to personal settings, so it never returns false by
     * itself.
     */
    private boolean checkMyDataAppLinks(Context context, String url) {
        if (checkForSegment(url, context.getString(R.string.app_links_segment_orders))) {
            return startIntentForAppLink(context, "ACTION_SHOW_ORDERS", url);
        } else if (checkForSegments(url, context.getString(R.string.app_links_segment_self_reliant),
                context.getString(R.string.app_links_segment_young_people))) {
            return startIntentForAppLink(context, "ACTION_TARIFF_DETAILS", url);
        } else {
            return startIntentForAppLink(context, "ACTION_SHOW_PERSONAL_SETTINGS", url);
        }
    }

    private boolean checkWebDeeplinks(Context context, String url) {

        // The slug is everything after the last '/', query included: ".../web/promo" gives
        // "promo", while ".../web/promo?x=1" gives "promo?x=1" and a URL ending in '/' gives an
        // empty slug.
        String slug = url.substring(url.lastIndexOf("/") + 1);
        Map<String, WebBridgeConfig> webdeeplinks = WebBridgeConfig.fromCMSAsMap(context, CMS_KEY_WEB_DEEPLINKS_CONFIG);

        // Only slugs present in the CMS map are handled; any other slug returns false, so the user
        // sees the failure toast and then home.
        if (webdeeplinks.containsKey(slug)) {
            WebBridgeConfig config = webdeeplinks.get(slug);
            WebBridgeConfig defaultConfig = webdeeplinks.get(CMS_KEY_WEB_DEEPLINKS_DEFAULT_CONFIG);
            if (defaultConfig != null) {
                // Fills the matched config from the default entry; it acts on the object taken
                // from the map.
                config.mergeDefaults(defaultConfig);
            }

            // open webview
            return startIntentForAppLink(context, "ACTION_SHOW_WEBVIEW", url, config);

        }
        return false;
    }

    /**
     * These overloads fill the missing page or data with null; with two String arguments the
     * (action, page, url) form is chosen over the Serializable one.
     */
    private boolean startIntentForAppLink(Context context, String action, String url) {
        return startIntentForAppLink(context, action, null, url, null);
    }

    private boolean startIntentForAppLink(Context context, String action, String page, String url) {
        return startIntentForAppLink(context, action, page, url, null);
    }

    private boolean startIntentForAppLink(Context context, String action, String url, Serializable data) {
        return startIntentForAppLink(context, action, null, url, data);
    }

    /**
     * a method to trigger view intent
     * @param context
     * @param action intent action
     * @param page bundle key name
     * @param url the uri to be used
     * @param data serializable data to be used
     * @return boolean value indicating whether the startActivity will fail or not...
     */
    private boolean startIntentForAppLink(Context context, String action, String page, String url, Serializable data) {
        // The bundle is built the same way whether or not the user is logged in, so the navigator
        // and LoginActivity see identical extras.
        Bundle bundle = new Bundle();

        bundle.putBoolean("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(context));
        // A null or blank page adds nothing. The EXTRA_SHOW_POPUP marker becomes the last path
        // part of the URL, so ".../teaser/spring" stores "spring", and any other page goes under
        // EXTRA_PAGE.
        if (!StringUtils.isBlank(page)) {
            if (page.equals("EXTRA_SHOW_POPUP")) {
                String fullScreenTeaserName = url.substring(url.lastIndexOf("/") + 1);
                bundle.putString("EXTRA_SHOW_POPUP", fullScreenTeaserName);
            } else {
                bundle.putString("EXTRA_PAGE", page);
            }
        }
        if (data != null) {
            bundle.putSerializable("EXTRA_DATA", data);
        }
        bundle.putBoolean("EXTRA_IS_APP_LINK", true);
        // The original URL is always kept under EXTRA_APP_LINK_URL, beside the flag that marks the
        // launch as an app link.
        bundle.putString("EXTRA_APP_LINK_URL", url);

        // Logged-in users are routed through DeepLinkNavigator, and only a SUCCESS result counts
        // as handled; logged-out users get LoginActivity with the action and bundle, which always
        // reports success.
        if (LoginData.getInstance(context).isLoggedIn()) {
            final DeepLinkNavigationResult result = deepLinkNavigator.invoke(bundle, action);
            if (result.getType() == DeepLinkNavigationResultType.SUCCESS) {
                navigateTo(context, result.getIntent());
                return true;
            }
        } else {
            final Intent intent = new Intent(context, LoginActivity.class);
            intent.setAction(action);
            intent.putExtras(bundle);
            navigateTo(context, intent);
            return true;
        }
        return false;
    }

    private void navigateTo(@NonNull final Context context, @NonNull final Intent intent) {
        // NEW_TASK lets a non-activity Context start the activity; CLEAR_TOP reuses an existing
        // instance of the target in the task by finishing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void trackActionEvent(Context context, String action) {
        // A switch on a String throws on null, so this must only get a non-empty action; actions
        // not listed record no event.
        switch (action) {
            case "ACTION_SHOW_BILLS":
                // fallthrough
            case "ACTION_SHOW_DATASNACK":
                // fallthrough
            case "ACTION_SHOW_SIM_ACTIVATION":
                GATracker.getInstance(context).trackEvent("notification", "notification_touched");
                break;
            case "ACTION_SHOW_MIBEVO":
                GATracker.getInstance(context).trackEvent("widget", "widget_touched");
                break;
        }
    }

    private void navigateToHome(final Context context) {
        // Home is LoginActivity with no action, carrying only the auto-login flag.
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("telefonica.de.o2business_APP_AUTO_LOGIN_ACTION", EmailLoginUtil.hasAutoLogin(context));
        navigateTo(context, intent);
    }
}

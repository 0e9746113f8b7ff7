/*
 * Fills the navigation drawer with a header that shows customer name, tariff and number when
 * logged in, or two fixed texts otherwise. Only logged-in users then get main menu items, which
 * open activities and carry tracking keys, and legal items; a logout footer and an app-version
 * footer are always added. onCreate must run first, because it injects the helpers the menu and
 * handlers use and registers onContractResult for activity results. Privacy and imprint open
 * CMS-configured URLs through a login handover. The cookie item closes the drawer and shows a
 * consent banner, whose answer goes to the consent service.
 */
package quadalia.myo2.app_navigation;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import app.support.AppInfo;

import quadalia.myo2.O2Application;
import quadalia.myo2.arch.services.ConsentManager;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.home.PrepaidHomeActivity;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.netspeed.NetActivity;
import quadalia.myo2.order.b2b.OrderB2BActivity;
import quadalia.myo2.preferences.PrefsActivity;
import quadalia.myo2.utils.AppConfigHelper;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.usercentrics.sdk.SecondLayerStyleSettings;
import com.usercentrics.sdk.UsercentricsBanner;
import com.usercentrics.sdk.UsercentricsConsentUserResponse;
import com.usercentrics.sdk.BannerSettings;
import com.usercentrics.sdk.FirstLayerStyleSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseNavActivity extends BaseNavDrawerActivity {
  /**
   * Registered in onCreate, since result launchers must be registered before the activity reaches
   * the started state; results go to onContractResult.
   */
  private ActivityResultLauncher someActivityResultLauncher;
  /**
   * These fields are filled by the application component's inject call in onCreate, so they hold
   * injected values only after that call.
   */
  @Inject
  protected SubscriptionManager baseSubSelector;
  @Inject
  protected ConsentManager usercentricsService;
  @Inject
  protected LoginUtils loginUtils;
  @Inject
  protected CMSResourceHelper cmsResourceHelper;

  public final void addMainMenuItems(LinearLayout container) {
    // The last addMenuItem argument is recomputed before several items; for home it is true when
    // isZalnoRixUser or isDeactive holds.
    boolean showSLOnly = isZalnoRixUser() || isDeactive();
    Drawable ic = loadDrawable(DrawableIds.o2theme_ic_nav_home_sl);
    addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_Home, isPrepaid() ? PrepaidHomeActivity.class : HomeActivity.class, "show_startpage_clicked",  "click - show_startpage_clicked", showSLOnly);
    // Invoices use a narrower rule: only isZalnoRixUser users without active subscriptions get
    // true, so being deactive alone gives false.
    showSLOnly = isZalnoRixUser() && !hasActiveSubscriptions();
    ic = loadDrawable(DrawableIds.o2theme_ic_nav_bill_sl);
    addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_Invoices, BillingActivity.class, "show_invoices_clicked", "click - show_invoices_clicked", showSLOnly);
    ic = loadDrawable(DrawableIds.o2theme_ic_nav_contract_sl);
    // Contract, orders, customer data, help and settings always pass false as the last argument.
    addMenuItem(container, ic, StringResourceIds.Cont_MobileNonUdpContractTitle, ContractActivity.class, "tariff_option_clicked", "click - tariff_option_clicked", false);
    ic = loadDrawable(DrawableIds.o2theme_ic_nav_order_sl);
    // Orders use the addMenuItem overload that takes a single tracking string instead of two.
    addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_Orders, OrderB2BActivity.class, "order_clicked", false);
    ic = loadDrawable(DrawableIds.o2businesstheme_ic_nav_offers_sl);
    // The flag is recomputed because the invoices rule changed it; benefits go back to the home
    // rule.
    showSLOnly = isZalnoRixUser() || isDeactive();
    addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_Benefits, BenefitsActivity.class, "home_offers", "click - home_offers", showSLOnly);

    // Customer data is added only when canAccessCustomerData returns true.
    if (canAccessCustomerData()) {
      ic = loadDrawable(DrawableIds.o2theme_ic_nav_personal_data_sl);
      addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_CustomerData, CustomerDataMainActivity.class, "customerdata_clicked", "click - customerdata_clicked", false);
    }

    // Netspeed is added only when ensureAppConfig returns true for the application context.
    if (AppConfigHelper.ensureAppConfig(getApplicationContext())) {
      ic = loadDrawable(DrawableIds.o2theme_ic_nav_netmap_sl);
      showSLOnly = isZalnoRixUser() || isDeactive();
      addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_Netspeed, NetActivity.class, "home_netspeed", "click - home_netspeed", showSLOnly);
    }

    // The separator splits the items above from help and settings below.
    addSeparator(container);

    ic = loadDrawable(DrawableIds.o2theme_ic_nav_help_sl);
    addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_HelpContact, HelpContactActivity.class, "home_help_contact", "click - home_help_contact", false);

    ic = loadDrawable(DrawableIds.o2theme_ic_nav_prefs_sl);
    addMenuItem(container, ic, StringResourceIds.Nav_MenuItem_Prefs, PrefsActivity.class, "settings_clicked", "click - settings_clicked",  false);

    addExtraMenuItems(container);
  }

  /**
   * Privacy and imprint are always added; the cookie item sits between them only when the consent
   * service is present and enabled.
   */
  public final void addLegalMenuItems(LinearLayout container) {
    Drawable ic = loadDrawable(DrawableIds.o2theme_ic_nav_privacy);
    String title = getString(StringResourceIds.Nav_MenuItem_Privacy);
    View mi = newMenuItem(ic, title, false);
    mi.setOnClickListener(this::onPrivacyClicked);
    container.addView(mi);

    if (usercentricsService != null && usercentricsService.isConsentEnabled()) {
      ic = loadDrawable(DrawableIds.o2theme_ic_nav_cookies);
      // The cookie item's title comes from the consent service rather than from string resources.
      title = usercentricsService.getMenuItem();
      mi = newMenuItem(ic, title, false);
      mi.setOnClickListener(this::onCookiesClicked);
      container.addView(mi);
    }

    ic = loadDrawable(DrawableIds.o2theme_ic_nav_imprint);
    title = getString(StringResourceIds.Nav_MenuItem_Imprint);
    mi = newMenuItem(ic, title, false);
    mi.setOnClickListener(this::onImprintClicked);
    container.addView(mi);
  }


  @Override
  public void addNavMenuItems(LinearLayout header,
                              LinearLayout container) {
    // isLoggedIn is queried again for the menus and the footer, so each of these decisions reads
    // the login state at its own call.
    if (isLoggedIn()) {
      String name = getCustomerDisplayName();
      String tariff = getSubscriptionTariffDisplayNameForHeaderItem();
      String number = getSubscriptionDisplayName();
      View item = newHeaderItem(name, tariff, number);
      header.addView(item);
    } else {
      String text1 = getResources().getString(StringResourceIds.Nav_Header_LoggedOut_Text1);
      String text2 = getResources().getString(StringResourceIds.Nav_Header_LoggedOut_Text2);
      View item = newHeaderItem(text1, text2);
      header.addView(item);
    }
    addSeparator(header);

    // Logged-out users get no main or legal items, only the separator, the logout footer and the
    // version footer.
    if (isLoggedIn()) {
      addMainMenuItems(container);
      addLegalMenuItems(container);
    }

    addSeparator(container);
    // The footer receives the current login state and the tracking key home_logout in both states.
    View item =  newFooterItem(isLoggedIn(), "home_logout");
    container.addView(item);

    item = createAppVersionFooter();
    container.addView(item);
  }

  public final void addExtraMenuItems(LinearLayout container) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first so the activity is set up before injection and launcher
    // registration.
    super.onCreate(savedInstanceState);
    ((O2Application) getApplication()).getComponent().inject(this);
    // Registration repeats on every creation, including recreation, which keeps the callback bound
    // before the activity starts.
    someActivityResultLauncher = registerForActivityResult(
            new StartActivityForResult(),
            this::onContractResult);
  }

  /**
   * Inflates the footer with no parent and leaves attaching it to the caller. It replaces
   * %APP_VERSION% in the label, so "Version %APP_VERSION%" with version name 2.1 becomes "Version
   * 2.1".
   */
  public final View createAppVersionFooter() {
    String versionLabel = getString(StringResourceIds.app_version_label);

    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(LayoutIds.o2theme_app_version_footer, null);
    versionLabel = versionLabel.replace("%APP_VERSION%", AppInfo.getAppVersionName(this));

    TextView tvAppVersion = view.findViewById(ResourceIds.tv_app_version);
    tvAppVersion.setText(versionLabel);

    return view;
  }

  public final Drawable loadDrawable(int id) {
    // A null theme means the drawable is resolved without theme attributes.
    return ResourcesCompat.getDrawable(getResources(), id, null);
  }

  // tariff ids configured in the CMS as a JSON string list, or null if not set
  public final List getBalerionTariffs() {
    String  tariffs = getCMSString("balerionTarifs");
    // An empty or unset value gives null, not an empty list; a non-empty string that is not a JSON
    // string array makes fromJson throw.
    if (StringUtils.isNotEmpty(tariffs)) {
      return new Gson().fromJson(tariffs, new TypeToken<List<String>>() {}.getType());
    }
    return null;
  }

  /**
   * Returns true only when the CMS list exists, a current subscription is set, and the list
   * contains the current variation code; for example, list [A, B] with code B gives true. The CMS
   * string is parsed twice per call.
   */
  public boolean isBalerionTariff() {
    if (getBalerionTariffs() != null && baseSubSelector.getCurrentSubscription() != null) {
      List tariffs = getBalerionTariffs();
      return (tariffs == null) ? false : tariffs.contains(baseSubSelector.getCurrentVariationCode());
    }

    return false;
  }

  public final void onPrivacyClicked(View view) {
    String url = getCMSString("datenschutzURL");
    // The CMS privacy URL goes to the login handover with a null second argument.
    loginUtils.startLoginHandover(url, null);
  }

  public final void onCookiesClicked(View view) {
    startUsercentricsActivity();
  }

  public final void onImprintClicked(View view) {
    String url = getCMSString("impressumURL");
    loginUtils.startLoginHandover(url, null);
  }

  public final void onContractResult(final ActivityResult result) {
    // Tracking happens only for RESULT_OK, but the red-dot mark and the jump to ContractActivity
    // happen for every result code, including cancellation.
    if (result.getResultCode() == Activity.RESULT_OK) {
      AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "tariff_option_clicked");
    }
    redDotNotificationController.markNotificationClicked("tariff_option_clicked");
    actionGotoActivity(ContractActivity.class);
  }

  /**
   * Returns Unit because the SDK calls it as a Kotlin function; a null decision applies nothing,
   * otherwise the consents are copied into a new list and applied.
   */
  public final Unit onUsercentricsConsent(UsercentricsConsentUserResponse userDecision) {
    if (userDecision != null) {
      List userConsents = new ArrayList<>(userDecision.getConsents());
      usercentricsService.applyConsents(userConsents);
    }
    return Unit.INSTANCE;
  }

  public final void showUsercentricsBanner() {
    FirstLayerStyleSettings settings = new FirstLayerStyleSettings();
    SecondLayerStyleSettings tosDesign = new SecondLayerStyleSettings();
    // Both layer styles use default settings; the first and last BannerSettings arguments are
    // null.
    BannerSettings options = new BannerSettings(null, settings, tosDesign, null);
    UsercentricsBanner consent = new UsercentricsBanner(this, options);
    // The callback given to showFirstLayer forwards the user's decision to onUsercentricsConsent.
    consent.showFirstLayer(userDecision -> onUsercentricsConsent(userDecision));
  }

  public final void startUsercentricsActivity() {
    // The drawer is closed first, then the consent banner is shown.
    closeNavDrawer();
    showUsercentricsBanner();
  }

}

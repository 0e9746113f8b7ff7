package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activation.order.OrderOverviewViewModel;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import app.databinding.SepaCheckBoxBinding;
import app.databinding.StatusItemBinding;
import app.esim.secondfactor.SecureCodeInputFragment;
import app.navigation.IntentFactory;
import app.password.reset.CheckLoginNameFragment;
import app.password.reset.PasswordResetFragment;
import app.password.reset.PasswordResetFragment2;
import app.providers.EsimOrderConfirmationFragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.EmailLoginLinkTest;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.app2sms.AppSmsActivity;
import quadalia.myo2.authentication.registration.EmailRegistrationActivity;
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.contract.ClipNoScreeningReopenTest;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;
import quadalia.myo2.esim.EsimOrderTest;
import quadalia.myo2.esim.SecondFactorCodeTest;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.esim.orderswap.OrderSIMTypSelectorActivity;
import quadalia.myo2.esim.secondFactor.SecondFactorActivity;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.login.ForgottenPasswordTest;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.product.pack.PackScreens;
import quadalia.myo2.product.pack.topup.TopUpActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.recharge.AutoRechargeSetupActivity;
import quadalia.myo2.recharge.AutoRechargeSetupTest;
import quadalia.myo2.recharge.SmsRechargeSetupActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import quadalia.myo2.zalnorix.ZalnoRixActivationSepaTest;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import registration.EmailRegistrationVerifiedFragment;
import stubs.backend.BackendTest;
import stubs.backend.Stored;
import subclasses.ExtButton;
import zalnorix.sepa.SepaConfirmFragment;

/** Laid out at 360x640 dp, the screens show each text, button, input and picture in its own place, none squeezed to nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenPartsTest extends BackendTest {

  private static final String ANNA = "anna.becker@nordlicht-logistik.example";

  /**
   * A shown part: a text or button with words, an input, or a picture, whose parents all show. A refresh circle is
   * none: it lies over the content while a screen refreshes and leaves by an animation that runs only when drawn.
   */
  private static void parts(View view, List<View> out) {
    if (view.getVisibility() != View.VISIBLE || view.getParent() instanceof SwipeRefreshLayout && view instanceof ImageView) return;
    if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText)
        || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
      out.add(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      parts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /** The part's rectangle in the window as far as its parents show it (a scrolled list's rows below its end are cut off). */
  private static Rect place(View view) {
    Rect shown = new Rect();
    return view.getGlobalVisibleRect(shown) ? shown : new Rect();
  }

  private static String name(View view) {
    return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " at " + place(view);
  }

  /**
   * No shown part is squeezed to nothing (it or a parent 0 wide or high), and no two lie on top of each other (sharing
   * a border line of 1 dp, as a segmented group's buttons do, is not lying on top).
   */
  static void assertLaidOut(View root) {
    ShadowLooper.idleMainLooper();
    // a screen that still loads lies under its progress layer (o2theme_base_progress) until the load ends
    LoggedIn.await(() -> root.findViewById(ResourceIds.progress_frame) == null || !root.findViewById(ResourceIds.progress_frame).isShown());
    List<View> parts = new ArrayList<>();
    parts(root, parts);
    for (View part : parts) {
      for (View v = part; v != null && v != root; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
        assertTrue(name(part) + " squeezed to nothing in " + v.getClass().getSimpleName(), v.getWidth() > 0 && v.getHeight() > 0);
      }
    }
    float border = root.getResources().getDisplayMetrics().density;
    for (int i = 0; i < parts.size(); i++) {
      for (int j = i + 1; j < parts.size(); j++) {
        Rect a = place(parts.get(i));
        assertTrue(name(parts.get(i)) + " on top of " + name(parts.get(j)), !a.intersect(place(parts.get(j))) || Math.min(a.width(), a.height()) <= border);
      }
    }
  }

  private static Fragment page(FragmentActivity screen) {
    ShadowLooper.idleMainLooper();
    return screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }

  /** A screen that the app started, built as the app builds it, once the main looper has run. */
  private static <T extends FragmentActivity> T started(Class<T> screen) {
    Intent[] next = new Intent[1];
    LoggedIn.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
        && next[0].getComponent().getClassName().equals(screen.getName()));
    return Robolectric.buildActivity(screen, next[0]).setup().get();
  }

  /**
   * Before a login: password forgotten's pages for an e-mail login (its way page with E-Mail and SMS, then the SMS way's
   * factor page with its info text) and the e-mail registration's verified page, with their words as NoRawKeyTextsTest
   * checks them.
   */
  private static void beforeLogin() throws Exception {
    FragmentActivity reset = ForgottenPasswordTest.openFromLogin(ANNA);
    assertLaidOut(reset.getWindow().getDecorView());
    ((CheckLoginNameFragment) page(reset)).getViewModel().loginCallback.execute(null);
    LoggedIn.await(() -> page(reset) instanceof PasswordResetFragment);
    assertLaidOut(reset.getWindow().getDecorView());
    NoRawKeyTextsTest.assertWords(page(reset).getView());
    // the SMS way's factor page, with its info text above the code field
    LoggedIn.entry(page(reset).getView(), "SMS").performClick();
    ((PasswordResetFragment) page(reset)).getViewModel().continueAction.execute(null);
    LoggedIn.await(() -> page(reset) instanceof PasswordResetFragment2);
    assertLaidOut(reset.getWindow().getDecorView());
    NoRawKeyTextsTest.assertWords(page(reset).getView());
    String info = CMSResourceHelper.getInstance(reset).getTextOrNull(reset.getString(StringResourceIds.forgotten_password_factor_type_cmsKeyForAuthInfo_sms));
    assertTrue(LoggedIn.texts(page(reset).getView()), info != null && LoggedIn.texts(page(reset).getView()).contains("[" + info + "]"));

    EmailLoginLinkTest.openLink();
    EmailRegistrationActivity registration = started(EmailRegistrationActivity.class);
    LoggedIn.await(() -> page(registration) instanceof EmailRegistrationVerifiedFragment);
    assertLaidOut(registration.getWindow().getDecorView());
    NoRawKeyTextsTest.assertWords(page(registration).getView());
  }

  /**
   * The postpaid owner's home and drawer, the SIM chooser from the contract screen, a card's SIM detail with its labels and its SIM
   * type selector, whose rows' words it checks, the add-device flow's card step after "Tablet" with its two choices' words,
   * and the eSIM's second factor (the chooser's "Jetzt installieren"): its number choice's no-SMS link's word, then its code page with the resend
   * button's and the no-SMS link's words.
   */
  private static void homeAndSimScreens(HomeActivity home, ContractActivity contract) {
    assertLaidOut(home.getWindow().getDecorView());
    // the drawer slides open in its draw passes, which Robolectric does not run: it is opened where the slide ends
    ((DrawerLayout) home.findViewById(ResourceIds.drawer_layout)).openDrawer(GravityCompat.START, false);
    assertLaidOut(home.findViewById(ResourceIds.left_drawer));
    ((DrawerLayout) home.findViewById(ResourceIds.drawer_layout)).closeDrawer(GravityCompat.START, false);
    View mobile = contract.findViewById(ResourceIds.contractMobileFragment);
    LoggedIn.await(() -> LoggedIn.entry(mobile, home.getString(StringResourceIds.Nav_MenuItem_ManageSIM)) != null);
    LoggedIn.entry(mobile, home.getString(StringResourceIds.Nav_MenuItem_ManageSIM)).performClick();
    SimCardChooserActivity chooser = started(SimCardChooserActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(chooser.getWindow().getDecorView()).contains("[Tablet]"));
    assertLaidOut(chooser.getWindow().getDecorView());
    LoggedIn.entry(chooser.getWindow().getDecorView(), "Smartphone").performClick();
    SimCardDetailActivity detail = started(SimCardDetailActivity.class);
    String order = home.getString(StringResourceIds.udp_detail_order_replacement_esim);
    LoggedIn.await(() -> LoggedIn.entry(detail.getWindow().getDecorView(), order) != null);
    assertLaidOut(detail.getWindow().getDecorView());
    String header = LoggedIn.texts(detail.findViewById(ResourceIds.udp_sim_detail_header_fragment));
    assertTrue(header, header.contains("[Unbegrenzt surfen im 3G-Netz][Nein]"));
    ReauthData.getInstance(detail).saveReauthTime(); // as after the re-authentication that the order asks for
    LoggedIn.entry(detail.getWindow().getDecorView(), order).performClick();
    OrderSIMTypSelectorActivity types = started(OrderSIMTypSelectorActivity.class);
    assertLaidOut(types.getWindow().getDecorView());
    NoRawKeyTextsTest.assertWords(page(types).getView());
    String rows = LoggedIn.texts(page(types).getView());
    assertTrue(rows, rows.startsWith("[Triple-SIM-Karte][SIM-Karte per Post, passend für jedes Kartenfach][eSIM][Digitale SIM-Karte"));

    chooser.findViewById(ResourceIds.simcard_add_cell_button).performClick();
    AddDeviceActivity device = started(AddDeviceActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(device.getWindow().getDecorView()).contains("Smartwatch"));
    assertLaidOut(device.getWindow().getDecorView());
    LoggedIn.entry(device.getWindow().getDecorView(), "[Tablet]").performClick();
    LoggedIn.await(() -> LoggedIn.texts(device.getWindow().getDecorView()).contains("[9.99 €]"));
    assertLaidOut(device.getWindow().getDecorView());
    String choices = LoggedIn.texts(device.getWindow().getDecorView());
    assertTrue(choices, choices.contains("[MultiCard][Telefonieren und surfen unter Ihrer Rufnummer][Datenkarte][Nur mobiles Internet, keine Telefonie]"));

    LoggedIn.entry(chooser.getWindow().getDecorView(), "[Jetzt installieren]").performClick();
    SecondFactorActivity numbers = started(SecondFactorActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(numbers.getWindow().getDecorView()).contains("[SMS-Empfang nicht möglich?]"));
    SecondFactorActivity factor = SecondFactorCodeTest.codeSentTo(numbers, SecondFactorCodeTest.OTHER_LINE);
    View code = factor.getSupportFragmentManager().findFragmentByTag(SecureCodeInputFragment.TAG).getView();
    assertLaidOut(code);
    assertTrue(LoggedIn.texts(code), LoggedIn.texts(code).contains("[Code erneut senden]") && LoggedIn.texts(code).contains("[Keine SMS erhalten?]"));
  }

  @Test
  public void screensShowEachPartInItsOwnPlace() throws Exception {
    LoginFlow.loadStartCms();
    View login = LoginFlow.open().getWindow().getDecorView();
    assertLaidOut(login);
    assertTrue(LoggedIn.texts(login), LoggedIn.texts(login).contains("[Passwort vergessen?]"));
    beforeLogin();
    // the postpaid owner's line with a world zone 2 pack (its CLIP pack is the seed's), whose screens the walk opens too
    Stored.addPack(backend, "C-100001", "{\"id\":\"P-WZ2DP1G\",\"serviceItemCode\":\"WZ2DP1G\",\"frontendName\":\"Weltzone 2 Datenpaket 1 GB\",\"packStatus\":\"ACTIVE\","
        + "\"packType\":\"DATA_PACK_ROAMING\",\"packClass\":\"ROAMING\",\"volumes\":[{\"total\":1024,\"unit\":\"MB\",\"unlimited\":false}],"
        + "\"roaming\":{\"roamLikeHomeEnabled\":true,\"usagePolicy\":\"FAIR_USE_POLICY\",\"roamLikeHomeZones\":[\"TZ_2\"]}}");
    ShadowDialog.reset();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    HomeActivity home = LoggedIn.loginToHome(ANNA, "Nordlicht#2024", "appConfig");
    LoggedIn.loadCms("hotline_infotext");
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Cont_MobileNonUdpContractTitle)).performClick();
    ContractActivity contract = started(ContractActivity.class);
    LoggedIn.await(() -> contract.findViewById(ResourceIds.third_party_entry) != null && contract.findViewById(ResourceIds.third_party_entry).isShown());
    assertLaidOut(contract.getWindow().getDecorView());
    homeAndSimScreens(home, contract);
    contractAndOrderScreens(home, contract);
    helpAndFaqScreens(home, contract);
    prepaidScreens();
  }

  /**
   * From the postpaid owner's contract screen: a third-party service's detail, the third-party payments with a
   * payment's detail, the eSIM swap's basket and confirmation and the orders it leads to, and the SIM activation's
   * SEPA page with its check box's words.
   */
  private static void contractAndOrderScreens(HomeActivity home, ContractActivity contract) {
    contract.findViewById(ResourceIds.third_party_entry).performClick();
    ContractThirdPartyActivity services = started(ContractThirdPartyActivity.class);
    LoggedIn.await(() -> services.findViewById(ResourceIds.service_items_layout) != null);
    assertLaidOut(services.getWindow().getDecorView());
    ((ViewGroup) services.findViewById(ResourceIds.service_items_layout)).getChildAt(0).performClick();
    LoggedIn.await(() -> services.findViewById(ResourceIds.details_intro) != null && services.findViewById(ResourceIds.details_intro).isShown());
    assertLaidOut(services.getWindow().getDecorView());
    // the payments: no row of the app leads there (the bills' link is hidden), so opened as ThirdPartyScreensTest does
    ThirdPartyHistoryActivity payments = Robolectric.buildActivity(ThirdPartyHistoryActivity.class, new Intent(home, ThirdPartyHistoryActivity.class)).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(payments.getWindow().getDecorView()).contains("Klangwelt"));
    assertLaidOut(payments.getWindow().getDecorView());
    LoggedIn.first(payments.getWindow().getDecorView(), v -> v.getId() == ResourceIds.history_item).performClick();
    LoggedIn.await(() -> LoggedIn.texts(payments.getWindow().getDecorView()).contains("abo@klangwelt.example"));
    assertLaidOut(payments.getWindow().getDecorView());

    home.navigationService.open(EsimOrderTest.swapOfThePhoneCard());
    EObdaVikSIMActivity swap = started(EObdaVikSIMActivity.class);
    View order = EsimOrderTest.toTheBasket(swap);
    assertLaidOut(swap.getWindow().getDecorView());
    order.performClick();
    LoggedIn.await(() -> swap.getSupportFragmentManager().findFragmentByTag(EsimOrderConfirmationFragment.TAG) != null);
    assertLaidOut(swap.getWindow().getDecorView());
    LoggedIn.first(swap.getSupportFragmentManager().findFragmentByTag(EsimOrderConfirmationFragment.TAG).getView(), ExtButton.class).performClick();
    OrderActivity orders = started(OrderActivity.class);
    OrderOverviewViewModel listed = (OrderOverviewViewModel) orders.getViewModel();
    LoggedIn.await(() -> listed.getOpenOrders().getValue() != null && !((List<?>) listed.getOpenOrders().getValue()).isEmpty());
    assertLaidOut(orders.getWindow().getDecorView());

    home.navigationService.open(ZalnoRixActivationSepaTest.sepaActivation(home.getApplication()));
    ZalnoRixActivationActivity activation = started(ZalnoRixActivationActivity.class);
    FragmentManager pages = activation.getSupportFragmentManager();
    LoggedIn.await(() -> pages.findFragmentByTag(SepaConfirmFragment.TAG) != null && pages.findFragmentByTag(SepaConfirmFragment.TAG).getView() != null);
    View sepa = pages.findFragmentByTag(SepaConfirmFragment.TAG).getView();
    assertLaidOut(activation.getWindow().getDecorView());
    NoRawKeyTextsTest.assertWords(sepa);
    View box = LoggedIn.first(sepa, v -> DataBindingUtil.getBinding(v) instanceof SepaCheckBoxBinding);
    assertTrue(LoggedIn.texts(sepa), ((SepaCheckBoxBinding) DataBindingUtil.getBinding(box)).sepaText.getText().length() > 0);
  }

  /** The prepaid owner's home with its e-mail hint, the balance with automatic and SMS top-up, tariff and packs, a data pack's top-up. */
  private static void prepaidScreens() throws Exception {
    ShadowDialog.reset();
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    PrepaidHomeActivity home = LoggedIn.loginTo(PrepaidHomeActivity.class, "01709876501", "Prepaid!2024");
    LoggedIn.await(() -> home.findViewById(ResourceIds.infoTitle) != null && home.findViewById(ResourceIds.infoTitle).isShown());
    assertLaidOut(home.getWindow().getDecorView());

    BalanceActivity balance = AutoRechargeSetupTest.balance(home);
    View automatic = balance.autoRechargeStatusFragmentCan.getView().findViewById(ResourceIds.btn_autorecharge_edit);
    View sms = balance.smsRechargeStatusFragment.getView().findViewById(ResourceIds.layout_topup_setup_sms);
    LoggedIn.await(() -> automatic.isShown() && sms.isShown() && !balance.isInProgressMode());
    assertLaidOut(balance.getWindow().getDecorView());
    automatic.performClick();
    AutoRechargeSetupActivity threshold = started(AutoRechargeSetupActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(threshold.mThresholdFragment.getView()).contains("[5 €]"));
    assertLaidOut(threshold.getWindow().getDecorView());
    sms.performClick();
    assertLaidOut(started(SmsRechargeSetupActivity.class).getWindow().getDecorView());

    home.navigationService.open(IntentFactory.openTariffPacks());
    TariffPacksActivity tariff = started(TariffPacksActivity.class);
    LoggedIn.await(() -> tariff.findViewById(ResourceIds.pack_layout).isShown());
    // each tab's page, below the tabs (a segmented group, whose tabs share their 1 px border)
    View pages = (View) tariff.findViewById(ResourceIds.tariffFragment).getParent();
    tariff.findViewById(ResourceIds.packsRB).performClick();
    LoggedIn.await(() -> LoggedIn.texts(tariff.findViewById(ResourceIds.packsFragment)).contains("[Datenpaket 3 GB]"));
    assertLaidOut(pages);
    tariff.findViewById(ResourceIds.tariffRB).performClick();
    assertLaidOut(pages);
    // the data pack's top-up, as its details open it
    home.navigationService.open(IntentFactory.openTopUp(PackScreens.bookedPack(home.getApplication(), "PPDP1G")));
    TopUpActivity topUp = started(TopUpActivity.class);
    RecyclerView offers = LoggedIn.first(topUp.getWindow().getDecorView(), RecyclerView.class);
    LoggedIn.await(() -> offers.getAdapter().getItemCount() == 2);
    assertLaidOut(topUp.getWindow().getDecorView());
  }

  /**
   * The postpaid owner's help hub, its FAQ (the topics, a topic's questions, an answer with its contact modules), the
   * offers' app-to-SMS screen, the CLIP screen's time of a day and the usage's roaming details.
   */
  private static void helpAndFaqScreens(HomeActivity home, ContractActivity contract) {
    Application app = RuntimeEnvironment.getApplication();
    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_HelpContact)).performClick();
    HelpContactActivity help = started(HelpContactActivity.class);
    View faqButton = help.findViewById(ResourceIds.faqButton);
    SwipeRefreshLayout refresh = help.findViewById(ResourceIds.swipe_container);
    LoggedIn.await(() -> faqButton.isShown() && !refresh.isRefreshing());
    assertLaidOut(help.getWindow().getDecorView());
    faqButton.performClick();
    DynamicFAQActivity faq = started(DynamicFAQActivity.class);
    View shown = faq.getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.entry(shown, "SIM-Karte und Ausland") != null);
    assertLaidOut(shown);
    LoggedIn.entry(shown, "SIM-Karte und Ausland").performClick();
    LoggedIn.await(() -> LoggedIn.entry(shown, "Meine SIM-Karte ist gesperrt. Was tun?") != null);
    assertLaidOut(shown);
    LoggedIn.entry(shown, "Meine SIM-Karte ist gesperrt. Was tun?").performClick();
    LoggedIn.await(() -> LoggedIn.entry(shown, "NEIN") != null);
    LoggedIn.entry(shown, "NEIN").performClick();
    LoggedIn.await(() -> LoggedIn.first(shown, v -> DataBindingUtil.getBinding(v) instanceof StatusItemBinding && v.isShown()) != null);
    assertLaidOut(shown);

    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_Benefits)).performClick();
    BenefitsActivity offers = started(BenefitsActivity.class);
    LoggedIn.await(() -> offers.adapter != null && offers.adapter.getCount() == 3);
    ViewPager pager = offers.findViewById(ResourceIds.viewpager);
    assertLaidOut(offers.getWindow().getDecorView());
    pager.setCurrentItem(2, false);
    ShadowLooper.idleMainLooper();
    int middle = pager.getScrollX() + pager.getWidth() / 2;
    View teaser = LoggedIn.first(pager, v -> v.getId() == ResourceIds.offerIV && ((View) v.getParent()).getLeft() <= middle && middle < ((View) v.getParent()).getRight());
    teaser.performClick();
    AppSmsActivity sms = started(AppSmsActivity.class);
    TextView remaining = sms.findViewById(R.id.label_sms_remaincount);
    LoggedIn.await(() -> remaining.getText().length() > 0);
    assertLaidOut(sms.getWindow().getDecorView());

    LoggedIn.await(() -> LoggedIn.entry(contract.getWindow().getDecorView(), app.getString(StringResourceIds.Cont_CNS_Link)) != null);
    LoggedIn.entry(contract.getWindow().getDecorView(), app.getString(StringResourceIds.Cont_CNS_Link)).performClick();
    ClipNoScreeningActivity clip = started(ClipNoScreeningActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(clip.getWindow().getDecorView()).contains("[040 1234567]"));
    assertLaidOut(clip.getWindow().getDecorView());
    clip.findViewById(ResourceIds.layout_common_days).performClick();
    ClipNoScreeningTimeSelection day = started(ClipNoScreeningTimeSelection.class);
    assertLaidOut(day.getWindow().getDecorView());

    Fragment usage = LoggedIn.homeUsage(home);
    View roamingTab = usage.getView().findViewById(ResourceIds.usageDataRoamingRB);
    LoggedIn.await(roamingTab::isShown);
    roamingTab.performClick();
    ShadowLooper.idleMainLooper();
    View zone2 = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageRoamingFragment).getView().findViewById(ResourceIds.usage_worldzone2_link);
    LoggedIn.await(zone2::isShown);
    zone2.performClick();
    DetailsNgActivity roaming = started(DetailsNgActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(roaming.getWindow().getDecorView()).contains("[Weltzone 2 Datenpaket 1 GB]"));
    assertLaidOut(roaming.getWindow().getDecorView());
  }
}

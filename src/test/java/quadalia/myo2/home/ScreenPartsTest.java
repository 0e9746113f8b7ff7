package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import app.databinding.StatusItemBinding;
import app.password.reset.CheckLoginNameFragment;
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
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.app2sms.AppSmsActivity;
import quadalia.myo2.benefitsoffers.BenefitsActivity;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningActivity;
import quadalia.myo2.contract.clipNoScreening.ClipNoScreeningTimeSelection;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.help.HelpContactActivity;
import quadalia.myo2.login.ForgottenPasswordTest;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.mibevo.details.detailsNg.DetailsNgActivity;
import stubs.backend.BackendTest;
import stubs.backend.Stored;

/** Laid out at 360x640 dp, the screens show each text, button, input and picture in its own place, none squeezed to nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenPartsTest extends BackendTest {

  /** A shown part: a text or button with words, an input, or a picture, whose parents all show (not hidden, not scaled to nothing). */
  private static void parts(View view, List<View> out) {
    if (view.getVisibility() != View.VISIBLE || view.getScaleX() == 0 || view.getScaleY() == 0) return;
    if (view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText)
        || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
      out.add(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      parts(((ViewGroup) view).getChildAt(i), out);
    }
  }

  private static Rect place(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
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

  @Test
  public void screensShowEachPartInItsOwnPlace() throws Exception {
    LoginFlow.loadStartCms();
    assertLaidOut(LoginFlow.open().getWindow().getDecorView());
    FragmentActivity reset = ForgottenPasswordTest.openFromLogin();
    assertLaidOut(reset.getWindow().getDecorView());
    helpAndFaqScreens();
  }

  /**
   * The postpaid owner's help hub, its FAQ (the topics, a topic's questions, an answer with its contact modules), the
   * offers' app-to-SMS screen and, with a CLIP pack and a world zone 2 pack on the line, the CLIP screen's time of a
   * day and the usage's roaming details.
   */
  private static void helpAndFaqScreens() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Stored.addPack(backend, "C-100001", "{\"id\":\"P-CNS\",\"serviceItemCode\":\"O2O1102\",\"frontendName\":\"CLIP no Screening\",\"packStatus\":\"ACTIVE\","
        + "\"packType\":\"STANDARD\",\"packClass\":\"VOICE\",\"clipNoScreening\":{\"clipFeatureStatus\":true,\"clipNumScreeningStatus\":\"ON\","
        + "\"clipNumber\":\"040 1234567\",\"clipNumScreeningEnabledByAdmin\":true,\"clipNumScreeningActiveAtSpecificTimes\":\"ON\","
        + "\"clipNumScreeningActiveAtSpecificTimesEveryDay\":true,\"clipEnabledDaysTimes\":[]}}");
    Stored.addPack(backend, "C-100001", "{\"id\":\"P-WZ2DP1G\",\"serviceItemCode\":\"WZ2DP1G\",\"frontendName\":\"Weltzone 2 Datenpaket 1 GB\",\"packStatus\":\"ACTIVE\","
        + "\"packType\":\"DATA_PACK_ROAMING\",\"packClass\":\"ROAMING\",\"volumes\":[{\"total\":1024,\"unit\":\"MB\",\"unlimited\":false}],"
        + "\"roaming\":{\"roamLikeHomeEnabled\":true,\"usagePolicy\":\"FAIR_USE_POLICY\",\"roamLikeHomeZones\":[\"TZ_2\"]}}");
    ShadowDialog.reset();
    shadowOf(app).clearNextStartedActivities();
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "hotline_infotext");

    LoginFlow.drawerEntry(home, app.getString(StringResourceIds.Nav_MenuItem_HelpContact)).performClick();
    HelpContactActivity help = Robolectric.buildActivity(HelpContactActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    View faqButton = help.findViewById(ResourceIds.faqButton);
    SwipeRefreshLayout refresh = help.findViewById(ResourceIds.swipe_container);
    LoggedIn.await(() -> faqButton.isShown() && !refresh.isRefreshing());
    assertLaidOut(help.getWindow().getDecorView());
    faqButton.performClick();
    DynamicFAQActivity faq = Robolectric.buildActivity(DynamicFAQActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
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
    BenefitsActivity offers = Robolectric.buildActivity(BenefitsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> offers.adapter != null && offers.adapter.getCount() == 3);
    ViewPager pager = offers.findViewById(ResourceIds.viewpager);
    assertLaidOut(offers.getWindow().getDecorView());
    pager.setCurrentItem(2, false);
    ShadowLooper.idleMainLooper();
    int middle = pager.getScrollX() + pager.getWidth() / 2;
    View teaser = LoggedIn.first(pager, v -> v.getId() == ResourceIds.offerIV && ((View) v.getParent()).getLeft() <= middle && middle < ((View) v.getParent()).getRight());
    teaser.performClick();
    AppSmsActivity sms = Robolectric.buildActivity(AppSmsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    TextView remaining = sms.findViewById(R.id.label_sms_remaincount);
    LoggedIn.await(() -> remaining.getText().length() > 0);
    assertLaidOut(sms.getWindow().getDecorView());

    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Cont_MobileNonUdpContractTitle)).performClick();
    ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> LoggedIn.entry(contract.getWindow().getDecorView(), app.getString(StringResourceIds.Cont_CNS_Link)) != null);
    LoggedIn.entry(contract.getWindow().getDecorView(), app.getString(StringResourceIds.Cont_CNS_Link)).performClick();
    ClipNoScreeningActivity clip = Robolectric.buildActivity(ClipNoScreeningActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(clip.getWindow().getDecorView()).contains("[040 1234567]"));
    assertLaidOut(clip.getWindow().getDecorView());
    clip.findViewById(ResourceIds.layout_common_days).performClick();
    ClipNoScreeningTimeSelection day = Robolectric.buildActivity(ClipNoScreeningTimeSelection.class, shadowOf(app).getNextStartedActivity()).setup().get();
    assertLaidOut(day.getWindow().getDecorView());

    Fragment usage = LoggedIn.homeUsage(home);
    View roamingTab = usage.getView().findViewById(ResourceIds.usageDataRoamingRB);
    LoggedIn.await(roamingTab::isShown);
    roamingTab.performClick();
    ShadowLooper.idleMainLooper();
    View zone2 = usage.getChildFragmentManager().findFragmentById(ResourceIds.usageRoamingFragment).getView().findViewById(ResourceIds.usage_worldzone2_link);
    LoggedIn.await(zone2::isShown);
    zone2.performClick();
    DetailsNgActivity roaming = Robolectric.buildActivity(DetailsNgActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(roaming.getWindow().getDecorView()).contains("[Weltzone 2 Datenpaket 1 GB]"));
    assertLaidOut(roaming.getWindow().getDecorView());
  }
}

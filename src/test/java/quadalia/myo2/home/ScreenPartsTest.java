package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.navigation.IntentFactory;
import app.password.reset.CheckLoginNameFragment;
import app.resources.ResourceIds;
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
import quadalia.myo2.balancecounters.BalanceActivity;
import quadalia.myo2.login.ForgottenPasswordTest;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.product.pack.PackScreens;
import quadalia.myo2.product.pack.topup.TopUpActivity;
import quadalia.myo2.product.tariffpacks.TariffPacksActivity;
import quadalia.myo2.recharge.AutoRechargeSetupActivity;
import quadalia.myo2.recharge.AutoRechargeSetupTest;
import quadalia.myo2.recharge.SmsRechargeSetupActivity;
import stubs.backend.BackendTest;

/** Laid out at 360x640 dp, the screens show each text, button, input and picture in its own place, none squeezed to nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenPartsTest extends BackendTest {

  /** A shown part: a text or button with words, an input, or a picture, whose parents all show. */
  private static void parts(View view, List<View> out) {
    if (view.getVisibility() != View.VISIBLE) return;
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

  /** The part of a view's place that shows: clipped by its parents, so empty when scrolled out of sight. */
  private static Rect shown(View view) {
    Rect rect = new Rect();
    return view.getGlobalVisibleRect(rect) ? rect : new Rect();
  }

  private static String name(View view) {
    return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " at " + place(view);
  }

  /** No shown part is squeezed to nothing (it or a parent 0 wide or high), and no two lie on top of each other. */
  static void assertLaidOut(View root) {
    ShadowLooper.idleMainLooper();
    List<View> parts = new ArrayList<>();
    parts(root, parts);
    for (View part : parts) {
      for (View v = part; v != null && v != root; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
        assertTrue(name(part) + " squeezed to nothing in " + v.getClass().getSimpleName(), v.getWidth() > 0 && v.getHeight() > 0);
      }
    }
    for (int i = 0; i < parts.size(); i++) {
      for (int j = i + 1; j < parts.size(); j++) {
        Rect a = shown(parts.get(i));
        assertTrue(name(parts.get(i)) + " on top of " + name(parts.get(j)), !a.intersect(shown(parts.get(j))) || a.isEmpty());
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
    prepaidScreens();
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
    AutoRechargeSetupActivity threshold = Robolectric.buildActivity(AutoRechargeSetupActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(threshold.mThresholdFragment.getView()).contains("[5 €]"));
    assertLaidOut(threshold.getWindow().getDecorView());
    sms.performClick();
    assertLaidOut(Robolectric.buildActivity(SmsRechargeSetupActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get().getWindow().getDecorView());

    home.navigationService.open(IntentFactory.openTariffPacks());
    TariffPacksActivity tariff = Robolectric.buildActivity(TariffPacksActivity.class, shadowOf(home.getApplication()).getNextStartedActivity()).setup().get();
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
    TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, shadowOf(home.getApplication()).getNextStartedActivity()).setup().get();
    RecyclerView offers = LoggedIn.first(topUp.getWindow().getDecorView(), RecyclerView.class);
    LoggedIn.await(() -> offers.getAdapter().getItemCount() == 2);
    assertLaidOut(topUp.getWindow().getDecorView());
  }
}

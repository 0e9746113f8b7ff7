package quadalia.myo2.home;

import static org.junit.Assert.assertTrue;

import activation.order.OrderOverviewViewModel;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.password.reset.CheckLoginNameFragment;
import app.providers.EsimOrderConfirmationFragment;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.account.AccountScreens;
import quadalia.myo2.contract.ContractActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;
import quadalia.myo2.esim.EsimOrderTest;
import quadalia.myo2.esim.orderswap.EObdaVikSIMActivity;
import quadalia.myo2.login.ForgottenPasswordTest;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.order.OrderActivity;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import stubs.backend.BackendTest;
import subclasses.ExtButton;
import velsalix.ExtStackableTextLink;

/** Laid out at 360x640 dp, the screens show each text, button, input and picture in its own place, none squeezed to nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenPartsTest extends BackendTest {

  /** A shown part: a text or button with words, an input, or a picture, whose parents all show (a view scaled to nothing, as the refresh circle after its refresh, shows nothing). */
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

  /** The part's rectangle in the window as far as its parents show it (a scrolled list's rows below its end are cut off). */
  private static Rect place(View view) {
    Rect shown = new Rect();
    return view.getGlobalVisibleRect(shown) ? shown : new Rect();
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
        Rect a = place(parts.get(i));
        assertTrue(name(parts.get(i)) + " on top of " + name(parts.get(j)), !a.intersect(place(parts.get(j))) || a.isEmpty());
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
    contractAndOrderScreens();
  }

  /**
   * The postpaid owner's contract screen with a third-party service's detail, the third-party payments with a
   * payment's detail, the eSIM swap's basket and confirmation, the orders it leads to, the SIM chooser that the
   * contract opens and the add-device flow's card step after "Tablet".
   */
  private static void contractAndOrderScreens() throws Exception {
    ShadowDialog.reset();
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "appConfig");
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Cont_MobileNonUdpContractTitle)).performClick();
    ContractActivity contract = AccountScreens.start(ContractActivity.class);
    LoggedIn.await(() -> contract.findViewById(ResourceIds.third_party_entry) != null && contract.findViewById(ResourceIds.third_party_entry).isShown());
    assertLaidOut(contract.getWindow().getDecorView());
    contract.findViewById(ResourceIds.third_party_entry).performClick();
    ContractThirdPartyActivity services = AccountScreens.start(ContractThirdPartyActivity.class);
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

    View mobile = contract.findViewById(ResourceIds.contractMobileFragment);
    LoggedIn.first(mobile, v -> v instanceof ExtStackableTextLink && v.hasOnClickListeners()).performClick();
    SimCardChooserActivity chooser = AccountScreens.start(SimCardChooserActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(chooser.getWindow().getDecorView()).contains("Tablet"));
    assertLaidOut(chooser.getWindow().getDecorView());
    chooser.findViewById(ResourceIds.simcard_add_cell_button).performClick();
    AddDeviceActivity device = AccountScreens.start(AddDeviceActivity.class);
    LoggedIn.await(() -> LoggedIn.texts(device.getWindow().getDecorView()).contains("Smartwatch"));
    assertLaidOut(device.getWindow().getDecorView());
    LoggedIn.entry(device.getWindow().getDecorView(), "[Tablet]").performClick();
    LoggedIn.await(() -> LoggedIn.texts(device.getWindow().getDecorView()).contains("[9.99 €]"));
    assertLaidOut(device.getWindow().getDecorView());

    home.navigationService.open(EsimOrderTest.swapOfThePhoneCard());
    EObdaVikSIMActivity swap = AccountScreens.start(EObdaVikSIMActivity.class);
    View order = EsimOrderTest.toTheBasket(swap);
    assertLaidOut(swap.getWindow().getDecorView());
    order.performClick();
    LoggedIn.await(() -> swap.getSupportFragmentManager().findFragmentByTag(EsimOrderConfirmationFragment.TAG) != null);
    assertLaidOut(swap.getWindow().getDecorView());
    LoggedIn.first(swap.getSupportFragmentManager().findFragmentByTag(EsimOrderConfirmationFragment.TAG).getView(), ExtButton.class).performClick();
    OrderActivity orders = AccountScreens.start(OrderActivity.class);
    OrderOverviewViewModel listed = (OrderOverviewViewModel) orders.getViewModel();
    LoggedIn.await(() -> listed.getOpenOrders().getValue() != null && !((List<?>) listed.getOpenOrders().getValue()).isEmpty());
    assertLaidOut(orders.getWindow().getDecorView());
  }
}

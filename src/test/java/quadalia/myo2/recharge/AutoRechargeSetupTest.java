package quadalia.myo2.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static quadalia.myo2.LoggedIn.await;
import static quadalia.myo2.LoggedIn.awaitDialogTexts;
import static quadalia.myo2.LoggedIn.login;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.recharge.TopupConfigRequest;
import stubs.backend.BackendServer;

/**
 * Automatic top-up setup of a prepaid line (its opener, the balance screen's status part, stands on
 * a balance screen whose layout is still empty; the test opens it as that part does): the CMS
 * offers the pack payment alone, which is switched on at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoRechargeSetupTest {

  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = BackendServer.start(0);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  /** Loads the line's top-up options into the app's cache, as the balance screen does before it offers the setup. */
  private static AutoRechargeSetupActivity open(Application app) {
    AtomicBoolean loaded = new AtomicBoolean();
    new TopupConfigRequest(app, false) {
      @Override
      public void onData(RequestResult result) {
        loaded.set(true);
      }

      @Override
      public void onFailure(RequestResult result) {
      }

      @Override
      public void onCancel(RequestResult result) {
      }
    }.Execute(true);
    await(loaded::get);
    return Robolectric.buildActivity(AutoRechargeSetupActivity.class, new Intent(app, AutoRechargeSetupActivity.class)).setup().get();
  }

  private static CompoundButton packSwitch(AutoRechargeSetupActivity screen) {
    return screen.mPackFragment.getView().findViewById(ResourceIds.switch_pack);
  }

  @Test
  public void packPaymentIsSwitchedOn() {
    Application app = login("01709876501", "Prepaid!2024");
    AutoRechargeSetupActivity screen = open(app);
    // the monthly and threshold top-ups are not offered by the CMS
    assertEquals(View.GONE, screen.mMonthFragment.getView().getVisibility());
    assertFalse(packSwitch(screen).isChecked());

    ShadowDialog.reset();
    packSwitch(screen).setChecked(true);
    String shown = awaitDialogTexts();
    assertTrue(shown, shown.contains(app.getString(StringResourceIds.Recharge_Alert_PackSetupSuccessText)));
    // the stand-in keeps the pack payment switched on
    assertTrue(packSwitch(open(app)).isChecked());
  }
}

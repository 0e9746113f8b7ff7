package quadalia.myo2.scratch;

import static quadalia.myo2.LoggedIn.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HEProbeTest {
  private static BackendServer backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    backend = BackendServer.start(0);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  private static void open(Application app, Class<? extends Activity> c) {
    try {
      Activity a = Robolectric.buildActivity(c, new Intent(app, c)).setup().get();
      for (int i = 0; i < 50; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
      System.err.println("PROBE OK " + c.getSimpleName() + ": " + LoggedIn.texts(a.getWindow().getDecorView()));
    } catch (Throwable t) {
      System.err.println("PROBE FAIL " + c.getSimpleName() + ": " + t);
      t.printStackTrace();
    }
  }

  @Test
  public void probe() {
    Application app = login("01709876501", "Prepaid!2024");
    open(app, quadalia.myo2.product.tariffpacks.TariffPacksActivity.class);
    open(app, quadalia.myo2.product.multipack.MultiPackActivity.class);
    open(app, quadalia.myo2.product.pack.postpaid_pack.PackOfferActivity.class);
    open(app, quadalia.myo2.booking.BookingActivity.class);
    open(app, quadalia.myo2.product.tariffpacks.TPTariffChangeActivity.class);
    open(app, quadalia.myo2.product.pack.topup.TopUpActivity.class);
    open(app, quadalia.myo2.product.tariffpacks.EECCPrepaidPostboxActivity.class);
    open(app, quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementActivity.class);
    open(app, quadalia.myo2.recharge.AutoRechargeSetupActivity.class);
    open(app, quadalia.myo2.recharge.SmsRechargeSetupActivity.class);
    open(app, quadalia.myo2.benefitsoffers.BenefitsActivity.class);
    open(app, quadalia.myo2.benefitsoffers.BenefitsWebBridgeActivity.class);
    open(app, quadalia.myo2.priority.PriorityWebBridgeActivity.class);
  }
}

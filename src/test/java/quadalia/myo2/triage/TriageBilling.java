package quadalia.myo2.triage;

import app.navigation.IntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.billing.BillingActivity;

@RunWith(RobolectricTestRunner.class)
public class TriageBilling extends quadalia.myo2.account.AccountScreensPub {
  @Test
  public void t() throws Exception {
    System.setProperty("myo2.backend.log", "true");
    BillingActivity screen = openPub(BillingActivity.class, IntentFactory.openBilling());
    for (int i = 0; i < 60; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(100); }
    System.err.println("TRIAGE invoice=" + screen.invoiceOverview + " account=" + screen.account + " finishing=" + screen.isFinishing());
    System.err.println("TRIAGE texts=" + LoggedIn.texts(screen.getWindow().getDecorView()));
    System.err.println("TRIAGE cbf=" + screen.currentBillsFragment + " view=" + (screen.currentBillsFragment == null ? null : screen.currentBillsFragment.getView()));
  }
}

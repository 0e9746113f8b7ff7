package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contractermination.ContractTerminationActivity;
import stubs.backend.BackendTest;

/** The contract screen's "Kündigung vormerken" row opens the contract termination with its ways to cancel. */
@RunWith(RobolectricTestRunner.class)
public class ContractTerminationRowTest extends BackendTest {

  @Test
  public void terminationRowOpensTheTermination() throws Exception {
    Intent open = CardActivationTest.openFromTheSimPart(StringResourceIds.Cont_SIM_Reserve_Cancellation_Link);
    assertEquals(ContractTerminationActivity.class.getName(), open.getComponent().getClassName());
    ContractTerminationActivity screen = Robolectric.buildActivity(ContractTerminationActivity.class, open).setup().get();
    String texts = LoggedIn.texts(screen.getWindow().getDecorView());
    assertTrue(texts, texts.contains("[Cancel by phone]"));
  }
}

package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryFragment;
import quadalia.myo2.dialog.EmptyStateFragment;
import stubs.backend.Stored;
import subclasses.ExtSwitch;

/**
 * Third-party services refused and empty: barring all services, which the backend refuses (one of
 * the services shown is no longer the line's, so nothing is stored), shows the failure message and
 * leaves the services as they were; a line without third-party payments gets the history's empty
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyRefusalTest extends ContractScreens {

  @Test
  public void aRefusedBarringKeepsTheServicesAndALineWithoutPaymentsGetsTheEmptyHistory() {
    ContractThirdPartyActivity screen = thirdPartyServices();
    String before = serviceRows(screen);
    String enabled = screen.getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Enabled);
    assertTrue(before, before.startsWith("Abo " + enabled + ";"));

    // the line's subscription service is gone at the backend while the screen still shows it
    Stored.dropThirdPartyService(backend, "C-100001", "ABO");
    String stored = Stored.thirdPartyBarring(backend, "C-100001");
    ShadowDialog.reset();
    ((ExtSwitch) screen.findViewById(ResourceIds.disable_all_switch)).setChecked(true);
    String shown = LoggedIn.awaitDialogTexts();
    assertTrue(shown, shown.contains(screen.getString(StringResourceIds.DataProvider_MsgLoadDataFailed)));
    assertEquals("nothing was stored", stored, Stored.thirdPartyBarring(backend, "C-100001"));
    assertEquals("the services show as they were", before, serviceRows(screen));

    // a line without third-party payments
    Stored.clearThirdPartyPayments(backend, "C-100001");
    Intent history = new Intent(RuntimeEnvironment.getApplication(), ThirdPartyHistoryActivity.class);
    ThirdPartyHistoryActivity payments = Robolectric.buildActivity(ThirdPartyHistoryActivity.class, history).setup().get();
    await(() -> payments.getSupportFragmentManager().findFragmentByTag(EmptyStateFragment.TAG) != null);
    assertNull(payments.getSupportFragmentManager().findFragmentByTag(ThirdPartyHistoryFragment.TAG));
    assertFalse(payments.isFinishing());
  }
}

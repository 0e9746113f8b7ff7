package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.ProfileEntryType;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.login.LoginFlow;

/** The customer data screen's contract-names entry opens the list of the customer's contracts. */
@RunWith(RobolectricTestRunner.class)
public class EditContractsTest extends EsimScreens {

  @Test
  public void listShowsTheCustomersContracts() throws Exception {
    LoginFlow.typeAndLogin("anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    LoginFlow.awaitNextActivity();
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    LoggedIn.await(() -> customerData.customer != null);
    customerData.openEntry(ProfileEntryType.EDIT_CONTRACT_ENTRY);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("the entry started nothing", next);
    assertEquals(EditContractsActivity.class.getName(), next.getComponent().getClassName());
    EditContractsActivity screen = Robolectric.buildActivity(EditContractsActivity.class, next).setup().get();
    RecyclerView list = screen.findViewById(ResourceIds.recyclerView);
    String rows = LoggedIn.texts(list);
    assertTrue(rows, rows.contains("[Anna Becker][01761234501]") && rows.contains("[Fahrer Nord][01761234502]"));
  }
}

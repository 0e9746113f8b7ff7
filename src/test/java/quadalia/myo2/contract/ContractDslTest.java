package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;

import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;

/** The contract screen of a DSL line: the DSL title, its tariff summary and the DSL part. */
@RunWith(RobolectricTestRunner.class)
public class ContractDslTest extends EsimScreens {

  @Test
  public void dslLineShowsTheDslContract() throws Exception {
    ContractActivity screen = start("carla.hoffmann@hoffmann-architekten.example", "Festnetz#2024", ContractActivity.class, IntentFactory.openContract()).get();
    assertEquals(screen.getString(StringResourceIds.Cont_DSLContractTitle), screen.getTitle().toString());
    LoggedIn.await(() -> screen.findViewById(ResourceIds.contractDSLFragment).findViewById(ResourceIds.pack_layout).isShown());
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[Business DSL 100]"));
  }
}

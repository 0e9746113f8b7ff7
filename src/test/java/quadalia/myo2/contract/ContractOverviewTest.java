package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;

/** The contract screen opens from the home screen with the title of the current line's kind (postpaid mobile with UDP) and shows the line's content: its tariff summary (tariff and number), its mobile part and its SIM part (PIN/PUK, the call forwarding kept by the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ContractOverviewTest extends EsimScreens {

  @Test
  public void contractOpensWithTheMobileContractTitle() throws Exception {
    ContractActivity screen = open(ContractActivity.class, IntentFactory.openContract());
    assertEquals(screen.getString(StringResourceIds.Cont_MobileContractTitle), screen.getTitle().toString());
    String texts = screen.getString(StringResourceIds.Cont_SIM_Mobile_Link) + "][" + screen.getString(StringResourceIds.Cont_SIM_Call_Settings_Redirect_Busy_Mailbox_Placeholder);
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains(texts));
    assertTrue(LoggedIn.texts(screen.getWindow().getDecorView()).contains("[" + screen.getString(StringResourceIds.Cont_SIM_SyleRo_Link) + "]"));
    assertTrue(screen.findViewById(ResourceIds.contractMobileFragment).findViewById(ResourceIds.data_layout).isShown());
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[Business Unlimited M][0176 1234501]"));
    // opened again in the same process (its SIM part's request builder allows one instance per process)
    ContractActivity again = Robolectric.buildActivity(ContractActivity.class, screen.getIntent()).setup().get();
    LoggedIn.await(() -> LoggedIn.texts(again.getWindow().getDecorView()).contains(texts));
  }
}

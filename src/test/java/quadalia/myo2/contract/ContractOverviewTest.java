package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;

import app.navigation.IntentFactory;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.esim.EsimScreens;

/** The contract screen opens from the home screen with the title of the current line's kind (postpaid mobile with UDP). */
@RunWith(RobolectricTestRunner.class)
public class ContractOverviewTest extends EsimScreens {

  @Test
  public void contractOpensWithTheMobileContractTitle() throws Exception {
    ContractActivity screen = open(ContractActivity.class, IntentFactory.openContract());
    assertEquals(screen.getString(StringResourceIds.Cont_MobileContractTitle), screen.getTitle().toString());
  }
}

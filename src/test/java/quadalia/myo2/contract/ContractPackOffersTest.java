package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.product.pack.PackScreens;
import stubs.backend.BackendTest;

/**
 * The contract screen of a line without packs shows the group of its data offer (the stand-in's displayGroups hold the
 * groups of the line's offers too) with the offers button, which opens the pack offers with that offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractPackOffersTest extends BackendTest {

  /** Logs in as the app does it and opens the contract screen from the home screen's drawer. */
  public static ActivityController<ContractActivity> openContract() throws Exception {
    HomeActivity home = LoggedIn.loginToHome("anna.becker@nordlicht-logistik.example", "Nordlicht#2024", "appConfig");
    LoginFlow.drawerEntry(home, home.getString(StringResourceIds.Cont_MobileNonUdpContractTitle)).performClick();
    return Robolectric.buildActivity(ContractActivity.class, shadowOf(home).getNextStartedActivity()).setup();
  }

  /** As openContract(); gives the screen once it shows the text. */
  public static ActivityController<ContractActivity> openContract(String shows) throws Exception {
    ActivityController<ContractActivity> contract = openContract();
    LoggedIn.await(() -> LoggedIn.entry(contract.get().getWindow().getDecorView(), shows) != null);
    return contract;
  }

  @Test
  public void dataOfferGroupOpensThePackOffers() throws Exception {
    ContractActivity contract = openContract("Weitere Datenoptionen buchen").get();
    View screen = contract.getWindow().getDecorView();
    assertTrue(LoggedIn.texts(screen), LoggedIn.texts(screen).contains("[Datenoptionen][Datenpaket 5 GB]"));
    LoggedIn.entry(screen, "Weitere Datenoptionen buchen").performClick();
    PackOfferActivity offers = Robolectric.buildActivity(PackOfferActivity.class, shadowOf(contract).getNextStartedActivity()).setup().get();
    assertEquals("Datenpaket 5 GB", ((TextView) PackScreens.onlyOffer(offers).findViewById(ResourceIds.product_name)).getText().toString());
  }
}

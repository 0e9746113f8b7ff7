package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.login.LoginFlow;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.product.pack.PackScreens;
import stubs.backend.BackendTest;

/**
 * The contract screen of a line without packs shows the group of its data offer (the stand-in's displayGroups hold the
 * groups of the line's offers too) with the offers button, which opens the pack offers with that offer; once booked
 * there, the screen shows it among the booked options.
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
    ActivityController<ContractActivity> controller = openContract("Weitere Datenoptionen buchen");
    ContractActivity contract = controller.get();
    View screen = contract.getWindow().getDecorView();
    assertTrue(LoggedIn.texts(screen), LoggedIn.texts(screen).contains("[Datenoptionen][Datenpaket 5 GB]"));
    LoggedIn.entry(screen, "Weitere Datenoptionen buchen").performClick();
    controller.pause();
    PackOfferActivity offers = Robolectric.buildActivity(PackOfferActivity.class, shadowOf(contract).getNextStartedActivity()).setup().get();
    View row = PackScreens.onlyOffer(offers);
    assertEquals("Datenpaket 5 GB", ((TextView) row.findViewById(ResourceIds.product_name)).getText().toString());

    // booked and confirmed, back on the contract screen the pack shows among the booked options
    row.findViewById(ResourceIds.pack_book_button).performClick();
    PackScreens.book(Robolectric.buildActivity(BookPackActivity.class, shadowOf(offers).getNextStartedActivity()).setup().get());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    controller.resume();
    LoggedIn.await(() -> LoggedIn.texts(screen).contains("[Datenoptionen][Aktiv][][Details][][Datenpaket 5 GB]"));
  }
}

/*
 * Logs in with a DSL customer's credentials through EsimScreens.start and opens the contract
 * screen from IntentFactory's contract intent. It then follows the DSL part's pack card into the
 * pack offers for that card's group. The parts fill only after the app's requests answer, so each
 * check first waits through LoggedIn.await, which runs the main looper until the condition holds.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.esim.EsimScreens;

/** The contract screen of a DSL line: the DSL title, its tariff summary and the DSL part with its booked pack and bookable options link. */
@RunWith(RobolectricTestRunner.class)
public class ContractDslTest extends EsimScreens {

  @Test
  public void dslLineShowsTheDslContract() throws Exception {
    ContractActivity screen = start("carla.hoffmann@hoffmann-architekten.example", "Festnetz#2024", ContractActivity.class, IntentFactory.openContract()).get();
    assertEquals(screen.getString(StringResourceIds.Cont_DSLContractTitle), screen.getTitle().toString());
    // The pack layout inside the DSL fragment must be shown before its children are read below.
    LoggedIn.await(() -> screen.findViewById(ResourceIds.contractDSLFragment).findViewById(ResourceIds.pack_layout).isShown());
    LoggedIn.await(() -> LoggedIn.texts(screen.getWindow().getDecorView()).contains("[Business DSL 100]"));
    // the DSL line's booked pack in its group's card, with the link to the group's bookable options
    ViewGroup packs = screen.findViewById(ResourceIds.contractDSLFragment).findViewById(ResourceIds.pack_layout);
    // Exactly one child, the one group card; getChildAt(0) below relies on it.
    LoggedIn.await(() -> packs.getChildCount() == 1);
    String card = LoggedIn.texts(packs);
    assertTrue(card, card.contains("[Weitere Optionen]") && card.contains("[Festnetz-Flat International]"));
    // The link text is the resource's format filled with the group's frontend name, the same name
    // that the offers intent carries below.
    assertTrue(card, card.contains("[" + String.format(screen.getString(StringResourceIds.Packs_Bookable_Link), "Telefonie-Optionen") + "]"));
    packs.getChildAt(0).findViewById(ResourceIds.offer_button).performClick();
    Intent offers = shadowOf(screen).getNextStartedActivity();
    assertEquals(PackOfferActivity.class.getName(), offers.getComponent().getClassName());
    // The group travels as a serialized DisplayGroup under EXTRA_DISPLAYGROUP; its frontend name
    // ties the offers screen to the card that was tapped.
    assertEquals("Telefonie-Optionen", ((DisplayGroup) offers.getSerializableExtra("EXTRA_DISPLAYGROUP")).getFrontendName());
    PackOfferActivity offerScreen = Robolectric.buildActivity(PackOfferActivity.class, offers).setup().get();
    // The offers screen loads the group's offers itself, so it waits until one of them appears.
    LoggedIn.await(() -> LoggedIn.texts(offerScreen.getWindow().getDecorView()).contains("[Festnetz-Flat Mobilfunk]"));
  }
}

/*
 * Walks from the device list to the usage detail, the SIM detail screen, the proof entry and the
 * cancellation screen. Each hop clicks a view, then awaitStarted takes the next started intent and
 * checks its target class, and the test builds that activity from the intent. Picks by index, such
 * as the first link or the third action, rely on the depth-first order in which all collects
 * visible views, so a layout change can shift them.
 */
package quadalia.myo2.udp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.proof.ProofOptionType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import quadalia.myo2.contract.proofs.ProofEntryActivity;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.cancellation.SimCardCancellationActivity;
import quadalia.myo2.udp.detail.SimCardDetailActivity;
import quadalia.myo2.udp.list.UdpActivity;
import quadalia.myo2.udp.usage.SimCardUsageDetailActivity;
import stubs.backend.BackendTest;
import velsalix.ExtStackableTextLink;
import velsalix.ExtTextLink;

/**
 * A SIM card picked in the device list opens its usage detail, whose SIM details link opens the
 * SIM detail screen: its header shows that card, its parts for all SIM cards and all multicards
 * show beside the card's own actions, which act on the card that the stand-in listed.
 */
@RunWith(RobolectricTestRunner.class)
public class SimCardDetailTest extends BackendTest {

  @Test
  public void cardPickedInTheListOpensItsDetail() throws Exception {
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    UdpActivity list = Robolectric.buildActivity(UdpActivity.class).setup().get();
    Fragment devices = list.getSupportFragmentManager().findFragmentById(R.id.udp_device_list_fragment);
    LoggedIn.await(() -> LoggedIn.texts(devices.getView()).contains("[Tablet]"));
    View row = LoggedIn.withText(devices.getView(), "Tablet");
    // Climbs from the label's text view to the nearest ancestor with a click listener, which is
    // the row that must get the tap.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    // Empties the started-activity queue; otherwise awaitStarted would take this earlier intent
    // and fail its class check.
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // the home screen that the login started
    }
    row.performClick();

    Intent usage = awaitStarted(SimCardUsageDetailActivity.class);
    SimCardUsageDetailActivity usageScreen = Robolectric.buildActivity(SimCardUsageDetailActivity.class, usage).setup().get();
    // The first visible text link in depth-first order is taken to be the SIM details link.
    all(usageScreen.getWindow().getDecorView(), ExtTextLink.class).get(0).performClick();

    Intent detail = awaitStarted(SimCardDetailActivity.class);
    SimCardDetailActivity detailScreen = Robolectric.buildActivity(SimCardDetailActivity.class, detail).setup().get();
    // the header shows the picked card as the stand-in lists it
    View header = detailScreen.findViewById(R.id.udp_sim_detail_header_fragment);
    LoggedIn.await(() -> LoggedIn.texts(header).contains("[8949226000100001029]"));
    // startsWith checks the order: label, then the type name, then the number in parentheses with
    // a leading space.
    assertTrue(LoggedIn.texts(header), LoggedIn.texts(header).startsWith("[Tablet][" + detailScreen.getString(R.string.simcard_type_multi_card) + "][ (01761234511)]"));
    assertTrue(LoggedIn.texts(header), LoggedIn.texts(header).contains("[15.06.2023]"));
    // a multicard line shows the multicard part; the all-SIM-cards part offers the young people's
    // proof only (the customer is no SOHO/SME one)
    View multicards = detailScreen.findViewById(R.id.udp_sim_detail_all_multicards_fragment);
    LoggedIn.await(() -> LoggedIn.texts(multicards).contains("[" + detailScreen.getString(R.string.multicard_settings_entry_label) + "]"));
    View allCards = detailScreen.findViewById(R.id.udp_sim_detail_all_sim_cards_fragment);
    // Waits for exactly one visible link, because links appear as the data loads; that single link
    // is the young people's proof.
    LoggedIn.await(() -> all(allCards, ExtStackableTextLink.class).size() == 1);
    all(allCards, ExtStackableTextLink.class).get(0).performClick();
    assertEquals(ProofOptionType.YOUNG_PEOPLE, awaitStarted(ProofEntryActivity.class).getSerializableExtra("PROOF_TYPE_EXTRA"));

    View selected = detailScreen.findViewById(R.id.udp_sim_detail_selected_card_fragment);
    List<ExtStackableTextLink> actions = new ArrayList<>();
    // The list is cleared on each poll so that results from earlier polls don't pile up; the wait
    // ends when exactly three actions are visible.
    LoggedIn.await(() -> {
      actions.clear();
      actions.addAll(all(selected, ExtStackableTextLink.class));
      return actions.size() == 3;
    });
    // PIN/PUK, replacement order and removal (activation only shows for a shipped card)
    assertEquals(detailScreen.getString(R.string.udp_detail_show_pin_puk), actions.get(0).getText().toString());
    // Index 1, the replacement order, is counted but its text is not checked.
    assertEquals(detailScreen.getString(R.string.udp_detail_remove_device), actions.get(2).getText().toString());
    // each part's header and links carry their texts
    assertTrue(LoggedIn.texts(selected).startsWith("[" + detailScreen.getString(R.string.udp_detail_selected_card_only) + "]"));
    assertTrue(LoggedIn.texts(multicards), LoggedIn.texts(multicards).contains("[" + detailScreen.getString(R.string.udp_sim_details_call_and_mailbox_settings) + "]"));
    // Compares the whole text, so the part shows its heading and this one link and nothing else.
    assertEquals("[" + detailScreen.getString(R.string.udp_sim_details_all_sim_cards) + "][" + detailScreen.getString(R.string.Cont_SIM_Proof_Young_Link) + "]", LoggedIn.texts(allCards));
    actions.get(2).performClick();

    Intent cancel = awaitStarted(SimCardCancellationActivity.class);
    SimCardCancellationActivity cancelScreen = Robolectric.buildActivity(SimCardCancellationActivity.class, cancel).setup().get();
    View page = cancelScreen.getWindow().getDecorView();
    LoggedIn.await(() -> LoggedIn.texts(page).contains("[8949226000100001029]"));
    // The cancellation screen shows the same number, so the removal action acts on the picked
    // card.
    assertTrue(LoggedIn.texts(page), LoggedIn.texts(page).contains("[01761234511]"));
  }

  /**
   * Polls until the application's queue yields an intent; the one-element array lets the lambda
   * hand that intent out. It takes only the next start, so any unconsumed earlier start fails the
   * class check.
   */
  private static Intent awaitStarted(Class<?> screen) {
    Intent[] next = new Intent[1];
    LoggedIn.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(screen.getName(), next[0].getComponent().getClassName());
    return next[0];
  }

  /**
   * Collects matches in depth-first preorder, the view itself first. Visibility is checked on each
   * view alone: a visible link inside a GONE parent is still collected.
   */
  private static <T extends View> List<T> all(View view, Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
      found.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found.addAll(all(((ViewGroup) view).getChildAt(i), type));
      }
    }
    return found;
  }
}

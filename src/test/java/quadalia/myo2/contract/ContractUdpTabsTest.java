package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.esim.EsimScreens;
import subclasses.ExtButton;
import subclasses.ExtSegmentedGroup;

/**
 * The contract screen's mobile part of a line with further devices' cards (udpSimCards): its filter
 * tabs show and its roaming group is a selection item; the roaming tab and the item's roaming button
 * show the roaming group alone, the data card tab no group, the all tab both again.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractUdpTabsTest extends EsimScreens {

  @Test
  public void udpLineShowsTheRoamingSelectionAndFiltersByTab() throws Exception {
    ContractActivity screen = start("01761234601", "Reise#2024", ContractActivity.class, IntentFactory.openContract()).get();
    View mobile = screen.findViewById(ResourceIds.contractMobileFragment);
    ViewGroup packs = mobile.findViewById(ResourceIds.pack_layout);
    ExtSegmentedGroup tabs = LoggedIn.first(mobile, ExtSegmentedGroup.class);
    LoggedIn.await(() -> tabs.isShown() && packs.getChildCount() == 2 && packs.getChildAt(1).findViewById(ResourceIds.packs_items_layout) == null);
    // the data group as a pack card, the roaming group as the selection item (its header, no packs)
    assertTrue(LoggedIn.texts(packs.getChildAt(0)).contains("[Business Datenpaket 20 GB]"));
    String selection = LoggedIn.texts(packs.getChildAt(1));
    assertTrue(selection, selection.contains("Weitere Optionen") && !selection.contains("Weltzone 2"));

    // the tabs in the layout's order: all, roaming, data card
    tabs.getChildAt(1).performClick();
    LoggedIn.await(() -> packs.getChildCount() == 1 && LoggedIn.texts(packs).contains("[Weltzone 2 Datenpaket 1 GB]"));
    assertFalse(LoggedIn.texts(packs).contains("Business Datenpaket 20 GB"));

    tabs.getChildAt(2).performClick();
    LoggedIn.await(() -> packs.getChildCount() == 0);

    tabs.getChildAt(0).performClick();
    LoggedIn.await(() -> packs.getChildCount() == 2 && packs.getChildAt(1).findViewById(ResourceIds.packs_items_layout) == null);

    // the selection item's roaming button checks the roaming tab (once its queued rebind has bound it)
    ShadowLooper.idleMainLooper();
    LoggedIn.first(packs.getChildAt(1), ExtButton.class).performClick();
    LoggedIn.await(() -> packs.getChildCount() == 1 && LoggedIn.texts(packs).contains("[Weltzone 2 Datenpaket 1 GB]"));
    assertEquals(tabs.getChildAt(1).getId(), tabs.getCheckedRadioButtonId());
  }
}

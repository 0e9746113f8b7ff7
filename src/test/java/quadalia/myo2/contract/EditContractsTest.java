/*
 * Logs in, opens the customer data screen and follows its contract-names entry to the contract
 * list; openList builds that screen and returns its list. EditContractNameChecksTest also uses
 * openList and editPageOfTheSecond. The test renames the second contract, confirms the success
 * dialog and waits for the list fragment to return. It then invalidates the cached subscriptions
 * and calls openList again, so that the new name has to come from the backend.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.prefs.ResponseCache;
import app.profile.ProfileEntryType;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.editContract.EditContractsActivity;
import quadalia.myo2.contract.editContract.edit.EditContractFragment;
import quadalia.myo2.contract.editContract.list.ContractListFragment;
import quadalia.myo2.customer.CustomerDataMainActivity;
import quadalia.myo2.esim.EsimScreens;
import quadalia.myo2.home.HomeActivity;
import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * The customer data screen's contract-names entry opens the list of the customer's contracts; a
 * tapped contract gets a new name, which the backend keeps and the list shows once it loads them again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditContractsTest extends EsimScreens {

  /**
   * Each call logs in anew and builds a fresh contracts screen, so one test can call it twice.
   */
  static RecyclerView openList() throws Exception {
    // A dialog or started screen left from before would end awaitNextActivity before this login's subscriptions load.
    ShadowDialog.reset();
    // Clears the queued started intents, so that getNextStartedActivity below gives the one the
    // entry starts and not one left by the login or an earlier call.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    LoggedIn.loginOnScreen(HomeActivity.class, "anna.becker@nordlicht-logistik.example", "Nordlicht#2024");
    CustomerDataMainActivity customerData = Robolectric.buildActivity(CustomerDataMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomerDataMainActivity.class)).setup().get();
    // The entry is opened only once the screen's customer field has been set.
    LoggedIn.await(() -> customerData.customer != null);
    customerData.openEntry(ProfileEntryType.EDIT_CONTRACT_ENTRY);
    // Started activities are only recorded here, not launched, so the intent is taken and built by
    // hand below.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("the entry started nothing", next);
    assertEquals(EditContractsActivity.class.getName(), next.getComponent().getClassName());
    EditContractsActivity screen = Robolectric.buildActivity(EditContractsActivity.class, next).setup().get();
    // The returned list belongs to the screen built just above.
    return screen.findViewById(ResourceIds.recyclerView);
  }

  /** Taps the list's second contract and gives its edit page, once the page shows the contract's name. */
  static View editPageOfTheSecond(RecyclerView list) {
    ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
    // The list's context is the activity that hosts it, so the cast gives the edit screen.
    EditContractsActivity screen = (EditContractsActivity) list.getContext();
    // The edit fragment is looked up under its class name as the tag; the page is read only once
    // that fragment exists.
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentByTag(EditContractFragment.class.getName()) != null);
    View page = screen.getSupportFragmentManager().findFragmentByTag(EditContractFragment.class.getName()).getView();
    // "Fahrer Nord" is the second contract's current name, so this waits until the page has bound
    // that contract.
    LoggedIn.await(() -> "Fahrer Nord".equals(LoggedIn.first(page, FloatLabelInput.class).getText()));
    return page;
  }

  @Test
  public void listShowsTheContractsAndATappedOneIsRenamed() throws Exception {
    RecyclerView list = openList();
    String rows = LoggedIn.texts(list);
    // Both the owner's line and the second line must be listed, each row with its name followed by
    // its number.
    assertTrue(rows, rows.contains("[Anna Becker][01761234501]") && rows.contains("[Fahrer Nord][01761234502]"));

    EditContractsActivity screen = (EditContractsActivity) list.getContext();
    View page = editPageOfTheSecond(list);
    FloatLabelInput name = LoggedIn.first(page, FloatLabelInput.class);
    ExtButton save = LoggedIn.first(page, ExtButton.class);
    name.setText("Lager Süd");
    // The save button turns on only once the new name passes the checks, so the click waits for
    // it.
    LoggedIn.await(save::isEnabled);
    // Resets the dialogs, so the awaited dialog is the one that saving shows.
    ShadowDialog.reset();
    save.performClick();
    String dialog = LoggedIn.awaitDialogTexts();
    assertTrue(dialog, dialog.contains(screen.getString(StringResourceIds.fmc_edit_contract_hint_msg_success)));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // After the positive button, the container must hold the list fragment again before the list
    // is reopened.
    LoggedIn.await(() -> screen.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container) instanceof ContractListFragment);
    // Without this, the second openList could show the cached subscriptions with the old name.
    ResponseCache.getInstance(RuntimeEnvironment.getApplication()).invalidateSubscriptions(); // as when its fresh time has run out
    // The second openList logs in again and loads the subscriptions from the backend.
    rows = LoggedIn.texts(openList());
    assertTrue(rows, rows.contains("[Lager Süd][01761234502]"));
  }
}

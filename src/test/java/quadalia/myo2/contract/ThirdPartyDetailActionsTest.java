/*
 * Checks the detail of a third-party payment, reached by logging in, opening the payment history
 * and tapping its first entry. Once the detail fragment is resumed and its binding filled, the
 * optional provider section is checked. The mail, phone and web rows are then each tapped, and an
 * entry of their popup menu is chosen through tapRowThenMenu. Each chosen action is verified
 * either through the activities Robolectric records as started, read one at a time after the queue
 * is cleared, or through the system clipboard.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.databinding.ThirdPartyContractBinding;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyDetailFragment;
import quadalia.myo2.contract.thirdParty.ThirdPartyHistoryActivity;
import stubs.backend.BackendTest;

/** A third-party payment's detail: its mail, phone and web rows' menus hand Android the mail, dial and browser intents or copy the row's text; the optional provider's section. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyDetailActionsTest extends BackendTest {

  /** Taps the row, then the entry of the popup menu it opens; gives the menu's entries. */
  private static String tapRowThenMenu(View row, int position) {
    row.performClick();
    // Robolectric records the application's latest popup window; waiting until it exists and is
    // showing means the row's menu is open.
    LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
        && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // The popup's content may be the ListView itself or a container holding it as its first child,
    // and both layouts are handled.
    ListView menu = popup.getContentView() instanceof ListView ? (ListView) popup.getContentView()
        : (ListView) ((ViewGroup) popup.getContentView()).getChildAt(0);
    // Joins the first two entries with a bar, the form in which the test builds its expected menu
    // labels.
    String entries = menu.getAdapter().getItem(0) + "|" + menu.getAdapter().getItem(1);
    menu.performItemClick(null, position, position);
    // Waiting for the dismissal keeps the next call from picking up this popup, which would
    // otherwise still be the latest one showing.
    LoggedIn.await(() -> !popup.isShowing());
    return entries;
  }

  @Test
  public void theRowsMenusWriteCallOpenOrCopyAndTheOptionalProviderShows() {
    Application app = LoggedIn.login("01761234502", "Fahrer#2024");
    // Makes the device report telephony before the phone row's dial action is tried.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    ThirdPartyHistoryActivity payments = Robolectric.buildActivity(ThirdPartyHistoryActivity.class,
        new Intent(app, ThirdPartyHistoryActivity.class)).setup().get();
    LoggedIn.await(() -> payments.findViewById(ResourceIds.third_party_viewer_select_list) != null
        && ((ViewGroup) payments.findViewById(ResourceIds.third_party_viewer_select_list)).getChildCount() > 0);
    ((ViewGroup) payments.findViewById(ResourceIds.third_party_viewer_select_list)).getChildAt(0)
        .findViewById(ResourceIds.history_item).performClick();
    // The detail fragment must be resumed before its binding field is read below.
    LoggedIn.await(() -> payments.getSupportFragmentManager().findFragmentByTag(ContractThirdPartyDetailFragment.TAG) != null
        && payments.getSupportFragmentManager().findFragmentByTag(ContractThirdPartyDetailFragment.TAG).isResumed());
    ThirdPartyContractBinding detail =
        ((ContractThirdPartyDetailFragment) payments.getSupportFragmentManager().findFragmentByTag(ContractThirdPartyDetailFragment.TAG)).binding;
    // Waits until labelTwo holds the provider's name before any row is read.
    LoggedIn.await(() -> "Lesezeit AG".contentEquals(detail.labelTwo.getText()));

    // the optional provider's section
    assertEquals(View.VISIBLE, detail.rowSeven.getVisibility());
    assertEquals("Lesezeit Vertrieb GmbH|Marktplatz 3\n04109 Leipzig", detail.textTwo.getText() + "|" + detail.titleOne.getText());

    // mail row: write an e-mail to the provider
    shadowOf(app).clearNextStartedActivities();
    assertEquals(payments.getString(StringResourceIds.Cont_Third_Party_Detail_Mail) + "|" + payments.getString(StringResourceIds.Cont_Third_Party_Detail_Copy),
        tapRowThenMenu(detail.rowFour, 0));
    // The mail action starts a chooser that wraps the actual send intent in its EXTRA_INTENT
    // extra.
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND + " message/rfc822", mail.getAction() + " " + mail.getType());
    // The recipient arrives as a one-element array under EXTRA_EMAIL.
    assertArrayEquals(new String[] {"hilfe@lesezeit.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

    // mail row: copy the address
    tapRowThenMenu(detail.rowFour, 1);
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    // The copy entry puts the row's text as the first item of the primary clip.
    assertEquals("hilfe@lesezeit.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    // phone row: the dialer with the number
    assertEquals(payments.getString(StringResourceIds.Cont_Third_Party_Detail_Call) + "|" + payments.getString(StringResourceIds.Cont_Third_Party_Detail_Copy),
        tapRowThenMenu(detail.rowFive, 0));
    Intent dial = shadowOf(app).getNextStartedActivity();
    // The shown number keeps its slash while the dial URI drops it: "030/5550456" becomes
    // "tel:0305550456".
    assertEquals("030/5550456|" + Intent.ACTION_DIAL + " tel:0305550456", detail.textFive.getText() + "|" + dial.getAction() + " " + dial.getData());

    // web row: the browser on the website, its scheme added
    assertEquals(payments.getString(StringResourceIds.Cont_Third_Party_Detail_Web) + "|" + payments.getString(StringResourceIds.Cont_Third_Party_Detail_Copy),
        tapRowThenMenu(detail.rowEight, 0));
    Intent web = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW + " https://lesezeit.example", web.getAction() + " " + web.getData());
    tapRowThenMenu(detail.rowEight, 1);
    // Copying takes the text as shown, without the added scheme.
    assertEquals("lesezeit.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }
}

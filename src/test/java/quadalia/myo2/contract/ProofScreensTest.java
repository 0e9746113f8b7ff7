/*
 * Walks the proof screens, with setup taken from ContractScreens. The young-people entry lists its
 * age classes, and a tapped class starts proof selection with the class id. A tapped proof starts
 * the photo entry with that id carried on. The name change screen keeps its next button disabled
 * until a name differs. Each step takes the intent recorded by a click and builds the next
 * activity from it by hand, so the extras are checked exactly as passed between screens.
 */
package quadalia.myo2.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import quadalia.myo2.contract.proofs.ProofChangeNameEntryActivity;
import quadalia.myo2.contract.proofs.ProofEntryActivity;
import quadalia.myo2.contract.proofs.ProofPhotoEntryActivity;
import quadalia.myo2.contract.proofs.ProofSelectActivity;

/** Proofs: the young-people age classes from the store and their proofs; a name change needs a changed name. */
@RunWith(RobolectricTestRunner.class)
public class ProofScreensTest extends ContractScreens {

  /** The texts of the rows in a proof screen's option list. */
  private static String optionRows(View screen) {
    // Finds the list by id under the given view, so any view whose subtree holds option_elements
    // works.
    ViewGroup rows = screen.findViewById(ResourceIds.option_elements);
    StringBuilder texts = new StringBuilder();
    // Appends each row's title followed by ';' and skips rows without an item_title. Three rows
    // give "A;B;C;", and an empty list gives "", which the awaits poll on.
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView title = rows.getChildAt(i).findViewById(ResourceIds.item_title);
      if (title != null) texts.append(title.getText()).append(';');
    }
    return texts.toString();
  }

  /**
   * Returns the first row whose title equals the text exactly. contentEquals is used because
   * getText returns a CharSequence.
   */
  private static View optionRow(View screen, String text) {
    ViewGroup rows = screen.findViewById(ResourceIds.option_elements);
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView title = rows.getChildAt(i).findViewById(ResourceIds.item_title);
      if (title != null && text.contentEquals(title.getText())) return rows.getChildAt(i);
    }
    // A missing row fails with the searched text rather than a later null pointer.
    throw new AssertionError("no row " + text);
  }

  @Test
  public void youngPeopleProofListsTheAgeClassesAndTheirProofsAndANameChangeNeedsAChangedName() throws Exception {
    // The proof type extra picks the young-people variant, whose youngFragment is read below.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProofEntryActivity.class)
        .putExtra("PROOF_TYPE_EXTRA", app.proof.ProofOptionType.YOUNG_PEOPLE);
    ProofEntryActivity entry = Robolectric.buildActivity(ProofEntryActivity.class, intent).setup().get();
    View young = entry.youngFragment.getView();
    // The age classes arrive asynchronously, so the test waits for at least one titled row before
    // asserting the whole list and its order.
    await(() -> !optionRows(young).isEmpty());
    assertEquals("Schüler/in;Student/in;Auszubildende/r;", optionRows(young));

    optionRow(young, "Student/in").performClick();
    Intent select = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ProofSelectActivity.class.getName(), select.getComponent().getClassName());
    assertEquals("STUDENT", select.getStringExtra("VerificationAgeClassId"));

    ProofSelectActivity proofs = Robolectric.buildActivity(ProofSelectActivity.class, select).setup().get();
    // The root view lets optionRows search the whole window of the selection screen.
    View root = proofs.findViewById(ResourceIds.option_elements).getRootView();
    await(() -> !optionRows(root).isEmpty());
    assertEquals("Immatrikulationsbescheinigung;", optionRows(root));
    optionRow(root, "Immatrikulationsbescheinigung").performClick();
    Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ProofPhotoEntryActivity.class.getName(), photo.getComponent().getClassName());
    assertEquals("STUDENT", photo.getStringExtra("VerificationAgeClassId"));

    // Built without extras, so the prefilled names cannot come from the intent.
    Intent nameChange = new Intent(RuntimeEnvironment.getApplication(), ProofChangeNameEntryActivity.class);
    ProofChangeNameEntryActivity screen = Robolectric.buildActivity(ProofChangeNameEntryActivity.class, nameChange).setup().get();
    await(() -> "Anna".equals(screen.forenameInput.getText()));
    assertEquals("Becker", screen.nameInput.getText());
    View next = screen.findViewById(ResourceIds.entryBtn);
    // While both fields hold the current name, the button stays disabled.
    assertFalse("the customer's own name is no change", next.isEnabled());

    // Changing only the last name is enough to enable it; the first name goes on unchanged in the
    // Firstname extra.
    screen.nameInput.setText("Becker-Hansen");
    assertTrue(next.isEnabled());
    next.performClick();
    Intent namePhoto = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ProofPhotoEntryActivity.class.getName(), namePhoto.getComponent().getClassName());
    assertEquals("Anna", namePhoto.getStringExtra("Firstname"));
    assertEquals("Becker-Hansen", namePhoto.getStringExtra("Lastname"));
  }
}

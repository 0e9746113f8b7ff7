package quadalia.myo2.multicard.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.resources.ResourceIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quadalia.myo2.LoggedIn;
import stubs.backend.BackendTest;

/**
 * The name field's checks on the multicard rename screen: a character outside the CMS name pattern (letters, digits,
 * spaces) is not taken and shows the CMS hint; a blank name keeps the save button disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeSimNameCheckTest extends BackendTest {

  private static final String CHARACTER_HINT = "Bitte verwenden Sie nur Buchstaben, Ziffern und Leerzeichen.";

  @Test
  public void badCharactersAndBlankNamesAreNotTaken() throws Exception {
    View root = ChangeSimNameTest.renameScreen().getWindow().getDecorView();
    EditText name = ChangeSimNameTest.nameField(root, ChangeSimNameTest.TABLET);
    View save = root.findViewById(ResourceIds.save_button);

    name.setText("Lager 2");
    LoggedIn.await(save::isEnabled);
    assertEquals("Lager 2", name.getText().toString());
    assertFalse(LoggedIn.texts(root), LoggedIn.texts(root).contains(CHARACTER_HINT));

    // a typed character that the pattern refuses
    name.getText().append("#");
    assertEquals("Lager 2", name.getText().toString());
    assertTrue(LoggedIn.texts(root), LoggedIn.texts(root).contains(CHARACTER_HINT));

    name.setText("  ");
    assertFalse(save.isEnabled());
  }
}

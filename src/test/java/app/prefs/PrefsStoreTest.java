/*
 * Writes values through a PrefsStore and reads the same shared-preferences file directly, so each
 * test checks both the raw stored form and what the store gives back. A secret field must not show
 * its plain text in the file, while a plain field is stored exactly as given.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings store that the login data rests on: what it writes to the file and what it reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsStoreTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The store and the file below use the same name, "TestValues", so the raw reads see what the
   * store wrote.
   */
  private final PrefsStore store = new PrefsStore(context, "TestValues", false) {};
  private final SharedPreferences file = context.getSharedPreferences("TestValues", Context.MODE_PRIVATE);

  @Test
  public void secretsAreEncryptedInTheFileAndReadBack() {
    store.putValue(FieldDefinitions.PERSISTENT_PASSWORD, "Geheim#2024");
    String raw = file.getString(FieldDefinitions.PERSISTENT_PASSWORD.getName(), null);
    assertTrue(raw, raw.startsWith("ENC3:"));
    assertFalse(raw.contains("Geheim#2024"));
    assertEquals("Geheim#2024", store.getValue(FieldDefinitions.PERSISTENT_PASSWORD));

    StringBuilder longValue = new StringBuilder();
    // Builds a 260-character value (10 × 8 characters for cookie0 to cookie9, plus 20 × 9 for
    // cookie10 to cookie29), which must be stored under the ENC3C: prefix and still read back
    // whole.
    for (int i = 0; i < 30; i++) longValue.append("cookie").append(i).append(';');
    store.putValue(FieldDefinitions.COOKIES, longValue.toString());
    assertTrue(file.getString(FieldDefinitions.COOKIES.getName(), "").startsWith("ENC3C:"));
    assertEquals(longValue.toString(), store.getValue(FieldDefinitions.COOKIES));
  }

  @Test
  public void plainFieldsStayPlainAndNullRemoves() {
    store.putValue(FieldDefinitions.fieldSv, "12900");
    assertEquals("12900", file.getString(FieldDefinitions.fieldSv.getName(), null));
    assertTrue(store.containsValue(FieldDefinitions.fieldSv));
    // Putting null removes the key rather than storing an empty value: containsValue turns false
    // and getValue gives null.
    store.putValue(FieldDefinitions.fieldSv, null);
    assertFalse(store.containsValue(FieldDefinitions.fieldSv));
    assertNull(store.getValue(FieldDefinitions.fieldSv));
  }
}

/*
 * Registers a content provider under the contacts authority and grants READ_CONTACTS, then opens
 * the app-to-SMS screen and checks the recipients field's adapter. The provider gives every query
 * the same single mobile number. The test reads the adapter's count and renders its first row.
 * Each piece of text in that row is compared in the bracketed form that LoggedIn.texts produces.
 */
package quadalia.myo2.app2sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.R;
import stubs.backend.BackendTest;

/**
 * App-to-SMS with access to the contacts: the recipients field completes from the device's phone
 * numbers, each suggestion showing first and last name, the number's type and the number.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSmsContactsTest extends BackendTest {

  /** The device's contacts: one phone number. */
  public static class Contacts extends ContentProvider {
    /**
     * Returning true marks the provider as loaded. Robolectric.setupContentProvider can then
     * register it.
     */
    @Override
    public boolean onCreate() {
      return true;
    }

    /**
     * The uri, projection, selection and sort order are ignored, so every query gets the same
     * one-row cursor. The columns are named with the Phone constants so that a reader can find
     * them by name.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {Phone._ID, Phone.NUMBER, Phone.LABEL, Phone.DISPLAY_NAME, Phone.TYPE});
      // LABEL is null and TYPE is TYPE_MOBILE, so the type text the test expects comes from the
      // standard label resource.
      cursor.addRow(new Object[] {1L, "01765551234", null, "Lena Koch", Phone.TYPE_MOBILE});
      return cursor;
    }

    /**
     * The test only reads, so the write and type methods return null or zero.
     */
    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void recipientsCompleteFromTheContacts() throws Exception {
    // The provider and the permission grant are both set up before the screen opens.
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    AppSmsActivity screen = AppSmsTest.open();

    MultiAutoCompleteTextView recipients = screen.findViewById(R.id.appsms_edittext_destinations);
    ListAdapter contacts = recipients.getAdapter();
    // One row in the cursor gives one suggestion.
    assertEquals(1, contacts.getCount());
    String type = screen.getString(Phone.getTypeLabelResource(Phone.TYPE_MOBILE));
    // The row holds "01765551234" but the suggestion must show "0176 5551234", which is grouped
    // after the four-digit prefix. The single display name must appear as two texts, first name
    // and last name.
    assertEquals("[Lena][Koch][" + type + "][0176 5551234]", LoggedIn.texts(contacts.getView(0, null, (ViewGroup) recipients.getParent())));
  }
}

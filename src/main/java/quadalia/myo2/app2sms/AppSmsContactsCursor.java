/*
 * Runs a contacts query for phone rows, reading five columns of each, in ascending name order.
 */
package quadalia.myo2.app2sms;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * The phone numbers of all contacts, by name, with the columns that AppSmsAutoCompleteListAdapter
 * reads.
 */
public class AppSmsContactsCursor {

    /**
     * Only these five columns are fetched; a column left out here cannot be read from the cursor.
     */
    private static final String[] PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.LABEL, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.TYPE};

    private final Context context;

    public AppSmsContactsCursor(Context context) {
        this.context = context;
    }

    public Cursor getContactsCursor() {
        // A null selection returns every phone row; the caller owns the returned cursor and must
        // close it, and the resolver may return null.
        return context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
    }
}

/*
 * Backs a contact auto-complete field: for each typed constraint it queries the phone-number rows
 * of the contacts provider and shows each match as first name, second name, number type label and
 * a grouped number. It also turns a chosen row into the text placed in the field.
 * runQueryOnBackgroundThread builds the cursor, newView and bindView share one ViewHolder per row
 * through the view tag, and convertToString reads the same projected columns back.
 */
package quadalia.myo2.app2sms.listhelper;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app2sms.AppSmsUtils;

public class AppSmsAutoCompleteListAdapter extends CursorAdapter implements Filterable {

    /**
     * The content resolver is taken once here and reused by every filter query.
     */
    public AppSmsAutoCompleteListAdapter(Context pageContext, Cursor cursor) {
        super(pageContext, cursor);
        contentResolver = pageContext.getContentResolver();
    }

    public static String[] getPeopleProjection2() {
        return PEOPLE_PROJECTION2;
    }

    @Override
    public void bindView(View view, Context ctx, Cursor cursor) {
        // The holder was stored as the tag in newView, so this cast holds for every view this
        // adapter creates.
        AppSmsAutoCompleteListAdapter.ViewHolder holder = (AppSmsAutoCompleteListAdapter.ViewHolder) view.getTag();
        String number;
        String name;
        String temp;
        int index = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Contactables.TYPE);
        int type = cursor.getInt(index);
        // The stored type code is turned into its localized label string.
        holder.mText3.setText(ctx.getResources().getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type)));
        number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        // The name is split on runs of whitespace, so "Anna Maria Schmidt" shows "Anna" and
        // "Maria" and drops further words. A null name yields one empty word.
        String nameArr[] = (name == null ? "" : name).split("\\s+");
        holder.mText1.setText(nameArr[0]);
        if (nameArr.length > 1) {
            holder.mText2.setText(nameArr[1]);
        } else {
            holder.mText2.setText("");
        }
        // numbers of up to four characters are shown without the separating space
        temp = number.length() > 4 ? number.substring(0, 4) + " " + number.substring(4,  number.length()) : number;
        holder.mText4.setText(temp);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.o2theme_simple_dropdown_item_2line, parent, false);

        AppSmsAutoCompleteListAdapter.ViewHolder holder = new AppSmsAutoCompleteListAdapter.ViewHolder();
        holder.mText1 = (TextView) v.findViewById(R.id.firstName);
        holder.mText2 = (TextView) v.findViewById(R.id.lastName);
        holder.mText3 = (TextView) v.findViewById(R.id.dropDownType);
        holder.mText4 = (TextView) v.findViewById(R.id.dropDownNumber);

        v.setTag(holder);
        return v;
    }

    @SuppressLint("Recycle")
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        Cursor cursor;
        if (getFilterQueryProvider() != null) {
            return getFilterQueryProvider().runQuery(constraint);
        }

        StringBuilder buffer = null;
        String[] args = null;
        String[] argsBis = null;
        if (constraint != null) {
            buffer = new StringBuilder();
            buffer.append("UPPER(");
            // Constraints made only of characters in this class are matched against the display
            // name. Digit strings such as "0176" or "+49-176" are matched against the number, and
            // anything else falls back to the name.
            if (constraint.toString().matches("[aA-zZ]*")) {
                buffer.append(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            } else if (constraint.toString().matches("[+]?[0-9]*[\\-]?[0-9][\\-]?[0-9]*[\\-]?[0-9]*")) {
                buffer.append(ContactsContract.CommonDataKinds.Phone.NUMBER);
            } else {
                buffer.append(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            }
            // GLOB is case-sensitive, so the column is upper-cased here and the constraint is
            // upper-cased in the arguments.
            buffer.append(") GLOB ?");
            // For "anna" the first query uses ANNA*, matching names that start with it. The second
            // uses * ANNA*, matching a later word as in "Maria Anna".
            args = new String[]{constraint.toString().toUpperCase() + "*"};
            argsBis = new String[]{"* " + constraint.toString().toUpperCase() + "*"};
        }
        MergeCursor mergeCursor;
        // Without a constraint the selection and arguments are null, so every phone row is
        // returned sorted by name and no second query runs.
        cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, getPeopleProjection2(), buffer == null ? null : buffer.toString(), args, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        Cursor cursor2 = buffer == null ? null : contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, getPeopleProjection2(), buffer.toString(), argsBis, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // Prefix matches come first, followed by the later-word matches; a row matching both
        // patterns appears in each part.
        mergeCursor = new MergeCursor(new Cursor[]{cursor, cursor2});
        return mergeCursor;
    }

    @Override
    public String convertToString(Cursor cursor) {
        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        String destination = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

        // A row without a display name becomes only the number passed through
        // AppSmsUtils.cleanRecipient; otherwise the text has the form Name <number>.
        if (name == null || name.length() == 0)
            return AppSmsUtils.cleanRecipient(destination);
        else
            return name + " <" + AppSmsUtils.cleanRecipient(destination) + ">";
    }

    /**
     * The projection includes _ID because CursorAdapter needs an _id column, plus the number,
     * label, name and type columns read by bindView and convertToString.
     */
    private static final String[] PEOPLE_PROJECTION2 = new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.LABEL, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.TYPE,};

    private ContentResolver contentResolver;

    /**
     * Caches a row's four text views: first word of the name, second word, type label and number.
     */
    private static class ViewHolder {
        TextView mText1;
        TextView mText2;
        TextView mText3;
        TextView mText4;
    }
}

/*
 * Cursor adapter that builds each row by inflating a layout resource id, with a separate id for
 * drop-down rows; subclasses still supply bindView to fill the inflated view from the cursor.
 */
package app.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

abstract public class InflatingCursorAdapter extends CursorAdapter {

    public int layoutId;
    public int dropDownLayoutId;
    public LayoutInflater inflater;

    public InflatingCursorAdapter(Context context, int layoutId, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layoutId = layoutId;
        // Drop-down rows reuse the main layout unless a caller later reassigns the public
        // dropDownLayoutId field.
        this.dropDownLayoutId = layoutId;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing false with the parent applies its layout params without attaching, since
        // CursorAdapter adds the view itself.
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayoutId, parent, false);
    }
}

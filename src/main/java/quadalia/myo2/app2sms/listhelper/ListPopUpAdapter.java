/*
 * Shows a list of strings in a list view, one simple text row per entry.
 */
package quadalia.myo2.app2sms.listhelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The entries of a row's pop-up menu, one line of text each.
 */
public class ListPopUpAdapter extends BaseAdapter {

    private final List<String> menuItems;

    public ListPopUpAdapter(List<String> menuItems) {
        // The list is kept as given, not copied, so later edits to it appear once the adapter is
        // notified.
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; entries have no stable ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text replaced; otherwise the platform's one-line
        // item layout is inflated, using the parent only for layout params.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        textView.setText(menuItems.get(position));
        return textView;
    }
}

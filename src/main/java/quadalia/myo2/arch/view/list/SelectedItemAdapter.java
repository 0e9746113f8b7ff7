/*
 * Data binding adapters that give any ViewGroup implementing SelectableContainer a two-way
 * selectedItem attribute. setSelectedItem pushes the bound value into the container's
 * SelectedItemManager, and getSelectedItem reads it back. setOnSelectedItemChangedListener
 * registers a listener that also fires the inverse-binding callback, so the bound property is
 * refreshed when the selection changes. Views that are not SelectableContainer, or that return no
 * manager, are ignored.
 */
package quadalia.myo2.arch.view.list;

import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;

import quadalia.myo2.R;
import app.view.list.SelectableContainer;
import app.view.list.SelectionListener;

@InverseBindingMethods({
        @InverseBindingMethod(type = ViewGroup.class, attribute = "selectedItem")
})
public class SelectedItemAdapter {
    private SelectedItemAdapter() {
    }

    @InverseBindingAdapter(attribute = "selectedItem")
    public static Object getSelectedItem(ViewGroup view) {
        SelectedItemManager selectedItemManager = view instanceof SelectableContainer ? ((SelectableContainer) view).getSelectedItemManager() : null;
        return selectedItemManager != null ? selectedItemManager.getSelectedItem() : null;
    }

    @BindingAdapter(
            value = {"onSelectedItemChanged", "selectedItemAttrChanged"},
            requireAll = false)
    public static void setOnSelectedItemChangedListener(ViewGroup view, SelectionListener newValue, InverseBindingListener selectedItemAttrChanged) {
        SelectedItemManager selectedItemManager = view instanceof SelectableContainer ? ((SelectableContainer) view).getSelectedItemManager() : null;
        if (selectedItemManager == null) {
            return;
        }
        if (selectedItemAttrChanged != null) {
            final SelectionListener previousOnSelectedItemChangedListener = newValue;
            // Wraps the listener so the optional onSelectedItemChanged handler runs first, then
            // the binding is told to re-read selectedItem through getSelectedItem.
            newValue = (viewGroup, selectedItem) -> {
                if(previousOnSelectedItemChangedListener != null) {
                    previousOnSelectedItemChangedListener.onSelectionChanged(viewGroup, selectedItem);
                }
                selectedItemAttrChanged.onChange();
            };

        }
        // trackListener stores the new listener under a view tag and returns the one stored
        // before, so rebinding swaps the registered listener instead of stacking another.
        SelectionListener oldValue = ListenerUtil.trackListener(view, newValue, R.id.ext_list_container_selected_changed_listener);
        if (oldValue != null) {
            selectedItemManager.removeListener(oldValue);
        }
        if (newValue != null) {
            selectedItemManager.addListener(newValue);
        }
    }

    @BindingAdapter(value = "selectedItem")
    public static void setSelectedItem(ViewGroup view, Object newValue) {
        SelectedItemManager selectedItemManager = view instanceof SelectableContainer ? ((SelectableContainer) view).getSelectedItemManager() : null;
        if (selectedItemManager != null) {
            selectedItemManager.setSelectedItem(newValue);
        }
    }
}

/*
 * Static helpers that reach a container's SelectedItemManager when the ViewGroup implements
 * SelectableContainer; for any other ViewGroup each one does nothing or returns null.
 * attachSelectionListener wraps the listener so that data binding is told of every change. It
 * keeps the current wrapper as a view tag so that attaching again replaces the old manager
 * listener instead of adding a second one.
 */
package app.view.list;

import app.databinding.adapters.ViewTagBindingAdapter;
import app.resources.ResourceIds;

import android.view.ViewGroup;

import androidx.databinding.InverseBindingListener;

import quadalia.myo2.arch.view.list.SelectedItemManager;

/**
 * Helper to provide convenient access to the selection of a view container.
 */
public abstract class ListSelectionHelper {

  public static Object getSelectedItem( ViewGroup group) {
    SelectedItemManager selectedItemManager = (group instanceof SelectableContainer)
        ? ((SelectableContainer)group).getSelectedItemManager()
        : null;
    return selectedItemManager != null
        ? selectedItemManager.getSelectedItem()
        : null;
  }

  public static void notifySelectionChanged( SelectionListener listener, InverseBindingListener binding, ViewGroup container, Object selectedItem) {
    if (listener != null) {
      listener.onSelectionChanged(container, selectedItem);
    }
    // Called without a null check; attachSelectionListener only routes calls here when binding is
    // non-null.
    binding.onChange();
  }

  public static void attachSelectionListener( ViewGroup group, SelectionListener listener, InverseBindingListener binding) {
    SelectedItemManager mgr = (group instanceof SelectableContainer)
      ? ((SelectableContainer)group).getSelectedItemManager()
      : null;
    if (mgr != null) {
      // With a binding, a lambda forwards each change to the listener and then to the binding.
      // Without one, the plain listener is registered, and it may be null.
      final SelectionListener cbListener = (SelectionListener)((binding != null)
          ? (SelectionListener) (container, selectedItem) -> {
              notifySelectionChanged( listener, binding, container, selectedItem);
            }
          : listener);
      // The tag holds whichever listener was registered last. Removing that one first keeps each
      // container down to a single registered listener.
      final SelectionListener oldListener = (SelectionListener)ViewTagBindingAdapter.replaceTag( group, cbListener, ResourceIds.ext_list_container_selected_changed_listener);
      if (oldListener != null) {
        mgr.removeListener( oldListener);
      }
      if (cbListener != null) {
        mgr.addListener( cbListener);
      }
    }
  }

  public static void setSelectedItem(ViewGroup container, Object selectedItem) {
    final SelectedItemManager mgr = (container instanceof SelectableContainer)
        ? ((SelectableContainer)container).getSelectedItemManager()
        : null;
    if (mgr != null) {
      mgr.setSelectedItem( selectedItem);
    }
  }
}

/*
 * Keeps the one selected item of a container, pushes it into each ItemViewHolder's
 * ObservableBoolean and tells every SelectionListener, passing the container as the source.
 * Holders report back through setSelectedItem, which ignores an equal value, so the loop ends:
 * selecting B while A is selected sets A's flag false, and A's callback sees B selected and leaves
 * it.
 */
package quadalia.myo2.arch.view.list;

import app.view.list.SelectionListener;
import app.view.list.ViewGroupAdapter;

import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

import java9.util.Objects;

public class SelectedItemManager {
    public final ViewGroup container;
    public ViewGroupAdapter itemAdapter;
    /**
     * Duplicates are allowed: a listener added twice is notified twice, and removeListener drops
     * one occurrence.
     */
    public final List<SelectionListener> listeners = new LinkedList();
    public Object selectedItem;

    public SelectedItemManager(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    public void addListener(SelectionListener selectionListener) {
        this.listeners.add(selectionListener);
    }

    public void attach(ViewGroupAdapter viewGroupAdapter) {
        this.itemAdapter = viewGroupAdapter;
        updateItemStates();
    }

    public Object getSelectedItem() {
        return this.selectedItem;
    }

    /**
     * Tells listeners the current item again without touching holder states; with nothing selected
     * they receive null.
     */
    public void reapplySelection() {
        notifyListeners(this.selectedItem);
    }

    public void removeListener(SelectionListener selectionListener) {
        this.listeners.remove(selectionListener);
    }

    public void setSelectedItem(Object item) {
        if (Objects.equals(this.selectedItem, item)) {
            return;
        }
        this.selectedItem = item;
        updateItemStates();
        notifyListeners(item);
    }

    public final void updateItemStates() {
        if (this.itemAdapter == null) {
            return;
        }
        for (int i = 0; i < this.itemAdapter.getHolderCount(); i++) {
            ExtListContainer.ItemViewHolder itemViewHolder = (ExtListContainer.ItemViewHolder) this.itemAdapter.getHolder(i);
            // Items are matched by equals, and a holder without an item is never marked selected.
            itemViewHolder.getSelectedState().set(itemViewHolder.getItem() != null && itemViewHolder.getItem().equals(this.selectedItem));
        }
    }

    public final void notifyListeners(Object item) {
        for (SelectionListener selectionListener : this.listeners) {
            selectionListener.onSelectionChanged(this.container, item);
        }
    }
}

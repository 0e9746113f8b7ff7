/*
 * Renders a list of items into a ViewGroup through data binding and keeps a single selection among
 * them. bindItems is the entry point: it returns early on unchanged input, wraps a fixed layout id
 * as a template chooser, then either sets a SpinnerAdapter on an AdapterView or builds a
 * ViewGroupAdapter whose holders inflate or reuse one binding per item. bindListChanges stores one
 * ListChangedCallback per view group in a view tag, so changes to an ObservableList repopulate the
 * adapter. Selection flows from each ItemViewHolder's ObservableBoolean into the container's
 * SelectedItemManager, which writes it back to all holders.
 */
package quadalia.myo2.arch.view.list;

import app.databinding.adapters.ViewTagBindingAdapter;
import app.resources.ResourceIds;
import app.view.list.ItemPositionFinder;
import app.view.list.SelectableContainer;
import app.view.list.ViewGroupAdapter;
import app.view.list.ViewHolder;
import app.viewmodel.ViewModelBase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import java9.util.Objects;

import subclasses.ExtLinearLayout;

public class ExtListContainer extends ExtLinearLayout implements SelectableContainer {
    /**
     * Built with this container as its source and handed, through getSelectedItemManager, to every
     * ItemViewHolder bound inside it.
     */
    public final SelectedItemManager selectedItemManager = new SelectedItemManager(this);

    /**
     * Reacts to every kind of list change by repopulating the whole adapter; the positions and
     * counts it is given are not used.
     */
    public static class ListChangedCallback extends ObservableList.OnListChangedCallback {
        /**
         * Compared by identity in bindListChanges to decide whether a stored callback can be kept.
         */
        public final ViewGroupAdapter itemAdapter;

        public ListChangedCallback(ViewGroupAdapter viewGroupAdapter) {
            this.itemAdapter = viewGroupAdapter;
        }

        @Override
        public void onChanged(ObservableList list) {
            this.itemAdapter.populate();
        }

        @Override
        public void onItemRangeChanged(ObservableList list, int start, int count) {
            this.itemAdapter.populate();
        }

        @Override
        public void onItemRangeInserted(ObservableList list, int start, int count) {
            this.itemAdapter.populate();
        }

        @Override
        public void onItemRangeMoved(ObservableList list, int from, int to, int count) {
            this.itemAdapter.populate();
        }

        @Override
        public void onItemRangeRemoved(ObservableList list, int start, int count) {
            this.itemAdapter.populate();
        }
    }

    /**
     * Holds the binding for one item and, when its parent is a SelectableContainer, a selection
     * flag tied to that container's SelectedItemManager.
     */
    public static class ItemViewHolder extends ViewHolder {
        public final ViewDataBinding binding;
        public Object item;
        public final ViewGroup parent;
        /**
         * Stays null when the parent is not a SelectableContainer; null is then what the binding
         * receives for it.
         */
        public ObservableBoolean selected;

        public ItemViewHolder(final ViewGroup viewGroup, ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.parent = viewGroup;
            this.binding = viewDataBinding;
        }

        public final void bind(Object boundItem, Object handler, Context context, int position, int count) {
            final SelectedItemManager selectedItemManager;
            this.item = boundItem;
            if (this.parent instanceof SelectableContainer) {
                selectedItemManager = ((SelectableContainer) this.parent).getSelectedItemManager();
                // A fresh flag is made on every bind, so a callback registered by an earlier bind
                // stays on the old flag and never acts for the new item.
                this.selected = new ObservableBoolean(false);
                this.selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int propertyId) {
                        // Setting the flag true selects this item; setting it false clears the
                        // selection only if this item is the one selected, so a holder turning off
                        // cannot clear another item's selection.
                        if (ItemViewHolder.this.selected.get()) {
                            selectedItemManager.setSelectedItem(boundItem);
                        } else if (selectedItemManager.getSelectedItem() == null || !selectedItemManager.getSelectedItem().equals(boundItem)) {
                        } else {
                            selectedItemManager.setSelectedItem(null);
                        }
                    }
                });
            }
            // View-model items are reloaded before they are handed to the binding.
            if (boundItem instanceof ViewModelBase) {
                ((ViewModelBase) boundItem).reload();
            }
            // Drops the binding's listeners on earlier values before the new ones are set.
            this.binding.unbind();
            this.binding.setVariable(10, boundItem);
            this.binding.setVariable(29, handler);
            // True only for position 0, the first item.
            this.binding.setVariable(22, position == 0);
            this.binding.setVariable(30, position);
            this.binding.setVariable(33, this.selected);
            // Only a context that is itself a LifecycleOwner is used; a wrapper around one is not
            // unwrapped here.
            if (context instanceof LifecycleOwner) {
                this.binding.setLifecycleOwner((LifecycleOwner) context);
            }
        }

        public Object getItem() {
            return this.item;
        }

        public ObservableBoolean getSelectedState() {
            return this.selected;
        }
    }

    /**
     * Each call installs a new adapter over the current list; nothing from an earlier adapter is
     * carried over.
     */
    public static void bindAdapterView(AdapterView adapterView, List items, ItemPositionFinder templateChooser, Object handler) {
        adapterView.setAdapter(createSpinnerAdapter(items, handler, templateChooser));
    }

    /**
     * One callback is stored per view group in a tag. It is replaced when a different adapter is
     * bound.
     */
    public static void bindListChanges(ViewGroup viewGroup, List oldItems, List items, ViewGroupAdapter viewGroupAdapter) {
        ListChangedCallback listChangedCallback;
        // Lists that are not ObservableList become null here, so they get no change callback,
        // though the tag is still replaced when the adapter differs.
        ObservableList oldObservable = oldItems instanceof ObservableList ? (ObservableList) oldItems : null;
        ObservableList newObservable = items instanceof ObservableList ? (ObservableList) items : null;
        ListChangedCallback existingCallback = (ListChangedCallback) ViewTagBindingAdapter.getTag(viewGroup, ResourceIds.listChangedListener);
        // Detaches from the old list when the list instance or the adapter changed.
        if (oldObservable != null && existingCallback != null && (oldItems != items || existingCallback.itemAdapter != viewGroupAdapter)) {
            oldObservable.removeOnListChangedCallback(existingCallback);
        }
        // Example: a first call with list L and adapter A stores C(A) and registers it on L; a
        // later call with L and a new adapter B removes C(A) from L, stores C(B) and registers
        // C(B). Since bindViewGroup makes a new adapter each time, every rebind that reaches it
        // takes the second path.
        if (existingCallback == null || existingCallback.itemAdapter != viewGroupAdapter) {
            listChangedCallback = new ListChangedCallback(viewGroupAdapter);
            ViewTagBindingAdapter.replaceTag(viewGroup, listChangedCallback, ResourceIds.listChangedListener);
        } else {
            listChangedCallback = existingCallback;
        }
        // Registers only on a new list instance or a new callback, so the same list never gets the
        // callback twice.
        if (newObservable != null && (items != oldItems || listChangedCallback != existingCallback)) {
            newObservable.addOnListChangedCallback(listChangedCallback);
        }
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it meets an Activity, and returns
     * null if the chain ends first.
     */
    public static Activity findActivity(View view) {
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    // Rebinds only when one of the bound values changed and there are items to show. An equal
    // observable list of another instance counts as changed, so the change callback moves to it.
    public static void bindItems(ViewGroup viewGroup, List oldItems, int oldItemTemplate, ItemPositionFinder oldTemplateChooser, Object oldHandler, boolean oldEqualWeight, List items, int itemTemplate, ItemPositionFinder templateChooser, Object handler, boolean equalWeight) {
        ItemPositionFinder chooser = templateChooser;
        // The early return needs the same list (or, for a list that is not observable, an equal
        // one) plus the same template id, chooser, handler and weight flag; a null list returns
        // early whatever else changed. Example: swapping an ArrayList for a new ArrayList of equal
        // elements with nothing else changed does nothing.
        if ((oldItems == items || !(items instanceof ObservableList) && Objects.equals(oldItems, items)) && oldItemTemplate == itemTemplate && Objects.equals(oldTemplateChooser, templateChooser) && Objects.equals(oldHandler, handler) && oldEqualWeight == equalWeight || items == null) {
            return;
        }
        // A template id of 0 counts as unset, so at least one of the two must be given.
        if (itemTemplate == 0 && templateChooser == null) {
            throw new IllegalArgumentException("Either itemTemplate or itemTemplateChooser is required");
        }
        if (templateChooser == null) {
            // Wrapping the fixed id lets both binding paths call findPosition the same way.
            chooser = (item, position, count) -> constantTemplate(itemTemplate, item, position, count);
        }
        // AdapterView subclasses get a SpinnerAdapter; the old list and equalWeight matter only on
        // the ViewGroup path.
        if (viewGroup instanceof AdapterView) {
            bindAdapterView((AdapterView) viewGroup, items, chooser, handler);
        } else {
            bindViewGroup(viewGroup, oldItems, items, chooser, handler, equalWeight);
        }
    }

    /**
     * Builds an adapter that closes over the new list, chooser and handler, wires list-change
     * callbacks to it, attaches it, and then hands it to the selection manager so updateItemStates
     * runs after adapter.attach.
     */
    public static void bindViewGroup(final ViewGroup viewGroup, List oldItems, final List items, final ItemPositionFinder templateChooser, final Object handler, final boolean equalWeight) {
        ViewGroupAdapter adapter = new ViewGroupAdapter() {
            @Override
            public void bind(ViewHolder holder, int position) {
                bindItem((ItemViewHolder) holder, position);
            }

            @Override
            public ItemViewHolder createViewHolder(ViewGroup group, View view, int position) {
                ItemPositionFinder chooser = templateChooser;
                int size = items.size();
                ViewDataBinding binding = null;
                // Positions past the end of the list pass a null item, and the count is the
                // current list size. Example: with 3 items, position 3 asks the chooser for (null,
                // 3, 3).
                int layoutId = chooser.findPosition(size > position ? items.get(position) : null, position, getItemCount());
                // A recycled view is reused only if it was inflated from the same layout.
                if (view != null && ((Integer) view.getTag(ResourceIds.sourceLayout)).intValue() == layoutId) {
                    binding = DataBindingUtil.getBinding(view);
                }
                if (binding == null) {
                    binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), layoutId, group, false);
                }
                // Records the layout id so the next createViewHolder call can decide whether this view
                // may be reused.
                binding.getRoot().setTag(ResourceIds.sourceLayout, Integer.valueOf(layoutId));
                // With equalWeight each root whose layout params are LinearLayout.LayoutParams
                // gets weight 1, so those children split the space evenly; other params are left
                // as they are.
                if (equalWeight && binding.getRoot().getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) binding.getRoot().getLayoutParams()).weight = 1.0F;
                }
                return new ItemViewHolder(group, binding);
            }

            @Override
            public int getItemCount() {
                List currentItems = items;
                // A null list counts as empty.
                return currentItems != null ? currentItems.size() : 0;
            }

            public void bindItem(ItemViewHolder holder, int position) {
                // The holder gets the item, the handler, the container's context, the position and
                // the list size.
                holder.bind(items.get(position), handler, viewGroup.getContext(), position, items.size());
            }
        };
        bindListChanges(viewGroup, oldItems, items, adapter);
        adapter.attach(viewGroup);
        if (viewGroup instanceof SelectableContainer) {
            ((SelectableContainer) viewGroup).getSelectedItemManager().attach(adapter);
        }
        findActivity(viewGroup);
    }

    // Template chooser that always returns the fixed item template.
    public static int constantTemplate(int i, Object item, int position, int count) {
        return i;
    }

    /**
     * A minimal SpinnerAdapter: one view type, ids equal to positions, and dropdown rows built the
     * same way as normal rows.
     */
    public static Adapter createSpinnerAdapter(final List<Object> list, final Object handler, final ItemPositionFinder itemPositionFinder) {
        return new SpinnerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getDropDownView(int i, View view, ViewGroup viewGroup) {
                return getView(i, view, viewGroup);
            }

            @Override
            public Object getItem(int i) {
                return list.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public int getItemViewType(int i) {
                return 0;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                ViewDataBinding binding = view != null ? DataBindingUtil.getBinding(view) : null;
                Object item = list.get(i);
                int layoutId = itemPositionFinder.findPosition(item, i, getCount());
                // Integer.equals avoids unboxing the tag, so a view that was never tagged is
                // simply not reused.
                if (binding != null && !Integer.valueOf(layoutId).equals(view.getTag(ResourceIds.sourceLayout))) {
                    binding = null;
                }
                if (binding == null) {
                    // A reused view is kept only if it was inflated from the chosen layout.
                    binding = DataBindingUtil.inflate((LayoutInflater) viewGroup.getContext().getSystemService("layout_inflater"), layoutId, viewGroup, false);
                }
                // The tag lets the next getView for this view compare layouts.
                binding.getRoot().setTag(ResourceIds.sourceLayout, Integer.valueOf(layoutId));
                // Only the item and handler are set here; the first-item flag, position and
                // selection are set only by ItemViewHolder.bind.
                binding.setVariable(10, item);
                binding.setVariable(29, handler);
                return binding.getRoot();
            }

            @Override
            public int getViewTypeCount() {
                return 1;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public boolean isEmpty() {
                return list.isEmpty();
            }

            @Override
            public void registerDataSetObserver(DataSetObserver dataSetObserver) {
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
            }
        };
    }

    @Override
    public SelectedItemManager getSelectedItemManager() {
        return this.selectedItemManager;
    }

    public ExtListContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Only attaches the adapter; unlike bindViewGroup, it sets up no list-change callback and no
     * selection manager hook.
     */
    public void setAdapter(ViewGroupAdapter viewGroupAdapter) {
        viewGroupAdapter.attach(this);
    }

    /**
     * The list adapter binds this container and builds its holders at once.
     */
    public void setAdapter(BaseListAdapter listAdapter) {
        listAdapter.bindViewGroup(this);
    }
}

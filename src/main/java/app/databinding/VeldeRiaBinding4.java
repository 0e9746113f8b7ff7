/*
 * Binds one selectable SIM row: a checked text showing an MSISDN and its selected state, with an
 * included divider layout as a child binding. Two variables feed it, the item and a selection view
 * model, and the item's ObservableBoolean selected state is watched in observer slot 0. Dirty bits
 * 0x1 (selected state), 0x2 (item), 0x4 (view model) and 0x8 (full invalidate) decide which of the
 * three view updates run. Pending checks, invalidation and lifecycle are also passed to the
 * divider binding, and executeBindings ends by running the divider's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import action.model.ObservableTrigger;

import app.databinding.adapters.TextViewBindingAdapter;
import app.esim.secondfactor.SelectableSimItem;
import app.esim.secondfactor.SimSelectionViewModel;
import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;

import velsalix.ExtCheckedTextView;

public class VeldeRiaBinding4 extends CheckedItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Size 3 matches the bindings array; within the root layout, index 0, slot 2 is filled by
        // the divider layout named here.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"o2theme_personal_msisdn_divider"},
                new int[]{2},
                new int[]{LayoutIds.o2theme_personal_msisdn_divider});
        // No id table: the checked text and the root are found by their binding tags alone.
        viewsWithIds = null;
    }

    public long dirtyFlags = -1;
    public final FlagBinding msisdnDivider;

    public VeldeRiaBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public VeldeRiaBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot for the selected-state ObservableBoolean.
        super(bindingComponent, root, 1
                , (ExtCheckedTextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.checkedText.setTag(null);
        this.msisdnDivider = (FlagBinding) bindings[2];
        // Links the divider binding to this one as a contained child.
        setContainedBinding(msisdnDivider);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the divider counts as pending here too, even when this binding's own
        // flags are zero.
        if (msisdnDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The divider is invalidated as well, so a full rebind redraws it along with the row.
        msisdnDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) of the selected state sets bit 0x1; the check mark is
     * then redrawn without touching the text or the click command.
     */
    public final boolean onChangeCheckedObservable(ObservableBoolean CheckedObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same lifecycle owner, so both bindings observe under one lifecycle.
        msisdnDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 10 takes the item and id 29 the selection view model; any other id returns false.
            if (10 == variableId) {
                setItem((SelectableSimItem) variable);
            }
            else if (29 == variableId) {
                setAction((SimSelectionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setItem(SelectableSimItem Item) {
        // The item is stored in the parent's viewModel field and the selection view model in
        // presenter, and executeBindings reads both back.
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAction(SimSelectionViewModel Action) {
        this.presenter = Action;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectableSimItem viewModel = this.viewModel;
        SimSelectionViewModel presenter = this.presenter;
        boolean viewModelSelectedState = false;
        String viewModelMsisdn = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers the selected state, the item and the full bit; a new item must
            // re-register slot 0, because its ObservableBoolean may be a different object.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableBoolean ViewModelSelectedStateGetValue = null;
                if (viewModel != null) {
                    ViewModelSelectedStateGetValue = viewModel.getSelectedState();
                }
                // With no item the slot is cleared and the box shows unchecked, since
                // viewModelSelectedState stays false.
                updateRegistration(0, ViewModelSelectedStateGetValue);
                if (ViewModelSelectedStateGetValue != null) {
                    viewModelSelectedState = ViewModelSelectedStateGetValue.get();
                }
            }
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                viewModelMsisdn = viewModel.getMsisdn();
            }
        }
        ObservableTrigger PresenterItemSelectListener = null;
        // 0xe covers item, view model and full bit, because the command takes its listener from
        // the view model and the item as its argument.
        if ((dirtyFlags & 0xeL) != 0 && presenter != null) {
            PresenterItemSelectListener = presenter.getItemSelectListener();
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.checkedText.setChecked(viewModelSelectedState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.checkedText, viewModelMsisdn);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a setAction call alone sets 0x4, so 0x4 & 0xe rebinds the command, while
            // 0x4 & 0xb and 0x4 & 0xa are zero and the check state and text stay as they were.
            CommandBinder.bindLinkCommand(this.checkedText, PresenterItemSelectListener, viewModel, null, null);
        }
        // Runs the divider's pending bindings last, after the row's own views are updated.
        ViewDataBinding.executeBindingsOn(msisdnDivider);
    }
}

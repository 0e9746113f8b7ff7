/*
 * Binds one stackable text link to a suspension reason and its input view model. The link shows
 * the reason's front-end name, hides its divider when the row is selected, and runs the view
 * model's next trigger with the reason as argument. Each of the three setters stores its value,
 * sets one dirty bit and requests a rebind. Nothing is observed, so changes inside the models need
 * a fresh setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.contract.suspension.reasons.Reason;
import quadalia.myo2.contract.suspension.reasons.ReasonInputViewModel;

import velsalix.ExtStackableTextLink;

public class ReasonLinkBinding extends ReasonInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ExtStackableTextLink textLink;

    /**
     * Bits: 1 reason, 2 input view model, 4 selected state, 8 invalidate-all; starting at -1 sets
     * every bit.
     */
    public long dirtyFlags = -1L;

    public ReasonLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ReasonLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.textLink = (ExtStackableTextLink) bindings[0];
        this.textLink.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 must carry a non-null Boolean, because the cast value is unboxed into the
        // primitive parameter of setSelected.
        if (10 == variableId) {
            setFrontEnd((Reason) variable);
        } else
        if (29 == variableId) {
            setViewModel((ReasonInputViewModel) variable);
        } else
        if (22 == variableId) {
            setSelected((Boolean) variable);
        } else
        {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFrontEnd(Reason value) {
        this.reasonItemViewModel = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setSelected(boolean value) {
        this.reasonSelected = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(ReasonInputViewModel value) {
        this.reasonViewModel = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Reason itemViewModel = this.reasonItemViewModel;
        ReasonInputViewModel viewModel = this.reasonViewModel;
        boolean selected = this.reasonSelected;

        String name = null;
        ObservableTrigger next = null;
        // Mask 11 (reason, view model or invalidate) gathers the command inputs; the name is read
        // only under mask 9, since a view-model change alone does not alter the text.
        if ((dirtyFlags & 11L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                if (itemViewModel != null) {
                    name = itemViewModel.getFrontEndName();
                }
            }
            if (viewModel != null) {
                next = viewModel.getNext();
            }
        }

        //noinspection SimplifiableConditionalExpression
        boolean coveredWidth = ((dirtyFlags & 12L) != 0L) ? !ViewDataBinding.safeUnbox(selected) : false;

        if ((dirtyFlags & 12L) != 0L) {
            this.textLink.setDividerVisible(coveredWidth);
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.textLink.setText(name);
        }
        if ((dirtyFlags & 11L) != 0L) {
            // Rebound when either the reason or the view model changes, since the trigger comes
            // from one and its argument from the other; a null view model binds a null trigger.
            CommandBinder.bindLinkCommand(this.textLink, next, itemViewModel, null, null);
        }
    }
}

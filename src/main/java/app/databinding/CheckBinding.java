/*
 * Keeps a checkable text row in step with two bound variables. A click handler supplies the title
 * and an observable selected flag, and an options model supplies the command run on tap. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates just the views whose inputs changed. The bits are 0x1
 * selected flag, 0x2 click handler, 0x4 options model and 0x8 full invalidation. The selected
 * ObservableBoolean is registered in observable slot 0 on each pass that reads it, so its later
 * changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import velsalix.ExtCheckedTextView;
import app.hotline.call.ClickHandler;
import app.hotline.call.HotlineSelectNumberViewModel;
import action.model.ObservableTrigger;

public class CheckBinding extends CheckedTextBinding2 {
    public long dirtyFlags;

    public final LinearLayout container;

    public CheckBinding(final DataBindingComponent bindingComponent,
                        final View root) {
        // The layout yields two mapped views: index 0 is the root container and index 1 is the
        // checked text view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CheckBinding(final DataBindingComponent bindingComponent,
                        final View root,
                        final Object[] bindings) {
        super(bindingComponent, root, 1
                , (ExtCheckedTextView) bindings[1]
        );
        // initialize
        this.dirtyFlags = -1L;
        // Clears the view tags that were used while mapping the layout.
        this.checkedView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside every mask tested in executeBindings (0xb, 0xa, 0xe), so a full
            // invalidation refreshes the checked state, title and command together.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableBoolean) object
                        , fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. Returning true asks the base binding to schedule a
     * rebind, while any other id leaves dirtyFlags alone.
     */
    private boolean onCheckedChanged(ObservableBoolean isChecked1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setToggle((ClickHandler) variable);
        }
        else if (29 == variableId) {
            setToggleOptions((HotlineSelectNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setToggle(ClickHandler Toggle) {
        this.mClickHandler = Toggle;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setToggleOptions(HotlineSelectNumberViewModel ToggleOptions) {
        this.mStateHandler = ToggleOptions;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ClickHandler toggle = null;
        HotlineSelectNumberViewModel toggleOptions = null;
        ObservableTrigger toggleOptionsNumberSelectedCallback = null;
        java.lang.String toggleTitle = null;
        boolean toggleIsSelectedGet = false;
        ObservableBoolean toggleIsSelected = null;

        toggle = this.mClickHandler;
        toggleOptions = this.mStateHandler;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb means selected flag, handler or full invalidation. Example: if only
            // setToggleOptions ran, the flags are 0x4 and 0x4 & 0xb is 0, so the selected flag is
            // not re-read and the check mark keeps its state.
            if ((dirtyFlags & 0xbL) != 0) {

                if (toggle != null) {
                    // read toggle.isSelected
                    toggleIsSelected = toggle.getSelected();
                }


                // Points slot 0 at the current handler's flag and drops any flag observed before;
                // with a null handler, nothing stays observed.
                updateRegistration(0, toggleIsSelected);


                if (toggleIsSelected != null) {
                    // read toggle.isSelected.get()
                    toggleIsSelectedGet = toggleIsSelected.get();
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {
                if (toggle != null) {
                    // read toggle.title
                    toggleTitle = toggle.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if (toggleOptions != null) {
                    // read toggleOptions.numberSelectedCallback
                    toggleOptionsNumberSelectedCallback = toggleOptions.getNumberSelectedCallback();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.checkedView.setChecked(toggleIsSelectedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.checkedView, toggleTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when either variable changes, because the command pairs the options model's
            // callback with the click handler. toggle is read from the field on every pass, so an
            // options-only change still binds the current handler.
            CommandBinder.bindLinkCommand(this.checkedView, toggleOptionsNumberSelectedCallback, toggle, null, null);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

}

/*
 * Binds one checked text view to a FactorState and a FactorSelectViewModel. The two setters store
 * their models in inherited fields and set dirty bits, and a change to the registered busy-state
 * LiveData sets another bit. executeBindings later reads and clears the bits and pushes only the
 * affected values into the view. Bit 1 is the busy-state LiveData, bit 2 the state, bit 4 the view
 * model and bit 8 a full invalidation, and every bit update happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.password.reset.FactorSelectViewModel;
import app.password.reset.FactorState;

import velsalix.ExtCheckedTextView;

public class CheckedTextViewBinding extends PairedStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ExtCheckedTextView mCheckedView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CheckedTextViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CheckedTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the busy-state
        // LiveData.
        super(bindingComponent, root, 1);
        this.mCheckedView = (velsalix.ExtCheckedTextView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mCheckedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the busy-state LiveData registered in executeBindings, and only a
                // fieldId of 0 marks bit 1 dirty.
                return onChangeCheckedData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (10 == variableId) {
            setCheckedState((FactorState) variable);
        } else if (29 == variableId) {
            setDisplayModel((FactorSelectViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeCheckedData(MutableLiveData<Boolean> checkedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setCheckedState(FactorState checkedState) {
        this.primaryState = checkedState;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setDisplayModel(FactorSelectViewModel displayModel) {
        this.secondaryState = displayModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FactorState primaryState = this.primaryState;
        FactorSelectViewModel mSecondaryState = this.secondaryState;
        boolean primaryStateGetBusyStateValue = false;
        int primaryStateGetTextResId = 0;
        // 0xb reruns setChecked on a busy-state, state or full change. 0xa reruns setText on a
        // state or full change. 0xe rebinds the command on a state, model or full change. Example:
        // setDisplayModel alone leaves only bit 4, so just the command is rebound.
        if ((dirtyFlags & 0xf) != 0) {


            if ((dirtyFlags & 0xb) != 0) {
                LiveData primaryStateGetBusyState = null;
                if (primaryState != null) {
                    primaryStateGetBusyState = primaryState.getBusyState();
                }
                // Re-registering slot 0 on each state change moves observation to the new state's
                // LiveData.
                updateLiveDataRegistration(0, primaryStateGetBusyState);
                // A null LiveData or a null value unboxes to false, so the view is then shown
                // unchecked.
                primaryStateGetBusyStateValue = safeUnbox(primaryStateGetBusyState != null
                        ? (Boolean) primaryStateGetBusyState.getValue() : null);
            }
            if ((dirtyFlags & 0xa) != 0 && primaryState != null) {


                primaryStateGetTextResId = primaryState.getTextResId();
            }
        }
        ObservableTrigger mSecondaryStateGetSelectFactorAction =
                (dirtyFlags & 0xe) != 0 && mSecondaryState != null ? mSecondaryState.getSelectFactorAction() : null;
        if ((dirtyFlags & 0xb) != 0) {

            this.mCheckedView.setChecked(primaryStateGetBusyStateValue);
        }
        if ((dirtyFlags & 0xa) != 0) {

            this.mCheckedView.setText(primaryStateGetTextResId);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // The state is passed along with the action, which is why a state change alone also
            // rebinds the command.
            CommandBinder.bindLinkCommand(this.mCheckedView, mSecondaryStateGetSelectFactorAction, primaryState, null, null);
        }
    }

}

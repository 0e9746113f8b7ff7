/*
 * Binds a check box and a text label to an AddDeviceMyDataViewModel. The label shows a Spanned
 * legal-text observable from the view model and carries its navigate command, while the check box
 * both shows and writes back the view model's getLoadingVisible observable. Setting the view
 * model, or a change in either observable, sets a dirty bit, and executeBindings then rereads only
 * the values whose masks match. The two-way part runs through checkedListener, which is attached
 * on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckBoxBindingImpl extends AddDeviceBaseBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout root;
    public final subclasses.ExtCheckBox checkBox;
    public final android.widget.TextView label;

    public CheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 holds the label text observable and slot 1
        // the checked state.
        super(bindingComponent, root, 2
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.checkBox = (subclasses.ExtCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind, while bits 0x1, 0x2 and 0x4 mark the label
                // text, the checked state and the view model in turn.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; every other id returns false.
        if (42 == variableId) {
            setDeviceViewModel((quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceViewModel(quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel viewModel) {
        this.mDeviceViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration in executeBindings, and an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelText(((androidx.databinding.ObservableField<android.text.Spanned>) object), fieldId);
            case 1 :
                return onChangeCheckedState(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckedState(androidx.databinding.ObservableBoolean checkedState, int fieldId) {
        // A fieldId of 0 means the whole observable changed; returning true makes the framework
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelText(androidx.databinding.ObservableField<android.text.Spanned> ObservableLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        android.text.Spanned labelTextGet = null;
        boolean checkedStateGet = false;
        action.model.ObservableTrigger deviceViewModelNavigateListener = null;
        androidx.databinding.ObservableField ObservableLabelText = null;
        androidx.databinding.ObservableBoolean checkedState = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel deviceViewModel = mDeviceViewModel;
        // Example: if only the label text observable fires, dirtyFlags is 0x1. Since 0x1 & 0xd is
        // nonzero, the text is reread and set, but 0x1 & 0xe and 0x1 & 0xc are zero, so the check
        // box and the link command are left alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                        if (deviceViewModel != null) {
                            // read deviceViewModel.getNavigateListener()
                            deviceViewModelNavigateListener = deviceViewModel.getNavigateListener();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (deviceViewModel != null) {
                            // read deviceViewModel.getSchufaLegalText()
                            ObservableLabelText = deviceViewModel.getSchufaLegalText();
                        }
                    // This is called even with a null observable, so a listener left on a previous
                    // view model's observable is dropped rather than kept.
                    updateRegistration(0, ObservableLabelText);

                    if (ObservableLabelText != null) {
                        // read deviceViewModel.getSchufaLegalText().get()
                        labelTextGet = (android.text.Spanned) ObservableLabelText.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (deviceViewModel != null) {
                            // read deviceViewModel.getLoadingVisible()
                            checkedState = deviceViewModel.getLoadingVisible();
                        }
                    updateRegistration(1, checkedState);

                    // If the view model or its observable is null, checkedStateGet keeps its
                    // default of false and the box shows unchecked.
                    if (checkedState != null) {
                        // read deviceViewModel.getLoadingVisible().get()
                        checkedStateGet = checkedState.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedStateGet);
        }
        // The listener is set only on a full rebind (bit 0x8), which invalidateAll sets, so it is
        // not reattached on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.label, labelTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.ui.binding.CommandBinder.bindLinkCommand(this.label, deviceViewModelNavigateListener, null, null, null);
        }
    }
    // writes the check box state back into deviceViewModel.getLoadingVisible()
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkedStateGet = checkBox.isChecked();
            quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel deviceViewModel = mDeviceViewModel;
            if (deviceViewModel != null) {
                androidx.databinding.ObservableBoolean checkedState = deviceViewModel.getLoadingVisible();
                if (checkedState != null) {
                    // Writing here fires onChangeCheckedState, which marks bit 0x2 and leads to
                    // setChecked with the value the box already holds; with no view model or
                    // observable the new state is not stored anywhere.
                    checkedState.set(checkedStateGet);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

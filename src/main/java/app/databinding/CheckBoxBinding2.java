/*
 * Two-way binds a checkbox and its label to the view model's consumer-rights observables: the
 * checked state follows an ObservableBoolean and the label shows an ObservableField read as
 * Spanned. setViewModel and the field-change callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * observables they cover, re-registers them in local slots 0 and 1, then updates the views. When
 * the user toggles the box, checkedListener writes the new state back into the same
 * ObservableBoolean.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.AddDeviceMyDataViewModel;
import subclasses.ExtCheckBox;

public class CheckBoxBinding2 extends WithdrawalSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    public final LinearLayout container;

    public final ExtCheckBox checkBox;

    public final TextView labelView;

    /**
     * Bit 1: checked observable changed; bit 2: label observable changed; bit 4: view model
     * replaced; bit 8: full invalidation. Starting at -1 sets every bit.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            // Only bit 8 is set, but masks 13 and 14 both contain it, so a full invalidation
            // refreshes both views and also re-attaches the listener.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    public CheckBoxBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent , root , 3, includes, viewIds));
    }

    public CheckBoxBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local observable slots: 0 for the checked ObservableBoolean, 1 for the label
        // ObservableField.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.checkBox = (ExtCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable; any other id is reported as not set.
        if (42 == variableId) {
            setViewModel((AddDeviceMyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(final AddDeviceMyDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in both masks 13 and 14, so a new view model re-reads both observables but
            // does not re-attach the listener.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the updateRegistration calls in executeBindings.
                return onChangeCheckedObservable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLabelObservable((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckedObservable(final ObservableBoolean CheckedObservable, final int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the checkbox dirty; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelObservable(final ObservableField LabelObservable, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so that bits raised by a change arriving mid-pass stay
        // set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spanned ViewModelConsumerRightsTextGet = null;
        AddDeviceMyDataViewModel viewModel = this.viewModel;
        ObservableField viewModelConsumerRightsText = null;
        boolean viewModelConsumerRightsVisibleGet = false;
        ObservableBoolean viewModelConsumerRightsVisible = null;

        if ((dirtyFlags & 15) != 0) {


                if ((dirtyFlags & 13) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getConsumerRightsVisible()
                            viewModelConsumerRightsVisible = viewModel.getConsumerRightsVisible();
                        }
                        // Moves the slot 0 listener onto the current observable, or drops it when
                        // null, so later changes reach onFieldChange.
                        updateRegistration(0, viewModelConsumerRightsVisible);


                        // With no view model or observable the value stays false, so the box is
                        // unchecked.
                        if (viewModelConsumerRightsVisible != null) {
                            // read viewModel.getConsumerRightsVisible().get()
                            viewModelConsumerRightsVisibleGet = viewModelConsumerRightsVisible.get();
                        }
                }
                if ((dirtyFlags & 14) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getConsumerRightsText()
                            viewModelConsumerRightsText = viewModel.getConsumerRightsText();
                        }
                        updateRegistration(1, viewModelConsumerRightsText);


                        if (viewModelConsumerRightsText != null) {
                            // read viewModel.getConsumerRightsText().get()
                            ViewModelConsumerRightsTextGet = (Spanned) viewModelConsumerRightsText.get();
                        }
                }
        }
        if ((dirtyFlags & 13) != 0) {

            // Example: after setViewModel the snapshot is 4, and 4 & 13 is 4, so the box is set
            // from the model; a label-only change (2) skips this.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelConsumerRightsVisibleGet);
        }
        // Only bit 8, set by invalidateAll at construction, attaches checkedListener; no plain
        // on-change listener is passed.
        if ((dirtyFlags & 8) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox
                , null
                , checkedListener);
        }
        if ((dirtyFlags & 14) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, ViewModelConsumerRightsTextGet);
        }
    }
    /**
     * Inverse binding, run by the adapter when the user changes the checked state.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener(){
        @Override
        public void onChange(){
            // Inverse of viewModel.getConsumerRightsVisible().get()
            boolean checkBoxIsChecked = CheckBoxBinding2.this.checkBox.isChecked();
            // read viewModel
            AddDeviceMyDataViewModel viewModel = CheckBoxBinding2.this.viewModel;
            // read viewModel.getConsumerRightsVisible()
            ObservableBoolean viewModelConsumerRightsVisible = null;
            // read viewModel.getConsumerRightsVisible().set(checkBoxIsChecked)
            boolean viewModelConsumerRightsVisibleCheckBoxIsChecked = false;
            // Without a view model or its observable the user's choice is not written back
            // anywhere.
            if(viewModel != null)
            {
                // read viewModel.getConsumerRightsVisible()
                viewModelConsumerRightsVisible = viewModel.getConsumerRightsVisible();


                if(viewModelConsumerRightsVisible != null)
                {
                    // read viewModel.getConsumerRightsVisible().set(checkBoxIsChecked)
                    viewModelConsumerRightsVisibleCheckBoxIsChecked = checkBoxIsChecked;
                    // Setting the observable fires slot 0, which sets bit 1 and schedules a rebind
                    // that reapplies the value to the checkbox.
                    viewModelConsumerRightsVisible.set(viewModelConsumerRightsVisibleCheckBoxIsChecked);
                }
            }
        }
    };



}

/*
 * Binds a labelled switch to a SettingToggle in both directions. Forward, the model's value
 * LiveData sets the checked state and its label sets the switch text. The LiveData is observed as
 * local field 0 (bit 0x1), setting the model raises 0x2 and invalidateAll raises 0x4. Backward, a
 * check-change listener installed on the full pass writes the new checked state into the same
 * LiveData, whose observer then marks bit 0x1 and rebinds the switch to the value just written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.haptic.SettingToggle;
import app.ui.binding.ViewBindings;
import subclasses.ExtSwitch;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchBinding extends PriceBindingBase  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final  ExtSwitch switchView;
    // writes the switch's checked state back into the view model's live data
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view state is read first; with no model or no LiveData the change is dropped and
            // only the view keeps it.
            boolean checked = switchView.isChecked();
            SettingToggle viewModel = SwitchBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelLiveData = viewModel.getValueLiveData();
                if (viewModelLiveData != null) {
                    ViewBindings.toBoolean(checked);
                    viewModelLiveData.setValue(ViewBindings.toBoolean(checked));
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the value LiveData registered in executeBindings. A change there sets bit
     * 0x1, which re-applies only the checked state, not the label.
     */
    public final boolean onChangeEnabled(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((SettingToggle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(SettingToggle ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingToggle viewModel = this.viewModel;
        String viewModelLabel = null;
        LiveData viewModelValueLiveData = null;
        boolean viewModelGetValueLiveDataGetValueViewBindingUnboxBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelValueLiveData = viewModel.getValueLiveData();
                }
                // Registered on every pass so the observer follows the current model's value
                // LiveData, or none when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelValueLiveData);

                viewModelGetValueLiveDataGetValueViewBindingUnboxBoolean = ViewBindings.unboxBoolean(viewModelValueLiveData != null ? (Boolean) viewModelValueLiveData.getValue() : null);

            // The label comes from a plain getter and is read only when the model is set or
            // everything is invalidated; a value emission (bit 0x1) leaves the text alone.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                viewModelLabel = viewModel.getLabel();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setChecked writes to the view only when the state differs, so the echo of the
            // listener's own write does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelGetValueLiveDataGetValueViewBindingUnboxBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.switchView, viewModelLabel);
        }
        // Bit 0x4 is raised only by invalidateAll, which the constructor calls. The listener is
        // therefore attached on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public SwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot for the value LiveData.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.switchView = (ExtSwitch) bindings[1];
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds a layout of a container and an action button to a view model: the model decides the
 * container's roaming visibility, supplies a link command for the button and a LiveData that
 * drives the button text. Setters and the LiveData observer OR bits into dirtyFlags and request a
 * rebind; executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bits are set. Bit 0x1 is a button-text change, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel;
import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;

import subclasses.ExtButton;

public class CountryZonesBinding extends ButtonLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x4 so the
     * first pass refreshes every view.
     */
    public long dirtyFlags = -1;

    public final LinearLayout container;

    public CountryZonesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two views under the root into the array the next constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public CountryZonesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, for the button-text LiveData; index 1 is the
        // action button handed to the superclass and index 0 the container.
        super(bindingComponent, root, 1
            , (ExtButton) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the button-text LiveData.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onLabelChanged(MutableLiveData LiveData, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read visibility, link action and button text from the
            // new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountryZonesAndFeesViewModel viewModel = this.viewModel;
        int viewModelIsRoamingVisibleInt0 = 0;
        ObservableTrigger viewModelGetOpenLinkAction;
        String viewModelGetButtonTextDataValue;

        if ((dirtyFlags & 0x7L) != 0) {
                long visibilityFlags = dirtyFlags & 0x6L;
                // Visibility and link action change only with a new model or full invalidation
                // (0x6); a text-only change (0x1) skips this block and leaves them as they were.
                if (visibilityFlags != 0) {
                        boolean viewModelIsRoamingVisible;
                        if (viewModel != null) {
                            // read viewModel.openLinkAction
                            viewModelGetOpenLinkAction = viewModel.getOpenLinkAction();
                            // read viewModel.roamingVisible
                            viewModelIsRoamingVisible = viewModel.isRoamingVisible();
                        } else {
                            // A null model hides the container and clears the link action.
                            viewModelIsRoamingVisible = false;
                            viewModelGetOpenLinkAction = null;
                        }
                        if (visibilityFlags != 0) {
                            dirtyFlags |= viewModelIsRoamingVisible ? 0x10L : 0x8L;
                        }
                        if (viewModelIsRoamingVisible) {
                            viewModelIsRoamingVisibleInt0 = View.VISIBLE;
                        } else {
                            viewModelIsRoamingVisibleInt0 = View.GONE;
                        }
                } else {
                        viewModelIsRoamingVisibleInt0 = 0;
                        viewModelGetOpenLinkAction = null;
                }
                LiveData viewModelGetButtonTextData;
                if (viewModel != null) {
                    // read viewModel.buttonTextData
                    viewModelGetButtonTextData = viewModel.getButtonTextData();
                } else {
                    viewModelGetButtonTextData = null;
                }
                // Registering slot 0 again on each pass moves the observer to the current model's
                // LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelGetButtonTextData);
                if (viewModelGetButtonTextData != null) {
                    // read viewModel.buttonTextData.value
                    viewModelGetButtonTextDataValue = (String) viewModelGetButtonTextData.getValue();
                } else {
                    viewModelGetButtonTextDataValue = null;
                }
        } else {
                viewModelGetButtonTextDataValue = null;
                viewModelGetOpenLinkAction = null;
        }
        // Example: with only 0x1 set, 0x1 & 0x6 is 0, so of the two view updates only the button
        // text below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setVisibility(viewModelIsRoamingVisibleInt0);
            CommandBinder.bindLinkCommand(this.actionButton, viewModelGetOpenLinkAction, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelGetButtonTextDataValue);
        }
    }
}

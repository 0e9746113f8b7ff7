/*
 * Fills the zones-and-fees layout from a CountryZonesAndFeesViewModel. shouldShow sets the root's
 * visibility, roamingCountiesBtnCommand is wired to zonesButton, and the roamingCountiesButtonText
 * LiveData becomes the button's label. Dirty bits 0x1 (button text), 0x2 (new model) and 0x4
 * (invalidateAll) in mDirtyFlags, guarded by synchronized(this), decide which of these updates
 * executeBindings repeats.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeZonesAndFeesBindingImpl extends O2themeZonesAndFeesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public O2themeZonesAndFeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the button. No id map is needed because
        // both views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeZonesAndFeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only roamingCountiesButtonText is observed, under id 0.
        super(bindingComponent, root, 1
            , (subclasses.ExtButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zonesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is above both mapped flags and is inside both masks 0x6 and 0x7, so it
                // forces a full refresh.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the viewModel variable id; other ids return false, and a wrong type fails the
        // cast.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoamingCountiesButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoamingCountiesButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoamingCountiesButtonText, int fieldId) {
        // A change of the observed text sets 0x1 and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoamingCountiesButtonTextGetValue = null;
        quadalia.myo2.arch.view.command.Command viewModelRoamingCountiesBtnCommand = null;
        int viewModelShouldShowViewVISIBLEViewGONE = 0;
        quadalia.myo2.mibevo.elements.CountryZonesAndFeesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRoamingCountiesButtonText = null;
        boolean viewModelShouldShow1 = false;

        // 0x7 covers all three bits, so the first pass, which starts from all ones, always enters.
        if ((dirtyFlags & 0x7L) != 0) {

            // shouldShow and the command are read by plain calls without observers, so they are
            // refreshed only for a new model or invalidateAll, never for a text change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.roamingCountiesBtnCommand
                        viewModelRoamingCountiesBtnCommand = viewModel.getRoamingCountiesBtnCommand();
                        // read ViewModel.shouldShow
                        viewModelShouldShow1 = viewModel.shouldShow();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelShouldShow1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewModel.shouldShow ? View.VISIBLE : View.GONE
                    viewModelShouldShowViewVISIBLEViewGONE = ((viewModelShouldShow1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Runs for any dirty bit, re-registering id 0 on the current text LiveData; null
                // stops observing. Example: the text posts a value, giving bit 0x1; 0x1 & 0x6 is
                // zero, so only the setText below runs.
                if (viewModel != null) {
                    // read ViewModel.roamingCountiesButtonText
                    viewModelRoamingCountiesButtonText = viewModel.getRoamingCountiesButtonText();
                }
                updateLiveDataRegistration(0, viewModelRoamingCountiesButtonText);


                if (viewModelRoamingCountiesButtonText != null) {
                    // read ViewModel.roamingCountiesButtonText.getValue()
                    viewModelRoamingCountiesButtonTextGetValue = viewModelRoamingCountiesButtonText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model shouldShow stays false, so the whole block is GONE and the button
            // gets a null command.
            this.mboundView0.setVisibility(viewModelShouldShowViewVISIBLEViewGONE);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.zonesButton, viewModelRoamingCountiesBtnCommand, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or unset value sets the label to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zonesButton, viewModelRoamingCountiesButtonTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.roamingCountiesButtonText
        flag 1 (0x2L): viewModel
    flag mapping end*/
}

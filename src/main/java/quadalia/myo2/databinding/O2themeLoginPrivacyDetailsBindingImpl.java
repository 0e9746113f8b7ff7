/*
 * Keeps the login privacy details layout in step with a PrivacyLoginViewModel in both directions.
 * Setting the view model, or a change in one of its two observables (isDataUsageAllowed,
 * dataUsageHintText), sets bits in dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose mask matches. One
 * usercentrics flag gives the usercentrics link and the data usage container opposite
 * visibilities, and both links get their commands from the view model. When the user flips the
 * switch, switchCheckedListener writes the new state back into isDataUsageAllowed, and that write
 * marks the switch for rebinding.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;

public class O2themeLoginPrivacyDetailsBindingImpl extends O2themeLoginPrivacyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the six views by their tags alone, with no included
        // binding and no id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final subclasses.ExtLinearLayout dataUsageContainer;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDataUsageAllowed.get()
            //         is viewModel.isDataUsageAllowed.set((boolean) checked)
            boolean checked = dataUsageSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            quadalia.myo2.legal.PrivacyLoginViewModel viewModel = mViewModel;
            // viewModel.isDataUsageAllowed
            androidx.databinding.ObservableBoolean viewModelIsDataUsageAllowed = null;

            if (viewModel != null) {
                viewModelIsDataUsageAllowed = viewModel.getIsDataUsageAllowed();

                if (viewModelIsDataUsageAllowed != null) {
                    // Setting the observable notifies the callback registered in executeBindings
                    // under slot 0. That reaches onFieldChange, sets bit 0x1 and rebinds the
                    // switch to the value just written.
                    viewModelIsDataUsageAllowed.set(checked);
                }
            }
        }
    };

    /**
     * Bits: 0x1 isDataUsageAllowed changed, 0x2 dataUsageHintText changed, 0x4 view model
     * replaced, 0x8 full refresh. The field starts at -1 (all bits set), so hasPendingBindings is
     * true even before the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final subclasses.ExtSwitch dataUsageSwitch;
    @NonNull
    private final android.widget.TextView dataUsageHint;
    @NonNull
    private final velsalix.ExtTextLink usercentricsLink;
    @NonNull
    private final velsalix.ExtTextLink privacyLink;

    public O2themeLoginPrivacyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five tagged children, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeLoginPrivacyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching the observables registered under ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view is held in a field;
        // each mapped view below is handled the same way.
        this.rootLayout.setTag(null);
        this.dataUsageContainer = (subclasses.ExtLinearLayout) bindings[1];
        this.dataUsageContainer.setTag(null);
        this.dataUsageSwitch = (subclasses.ExtSwitch) bindings[2];
        this.dataUsageSwitch.setTag(null);
        this.dataUsageHint = (android.widget.TextView) bindings[3];
        this.dataUsageHint.setTag(null);
        this.usercentricsLink = (velsalix.ExtTextLink) bindings[4];
        this.usercentricsLink.setTag(null);
        this.privacyLink = (velsalix.ExtTextLink) bindings[5];
        this.privacyLink.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view is bound on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any partial bits are replaced by 0x8, which every mask
                // tested in executeBindings includes.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of dirtyFlags uses.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted. Any other id returns false, so the caller knows this
        // binding did not take the value.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.legal.PrivacyLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.legal.PrivacyLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the masks 0xc, 0xd and 0xe, so a new view model, even null, refreshes
            // every view that depends on it. The old observables are swapped for the new ones in
            // executeBindings through updateRegistration.
            dirtyFlags |= 0x4L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number passed to updateRegistration. Returning true means a dirty
        // bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataUsageAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDataUsageHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataUsageAllowed(androidx.databinding.ObservableBoolean ViewModelIsDataUsageAllowed, int fieldId) {
        // An ObservableBoolean reports a set with field id 0. Any other id leaves dirtyFlags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUsageHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelDataUsageHintText, int fieldId) {
        // Same rule for the hint text observable, which marks bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        quadalia.myo2.legal.PrivacyLoginViewModel viewModel = mViewModel;
        // viewModel.usercenticsButtonLabel
        java.lang.String viewModelUsercenticsButtonLabel = null;
        // viewModel.startUsercentricsActivity
        quadalia.myo2.arch.view.command.Command<java.lang.Void> viewModelStartUsercentricsActivity = null;
        // viewModel.startPrivacyInBrowser
        quadalia.myo2.arch.view.command.Command<java.lang.String> viewModelStartPrivacyInBrowser = null;
        // viewModel.isDataUsageAllowed.get()
        boolean viewModelIsDataUsageAllowedGet = false;
        // viewModel.dataUsageHintText.get()
        java.lang.String viewModelDataUsageHintTextGet = null;
        // viewModel.usercenticsEnabled ? View.VISIBLE : View.GONE
        int viewModelUsercenticsEnabledViewVISIBLEViewGONE = 0;
        // viewModel.usercenticsEnabled ? View.GONE : View.VISIBLE
        int viewModelUsercenticsEnabledViewGONEViewVISIBLE = 0;

        // 0xf means any of the four bits, and the inner blocks narrow it. Example: if only the
        // switch observable changed, dirtyFlags is 0x1. Then 0x1 & 0xc = 0 skips the links, 0x1 &
        // 0xd = 1 reads isDataUsageAllowed, and 0x1 & 0xe = 0 skips the hint.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    // viewModel.usercenticsEnabled
                    java.lang.Boolean viewModelUsercenticsEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.startPrivacyInBrowser
                        viewModelStartPrivacyInBrowser = viewModel.getStartPrivacyInBrowser();
                        // read viewModel.startUsercentricsActivity
                        viewModelStartUsercentricsActivity = viewModel.getStartUsercentricsActivity();
                        // read viewModel.usercenticsEnabled
                        viewModelUsercenticsEnabled = viewModel.getIsUsercenticsEnabled();
                        // read viewModel.usercenticsButtonLabel
                        viewModelUsercenticsButtonLabel = viewModel.getUsercentricsButtonLabel();
                    }
                    // A null view model or a null Boolean unboxes to false. The container is then
                    // shown and the usercentrics link hidden.
                    boolean viewModelUsercenticsEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsercenticsEnabled);

                    if(viewModelUsercenticsEnabledBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    viewModelUsercenticsEnabledViewVISIBLEViewGONE = ((viewModelUsercenticsEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // the data usage container is shown only while usercentrics is disabled
                    if(!viewModelUsercenticsEnabledBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    viewModelUsercenticsEnabledViewGONEViewVISIBLE = ((viewModelUsercenticsEnabledBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0xdL) != 0) {
                        // viewModel.isDataUsageAllowed
                        androidx.databinding.ObservableBoolean viewModelIsDataUsageAllowed = null;

                        if (viewModel != null) {
                            // read viewModel.isDataUsageAllowed
                            viewModelIsDataUsageAllowed = viewModel.getIsDataUsageAllowed();
                        }
                        // Moves slot 0 onto the current observable, or onto null. Later changes
                        // then reach onFieldChange, and the observable of a replaced view model
                        // stops triggering rebinds.
                        updateRegistration(0, viewModelIsDataUsageAllowed);


                        if (viewModelIsDataUsageAllowed != null) {
                            // read viewModel.isDataUsageAllowed.get()
                            viewModelIsDataUsageAllowedGet = viewModelIsDataUsageAllowed.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // viewModel.dataUsageHintText
                        androidx.databinding.ObservableField<java.lang.String> viewModelDataUsageHintText = null;

                        if (viewModel != null) {
                            // read viewModel.dataUsageHintText
                            viewModelDataUsageHintText = viewModel.getDataUsageHintText();
                        }
                        // Same for slot 1 and the hint text observable.
                        updateRegistration(1, viewModelDataUsageHintText);


                        if (viewModelDataUsageHintText != null) {
                            // read viewModel.dataUsageHintText.get()
                            viewModelDataUsageHintTextGet = viewModelDataUsageHintText.get();
                        }
                }
        }
        // The links and the container depend on plain getters with no observable behind them, so
        // they change only on a new view model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.dataUsageContainer.setVisibility(viewModelUsercenticsEnabledViewGONEViewVISIBLE);
            this.usercentricsLink.setVisibility(viewModelUsercenticsEnabledViewVISIBLEViewGONE);
            this.usercentricsLink.setLinkText(viewModelUsercenticsButtonLabel);
            ButtonAdapter.setCommand(this.usercentricsLink, viewModelStartUsercentricsActivity, null, null, null);
            // The privacy link's command is refreshed in this same block, so it also follows only
            // 0x4 or 0x8.
            ButtonAdapter.setCommand(this.privacyLink, viewModelStartPrivacyInBrowser, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on bit 0x1 as well, so a value written by switchCheckedListener comes back
            // here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dataUsageSwitch, viewModelIsDataUsageAllowedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh. A new view model needs no new listener, because the
            // listener reads mViewModel each time the switch changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dataUsageSwitch, null, switchCheckedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or a null observable, the hint text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataUsageHint, viewModelDataUsageHintTextGet);
        }
    }
}

/*
 * Binds the SIM usage detail screen to a SimCardUsageDetailViewModel in both directions.
 * isUsageEnabled shows or hides the segmented group. isUsageVisible and isSimAndContractVisible
 * each set one tab button's checked state and show or hide one section, and allSimServicesCommand
 * goes to the text link. The tab buttons write their checked state back through two inverse
 * listeners, which read mDataContext when they fire. Every change source only ORs bits into
 * mDirtyFlags, and executeBindings applies each view update whose mask overlaps the captured bits.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeUdpSimUsageDetailBindingImpl extends O2themeUdpSimUsageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only sectionTabs is captured by id; slot 8 becomes the base class's public field and
        // takes part in no binding expression here.
        sViewsWithIds.put(R.id.section_tabs, 8);
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final subclasses.ExtSegmentedGroup mboundView2;
    @NonNull
    private final subclasses.TabButton mboundView3;
    @NonNull
    private final subclasses.TabButton mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final velsalix.ExtTextLink mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the usage tab button's checked state changes and copies the new state into
        // dataContext.isUsageVisible; with no view model or no observable, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of dataContext.isUsageVisible.get()
            //         is dataContext.isUsageVisible.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // dataContext
            quadalia.myo2.udp.usage.SimCardUsageDetailViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.isUsageVisible
            androidx.databinding.ObservableBoolean dataContextIsUsageVisible = null;
            // dataContext.isUsageVisible != null
            boolean dataContextIsUsageVisibleJavaLangObjectNull = false;



            // mDataContext is read at event time, so after setDataContext swaps models the
            // listener writes to the new one without being reinstalled.
            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContextIsUsageVisible = dataContext.getIsUsageVisible();

                dataContextIsUsageVisibleJavaLangObjectNull = (dataContextIsUsageVisible) != (null);
                if (dataContextIsUsageVisibleJavaLangObjectNull) {




                    // Setting the observable calls back into onFieldChange slot 2, which marks bit
                    // 0x4 and sets the same button's checked state again; the library's setChecked
                    // adapter skips a button already in that state, so the round trip does not
                    // loop.
                    dataContextIsUsageVisible.set(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the SIM and contract tab: its checked state goes to
     * dataContext.isSimAndContractVisible, which feeds slot 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.isSimAndContractVisible.get()
            //         is dataContext.isSimAndContractVisible.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // dataContext
            quadalia.myo2.udp.usage.SimCardUsageDetailViewModel dataContext = mDataContext;
            // dataContext.isSimAndContractVisible
            androidx.databinding.ObservableBoolean dataContextIsSimAndContractVisible = null;
            // dataContext.isSimAndContractVisible != null
            boolean dataContextIsSimAndContractVisibleJavaLangObjectNull = false;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;



            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContextIsSimAndContractVisible = dataContext.getIsSimAndContractVisible();

                dataContextIsSimAndContractVisibleJavaLangObjectNull = (dataContextIsSimAndContractVisible) != (null);
                if (dataContextIsSimAndContractVisibleJavaLangObjectNull) {




                    dataContextIsSimAndContractVisible.set(((boolean) callbackArg_0));
                }
            }
        }
    };

    public O2themeUdpSimUsageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 come from the layout's tagged views, and 8 comes from the
        // section_tabs id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private O2themeUdpSimUsageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0, 1 and 2, the ones onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (subclasses.ExtTabLayout) bindings[8]
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.ExtSegmentedGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.TabButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.TabButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (velsalix.ExtTextLink) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Scheduled last so both listener fields and every view field exist before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask tested later and is the only bit matching the
                // 0x10-only block, so the listeners are installed on this full pass; the
                // assignment also replaces the all-ones start value.
                mDirtyFlags = 0x10L;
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
        // Id 10 is the only variable accepted; any other id returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.usage.SimCardUsageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.usage.SimCardUsageDetailViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1c but not in 0x10, so a new view model
            // refreshes every value without reinstalling the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is usage enabled, 1 is SIM and
        // contract visible, 2 is usage visible.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsUsageEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContextIsSimAndContractVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataContextIsUsageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextIsUsageEnabled(androidx.databinding.ObservableBoolean DataContextIsUsageEnabled, int fieldId) {
        // Only field id 0 counts; it marks bit 0x1, which meets only mask 0x19 and so refreshes
        // just the segmented group's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsSimAndContractVisible(androidx.databinding.ObservableBoolean DataContextIsSimAndContractVisible, int fieldId) {
        // Bit 0x2 meets only mask 0x1a: the SIM and contract tab's checked state and its section's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsUsageVisible(androidx.databinding.ObservableBoolean DataContextIsUsageVisible, int fieldId) {
        // Example: isUsageVisible set to false marks 0x4; of the masks only 0x1c matches, so the
        // usage tab is unchecked, mboundView5 becomes GONE and nothing else changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean dataContextIsSimAndContractVisibleValue = false;
        boolean dataContextIsUsageEnabledValue = false;
        int dataContextIsUsageEnabledViewGONEViewVISIBLE = 0;
        boolean dataContextIsUsageVisibleValue = false;
        int dataContextIsSimAndContractVisibleViewGONEViewVISIBLE = 0;
        int dataContextIsUsageVisibleViewGONEViewVISIBLE = 0;
        quadalia.myo2.arch.view.command.Command dataContextAllSimServicesCommand = null;
        androidx.databinding.ObservableBoolean dataContextIsSimAndContractVisible = null;
        androidx.databinding.ObservableBoolean dataContextIsUsageEnabled = null;
        androidx.databinding.ObservableBoolean dataContextIsUsageVisible = null;
        quadalia.myo2.udp.usage.SimCardUsageDetailViewModel dataContext = mDataContext;


        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                // A null view model or observable leaves the value false, which maps to GONE
                // below.
                if (dataContext != null) {
                    // read dataContext.isUsageEnabled
                    dataContextIsUsageEnabled = dataContext.getIsUsageEnabled();
                }
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // observable, or drops it when there is none.
                updateRegistration(0, dataContextIsUsageEnabled);

                if (dataContextIsUsageEnabled != null) {
                    // read dataContext.isUsageEnabled.get()
                    dataContextIsUsageEnabledValue = dataContextIsUsageEnabled.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataContextIsUsageEnabledValue) {
                            // Bit 0x40 for true and 0x20 for false go into the local copy only;
                            // mDirtyFlags is not touched.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read dataContext.isUsageEnabled.get() ? View.VISIBLE : View.GONE
                dataContextIsUsageEnabledViewGONEViewVISIBLE = ((dataContextIsUsageEnabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // The command depends on nothing observable, so only a new model or a full pass
                // (mask 0x18) reads it again.
                if (dataContext != null) {
                    // read dataContext.allSimServicesCommand
                    dataContextAllSimServicesCommand = dataContext.getAllSimServicesCommand();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (dataContext != null) {
                    // read dataContext.isSimAndContractVisible
                    dataContextIsSimAndContractVisible = dataContext.getIsSimAndContractVisible();
                }
                // Slot 1 follows the current model's isSimAndContractVisible, like slot 0 above.
                updateRegistration(1, dataContextIsSimAndContractVisible);

                if (dataContextIsSimAndContractVisible != null) {
                    // read dataContext.isSimAndContractVisible.get()
                    dataContextIsSimAndContractVisibleValue = dataContextIsSimAndContractVisible.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dataContextIsSimAndContractVisibleValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read dataContext.isSimAndContractVisible.get() ? View.VISIBLE : View.GONE
                dataContextIsSimAndContractVisibleViewGONEViewVISIBLE = ((dataContextIsSimAndContractVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (dataContext != null) {
                    // read dataContext.isUsageVisible
                    dataContextIsUsageVisible = dataContext.getIsUsageVisible();
                }
                // Slot 2 follows isUsageVisible, the same observable the usage tab's inverse
                // listener writes to.
                updateRegistration(2, dataContextIsUsageVisible);

                if (dataContextIsUsageVisible != null) {
                    // read dataContext.isUsageVisible.get()
                    dataContextIsUsageVisibleValue = dataContextIsUsageVisible.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataContextIsUsageVisibleValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read dataContext.isUsageVisible.get() ? View.VISIBLE : View.GONE
                dataContextIsUsageVisibleViewGONEViewVISIBLE = ((dataContextIsUsageVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: isUsageEnabled true gives VISIBLE for mboundView2; false or missing gives
            // GONE.
            this.mboundView2.setVisibility(dataContextIsUsageEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The usage tab and its section mboundView5 share one source, so the checked state and
            // the visibility change together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataContextIsUsageVisibleValue);
            this.mboundView5.setVisibility(dataContextIsUsageVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The null argument means no extra checked-change listener is set; only the inverse
            // listeners are attached, and only on full passes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, dataContextIsSimAndContractVisibleValue);
            // Example: isSimAndContractVisible true checks mboundView4 and shows mboundView6.
            this.mboundView6.setVisibility(dataContextIsSimAndContractVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The link receives the command with null for the other three arguments, unlike the
            // picker row, which passes its item.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView7, dataContextAllSimServicesCommand, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.isUsageEnabled
        flag 1 (0x2L): dataContext.isSimAndContractVisible
        flag 2 (0x4L): dataContext.isUsageVisible
        flag 3 (0x8L): dataContext
        flag 4 (0x10L): null
        flag 5 (0x20L): dataContext.isUsageEnabled.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): dataContext.isUsageEnabled.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): dataContext.isUsageVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): dataContext.isUsageVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): dataContext.isSimAndContractVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): dataContext.isSimAndContractVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a layout made of a root LinearLayout, two TextViews and an ExtButton to a
 * HasBottomSheetBasket data context. Six LiveData values from that context drive the root's
 * visibility, the one-time and periodic cost texts, and the button's text, enabled state and
 * visibility. Setting the context, or a change to an observed LiveData, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only the values whose group mask is hit, re-registers their observers and writes the
 * results to the views. Local field slots 0 to 5 tie each observed LiveData to its dirty bit
 * through onFieldChange.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket;

import subclasses.ExtButton;

public class O2themeAddDeviceLowerTabBindingImpl extends O2themeAddDeviceLowerTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view (bindings[0]); its visibility follows dataContext.isVisible.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the one-time cost text (bindings[1]).
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the periodic cost text (bindings[2]).
     */
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeAddDeviceLowerTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Pulls the four bound views, indices 0 to 3, out of the inflated hierarchy into the array
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceLowerTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching onFieldChange slots 0 to 5;
        // bindings[3] becomes the continue button field held by the superclass.
        super(bindingComponent, root, 6
            , (ExtButton) bindings[3]
            );
        // Each view's tag is cleared once the view has been mapped.
        this.addDeviceLowerTabContinueBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view, even before
        // any data context is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 lies in every group mask executeBindings
                // uses (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this one bit already forces
                // every read and every view write.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit not yet consumed by executeBindings means a pass is still due; there
            // are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller learns that
        // this binding ignored the value.
        if (10 == variableId) {
            setDataContext((HasBottomSheetBasket) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable HasBottomSheetBasket DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x40 is also in every group mask, so a new context, or null, makes the next pass
            // re-fetch and re-register every LiveData and re-read the command.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding under the same id setVariable accepts, then schedules
        // the rebind that applies the new context.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument of an updateLiveDataRegistration call in
        // executeBindings, and a change in slot n sets dirty bit 1 << n; for example, slot 3,
        // buttonIsEnabled, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextPeriodicCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextOneTimeCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataContextIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataContextButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 5 report no change and schedule nothing.
        return false;
    }
    private boolean onChangeDataContextIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextIsVisible, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; any other field id is ignored. The
        // five handlers below follow the same rule for their own bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContextPeriodicCost(androidx.lifecycle.LiveData<java.lang.String> DataContextPeriodicCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContextOneTimeCost(androidx.lifecycle.LiveData<java.lang.String> DataContextOneTimeCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContextButtonIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextButtonIsEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContextIsButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextIsButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataContextButtonText(androidx.lifecycle.LiveData<java.lang.String> DataContextButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanDataContextIsVisible = false;
        boolean androidBooleanDataContextButtonIsEnabled = false;
        LiveData<Boolean> dataContextButtonIsEnabled = null;
        LiveData<Boolean> dataContextIsVisible = null;
        LiveData<String> dataContextPeriodicCost = null;
        LiveData<String> dataContextButtonText = null;
        LiveData<String> dataContextOneTimeCost = null;
        LiveData<Boolean> dataContextIsButtonVisible = null;
        String androidBooleanDataContextOneTimeCostGetValue = null;
        Command dataContextNext = null;
        int androidBooleanDataContextIsVisibleViewVISIBLEViewGONE = 0;
        HasBottomSheetBasket dataContext = mDataContext;
        String androidBooleanDataContextPeriodicCostGetValue = null;
        int androidBooleanDataContextIsButtonVisibleViewVISIBLEViewGONE = 0;
        boolean dataContextIsButtonVisibleValue = false;
        String dataContextButtonTextGetValue = null;

        // 0xff covers bits 0x1 through 0x80; when none is set there is nothing to read, and every
        // view write below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a change to isVisible alone gives dirtyFlags 0x1. Since 0x1 & 0xc1 is
            // non-zero this block runs, while 0x1 & 0xc2 is zero, so the periodic cost is neither
            // re-read nor re-set.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (dataContext != null) {
                    // read dataContext.isVisible
                    dataContextIsVisible = dataContext.isVisible();
                }
                // Points slot 0 at the current LiveData; with a null context it passes null, which
                // drops the observer of any earlier LiveData.
                updateLiveDataRegistration(0, dataContextIsVisible);
                // read dataContext.isVisible.getValue()
                androidBooleanDataContextIsVisible = CommonAdapter.unBoxBoolean(dataContextIsVisible != null ? dataContextIsVisible.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= androidBooleanDataContextIsVisible ? 0x200L : 0x100L;
                }
                // true shows the root; false collapses it with GONE, so it takes no space in its
                // parent.
                androidBooleanDataContextIsVisibleViewVISIBLEViewGONE = androidBooleanDataContextIsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (dataContext != null) {
                    // read dataContext.periodicCost
                    dataContextPeriodicCost = dataContext.getPeriodicCost();
                }
                updateLiveDataRegistration(1, dataContextPeriodicCost);
                // read dataContext.periodicCost.getValue()
                androidBooleanDataContextPeriodicCostGetValue = dataContextPeriodicCost != null ? dataContextPeriodicCost.getValue() : null;
            }
            // The command is not observed. It is read only when the context changes or on a full
            // invalidate, never on a LiveData change.
            if ((dirtyFlags & 0xc0L) != 0 && dataContext != null) {
                // read dataContext.next
                dataContextNext = dataContext.getNext();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (dataContext != null) {
                    // read dataContext.oneTimeCost
                    dataContextOneTimeCost = dataContext.getOneTimeCost();
                }
                updateLiveDataRegistration(2, dataContextOneTimeCost);
                // read dataContext.oneTimeCost.getValue()
                androidBooleanDataContextOneTimeCostGetValue = dataContextOneTimeCost != null ? dataContextOneTimeCost.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (dataContext != null) {
                    // read dataContext.buttonIsEnabled
                    dataContextButtonIsEnabled = dataContext.buttonIsEnabled();
                }
                updateLiveDataRegistration(3, dataContextButtonIsEnabled);
                // read dataContext.buttonIsEnabled.getValue()
                androidBooleanDataContextButtonIsEnabled = ViewDataBinding.safeUnbox(dataContextButtonIsEnabled != null ? dataContextButtonIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (dataContext != null) {
                    // read dataContext.isButtonVisible
                    dataContextIsButtonVisible = dataContext.isButtonVisible();
                }
                updateLiveDataRegistration(4, dataContextIsButtonVisible);
                // read dataContext.isButtonVisible.getValue()
                dataContextIsButtonVisibleValue = CommonAdapter.unBoxBoolean(dataContextIsButtonVisible != null ? dataContextIsButtonVisible.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= dataContextIsButtonVisibleValue ? 0x800L : 0x400L;
                }
                // Same pattern as the root's visibility, applied to the continue button.
                androidBooleanDataContextIsButtonVisibleViewVISIBLEViewGONE = dataContextIsButtonVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (dataContext != null) {
                    // read dataContext.buttonText
                    dataContextButtonText = dataContext.getButtonText();
                }
                updateLiveDataRegistration(5, dataContextButtonText);
                // read dataContext.buttonText.getValue()
                dataContextButtonTextGetValue = dataContextButtonText != null ? dataContextButtonText.getValue() : null;
            }
        }
        // Views are written only after all reads, and each write tests the same mask as its read,
        // so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.addDeviceLowerTabContinueBtn, dataContextButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.addDeviceLowerTabContinueBtn.setEnabled(androidBooleanDataContextButtonIsEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.addDeviceLowerTabContinueBtn.setVisibility(androidBooleanDataContextIsButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Hands the context's next command, or null without a context, to the button; the
            // three extra arguments are always null here.
            ButtonAdapter.setCommand(this.addDeviceLowerTabContinueBtn, dataContextNext, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView0.setVisibility(androidBooleanDataContextIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // mboundView1 gets the one-time cost and mboundView2 the periodic cost; a null value
            // is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView1, androidBooleanDataContextOneTimeCostGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, androidBooleanDataContextPeriodicCostGetValue);
        }
    }
    /* flag mapping
        0x1L: dataContext.isVisible
        0x2L: dataContext.periodicCost
        0x4L: dataContext.oneTimeCost
        0x8L: dataContext.buttonIsEnabled
        0x10L: dataContext.isButtonVisible
        0x20L: dataContext.buttonText
        0x40L: dataContext
        0x80L: invalidate all
        0x100L / 0x200L: dataContext.isVisible false / true
        0x400L / 0x800L: dataContext.isButtonVisible false / true
    */
}

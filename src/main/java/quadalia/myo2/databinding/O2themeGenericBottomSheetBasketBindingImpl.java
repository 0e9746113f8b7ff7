/*
 * Binds a bottom-sheet basket layout to a HasBottomSheetBasket view model: a price-info label,
 * one-time and periodic cost rows that can be hidden, a cycle-info text, and an ExtButton whose
 * text, enabled state, visibility and command come from the model. Setters and LiveData callbacks
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected values, re-registers each LiveData on
 * its observer slot, then updates the views whose masks match. Bits 0-7 stand for the eight
 * observed LiveData, bit 8 for a new data context and bit 9 for a full invalidation.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import subclasses.ExtButton;

public class O2themeGenericBottomSheetBasketBindingImpl extends O2themeGenericBottomSheetBasketBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id alone,
     * so every bound view is found through its binding tag.
     */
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
    /**
     * Label that gets CMS text for a fixed key once per full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Row container whose visibility follows hasOneTimeCost: VISIBLE when the value is true, GONE
     * when it is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the current oneTimeCost value.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Row container whose visibility follows hasPeriodicCost, in the same way as mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the current periodicCost value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the current cycleInfo value.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * The 8 is the number of tagged views to collect: index 7 holds the ExtButton and indexes 0-6
     * hold mboundView0 to mboundView6.
     */
    public O2themeGenericBottomSheetBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the count of LiveData observer slots, the local field ids 0-7 that onFieldChange
     * switches on, and hands the button to the base class as buttonText before caching the other
     * views. Each setTag(null) clears the binding tag that mapBindings used to locate that view.
     * The constructor ends with invalidateAll, so the first pass binds everything, including the
     * fixed label and the root visibility.
     */
    private O2themeGenericBottomSheetBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ExtButton) bindings[7]
            );
        this.buttonText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the library's bind and getBinding lookups for
        // that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with bit 9 alone rather than OR-ing it in; since every mask in
     * executeBindings contains 0x200, the next pass re-reads all values and rewrites every view.
     * requestRebind schedules that pass instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter, LiveData change or invalidateAll until
     * the executeBindings pass that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10, the data-context slot; the cast throws ClassCastException for
     * an object that is not a HasBottomSheetBasket. Any other id returns false and changes
     * nothing, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 makes the next pass read every LiveData from the new model and move each observer slot
     * to the new instances. A null context is allowed: all texts become null, both cost rows and
     * the button become GONE, the button is disabled and its command is null.
     * notifyPropertyChanged(10) tells listeners on this binding that the context changed.
     */
    @Override
    public void setDataContext(@Nullable quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Routes a change from observer slot localFieldId to the handler for that LiveData; the slot
     * numbers match the first argument of each updateLiveDataRegistration call in executeBindings.
     * An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextHasOneTimeCost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextPeriodicCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextOneTimeCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextButtonIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataContextIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataContextCycleInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataContextButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataContextHasPeriodicCost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to fieldId 0, the whole-value change a LiveData observer
     * reports, by setting its own bit (here bit 0, 0x1) and returning true so a rebind follows;
     * any other field id returns false.
     */
    private boolean onChangeDataContextHasOneTimeCost(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextHasOneTimeCost, int fieldId) {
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
    /**
     * Sets bit 1 (0x2); only the periodic-cost text reads it, through mask 0x302.
     */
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
    /**
     * Sets bit 2 (0x4); only the one-time-cost text reads it, through mask 0x304.
     */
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
    /**
     * Sets bit 3 (0x8); only the button's enabled state reads it, through mask 0x308.
     */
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
    /**
     * Sets bit 4 (0x10); only the button's visibility reads it, through mask 0x310.
     */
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
    /**
     * Sets bit 5 (0x20); only the cycle-info text reads it, through mask 0x320.
     */
    private boolean onChangeDataContextCycleInfo(androidx.lifecycle.LiveData<java.lang.String> DataContextCycleInfo, int fieldId) {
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
    /**
     * Sets bit 6 (0x40); only the button text reads it, through mask 0x340.
     */
    private boolean onChangeDataContextButtonText(androidx.lifecycle.LiveData<java.lang.String> DataContextButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80); only the periodic-cost row visibility reads it, through mask 0x380.
     */
    private boolean onChangeDataContextHasPeriodicCost(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextHasPeriodicCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: first it reads the model values that the pending bits call for, then it
     * writes only the views whose masks overlap those bits. Views that are not selected keep their
     * earlier values, so each write mask must equal the read mask that produced its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextButtonTextGetValue = null;
        // Read once into a local so the whole pass works from one context even if setDataContext
        // runs meanwhile.
        quadalia.myo2.arch.view.viewmodel.HasBottomSheetBasket dataContext = mDataContext;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextHasPeriodicCost = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextCycleInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextButtonIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextIsButtonVisible = null;
        boolean dataContextButtonIsEnabledSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> dataContextOneTimeCost = null;
        quadalia.myo2.arch.view.command.Command dataContextNext = null;
        java.lang.String dataContextOneTimeCostGetValue = null;
        java.lang.String dataContextPeriodicCostGetValue = null;
        java.lang.Boolean dataContextButtonIsEnabledGetValue = null;
        java.lang.Boolean dataContextIsButtonVisibleGetValue = null;
        boolean dataContextIsButtonVisibleSafeUnbox = false;
        int dataContextIsButtonVisibleVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextHasOneTimeCost = null;
        java.lang.Boolean dataContextHasOneTimeCostGetValue = null;
        boolean dataContextHasOneTimeCostSafeUnbox = false;
        int dataContextHasOneTimeCostVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> dataContextPeriodicCost = null;
        java.lang.String dataContextCycleInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextButtonText = null;
        java.lang.Boolean dataContextHasPeriodicCostGetValue = null;
        boolean dataContextHasPeriodicCostSafeUnbox = false;
        int dataContextHasPeriodicCostVisibility = 0;

        // 0x3ff covers bits 0-9, the only bits set outside this method; when none is set there is
        // nothing to read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is bit 0 (hasOneTimeCost changed), bit 8 (new context) and bit 9 (full
            // invalidation). Example: after setDataContext the bits are 0x100 and 0x100 & 0x301 =
            // 0x100, so this section runs; after only a periodicCost change, 0x2 & 0x301 = 0, so
            // it is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.hasOneTimeCost
                        dataContextHasOneTimeCost = dataContext.hasOneTimeCost();
                    }
                    // Called even when the LiveData is null, so slot 0 drops its registration from
                    // an earlier context; with a non-null value a later change comes back as
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, dataContextHasOneTimeCost);


                    // getValue is null while the LiveData holds no value, and safeUnbox turns null
                    // into false. Example: context null, so LiveData null, value null, unboxed
                    // false, row GONE.
                    if (dataContextHasOneTimeCost != null) {
                        // read dataContext.hasOneTimeCost.getValue()
                        dataContextHasOneTimeCostGetValue = dataContextHasOneTimeCost.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasOneTimeCost.getValue())
                    dataContextHasOneTimeCostSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataContextHasOneTimeCostGetValue);
                // Records in the local copy which branch of the visibility choice was taken: bit
                // 13 for true, bit 12 for false.
                if((dirtyFlags & 0x301L) != 0) {
                    if(dataContextHasOneTimeCostSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasOneTimeCost.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                dataContextHasOneTimeCostVisibility = ((dataContextHasOneTimeCostSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x302: periodicCost changed, new context or full invalidation; a null LiveData or
            // value leaves the text null.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.periodicCost
                        dataContextPeriodicCost = dataContext.getPeriodicCost();
                    }
                    updateLiveDataRegistration(1, dataContextPeriodicCost);


                    if (dataContextPeriodicCost != null) {
                        // read dataContext.periodicCost.getValue()
                        dataContextPeriodicCostGetValue = dataContextPeriodicCost.getValue();
                    }
            }
            // 0x300 only: next is a plain Command, not LiveData, so it is re-read only when the
            // context is replaced or everything is invalidated, never on a LiveData change.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (dataContext != null) {
                        // read dataContext.next
                        dataContextNext = dataContext.getNext();
                    }
            }
            // 0x304: oneTimeCost, registered on slot 2 in the same read-and-register pattern.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.oneTimeCost
                        dataContextOneTimeCost = dataContext.getOneTimeCost();
                    }
                    updateLiveDataRegistration(2, dataContextOneTimeCost);


                    if (dataContextOneTimeCost != null) {
                        // read dataContext.oneTimeCost.getValue()
                        dataContextOneTimeCostGetValue = dataContextOneTimeCost.getValue();
                    }
            }
            // 0x308: buttonIsEnabled on slot 3; a null value unboxes to false, leaving the button
            // disabled.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.buttonIsEnabled
                        dataContextButtonIsEnabled = dataContext.buttonIsEnabled();
                    }
                    updateLiveDataRegistration(3, dataContextButtonIsEnabled);


                    if (dataContextButtonIsEnabled != null) {
                        // read dataContext.buttonIsEnabled.getValue()
                        dataContextButtonIsEnabledGetValue = dataContextButtonIsEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.buttonIsEnabled.getValue())
                    dataContextButtonIsEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataContextButtonIsEnabledGetValue);
            }
            // 0x310: isButtonVisible on slot 4, turned into VISIBLE or GONE like the cost rows.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.isButtonVisible
                        dataContextIsButtonVisible = dataContext.isButtonVisible();
                    }
                    updateLiveDataRegistration(4, dataContextIsButtonVisible);


                    if (dataContextIsButtonVisible != null) {
                        // read dataContext.isButtonVisible.getValue()
                        dataContextIsButtonVisibleGetValue = dataContextIsButtonVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.isButtonVisible.getValue())
                    dataContextIsButtonVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataContextIsButtonVisibleGetValue);
                // Records the branch taken in the local copy: bit 15 for visible, bit 14 for gone.
                if((dirtyFlags & 0x310L) != 0) {
                    if(dataContextIsButtonVisibleSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.isButtonVisible.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                dataContextIsButtonVisibleVisibility = ((dataContextIsButtonVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x320: cycleInfo on slot 5.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.cycleInfo
                        dataContextCycleInfo = dataContext.getCycleInfo();
                    }
                    updateLiveDataRegistration(5, dataContextCycleInfo);


                    if (dataContextCycleInfo != null) {
                        // read dataContext.cycleInfo.getValue()
                        dataContextCycleInfoGetValue = dataContextCycleInfo.getValue();
                    }
            }
            // 0x340: buttonText on slot 6.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.buttonText
                        dataContextButtonText = dataContext.getButtonText();
                    }
                    updateLiveDataRegistration(6, dataContextButtonText);


                    if (dataContextButtonText != null) {
                        // read dataContext.buttonText.getValue()
                        dataContextButtonTextGetValue = dataContextButtonText.getValue();
                    }
            }
            // 0x380: hasPeriodicCost on slot 7, which controls the periodic-cost row.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.hasPeriodicCost
                        dataContextHasPeriodicCost = dataContext.hasPeriodicCost();
                    }
                    updateLiveDataRegistration(7, dataContextHasPeriodicCost);


                    if (dataContextHasPeriodicCost != null) {
                        // read dataContext.hasPeriodicCost.getValue()
                        dataContextHasPeriodicCostGetValue = dataContextHasPeriodicCost.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasPeriodicCost.getValue())
                    dataContextHasPeriodicCostSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataContextHasPeriodicCostGetValue);
                // Records the branch taken in the local copy: bit 11 for true, bit 10 for false.
                if((dirtyFlags & 0x380L) != 0) {
                    if(dataContextHasPeriodicCostSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasPeriodicCost.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                dataContextHasPeriodicCostVisibility = ((dataContextHasPeriodicCostSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each guard repeats the read mask of the value it writes, so a view is
        // touched only when its source may have changed.
        if ((dirtyFlags & 0x308L) != 0) {

            this.buttonText.setEnabled(dataContextButtonIsEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.buttonText.setVisibility(dataContextIsButtonVisibleVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, dataContextButtonTextGetValue);
        }
        // The command is rebound under 0x300 only, matching the read of getNext; the three
        // trailing arguments are passed as null.
        if ((dirtyFlags & 0x300L) != 0) {

            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.buttonText, dataContextNext, null, null, null);
        }
        // Bit 9 alone: the root is forced VISIBLE and mboundView1 gets CMS text for a fixed key;
        // neither depends on the model, so setDataContext does not repeat this work.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setVisibility(android.view.View.VISIBLE);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView1, "eeccShoppingCardPriceInfo");
        }
        // Rows and their texts are written independently, so a row can be GONE while its text
        // still updates.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView2.setVisibility(dataContextHasOneTimeCostVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextOneTimeCostGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView4.setVisibility(dataContextHasPeriodicCostVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataContextPeriodicCostGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContextCycleInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.hasOneTimeCost
        flag 1 (0x2L): dataContext.periodicCost
        flag 2 (0x4L): dataContext.oneTimeCost
        flag 3 (0x8L): dataContext.buttonIsEnabled
        flag 4 (0x10L): dataContext.isButtonVisible
        flag 5 (0x20L): dataContext.cycleInfo
        flag 6 (0x40L): dataContext.buttonText
        flag 7 (0x80L): dataContext.hasPeriodicCost
        flag 8 (0x100L): dataContext
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasPeriodicCost.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasPeriodicCost.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasOneTimeCost.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(dataContext.hasOneTimeCost.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(dataContext.isButtonVisible.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(dataContext.isButtonVisible.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}

/*
 * Connects a ShopViewModel's LiveData values to the shop dead-end module's views. Setting the data
 * context, or a change in one of four observed LiveData fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and refreshes only the
 * views whose masks match. Location availability decides which of two text views is shown, and
 * together with shop-time availability decides whether the status list container is visible. The
 * list, the distance text and the root's click command come straight from the view model, while
 * the parent data context is stored but not read here.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeDynamicFaqDeadEndsModuleShopBindingImpl extends O2themeDynamicFaqDeadEndsModuleShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two image view ids to slots 4 and 5 of the bindings array; slots 0 to 3 hold
        // the views that bound expressions update, for six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_dead_end_icon, 4);
        sViewsWithIds.put(R.id.shop_dead_end_chevron, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // values bound in the previous pass
    private int mOldAndroidLayoutO2themeUdpUsageDeviceListStatus;
    /**
     * Last states list and item layout handed to bindItems, kept so that each call can also be
     * given the previous values.
     */
    private java.util.List<quadalia.myo2.arch.test.devices.StatusColorAndText> mOldDataContextStatesGetValue;

    public O2themeDynamicFaqDeadEndsModuleShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array indexed as in sViewsWithIds
        // plus the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeDynamicFaqDeadEndsModuleShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per LiveData observed through
        // updateLiveDataRegistration slots 0 to 3, and hands slot 5 to the chevron and slot 4 to
        // the icon.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before any context is set;
        // with a null data context the distance text is null and visibility follows a false
        // locationAvailable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x40 instead of OR-ing it in; every mask tested in
                // executeBindings includes 0x40, so the next pass recomputes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind has been requested that executeBindings has not yet consumed.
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
        // 10 and 29 are the variable ids this layout accepts; any other id leaves the binding
        // unchanged and returns false, so the caller knows the value was not applied.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.zalvara.modules.ShopViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.zalvara.modules.ShopViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x10 is part of every update mask, so a new context refreshes all views and
            // re-registers each LiveData observer.
            mDirtyFlags |= 0x10L;
        }
        // Uses id 10, the same id that setVariable maps to the data context, so observers of that
        // bindable property are notified.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel ParentDataContext) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this value.
        this.mParentDataContext = ParentDataContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 locationAvailable, 1
        // states, 2 shopTimeAvailable, 3 nextShopDistanceText. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextLocationAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextStates((androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.arch.test.devices.StatusColorAndText>>) object, fieldId);
            case 2 :
                return onChangeDataContextShopTimeAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextNextShopDistanceText((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextLocationAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextLocationAvailable, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextStates(androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.arch.test.devices.StatusColorAndText>> DataContextStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShopTimeAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextShopTimeAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextNextShopDistanceText(androidx.lifecycle.LiveData<android.text.Spanned> DataContextNextShopDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.help.zalvara.modules.ShopViewModel dataContext = mDataContext;
        java.lang.Boolean dataContextLocationAvailableGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> dataContextNextShopDistanceText = null;
        quadalia.myo2.arch.view.command.Command dataContextToShopfinder = null;
        int dataContextLocationAvailableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.arch.test.devices.StatusColorAndText>> dataContextStates = null;
        java.util.List<quadalia.myo2.arch.test.devices.StatusColorAndText> dataContextStatesGetValue = null;
        int dataContextLocationAvailableMboundView3AndroidViewGONEMboundView1AndroidViewVISIBLE = 0;
        boolean dataContextLocationAvailableGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextLocationAvailable = null;
        android.text.Spanned dataContextNextShopDistanceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShopTimeAvailable = null;
        boolean dataContextLocationAvailableGetValueNotDataContextShopTimeAvailableGetValue = false;
        boolean dataContextShopTimeAvailableGetValue = false;
        int dataContextLocationAvailableGetValueNotDataContextShopTimeAvailableGetValueNot = 0;

        // 0x5f covers the four LiveData bits, the context bit and invalidateAll. The derived bits
        // from 0x80 upward are only ever set on this local copy, never on mDirtyFlags.
        if ((dirtyFlags & 0x5fL) != 0) {

            // The click command is read only when the context itself changed or everything was
            // invalidated, since nothing observes it.
            if (((dirtyFlags & 0x50L) != 0) && dataContext != null) {
                    // read dataContext.toShopfinder
                    dataContextToShopfinder = dataContext.getToShopfinder();
            }
            if ((dirtyFlags & 0x55L) != 0) {

                if (dataContext != null) {
                    // read dataContext.locationAvailable
                    dataContextLocationAvailable = dataContext.getLocationAvailable();
                }
                // Called even with null, which drops any observer left on a previous context's
                // LiveData and attaches one to the current instance.
                updateLiveDataRegistration(0, dataContextLocationAvailable);

                if (dataContextLocationAvailable != null) {
                    // read dataContext.locationAvailable.getValue()
                    dataContextLocationAvailableGetValue = dataContextLocationAvailable.getValue();
                }

                // A null LiveData or a null value unboxes to false, so a missing location counts
                // as unavailable.
                dataContextLocationAvailableGetValueUnboxed = safeUnbox(dataContextLocationAvailableGetValue);
                if (dataContextLocationAvailableGetValueUnboxed) {
                        // 0x4000 marks locationAvailable as true and gates the shopTimeAvailable
                        // read further down; 0x2000 records the false case.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // Example: locationAvailable true gives mboundView1 VISIBLE and mboundView3 GONE;
                // false or null gives the reverse, so exactly one of the two is shown.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (dataContextLocationAvailableGetValueUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }

                    // read dataContext.locationAvailable.getValue() ? View.VISIBLE : View.GONE
                    dataContextLocationAvailableViewVISIBLEViewGONE = ((dataContextLocationAvailableGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dataContext.locationAvailable.getValue() ? View.GONE : View.VISIBLE
                    dataContextLocationAvailableMboundView3AndroidViewGONEMboundView1AndroidViewVISIBLE = ((dataContextLocationAvailableGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (dataContext != null) {
                    // read dataContext.states
                    dataContextStates = dataContext.getStates();
                }
                // Slot 1 tracks the states list, so a new list value sets 0x2 and rebinds only the
                // list container.
                updateLiveDataRegistration(1, dataContextStates);

                    // read dataContext.states.getValue()
                    dataContextStatesGetValue = dataContextStates != null ? dataContextStates.getValue() : null;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (dataContext != null) {
                    // read dataContext.nextShopDistanceText
                    dataContextNextShopDistanceText = dataContext.getNextShopDistanceText();
                }
                // Slot 3 observes the distance text; a null LiveData or a null value ends up as
                // null text on mboundView1.
                updateLiveDataRegistration(3, dataContextNextShopDistanceText);

                // read dataContext.nextShopDistanceText.getValue()
                dataContextNextShopDistanceTextGetValue = dataContextNextShopDistanceText != null ? dataContextNextShopDistanceText.getValue() : null;
            }
        }
        // shopTimeAvailable is only read while locationAvailable is true
        if ((dirtyFlags & 0x4000L) != 0) {

                if (dataContext != null) {
                    // read dataContext.shopTimeAvailable
                    dataContextShopTimeAvailable = dataContext.getShopTimeAvailable();
                }
                // Slot 2 observes shopTimeAvailable; a null LiveData or a null value unboxes to
                // false just below.
                updateLiveDataRegistration(2, dataContextShopTimeAvailable);

                // read dataContext.shopTimeAvailable.getValue()
                dataContextShopTimeAvailableGetValue = safeUnbox(dataContextShopTimeAvailable != null ? dataContextShopTimeAvailable.getValue() : null);
        }
        // 0x55 covers locationAvailable, shopTimeAvailable, the context and invalidateAll, which
        // are the inputs of the list container's visibility.
        if ((dirtyFlags & 0x55L) != 0) {

                // read dataContext.locationAvailable.getValue() ? dataContext.shopTimeAvailable.getValue() : false
                dataContextLocationAvailableGetValueNotDataContextShopTimeAvailableGetValue = dataContextLocationAvailableGetValueUnboxed ? dataContextShopTimeAvailableGetValue : false;

                // Example: locationAvailable true and shopTimeAvailable true give VISIBLE for
                // mboundView2. If either is false or null the result is GONE, and when location is
                // false shopTimeAvailable is not consulted at all.
                if(dataContextLocationAvailableGetValueNotDataContextShopTimeAvailableGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read (dataContext.locationAvailable.getValue() ? dataContext.shopTimeAvailable.getValue() : false) ? View.VISIBLE : View.GONE
                dataContextLocationAvailableGetValueNotDataContextShopTimeAvailableGetValueNot = dataContextLocationAvailableGetValueNotDataContextShopTimeAvailableGetValue ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The null extra arguments leave only the command bound to the root layout; a null
            // context passes a null command.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView0, dataContextToShopfinder, null, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextNextShopDistanceTextGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // mboundView1 and mboundView3 receive opposite visibilities computed from the same
            // locationAvailable value.
            this.mboundView1.setVisibility(dataContextLocationAvailableViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(dataContextLocationAvailableMboundView3AndroidViewGONEMboundView1AndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            this.mboundView2.setVisibility(dataContextLocationAvailableGetValueNotDataContextShopTimeAvailableGetValueNot);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Passes the previous pass's list and item layout together with the new ones, so the
            // container receives both the old and new values.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldDataContextStatesGetValue, mOldAndroidLayoutO2themeUdpUsageDeviceListStatus, null, null, false, dataContextStatesGetValue, R.layout.o2theme_udp_usage_device_list_status, null, null, false);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Saved only after bindItems has run, so the next call sees this pass's list as the
            // old value.
            mOldDataContextStatesGetValue = dataContextStatesGetValue;
        }
        if ((dirtyFlags & 0x52L) != 0) {

            mOldAndroidLayoutO2themeUdpUsageDeviceListStatus = R.layout.o2theme_udp_usage_device_list_status;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.locationAvailable
        flag 1 (0x2L): dataContext.states
        flag 2 (0x4L): dataContext.shopTimeAvailable
        flag 3 (0x8L): dataContext.nextShopDistanceText
        flag 4 (0x10L): dataContext
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): dataContext.locationAvailable.getValue() is false
        flag 8 (0x100L): dataContext.locationAvailable.getValue() is true
        flag 9 (0x200L): dataContext.locationAvailable.getValue() ? dataContext.shopTimeAvailable.getValue() : false is false
        flag 10 (0x400L): dataContext.locationAvailable.getValue() ? dataContext.shopTimeAvailable.getValue() : false is true
        flag 11 (0x800L): dataContext.locationAvailable.getValue() is false
        flag 12 (0x1000L): dataContext.locationAvailable.getValue() is true
        flag 13 (0x2000L): dataContext.locationAvailable.getValue() is false
        flag 14 (0x4000L): dataContext.locationAvailable.getValue() is true
    flag mapping end*/
}

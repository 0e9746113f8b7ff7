/*
 * Keeps the order screen's views in step with an OrderListViewModel. setDataContext stores the
 * model, and changes to the observed LiveData arrive through onFieldChange; each path ORs a bit
 * into mDirtyFlags under the object lock and then asks for a rebind. executeBindings takes and
 * clears those bits and re-reads only the model values whose masks match. It re-registers
 * observers on each LiveData it read, then applies visibility, text, command, radio and list
 * updates to the views. The segmented radio group also writes back: its inverse listener copies
 * the user's checked button id into the model's checkedButtonID.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;

/**
 * Binds an OrderListViewModel to the order screen. Each observed LiveData owns one dirty bit: 0x1
 * openOrderEntries, 0x2 showOrderList, 0x4 checkedButtonID, 0x8 finishedOrderEntries, 0x10
 * salutation, 0x20 emptyText, 0x40 showOpenOrders, 0x80 showTopCategorySwitcher and 0x100
 * showDescriptionTextForZalnoRix. Bit 0x200 marks a new data context and 0x400 a full
 * invalidation. A mask such as 0x601 therefore reruns a step when its own LiveData changes, when
 * the model is replaced, or when everything is invalidated.
 */
public class O2themeOrderBindingImpl extends O2themeOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; the four id-only views (two tab buttons and two text
        // links) get binding slots 15 to 18, which the private constructor casts and hands to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_orders, 15);
        sViewsWithIds.put(R.id.finished_orders, 16);
        sViewsWithIds.put(R.id.order_faq, 17);
        sViewsWithIds.put(R.id.order_faq_empty, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without an id are kept here under their binding slot index: mboundView0 is the root
     * layout, and the others receive visibility, text, command or list updates in executeBindings.
     */
    @NonNull
    private final subclasses.ExtButton mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final subclasses.ExtButton mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener orderSegmentedGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        // Runs when the radio group's checked button changes: it reads the id from the view and
        // writes it into the current model's checkedButtonID, doing nothing when the model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of dataContext.checkedButtonID.getValue()
            //         is dataContext.checkedButtonID.setValue(checkedId)
            int checkedId = orderSegmentedGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // dataContext != null
            boolean dataContextNotNull = false;
            // dataContext.checkedButtonID
            androidx.lifecycle.MutableLiveData<java.lang.Integer> dataContextCheckedButtonID = null;
            // dataContext.checkedButtonID != null
            boolean dataContextCheckedButtonIDNotNull = false;
            // dataContext
            quadalia.myo2.order.list.OrderListViewModel dataContext = mDataContext;

            dataContextNotNull = (dataContext) != (null);
            if (dataContextNotNull) {

                dataContextCheckedButtonID = dataContext.getCheckedButtonID();

                dataContextCheckedButtonIDNotNull = (dataContextCheckedButtonID) != (null);
                if (dataContextCheckedButtonIDNotNull) {

                    // Because slot 2 observes this same LiveData, the write comes back through
                    // onFieldChange as bit 0x4, and the next pass calls setCheckedButton with the
                    // id the group already shows.
                    dataContextCheckedButtonID.setValue(((int) (checkedId)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x400; executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;
    // Old Value Variables
    private java.util.List<quadalia.myo2.order.list.OrderListEntryModel> mOldDataContextFinishedOrderEntriesGetValue;
    // mDataContext.openOrderEntries
    private java.util.List<quadalia.myo2.order.list.OrderListEntryModel> mOldDataContextOpenOrderEntriesGetValue;
    /**
     * Together with the two old list fields, holds the model used in the last list binding;
     * executeBindings passes these old values to ExtListContainer.bindItems beside the new ones
     * and overwrites them only after both list bindings have run.
     */
    private quadalia.myo2.order.list.OrderListViewModel mOldDataContext;
    /**
     * Starts at 0, so the very first list binding receives 0 as the previous layout and
     * R.layout.o2theme_order_list_entry as the current one.
     */
    private int mOldAndroidLayoutO2themeOrderListEntry;

    /**
     * mapBindings walks the inflated root and fills an array of 19 slots, indexes 0 to 18, which
     * the private constructor casts to each view's type.
     */
    public O2themeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private O2themeOrderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 9 tells the base class how many LiveData slots to track, matching the nine cases in
        // onFieldChange and the registration ids 0 to 8 used in executeBindings.
        super(bindingComponent, root, 9
            , (subclasses.TabButton) bindings[16]
            , (subclasses.TabButton) bindings[15]
            , (velsalix.ExtTextLink) bindings[17]
            , (velsalix.ExtTextLink) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (subclasses.ExtScrollView) bindings[5]
            , (subclasses.ExtSegmentedGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (subclasses.ExtButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (subclasses.ExtButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.orderFragmentContainer.setTag(null);
        this.orderListContainer.setTag(null);
        this.orderListMessageContainer.setTag(null);
        this.orderListScroller.setTag(null);
        this.orderSegmentedGroup.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules a first
        // pass with bit 0x400, which every mask in executeBindings contains, so every value is
        // read and every view is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; 0x400 alone is enough because each step
                // tests a mask that includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; executeBindings zeroes the flags under
            // the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted, the same id setDataContext passes to
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.order.list.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.order.list.OrderListViewModel DataContext) {
        // The field is written before the lock; bit 0x200 then makes every step in executeBindings
        // rerun, so each observer moves to the new model's LiveData. With a null model every
        // registration is cleared and the views get the false, 0 or null defaults.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings; notifyPropertyChanged(10) first tells property observers of
        // this binding that the model changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each handler
        // ORs in bit 1 << slot; for example, a change in finishedOrderEntries on slot 3 sets 0x8.
        // An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextOpenOrderEntries((androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>>) object, fieldId);
            case 1 :
                return onChangeDataContextShowOrderList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataContextCheckedButtonID((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataContextFinishedOrderEntries((androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>>) object, fieldId);
            case 4 :
                return onChangeDataContextSalutation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContextEmptyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataContextShowOpenOrders((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataContextShowTopCategorySwitcher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDataContextShowDescriptionTextForZalnoRix((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextOpenOrderEntries(androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>> DataContextOpenOrderEntries, int fieldId) {
        // Only field id 0 marks the binding dirty, and returning true tells the base class to
        // schedule a rebind; every handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowOrderList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextShowOrderList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCheckedButtonID(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataContextCheckedButtonID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextFinishedOrderEntries(androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>> DataContextFinishedOrderEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSalutation(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextSalutation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextEmptyText(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowOpenOrders(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextShowOpenOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowTopCategorySwitcher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextShowTopCategorySwitcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShowDescriptionTextForZalnoRix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextShowDescriptionTextForZalnoRix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0; these are the values the views receive whenever
        // the model or a LiveData is null.
        quadalia.myo2.arch.view.command.Command dataContextRefreshPage = null;
        int dataContextShowOrderListgetValueViewGONEViewVISIBLE = 0;
        java.util.List<quadalia.myo2.order.list.OrderListEntryModel> dataContextOpenOrderEntriesgetValue = null;
        java.util.List<quadalia.myo2.order.list.OrderListEntryModel> dataContextFinishedOrderEntriesgetValue = null;
        int viewVISIBLEViewGONE = 0;
        android.widget.RadioGroup.OnCheckedChangeListener dataContextChangeListener = null;
        int viewGONEViewVISIBLE = 0;
        java.lang.Integer dataContextCheckedButtonIDgetValue = null;
        int viewVISIBLEViewGONE1 = 0;
        boolean dataContextShowDescriptionTextForEarlySelfCaregetValue = false;
        int dataContextShowTopCategorySwitchergetValueViewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE2 = 0;
        int dataContextShowDescriptionTextForEarlySelfCaregetValueViewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE3 = 0;

        quadalia.myo2.order.list.OrderListViewModel dataContext = mDataContext;
        // The previous model and layout are read into locals before any step runs, so both
        // bindItems calls see the values from the prior pass even though the fields are rewritten
        // at the end.
        quadalia.myo2.order.list.OrderListViewModel oldDataContext = mOldDataContext;
        int oldAndroidLayoutO2themeOrderListEntry = mOldAndroidLayoutO2themeOrderListEntry;
        boolean dataContextShowOrderListgetValue = false;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>> dataContextOpenOrderEntries = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShowOrderList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataContextCheckedButtonID = null;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>> dataContextFinishedOrderEntries = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextSalutation = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextEmptyText = null;
        boolean dataContextShowOpenOrdersgetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShowOpenOrders = null;
        boolean dataContextShowTopCategorySwitchergetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShowTopCategorySwitcher = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextShowDescriptionTextForZalnoRix = null;
        java.lang.String dataContextSalutationgetValue = null;
        boolean utilsStringUtilsDataContextEmptyTextgetValue = false;
        int checkedButtonIDgetValueInteger = 0;
        java.lang.String dataContextEmptyTextgetValue = null;

        // Each block reruns when its own bit, 0x200 or 0x400 is set; for example, if only
        // showOrderList changed, the flags are 0x2, so only the 0x602 read and its view update
        // run.
        if ((dirtyFlags & 0x601L) != 0) {

                if (dataContext != null) {
                    // read dataContext.openOrderEntries
                    dataContextOpenOrderEntries = dataContext.getOpenOrderEntries();
                }
                // Re-registering slot 0 points the observer at whatever LiveData the current model
                // returns and drops the previous one; with a null model the slot ends up
                // unobserved.
                updateLiveDataRegistration(0, dataContextOpenOrderEntries);

                if (dataContextOpenOrderEntries != null) {
                    // read dataContext.openOrderEntries.getValue()
                    dataContextOpenOrderEntriesgetValue = dataContextOpenOrderEntries.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (dataContext != null) {
                    // read dataContext.showOrderList
                    dataContextShowOrderList = dataContext.getShowOrderList();
                }
                updateLiveDataRegistration(1, dataContextShowOrderList);

                // read dataContext.showOrderList.getValue()
                dataContextShowOrderListgetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowOrderList != null ? dataContextShowOrderList.getValue() : null);

                if((dirtyFlags & 0x602L) != 0) {
                    if(dataContextShowOrderListgetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read dataContext.showOrderList.getValue() ? View.GONE : View.VISIBLE
                dataContextShowOrderListgetValueViewGONEViewVISIBLE = ((dataContextShowOrderListgetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read dataContext.showOrderList.getValue() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((dataContextShowOrderListgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (dataContext != null) {
                    // read dataContext.checkedButtonID
                    dataContextCheckedButtonID = dataContext.getCheckedButtonID();
                }
                // This registration is what carries the inverse listener's setValue back into this
                // binding as bit 0x4.
                updateLiveDataRegistration(2, dataContextCheckedButtonID);

                if (dataContextCheckedButtonID != null) {
                    // read dataContext.checkedButtonID.getValue()
                    dataContextCheckedButtonIDgetValue = dataContextCheckedButtonID.getValue();
                }

                // read dataContext.checkedButtonID.getValue().intValue()
                checkedButtonIDgetValueInteger = androidx.databinding.ViewDataBinding.safeUnbox(dataContextCheckedButtonIDgetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (dataContext != null) {
                    // read dataContext.finishedOrderEntries
                    dataContextFinishedOrderEntries = dataContext.getFinishedOrderEntries();
                }
                updateLiveDataRegistration(3, dataContextFinishedOrderEntries);

                if (dataContextFinishedOrderEntries != null) {
                    // read dataContext.finishedOrderEntries.getValue()
                    dataContextFinishedOrderEntriesgetValue = dataContextFinishedOrderEntries.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (dataContext != null) {
                    // read dataContext.salutation
                    dataContextSalutation = dataContext.getSalutation();
                }
                updateLiveDataRegistration(4, dataContextSalutation);

                if (dataContextSalutation != null) {
                    // read dataContext.salutation.getValue()
                    dataContextSalutationgetValue = dataContextSalutation.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (dataContext != null) {
                    // read dataContext.emptyText
                    dataContextEmptyText = dataContext.getEmptyText();
                }
                updateLiveDataRegistration(5, dataContextEmptyText);

                if (dataContextEmptyText != null) {
                    // read dataContext.emptyText.getValue()
                    dataContextEmptyTextgetValue = dataContextEmptyText.getValue();
                }

                // read quadalia.myo2.utils.StringUtils.isNotEmpty(dataContext.emptyText.getValue())
                utilsStringUtilsDataContextEmptyTextgetValue = quadalia.myo2.utils.StringUtils.isNotEmpty(dataContextEmptyTextgetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(utilsStringUtilsDataContextEmptyTextgetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read quadalia.myo2.utils.StringUtils.isNotEmpty(dataContext.emptyText.getValue()) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE3 = ((utilsStringUtilsDataContextEmptyTextgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // refreshPage and changeListener are read through plain getters with no observer, so they
        // are picked up only when the model is replaced or everything is invalidated; replacing
        // them inside an existing model does not reach the views.
        if ((dirtyFlags & 0x600L) != 0) {

                if (dataContext != null) {
                    // read dataContext.refreshPage
                    dataContextRefreshPage = dataContext.getRefreshPage();
                    // read dataContext.changeListener
                    dataContextChangeListener = dataContext.getChangeListener();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {

                if (dataContext != null) {
                    // read dataContext.showOpenOrders
                    dataContextShowOpenOrders = dataContext.getShowOpenOrders();
                }
                updateLiveDataRegistration(6, dataContextShowOpenOrders);

                // read dataContext.showOpenOrders.getValue()
                dataContextShowOpenOrdersgetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowOpenOrders != null ? dataContextShowOpenOrders.getValue() : null);

                // read dataContext.showOpenOrders.getValue() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ((dataContextShowOpenOrdersgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x640L) != 0) {
                    if(dataContextShowOpenOrdersgetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read dataContext.showOpenOrders.getValue() ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((dataContextShowOpenOrdersgetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read dataContext.showOpenOrders.getValue() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE2 = ((dataContextShowOpenOrdersgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (dataContext != null) {
                    // read dataContext.showTopCategorySwitcher
                    dataContextShowTopCategorySwitcher = dataContext.getShowTopCategorySwitcher();
                }
                updateLiveDataRegistration(7, dataContextShowTopCategorySwitcher);

                // read dataContext.showTopCategorySwitcher.getValue()
                dataContextShowTopCategorySwitchergetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowTopCategorySwitcher != null ? dataContextShowTopCategorySwitcher.getValue() : null);

                if((dirtyFlags & 0x680L) != 0) {
                    if(dataContextShowTopCategorySwitchergetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read dataContext.showTopCategorySwitcher.getValue() ? View.VISIBLE : View.GONE
                dataContextShowTopCategorySwitchergetValueViewGONEViewVISIBLE = ((dataContextShowTopCategorySwitchergetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (dataContext != null) {
                    // read dataContext.showDescriptionTextForZalnoRix
                    dataContextShowDescriptionTextForZalnoRix = dataContext.getShowDescriptionTextForZalnoRix();
                }
                updateLiveDataRegistration(8, dataContextShowDescriptionTextForZalnoRix);

                // read dataContext.showDescriptionTextForZalnoRix.getValue()
                dataContextShowDescriptionTextForEarlySelfCaregetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowDescriptionTextForZalnoRix != null ? dataContextShowDescriptionTextForZalnoRix.getValue() : null);

                if((dirtyFlags & 0x700L) != 0) {
                    if(dataContextShowDescriptionTextForEarlySelfCaregetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read dataContext.showDescriptionTextForZalnoRix.getValue() ? View.VISIBLE : View.GONE
                dataContextShowDescriptionTextForEarlySelfCaregetValueViewGONEViewVISIBLE = ((dataContextShowDescriptionTextForEarlySelfCaregetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both buttons get the same refresh command; setListeners installs the model's change
            // listener together with the inverse listener, so a user selection reaches
            // checkedButtonID and the model's listener as well.
            ButtonAdapter.setCommand(this.mboundView10, dataContextRefreshPage, null, null, null);
            ButtonAdapter.setCommand(this.mboundView14, dataContextRefreshPage, null, null, null);
            RadioGroupBindingAdapter.setListeners(this.orderSegmentedGroup, dataContextChangeListener, orderSegmentedGroupandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView11.setVisibility(dataContextShowOrderListgetValueViewGONEViewVISIBLE);
            this.orderListContainer.setVisibility(viewVISIBLEViewGONE);
            this.orderListScroller.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, dataContextEmptyTextgetValue);
            this.orderFragmentContainer.setVisibility(viewVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataContextSalutationgetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The text key is a constant, so it is applied only on full invalidation and not when
            // the model is replaced.
            CommonAdapter.setCmsText(this.mboundView3, "zalnoRixOrderActivityGreetingTextNewCustomer");
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView7.setVisibility(viewVISIBLEViewGONE2);
            this.mboundView8.setVisibility(viewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The open list goes into mboundView7 and the finished list into mboundView8, both
            // using the o2theme_order_list_entry row layout; bindItems receives the previous list,
            // layout and model, followed by the current ones.
            ExtListContainer.bindItems(this.mboundView7, mOldDataContextOpenOrderEntriesGetValue, oldAndroidLayoutO2themeOrderListEntry, null, oldDataContext, false, dataContextOpenOrderEntriesgetValue, quadalia.myo2.R.layout.o2theme_order_list_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ExtListContainer.bindItems(this.mboundView8, mOldDataContextFinishedOrderEntriesGetValue, oldAndroidLayoutO2themeOrderListEntry, null, oldDataContext, false, dataContextFinishedOrderEntriesgetValue, quadalia.myo2.R.layout.o2theme_order_list_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.orderListMessageContainer.setVisibility(dataContextShowDescriptionTextForEarlySelfCaregetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Runs only when checkedButtonID or the model changes, so a user's selection written
            // back by the inverse listener is re-applied with the same id.
            RadioGroupBindingAdapter.setCheckedButton(this.orderSegmentedGroup, checkedButtonIDgetValueInteger);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.orderSegmentedGroup.setVisibility(dataContextShowTopCategorySwitchergetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Old values are saved only after both bindItems calls, so each call compares against
            // the prior pass. Both blocks write the same layout and model; if only one list
            // changed, its block alone still moves mOldDataContext to the current model.
            this.mOldDataContextOpenOrderEntriesGetValue = dataContextOpenOrderEntriesgetValue;
            this.mOldAndroidLayoutO2themeOrderListEntry = quadalia.myo2.R.layout.o2theme_order_list_entry ;
            this.mOldDataContext = dataContext;
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mOldDataContextFinishedOrderEntriesGetValue = dataContextFinishedOrderEntriesgetValue;
            this.mOldAndroidLayoutO2themeOrderListEntry = quadalia.myo2.R.layout.o2theme_order_list_entry ;
            this.mOldDataContext = dataContext;
        }
    }
}

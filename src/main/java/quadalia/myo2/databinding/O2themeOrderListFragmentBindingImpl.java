/*
 * Connects the order list layout to an OrderListViewModel by watching nine LiveData properties and
 * writing their values into visibility, text, item lists and the segmented radio group. Each
 * watched property owns one bit in mDirtyFlags; the model variable and a full refresh own two more
 * bits. Change callbacks set those bits and request a rebind. executeBindings then takes a copy of
 * the flags, clears them, and re-runs only the blocks whose mask meets a set bit. The checked
 * radio button is bound both ways, and old list values are kept between passes so bindItems can
 * compare earlier and later entries.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class O2themeOrderListFragmentBindingImpl extends O2themeOrderListFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the array that mapBindings fills, so views found by id land at
     * known indexes. For example, R.id.open_orders goes to slot 15, which the constructor passes
     * on as openOrders.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_orders, 15);
        sViewsWithIds.put(R.id.finished_orders, 16);
        sViewsWithIds.put(R.id.order_faq, 17);
        sViewsWithIds.put(R.id.order_faq_empty, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, each of these fields holds the view from the bindings slot named by its
     * numeric suffix. These views carry binding expressions but have no public field, and only
     * executeBindings writes to them.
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
    private androidx.databinding.InverseBindingListener orderSegmentedGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user changes the checked button in orderSegmentedGroup and copies that id
        // back into checkedButtonID. If the model or its LiveData is null, the change is dropped
        // and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of dataContext.checkedButtonID
            //         is dataContext.checkedButtonID.setValue(callbackArg_0)
            int callbackArg_0 = orderSegmentedGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // dataContext
            quadalia.myo2.order.list.OrderListViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.checkedButtonID != null
            boolean dataContextCheckedButtonIDJavaLangObjectNull = false;
            // dataContext
            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                // dataContext.checkedButtonID
                androidx.lifecycle.MutableLiveData<java.lang.Integer> dataContextCheckedButtonID = dataContext.getCheckedButtonID();

                dataContextCheckedButtonIDJavaLangObjectNull = (dataContextCheckedButtonID) != (null);
                if (dataContextCheckedButtonIDJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; this callback comes
                    // from the RadioGroup on the UI thread. The write notifies the registered
                    // observer, which sets bit 0x4 and leads to a rebind that pushes the same id
                    // back through setCheckedButton.
                    dataContextCheckedButtonID.setValue(((int) callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 19-slot array (indexes 0 to 18).
     * Views tagged for binding go to their own slot, and views listed in sViewsWithIds go to 15
     * through 18.
     */
    public O2themeOrderListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private O2themeOrderListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 matches the watched LiveData fields, numbered 0 to 8 in onFieldChange. finishedOrders
        // comes from slot 16 and openOrders from slot 15, following the sViewsWithIds table.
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
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, once
        // the view is held in its field.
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
        // Attaches this binding to the root view so that later lookups of the binding for that
        // view find this instance.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit. Every mask in executeBindings contains it, so all
                // blocks run, including the CMS text, which no other bit triggers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or change until executeBindings copies the flags and
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for dataContext, the same id setDataContext passes to
        // notifyPropertyChanged. Any other id leaves everything unchanged and returns false. A
        // value that is not an OrderListViewModel fails the cast with ClassCastException.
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
        // The field is assigned before the bit is set, so the next pass reads the new model. Bit
        // 0x200 is in every block mask, so all properties are read again and each LiveData
        // registration moves to the new model's objects. A null model unregisters them all and
        // falls back to defaults: hidden lists, empty text and checked id 0.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration. For example,
        // emptyText is registered as 5, reaches case 5 here, and sets bit 0x20. A true result asks
        // the base class to schedule a rebind; unknown ids return false.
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
        // LiveData observers report every change with fieldId 0, so only that id sets the bit; any
        // other id is ignored and returns false. The same pattern repeats in each handler below,
        // with its own bit.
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
    /**
     * Bit 0x4 re-runs setCheckedButton, including after the inverse listener's own write to
     * checkedButtonID.
     */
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
    /**
     * Bit 0x100 feeds only the 0x700 block, which controls whether orderListMessageContainer is
     * visible.
     */
    private boolean onChangeDataContextShowDescriptionTextForZalnoRix(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextShowDescriptionTextForZalnoRix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 openOrderEntries, 0x2 showOrderList, 0x4 checkedButtonID, 0x8
     * finishedOrderEntries, 0x10 salutation, 0x20 emptyText, 0x40 showOpenOrders, 0x80
     * showTopCategorySwitcher, 0x100 showDescriptionTextForZalnoRix, 0x200 model replaced, 0x400
     * full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the same lock the change handlers use. A change that
        // arrives while views are being updated sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<quadalia.myo2.order.list.OrderListEntryModel> javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextOpenOrderEntriesGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValueViewGONEViewVISIBLE = 0;
        // These are the platform values of View.GONE (8) and View.VISIBLE (0).
        int ViewGONE = 0x8;
        int ViewVISIBLE = 0x0;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextCheckedButtonIDGetValueInt0 = 0;
        boolean quadaliaMyo2UtilsStringUtilsDataContextEmptyTextGetValue = false;
        java.util.List<quadalia.myo2.order.list.OrderListEntryModel> javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextFinishedOrderEntriesGetValue = null;
        int quadaliaMyo2UtilsStringUtilsDataContextEmptyTextGetValueViewVISIBLEViewGONE = 0;
        java.lang.String DataContextSalutationGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextShowDescriptionTextForZalnoRixGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextShowTopCategorySwitcherGetValueViewVISIBLEViewGONE = 0;
        // The model is read once, so every block in this pass uses the same instance even if
        // setDataContext runs partway through.
        quadalia.myo2.order.list.OrderListViewModel dataContext = mDataContext;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>> dataContextOpenOrderEntries = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextShowOrderList = null;
        java.lang.Boolean dataContextShowOrderListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValue = false;
        android.widget.RadioGroup.OnCheckedChangeListener dataContextChangeListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataContextCheckedButtonID = null;
        java.lang.Integer dataContextCheckedButtonIDGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.order.list.OrderListEntryModel>> dataContextFinishedOrderEntries = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextShowOpenOrders = null;
        java.lang.Boolean dataContextShowOpenOrdersGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValue = false;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextRefreshPage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextShowTopCategorySwitcher = null;
        java.lang.Boolean dataContextShowTopCategorySwitcherGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextShowTopCategorySwitcherGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextSalutation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextEmptyText = null;
        java.lang.String dataContextEmptyTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataContextShowDescriptionTextForZalnoRix = null;
        java.lang.Boolean dataContextShowDescriptionTextForZalnoRixGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataContextShowDescriptionTextForZalnoRixGetValue = false;

        // 0x7ff covers all eleven flag bits, so nothing is computed when none of them is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is this property's bit 0x1 plus the model bit 0x200 and the full-refresh
            // bit 0x400. If only openOrderEntries changed, the flags are 0x1, so this block runs
            // and the salutation block (0x610) skips.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.openOrderEntries
                        dataContextOpenOrderEntries = dataContext.getOpenOrderEntries();
                    }
                    // Registering runs even when the model is null. Passing null drops the
                    // observer from the previous LiveData, so an old model can no longer trigger
                    // rebinds.
                    updateLiveDataRegistration(0, dataContextOpenOrderEntries);


                    if (dataContextOpenOrderEntries != null) {
                        // read dataContext.openOrderEntries.getValue()
                        javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextOpenOrderEntriesGetValue = dataContextOpenOrderEntries.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.showOrderList
                        dataContextShowOrderList = dataContext.getShowOrderList();
                    }
                    updateLiveDataRegistration(1, dataContextShowOrderList);


                    if (dataContextShowOrderList != null) {
                        // read dataContext.showOrderList.getValue()
                        dataContextShowOrderListGetValue = dataContextShowOrderList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.showOrderList.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowOrderListGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // The two values are complementary. With showOrderList true, mboundView11 gets
                    // GONE (8) while orderListContainer and orderListScroller get VISIBLE (0);
                    // with false the roles swap.
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValueViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValue?ViewGONE:ViewVISIBLE;
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValue?ViewVISIBLE:ViewGONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.checkedButtonID
                        dataContextCheckedButtonID = dataContext.getCheckedButtonID();
                    }
                    updateLiveDataRegistration(2, dataContextCheckedButtonID);


                    if (dataContextCheckedButtonID != null) {
                        // read dataContext.checkedButtonID.getValue()
                        dataContextCheckedButtonIDGetValue = dataContextCheckedButtonID.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.checkedButtonID.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextCheckedButtonIDGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataContextCheckedButtonIDGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.finishedOrderEntries
                        dataContextFinishedOrderEntries = dataContext.getFinishedOrderEntries();
                    }
                    updateLiveDataRegistration(3, dataContextFinishedOrderEntries);


                    if (dataContextFinishedOrderEntries != null) {
                        // read dataContext.finishedOrderEntries.getValue()
                        javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextFinishedOrderEntriesGetValue = dataContextFinishedOrderEntries.getValue();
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
                        DataContextSalutationGetValue = dataContextSalutation.getValue();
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
                        dataContextEmptyTextGetValue = dataContextEmptyText.getValue();
                    }


                    // read quadalia.myo2.utils.StringUtils.isNotEmpty(dataContext.emptyText.getValue())
                    quadaliaMyo2UtilsStringUtilsDataContextEmptyTextGetValue = quadalia.myo2.utils.StringUtils.isNotEmpty(dataContextEmptyTextGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(quadaliaMyo2UtilsStringUtilsDataContextEmptyTextGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read quadalia.myo2.utils.StringUtils.isNotEmpty(dataContext.emptyText.getValue()) ? View.VISIBLE : View.GONE
                    quadaliaMyo2UtilsStringUtilsDataContextEmptyTextGetValueViewVISIBLEViewGONE = quadaliaMyo2UtilsStringUtilsDataContextEmptyTextGetValue ? ViewVISIBLE : ViewGONE;
            }
            // refreshPage and changeListener are plain getters, not LiveData, so they are not
            // watched. They are read again only when the model is replaced or on a full refresh,
            // and a later swap inside the same model does not reach the views.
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


                    if (dataContextShowOpenOrders != null) {
                        // read dataContext.showOpenOrders.getValue()
                        dataContextShowOpenOrdersGetValue = dataContextShowOpenOrders.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.showOpenOrders.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowOpenOrdersGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // With showOpenOrders true, mboundView7 and mboundView9 become VISIBLE and
                    // mboundView8 GONE; with false, only mboundView8 shows.
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValue?ViewVISIBLE:ViewGONE;
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValueViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValue?ViewGONE:ViewVISIBLE;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.showTopCategorySwitcher
                        dataContextShowTopCategorySwitcher = dataContext.getShowTopCategorySwitcher();
                    }
                    updateLiveDataRegistration(7, dataContextShowTopCategorySwitcher);


                    if (dataContextShowTopCategorySwitcher != null) {
                        // read dataContext.showTopCategorySwitcher.getValue()
                        dataContextShowTopCategorySwitcherGetValue = dataContextShowTopCategorySwitcher.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.showTopCategorySwitcher.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowTopCategorySwitcherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowTopCategorySwitcherGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextShowTopCategorySwitcherGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // Only orderSegmentedGroup depends on this value, shown when true and gone
                    // when false or null.
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowTopCategorySwitcherGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataContextShowTopCategorySwitcherGetValue?ViewVISIBLE:ViewGONE;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.showDescriptionTextForZalnoRix
                        dataContextShowDescriptionTextForZalnoRix = dataContext.getShowDescriptionTextForZalnoRix();
                    }
                    updateLiveDataRegistration(8, dataContextShowDescriptionTextForZalnoRix);


                    if (dataContextShowDescriptionTextForZalnoRix != null) {
                        // read dataContext.showDescriptionTextForZalnoRix.getValue()
                        dataContextShowDescriptionTextForZalnoRixGetValue = dataContextShowDescriptionTextForZalnoRix.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dataContext.showDescriptionTextForZalnoRix.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowDescriptionTextForZalnoRixGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataContextShowDescriptionTextForZalnoRixGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataContextShowDescriptionTextForZalnoRixGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // A null showDescriptionTextForZalnoRix hides the message container.
                    androidxDatabindingViewDataBindingSafeUnboxDataContextShowDescriptionTextForZalnoRixGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataContextShowDescriptionTextForZalnoRixGetValue?ViewVISIBLE:ViewGONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // Both buttons receive the same refreshPage command. With a null model they receive
            // null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView10, dataContextRefreshPage, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView14, dataContextRefreshPage, null, null, null);
            // Combines the model's change listener with the inverse listener, so a check change
            // reaches both. Without the second argument, user choices would no longer flow back
            // into checkedButtonID.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.orderSegmentedGroup, dataContextChangeListener, orderSegmentedGroupandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValueViewGONEViewVISIBLE);
            this.orderListContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValueViewVISIBLEViewGONE);
            this.orderListScroller.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOrderListGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The text is set even when it is empty; the container's visibility is decided
            // separately from the isNotEmpty result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataContextEmptyTextGetValue);
            this.orderFragmentContainer.setVisibility(quadaliaMyo2UtilsStringUtilsDataContextEmptyTextGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DataContextSalutationGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The literal key is passed to CommonAdapter.setCmsText. Only the full-refresh bit
            // triggers this block, so it runs once per invalidateAll and not when the model
            // changes.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView3, "zalnoRixOrderActivityGreetingTextNewCustomer");
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValueViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValueViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowOpenOrdersGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // bindItems receives the previous list, layout and model first, then the new list, the
            // list entry layout and the current model, for the open-orders container mboundView7.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView7, mOldDataContextOpenOrderEntriesGetValue, mOldAndroidLayoutO2themeOrderListEntry, null, mOldDataContext, false, javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextOpenOrderEntriesGetValue, R.layout.o2theme_order_list_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Same as above for finished orders, bound into mboundView8 with their own previous
            // list.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView8, mOldDataContextFinishedOrderEntriesGetValue, mOldAndroidLayoutO2themeOrderListEntry, null, mOldDataContext, false, javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextFinishedOrderEntriesGetValue, R.layout.o2theme_order_list_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.orderListMessageContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowDescriptionTextForZalnoRixGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // This is the model-to-view half of the two-way binding; the inverse listener handles
            // view to model.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.orderSegmentedGroup, androidxDatabindingViewDataBindingSafeUnboxDataContextCheckedButtonIDGetValueInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.orderSegmentedGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextShowTopCategorySwitcherGetValueViewVISIBLEViewGONE);
        }

        // The backups are written only after both bindItems calls, so the next pass's old
        // arguments are this pass's new ones. Saving them earlier would hand bindItems identical
        // old and new values.
        if ((dirtyFlags & 0x601L) != 0)  {

                mOldDataContextOpenOrderEntriesGetValue = javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextOpenOrderEntriesGetValue;

                // The same layout constant is stored each time; it is saved so the next call has a
                // previous layout id to compare against.
                mOldAndroidLayoutO2themeOrderListEntry = R.layout.o2theme_order_list_entry;

                mOldDataContext = dataContext;
        }
        if ((dirtyFlags & 0x608L) != 0)  {

                mOldDataContextFinishedOrderEntriesGetValue = javaUtilListQuadaliaMyo2OrderListOrderListEntryModelFromDataContextFinishedOrderEntriesGetValue;

                mOldAndroidLayoutO2themeOrderListEntry = R.layout.o2theme_order_list_entry;

                // mOldDataContext is shared by both lists and written in either block with the
                // same model.
                mOldDataContext = dataContext;
        }
    }
    // Old variable backup
    private quadalia.myo2.order.list.OrderListViewModel mOldDataContext;
    /**
     * The backup fields start as null or 0, so the first bindItems calls see a null previous list,
     * layout 0 and no previous model.
     */
    private java.util.List<quadalia.myo2.order.list.OrderListEntryModel> mOldDataContextOpenOrderEntriesGetValue;
    private int mOldAndroidLayoutO2themeOrderListEntry;
    private java.util.List<quadalia.myo2.order.list.OrderListEntryModel> mOldDataContextFinishedOrderEntriesGetValue;
}

/*
 * Implements the order-details binding by copying text, visibility, status and commands from an
 * OrderDetailsViewModel into the views. A long bit mask records what changed: bits 0–7 stand for
 * the eight LiveData values the view model exposes, 0x100 for a new view model and 0x400 for
 * invalidateAll. setDataContext and each LiveData change set bits and schedule a rebind.
 * executeBindings then takes and clears the mask, re-reads and re-registers only the changed
 * values, and writes only the views that depend on them.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.order.details.OrderDetailsViewModel;

import button.model.ValidationState;

/**
 * The constructor's call to invalidateAll replaces the all-ones start value of mDirtyFlags with
 * 0x400, so the first pass still takes every branch.
 */
public class O2themeActivationOrderDetailsBindingImpl extends O2themeActivationOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 12 and 13, after the tagged views at
        // 0–11; mapBindings fills these slots by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activation_order_details_status_status_image, 12);
        sViewsWithIds.put(R.id.faq_link, 13);
    }
    /**
     * The root ExtScrollView in slot 0; it is kept only to clear its tag and is not exposed as a
     * base-class field.
     */
    @NonNull
    private final subclasses.ExtScrollView mboundView0;

    public O2themeActivationOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, eleven tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private O2themeActivationOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching local field ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. The bindings indexes decide which view
        // each base field receives, so they must stay in step with the slot numbers of the
        // layout's tags.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (subclasses.ExtLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (velsalix.ExtTextLink) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the tags that data binding used to find the views frees them for other uses;
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.activationOrderDetailsOrderDataDate.setTag(null);
        this.activationOrderDetailsOrderDataId.setTag(null);
        this.activationOrderDetailsOrderDeliveryDocuments.setTag(null);
        this.activationOrderDetailsOrderFrontendName.setTag(null);
        this.activationOrderDetailsStatus.setTag(null);
        this.activationOrderDetailsStatusStatusText.setTag(null);
        this.activationOrderDetailsStatusTracking.setTag(null);
        this.activationOrderDetailsStatusTrackingNumber.setTag(null);
        this.deliveryStateLayout.setTag(null);
        this.documentsLayout.setTag(null);
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDateLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pass binds every view only after the fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. 0x400 alone is enough because every mask tested
                // in executeBindings includes it, so the next pass refreshes all views.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules the pass instead of running it at once, so several changes in a
        // row are bound together.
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
        // Id 10 routes to setDataContext and 28 to setOrder; any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.order.details.OrderDetailsViewModel) variable);
        }
        else if (28 == variableId) {
            setOrder((quadalia.myo2.app_datamodels.activationorder.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.order.details.OrderDetailsViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x100 appears in every mask, so a new view model makes the next pass re-read and
            // re-register all its LiveData and plain getters.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners that variable 10 changed, before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable quadalia.myo2.app_datamodels.activationorder.OrderModel Order) {
        // Only the field changes: no dirty bit is set and no rebind is requested. executeBindings
        // does not read mOrder, so the views stay as they are.
        this.mOrder = Order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot; for example, a change to the date LiveData in slot 3 sets 0x8. Returning true
        // makes the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsDeliveryStateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextTrackingNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextIsDateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContextLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataContextIsDocumentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataContextStateFrontendName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextIsDeliveryStateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsDeliveryStateVisible, int fieldId) {
        // LiveData observers report fieldId 0 for a change of the whole value, so only that id
        // marks the slot dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextTrackingNumber(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextTrackingNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsDateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDate(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsDocumentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataContextIsDocumentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextStateFrontendName(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextStateFrontendName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataContextOrderIdGetValue = null;
        int dataContextIsDeliveryStateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String dataContextTrackingNumberGetValue = null;
        java.lang.Boolean dataContextIsDeliveryStateVisibleGetValue = null;
        boolean dataContextIsDeliveryStateVisibleUnboxed = false;
        java.lang.Boolean dataContextIsDateVisibleGetValue = null;
        boolean dataContextIsDateVisibleUnboxed = false;
        int dataContextIsDateVisibleViewVISIBLEViewGONE = 0;
        java.lang.String dataContextDateGetValue = null;
        Command<OrderModel> dataContextGetDocumentCommand = null;
        Command<OrderModel> dataContextGetTrackingCommand = null;
        java.lang.Boolean dataContextIsDocumentVisibleGetValue = null;
        boolean dataContextIsDocumentVisibleUnboxed = false;
        int dataContextIsDocumentVisibleViewVISIBLEViewGONE = 0;
        java.lang.String dataContextStateFrontendNameGetValue = null;
        java.lang.String dataContextLabelGetValue = null;
        ValidationState dataContextStatus = null;
        LiveData dataContextGetOrderId = null;
        LiveData dataContextGetDate = null;
        LiveData dataContextIsDeliveryStateVisible = null;
        LiveData dataContextGetLabel = null;
        LiveData dataContextGetTrackingNumber = null;
        LiveData dataContextIsDocumentVisible = null;
        LiveData dataContextIsDateVisible = null;
        LiveData dataContextGetStateFrontendName = null;

        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same view model even if setDataContext runs
        // meanwhile.
        OrderDetailsViewModel dataContext = mDataContext;
        // 0x5ff covers bits 0–8 and 0x400, that is, every reason to read from the view model. Each
        // inner mask is one LiveData bit plus 0x100 and 0x400.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Worked example: 0x501 is 0x400 | 0x100 | 0x1. This branch runs after invalidateAll,
            // after a new view model, or when the delivery-state LiveData fires, and for no other
            // change.
            if ((dirtyFlags & 0x501L) != 0) {

                    // With a null view model the LiveData stays null, which unregisters slot 0 and
                    // leaves a null value to be unboxed.
                    if (dataContext != null) {
                        // read dataContext.isDeliveryStateVisible()
                        dataContextIsDeliveryStateVisible = dataContext.isDeliveryStateVisible();
                    }
                    // Registers this binding as observer of the current LiveData in slot 0,
                    // replacing any earlier one, so later changes reach
                    // onChangeDataContextIsDeliveryStateVisible.
                    updateLiveDataRegistration(0, dataContextIsDeliveryStateVisible);


                    if (dataContextIsDeliveryStateVisible != null) {
                        // read dataContext.isDeliveryStateVisible().getValue()
                        dataContextIsDeliveryStateVisibleGetValue = (java.lang.Boolean) dataContextIsDeliveryStateVisible.getValue();
                    }


                    // read CommonAdapter.unBoxBoolean(dataContext.isDeliveryStateVisible().getValue())
                    dataContextIsDeliveryStateVisibleUnboxed = CommonAdapter.unBoxBoolean(dataContextIsDeliveryStateVisibleGetValue);
                // The extra bits 0x800 and 0x1000 go into the local copy only, recording which
                // visibility branch was chosen; they never reach mDirtyFlags.
                if((dirtyFlags & 0x501L) != 0) {
                    if(dataContextIsDeliveryStateVisibleUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read CommonAdapter.unBoxBoolean(dataContext.isDeliveryStateVisible().getValue()) ? View.VISIBLE : View.GONE
                    dataContextIsDeliveryStateVisibleViewVISIBLEViewGONE = ((dataContextIsDeliveryStateVisibleUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.getTrackingNumber()
                        dataContextGetTrackingNumber = dataContext.getTrackingNumber();
                    }
                    // Same pattern for slot 1; the tracking number is read only when bit 0x2,
                    // 0x100 or 0x400 is set.
                    updateLiveDataRegistration(1, dataContextGetTrackingNumber);


                    if (dataContextGetTrackingNumber != null) {
                        // read dataContext.getTrackingNumber().getValue()
                        dataContextTrackingNumberGetValue = (java.lang.String) dataContextGetTrackingNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isDateVisible()
                        dataContextIsDateVisible = dataContext.isDateVisible();
                    }
                    updateLiveDataRegistration(2, dataContextIsDateVisible);


                    if (dataContextIsDateVisible != null) {
                        // read dataContext.isDateVisible().getValue()
                        dataContextIsDateVisibleGetValue = (java.lang.Boolean) dataContextIsDateVisible.getValue();
                    }


                    // read CommonAdapter.unBoxBoolean(dataContext.isDateVisible().getValue())
                    dataContextIsDateVisibleUnboxed = CommonAdapter.unBoxBoolean(dataContextIsDateVisibleGetValue);
                // As for delivery state, a true result of unBoxBoolean picks VISIBLE and records
                // 0x4000, and a false result picks GONE and records 0x2000.
                if((dirtyFlags & 0x504L) != 0) {
                    if(dataContextIsDateVisibleUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read CommonAdapter.unBoxBoolean(dataContext.isDateVisible().getValue()) ? View.VISIBLE : View.GONE
                    dataContextIsDateVisibleViewVISIBLEViewGONE = ((dataContextIsDateVisibleUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.getDate()
                        dataContextGetDate = dataContext.getDate();
                    }
                    updateLiveDataRegistration(3, dataContextGetDate);


                    if (dataContextGetDate != null) {
                        // read dataContext.getDate().getValue()
                        dataContextDateGetValue = (java.lang.String) dataContextGetDate.getValue();
                    }
            }
            // Status and both commands come from plain getters, not LiveData, so nothing is
            // registered for them. They are refreshed only when a new view model is set or
            // invalidateAll runs, not when the view model changes them internally.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.getStatus()
                        dataContextStatus = dataContext.getStatus();
                        // read dataContext.getDocumentCommand()
                        dataContextGetDocumentCommand = dataContext.getDocumentCommand();
                        // read dataContext.getTrackingCommand()
                        dataContextGetTrackingCommand = dataContext.getTrackingCommand();
                    }
            }
            // Slot 4, bit 0x10: the order id text.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.getOrderId()
                        dataContextGetOrderId = dataContext.getOrderId();
                    }
                    updateLiveDataRegistration(4, dataContextGetOrderId);


                    if (dataContextGetOrderId != null) {
                        // read dataContext.getOrderId().getValue()
                        dataContextOrderIdGetValue = (java.lang.String) dataContextGetOrderId.getValue();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.getLabel()
                        dataContextGetLabel = dataContext.getLabel();
                    }
                    updateLiveDataRegistration(5, dataContextGetLabel);


                    if (dataContextGetLabel != null) {
                        // read dataContext.getLabel().getValue()
                        dataContextLabelGetValue = (java.lang.String) dataContextGetLabel.getValue();
                    }
            }
            // Slot 6 (bit 0x40) feeds the documents layout's visibility the same way, recording
            // 0x10000 or 0x8000.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.isDocumentVisible()
                        dataContextIsDocumentVisible = dataContext.isDocumentVisible();
                    }
                    updateLiveDataRegistration(6, dataContextIsDocumentVisible);


                    if (dataContextIsDocumentVisible != null) {
                        // read dataContext.isDocumentVisible().getValue()
                        dataContextIsDocumentVisibleGetValue = (java.lang.Boolean) dataContextIsDocumentVisible.getValue();
                    }


                    // read CommonAdapter.unBoxBoolean(dataContext.isDocumentVisible().getValue())
                    dataContextIsDocumentVisibleUnboxed = CommonAdapter.unBoxBoolean(dataContextIsDocumentVisibleGetValue);
                if((dirtyFlags & 0x540L) != 0) {
                    if(dataContextIsDocumentVisibleUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read CommonAdapter.unBoxBoolean(dataContext.isDocumentVisible().getValue()) ? View.VISIBLE : View.GONE
                    dataContextIsDocumentVisibleViewVISIBLEViewGONE = ((dataContextIsDocumentVisibleUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 7 (bit 0x80) holds the state name shown in the status text.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.getStateFrontendName()
                        dataContextGetStateFrontendName = dataContext.getStateFrontendName();
                    }
                    updateLiveDataRegistration(7, dataContextGetStateFrontendName);


                    if (dataContextGetStateFrontendName != null) {
                        // read dataContext.getStateFrontendName().getValue()
                        dataContextStateFrontendNameGetValue = (java.lang.String) dataContextGetStateFrontendName.getValue();
                    }
            }
        }
        // The second half applies results under the same masks as the first, so each view is
        // written only when its value was just computed. Values of branches that did not run keep
        // their initial null or 0 and are never applied.
        if ((dirtyFlags & 0x508L) != 0) {

            // A null string, as when there is no view model or the LiveData holds no value, is
            // passed through unchanged.
            TextViewBindingAdapter.setText(this.activationOrderDetailsOrderDataDate, dataContextDateGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            TextViewBindingAdapter.setText(this.activationOrderDetailsOrderDataId, dataContextOrderIdGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Both commands are bound to their layouts with the three remaining ButtonAdapter
            // arguments null; with no view model the commands are null too.
            ButtonAdapter.setCommand(this.activationOrderDetailsOrderDeliveryDocuments, dataContextGetDocumentCommand, null, null, null);
            // ExtLinearLayout receives the ValidationState directly through its own setter rather
            // than through an adapter.
            this.activationOrderDetailsStatus.setValidationResult(dataContextStatus);
            ButtonAdapter.setCommand(this.activationOrderDetailsStatusTracking, dataContextGetTrackingCommand, null, null, null);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            TextViewBindingAdapter.setText(this.activationOrderDetailsOrderFrontendName, dataContextLabelGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            TextViewBindingAdapter.setText(this.activationOrderDetailsStatusStatusText, dataContextStateFrontendNameGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
          TextViewBindingAdapter.setText(this.activationOrderDetailsStatusTrackingNumber, dataContextTrackingNumberGetValue);
        }
        // Each visibility is VISIBLE or GONE, never INVISIBLE, so a hidden layout takes no space.
        if ((dirtyFlags & 0x501L) != 0) {

            this.deliveryStateLayout.setVisibility(dataContextIsDeliveryStateVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.documentsLayout.setVisibility(dataContextIsDocumentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.orderDateLayout.setVisibility(dataContextIsDateVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.isDeliveryStateVisible()
        flag 1 (0x2L): dataContext.trackingNumber
        flag 2 (0x4L): dataContext.isDateVisible()
        flag 3 (0x8L): dataContext.date
        flag 4 (0x10L): dataContext.orderId
        flag 5 (0x20L): dataContext.label
        flag 6 (0x40L): dataContext.isDocumentVisible()
        flag 7 (0x80L): dataContext.stateFrontendName
        flag 8 (0x100L): dataContext
        flag 10 (0x400L): invalidate all
        flags 11-16 (0x800L-0x10000L): chosen visibility of the delivery state, date and document layouts
    flag mapping end*/
}

/*
 * Binds an order-details view model to the views of the order details layout and keeps them in
 * step with nine observed LiveData values plus a few plain properties. Observer callbacks and
 * setDataContext only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads just the values whose bits are set, re-registers
 * each LiveData it reads and writes the results to the views. The flag mapping at the end gives
 * each bit's meaning. Most gate masks combine their own bits with 0x200 and 0x400, so a new data
 * context or invalidateAll refreshes nearly everything.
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
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.order.details.OrderDetailsViewModel;

import velsalix.ExtTextLink;
import velsalix.HintContainer;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

/**
 * Views in slots 0 to 11 are kept privately, and slot 12 is passed to the base class as faqLink.
 */
public class O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBindingImpl extends O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only faq_link is located by its view id, in slot 12, the last of the 13 slots that
        // mapBindings fills. The other slots are located through their binding tags.
        sViewsWithIds.put(R.id.faq_link, 12);
    }
    /**
     * Slot 0 is the root view, which is also passed to setRootTag.
     */
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final HeaderLayout mboundView1;
    @NonNull
    private final ExtLinearLayout mboundView10;
    @NonNull
    private final HintContainer mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ExtTextLink mboundView8;
    @NonNull
    private final ExtTextLink mboundView9;

    public O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 13 views indexed by slot. The cast in
        // the private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private O2themeActivationOrderDetailsWithInvoiceAndShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of LiveData observer slots; ids 0 to 8 are shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (ExtTextLink) bindings[12]
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        // Clears the binding tag once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeaderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ExtLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (HintContainer) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ExtTextLink) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ExtTextLink) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding pass and replaces the all-ones initial value of
        // mDirtyFlags with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and it is part of every gate mask from 0x600 upward. For
                // example, 0x603 & 0x400 = 0x400. So all blocks run, and the date read is reached
                // through the isDateVisible branch.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; the views are not touched within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 10 is recognised. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 10 is the binding id of the dataContext variable
        if (10 == variableId) {
            setDataContext((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable OrderDetailsViewModel DataContext) {
        // The field is stored before the flag is set and the rebind requested, so the next pass
        // reads the new model. With null, every LiveData registration is set to null and the
        // values fall back to defaults.
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x200 is flag 9, and it appears in each gate mask, so replacing the model re-reads
            // every value.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of the bindable dataContext property, id 10, that it changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration, and ids 0 to 8
        // map onto flag bits 0x1 to 0x100. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextIsDateVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextDate((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDataContextOrderId((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDataContextIsInvoiceAddressAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDataContextDocumentsLinkHintVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeDataContextLabel((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeDataContextIsDocumentVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeDataContextIsShippingAddressAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeDataContextIsShipmentTrackingLinkVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextIsDateVisible(MutableLiveData<Boolean> DataContextIsDateVisible, int fieldId) {
        // fieldId 0 is the change reported when the observed LiveData gets a new value. Returning
        // true makes the base class request a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDate(MutableLiveData<String> DataContextDate, int fieldId) {
        // 0x2 lies only in the 0x603 mask. A new date therefore re-runs the isDateVisible block,
        // which decides whether the date is read at all.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextOrderId(MutableLiveData<String> DataContextOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsInvoiceAddressAvailable(MutableLiveData<Boolean> DataContextIsInvoiceAddressAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDocumentsLinkHintVisible(MutableLiveData<Boolean> DataContextDocumentsLinkHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextLabel(MutableLiveData<String> DataContextLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsDocumentVisible(MutableLiveData<Boolean> DataContextIsDocumentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsShippingAddressAvailable(MutableLiveData<Boolean> DataContextIsShippingAddressAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsShipmentTrackingLinkVisible(MutableLiveData<Boolean> DataContextIsShipmentTrackingLinkVisible, int fieldId) {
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
        // The flags are taken and zeroed under the same lock the setters use. Bits set by
        // observers during this pass are then kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a block is skipped; each value is written to a view only under
        // the same mask that computed it.
        int dataContextIsDocumentVisibleBooleanToVisibilityViewGONEViewVISIBLE = 0;
        Command<OrderModel> dataContextTrackingCommand = null;
        int dataContextDocumentsLinkHintVisibleBooleanToVisibilityViewGONEViewVISIBLE = 0;
        String dataContextDate = null;
        int dataContextIsShippingAddressAvailableBooleanToVisibilityViewGONEViewVISIBLE = 0;
        boolean dataContextDocumentsLinkHintVisible = false;
        boolean dataContextIsDateVisible = false;
        String dataContextLabel = null;
        String dataContextDocumentsLinkHintText = null;
        Command<OrderModel> dataContextDocumentCommand = null;
        String dataContextShippingAddress = null;
        String dataContextInvoiceAddress = null;
        String dataContextOrderId = null;
        boolean dataContextIsInvoiceAddressAvailable = false;
        int dataContextIsInvoiceAddressAvailableBooleanToVisibilityViewGONEViewVISIBLE = 0;
        boolean dataContextIsDocumentVisible = false;
        boolean dataContextIsShippingAddressAvailable = false;
        int dataContextIsShipmentTrackingLinkVisibleBooleanToVisibilityViewGONEViewVISIBLE = 0;
        boolean dataContextIsShipmentTrackingLinkVisible = false;

        // The model is read once, so every block in this pass works on the same instance.
        OrderDetailsViewModel dataContext = mDataContext;

        // 0x7ff covers bits 0 to 10, that is, every source flag.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x603 is isDateVisible 0x1, date 0x2, and 0x600. A date change re-evaluates
            // visibility because the date read depends on it.
            if ((dirtyFlags & 0x603L) != 0) {
                    LiveData<Boolean> dataContextIsDateVisible1 = null;
                    if (dataContext != null) {
                        // read DataContext.isDateVisible
                        dataContextIsDateVisible1 = dataContext.isDateVisible();
                    }
                    // Points observer slot 0 at the current model's LiveData, or at null when
                    // there is no model, so an old model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, dataContextIsDateVisible1);


                    // read CommonAdapter.unBoxBoolean(DataContext.isDateVisible.getValue())
                    dataContextIsDateVisible = CommonAdapter.unBoxBoolean(dataContextIsDateVisible1 != null ? dataContextIsDateVisible1.getValue() : null);
                if ((dirtyFlags & 0x603L) != 0) {
                    // A true value sets 0x10000, which gates the date read below. For example,
                    // isDateVisible true with date "x" makes the header text "x"; false sets only
                    // 0x8000, so the text becomes "".
                    if (dataContextIsDateVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    LiveData<Boolean> dataContextDocumentsLinkHintVisible1 = null;
                    if (dataContext != null) {
                        // read DataContext.isDocumentsLinkHintVisible
                        dataContextDocumentsLinkHintVisible1 = dataContext.isDocumentsLinkHintVisible();
                    }
                    updateLiveDataRegistration(4, dataContextDocumentsLinkHintVisible1);


                    // read ViewDataBinding.safeUnbox(DataContext.isDocumentsLinkHintVisible.getValue())
                    dataContextDocumentsLinkHintVisible = ViewDataBinding.safeUnbox(dataContextDocumentsLinkHintVisible1 != null ? dataContextDocumentsLinkHintVisible1.getValue() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (dataContextDocumentsLinkHintVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(DataContext.isDocumentsLinkHintVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextDocumentsLinkHintVisibleBooleanToVisibilityViewGONEViewVISIBLE = ((dataContextDocumentsLinkHintVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    LiveData<String> dataContextOrderId1 = null;
                    if (dataContext != null) {
                        // read DataContext.orderId
                        dataContextOrderId1 = dataContext.getOrderId();
                    }
                    updateLiveDataRegistration(2, dataContextOrderId1);


                    // Without a model, orderId stays null and is written to the view as such.
                    if (dataContextOrderId1 != null) {
                        // read DataContext.orderId.getValue()
                        dataContextOrderId = dataContextOrderId1.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    LiveData<Boolean> dataContextIsInvoiceAddressAvailable1 = null;
                    if (dataContext != null) {
                        // read DataContext.isInvoiceAddressAvailable
                        dataContextIsInvoiceAddressAvailable1 = dataContext.isInvoiceAddressAvailable();
                    }
                    updateLiveDataRegistration(3, dataContextIsInvoiceAddressAvailable1);


                    // read CommonAdapter.unBoxBoolean(DataContext.isInvoiceAddressAvailable.getValue())
                    dataContextIsInvoiceAddressAvailable = CommonAdapter.unBoxBoolean(dataContextIsInvoiceAddressAvailable1 != null ? dataContextIsInvoiceAddressAvailable1.getValue() : null);
                // The two branch bits record the outcome; the visibility itself comes from the
                // ternary below.
                if ((dirtyFlags & 0x608L) != 0) {
                    if (dataContextIsInvoiceAddressAvailable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read CommonAdapter.unBoxBoolean(DataContext.isInvoiceAddressAvailable.getValue()) ? View.VISIBLE : View.GONE
                    dataContextIsInvoiceAddressAvailableBooleanToVisibilityViewGONEViewVISIBLE = ((dataContextIsInvoiceAddressAvailable) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    LiveData<String> dataContextLabel1 = null;
                    if (dataContext != null) {
                        // read DataContext.label
                        dataContextLabel1 = dataContext.getLabel();
                    }
                    updateLiveDataRegistration(5, dataContextLabel1);


                    // A null LiveData leaves the label null when it is handed to setHtml.
                    if (dataContextLabel1 != null) {
                        // read DataContext.label.getValue()
                        dataContextLabel = dataContextLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    LiveData<Boolean> dataContextIsDocumentVisible1 = null;
                    if (dataContext != null) {
                        // read DataContext.isDocumentVisible
                        dataContextIsDocumentVisible1 = dataContext.isDocumentVisible();
                    }
                    updateLiveDataRegistration(6, dataContextIsDocumentVisible1);


                    // read CommonAdapter.unBoxBoolean(DataContext.isDocumentVisible.getValue())
                    dataContextIsDocumentVisible = CommonAdapter.unBoxBoolean(dataContextIsDocumentVisible1 != null ? dataContextIsDocumentVisible1.getValue() : null);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (dataContextIsDocumentVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read CommonAdapter.unBoxBoolean(DataContext.isDocumentVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextIsDocumentVisibleBooleanToVisibilityViewGONEViewVISIBLE = ((dataContextIsDocumentVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    LiveData<Boolean> dataContextIsShippingAddressAvailable1 = null;
                    if (dataContext != null) {
                        // read DataContext.isShippingAddressAvailable
                        dataContextIsShippingAddressAvailable1 = dataContext.isShippingAddressAvailable();
                    }
                    updateLiveDataRegistration(7, dataContextIsShippingAddressAvailable1);


                    // read CommonAdapter.unBoxBoolean(DataContext.isShippingAddressAvailable.getValue())
                    dataContextIsShippingAddressAvailable = CommonAdapter.unBoxBoolean(dataContextIsShippingAddressAvailable1 != null ? dataContextIsShippingAddressAvailable1.getValue() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (dataContextIsShippingAddressAvailable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read CommonAdapter.unBoxBoolean(DataContext.isShippingAddressAvailable.getValue()) ? View.VISIBLE : View.GONE
                    dataContextIsShippingAddressAvailableBooleanToVisibilityViewGONEViewVISIBLE = ((dataContextIsShippingAddressAvailable) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    LiveData<Boolean> dataContextIsShipmentTrackingLinkVisible1 = null;
                    if (dataContext != null) {
                        // read DataContext.isShipmentTrackingLinkVisible
                        dataContextIsShipmentTrackingLinkVisible1 = dataContext.isShipmentTrackingLinkVisible();
                    }
                    updateLiveDataRegistration(8, dataContextIsShipmentTrackingLinkVisible1);


                    // read CommonAdapter.unBoxBoolean(DataContext.isShipmentTrackingLinkVisible.getValue())
                    dataContextIsShipmentTrackingLinkVisible = CommonAdapter.unBoxBoolean(dataContextIsShipmentTrackingLinkVisible1 != null ? dataContextIsShipmentTrackingLinkVisible1.getValue() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (dataContextIsShipmentTrackingLinkVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read CommonAdapter.unBoxBoolean(DataContext.isShipmentTrackingLinkVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextIsShipmentTrackingLinkVisibleBooleanToVisibilityViewGONEViewVISIBLE = ((dataContextIsShipmentTrackingLinkVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // These plain getters are not observed. They are read only when the model is replaced
            // or invalidateAll runs, so later changes to them stay off screen until then.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (dataContext != null) {
                        // read DataContext.shippingAddress
                        dataContextShippingAddress = dataContext.getShippingAddress();
                        // read DataContext.trackingCommand
                        dataContextTrackingCommand = dataContext.getTrackingCommand();
                        // read DataContext.documentsLinkHintText
                        dataContextDocumentsLinkHintText = dataContext.getDocumentsLinkHintText();
                        // read DataContext.documentCommand
                        dataContextDocumentCommand = dataContext.getDocumentCommand();
                        // read DataContext.invoiceAddress
                        dataContextInvoiceAddress = dataContext.getInvoiceAddress();
                    }
            }
        }
        // the date is only read while it is visible
        if ((dirtyFlags & 0x10000L) != 0) {
                // Observer slot 1 is updated only on this path, after isDateVisible has been found
                // true.
                LiveData<String> dataContextDate1 = null;
                if (dataContext != null) {
                    // read DataContext.date
                    dataContextDate1 = dataContext.getDate();
                }
                updateLiveDataRegistration(1, dataContextDate1);


                if (dataContextDate1 != null) {
                    // read DataContext.date.getValue()
                    dataContextDate = dataContextDate1.getValue();
                }
        }
        // The write phase touches only views whose bits were set. Each value was computed above
        // under the identical mask.
        if ((dirtyFlags & 0x600L) != 0) {
            // Hint text, both addresses and both commands all come from the plain getters read
            // under 0x600.
            this.mboundView11.setHintMessage(dataContextDocumentsLinkHintText);
            TextViewBindingAdapter.setText(this.mboundView5, dataContextShippingAddress);
            TextViewBindingAdapter.setText(this.mboundView7, dataContextInvoiceAddress);
            // The tracking command goes to view 8 and the document command to view 9.
            ButtonAdapter.setCommand(this.mboundView8, dataContextTrackingCommand, null, null, null);
            ButtonAdapter.setCommand(this.mboundView9, dataContextDocumentCommand, null, null, null);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            // Writes "" instead of the date whenever isDateVisible is false, even if a date value
            // exists.
            this.mboundView1.setText(dataContextIsDateVisible ? dataContextDate : "");
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The label is rendered through CommonAdapter.setHtml rather than set as plain text.
            CommonAdapter.setHtml(this.mboundView2, dataContextLabel, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataContextOrderId);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // View 4 is the shipping address container.
            this.mboundView4.setVisibility(dataContextIsShippingAddressAvailableBooleanToVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // View 6 is the invoice address container.
            this.mboundView6.setVisibility(dataContextIsInvoiceAddressAvailableBooleanToVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.mboundView10.setVisibility(dataContextDocumentsLinkHintVisibleBooleanToVisibilityViewGONEViewVISIBLE);
            // The container and the hint receive the same boolean, so they always show and hide
            // together.
            this.mboundView11.setHintIsVisible(dataContextDocumentsLinkHintVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Shows or hides the link that carries the tracking command.
            this.mboundView8.setVisibility(dataContextIsShipmentTrackingLinkVisibleBooleanToVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Shows or hides the link that carries the document command.
            this.mboundView9.setVisibility(dataContextIsDocumentVisibleBooleanToVisibilityViewGONEViewVISIBLE);
        }
    }
    /**
     * Bits follow the mapping below and are read and written only under the lock on this. The
     * all-ones start value is replaced by 0x400 when invalidateAll runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.isDateVisible
        flag 1 (0x2L): dataContext.date
        flag 2 (0x4L): dataContext.orderId
        flag 3 (0x8L): dataContext.isInvoiceAddressAvailable
        flag 4 (0x10L): dataContext.isDocumentsLinkHintVisible
        flag 5 (0x20L): dataContext.label
        flag 6 (0x40L): dataContext.isDocumentVisible
        flag 7 (0x80L): dataContext.isShippingAddressAvailable
        flag 8 (0x100L): dataContext.isShipmentTrackingLinkVisible
        flag 9 (0x200L): dataContext
        flag 10 (0x400L): null
        flag 11 (0x800L): isInvoiceAddressAvailable false
        flag 12 (0x1000L): isInvoiceAddressAvailable true
        flag 13 (0x2000L): isShippingAddressAvailable false
        flag 14 (0x4000L): isShippingAddressAvailable true
        flag 15 (0x8000L): isDateVisible false
        flag 16 (0x10000L): isDateVisible true
        flag 17 (0x20000L): isDocumentsLinkHintVisible false
        flag 18 (0x40000L): isDocumentsLinkHintVisible true
        flag 19 (0x80000L): isShipmentTrackingLinkVisible false
        flag 20 (0x100000L): isShipmentTrackingLinkVisible true
        flag 21 (0x200000L): isDocumentVisible false
        flag 22 (0x400000L): isDocumentVisible true
    flag mapping end*/
}

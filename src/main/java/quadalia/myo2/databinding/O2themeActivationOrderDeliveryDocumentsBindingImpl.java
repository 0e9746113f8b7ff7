/*
 * Fills the delivery-documents screen from an OrderDocumentsViewModel. The header text comes from
 * the view model's observable header field, and the list container is filled from its observable
 * documents list with one entry layout per document. Header and documents are observed in local
 * slots 0 and 1, so a change to either raises a dirty bit through onFieldChange; setDataContext
 * and invalidateAll raise bits as well. executeBindings takes those bits, re-reads and
 * re-registers only the affected observables, and updates the matching views. It then records the
 * values it last gave to the list container.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel;
import quadalia.myo2.order.documents.OrderDocumentsViewModel;

public class O2themeActivationOrderDeliveryDocumentsBindingImpl extends O2themeActivationOrderDeliveryDocumentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that are kept by id only. The FAQ link has no bound expression and goes into
        // bindings slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.faq_link, 3);
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeActivationOrderDeliveryDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the scroll view root, 1 the header, 2 the list container and 3 the FAQ
        // link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeActivationOrderDeliveryDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the header field and 1 for the documents list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (velsalix.ExtTextLink) bindings[3]
            );
        this.activationOrderDeliveryDocumentsHeader.setTag(null);
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask that executeBindings uses, so it alone forces both
                // header and list to be rebound. The other bits are 0x1 for header contents, 0x2
                // for list contents and 0x4 for a new dataContext.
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
        // 10: dataContext
        if (10 == variableId) {
            setDataContext((quadalia.myo2.order.documents.OrderDocumentsViewModel) variable);
        }
        // 28: order
        else if (28 == variableId) {
            setOrder((quadalia.myo2.app_datamodels.activationorder.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.order.documents.OrderDocumentsViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable quadalia.myo2.app_datamodels.activationorder.OrderModel Order) {
        // Only stores the order. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mOrder = Order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextDocuments((androidx.databinding.ObservableArrayList<quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextHeader(androidx.databinding.ObservableField<java.lang.String> dataContextHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDocuments(androidx.databinding.ObservableArrayList<quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel> dataContextDocuments, int fieldId) {
        // A documents change arrives with field id 0 and marks bit 0x2, so only the list branch
        // runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        // dataContext.header
        androidx.databinding.ObservableField<java.lang.String> dataContextHeader = null;
        // dataContext.documents
        androidx.databinding.ObservableArrayList<quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel> dataContextDocuments = null;
        // dataContext
        quadalia.myo2.order.documents.OrderDocumentsViewModel dataContext = mDataContext;
        // dataContext.header != null
        boolean dataContextHeaderJavaLangObjectNull = false;
        // dataContext.header.get()
        java.lang.String dataContextHeaderGet = null;

        // Example: calling header.set(...) on the view model marks 0x1. Both 0x1 & 0x17 and 0x1 &
        // 0x15 are nonzero, so the header is read and shown again. 0x1 & 0x16 is zero, so the list
        // is left alone.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.header
                        dataContextHeader = dataContext.getHeader();
                    }
                    // Registers the current header field in slot 0, replacing the observer on any
                    // earlier field. A null field leaves nothing observed, and the text becomes
                    // null.
                    updateRegistration(0, dataContextHeader);

                    // read dataContext.header != null
                    dataContextHeaderJavaLangObjectNull = (dataContextHeader) != (null);
                if (dataContextHeaderJavaLangObjectNull) {
                    dataContextHeaderGet = dataContextHeader.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.documents
                        dataContextDocuments = dataContext.getDocuments();
                    }
                    // Does the same for slot 1, so that adding or removing documents later marks
                    // bit 0x2.
                    updateRegistration(1, dataContextDocuments);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activationOrderDeliveryDocumentsHeader, dataContextHeaderGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Receives the previous list, entry layout and view model alongside the new ones so
            // the container can compare them. On the first pass the previous values are null, 0
            // and null.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldDataContextDocuments, mOldAndroidLayoutO2themeActivationOrderDeliveryDocumentsEntry, null
        , mOldDataContext, false, dataContextDocuments, R.layout.o2theme_activation_order_delivery_documents_entry, null, dataContext, false);
        }
                if ((dirtyFlags & 0x16L) != 0) {
                    // These fields are updated only after bindItems has seen the old values, and
                    // only when the list branch ran. As a result they always hold what the
                    // container was last given.
                    mOldDataContextDocuments = dataContextDocuments;
                    mOldAndroidLayoutO2themeActivationOrderDeliveryDocumentsEntry = R.layout.o2theme_activation_order_delivery_documents_entry;
                    mOldDataContext = dataContext;
                }
    }

    /**
     * The last values given to bindItems; they keep their defaults until the first list binding.
     */
    private int mOldAndroidLayoutO2themeActivationOrderDeliveryDocumentsEntry;
    private OrderDocumentsViewModel mOldDataContext;
    private ObservableArrayList<DeliveryDocumentModel> mOldDataContextDocuments;
}

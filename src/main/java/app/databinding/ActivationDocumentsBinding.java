/*
 * Binds a DocumentsViewModel to a screen with a title text, a link, a scroll view and a document
 * list, and tracks changes in a bit mask so executeBindings redoes only the affected views.
 * Setters and change callbacks OR bits into dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the mask, reads the header ObservableField and the documents list from the
 * model, re-registers both for change callbacks, and pushes them to the views. Bits: 0x1 header
 * field, 0x2 documents list, 0x4 model variable, 0x10 full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orders.model.Order;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.order.documents.DocumentsViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivationDocumentsBinding extends BaseOrderBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the link is located by resource id, into slot 3 of the four-slot bindings array;
        // mapBindings fills the other slots from the layout.
        sViewsWithIds.put(ResourceIds.faq_link, 3);
    }
    // views
    public final ExtScrollView scrollView;
    public final ExtListContainer documentList;
    // values
    public ObservableArrayList cachedDocuments;
    public int cachedLayoutId;
    public DocumentsViewModel cachedOrder;

    public ActivationDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivationDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the header ObservableField and 1
        // for the documents list, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ExtTextLink) bindings[3]
            );
        this.titleView.setTag(null);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.documentList = (ExtListContainer) bindings[2];
        this.documentList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass fills every view.
        invalidateAll();
    }
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x10 before the
     * binding is used; every access in this class goes through synchronized(this).
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registered observable back to its dirty bit; an unknown local id returns false,
        // so the change is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((ObservableField) object, fieldId);
            case 1 :
                return onDeliveryStateChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onDescriptionChanged(ObservableField description, int fieldId) {
        // Only fieldId 0 marks the header bit; any other field id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeliveryStateChanged(ObservableArrayList deliveryStateOltValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 carries the model and 28 the Order; any other id returns false and stores
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setDocumentsModel((DocumentsViewModel) variable);
        }
        else if (28 == variableId) {
            setEntryListener((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDocumentsModel(DocumentsViewModel DocumentsViewModel) {
        this.documentsViewModel = DocumentsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Stores the Order into viewModel without setting a dirty bit or requesting a rebind;
     * executeBindings does not read viewModel.
     */
    public void setEntryListener(Order entryListener) {
        this.viewModel = entryListener;
    }
    @Override
    public void executeBindings() {
        // The mask is copied and reset under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String documentsModelDescriptionValue = null;
        DocumentsViewModel documentsModel = this.documentsViewModel;
        ObservableArrayList documentsModelDocuments = null;
        ObservableField documentsModelDescription = null;

        // 0x17 is the union of every bit that affects the title or the list; 0x15 limits the
        // header read to header, model or full-invalidate changes.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (documentsModel != null) {
                    // read documentsModel.description
                    documentsModelDescription = documentsModel.getHeader();
                }
                // Registering the header as local field 0 makes its later changes call
                // onDescriptionChanged; passing null when the model or header is missing drops the
                // earlier registration.
                updateRegistration(0, documentsModelDescription);


                if (documentsModelDescription != null) {
                    // read documentsModel.description.get()
                    documentsModelDescriptionValue = (String) documentsModelDescription.get();
                }
            }
        }
        // 0x16 covers the list, model and full-invalidate bits. Example: a header change alone
        // gives 0x1, so 0x1 & 0x15 refreshes the title, while 0x1 & 0x16 is 0 and the list is left
        // alone.
        if ((dirtyFlags & 0x16L) != 0) {


                if (documentsModel != null) {
                    // read documentsModel.documents
                    documentsModelDocuments = documentsModel.getDocuments();
                }
                updateRegistration(1, documentsModelDocuments);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, documentsModelDescriptionValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // bindItems receives the previous list, layout id and model first and the new ones
            // after them, so the cache must still hold the last pass's values here.
            ExtListContainer.bindItems(this.documentList, 
                this.cachedDocuments, 
                this.cachedLayoutId, 
                null, this.cachedOrder, false, 
                documentsModelDocuments, LayoutIds.o2theme_activation_order_delivery_documents_entry,null, documentsModel, false);
        }
        // The cache is updated only after bindItems has seen the old values, ready to be passed as
        // the previous values on the next pass.
        if ((dirtyFlags & 0x16L) != 0) {
            this.cachedDocuments = documentsModelDocuments;
            this.cachedLayoutId = LayoutIds.o2theme_activation_order_delivery_documents_entry;
            this.cachedOrder = documentsModel;
        }
    }
}

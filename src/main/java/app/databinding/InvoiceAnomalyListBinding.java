/*
 * Binds a scrolling list of invoice reason entries to an InvoiceReasonViewModel. The model's
 * result LiveData is observed as local field 0: its changes set bit 0x1, setPresenter sets 0x2 and
 * invalidateAll sets 0x4. On any of these, executeBindings reads the list again and hands it to
 * ExtListContainer.bindItems. With it go the list, layout id and item model from the previous
 * pass, which are kept in three cache fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.LayoutIds;
import quadalia.myo2.arch.view.list.ExtListContainer;
import invoice.InvoiceReasonViewModel;

import java.util.List;

import subclasses.ExtScrollView;

public class InvoiceAnomalyListBinding extends ViewModelBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * cachedReason, cachedList and cachedItem hold the layout id, list and model last passed to
     * bindItems. They start as 0 and null before the first pass.
     */
    public int cachedReason;
    public List cachedList;
    public InvoiceReasonViewModel cachedItem;
    public long dirtyFlags;
    public final ExtListContainer listContainer;
    public final ExtScrollView scrollContainer;

    public InvoiceAnomalyListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, InvoiceAnomalyListBinding.includes, InvoiceAnomalyListBinding.viewsWithIds));
    }

    public InvoiceAnomalyListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1L;
        this.scrollContainer = (ExtScrollView)array[0];
        this.scrollContainer.setTag(null);
        this.listContainer = (ExtListContainer)array[1];
        this.listContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeData((LiveData)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            this.setPresenter((InvoiceReasonViewModel)variable);
            return true;
        }
        return false;
    }

    public final boolean onChangeData(final LiveData liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setPresenter(final InvoiceReasonViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final InvoiceReasonViewModel model = this.model;
        List list = null;
        // Any of the three bits counts. After setPresenter the flags are 2, and 2 & 7 = 2, so the
        // list is read again and rebound.
        final long listDirty = dirtyFlags & 0x7L;
        if (listDirty != 0L) {
            LiveData liveData;
            if (model != null) {
                liveData = model.getResult();
            } else {
                liveData = null;
            }
            // The registration is refreshed every time so the observed LiveData follows the
            // current model. When the model is null the registration is dropped and the list stays
            // null.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                list = (List)liveData.getValue();
            }
        }
        if (listDirty != 0L) {
            // The old values come first, followed by the new list, entry layout and model; at this
            // point the caches still hold the previous pass.
            ExtListContainer.bindItems(this.listContainer, this.cachedList, this.cachedReason, null, this.cachedItem, false, list, LayoutIds.o2theme_invoice_anomaly_reason_entry, null, model, false);
        }
        if (listDirty != 0L) {
            // The caches are updated only after bindItems, which keeps them one pass behind, so
            // the next call receives these values as the previous ones.
            this.cachedList = list;
            this.cachedReason = LayoutIds.o2theme_invoice_anomaly_reason_entry;
            this.cachedItem = model;
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}

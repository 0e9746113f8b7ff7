/*
 * Binds one delivery document row. The two setters store the document and the DocumentsViewModel
 * in FragmentBinding fields, set their dirty bit and request a rebind. executeBindings takes and
 * clears the flags under the lock, sets the link text from the document's name, and binds the
 * link's click command with the view model's handler and the document as its argument. The
 * constructor maps the root container and the link, then starts with a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.app_datamodels.activationorder.DeliveryDocumentModel;
import quadalia.myo2.order.documents.DocumentsViewModel;
import velsalix.ExtTextLink;

/**
 * Binds one delivery document row: the link text is the document's name, a click hands the
 * document to the DocumentsViewModel's click handler. Bits: 0x1 document, 0x2 view model, 0x4 full
 * rebind.
 */
public class PriceLinkBinding extends FragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;
    public final ExtTextLink link;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public PriceLinkBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the container in slot 0 and the link in slot 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    public PriceLinkBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.link = (ExtTextLink) bindings[1];
        this.link.setTag(null);
        setRootTag(view);
        // Queues the first pass, so the row shows the name and handler as soon as both are set and
        // bindings run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 10 and 29 pick the setter. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setPresenter((DeliveryDocumentModel) variable);
        }
        else if (29 == variableId) {
            setDocumentsViewModel((DocumentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(DeliveryDocumentModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDocumentsViewModel(DocumentsViewModel documentsViewModel) {
        this.documentsViewModel = documentsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryDocumentModel presenter = this.presenter;
        DocumentsViewModel documentsViewModel = this.documentsViewModel;
        String presenterName = null;
        ObservableTrigger clickHandler = null;

        // Mask 0x5 covers the document bit and the full rebind. If only the view model changed,
        // the flags are 0x2 and 0x2 & 0x5 is 0, so the name is not re-read, but 0x2 & 0x7 is
        // nonzero, so the command below is still rebound.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            // A null document leaves the name null, and the link text is then set to null.
            presenterName = presenter.getName();
        }
        // With no view model the handler stays null and is bound as null.
        if ((dirtyFlags & 0x7L) != 0 && documentsViewModel != null) {
            clickHandler = documentsViewModel.getDocumentClickHandler();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            link.setLinkText(presenterName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The handler takes the row's document, so it is rebound when either one changes.
            CommandBinder.bindLinkCommand(this.link, clickHandler, presenter, null, null);
        }
    }
}

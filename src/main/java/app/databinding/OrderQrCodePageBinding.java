package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import app.esim.secondfactor.OrderQrCodeViewModel;
import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import velsalix.ExtTextLink;

import java.util.List;

/**
 * Binds an OrderQrCodeViewModel to o2theme_order_qr_code_fragment: the CMS header and
 * description, the list of other ways to get the code (items on o2theme_order_qr_code_item, see
 * OrderQrCodeBinding) and the link to the page for a code that is already there. Dirty bits: 0x1
 * items, 0x2 view model, 0x4 full rebind.
 */
public class OrderQrCodePageBinding extends ViewDataBinding {

    public final LinearLayout mContentLayout;
    public final TextView headerView;
    public final TextView descriptionView;
    public final ExtListContainer itemList;
    public final ExtTextLink alreadyExistsLink;

    /** The previous list, item layout and view model for the list binder; set at the end of executeBindings. */
    public List mItems;
    public int mItemLayout;
    public OrderQrCodeViewModel boundViewModel;

    public OrderQrCodeViewModel viewModel;
    public long mDirtyFlags = -1L;

    public OrderQrCodePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    public OrderQrCodePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed LiveData: slot 0, the view model's items
        super(bindingComponent, root, 1);
        this.mContentLayout = (LinearLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.headerView = (TextView) bindings[1];
        this.headerView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.itemList = (ExtListContainer) bindings[3];
        this.itemList.setTag(null);
        this.alreadyExistsLink = (ExtTextLink) bindings[4];
        this.alreadyExistsLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 42 is the id of the view model variable
        if (42 == variableId) {
            setViewModel((OrderQrCodeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(OrderQrCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderQrCodeViewModel viewModel = this.viewModel;
        List itemsGet = null;
        String alreadyExistsTitle = null;
        ObservableTrigger alreadyExistsListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData items = viewModel != null ? viewModel.getItems() : null;
            updateLiveDataRegistration(0, items);
            if (items != null) {
                itemsGet = (List) items.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // the title is read once per view model: buildAlreadyExistsTitle gives a new LiveData on each call
            alreadyExistsTitle = (String) viewModel.buildAlreadyExistsTitle().getValue();
            alreadyExistsListener = viewModel.alreadyExistsListener;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            CommonAdapter.setCmsText(this.headerView, "sfaSMSReceptionNotPossibleHeader");
            CommonAdapter.setCmsText(this.descriptionView, "sfaSMSReceptionNotPossibleDescription");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ExtListContainer.bindItems(this.itemList, mItems, mItemLayout, null, boundViewModel, false,
                    itemsGet, LayoutIds.o2theme_order_qr_code_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.alreadyExistsLink.setLinkText(alreadyExistsTitle);
            CommandBinder.bindLinkCommand(this.alreadyExistsLink, alreadyExistsListener, null, null, null);
        }
        // after bindItems, which must see the previous values
        if ((dirtyFlags & 0x7L) != 0) {
            mItems = itemsGet;
            mItemLayout = LayoutIds.o2theme_order_qr_code_item;
            boundViewModel = viewModel;
        }
    }
}

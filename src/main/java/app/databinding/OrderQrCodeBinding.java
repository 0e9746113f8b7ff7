/*
 * Binds a row with a title, detail text, icon and chevron to an item view and an order QR code
 * view model. The item view supplies title, detail, icon and link; the view model supplies the
 * section click listener, bound to the whole container with the item's link as argument.
 * setItemView sets bit 0x1, setItemViewModel 0x2 and invalidateAll 0x4. Text and icon are
 * refreshed only for 0x5, while the click command is rebound for any bit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.databinding.adapters.ImageViewBindingAdapter;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.resources.ResourceIds;
import app.esim.secondfactor.ItemView;
import app.esim.secondfactor.OrderQrCodeViewModel;

public class OrderQrCodeBinding extends ImagePresenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The chevron is located by its view id and placed at index 4 of the array mapBindings
        // returns.
        sViewsWithIds.put(ResourceIds.order_qr_code_chevron, 4);
    }

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;

    /**
     * Bit 0x1 is the item view, 0x2 the view model and 0x4 a full invalidate.
     */
    public long dirtyFlags = -1;

    public OrderQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 container, 1 an image, 2 title, 3 detail, 4 the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; the chevron (index 4) and the image at index 1 are handed to the
        // superclass constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1]);
        container = ((LinearLayout) bindings[0]);
        container.setTag(null);
        titleText = ((TextView) bindings[2]);
        titleText.setTag(null);
        detailText = ((TextView) bindings[3]);
        detailText.setTag(null);
        secondImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 is the item view and 29 the view model.
        switch (variableId) {
            case 10:
                setItemView((ItemView) variable);
                return true;
            case 29:
                setItemViewModel((OrderQrCodeViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable itemViewGetIcon = null;
        String itemViewLink = null;
        String itemViewDetail = null;
        String itemViewTitle = null;
        ObservableTrigger viewModelSectionClickListener = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ItemView itemView = this.callbacks;
        final OrderQrCodeViewModel mViewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is item view or full invalidate; title, detail and icon depend only on the item
            // view.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemView != null) {
                    itemViewGetIcon = itemView.getIcon();
                    itemViewDetail = itemView.getDetail();
                    itemViewTitle = itemView.getTitle();
                }
            }

            // The link is read on any bit, because the click binding needs it even when only the
            // view model changed.
            if (itemView != null) {
                itemViewLink = itemView.getLink();
            }

            if (mViewModel != null) {
                viewModelSectionClickListener = mViewModel.getSectionClickListener();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setItemViewModel alone sets 0x2; 0x2 & 0x7 is nonzero so the command is
            // rebound with the current link, but 0x2 & 0x5 is zero so texts and icon stay.
            CommandBinder.bindLinkCommand(container, viewModelSectionClickListener, itemViewLink, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item view passes null title, detail and icon.
            TextViewBindingAdapter.setTextIfChanged(titleText, itemViewTitle);
            TextViewBindingAdapter.setTextIfChanged(detailText, itemViewDetail);
            ImageViewBindingAdapter.bindImageDrawable(secondImage, itemViewGetIcon);
        }
    }

    /**
     * Stores into the inherited callbacks field.
     */
    public void setItemView(@Nullable ItemView callbacks) {
        this.callbacks = callbacks;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores into the inherited viewModel field.
     */
    public void setItemViewModel(@Nullable OrderQrCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so the next pass refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

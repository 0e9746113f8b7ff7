/*
 * Fills the right-hand container of a scroll view with a suspension confirmation view model's
 * hints, each drawn with one fixed hint layout. setScrollViewModel sets bit 0x1 and invalidateAll
 * sets 0x2; either bit re-reads the hints, hands the previous and new list and layout id to
 * ExtListContainer.bindItems, then stores the new pair. The scroll view and left container are
 * mapped and untagged but receive no bound values. Nothing is observed, so a changed hint list
 * shows only after the model is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import app.resources.LayoutIds;
import app.suspension3.SuspensionConfirmationViewModel;

import java.util.List;

import subclasses.ExtScrollView;

public class ScrollListBinding extends SingleHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final ExtScrollView scrollView;
    // last values handed to the list container
    public List items;
    /**
     * Holds the hint layout id last passed on; it and items start as 0 and null, so the first
     * bindItems call receives no earlier list.
     */
    public int titleRes;
    public long dirtyFlags = -1;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; three views are mapped.
        super(bindingComponent, root, 0);
        scrollView = ((ExtScrollView) bindings[0]);
        scrollView.setTag(null);
        leftContainer = ((LinearLayout) bindings[1]);
        leftContainer.setTag(null);
        rightContainer = ((LinearLayout) bindings[2]);
        rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 10 stores the model in the inherited holderModel field.
            case 10:
                setScrollViewModel((SuspensionConfirmationViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        List rightContainerItemsRightContainerItemsTi = null;
        List items = null;
        int titleRes = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final SuspensionConfirmationViewModel viewModel = this.holderModel;
        // With a null model the new hint list is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                items = viewModel.getHints();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            rightContainerItemsRightContainerItemsTi = items;
            titleRes = LayoutIds.o2theme_subscription_suspension_confirmation_hint;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The old pair comes from the fields and the new pair from this pass; the fields
            // change only after the call, so bindItems receives the prior values.
            ExtListContainer.bindItems(rightContainer, this.items, this.titleRes, null, null, false, rightContainerItemsRightContainerItemsTi, LayoutIds.o2theme_subscription_suspension_confirmation_hint, null, null, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.items = rightContainerItemsRightContainerItemsTi;
            this.titleRes = titleRes;
        }
    }

    public void setScrollViewModel(@Nullable SuspensionConfirmationViewModel viewModel) {
        this.holderModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // 0x2 alone satisfies every 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}

/*
 * Binds a footer item to a FooterViewModel. The item has two rows, a link text and a description,
 * plus two included divider layouts, each with its own BaseBooleanBinding. setItemModel marks bit
 * 1 and invalidateAll sets bit 4. executeBindings reads the link text, description and enabled
 * state, shows the second row only when a description exists, and then runs the pending bindings
 * of both dividers. Invalidation, pending checks and the lifecycle owner are passed on to the two
 * child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindings;
import showHistoryLayout.FooterViewModel;
import app.resources.LayoutIds;
import app.talrovio.TalroVioViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDividersBinding extends TextViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout firstRow;
    public final BaseBooleanBinding firstDivider;
    public final BaseBooleanBinding secondDivider;
    public final RelativeLayout secondRow;
    public final TextView descriptionView;
    public long dirtyFlags;

    static {
        // There are six views in total; the two divider layouts are included inside the view at
        // index 0 and land at indexes 4 and 5 of the bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String[] layouts = new String[]{"o2theme_add_device_divider", "o2theme_add_device_divider"};
        int[] indexes = new int[]{4, 5};
        int[] layoutIds = new int[]{LayoutIds.o2theme_add_device_divider, LayoutIds.o2theme_add_device_divider};
        INCLUDES.setIncludes(0, layouts, indexes, layoutIds);
        VIEW_IDS = null;
    }

    public ItemDividersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public ItemDividersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.firstDivider = (BaseBooleanBinding)bindings[4];
        // Each divider binding is registered as a contained child of this binding.
        this.setContainedBinding(this.firstDivider);
        this.firstRow = (LinearLayout)bindings[0];
        this.firstRow.setTag((Object)null);
        this.secondDivider = (BaseBooleanBinding)bindings[5];
        this.setContainedBinding(this.secondDivider);
        this.secondRow = (RelativeLayout)bindings[1];
        this.secondRow.setTag((Object)null);
        this.descriptionView = (TextView)bindings[3];
        this.descriptionView.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked under the lock; the dividers are asked
            // afterwards, outside it, and if any of the three is dirty the method returns true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstDivider.hasPendingBindings()) {
            return true;
        } else if (this.secondDivider.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which drops a pending bit 1; bit 4 alone still passes
            // the mask-5 branch, so the model is re-read anyway.
            this.dirtyFlags = 4L;
        }

        this.firstDivider.invalidateAll();
        this.secondDivider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstDivider.setLifecycleOwner(lifecycleOwner);
        this.secondDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 goes to setItemModel and id 29 to setListener; every other id returns false.
        if(10 == variableId) {
            this.setItemModel((FooterViewModel)variable);
            return true;
        } else {
            if(29 == variableId) {
                this.setListener((TalroVioViewModel)variable);
                return true;
            }

            return false;
        }
    }

    public void setItemModel(FooterViewModel ItemModel) {
        this.footerViewModel = ItemModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setListener(TalroVioViewModel Listener) {
        // This only stores the value: it sets no dirty bit, requests no rebind, and
        // executeBindings does not read the field.
        this.headerViewModel = Listener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String description = null;
        int descriptionVisibility = 0;
        boolean isEnabled = false;
        String linkText = null;
        FooterViewModel footerModel = this.footerViewModel;
        // With a null model the defaults hold: there is no description, so the second row is
        // hidden (8), the first divider is disabled, and the link text is null.
        if((dirtyFlags & 5L) != 0L) {
            if(footerModel != null) {
                linkText = footerModel.getLinkText();
                description = footerModel.getDescription();
                isEnabled = footerModel.isEnabled();
            }

            boolean hasDescription = description != null;
            if((dirtyFlags & 5L) != 0L) {
                if(hasDescription) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // the description row is only shown when there is a description
            descriptionVisibility = hasDescription ? 0 : 8;
        }

        if((dirtyFlags & 5L) != 0L) {
            this.firstDivider.setEnabled(isEnabled);
            // Visibility is applied to the whole second row, not only to descriptionView.
            this.secondRow.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            ViewBindings.setHtmlTextWithLinks(this.textView, linkText, false);
        }

        if((dirtyFlags & 4L) != 0L) {
            // The second divider is always set enabled, and only on a full rebind.
            this.secondDivider.setEnabled(true);
        }

        // Each divider's pending bindings run after this binding has passed its values to it
        // above.
        executeBindingsOn(this.firstDivider);
        executeBindingsOn(this.secondDivider);
    }
}

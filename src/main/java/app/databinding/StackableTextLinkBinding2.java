/*
 * Binds a stackable text link to a toggle item and a SIM chooser view model: title and subline
 * come from the item, chevron visibility from the item's enabled ObservableBoolean, and clicks go
 * to the view model's SIM select listener with the item as argument. setItem sets bit 0x2,
 * setDetails 0x4, invalidateAll 0x8, and a change of the enabled flag sets 0x1 through observed
 * slot 0. Each view property is recomputed only when a bit in its own mask is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.providers.EsimSimChooserViewModel;
import app.providers.ToggleItem;
import velsalix.ExtStackableTextLink;

public class StackableTextLinkBinding2 extends DualViewModelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ExtStackableTextLink textLink;
    /**
     * Bit 0x1 is the enabled flag, 0x2 the item, 0x4 the view model and 0x8 a full invalidate.
     */
    public long dirtyFlags = -1;

    public StackableTextLinkBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StackableTextLinkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the item's enabled ObservableBoolean.
        super(bindingComponent, root, 1);
        textLink = ((ExtStackableTextLink) bindings[0]);
        textLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enabled observable registered in executeBindings; it drives the chevron.
        switch (localFieldId) {
            case 0:
                return onChevronVisibleChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 10 is the toggle item and 29 the view model.
            case 10:
                setItem((ToggleItem) variable);
                return true;
            case 29:
                setDetails((EsimSimChooserViewModel) variable);
                return true;
        }
        return false;
    }

    private boolean onChevronVisibleChanged(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true makes the binding schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean chevronVisible = false;
        ObservableTrigger selected = null;
        String subline = null;
        String title = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ToggleItem item = this.firstViewModel;
        final EsimSimChooserViewModel details = this.secondViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is the enabled flag, item or full invalidate. Re-registering moves the observer
            // to the new item's observable, or drops it when the item is null, leaving the chevron
            // hidden. Example: the flag flips to true, setting 0x1; 0x1 & 0xb is nonzero so the
            // chevron shows, while 0x1 & 0xa and 0x1 & 0xe are zero.
            if ((dirtyFlags & 0xbL) != 0) {
                final ObservableBoolean chevronVisibleObservable = item != null ? item.getEnabledObservable() : null;
                updateRegistration(0x0, chevronVisibleObservable);
                if (chevronVisibleObservable != null) {
                    chevronVisible = chevronVisibleObservable.get();
                }
            }

            // 0xa: title and subline are plain getters, not observed, so they refresh only on a
            // new item or a full invalidate.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    subline = item.getSubtitle();
                    title = item.getTitle();
                }
            }

            // 0xe: the click binding uses both the item (as argument) and the view model's
            // listener.
            if ((dirtyFlags & 0xeL) != 0) {
                selected = details != null ? details.getSimSelectListener() : null;
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            textLink.setChevronVisible(chevronVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            textLink.setSubline(subline);
            textLink.setText(title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CommandBinder.bindLinkCommand(textLink, selected, item, null, null);
        }
    }

    /**
     * Stores into the inherited firstViewModel field.
     */
    public void setItem(@Nullable ToggleItem item) {
        this.firstViewModel = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores into the inherited secondViewModel field.
     */
    public void setDetails(@Nullable EsimSimChooserViewModel details) {
        this.secondViewModel = details;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
            // 0x8 is in every mask, so the next pass refreshes every property.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}

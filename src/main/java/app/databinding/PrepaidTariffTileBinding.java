/*
 * Binds a UsageElementFragment to a layout that holds a prepaid label and an included tile
 * binding. Setting the element, or a change reported for the tile, marks dirty bits.
 * executeBindings shows the label only for a prepaid login and hands the element to the tile. It
 * then always runs the tile's own pending bindings, so this outer binding drives the inner one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.mibevo.elements.UsageElementFragment;

public class PrepaidTariffTileBinding extends UsageElementBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final TextView prepaidLabel;
    public final LinearLayout tileContainer;
    /**
     * Bits: 0x1 means the included tile binding changed (slot 0), 0x2 means the element was set
     * and 0x4 is a full refresh from invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Four bindings are mapped: the root, the label, the container at index 2 that hosts the
        // included layout, and the included binding at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The tile layout is included into view 2 and bound at index 3
        sIncludes.setIncludes(2, new String[]{"o2theme_tariff_tile_prepaid"}, new int[]{3}, new int[]{R.layout.o2theme_tariff_tile_prepaid});
        sViewsWithIds = null;
    }

    public PrepaidTariffTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PrepaidTariffTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is used. bindings[3] is the included tile binding built by
        // mapBindings, and it is used below as tariffTile.
        super(bindingComponent, root, 1, (AbstractButtonTextBinding) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.prepaidLabel = (TextView)bindings[1];
        this.prepaidLabel.setTag(null);
        this.tileContainer = (LinearLayout)bindings[2];
        this.tileContainer.setTag(null);
        // Links the tile to this binding, so a rebind the tile requests is scheduled through this
        // one.
        this.setContainedBinding(this.tariffTile);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.tariffTile.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which the element mask 0x6 includes. It also invalidates the tile, so
            // both bindings rebind fully.
            this.dirtyFlags = 4L;
        }
        this.tariffTile.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTileBinding((AbstractButtonTextBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tariffTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 42 is accepted, and it is the same id that setElement notifies.
        if (42 == variableId) {
            this.setElement((UsageElementFragment)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setElement(final UsageElementFragment element) {
        this.element = element;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    public final boolean onChangeTileBinding(final AbstractButtonTextBinding tileBinding, final int fieldId) {
        // Only fieldId 0, a change of the whole tile, marks 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UsageElementFragment element = this.element;
        // 0x6 means the element was set or a full refresh is pending. A tile change alone (0x1)
        // skips this block and only flushes the tile.
        final long elementDirty = dirtyFlags & 0x6L;
        int visibility = 0;
        if (elementDirty != 0L) {
            boolean prepaidLogin = false;
            if (element != null) {
                prepaidLogin = element.isPrepaidLogin();
            }
            if (elementDirty != 0L) {
                dirtyFlags |= (prepaidLogin ? 16L : 8L);
            }
            // Example: a null element leaves prepaidLogin false, so visibility becomes 8
            // (View.GONE) and the label hides. A prepaid login keeps 0 (View.VISIBLE).
            if (!prepaidLogin) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.prepaidLabel.setVisibility(visibility);
            // The element is passed to the tile even when it is null.
            this.tariffTile.setItem(element);
        }
        // Runs on every pass, so the tile's own dirty bits are applied whenever this binding
        // executes.
        ViewDataBinding.executeBindingsOn(this.tariffTile);
    }
}

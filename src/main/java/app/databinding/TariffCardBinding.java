/*
 * Binds a tariff card whose only dynamic parts are two child bindings, presenter and subHeader,
 * built from the included layouts. The class holds no variables of its own. Its dirty bits only
 * record child-object changes and full invalidation, and executeBindings just clears them and runs
 * both children. The lifecycle owner, invalidation and pending checks are forwarded to both
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class TariffCardBinding extends DetailBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"o2theme_tariff_recomm_details"}, new int[]{4}, new int[]{LayoutIds.o2theme_tariff_recomm_details});
        INCLUDES.setIncludes(2, new String[]{"o2theme_price_info_highlight"}, new int[]{3}, new int[]{LayoutIds.o2theme_price_info_highlight});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ResourceIds.tariff_name, 5);
        VIEW_IDS.put(ResourceIds.tariff_description_main, 6);
        VIEW_IDS.put(ResourceIds.tariff_description_sub, 7);
        VIEW_IDS.put(ResourceIds.tariff_button, 8);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags;
    public final LinearLayout priceHighlightLayout;

    public TariffCardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, INCLUDES, VIEW_IDS));
    }

    public TariffCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // There are two observable slots; the included bindings at slots 3 and 4 and the id-mapped
        // views at slots 5 to 8 are handed to the superclass.
        super(component, root, 2, (ThreeTextBinding) bindings[3], (ExtLinearLayout) bindings[1], (ExtButton) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (MultiLayoutBaseBinding) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceHighlightLayout = (LinearLayout) bindings[2];
        this.priceHighlightLayout.setTag(null);
        setContainedBinding(this.presenter);
        this.container.setTag(null);
        setContainedBinding(this.subHeader);
        setRootTag(root);
        this.invalidateAll();
    }

    private boolean onPriceInfoChanged(ThreeTextBinding priceInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            // Only whole-object changes, with field id 0, set bit 1.
            this.dirtyFlags |= 1;

            return true;
        }
    }

    private boolean onTariffDetailsChanged(MultiLayoutBaseBinding tariffDetails, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2;

            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending when its own bits are set or when either child still has
            // work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.presenter.hasPendingBindings()) {
            return true;
        }
        if (this.subHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks full invalidation, and both children are invalidated too, so the next
            // pass rebinds them.
            this.dirtyFlags = 4;
        }
        this.presenter.invalidateAll();
        this.subHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the price info binding and slot 1 the tariff details binding; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return this.onPriceInfoChanged(((ThreeTextBinding) object), fieldId);
            case 1:
                return this.onTariffDetailsChanged(((MultiLayoutBaseBinding) object), fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.presenter.setLifecycleOwner(lifecycleOwner);
        this.subHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read, and the pass only drives the two children.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.presenter);
        executeBindingsOn(this.subHeader);
    }
}

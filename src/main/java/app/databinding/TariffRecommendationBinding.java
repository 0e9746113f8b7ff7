/*
 * Builds a tariff recommendation layout from two included layouts plus views found by id, and
 * hands most of them to its superclass. It binds no data of its own: executeBindings only clears
 * the flags and runs the includes' pending bindings. The lifecycle owner, invalidation and pending
 * checks are all forwarded to both includes, so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked,deprecation")
public class TariffRecommendationBinding extends ButtonTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 (tariffLayout) holds an include bound at slot 4, and slot 2 (tariffPriceLayout)
        // holds one at slot 3. The id-mapped views take slots 5 to 8, giving nine slots.
        includes.setIncludes(1, new String[] {"o2theme_tariff_recomm_details"}, new int[] {4},
                new int[] {LayoutIds.o2theme_tariff_recomm_details});
        includes.setIncludes(2, new String[] {"o2theme_price_info_highlight"}, new int[] {3},
                new int[] {LayoutIds.o2theme_price_info_highlight});
        viewsWithIds.put(ResourceIds.tariff_name, 5);
        viewsWithIds.put(ResourceIds.tariff_description_main, 6);
        viewsWithIds.put(ResourceIds.tariff_description_sub, 7);
        viewsWithIds.put(ResourceIds.tariff_button, 8);
    }

    public final LinearLayout rootLayout;
    public final ExtLinearLayout tariffLayout;
    public final LinearLayout tariffPriceLayout;

    // dirtyFlags
    public long dirtyFlags = -1;

    public TariffRecommendationBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, includes, viewsWithIds));
    }

    public TariffRecommendationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass gets two local field slots and views by mapped slot: the price include
        // (3), the button (8), the tariff_description_main and tariff_description_sub views (6,
        // 7), the details include (4) and tariff_name (5).
        super(component, root, 2, (ThreeTextBinding) bindings[3], (ExtButton) bindings[8],
                (TextView) bindings[6], (TextView) bindings[7], (MultiLayoutBaseBinding) bindings[4],
                (TextView) bindings[5]);
        int index = 0;

        this.rootLayout = ((LinearLayout) bindings[index++]);
        rootLayout.setTag(null);
        this.tariffLayout = ((ExtLinearLayout) bindings[index++]);
        tariffLayout.setTag(null);
        this.tariffPriceLayout = ((LinearLayout) bindings[index++]);
        tariffPriceLayout.setTag(null);
        setContainedBinding(this.threeTextLayout);
        // Both includes become children of this binding, so their rebind requests go through it.
        setContainedBinding(this.multiLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (threeTextLayout.hasPendingBindings()) {
            return true;
        }
        if (multiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a price include change, 0x2 a recommendation include change and 0x4 a
            // full invalidation; here the value only feeds hasPendingBindings.
            dirtyFlags = 4;
        }
        this.threeTextLayout.invalidateAll();
        this.multiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the price include and 1 to the recommendation include; any other
        // slot is reported as unhandled.
        switch (localFieldId) {
        case 0:
            return onChangePriceInfo((ThreeTextBinding) object, fieldId);
        case 1:
            return onChangeRecommendation((MultiLayoutBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.threeTextLayout.setLifecycleOwner(lifecycleOwner);
        this.multiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final boolean onChangePriceInfo(ThreeTextBinding priceInfo, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false, so the change is not
        // treated as handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return true;
    }
    public final boolean onChangeRecommendation(MultiLayoutBaseBinding recommendation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing below depends on the flags, so they are cleared without being read.
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Flushes each include's own pending changes as part of this pass.
        executeBindingsOn(this.threeTextLayout);
        executeBindingsOn(this.multiLayout);
    }
}

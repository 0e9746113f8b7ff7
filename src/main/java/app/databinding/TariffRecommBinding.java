/*
 * Wires a tariff recommendation layout whose content comes from two included layouts and the views
 * handed to ActionButtonBinding3; it stores no variables of its own. Both included bindings are
 * registered as contained bindings, and the pending check, invalidation, lifecycle owner and
 * execution are all forwarded to both. A change reported from either included binding sets bit 0x1
 * or 0x2, and bit 0x4 marks a full rebind. executeBindings just clears the bits and runs both
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class TariffRecommBinding extends ActionButtonBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    // views
    public final ExtLinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout rootLayout;

    // transient values
    public long mDirtyFlags = -1L;

    public TariffRecommBinding(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped, with indexes set by the static block: 0 to 2 are the tagged
        // layouts, 3 and 4 the included bindings, and 5 to 8 the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public TariffRecommBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the BaseThreeTextBinding and slot 1 for
        // the ColumnsBinding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (BaseThreeTextBinding) bindings[3]
            , (ExtButton) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ColumnsBinding) bindings[4]
            , (TextView) bindings[5]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.detailsLayout = (ExtLinearLayout) bindings[1];
        detailsLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        footerLayout.setTag(null);

        setContainedBinding(this.header);
        setContainedBinding(this.nestedPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either included binding still is, so a caller
        // checking it also sees nested work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.nestedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.header.invalidateAll();
        this.nestedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommDetails((BaseThreeTextBinding) object, fieldId);
            case 1 :
                return onChangePriceInfo((ColumnsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecommDetails(BaseThreeTextBinding Header, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceInfo(ColumnsBinding NestedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.nestedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view of this layout reads the flags, so they are just reset before the included
            // bindings run.
            mDirtyFlags = 0;
        }

        // batch finished
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.nestedPanel);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside view index 1 (detailsLayout) fills bindings[4] and the one inside
        // index 2 (footerLayout) fills bindings[3]; these are the indexes cast in the constructor.
        includes.setIncludes(1, new String[]{"o2theme_tariff_recomm_details_default"}, new int[]{4}, new int[]{LayoutIds.o2theme_tariff_recomm_details_default});
        includes.setIncludes(2, new String[]{"o2theme_price_info_default"}, new int[]{3}, new int[]{LayoutIds.o2theme_price_info_default});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.tariff_name, 5);
        viewsWithIds.put(ResourceIds.tariff_description_main, 6);
        viewsWithIds.put(ResourceIds.tariff_description_sub, 7);
        viewsWithIds.put(ResourceIds.tariff_button, 8);
    }
}

/*
 * Binds a layout whose root is a LinearLayout holding six child views that SegmentedTabsBinding
 * exposes. The static table maps six resource ids to slots 1 to 6, and mapBindings fills a
 * seven-slot array from the inflated view. The three-argument constructor then casts each slot and
 * hands it to the superclass. No fields are observed and no variables are stored, so the rebind
 * cycle tracks one dirty flag: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public class BillingTabsBinding extends SegmentedTabsBinding {
    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each slot number must match the index the three-argument constructor casts; slot 0 is
        // the root, which needs no entry here.
        sparseIntArray.put(ResourceIds.billingDataLL, 1);
        sparseIntArray.put(ResourceIds.billingSegmentedGroup, 2);
        sparseIntArray.put(ResourceIds.billingLastInvoicesRB, 3);
        sparseIntArray.put(ResourceIds.billingYearOverviewRB, 4);
        sparseIntArray.put(ResourceIds.billingSettingsRB, 5);
        sparseIntArray.put(ResourceIds.billingSettingsAccountNr, 6);
    }

    public BillingTabsBinding(DataBindingComponent component, View view) {
        // Seven is the array size: the root plus the six id-mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public BillingTabsBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the superclass parameter order, not slot order; pairing a slot with the
        // wrong view type fails here with a ClassCastException.
        super(component, view, 0, (LinearLayout) views[1], (TabButton) views[3], (ExtSegmentedGroup) views[2], (TextView) views[6], (TabButton) views[5], (TabButton) views[4]);
        // -1 marks everything dirty until invalidateAll below replaces it with the single bit 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be looked up from it.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

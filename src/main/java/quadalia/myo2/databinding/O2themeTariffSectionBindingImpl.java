/*
 * Binds the tariff section layout, which includes the section detail layout inside
 * tariffSectionDetailHolderLL. It declares no variables and observes no fields of its own. Its
 * real work is passing invalidation, pending-state checks, the lifecycle owner and binding
 * execution on to the nested O2themeTariffSectionDetailBinding, so one pass on this binding also
 * updates the detail views.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;

import subclasses.ExtLinearLayout;

public class O2themeTariffSectionBindingImpl extends O2themeTariffSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. setIncludes(2, ...) says that the view in slot 2 holds one include
        // of the detail layout, and that include's binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"o2theme_tariff_section_detail"},
            new int[] {4},
            new int[] {R.layout.o2theme_tariff_section_detail});
        // Maps views that are found by resource id rather than by tag to their slots: 3, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.contractSectionNameTV, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final O2themeTariffSectionDetailBinding mboundView2;

    public O2themeTariffSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeTariffSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding observes nothing itself.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ExtLinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (O2themeTariffSectionDetailBinding) bindings[4];
        // Registers the detail binding as a child of this binding so the two are linked for
        // rebinding.
        setContainedBinding(this.mboundView2);
        this.packsSummary.setTag(null);
        this.tariffSectionDetailHolderLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh of this binding also reaches the nested
        // detail views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flags or the child's are set.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so its LiveData observation follows the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass. This binding has no views of its own
        // to write.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a contract-section layout that shows nothing from data. The constructor maps twelve views
 * out of the inflated root, passes eleven of them to the DetailRowsBinding superclass and keeps
 * the outer LinearLayout as rootLayout. A contract model can be stored through setVariable or
 * setContract, but no pass reads it. No LiveData slot is declared, so a binding pass only clears
 * the pending bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;
import app.tariff2.ServiceLinkViewModel;

/**
 * No LiveData is observed and q binds nothing. Bit 0x2 only keeps hasPendingBindings() true until the first pass.
 */
public class ContractSectionBinding extends DetailRowsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout resource ids to slot indexes 2 to 11 of the bindings array, so mapBindings can
     * find those views by id. Slots 0 and 1 are not filled from this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.contractSectionSublineLL, 2);
        sViewsWithIds.put(ResourceIds.contractSectionSublineTV, 3);
        sViewsWithIds.put(ResourceIds.contractSectionPriceTV, 4);
        sViewsWithIds.put(ResourceIds.contractSectionMinimumDurationLL, 5);
        sViewsWithIds.put(ResourceIds.contractSectionMinimumDurationTextTV, 6);
        sViewsWithIds.put(ResourceIds.contractSectionMinimumDurationTimeTV, 7);
        sViewsWithIds.put(ResourceIds.contractSectionEndDateLL, 8);
        sViewsWithIds.put(ResourceIds.contractSectionEndDateTextTV, 9);
        sViewsWithIds.put(ResourceIds.termsAndConditions_tv, 10);
        sViewsWithIds.put(ResourceIds.description_discounts, 11);
    }
    // views
    public final LinearLayout rootLayout;

    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    public ContractSectionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an array of 12 slots, one more than the
        // highest index used, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ContractSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is registered for observation, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.row4.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first pass.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This bit is read only by hasPendingBindings(), and q clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            // After this pass hasPendingBindings() returns false until invalidateAll() runs again.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only id accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (10 == variableId) {
            setContract((ServiceLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, so calling it schedules
     * no pass.
     */
    public void setContract(ServiceLinkViewModel ViewModel) {
        this.mStateModel = ViewModel;
    }
}

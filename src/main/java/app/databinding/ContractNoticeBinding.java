/*
 * Binds a contract-notice screen layout that has no variables and observes no fields. The
 * two-argument constructor collects 28 views into an array: slots 3 to 27 come from the id table,
 * and slots 0 to 2 are the root scroll view, the header and the footer. The second constructor
 * passes twenty-five of those views to InfoDetailsBinding in that class's parameter order and
 * keeps the three tagged ones itself. After construction the binding has no work to do:
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class ContractNoticeBinding extends InfoDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 27 are listed; slots 0 to 2 are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.container_failed, 4);
        sViewsWithIds.put(R.id.tvEntschuldigungTitle, 5);
        sViewsWithIds.put(R.id.tvErrorCellDescription, 6);
        sViewsWithIds.put(R.id.tvErrorCellOpeninghourDescription, 7);
        sViewsWithIds.put(R.id.container_success, 8);
        sViewsWithIds.put(R.id.tvHeaderTop, 9);
        sViewsWithIds.put(R.id.contractMSISDNTV, 10);
        sViewsWithIds.put(R.id.successDateContainerLL, 11);
        sViewsWithIds.put(R.id.tvContractCancelPeroidTitle, 12);
        sViewsWithIds.put(R.id.tv_min_contract_peroid, 13);
        sViewsWithIds.put(R.id.tvContractNoticePeriodTitle, 14);
        sViewsWithIds.put(R.id.contractCancellationPeriodTV, 15);
        sViewsWithIds.put(R.id.tvWeiterHeader, 16);
        sViewsWithIds.put(R.id.tvWeiterDescription, 17);
        sViewsWithIds.put(R.id.hinweisContainerLl, 18);
        sViewsWithIds.put(R.id.tvHinweisHeader, 19);
        sViewsWithIds.put(R.id.tvHinweisDescription, 20);
        sViewsWithIds.put(R.id.tvCallTitle, 21);
        sViewsWithIds.put(R.id.telefonView, 22);
        sViewsWithIds.put(R.id.numberView, 23);
        sViewsWithIds.put(R.id.openTimesView, 24);
        sViewsWithIds.put(R.id.tvSuccessFootnote, 25);
        sViewsWithIds.put(R.id.backButton, 26);
        sViewsWithIds.put(R.id.container_teaser, 27);
    }
    // views
    public final subclasses.ExtScrollView rootScrollView;
    public final android.widget.LinearLayout headerLayout;
    public final subclasses.ExtLinearLayout footerLayout2;
    // runtime
    public long dirtyFlags = -1;

    public ContractNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 28 must cover the highest index used, 27 for R.id.container_teaser.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ContractNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (subclasses.ExtButton) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (subclasses.ExtLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (subclasses.ExtLinearLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Slots 0, 1 and 2 are the tagged views; their tags are cleared after the lookup, and
        // setRootTag then re-tags the root with this binding.
        this.rootScrollView = (subclasses.ExtScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.footerLayout2 = (subclasses.ExtLinearLayout) bindings[2];
        this.footerLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId even though the layout declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, and it makes hasPendingBindings return
            // false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}

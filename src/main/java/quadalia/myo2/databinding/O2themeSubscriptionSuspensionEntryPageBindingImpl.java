/*
 * Binds an EntryViewModel to a scrolling page with four parts: an intro text fetched by a CMS key,
 * a list of procedure steps inflated with the procedure item layout, an HTML cost line built from
 * the price, and a button wired to the model's next trigger. Dirty bit 0x1 follows the data
 * context and bit 0x2 a full invalidation. executeBindings copies and clears both bits under the
 * lock, sets the CMS text only on a full invalidation, and rebinds every other view when either
 * bit is set. The previous step list and item layout are cached so ExtListContainer.bindItems
 * receives both the old and the new values.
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
import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.contract.suspension.entry.EntryViewModel;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class O2themeSubscriptionSuspensionEntryPageBindingImpl extends O2themeSubscriptionSuspensionEntryPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ExtButton mboundView4;
    // list old values cache
    private List<String> mOldDataContextProcedureItems;
    /**
     * Holds the item layout id used in the last pass, or 0 before the first pass. Together with
     * the cached step list it forms the old half of the arguments to ExtListContainer.bindItems.
     */
    private int mOldAndroidLayoutO2themeSubscriptionSuspensionEntryPageProcedureItem;

    public O2themeSubscriptionSuspensionEntryPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, indexed 0 to 4, are expected, and the casts in the private
        // constructor rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSuspensionEntryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: dataContext variable id
        if (10 == variableId) {
            // A value that is not an EntryViewModel fails the cast. Null is accepted and leads to
            // null values being passed to every model-driven view.
            setDataContext((EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable EntryViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidLayoutO2themeSubscriptionSuspensionEntryPageProcedureItem = R.layout.o2theme_subscription_suspension_entry_page_procedure_item;
        String cost = null;
        String DataContextInfo = null;
        List<String> dataContextProcedureItems = null;
        ObservableTrigger dataContextNext = null;
        EntryViewModel DataContext = mDataContext;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, cost, next and the step list stay null, but the cost line below
                // is still formatted with the null cost as its argument.
                if (DataContext != null) {
                    // read DataContext.cost
                    cost = DataContext.getPrice();
                    // read DataContext.next
                    dataContextNext = DataContext.getNext();
                    // read DataContext.procedureItems
                    dataContextProcedureItems = DataContext.getSteps();
                }


                // read @string/subscription_suspension_entry_cost_info(cost)
                DataContextInfo = mboundView3.getResources().getString(R.string.subscription_suspension_entry_cost_info, cost);
        }
        // Only invalidateAll sets 0x2, so the intro text is applied on the first pass and after a
        // full invalidation, never on a data context change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            CommonAdapter.setCmsText(this.mboundView1, "suspensionIntro");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cached old list and layout together with the new ones. On the first pass
            // the old list is null and the old layout id is 0.
            ExtListContainer.bindItems(this.mboundView2, mOldDataContextProcedureItems, mOldAndroidLayoutO2themeSubscriptionSuspensionEntryPageProcedureItem, null, null, false, dataContextProcedureItems, R.layout.o2theme_subscription_suspension_entry_page_procedure_item, null, null, false);
            CommonAdapter.setHtml(this.mboundView3, DataContextInfo, false);
            CommandBinder.bindLinkCommand(this.mboundView4, dataContextNext, null, null, null);
        }
        // values cache
        if ((dirtyFlags & 0x3L) != 0) {
            // This must run after bindItems; updating the cache earlier would make the old and new
            // arguments identical.
            mOldDataContextProcedureItems = dataContextProcedureItems;
            mOldAndroidLayoutO2themeSubscriptionSuspensionEntryPageProcedureItem = androidLayoutO2themeSubscriptionSuspensionEntryPageProcedureItem;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end*/
}

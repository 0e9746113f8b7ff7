/*
 * Binds the reason selection: the view model's reasonCategories LiveData is watched in observed
 * slot 0, and each pass hands the current list to ExtListContainer together with the reason entry
 * layout and the view model. A rebind is triggered by setDataContext (flag 0x2), by the LiveData
 * emitting (flag 0x1) or by invalidateAll (0x4). All three share one mask, so any of them repeats
 * the list binding. The previous list, layout and model are kept so the next bindItems call
 * receives both old and new values.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.billing.anomaly.InvoiceAnomalyViewModel;

import java.util.List;

import subclasses.ExtScrollView;

public class O2themeInvoiceAnomalyReasonSelectionBindingImpl extends O2themeInvoiceAnomalyReasonSelectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final ExtListContainer mboundView1;
    /**
     * Values passed in the previous pass, kept for the old-value arguments of bindItems; before
     * the first pass they are null and 0.
     */
    private int mOldAndroidLayoutO2themeInvoiceAnomalyReasonEntry;
    private List<FAQCategory> mOldDataContextReasonCategoriesGetValue;
    private InvoiceAnomalyViewModel mOldDataContext;

    public O2themeInvoiceAnomalyReasonSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeInvoiceAnomalyReasonSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot, used for the reasonCategories LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (10 == variableId) {
            setDataContext((InvoiceAnomalyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable InvoiceAnomalyViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and executeBindings registers it through
                // updateLiveDataRegistration.
                return onChangeDataContextReasonCategories((LiveData<List<FAQCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextReasonCategories(LiveData<List<FAQCategory>> DataContextReasonCategories, int fieldId) {
        // Field id 0 stands for a change of the whole observed object, which is how a LiveData
        // emission is reported. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        List<FAQCategory> dataContextReasonCategoriesGetValue = null;
        LiveData<List<FAQCategory>> dataContextReasonCategories = null;
        InvoiceAnomalyViewModel dataContext = mDataContext;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.reasonCategories
                        dataContextReasonCategories = dataContext.getReasonCategories();
                    }

                    // Re-registers slot 0 on every pass so a new view model's LiveData replaces
                    // the old one. A null model leaves nothing registered, and the list read below
                    // stays null.
                    updateLiveDataRegistration(0, dataContextReasonCategories);


                if (dataContextReasonCategories != null) {
                    // read dataContext.reasonCategories.getValue()
                    dataContextReasonCategoriesGetValue = dataContextReasonCategories.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Previous values come first, then the current list, the entry layout and the view
            // model; the same null and false arguments appear in both halves.
            ExtListContainer.bindItems(this.mboundView1, mOldDataContextReasonCategoriesGetValue, mOldAndroidLayoutO2themeInvoiceAnomalyReasonEntry, null, mOldDataContext, false, dataContextReasonCategoriesGetValue, R.layout.o2theme_invoice_anomaly_reason_entry, null, dataContext, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                  // These are updated only after bindItems returns, so during the call the mOld
                  // fields still hold the previous pass's values.
                  mOldDataContextReasonCategoriesGetValue = dataContextReasonCategoriesGetValue;
                  mOldAndroidLayoutO2themeInvoiceAnomalyReasonEntry = R.layout.o2theme_invoice_anomaly_reason_entry;
                  mOldDataContext = dataContext;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.reasonCategories
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): null
    flag mapping end*/
}

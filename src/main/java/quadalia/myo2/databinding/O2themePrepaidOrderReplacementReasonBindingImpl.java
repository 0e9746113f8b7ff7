/*
 * Binds the prepaid replacement-reason layout to a PrePaidReplacementReasonViewModel. Two text
 * views get CMS texts looked up by key. An ExtSpinner lists the view model's selectable reasons,
 * and its selection is kept in step with the view model's selected-replacement LiveData in both
 * directions. setDataContext and changes in the two observed LiveData objects each set a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes only the views they cover. The spinner's listener writes a user's choice back
 * into the view model, and the resulting LiveData change returns here as a dirty bit.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.arch.view.list.SelectedItemAdapter;
import quadalia.myo2.order.prepaid.api.PrePaidReplacementPriceModel;
import quadalia.myo2.order.prepaid.fragments.PrePaidReplacementReasonViewModel;

import java.util.List;

import subclasses.ExtSpinner;

public class O2themePrepaidOrderReplacementReasonBindingImpl extends O2themePrepaidOrderReplacementReasonBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ExtSpinner mboundView3;
    // listeners
    private InverseBindingListener mboundView3selectedItemAttrChanged = new InverseBindingListener() {
        // Inverse binding for the spinner selection: reads the selected item, casts it to
        // PrePaidReplacementPriceModel and sets it on SelectedReplacement. It does nothing if the
        // data context or that LiveData is null. The registration made in executeBindings then
        // reports the new value as bit 0x1, so the spinner is given the same item back.
        @Override
        public void onChange() {
            // Inverse of dataContext.SelectedReplacement.getValue()
            Object replacement = SelectedItemAdapter.getSelectedItem(mboundView3);
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext
            PrePaidReplacementReasonViewModel dataContext = mDataContext;


            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                // dataContext.SelectedReplacement != null
                boolean dataContextSelectedReplacementJavaLangObjectNull = false;
                // dataContext.SelectedReplacement
                MutableLiveData<PrePaidReplacementPriceModel> dataContextSelectedReplacement = null;

                dataContextSelectedReplacement = dataContext.getSelectedReplacement();

                dataContextSelectedReplacementJavaLangObjectNull = (dataContextSelectedReplacement) != (null);
                if (dataContextSelectedReplacementJavaLangObjectNull) {

                    dataContextSelectedReplacement.setValue(((PrePaidReplacementPriceModel) replacement));
                }
            }
        }
    };
    // old values for bindings
    private int mOldAndroidLayoutO2themePrepaidOrderReplacementReasonType;
    /**
     * Previous list and row layout, handed to ExtListContainer.bindItems next to the new ones so
     * it can compare them; updated after each pass that touches the reasons.
     */
    private List<PrePaidReplacementPriceModel> mOldDataContextSelectableReasonsGetValue;

    /**
     * Dirty bits: 0x1 selected-replacement LiveData changed, 0x2 selectable-reasons LiveData
     * changed, 0x4 data context replaced, 0x8 full refresh. The initial -1 is replaced by 0x8 in
     * the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public O2themePrepaidOrderReplacementReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 views of the layout into an array indexed 0 to 3; there are no included
        // layouts or separately identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themePrepaidOrderReplacementReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for SelectedReplacement and 1 for SelectableReasons, matching the
        // ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtSpinner) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every binding dirty, so the views get their texts,
        // listener and data before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 10, the data context, is handled; any other id returns false and
        // changes nothing.
        if (10 == variableId) {
            setDataContext((PrePaidReplacementReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable PrePaidReplacementReasonViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x4 makes executeBindings re-read both LiveData objects from the new context and
            // move the registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextSelectedReplacement((MutableLiveData<PrePaidReplacementPriceModel>) object, fieldId);
            case 1 :
                return onChangeDataContextSelectableReasons((LiveData<List<PrePaidReplacementPriceModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextSelectedReplacement(MutableLiveData<PrePaidReplacementPriceModel> DataContextSelectedReplacement, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the caller a rebind is needed.
        // The same rule holds for the reasons list below, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSelectableReasons(LiveData<List<PrePaidReplacementPriceModel>> DataContextSelectableReasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change arriving during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field PrePaidReplacementPriceModel dataContextSelectedReplacementGetValue
        PrePaidReplacementPriceModel dataContextSelectedReplacementGetValue = null;
        // field List<PrePaidReplacementPriceModel> dataContextSelectableReasonsGetValue
        List<PrePaidReplacementPriceModel> dataContextSelectableReasonsGetValue = null;
        // field PrePaidReplacementReasonViewModel dataContext
        PrePaidReplacementReasonViewModel dataContext = mDataContext;
        // field MutableLiveData<PrePaidReplacementPriceModel> dataContextSelectedReplacement
        MutableLiveData<PrePaidReplacementPriceModel> dataContextSelectedReplacement = null;
        // field LiveData<List<PrePaidReplacementPriceModel>> dataContextSelectableReasons
        LiveData<List<PrePaidReplacementPriceModel>> dataContextSelectableReasons = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: the selection is re-read on full refresh, a new context or a
            // SelectedReplacement change, but not when only the reasons list changed (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.SelectedReplacement
                        dataContextSelectedReplacement = dataContext.getSelectedReplacement();
                    }
                    // Called even with null, so a registration on an earlier context's LiveData is
                    // dropped.
                    updateLiveDataRegistration(0, dataContextSelectedReplacement);


                    if (dataContextSelectedReplacement != null) {
                        // read dataContext.SelectedReplacement.getValue()
                        dataContextSelectedReplacementGetValue = dataContextSelectedReplacement.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2: for example, dirtyFlags 0x2 after a list update passes here but
            // skips the selection block above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.SelectableReasons
                        dataContextSelectableReasons = dataContext.getSelectableReasons();
                    }
                    updateLiveDataRegistration(1, dataContextSelectableReasons);


                    if (dataContextSelectableReasons != null) {
                        // read dataContext.SelectableReasons.getValue()
                        dataContextSelectableReasonsGetValue = dataContextSelectableReasons.getValue();
                    }
            }
        }

        // Static parts run only on a full refresh: texts are looked up by CMS key, and the inverse
        // listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonAdapter.setCmsText(this.mboundView1, "prepaidReplacementSimReasonExplanation");
            CommonAdapter.setCmsText(this.mboundView2, "prepaidReplacementSimReasonHeader");
            SelectedItemAdapter.setOnSelectedItemChangedListener(this.mboundView3, null, mboundView3selectedItemAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when the context, the LiveData or its value is missing.
            SelectedItemAdapter.setSelectedItem(this.mboundView3, dataContextSelectedReplacementGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each reason is shown through the reason-type row layout; the previous list and
            // layout are passed before the new ones.
            ExtListContainer.bindItems(this.mboundView3, mOldDataContextSelectableReasonsGetValue, mOldAndroidLayoutO2themePrepaidOrderReplacementReasonType, null, null, false, dataContextSelectableReasonsGetValue, R.layout.o2theme_prepaid_order_replacement_reason_type, null, null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Saved only after bindItems, so the next call sees this pass's list as the old one.
            mOldDataContextSelectableReasonsGetValue = dataContextSelectableReasonsGetValue;
            mOldAndroidLayoutO2themePrepaidOrderReplacementReasonType = R.layout.o2theme_prepaid_order_replacement_reason_type;
        }
    }
}

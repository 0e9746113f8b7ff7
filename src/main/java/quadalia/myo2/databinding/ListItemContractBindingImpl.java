/*
 * Binds one contract row. The first text shows the contract label, falling back to the tariff's
 * frontend name, and the second shows the identification. A click on the inner LinearLayout passes
 * the current contract to the view model's onContractClick. With no observable fields, only
 * setContract, setViewmodel and invalidateAll mark mDirtyFlags and request a rebind, and
 * executeBindings updates the texts when bit 0x1 or 0x4 is set. The click listener is attached on
 * a full invalidate and reads both bindable fields when the click happens, so later setter calls
 * need no rebinding of it.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.generated.callback.OnClickListener;

public class ListItemContractBindingImpl extends ListItemContractBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view and divider carry no binding expressions, so they are found by id into
        // slots 4 and 5 and handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ListItemContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four bound views in slots 0 to 3 plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x4 and 0x5), so the texts and
                // the click listener are all set on the next pass.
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
        // Variable id 6 is the contract and 43 the view model; any other id returns false.
        if (6 == variableId) {
            setContract((quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel) variable);
        }
        else if (43 == variableId) {
            setViewmodel((quadalia.myo2.contract.editContract.list.ContractListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContract(@Nullable quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel Contract) {
        this.mContract = Contract;
        synchronized(this) {
            // 0x1 rebinds both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable quadalia.myo2.contract.editContract.list.ContractListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 matches no mask in executeBindings because the view model is read only inside
            // the click callback, at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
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
        quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel contract = mContract;
        java.lang.String contractGetLabel = null;
        java.lang.String contractGetTariffInfoGetTariffFrontendName = null;
        quadalia.myo2.app_datamodels.subscription.TariffInfo contractGetTariffInfo = null;
        java.lang.String contractIdentification = null;
        boolean contractLabelJavaLangObjectNull = false;

        // The contract is read only when it or a full invalidate is dirty; a null contract leaves
        // the label and identification null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contract != null) {
                    // read contract.identification
                    contractIdentification = contract.getIdentification();
                    // read contract.label
                    contractGetLabel = contract.getLabel();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (contractGetLabel != null) {
                        // read (contract.label) != (null)
                        contractLabelJavaLangObjectNull = (contractGetLabel) != (null);
                        // 0x10 marks a non-null label; the bit lives only in the local copy.
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        // read (contract.label) != (null)
                        contractLabelJavaLangObjectNull = (contractGetLabel) != (null);
                        // 0x8 marks a null label and enables the tariff fallback read below.
                        dirtyFlags |= 0x8L;
                    }
                }
            // Tariff info is read only when the label is null, so the fallback name is not fetched
            // otherwise.
            if ((dirtyFlags & 0x8L) != 0) {


                    if (contract != null) {
                        // read contract.tariffInfo
                        contractGetTariffInfo = contract.getTariffInfo();
                    }
                    if (contractGetTariffInfo != null) {
                        // read contract.tariffInfo.getTariffFrontendName()
                        contractGetTariffInfoGetTariffFrontendName = contractGetTariffInfo.getTariffFrontendName();
                    }
            }
        }
        java.lang.String contractLabelContractTariffInfoGetTariffFrontendName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: label "Home" shows "Home"; a null label with tariff frontend name "X" shows
            // "X"; a null label and no tariff info give null text.
            contractLabelContractTariffInfoGetTariffFrontendName = contractLabelJavaLangObjectNull ? contractGetLabel: contractGetTariffInfoGetTariffFrontendName;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contractLabelContractTariffInfoGetTariffFrontendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contractIdentification);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contract
        quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel contract = mContract;
        // viewmodel
        quadalia.myo2.contract.editContract.list.ContractListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A null view model drops the click; the contract is passed even when it is null, and
        // sourceId is not checked because this binding has the single callback 1.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onContractClick(contract);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

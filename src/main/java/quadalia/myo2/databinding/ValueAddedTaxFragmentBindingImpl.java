/*
 * Keeps the VAT price text in step with the view model's valueAddedTax LiveData. Replacing the
 * view model, a full invalidation, or a change in that LiveData each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then re-registers the single observer and copies the current
 * Spanned value into priceText. Only one local field, index 0, is ever registered.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.cms.ValueAddedTaxViewModel;

public class ValueAddedTaxFragmentBindingImpl extends ValueAddedTaxFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 valueAddedTax changed, 0x2 view model replaced and 0x4 full refresh. The value
     * starts as all ones, and the constructor resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ValueAddedTaxFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and priceText at 1. There are no included layouts and no
        // views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ValueAddedTaxFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the valueAddedTax LiveData at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which the single 0x7 mask in executeBindings
                // already covers.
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
        // Accepts only variable id 42; any other id returns false.
        if (42 == variableId) {
            setViewModel((ValueAddedTaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ValueAddedTaxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 42, the id setVariable accepts, before the rebind request.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registration, so any other index returns false.
                return onChangeViewModelValueAddedTax((MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValueAddedTax(MutableLiveData<android.text.Spanned> ViewModelValueAddedTax, int fieldId) {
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
        // Snapshots and clears under the lock, so changes made during binding are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Spanned> viewModelValueAddedTax = null;
        Spanned mViewModelValueAddedTaxGet = null;
        ValueAddedTaxViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any pending change rereads the LiveData. Example: a new view
        // model sets 0x2, the observer moves to that model's valueAddedTax, and priceText receives
        // its current value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read mViewModel.valueAddedTax
                    viewModelValueAddedTax = viewModel.getValueAddedTax();
                }
            // A null LiveData drops the observer, and priceText is then set to null.
            updateLiveDataRegistration(0, viewModelValueAddedTax);


                if (viewModelValueAddedTax != null) {
                    // read mViewModel.valueAddedTax.getValue()
                    mViewModelValueAddedTaxGet = viewModelValueAddedTax.getValue();
                }
        }
        // Uses the same mask as the read above, so the text is set exactly when the value was
        // reread.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, mViewModelValueAddedTaxGet);
        }
    }
}

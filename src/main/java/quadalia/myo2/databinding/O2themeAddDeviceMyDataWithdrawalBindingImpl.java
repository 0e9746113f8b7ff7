/*
 * Binds a layout made of a LinearLayout, a checkbox and a text view to a MyDataViewModel. The
 * checkbox stays two-way synced with the model's withdrawalCheckboxClicked ObservableBoolean, and
 * the text view shows its withdrawalText Spanned. setViewModel and the observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values to the views. When the checkbox is toggled,
 * the inverse listener attached on the first full pass writes the new state back into the model's
 * observable, and that write returns through onFieldChange as an ordinary change.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class O2themeAddDeviceMyDataWithdrawalBindingImpl extends O2themeAddDeviceMyDataWithdrawalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final subclasses.ExtCheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public O2themeAddDeviceMyDataWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of bound views, so bindings holds the root at index 0, the checkbox
        // at 1 and the text view at 2, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceMyDataWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the checkbox ObservableBoolean and slot
        // 1 for the text ObservableField, matching the updateRegistration calls and the
        // onFieldChange cases.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings sets the checked state, the
        // text and the checkbox listener in one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits; 0x8 alone still matches the
                // 0xd and 0xe masks and the 0x8 listener check in executeBindings, so every view
                // is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the lock keeps this read consistent with
            // writers that OR bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.udp.adddevice.MyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.udp.adddevice.MyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads and re-registers both
            // observables; with a null model both slots are unregistered, the checkbox falls back
            // to unchecked and the text to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold only because executeBindings registers slot 0 with the
                // checkbox observable and slot 1 with the text field.
                return onChangeViewModelWithdrawalCheckboxClicked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawalText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalCheckboxClicked(androidx.databinding.ObservableBoolean ViewModelWithdrawalCheckboxClicked, int fieldId) {
        // Only a change reported with field id 0 marks the checkbox bit; any other id is ignored,
        // and false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelWithdrawalText, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means changes that arrive while views
            // are being updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.udp.adddevice.MyDataViewModel viewModel = mViewModel;
        boolean viewModelWithdrawalCheckboxClickedGet = false;
        android.text.Spanned viewModelWithdrawalTextGet = null;
        androidx.databinding.ObservableBoolean viewModelWithdrawalCheckboxClicked = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelWithdrawalText = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers the checkbox observable (0x1), a new model (0x4) and full
                // invalidation (0x8); for example, a text-only change gives flags 0x2, which skips
                // this block and leaves the checkbox alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.withdrawalCheckboxClicked
                            viewModelWithdrawalCheckboxClicked = viewModel.getWithdrawalCheckboxClicked();
                        }
                        // Registering even a null value moves the listener to the current
                        // observable and drops the one held for a replaced model, so an old model
                        // no longer triggers rebinds.
                        updateRegistration(0, viewModelWithdrawalCheckboxClicked);

                        if (viewModelWithdrawalCheckboxClicked != null) {
                            // read viewModel.withdrawalCheckboxClicked.get()
                            viewModelWithdrawalCheckboxClickedGet = viewModelWithdrawalCheckboxClicked.get();
                        }
                }
                // 0xe mirrors the block above for the text: a text change (0x2), a new model or a
                // full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.withdrawalText
                            viewModelWithdrawalText = viewModel.getWithdrawalText();
                        }
                        updateRegistration(1, viewModelWithdrawalText);

                        if (viewModelWithdrawalText != null) {
                            // read viewModel.withdrawalText.get()
                            viewModelWithdrawalTextGet = viewModelWithdrawalText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelWithdrawalCheckboxClickedGet);
        }
        // The listener is attached only on full invalidation, because the inverse listener reads
        // mViewModel each time it fires and needs no re-attaching when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Passing null as the plain listener leaves the inverse listener as the only one
            // hearing checked-state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWithdrawalTextGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the checkbox's current state and writes it into the model's observable; if the
        // model or its observable is null, the toggle is not stored anywhere. A stored value fires
        // onFieldChange, and the next pass sets the checkbox to that same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.withdrawalCheckboxClicked.get()
            //         is viewModel.withdrawalCheckboxClicked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // viewModel.withdrawalCheckboxClicked
            androidx.databinding.ObservableBoolean viewModelWithdrawalCheckboxClicked = null;
            // viewModel
            quadalia.myo2.udp.adddevice.MyDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.withdrawalCheckboxClicked != null
            boolean viewModelWithdrawalCheckboxClickedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithdrawalCheckboxClicked = viewModel.getWithdrawalCheckboxClicked();

                viewModelWithdrawalCheckboxClickedJavaLangObjectNull = (viewModelWithdrawalCheckboxClicked) != (null);
                if (viewModelWithdrawalCheckboxClickedJavaLangObjectNull) {




                    viewModelWithdrawalCheckboxClicked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.withdrawalCheckboxClicked
        flag 1 (0x2L): viewModel.withdrawalText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a product-detail view model to the product details layout. It fills the product name,
 * shows or hides two email views, gives the email input a validator and a text watcher, and writes
 * typed email text back into the view model. Setting the data context, or a change in any of four
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose bits are set. Each LiveData is
 * observed under a fixed local field index from 0 to 3, and onFieldChange maps that index back to
 * its dirty bit.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.product.ProductDetailViewModel;

import subclasses.FloatLabelInput;

public class ProductDetailsFragmentBindingImpl extends ProductDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the email binding. When the email input's text changes, it stores the text
     * in the data context's currentEmailAddress, and it does nothing if the data context or that
     * LiveData is null. Once that LiveData is registered as local field 3, the write also marks
     * bit 0x8 for the next pass.
     */
    private InverseBindingListener floatLabelEmailtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDataContext.currentEmailAddress from floatLabelEmail.getText()
            String text = floatLabelEmail.getText();
            ProductDetailViewModel dataContext = mDataContext;
            if (dataContext != null) {
                MutableLiveData<String> dataContextCurrentEmailAddress = dataContext.getCurrentEmailAddress();
                if (dataContextCurrentEmailAddress != null) {
                    dataContextCurrentEmailAddress.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-update bits are 0x1 emailInfoVisible, 0x2 productName, 0x4 emailIsVisible, 0x8
     * currentEmailAddress, 0x10 data context replaced and 0x20 full refresh. The value starts as
     * all ones, and the constructor narrows it to 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound view at slot 6 that has no field in the parent class and only receives CMS text on a
     * full refresh.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    static {
        // Views that have an id but no binding expression, mapped to their slots 9 to 22 in the
        // array that mapBindings fills. Slots 0 to 8 hold the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 9);
        sViewsWithIds.put(R.id.divider_middle, 10);
        sViewsWithIds.put(R.id.divider_bottom, 11);
        sViewsWithIds.put(quadalia.myo2.R.id.product_detail_layout, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.price_period, 15);
        sViewsWithIds.put(R.id.price_info, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.pack_duration_info, 18);
        sViewsWithIds.put(R.id.product_compared_details_holder, 19);
        sViewsWithIds.put(quadalia.myo2.R.id.product_details_holder, 20);
        sViewsWithIds.put(R.id.price_link, 21);
        sViewsWithIds.put(R.id.content, 22);
    }

    public ProductDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 23-slot view array for the layout and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the registration indices 0 to 3
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[22]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (FloatLabelInput) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
        );
        // Resets the tag on each view that was located by its binding tag, once the array has been
        // built.
        this.eeccContactEmail.setTag(null);
        this.emailInfo.setTag(null);
        this.floatLabelEmail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.packDurationLayout.setTag(null);
        this.priceInfoLayout.setTag(null);
        this.productName.setTag(null);
        this.productPriceLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With only 0x20 set, the first executeBindings reads every
        // value and also installs the CMS texts and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 is in every mask in executeBindings and
                // so already covers each other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (10 == variableId) {
            setDataContext((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ProductDetailViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only block. A new data context therefore
            // rereads all four LiveData values and the validator, and moves the observers to the
            // new object's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property 10, the same id that setVariable accepts, before asking for a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextEmailInfoVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextProductName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDataContextEmailIsVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataContextCurrentEmailAddress((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextEmailInfoVisible(MutableLiveData<Boolean> DataContextEmailInfoVisible, int fieldId) {
        // Only fieldId 0 is handled; it sets this LiveData's bit and returns true. Any other
        // fieldId returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextProductName(MutableLiveData<String> DataContextProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextEmailIsVisible(LiveData<Boolean> DataContextEmailIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCurrentEmailAddress(MutableLiveData<String> DataContextCurrentEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailViewModel dataContext = mDataContext;
        int dataContextEmailInfoVisibleViewVISIBLEViewGONE = 0;
        String dataContextCurrentEmailAddressGet = null;
        FloatLabelInput.Validator dataContextEmailValidator = null;
        String dataContextProductNameGet = null;
        int dataContextEmailIsVisibleViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six pending bits, and each inner mask combines one LiveData bit
        // with 0x10 and 0x20. Example: if only productName changed, dirtyFlags is 0x2, so only the
        // 0x32 block runs and only the product name text is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> dataContextEmailInfoVisible = null;
                if (dataContext != null) {
                    // read mDataContext.emailInfoVisible
                    dataContextEmailInfoVisible = dataContext.getEmailInfoVisible();
                }
                // Moves the observer at index 0 to the current LiveData, or drops it when the
                // LiveData is null. Later changes then come back through onFieldChange case 0.
                updateLiveDataRegistration(0, dataContextEmailInfoVisible);
                // A null LiveData or a null value unboxes to false, so emailInfo becomes GONE in
                // that case.
                boolean emailInfoVisibleValue = ViewDataBinding.safeUnbox(
                        dataContextEmailInfoVisible != null ? dataContextEmailInfoVisible.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (emailInfoVisibleValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                dataContextEmailInfoVisibleViewVISIBLEViewGONE = emailInfoVisibleValue ? View.VISIBLE : View.GONE;
            }
            // The validator comes from a plain getter, not LiveData, so it is reread only on a new
            // data context or a full refresh.
            if ((dirtyFlags & 0x30L) != 0 && dataContext != null) {
                // read mDataContext.getEmailValidator()
                dataContextEmailValidator = dataContext.getEmailValidator();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> dataContextProductName = null;
                if (dataContext != null) {
                    // read mDataContext.productName
                    dataContextProductName = dataContext.getProductName();
                }
                updateLiveDataRegistration(1, dataContextProductName);
                // With no data context or no LiveData, the name stays null and the product name
                // text is set to null.
                if (dataContextProductName != null) {
                    dataContextProductNameGet = dataContextProductName.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> dataContextEmailIsVisible = null;
                if (dataContext != null) {
                    // read mDataContext.emailIsVisible
                    dataContextEmailIsVisible = dataContext.getEmailIsVisible();
                }
                updateLiveDataRegistration(2, dataContextEmailIsVisible);
                // Uses the same null-to-false rule as emailInfoVisible, so a missing value hides
                // eeccContactEmail.
                boolean emailIsVisibleValue = ViewDataBinding.safeUnbox(
                        dataContextEmailIsVisible != null ? dataContextEmailIsVisible.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (emailIsVisibleValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                dataContextEmailIsVisibleViewVISIBLEViewGONE = emailIsVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> dataContextCurrentEmailAddress = null;
                if (dataContext != null) {
                    // read mDataContext.currentEmailAddress
                    dataContextCurrentEmailAddress = dataContext.getCurrentEmailAddress();
                }
                updateLiveDataRegistration(3, dataContextCurrentEmailAddress);
                if (dataContextCurrentEmailAddress != null) {
                    dataContextCurrentEmailAddressGet = dataContextCurrentEmailAddress.getValue();
                }
            }
        }
        // View updates come after all reads, and each is guarded by the same mask used to compute
        // its value. A view is therefore touched only when its input may have changed.
        if ((dirtyFlags & 0x34L) != 0) {
            this.eeccContactEmail.setVisibility(dataContextEmailIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.emailInfo.setVisibility(dataContextEmailInfoVisibleViewVISIBLEViewGONE);
        }
        // CMS texts and the text watcher are installed only on a full refresh (0x20), not on each
        // data change. Passing floatLabelEmailtextAttrChanged connects typing in the input to the
        // inverse listener above.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonAdapter.setCmsText(this.emailInfo, "eeccShoppingCardEmailInfo");
            FloatLabelInput.setTextWatcher(this.floatLabelEmail, null, floatLabelEmailtextAttrChanged);
            CommonAdapter.setCmsText(this.mboundView6, "eeccShoppingCardEmailPrompt");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.floatLabelEmail.setValidator(dataContextEmailValidator);
        }
        // Sets the input text from currentEmailAddress, which is also the LiveData that the
        // inverse listener writes on each edit.
        if ((dirtyFlags & 0x38L) != 0) {
            this.floatLabelEmail.setText(dataContextCurrentEmailAddressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.productName, dataContextProductNameGet);
        }
    }
}

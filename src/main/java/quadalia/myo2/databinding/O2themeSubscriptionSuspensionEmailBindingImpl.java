/*
 * Binds the suspension summary layout to a SuspensionSummaryViewModel. Price, number and period
 * are read with plain getters, formatted into string resources, and refreshed only when the data
 * context is set or on a full invalidate. The email field is two-way bound: its text goes to the
 * getEmail2 LiveData through emailTextChangedListener, and that LiveData, observed in slot 0,
 * flows back into the field. Three dirty bits in mDirtyFlags decide which of these steps each
 * executeBindings pass repeats.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import app.suspension2.SuspensionSummaryViewModel;

public class O2themeSubscriptionSuspensionEmailBindingImpl extends O2themeSubscriptionSuspensionEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both static fields null, mapBindings fills the view array only from views tagged
        // for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView scrollView;
    @NonNull
    private final subclasses.ExtLinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView msisdnView;
    @NonNull
    private final android.widget.TextView periodView;
    @NonNull
    private final subclasses.FloatLabelInput emailInput;
    @NonNull
    private final android.widget.TextView hintView;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.emailInput.text
            String text = emailInput.getText();
            // The model is read once into a local, so the null check and the write use the same
            // model.
            SuspensionSummaryViewModel dataContext = mDataContext;
            if (dataContext != null) {
                // getEmail2 is the LiveData observed in slot 0, so this write returns through
                // onChangeDataContextEmail as bit 0x1 and the next pass sets the field's text from
                // it.
                MutableLiveData<String> dataContextEmail = dataContext.getEmail2();
                if (dataContextEmail != null) {
                    dataContextEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Bit 0x1 is the email LiveData, 0x2 the data context and 0x4 the one-time setup. Starting at
     * -1 marks everything pending until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public O2themeSubscriptionSuspensionEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 bound views go into array indexes 0 to 6, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSuspensionEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (subclasses.ExtLinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.msisdnView = (android.widget.TextView) bindings[3];
        this.msisdnView.setTag(null);
        this.periodView = (android.widget.TextView) bindings[4];
        this.periodView.setTag(null);
        this.emailInput = (subclasses.FloatLabelInput) bindings[5];
        this.emailInput.setTag(null);
        this.hintView = (android.widget.TextView) bindings[6];
        this.hintView.setTag(null);
        // Stores this binding on the root, so bind(view) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, and 0x4 lies in every mask tested (0x7, 0x6,
                // 0x4), so the next pass redoes all steps.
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
        // Only variable id 10 is handled; any other id returns false.
        if (10 == variableId) {
            setDataContext((app.suspension2.SuspensionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable app.suspension2.SuspensionSummaryViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x7 and 0x6, so the summary texts are rebuilt and the email
            // registration moves to the new model, but the setup block under 0x4 is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextEmail(androidx.lifecycle.MutableLiveData<java.lang.String> dataContextEmail, int fieldId) {
        // fieldId 0 signals a new LiveData value, and returning true makes the base class request
        // a rebind.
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
        // Taking and clearing the bits under the lock keeps a change made during this pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String periodViewAndroidStringSubscriptionSuspensionSummaryPeriodDataContextFromDateAndroidStringSubscriptionSuspensionSummaryPeriodDataContextToDate = null;
        java.util.Date dataContextToDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextEmail = null;
        java.lang.String dataContextPrice = null;
        java.lang.String dataContextMsisdn = null;
        java.lang.String dataContextEmailGetValue = null;
        java.util.Date dataContextFromDate = null;
        java.lang.String msisdnViewAndroidStringSubscriptionSuspensionSummaryMsisdnDataContextMsisdn = null;
        app.suspension2.SuspensionSummaryViewModel dataContext = mDataContext;
        java.lang.String priceViewAndroidStringSubscriptionSuspensionPriceDataContextPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means the data context or the setup bit. The email bit alone, 0x1, skips this
            // block, so typing does not re-read or reformat price, number or period.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model these values stay null, and the string resources below are
                    // still formatted with those null arguments.
                    if (dataContext != null) {
                        // read dataContext.price
                        dataContextPrice = dataContext.getSuspensionPrice();
                        // read dataContext.toDate
                        dataContextToDate = dataContext.getDateTo();
                        // read dataContext.msisdn
                        dataContextMsisdn = dataContext.getCustomerId();
                        // read dataContext.fromDate
                        dataContextFromDate = dataContext.getDateFrom();
                    }


                    // read @string/subscription_suspension_price
                    priceViewAndroidStringSubscriptionSuspensionPriceDataContextPrice = priceView.getResources().getString(R.string.subscription_suspension_price, dataContextPrice);
                    // read @string/subscription_suspension_summary_period
                    periodViewAndroidStringSubscriptionSuspensionSummaryPeriodDataContextFromDateAndroidStringSubscriptionSuspensionSummaryPeriodDataContextToDate = periodView.getResources().getString(R.string.subscription_suspension_summary_period, quadalia.myo2.utils.date.DateFormatter.formatTo(dataContextFromDate, "dd.MM.yyyy"), quadalia.myo2.utils.date.DateFormatter.formatTo(dataContextToDate, "dd.MM.yyyy"));
                    // read @string/subscription_suspension_summary_msisdn
                    msisdnViewAndroidStringSubscriptionSuspensionSummaryMsisdnDataContextMsisdn = msisdnView.getResources().getString(R.string.subscription_suspension_summary_msisdn, dataContextMsisdn);
            }

                    // This read runs under the outer 0x7 mask, so it runs on every pass that has
                    // any bit set.
                    if (dataContext != null) {
                        // read dataContext.email
                        dataContextEmail = dataContext.getEmail2();
                    }
                    // Registering even a null value drops the previously observed email LiveData,
                    // so an old model's email no longer triggers rebinds.
                    updateLiveDataRegistration(0, dataContextEmail);


                    if (dataContextEmail != null) {
                        // read dataContext.email.getValue()
                        dataContextEmailGetValue = dataContextEmail.getValue();
                    }
        }
        // Three views are updated together because all three values are computed in the 0x6 block.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewAndroidStringSubscriptionSuspensionPriceDataContextPrice);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.msisdnView, msisdnViewAndroidStringSubscriptionSuspensionSummaryMsisdnDataContextMsisdn, false);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.periodView, periodViewAndroidStringSubscriptionSuspensionSummaryPeriodDataContextFromDateAndroidStringSubscriptionSuspensionSummaryPeriodDataContextToDate, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, including passes caused by the user's own typing, which write
            // the value just entered back into the field.
            this.emailInput.setText(dataContextEmailGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The text watcher and the hint, set through setCmsText with the key
            // "suspensionProcessingHint", are set up only under the setup bit from invalidateAll.
            subclasses.FloatLabelInput.setTextWatcher(this.emailInput, null, emailTextChangedListener);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.hintView, "suspensionProcessingHint");
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataContext.email
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): null
    flag mapping end*/
}

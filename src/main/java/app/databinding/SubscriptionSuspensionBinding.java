/*
 * Binds a suspension summary screen to a SuspensionSummaryViewModel: price, customer id and
 * suspension period are formatted into string resources, and an input field is bound two-way to
 * the model's email2 LiveData. The model setter and the email2 observer set dirty bits 0x2 and
 * 0x1, invalidateAll sets 0x4, and executeBindings consumes them to pick which views to refresh.
 * Editing the input fires inverseListener, which writes the text back into email2; that change
 * sets bit 0x1 and a later pass copies the value into the input again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import date.DateUtils;
import app.resources.StringResourceIds;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.FloatLabelInput;
import app.suspension2.SuspensionSummaryViewModel;

public class SubscriptionSuspensionBinding extends SimpleBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    public final ExtScrollView scrollView;

    public final ExtLinearLayout container;

    public final TextView titleView;

    public final TextView msisdnView;

    public final TextView summaryView;

    public final FloatLabelInput input;

    public final TextView hintView;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public SubscriptionSuspensionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public SubscriptionSuspensionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, for the email2 LiveData; mapBindings collected seven
        // views, read below at indexes 0 to 6.
        super(bindingComponent, root, 1);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (ExtLinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.msisdnView = (TextView) bindings[3];
        this.msisdnView.setTag(null);
        this.summaryView = (TextView) bindings[4];
        this.summaryView.setTag(null);
        this.input = (FloatLabelInput) bindings[5];
        this.input.setTag(null);
        this.hintView = (TextView) bindings[6];
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static accessor that inverseListener uses to read the input.
     */
    public static FloatLabelInput getInput(SubscriptionSuspensionBinding binding) {
        return binding.input;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the text watcher and sets the hint text, so
                // those happen once per full invalidation.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((SuspensionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(MutableLiveData LiveData, int fieldId) {
        // Only fieldId 0 marks email2 dirty; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SuspensionSummaryViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads price, dates, customer id and email2 from the new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String priceText = null;
        String msisdnText = null;
        Date dateTo = null;
        String msisdnNumber = null;
        String summaryText = null;
        String inputValue = null;
        Date dateFrom = null;
        SuspensionSummaryViewModel model = this.model;
        // Day, month and four-digit year, used for both dates.
        String dateFormat = "dd.MM.yyyy";

        if ((dirtyFlags & 0x7L) != 0) {

                // These texts change only with a new model or invalidation (0x6); an email2 change
                // alone (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (model != null) {
                            // read model.suspensionPrice
                            priceText = model.getSuspensionPrice();
                            // read model.dateTo
                            dateTo = model.getDateTo();
                            // read model.customerId
                            msisdnNumber = model.getCustomerId();
                            // read model.dateFrom
                            dateFrom = model.getDateFrom();
                        }
                        // Formatting runs even with a null model, in which case the resource
                        // strings receive null arguments.
                        priceText = titleView.getResources().getString(StringResourceIds.subscription_suspension_price, priceText);
                        String dateToString = DateUtils.formatDateWith(dateTo, dateFormat);
                        msisdnText = msisdnView.getResources().getString(StringResourceIds.subscription_suspension_summary_msisdn, msisdnNumber);
                        String dateFromString = DateUtils.formatDateWith(dateFrom, dateFormat);
                        summaryText = summaryView.getResources().getString(StringResourceIds.subscription_suspension_summary_period, dateFromString, dateToString);
                }


                MutableLiveData email2 = null;

                // email2 is read on any of bits 0x7, so slot 0 stays registered to the current
                // model's LiveData.
                if (model != null) {
                    // read model.email2
                    email2 = model.getEmail2();
                }
                updateLiveDataRegistration(0, email2);


                if (email2 != null) {
                    // read model.email2.value
                    inputValue = (String) email2.getValue();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, priceText);
            // The customer id and period texts go through setHtmlTextWithLinks with false, while
            // the price is set as plain text.
            ViewBindings.setHtmlTextWithLinks(this.msisdnView, msisdnText,false);
            ViewBindings.setHtmlTextWithLinks(this.summaryView, summaryText,false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit; a null model or null email2 passes null to the input.
            this.input.setText(inputValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on full invalidation and calls inverseListener when the
            // user edits the input.
            FloatLabelInput.setTextWatcher(this.input, null, inverseListener);
            ViewBindings.setCmsText(this.hintView, "suspensionProcessingHint");
        }
    }
    /**
     * Runs on each edit and does nothing while the model or its email2 is null.
     */
    public InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the input text back into viewModel.email2
            String text = SubscriptionSuspensionBinding.getInput(SubscriptionSuspensionBinding.this).getText();
            SuspensionSummaryViewModel viewModel = SubscriptionSuspensionBinding.this.model;
            if (viewModel != null) {
                MutableLiveData email2 = viewModel.getEmail2();
                if (email2 != null) {
                    // setValue notifies the slot 0 observer, which sets bit 0x1 and requests a
                    // pass that writes the same text back into the input.
                    email2.setValue(text);
                }
            }
        }
    };

}

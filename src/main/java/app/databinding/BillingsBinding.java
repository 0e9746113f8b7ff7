/*
 * Binds a billing screen layout to a HighBillViewModel: five LiveData values from the model drive
 * two text views, three visibility states and a link command. Setters and LiveData callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the instance lock and re-reads just the LiveData whose masks match. It re-registers
 * each one under its local field id so the next change returns through onFieldChange, then writes
 * the results into the views. Bit 64 refreshes everything, and bit 32 refreshes everything except
 * the fixed invoice text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;

import app.resources.ResourceIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import action.model.ObservableTrigger;

import quadalia.myo2.billing.HighBillViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class BillingsBinding extends UsageDetailBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block below; it lets mapBindings place id-only views into slots 8 to 42
     * of the objects array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shown or hidden together with the payment divider, from the success LiveData.
     */
    public final LinearLayout detailD;
    /**
     * Bits 1, 2, 4, 8 and 16 mirror local fields 0 to 4, bit 32 marks a new view model and bit 64
     * a full invalidation; every access is synchronized on this binding.
     */
    public long mDirtyFlags;
    public final LinearLayout headerLayout;
    /**
     * Its text comes from a fixed content key and is set only when bit 64 is present.
     */
    public final TextView invoiceAnomalyText;

    static {
        // Views that have ids but no bindings, mapped to their binding indices
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.payment_divider, 8);
        sparseIntArray.put(ResourceIds.scrollViewBill, 9);
        sparseIntArray.put(ResourceIds.layout_billings, 10);
        sparseIntArray.put(ResourceIds.data_layout, 11);
        sparseIntArray.put(ResourceIds.noBillsLL, 12);
        sparseIntArray.put(ResourceIds.billingsNobillsInfoTV, 13);
        sparseIntArray.put(ResourceIds.billingsNobillsInfoNextBillDataTV, 14);
        sparseIntArray.put(ResourceIds.content_layout, 15);
        sparseIntArray.put(ResourceIds.billings_bill_layout, 16);
        sparseIntArray.put(ResourceIds.billingsSumTV, 17);
        sparseIntArray.put(ResourceIds.billingsDateTV, 18);
        sparseIntArray.put(ResourceIds.billingsPDFButton, 19);
        sparseIntArray.put(ResourceIds.billingsItemisedButton, 20);
        sparseIntArray.put(ResourceIds.billingsDueDateTV, 21);
        sparseIntArray.put(ResourceIds.currentBillsNegativeBillDescription, 22);
        sparseIntArray.put(ResourceIds.explanation_mrk_imgview, 23);
        sparseIntArray.put(ResourceIds.highbill_details, 24);
        sparseIntArray.put(ResourceIds.highBillArrowTV, 25);
        sparseIntArray.put(ResourceIds.billsChartLL, 26);
        sparseIntArray.put(ResourceIds.overviewOfLastXMonthsTV, 27);
        sparseIntArray.put(ResourceIds.billsChart, 28);
        sparseIntArray.put(ResourceIds.furtherBillsLL, 29);
        sparseIntArray.put(ResourceIds.numberOfFurtherBillsTV, 30);
        sparseIntArray.put(ResourceIds.furtherBillsHolderLL, 31);
        sparseIntArray.put(ResourceIds.showMoreBillsBtn, 32);
        sparseIntArray.put(ResourceIds.showLessBillsBtn, 33);
        sparseIntArray.put(ResourceIds.third_party_link, 34);
        sparseIntArray.put(ResourceIds.billsInfoLL, 35);
        sparseIntArray.put(ResourceIds.billsInfoTV, 36);
        sparseIntArray.put(ResourceIds.nextBillMonthendTV, 37);
        sparseIntArray.put(ResourceIds.nextBillMonthendDateTV, 38);
        sparseIntArray.put(ResourceIds.nextOnlineBillAvailableTV, 39);
        sparseIntArray.put(ResourceIds.nextOnlineBillAvailableDateTV, 40);
        sparseIntArray.put(ResourceIds.sampleLL, 41);
        sparseIntArray.put(ResourceIds.faqsLL, 42);
        sIncludes = null;
    }

    /**
     * Maps the 43 views of the inflated tree into one array: slots 8 to 42 come from
     * sViewsWithIds, and slots 0 to 7 are the views whose tags are cleared in the next
     * constructor.
     */
    public BillingsBinding(DataBindingComponent bindableComponent, View view) {
        this(bindableComponent, view, ViewDataBinding.mapBindings(bindableComponent, view, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 5 as the count of observed local fields, matching the five LiveData ids used in
     * executeBindings, and hands the superclass its views by fixed array slot; a view of another
     * type at a slot fails here with ClassCastException.
     */
    public BillingsBinding(DataBindingComponent bindableComponent, View view, Object[] objects) {
        super(bindableComponent, view, 5, (LinearLayout) objects[16], (TextView) objects[18], (TextView) objects[21], (ExtButton) objects[20], (TextView) objects[14], (TextView) objects[13], (ExtButton) objects[19], (TextView) objects[17], (BarChart) objects[28], (ExtLinearLayout) objects[26], (ExtLinearLayout) objects[35], (TextView) objects[36], (ExtLinearLayout) objects[1], (LinearLayout) objects[15], (TextView) objects[22], (LinearLayout) objects[11], (ImageView) objects[23], (ExtTextLink) objects[42], (LinearLayout) objects[31], (ExtLinearLayout) objects[29], (ImageView) objects[25], (TextView) objects[4], (TextView) objects[3], (LinearLayout) objects[24], (LinearLayout) objects[5], (LinearLayout) objects[10], (ExtTextLink) objects[7], (TextView) objects[38], (TextView) objects[37], (TextView) objects[40], (TextView) objects[39], (ExtLinearLayout) objects[12], (TextView) objects[30], (TextView) objects[27], (View) objects[8], (ExtTextLink) objects[41], (ExtScrollView) objects[9], (ExtButton) objects[33], (ExtButton) objects[32], (ExtTextLink) objects[34]);
        // -1 marks every bit until invalidateAll at the end of the constructor replaces it with
        // 64.
        this.mDirtyFlags=-1L;
        // Clears the tags on the bound views, which mapBindings used to find them.
        this.fourthSection.setTag(null);
        this.title2.setTag(null);
        this.title1.setTag(null);
        this.combinedDataLayout.setTag(null);
        this.headerLayout = (LinearLayout) objects[0];
        this.headerLayout.setTag(null);
        this.detailD = (LinearLayout) objects[2];
        this.detailD.setTag(null);
        this.invoiceAnomalyText = (TextView) objects[6];
        this.invoiceAnomalyText.setTag(null);
        this.thirdLink.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Schedules the first executeBindings with bit 64, so every view is filled once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including a full invalidation, has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 alone falls in every mask checked in executeBindings, so
            // it forces all bindings, including the fixed invoice text.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings (0
        // combined, 1 success, 2 header, 3 detail button text, 4 bill delta); each case routes to
        // the handler that sets the matching bit 1, 2, 4, 8 or 16.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((LiveData) object, fieldId);
            case 1:
                return onChangeTitleData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeBillData((LiveData) object, fieldId);
            case 3:
                return onChangeVisibilityData((MutableLiveData) object, fieldId);
            case 4:
                return onChangeErrorData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled; a value of another type there throws ClassCastException
        // on the cast.
        if (10 != variableId) {
            return false;
        }
        setBillingViewModel((HighBillViewModel) variable);
        return true;
    }

    /**
     * Handles local field 0, the combined-data LiveData: fieldId 0 sets bit 1, and any other id
     * returns false without marking anything.
     */
    public final boolean onChangeLoadingData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local field 4, the bill delta text: bit 16 matches masks 127 and 112 only, so just title1 is
     * refreshed.
     */
    public final boolean onChangeErrorData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Local field 3, the detail button text: bit 8 refreshes title2 through mask 104.
     */
    public final boolean onChangeVisibilityData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Local field 1, the success flag: bit 2 refreshes detailD and the payment divider through
     * mask 98.
     */
    public final boolean onChangeTitleData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Local field 2, the header flag: bit 4 recomputes the third link's visibility through mask
     * 100.
     */
    public final boolean onChangeBillData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // May be null; each getter below is then skipped, its registration is replaced by null,
        // and the texts stay null.
        HighBillViewModel highBillViewModel = this.billingViewModel;
        ObservableTrigger observableTrigger;
        String billDelta;
        String detailButtonText;
        int thirdLinkVisibility;
        int combinedVisibility;
        int successVisibility;
        // 127 is the union of all input bits 1 to 64.
        if ((dirtyFlags & 127) != 0) {
            long combinedFlags = dirtyFlags & 97;
            // Defaults to GONE (8): the third link stays hidden unless the header branch runs and
            // reads true.
            thirdLinkVisibility = 8;
            if (combinedFlags != 0) {
                LiveData<Boolean> combinedData = highBillViewModel != null ? highBillViewModel.getCombinedData() : null;
                // Registers under local field 0 so a later value change reaches onFieldChange case
                // 0; registering null drops the previous observer.
                updateLiveDataRegistration(0, combinedData);
                boolean showCombined = ViewBindings.unboxBoolean(combinedData != null ? combinedData.getValue() : null);
                if (combinedFlags != 0) {
                    // Bits 512 to 4096 go into the local copy only and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= showCombined ? 1024L : 512L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, a combined value of true
                // gives 0.
                combinedVisibility = showCombined ? 0 : 8;
            } else {
                combinedVisibility = 0;
            }
            long successFlags = dirtyFlags & 98;
            if (successFlags != 0) {
                LiveData<Boolean> successData = highBillViewModel != null ? highBillViewModel.getSuccessData() : null;
                updateLiveDataRegistration(1, successData);
                // safeUnbox turns a null Boolean into false, so a missing model or value hides
                // detailD and the divider.
                boolean success = ViewDataBinding.safeUnbox(successData != null ? successData.getValue() : null);
                if (successFlags != 0) {
                    dirtyFlags |= success ? 4096L : 2048L;
                }
                successVisibility = success ? 0 : 8;
            } else {
                successVisibility = 0;
            }
            long headerFlags = dirtyFlags & 100;
            if (headerFlags != 0) {
                LiveData<Boolean> headerData = highBillViewModel != null ? highBillViewModel.getHeaderData() : null;
                updateLiveDataRegistration(2, headerData);
                boolean showHeader = ViewBindings.unboxBoolean(headerData != null ? headerData.getValue() : null);
                if (headerFlags != 0) {
                    dirtyFlags |= showHeader ? 256L : 128L;
                }
                // Example: with bit 4 set and a header value of true, visibility becomes 0 and the
                // link shows; false leaves it at 8.
                if (showHeader) {
                    thirdLinkVisibility = 0;
                }
            } else {
                // Never applied on this path, because mask 100 does not match.
                thirdLinkVisibility = 0;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<String> detailButtonData = highBillViewModel != null ? highBillViewModel.getDetailButtonData() : null;
                updateLiveDataRegistration(3, detailButtonData);
                detailButtonText = detailButtonData != null ? detailButtonData.getValue() : null;
            } else {
                detailButtonText = null;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<String> billDeltaData = highBillViewModel != null ? highBillViewModel.getBillDeltaData() : null;
                updateLiveDataRegistration(4, billDeltaData);
                billDelta = billDeltaData != null ? billDeltaData.getValue() : null;
            } else {
                billDelta = null;
            }
            // The click listener is fetched only on a new model or a full invalidation, never on
            // LiveData changes.
            if ((dirtyFlags & 96) != 0 && highBillViewModel != null) {
                observableTrigger = highBillViewModel.getRatePlanClickListener();
            } else {
                observableTrigger = null;
            }
        } else {
            // Nothing is dirty here; every later mask is a subset of 127, so none of these
            // defaults reaches a view.
            observableTrigger = null;
            successVisibility = 0;
            combinedVisibility = 0;
            thirdLinkVisibility = 0;
            detailButtonText = null;
            billDelta = null;
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.title2, detailButtonText);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.title1, billDelta);
        }
        if ((dirtyFlags & 97) != 0) {
            this.combinedDataLayout.setVisibility(combinedVisibility);
        }
        if ((dirtyFlags & 98) != 0) {
            this.detailD.setVisibility(successVisibility);
            this.paymentDivider.setVisibility(successVisibility);
        }
        // Only bit 64 reaches this, so setting a new view model alone does not reset the invoice
        // text.
        if ((dirtyFlags & 64) != 0) {
            ViewBindings.setCmsText(this.invoiceAnomalyText, "InvoiceAnomalyIntro");
        }
        if ((dirtyFlags & 100) != 0) {
            this.thirdLink.setVisibility(thirdLinkVisibility);
        }
        if ((dirtyFlags & 96) != 0) {
            // The trigger passed here is null when there is no view model.
            CommandBinder.bindLinkCommand(this.thirdLink, observableTrigger, null, null, null);
        }
    }

    /**
     * Stores into the superclass field before marking bit 32 so executeBindings reads the new
     * model; 32 is in every mask except the invoice-text one, and notifyPropertyChanged(10)
     * reports variable id 10 to property listeners.
     */
    public void setBillingViewModel( HighBillViewModel highBillViewModel) {
        this.billingViewModel = highBillViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}

/*
 * Binds a BillingPlanViewModel to a billing-plan summary screen and drives two document links:
 * their visibility follows two LiveData loading flags, and their commands follow the view model's
 * document listeners and documents. Most views are only located and handed to the
 * BillingPlanBinding superclass, and VIEW_IDS maps their resource ids to slots 4 to 28 of the view
 * array. Observers and setViewModel only set dirty bits (0x1 first flag, 0x2 second flag, 0x4 view
 * model, 0x8 full invalidation) and request a rebind. executeBindings then snapshots and clears
 * the bits and updates only the affected links.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;

import billing.BillDocument;

import quadalia.myo2.billingplan.BillingPlanViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class BillingPlanSummaryBinding extends BillingPlanBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    public final LinearLayout root;

    // Pending-change bits; -1 marks everything dirty before the first pass.
    public long dirtyFlags = -1L;

    static {
        INCLUDES = null;

        // Slots 0 to 3 are not in this map, so mapBindings fills them from binding tags in the
        // layout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ResourceIds.billingPlanSummarySV , 4);
        VIEW_IDS.put(ResourceIds.data_layout , 5);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryDeviceNameTV , 6);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryContractNumberTV , 7);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryContractStartTV , 8);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryContractEndTV , 9);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryContractRemainingMonthsTV , 10);
        VIEW_IDS.put(ResourceIds.state_layout , 11);
        VIEW_IDS.put(ResourceIds.state_image , 12);
        VIEW_IDS.put(ResourceIds.state_text , 13);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryNewestDevicesButton , 14);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryTotalAmountTV , 15);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryTotalPriceMonthlyRateTV , 16);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryOpenBalanceTV , 17);
        VIEW_IDS.put(ResourceIds.billingPlanSummaryToBillingPlanButton , 18);
        VIEW_IDS.put(ResourceIds.payment_in_advance , 19);
        VIEW_IDS.put(ResourceIds.bannerFragment , 20);
        VIEW_IDS.put(ResourceIds.repairTitleTV , 21);
        VIEW_IDS.put(ResourceIds.repairOrderLL , 22);
        VIEW_IDS.put(ResourceIds.repairStatusLL , 23);
        VIEW_IDS.put(ResourceIds.faqsLL , 24);
        VIEW_IDS.put(ResourceIds.activateSimLL , 25);
        VIEW_IDS.put(ResourceIds.activate_new_sim_header , 26);
        VIEW_IDS.put(ResourceIds.activate_new_sim_link , 27);
        VIEW_IDS.put(ResourceIds.valueAddedTaxFragment , 28);
    }

    public BillingPlanSummaryBinding(DataBindingComponent nonNullBindingContext , View root) {
        // 29 is one more than the highest slot in VIEW_IDS; INCLUDES is null, so no included
        // layouts are mapped.
        this(nonNullBindingContext , root ,
                mapBindings(nonNullBindingContext , root , 29 , INCLUDES , VIEW_IDS));

    }

    public BillingPlanSummaryBinding(DataBindingComponent nonNullBindingContext , View root , final Object [] m) {
        // The 2 is the local-field count for the two LiveData flags registered in executeBindings;
        // the other arguments are views cast from their slots in the order the superclass
        // constructor takes them.
        super(nonNullBindingContext , root , 2 ,
                (TextView) m[26] ,
                (ExtTextLink) m[27] ,
                (LinearLayout) m[25] ,
                (FragmentContainerView) m[20] ,
                (TextView) m[9] ,
                (TextView) m[7] ,
                (TextView) m[10] ,
                (TextView) m[8] ,
                (TextView) m[6] ,

                (ExtLinearLayout) m[1] ,
                (ExtButton) m[14] ,
                (TextView) m[17] ,
                (ExtScrollView) m[4] ,
                (ExtButton) m[18] ,
                (TextView) m[15] ,
                (TextView) m[16] ,
                (LinearLayout) m[5] ,
                (ExtTextLink) m[24] ,
                (ExtTextLink) m[2] ,
                (ExtTextLink) m[3] ,
                (ExtTextLink) m[19] ,
                (ExtTextLink) m[22] ,
                (ExtTextLink) m[23] ,
                (TextView) m[21] ,
                (ImageView) m[12] ,
                (LinearLayout) m[11] ,
                (TextView) m[13] ,
                (FragmentContainerView) m[28]

        );

        optionsLayout.setTag(null);
        this.root = (LinearLayout) m[0];
        this.root.setTag(null);
        secondLink.setTag(null);
        thirdLink.setTag(null);

        setRootTag(root);
        // Called once every view is assigned, so the first pass runs against a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included layouts, pending work means only this binding's own flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask executeBindings tests (0xc, 0xd, 0xe), so this single
            // assignment forces a full pass and replaces any finer bits.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId , Object object ,
                        int fieldId) {
        // Id 0 is the first-loaded flag and id 1 the second-loaded flag, matching the
        // updateLiveDataRegistration calls in executeBindings.
        return switch (localFieldId) {
            case 0 -> onChangeDataFirst((MutableLiveData<Boolean>) object , fieldId);
            case 1 -> onChangeDataSecond((MutableLiveData<Boolean>) object , fieldId);
            default -> false;
        };
    }

    public final boolean onChangeDataFirst(MutableLiveData<Boolean> DataFirst , int fieldId) {
        // Only field id 0 counts as a change; other ids leave the flags untouched and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataSecond(MutableLiveData<Boolean> DataSecond , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId , Object object) {
        boolean variableSet = true;
        // Variable id 10 is the view model; any other id returns false.
        if (10 == variableId) {
            setViewModel((BillingPlanViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BillingPlanViewModel viewModel) {
        this.billingPlanViewModel = viewModel;
        synchronized (this) {
            // 0x4 is inside all three masks, so a new view model rebinds both links' commands and
            // visibility and re-registers both flags.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes made during the pass set new bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean DataFirstBoolean = false;
        boolean BoolDataSecondBoolean = false;
        int secondLinkVISIBLEVGONE = 0;
        int thirdLinkVISIBLEVGONE = 0;

        Object DataFirstValue = null;
        Object DataSecondValue = null;
        BillDocument eBillPaperValue = null;
        ObservableTrigger secondInvoiceValue = null;
        ObservableTrigger firstInvoiceValue = null;
        BillDocument secondDocumentValue = null;
        BillingPlanViewModel billingPlanViewModel = this.billingPlanViewModel;

        LiveData DataFirst = null;
        LiveData DataSecond = null;
        if ((0xfL & dirtyFlags) != 0) {
            // Listeners and documents change only with the view model itself or a full
            // invalidation, never when just a loading flag fires.
            if ((dirtyFlags & 0xcL) != 0) {
                if (billingPlanViewModel != null) {
                    secondInvoiceValue = billingPlanViewModel.getSecondDocumentListener();
                    firstInvoiceValue = billingPlanViewModel.getFirstDocumentListener();
                    eBillPaperValue = billingPlanViewModel.getFirstDocument();
                    secondDocumentValue = billingPlanViewModel.getSecondDocument();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                DataFirst = billingPlanViewModel != null ? billingPlanViewModel.getFirstLoadedLiveData() : null;
                // Registering on each read moves the observer to the LiveData the current view
                // model returns, so its next change sets bit 0x1.
                updateLiveDataRegistration(0 , DataFirst);

                if (DataFirst != null) {
                    DataFirstValue = DataFirst.getValue();
                }

                // safeUnbox turns a null Boolean into false. Example: a value of true gives 0
                // (VISIBLE); false, no value yet or no view model gives 8 (GONE).
                DataFirstBoolean = ViewDataBinding.safeUnbox((Boolean) DataFirstValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= DataFirstBoolean ? 0x20L : 0x10L;
                }

                secondLinkVISIBLEVGONE = DataFirstBoolean ? 0 : 8;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // The second flag drives thirdLink the same way, through bit 0x2 and mask 0xe.
                DataSecond = billingPlanViewModel != null ? billingPlanViewModel.getSecondLoadedLiveData() : null;
                updateLiveDataRegistration(1 , DataSecond);

                if (DataSecond != null) {
                    DataSecondValue = DataSecond.getValue();
                }

                BoolDataSecondBoolean = ViewDataBinding.safeUnbox((Boolean) DataSecondValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= BoolDataSecondBoolean ? 0x80L : 0x40L;
                }

                thirdLinkVISIBLEVGONE = BoolDataSecondBoolean ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only under the mask that computed it, so a change of the second flag alone
            // leaves secondLink as it was.
            this.secondLink.setVisibility(secondLinkVISIBLEVGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // secondLink gets the first document with its listener and thirdLink the second; the
            // two trailing arguments are null in both calls.
            CommandBinder.bindLinkCommand(this.secondLink , firstInvoiceValue , eBillPaperValue , null , null);
            CommandBinder.bindLinkCommand(this.thirdLink , secondInvoiceValue , secondDocumentValue , null , null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.thirdLink.setVisibility(thirdLinkVISIBLEVGONE);
        }
    }

}

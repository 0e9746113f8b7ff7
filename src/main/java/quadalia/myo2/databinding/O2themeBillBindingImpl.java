/*
 * Binds the bill screen layout to a CurrentBillsViewModel. The constructor maps the inflated view
 * tree into a 36-slot array, hands most views to the superclass, and keeps three views for itself.
 * Setting the data context, or a change in either observed LiveData flag, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears those bits and refreshes only
 * the views whose mask overlaps them. Bit 0x1 tracks the anomaly-description LiveData, 0x2 the
 * handy-link LiveData, 0x4 the data context and 0x8 a full invalidation, so masks 0xd, 0xe and 0xc
 * each contain both 0x4 and 0x8.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public class O2themeBillBindingImpl extends O2themeBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 to 3 are not listed here;
        // they hold the root and the three views the constructor takes by index 1 to 3, which is
        // why the ids start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewBill, 4);
        sViewsWithIds.put(R.id.layout_billings, 5);
        // This id and faqsLL come from telefonica.de.o2business.R, not quadalia.myo2.R, so that R
        // class must define both of them.
        sViewsWithIds.put(quadalia.myo2.R.id.data_layout, 6);
        sViewsWithIds.put(R.id.noBillsLL, 7);
        sViewsWithIds.put(R.id.billingsNobillsInfoTV, 8);
        sViewsWithIds.put(R.id.billingsNobillsInfoNextBillDataTV, 9);
        sViewsWithIds.put(R.id.billsLL, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        sViewsWithIds.put(R.id.billings_bill_layout, 12);
        sViewsWithIds.put(R.id.billingsSumTV, 13);
        sViewsWithIds.put(R.id.billingsDateTV, 14);
        sViewsWithIds.put(R.id.billingsPDFButton, 15);
        sViewsWithIds.put(R.id.billingsItemisedButton, 16);
        sViewsWithIds.put(R.id.billingsDueDateTV, 17);
        sViewsWithIds.put(R.id.currentBillsNegativeBillDescription, 18);
        sViewsWithIds.put(R.id.billsChartLL, 19);
        sViewsWithIds.put(R.id.overviewOfLastXMonthsTV, 20);
        // Example: R.id.billsChart lands in slot 21, which the constructor casts to BarChart, so a
        // slot number changed here needs the matching cast below changed too.
        sViewsWithIds.put(R.id.billsChart, 21);
        sViewsWithIds.put(R.id.furtherBillsLL, 22);
        sViewsWithIds.put(R.id.numberOfFurtherBillsTV, 23);
        sViewsWithIds.put(R.id.furtherBillsHolderLL, 24);
        sViewsWithIds.put(R.id.showMoreBillsBtn, 25);
        sViewsWithIds.put(R.id.showLessBillsBtn, 26);
        sViewsWithIds.put(R.id.third_party_link, 27);
        sViewsWithIds.put(R.id.billsInfoLL, 28);
        sViewsWithIds.put(R.id.billsInfoTV, 29);
        sViewsWithIds.put(R.id.nextBillMonthendTV, 30);
        sViewsWithIds.put(R.id.nextBillMonthendDateTV, 31);
        sViewsWithIds.put(R.id.nextOnlineBillAvailableTV, 32);
        sViewsWithIds.put(R.id.nextOnlineBillAvailableDateTV, 33);
        sViewsWithIds.put(R.id.sampleLL, 34);
        sViewsWithIds.put(quadalia.myo2.R.id.faqsLL, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    @SuppressWarnings("unchecked")
    public O2themeBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 36 slots, one more than the highest index used (35), and lets mapBindings walk
        // the root to fill them before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private O2themeBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two LiveData observer ids, 0 and 1, that
        // executeBindings registers. Each argument is cast from a fixed slot, and several share a
        // type, so the order must match the superclass constructor's parameters exactly.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (subclasses.ExtButton) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (subclasses.ExtButton) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (subclasses.ExtLinearLayout) bindings[19]
            , (subclasses.ExtLinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (subclasses.ExtLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (velsalix.ExtTextLink) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (subclasses.ExtLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (velsalix.ExtTextLink) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (subclasses.ExtLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (velsalix.ExtTextLink) bindings[34]
            , (subclasses.ExtScrollView) bindings[4]
            , (subclasses.ExtButton) bindings[26]
            , (subclasses.ExtButton) bindings[25]
            , (velsalix.ExtTextLink) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view, leaving the tag free; the same
        // is done for slots 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // myhandyLink was assigned by the superclass from slot 3; its tag is cleared like those of
        // the views kept here.
        this.myhandyLink.setTag(null);
        // Attaches this binding to the root so a later lookup of the binding from that root view
        // finds it.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled. It also
        // replaces the all-ones start value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so it forces every view to
                // refresh, including the fixed CMS text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the data context; any other id is rejected with false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.billing.CurrentBillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.billing.CurrentBillsViewModel DataContext) {
        // The model is stored before its bit is set, so the next executeBindings, which reads
        // mDataContext after clearing the flags, sees the new model.
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xe and 0xc, so a new model re-reads both
            // visibilities and both commands but leaves the CMS text alone.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 10 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for the anomaly
        // LiveData, 1 for the handy-link LiveData. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextAnomalyDescriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataContextMyHandyLinkVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextAnomalyDescriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextAnomalyDescriptionVisible, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMyHandyLinkVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DataContextMyHandyLinkVisible, int fieldId) {
        // Same rule for the handy-link LiveData, marking bit 0x2.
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
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextNavigationCommand = null;
        int dataContextAnomalyDescriptionVisibleViewVISIBLEViewGONE = 0;
        int dataContextMyHandyLinkVisibleViewVISIBLEViewGONE = 0;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> dataContextMyHandyLinkCommand = null;
        java.lang.Boolean dataContextAnomalyDescriptionVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextMyHandyLinkVisible = null;
        boolean dataContextAnomalyDescriptionVisibleViewVISIBLEViewGONEDataContextAnomalyDescriptionVisibleGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataContextAnomalyDescriptionVisible = null;
        boolean dataContextMyHandyLinkVisibleViewVISIBLEViewGONEDataContextMyHandyLinkVisibleGet = false;
        quadalia.myo2.billing.CurrentBillsViewModel dataContext = mDataContext;
        java.lang.Boolean dataContextMyHandyLinkVisibleGet = null;

        // With none of the four input bits set, none of the blocks below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs on bits 0x1, 0x4 or 0x8. Example: an anomaly LiveData change alone gives 0x1,
            // which matches 0xd but not 0xe or 0xc, so only mboundView1's visibility is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (dataContext != null) {
                    // read dataContext.anomalyDescriptionVisible
                    dataContextAnomalyDescriptionVisible = dataContext.getAnomalyDescriptionVisible();
                }
                // Re-registers field id 0 on every pass, so a new model's LiveData replaces the
                // one observed before. With a null model, null is registered.
                updateLiveDataRegistration(0, dataContextAnomalyDescriptionVisible);


                // A null model or LiveData leaves the value null, and that null is what
                // unBoxBoolean receives.
                if (dataContextAnomalyDescriptionVisible != null) {
                    // read dataContext.anomalyDescriptionVisible.get()
                    dataContextAnomalyDescriptionVisibleGet = dataContextAnomalyDescriptionVisible.getValue();
                }


                // read CommonAdapter.unBoxBoolean(dataContext.anomalyDescriptionVisible.get())
                dataContextAnomalyDescriptionVisibleViewVISIBLEViewGONEDataContextAnomalyDescriptionVisibleGet = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(dataContextAnomalyDescriptionVisibleGet);
            // Bits 0x80 and 0x40 record the chosen branch in the local copy only; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataContextAnomalyDescriptionVisibleViewVISIBLEViewGONEDataContextAnomalyDescriptionVisibleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read CommonAdapter.unBoxBoolean(dataContext.anomalyDescriptionVisible.get()) ? View.VISIBLE : View.GONE
                dataContextAnomalyDescriptionVisibleViewVISIBLEViewGONE = ((dataContextAnomalyDescriptionVisibleViewVISIBLEViewGONEDataContextAnomalyDescriptionVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs on bits 0x2, 0x4 or 0x8, mirroring the anomaly block for the handy-link
            // LiveData under field id 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (dataContext != null) {
                    // read dataContext.myHandyLinkVisible
                    dataContextMyHandyLinkVisible = dataContext.getMyHandyLinkVisible();
                }
                updateLiveDataRegistration(1, dataContextMyHandyLinkVisible);


                if (dataContextMyHandyLinkVisible != null) {
                    // read dataContext.myHandyLinkVisible.get()
                    dataContextMyHandyLinkVisibleGet = dataContextMyHandyLinkVisible.getValue();
                }


                // read CommonAdapter.unBoxBoolean(dataContext.myHandyLinkVisible.get())
                dataContextMyHandyLinkVisibleViewVISIBLEViewGONEDataContextMyHandyLinkVisibleGet = quadalia.myo2.arch.view.adapter.CommonAdapter.unBoxBoolean(dataContextMyHandyLinkVisibleGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(dataContextMyHandyLinkVisibleViewVISIBLEViewGONEDataContextMyHandyLinkVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read CommonAdapter.unBoxBoolean(dataContext.myHandyLinkVisible.get()) ? View.VISIBLE : View.GONE
                dataContextMyHandyLinkVisibleViewVISIBLEViewGONE = ((dataContextMyHandyLinkVisibleViewVISIBLEViewGONEDataContextMyHandyLinkVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Commands are read only when the model itself changes or everything is invalidated. A
        // LiveData change alone (0x1 or 0x2) leaves them as bound.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves both commands null, and null is then passed to
                // ButtonAdapter.setCommand.
                if (dataContext != null) {
                    // read dataContext.NavigationCommand
                    dataContextNavigationCommand = dataContext.getNavigationCommand();
                    // read dataContext.myHandyLinkCommand
                    dataContextMyHandyLinkCommand = dataContext.getMyHandyLinkCommand();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView1 shows only when the anomaly flag unboxes to true; otherwise it is GONE.
            this.mboundView1.setVisibility(dataContextAnomalyDescriptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same mboundView1 whose visibility follows the anomaly flag is wired to the
            // navigation command.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView1, dataContextNavigationCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.myhandyLink, dataContextMyHandyLinkCommand, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The CMS key is constant, so it is applied only on full invalidation (0x8), which the
            // constructor triggers.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView2, "InvoiceAnomalyIntro");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies the handy-link visibility that was computed under mask 0xe.
            this.myhandyLink.setVisibility(dataContextMyHandyLinkVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

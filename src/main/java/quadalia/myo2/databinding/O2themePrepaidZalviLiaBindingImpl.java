/*
 * Binds the prepaid activation screen to a PrePaidZalviLiaViewModel. Its viewState LiveData
 * chooses between a scroll view holding the card content and an empty-state frame. simIccid fills
 * a text view, activateSim drives a button, and a footnote header and text go to an included
 * layout. Setting the data context, invalidateAll or a change in either LiveData sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings consumes those bits to update only the
 * affected views. The included footnote binding shares this binding's invalidation, lifecycle
 * owner and pending-work check.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themePrepaidZalviLiaBindingImpl extends O2themePrepaidZalviLiaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: indexes 0 to 8 hold views, and 9 holds the footnote binding included inside
        // the view at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"o2theme_common_footnote_bindable_with_header"},
            new int[] {9},
            new int[] {quadalia.myo2.R.layout.o2theme_common_footnote_bindable_with_header});
        // Null because each bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final subclasses.ExtScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Included footnote binding; it receives header and text from executeBindings and is flushed
     * at the end of each pass.
     */
    @Nullable
    private final quadalia.myo2.databinding.O2themeCommonFootnoteBindableWithHeaderBinding  mboundView21;
    @NonNull
    private final subclasses.ExtLinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final subclasses.ExtButton mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public O2themePrepaidZalviLiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private O2themePrepaidZalviLiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for viewState and 1 for simIccid.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (quadalia.myo2.databinding.O2themeCommonFootnoteBindableWithHeaderBinding) bindings[9];
        // Links the included footnote binding to this one as its container.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (subclasses.ExtLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (subclasses.ExtButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run here and is replaced by 0x8, which schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xd, 0xc, 0xe, 0x8), so it
                // refreshes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if own bits remain or if the footnote binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the dataContext id that notifyPropertyChanged also sends. Other ids return false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x4 marks the model as replaced. It is in masks 0xd, 0xc and 0xe, so every
            // model-derived view refreshes but the fixed texts under 0x8 do not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footnote binding observes LiveData under the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextViewState((androidx.lifecycle.LiveData<quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidActivationViewState>) object, fieldId);
            case 1 :
                return onChangeDataContextSimIccid((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextViewState(androidx.lifecycle.LiveData<quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidActivationViewState> DataContextViewState, int fieldId) {
        // Only fieldId 0, the value a LiveData change reports, marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSimIccid(androidx.lifecycle.LiveData<android.text.Spanned> DataContextSimIccid, int fieldId) {
        // Same rule for simIccid, which marks bit 0x2.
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
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDataContextViewStateViewVISIBLEViewGONE = 0;
        quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidActivationViewState dataContextViewState = null;
        quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidZalviLiaViewModel dataContext = mDataContext;
        quadalia.myo2.arch.view.command.Command dataContextActivateSim = null;
        boolean dataContextViewStateViewStateSHOWCARD = false;
        quadalia.myo2.cms.models.HeaderTextModel dataContextFootnote = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataContextViewStateViewStateEMPTYVIEWViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.text.Spanned> dataContextSimIccid = null;
        java.lang.String dataContextFootnoteText = null;
        android.text.Spanned dataContextSimIccidGetValue = null;
        boolean dataContextViewStateViewStateEMPTYVIEW = false;
        androidx.lifecycle.LiveData<quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidActivationViewState> dataContextViewState1 = null;
        java.lang.String dataContextFootnoteHeader = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1|0x4|0x8: view state changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.viewState
                        dataContextViewState1 = dataContext.getViewState();
                    }
                    // Observes viewState in slot 0, replacing whatever LiveData was registered
                    // there before.
                    updateLiveDataRegistration(0, dataContextViewState1);


                    if (dataContextViewState1 != null) {
                        // read dataContext.viewState.getValue()
                        dataContextViewState = dataContextViewState1.getValue();
                    }


                    // read dataContext.viewState.getValue() == ViewState.SHOW_CARD
                    dataContextViewStateViewStateSHOWCARD = (dataContextViewState) == (quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidActivationViewState.SHOW_CARD);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataContextViewStateViewStateSHOWCARD) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read dataContext.viewState.getValue() == ViewState.EMPTY_VIEW
                    dataContextViewStateViewStateEMPTYVIEW = (dataContextViewState) == (quadalia.myo2.contract.cardactivation.prepaidactivation.PrePaidActivationViewState.EMPTY_VIEW);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataContextViewStateViewStateEMPTYVIEW) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Each view is VISIBLE only for its own state: SHOW_CARD shows mboundView1 and
                // EMPTY_VIEW shows mboundView7. Any other state or a null value hides both, and
                // because one value is compared, they are never shown together.
                androidxDatabindingViewDataBindingSafeUnboxDataContextViewStateViewVISIBLEViewGONE = ((dataContextViewStateViewStateSHOWCARD) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxDataContextViewStateViewStateEMPTYVIEWViewVISIBLEViewGONE = ((dataContextViewStateViewStateEMPTYVIEW) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xc = 0x4|0x8: activateSim and footnote are plain getters, re-read only when the model
        // is replaced or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {


                    if (dataContext != null) {
                        // read dataContext.activateSim
                        dataContextActivateSim = dataContext.getActivateSim();
                        // read dataContext.footnote
                        dataContextFootnote = dataContext.getFootnote();
                    }


                    // A null footnote leaves header and text null, and those nulls are still
                    // passed to the included binding.
                    if (dataContextFootnote != null) {
                        // read dataContext.footnote.text
                        dataContextFootnoteText = dataContextFootnote.getText();
                        // read dataContext.footnote.header
                        dataContextFootnoteHeader = dataContextFootnote.getHeader();
                    }
        }
        // 0xe = 0x2|0x4|0x8: simIccid changed, model replaced, or full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.simIccid
                        dataContextSimIccid = dataContext.getSimIccid();
                    }
                    // Observing slot 1 routes later simIccid changes to
                    // onChangeDataContextSimIccid.
                    updateLiveDataRegistration(1, dataContextSimIccid);


                    // A null model or a null LiveData leaves the text value null.
                    if (dataContextSimIccid != null) {
                        // read dataContext.simIccid.getValue()
                        dataContextSimIccidGetValue = dataContextSimIccid.getValue();
                    }
        }
        // Both visibilities are written together because both come from the same view state value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextViewStateViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataContextViewStateViewStateEMPTYVIEWViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView21.setFootnoteHeader(dataContextFootnoteHeader);
            this.mboundView21.setFootnoteText(dataContextFootnoteText);
            // Binds the activateSim command to the button; a null model passes a null command.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView6, dataContextActivateSim, null, null, null);
        }
        // Fixed CMS keys are applied only on a full refresh, since they never change.
        if ((dirtyFlags & 0x8L) != 0) {

            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView4, "prepaidZalviLiaInfo");
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView8, "prepaidSimActivionNoCardsAvailable");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is a Spanned, so its styling spans are kept when it is set on the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataContextSimIccidGetValue);
        }
        // Flushes the footnote binding so the header and text set above reach its views in this
        // pass.
        executeBindingsOn(mboundView21);
    }
    /**
     * Starts at all ones and is replaced with 0x8 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

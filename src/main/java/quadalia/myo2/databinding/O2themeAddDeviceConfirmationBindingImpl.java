/*
 * Keeps the eight views of the device-confirmation screen in step with a ConfirmationViewModel.
 * Changes come in two ways. setViewModel marks the whole model dirty, and six observed values
 * (LiveData and ObservableField) report through onFieldChange, each setting its own bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and re-reads only the
 * model values whose mask is hit. It re-registers their observers, then writes text, visibility,
 * click commands and the detail list into the views. Values read through plain getters are
 * refreshed only when the model itself is replaced or everything is invalidated.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeAddDeviceConfirmationBindingImpl extends O2themeAddDeviceConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because all eight views are found by position and fill slots 0
        // to 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView4;
    @NonNull
    private final subclasses.ExtButton mboundView5;
    @NonNull
    private final velsalix.ExtTextLink mboundView6;
    @NonNull
    private final velsalix.ExtTextLink mboundView7;
    // values last passed to the item list, for change detection
    private java.util.List<quadalia.myo2.utils.order.ConfirmationDetail> mOldViewModelConfirmationDetails;
    /**
     * Together with the list above, this is passed as the old argument to the next bindItems call;
     * both are null and 0 before the first pass.
     */
    private int mOldAndroidLayoutO2themeConfirmationDetailTemplate;

    public O2themeAddDeviceConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed-value slots, ids 0 to 5, which match the onFieldChange
        // switch and the registration calls in executeBindings.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (subclasses.ExtButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (velsalix.ExtTextLink) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (velsalix.ExtTextLink) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Bit 7 (0x80) is part of every mask in executeBindings, so the first pass reads every
        // value and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 already forces everything, so any other
                // pending bits add nothing.
                mDirtyFlags = 0x80L;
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
        // 42 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, which tells the caller this layout has no such variable.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.udp.adddevice.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.udp.adddevice.ConfirmationViewModel ViewModel) {
        // Bit 6 (0x40) is in every mask, so a new model is re-read in full, and the observers move
        // from the old model's LiveData and fields to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets listeners of this binding know that property 42 (the view model) changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, so 0
        // is showUpsellEntry and 5 is upsellEntryTitle; returning true tells the caller a rebind
        // is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowUpsellEntry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHideCheckMark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUpsellEntryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEsimInfoHint((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUpsellEntryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowUpsellEntry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowUpsellEntry, int fieldId) {
        // Only a field id of 0, which reports a change of the whole observable value, sets the
        // bit; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideCheckMark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideCheckMark, int fieldId) {
        // Bit 0x2 feeds two views: it drives the visibility of both the check-mark image and the
        // hint text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpsellEntryText(androidx.databinding.ObservableField<java.lang.String> ViewModelUpsellEntryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEsimInfoHint(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelEsimInfoHint, int fieldId) {
        // Bit 0x8 controls only the hint's text; that view's visibility depends on bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpsellEntryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelUpsellEntryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // written sets fresh bits in mDirtyFlags and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or one of its observables is null; texts then become
        // null, and the boolean-driven views take their false-state visibility.
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelShowUpsellEntryGet = false;
        java.lang.String viewModelUpsellEntryTitleGet = null;
        java.lang.String viewModelHwShopEntryText = null;
        quadalia.myo2.arch.view.command.Command<java.lang.String> viewModelFinishButtonClick = null;
        quadalia.myo2.arch.view.command.Command<java.lang.String> viewModelOpenHardwareShop = null;
        boolean viewModelHideCheckMarkGet = false;
        int viewModelHideCheckMarkViewVisibleGone = 0;
        int viewModelHideCheckMarkViewGone = 0;
        android.text.Spanned viewModelEsimInfoHintGet = null;
        boolean viewModelShowHwShopEntryLink = false;
        int viewModelShowHwShopEntryLinkViewGone = 0;
        java.lang.String viewModelHwShopEntryTitle = null;
        int viewModelShowUpsellEntryViewVisible = 0;
        quadalia.myo2.arch.view.command.Command<java.lang.Object> viewModelGoToPackActivity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelUpsellEntryTextGet = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelEsimInfoHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideCheckMark = null;
        // Copied once, so the whole pass uses a single model even if setViewModel runs meanwhile.
        quadalia.myo2.udp.adddevice.ConfirmationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowUpsellEntry = null;
        java.util.List<quadalia.myo2.utils.order.ConfirmationDetail> viewModelConfirmationDetails = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpsellEntryTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpsellEntryText = null;

        // 0xff covers bits 0 to 7, the six observed values plus the model and invalidate bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bits 0, 6 and 7: showUpsellEntry fired, the model was replaced, or
            // everything was invalidated. Each later mask is likewise one field bit plus 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUpsellEntry
                        viewModelShowUpsellEntry = viewModel.getShowUpsellEntry();
                    }
                    // Puts slot 0 on the current LiveData; with no model, the null argument
                    // removes the observer held for this slot.
                    updateLiveDataRegistration(0, viewModelShowUpsellEntry);


                    if (viewModelShowUpsellEntry != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUpsellEntry.getValue())
                        viewModelShowUpsellEntryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowUpsellEntry.getValue());
                    }

                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowUpsellEntryGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showUpsellEntry.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowUpsellEntryViewVisible = ((viewModelShowUpsellEntryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upsellEntryText
                        viewModelUpsellEntryText = viewModel.getUpsellEntryText();
                    }
                    // Slot 2 uses updateRegistration because the value is an ObservableField
                    // rather than LiveData.
                    updateRegistration(2, viewModelUpsellEntryText);


                    if (viewModelUpsellEntryText != null) {
                        // read viewModel.upsellEntryText.get()
                        viewModelUpsellEntryTextGet = viewModelUpsellEntryText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upsellEntryTitle
                        viewModelUpsellEntryTitle = viewModel.getUpsellEntryTitle();
                    }
                    updateRegistration(5, viewModelUpsellEntryTitle);


                    if (viewModelUpsellEntryTitle != null) {
                        // read viewModel.upsellEntryTitle.get()
                        viewModelUpsellEntryTitleGet = viewModelUpsellEntryTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0xc8 is bits 3, 6 and 7; getValue can be null, and the hint text is then cleared.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.esimInfoHint
                        viewModelEsimInfoHint = viewModel.getEsimInfoHint();
                    }
                    updateLiveDataRegistration(3, viewModelEsimInfoHint);


                    if (viewModelEsimInfoHint != null) {
                        // read viewModel.esimInfoHint.getValue()
                        viewModelEsimInfoHintGet = viewModelEsimInfoHint.getValue();
                    }
            }
            // 0xc2 is bits 1, 6 and 7; one boolean gives two opposite visibilities, computed
            // below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideCheckMark
                        viewModelHideCheckMark = viewModel.getHideCheckMark();
                    }
                    updateLiveDataRegistration(1, viewModelHideCheckMark);


                    if (viewModelHideCheckMark != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideCheckMark.getValue())
                        viewModelHideCheckMarkGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideCheckMark.getValue());
                    }

                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelHideCheckMarkGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideCheckMark.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHideCheckMarkViewVisibleGone = ((viewModelHideCheckMarkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideCheckMark.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHideCheckMarkViewGone = ((viewModelHideCheckMarkGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc0 holds only the model and invalidate bits, because these getters are not
            // observed; a later change inside the model stays invisible until setViewModel or
            // invalidateAll runs again.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hwShopEntryTitle
                        viewModelHwShopEntryTitle = viewModel.getHwShopEntryTitle();
                        // read viewModel.hwShopEntryText
                        viewModelHwShopEntryText = viewModel.getHwShopEntryText();
                        // read viewModel.finishButtonClick
                        viewModelFinishButtonClick = viewModel.getFinishButtonClick();
                        // read viewModel.openHardwareShop
                        viewModelOpenHardwareShop = viewModel.getOpenHardwareShop();
                        // read viewModel.goToPackActivity
                        viewModelGoToPackActivity = viewModel.getGoToPackActivity();
                        // read viewModel.showHwShopEntryLink
                        viewModelShowHwShopEntryLink = viewModel.getShowHwShopEntryLink();
                        // read viewModel.confirmationDetails
                        viewModelConfirmationDetails = viewModel.getConfirmationDetails();
                    }

                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelShowHwShopEntryLink) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.showHwShopEntryLink ? View.VISIBLE : View.GONE
                    viewModelShowHwShopEntryLinkViewGone = ((viewModelShowHwShopEntryLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write uses the same mask as the read that produced its value. For example,
        // hideCheckMark turning true calls onFieldChange(1, ..., 0), which sets 0x2. On the next
        // pass 0x2 & 0xc2 is non-zero, so the image becomes GONE and the hint VISIBLE, while 0x2 &
        // 0xd0 is 0, so the subtitle text is left alone.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setVisibility(viewModelHideCheckMarkViewGone);
            this.mboundView3.setVisibility(viewModelHideCheckMarkViewVisibleGone);
        }
        // mboundView3 gets its visibility from hideCheckMark above and its text here from
        // esimInfoHint, each under its own mask.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEsimInfoHintGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // bindItems receives the previous list and template layout before the new ones; the
            // previous values are updated only at the end of this pass.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView4, mOldViewModelConfirmationDetails, mOldAndroidLayoutO2themeConfirmationDetailTemplate, null, null, false, viewModelConfirmationDetails, R.layout.o2theme_confirmation_detail_template, null, null, false);
            // Finish button, upsell link and hardware-shop link each get a command from the model,
            // all refreshed only under 0xc0.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, viewModelFinishButtonClick, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView6, viewModelGoToPackActivity, null, null, null);
            this.mboundView7.setVisibility(viewModelShowHwShopEntryLinkViewGone);
            this.mboundView7.setLinkText(viewModelHwShopEntryTitle);
            this.mboundView7.setMetaText(viewModelHwShopEntryText);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView7, viewModelOpenHardwareShop, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView6 gets its visibility from showUpsellEntry, link text from
            // upsellEntryTitle, meta text from upsellEntryText and command from goToPackActivity,
            // so one link depends on four separate masks.
            this.mboundView6.setVisibility(viewModelShowUpsellEntryViewVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView6.setLinkText(viewModelUpsellEntryTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setMetaText(viewModelUpsellEntryTextGet);
        }
        // Saved after bindItems has seen both old and new values, so the next call compares
        // against what was bound here.
        if ((dirtyFlags & 0xc0L) != 0) {
                mOldViewModelConfirmationDetails = viewModelConfirmationDetails;
                mOldAndroidLayoutO2themeConfirmationDetailTemplate = R.layout.o2theme_confirmation_detail_template;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showUpsellEntry
        flag 1 (0x2L): viewModel.hideCheckMark
        flag 2 (0x4L): viewModel.upsellEntryText
        flag 3 (0x8L): viewModel.esimInfoHint
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.upsellEntryTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Keeps a tariff-contract card in step with a TariffContractViewModel. Each LiveData the view
 * model exposes is watched in one of 15 local slots, and a change sets that slot's bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the flags under the object's
 * lock, re-reads only the LiveData whose bits are set, re-registers their observers, and pushes
 * text, colours, padding, visibility and click commands onto the views. Visibilities that AND
 * several flags read the later flags only when the earlier ones allow it; extra bits above 0x10000
 * in the local copy of the flags track this. setViewModel (or setVariable with id 10) supplies the
 * view model, and invalidateAll, which the constructor calls, forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import app.resources.DimenIds;
import subclasses.ExtButton;
import app.tariff2.TariffContractViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The superclass holds the viewModel field and the three views passed up from the constructor,
 * which surface here as primaryButton, secondaryButton and buttonLayout.
 */
public class DataDetailBinding extends PlanButtonsBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to build for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are captured by id alone, so every bound view comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView actionText;
    public final LinearLayout detailsLayout;
    public final TextView callText;
    public final TextView valueText;
    public final View spacer;
    public final View divider;
    public final TextView labelText;
    public final LinearLayout cardLayout;
    public final LinearLayout rowLayout;
    public final LinearLayout footerLayout;

    /**
     * Bits 0x1 to 0x4000 stand for LiveData slots 0 to 14, 0x8000 means the view model was
     * replaced, and 0x10000 means invalidateAll. Every read and write of this field happens inside
     * synchronized(this). It starts at -1, but the constructor's invalidateAll overwrites that
     * with 0x10000 before any pass runs.
     */
    public long mDirtyFlags = -1;

    public DataDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of bound views, and it matches the indices 0 to 12 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DataDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, matching cases 0 to 14 in onFieldChange. Binding
        // indices 9, 12 and 1 become the inherited primaryButton, secondaryButton and
        // buttonLayout.
        super(bindingComponent, root, 15
                , (ExtButton) bindings[9]
                , (ExtButton) bindings[12]
                , (LinearLayout) bindings[1]
        );
        cardLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, once
        // the view has been captured in its field.
        cardLayout.setTag(null);
        detailsLayout = (LinearLayout) bindings[10];
        detailsLayout.setTag(null);
        callText = (TextView) bindings[11];
        callText.setTag(null);
        rowLayout = (LinearLayout) bindings[2];
        rowLayout.setTag(null);
        footerLayout = (LinearLayout) bindings[3];
        footerLayout.setTag(null);
        valueText = (TextView) bindings[4];
        valueText.setTag(null);
        labelText = (TextView) bindings[5];
        labelText.setTag(null);
        divider = (View) bindings[6];
        divider.setTag(null);
        spacer = (View) bindings[7];
        spacer.setTag(null);
        actionText = (TextView) bindings[8];
        actionText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        buttonLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This call comes last so the first scheduled pass finds every view field already
        // assigned.
        invalidateAll();
    }

    /**
     * The view model is stored before bit 0x8000 is set. Every mask in executeBindings contains
     * 0x8000, so replacing the view model re-reads every value and re-points every LiveData
     * observer at the new instance. The id 10 passed to notifyPropertyChanged is the same id that
     * setVariable accepts.
     */
    public void setViewModel(TariffContractViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLabel((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitleColor((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTitleVisible((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIconTint((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIconVisible((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelBadgeVisible((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelActionLabel((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelValueColor((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelHeader((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelFooter((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelFooterVisible((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelTitleColor((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 14 (actionButtonText) sets 0x4000, which reaches the 0x1c000 blocks that set
     * primaryButton's text. Only fieldId 0, the whole-value change a LiveData reports, counts; any
     * other id returns false and marks nothing. The same rule holds for every handler in this
     * class.
     */
    public final boolean onChangeViewModelTitleColor(MutableLiveData viewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (callButtonText) sets 0x2, so only the 0x18002 blocks re-read it and reset
     * secondaryButton's text.
     */
    public final boolean onChangeViewModelSubtitle(MutableLiveData viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (callText) sets 0x100, which the 0x18100 blocks use to refresh callText.
     */
    public final boolean onChangeViewModelBadgeVisible(MutableLiveData viewModelBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (remainingDays) sets 0x8, which the 0x18008 blocks use to refresh valueText's number.
     */
    public final boolean onChangeViewModelLabel(MutableLiveData viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (durationColor) sets 0x400, which the 0x18400 blocks use to recolour valueText.
     */
    public final boolean onChangeViewModelValueColor(MutableLiveData viewModelValueColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives during this pass
        // sets a fresh bit and triggers the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        // When it is null every getter is skipped, each LiveData stays null, and values fall back
        // to null text, false or 0.
        TariffContractViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelHasContract = null;
        Integer viewModelDurationColorGet = null;
        CharSequence viewModelCallButtonTextGet = null;
        LiveData<Boolean> viewModelNonDslContract = null;
        int viewModelDurationColorValue = 0;
        Boolean viewModelHasContractGet = null;
        boolean viewModelHasContractGet2 = false;
        CharSequence viewModelHeadlineTextGet = null;
        CharSequence viewModelCallTextGet = null;
        LiveData<String> viewModelRemainingDaysText = null;
        CharSequence viewModelActionButtonText = null;
        Boolean viewModelNonDslContractGet = null;
        boolean viewModelNonDslContractGet2 = false;
        Integer viewModelRemainingDaysGet = null;
        String viewModelRemainingDaysGetInteger = null;
        LiveData<Integer> viewModelDurationColor = null;
        LiveData<CharSequence> viewModelCallText = null;
        LiveData<CharSequence> viewModelCallButtonText = null;
        Boolean viewModelTariffChangeAvailableGet = null;
        boolean viewModelTariffChangeAvailableGet2 = false;
        String viewModelRemainingDaysTextGet = null;
        LiveData<Boolean> viewModelTariffChangeAvailable = null;
        boolean viewModelOfferLabelVisibleGet = false;
        Boolean viewModelVvlAvailableGet = null;
        Boolean viewModelVvlActiveGet = null;
        boolean viewModelVvlActiveGet2 = false;
        LiveData<CharSequence> viewModelHeadlineText = null;
        Boolean viewModelVvlActionVisibleGet = null;
        LiveData<Integer> viewModelRemainingDays = null;
        int viewModelVvlActionVisibleViewGONEViewVISIBLE1 = 0;
        Boolean viewModelVvlCallFeatureEnabledGet = null;
        boolean viewModelVvlCallFeatureEnabledGet2 = false;
        LiveData<CharSequence> viewModelActionButtonText2 = null;
        int viewModelVvlAvailableViewGONEViewVISIBLE = 0;
        Boolean viewModelTariffCallFeatureEnabledGet = null;
        boolean viewModelTariffCallFeatureEnabledGet2 = false;
        boolean viewModelVvlAvailableGet2 = false;
        LiveData<Boolean> viewModelVvlAvailable = null;
        ObservableTrigger viewModelHotlineClickListener = null;
        float viewRootDimenDimenIdsDimen8dpDimenDimenIdsDimen0dp5 = 0.0f;
        LiveData<Boolean> viewModelVvlActive = null;
        boolean viewModelChangeableNonDslContract = false;
        LiveData<Boolean> viewModelTariffCallFeatureEnabled = null;
        ObservableTrigger viewModelOfferClickListener = null;
        boolean viewModelVvlActionVisibleGet2 = false;
        LiveData<Boolean> viewModelVvlActionVisible = null;
        LiveData<Boolean> viewModelVvlCallFeatureEnabled = null;
        int viewModelTariffChangeAvailableViewGONEViewVISIBLE = 0;
        int viewModelVvlActiveViewGONEViewVISIBLE = 0;

        // 0x1ffff covers all 17 base bits; this section reads the values that depend directly on a
        // base bit.
        if (( dirtyFlags & 0x1ffffL ) != 0) {


            if (( dirtyFlags & 0x18002L ) != 0) {
                if (viewModel != null) {
                    viewModelCallButtonText = viewModel.getCallButtonText();
                }
                // Each updateLiveDataRegistration points the slot's observer at the current
                // LiveData, or clears the slot when it is null. Later changes then come back
                // through onFieldChange with that slot number.
                updateLiveDataRegistration(1, viewModelCallButtonText);


                if (viewModelCallButtonText != null) {
                    // read viewModel.callButtonText.getValue()
                    viewModelCallButtonTextGet = viewModelCallButtonText.getValue();
                }
            }
            if (( dirtyFlags & 0x18008L ) != 0) {
                if (viewModel != null) {
                    viewModelRemainingDays = viewModel.getRemainingDays();
                }
                updateLiveDataRegistration(3, viewModelRemainingDays);


                // safeUnbox turns a missing value into 0, so a null LiveData or null value shows
                // "0", while a value of 12 shows "12".
                if (viewModelRemainingDays != null) {
                    // read viewModel.remainingDays.getValue()
                    viewModelRemainingDaysGet = viewModelRemainingDays.getValue();
                }


                // read Integer.toString(viewModel.remainingDays)
                viewModelRemainingDaysGetInteger = Integer.toString(ViewDataBinding.safeUnbox(viewModelRemainingDaysGet));
            }
            // Both click commands come from plain getters, not LiveData. They are re-read only
            // when the view model is replaced or everything is invalidated.
            if (( dirtyFlags & 0x18000L ) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotlineClickListener
                        viewModelHotlineClickListener = viewModel.getHotlineClickListener();
                        // read viewModel.offerClickListener
                        viewModelOfferClickListener = viewModel.getOfferClickListener();
                    }
            }
            // vvlActionVisible decides cardLayout's visibility, and null or false gives GONE.
            if (( dirtyFlags & 0x18020L ) != 0) {
                if (viewModel != null) {
                    viewModelVvlActionVisible = viewModel.getVvlActionVisible();
                }
                updateLiveDataRegistration(5, viewModelVvlActionVisible);


                if (viewModelVvlActionVisible != null) {
                    // read viewModel.vvlActionVisible.getValue()
                    viewModelVvlActionVisibleGet = viewModelVvlActionVisible.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.vvlActionVisible)
                viewModelVvlActionVisibleGet2 = ViewDataBinding.safeUnbox(viewModelVvlActionVisibleGet);
                if (( dirtyFlags & 0x18020L ) != 0) {
                    if(viewModelVvlActionVisibleGet2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.vvlActionVisible) ? View.VISIBLE : View.GONE
                viewModelVvlActionVisibleViewGONEViewVISIBLE1 = (viewModelVvlActionVisibleGet2) ? View.VISIBLE : View.GONE;
            }
            // remainingDaysText is shown as-is in labelText.
            if (( dirtyFlags & 0x18040L ) != 0) {
                if (viewModel != null) {
                    viewModelRemainingDaysText = viewModel.getRemainingDaysText();
                }
                updateLiveDataRegistration(6, viewModelRemainingDaysText);


                if (viewModelRemainingDaysText != null) {
                    // read viewModel.remainingDaysText.getValue()
                    viewModelRemainingDaysTextGet = viewModelRemainingDaysText.getValue();
                }
            }
            // vvlAvailable drives one bottom padding and three visibilities, all applied together
            // in the 0x18080 view block.
            if (( dirtyFlags & 0x18080L ) != 0) {
                if (viewModel != null) {
                    viewModelVvlAvailable = viewModel.getVvlAvailable();
                }
                updateLiveDataRegistration(7, viewModelVvlAvailable);


                if (viewModelVvlAvailable != null) {
                    // read viewModel.vvlAvailable.getValue()
                    viewModelVvlAvailableGet = viewModelVvlAvailable.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.vvlAvailable)
                viewModelVvlAvailableGet2 = ViewDataBinding.safeUnbox(viewModelVvlAvailableGet);
                if (( dirtyFlags & 0x18080L ) != 0) {
                    if(viewModelVvlAvailableGet2) {
                            dirtyFlags |= 0x1000100000L;
                    }
                    else {
                            dirtyFlags |= 0x800080000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.vvlAvailable) ? View.VISIBLE : View.GONE
                viewModelVvlAvailableViewGONEViewVISIBLE = (viewModelVvlAvailableGet2) ? View.VISIBLE : View.GONE;

                    // getDimension returns the resource in pixels, picking the dimen_8dp entry
                    // when vvlAvailable is true and dimen_0dp otherwise.
                    if(viewModelVvlAvailableGet2) {
                        // read @dimen/dimen_8dp
                        viewRootDimenDimenIdsDimen8dpDimenDimenIdsDimen0dp5 = rowLayout.getResources().getDimension(DimenIds.dimen_8dp);
                    }
                    else {
                        // read @dimen/dimen_0dp
                        viewRootDimenDimenIdsDimen8dpDimenDimenIdsDimen0dp5 = rowLayout.getResources().getDimension(DimenIds.dimen_0dp);
                    }
            }
            if (( dirtyFlags & 0x18100L ) != 0) {
                if (viewModel != null) {
                    viewModelCallText = viewModel.getCallText();
                }
                updateLiveDataRegistration(8, viewModelCallText);


                if (viewModelCallText != null) {
                    // read viewModel.callText.getValue()
                    viewModelCallTextGet = viewModelCallText.getValue();
                }
            }
            // A null durationColor unboxes to 0, and that is the colour int later passed to
            // setTextColor.
            if (( dirtyFlags & 0x18400L ) != 0) {
                if (viewModel != null) {
                    viewModelDurationColor = viewModel.getDurationColor();
                }
                updateLiveDataRegistration(10, viewModelDurationColor);


                if (viewModelDurationColor != null) {
                    // read viewModel.durationColor.getValue()
                    viewModelDurationColorGet = viewModelDurationColor.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.durationColor)
                viewModelDurationColorValue = ViewDataBinding.safeUnbox(viewModelDurationColorGet);
            }
            // The 0x18a04 mask joins hasContract (0x800), tariffChangeAvailable (0x200) and
            // nonDslContract (0x4). These three feed one visibility, so a change to any of them
            // re-runs this chain, which always starts by reading hasContract.
            if (( dirtyFlags & 0x18a04L ) != 0) {
                if (viewModel != null) {
                    viewModelHasContract = viewModel.getHasContract();
                }
                updateLiveDataRegistration(11, viewModelHasContract);


                if (viewModelHasContract != null) {
                    // read viewModel.hasContract.getValue()
                    viewModelHasContractGet = viewModelHasContract.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.hasContract)
                viewModelHasContractGet2 = ViewDataBinding.safeUnbox(viewModelHasContractGet);
                // When hasContract is false, bit 0x200000000 is set so tariffChangeAvailable is
                // read further down. When it is true the OR is already decided, so that read is
                // skipped.
                if (( dirtyFlags & 0x18a04L ) != 0) {
                    if(viewModelHasContractGet2) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // The 0x19015 mask joins vvlCallFeatureEnabled (0x1000), tariffCallFeatureEnabled
            // (0x10), nonDslContract (0x4) and vvlActive (0x1), the four inputs of detailsLayout's
            // visibility. vvlCallFeatureEnabled is read first.
            if (( dirtyFlags & 0x19015L ) != 0) {
                if (viewModel != null) {
                    viewModelVvlCallFeatureEnabled = viewModel.getVvlCallFeatureEnabled();
                }
                updateLiveDataRegistration(12, viewModelVvlCallFeatureEnabled);


                if (viewModelVvlCallFeatureEnabled != null) {
                    // read viewModel.vvlCallFeatureEnabled.getValue()
                    viewModelVvlCallFeatureEnabledGet = viewModelVvlCallFeatureEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.vvlCallFeatureEnabled)
                viewModelVvlCallFeatureEnabledGet2 = ViewDataBinding.safeUnbox(viewModelVvlCallFeatureEnabledGet);
                // A false value sets 0x2000000, which is the only way tariffCallFeatureEnabled
                // gets read in this pass.
                if (( dirtyFlags & 0x19015L ) != 0) {
                    if(viewModelVvlCallFeatureEnabledGet2) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // headlineText becomes actionText's text.
            if (( dirtyFlags & 0x1a000L ) != 0) {
                if (viewModel != null) {
                    viewModelHeadlineText = viewModel.getHeadlineText();
                }
                updateLiveDataRegistration(13, viewModelHeadlineText);


                if (viewModelHeadlineText != null) {
                    // read viewModel.headlineText.getValue()
                    viewModelHeadlineTextGet = viewModelHeadlineText.getValue();
                }
            }
            // actionButtonText becomes primaryButton's text.
            if (( dirtyFlags & 0x1c000L ) != 0) {
                if (viewModel != null) {
                    viewModelActionButtonText2 = viewModel.getActionButtonText();
                }
                updateLiveDataRegistration(14, viewModelActionButtonText2);


                if (viewModelActionButtonText2 != null) {
                    // read viewModel.actionButtonText.getValue()
                    viewModelActionButtonText = viewModelActionButtonText2.getValue();
                }
            }
        }
            // only read when viewModel.vvlCallFeatureEnabled is false
            if (( dirtyFlags & 0x2000000L ) != 0) {
                // This block runs only when vvlCallFeatureEnabled was false in this pass.
                // Otherwise slot 4 keeps its earlier registration and the local value stays false.
                if (viewModel != null) {
                    viewModelTariffCallFeatureEnabled = viewModel.getTariffCallFeatureEnabled();
                }
                updateLiveDataRegistration(4, viewModelTariffCallFeatureEnabled);


                if (viewModelTariffCallFeatureEnabled != null) {
                    // read viewModel.tariffCallFeatureEnabled.getValue()
                    viewModelTariffCallFeatureEnabledGet = viewModelTariffCallFeatureEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.tariffCallFeatureEnabled)
                viewModelTariffCallFeatureEnabledGet2 = ViewDataBinding.safeUnbox(viewModelTariffCallFeatureEnabledGet);
            }
            // only read when viewModel.hasContract is false
            if (( dirtyFlags & 0x200000000L ) != 0) {
                // This block runs only when hasContract was false. Otherwise slot 9 is left as it
                // was and the local value stays false.
                if (viewModel != null) {
                    viewModelTariffChangeAvailable = viewModel.getTariffChangeAvailable();
                }
                updateLiveDataRegistration(9, viewModelTariffChangeAvailable);


                if (viewModelTariffChangeAvailable != null) {
                    // read viewModel.tariffChangeAvailable.getValue()
                    viewModelTariffChangeAvailableGet = viewModelTariffChangeAvailable.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.tariffChangeAvailable)
                viewModelTariffChangeAvailableGet2 = ViewDataBinding.safeUnbox(viewModelTariffChangeAvailableGet);
            }
        // The tariffCallFeatureEnabled local is reused to hold vvlCallFeatureEnabled OR
        // tariffCallFeatureEnabled.
        if (( dirtyFlags & 0x19015L ) != 0) {

                // read viewModel.vvlCallFeatureEnabled ? true : viewModel.tariffCallFeatureEnabled
                viewModelTariffCallFeatureEnabledGet2 = ((viewModelVvlCallFeatureEnabledGet2) ? (true) : (viewModelTariffCallFeatureEnabledGet2));
                if (( dirtyFlags & 0x19015L ) != 0) {
                    // A true result sets 0x40000, one of the two bits that make nonDslContract get
                    // read.
                    if(viewModelTariffCallFeatureEnabledGet2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // The tariffChangeAvailable local is reused to hold hasContract OR tariffChangeAvailable.
        if (( dirtyFlags & 0x18a04L ) != 0) {

                // read viewModel.hasContract ? true : viewModel.tariffChangeAvailable
                viewModelTariffChangeAvailableGet2 = ((viewModelHasContractGet2) ? (true) : (viewModelTariffChangeAvailableGet2));
                if (( dirtyFlags & 0x18a04L ) != 0) {
                    // A true result sets 0x1000000, the other bit that triggers the nonDslContract
                    // read.
                    if(viewModelTariffChangeAvailableGet2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
        }
        // 0x1040000 is 0x1000000 | 0x40000, so nonDslContract is read only when one of the two ORs
        // is true. If it is skipped it stays false, and both ANDs below come out false anyway.
        if (( dirtyFlags & 0x1040000L ) != 0) {
            if (viewModel != null) {
                viewModelNonDslContract = viewModel.getNonDslContract();
            }
            updateLiveDataRegistration(2, viewModelNonDslContract);


            if (viewModelNonDslContract != null) {
                // read viewModel.nonDslContract.getValue()
                viewModelNonDslContractGet = viewModelNonDslContract.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.nonDslContract)
            viewModelNonDslContractGet2 = ViewDataBinding.safeUnbox(viewModelNonDslContractGet);
        }
        if (( dirtyFlags & 0x19015L ) != 0) {

                // read (viewModel.vvlCallFeatureEnabled || viewModel.tariffCallFeatureEnabled) ? viewModel.nonDslContract : false
                viewModelOfferLabelVisibleGet = ((viewModelTariffCallFeatureEnabledGet2) ? (viewModelNonDslContractGet2) : (false));
                if (( dirtyFlags & 0x19015L ) != 0) {
                    // Only a true result sets 0x40000000, which lets vvlActive be read.
                    if(viewModelOfferLabelVisibleGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
        }
        if (( dirtyFlags & 0x18a04L ) != 0) {

                // read (viewModel.hasContract || viewModel.tariffChangeAvailable) ? viewModel.nonDslContract : false
                viewModelChangeableNonDslContract = ((viewModelTariffChangeAvailableGet2) ? (viewModelNonDslContractGet2) : (false));
                if (( dirtyFlags & 0x18a04L ) != 0) {
                    if(viewModelChangeableNonDslContract) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Example: with hasContract false, tariffChangeAvailable true and nonDslContract
                // true, the result is VISIBLE. If nonDslContract is false it is GONE. actionText
                // and primaryButton both take this value.
                viewModelTariffChangeAvailableViewGONEViewVISIBLE = ((viewModelChangeableNonDslContract) ? (View.VISIBLE) : (View.GONE));
        }
        // vvlActive is read only once everything ahead of it in the AND is true.
        if (( dirtyFlags & 0x40000000L ) != 0) {
            if (viewModel != null) {
                viewModelVvlActive = viewModel.getVvlActive();
            }
            updateLiveDataRegistration(0, viewModelVvlActive);


            if (viewModelVvlActive != null) {
                // read viewModel.vvlActive.getValue()
                viewModelVvlActiveGet = viewModelVvlActive.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.vvlActive)
            viewModelVvlActiveGet2 = ViewDataBinding.safeUnbox(viewModelVvlActiveGet);
        }
        if (( dirtyFlags & 0x19015L ) != 0) {

                // Final value is (vvlCallFeatureEnabled || tariffCallFeatureEnabled) &&
                // nonDslContract && vvlActive. Example: false, true, true, true gives true → true
                // → true, so detailsLayout is VISIBLE; any false link gives GONE.
                viewModelVvlActiveGet2 = ((viewModelOfferLabelVisibleGet) ? (viewModelVvlActiveGet2) : (false));
                if (( dirtyFlags & 0x19015L ) != 0) {
                    if(viewModelVvlActiveGet2) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                viewModelVvlActiveViewGONEViewVISIBLE = (viewModelVvlActiveGet2 ? View.VISIBLE : View.GONE);
        }

        // Each view write below uses the same mask as the block that computed its value, so a view
        // is touched only when one of its inputs changed.
        if (( dirtyFlags & 0x18020L ) != 0) {

            this.cardLayout.setVisibility(viewModelVvlActionVisibleViewGONEViewVISIBLE1);
        }
        if (( dirtyFlags & 0x19015L ) != 0) {

            this.detailsLayout.setVisibility(viewModelVvlActiveViewGONEViewVISIBLE);
        }
        if (( dirtyFlags & 0x18100L ) != 0) {

            TextViewBindingAdapter.setText(this.callText, viewModelCallTextGet);
        }
        // Padding and the three visibilities share the vvlAvailable result from one pass.
        if (( dirtyFlags & 0x18080L ) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rowLayout, viewRootDimenDimenIdsDimen8dpDimenDimenIdsDimen0dp5);
            this.footerLayout.setVisibility(viewModelVvlAvailableViewGONEViewVISIBLE);
            this.divider.setVisibility(viewModelVvlAvailableViewGONEViewVISIBLE);
            this.spacer.setVisibility(viewModelVvlAvailableViewGONEViewVISIBLE);
        }
        // Text and colour of valueText use separate masks, so either one can change alone.
        if (( dirtyFlags & 0x18008L ) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelRemainingDaysGetInteger);
        }
        if (( dirtyFlags & 0x18400L ) != 0) {

            this.valueText.setTextColor(viewModelDurationColorValue);
        }
        if (( dirtyFlags & 0x18040L ) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelRemainingDaysTextGet);
        }
        // Both views share one visibility, so they always appear and disappear together.
        if (( dirtyFlags & 0x18a04L ) != 0) {

            this.actionText.setVisibility(viewModelTariffChangeAvailableViewGONEViewVISIBLE);
            this.primaryButton.setVisibility(viewModelTariffChangeAvailableViewGONEViewVISIBLE);
        }
        if (( dirtyFlags & 0x1a000L ) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelHeadlineTextGet);
        }
        if (( dirtyFlags & 0x1c000L ) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, viewModelActionButtonText);
        }
        // Each button gets its command from the view model, with the three remaining arguments
        // left null.
        if (( dirtyFlags & 0x18000L ) != 0) {

            CommandBinder.bindLinkCommand(this.primaryButton, viewModelOfferClickListener, null, null, null);
            CommandBinder.bindLinkCommand(this.secondaryButton, viewModelHotlineClickListener, null, null, null);
        }
        // secondaryButton's label follows callButtonText.
        if (( dirtyFlags & 0x18002L ) != 0) {

            TextViewBindingAdapter.setText(this.secondaryButton, viewModelCallButtonTextGet);
        }
    }

    public final boolean onChangeViewModelFooterVisible(MutableLiveData viewModelFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIconTint(MutableLiveData viewModelIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIconVisible(MutableLiveData viewModelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleVisible(MutableLiveData viewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescription(MutableLiveData viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(MutableLiveData viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActionLabel(MutableLiveData viewModelActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitleColor(MutableLiveData viewModelSubtitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeader(MutableLiveData viewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFooter(MutableLiveData viewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((TariffContractViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

/*
 * Keeps the eSIM order lower tab in step with its view model. setViewModel and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later reads the view
 * model's observables and writes the results to the views. Each observable it reads is registered
 * under its local field id, so a later set() on it comes back through onFieldChange, marks that
 * bit and triggers another pass. The single price, frequent price and cycle info texts are read
 * only while showLowerTabButton is true; otherwise those views get empty strings.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.esim.orderswap.EObdaVikLowerTabViewModel;
import quadalia.myo2.esim.util.EObdaVikSIMPage;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

/**
 * Binds EObdaVikLowerTabViewModel to the lower tab: container visibility, single and frequent
 * price texts, and the continue button's text, visibility, enabled state and click command. Bit n
 * of mDirtyFlags (n = 0 to 8) matches local field id n in onFieldChange.
 */
public class O2themeEsimOrderLowerTabBindingImpl extends O2themeEsimOrderLowerTabBinding {

    /**
     * With no included layouts and no views found by id, mapBindings locates all seven views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ExtLinearLayout lowerTabContainer;
    @NonNull
    private final TextView singlePriceText;
    @NonNull
    private final TextView singlePriceLabel;
    @NonNull
    private final LinearLayout frequentPriceContainer;
    @NonNull
    private final TextView frequentPriceText;
    @NonNull
    private final TextView frequentPriceCycleInfoText;

    /**
     * mapBindings walks the inflated tree and returns the seven bound views indexed by binding
     * tag; index 6 is the continue button, which is handed to the base class.
     */
    public O2themeEsimOrderLowerTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeEsimOrderLowerTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, one for each local field id 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (ExtButton) bindings[6]
            );
        // Each view's tag is cleared once the view has been picked up, so the binding tag used to
        // find it does not stay on the view.
        this.esimOrderLowerTabContinueBtn.setTag(null);
        this.lowerTabContainer = (ExtLinearLayout) bindings[0];
        this.lowerTabContainer.setTag(null);
        this.singlePriceText = (TextView) bindings[1];
        this.singlePriceText.setTag(null);
        this.singlePriceLabel = (TextView) bindings[2];
        this.singlePriceLabel.setTag(null);
        this.frequentPriceContainer = (LinearLayout) bindings[3];
        this.frequentPriceContainer.setTag(null);
        this.frequentPriceText = (TextView) bindings[4];
        this.frequentPriceText.setTag(null);
        this.frequentPriceCycleInfoText = (TextView) bindings[5];
        this.frequentPriceCycleInfoText.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding return this binding from the root view.
        // invalidateAll has to come after every view field is assigned, because the pass it
        // schedules writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs and sets only bit 10. Every group mask in
                // executeBindings contains 0x400, so one pass recomputes every value and any other
                // pending bits are covered.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the only variable this binding accepts. Any other id returns false, and a value
        // of the wrong type makes the cast throw ClassCastException.
        if (42 == variableId) {
            setViewModel((EObdaVikLowerTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EObdaVikLowerTabViewModel ViewModel) {
        // Bit 9 (0x200) is in every group mask, so the next pass re-reads and re-registers all
        // observables from the new model. With a null model, updateRegistration receives null and
        // drops each slot's listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that its viewModel property, id 42, has changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts to the type registered in that slot, so ids and types must stay matched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLowerTabVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFrequentPrice((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFrequentPriceCycleInfo((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPage((ObservableField<EObdaVikSIMPage>) object, fieldId);
            case 5 :
                return onChangeViewModelFrequentPriceText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSinglePriceText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowLowerTabButton((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsBtnVisible((ObservableField<Boolean>) object, fieldId);
        }
        // Ids outside 0 to 8 are never registered by this binding, so no rebind is requested for
        // them.
        return false;
    }
    private boolean onChangeViewModelIsLowerTabVisible(ObservableField<Boolean> ViewModelIsLowerTabVisible, int fieldId) {
        // ObservableField and ObservableBoolean report a set() with field id 0, meaning the whole
        // value changed. Only that id marks the bit and returns true, and the true return makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(ObservableField<String> ViewModelBtnText, int fieldId) {
        // Same pattern on bit 1 (0x2); the handlers below use bits 2 to 8, matching their local
        // ids rather than their order in the file.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFrequentPrice(ObservableBoolean ViewModelShowFrequentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequentPriceCycleInfo(ObservableField<String> ViewModelFrequentPriceCycleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * currentPage on bit 4 (0x10) only feeds the argument passed to the button's command.
     */
    private boolean onChangeViewModelCurrentPage(ObservableField<EObdaVikSIMPage> ViewModelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequentPriceText(ObservableField<String> ViewModelFrequentPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSinglePriceText(ObservableField<String> ViewModelSinglePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnVisible(ObservableField<Boolean> ViewModelIsBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) fans out in executeBindings: it gates the three price texts, the label and the
     * button's enabled state.
     */
    private boolean onChangeViewModelShowLowerTabButton(ObservableBoolean ViewModelShowLowerTabButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        EObdaVikLowerTabViewModel viewModel = mViewModel;
        // These defaults are what a null view model binds: null or empty texts, a GONE frequent
        // price container and a disabled button.
        String viewModelFrequentPriceCycleInfoGet = null;
        boolean viewModelIsLowerTabVisibleGet = false;
        String viewModelBtnTextGet = null;
        int viewModelIsLowerTabVisibleViewVISIBLEViewGONE = 0;
        String viewModelSinglePriceTextGet = null;
        // Text for singlePriceLabel: the add_device_lower_tab_single_price string while
        // showLowerTabButton is true, otherwise "".
        String viewModelSinglePriceLabelAndroidStringAddDeviceLowerTabSinglePriceViewModelShowLowerTabButtonGetTrueViewModelSinglePriceLabelResourcesGetStringR_String_add_device_lower_tab_single_price = null;
        EObdaVikSIMPage viewModelCurrentPageGet = null;
        boolean viewModelShowFrequentPriceGet = false;
        int viewModelShowFrequentPriceViewVISIBLEViewGONE = 0;
        boolean viewModelIsBtnVisibleGet = false;
        int viewModelIsBtnVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelShowLowerTabButtonGet = false;
        String viewModelFrequentPriceTextGet = null;
        Command<EObdaVikSIMPage> viewModelLowerTabButtonClick = null;
        ObservableField<Boolean> viewModelIsLowerTabVisible = null;
        ObservableField<String> viewModelFrequentPriceCycleInfo = null;
        ObservableField<String> viewModelSinglePriceText = null;
        ObservableField<String> viewModelBtnText = null;
        ObservableField<Boolean> viewModelIsBtnVisible = null;
        ObservableBoolean viewModelShowFrequentPrice = null;
        ObservableField<String> viewModelFrequentPriceText = null;
        ObservableBoolean viewModelShowLowerTabButton = null;
        ObservableField<EObdaVikSIMPage> viewModelCurrentPage = null;

        // 0x7ff covers the stored bits 0 to 10. Each group below tests 0x600 (new view model or
        // full rebind) plus the bits of the fields it reads.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLowerTabVisible
                    viewModelIsLowerTabVisible = viewModel.getIsLowerTabVisible();
                }
                // Registering slot 0 on the current observable routes its set() back through
                // onFieldChange. If the slot held a different observable, that observable's
                // listener is replaced.
                updateRegistration(0, viewModelIsLowerTabVisible);

                // read viewModel.isLowerTabVisible.get()
                viewModelIsLowerTabVisibleGet = CommonAdapter.unBoxBoolean(viewModelIsLowerTabVisible != null ? viewModelIsLowerTabVisible.get() : null);
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelIsLowerTabVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.isLowerTabVisible ? View.VISIBLE : View.GONE
                viewModelIsLowerTabVisibleViewVISIBLEViewGONE = ((viewModelIsLowerTabVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.getBtnText();
                }
                updateRegistration(1, viewModelBtnText);

                // read viewModel.btnText.get()
                viewModelBtnTextGet = viewModelBtnText != null ? viewModelBtnText.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFrequentPrice
                    viewModelShowFrequentPrice = viewModel.getShowFrequentPrice();
                }
                updateRegistration(2, viewModelShowFrequentPrice);

                // read viewModel.showFrequentPrice.get()
                viewModelShowFrequentPriceGet = viewModelShowFrequentPrice != null ? viewModelShowFrequentPrice.get() : false;
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModelShowFrequentPriceGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.showFrequentPrice.get() ? View.VISIBLE : View.GONE
                viewModelShowFrequentPriceViewVISIBLEViewGONE = ((viewModelShowFrequentPriceGet) ? (View.VISIBLE) : (View.GONE));
            }
            // lowerTabButtonClick is not observed, so it is re-read only when currentPage, the
            // view model or the full-rebind bit changes.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.getCurrentPage();
                    // read viewModel.lowerTabButtonClick
                    viewModelLowerTabButtonClick = viewModel.getLowerTabButtonClick();
                }
                updateRegistration(4, viewModelCurrentPage);

                // read viewModel.currentPage.get()
                viewModelCurrentPageGet = viewModelCurrentPage != null ? viewModelCurrentPage.get() : null;
            }
            // 0x6e8 adds bits 3, 5 and 6 to bit 7. Those three texts depend on showLowerTabButton,
            // so a change to any of them needs its current value here.
            if ((dirtyFlags & 0x6e8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLowerTabButton
                    viewModelShowLowerTabButton = viewModel.getShowLowerTabButton();
                }
                updateRegistration(7, viewModelShowLowerTabButton);

                // read viewModel.showLowerTabButton.get()
                viewModelShowLowerTabButtonGet = viewModelShowLowerTabButton != null ? viewModelShowLowerTabButton.get() : false;
                // Derived bits record which branch of a conditional text applies: 0x1000 means
                // frequentPriceText must be read, 0x800 means it becomes "". Example: bit 5 set
                // with showLowerTabButton false yields 0x800, the read under 0x1000 is skipped,
                // and frequentPriceText shows "".
                if ((dirtyFlags & 0x6a0L) != 0) {
                    if (viewModelShowLowerTabButtonGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Same split for frequentPriceCycleInfo: 0x10000 leads to the read of slot 3's
                // field below.
                if ((dirtyFlags & 0x688L) != 0) {
                    if (viewModelShowLowerTabButtonGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Same split for singlePriceText: 0x40000 leads to the read of slot 6's field
                // below.
                if ((dirtyFlags & 0x6c0L) != 0) {
                    if (viewModelShowLowerTabButtonGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelShowLowerTabButtonGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // The label depends only on bit 7 and the view model bits; the string resource is
                // looked up through the label view's own resources.
                if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.showLowerTabButton.get() ? @string/add_device_lower_tab_single_price : ("")
                    viewModelSinglePriceLabelAndroidStringAddDeviceLowerTabSinglePriceViewModelShowLowerTabButtonGetTrueViewModelSinglePriceLabelResourcesGetStringR_String_add_device_lower_tab_single_price = ((viewModelShowLowerTabButtonGet) ? (singlePriceLabel.getResources().getString(R.string.add_device_lower_tab_single_price)) : (""));
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBtnVisible
                    viewModelIsBtnVisible = viewModel.getIsBtnVisible();
                }
                updateRegistration(8, viewModelIsBtnVisible);

                // read viewModel.isBtnVisible.get()
                viewModelIsBtnVisibleGet = CommonAdapter.unBoxBoolean(viewModelIsBtnVisible != null ? viewModelIsBtnVisible.get() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModelIsBtnVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.isBtnVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsBtnVisibleViewVISIBLEViewGONE = ((viewModelIsBtnVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Read and registered in slot 3 only on the true branch of showLowerTabButton.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frequentPriceCycleInfo
                    viewModelFrequentPriceCycleInfo = viewModel.getFrequentPriceCycleInfo();
                }
                updateRegistration(3, viewModelFrequentPriceCycleInfo);

                // read viewModel.frequentPriceCycleInfo.get()
                viewModelFrequentPriceCycleInfoGet = viewModelFrequentPriceCycleInfo != null ? viewModelFrequentPriceCycleInfo.get() : null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frequentPriceText
                    viewModelFrequentPriceText = viewModel.getFrequentPriceText();
                }
                updateRegistration(5, viewModelFrequentPriceText);

                // read viewModel.frequentPriceText.get()
                viewModelFrequentPriceTextGet = viewModelFrequentPriceText != null ? viewModelFrequentPriceText.get() : null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.singlePriceText
                    viewModelSinglePriceText = viewModel.getSinglePriceText();
                }
                updateRegistration(6, viewModelSinglePriceText);

                // read viewModel.singlePriceText.get()
                viewModelSinglePriceTextGet = viewModelSinglePriceText != null ? viewModelSinglePriceText.get() : null;
        }
        // When showLowerTabButton is false, frequentPriceText was never read, so this gives ""
        // rather than null.
        if ((dirtyFlags & 0x6a0L) != 0) {

                    // read viewModel.showLowerTabButton.get() ? viewModel.frequentPriceText.get() : ("")
                    viewModelFrequentPriceTextGet = ((viewModelShowLowerTabButtonGet) ? (viewModelFrequentPriceTextGet) : (""));
        }
        if ((dirtyFlags & 0x688L) != 0) {

                    // read viewModel.showLowerTabButton.get() ? viewModel.frequentPriceCycleInfo.get() : ("")
                    viewModelFrequentPriceCycleInfoGet = ((viewModelShowLowerTabButtonGet) ? (viewModelFrequentPriceCycleInfoGet) : (""));
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

                    // read viewModel.showLowerTabButton.get() ? viewModel.singlePriceText.get() : ("")
                    viewModelSinglePriceTextGet = ((viewModelShowLowerTabButtonGet) ? (viewModelSinglePriceTextGet) : (""));
        }

        // The view writes come last, each under the mask that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x680L) != 0) {

            // The continue button is enabled exactly while showLowerTabButton is true.
            this.esimOrderLowerTabContinueBtn.setEnabled(viewModelShowLowerTabButtonGet);
            TextViewBindingAdapter.setText(this.singlePriceLabel, viewModelSinglePriceLabelAndroidStringAddDeviceLowerTabSinglePriceViewModelShowLowerTabButtonGetTrueViewModelSinglePriceLabelResourcesGetStringR_String_add_device_lower_tab_single_price);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.esimOrderLowerTabContinueBtn, viewModelBtnTextGet);
        }
        // isBtnVisible controls only the button's visibility; whether the button is enabled comes
        // from showLowerTabButton.
        if ((dirtyFlags & 0x700L) != 0) {

            this.esimOrderLowerTabContinueBtn.setVisibility(viewModelIsBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The command is bound with the current page as its argument, so a page change rebinds
            // the button's click.
            ButtonAdapter.setCommand(this.esimOrderLowerTabContinueBtn, viewModelLowerTabButtonClick, viewModelCurrentPageGet, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.lowerTabContainer.setVisibility(viewModelIsLowerTabVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

            TextViewBindingAdapter.setText(this.singlePriceText, viewModelSinglePriceTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The container's visibility follows showFrequentPrice alone, while the texts inside
            // it follow showLowerTabButton.
            this.frequentPriceContainer.setVisibility(viewModelShowFrequentPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            TextViewBindingAdapter.setText(this.frequentPriceText, viewModelFrequentPriceTextGet);
        }
        if ((dirtyFlags & 0x688L) != 0) {

            TextViewBindingAdapter.setText(this.frequentPriceCycleInfoText, viewModelFrequentPriceCycleInfoGet);
        }
    }
    // dirty flag: bits 0-8 track the view model's observable fields, bit 9 the view model, bit 10 a full rebind
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

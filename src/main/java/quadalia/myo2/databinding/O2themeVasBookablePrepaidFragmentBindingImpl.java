/*
 * Keeps the views of the bookable prepaid options layout in step with a VASPacksBookingViewModel
 * through the Android data binding library. setViewModel and changes to five observed LiveData
 * values each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the view-model values whose bits are set, and writes
 * text, visibility and button commands into the cached views. onFieldChange maps a LiveData slot
 * number back to its bit, so the slot numbers passed to updateLiveDataRegistration must stay
 * aligned with its cases. The bit 0x40 forces a full refresh at construction and on invalidateAll.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.product.pack.VASPacksBookingViewModel;

public class O2themeVasBookablePrepaidFragmentBindingImpl extends O2themeVasBookablePrepaidFragmentBinding  {

    /**
     * Both stay null, so mapBindings finds every view by its binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout whose visibility is the inverse of additionalOptPPBtnVisibility().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the vasShopfinderText value.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Gets both the shop-finder button text and the shop-finder command, each from its own update
     * block.
     */
    @NonNull
    private final subclasses.ExtButton mboundView6;

    /**
     * Scans root for 7 bound views (indices 0 to 6) and passes the array to the private
     * constructor; index 3 becomes vasButton and index 4 becomes shopfinderVAS in the superclass.
     */
    public O2themeVasBookablePrepaidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private O2themeVasBookablePrepaidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (subclasses.ExtButton) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (subclasses.ExtButton) bindings[6];
        this.mboundView6.setTag(null);
        this.shopfinderVAS.setTag(null);
        this.vasButton.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass, so views show defaults until a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40, so
                // this single bit makes every update block run, and it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 set at construction; the bits
            // clear only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.product.pack.VASPacksBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.product.pack.VASPacksBookingViewModel ViewModel) {
        // Null is allowed; executeBindings then yields null texts and null commands. Both
        // visibility flags become false, which makes the root GONE and mboundView1 VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 intro text, 1
        // shop-finder text, 2 shop-finder toggle, 3 shop-finder button text, 4 additional-options
        // button text. Returning true marks the binding dirty, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdditionalOptionsPPIntroBookable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVasShopfinderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVasShopfinderToggleEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVasShopfinderButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAdditionalOptionsPPButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalOptionsPPIntroBookable(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdditionalOptionsPPIntroBookable, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the bit; any other field id
        // returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVasShopfinderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVasShopfinderText, int fieldId) {
        // Bit 0x2 later re-runs only the 0x62 block, so only mboundView5's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVasShopfinderToggleEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVasShopfinderToggleEnabled, int fieldId) {
        // Bit 0x4 re-runs the 0x64 block, which recomputes shopfinderVAS visibility from the
        // Boolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVasShopfinderButton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVasShopfinderButton, int fieldId) {
        // Bit 0x8 refreshes only mboundView6's text; its command comes from the 0x60 block and is
        // not touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalOptionsPPButton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdditionalOptionsPPButton, int fieldId) {
        // Bit 0x10 refreshes only vasButton's text through the 0x70 block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are
            // updating sets a fresh bit and schedules another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same instance.
        VASPacksBookingViewModel viewModel = mViewModel;
        Command<java.lang.Object> viewModelAdditionalOptionsBtnCommand = null;
        java.lang.String viewModelAdditionalOptionsPPIntroBookableValue = null;
        boolean viewModelAdditionalOptPPBtnVisibility = false;
        int viewModelAdditionalOptPPBtnVisibilityViewIsVisible = 0;
        boolean viewModelBookableOptionsVASVisibility = false;
        Command<java.lang.Object> viewModelShopfinderBtnCommand = null;
        int viewModelBookableOptionsVASVisibilityViewIsVisible = 0;
        LiveData<java.lang.String> viewModelAdditionalOptionsPPIntroBookable = null;
        LiveData<java.lang.String> viewModelVasShopfinderText = null;
        java.lang.String viewModelVasShopfinderTextValue = null;
        LiveData<java.lang.Boolean> viewModelVasShopfinderToggleEnabled = null;
        boolean viewModelVasShopfinderToggleEnabledValue = false;
        int viewModelVasShopfinderToggleEnabledViewIsVisible = 0;
        LiveData<java.lang.String> viewModelVasShopfinderButton = null;
        java.lang.String viewModelVasShopfinderButtonValue = null;
        LiveData<java.lang.String> viewModelAdditionalOptionsPPButton = null;
        java.lang.String viewModelAdditionalOptionsPPButtonValue = null;

        // 0x7f covers bits 0 to 6, so values are read when any LiveData, the view model or the
        // full-refresh bit is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The commands and the two method-based visibilities have no LiveData behind them,
                // so they are re-read only for a new view model or a full refresh (0x60). With no
                // view model, both flags stay false.
                if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdditionalOptionsBtnCommand()
                    viewModelAdditionalOptionsBtnCommand = viewModel.getAdditionalOptionsBtnCommand();
                    // read viewModel.bookableOptionsVASVisibility()
                    viewModelBookableOptionsVASVisibility = viewModel.bookableOptionsVASVisibility();
                    // read viewModel.getShopfinderBtnCommand()
                    viewModelShopfinderBtnCommand = viewModel.getShopfinderBtnCommand();
                    // read viewModel.additionalOptPPBtnVisibility()
                    viewModelAdditionalOptPPBtnVisibility = viewModel.additionalOptPPBtnVisibility();
                }
                // The 0x80/0x100 and 0x200/0x400 bits record which visibility branch applies; they
                // are set only in the local copy.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelBookableOptionsVASVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // For example, additionalOptPPBtnVisibility() returning true gives GONE for
                // mboundView1, the opposite mapping from bookableOptionsVASVisibility().
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelAdditionalOptPPBtnVisibility) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.bookableOptionsVASVisibility() ? View.VISIBLE : View.GONE
                    viewModelBookableOptionsVASVisibilityViewIsVisible = ((viewModelBookableOptionsVASVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.additionalOptPPBtnVisibility() ? View.GONE : View.VISIBLE
                    viewModelAdditionalOptPPBtnVisibilityViewIsVisible = ((viewModelAdditionalOptPPBtnVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Each LiveData block runs in the same order. It fetches the LiveData, registers
                // it under its slot so later changes reach onFieldChange, and then reads the
                // current value; a null LiveData leaves the text null.
                if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.additionalOptionsPPIntroBookable
                    viewModelAdditionalOptionsPPIntroBookable = viewModel.getAdditionalOptionsPPIntroBookable();
                }
                updateLiveDataRegistration(0, viewModelAdditionalOptionsPPIntroBookable);


                if (viewModelAdditionalOptionsPPIntroBookable != null) {
                    // read viewModel.additionalOptionsPPIntroBookable.getValue()
                    viewModelAdditionalOptionsPPIntroBookableValue = viewModelAdditionalOptionsPPIntroBookable.getValue();
                }
            }
                if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vasShopfinderText
                    viewModelVasShopfinderText = viewModel.getVasShopfinderText();
                }
                updateLiveDataRegistration(1, viewModelVasShopfinderText);


                if (viewModelVasShopfinderText != null) {
                    // read viewModel.vasShopfinderText.getValue()
                    viewModelVasShopfinderTextValue = viewModelVasShopfinderText.getValue();
                }
            }
                // safeUnbox turns a null LiveData or a null value into false, so shopfinderVAS
                // stays GONE until the value is true.
                if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vasShopfinderToggleEnabled
                    viewModelVasShopfinderToggleEnabled = viewModel.getVasShopfinderToggleEnabled();
                }
                updateLiveDataRegistration(2, viewModelVasShopfinderToggleEnabled);


                    // read viewModel.vasShopfinderToggleEnabled.getValue()
                    viewModelVasShopfinderToggleEnabledValue = ViewDataBinding.safeUnbox(viewModelVasShopfinderToggleEnabled != null ? viewModelVasShopfinderToggleEnabled.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelVasShopfinderToggleEnabledValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.vasShopfinderToggleEnabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelVasShopfinderToggleEnabledViewIsVisible = ((viewModelVasShopfinderToggleEnabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vasShopfinderButton
                    viewModelVasShopfinderButton = viewModel.getVasShopfinderButton();
                }
                updateLiveDataRegistration(3, viewModelVasShopfinderButton);


                if (viewModelVasShopfinderButton != null) {
                    // read viewModel.vasShopfinderButton.getValue()
                    viewModelVasShopfinderButtonValue = viewModelVasShopfinderButton.getValue();
                }
            }
                if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.additionalOptionsPPButton
                    viewModelAdditionalOptionsPPButton = viewModel.getAdditionalOptionsPPButton();
                }
                updateLiveDataRegistration(4, viewModelAdditionalOptionsPPButton);


                if (viewModelAdditionalOptionsPPButton != null) {
                    // read viewModel.additionalOptionsPPButton.getValue()
                    viewModelAdditionalOptionsPPButtonValue = viewModelAdditionalOptionsPPButton.getValue();
                }
            }
        }
        // Commands are set here, apart from the button texts below, so a text-only change never
        // rebinds a command.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setVisibility(viewModelBookableOptionsVASVisibilityViewIsVisible);
            this.mboundView1.setVisibility(viewModelAdditionalOptPPBtnVisibilityViewIsVisible);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView6, viewModelShopfinderBtnCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.vasButton, viewModelAdditionalOptionsBtnCommand, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAdditionalOptionsPPIntroBookableValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVasShopfinderTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The TextView adapter accepts mboundView6, so ExtButton is a TextView subtype.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVasShopfinderButtonValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.shopfinderVAS.setVisibility(viewModelVasShopfinderToggleEnabledViewIsVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vasButton, viewModelAdditionalOptionsPPButtonValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.additionalOptionsPPIntroBookable
        flag 1 (0x2L): viewModel.vasShopfinderText
        flag 2 (0x4L): viewModel.vasShopfinderToggleEnabled
        flag 3 (0x8L): viewModel.vasShopfinderButton
        flag 4 (0x10L): viewModel.additionalOptionsPPButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.bookableOptionsVASVisibility() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.bookableOptionsVASVisibility() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.additionalOptPPBtnVisibility() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.additionalOptPPBtnVisibility() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.vasShopfinderToggleEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.vasShopfinderToggleEnabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

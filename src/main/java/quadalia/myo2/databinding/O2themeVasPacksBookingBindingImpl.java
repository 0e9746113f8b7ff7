/*
 * Binds a VASPacksBookingViewModel to the booking layout, observing six LiveData values of the
 * model in local slots 0 to 5. Each change ORs one bit into mDirtyFlags so that a rebind is
 * requested. executeBindings takes and clears the flags under the lock, re-reads only the values
 * whose mask meets a set bit, and applies them to the views in a second pass with the same masks.
 * setViewModel sets 0x40 and invalidateAll sets 0x80, and every mask contains both, so either one
 * refreshes everything. With a null model, texts and commands become null, mboundView1,
 * mboundView4 and vasLinkButton are shown, and shopfinderVAS is hidden.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.product.pack.VASPacksBookingViewModel;

import subclasses.ExtButton;

public class O2themeVasPacksBookingBindingImpl extends O2themeVasPacksBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings relies on the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown while additionalOptBtnVisibility() is false, hidden when it is true.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Displays the additionalOptionsIntro value.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Hidden while isMondiaPacksEnabled() is true.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Displays the vasShopfinderText value.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Carries both the vasShopfinderButton text and the shopfinder command.
     */
    @NonNull
    private final ExtButton mboundView8;

    // dirty flags: bits 0..5 are the view model's LiveData fields, 0x40 the view model, 0x80 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 9-slot array, one entry per view at indices 0 to 8, and the private
     * constructor casts each entry to its view's type.
     */
    public O2themeVasPacksBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private O2themeVasPacksBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six LiveData slots registered in executeBindings; slots 6, 3
        // and 5 go to the public shopfinderVAS, vasButton and vasLinkButton.
        super(bindingComponent, root, 6, (LinearLayout) bindings[6], (ExtButton) bindings[3], (ExtButton) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its tag cleared; setRootTag below then tags root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ExtButton) bindings[8];
        this.mboundView8.setTag(null);
        this.shopfinderVAS.setTag(null);
        this.vasButton.setTag(null);
        this.vasLinkButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll replaces it with 0x80 and
        // schedules the first executeBindings, which matches every mask.
        invalidateAll();
    }

    /**
     * All six handlers work the same way: only fieldId 0 counts as a change, so it ORs in the
     * field's bit (0x1 here) and returns true to have a rebind requested. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelAdditionalOptionsButton(MutableLiveData<String> additionalOptionsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is read by the 0xc4 masks that refresh mboundView2.
     */
    private boolean onChangeViewModelAdditionalOptionsIntro(MutableLiveData<String> additionalOptionsIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads moreOptionsButton for vasLinkButton's text.
     */
    private boolean onChangeViewModelMoreOptionsButton(MutableLiveData<String> moreOptionsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads vasShopfinderButton for mboundView8's text.
     */
    private boolean onChangeViewModelVasShopfinderButton(MutableLiveData<String> vasShopfinderButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 re-reads vasShopfinderText for mboundView7.
     */
    private boolean onChangeViewModelVasShopfinderText(MutableLiveData<String> vasShopfinderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 recomputes the visibility of shopfinderVAS.
     */
    private boolean onChangeViewModelVasShopfinderToggleEnabled(MutableLiveData<Boolean> vasShopfinderToggleEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock the handlers use means a change that arrives while
        // views are being updated sets a fresh bit and leads to another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VASPacksBookingViewModel viewModel = mViewModel;
        int mondiaPacksVisibility;
        String moreOptionsButtonValue;
        String vasShopfinderTextValue;
        String vasShopfinderButtonValue;
        String additionalOptionsButtonValue;
        Command<Object> moreOptionsBtnCommand;
        Command<Object> additionalOptionsBtnCommand;
        int additionalOptionsVisibility;
        int moreOptionsVisibility;
        Command<Object> shopfinderBtnCommand;
        String additionalOptionsIntroValue;
        int shopfinderVisibility;

        // 0xff spans the six field bits plus 0x40 and 0x80, and every apply mask below lies inside
        // it, so when none of these bits is set nothing is read or applied.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Commands and the three booleans come from plain getters, not LiveData, so they are
            // re-read only when the model itself changed (0x40) or on a full rebind (0x80).
            long viewModelDirty = dirtyFlags & 0xc0L;
            if (viewModelDirty != 0L) {
                boolean mondiaPacksEnabled;
                boolean additionalOptBtnVisibility;
                boolean moreOptBtnVisibility;
                if (viewModel != null) {
                    moreOptionsBtnCommand = viewModel.getMoreOptionsBtnCommand();
                    additionalOptionsBtnCommand = viewModel.getAdditionalOptionsBtnCommand();
                    mondiaPacksEnabled = viewModel.isMondiaPacksEnabled();
                    additionalOptBtnVisibility = viewModel.additionalOptBtnVisibility();
                    shopfinderBtnCommand = viewModel.getShopfinderBtnCommand();
                    moreOptBtnVisibility = viewModel.moreOptBtnVisibility();
                } else {
                    mondiaPacksEnabled = false;
                    additionalOptBtnVisibility = false;
                    moreOptBtnVisibility = false;
                    moreOptionsBtnCommand = null;
                    additionalOptionsBtnCommand = null;
                    shopfinderBtnCommand = null;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= mondiaPacksEnabled ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    dirtyFlags |= additionalOptBtnVisibility ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xc0L) != 0L) {
                    dirtyFlags |= moreOptBtnVisibility ? 0x8000L : 0x4000L;
                }
                // A true flag hides its view: isMondiaPacksEnabled() returning true gives GONE for
                // mboundView4, and false gives VISIBLE.
                mondiaPacksVisibility = mondiaPacksEnabled ? View.GONE : View.VISIBLE;
                additionalOptionsVisibility = additionalOptBtnVisibility ? View.GONE : View.VISIBLE;
                moreOptionsVisibility = moreOptBtnVisibility ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are never applied, since the block that would apply them is gated by
                // 0x40 or 0x80, the same bits whose absence led to this branch.
                mondiaPacksVisibility = 0;
                additionalOptionsVisibility = 0;
                moreOptionsVisibility = 0;
                moreOptionsBtnCommand = null;
                additionalOptionsBtnCommand = null;
                shopfinderBtnCommand = null;
            }

            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<String> additionalOptionsButton = viewModel != null ? viewModel.getAdditionalOptionsButton() : null;
                // Registering on each pass moves the observer to whatever LiveData the model
                // returns now; with a null model, null is passed and slot 0 stops observing.
                updateLiveDataRegistration(0, additionalOptionsButton);
                // A LiveData that holds no value yet yields null text.
                additionalOptionsButtonValue = additionalOptionsButton != null ? additionalOptionsButton.getValue() : null;
            } else {
                additionalOptionsButtonValue = null;
            }

            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<String> vasShopfinderText = viewModel != null ? viewModel.getVasShopfinderText() : null;
                updateLiveDataRegistration(1, vasShopfinderText);
                vasShopfinderTextValue = vasShopfinderText != null ? vasShopfinderText.getValue() : null;
            } else {
                vasShopfinderTextValue = null;
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<String> additionalOptionsIntro = viewModel != null ? viewModel.getAdditionalOptionsIntro() : null;
                updateLiveDataRegistration(2, additionalOptionsIntro);
                additionalOptionsIntroValue = additionalOptionsIntro != null ? additionalOptionsIntro.getValue() : null;
            } else {
                additionalOptionsIntroValue = null;
            }

            // For example, when vasShopfinderToggleEnabled posts false, only bit 0x8 is set, so
            // this is the only read block that runs and the shopfinderVAS step is the only apply
            // that runs.
            long toggleDirty = dirtyFlags & 0xc8L;
            if (toggleDirty != 0L) {
                LiveData<Boolean> vasShopfinderToggleEnabled = viewModel != null ? viewModel.getVasShopfinderToggleEnabled() : null;
                updateLiveDataRegistration(3, vasShopfinderToggleEnabled);
                // safeUnbox maps a null Boolean to false, so a missing model or an unset value
                // hides shopfinderVAS.
                boolean toggleEnabled = ViewDataBinding.safeUnbox(vasShopfinderToggleEnabled != null ? vasShopfinderToggleEnabled.getValue() : null);
                if (toggleDirty != 0L) {
                    dirtyFlags |= toggleEnabled ? 0x2000L : 0x1000L;
                }
                shopfinderVisibility = !toggleEnabled ? View.GONE : View.VISIBLE;
            } else {
                shopfinderVisibility = 0;
            }

            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData<String> vasShopfinderButton = viewModel != null ? viewModel.getVasShopfinderButton() : null;
                updateLiveDataRegistration(4, vasShopfinderButton);
                vasShopfinderButtonValue = vasShopfinderButton != null ? vasShopfinderButton.getValue() : null;
            } else {
                vasShopfinderButtonValue = null;
            }

            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData<String> moreOptionsButton = viewModel != null ? viewModel.getMoreOptionsButton() : null;
                updateLiveDataRegistration(5, moreOptionsButton);
                moreOptionsButtonValue = moreOptionsButton != null ? moreOptionsButton.getValue() : null;
            } else {
                moreOptionsButtonValue = null;
            }
        } else {
            // No relevant bit is set, so these defaults just give every local a value, and none of
            // them is applied.
            moreOptionsButtonValue = null;
            mondiaPacksVisibility = 0;
            additionalOptionsVisibility = 0;
            shopfinderBtnCommand = null;
            moreOptionsVisibility = 0;
            vasShopfinderTextValue = null;
            moreOptionsBtnCommand = null;
            additionalOptionsBtnCommand = null;
            shopfinderVisibility = 0;
            vasShopfinderButtonValue = null;
            additionalOptionsIntroValue = null;
            additionalOptionsButtonValue = null;
        }

        // Everything applied here derives from the model object itself, so a text-only change such
        // as bit 0x2 skips this block and leaves commands and visibilities as last set.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.mboundView1.setVisibility(additionalOptionsVisibility);
            this.mboundView4.setVisibility(mondiaPacksVisibility);
            // Each button gets its command through ButtonAdapter.setCommand with the three further
            // arguments null; a null model passes a null command.
            ButtonAdapter.setCommand(this.mboundView8, shopfinderBtnCommand, null, null, null);
            ButtonAdapter.setCommand(this.vasButton, additionalOptionsBtnCommand, null, null, null);
            this.vasLinkButton.setVisibility(moreOptionsVisibility);
            ButtonAdapter.setCommand(this.vasLinkButton, moreOptionsBtnCommand, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, additionalOptionsIntroValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, vasShopfinderTextValue);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, vasShopfinderButtonValue);
        }
        // Visible only while vasShopfinderToggleEnabled holds true.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.shopfinderVAS.setVisibility(shopfinderVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.vasButton, additionalOptionsButtonValue);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.vasLinkButton, moreOptionsButtonValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value set at
            // construction.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing loses nothing, as 0x80 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an id outside 0 to 5
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAdditionalOptionsButton((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelVasShopfinderText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelAdditionalOptionsIntro((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelVasShopfinderToggleEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelVasShopfinderButton((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelMoreOptionsButton((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 42 reaches setViewModel; any other id returns false and nothing is
        // stored.
        if (42 == variableId) {
            // An object of another type fails this cast with a ClassCastException.
            setViewModel((VASPacksBookingViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VASPacksBookingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 makes the next executeBindings call every getter again and re-register all
            // six LiveData slots against the new model.
            mDirtyFlags |= 0x40L;
        }
        // Announces the change to the @Bindable view model property under the same id 42 before
        // the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}

/*
 * Drives a price-info panel and a button from one CycleViewContract, given as variable 10, by
 * observing eight of its LiveData values. A change in observed slot k sets bit 1<<k in
 * mDirtyFlags. setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings snapshots and
 * clears the bits and recomputes only the values whose mask (the slot bit plus 0x300) was hit. The
 * panel's own visibility and title are set only on a full invalidate. The price, secondary and
 * tertiary texts, the visibility of the price and tertiary sections, and the button's text, state
 * and command all follow the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import subclasses.ExtButton;
import action.model.ObservableTrigger;
import app.viewmodel.CycleViewContract;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShopPriceInfoBinding extends ButtonBinding3 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Outer panel, forced VISIBLE on each full invalidate.
     */
    @androidx.annotation.NonNull
    public final LinearLayout priceInfoLayout;
    /**
     * Title loaded from a CMS key on each full invalidate.
     */
    @androidx.annotation.NonNull
    public final TextView priceInfoTitle;
    /**
     * Shown or hidden by the value of isSelectable().
     */
    @androidx.annotation.NonNull
    public final LinearLayout priceLayout;
    /**
     * Shows the value of getData().
     */
    @androidx.annotation.NonNull
    public final TextView priceValue;
    /**
     * Shown or hidden by the value of isLoading().
     */
    @androidx.annotation.NonNull
    public final LinearLayout tertiaryLayout;
    /**
     * Shows the value of getError().
     */
    @androidx.annotation.NonNull
    public final TextView secondaryValue;
    /**
     * Shows the value of getCycleLabel().
     */
    @androidx.annotation.NonNull
    public final TextView tertiaryValue;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x200.
     */
    public long mDirtyFlags = -1L;

    public ShopPriceInfoBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: 0 to 6 are the panel views, 7 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ShopPriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed local fields, one for each LiveData slot 0 to 7 handled in onFieldChange. The
        // button slot goes to the inherited button field.
        super(bindingComponent, root, 8
            , (ExtButton) bindings[7]);
        this.button.setTag(null);
        this.priceInfoLayout = (LinearLayout) bindings[0];
        this.priceInfoLayout.setTag(null);
        this.priceInfoTitle = (TextView) bindings[1];
        this.priceInfoTitle.setTag(null);
        this.priceLayout = (LinearLayout) bindings[2];
        this.priceLayout.setTag(null);
        this.priceValue = (TextView) bindings[3];
        this.priceValue.setTag(null);
        this.tertiaryLayout = (LinearLayout) bindings[4];
        this.tertiaryLayout.setTag(null);
        this.secondaryValue = (TextView) bindings[5];
        this.secondaryValue.setTag(null);
        this.tertiaryValue = (TextView) bindings[6];
        this.tertiaryValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone passes every mask in executeBindings, including the 0x200-only one
                // for the panel setup, so one bit forces a complete pass.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((CycleViewContract) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stored in the inherited buttonModel field. 0x100 passes every model mask but not 0x200, so a
     * new model re-reads all eight LiveData values and the command, while the panel title and
     * visibility keep their current state.
     */
    public void setViewModel(@androidx.annotation.Nullable CycleViewContract ViewModel) {
        this.buttonModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls. For example, slot 5 holds
        // getCycleLabel(), calls onChangeTertiaryValue and marks 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangePriceVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondaryValue((LiveData<String>) object, fieldId);
            case 2 :
                return onChangePriceValue((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeButtonVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeTertiaryValue((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeButtonText((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeTertiaryVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTertiaryVisible(LiveData<Boolean> ViewModelEBTertiaryVisible, int fieldId) {
        // Here and in each handler below, only field id 0, a change of the LiveData value, marks
        // the bit. 0x80 passes only 0x380, so only tertiaryLayout's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryValue(LiveData<String> ViewModelEBSecondaryValue, int fieldId) {
        // 0x2 passes only 0x302, which refreshes the secondaryValue text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 passes only 0x304, which refreshes the priceValue text alone.
     */
    private boolean onChangePriceValue(LiveData<String> ViewModelEBPriceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 passes only 0x308, which sets the button's enabled state.
     */
    private boolean onChangeButtonEnabled(LiveData<Boolean> ViewModelEBButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 passes only 0x310, which sets the button's visibility.
     */
    private boolean onChangeButtonVisible(LiveData<Boolean> ViewModelEBButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 passes only 0x320, which refreshes the tertiaryValue text.
     */
    public final boolean onChangeTertiaryValue(LiveData<String> ViewModelEBTertiaryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 passes only 0x340, which refreshes the button text.
     */
    private boolean onChangeButtonText(LiveData<String> ViewModelEBButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 passes only 0x301, which sets priceLayout's visibility.
     */
    public final boolean onChangePriceVisible(LiveData<Boolean> ViewModelEBPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<Boolean> ViewModelEBTertiaryVisible = null;
        java.lang.String ViewModelEBSecondaryValueGet = null;
        java.lang.String ViewModelEBPriceValueGet = null;
        boolean ViewModelEBButtonEnabledGet = false;
        java.lang.String ViewModelEBTertiaryValueGet = null;
        androidx.lifecycle.LiveData<String> ViewModelEBSecondaryValue = null;
        androidx.lifecycle.LiveData<Boolean> ViewModelEBButtonVisible = null;
        ObservableTrigger ViewModelNext = null;
        CycleViewContract buttonModel = this.buttonModel;
        int ViewModelEBPriceVisibleViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<String> ViewModelEBTertiaryValue = null;
        androidx.lifecycle.LiveData<String> ViewModelEBPriceValue = null;
        boolean ViewModelEBTertiaryVisibleGet = false;
        androidx.lifecycle.LiveData<Boolean> ViewModelEBPriceVisible = null;
        int ViewModelVisibilityTertiaryVisible = 0;
        boolean ViewModelEBPriceVisibleGet = false;
        int ViewModelEBButtonVisibleViewVisibleViewGone = 0;
        boolean ViewModelEBButtonVisibleGet = false;
        androidx.lifecycle.LiveData<String> ViewModelEBButtonText = null;
        java.lang.String ViewModelEBButtonTextGet = null;
        androidx.lifecycle.LiveData<Boolean> ViewModelEBButtonEnabled = null;

        // Snapshot and clear under the lock, so a LiveData change that lands mid-pass raises a new
        // bit and another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3ff is the union of all ten bits: the eight slots, the model and the full invalidate.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after setViewModel the flags hold 0x100. That hits 0x301, so isSelectable()
            // is read and registered in slot 0 even though slot 0 never fired.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.priceVisible
                        ViewModelEBPriceVisible = buttonModel.isSelectable();
                    }
                    // Registering null still runs, so the previous model's LiveData is no longer
                    // observed in slot 0. safeUnbox then treats a null model, LiveData or value as
                    // false, which makes priceLayout GONE.
                    updateLiveDataRegistration(0, ViewModelEBPriceVisible);


                    // read ViewModel.priceVisible.getValue()
                    ViewModelEBPriceVisibleGet = ViewDataBinding.safeUnbox(ViewModelEBPriceVisible != null ? ViewModelEBPriceVisible.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(ViewModelEBPriceVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (ViewModel.priceVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                    ViewModelEBPriceVisibleViewVisibleViewGone = ((ViewModelEBPriceVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.secondaryValue
                        ViewModelEBSecondaryValue = buttonModel.getError();
                    }
                    updateLiveDataRegistration(1, ViewModelEBSecondaryValue);


                    if (ViewModelEBSecondaryValue != null) {
                        // read ViewModel.secondaryValue.getValue()
                        ViewModelEBSecondaryValueGet = ViewModelEBSecondaryValue.getValue();
                    }
            }
                // The next command is not observed, so it is re-read only when the model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x300L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.getNext()
                        ViewModelNext = buttonModel.getNext();
                    }
                }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.priceValue
                        ViewModelEBPriceValue = buttonModel.getData();
                    }
                    updateLiveDataRegistration(2, ViewModelEBPriceValue);


                    if (ViewModelEBPriceValue != null) {
                        // read ViewModel.priceValue.getValue()
                        ViewModelEBPriceValueGet = ViewModelEBPriceValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.buttonEnabled
                        ViewModelEBButtonEnabled = buttonModel.isEnabled();
                    }
                    // safeUnbox gives false for any missing value, so the button stays disabled
                    // until isEnabled() holds true.
                    updateLiveDataRegistration(3, ViewModelEBButtonEnabled);


                    // read ViewModel.buttonEnabled.getValue()
                    ViewModelEBButtonEnabledGet = ViewDataBinding.safeUnbox(ViewModelEBButtonEnabled != null ? ViewModelEBButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.buttonVisible
                        ViewModelEBButtonVisible = buttonModel.isActive();
                    }
                    updateLiveDataRegistration(4, ViewModelEBButtonVisible);


                    // read ViewModel.buttonVisible.getValue()
                    ViewModelEBButtonVisibleGet = ViewDataBinding.safeUnbox(ViewModelEBButtonVisible != null ? ViewModelEBButtonVisible.getValue() : null);
                // A null or false value from isActive() hides the button with GONE.
                if((dirtyFlags & 0x310L) != 0) {
                    if(ViewModelEBButtonVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read (ViewModel.buttonVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                    ViewModelEBButtonVisibleViewVisibleViewGone = ((ViewModelEBButtonVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.tertiaryValue
                        ViewModelEBTertiaryValue = buttonModel.getCycleLabel();
                    }
                    updateLiveDataRegistration(5, ViewModelEBTertiaryValue);


                    if (ViewModelEBTertiaryValue != null) {
                        // read ViewModel.tertiaryValue.getValue()
                        ViewModelEBTertiaryValueGet = ViewModelEBTertiaryValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.buttonText
                        ViewModelEBButtonText = buttonModel.getWarning();
                    }
                    updateLiveDataRegistration(6, ViewModelEBButtonText);


                    if (ViewModelEBButtonText != null) {
                        // read ViewModel.buttonText.getValue()
                        ViewModelEBButtonTextGet = ViewModelEBButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (buttonModel != null) {
                        // read ViewModel.tertiaryVisible
                        ViewModelEBTertiaryVisible = buttonModel.isLoading();
                    }
                    updateLiveDataRegistration(7, ViewModelEBTertiaryVisible);


                    // read ViewModel.tertiaryVisible.getValue()
                    ViewModelEBTertiaryVisibleGet = ViewDataBinding.safeUnbox(ViewModelEBTertiaryVisible != null ? ViewModelEBTertiaryVisible.getValue() : null);
                // Example: if isLoading() holds true, tertiaryLayout becomes VISIBLE; null or
                // false makes it GONE.
                if((dirtyFlags & 0x380L) != 0) {
                    if(ViewModelEBTertiaryVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (ViewModel.tertiaryVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
                    ViewModelVisibilityTertiaryVisible = ((ViewModelEBTertiaryVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.button.setEnabled(ViewModelEBButtonEnabledGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.button.setVisibility(ViewModelEBButtonVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.button, ViewModelEBButtonTextGet);
        }
        // Rebinds the command with null for the other three arguments whenever the model is
        // replaced.
        if ((dirtyFlags & 0x300L) != 0) {
            CommandBinder.bindLinkCommand(this.button, ViewModelNext, null, null, null);
        }
        // Runs only on a full invalidate: the panel is forced VISIBLE and its title is loaded by
        // CMS key, whatever the model holds.
        if ((dirtyFlags & 0x200L) != 0) {
            this.priceInfoLayout.setVisibility(View.VISIBLE);
            ViewBindings.setCmsText(this.priceInfoTitle, "eeccShoppingCardPriceInfo");
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.priceLayout.setVisibility(ViewModelEBPriceVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.priceValue, ViewModelEBPriceValueGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.tertiaryLayout.setVisibility(ViewModelVisibilityTertiaryVisible);
        }
        // A missing model or LiveData leaves the value null, and null is what setText receives.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryValue, ViewModelEBSecondaryValueGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryValue, ViewModelEBTertiaryValueGet);
        }
    }
}

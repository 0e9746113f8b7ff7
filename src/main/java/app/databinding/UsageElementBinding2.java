/*
 * Binds a usage element whose texts, text colour and link command come from a
 * UsageElementFragment. Five LiveData values from it are observed in slots 0 to 4; a change in
 * slot n sets dirty bit 2^n, while a new fragment sets bit 32 and invalidateAll sets bit 64.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the LiveData whose
 * own bit, bit 32 or bit 64 is set, and updates only the views fed by them. The title view gets
 * both the Vvl button text and the offer click command; amountText gets the remaining-days count
 * and the countdown colour.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.mibevo.elements.UsageElementFragment;
import app.resources.ResourceIds;

public class UsageElementBinding2 extends UsageItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final TextView amountText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Starts at -1, all bits set, so a pass is reported pending even before invalidateAll narrows
     * it to 64.
     */
    public long mDirtyFlags = -1;

    static {
        // The arrow image has an id but no expression; it is mapped to slot 6 only to be passed to
        // the superclass.
        sViewsWithIds.put(ResourceIds.cancellationArrowTV, 6);
    }

    public UsageElementBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root layout 0, content 1, amount 2, title text 3, value 4, title 5 and the
        // arrow image 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UsageElementBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Five observable slots, matching the five updateLiveDataRegistration indices used in
        // executeBindings.
        super(bindingComponent, root, 5, (ImageView) objects[6], (TextView) objects[5], (LinearLayout) objects[1]);
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) objects[2];
        this.amountText.setTag(null);
        this.titleText = (TextView) objects[3];
        this.titleText.setTag(null);
        this.valueText = (TextView) objects[4];
        this.valueText.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As registered in executeBindings, slot 0 holds the remaining-days text, 1 the reserve
        // cancellation text, 2 the Vvl button text, 3 the countdown colour and 4 the
        // remaining-days count. Each case sets that slot's bit.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((MutableLiveData<Spanned>) object, fieldId);
            case 2:
                return onDetailChanged((MutableLiveData<Spanned>) object, fieldId);
            case 3:
                return onLabelChanged((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onAmountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setUsageViewModel((UsageElementFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUsageViewModel(UsageElementFragment model) {
        this.mUsageViewModel = model;
        synchronized (this) {
            // Bit 32 is in every mask used in executeBindings, so a new fragment refreshes every
            // view and re-registers all five LiveData.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public final boolean onTitleChanged(MutableLiveData<String> title, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the LiveData value changed; other ids are ignored and return
            // false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(MutableLiveData<Spanned> subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onDetailChanged(MutableLiveData<Spanned> detail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    public final boolean onLabelChanged(MutableLiveData<Integer> label, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    public final boolean onAmountChanged(MutableLiveData<Integer> amount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 记录所有被修改的绑定表达式的dirty flags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UsageElementFragment viewModel = mUsageViewModel;
        ObservableTrigger usageViewModelOfferClick;
        String usageViewModelRemainingDaysTextGet;
        Spanned usageViewModelVvlButtonTextGet;
        String usageViewModelRemainingDaysLiveText;
        Spanned usageViewModelReserveCancellationTextGet;
        int usageViewModelCountdownColorGetColor;
        // 127 is the union of all seven bits. When none is set, every value stays null or 0 and no
        // view below is touched, since each update mask lies inside 127.
        if ((dirtyFlags & 127L) != 0) { // 当dirty flags被设置时更新
            // The offer click is a plain getter, so only bits 32 and 64 (mask 96) re-read it; no
            // LiveData bit affects it.
            if ((dirtyFlags & 96L) != 0 && viewModel != null) {
                usageViewModelOfferClick = viewModel.getOfferClick();
            } else {
                usageViewModelOfferClick = null;
            }
            // Mask 97 = bit 1 plus 32 and 64. For example, a new remaining-days text value sets
            // only bit 1, so this block and the titleText update run while the other four LiveData
            // are neither re-read nor re-registered.
            if ((dirtyFlags & 97L) != 0) {
                LiveData<String> usageViewModelRemainingDaysText = null;
                if (viewModel != null) {
                    usageViewModelRemainingDaysText = viewModel.getRemainingDaysText();
                }
                // Registering null when the fragment is null drops the observer on any earlier
                // LiveData in slot 0.
                updateLiveDataRegistration(0, usageViewModelRemainingDaysText);
                if (usageViewModelRemainingDaysText != null) {
                    usageViewModelRemainingDaysTextGet = usageViewModelRemainingDaysText.getValue();
                } else {
                    usageViewModelRemainingDaysTextGet = null;
                }
            } else {
                usageViewModelRemainingDaysTextGet = null;
            }
            if ((dirtyFlags & 98L) != 0) {
                LiveData<Spanned> usageViewModelReserveCancellationText = null;
                if (viewModel != null) {
                    usageViewModelReserveCancellationText = viewModel.getReserveCancellationText();
                }
                updateLiveDataRegistration(1, usageViewModelReserveCancellationText);
                if (usageViewModelReserveCancellationText != null) {
                    usageViewModelReserveCancellationTextGet = usageViewModelReserveCancellationText.getValue();
                } else {
                    usageViewModelReserveCancellationTextGet = null;
                }
            } else {
                usageViewModelReserveCancellationTextGet = null;
            }
            if ((dirtyFlags & 100L) != 0) {
                LiveData<Spanned> usageViewModelVvlButtonText = null;
                if (viewModel != null) {
                    usageViewModelVvlButtonText = viewModel.getVvlButtonText();
                }
                updateLiveDataRegistration(2, usageViewModelVvlButtonText);
                if (usageViewModelVvlButtonText != null) {
                    usageViewModelVvlButtonTextGet = usageViewModelVvlButtonText.getValue();
                } else {
                    usageViewModelVvlButtonTextGet = null;
                }
            } else {
                usageViewModelVvlButtonTextGet = null;
            }
            if ((dirtyFlags & 104L) != 0) {
                LiveData<Integer> usageViewModelCountdownColor = null;
                if (viewModel != null) {
                    usageViewModelCountdownColor = viewModel.getCountdownColor();
                }
                updateLiveDataRegistration(3, usageViewModelCountdownColor);
                // A null LiveData or value unboxes to 0, which as a colour int is fully
                // transparent.
                usageViewModelCountdownColorGetColor = ViewDataBinding.safeUnbox(usageViewModelCountdownColor != null ? usageViewModelCountdownColor.getValue() : null);
            } else {
                usageViewModelCountdownColorGetColor = 0;
            }
            if ((dirtyFlags & 112L) != 0) {
                LiveData<Integer> usageViewModelRemainingDaysLive = null;
                if (viewModel != null) {
                    usageViewModelRemainingDaysLive = viewModel.getRemainingDaysLive();
                }
                updateLiveDataRegistration(4, usageViewModelRemainingDaysLive);
                // The count is unboxed before formatting: a value of 12 becomes "12", and a null
                // value becomes "0" rather than an empty text.
                usageViewModelRemainingDaysLiveText = Integer.toString(ViewDataBinding.safeUnbox(usageViewModelRemainingDaysLive != null ? usageViewModelRemainingDaysLive.getValue() : null));
            } else {
                usageViewModelRemainingDaysLiveText = null;
            }
        } else {
            usageViewModelRemainingDaysLiveText = null;
            usageViewModelOfferClick = null;
            usageViewModelReserveCancellationTextGet = null;
            usageViewModelVvlButtonTextGet = null;
            usageViewModelRemainingDaysTextGet = null;
            usageViewModelCountdownColorGetColor = 0;
        }

        // 从被修改的绑定表达式中设置view的变量
        if ((dirtyFlags & 100L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.title, usageViewModelVvlButtonTextGet);
        }
        if ((dirtyFlags & 96L) != 0) {
            // The title view is bound twice: its text comes from the Vvl button LiveData under
            // mask 100 above, and its click command is set here under mask 96.
            CommandBinder.bindLinkCommand(this.title, usageViewModelOfferClick, null, null, null);
        }
        if ((dirtyFlags & 112L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, usageViewModelRemainingDaysLiveText);
        }
        if ((dirtyFlags & 104L) != 0) {
            // Colour and text of amountText use separate masks, so a colour change (bit 8) does
            // not reformat the count.
            this.amountText.setTextColor(usageViewModelCountdownColorGetColor);
        }
        if ((dirtyFlags & 97L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, usageViewModelRemainingDaysTextGet);
        }
        if ((dirtyFlags & 98L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, usageViewModelReserveCancellationTextGet);
        }
    }

}

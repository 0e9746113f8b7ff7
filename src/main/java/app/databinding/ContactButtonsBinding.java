/*
 * Keeps a container and two buttons in step with a MinutesSmsUsageViewModel given as variable 42.
 * Setting the item, or a change in one of its three observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views tied to them. The bits are 0x1 for the call text, 0x2 for the SMS text,
 * 0x4 for visibility, 0x8 for the item and 0x10 for a full invalidate. Each view update is guarded
 * by a mask that joins its own bit with 0x8 and 0x10.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel;
import subclasses.ExtButton;
import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactButtonsBinding extends ElementBinding {

    /**
     * No included layouts and no id-only views are declared, so mapBindings fills all three slots
     * of the bindings array from the layout itself.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout buttonContainer;
    /**
     * Shows the call text and gets the item's listener together with the "MINUTES" argument.
     */
    @androidx.annotation.NonNull
    public final ExtButton callButton;
    /**
     * Shows the SMS text and gets the same listener together with the "SMS" argument.
     */
    @androidx.annotation.NonNull
    public final ExtButton smsButton;

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Has mapBindings collect three view slots from the inflated root, then hands the array to the
     * main constructor.
     */
    public ContactButtonsBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings[0] to be the container, [1] the call button and [2] the SMS button.
     */
    public ContactButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each LiveData slot 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.buttonContainer = (LinearLayout) bindings[0];
        // Clears the tag each view carried from the layout once the view has been mapped to its
        // field.
        this.buttonContainer.setTag(null);
        this.callButton = (ExtButton) bindings[1];
        this.callButton.setTag(null);
        this.smsButton = (ExtButton) bindings[2];
        this.smsButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just 0x10, so the first executeBindings fills
        // every view even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone already passes every mask in executeBindings
        // (0x19, 0x18, 0x1a, 0x1c).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers write them under.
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
        // 42 is the only variable id accepted here; any other id returns false and changes
        // nothing.
        if (42 == variableId) {
            setItem((MinutesSmsUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item in the inherited field before marking 0x8, so the rebind reads the new item.
     * With null, every slot is re-registered with null, both texts become null and the container
     * turns GONE.
     */
    public void setItem(@androidx.annotation.Nullable MinutesSmsUsageViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the call text, 1 the
        // SMS text and 2 visibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCallText((MutableLiveData<Spanned>) object, fieldId);
            case 1 :
                return onChangeSmsText((MutableLiveData<Spanned>) object, fieldId);
            case 2 :
                return onChangeButtonsVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCallText(MutableLiveData<Spanned> itemCallText, int fieldId) {
        // Only field id 0, a change of the LiveData value itself, marks 0x1. That bit passes only
        // the 0x19 mask, so the next pass resets just the call button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmsText(MutableLiveData<Spanned> itemSmsText, int fieldId) {
        // Field id 0 marks 0x2, which passes only 0x1a, so only the SMS button's text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonsVisible(MutableLiveData<Boolean> itemButtonsVisible, int fieldId) {
        // Field id 0 marks 0x4, which passes only 0x1c, so only the container's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Each local starts at null, false or 0, and that default is what a view receives when the
        // item or its LiveData is missing.
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemButtonsVisible = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> itemCallText = null;
        boolean itemButtonsVisibleGet = false;
        int itemButtonsVisibleViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> itemSmsText = null;
        MinutesSmsUsageViewModel item = this.item;
        android.text.Spanned itemCallTextGet = null;
        android.text.Spanned itemSmsTextGet = null;
        ObservableTrigger itemDetailsClickListener = null;

        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // raises a new bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f is the union of all five bits; with none set there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener comes straight from the item and is not observed, so it is re-read only
            // on 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (item != null) {
                        // read item.detailsClickListener
                        itemDetailsClickListener = item.getDetailsClickListener();
                    }
            }
            // Example: if only the call-text LiveData fired, the flags are 0x1. That passes 0x19
            // but not 0x18, 0x1a or 0x1c, so only callButton's text is set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.callText
                        itemCallText = item.getMinutesCountText();
                    }
                    // Runs even when itemCallText is null, so the LiveData of a replaced or
                    // cleared item stops being observed in slot 0.
                    updateLiveDataRegistration(0, itemCallText);


                    if (itemCallText != null) {
                        // read item.callText.getValue()
                        itemCallTextGet = itemCallText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (item != null) {
                        // read item.smsText
                        itemSmsText = item.getSmsCountText();
                    }
                    updateLiveDataRegistration(1, itemSmsText);


                    if (itemSmsText != null) {
                        // read item.smsText.getValue()
                        itemSmsTextGet = itemSmsText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (item != null) {
                        // read item.buttonsVisible
                        itemButtonsVisible = item.getUsageVisible();
                    }
                    // safeUnbox turns a missing LiveData or a null value into false. As a result
                    // the container stays GONE until the visibility LiveData holds true.
                    updateLiveDataRegistration(2, itemButtonsVisible);


                    // read item.buttonsVisible.getValue()
                    itemButtonsVisibleGet = ViewDataBinding.safeUnbox(itemButtonsVisible != null ? itemButtonsVisible.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemButtonsVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read item.buttonsVisible.getValue() ? View.VISIBLE : View.GONE
                    itemButtonsVisibleViewVisibleViewGone = itemButtonsVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.buttonContainer.setVisibility(itemButtonsVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.callButton, itemCallTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both buttons share the item's listener and differ only in the string argument. They
            // are rebound only when the item changes or on a full invalidate.
            CommandBinder.bindLinkCommand(this.callButton, itemDetailsClickListener, "MINUTES", null, null);
            CommandBinder.bindLinkCommand(this.smsButton, itemDetailsClickListener, "SMS", null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.smsButton, itemSmsTextGet);
        }
    }
}

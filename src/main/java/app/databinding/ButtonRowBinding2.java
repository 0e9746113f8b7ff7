/*
 * Binds a row of two labels, a button and two linear layouts to a UsageMonitorViewModel, and
 * observes three of its LiveData values in slots 0 to 2. Setters and LiveData callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the views whose masks overlap them. Bit 0x1 marks getButtonData, 0x2
 * getPackActivated, 0x4 getShow3GUnlimitedUsage, 0x8 a new view model and 0x10 a full
 * invalidation. A click on the first layout goes through ClickAdapter back to onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import subclasses.ExtButton;

public class ButtonRowBinding2 extends UsageSummaryBaseBinding implements listeners.ClickAdapter.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs; all reads and writes happen under the instance lock.
     */
    public long dirtyFlags = -1;
    /**
     * Created once in the constructor and attached to mLayout1 only when bit 0x10 is present, so a
     * new view model does not attach it again.
     */
    public final View.OnClickListener mCallback1;

    public ButtonRowBinding2(DataBindingComponent _bindingComponent, View root) {
        // mapBindings collects the five views of the layout into an array, which the other
        // constructor casts by index.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ButtonRowBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ExtButton) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then ties the root view
        // to this binding.
        this.mLabel1.setTag(null);
        this.mLabel2.setTag(null);
        this.mButton.setTag(null);
        this.mLayout1.setTag(null);
        this.mLayout2.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only one created, which is why onItemClick ignores sourceId.
        mCallback1 = new listeners.ClickAdapter(this, 1);
        // Must come after the views and the callback are assigned, since it schedules the first
        // executeBindings pass that uses them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has cleared the flags, including right after construction.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone already matches every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getButtonData, 1 getPackActivated and 2 getShow3GUnlimitedUsage, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPrimaryChanged((LiveData) object, fieldId);
            case 1 :
                return onSecondaryChanged((LiveData) object, fieldId);
            case 2 :
                return onTertiaryChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        quadalia.myo2.mibevo.UsageMonitorViewModel viewModel = mViewModel;
        boolean hasViewModel = false;

        // The click is dropped when no view model has been set yet.
        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            viewModel.onFirstLayoutClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (10 == variableId) {
            setViewModel((quadalia.myo2.mibevo.UsageMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(quadalia.myo2.mibevo.UsageMonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three observed values.
            dirtyFlags |= 0x8L;
        }
        // Reports the change of variable 10 before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Reached through onFieldChange for slot 1; only fieldId 0 sets the bit and returns true, and
     * any other id returns false without a rebind.
     */
    public final boolean onSecondaryChanged(LiveData secondary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTertiaryChanged(LiveData tertiary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPrimaryChanged(LiveData primary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps changes that arrive during binding for
            // the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        quadalia.myo2.mibevo.UsageMonitorViewModel viewModel = mViewModel;
        String primaryGetValueButtonText;
        String primaryGetValueGetValue;
        String primaryGetValueUnit;
        boolean firstLayoutVisible;
        boolean secondLayoutVisible;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With no view model, slot 0 is registered with null, so it no longer follows the
                // old LiveData, and all three strings become null.
                LiveData primaryData = viewModel != null ? viewModel.getButtonData() : null;
                updateLiveDataRegistration(0, primaryData);
                quadalia.myo2.mibevo.UsageMonitorViewModel.Unlimited primaryGetValue;
                if (primaryData != null) {
                    primaryGetValue = (quadalia.myo2.mibevo.UsageMonitorViewModel.Unlimited) primaryData.getValue();
                } else {
                    primaryGetValue = null;
                }
                if (primaryGetValue != null) {
                    primaryGetValueButtonText = primaryGetValue.getButtonText();
                    primaryGetValueUnit = primaryGetValue.getUnit();
                    primaryGetValueGetValue = primaryGetValue.getValue();
                } else {
                    primaryGetValueGetValue = null;
                    primaryGetValueButtonText = null;
                    primaryGetValueUnit = null;
                }
            } else {
                primaryGetValueGetValue = null;
                primaryGetValueButtonText = null;
                primaryGetValueUnit = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData secondaryData = viewModel != null ? viewModel.getPackActivated() : null;
                updateLiveDataRegistration(1, secondaryData);
                // safeUnbox turns a missing or null Boolean into false, so mLayout2 stays hidden
                // until getPackActivated holds true.
                secondLayoutVisible = ViewDataBinding.safeUnbox(secondaryData != null ? (Boolean) secondaryData.getValue() : null);
            } else {
                secondLayoutVisible = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData tertiaryData = viewModel != null ? viewModel.getShow3GUnlimitedUsage() : null;
                updateLiveDataRegistration(2, tertiaryData);
                firstLayoutVisible = ViewDataBinding.safeUnbox(tertiaryData != null ? (Boolean) tertiaryData.getValue() : null);
            } else {
                firstLayoutVisible = false;
            }
        } else {
            // These defaults are never applied, since every setter below checks the same mask that
            // computed its value.
            secondLayoutVisible = false;
            primaryGetValueUnit = null;
            firstLayoutVisible = false;
            primaryGetValueGetValue = null;
            primaryGetValueButtonText = null;
        }
        // Example: a change in getPackActivated sets only 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0, so
        // only the 0x1a block runs and only mLayout2's visibility is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            app.databinding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mLabel1, primaryGetValueGetValue);
            app.databinding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mLabel2, primaryGetValueUnit);
            app.databinding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mButton, primaryGetValueButtonText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // firstLayoutVisible comes from getShow3GUnlimitedUsage and is applied through
            // ViewVisibilityKt.setVisible.
            quadalia.myo2.utils.ViewVisibilityKt.setVisible(this.mLayout1, firstLayoutVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mLayout1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            quadalia.myo2.utils.ViewVisibilityKt.setVisible(this.mLayout2, secondLayoutVisible);
        }
    }
}

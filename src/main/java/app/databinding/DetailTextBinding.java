/*
 * Binds a usage view model's three LiveData values to a small layout: the banner text goes to
 * usageLabel, the summary text to usageValue, and a Boolean decides whether usageValue is shown.
 * Setting the model, or a change in an observed LiveData, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings takes a snapshot of the flags and clears them under the lock, then
 * refreshes only the values whose bits are set. It also re-registers each LiveData under its local
 * field slot, so later changes come back through onFieldChange.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.utils.ViewVisibilityKt;

/**
 * usageContainer, usageLabel, usageValue and usageModel are inherited from UsageBinding2.
 */
public class DetailTextBinding extends UsageBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the summary text, 2 the banner text, 4 the unit hint, 8 a new model and 16 a full
     * rebind; the constructor's invalidateAll replaces this all-bits start value with 16.
     */
    public long mDirtyFlags = -1L;

    public DetailTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three views with no included layouts or extra id'd
        // views; the array order must match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container, 1 the label and 2 the value view; localFieldCount 3 reserves
        // one observer slot per LiveData.
        super(bindingComponent, root, 3, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the layout tags once mapBindings has used them to find the views, and setRootTag
        // links the root back to this binding.
        this.usageContainer.setTag(null);
        this.usageLabel.setTag(null);
        this.usageValue.setTag(null);
        this.setRootTag(root);
        // Starts with a full rebind so the first executeBindings reads all three values and
        // registers their observers.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone passes every mask in executeBindings (0x19,
            // 0x1a, 0x1c), so all three values are refreshed.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the only accepted id; any other id returns false and changes nothing, and a
        // non-null object of another type throws ClassCastException at the cast.
        if (10 == variableId) {
            this.setUsageModel((UsageMonitorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUsageModel(UsageMonitorViewModel usageModel) {
        this.usageModel = usageModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new model rereads every value and moves all three
            // observer slots to the new model's LiveData.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 summary text, 1 banner
        // text, 2 unit hint.
        switch (localFieldId) {
            case 0:
                return this.onChangeUsageModelSummaryText((LiveData<Spanned>) object, fieldId);
            case 1:
                return this.onChangeUsageModelBannerText((LiveData<String>) object, fieldId);
            case 2:
                return this.onChangeUsageModelUnitHint((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeUsageModelSummaryText(LiveData<Spanned> usageModelSummaryText, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, sets the bit and
        // returns true so a rebind follows; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeUsageModelBannerText(LiveData<String> usageModelBannerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeUsageModelUnitHint(LiveData<Boolean> usageModelUnitHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so that changes arriving during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UsageMonitorViewModel usageModelRoot = this.usageModel;
        Boolean usageModelUnitHintDefault = null;
        String usageModelBannerTextRoot1 = null;
        Spanned usageModelSummaryTextRoot1;
        boolean boolUsageModelUnitHintRoot1;
        // 0x1f is bits 0-4; when none is set, the defaults below apply and no view is written.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is 16|8|1: full rebind, new model or summary-text change.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData usageModelSummaryTextRoot2;
                if (usageModelRoot != null) {
                    usageModelSummaryTextRoot2 = usageModelRoot.getSummaryText();
                } else {
                    usageModelSummaryTextRoot2 = null;
                }
                // Registering under slot 0 replaces any earlier observer in that slot; a null
                // LiveData just leaves the slot unobserved.
                this.updateLiveDataRegistration(0, usageModelSummaryTextRoot2);
                if (usageModelSummaryTextRoot2 != null) {
                    usageModelSummaryTextRoot1 = (Spanned) usageModelSummaryTextRoot2.getValue();
                } else {
                    usageModelSummaryTextRoot1 = null;
                }
            } else {
                usageModelSummaryTextRoot1 = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData usageModelBannerTextRoot2;
                if (usageModelRoot != null) {
                    usageModelBannerTextRoot2 = usageModelRoot.getBannerText();
                } else {
                    usageModelBannerTextRoot2 = null;
                }
                this.updateLiveDataRegistration(1, usageModelBannerTextRoot2);
                if (usageModelBannerTextRoot2 != null) {
                    usageModelBannerTextRoot1 = (String) usageModelBannerTextRoot2.getValue();
                } else {
                    usageModelBannerTextRoot1 = null;
                }
            } else {
                usageModelBannerTextRoot1 = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData usageModelUnitHintRoot2;
                if (usageModelRoot != null) {
                    usageModelUnitHintRoot2 = usageModelRoot.getUnitHint();
                } else {
                    usageModelUnitHintRoot2 = null;
                }
                this.updateLiveDataRegistration(2, usageModelUnitHintRoot2);
                // safeUnbox turns a null model, null LiveData or null value into false.
                boolUsageModelUnitHintRoot1 = ViewDataBinding.safeUnbox(usageModelUnitHintRoot2 != null ? (Boolean) usageModelUnitHintRoot2.getValue() : usageModelUnitHintDefault);
            } else {
                boolUsageModelUnitHintRoot1 = false;
            }
        } else {
            usageModelSummaryTextRoot1 = null;
            boolUsageModelUnitHintRoot1 = false;
        }
        // Example: a banner change alone gives dirtyFlags 0x2, which only 0x1a matches, so only
        // usageLabel's text is set and usageValue is left as it is.
        if ((0x1aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.usageLabel, usageModelBannerTextRoot1);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.usageValue, usageModelSummaryTextRoot1);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The visibility of usageValue follows the unit-hint Boolean, which is false whenever
            // no value is available.
            ViewVisibilityKt.setVisible(this.usageValue, boolUsageModelUnitHintRoot1);
        }
    }
}

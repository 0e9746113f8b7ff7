/*
 * Binds a UsageMonitorViewModel to a settings section of text views, layouts, a switch and two
 * buttons. Nine LiveData values from the model each own one dirty bit, with 512 for a new model
 * and 1024 for full invalidation. executeBindings snapshots the bits, re-registers each LiveData
 * it reads and updates only the matching view. Input flows the other way: on a full pass the
 * buttons and switch get adapters that call onItemClick and onChecked, which forward to the model
 * when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import listeners.CheckedChangeAdapter;
import listeners.ClickAdapter;
import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.utils.ViewVisibilityKt;

import subclasses.ExtButton;
import subclasses.ExtSwitch;

public class UsageMonitorSettingsBinding extends SwitchSectionBinding implements ClickAdapter.ClickHandler, CheckedChangeAdapter.CheckedHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // Without includes or an id map, all ten views come back from mapBindings in slots 0 to 9.
        INCLUDES = null;
        VIEWS_BY_ID = null;
    }
    // Bit flags of the bindings that still have to be evaluated
    public long dirtyFlags = -1;
    public final View.OnClickListener onFirstClickListener;
    public final View.OnClickListener onSecondClickListener;
    public final CompoundButton.OnCheckedChangeListener onToggleCheckedListener;

    public UsageMonitorSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES,
                VIEWS_BY_ID));
    }
    public UsageMonitorSettingsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 9 declares the observed LiveData fields, local ids 0 to 8; the ten views go to the
        // superclass fields.
        super(bindingComponent, root, 9, (ExtButton) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[0], (ExtSwitch) bindings[1], (ExtButton) bindings[9],
                (TextView) bindings[7], (TextView) bindings[8]);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.optionsLayout.setTag(null);
        this.detailText.setTag(null);
        this.switchLayout.setTag(null);
        this.switchControl.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Built once; ids 2 and 3 match the cases in onItemClick, and 1 identifies the switch for
        // onChecked.
        this.onFirstClickListener = new ClickAdapter(this, 2);
        this.onSecondClickListener = new ClickAdapter(this, 3);
        this.onToggleCheckedListener = new CheckedChangeAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 alone marks a full pass and is the only bit that wires listeners; bits 1 to 256
            // belong to the nine LiveData fields and 512 to setState.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order in executeBindings: 0 caption, 1 hide flag, 2
        // auto-renew flag, 3 warning flag, 4 footer text, 5 hint, 6 unit, 7 initial flag, 8 value
        // text; each handler sets the bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0:
                return onChangeExtraData((LiveData<String>) object, fieldId);
            case 1:
                return onChangeTitleData((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeStatusData((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitleData((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeDescriptionData((LiveData<String>) object, fieldId);
            case 5:
                return onChangeButtonData((LiveData<String>) object, fieldId);
            case 6:
                return onChangeLabelData((LiveData<String>) object, fieldId);
            case 7:
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeSwitchData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        UsageMonitorViewModel handler;
        // Source 2 is the primary button and 3 the secondary one, per the adapters built in the
        // constructor; a click while no model is set is dropped.
        switch(sourceId) {
            case 2:
                handler = state;
                if (handler != null) {
                    handler.onPrimaryButtonClick();
                }
            break;
            case 3:
                handler = state;
                if (handler != null) {
                    handler.onSecondaryButtonClick();
                }
            break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the state model; any other id returns false.
        if (10 == variableId) {
            setState((UsageMonitorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onChecked(int sourceId, CompoundButton button, boolean value) {
        // Only one checked adapter exists, so sourceId is not consulted; the new checked value
        // goes to the model if one is set.
        UsageMonitorViewModel state = this.state;
        if (state != null) {
            state.publishUsageChange(value);
        }
    }

    @Override
    public void setState(UsageMonitorViewModel state) {
        // Stored before bit 512 is set so the rebind reads the new model; 512 is in every
        // per-field mask, so all nine values are re-read.
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeStatusData(LiveData<Boolean> StatusData, int fieldId) {
        // Bit 4 belongs to local field 2, the auto-renew flag; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(LiveData<Boolean> TitleData, int fieldId) {
        // Bit 2 belongs to local field 1, the hide flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledData(LiveData<Boolean> EnabledData, int fieldId) {
        // Bit 128 belongs to local field 7, the initial flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleData(LiveData<Boolean> SubtitleData, int fieldId) {
        // Bit 8 belongs to local field 3, the warning flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so updates during binding flag the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hideFlagGetValue = false;
        String hintTextGetValue = null;
        String footerTextGetValue = null;
        boolean warningFlagGetValue = false;
        boolean autoRenewFlagGetValue = false;
        boolean initialFlagGetValue = false;
        String unitTextGetValue = null;
        String valueTextGetValue = null;
        String captionTextGetValue = null;
        UsageMonitorViewModel state = this.state;

        // 2047 is all eleven bits. Each block's mask is 1536 (model plus full) plus one field bit,
        // e.g. 1544 = 1536 + 8 for the warning flag. Example: the warning flag LiveData changes,
        // flags 8; only 8&1544 is nonzero, so only secondaryButton visibility is recomputed.
        if ((dirtyFlags & 2047) != 0) {
            if ((dirtyFlags & 1537) != 0) {
                LiveData<String> captionText = state != null ?
                        state.getCaptionText() : null;
                // Re-registering on each evaluation follows the LiveData the current model
                // returns; a null model registers null and leaves the text null.
                updateLiveDataRegistration(0, captionText);
                captionTextGetValue = captionText != null ? captionText.getValue() : null;
            }
            if ((dirtyFlags & 1538) != 0) {
                LiveData<Boolean> hideFlag = state != null ?
                        state.getHideFlag() : null;
                updateLiveDataRegistration(1, hideFlag);
                // safeUnbox maps a null value, or a missing model, to false.
                hideFlagGetValue = ViewDataBinding.safeUnbox(hideFlag != null ? hideFlag.getValue() : null);
            }
            if ((dirtyFlags & 1540) != 0) {
                LiveData<Boolean> autoRenewFlag = state != null ?
                        state.getAutoRenewFlag() : null;
                updateLiveDataRegistration(2, autoRenewFlag);
                autoRenewFlagGetValue = ViewDataBinding.safeUnbox(autoRenewFlag != null ?
                        autoRenewFlag.getValue() : null);
            }
            if ((dirtyFlags & 1544) != 0) {
                LiveData<Boolean> warningFlag = state != null ?
                        state.getWarningFlag() : null;
                updateLiveDataRegistration(3, warningFlag);
                warningFlagGetValue = ViewDataBinding.safeUnbox(warningFlag != null ?
                        warningFlag.getValue() : null);
            }
            if ((dirtyFlags & 1552) != 0) {
                LiveData<String> footerText = state != null ?
                        state.getFooterText() : null;
                updateLiveDataRegistration(4, footerText);
                footerTextGetValue = footerText != null ? footerText.getValue() : null;
            }
            if ((dirtyFlags & 1568) != 0) {
                LiveData<String> hintText = state != null ?
                        state.getHintText() : null;
                updateLiveDataRegistration(5, hintText);
                hintTextGetValue = hintText != null ? hintText.getValue() : null;
            }
            if ((dirtyFlags & 1600) != 0) {
                LiveData<String> unitText = state != null ?
                        state.getUnitText() : null;
                updateLiveDataRegistration(6, unitText);
                unitTextGetValue = unitText != null ? unitText.getValue() : null;
            }
            if ((dirtyFlags & 1664) != 0) {
                LiveData<Boolean> initialFlag = state != null ?
                        state.getInitialFlag() : null;
                updateLiveDataRegistration(7, initialFlag);
                initialFlagGetValue = ViewDataBinding.safeUnbox(initialFlag != null ?
                        initialFlag.getValue() : null);
            }
            if ((dirtyFlags & 1792) != 0) {
                LiveData<String> valueText = state != null ?
                        state.getValueText() : null;
                updateLiveDataRegistration(8, valueText);
                valueTextGetValue = valueText != null ? valueText.getValue() : null;
            }
        }

        if ((dirtyFlags & 1538) != 0) {
            // Boolean visibility inputs go through ViewVisibilityKt.setVisible; a null model
            // passes false.
            ViewVisibilityKt.setVisible(this.primaryButton, hideFlagGetValue);
        }
        if ((dirtyFlags & 1024) != 0) {
            // Listeners are final, so they are attached only on a full pass; setState alone does
            // not reattach them.
            this.primaryButton.setOnClickListener(onFirstClickListener);
            CompoundButtonBindingAdapter.setListeners(this.switchControl, onToggleCheckedListener,
                    null);
            this.secondaryButton.setOnClickListener(onSecondClickListener);
        }
        if ((dirtyFlags & 1600) != 0) {
            // Texts come from these getters: titleText the unit text, subtitleText the caption,
            // detailText the value, footerText the hint, noteText the footer text.
            TextViewBindingAdapter.setText(this.titleText, unitTextGetValue);
        }
        if ((dirtyFlags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, captionTextGetValue);
        }
        if ((dirtyFlags & 1540) != 0) {
            ViewVisibilityKt.setVisible(this.optionsLayout, autoRenewFlagGetValue);
        }
        if ((dirtyFlags & 1792) != 0) {
            TextViewBindingAdapter.setText(this.detailText, valueTextGetValue);
        }
        if ((dirtyFlags & 1664) != 0) {
            ViewVisibilityKt.setVisible(this.switchLayout, initialFlagGetValue);
        }
        if ((dirtyFlags & 1544) != 0) {
            // The warning flag sets the secondary button's visibility; its click listener stays
            // attached either way.
            ViewVisibilityKt.setVisible(this.secondaryButton, warningFlagGetValue);
        }
        if ((dirtyFlags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.footerText, hintTextGetValue);
        }
        if ((dirtyFlags & 1552) != 0) {
            TextViewBindingAdapter.setText(this.noteText, footerTextGetValue);
        }
    }
    public final boolean onChangeExtraData(LiveData<String> ExtraData, int fieldId) {
        // Bit 1 belongs to local field 0, the caption text; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelData(LiveData<String> LabelData, int fieldId) {
        // Bit 64 belongs to local field 6, the unit text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchData(LiveData<String> SwitchData, int fieldId) {
        // Bit 256 belongs to local field 8, the value text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonData(LiveData<String> ButtonData, int fieldId) {
        // Bit 32 belongs to local field 5, the hint text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionData(LiveData<String> DescriptionData, int fieldId) {
        // Bit 16 belongs to local field 4, the footer text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
}

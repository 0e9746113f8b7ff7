/*
 * Binds a detail screen to a view model that exposes six observable values: a boolean that drives
 * a toggle, booleans for date visibility and a tariff warning, a list of tab items, a message
 * string and a disclaimer string. Each value is registered in its own slot, 0 to 5, so a change
 * sets the matching low bit of dirtyFlags; a new model sets 0x40 and invalidateAll sets 0x80.
 * executeBindings reads only the values whose masks match, works out the visibility of the
 * container, title text, list and hint, and writes the results to the views. The toggle also
 * writes back: its inverse listener stores the checked state in the model's title boolean, which
 * then requests a rebind through slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.binding.TransitionHelper;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;

import velsalix.ToggleContainer;

import app.resources.LayoutIds;

import udp.MinSmsDetailViewModel;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UdpMinSmsDetailBinding extends ContentBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final subclasses.ExtLinearLayout container;
    public final velsalix.ToggleContainer toggle;
    public final android.widget.TextView titleView;
    public final quadalia.myo2.arch.view.list.ExtListContainer list;
    public final android.widget.TextView hintView;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // write the toggle's checked state back into model.title
                boolean modelTitle = UdpMinSmsDetailBinding.this.toggle.isChecked();
                MinSmsDetailViewModel model = UdpMinSmsDetailBinding.this.model;
                // Without a model or a title field, the checked state is dropped: the toggle keeps
                // it but the model is not updated.
                if (model != null) {
                    ObservableBoolean modelTitleField = model.getTitle();
                    if (modelTitleField != null) {
                        modelTitleField.set(modelTitle);
                    }
                }
        }
    };

    public UdpMinSmsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six tagged views are gathered, indexed 0 to 5 in the order the next constructor casts
        // them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UdpMinSmsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 6
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (subclasses.ExtLinearLayout) bindings[1];
        this.container.setTag(null);
        this.toggle = (velsalix.ToggleContainer) bindings[2];
        this.toggle.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.list = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[4];
        this.list.setTag(null);
        this.hintView = (android.widget.TextView) bindings[5];
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 matches every mask in executeBindings, for example 0xc1, 0xc8 and 0xe0,
                // and it is the only bit that attaches the toggle listener.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 title, 1 datesVisible, 2
        // updateTariffWarning, 3 tabs, 4 noUsageMessage and 5 disclaimer.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondaryChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onItemsChanged((ObservableList) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onHintChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.databinding.ObservableBoolean checked, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onSecondaryChanged(androidx.databinding.ObservableBoolean secondary, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.databinding.ObservableBoolean enabled, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onItemsChanged(ObservableList items, int fieldId) {
        switch (fieldId) {
            // As with the other handlers, only field id 0 sets the bit; any other id reports no
            // change.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField title, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onHintChanged(androidx.databinding.ObservableField hint, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setModel((udp.MinSmsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(udp.MinSmsDetailViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x40 is part of every value mask, so a new model re-reads and re-registers all
            // six values.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during binding set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MinSmsDetailViewModel model = this.model;
        int hintVisibility = 0;
        ObservableBoolean modelTitle;
        boolean modelDatesVisibleGetValue;
        boolean datesHidden;
        int containerVisibility;
        ObservableList modelTabs;
        java.lang.String javaLangStringModelNoUsageMessageValue;
        java.lang.String modelDisclaimerValue;
        boolean hasDisclaimer;
        boolean modelTitleGetValue;

        // Mask 0xff covers all eight input bits; the higher bits tested further down are added
        // only to this local copy during the pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 means the title, the model or a full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                } else {
                    modelTitle = null;
                }
                updateRegistration(0, modelTitle);
                // A missing model or field reads as false, which unchecks the toggle and keeps the
                // list, title text and hint hidden.
                modelTitleGetValue = modelTitle != null ? modelTitle.get() : false;
            } else {
                modelTitleGetValue = false;
                modelTitle = null;
            }
            // Mask 0xc3 includes the title bit because the list and title visibility below combine
            // both values.
            long datesDirty = dirtyFlags & 0xc3L;
            if (datesDirty != 0) {
                ObservableBoolean modelDatesVisible;
                if (model != null) {
                    // read model.datesVisible
                    modelDatesVisible = model.getDatesVisible();
                } else {
                    modelDatesVisible = null;
                }
                updateRegistration(1, modelDatesVisible);
                if (modelDatesVisible != null) {
                    // read model.datesVisible.get()
                    modelDatesVisibleGetValue = modelDatesVisible.get();
                } else {
                    modelDatesVisibleGetValue = false;
                }
                if (datesDirty != 0) {
                    // Bit 512 marks dates as visible and 256 as hidden; 512 is one of the bits
                    // that makes model.title be read again further down.
                    dirtyFlags |= modelDatesVisibleGetValue ? 512L : 256L;
                }
                datesHidden = !modelDatesVisibleGetValue;
                if ((dirtyFlags & 0xc3L) != 0) {
                    // Bit 32768 marks dates as hidden and 16384 as shown. Exactly one of 512 and
                    // 32768 is set here, so the title is always read again when 0xc3 matches.
                    dirtyFlags |= datesHidden ? 32768L : 16384L;
                }
            } else {
                modelDatesVisibleGetValue = false;
                datesHidden = false;
            }
            long warningDirty = dirtyFlags & 0xc4L;
            if (warningDirty != 0) {
                ObservableBoolean modelUpdateTariffWarning;
                if (model != null) {
                    // read model.updateTariffWarning
                    modelUpdateTariffWarning = model.updateTariffWarning();
                } else {
                    modelUpdateTariffWarning = null;
                }
                updateRegistration(2, modelUpdateTariffWarning);
                boolean modelUpdateTariffWarningGetValue;
                if (modelUpdateTariffWarning != null) {
                    // read model.updateTariffWarning.get()
                    modelUpdateTariffWarningGetValue = modelUpdateTariffWarning.get();
                } else {
                    modelUpdateTariffWarningGetValue = false;
                }
                if (warningDirty != 0) {
                    dirtyFlags |= modelUpdateTariffWarningGetValue ? 2048L : 1024L;
                }
                // read model.updateTariffWarning.get() ? 0 : 8
                if (!modelUpdateTariffWarningGetValue) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the container shows only while the
                    // warning is true.
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                // This 0 is never applied, because the container is updated only when 0xc4
                // matches, which is the same test as warningDirty.
                containerVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.tabs
                    modelTabs = model.getTabs();
                } else {
                    modelTabs = null;
                }
                // Registering the list in slot 3 sends its change notifications to onItemsChanged,
                // which sets bit 0x8.
                updateRegistration(3, modelTabs);
            } else {
                modelTabs = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField modelNoUsageMessage;
                if (model != null) {
                    // read model.noUsageMessage
                    modelNoUsageMessage = model.getNoUsageMessage();
                } else {
                    modelNoUsageMessage = null;
                }
                updateRegistration(4, modelNoUsageMessage);
                if (modelNoUsageMessage != null) {
                    // read model.noUsageMessage.get()
                    javaLangStringModelNoUsageMessageValue = (java.lang.String) modelNoUsageMessage.get();
                } else {
                    javaLangStringModelNoUsageMessageValue = null;
                }
            } else {
                javaLangStringModelNoUsageMessageValue = null;
            }
            // Mask 0xe1 includes the title bit because the hint's visibility depends on both the
            // disclaimer and the title.
            long disclaimerDirty = dirtyFlags & 0xe1L;
            if (disclaimerDirty != 0) {
                ObservableField modelDisclaimer;
                if (model != null) {
                    // read model.disclaimer
                    modelDisclaimer = model.getDisclaimer();
                } else {
                    modelDisclaimer = null;
                }
                updateRegistration(5, modelDisclaimer);
                if (modelDisclaimer != null) {
                    // read model.disclaimer.get()
                    modelDisclaimerValue = (java.lang.String) modelDisclaimer.get();
                } else {
                    modelDisclaimerValue = null;
                }
                hasDisclaimer = !StringUtils.isEmpty(modelDisclaimerValue);
                if (disclaimerDirty != 0) {
                    // Bit 8192 means a disclaimer is present and makes the title be read again
                    // below; 4096 means there is none.
                    dirtyFlags |= hasDisclaimer ? 8192L : 4096L;
                }
            } else {
                hasDisclaimer = false;
                modelDisclaimerValue = null;
            }
        } else {
            // No input bit matched, so the derived values get defaults; every view update below is
            // gated by a mask within 0xff, so nothing is written.
            hasDisclaimer = false;
            containerVisibility = 0;
            modelDatesVisibleGetValue = false;
            modelTitleGetValue = false;
            datesHidden = false;
            modelTitle = null;
            modelDisclaimerValue = null;
            javaLangStringModelNoUsageMessageValue = null;
            modelTabs = null;
        }
        // model.title is also needed when one of the conditions above depends on it
        if ((dirtyFlags & 0xa200L) != 0) {
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
            }
            // Registering in slot 0 again keeps the observer on the same title field, or attaches
            // it when the first block was skipped.
            updateRegistration(0, modelTitle);
            if (modelTitle != null) {
                // read model.title.get()
                modelTitleGetValue = modelTitle.get();
            }
        }
        boolean listVisible;
        boolean titleVisible;
        if ((dirtyFlags & 0xc3L) != 0) {
            // The list shows only when dates are visible and the title is true, and the title text
            // only when dates are hidden and the title is true, so at most one of the two is
            // visible.
            listVisible = modelDatesVisibleGetValue ? modelTitleGetValue : false;
            titleVisible = datesHidden ? modelTitleGetValue : false;
        } else {
            listVisible = false;
            titleVisible = false;
        }
        long hintDirty = dirtyFlags & 0xe1L;
        if (hintDirty != 0) {
            boolean showHint;
            // The hint shows only when a disclaimer is present and the title is true; otherwise it
            // stays at 8, View.GONE.
            if (hasDisclaimer) {
                showHint = modelTitleGetValue;
            } else {
                showHint = false;
            }
            if (hintDirty != 0) {
                dirtyFlags |= showHint ? 131072L : 65536L;
            }
            if (!showHint) {
                hintVisibility = 8;
            }
        }
        if ((0xc4L & dirtyFlags) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((0xc1L & dirtyFlags) != 0) {
            this.toggle.setChecked(modelTitleGetValue);
        }
        // The inverse listener is bound only on a full invalidation, so it is attached once and
        // not after every value change.
        if ((0x80L & dirtyFlags) != 0) {
            ToggleContainer.bindListener(this.toggle, null, checkedListener);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // Both views are updated under the same mask because their visibility comes from the
            // same two values.
            TransitionHelper.setVisibleWithAnimation(this.titleView, titleVisible);
            TransitionHelper.setVisibleWithAnimation(this.list, listVisible);
        }
        if ((0xd0L & dirtyFlags) != 0) {
            // The title view's text comes from noUsageMessage, while its visibility comes from the
            // dates and title values above.
            TextViewBindingAdapter.setText(this.titleView, javaLangStringModelNoUsageMessageValue);
        }
        long itemsDirty = 0xc8L & dirtyFlags;
        if (itemsDirty != 0) {
            // The list gets no item handler and no model, only the tab items and the entry layout.
            ExtListContainer.bindItems(this.list, oldItems, oldItemLayoutId, null, null, false, modelTabs,
                    LayoutIds.o2theme_udp_min_sms_detail_entry,
                    null, null, false);
        }
        // The text needs only the disclaimer and model bits (0xe0), while the visibility under
        // 0xe1 also reacts to the title.
        if ((0xe0L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintView, modelDisclaimerValue);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            this.hintView.setVisibility(hintVisibility);
        }
        // These are stored after binding, so the next bindItems call receives them as its old
        // values.
        if (itemsDirty != 0) {
            this.oldItems = modelTabs;
            this.oldItemLayoutId = LayoutIds.o2theme_udp_min_sms_detail_entry;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): datesVisible
        flag 2 (0x4L): updateTariffWarning
        flag 3 (0x8L): tabs
        flag 4 (0x10L): noUsageMessage
        flag 5 (0x20L): disclaimer
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
    public ObservableList oldItems;
    /**
     * Item layout of the last list bind; it stays 0 before the first one.
     */
    public int oldItemLayoutId;
}

/*
 * Binds a usage item (container, title, subtitle, label, button and layout) to a
 * UsageElementFragment, and observes five of its LiveData values in slots 0 to 4. LiveData
 * callbacks and setViewModel only set bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views whose masks overlap them. Bits 0x1 to
 * 0x10 mark the five slots, 0x20 a new view model and 0x40 a full invalidation. Button visibility,
 * the title chevron and both commands come from plain getters and refresh only on 0x20 or 0x40.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import subclasses.ExtButton;
import subclasses.ExtRelativeLayout;

public class UsageItemBinding4 extends ButtonGroupBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts fully set, but invalidateAll in the constructor replaces it with 0x40; every access
     * is under the instance lock.
     */
    public long dirtyFlags = -1;
    public final ExtRelativeLayout container;
    public final TextView titleView;
    public final TextView subtitleView;

    public UsageItemBinding4(DataBindingComponent _bindingComponent, View root) {
        // mapBindings gathers six views; index 0 is the container and 3 and 4 are the title and
        // subtitle, while the rest go to the base binding by the indexes in the next constructor.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UsageItemBinding4(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The five local fields match the five LiveData slots registered in executeBindings.
        super(_bindingComponent, root, 5
            , (ExtButton) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.container = (ExtRelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        // mButton, mLabel and mLayout are the views passed to the superclass above; their tags are
        // cleared like the ones assigned here.
        this.mButton.setTag(null);
        this.mLabel.setTag(null);
        this.mLayout.setTag(null);
        setRootTag(root);
        // Must run after all view fields are set, because it schedules the first pass that writes
        // to them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x40 is part of every mask in executeBindings, so one pass binds every view again.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler names do not match their sources: slot 0 is isLabelVisible, 1
        // isSubtitleVisible, 2 getSubtitle, 3 getLabel and 4 getTitle, in the order
        // executeBindings registers them.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((LiveData) object, fieldId);
            case 1 :
                return onLabelChanged((LiveData) object, fieldId);
            case 2 :
                return onSecondaryChanged((LiveData) object, fieldId);
            case 3 :
                return onTertiaryChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onPrimaryChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is handled; any other id returns false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.mibevo.elements.UsageElementFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(quadalia.myo2.mibevo.elements.UsageElementFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 falls in every mask below, so a new view model re-reads all five LiveData
            // values and the plain getters.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Reached for slot 4, getTitle; only fieldId 0 sets bit 0x10 and returns true, so only the
     * title text is refreshed.
     */
    private boolean onPrimaryChanged(MutableLiveData primarySubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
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
            // Copying and clearing in one locked step makes changes that arrive during binding
            // wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        quadalia.myo2.mibevo.elements.UsageElementFragment viewModel = mViewModel;
        action.model.ObservableTrigger buttonTrigger;
        action.model.ObservableTrigger layoutTrigger;
        String titleValue;
        String labelValue;
        String subtitleValue;
        Drawable titleDrawable;
        int labelVisibility;
        int subtitleVisibility;
        int buttonVisibility;

        if ((dirtyFlags & 0x7fL) != 0) {
            long labelVisibleDirty = dirtyFlags & 0x61L;
            if (labelVisibleDirty != 0) {
                LiveData labelVisibleData = viewModel != null ? viewModel.isLabelVisible() : null;
                updateLiveDataRegistration(0, labelVisibleData);
                // safeUnbox turns a missing or null Boolean into false, so mLabel is GONE unless
                // isLabelVisible holds true.
                boolean labelVisible = ViewDataBinding.safeUnbox(labelVisibleData != null ? (Boolean) labelVisibleData.getValue() : null);
                if (labelVisibleDirty != 0) {
                    dirtyFlags |= labelVisible ? 0x400L : 0x200L;
                }
                labelVisibility = labelVisible ? View.VISIBLE : View.GONE;
            } else {
                labelVisibility = 0;
            }
            long subtitleVisibleDirty = dirtyFlags & 0x62L;
            if (subtitleVisibleDirty != 0) {
                LiveData subtitleVisibleData = viewModel != null ? viewModel.isSubtitleVisible() : null;
                updateLiveDataRegistration(1, subtitleVisibleData);
                // The same rule applies to the subtitle: only true shows subtitleView.
                boolean subtitleVisible = ViewDataBinding.safeUnbox(subtitleVisibleData != null ? (Boolean) subtitleVisibleData.getValue() : null);
                if (subtitleVisibleDirty != 0) {
                    dirtyFlags |= subtitleVisible ? 0x1000L : 0x800L;
                }
                subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
            } else {
                subtitleVisibility = 0;
            }
            long viewModelDirty = dirtyFlags & 0x60L;
            if (viewModelDirty != 0) {
                boolean buttonVisible;
                boolean showsChevron;
                // With no view model, the button is hidden, no chevron is shown and both commands
                // are null.
                if (viewModel != null) {
                    buttonTrigger = viewModel.getButtonTrigger();
                    layoutTrigger = viewModel.getLayoutTrigger();
                    buttonVisible = viewModel.isButtonVisible();
                    showsChevron = viewModel.showsChevron();
                } else {
                    buttonTrigger = null;
                    layoutTrigger = null;
                    buttonVisible = false;
                    showsChevron = false;
                }
                if (viewModelDirty != 0) {
                    dirtyFlags |= buttonVisible ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= showsChevron ? 0x100L : 0x80L;
                }
                buttonVisibility = buttonVisible ? View.VISIBLE : View.GONE;
                // The chevron is loaded from titleView's context each time this branch runs; false
                // gives null, which is passed on to setLeftDrawable.
                titleDrawable = showsChevron ? androidx.core.content.ContextCompat.getDrawable(titleView.getContext(), app.resources.DrawableIds.chevron_down_default_16) : null;
            } else {
                titleDrawable = null;
                buttonTrigger = null;
                layoutTrigger = null;
                buttonVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // Example: a new getSubtitle value sets only 0x4; 0x4 matches 0x64 but not 0x61,
                // 0x62, 0x68 or 0x70, so only subtitleView's text is updated.
                LiveData subtitleData = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(2, subtitleData);
                subtitleValue = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData labelData = viewModel != null ? viewModel.getLabel() : null;
                updateLiveDataRegistration(3, labelData);
                labelValue = labelData != null ? (String) labelData.getValue() : null;
            } else {
                labelValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData titleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(4, titleData);
                titleValue = titleData != null ? (String) titleData.getValue() : null;
            } else {
                titleValue = null;
            }
        } else {
            // These defaults are never applied, since every setter below checks the same mask that
            // computed its value.
            titleValue = null;
            subtitleVisibility = 0;
            buttonVisibility = 0;
            labelVisibility = 0;
            titleDrawable = null;
            subtitleValue = null;
            labelValue = null;
            buttonTrigger = null;
            layoutTrigger = null;
        }
        // These four updates use values from the view model's plain getters, so they run only for
        // bits 0x20 and 0x40, never for a LiveData change.
        if ((dirtyFlags & 0x60L) != 0) {
            app.databinding.adapters.TextViewBindingAdapter.setLeftDrawable(this.titleView, titleDrawable);
            this.mButton.setVisibility(buttonVisibility);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mButton, buttonTrigger, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mLayout, layoutTrigger, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            app.databinding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            app.databinding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subtitleView, subtitleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            app.databinding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mLabel, labelValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mLabel.setVisibility(labelVisibility);
        }
    }

    /**
     * Reached for slot 1, isSubtitleVisible; fieldId 0 sets 0x2, which refreshes only
     * subtitleView's visibility.
     */
    public final boolean onLabelChanged(LiveData label, int fieldId) {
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
    /**
     * Reached for slot 2, getSubtitle; fieldId 0 sets 0x4, which refreshes only the subtitle text.
     */
    public final boolean onSecondaryChanged(LiveData secondarySubtitle, int fieldId) {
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
    /**
     * Reached for slot 3, getLabel; fieldId 0 sets 0x8, which refreshes only mLabel's text.
     */
    public final boolean onTertiaryChanged(MutableLiveData tertiarySubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached for slot 0, isLabelVisible; fieldId 0 sets 0x1, which refreshes only mLabel's
     * visibility.
     */
    public final boolean onStatusChanged(LiveData status, int fieldId) {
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
}

/*
 * Binds a container LinearLayout, two text views and an inherited ExtButton to a CycleViewContract
 * view model. Each of the model's six LiveData sources is registered in one local slot. A change
 * arrives through onFieldChange, which maps the slot to one dirty bit, and the library then
 * schedules executeBindings. That pass snapshots the bits, re-reads and re-registers only the
 * sources whose masks are hit, then writes only the matching views. A new model raises bit 64 and
 * invalidateAll raises bit 128; every mask holds both, so either refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import app.viewmodel.CycleViewContract;

import subclasses.ExtButton;

public class InvoiceItemBinding extends ActionButtonBinding2 {
    /**
     * Both tables are null: the layout has no includes, and mapBindings locates the four views
     * without an id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView descriptionView;

    // Dirty bits 1..32 follow the six observed LiveData fields, 64 the view model, 128 a full rebind.
    public long dirtyFlags;

    public InvoiceItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 64 is in every mask of executeBindings, so a new model re-reads all six sources and
     * moves each registration to that model's LiveData; 10 is the same id setVariable accepts.
     */
    public void setViewModel(CycleViewContract cycleViewContract) {
        this.viewModel = cycleViewContract;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Marks bit 8 for slot 3, the bit executeBindings reads for the button's enabled state.
     */
    private boolean onVisibleChanged(LiveData liveData, int fieldId) {
        // Only a whole-value notification, field id 0, marks the bit; other ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask, so the next pass sets all seven view properties.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each local slot n maps to dirty bit 1 << n through its handler; for example slot 4, the
        // isActive source, lands in onTertiaryChanged and sets bit 16.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onTitleChanged((LiveData) obj, fieldId);
                        }
                        return onTertiaryChanged((LiveData) obj, fieldId);
                    }
                    return onVisibleChanged((LiveData) obj, fieldId);
                }
                return onSubtitleChanged((LiveData) obj, fieldId);
            }
            return onDetailChanged((LiveData) obj, fieldId);
        }
        return onSecondaryChanged((LiveData) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Only id 10 sets the view model; any other id is refused with false.
        if (10 == variableId) {
            setViewModel((CycleViewContract) obj);
            return true;
        }
        return false;
    }

    /**
     * Marks bit 32 for slot 5, the getWarning source whose value becomes the button text.
     */
    public final boolean onTitleChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16 for slot 4, the isActive source that drives the button's visibility.
     */
    public final boolean onTertiaryChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 for slot 0, the isVisible source behind the container's visibility.
     */
    public final boolean onSecondaryChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 for slot 2, the getError source shown in titleView.
     */
    public final boolean onSubtitleChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        String title;
        String buttonText;
        String description;
        ObservableTrigger next;
        boolean buttonEnabled;
        int containerVisibility;
        int buttonVisibility;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a change that lands during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CycleViewContract cycleViewContract = this.viewModel;
        // 255 covers all eight bits; with none set, every view is left untouched.
        if ((dirty & 255) != 0) {
            // 193 is bit 1 plus the model and full-rebind bits 64 and 128.
            long visibleDirty = dirty & 193;
            // 8 is View.GONE; the button stays gone unless isActive reports true.
            buttonVisibility = 8;
            if (visibleDirty != 0) {
                LiveData<Boolean> isVisible = cycleViewContract != null ? cycleViewContract.isVisible() : null;
                // Re-points slot 0 to the current source; with a null model the slot is cleared.
                updateLiveDataRegistration(0, isVisible);
                boolean visible = ViewBindings.unboxBoolean(isVisible != null ? isVisible.getValue() : null);
                if (visibleDirty != 0) {
                    if (visible) {
                        dirty |= 512;
                    } else {
                        dirty |= 256;
                    }
                }
                // Example: isVisible false gives 8, so the container is gone; true gives 0,
                // VISIBLE.
                if (!visible) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            if ((dirty & 194) != 0) {
                LiveData<String> descriptionSource = cycleViewContract != null ? cycleViewContract.getData() : null;
                updateLiveDataRegistration(1, descriptionSource);
                if (descriptionSource != null) {
                    description = descriptionSource.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // The next trigger is not observed, so it is re-read only when the model changes or on
            // a full rebind.
            if ((dirty & 192) != 0 && cycleViewContract != null) {
                next = cycleViewContract.getNext();
            } else {
                next = null;
            }
            if ((dirty & 196) != 0) {
                LiveData<String> titleSource = cycleViewContract != null ? cycleViewContract.getError() : null;
                updateLiveDataRegistration(2, titleSource);
                if (titleSource != null) {
                    title = titleSource.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 200) != 0) {
                LiveData<Boolean> enabledSource = cycleViewContract != null ? cycleViewContract.isEnabled() : null;
                updateLiveDataRegistration(3, enabledSource);
                // safeUnbox turns a missing source or a null value into false, leaving the button
                // disabled.
                buttonEnabled = ViewDataBinding.safeUnbox(enabledSource != null ? enabledSource.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            long buttonVisibleDirty = dirty & 208;
            if (buttonVisibleDirty != 0) {
                LiveData<Boolean> buttonVisibleSource = cycleViewContract != null ? cycleViewContract.isActive() : null;
                updateLiveDataRegistration(4, buttonVisibleSource);
                boolean buttonShown = ViewBindings.unboxBoolean(buttonVisibleSource != null ? buttonVisibleSource.getValue() : null);
                if (buttonVisibleDirty != 0) {
                    if (buttonShown) {
                        dirty |= 2048;
                    } else {
                        dirty |= 1024;
                    }
                }
                if (buttonShown) {
                    buttonVisibility = 0;
                }
            } else {
                // 0 is a placeholder; button visibility is written only under the same 208 mask.
                buttonVisibility = 0;
            }
            if ((dirty & 224) != 0) {
                LiveData<String> buttonTextSource = cycleViewContract != null ? cycleViewContract.getWarning() : null;
                updateLiveDataRegistration(5, buttonTextSource);
                if (buttonTextSource != null) {
                    buttonText = buttonTextSource.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
        } else {
            buttonText = null;
            buttonVisibility = 0;
            buttonEnabled = false;
            containerVisibility = 0;
            description = null;
            next = null;
            title = null;
        }
        // The write steps reuse the read masks, so only changed views are touched. Example: a lone
        // isEnabled change gives dirty 8, and only setEnabled runs, since 8 & 200 is nonzero while
        // the other six masks give zero.
        if ((dirty & 224) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirty & 200) != 0) {
            this.button.setEnabled(buttonEnabled);
        }
        if ((dirty & 208) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
        if ((dirty & 192) != 0) {
            // Binds the model's next trigger to the button; null is passed when there is no model.
            CommandBinder.bindLinkCommand(this.button, next, null, null, null);
        }
        if ((dirty & 193) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirty & 196) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirty & 194) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    /**
     * Marks bit 2 for slot 1, the getData source shown in descriptionView.
     */
    public final boolean onDetailChanged(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public InvoiceItemBinding(DataBindingComponent component, View view, Object[] views) {
        // Six observed slots; the button is the view in slot 3 and is held by the superclass.
        super(component, view, 6, (ExtButton) views[3]);
        // -1 marks everything dirty until invalidateAll replaces it with bit 128.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) views[1];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) views[2];
        this.descriptionView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

/*
 * Binds a status layout to a DeviceStatusViewModel and a ContractEventSource: colors, status text,
 * detail text, subtitle and description come from the model, the visibility of the detail text,
 * title and indicator is derived from those values, and the container gets a link command built
 * from the summary's events. Five observables sit in slots 0 to 4, each with its own dirty bit,
 * while setViewModel, setSummary and invalidateAll add 0x20, 0x40 and 0x80. executeBindings takes
 * the pending bits once, reads only the model values whose masks match, and then updates each view
 * only when its mask is set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.mibevo.DeviceStatusViewModel;
import quadalia.myo2.utils.StringUtils;
import contract.navigation.ContractEventSource;
import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import velsalix.StatusIndicator;
import velsalix.StatusText;
import velsalix.StatusColor;

public class StatusIndicatorBinding extends StatusLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Slot n sets bit 1 << n (slot 0 gives 0x1, slot 4 gives 0x10); 0x20 is a new model, 0x40 a
     * new summary, 0x80 full invalidation. Every bit is set until the constructor's invalidateAll
     * narrows it to 0x80.
     */
    public long dirtyFlags = -1;

    public final StatusIndicator statusIndicator;

    public StatusIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public StatusIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots match the four LiveData values and one ObservableBoolean
        // registered in executeBindings; the cast order decides which mapped view the superclass
        // gets for each role.
        super(bindingComponent, root, 5
            , (StatusText) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.statusText.setTag(null);
        // Index 4 is the only view this class stores itself; the other four are inherited fields.
        this.statusIndicator = (StatusIndicator) bindings[4];
        this.statusIndicator.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onDetailChanged(MutableLiveData LiveData, int fieldId) {
        // Registered for slot 3, the state color LiveData, so bit 0x8 only re-reads the indicator
        // color.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 1 holds the status text LiveData; bit 0x2 refreshes the indicator text and falls
        // inside the 0xb2 visibility mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 primary color, 1 status text, 2
        // detail, 3 state color, 4 the ObservableBoolean from getBindingSource.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onHintChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onValueChanged((LiveData) object, fieldId);
            case 3 :
                return onDetailChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 takes the view model and id 29 the summary; any other id returns false.
        if (10 == variableId) {
            setViewModel((quadalia.myo2.mibevo.DeviceStatusViewModel) variable);
        }
        else if (29 == variableId) {
            setSummary((contract.navigation.ContractEventSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 4 is the flag that can hide the indicator, so bit 0x10 only reaches the 0xb2
        // visibility mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(MutableLiveData LiveData, int fieldId) {
        // Slot 0 holds the primary color LiveData; bit 0x1 re-reads the status text color.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onValueChanged(LiveData LiveData, int fieldId) {
        // Slot 2 holds the detail LiveData; bit 0x4 refreshes the detail text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during binding schedule a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceStatusViewModel viewModel = this.usageViewModel;
        ContractEventSource summary = this.usageState;
        int gone = View.GONE;
        Spanned subtitle;
        int subtitleVisibility;
        StatusColor textStatus;
        LiveData statusTextData;
        String detailValue;
        int detailVisibility;
        StatusColor indicatorStatus;
        boolean indicatorHidden;
        Spanned description;
        String statusTextValue;

        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xa0 is a new model or full invalidation; subtitle and description have no
            // observer of their own, so only these bits re-read them.
            long subtitleFlags = dirtyFlags & 0xa0L;
            if (subtitleFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    subtitle = viewModel.getFormattedSubtitle();
                    // read viewModel.description
                    description = viewModel.getLabel2();
                } else {
                    subtitle = null;
                    description = null;
                }
                // read !StringUtils.isEmpty(viewModel.subtitle)
                boolean hasSubtitle = !StringUtils.isEmpty(subtitle);
                if (subtitleFlags != 0) {
                    dirtyFlags |= hasSubtitle ? 0x2000L : 0x1000L;
                }
                // The title view is shown only when StringUtils.isEmpty reports the subtitle as
                // not empty.
                subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
            } else {
                subtitleVisibility = 0;
                subtitle = null;
                description = null;
            }
            // Mask 0xa1 adds bit 0x1, so a primary color change alone reaches this read.
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData textStatusData;
                if (viewModel != null) {
                    textStatusData = viewModel.getPrimaryColorData();
                } else {
                    textStatusData = null;
                }
                // Registering on each pass moves the observer to the current model's LiveData or
                // drops it when that is null; slots 1 to 4 below work the same way.
                updateLiveDataRegistration(0, textStatusData);
                if (textStatusData != null) {
                    textStatus = (StatusColor) textStatusData.getValue();
                } else {
                    textStatus = null;
                }
            } else {
                textStatus = null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusTextData
                    statusTextData = viewModel.getStatusTextData();
                } else {
                    statusTextData = null;
                }
                updateLiveDataRegistration(1, statusTextData);
                if (statusTextData != null) {
                    statusTextValue = (String) statusTextData.getValue();
                } else {
                    statusTextValue = null;
                }
            } else {
                statusTextData = null;
                statusTextValue = null;
            }
            long detailFlags = dirtyFlags & 0xa4L;
            if (detailFlags != 0) {
                LiveData detailData;
                if (viewModel != null) {
                    // read viewModel.detail
                    detailData = viewModel.getDetailLiveData();
                } else {
                    detailData = null;
                }
                updateLiveDataRegistration(2, detailData);
                if (detailData != null) {
                    detailValue = (String) detailData.getValue();
                } else {
                    detailValue = null;
                }
                // Visibility tests only for null, so an empty detail string still shows the view.
                boolean hasDetail = detailValue != null;
                if (detailFlags != 0) {
                    dirtyFlags |= hasDetail ? 0x800L : 0x400L;
                }
                detailVisibility = hasDetail ? View.VISIBLE : View.GONE;
            } else {
                detailValue = null;
                detailVisibility = 0;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData indicatorStatusData;
                if (viewModel != null) {
                    indicatorStatusData = viewModel.getStateColorData();
                } else {
                    indicatorStatusData = null;
                }
                updateLiveDataRegistration(3, indicatorStatusData);
                if (indicatorStatusData != null) {
                    indicatorStatus = (StatusColor) indicatorStatusData.getValue();
                } else {
                    indicatorStatus = null;
                }
            } else {
                indicatorStatus = null;
            }
            // Mask 0xb2 covers the hide flag (0x10), the status text (0x2), a new model and
            // invalidation, since the indicator's visibility depends on both values.
            long hiddenFlags = dirtyFlags & 0xb2L;
            if (hiddenFlags != 0) {
                ObservableBoolean indicatorHiddenField;
                if (viewModel != null) {
                    indicatorHiddenField = viewModel.getBindingSource();
                } else {
                    indicatorHiddenField = null;
                }
                updateRegistration(4, indicatorHiddenField);
                if (indicatorHiddenField != null) {
                    indicatorHidden = indicatorHiddenField.get();
                } else {
                    indicatorHidden = false;
                }
                // 0x4000 marks the flag false and 0x8000 true; these derived bits exist only in
                // the local copy and steer the status text check below.
                if (hiddenFlags != 0) {
                    if (indicatorHidden) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                indicatorHidden = false;
            }
        } else {
            indicatorHidden = false;
            description = null;
            subtitleVisibility = 0;
            statusTextData = null;
            textStatus = null;
            subtitle = null;
            indicatorStatus = null;
            detailValue = null;
            detailVisibility = 0;
            statusTextValue = null;
        }
        // The action is read only for 0xe0 (new model, new summary or invalidation); a null
        // summary gives a null action.
        ObservableTrigger action = (dirtyFlags & 0xe0L) != 0 && summary != null ? summary.events() : null;
        boolean hideIndicator;
        boolean statusTextEmpty;
        // the status text is only needed when the indicator is not hidden explicitly
        if ((dirtyFlags & 0x4000L) != 0) {
            // The status text LiveData is read and registered again so its emptiness is known for
            // the visibility decision.
            if (viewModel != null) {
                statusTextData = viewModel.getStatusTextData();
            }
            // hideIndicator starts true in both branches; it is cleared below only when the flag
            // is false and the status text is not empty.
            hideIndicator = true;
            updateLiveDataRegistration(1, statusTextData);
            if (statusTextData != null) {
                statusTextValue = (String) statusTextData.getValue();
            }
            statusTextEmpty = StringUtils.isEmpty(statusTextValue);
        } else {
            hideIndicator = true;
            statusTextEmpty = false;
        }
        long visibilityFlags = dirtyFlags & 0xb2L;
        int indicatorVisibility;
        if (visibilityFlags != 0) {
            // Example: flag false and text "5 GB" give hideIndicator false and visibility 0,
            // View.VISIBLE; an empty text or a true flag keep it true and give View.GONE.
            if (!indicatorHidden) {
                hideIndicator = statusTextEmpty;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= hideIndicator ? 0x200L : 0x100L;
            }
            indicatorVisibility = !hideIndicator ? 0 : gone;
        } else {
            indicatorVisibility = 0;
        }
        // Each view update below runs only when its mask is set, so values not re-read keep their
        // last state.
        if ((dirtyFlags & 0xa4L) != 0) {
            // The statusText view shows the detail value from slot 2; the status text LiveData
            // goes to the indicator further down.
            this.statusText.setText(detailValue);
            this.statusText.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.statusText.setStatus(textStatus);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            this.statusIndicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.statusIndicator.setStatus(indicatorStatus);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.statusIndicator.setText(statusTextValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            this.titleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The container's link command gets the summary's action together with the view model.
            CommandBinder.bindLinkCommand(this.container, action, viewModel, null, null);
        }
    }

    public void setViewModel(quadalia.myo2.mibevo.DeviceStatusViewModel ViewModel) {
        this.usageViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside every read mask, so a new model refreshes all values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSummary(contract.navigation.ContractEventSource Summary) {
        this.usageState = Summary;
        synchronized(this) {
            // Bit 0x40 only reaches the 0xe0 mask, so a new summary rebinds just the container's
            // link command.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}

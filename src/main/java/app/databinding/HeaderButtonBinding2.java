/*
 * Binds a CustomerAddressViewModel and a toggle flag to a header showing up to four address lines
 * and an action button. The model's four LiveData fields are observed in local slots 0-3, so a
 * value change marks only that slot's dirty bit, while setModel or invalidateAll marks every
 * model-derived view. executeBindings snapshots and clears dirtyFlags under the lock, re-reads
 * only the LiveData whose masks match, then writes the views; the toggle alone controls the
 * header's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;

import customer.CustomerAddressViewModel;

import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import subclasses.HeaderLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderButtonBinding2 extends ToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final HeaderLayout header;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final ExtButton actionButton;
    // bits 0-3: observed live data 0-3, bit 4: toggle, bit 5: model, bit 6: full rebind
    public long dirtyFlags = -1;

    public HeaderButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public HeaderButtonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Four local field slots are reserved for the LiveData registered in executeBindings;
        // mapBindings was asked for six views, read here from slots 0-5.
        super(bindingComponent, root, 4);
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        this.tertiaryText = (TextView) bindings[4];
        this.tertiaryText.setTag(null);
        this.actionButton = (ExtButton) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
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
            // 0x40 is the full-rebind bit, which every mask checked in executeBindings includes,
            // so the next pass rewrites all six views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds
        // getZipCityData, 1 getNameData, 2 getStreetData and 3 getAdditionalInfoData; the handler
        // called for each slot sets the dirty bit equal to its slot number, whatever its name.
        return switch (localFieldId) {
            case 0 -> onChangeTitleData((LiveData<String>) object, fieldId);
            case 1 -> onChangeSubtitleData((LiveData<String>) object, fieldId);
            case 2 -> onChangeTertiaryData((LiveData<String>) object, fieldId);
            case 3 -> onChangeLabelData((LiveData<String>) object, fieldId);
            default -> false;
        };
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 34 and 42 route to setToggle and setModel; any other id leaves state untouched and
        // returns false.
        if (34 == variableId) {
            setToggle((Boolean) variable);
        }
        else if (42 == variableId) {
            setModel((CustomerAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToggle(@Nullable Boolean Toggle) {
        // The field is written before the lock and the flag inside it; requestRebind then
        // schedules the view update rather than running it here.
        this.toggle = Toggle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable CustomerAddressViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 5 marks every model-derived view, since the masks 0x61, 0x60, 0x62, 0x64 and
            // 0x68 all include 0x20.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public final boolean onChangeLabelData(LiveData<String> livedata, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other fieldId is ignored with
        // false.
        return switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                yield true;
            }
            default -> false;
        };
    }

    public final boolean onChangeTitleData(LiveData<String> livedata, int fieldId) {
        return switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                yield true;
            }
            default -> false;
        };
    }

    public final boolean onChangeSubtitleData(LiveData<String> livedata, int fieldId) {
        return switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                yield true;
            }
            default -> false;
        };
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one synchronized block means a change arriving
            // while views are written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean toggle = this.toggle;
        CustomerAddressViewModel model = this.model;

        int toggleInverseVisibility = 0;
        LiveData<String> title = null;
        String titleText = null;
        LiveData<String> subtitle = null;
        String subtitleText = null;
        LiveData<String> label = null;
        String detailText = null;
        LiveData<String> tertiary = null;
        String tertiaryText = null;
        ObservableTrigger action = null;
        int detailVisibility = 0;

        // 0x50 is toggle or full rebind; safeUnbox turns a null toggle into false, so null or
        // false shows the header and true hides it.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean toggleVal = safeUnbox(toggle);

            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= toggleVal ? 256L : 128L;
            }
            toggleInverseVisibility = toggleVal ? View.GONE : View.VISIBLE;
        }
        // 0x6f covers all four LiveData bits plus model and full rebind; only a toggle change on
        // its own skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: if only the street LiveData emits, dirtyFlags is 0x4; 0x4 & 0x64 re-reads
            // and sets the subtitle text, while 0x4 & 0x61, 0x62 and 0x68 are zero, so the other
            // views keep their text.
            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.tertiary
                    tertiary = model.getZipCityData();
                } else {
                    tertiary = null;
                }
                // Re-registering slot 0 moves its observer to the model's current LiveData; a null
                // model passes null, dropping the observation, and tertiaryText stays null so the
                // view is written with null.
                updateLiveDataRegistration(0, tertiary);

                if (tertiary != null) {
                    // read model.tertiary.getValue()
                    tertiaryText = tertiary.getValue();
                }
            }
            // The action is not observed, so it is re-read only on a model change or full rebind.
            if ((dirtyFlags & 0x60L) != 0) {


                if (model != null) {
                    // read model.action
                    action = model.getUpdateHandler();
                } else {
                    action = null;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (model != null) {
                    // read model.title
                    title = model.getNameData();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);

                if (title != null) {
                    // read model.title.getValue()
                    titleText = title.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (model != null) {
                    // read model.subtitle
                    subtitle = model.getStreetData();
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(2, subtitle);

                if (subtitle != null) {
                    // read model.subtitle.getValue()
                    subtitleText = subtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (model != null) {
                    // read model.label
                    label = model.getAdditionalInfoData();
                } else {
                    label = null;
                }
                updateLiveDataRegistration(3, label);

                if (label != null) {
                    // read model.label.getValue()
                    detailText = label.getValue();
                }

                // The label text decides visibility: when StringUtils.isBlank reports it blank,
                // detailText is GONE, otherwise VISIBLE.
                boolean labelBlank = StringUtils.isBlank(detailText);
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= labelBlank ? 1024L : 512L;
                }
                detailVisibility = labelBlank ? View.GONE : View.VISIBLE;
            }
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value, so a view whose bits are clear is left as it is.
        if ((dirtyFlags & 0x50L) != 0) {

            this.header.setVisibility(toggleInverseVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.detailText.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.detailText, detailText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tertiaryText, tertiaryText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The model's update handler, or null for a null model, is handed to CommandBinder
            // with the remaining three arguments null.
            CommandBinder.bindLinkCommand(this.actionButton, action, null, null, null);
        }
    }

    public final boolean onChangeTertiaryData(LiveData<String> livedata, int fieldId) {
        return switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                yield true;
            }
            default -> false;
        };
    }
}

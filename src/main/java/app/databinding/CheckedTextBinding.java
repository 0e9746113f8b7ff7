/*
 * Binds one checked text view to a provider item and a picker view model. setItem sets dirty bit
 * 0x2, setViewModel sets 0x4, invalidateAll sets 0x8, and a change in the observed
 * selected-provider LiveData sets 0x1. executeBindings takes and clears these bits under the lock,
 * then recomputes only the view properties whose mask they hit. The view shows the item's name, is
 * hidden when that name is blank, and is checked and given the bold appearance when item.compare
 * returns true for the selected provider. Clicks go through the view model's provider click
 * listener with the item as argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.utils.StringUtils;
import velsalix.ExtCheckedTextView;
import porting.model.Provider2;
import app.provider.PickProviderViewModel;
import app.resources.StyleIds;

public class CheckedTextBinding extends PresenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ExtCheckedTextView checkedText;
    /**
     * Bit 0x1 is the selected-provider LiveData, 0x2 the item, 0x4 the view model and 0x8 a full
     * invalidate; bits 0x10 to 0x80 are only set on the local copy inside executeBindings. It
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public CheckedTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CheckedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, used as slot 0 by the selected-provider LiveData.
        super(bindingComponent, root, 1);
        checkedText = ((ExtCheckedTextView) bindings[0]);
        checkedText.setTag(null);
        setRootTag(root);
        // Sets 0x8, which every mask includes, so the first pass fills every view property.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0x0, ...) in
        // executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onNameChanged((MutableLiveData<Provider2>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 is the item and 29 the view model; false tells the caller this layout does not use
        // the id.
        switch (variableId) {
            case 10:
                setItem((Provider2) variable);
                return true;
            case 29:
                setViewModel((PickProviderViewModel) variable);
                return true;
        }
        return false;
    }

    public final boolean onNameChanged(MutableLiveData<Provider2> data, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; returning true makes the binding schedule a rebind.
            case 0: {
                synchronized (this) {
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
        boolean selected = false;
        LiveData<Provider2> selectedProviderGetValueObservable = null;
        Provider2 selectedProviderGetValue = null;
        int stringUtilsIsBlankViewMo = 0;
        boolean stringUtilsIsBlank = false;
        String viewModelName = null;
        ObservableTrigger mPresenterGetProviderClickListener = null;

        // Copying and clearing under the same lock the setters use means a setter racing with this
        // pass leaves its bit on the field for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Provider2 item = this.viewModel;
        final PickProviderViewModel mPresenter = this.presenter;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is item (0x2) or full invalidate (0x8); only these can change the name, its text
            // and its visibility.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    viewModelName = item.getName();
                }
                stringUtilsIsBlank = StringUtils.isBlank(viewModelName);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (stringUtilsIsBlank) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }

            // 0xe is item, view model or full invalidate; the click listener is re-read for any of
            // them.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mPresenter != null) {
                    mPresenterGetProviderClickListener = mPresenter.getProviderClickListener();
                }
            }

            // Read on any set bit, since the checked state depends on the item, the view model and
            // the LiveData's current value.
            if (mPresenter != null) {
                selectedProviderGetValueObservable = mPresenter.getSelectedProvider();
            }

            // Observes the current LiveData in slot 0, or stops observing when the presenter is
            // null; a different LiveData replaces the earlier registration.
            updateLiveDataRegistration(0x0, selectedProviderGetValueObservable);
            if (selectedProviderGetValueObservable != null) {
                selectedProviderGetValue = selectedProviderGetValueObservable.getValue();
            }
            if (item != null) {
                // With no item, selected stays false. Example: when compare returns true, bit 0x20
                // is set below and the bold appearance is chosen.
                selected = item.compare(selectedProviderGetValue);
            }

            if ((dirtyFlags & 0xfL) != 0) {
                if (selected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        int checkedTextTextAppearance = 0;
        int checkedTextTextAppearance1 = 0;
        // Only one of 0x20 (selected) and 0x10 (not selected) is set, so at most one of these two
        // ids is nonzero and the ternary below picks it.
        checkedTextTextAppearance = ((dirtyFlags & 0x20L) != 0) ? StyleIds.font_copy_m_bold : 0;
        checkedTextTextAppearance1 = ((dirtyFlags & 0x10L) != 0) ? StyleIds.font_copy_m : 0;
        int checkedTextTextAppearanceCheckedTextTextAppearance1CheckedTextTextAppearance = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            checkedTextTextAppearanceCheckedTextTextAppearance1CheckedTextTextAppearance = ((selected) ? (checkedTextTextAppearance) : (checkedTextTextAppearance1));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A blank name hides the view with GONE, so it takes no space.
            stringUtilsIsBlankViewMo = stringUtilsIsBlank ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            checkedText.setChecked(selected);
            // View.setTextAppearance(int) exists from API 23; below that only the checked state is
            // updated.
            if (getBuildSdkInt() >= 23) {
                checkedText.setTextAppearance(checkedTextTextAppearanceCheckedTextTextAppearance1CheckedTextTextAppearance);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            checkedText.setVisibility(stringUtilsIsBlankViewMo);
            checkedText.setText(viewModelName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item is passed as the command argument.
            CommandBinder.bindLinkCommand(checkedText, mPresenterGetProviderClickListener, item, null, null);
        }
    }

    /**
     * Stores into the inherited presenter field; 29 matches the id handled in setVariable.
     */
    public void setViewModel(@Nullable PickProviderViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setItem(@Nullable Provider2 item) {
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
            // Assigns rather than ORs, because 0x8 alone satisfies every mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}

/*
 * Binds a titled container screen to a ZalviLiaViewModel, driving a title text, an icon, a scroll
 * view and a content layout. Slot 0 observes the title string from getTitle2 and slot 1 the
 * ActivationState from getState. Changes to either, a new view model and a full rebind set bits 0
 * to 3, and executeBindings reads only what those bits cover. The state decides whether the title
 * and icon are shown and which icon resource is set, while the title's text comes from the
 * separate string LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import zalnorix.activation.vm.ZalviLiaViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import app.resources.ResourceIds;
import navigation.commands.ActivationState;
import subclasses.ExtScrollView;

public class FragmentContainerBinding4 extends TitleActionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView iconView;
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final ExtScrollView scrollView;

    static {
        // The fragment_container view is found by id at index 4 and handed to the base class along
        // with the title text at index 3.
        sViewsWithIds.put(ResourceIds.fragment_container, 4);
    }

    public FragmentContainerBinding4(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentContainerBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (TextView) bindings[3], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone falls inside both masks, 0xd and 0xe, so everything is recomputed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSecondLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeSecondLiveData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeFirstLiveData(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 42 is accepted.
        if (42 != variableId) {
            return false;
        }
        setViewModel((ZalviLiaViewModel) variable);
        return true;
    }

    public void setViewModel(ZalviLiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so any change made during the pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZalviLiaViewModel vm = this.viewModel;
        ActivationState state = null;
        String textString = null;
        int textViewVisibility = 0;
        int iconViewVisibility;
        int iconVal;
        // Bit 0: title text changed, bit 1: state changed, bit 2: new view model, bit 3: full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            // The title text is read for bit 0, 2 or 3. A missing LiveData or a null value sets
            // null text.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> textLiveData;
                if (vm != null) {
                    textLiveData = vm.getTitle2();
                } else {
                    textLiveData = null;
                }
                updateLiveDataRegistration(0, textLiveData);
                if (textLiveData != null) {
                    textString = textLiveData.getValue();
                } else {
                    textString = null;
                }
            } else {
                textString = null;
            }
            long stateMask = dirtyFlags & 0xeL;
            if (stateMask != 0) {
                LiveData<ActivationState> stateLiveData;
                if (vm != null) {
                    stateLiveData = vm.getState();
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(1, stateLiveData);
                if (stateLiveData != null) {
                    state = stateLiveData.getValue();
                }
                int textVal;
                // A null state yields ids of 0, which hide both the title and the icon.
                if (state != null) {
                    textVal = state.getTitleId();
                    iconVal = state.getIconId();
                } else {
                    textVal = 0;
                    iconVal = 0;
                }
                // A nonzero id means the view is shown. For example, title id 0 with a nonzero
                // icon id gives the title 8 (GONE) and the icon 0 (VISIBLE).
                boolean textEnabled = textVal != 0;
                boolean iconEnabled = iconVal != 0;
                if (stateMask != 0) {
                    dirtyFlags |= textEnabled ? 32L : 16L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= iconEnabled ? 128L : 64L;
                }
                textViewVisibility = textEnabled ? 0 : 8;
                iconViewVisibility = iconEnabled ? 0 : 8;
            } else {
                iconViewVisibility = 0;
                iconVal = 0;
            }
        } else {
            iconViewVisibility = 0;
            iconVal = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textString);
        }
        // Visibility and the icon follow the state, so they update on bits 1 to 3 but not when
        // only the title text changes.
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleText.setVisibility(textViewVisibility);
            this.iconView.setVisibility(iconViewVisibility);
            ViewBindings.setImageResourceIfValid(this.iconView, iconVal);
        }
    }
}

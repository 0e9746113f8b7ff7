/*
 * Binds an activation status row: a checkbox whose checked state follows the view model's loading
 * LiveData, a text view showing the view model's text, and a link command on the root layout built
 * from the info model's activation data and the view model. Setters and the LiveData callback only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears the flags and updates just the views whose bits are set. Bit 1 is the loading
 * LiveData, bit 2 the view model, bit 4 the info model and bit 8 a full invalidation.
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
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.zalnorix.activation.utils.ActivationDataHolder;
import quadalia.myo2.zalnorix.activation.utils.ActivationTextState;
import subclasses.ExtCheckBox;

public class ActivationStatusBinding extends ActivationViewBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final ExtCheckBox checkBox;
    public final TextView statusText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass; the
     * constructor's invalidateAll then narrows it to bit 8.
     */
    public long mDirtyFlags = -1;

    public ActivationStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the three mapped views into an array in the index order the next constructor
        // reads: root layout, checkbox, status text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // One observable slot, used as slot 0 for the loading-state LiveData in executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.checkBox = (ExtCheckBox) objects[1];
        this.checkBox.setTag(null);
        this.statusText = (TextView) objects[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every expression.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, and a change there sets bit 1 so the
                // next pass refreshes the checkbox. Unknown slots return false and schedule
                // nothing.
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the view model and 29 the info model. Any other id returns false, so
        // the caller knows this layout does not declare it.
        if (10 == variableId) {
            setViewModel((ActivationTextState) variable);
        }
        else if (29 == variableId) {
            setInfoModel((ActivationDataHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ActivationTextState viewModel) {
        this.activationState = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setInfoModel(ActivationDataHolder infoModel) {
        this.activationInfo = infoModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    private boolean onEnabledChanged(MutableLiveData<Boolean> enabled, int fieldId) {
        // Field id 0 means the LiveData value itself changed; other ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean enabled = false;
        long dirtyFlags;
        synchronized (this) {
            // 记录所有被修改的绑定表达式的dirty flags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivationTextState viewModel = activationState;
        ActivationDataHolder infoModel = activationInfo;
        LiveData<Boolean> liveDataEnabled = null;
        long dirtyFlagsFilter = dirtyFlags & 15L;
        Spanned textText = null;
        if (dirtyFlagsFilter != 0) { // 当dirty flags被设置时更新
            // Mask 11 = bits 1, 2 and 8. The checkbox depends on the loading LiveData and on which
            // view model supplies it, so a new view model, a value change or a full invalidation
            // all reach here.
            if ((dirtyFlags & 11L) != 0) {
                if (viewModel != null) {
                    liveDataEnabled = viewModel.getLoadingState();
                }
                // Re-registers slot 0 on the current LiveData, or on null when there is no view
                // model, so changes from a replaced view model stop marking this binding dirty.
                updateLiveDataRegistration(0, liveDataEnabled);

                // A null LiveData or a null value unboxes to false, leaving the checkbox
                // unchecked.
                enabled = ViewDataBinding.safeUnbox(liveDataEnabled != null ? liveDataEnabled.getValue() : null);
            }
            if ((dirtyFlags & 10L) != 0) {
                if (viewModel != null) {
                    textText = viewModel.getText();
                }
            }
        }

        // 检查view model的dirty flags
        ObservableTrigger infoModelActivationData = null;
        // Mask 14 = bits 2, 4 and 8, because the link command needs both models. For example,
        // setInfoModel alone leaves flags at 4, so 4 & 14 is non-zero and the command is rebound,
        // while 4 & 11 and 4 & 10 are zero and the checkbox and text keep their values.
        long dirtyFlagsFilter_1 = dirtyFlags & 14L;
        if (dirtyFlagsFilter_1 != 0) {
            if (infoModel != null) {
                infoModelActivationData = infoModel.getActivationData();
            }
        }

        // 从被修改的绑定表达式中设置view的变量
        if (dirtyFlagsFilter_1 != 0) {
            // api target 1
            CommandBinder.bindLinkCommand(this.rootLayout, infoModelActivationData, viewModel, null, null);
        }
        if ((dirtyFlags & 11L) != 0) {
            // api target 1
            CompoundButtonBindingAdapter.setChecked(this.checkBox, enabled);
        }
        // Mask 10 = bits 2 and 8. The text is read once from the view model and not observed, so
        // only a new view model or a full rebind refreshes it.
        if ((dirtyFlags & 10L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.statusText, textText);
        }
    }

}

/*
 * Binds an activation-waiting layout to an ActivationWaitingViewModel. A progress flag switches
 * between the Lottie animation and the action button and sets the title's gravity. A status-text
 * LiveData fills the title, and a leave listener is bound to the button as a command. Callbacks
 * and the setter only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock, re-registers the two LiveData values under local ids 0 and 1,
 * and updates just the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;

import androidx.databinding.adapters.TextViewBindingAdapter;

import zalnorix.activation.ActivationWaitingViewModel;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class LottieDetailsBinding extends OrderBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes= null;
    public static final SparseIntArray sViewsWithIds =null;
    public final ExtButton actionButton;
    public final LottieAnimationView animationView;
    public final ExtLinearLayout containerLayout;
    /**
     * 1 means the progress LiveData changed, 2 the status text changed, 4 a new view model was
     * set, and 8 a full invalidation.
     */
    public long mDirtyFlags;
    public final TextView titleText;

    public LottieDetailsBinding(DataBindingComponent bindableComponent, View view) {
        this(bindableComponent, view, ViewDataBinding.mapBindings(bindableComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public LottieDetailsBinding(DataBindingComponent bindableComponent, View view, Object[] objects ) {
        // 2 observed local fields: the progress and status LiveData registered in executeBindings.
        super(bindableComponent, view, 2);
        // -1 is replaced by 8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags=-1L;
        ExtLinearLayout extLinearLayout = (ExtLinearLayout) objects[0];
        this.containerLayout = extLinearLayout;
        extLinearLayout.setTag(null);
        TextView textView = (TextView) objects[1];
        this.titleText = textView;
        textView.setTag(null);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objects[2];
        this.animationView = lottieAnimationView;
        lottieAnimationView.setTag(null);
        ExtButton extButton = (ExtButton) objects[3];
        this.actionButton = extButton;
        extButton.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    /**
     * Local field 1, the status text: only fieldId 0 sets bit 2, which refreshes the title text
     * through mask 14.
     */
    private boolean onChangeTitleData( MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask used by executeBindings, so the first pass fills all views.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the progress LiveData and id 1 the status text; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeTitleData((MutableLiveData) object, fieldId);
        }
        return onChangeVisibleData((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 42 is accepted; the cast throws if a value of another type is passed.
        if (42 != variableId) {
            return false;
        }
        setDetailsViewModel((ActivationWaitingViewModel) variable);
        return true;
    }

    /**
     * Local field 0, the progress flag: fieldId 0 sets bit 1, which re-runs the visibility and
     * gravity updates through mask 13.
     */
    public final boolean onChangeVisibleData( MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 4 is in masks 12, 13 and 14, so a new model refreshes visibility, text and the button
     * command.
     */
    public void setDetailsViewModel( ActivationWaitingViewModel activationWaitingViewModel) {
        this.viewModel = activationWaitingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int gravity;
        int animationVisibility;
        int buttonVisibility;
        String statusTextValue;
        ObservableTrigger observableTrigger;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock so changes made during binding are kept for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        ActivationWaitingViewModel observableActivationWaiting = this.viewModel;
        if ((dirtyFlags & 15) != 0) {
            long progressFlags = dirtyFlags & 13;
            if (progressFlags != 0) {
                LiveData<Boolean> progressVisible = observableActivationWaiting != null ? observableActivationWaiting.getProgressVisible() : null;
                // Registers under local field 0 so later changes reach onChangeVisibleData via
                // onFieldChange.
                updateLiveDataRegistration(0, progressVisible);
                // A null model or value unboxes to false, giving animation GONE, button VISIBLE
                // and gravity 3.
                boolean showProgress = ViewDataBinding.safeUnbox(progressVisible != null ? progressVisible.getValue() : null);
                if (progressFlags != 0) {
                    // These higher bits only mark the chosen branch on the local copy and are
                    // never stored back.
                    dirtyFlags |= showProgress ? 544L : 272L;
                }
                // Example: true gives animation 0 (VISIBLE) and button 8 (GONE); false swaps them.
                animationVisibility = showProgress ? 0 : 8;
                buttonVisibility = showProgress ? 8 : 0;
                boolean hideProgress = !showProgress;
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= hideProgress ? 128L : 64L;
                }
                // 3 = Gravity.START, 1 = Gravity.CENTER_HORIZONTAL
                gravity = hideProgress ? 3 : 1;
            } else {
                // Mask 13 does not match on this path, so these values are not written to views.
                gravity = 0;
                animationVisibility = 0;
                buttonVisibility = 0;
            }
            // The leave listener is read only on a new model or a full invalidation (mask 12), not
            // on LiveData changes.
            observableTrigger = (dirtyFlags & 12) != 0 ? observableActivationWaiting != null ? observableActivationWaiting.getLeaveListener() : null : null;
            if ((dirtyFlags & 14) != 0) {
                LiveData<String> statusText = observableActivationWaiting != null ? observableActivationWaiting.getStatusText() : null;
                // Registers under local field 1, so a change reaches onChangeTitleData.
                updateLiveDataRegistration(1, statusText);
                statusTextValue = statusText != null ? statusText.getValue() : null;
            } else {
                statusTextValue = null;
            }
        } else {
            gravity = 0;
            animationVisibility = 0;
            buttonVisibility = 0;
            statusTextValue = null;
            observableTrigger = null;
        }
        if ((dirtyFlags & 13) != 0) {
            // Gravity, animation visibility and button visibility always change together.
            this.titleText.setGravity(gravity);
            this.animationView.setVisibility(animationVisibility);
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, statusTextValue);
        }
        if ((dirtyFlags & 12) != 0) {
            // Binds the leave listener as the button's command; it is null when there is no model.
            CommandBinder.bindLinkCommand(this.actionButton, observableTrigger, null, null, null);
        }

    }

}

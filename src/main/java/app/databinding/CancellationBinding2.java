/*
 * Binds a ConfirmationViewModel to a confirmation screen: its observable confirmation text goes to
 * valueText, and its response trigger is attached to actionButton. Setting the model, or a change
 * in the observed text, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * the flags and clears them under the lock, and refreshes only the views whose bits are set. The
 * text field is registered again as local field 0 on every pass, so its change events arrive
 * through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import quadalia.myo2.udp.cancellation.ConfirmationViewModel;
import action.model.ObservableTrigger;
import subclasses.ExtButton;
import subclasses.ExtScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked,deprecation")
public class CancellationBinding2 extends CancellationBinding {

    /**
     * With no includes and no id-mapped views, mapBindings finds every bound view by its binding
     * tag.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public final ExtScrollView scrollView;
    public final LinearLayout containerLayout;
    public final TextView valueText;
    public final ExtButton actionButton;

    // dirtyFlags
    public long dirtyFlags = -1;

    public CancellationBinding2(DataBindingComponent component, View root) {
        // mapBindings fills a four-slot array, which the next constructor consumes in order by
        // index.
        this(component, root, mapBindings(component, root, 4, includes, viewsWithIds));
    }

    public CancellationBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // One local field slot, used for the observed confirmation text.
        super(component, root, 1);
        int index = 0;

        this.scrollView = ((ExtScrollView) bindings[index++]);
        scrollView.setTag(null);
        this.containerLayout = ((LinearLayout) bindings[index++]);
        containerLayout.setTag(null);
        this.valueText = ((TextView) bindings[index++]);
        valueText.setTag(null);
        this.actionButton = ((ExtButton) bindings[index++]);
        actionButton.setTag(null);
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
            // Bit 0x1 marks a changed text, 0x2 a new view model and 0x4 a full invalidation;
            // assigning rather than ORing leaves only 0x4, which both the 0x7 and 0x6 masks match.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeObservable((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setCancellation((ConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeObservable(ObservableField observable, int fieldId) {
        // Only field id 0 counts as a change; any other id is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return true;
    }

    public void setCancellation(ConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ConfirmationViewModel viewModel = this.viewModel;

        ObservableField confirmationText = null;
        String confirmationTextGet = null;
        ObservableTrigger responseListener = null;

        // Mask 0x7 matches any bit, so the text is re-read on every pass that has work. For
        // example, flags 0x1 after a text change enter here but miss the 0x6 check, so the button
        // is not bound again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                confirmationText = viewModel.getConfirmationText();

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        responseListener = viewModel.getResponseListener();
                    }
                }
            }
            // Registering even a null field drops the listener of a previous model, so a replaced
            // model's text no longer causes rebinds.
            updateRegistration(0, confirmationText);

            if (confirmationText != null) {
                confirmationTextGet = (String) confirmationText.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, confirmationTextGet);
        }

        // Only a new model (0x2) or a full invalidation (0x4) binds the click command again; plain
        // text changes leave it attached as is.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBinder.bindLinkCommand(this.actionButton, responseListener, null, null, null);
        }
    }
}

/*
 * Binds a card of a title and one action button to an OrderAlertPresenter. The presenter's alert
 * text is LiveData watched as local field 0, so a change in it sets dirty bit 0x1 through
 * onFieldChange. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags, refreshes the LiveData registration and the title on any bit, and rebinds the
 * button's command only when the presenter changed or everything was invalidated.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import action.model.ObservableTrigger;
import zalnorix.activation.OrderAlertPresenter;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;

public class InfoCardBinding extends FieldBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 means the alert text value changed, 0x2 means the presenter was replaced, and 0x4
     * means a full rebind.
     */
    public long dirtyFlags;
    public final ExtButton actionButton;
    public final ExtLinearLayout container;
    public final TextView title;

    public InfoCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public InfoCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 1 is the count of observed local fields: the alert text LiveData in slot 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.container = (ExtLinearLayout)array[0];
        this.container.setTag(null);
        this.title = (TextView)array[1];
        this.title.setTag(null);
        this.actionButton = (ExtButton)array[2];
        this.actionButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeData(final MutableLiveData liveData, final int fieldId) {
        // Only a change with field id 0 counts; other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeData((MutableLiveData)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 42 is accepted; any other id returns false.
        if (42 == variableId) {
            this.setViewModel((OrderAlertPresenter)variable);
            return true;
        }
        return false;
    }

    public void setViewModel(final OrderAlertPresenter viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OrderAlertPresenter orderAlertPresenter = this.model;
        final long textDirty = dirtyFlags & 0x7L;
        ObservableTrigger phoneClickAction;
        SpannableString alertText;
        if (textDirty != 0L) {
            // The action is read again only under 0x6. When only the LiveData fires, the flags are
            // 1 and 1 & 6 = 0, so the command already bound to the button stays in place.
            phoneClickAction = (dirtyFlags & 0x6L) != 0L && orderAlertPresenter != null ? orderAlertPresenter.getPhoneClickAction() : null;
            LiveData liveData;
            if (orderAlertPresenter != null) {
                liveData = orderAlertPresenter.getAlertText();
            } else {
                liveData = null;
            }
            // Registering on each pass moves the observation to the current presenter's LiveData,
            // and passing null drops it when there is no presenter.
            this.updateLiveDataRegistration(0, liveData);
            // The value is cast to SpannableString, so the LiveData must hold that type or null.
            alertText = liveData != null ? (SpannableString)liveData.getValue() : null;
        } else {
            alertText = null;
            phoneClickAction = null;
        }
        if (textDirty != 0L) {
            ViewBindings.setSpannableText(this.title, alertText);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            CommandBinder.bindLinkCommand(this.actionButton, phoneClickAction, null, null, null);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}

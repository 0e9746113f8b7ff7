/*
 * Binds a layout of a container, a title, a detail text and two buttons to an
 * EsimCompanionAppViewModel. Setting the model through setVariable or setActivationOrder sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the object lock, then writes only the views whose inputs those bits
 * cover. No observable fields are watched, so the views change only when the model is set again or
 * everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import action.model.ObservableTrigger;
import quadalia.myo2.esim.orderactivation.EsimCompanionAppViewModel;
import app.databinding.adapters.TextViewBindingAdapter;
import subclasses.ExtButton;

public class ActivationOrderBinding extends OrderActivationBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 means the model was replaced and bit 0x2 means a full rebind; zero means nothing is
     * pending.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final TextView detailText;
    public final ExtButton primaryButton;
    public final ExtButton secondaryButton;
    public final TextView titleText;

    public ActivationOrderBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a five-slot array from the root, and slots 0 to 4 must line up with
        // the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ActivationOrderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0);
        // The -1 is overwritten at once by invalidateAll, which leaves only bit 0x2 set, so the
        // first pass writes every view.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout)array[0];
        this.container.setTag(null);
        this.titleText = (TextView)array[1];
        this.titleText.setTag(null);
        this.primaryButton = (ExtButton)array[2];
        this.primaryButton.setTag(null);
        this.detailText = (TextView)array[3];
        this.detailText.setTag(null);
        this.secondaryButton = (ExtButton)array[4];
        this.secondaryButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 42 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (42 == variableId) {
            this.setActivationOrder((EsimCompanionAppViewModel)variable);
            return true;
        }
        return false;
    }

    public void setActivationOrder(final EsimCompanionAppViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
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
        final EsimCompanionAppViewModel model = this.model;
        String detailHint = null;
        String continueLabel = null;
        ObservableTrigger appNotInstalledListener = null;
        ObservableTrigger findAppListener = null;
        // Either bit forces the model to be read again. After a setActivationOrder call alone the
        // flags are 1, and 1 & 3 = 1, so the button and text bindings run but the title, gated on
        // 0x2, is skipped.
        final long modelDirty = dirtyFlags & 0x3L;
        // With a null model all four values stay null, and they are still written below because
        // the write step checks only modelDirty.
        if (modelDirty != 0L && model != null) {
            detailHint = model.getDeviceHint();
            appNotInstalledListener = model.getAppNotInstalledListener();
            findAppListener = model.getFindAppListener();
            continueLabel = model.getContinueLabel();
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // The title uses a fixed key, so it only needs writing on a full rebind.
            ViewBindings.setCmsText(this.titleText, "eZalviLiaTitle");
        }
        if (modelDirty != 0L) {
            CommandBinder.bindLinkCommand(this.primaryButton, findAppListener, null, null, null);
            ViewBindings.setHtmlTextWithLinks(this.detailText, detailHint, false);
            TextViewBindingAdapter.setTextIfChanged(this.secondaryButton, continueLabel);
            CommandBinder.bindLinkCommand(this.secondaryButton, appNotInstalledListener, null, null, null);
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}

/*
 * Binds a contact-options screen. Five texts are looked up by CMS keys: the header, weekday and
 * weekend hours, the button caption and an HTML cost notice. The order button's command comes from
 * the view model's contact form listener. invalidateAll sets bit 0x2, which writes the static
 * texts and binds the command; setState sets bit 0x1, which rebinds only the command. No
 * observable fields are watched, so a new listener on the same view model reaches the button only
 * after setState is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class ContactReasonBinding extends FragmentStateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // Bit 0x1: the state variable, 0x2: initial static texts
    public long mDirtyFlags = -1L;

    public final TextView weekdaysText;

    public final ExtScrollView scrollView;

    public final ExtButton orderButton;

    public final TextView weekendText;

    public final TextView costText;

    public final TextView headerText;

    public ContactReasonBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped, from the scroll view at index 0 to the cost text at index 5,
        // matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ContactReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        this.weekdaysText = (TextView) bindings[2];
        this.weekdaysText.setTag(null);
        this.weekendText = (TextView) bindings[3];
        this.weekendText.setTag(null);
        this.orderButton = (ExtButton) bindings[4];
        this.orderButton.setTag(null);
        this.costText = (TextView) bindings[5];
        this.costText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes the CMS texts and binds the command.
        // The listener is null if no state has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 is enough, since that bit triggers both the text block and the
            // command block.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is routed to setState; other ids return false.
        if (10 == variableId) {
            setState((ContactOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(ContactOptionsViewModel State) {
        // The state field belongs to the base binding and is stored before the flag, so
        // executeBindings sees the new value.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a concurrent setState is not lost;
            // it sets its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactOptionsViewModel currentState = state;
        long stateFlags = dirtyFlags & 0x3L;
        // The listener is null when the state is null, or when neither bit 0x1 nor 0x2 is set; in
        // the second case it is not applied either.
        ObservableTrigger stateContactFormListener = stateFlags != 0 && currentState != null ? currentState.getContactFormListener() : null;

        if ((dirtyFlags & 0x2L) != 0) {
            // Each text is looked up by the screen key contactReason plus an entry key. This block
            // runs only on bit 0x2, so a later setState does not fetch the texts again.
            ViewBindings.setCmsTextWithArgs(this.headerText, "contactReason", "orderHotlineSectionHeader");
            ViewBindings.setCmsTextWithArgs(this.weekdaysText, "contactReason", "orderHotlineOpeningHoursWeekdays");
            ViewBindings.setCmsTextWithArgs(this.weekendText, "contactReason", "orderHotlineOpeningHoursWeekend");
            ViewBindings.setCmsButtonText(this.orderButton, "contactReason", "orderHotlineButtonText");
            ViewBindings.setCmsHtmlTextWithArgs(this.costText, "contactReason", "orderHotlineCostAnnouncement");
        }
        if (stateFlags != 0) {
            // A null state passes a null listener here as well; what bindLinkCommand does with
            // null is decided inside it.
            CommandBinder.bindLinkCommand(this.orderButton, stateContactFormListener, null, null, null);
        }
    }
}

/*
 * Binds one text view to the SIM card number of a contact-form model. The setter and invalidateAll
 * each mark a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock, and writes the number to the text view when either bit is set. No
 * observable fields are watched, so the text changes only when the model object itself is replaced
 * or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.help.contactform.ContactFormViewModel;

public class ContactFormBinding3 extends ContactFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public ContactFormBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for one tagged view, which lands in slot 0 of the array
        // handed to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public ContactFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[0];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means refresh everything; it replaces rather than adds to the flags, so the
            // initial -1 is reset here when the constructor calls this.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id returns false so the caller knows
        // it was not consumed.
        if (10 == variableId) {
            setContactState((ContactFormViewModel.SimNumberConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long mDirtyFlags = -1L;

    public final TextView messageText;

    public void setContactState(ContactFormViewModel.SimNumberConfig contactState) {
        this.viewModel = contactState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock lets a setter that runs during binding
            // set fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ContactFormViewModel.SimNumberConfig contactState = this.viewModel;
        String messageTextContactStateGetSimCardNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (contactState != null) {
                // read contactState.simCardNumber
                messageTextContactStateGetSimCardNumber = contactState.getSimCardNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageTextContactStateGetSimCardNumber);
        }
    }
}

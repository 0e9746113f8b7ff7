/*
 * Binds an EsimCodeRequestFragment to a screen with three texts, a button and an included address
 * section. The fragment supplies a trigger for the button and a CustomerAddressViewModel, which is
 * forwarded to the included binding. The texts come from CMS keys and are set only on a full
 * invalidation. Setters OR a bit into dirtyFlags and request a rebind; executeBindings clears the
 * flags, updates views by mask, and then runs the included binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.esim.secondfactor.EsimCodeRequestFragment;
import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import action.model.ObservableTrigger;
import customer.CustomerAddressViewModel;
import subclasses.ExtButton;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked,deprecation")
public class NotPossibleQrMailBinding extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0, the root layout, contains one include whose binding is stored at slot 5 of the
        // mapped array, for six slots in all.
        includes.setIncludes(0, new String[] {"o2theme_simple_address_section_framed"}, new int[] {5},
                new int[] {LayoutIds.o2theme_simple_address_section_framed});
        viewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public final ViewModelBaseBinding2 addressSection;
    public final TextView headerText;
    public final TextView descriptionText;
    public final TextView deliveryAddressText;
    public final ExtButton requestLetterButton;

    // dirtyFlags
    public long dirtyFlags = -1;

    public NotPossibleQrMailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }

    public NotPossibleQrMailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);

        this.rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        this.addressSection = ((ViewModelBaseBinding2) bindings[5]);
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.addressSection);
        this.headerText = ((TextView) bindings[1]);
        headerText.setTag(null);
        this.descriptionText = ((TextView) bindings[2]);
        descriptionText.setTag(null);
        this.deliveryAddressText = ((TextView) bindings[3]);
        deliveryAddressText.setTag(null);
        this.requestLetterButton = ((ExtButton) bindings[4]);
        requestLetterButton.setTag(null);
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
        // Pending work in the include counts too, so a caller waiting for a settled UI also waits
        // for the address section.
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a new fragment and 0x2 a full invalidation; the field starts at -1, so
            // the first pass binds everything.
            dirtyFlags = 2;
        }
        // The include is invalidated as well; otherwise its views would keep stale values after a
        // full refresh.
        addressSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the include observes with the same lifecycle owner as this binding.
        this.addressSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((EsimCodeRequestFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EsimCodeRequestFragment viewModel) {
        // The value is stored in the fragment field even though the setter is called setViewModel;
        // variable id 42 is the only id setVariable accepts.
        this.fragment = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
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

        EsimCodeRequestFragment viewModel = this.fragment;
        ObservableTrigger letterRequestTrigger = null;
        CustomerAddressViewModel customerAddress = null;

        // Both the fragment bit and the invalidation bit read the trigger and the address model;
        // with a null fragment both stay null and are still passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                letterRequestTrigger = viewModel.getCallback();
                customerAddress = viewModel.getCustomerAddressViewModel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.addressSection.setViewModel(customerAddress);
            CommandBinder.bindLinkCommand(this.requestLetterButton, letterRequestTrigger, null, null, null);
        }

        // The CMS texts depend on no variable, so only invalidation (0x2) sets them; setting a new
        // fragment alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setCmsText(this.headerText, "sfaNotPossibleRequestQRCodeByMailHeader");
            ViewBindings.setCmsText(this.descriptionText, "sfaNotPossibleRequestQRCodeByMailDescription");
            ViewBindings.setCmsText(this.deliveryAddressText, "sfaNotPossibleRequestQRCodeByMailDeliveryAddress");
            ViewBindings.setCmsText(this.requestLetterButton, "sfaNotPossibleRequestQRCodeByMailButtonRequestLetter");
        }

        // Runs after the include's view model is set above, so the address section binds the new
        // model in this same pass.
        executeBindingsOn(this.addressSection);
    }
}

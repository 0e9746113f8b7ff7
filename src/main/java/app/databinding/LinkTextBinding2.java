/*
 * Binds a SimCard and a UdpViewModel onto an ExtTextLink inside a LinearLayout. Setting either
 * model ORs a bit into mDirtyFlags and requests a rebind: 0x1 for the SimCard and 0x2 for the view
 * model, while invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock,
 * then pushes only the parts those bits cover. The link's text and meta text follow the SimCard's
 * label and iccid. Its command pairs the view model's gotoSwipePage trigger with the SimCard as
 * its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.udp.common.SimCard;
import velsalix.ExtTextLink;
import udp.UdpViewModel;

public class LinkTextBinding2 extends ExtLinkBindingBase  {
    /**
     * No included layouts and no id-only views, so every view mapBindings returns is located by
     * its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;

	public long mDirtyFlags = -1L;

    public LinkTextBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 is the
        // link handed up to ExtLinkBindingBase.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    public LinkTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false; changes inside the models only show after a set call or invalidateAll.
        super(bindingComponent, view, 0
				, (ExtTextLink) bindings[1]
				);
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these two views.
        this.container.setTag(null);
		this.link.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind.
        setRootTag(view);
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
            // Assigned, not ORed. Bit 0x4 alone meets both masks 0x5 and 0x7 in executeBindings,
            // so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 routes to bindUdpModel and id 29 to bindViewModel; any other id is not stored and
        // the method returns false.
        if (11 == variableId) {
            bindUdpModel((SimCard) variable);
        }
        else if (29 == variableId) {
            bindViewModel((UdpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindUdpModel(SimCard UdpModel) {
        this.udpModel = UdpModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 11 that setVariable accepts for this value.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void bindViewModel(UdpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a set call that races with this
        // pass raises new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SimCard udpModel = this.udpModel;

        java.lang.String udpContractLabel = null;
        java.lang.String udpModelIccid = null;
		ObservableTrigger viewModelGotoSwipePage = null;
		UdpViewModel viewModel = this.viewModel;

        // 0x7 covers every bit; the checks below narrow it down per value.
        if ((dirtyFlags & 0x7L) != 0) {

                // SimCard values are read only when bit 0x1 or the full-rebind bit 0x4 is set.
                // After a viewModel-only change (0x2) the label and iccid stay null, but the 0x5
                // block below is skipped in that case, so they are not written either.
                if ((dirtyFlags & 0x5L) != 0 && udpModel != null) {
                    // read udpModel.label
                    udpContractLabel = udpModel.getLabel();
                    // read udpModel.iccid
                    udpModelIccid = udpModel.getIccid();
                }

                // The trigger is read on any dirty bit because the link command depends on both
                // models.
                if (viewModel != null) {
                    // read viewModel.gotoSwipePage
                    viewModelGotoSwipePage = viewModel.getGotoSwipePage();
                }
        }
        // Example: after bindViewModel alone dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the texts
        // are left untouched. After bindUdpModel it is 0x1, and both texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

			link.setLinkText(udpContractLabel);
			link.setMetaText(udpModelIccid);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null trigger or a null SimCard is passed through as null; the SimCard is the
            // argument that travels with the command.
            CommandBinder.bindLinkCommand(this.link, viewModelGotoSwipePage, udpModel, null, null);
        }
    }

}

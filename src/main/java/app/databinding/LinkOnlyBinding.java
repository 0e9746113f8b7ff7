/*
 * Binds a single ExtTextLink to a ContractSimViewModel's DSL service action. No LiveData is
 * observed; changes come only from setVariable and from invalidateAll. setVariable maps id 29 to
 * the view model and id 10 to a change signal. Each marks a dirty bit and requests a rebind, and
 * executeBindings applies the masked updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;

import app.contract.di.ContractSimViewModel;

import quadalia.myo2.utils.StringUtils;

import java.util.Objects;

import quadalia.myo2.contract.external.ServiceLinkItem;

public class LinkOnlyBinding extends ModelBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ExtTextLink linkView;
    /**
     * Bits: 1 means variable 10 was set, 2 the view model was replaced, 4 a full invalidation;
     * mask 5 touches the link texts and 7 the command.
     */
    public long dirtyFlags;

    public LinkOnlyBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, sIncludes, sViewsWithIds));
    }

    public LinkOnlyBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(bindings, root, 0);
        dirtyFlags = -1L;
        linkView = (ExtTextLink) bindings1[0];
        linkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits in both masks, so one pass sets the texts and the command.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The local field count is 0, so there is never a field change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A null value makes Objects.requireNonNull throw NullPointerException before any bit is
        // set.
        if (10 == variableId) {
            // The value only goes to Objects.requireNonNull and is not stored. Only bit 1 is marked dirty.
            Objects.requireNonNull(value);
            onExternalChanged(null);
        } else {
            if (29 != variableId) {
                return false;
            }
            setLinkViewModel((ContractSimViewModel) value);
        }
        return true;
    }

    /**
     * The argument is unused; the call only marks bit 1, notifies property 10 and requests a
     * rebind.
     */
    public void onExternalChanged(ServiceLinkItem serviceLinkItem) {
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setLinkViewModel(ContractSimViewModel contractSimViewModel) {
        model = contractSimViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String titleText;
        String metaText;
        boolean metaVisible;
        ContractSimViewModel simPinViewModel;
        ObservableTrigger action;
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        metaVisible = false;
        action = null;

        // Both texts stay null in every pass. A pass with bit 1 or 4 therefore sets null link and
        // meta text and takes metaVisible from StringUtils.isBlank on that null meta text.
        titleText = null;
        metaText = null;
        simPinViewModel = model;
        if ((7L & l) != 0L) {
            if ((5L & l) != 0L) {
                metaVisible = !StringUtils.isBlank(metaText);
            }
            // The action is re-read on any of the three bits; with no view model it stays null and
            // is bound as null.
            if (simPinViewModel != null) {
                action = simPinViewModel.getDslServiceAction();
            }
        }
        if ((5L & l) != 0L) {
            linkView.setLinkText(titleText);
            linkView.setMetaText(metaText);
            linkView.setMetaVisible(metaVisible);
        }
        if ((7L & l) != 0L) {
            CommandBinder.bindLinkCommand(linkView, action, null, null, null);
        }
    }
}

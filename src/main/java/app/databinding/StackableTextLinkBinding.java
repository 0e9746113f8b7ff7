/*
 * Binds a single stackable text link to three variables. A SubscriptionType supplies the displayed
 * name, a SubscriptionSelectionViewModel supplies the selection trigger bound together with the
 * subscription, and a Boolean hides or shows the divider. There are no LiveData fields, so only
 * the three setters and invalidateAll schedule rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel;
import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import velsalix.ExtStackableTextLink;

public class StackableTextLinkBinding extends HelpContactBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 1 subscription, 2 selection view model, 4 hide-divider flag and 8 full
     * invalidation.
     */
    public long mDirtyFlags;
    @NonNull
    public final ExtStackableTextLink textLink;

    public StackableTextLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StackableTextLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.textLink = (ExtStackableTextLink) bindings[0];
        this.textLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the subscription, 29 the selection view model and 22 the hide-divider flag; any
        // other id returns false.
        if (10 == variableId) {
            setSubscription((SubscriptionType) variable);
        } else if (29 == variableId) {
            setZalvaRa((SubscriptionSelectionViewModel) variable);
        } else if (22 != variableId) {
            return false;
        } else {
            setHideDivider((Boolean) variable);
        }
        return true;
    }

    public void setSubscription(@Nullable SubscriptionType Subscription) {
        this.mSubscription = Subscription;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setZalvaRa(@Nullable SubscriptionSelectionViewModel ZalvaRa) {
        this.mZalvaRa = ZalvaRa;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String trigger = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubscriptionType Subscription = this.mSubscription;
        SubscriptionSelectionViewModel ZalvaRa = this.mZalvaRa;
        Boolean HideDivider = this.mHideDivider;
        String subscriptionServiceTriggerName = null;
        ObservableTrigger zalvaRaTriggerValue = null;
        ObservableTrigger zalvaRaTrigger = null;
        boolean dividerVisible = false;
        if ((dirtyFlags & 11) != 0) {
            // The name is looked up only when the subscription changed or on a full invalidation
            // (mask 9), and only if it is non-null. A pass triggered by the view model alone
            // leaves it null, but also skips the setText below.
            if (!((dirtyFlags & 9) == 0 || Subscription == null)) {
                trigger = Subscription.getFrontendNameFromCMS(getRoot().getContext());
            }
            subscriptionServiceTriggerName = trigger;
            if (ZalvaRa != null) {
                zalvaRaTriggerValue = ZalvaRa.selectionListener;
            }
            zalvaRaTrigger = zalvaRaTriggerValue;
        }
        if ((dirtyFlags & 12) != 0) {
            // safeUnbox turns null into false, so an unset flag shows the divider and Boolean.TRUE
            // hides it.
            dividerVisible = !ViewDataBinding.safeUnbox(HideDivider);
        }
        if ((dirtyFlags & 12) != 0) {
            this.textLink.setDividerVisible(dividerVisible);
        }
        if ((dirtyFlags & 9) != 0) {
            this.textLink.setText(subscriptionServiceTriggerName);
        }
        if ((dirtyFlags & 11) != 0) {
            // The subscription is passed along with the trigger, so a change to either (mask 11)
            // rebinds the command.
            CommandBinder.bindLinkCommand(this.textLink, zalvaRaTrigger, Subscription, null, null);
        }
    }
}

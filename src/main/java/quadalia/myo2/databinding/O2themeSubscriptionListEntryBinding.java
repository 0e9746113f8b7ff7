/*
 * Declares the binding type for the o2theme_subscription_list_entry layout. It exposes a divider
 * View, an ImageView and a MoreLessTextContainer as public final fields and holds one bindable
 * SubscriptionEntryViewModel. The static inflate and bind helpers pass that layout id to the
 * ViewDataBinding factories. A subclass supplies the three resolved views to the constructor and
 * implements setDataContext, and getDataContext reads back the protected field that setter writes.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.switcher.SubscriptionEntryViewModel;

import velsalix.MoreLessTextContainer;

public abstract class O2themeSubscriptionListEntryBinding extends ViewDataBinding {
    /**
     * The divider, typed only as a plain View, so callers can change things like its visibility
     * but nothing more specific.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MoreLessTextContainer subscriptionSwitcherMetaContainer;

    /**
     * All three views arrive already resolved and stay fixed as final fields for the binding's
     * lifetime.
     */
    protected O2themeSubscriptionListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, ImageView imageView, MoreLessTextContainer subscriptionSwitcherMetaContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.subscriptionSwitcherMetaContainer = subscriptionSwitcherMetaContainer;
    }
    @NonNull
    public static O2themeSubscriptionListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSubscriptionListEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O2themeSubscriptionListEntryBinding>inflateInternal(inflater, R.layout.o2theme_subscription_list_entry, root, attachToRoot, component);
    }
    @NonNull
    public static O2themeSubscriptionListEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSubscriptionListEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<O2themeSubscriptionListEntryBinding>inflateInternal(inflater, R.layout.o2theme_subscription_list_entry, null, false, component);
    }
    @NonNull
    public static O2themeSubscriptionListEntryBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast in the overload below holds only for a
        // view from o2theme_subscription_list_entry.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static O2themeSubscriptionListEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeSubscriptionListEntryBinding)bind(component, view, R.layout.o2theme_subscription_list_entry);
    }
    public abstract void setDataContext(@Nullable SubscriptionEntryViewModel DataContext);
    @Nullable
    public SubscriptionEntryViewModel getDataContext() {
        return mDataContext;
    }
    @Bindable
    protected SubscriptionEntryViewModel mDataContext;
}

/*
 * Abstract binding that stores four views handed in by a subclass constructor: a root view, an
 * icon, a more-less text container and a title. It also has a SubscriptionEntryViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.switcher.SubscriptionEntryViewModel;

import velsalix.MoreLessTextContainer;

public abstract class SubscriptionEntryBinding extends ViewDataBinding {
    public final View entryRootView;
    public final ImageView entryIconView;
    public final MoreLessTextContainer entryMoreLessText;
    public final TextView entryTitleView;
    /**
     * Not set by the constructor; it stays null until a caller or subclass assigns it.
     */
    public SubscriptionEntryViewModel subscriptionViewModel;

    public SubscriptionEntryBinding(final Object bindingComponent, final View root, final int localFieldCount, final View entryRootView, final ImageView entryIconView, final MoreLessTextContainer entryMoreLessText, final TextView entryTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.entryRootView = entryRootView;
        this.entryIconView = entryIconView;
        this.entryMoreLessText = entryMoreLessText;
        this.entryTitleView = entryTitleView;
    }

}

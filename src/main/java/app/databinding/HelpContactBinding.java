/*
 * Abstract data binding base with no view fields; it holds only three public variables,
 * mSubscription, mHideDivider and mZalvaRa, and passes its constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HelpContactBinding extends ViewDataBinding {
    public quadalia.myo2.app_datamodels.subscription.SubscriptionType mSubscription;
    public Boolean mHideDivider;
    public quadalia.myo2.help.zalvara.fragments.SubscriptionSelectionViewModel mZalvaRa;

    public HelpContactBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

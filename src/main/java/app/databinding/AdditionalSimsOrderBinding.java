package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.additionalsimorder.AdditionalObdaVikTechnologyViewModel;

/**
 * Base for layouts bound to an AdditionalObdaVikTechnologyViewModel. StackableLinksBinding sets
 * additionalSimsOrder and reads it when binding.
 */
public abstract class AdditionalSimsOrderBinding extends ViewDataBinding  {

	public AdditionalObdaVikTechnologyViewModel additionalSimsOrder;

	public AdditionalSimsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}

/*
 * Abstract binding base holding two public variables, a FeatureDebugViewModel item and a
 * FeatureFlag listener, and passing its construction arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.FeatureDebugViewModel;
import app.feature.FeatureFlag;

public abstract class LayoutBinding4 extends ViewDataBinding
 {
	// variables
    public FeatureDebugViewModel item;
	public FeatureFlag listener;

	public LayoutBinding4(Object bindingComponent, View root, int localFieldCount
    ) {
    	super (bindingComponent, root, localFieldCount);
    }
}

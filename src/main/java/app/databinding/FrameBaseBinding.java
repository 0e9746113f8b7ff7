/*
 * Abstract binding base with no variables that stores one FrameLayout after ViewDataBinding is
 * initialised with the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
	// views
	@NonNull
	public final FrameLayout frameLayout;

	public FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
	}

}

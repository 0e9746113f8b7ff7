/*
 * Abstract data binding base that adds nothing beyond forwarding the binding component, root view
 * and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding3 extends ViewDataBinding {

    public BaseLayoutBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

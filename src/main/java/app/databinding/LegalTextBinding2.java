/*
 * Abstract binding base with a public LegalTextViewModel field for subclasses. The constructor
 * only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.udp.adddevice.LegalTextViewModel;

public abstract class LegalTextBinding2 extends ViewDataBinding {

    public LegalTextViewModel legalTextViewModel;

    public LegalTextBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}

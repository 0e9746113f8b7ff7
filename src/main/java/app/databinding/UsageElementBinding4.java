/*
 * Abstract data-binding base whose layout contains another binding, kept as handler. Its bound
 * value is a UsageElementFragment, and concrete subclasses must supply setElement to accept it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.UsageElementFragment;

public abstract class UsageElementBinding4 extends ViewDataBinding {

    public final AbstractButtonTextBinding handler;

    public UsageElementFragment element;

    public UsageElementBinding4(Object bindingComponent, View root, int localFieldCount,
                                   AbstractButtonTextBinding handler) {
        super(bindingComponent, root, localFieldCount);
        this.handler = handler;
    }

    public abstract void setElement(UsageElementFragment element);

}

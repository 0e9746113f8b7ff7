/*
 * Abstract binding base with no view references, carrying only a MinutesSmsUsageViewModel item
 * field for concrete bindings to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel;

public abstract class ElementBinding extends ViewDataBinding {
    public MinutesSmsUsageViewModel item;

    public ElementBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Holds a button and two text views from a top-up volume item layout, and inflates that layout
 * through the data binding library. The three-argument inflate uses the library's default binding
 * component and delegates to the four-argument form. That form inflates the layout and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

import subclasses.ExtButton;

public abstract class TopUpVolumeItemsBinding extends ViewDataBinding {
    public final ExtButton button;
    public final TextView titleView;
    public final TextView valueView;

    public TopUpVolumeItemsBinding(Object _boundComponent, View _root, int _localFieldCount, ExtButton button, TextView titleView, TextView valueView) {
        super(_boundComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static TopUpVolumeItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, bindingComponent);
    }

    public static TopUpVolumeItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the layout's generated binding is not this type.
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return (TopUpVolumeItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_top_up_volume_data_items, root, attachToRoot, bindingComponent);
    }
}

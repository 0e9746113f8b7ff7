/*
 * Declares the two views shared by layouts with an action button and a title, both fixed in the
 * constructor. The item field is public, is not final and is not set by the constructor. How
 * setItem stores or applies a value is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.UsageElementFragment;

import subclasses.ExtButton;

public abstract class AbstractButtonTextBinding extends ViewDataBinding {
    public final ExtButton actionButton;
    public final TextView titleView;
    public UsageElementFragment item;

    public AbstractButtonTextBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, ExtButton actionButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    public abstract void setItem(UsageElementFragment item);

}

/*
 * Abstract checkbox binding that holds the checkbox view plus a consent item, a consent group and
 * an enabled value as bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consent4.ConsentGroup;
import app.consent4.ConsentItem;
import subclasses.ExtCheckBox;

/**
 * Checkbox binding.
 */
public abstract class CheckBoxBinding extends ViewDataBinding
{
    // Variables
    public ConsentItem primaryModel;
    public ConsentGroup secondaryModel;

    /**
     * A nullable Boolean, so it can be unset (null) as well as true or false.
     */
    public Boolean enabled;

    // Check box view
    public final ExtCheckBox checkBox;


    /**
     * Constructor.
     */
    public CheckBoxBinding(Object bindingComponent, View view,
                           int localFieldCount, ExtCheckBox cb)
    {
        super(bindingComponent, view, localFieldCount);
        checkBox = cb;
    }
}

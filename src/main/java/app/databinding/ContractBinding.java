/*
 * Abstract binding for a contract screen that holds a ContractMobileViewModel variable and the
 * layout, button, title, footer and header views passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.ContractMobileViewModel;
import subclasses.ExtButton;
import subclasses.HeaderLayout;

/**
 * Contract binding.
 */
public abstract class ContractBinding extends ViewDataBinding
{
    // variables
    public ContractMobileViewModel contract;

    /**
     * Set from the constructor's first view argument, which is a LinearLayout.
     */
    public final LinearLayout layout;

    // Contract button
    public final ExtButton button;

    // Contract label
    public final TextView titleView;

    /**
     * Receives the fl argument, the second LinearLayout passed in.
     */
    public final LinearLayout footerLayout;

    /**
     * Header view passed last to the constructor.
     */
    public final HeaderLayout headerLayout;


    /**
     * Constructor.
     */
    public ContractBinding(Object bindingComponent, View view, int localFieldCount,
                           LinearLayout ll, ExtButton button,
                           TextView tv, LinearLayout fl, HeaderLayout headerLayout)
    {
        super(bindingComponent, view, localFieldCount);
        layout = ll;
        this.button = button;
        titleView = tv;
        footerLayout = fl;
        this.headerLayout = headerLayout;
    }
}

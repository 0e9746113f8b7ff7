/*
 * Abstract binding base that forwards its constructor to ViewDataBinding and exposes a
 * NationalUsageViewModel field, null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.usagedetails.NationalUsageViewModel;

public abstract class SessionBinding
       extends ViewDataBinding
{

    public NationalUsageViewModel sessionModel;

    public SessionBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

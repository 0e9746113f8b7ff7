/*
 * Abstract binding base that only adds a public ActionModel variable, stateModel, and forwards its
 * constructor to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import trackVoucherSuccess.ActionModel;

public abstract class ViewModelBindingBase extends ViewDataBinding
{

    public ActionModel stateModel;

    public ViewModelBindingBase(Object obj, View view, int i)
    {
        super(obj, view, i);
    }
}

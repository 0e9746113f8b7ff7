/*
 * Abstract binding base holding a ForgotPasswordViewModel in model; setModel is abstract, so each
 * concrete binding decides how a new model is stored and applied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.forgotpassword2.ForgotPasswordViewModel;

public abstract class ModelBinding3 extends ViewDataBinding {
    public ForgotPasswordViewModel model;

    public ModelBinding3(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setModel(ForgotPasswordViewModel forgotPasswordViewModel);
}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtCheckedTextView;
import register.otp.OtpPasswordViewModel;
import register.otp.RegistrationPair;

/**
 * Binding for one checked text item. mModel and mDetails are separate variables, and both
 * start null.
 */
public abstract class CheckedItemBinding2 extends ViewDataBinding {
    public final ExtCheckedTextView checkedText;
    public RegistrationPair mModel;
    public OtpPasswordViewModel mDetails;

    public CheckedItemBinding2(Object _boundComponent, View _root, int _localFieldCount, ExtCheckedTextView checkedText) {
        super(_boundComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

}

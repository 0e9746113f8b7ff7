/*
 * Abstract data-binding base that holds a text link view and its enclosing LinearLayout as final
 * fields, plus a public PasswordResetViewModel field that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.password.reset.PasswordResetViewModel;
import velsalix.ExtTextLink;

public abstract class TextLinkBinding4 extends ViewDataBinding {

    public final ExtTextLink linkText;
    public final LinearLayout rootLayout;
    public PasswordResetViewModel viewModel;

    public TextLinkBinding4(Object component, View root, int localFieldCount, ExtTextLink linkText, LinearLayout rootLayout) {
        super(component, root, localFieldCount);
        this.linkText = linkText;
        this.rootLayout = rootLayout;
    }

}

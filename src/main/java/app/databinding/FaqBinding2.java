/*
 * Abstract data-binding base holding a FaqButton and the PortOutInfoViewModel in mViewModel for
 * its subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import velsalix.FaqButton;
import app.portout.PortOutInfoViewModel;

public abstract class FaqBinding2 extends ViewDataBinding {
    public final FaqButton faqButton;
    public PortOutInfoViewModel mViewModel;

    public FaqBinding2(Object _bindingComponent, View _root, int _localFieldCount, FaqButton faqButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqButton = faqButton;
    }

}

/*
 * Abstract binding base holding a FaqListItem and a FaqViewModel; this class has no setters and
 * never assigns either field, so both start null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import faq.FaqListItem;
import faq.FaqViewModel;

public abstract class DualModelBinding extends ViewDataBinding {

    public FaqListItem mPrimaryModel;

    public FaqViewModel mSecondaryModel;

    public DualModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Declares two variables, a NavigationTile and a FaqViewModel, both null until set, and no view
 * references; any binding logic comes from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import faq.FaqViewModel;
import faq.NavigationTile;

public abstract class DualViewModelBinding2 extends ViewDataBinding {
    public FaqViewModel secondViewModel;
    public NavigationTile firstViewModel;

    public DualViewModelBinding2(Object _boundComponent, View _root, int _localFieldCount) {
        super(_boundComponent, _root, _localFieldCount);
    }

}

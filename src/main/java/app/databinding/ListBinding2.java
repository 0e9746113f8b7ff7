/*
 * Holds one ExtListContainer view, fixed through the constructor, and a UsageOverviewViewModel
 * variable that starts null; the class is abstract and binds nothing itself, leaving that to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.mibevo.UsageOverviewViewModel;

public abstract class ListBinding2 extends ViewDataBinding {
    public final ExtListContainer listContainer;
    public UsageOverviewViewModel viewModel;

    public ListBinding2(Object _boundComponent, View _root, int _localFieldCount, ExtListContainer listContainer) {
        super(_boundComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
    }

}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel;
import velsalix.ExtCheckedTextView;
import app.velderia.state.VeldeRiaState;

/**
 * model holds a VeldeRiaState and item a VeldeRiaViewModel. The names do not follow
 * the types, so check the types when assigning.
 */
public abstract class CheckedTextBinding3 extends ViewDataBinding {
    public final ExtCheckedTextView checkedText;
    public VeldeRiaState model;
    public VeldeRiaViewModel item;

    public CheckedTextBinding3(Object bindingComponent, View root, int localFieldCount, ExtCheckedTextView checkedText1) {
        super(bindingComponent, root, localFieldCount);
        this.checkedText = checkedText1;
    }
}

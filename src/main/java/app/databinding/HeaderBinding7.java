/*
 * Abstract binding base with no views of its own that only carries a mutable SIM-details view
 * model for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivedex.ManageSimDetailsViewModel;

public abstract class HeaderBinding7 extends ViewDataBinding {

    public HeaderBinding7(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ManageSimDetailsViewModel headerState;
}

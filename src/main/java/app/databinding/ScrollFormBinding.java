/*
 * Holds final references to a NestedScrollView, an ExtLinearLayout and a FloatLabelInput. It also
 * has an EmailChangeViewModel variable that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.verification2.EmailChangeViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {

    // views
    public final subclasses.ExtLinearLayout scrollContainer;
    public final subclasses.FloatLabelInput inputField;
    public final androidx.core.widget.NestedScrollView scrollView;
    // variables
    public EmailChangeViewModel viewModel;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile rather than
     * silently swapping views.
     */
    public ScrollFormBinding(Object bindingComponent, View root, int localFieldCount
        , subclasses.ExtLinearLayout scrollContainer
        , subclasses.FloatLabelInput inputField
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollContainer = scrollContainer;
        this.inputField = inputField;
        this.scrollView = scrollView;
    }
}

/*
 * Holds final references to the views of a form: three switches, a spinner, four labels, three
 * rows, three panels and a scroll view. It declares no variables and no binding logic; being
 * abstract, it leaves any behaviour to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSpinner;
import subclasses.ExtSwitch;

public abstract class SwitchFormBinding extends ViewDataBinding {
    /**
     * Each reference is assigned once in the constructor and is never null-checked here.
     */
    public final ExtLinearLayout firstPanel;
    public final ExtLinearLayout secondPanel;
    public final ExtSpinner spinner;
    public final ExtScrollView scrollView;
    public final ExtSwitch firstSwitch;
    public final ExtLinearLayout fourthPanel;
    public final ExtSwitch secondSwitch;
    public final ExtSwitch thirdSwitch;
    public final TextView firstLabel;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView spinnerLabel;
    public final LinearLayout thirdRow;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * The parameter order differs from the field order above. Several parameters share a type
     * (three ExtLinearLayout, three ExtSwitch, four TextView and three LinearLayout), so a swapped
     * argument still compiles but binds the wrong view to a field. Callers must follow this exact
     * order.
     */
    public SwitchFormBinding(Object _boundComponent, View _root, int _localFieldCount, ExtLinearLayout firstPanel, ExtLinearLayout secondPanel, ExtSwitch firstSwitch, TextView firstLabel, LinearLayout firstRow, LinearLayout secondRow, ExtSpinner spinner, TextView spinnerLabel, LinearLayout thirdRow, ExtSwitch secondSwitch, TextView secondLabel, ExtScrollView scrollView, ExtLinearLayout fourthPanel, ExtSwitch thirdSwitch, TextView thirdLabel) {
        super(_boundComponent, _root, _localFieldCount);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.firstSwitch = firstSwitch;
        this.firstLabel = firstLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.spinner = spinner;
        this.spinnerLabel = spinnerLabel;
        this.thirdRow = thirdRow;
        this.secondSwitch = secondSwitch;
        this.secondLabel = secondLabel;
        this.scrollView = scrollView;
        this.fourthPanel = fourthPanel;
        this.thirdSwitch = thirdSwitch;
        this.thirdLabel = thirdLabel;
    }

}

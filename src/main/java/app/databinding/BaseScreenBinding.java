/*
 * Holds the views of one screen layout as final fields: labels, two switches, an action button,
 * six row containers, a divider, two value texts and a value row. It also keeps a
 * ClipNoScreenViewModel variable that subclasses bind. The constructor receives every view already
 * located, so callers must pass them in the declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.clipNoScreening.ClipNoScreenViewModel;
import subclasses.ExtButton;

public abstract class BaseScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ExtButton actionButton;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final ConstraintLayout firstRow;
    @NonNull
    public final ConstraintLayout secondRow;
    @NonNull
    public final ConstraintLayout thirdRow;
    @NonNull
    public final ConstraintLayout fourthRow;
    @NonNull
    public final ConstraintLayout fifthRow;
    @NonNull
    public final ConstraintLayout sixthRow;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstValue;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final ConstraintLayout valueRow;
    @NonNull
    public final TextView footerLabel;

    /**
     * The bound view model; it starts null and, unlike the final view fields, can be replaced
     * without rebuilding the binding.
     */
    public ClipNoScreenViewModel mViewModel;

    /**
     * Passes the binding component, root and number of observed local fields to ViewDataBinding,
     * then stores each view as given. Because many parameters share a type, swapping two TextView
     * or ConstraintLayout arguments still compiles and silently binds the wrong view.
     */
    public BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLabel, ExtButton actionButton, TextView secondLabel, SwitchCompat firstSwitch, SwitchCompat secondSwitch, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, ConstraintLayout firstRow, ConstraintLayout secondRow, ConstraintLayout thirdRow, ConstraintLayout fourthRow, ConstraintLayout fifthRow, ConstraintLayout sixthRow, View divider, TextView firstValue, TextView secondValue, ConstraintLayout valueRow, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.actionButton = actionButton;
        this.secondLabel = secondLabel;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.divider = divider;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.valueRow = valueRow;
        this.footerLabel = footerLabel;
    }
}

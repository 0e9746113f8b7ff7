/*
 * Gives a form layout typed access to its views. These are six FloatLabelInput fields, an
 * ExtSpinner, a submit ExtButton, an ExtRecyclerView, option and container layouts, an icon and
 * several text views. The views arrive through the constructor and are stored once as final
 * fields. The two public variables stay null until assigned. No binding logic is added beyond what
 * ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.contactform.ContactFormViewModel;

/**
 * Holds nineteen views and two variables. contactFormHandler is typed
 * ContactFormViewModel.SimNumberConfig, and contactFormViewModel is typed ContactFormViewModel.
 */
public abstract class ContactFormBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView helperView;
    public final android.widget.TextView detailView1;
    public final android.widget.TextView detailView2;
    public final android.widget.TextView detailView3;
    public final android.widget.TextView detailView4;
    public final android.widget.LinearLayout containerLayout;
    public final subclasses.ExtRecyclerView recyclerView;
    public final subclasses.ExtButton submitButton;
    public final subclasses.ExtSpinner countrySpinner;
    public final subclasses.ExtLinearLayout optionsLayout;
    /**
     * Five of the six FloatLabelInput fields, first name through street, are passed as one
     * contiguous block in the constructor. extraInput comes much later, after titleView.
     */
    public final subclasses.FloatLabelInput firstNameInput;
    public final subclasses.FloatLabelInput lastNameInput;
    public final subclasses.FloatLabelInput emailInput;
    public final subclasses.FloatLabelInput phoneInput;
    public final subclasses.FloatLabelInput streetInput;
    public final subclasses.FloatLabelInput extraInput;
    // variables
    public ContactFormViewModel.SimNumberConfig contactFormHandler;
    /**
     * Public and non-final like contactFormHandler, so any holder of the binding can replace it at
     * any time; nothing in this class reacts to the assignment.
     */
    public ContactFormViewModel contactFormViewModel;

    /**
     * Views are passed by position in an order unlike the field order: recyclerView and
     * submitButton, the five inputs, the two layouts, iconView, footerView, the spinner,
     * titleView, extraInput, helperView, then the four detail views. Six arguments are
     * FloatLabelInput and seven are TextView, so a swapped pair compiles without complaint.
     */
    public ContactFormBinding(Object bindingComponent, View root, int localFieldCount
        , subclasses.ExtRecyclerView recyclerView
        , subclasses.ExtButton submitButton
        , subclasses.FloatLabelInput firstNameInput
        , subclasses.FloatLabelInput lastNameInput
        , subclasses.FloatLabelInput emailInput
        , subclasses.FloatLabelInput phoneInput
        , subclasses.FloatLabelInput streetInput
        , subclasses.ExtLinearLayout optionsLayout
        , android.widget.LinearLayout containerLayout
        , android.widget.ImageView iconView
        , android.widget.TextView footerView
        , subclasses.ExtSpinner countrySpinner
        , android.widget.TextView titleView
        , subclasses.FloatLabelInput extraInput
        , android.widget.TextView helperView
        , android.widget.TextView detailView1
        , android.widget.TextView detailView2
        , android.widget.TextView detailView3
        , android.widget.TextView detailView4
        ) {
        // localFieldCount is only forwarded; ViewDataBinding sizes its observable slots from it.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.streetInput = streetInput;
        this.optionsLayout = optionsLayout;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.footerView = footerView;
        this.countrySpinner = countrySpinner;
        this.titleView = titleView;
        this.extraInput = extraInput;
        this.helperView = helperView;
        this.detailView1 = detailView1;
        this.detailView2 = detailView2;
        this.detailView3 = detailView3;
        this.detailView4 = detailView4;
    }
}

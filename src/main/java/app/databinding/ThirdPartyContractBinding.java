/*
 * Abstract base that holds the 23 views of a third-party contract details layout plus a
 * ContractDetailsViewModel variable, for a concrete binding to fill and bind. It reads no values
 * and writes no views itself. The subclass constructor locates the views and passes them in, then
 * sets the variable and does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.thirdParty.ContractDetailsViewModel;

public abstract class ThirdPartyContractBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final ConstraintLayout rowTwo;
    public final TextView textTwo;
    public final TextView labelTwo;
    public final ConstraintLayout rowThree;
    public final ImageView iconThree;
    public final TextView textThree;
    public final TextView textFour;
    public final ConstraintLayout rowFour;
    public final ImageView iconFour;
    public final TextView textFive;
    public final ConstraintLayout rowFive;
    public final ConstraintLayout rowSix;
    public final ConstraintLayout rowSeven;
    public final View dividerOne;
    public final View dividerTwo;
    public final ImageView iconSeven;
    public final TextView textSix;
    public final ConstraintLayout rowEight;
    // variables
    public ContractDetailsViewModel thirdPartyContract;

    /**
     * Arguments are assigned by position to the fields in declaration order, so the subclass must
     * pass the views in exactly this order; none is checked for null. ddotOne and ddotTwo become
     * dividerOne and dividerTwo.
     */
    public ThirdPartyContractBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout ddrootLayout
        , ImageView ddiconOne
        , ImageView ddiconTwo
        , TextView ddtitleOne
        , TextView ddtitleTwo
        , ConstraintLayout ddrowTwo
        , TextView ddtextTwo
        , TextView ddlabelTwo
        , ConstraintLayout ddrowThree
        , ImageView ddiconThree
        , TextView ddtextThree
        , TextView ddtextFour
        , ConstraintLayout ddrowFour
        , ImageView ddiconFour
        , TextView ddtextFive
        , ConstraintLayout ddrowFive
        , ConstraintLayout ddrowSix
        , ConstraintLayout ddrowSeven
        , View ddotOne
        , View ddotTwo
        , ImageView ddiconSeven
        , TextView ddtextSix
        , ConstraintLayout ddrowEight
        ) {
        // localFieldCount goes to ViewDataBinding to size the observable registrations a subclass
        // can use.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = ddrootLayout;
        this.iconOne = ddiconOne;
        this.iconTwo = ddiconTwo;
        this.titleOne = ddtitleOne;
        this.titleTwo = ddtitleTwo;
        this.rowTwo = ddrowTwo;
        this.textTwo = ddtextTwo;
        this.labelTwo = ddlabelTwo;
        this.rowThree = ddrowThree;
        this.iconThree = ddiconThree;
        this.textThree = ddtextThree;
        this.textFour = ddtextFour;
        this.rowFour = ddrowFour;
        this.iconFour = ddiconFour;
        this.textFive = ddtextFive;
        this.rowFive = ddrowFive;
        this.rowSix = ddrowSix;
        this.rowSeven = ddrowSeven;
        this.dividerOne = ddotOne;
        this.dividerTwo = ddotTwo;
        this.iconSeven = ddiconSeven;
        this.textSix = ddtextSix;
        this.rowEight = ddrowEight;
    }
}

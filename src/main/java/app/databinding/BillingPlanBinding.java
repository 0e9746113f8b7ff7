/*
 * Abstract binding base that exposes a fixed set of views from one layout as final fields, plus a
 * mutable BillingPlanViewModel reference. A subclass constructor hands the views in as one long
 * positional list, and they are stored as passed. Nothing here looks views up, binds data or
 * reacts to changes. Any binding of data to these views has to happen outside this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import velsalix.ExtTextLink;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import quadalia.myo2.billingplan.BillingPlanViewModel;

public abstract class BillingPlanBinding extends ViewDataBinding {

    /**
     * A plain public field with no change tracking: assigning it does not schedule a rebind, so
     * code that changes it must trigger binding itself.
     */
    public BillingPlanViewModel billingPlanViewModel;

    /**
     * Each view field is final and set exactly once in the constructor; the class never replaces
     * or null-checks them, so a null passed in stays null for the binding's lifetime.
     */
    public final TextView headerText;
    public final ExtTextLink termsLink;
    public final LinearLayout contentLayout;
    public final FragmentContainerView billingPlanFragment;
    public final TextView priceText;
    public final TextView priceDescriptionText;
    public final TextView priceLabelText;
    public final TextView totalText;
    public final TextView footerText;
    public final ExtLinearLayout optionsLayout;
    public final ExtButton primaryButton;
    public final TextView summaryText;
    public final ExtScrollView scrollView;
    public final ExtButton secondaryButton;
    public final TextView noticeText;
    public final TextView detailText;
    public final LinearLayout bottomLayout;
    /**
     * With termsLink, these make seven ExtTextLink fields; because they all share one type,
     * swapping two of them in a constructor call still compiles.
     */
    public final ExtTextLink firstLink;
    public final ExtTextLink secondLink;
    public final ExtTextLink thirdLink;
    public final ExtTextLink fourthLink;
    public final ExtTextLink fifthLink;
    public final ExtTextLink sixthLink;
    public final TextView statusText;
    public final ImageView iconImage;
    public final LinearLayout iconLayout;
    public final TextView iconText;
    public final FragmentContainerView tabFragment;

    /**
     * Parameter order mirrors field declaration order, and many neighbouring parameters share a
     * type (TextView, LinearLayout, ExtTextLink), so a misordered call compiles and wires the
     * wrong view to a field.
     */
    public BillingPlanBinding(Object bindingComponent, View root, int localFieldCount,
            TextView headerText, ExtTextLink termsLink, LinearLayout contentLayout,
            FragmentContainerView billingPlanFragment, TextView priceText,
            TextView priceDescriptionText, TextView priceLabelText, TextView totalText,
            TextView footerText, ExtLinearLayout optionsLayout, ExtButton primaryButton,
            TextView summaryText, ExtScrollView scrollView, ExtButton secondaryButton,
            TextView noticeText, TextView detailText, LinearLayout bottomLayout,
            ExtTextLink firstLink, ExtTextLink secondLink, ExtTextLink thirdLink,
            ExtTextLink fourthLink, ExtTextLink fifthLink, ExtTextLink sixthLink,
            TextView statusText, ImageView iconImage, LinearLayout iconLayout,
            TextView iconText, FragmentContainerView tabFragment) {
        // The superclass records the root view and the number of observed local fields before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.termsLink = termsLink;
        this.contentLayout = contentLayout;
        this.billingPlanFragment = billingPlanFragment;
        this.priceText = priceText;
        this.priceDescriptionText = priceDescriptionText;
        this.priceLabelText = priceLabelText;
        this.totalText = totalText;
        this.footerText = footerText;
        this.optionsLayout = optionsLayout;
        this.primaryButton = primaryButton;
        this.summaryText = summaryText;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.noticeText = noticeText;
        this.detailText = detailText;
        this.bottomLayout = bottomLayout;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.thirdLink = thirdLink;
        this.fourthLink = fourthLink;
        this.fifthLink = fifthLink;
        this.sixthLink = sixthLink;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.iconLayout = iconLayout;
        this.iconText = iconText;
        this.tabFragment = tabFragment;
    }
}

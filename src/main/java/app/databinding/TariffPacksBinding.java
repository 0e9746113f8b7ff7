/*
 * Abstract data binding base for a screen with a scroll view, heading, subtitle and footer texts,
 * two ExtTextLinks, two ExtButtons and five linear layouts, plus a PrepaidSimViewModel variable
 * named tariffPacks. A subclass locates the thirteen views and passes them to the constructor. The
 * constructor only stores each view in the final field whose name matches its parameter; no
 * binding logic lives in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.product.tariffpacks.PrepaidSimViewModel;
import velsalix.ExtTextLink;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public abstract class TariffPacksBinding extends ViewDataBinding
{
    // Views
    public final ExtTextLink termsLink;
    public final ExtButton primaryButton;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ExtButton secondaryButton;
    public final ExtTextLink policyLink;
    public final LinearLayout extraLayout;
    public final ExtLinearLayout infoLayout;
    public final ExtScrollView scrollView;
    public final TextView headingText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ExtLinearLayout footerLayout;

    // Variables
    public PrepaidSimViewModel tariffPacks;

    /**
     * Argument order must match what the subclass passes. Swapping two parameters of the same
     * type, such as the two ExtButtons, the two ExtTextLinks or the three TextViews, still
     * compiles but stores the wrong view in each field.
     */
    public TariffPacksBinding(final Object _bindingComponent, final View _view,
            final int _localFieldCount, final ExtTextLink _termsLink,
            final ExtButton _primaryButton, final LinearLayout _firstLayout,
            final LinearLayout _secondLayout, final ExtButton _secondaryButton,
            final ExtTextLink _policyLink, final LinearLayout _extraLayout,
            final ExtLinearLayout _infoLayout, final ExtScrollView _scrollView,
            final TextView _headingText, final TextView _subtitleText,
            final TextView _footerText, final ExtLinearLayout _footerLayout)
    {
        super(_bindingComponent, _view, _localFieldCount);
        termsLink = _termsLink;
        primaryButton = _primaryButton;
        firstLayout = _firstLayout;
        secondLayout = _secondLayout;
        secondaryButton = _secondaryButton;
        policyLink = _policyLink;
        extraLayout = _extraLayout;
        infoLayout = _infoLayout;
        scrollView = _scrollView;
        headingText = _headingText;
        subtitleText = _subtitleText;
        footerText = _footerText;
        footerLayout = _footerLayout;
    }
}

/*
 * Abstract holder for ten views of a section layout (five TextViews, two ExtButtons, two
 * LinearLayouts and one ExtSwitch), plus a UsageMonitorViewModel state that subclasses apply
 * through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.UsageMonitorViewModel;

import subclasses.ExtButton;
import subclasses.ExtSwitch;

public abstract class SwitchSectionBinding extends ViewDataBinding {
    public final TextView detailText;
    public final TextView footerText;
    public final LinearLayout optionsLayout;
    public final ExtButton primaryButton;
    public final TextView noteText;
    public final ExtSwitch switchControl;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ExtButton secondaryButton;
    public final LinearLayout switchLayout;
    public UsageMonitorViewModel state;

    /**
     * Arguments are assigned by position, in an order that differs from the field declarations:
     * primaryButton, titleText, subtitleText, optionsLayout, detailText, switchLayout,
     * switchControl, secondaryButton, footerText, noteText.
     */
    public SwitchSectionBinding(Object obj, View view, int i, ExtButton extButton, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2, ExtSwitch extSwitch, ExtButton extButton2, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.primaryButton = extButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.optionsLayout = linearLayout;
        this.detailText = textView3;
        this.switchLayout = linearLayout2;
        this.switchControl = extSwitch;
        this.secondaryButton = extButton2;
        this.footerText = textView4;
        this.noteText = textView5;
    }

    public abstract void setState(UsageMonitorViewModel usageMonitorViewModel);
}

/*
 * Abstract holder for five views of a content layout: a header divider, a title text, content and
 * footer LinearLayouts, and an ExtLinearLayout action bar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtLinearLayout;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final ExtLinearLayout actionBar;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final View headerDivider;
    public final TextView titleText;

    /**
     * The views arrive in a different order from the field declarations: divider, content layout,
     * title, action bar, footer.
     */
    public ContentLayoutBinding(Object obj, View view, int i, View view2, LinearLayout linearLayout, TextView textView, ExtLinearLayout extLinearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.headerDivider = view2;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.actionBar = extLinearLayout;
        this.footerLayout = linearLayout2;
    }
}

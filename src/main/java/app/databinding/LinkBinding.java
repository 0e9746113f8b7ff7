/*
 * Abstract data-binding base for a title with two text links, each inside its own LinearLayout,
 * plus a viewModel field of type LanlaNexDetailsViewModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lanlanex.LanlaNexDetailsViewModel;

import velsalix.ExtTextLink;

public abstract class LinkBinding extends ViewDataBinding {

    public final ExtTextLink firstLink;
    public final ExtTextLink secondLink;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView title;
    public LanlaNexDetailsViewModel viewModel;

    public LinkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ExtTextLink firstLink
            , ExtTextLink secondLink
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , TextView title
    ) {
        // Only the views are assigned here, taken in link, link, layout, layout, title order;
        // viewModel stays null until it is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.title = title;
    }

}

/*
 * Abstract data binding base holding nine views: two TabButton tabs, two ExtTextLink links, two
 * LinearLayout containers, a RelativeLayout, an ExtScrollView and an ExtSegmentedGroup. It also
 * has a public OrderOverviewViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;

import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public abstract class TabsBinding extends ViewDataBinding {
    public final TabButton firstTab;
    public final TabButton secondTab;
    public final ExtTextLink firstLink;
    public final ExtTextLink secondLink;
    public final LinearLayout firstContainer;
    public final RelativeLayout relativeContainer;
    public final LinearLayout secondContainer;
    public final ExtScrollView scrollView;
    public final ExtSegmentedGroup segmentedGroup;
    /**
     * Public and not final, unlike the views, so it can be replaced after construction.
     */
    public activation.order.OrderOverviewViewModel viewModel;

    /**
     * Each view argument is stored in the final field of the same name, in parameter order, after
     * the component, root and local field count have gone to ViewDataBinding.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabButton firstTab
        , TabButton secondTab
        , ExtTextLink firstLink
        , ExtTextLink secondLink
        , LinearLayout firstContainer
        , RelativeLayout relativeContainer
        , LinearLayout secondContainer
        , ExtScrollView scrollView
        , ExtSegmentedGroup segmentedGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.firstContainer = firstContainer;
        this.relativeContainer = relativeContainer;
        this.secondContainer = secondContainer;
        this.scrollView = scrollView;
        this.segmentedGroup = segmentedGroup;
    }

}

/*
 * Abstract binding for a switcher screen that holds a SwitcherViewModel variable, a title
 * TextView, a text link, a LinearLayout and four list containers, all passed in by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.switcher.SwitcherViewModel;
import velsalix.ExtTextLink;

/**
 * Switcher view with title, link and four lists.
 */
public abstract class SwitcherListBinding extends ViewDataBinding
{
    /**
     * The switcher view model that a subclass binds into these views.
     */
    public SwitcherViewModel switcher;

    // Title and link
    public final TextView titleView;
    public final ExtTextLink link;

    public final LinearLayout layout;

    // List containers
    public final ExtListContainer firstList;
    /**
     * The list containers are filled in constructor order, list1 through list4.
     */
    public final ExtListContainer secondList;
    public final ExtListContainer thirdList;
    public final ExtListContainer fourthList;


    /**
     * Constructor.
     */
    public SwitcherListBinding(Object bindingComponent, View view, int localFieldCount,
                               TextView tvTitle, ExtTextLink link, LinearLayout layout,
                               ExtListContainer list1, ExtListContainer list2,
                               ExtListContainer list3, ExtListContainer list4)
    {
        super(bindingComponent, view, localFieldCount);
        this.titleView = tvTitle;
        this.link = link;
        this.layout = layout;
        this.firstList = list1;
        this.secondList = list2;
        this.thirdList = list3;
        this.fourthList = list4;
    }
}

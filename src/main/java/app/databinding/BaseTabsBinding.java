/*
 * Abstract data-binding base for a tabbed screen. It fixes a title, three tab buttons and their
 * container, a tab layout, a text link, a header, a scrollable content area and a footer as final
 * view references. It also holds a nullable contract view model for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.ContractMobileViewModel;
import velsalix.ExtStackableTextLink;

import subclasses.ExtScrollView;
import subclasses.ExtTabLayout;
import subclasses.HeaderLayout;
import subclasses.TabButton;

public abstract class BaseTabsBinding extends ViewDataBinding {

    public final View view;
    public final TextView title;
    public final TabButton tabButton1;
    public final TabButton tabButton2;
    public final TabButton tabButton3;
    public final LinearLayout tabContainer;
    public final ExtStackableTextLink textLink;
    public final HeaderLayout header;
    public final LinearLayout contentContainer;
    public final ExtScrollView scrollView;
    public final ExtTabLayout tabLayout;
    public final LinearLayout footer;

    /**
     * Unlike the view references this field is not final, so it starts null and can be reassigned
     * after construction.
     */
    public ContractMobileViewModel tabsModel;

    /**
     * All twelve view arguments must arrive in exactly this order, and each is stored unchanged in
     * its same-named field; swapping two of the same type would still compile but would wire the
     * wrong view.
     */
    public BaseTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, View view,
                              TextView title, TabButton tabButton1, TabButton tabButton2, TabButton tabButton3,
                              LinearLayout tabContainer, ExtStackableTextLink textLink, HeaderLayout header, LinearLayout contentContainer,
                              ExtScrollView scrollView, ExtTabLayout tabLayout, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.view = view;
        this.title = title;
        this.tabButton1 = tabButton1;
        this.tabButton2 = tabButton2;
        this.tabButton3 = tabButton3;
        this.tabContainer = tabContainer;
        this.textLink = textLink;
        this.header = header;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.footer = footer;
    }
}

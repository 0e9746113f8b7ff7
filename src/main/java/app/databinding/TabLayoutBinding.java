/*
 * Abstract binding base that keeps references to two TabButtons, two ExtTextLinks, three panels, a
 * scroll view and a segmented group, plus an mViewState slot for an OrderOverviewViewModel.
 * Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import activation.order.OrderOverviewViewModel;

import velsalix.ExtTextLink;

import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public final TabButton firstTab;

  public final TabButton secondTab;

  public final ExtTextLink firstLink;

  public final ExtTextLink secondLink;

  public final LinearLayout firstPanel;

  public final RelativeLayout middlePanel;

  public final LinearLayout bottomPanel;

  public final ExtScrollView scrollView;

  public final ExtSegmentedGroup segmentedGroup;

  /**
   * Public and not assigned anywhere in this class.
   */
  public OrderOverviewViewModel mViewState;

  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabButton firstTab, TabButton secondTab, ExtTextLink firstLink, ExtTextLink secondLink,
      LinearLayout firstPanel, RelativeLayout middlePanel, LinearLayout bottomPanel,
      ExtScrollView scrollView, ExtSegmentedGroup segmentedGroup) {
    // The base constructor gets only the binding component, root and observable slot count; each
    // view is then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.firstLink = firstLink;
    this.secondLink = secondLink;
    this.firstPanel = firstPanel;
    this.middlePanel = middlePanel;
    this.bottomPanel = bottomPanel;
    this.scrollView = scrollView;
    this.segmentedGroup = segmentedGroup;
  }
}

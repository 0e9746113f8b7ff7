/*
 * Keeps references to a segmented tab layout: a container, a title text, an ExtSegmentedGroup and
 * three TabButtons. Each is handed once to the constructor and held in a final field. The class
 * adds no binding logic beyond passing the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public abstract class SegmentedTabsBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout container;

    public final TabButton tabFirst;

    public final ExtSegmentedGroup segmentedGroup;

    public final android.widget.TextView titleText;

    public final TabButton tabSecond;

    public final TabButton tabThird;

    /**
     * Each view argument is stored exactly as given, with no null check.
     */
    public SegmentedTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , TabButton tabFirst
        , ExtSegmentedGroup segmentedGroup
        , android.widget.TextView titleText
        , TabButton tabSecond
        , TabButton tabThird
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabFirst = tabFirst;
        this.segmentedGroup = segmentedGroup;
        this.titleText = titleText;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
    }

}

/*
 * Binding base for the roaming usage layout. The constructor keeps the title and two
 * UsageVisualizer views as final fields. The static inflate creates an instance by inflating
 * o2theme_usage_mobile_roaming through ViewDataBinding with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import velsalix.StatusText;
import velsalix.UsageVisualizer;

/**
 * Base for the roaming usage layout. It keeps the roaming title and the two usage visualizers.
 */
public abstract class UsageRoamingBinding extends ViewDataBinding {
    // views
    public final TextView roamingTitle;
    public final UsageVisualizer firstVisualizer;
    public final UsageVisualizer secondVisualizer;

    /**
     * Views are matched by position, so callers must keep this argument order. Only three of the
     * arguments become fields.
     */
    public UsageRoamingBinding(Object bindingComponent, View root, int localFieldCount
            , TextView roamingTitle
            , TextView multicardTitle
            , RelativeLayout restOfWorldLayout
            , StatusText restOfWorldLink
            , TextView restOfWorldTitle
            , TextView restOfWorldTitleToday
            , UsageVisualizer firstVisualizer
            , UsageVisualizer secondVisualizer
            , LinearLayout worldZone2Layout
            , StatusText worldZone2Link
            , TextView worldZone2Title) {
        super(bindingComponent, root, localFieldCount);
        this.roamingTitle = roamingTitle;
        this.firstVisualizer = firstVisualizer;
        this.secondVisualizer = secondVisualizer;
    }

    public static UsageRoamingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Follows the LayoutInflater contract: with attachToRoot true the new view is added to
        // root; otherwise root only supplies layout parameters. The type argument fixes the result
        // type to UsageRoamingBinding.
        return ViewDataBinding.<UsageRoamingBinding>inflateInternal(inflater, LayoutIds.o2theme_usage_mobile_roaming, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * TabLayout that, when XML attributes are given, obtains the ExtSegmentedControl styled attributes
 * for them and recycles the array.
 */
package subclasses;

import app.resources.OfferGroup;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class ExtTabLayout extends TabLayout {

    public ExtTabLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With defStyleAttr 0 from the two-argument constructor, TabLayout's default style attribute
     * from the theme is not used.
     */
    public ExtTabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            context.getTheme().obtainStyledAttributes(attrs, OfferGroup.ExtSegmentedControl,
                0, 0).recycle();
        }
    }
}

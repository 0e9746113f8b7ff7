/*
 * RelativeLayout whose drawable state reserves one slot beyond what callers request.
 */
package subclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExtRelativeLayout extends RelativeLayout {

    public ExtRelativeLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With defStyleAttr 0 from the two-argument constructor, no default style is taken from the
     * theme.
     */
    public ExtRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Add an extra slot for the additional state
        return super.onCreateDrawableState(extraSpace + 1);
    }

}

package subclasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The nested scroll view of the home screen's layout (the scroll container that HomeScrollBinding
 * maps around the home holder).
 */
public class ExtNestedScrollview extends NestedScrollView {

    public ExtNestedScrollview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}

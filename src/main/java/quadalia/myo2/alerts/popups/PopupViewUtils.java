package quadalia.myo2.alerts.popups;

import app.resources.ResourceIds;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ScrollView;

import java.util.Objects;

/**
 * Shared utility methods used for finding and scrolling to tagged view.
 */
public abstract class PopupViewUtils {
    /**
     * Searches view and sub views and returns view with given Tag.
     *
     * @param view      top view
     * @param screenTag Tag to search for
     * @return view with Tag
     */
    public static View findViewByScreenName(View view, String screenTag) {
        // Only ViewGroups are tested, so a leaf View carrying the tag is never returned. The
        // search is depth-first, the parent is checked before its children, and the first match
        // wins.
        if (view instanceof ViewGroup) {
            if (hasScreenName(view, screenTag)) {
                return view;
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View foundChild = findViewByScreenName(group.getChildAt(i), screenTag);
                if (foundChild != null) {
                    return foundChild;
                }
            }
        }
        return null;
    }

    /**
     * Searches up view hierarchy and returns ScrollView parent.
     *
     * @param view top view
     * @return the nearest ScrollView parent, or null
     */
    public static ScrollView findScrollParent(View view) {
        // Stops at the nearest ScrollView ancestor. A parent that is not a View, as at the window
        // root, ends the walk with null.
        ViewParent parent = view.getParent();
        if (parent != null) {
            if (parent instanceof ScrollView) {
                return (ScrollView) parent;
            } else if (parent instanceof View) {
                return findScrollParent((View) parent);
            }
        }
        return null;
    }

    /**
     * Helper retrieve point of view on screen.
     *
     * @param view view
     * @return position of the view on screen
     */
    public static Point getScreenLocation(View view) {
        int[] coordinates = new int[2];
        view.getLocationOnScreen(coordinates);
        return new Point(coordinates[0], coordinates[1]);
    }

    /**
     * Helper to retrieve size of visible screen.
     *
     * @param view view
     * @return point with width/height of screen
     */
    public static Point getScreenSize(View view) {
        Point size = new Point();
        WindowManager window = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Throws NullPointerException if the context gives no window service.
        Objects.requireNonNull(window).getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Determines if view is taller than 20% of the screen height.
     *
     * @param control the view
     * @return {@code true} if the view is above 20% of the screen height
     */
    public static boolean isLargeView(View control) {
        // On a screen 2000 px high, a view counts as large above 400 px.
        return control.getHeight() > getScreenSize(control).y * 0.2;
    }

    /**
     * Determine visibility of view, returns true when percent above threshold and shown.
     *
     * @param view    view to check
     * @param percent threshold
     * @return true for visible view, else returns false.
     */
    public static boolean isVisibleAbove(View view, double percent) {
        // Ratio of visible area to full area, computed in double to avoid int overflow. Example: a
        // 100x200 view with 100x60 visible gives 0.3. A view that is not shown or has no visible
        // rect is never visible.
        Rect rect = new Rect();
        return view.isShown()
                && view.getGlobalVisibleRect(rect)
                && (((double) rect.width() * rect.height()) / ((double) view.getWidth() * view.getHeight())) > percent;
    }

    /**
     * Determine visibility of view, returns true when size depending on screen is shown
     *
     * @param view the view to check
     * @return true for visible view, else returns false.
     */
    public static boolean isMostlyVisible(View view) {
        // Large views need more than 10% visible area, others more than 50%.
        return isVisibleAbove(view, PopupViewUtils.isLargeView(view) ? 0.1 : 0.5);
    }

    /**
     * Check if view has given screen name.
     *
     * @param view       view
     * @param screenName required view tag
     * @return true, if view tag equals given tag
     */
    public static boolean hasScreenName(View view, String screenName) {
        // A tag stored under the screenName key takes precedence. The plain tag is used only when
        // that key holds null.
        Object tag = view.getTag(ResourceIds.screenName);
        if (tag == null) {
            tag = view.getTag();
        }
        return tag != null && tag.equals(screenName);
    }
}

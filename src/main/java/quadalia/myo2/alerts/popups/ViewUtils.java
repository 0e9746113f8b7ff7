package quadalia.myo2.alerts.popups;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

import java.util.Objects;

/**
 * Static helpers that locate views and decide where a popup goes relative to an anchor view.
 */
@SuppressWarnings("JavadocReference")
class ViewUtils {


    private ViewUtils() {
        // Do not instantiate
    }


    /**
     * Height of the view with id toolbar anywhere under the anchor's root. This is 0 when there is
     * no such view or it has not been laid out yet, so callers then measure from the screen top.
     */
    private static int getToolbarHeight(@NonNull final View anchorView) {
        final View toolbar = anchorView.getRootView().findViewById(R.id.toolbar);
        return toolbar != null ? toolbar.getHeight() : 0;
    }


    /**
     * Search for {@link ScrollView} traversing the hierarchy towards the root.
     *
     * @param view View to start searching.
     * @return Closest ScrollView or {@code null} if not found.
     */
    @Nullable
    static ScrollView findScrollView(@NonNull final View view) {
        // Returns the nearest ScrollView ancestor; the view itself is never tested. The walk ends
        // with null once a parent is not a View, which happens above the root view.
        final ViewParent parent = view.getParent();
        if (parent != null) {
            if (parent instanceof ScrollView) {
                return (ScrollView) parent;
            } else if (parent instanceof View) {
                return findScrollView((View) parent);
            }
        }
        return null;
    }


    /**
     * Search for a {@link View} tagged with a screenName, traversing the hierarchy from the root.
     * <p>
     * NOTE: Use a depth-first search.
     *
     * @param view       Hierarchy root.
     * @param screenName Screen name as appears in the view tag.
     * @return Found view or {@code null}.
     */
    @Nullable
    static View findViewWithScreenName(@Nullable final View view, @NonNull final String screenName) {
        // Only ViewGroups are tested and descended into, so a view that is not a ViewGroup returns
        // null even if its tag matches. A parent is checked before its children and children in
        // index order, so the first match in that order wins.
        if (view instanceof ViewGroup) {
            if (screenNameMatches(view, screenName)) {
                return view;
            } else {
                final ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    final View child = findViewWithScreenName(viewGroup.getChildAt(i), screenName);
                    if (child != null) {
                        return child;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Calculates the size of the screen.
     *
     * @param view View.
     * @return Display size.
     */
    static Point getDisplaySize(@NonNull final View view) {
        final Point displaySize = new Point();
        final WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Throws NullPointerException if the context supplies no WindowManager; the size is in
        // pixels.
        Objects.requireNonNull(windowManager).getDefaultDisplay().getSize(displaySize);
        return displaySize;
    }


    /**
     * Indicates if the given view is visible to the user.
     * <p>
     * Requires more than 50% visible area, or more than 10% if the view height is above 20% of the screen height.
     *
     * @param view View.
     * @return {@code true} If given view is visible.
     */
    static boolean isReliableVisible(@NonNull final View view) {
        // Example: on a 2000 px tall display a 500 px view is large (above 400), so 10% of its
        // area being visible is enough.
        return isPartialVisible(view, isLargeView(view) ? (1d * 10 / 100) : (1d * 50 / 100));
    }


    /**
     * Indicates if a View percentage of visible pixels is above a given threshold.
     *
     * @param view      View to check visibility.
     * @param threshold Minimum percentage of visible pixels relative to total view width and height.
     * @return {@code true} If given view visible pixels percentage is above the given threshold.
     */
    private static boolean isPartialVisible(@NonNull final View view, final double threshold) {
        final Rect visibleRect = new Rect();
        // Visible area over full area. For example, 100x50 visible of a 100x200 view gives 0.25.
        // isShown() and getGlobalVisibleRect() short-circuit first, so hidden or fully clipped
        // views skip the division.
        return view.isShown() && view.getGlobalVisibleRect(visibleRect)
                && ((double) visibleRect.width() * visibleRect.height()) / ((double) view.getWidth() * view.getHeight()) > threshold;
    }


    /**
     * Points if the view height is above 20% of the screen height.
     *
     * @param view View.
     * @return Boolean.
     */
    private static boolean isLargeView(@NonNull final View view) {
        return view.getHeight() > getDisplaySize(view).y * 0.2;
    }


    /**
     * Calculates the gravity that should be used to show PopupWindow over the view,
     * based on whether the view center is above or below the screen center.
     *
     * @param anchorView The {@link View} to anchor the popup view.
     * @return {@link Gravity#BOTTOM} or {@link Gravity#TOP} depending if the view is above or below the center.
     */
    static int getGravity(@NonNull final View anchorView) {
        final Point anchorLocationOnScreen = getLocationOnScreen(anchorView);
        // Example: y=900, toolbar 100, height 200 gives a center of 900. On a 1920 px display the
        // half is 960, so the result is BOTTOM. Equal values give TOP.
        final int anchorVerticalCenter = anchorLocationOnScreen.y - getToolbarHeight(anchorView) + anchorView.getHeight() / 2;
        final int displayHalfHeight = getDisplaySize(anchorView).y / 2;
        return anchorVerticalCenter < displayHalfHeight ? Gravity.BOTTOM : Gravity.TOP;
    }


    /**
     * @param view The view.
     * @return A {@link Point} holding the position of the x- and y-coordinates
     * of the specified view on the screen.
     */
    static Point getLocationOnScreen(@NonNull final View view) {
        final int[] locationOnScreen = new int[2];
        view.getLocationOnScreen(locationOnScreen);
        return new Point(locationOnScreen[0], locationOnScreen[1]);
    }


    /**
     * @param view View should not be {@code null}, so it is annotated as such.
     * @return {@code true} if the given screen name equals the view tag with id {@link R.id#screenName},
     * or the default view tag if that one is not set.
     */
    private static boolean screenNameMatches(@NonNull final View view, @NonNull final String screenName) {
        // The screenName tag takes precedence; the plain tag is read only when it is null. A tag
        // that is not a String never equals the name.
        Object value = view.getTag(R.id.screenName);
        if (value == null) {
            value = view.getTag();
        }
        final boolean matches = Objects.nonNull(value) && value.equals(screenName);
        return matches;
    }


    static boolean isTop(final int gravity) {
        // Gravity.TOP spans several bits and all must be present. BOTTOM shares only one of them
        // and returns false, while FILL_VERTICAL contains TOP and returns true.
        return (gravity & Gravity.TOP) == Gravity.TOP;
    }

}

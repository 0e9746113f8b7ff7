package button.model;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * Puts an input box shape (a state-list drawable) behind a view.
 */
public final class ShapeHelper {

    private ShapeHelper() {
    }

    /**
     * Sets the shape as the view's background; its states follow the view's drawable state.
     */
    public static void applyBackground(View view, @DrawableRes int shapeId) {
        view.setBackgroundResource(shapeId);
    }
}

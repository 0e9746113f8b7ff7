package app.ui;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public final class DimenUtils {

    /**
     * Rounded to the nearest pixel, e.g. 10 dp at density 3 gives 30 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

package rendering;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

public abstract class RenderUtils {

    /**
     * Shadows are drawn by hand only where the platform draws no elevation shadows itself
     * (before Android 5), and never in the layout editor.
     */
    public static boolean shouldRenderShadows(View view) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !view.isInEditMode();
    }

    /**
     * E.g. 8 dp are 16 px on a display with density 2.
     */
    public static float dpToPixel(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}

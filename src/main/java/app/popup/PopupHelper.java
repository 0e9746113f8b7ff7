package app.popup;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import quadalia.myo2.R;

/**
 * Shows a red dot marker in the top end corner of the frame that holds an icon.
 */
public final class PopupHelper {

    /**
     * The dot is added once per frame; a frame that already shows one is left as it is.
     */
    public static void showPopup(PopupBuilder builder, View anchor, FrameLayout container) {
        final String tag = "red_dot_" + anchor.getId();
        if (container.findViewWithTag(tag) != null) {
            return;
        }
        final int size = Math.round(8 * builder.context.getResources().getDisplayMetrics().density);
        final ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(ContextCompat.getColor(builder.context, R.color.color_danger));
        final View marker = new View(builder.context);
        marker.setTag(tag);
        marker.setBackground(dot);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        params.topMargin = builder.marginTop;
        params.bottomMargin = builder.marginBottom;
        container.addView(marker, params);
    }
}

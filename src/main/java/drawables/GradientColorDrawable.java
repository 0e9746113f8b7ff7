package drawables;

import android.graphics.drawable.GradientDrawable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Background running diagonally through the given colors (ARGB ints), from the top left to the
 * bottom right. A single color fills it plainly; no color leaves it transparent.
 */
public class GradientColorDrawable extends GradientDrawable {

    /**
     * The brand gradient, white to pale blue, light enough for the screens' dark texts.
     */
    public static final List<Integer> DEFAULT_GRADIENT =
            Collections.unmodifiableList(Arrays.asList(0xFFFFFFFF, 0xFFCCE9F6));

    public GradientColorDrawable(List<Integer> colors) {
        super(Orientation.TL_BR, toArray(colors));
    }

    private static int[] toArray(List<Integer> colors) {
        if (colors == null || colors.isEmpty()) {
            return new int[]{0, 0};
        }
        final int[] result = new int[Math.max(2, colors.size())];
        for (int i = 0; i < result.length; i++) {
            result[i] = colors.get(Math.min(i, colors.size() - 1));
        }
        return result;
    }
}

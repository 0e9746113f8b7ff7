/*
 * Turns color resource ids into color values and six-digit hex strings through the Context given
 * at construction.
 */
package quadalia.myo2.arch.services;

import androidx.core.content.ContextCompat;

import app.resources.ColorResources;

import android.content.Context;

public class ColorResolver {
    public final Context context;

    public ColorResolver(Context context) {
        this.context = context;
    }

    public int getColor(int i) {
        Context context = this.context;
        if (i == 0) {
            i = ColorResources.color_transparent;
        }
        return ContextCompat.getColor(context, i);
    }

    public String getColorHex(int i) {
        // Masking with 16777215 drops the alpha byte, so a color 0x80FF0000 becomes "FF0000".
        return String.format("%06X", Integer.valueOf(getColor(i) & 16777215));
    }
}

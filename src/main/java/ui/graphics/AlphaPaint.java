/*
 * A Paint whose setAlpha clamps its input and, on Android versions before R, applies it by
 * rewriting the colour's alpha byte; it also ignores text locale changes.
 */
package ui.graphics;

import androidx.core.math.MathUtils;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class AlphaPaint extends Paint {

    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
    }

    @Override
    public void setAlpha(int a) {
        int clampedAlpha = MathUtils.clamp(a, 0, 255);

        // Before API 30, this keeps the RGB bits and replaces only the top byte: setAlpha(300) on
        // 0x80FF0000 clamps to 255 and sets 0xFFFF0000.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int colorValue = getColor();

            colorValue = colorValue & 0x00FFFFFF;
            colorValue = colorValue | (clampedAlpha << 24);
            setColor(colorValue);
        } else {
            super.setAlpha(clampedAlpha);
        }
    }
}

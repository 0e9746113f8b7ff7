/*
 * Reads compat compound drawables from XML and applies them as relative start and end drawables.
 * Any attribute that is missing is filled from the drawables the superclass has already set.
 */
package subclasses;

import app.resources.OfferGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExtTextView extends AppCompatTextView {
    public ExtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCompoundDrawables(context, attrs);
    }

    public void applyCompoundDrawables(final Context context, final AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // The array is ordered left, top, right, bottom, so index 0 is left and index 2 is right.
        Drawable[] drawables = getCompoundDrawables();

        TypedArray a = context.obtainStyledAttributes(attrs, OfferGroup.ExtTextView);
        Drawable start = a.getDrawable(OfferGroup.ExtTextView_drawableStartCompat);
        Drawable end = a.getDrawable(OfferGroup.ExtTextView_drawableEndCompat);
        Drawable bottom = a.getDrawable(OfferGroup.ExtTextView_drawableBottomCompat);
        Drawable top = a.getDrawable(OfferGroup.ExtTextView_drawableTopCompat);
        Drawable left = a.getDrawable(OfferGroup.ExtTextView_drawableLeftCompat);
        Drawable right = a.getDrawable(OfferGroup.ExtTextView_drawableRightCompat);

        // Order of precedence for start: its own attribute, then the existing left drawable, then
        // drawableLeftCompat. Example: with drawableLeftCompat set and no existing drawable, start
        // takes that attribute; if an existing left drawable is present, it wins instead.
        if (start == null) {
            start = drawables[0];
        }
        if (left == null) {
            left = drawables[0];
        }
        if (start == null) {
            start = left;
        }
        // End follows the same order as start, using the existing right drawable and then
        // drawableRightCompat.
        if (end == null) {
            end = drawables[2];
        }
        if (right == null) {
            right = drawables[2];
        }
        if (end == null) {
            end = right;
        }
        if (bottom == null) {
            bottom = drawables[3];
        }
        if (top == null) {
            top = drawables[1];
        }

        // Left and right drawables are applied as start and end here, so in right-to-left layouts
        // they appear on the mirrored sides.
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        a.recycle();
    }
}

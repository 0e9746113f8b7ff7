/*
 * Holds a ValidationState, read from the XML attribute or set in code, and adds that state's
 * attribute to the view's drawable state so state-list backgrounds can react to it. Setting the
 * value refreshes the drawable state, and that refresh calls onCreateDrawableState.
 */
package subclasses;

import app.resources.OfferGroup;

import button.model.ValidationState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExtLinearLayout extends LinearLayout {

    public ValidationState validationResult;

    public ExtLinearLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.ExtLinearLayout,
                0, 0);
            if (a.hasValue(OfferGroup.ExtLinearLayout_validationResult)) {
                // The stored integer is used as an index into ValidationState.values(), so the
                // attribute's values must follow the enum's declaration order; for example, value
                // 1 selects the second constant.
                setValidationResult(
                    ValidationState.values()[a.getInt(OfferGroup.ExtLinearLayout_validationResult, 0)]);
            }
            // The styled array is recycled only after all reads, because its values are not valid
            // afterwards.
            a.recycle();
        }
    }

    public ValidationState getValidationResult() {
        return validationResult;
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        // Asks for one spare slot so the merged validation attribute fits into the returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (validationResult != null) {
            return mergeDrawableStates(drawableState, new int[] {
                validationResult.getAttr()
            });
        }
        return drawableState;
    }

    public void setValidationResult(final ValidationState value) {
        this.validationResult = value;
        // The refresh rebuilds the state through onCreateDrawableState, so the new attribute
        // replaces the old one, and null removes it.
        refreshDrawableState();
    }

}

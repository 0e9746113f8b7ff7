package subclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

/**
 * TextInputLayout that adds the validation state of its parent
 * {@link ExtLinearLayout} to its drawable state.
 */
public class ExtTextInputLayout extends TextInputLayout {

  /**
   * Counts calls to refreshDrawableState, including the calls that are skipped.
   */
  public int refreshDepth = 0;

  public ExtTextInputLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int[] onCreateDrawableState(final int extraSpace) {
    // One extra slot is reserved for the parent's validation attribute.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    final ViewParent parent = getParent();
    // Only a direct ExtLinearLayout parent contributes its state.
    if (parent instanceof ExtLinearLayout) {
      final ExtLinearLayout extLinearLayout = (ExtLinearLayout) parent;
      if (extLinearLayout.getValidationResult() != null) {
        return mergeDrawableStates(drawableState, new int[]{extLinearLayout.getValidationResult().getAttr()});
      }
    }

    return drawableState;
  }

  @Override
  public void refreshDrawableState() {
    // the first refresh and any refresh in edit mode are skipped
    if (refreshDepth > 0 && !isInEditMode()) {
      super.refreshDrawableState();
    }
    // Always increments, so only the first call is dropped. If the superclass constructor calls
    // this method, the later "= 0" initializer resets the count.
    refreshDepth++;
  }
}

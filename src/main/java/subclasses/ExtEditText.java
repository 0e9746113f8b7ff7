package subclasses;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Edit text of the app's forms; it sits inside an {@link ExtTextInputLayout}, which shows its hint.
 */
public class ExtEditText extends TextInputEditText {

    public ExtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

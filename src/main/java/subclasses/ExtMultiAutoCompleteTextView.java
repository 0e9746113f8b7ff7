package subclasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * Text field that completes several comma-separated entries, e.g. the recipients of an SMS.
 */
public class ExtMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    public ExtMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

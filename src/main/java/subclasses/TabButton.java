package subclasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * One tab of a row of tabs; the checked tab is the selected one.
 */
public class TabButton extends AppCompatRadioButton {

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A checked text view whose selected state follows its checked state, in both directions.
 */
package velsalix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class ExtCheckedTextView extends AppCompatCheckedTextView {

    public ExtCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // super.setSelected avoids looping back into the overridden setSelected.
        super.setSelected(checked);
    }


    @Override
    public void setSelected(boolean selected) {
        setChecked(selected);
    }

    public boolean getChecked() {
        return super.isChecked();
    }

    public void setTextStyle(int style) {
        // Keeps the current typeface and changes only the style, such as bold.
        this.setTypeface(getTypeface(), style);
    }

}

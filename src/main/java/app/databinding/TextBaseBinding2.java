/*
 * Abstract binding base whose only variable is a possibly null Spanned text, not marked @Bindable;
 * it references no views.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding2 extends ViewDataBinding {

    // variables
    @Nullable
    public Spanned mText;

    public TextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
